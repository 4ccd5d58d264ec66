// Stand-in for the Baidu map SDK Polygon (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. A filled area overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polygon extends Overlay {
    List<LatLng> points = new ArrayList<LatLng>();
    int fillColor = 0xFF000000;
    Stroke stroke;

    Polygon() {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public void setPoints(List<LatLng> points) {
        PolygonOptions.checkPoints(points);
        this.points = new ArrayList<LatLng>(points);
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public void setStroke(Stroke stroke) {
        this.stroke = stroke;
    }
}
