// Stand-in for the Baidu search SDK SuggestionSearch (com.baidu.mapapi.search.sug), not served by Maven
// Central: only what the app calls (destroy) and what it needs. There is no place database here, so
// every request is answered RESULT_NOT_FOUND, on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;
    private boolean destroyed;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    /** Answers through the listener; false if the request was not sent. */
    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null) {
            throw new IllegalArgumentException("option can not be null");
        }
        if (destroyed || listener == null) {
            return false;
        }
        final SuggestionResult result = new SuggestionResult();
        result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        final OnGetSuggestionResultListener l = listener;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    l.onGetSuggestionResult(result);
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
