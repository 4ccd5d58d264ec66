// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

/**
 * A modal dialog whose body is a LinkageWheelLayout.
 */
public class LinkagePicker extends ModalDialog {
    protected LinkageWheelLayout wheelLayout;

    public LinkagePicker(Activity activity) {
        super(activity);
    }

    public LinkagePicker(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new LinkageWheelLayout(activity);
        return wheelLayout;
    }
}
