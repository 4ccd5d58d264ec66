// Stand-in for the Baidu search SDK RouteNode (com.baidu.mapapi.search.core), not served by Maven
// Central: only what the app needs. A start, end or turning point of a route.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private LatLng location;
    private String title;

    public RouteNode() {
    }

    public static RouteNode location(LatLng location) {
        RouteNode node = new RouteNode();
        node.setLocation(location);
        return node;
    }

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
