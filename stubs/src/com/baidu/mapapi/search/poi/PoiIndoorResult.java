// Stand-in for the Baidu search SDK PoiIndoorResult (com.baidu.mapapi.search.poi), not served by Maven
// Central: only what the app calls (it names the type in its POI listener). The answer of an indoor POI search.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
    public PoiIndoorResult() {
    }
}
