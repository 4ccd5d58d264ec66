// Stand-in for the Baidu map SDK Polyline (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. A line overlay holding its points, width, color and textures.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Polyline extends Overlay {
    List<LatLng> points = new ArrayList<LatLng>();
    int width = 5;
    int color = 0xFF000000;
    boolean dottedLine;
    BitmapDescriptor texture;
    List<BitmapDescriptor> textureList;
    List<Integer> textureIndex;
    PolylineOptions.LineJoinType lineJoinType;
    PolylineOptions.LineCapType lineCapType;

    Polyline() {
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Needs at least two points, none null. */
    public void setPoints(List<LatLng> points) {
        PolylineOptions.checkPoints(points);
        this.points = new ArrayList<LatLng>(points);
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        if (width > 0) {
            this.width = width;
        }
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isDottedLine() {
        return dottedLine;
    }

    public void setDottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
    }

    public BitmapDescriptor getTexture() {
        return texture;
    }

    public void setTexture(BitmapDescriptor texture) {
        this.texture = texture;
    }

    /** Segment textures; segment i uses textureList.get(textureIndex.get(i)). */
    public void setTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
    }

    public List<BitmapDescriptor> getTextureList() {
        return textureList;
    }

    public List<Integer> getTextureIndex() {
        return textureIndex;
    }
}
