// Stand-in for the Baidu map SDK MKOfflineMap (com.baidu.mapapi.map.offline), not served by Maven
// Central: only what the app calls. There is no city index and nothing is downloaded: searches and
// update lists are empty (null, as the SDK answers), and downloads cannot start.
package com.baidu.mapapi.map.offline;

import java.util.ArrayList;

public class MKOfflineMap {
    public MKOfflineMap() {
    }

    /** Cities matching the name: none, so null. */
    public ArrayList<MKOLSearchRecord> searchCity(String cityName) {
        return null;
    }

    /** Downloaded or downloading cities: none, so null. */
    public ArrayList<MKOLUpdateElement> getAllUpdateInfo() {
        return null;
    }

    public MKOLUpdateElement getUpdateInfo(int cityId) {
        return null;
    }

    /** Starts downloading the city: there is no map data to fetch, so false. */
    public boolean start(int cityId) {
        return false;
    }

    /** Pauses a download: none runs, so false. */
    public boolean pause(int cityId) {
        return false;
    }
}
