package com.lanmemex.power_lms.utils.dialog_photo;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmemex.power_lms.R;

/**
 * Bottom panel for choosing where a picture comes from. The choice goes to the listener as "1"
 * (take a photo) or "2" (pick from the album); cancel or a tap outside the panel just closes it.
 */
public class MyPhotoBottomControlPanel {
    private ControlPanelListener mControlPanelListener;
    private PopupWindow mPopupWindow;
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    public interface ControlPanelListener {
        /**
         * 1-拍照、2-相册
         */
        void onPhotoSelectWc(String type);
    }

    private MyPhotoBottomControlPanel(Activity context, String title) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_my_photo, null);
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        // Alpha is on a 0–255 scale, so 40 leaves the screen behind mostly visible.
        my_layout.getBackground().mutate().setAlpha(40);
        tvTitle.setText(title);
    }

    /**
     * One panel per screen: the caller keeps the instance and shows it again on later taps.
     */
    public static MyPhotoBottomControlPanel newInstance(Activity context, String title, ControlPanelListener listener) {
        MyPhotoBottomControlPanel panel = new MyPhotoBottomControlPanel(context, title);
        panel.mControlPanelListener = listener;
        return panel;
    }

    public void show(View view) {
        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    @OnClick({R.id.my_layout, R.id.tv_avatar_photograph, R.id.tv_avatar_photo, R.id.tv_avatar_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_avatar_photograph://拍照
                dissmiss();
                mControlPanelListener.onPhotoSelectWc("1");
                break;
            case R.id.tv_avatar_photo://相册
                dissmiss();
                mControlPanelListener.onPhotoSelectWc("2");
                break;
            case R.id.my_layout:
            case R.id.tv_avatar_cancel:
                dissmiss();
                break;
        }
    }
}
