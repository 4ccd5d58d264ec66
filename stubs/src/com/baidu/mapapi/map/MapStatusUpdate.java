// Stand-in for the Baidu map SDK MapStatusUpdate (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. A change of map status, made by MapStatusUpdateFactory and applied by
// BaiduMap.setMapStatus / animateMapStatus.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    static final int NEW_STATUS = 1;
    static final int NEW_TARGET = 2;
    static final int NEW_TARGET_ZOOM = 3;
    static final int NEW_BOUNDS_SIZE = 4;
    static final int NEW_BOUNDS_PADDING = 5;
    static final int ZOOM_BY = 6;

    final int kind;
    MapStatus status;
    LatLng target;
    float zoom;
    LatLngBounds bounds;
    int width;
    int height;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;

    MapStatusUpdate(int kind) {
        this.kind = kind;
    }

    /** The status this update gives when applied to current on a map of mapWidth x mapHeight px. */
    MapStatus apply(MapStatus current, int mapWidth, int mapHeight) {
        float rotate = current.rotate;
        float overlook = current.overlook;
        LatLng newTarget = current.target;
        float newZoom = current.zoom;
        switch (kind) {
            case NEW_STATUS:
                rotate = status.rotate;
                overlook = status.overlook;
                if (status.target != null) {
                    newTarget = status.target;
                }
                if (!Float.isNaN(status.zoom)) {
                    newZoom = status.zoom;
                }
                break;
            case NEW_TARGET:
                newTarget = target;
                break;
            case NEW_TARGET_ZOOM:
                newTarget = target;
                newZoom = zoom;
                break;
            case NEW_BOUNDS_SIZE:
                newZoom = BaiduMap.fitZoom(bounds, width > 0 ? width : mapWidth, height > 0 ? height : mapHeight);
                newTarget = BaiduMap.offsetCenter(bounds, newZoom, 0, 0);
                break;
            case NEW_BOUNDS_PADDING: {
                int w = Math.max(1, mapWidth - paddingLeft - paddingRight);
                int h = Math.max(1, mapHeight - paddingTop - paddingBottom);
                newZoom = BaiduMap.fitZoom(bounds, w, h);
                // The bounds' centre sits in the middle of the padded area, not of the map.
                newTarget = BaiduMap.offsetCenter(bounds, newZoom,
                        (paddingRight - paddingLeft) / 2.0, (paddingBottom - paddingTop) / 2.0);
                break;
            }
            case ZOOM_BY:
                newZoom = current.zoom + zoom;
                break;
            default:
                break;
        }
        return new MapStatus(rotate, newTarget, overlook, BaiduMap.clampZoom(newZoom), null);
    }
}
