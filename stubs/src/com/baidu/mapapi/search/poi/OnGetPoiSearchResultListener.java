// Stand-in for the Baidu search SDK OnGetPoiSearchResultListener (com.baidu.mapapi.search.poi), not
// served by Maven Central: only what the app calls. Receives PoiSearch answers.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
