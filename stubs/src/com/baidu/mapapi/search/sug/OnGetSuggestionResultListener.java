// Stand-in for the Baidu search SDK OnGetSuggestionResultListener (com.baidu.mapapi.search.sug), not
// served by Maven Central: only what SuggestionSearch needs. Receives suggestion answers.
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {
    void onGetSuggestionResult(SuggestionResult result);
}
