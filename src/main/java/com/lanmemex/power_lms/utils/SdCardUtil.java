package com.lanmemex.power_lms.utils;

import android.os.Environment;

import java.io.File;

/**
 * Folders on the external storage.
 */
public class SdCardUtil {

    /**
     * Path of dirName under the external storage root, e.g. "jinhe/" gives ".../jinhe/". The folder
     * is created when missing.
     */
    public static String getSavedDir(String dirName) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return path;
    }
}
