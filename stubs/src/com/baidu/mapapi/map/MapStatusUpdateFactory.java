// Stand-in for the Baidu map SDK MapStatusUpdateFactory (com.baidu.mapapi.map), not served by Maven
// Central: only what the app calls (plus the zoom steps the zoom buttons use and the bounds fits).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdateFactory {
    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        if (status == null) {
            return null;
        }
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.NEW_STATUS);
        u.status = status;
        return u;
    }

    /** Moves the centre, keeping the zoom. */
    public static MapStatusUpdate newLatLng(LatLng target) {
        if (target == null) {
            return null;
        }
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.NEW_TARGET);
        u.target = target;
        return u;
    }

    public static MapStatusUpdate newLatLngZoom(LatLng target, float zoom) {
        if (target == null) {
            return null;
        }
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.NEW_TARGET_ZOOM);
        u.target = target;
        u.zoom = zoom;
        return u;
    }

    /** Centres on the bounds at the largest zoom that shows all of them on the map. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds) {
        return newLatLngBounds(bounds, 0, 0);
    }

    /** As newLatLngBounds(bounds), fitting them into width x height pixels. */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int width, int height) {
        if (bounds == null) {
            return null;
        }
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.NEW_BOUNDS_SIZE);
        u.bounds = bounds;
        u.width = width;
        u.height = height;
        return u;
    }

    /** Fits the bounds into the map less the given paddings (pixels). */
    public static MapStatusUpdate newLatLngBounds(LatLngBounds bounds, int paddingLeft, int paddingTop,
                                                  int paddingRight, int paddingBottom) {
        if (bounds == null) {
            return null;
        }
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.NEW_BOUNDS_PADDING);
        u.bounds = bounds;
        u.paddingLeft = paddingLeft;
        u.paddingTop = paddingTop;
        u.paddingRight = paddingRight;
        u.paddingBottom = paddingBottom;
        return u;
    }

    public static MapStatusUpdate zoomBy(float amount) {
        MapStatusUpdate u = new MapStatusUpdate(MapStatusUpdate.ZOOM_BY);
        u.zoom = amount;
        return u;
    }

    public static MapStatusUpdate zoomIn() {
        return zoomBy(1f);
    }

    public static MapStatusUpdate zoomOut() {
        return zoomBy(-1f);
    }
}
