// Stand-in for the Baidu map SDK Marker (com.baidu.mapapi.map), not served by Maven Central: only what
// the app calls. A point overlay holding the values it was built with; setters change them in place.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Each setter here only stores its value, because this stub draws nothing, whereas on the SDK's
 * map a change such as setPosition or setRotate also moves or redraws the marker shown.
 */
public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons;
    int period = 20;
    float anchorX = 0.5f;
    float anchorY = 1.0f;
    float rotate;
    boolean flat;
    boolean draggable;
    boolean perspective;
    float alpha = 1.0f;
    String title;
    int priority;
    boolean forceDisplay;
    boolean joinCollision;
    InfoWindow infoWindow;

    Marker() {
    }

    public void setPosition(LatLng position) {
        if (position == null) {
            throw new IllegalArgumentException("marker's position can not be null");
        }
        this.position = position;
        if (infoWindow != null) {
            infoWindow.setPosition(position);
        }
    }

    public LatLng getPosition() {
        return position;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public int getPeriod() {
        return period;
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

    /** Rotation in degrees, counter-clockwise. */
    public void setRotate(float rotate) {
        this.rotate = rotate;
    }

    public float getRotate() {
        return rotate;
    }

    public void setFlat(boolean flat) {
        this.flat = flat;
    }

    public boolean isFlat() {
        return flat;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setPerspective(boolean perspective) {
        this.perspective = perspective;
    }

    public boolean isPerspective() {
        return perspective;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isForceDisPlay() {
        return forceDisplay;
    }

    public boolean isJoinCollision() {
        return joinCollision;
    }

    /** Draws this marker above the others of its map. */
    public void setToTop() {
        if (map != null) {
            map.bringToTop(this);
        }
    }

    /** Shows the window at this marker, replacing the one it showed before. */
    public void showInfoWindow(InfoWindow infoWindow) {
        if (map != null && this.infoWindow != null) {
            map.removeWindow(this.infoWindow);
        }
        this.infoWindow = infoWindow;
        if (map != null && infoWindow != null) {
            map.addWindow(infoWindow);
        }
    }

    public void hideInfoWindow() {
        if (map != null && infoWindow != null) {
            map.removeWindow(infoWindow);
        }
        infoWindow = null;
    }

    public InfoWindow getInfoWindow() {
        return infoWindow;
    }

    public boolean isInfoWindowEnabled() {
        return infoWindow != null;
    }
}
