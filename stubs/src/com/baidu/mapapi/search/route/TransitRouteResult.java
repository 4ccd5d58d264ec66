// Stand-in for the Baidu search SDK TransitRouteResult (com.baidu.mapapi.search.route), not served by Maven
// Central: only what the app calls (it names the type in its route listener). A transit route answer.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public final class TransitRouteResult extends SearchResult {
    public TransitRouteResult() {
    }
}
