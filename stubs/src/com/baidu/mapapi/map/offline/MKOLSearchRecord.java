// Stand-in for the Baidu map SDK MKOLSearchRecord (com.baidu.mapapi.map.offline), not served by Maven
// Central: only what the app calls. A city found by MKOfflineMap.searchCity.
package com.baidu.mapapi.map.offline;

public class MKOLSearchRecord {
    public int cityID;
    public String cityName;
    public long dataSize;

    public MKOLSearchRecord() {
    }
}
