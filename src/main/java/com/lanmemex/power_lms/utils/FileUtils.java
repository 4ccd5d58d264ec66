/*
 * Writes a string to a file on external storage, creating its directory first. The write happens
 * only when external storage is mounted; otherwise nothing is written.
 */
package com.lanmemex.power_lms.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    private static final String TAG = "FileUtils";

    public static void writeTxtToFile(String strcontent, String filePath, String fileName) {
        try {
            if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED)) {
                File file1 = new File(filePath);
                //判断文件是否存在如果不存在则新建文件夹
                if (!file1.exists()) {
                    file1.mkdirs();
                }

                //生成文件的路径
                File file = new File(filePath + "/" + fileName);
                Log.e("FilePackUtil", "targetFile.getPath()===" + file.getPath());
                // Opened without append, so an existing file is replaced. The bytes use the
                // platform default charset. Any exception is only printed, so callers get no
                // signal of failure.
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    byte[] bytes = strcontent.getBytes();
                    fos.write(bytes, 0, bytes.length);
                    fos.flush();
                } finally {
                    // The finally block closes the stream even if the write throws.
                    fos.close();//关闭流
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
