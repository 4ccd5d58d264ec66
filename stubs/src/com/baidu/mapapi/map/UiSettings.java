// Stand-in for the Baidu map SDK UiSettings (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. Which gestures the map accepts (recorded; the stand-in map takes no gestures).
package com.baidu.mapapi.map;

public final class UiSettings {
    private boolean rotateGesturesEnabled = true;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }
}
