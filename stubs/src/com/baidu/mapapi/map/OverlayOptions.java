// Stand-in for the Baidu map SDK OverlayOptions (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Describes an overlay; BaiduMap.addOverlay turns it into one.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
    /** A fresh overlay holding this description's values. */
    abstract Overlay createOverlay();
}
