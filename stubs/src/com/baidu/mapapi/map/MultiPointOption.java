// Stand-in for the Baidu map SDK MultiPointOption (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Description of a MultiPoint overlay (setter style, as the SDK has it).
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public final class MultiPointOption extends OverlayOptions {
    private List<MultiPointItem> items;
    private BitmapDescriptor icon;
    private float anchorX = 0.5f;
    private float anchorY = 0.5f;

    public MultiPointOption() {
    }

    public List<MultiPointItem> getMultiPointItems() {
        return items;
    }

    public void setMultiPointItems(List<MultiPointItem> items) {
        if (items == null) {
            throw new IllegalArgumentException("multiPointItems can not be null");
        }
        this.items = items;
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

    @Override
    Overlay createOverlay() {
        MultiPoint m = new MultiPoint();
        m.items = items == null ? new ArrayList<MultiPointItem>() : new ArrayList<MultiPointItem>(items);
        m.icon = icon;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        return m;
    }
}
