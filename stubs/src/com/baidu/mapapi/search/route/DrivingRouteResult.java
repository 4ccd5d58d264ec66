// Stand-in for the Baidu search SDK DrivingRouteResult (com.baidu.mapapi.search.route), not served by
// Maven Central: only what the app calls. The answer of RoutePlanSearch.drivingSearch.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class DrivingRouteResult extends SearchResult {
    private List<DrivingRouteLine> routeLines;

    public DrivingRouteResult() {
    }

    /** The routes found; null when there are none. */
    public List<DrivingRouteLine> getRouteLines() {
        return routeLines;
    }

    public void setRouteLines(List<DrivingRouteLine> routeLines) {
        this.routeLines = routeLines;
    }
}
