// Stand-in for the Baidu map SDK MultiPoint (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. Many points drawn with one icon.
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public final class MultiPoint extends Overlay {
    List<MultiPointItem> items = new ArrayList<MultiPointItem>();
    BitmapDescriptor icon;
    float anchorX = 0.5f;
    float anchorY = 0.5f;

    MultiPoint() {
    }

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public void setMultiPointItems(List<MultiPointItem> items) {
        this.items = items == null ? new ArrayList<MultiPointItem>() : new ArrayList<MultiPointItem>(items);
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public void setAnchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }
}
