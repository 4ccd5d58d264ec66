// Stand-in for the Baidu map SDK TraceOverlay (com.baidu.mapapi.map.track), not served by Maven
// Central: only what the app calls (the app only declares fields of this type). An animated track
// overlay; nothing creates one here.
package com.baidu.mapapi.map.track;

import com.baidu.mapapi.map.Overlay;

public class TraceOverlay extends Overlay {
    TraceOverlay() {
    }
}
