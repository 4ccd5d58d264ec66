/*
 * Image loader for the banner widget that loads each path with Glide into the given ImageView. It
 * caches on disk and uses a constructor flag to decide whether to skip the memory cache.
 */
package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.lanmemex.power_lms.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoaders extends ImageLoader {

    /**
     * When true, skipMemoryCache(true) bypasses Glide's memory cache. The constructor always
     * overwrites this default.
     */
    boolean isClearHuanCun = true;

    public GlideImageLoaders(boolean isClearHuanCun) {
        this.isClearHuanCun = isClearHuanCun;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        // The rounded white background is set before loading, so it stays visible behind the
        // image.
        imageView.setBackgroundResource(R.drawable.white_12_bg);
        //Glide 加载图片简单用法
        Glide.with(context).load(path).diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(isClearHuanCun).into(imageView);
    }

}
