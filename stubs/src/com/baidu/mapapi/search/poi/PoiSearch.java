// Stand-in for the Baidu search SDK PoiSearch (com.baidu.mapapi.search.poi), not served by Maven
// Central: only what the app calls. There is no POI database here, so every search is answered
// RESULT_NOT_FOUND, on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiSearch {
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
        final PoiResult result = new PoiResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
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
