// Stand-in for the Baidu panorama SDK PanoramaViewListener (com.baidu.lbsapi.panoramaview), not served
// by Maven Central: only what the app calls. Events of a PanoramaView.
package com.baidu.lbsapi.panoramaview;

public interface PanoramaViewListener {
    void onDescriptionLoadEnd(String json);

    void onLoadPanoramaBegin();

    void onLoadPanoramaEnd(String json);

    void onLoadPanoramaError(String error);

    void onMessage(String msgName, int msgType);

    void onCustomMarkerClick(String key);

    void onMoveStart();

    void onMoveEnd();
}
