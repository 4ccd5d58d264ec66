// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A dialog with a header (cancel, title, ok) above a body view made by the subclass. The views
 * exist from construction; onCreate runs onInit(savedInstanceState), sets the content and then
 * initData() once. Cancel dismisses; ok calls onOk() and dismisses.
 */
public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    protected View contentView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    protected View bodyView;
    private boolean dataInitialized;

    public ModalDialog(Activity activity) {
        this(activity, 0);
    }

    public ModalDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setOnDismissListener(this);
        contentView = createContentView();
    }

    private View createContentView() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = new TextView(activity);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        okView = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        cancelView.setPadding(pad, pad, pad, pad);
        okView.setPadding(pad, pad, pad, pad);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(okView);
        root.addView(header);
        bodyView = createBodyView();
        root.addView(bodyView);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onOk();
                dismiss();
            }
        });
        return root;
    }

    /** The view below the header. */
    protected abstract View createBodyView();

    /** Called when ok is tapped, before the dialog is dismissed. */
    protected void onOk() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        setContentView(contentView);
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
    }

    /** First step of onCreate, before the content is set. */
    protected void onInit(Bundle savedInstanceState) {
    }

    /** Fills the views; runs once. */
    protected void initData() {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    public void setWidth(int width) {
        Window window = getWindow();
        if (window != null) {
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
    }
}
