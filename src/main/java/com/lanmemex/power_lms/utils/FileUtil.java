package com.lanmemex.power_lms.utils;

import java.io.File;

/**
 * Deletes folders and their contents.
 */
public class FileUtil {

    /**
     * Deletes everything inside the folder at path, sub-folders included, and keeps the folder.
     * A missing path or a plain file is left alone.
     */
    public static void delAllFile(String path) {
        File dir = new File(path);
        if (!dir.exists() || !dir.isDirectory()) {
            return;
        }
        String[] names = dir.list();
        if (names == null) {
            return;
        }
        for (String name : names) {
            File file = new File(dir, name);
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                delFolder(file.getAbsolutePath());
            }
        }
    }

    /**
     * Deletes the folder at path together with its contents.
     */
    public static void delFolder(String folderPath) {
        delAllFile(folderPath);
        new File(folderPath).delete();
    }
}
