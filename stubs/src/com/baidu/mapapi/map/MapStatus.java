// Stand-in for the Baidu map SDK MapStatus (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. Where the map looks: centre, zoom level, rotation, tilt, and (for the status a
// BaiduMap reports) the visible area.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatus {
    public final float rotate;
    public final LatLng target;
    public final float overlook;
    public final float zoom;
    /** The visible area; null for a status that was only built, not applied to a map. */
    public final LatLngBounds bound;

    MapStatus(float rotate, LatLng target, float overlook, float zoom, LatLngBounds bound) {
        this.rotate = rotate;
        this.target = target;
        this.overlook = overlook;
        this.zoom = zoom;
        this.bound = bound;
    }

    @Override
    public String toString() {
        return "target: " + target + ", zoom: " + zoom + ", rotate: " + rotate + ", overlook: " + overlook;
    }

    public static final class Builder {
        private float rotate;
        private LatLng target;
        private float overlook;
        private float zoom = Float.NaN;

        public Builder() {
        }

        public Builder(MapStatus status) {
            if (status != null) {
                rotate = status.rotate;
                target = status.target;
                overlook = status.overlook;
                zoom = status.zoom;
            }
        }

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public Builder overlook(float overlook) {
            this.overlook = overlook;
            return this;
        }

        /** Unset target or zoom keep the map's current value when the status is applied. */
        public MapStatus build() {
            return new MapStatus(rotate, target, overlook, zoom, null);
        }
    }
}
