// Stand-in for the Baidu search SDK MassTransitRouteResult (com.baidu.mapapi.search.route), not served by Maven
// Central: only what the app calls (it names the type in its route listener). A mass transit route answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public final class MassTransitRouteResult extends SearchResult {
    public MassTransitRouteResult() {
    }
}
