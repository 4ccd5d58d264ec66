// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.commonwidget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * State view laid over a list: a progress while loading, a text when the list is empty or failed,
 * hidden once there is data.
 */
public class LoadingTip extends FrameLayout {

    public enum LoadStatus {
        loading, empty, error, finish, haveDate
    }

    private static final String EMPTY_TEXT = "暂无数据";
    private static final String ERROR_TEXT = "加载失败";

    private ProgressBar progressBar;
    private TextView tipView;

    public LoadingTip(Context context) {
        super(context);
        init(context);
    }

    public LoadingTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingTip(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);

        progressBar = new ProgressBar(context);
        box.addView(progressBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        tipView = new TextView(context);
        tipView.setTextColor(Color.GRAY);
        tipView.setGravity(Gravity.CENTER);
        box.addView(tipView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        addView(box, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // nothing inside shows until a state is set; the view's own visibility is the layout's
        progressBar.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
    }

    /** Replaces the text shown for the empty/error states (and the one showing now). */
    public void setTips(String tips) {
        tipView.setText(tips);
    }

    public void setLoadingTip(LoadStatus loadStatus) {
        switch (loadStatus) {
            case loading:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.GONE);
                break;
            case empty:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(EMPTY_TEXT);
                break;
            case error:
                setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(ERROR_TEXT);
                break;
            case finish:
            case haveDate:
            default:
                setVisibility(View.GONE);
                break;
        }
    }
}
