// Stand-in for the Baidu search SDK SearchResult (com.baidu.mapapi.search.core), not served by Maven
// Central: only what the app calls. Base of every search answer: its error code.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_KEYWORD,
        SEARCH_OPTION_ERROR
    }

    public ERRORNO error;

    public SearchResult() {
        this.error = ERRORNO.NO_ERROR;
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
