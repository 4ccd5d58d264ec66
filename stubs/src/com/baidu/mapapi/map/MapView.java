// Stand-in for the Baidu map SDK MapView (com.baidu.mapapi.map), not served by Maven Central: only
// what the app calls. A plain FrameLayout owning one BaiduMap. Like the SDK view it has child views:
// 0 the (blank) map surface, 1 the logo, 2 the zoom buttons (which zoom the BaiduMap).
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class MapView extends FrameLayout {
    private final BaiduMap map;
    private final View zoomControls;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        BitmapDescriptorFactory.rememberContext(context);
        map = new BaiduMap(this);
        zoomControls = addStandardChildren(this, map);
    }

    /** Adds the surface, logo and zoom buttons to a map view; returns the zoom buttons. */
    static View addStandardChildren(FrameLayout parent, final BaiduMap map) {
        Context context = parent.getContext();
        parent.addView(new View(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ImageView logo = new ImageView(context);
        parent.addView(logo, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));

        LinearLayout zoom = new LinearLayout(context);
        zoom.setOrientation(LinearLayout.VERTICAL);
        Button in = new Button(context);
        in.setText("+");
        in.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.animateMapStatus(MapStatusUpdateFactory.zoomIn());
            }
        });
        Button out = new Button(context);
        out.setText("-");
        out.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.animateMapStatus(MapStatusUpdateFactory.zoomOut());
            }
        });
        zoom.addView(in);
        zoom.addView(out);
        parent.addView(zoom, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        return zoom;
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
