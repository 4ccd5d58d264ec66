// Stand-in for the Baidu map SDK BaiduMap (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. The map engine cannot be rebuilt, so this draws nothing; it keeps the map's state
// for real: overlays, info windows, status (Web Mercator maths for bounds and fits), map type, traffic,
// my-location data, UI settings and listeners. Status changes made through the API are reported to the
// status listener on the main thread; marker and multi-point clicks are raised by nothing here.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    private static final double MAX_LAT = 85.05112878;

    public interface OnMarkerClickListener {
        /** True if the click was handled. */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMultiPointClickListener {
        boolean onMultiPointClick(MultiPoint multiPoint, MultiPointItem item);
    }

    public interface OnMapStatusChangeListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    private final View owner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<Overlay>();
    private final List<InfoWindow> infoWindows = new ArrayList<InfoWindow>();
    private MapStatus status = new MapStatus(0f, new LatLng(39.914935, 116.403119), 0f, 12f, null);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private final UiSettings uiSettings = new UiSettings();
    private OnMarkerClickListener markerClickListener;
    private OnMultiPointClickListener multiPointClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private boolean destroyed;

    BaiduMap(View owner) {
        this.owner = owner;
    }

    // ---- overlays ----

    /** Adds the overlay the options describe and returns it (a Marker for MarkerOptions, ...). */
    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            throw new IllegalArgumentException("overlay options can not be null");
        }
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        if (overlay instanceof Marker && ((Marker) overlay).infoWindow != null) {
            addWindow(((Marker) overlay).infoWindow);
        }
        return overlay;
    }

    public final List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<Overlay>();
        if (options != null) {
            for (OverlayOptions o : options) {
                if (o != null) {
                    added.add(addOverlay(o));
                }
            }
        }
        return added;
    }

    public final void removeOverLays(List<? extends Overlay> toRemove) {
        if (toRemove == null) {
            return;
        }
        for (Overlay o : new ArrayList<Overlay>(toRemove)) {
            if (o != null && o.map == this) {
                removeOverlay(o);
            }
        }
    }

    /** Removes every overlay and info window. */
    public final void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        infoWindows.clear();
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            if (overlay instanceof Marker && ((Marker) overlay).infoWindow != null) {
                removeWindow(((Marker) overlay).infoWindow);
            }
        }
        overlay.map = null;
    }

    void bringToTop(Marker marker) {
        if (overlays.remove(marker)) {
            overlays.add(marker);
        }
    }

    // ---- info windows ----

    /** Hides every info window shown, then shows this one. */
    public void showInfoWindow(InfoWindow infoWindow) {
        if (infoWindow == null) {
            return;
        }
        infoWindows.clear();
        infoWindows.add(infoWindow);
    }

    /** Hides every info window. */
    public void hideInfoWindow() {
        infoWindows.clear();
    }

    /** The info windows now shown. */
    public List<InfoWindow> getAllInfoWindows() {
        return new ArrayList<InfoWindow>(infoWindows);
    }

    void addWindow(InfoWindow infoWindow) {
        if (!infoWindows.contains(infoWindow)) {
            infoWindows.add(infoWindow);
        }
    }

    void removeWindow(InfoWindow infoWindow) {
        infoWindows.remove(infoWindow);
    }

    // ---- status ----

    /** The current status, with the visible area for the map's size. */
    public final MapStatus getMapStatus() {
        return withBound(status);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    /** Applied at once (there is nothing to animate); the listener hears of it on the main thread. */
    public final void animateMapStatus(MapStatusUpdate update) {
        applyStatus(update);
    }

    public final void animateMapStatus(MapStatusUpdate update, int durationMs) {
        applyStatus(update);
    }

    public final float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public final float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    private void applyStatus(MapStatusUpdate update) {
        if (update == null || destroyed) {
            return;
        }
        final MapStatus before = withBound(status);
        status = update.apply(status, mapWidth(), mapHeight());
        final MapStatus after = withBound(status);
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (destroyed) {
                        return;
                    }
                    listener.onMapStatusChangeStart(before,
                            OnMapStatusChangeListener.REASON_DEVELOPER_ANIMATION);
                    listener.onMapStatusChange(after);
                    listener.onMapStatusChangeFinish(after);
                }
            });
        }
    }

    /** The status with its visible area filled in for this map's size. */
    private MapStatus withBound(MapStatus s) {
        double world = worldSize(s.zoom);
        double cx = lngToX(s.target.longitude) * world;
        double cy = latToY(s.target.latitude) * world;
        double halfW = mapWidth() / 2.0;
        double halfH = mapHeight() / 2.0;
        LatLng ne = new LatLng(yToLat((cy - halfH) / world), clampLng(xToLng((cx + halfW) / world)));
        LatLng sw = new LatLng(yToLat((cy + halfH) / world), clampLng(xToLng((cx - halfW) / world)));
        LatLngBounds bound = new LatLngBounds.Builder().include(ne).include(sw).build();
        return new MapStatus(s.rotate, s.target, s.overlook, s.zoom, bound);
    }

    private int mapWidth() {
        int w = owner == null ? 0 : owner.getWidth();
        if (w <= 0) {
            DisplayMetrics dm = metrics();
            w = dm == null ? 1080 : dm.widthPixels;
        }
        return Math.max(1, w);
    }

    private int mapHeight() {
        int h = owner == null ? 0 : owner.getHeight();
        if (h <= 0) {
            DisplayMetrics dm = metrics();
            h = dm == null ? 1920 : dm.heightPixels;
        }
        return Math.max(1, h);
    }

    private DisplayMetrics metrics() {
        return owner == null ? null : owner.getResources().getDisplayMetrics();
    }

    // ---- Web Mercator helpers (256-pixel tiles; x, y are fractions of the world) ----

    static double worldSize(float zoom) {
        return 256.0 * Math.pow(2, zoom);
    }

    static double lngToX(double lng) {
        return (lng + 180.0) / 360.0;
    }

    static double latToY(double lat) {
        double clamped = Math.max(-MAX_LAT, Math.min(MAX_LAT, lat));
        double sin = Math.sin(Math.toRadians(clamped));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static double xToLng(double x) {
        return x * 360.0 - 180.0;
    }

    static double yToLat(double y) {
        double clamped = Math.max(0.0, Math.min(1.0, y));
        double n = Math.PI * (1 - 2 * clamped);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double clampLng(double lng) {
        return Math.max(-180.0, Math.min(180.0, lng));
    }

    static float clampZoom(float zoom) {
        if (Float.isNaN(zoom)) {
            return MIN_ZOOM;
        }
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }

    /** Largest zoom at which the bounds fit into width x height pixels. */
    static float fitZoom(LatLngBounds bounds, int width, int height) {
        double dx = Math.abs(lngToX(bounds.northeast.longitude) - lngToX(bounds.southwest.longitude));
        double dy = Math.abs(latToY(bounds.southwest.latitude) - latToY(bounds.northeast.latitude));
        double zx = dx <= 0 ? MAX_ZOOM : Math.log(Math.max(1, width) / (256.0 * dx)) / Math.log(2);
        double zy = dy <= 0 ? MAX_ZOOM : Math.log(Math.max(1, height) / (256.0 * dy)) / Math.log(2);
        return clampZoom((float) Math.min(zx, zy));
    }

    /** The map centre that puts the bounds' centre dx, dy pixels off the middle of the map. */
    static LatLng offsetCenter(LatLngBounds bounds, float zoom, double dx, double dy) {
        double world = worldSize(zoom);
        double mx = (lngToX(bounds.northeast.longitude) + lngToX(bounds.southwest.longitude)) / 2 * world;
        double my = (latToY(bounds.northeast.latitude) + latToY(bounds.southwest.latitude)) / 2 * world;
        return new LatLng(yToLat((my + dy) / world), clampLng(xToLng((mx + dx) / world)));
    }

    // ---- map type, layers, my location, settings ----

    public final void setMapType(int mapType) {
        this.mapType = mapType;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public final boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationData(MyLocationData data) {
        this.locationData = data;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    // ---- listeners (stored; see the class comment) ----

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public final void setOnMultiPointClickListener(OnMultiPointClickListener listener) {
        this.multiPointClickListener = listener;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        this.statusChangeListener = listener;
    }

    /** Called by the map view's onDestroy: drops everything and ignores later status changes. */
    void destroy() {
        clear();
        destroyed = true;
    }
}
