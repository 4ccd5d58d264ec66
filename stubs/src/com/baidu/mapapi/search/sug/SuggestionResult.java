// Stand-in for the Baidu search SDK SuggestionResult (com.baidu.mapapi.search.sug), not served by
// Maven Central: only what SuggestionSearch needs. The completions found for a keyword.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class SuggestionResult extends SearchResult {
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public LatLng pt;
        public String uid;

        public SuggestionInfo() {
        }
    }

    private List<SuggestionInfo> suggestions = new ArrayList<SuggestionInfo>();

    public SuggestionResult() {
    }

    public List<SuggestionInfo> getAllSuggestions() {
        return suggestions;
    }
}
