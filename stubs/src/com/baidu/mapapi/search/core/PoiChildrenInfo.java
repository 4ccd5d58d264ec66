// Stand-in for the Baidu search SDK PoiChildrenInfo (com.baidu.mapapi.search.core), not served by
// Maven Central: only what the app calls. A sub-point (gate, building, ...) of a point of interest.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiChildrenInfo {
    private String uid;
    private String name;
    private String showName;
    private String address;
    private LatLng location;

    public PoiChildrenInfo() {
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
