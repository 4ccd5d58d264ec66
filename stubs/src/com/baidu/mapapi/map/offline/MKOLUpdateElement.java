// Stand-in for the Baidu map SDK MKOLUpdateElement (com.baidu.mapapi.map.offline), not served by Maven
// Central: only what the app calls. The download state of one city's offline map.
package com.baidu.mapapi.map.offline;

public class MKOLUpdateElement {
    public static final int UNDEFINED = 0;
    public static final int DOWNLOADING = 1;
    public static final int WAITING = 2;
    public static final int SUSPENDED = 3;
    public static final int FINISHED = 4;

    public int cityID;
    public String cityName;
    /** One of the constants above. */
    public int status;
    /** Percent downloaded. */
    public int ratio;

    public MKOLUpdateElement() {
    }
}
