// Stand-in for the Baidu search SDK CityInfo (com.baidu.mapapi.search.core), not served by Maven
// Central: only what the app calls. A city suggested for an ambiguous keyword, with its hit count.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
    public int num;

    public CityInfo() {
    }
}
