// Stand-in for the Baidu search SDK OnGetGeoCoderResultListener (com.baidu.mapapi.search.geocode), not
// served by Maven Central: only what the app calls. Receives GeoCoder answers.
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
