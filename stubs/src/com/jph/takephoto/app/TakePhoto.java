// Stand-in for TakePhoto 4.x (com.jph.takephoto), not served by Maven Central: only what the app calls.
package com.jph.takephoto.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;

/**
 * Picks a photo from the camera or the gallery and reports it to a TakeResultListener.
 */
public interface TakePhoto {

    /** Opens the system gallery picker. */
    void onPickFromGallery();

    /** Opens the camera; the shot is written to outPutUri. */
    void onPickFromCapture(Uri outPutUri);

    /** Compresses every picked image with config; showCompressDialog is recorded only. */
    void onEnableCompress(CompressConfig config, boolean showCompressDialog);

    void setTakePhotoOptions(TakePhotoOptions options);

    /** Restores the pending capture target saved by onSaveInstanceState. */
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    /** Feeds the camera or gallery result back in; other request codes are ignored. */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    interface TakeResultListener {
        void takeSuccess(TResult result);

        void takeFail(TResult result, String msg);

        void takeCancel();
    }
}
