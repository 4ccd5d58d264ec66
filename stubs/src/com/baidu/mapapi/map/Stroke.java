// Stand-in for the Baidu map SDK Stroke (com.baidu.mapapi.map), not served by Maven Central: only what
// the app calls. The outline of a circle or polygon.
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
