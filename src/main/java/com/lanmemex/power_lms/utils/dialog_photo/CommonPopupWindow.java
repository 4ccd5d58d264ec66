package com.lanmemex.power_lms.utils.dialog_photo;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * PopupWindow assembled by a Builder: layout, animation, size, outside touch and how much the
 * window behind it is dimmed. The dimming is undone when the popup is dismissed.
 */
public class CommonPopupWindow extends PopupWindow {

    private Context mContext;
    private float mBackGroundLevel = 1.0f;

    public interface ViewInterface {
        /**
         * Called once with the inflated layout, to find its views and set their listeners.
         */
        void getChildView(View view, int layoutResId);
    }

    private CommonPopupWindow(Context context) {
        mContext = context;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        setWindowAlpha(1.0f);
    }

    /**
     * Dims the window of the activity behind: 1.0 is unchanged, 0.5 half dark.
     */
    private void setWindowAlpha(float level) {
        if (mBackGroundLevel >= 1.0f || !(mContext instanceof Activity)) {
            return;
        }
        WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
        params.alpha = level;
        ((Activity) mContext).getWindow().setAttributes(params);
    }

    public static class Builder {
        private Context context;
        private int layoutResId;
        private int animationStyle = -1;
        private float backGroundLevel = 1.0f;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private ViewInterface listener;
        private boolean outsideTouchable = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public Builder setBackGroundLevel(float level) {
            this.backGroundLevel = level;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setViewOnclickListener(ViewInterface listener) {
            this.listener = listener;
            return this;
        }

        public Builder setOutsideTouchable(boolean touchable) {
            this.outsideTouchable = touchable;
            return this;
        }

        /**
         * Builds the popup and dims the window behind at once, so call it right before showing.
         */
        public CommonPopupWindow create() {
            CommonPopupWindow popupWindow = new CommonPopupWindow(context);
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
            if (animationStyle != -1) {
                popupWindow.setAnimationStyle(animationStyle);
            }
            // A background is needed for outside touches to reach the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setOutsideTouchable(outsideTouchable);
            popupWindow.setFocusable(true);
            if (listener != null) {
                listener.getChildView(view, layoutResId);
            }
            popupWindow.mBackGroundLevel = backGroundLevel;
            popupWindow.setWindowAlpha(backGroundLevel);
            return popupWindow;
        }
    }
}
