// Stand-in for the Baidu search SDK SuggestionSearchOption (com.baidu.mapapi.search.sug), not served
// by Maven Central: only what SuggestionSearch needs. A keyword to complete, within a city.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;
    String city;

    public SuggestionSearchOption() {
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SuggestionSearchOption city(String city) {
        this.city = city;
        return this;
    }
}
