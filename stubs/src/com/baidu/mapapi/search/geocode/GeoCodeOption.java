// Stand-in for the Baidu search SDK GeoCodeOption (com.baidu.mapapi.search.geocode), not served by
// Maven Central: only what GeoCoder needs. An address to look up, within a city.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city;
    String address;

    public GeoCodeOption() {
    }

    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
