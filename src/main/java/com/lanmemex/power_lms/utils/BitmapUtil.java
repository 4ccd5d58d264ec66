package com.lanmemex.power_lms.utils;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.lanmemex.power_lms.R;

/**
 * Map marker icons for the track screens, built once and shared.
 */
public class BitmapUtil {

    public static BitmapDescriptor bmStart = null;
    public static BitmapDescriptor bmEnd = null;

    /**
     * Builds the start and end icons; later calls reuse them.
     */
    public static void init() {
        if (bmStart == null) {
            bmStart = BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin);
        }
        if (bmEnd == null) {
            bmEnd = BitmapDescriptorFactory.fromResource(R.mipmap.icon_end);
        }
    }
}
