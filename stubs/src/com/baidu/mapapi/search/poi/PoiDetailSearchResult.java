// Stand-in for the Baidu search SDK PoiDetailSearchResult (com.baidu.mapapi.search.poi), not served by Maven
// Central: only what the app calls (it names the type in its POI listener). The answer of a POI detail search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
    public PoiDetailSearchResult() {
    }
}
