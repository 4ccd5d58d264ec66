// Stand-in for the Baidu map SDK TextureMapView (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Same plain FrameLayout as MapView (the SDK draws it on a TextureView); its
// children are 0 the (blank) map surface, 1 the logo, 2 the zoom buttons.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class TextureMapView extends FrameLayout {
    private final BaiduMap map;
    private final View zoomControls;
    private boolean destroyed;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.rememberContext(context);
        map = new BaiduMap(this);
        zoomControls = MapView.addStandardChildren(this, map);
    }

    public final BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Nothing is rendered, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Releases the map: its overlays are dropped and later status changes ignored. */
    public void onDestroy() {
        if (!destroyed) {
            destroyed = true;
            map.destroy();
        }
    }
}
