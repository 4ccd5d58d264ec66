// Stand-in for the Baidu search SDK RoutePlanSearch (com.baidu.mapapi.search.route), not served by
// Maven Central: only what the app calls. There is no road network here, so a driving search is
// answered from its input alone: one route, a straight segment from start to end, its length the
// great-circle distance. Answers arrive on the main thread.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class RoutePlanSearch {
    private static final double EARTH_RADIUS_M = 6371008.8;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    /**
     * Answers through the listener. Both nodes need a coordinate (place names cannot be looked up
     * here: RESULT_NOT_FOUND). Returns false if the search was not sent.
     */
    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || option.from == null || option.to == null) {
            throw new IllegalArgumentException("route plan option, origin or destination can not be null");
        }
        if (destroyed || listener == null) {
            return false;
        }
        final DrivingRouteResult result = new DrivingRouteResult();
        LatLng start = option.from.getLocation();
        LatLng end = option.to.getLocation();
        if (start == null || end == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            List<DrivingRouteLine> lines = new ArrayList<DrivingRouteLine>();
            lines.add(straightLine(start, end));
            result.setRouteLines(lines);
        }
        final OnGetRoutePlanResultListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static DrivingRouteLine straightLine(LatLng start, LatLng end) {
        int distance = (int) Math.round(distanceMeters(start, end));
        List<LatLng> points = new ArrayList<LatLng>();
        points.add(start);
        points.add(end);

        DrivingRouteLine.DrivingStep step = new DrivingRouteLine.DrivingStep();
        step.setEntrance(RouteNode.location(start));
        step.setExit(RouteNode.location(end));
        step.setWayPoints(points);
        step.setDistance(distance);

        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<DrivingRouteLine.DrivingStep>();
        steps.add(step);

        DrivingRouteLine line = new DrivingRouteLine();
        line.setStarting(RouteNode.location(start));
        line.setTerminal(RouteNode.location(end));
        line.setSteps(steps);
        line.setDistance(distance);
        return line;
    }

    /** Haversine distance on a sphere of the Earth's mean radius. */
    private static double distanceMeters(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
