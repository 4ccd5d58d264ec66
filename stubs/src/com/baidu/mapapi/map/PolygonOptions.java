// Stand-in for the Baidu map SDK PolygonOptions (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Builder-style description of a Polygon.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The Polygon that createOverlay builds from a copy of the points only holds these values and is
 * never drawn by this stub, unlike the SDK, which renders the filled area.
 */
public final class PolygonOptions extends OverlayOptions {
    private List<LatLng> points;
    private int fillColor = 0xFF000000;
    private Stroke stroke;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;

    public PolygonOptions() {
    }

    static void checkPoints(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() <= 2) {
            throw new IllegalArgumentException("points count can not less than three");
        }
        if (points.contains(null)) {
            throw new IllegalArgumentException("points list can not contains null");
        }
    }

    /** At least three points, none null. */
    public PolygonOptions points(List<LatLng> points) {
        checkPoints(points);
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    public PolygonOptions fillColor(int fillColor) {
        this.fillColor = fillColor;
        return this;
    }

    public int getFillColor() {
        return fillColor;
    }

    public PolygonOptions stroke(Stroke stroke) {
        this.stroke = stroke;
        return this;
    }

    public Stroke getStroke() {
        return stroke;
    }

    public PolygonOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public PolygonOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public PolygonOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    @Override
    Overlay createOverlay() {
        if (points == null) {
            throw new IllegalStateException("when you add polygon, you must at least supply 3 points");
        }
        Polygon p = new Polygon();
        p.points = new ArrayList<LatLng>(points);
        p.fillColor = fillColor;
        p.stroke = stroke;
        p.zIndex = zIndex;
        p.visible = visible;
        p.extraInfo = extraInfo;
        return p;
    }
}
