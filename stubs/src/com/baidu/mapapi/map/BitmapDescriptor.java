// Stand-in for the Baidu map SDK BitmapDescriptor (com.baidu.mapapi.map), not served by Maven Central:
// only what the app calls. Holds the bitmap of a marker icon or line texture.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Frees the bitmap; getBitmap() is null afterwards. */
    public void recycle() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        bitmap = null;
    }
}
