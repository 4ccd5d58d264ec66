// Stand-in for the Baidu search SDK PoiSearch (com.baidu.mapapi.search.poi), not served by Maven
// Central: only what the app calls. There is no POI database here, so a search is answered from its
// keyword alone, on the main thread: a keyword that ends in a coordinate ("name lat,lng") finds one
// POI there, named by the rest of the keyword; any other keyword is RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PoiSearch {
    private static final Pattern PLACE = Pattern.compile("^(.*?)\\s*(-?\\d+(?:\\.\\d+)?)\\s*,\\s*(-?\\d+(?:\\.\\d+)?)$");
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** Answers through the listener; false if the search was not sent. */
    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null) {
            throw new IllegalArgumentException("option can not be null");
        }
        if (destroyed || listener == null) {
            return false;
        }
        Matcher place = option.keyword == null ? null : PLACE.matcher(option.keyword.trim());
        final PoiResult result;
        if (place != null && place.matches() && option.pageNum == 0) {
            PoiInfo poi = new PoiInfo();
            poi.setName(place.group(1).isEmpty() ? option.keyword.trim() : place.group(1));
            poi.setCity(option.city);
            poi.setAddress(place.group(2) + "," + place.group(3));
            poi.setLocation(new LatLng(Double.parseDouble(place.group(2)), Double.parseDouble(place.group(3))));
            List<PoiInfo> found = new ArrayList<PoiInfo>();
            found.add(poi);
            result = new PoiResult(SearchResult.ERRORNO.NO_ERROR);
            result.setPoiInfo(found);
        } else {
            result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        }
        result.setCurrentPageNum(option.pageNum);
        final OnGetPoiSearchResultListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetPoiResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
