// Stand-in for the Baidu panorama SDK PanoramaView (com.baidu.lbsapi.panoramaview), not served by Maven
// Central: only what the app calls. A plain FrameLayout: there is no panorama data, so setPanorama
// records the position and tells the listener, on the main thread, that loading began and then failed.
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {
    public enum ImageDefinition {
        ImageDefinitionLow, ImageDefinitionMiddle, ImageDefinitionHigh
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PanoramaViewListener listener;
    private ImageDefinition imageLevel = ImageDefinition.ImageDefinitionMiddle;
    private double lon = Double.NaN;
    private double lat = Double.NaN;
    private int coordType;
    private boolean destroyed;

    public PanoramaView(Context context) {
        super(context);
    }

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPanoramaViewListener(PanoramaViewListener listener) {
        this.listener = listener;
    }

    public void setPanoramaImageLevel(ImageDefinition level) {
        if (level != null) {
            this.imageLevel = level;
        }
    }

    /** Shows the panorama nearest to lon, lat (BD09 coordinates). */
    public void setPanorama(double lon, double lat) {
        setPanorama(lon, lat, 0);
    }

    /** As setPanorama(lon, lat), with the coordinates given in the named coordinate type. */
    public void setPanorama(double lon, double lat, int coordType) {
        if (destroyed) {
            return;
        }
        this.lon = lon;
        this.lat = lat;
        this.coordType = coordType;
        final PanoramaViewListener l = listener;
        if (l == null) {
            return;
        }
        final String error = "no panorama data for " + lon + "," + lat;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                l.onLoadPanoramaBegin();
                l.onLoadPanoramaError(error);
            }
        });
    }

    /** Nothing is rendered, so there is nothing to resume or pause. */
    public void onResume() {
    }

    public void onPause() {
    }

    /** Releases the view; later setPanorama calls and pending events are dropped. */
    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
