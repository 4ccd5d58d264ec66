// Stand-in for the Baidu search SDK PoiDetailResult (com.baidu.mapapi.search.poi), not served by Maven
// Central: only what the app calls (it names the type in its POI listener). The older POI detail answer.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
    public PoiDetailResult() {
    }
}
