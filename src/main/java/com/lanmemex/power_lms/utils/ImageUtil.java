/*
 * Converts images between files, Base64 text and Bitmaps. One method encodes a file's bytes as
 * Base64 text, and three methods decode Base64 text, optionally with a data URI prefix, into
 * Bitmaps; the last of these also scales and rotates the result. A separate method decodes a
 * drawable resource at its native pixel size.
 */
package com.lanmemex.power_lms.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import android.util.Log;
import android.util.LruCache;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class ImageUtil {
    private LruCache<String, Bitmap> mMemoryCache;
    private int cacheSize;

    public static String createBase64(String path) {
        FileInputStream inputStream = null;
        String image = null;
        try {
            inputStream = new FileInputStream(new File(path));
            // The buffer is sized from available() and filled with one read, and only the count
            // actually read is encoded.
            byte[] data = new byte[inputStream.available()];
            int nb = inputStream.read(data);
            //编码
            image = Base64.encodeToString(data, 0, nb, Base64.DEFAULT);
            String url = image.replace("data:image/jpeg;base64,", "");
            return url;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after an exception, returning null or whatever had been encoded by then.
        return image;
    }

    //将base64字符转换为bitmap对象
    public static Bitmap base64ToBitmap(String base64Data) {
        if (base64Data.equals("")) {
            return null;
        }
        // Unlike stringToBitmap2 this does not catch exceptions, so malformed Base64 throws
        // IllegalArgumentException to the caller, while bytes that decode but are not an image
        // give null.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Bitmap stringToBitmap2(String string) {
        //base64->byte[] ->Bitmap
        if (string.equals(""))
            return null;
        Bitmap bitmap = null;
        // Strips a data URI header by keeping the text after the first comma, e.g.
        // "data:image/png;base64,iVBOR" becomes "iVBOR".
        if (string.contains("data:image")) {
            string = string.split(",")[1];
        }

        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从drawable中获取bitmap 不缩放图片
     *
     * @param vectorDrawableId 图片资源
     */
    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        TypedValue value = new TypedValue();//设置不缩放
        try {
            // Opening the raw resource with a TypedValue fills in the density of the resource's
            // folder; the stream is closed at once because only that value is needed.
            context.getResources().openRawResource(vectorDrawableId, value).close();//设置不缩放
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Targeting the resource's own density with inScaled off keeps the decoded Bitmap at the
        // file's pixel size instead of scaling to the screen.
        options.inTargetDensity = value.density;//设置不缩放
        options.inScaled = false;//设置不缩放
        bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId, options);
        return bitmap;
    }


    public static Bitmap stringToBitmap3(String string, float scalewidth, float scaleheight) {
        //base64->byte[] ->Bitmap
        if (string.equals("")) {
            Log.d("1111111111111111","11111111111111111111");
            return null;
        }

        Bitmap bitmap = null;
        if (string.contains("data:image")) {
            string = string.split(",")[1];
        }

        try {
            byte[] bitmapArray;
            bitmapArray = Base64.decode(string, Base64.DEFAULT);
            bitmap =
                    BitmapFactory.decodeByteArray(bitmapArray, 0,
                            bitmapArray.length);
            Matrix matrix = new Matrix();
            // The scaleheight argument is used as a rotation angle in degrees, not a height
            // factor.
            matrix.postRotate(scaleheight); /*按给定角度旋转*/
            // scalewidth scales both axes, and preScale applies it before the rotation, e.g.
            // 200x100 with scalewidth 0.5 and angle 90 gives 100x50, then 50x100.
            matrix.preScale(scalewidth, scalewidth);
            // If decoding fails, bitmap is null and this throws, which the catch below turns into
            // a null return.
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap newbm = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                    matrix, true);
            // createBitmap may return the source itself, which must not be recycled
            if (bitmap != newbm) {
                bitmap.recycle();
            }
            return newbm;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("1111111111111111","555555555555555555555");
        }
        return null;
    }


}
