// Stand-in for the Baidu map SDK MarkerOptions (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Builder-style description of a Marker.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Collects a marker's values until createOverlay copies them into a new Marker, which this stub
 * keeps but never draws, unlike the SDK, which renders it on the map.
 */
public final class MarkerOptions extends OverlayOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private ArrayList<BitmapDescriptor> icons;
    private int period = 20;
    private float anchorX = 0.5f;
    private float anchorY = 1.0f;
    private int zIndex;
    private float rotate;
    private boolean flat;
    private boolean draggable;
    private boolean perspective;
    private float alpha = 1.0f;
    private Bundle extraInfo;
    private InfoWindow infoWindow;
    private String title;
    private boolean visible = true;
    private int priority;
    private boolean forceDisplay;
    private boolean joinCollision;

    public MarkerOptions() {
    }

    public MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        this.position = position;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Frames of an animated icon, shown period ticks apart. */
    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public int getPeriod() {
        return period;
    }

    /** Which point of the icon sits on the position, as fractions of its width and height. */
    public MarkerOptions anchor(float anchorX, float anchorY) {
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        return this;
    }

    public float getAnchorX() {
        return anchorX;
    }

    public float getAnchorY() {
        return anchorY;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public int getZIndex() {
        return zIndex;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    public float getRotate() {
        return rotate;
    }

    public MarkerOptions flat(boolean flat) {
        this.flat = flat;
        return this;
    }

    public boolean isFlat() {
        return flat;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public MarkerOptions perspective(boolean perspective) {
        this.perspective = perspective;
        return this;
    }

    public boolean isPerspective() {
        return perspective;
    }

    public MarkerOptions alpha(float alpha) {
        this.alpha = alpha;
        return this;
    }

    public float getAlpha() {
        return alpha;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    /** The window shown with the marker as soon as it is added. */
    public MarkerOptions infoWindow(InfoWindow infoWindow) {
        this.infoWindow = infoWindow;
        return this;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public MarkerOptions visible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public MarkerOptions priority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public MarkerOptions isForceDisPlay(boolean forceDisplay) {
        this.forceDisplay = forceDisplay;
        return this;
    }

    public MarkerOptions isJoinCollision(boolean joinCollision) {
        this.joinCollision = joinCollision;
        return this;
    }

    @Override
    Overlay createOverlay() {
        // Only a missing position is rejected here, while the SDK also throws
        // IllegalStateException when a marker is added with neither an icon nor icons set.
        if (position == null) {
            throw new IllegalStateException("when you add marker, you must set the position");
        }
        Marker m = new Marker();
        m.position = position;
        m.icon = icon;
        m.icons = icons;
        m.period = period;
        m.anchorX = anchorX;
        m.anchorY = anchorY;
        m.zIndex = zIndex;
        m.rotate = rotate;
        m.flat = flat;
        m.draggable = draggable;
        m.perspective = perspective;
        m.alpha = alpha;
        m.extraInfo = extraInfo;
        m.infoWindow = infoWindow;
        m.title = title;
        m.visible = visible;
        m.priority = priority;
        m.forceDisplay = forceDisplay;
        m.joinCollision = joinCollision;
        return m;
    }
}
