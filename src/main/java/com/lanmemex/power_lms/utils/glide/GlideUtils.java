package com.lanmemex.power_lms.utils.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

    /**
     * A picture the user added or attached, e.g. a photo just taken, from a path or url.
     */
    public static void displayAdd(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).centerCrop().into(imageView);
    }

    /**
     * A head portrait, with placeholder while loading and error when it cannot be loaded.
     */
    public static void displayHead(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error).dontAnimate().into(imageView);
    }

    /**
     * An image that changes at the same url (the verification picture), so it is never taken
     * from a cache.
     */
    public static void displayimg(Context context, ImageView imageView, String url, int placeholder, int error) {
        Glide.with(context).load(url).placeholder(placeholder).error(error)
                .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }
}
