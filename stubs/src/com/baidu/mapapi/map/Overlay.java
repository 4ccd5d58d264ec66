// Stand-in for the Baidu map SDK Overlay (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. Base of everything drawn on a BaiduMap; it knows the map it was added to.
package com.baidu.mapapi.map;

import android.os.Bundle;

public abstract class Overlay {
    BaiduMap map;
    boolean visible = true;
    int zIndex;
    Bundle extraInfo;

    protected Overlay() {
    }

    /** Takes this overlay off its map; does nothing if it is on none. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
