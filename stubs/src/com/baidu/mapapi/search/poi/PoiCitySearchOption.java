// Stand-in for the Baidu search SDK PoiCitySearchOption (com.baidu.mapapi.search.poi), not served by
// Maven Central: only what the app calls. A keyword search inside a city.
package com.baidu.mapapi.search.poi;

public class PoiCitySearchOption {
    String city;
    String keyword;
    int pageNum;
    boolean cityLimit = true;
    int scope = 1;

    public PoiCitySearchOption() {
    }

    public PoiCitySearchOption city(String city) {
        this.city = city;
        return this;
    }

    public PoiCitySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** Zero-based result page. */
    public PoiCitySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    /** False lets results come from outside the city. */
    public PoiCitySearchOption cityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
        return this;
    }

    /** 1 for basic results, 2 for detailed ones. */
    public PoiCitySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }
}
