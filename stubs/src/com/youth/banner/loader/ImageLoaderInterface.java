// Stand-in for Banner 1.4.x (com.youth.banner), not served by Maven Central in this version: only what the app calls.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * Creates the view of one page and loads an image path into it.
 */
public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
