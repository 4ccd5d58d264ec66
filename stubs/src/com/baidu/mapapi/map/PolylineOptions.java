// Stand-in for the Baidu map SDK PolylineOptions (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Builder-style description of a Polyline.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * The Polyline that createOverlay builds from a copy of the points only holds these values, and
 * this stub draws nothing, so width, color, dotted style, textures, joins and caps are never seen
 * on the map as they are in the SDK.
 */
public final class PolylineOptions extends OverlayOptions {
    public enum LineJoinType {
        LineJoinBevel, LineJoinMiter, LineJoinRound, LineJoinBerzier
    }

    public enum LineCapType {
        LineCapButt, LineCapRound
    }

    private List<LatLng> points;
    private int width = 5;
    private int color = 0xFF000000;
    private boolean dottedLine;
    private BitmapDescriptor customTexture;
    private List<BitmapDescriptor> customTextureList;
    private List<Integer> textureIndex;
    private int zIndex;
    private boolean visible = true;
    private Bundle extraInfo;
    private LineJoinType lineJoinType = LineJoinType.LineJoinRound;
    private LineCapType lineCapType = LineCapType.LineCapButt;

    public PolylineOptions() {
    }

    static void checkPoints(List<LatLng> points) {
        if (points == null) {
            throw new IllegalArgumentException("points list can not be null");
        }
        if (points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        if (points.contains(null)) {
            throw new IllegalArgumentException("points list can not contains null");
        }
    }

    /** At least two points, none null. */
    public PolylineOptions points(List<LatLng> points) {
        checkPoints(points);
        this.points = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Width in pixels; values of 0 or less are ignored. */
    public PolylineOptions width(int width) {
        if (width > 0) {
            this.width = width;
        }
        return this;
    }

    public int getWidth() {
        return width;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public int getColor() {
        return color;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public PolylineOptions customTexture(BitmapDescriptor customTexture) {
        this.customTexture = customTexture;
        return this;
    }

    public BitmapDescriptor getCustomTexture() {
        return customTexture;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> customTextureList) {
        this.customTextureList = customTextureList;
        return this;
    }

    public List<BitmapDescriptor> getCustomTextureList() {
        return customTextureList;
    }

    /** For each segment, the index of its texture in the custom texture list. */
    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    public List<Integer> getTextureIndex() {
        return textureIndex;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public PolylineOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public PolylineOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public PolylineOptions lineJoinType(LineJoinType lineJoinType) {
        this.lineJoinType = lineJoinType;
        return this;
    }

    public LineJoinType getLineJoinType() {
        return lineJoinType;
    }

    public PolylineOptions lineCapType(LineCapType lineCapType) {
        this.lineCapType = lineCapType;
        return this;
    }

    public LineCapType getLineCapType() {
        return lineCapType;
    }

    @Override
    Overlay createOverlay() {
        if (points == null) {
            throw new IllegalStateException("when you add polyline, you must at least supply 2 points");
        }
        Polyline p = new Polyline();
        p.points = new ArrayList<LatLng>(points);
        p.width = width;
        p.color = color;
        p.dottedLine = dottedLine;
        p.texture = customTexture;
        p.textureList = customTextureList;
        p.textureIndex = textureIndex;
        p.zIndex = zIndex;
        p.visible = visible;
        p.extraInfo = extraInfo;
        p.lineJoinType = lineJoinType;
        p.lineCapType = lineCapType;
        return p;
    }
}
