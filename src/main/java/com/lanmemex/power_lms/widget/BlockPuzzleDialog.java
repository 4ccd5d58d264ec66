/*
 * Builds its layout in code, a picture above a slider. The caller passes each fetched puzzle to
 * getimgVerification, the dialog reports the slider's release through onSlide, and the caller
 * passes the server's answer to checkimgVerification, which closes the dialog or calls onRefresh
 * so the caller fetches the next puzzle.
 */
package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;

/**
 * Slider captcha: shows the puzzle picture and reports where the user let the slider go; the
 * server's verdict ("成功" or "失败") closes it or asks for a new puzzle.
 */
public class BlockPuzzleDialog extends Dialog {
    private final ImageView picture;
    private final SeekBar slider;
    private final PuzzleListener listener;
    /**
     * Empty until the first puzzle arrives, so a slide released before that reports an empty id.
     */
    private String verificationId = "";

    public interface PuzzleListener {
        void onRefresh();

        void onSlide(String verificationId, double positionX);

        void onPassed();
    }

    public BlockPuzzleDialog(Context context, PuzzleListener listener) {
        super(context);
        this.listener = listener;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        picture = new ImageView(context);
        slider = new SeekBar(context);
        // The reported position is this progress, in the range 0 to 100; a slider stopped halfway
        // reports 50, not a pixel offset in the picture.
        slider.setMax(100);
        root.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(slider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the release is reported, so one drag sends one check, not one per progress
                // step.
                BlockPuzzleDialog.this.listener.onSlide(verificationId, seekBar.getProgress());
            }
        });
    }

    public void getimgVerification(LoginImageVerificationBean bean) {
        verificationId = bean.getVerificationId();
        // Puts the slider back at the start for each new puzzle; progress set from code does not
        // call onStopTrackingTouch, so this sends no check.
        slider.setProgress(0);
        Glide.with(getContext()).load(bean.getImgUrl()).into(picture);
    }

    public void checkimgVerification(String status) {
        if ("成功".equals(status)) {
            // Dismissed before onPassed, so the listener finds the dialog already closed.
            dismiss();
            listener.onPassed();
        } else {
            listener.onRefresh();
        }
    }
}
