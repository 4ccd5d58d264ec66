// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.dialog;

/**
 * The process-wide dialog style number (0 = default), kept for the callers that save and restore it.
 */
public class DialogConfig {
    private static int dialogStyle;

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
