// Stand-in for zxinglib (com.skateboard.zxinglib), not served by Maven Central: only what the app calls.
package com.skateboard.zxinglib;

import android.app.Activity;
import android.os.Bundle;

/**
 * The QR scan screen. There is no camera here, so it finishes at once with RESULT_CANCELED; a
 * real scan would return the text in the KEY_DATA extra with RESULT_OK.
 */
public class CaptureActivity extends Activity {
    /** Extra of the result Intent holding the scanned text. */
    public static final String KEY_DATA = "key_data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
