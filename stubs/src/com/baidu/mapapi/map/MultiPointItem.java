// Stand-in for the Baidu map SDK MultiPointItem (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. One point of a MultiPoint overlay, with an optional title.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MultiPointItem {
    private LatLng point;
    private String title;

    public MultiPointItem(LatLng point) {
        if (point == null) {
            throw new IllegalArgumentException("point can not be null");
        }
        this.point = point;
    }

    public LatLng getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
