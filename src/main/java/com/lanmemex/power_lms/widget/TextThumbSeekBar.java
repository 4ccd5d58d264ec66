/*
 * Draws two caption strings over a SeekBar. One sits above the vertical centre and one below it.
 * Each is placed across the bar by the current progress fraction and pinned to the left or right
 * edge near the ends of the range. The strings come from the static fields txt and txt2, so every
 * instance shows the same captions and picks up changes on its next redraw. Touch input can be
 * switched off so the bar only displays progress.
 */
package com.lanmemex.power_lms.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.lanmemex.power_lms.R;

/**
 * SeekBar中Thumb上显示字体
 */
@SuppressLint("AppCompatCustomView")
public class TextThumbSeekBar extends SeekBar {
    private Paint mPaint, mPaint2;
    private Rect mProgressTextRect = new Rect();
    private Rect mProgressTextRect2 = new Rect();
    private int mSeekBarMin;
    private int mThumbWidth = dp2px(5f);
    /**
     * These are shared by all instances, and onDraw reads them afresh on each pass, so a caller
     * must set them and then trigger a redraw to show new text. They must not be null, since
     * onDraw takes their length.
     */
    public static String txt = "", txt2 = "";
    private boolean touch = true;

    public TextThumbSeekBar(Context context) {
        this(context, null);
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
        initData();
    }

    public TextThumbSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData() {
        mPaint = new TextPaint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(getResources().getColor(R.color.new_888));
        mPaint.setTextSize(sp2px(11));

        mPaint2 = new TextPaint();
        mPaint2.setAntiAlias(true);
        mPaint2.setColor(getResources().getColor(R.color.new_888));
        mPaint2.setTextSize(sp2px(11));
        // Leaves half a thumb width of padding on the left and a full thumb width on the right,
        // which narrows the track the base SeekBar draws.
        setPadding(mThumbWidth / 2, 0, mThumbWidth, 0);
    }

    private int sp2px(float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    public int dp2px(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String progressText = txt;
        mPaint.getTextBounds(progressText, 0, progressText.length(), mProgressTextRect);
        float thumbPosition = (float) this.getProgress() / this.getMax();
        float dis = this.mThumbWidth * thumbPosition;
        int textW = mProgressTextRect.width();
        // (mThumbWidth - textW) / 2 is integer division, and dis moves the text further left as
        // progress grows. Example: thumb 10 px, text 30 px, progress 0.5 gives (10-30)/2 = -10 and
        // dis = 5, so the margin is -15, and on a 400 px view mDrawX = 200 - 15 = 185.
        float mTextMargin = (this.mThumbWidth - textW) / 2 - dis;
        float r = thumbPosition;
        int textH = mProgressTextRect.height();
        float mDrawX = this.getWidth() * thumbPosition + mTextMargin;
        // drawText takes a baseline, so this puts the first caption's baseline half its height
        // plus 5 px above the view's vertical centre.
        float textY = this.getHeight() / 2.0f - textH / 2.0f - 5;
        // At or below 6% progress the text is pinned to the left edge. At or above 90% its right
        // end is aligned with the view's right edge, so it is not clipped near the ends.
        if (r <= 0.06) {//开始
            mDrawX = 0;
        } else if (r >= 0.9) {//结束
            mDrawX = this.getWidth() - mProgressTextRect.width();
        }
        canvas.drawText(progressText, mDrawX, textY, mPaint);


        String progressText2 = txt2;
        mPaint2.getTextBounds(progressText2, 0, progressText2.length(), mProgressTextRect2);
        float thumbPosition2 = (float) this.getProgress() / this.getMax();
        int textW2 = mProgressTextRect2.width();
        int mTextMargin2 = (this.mThumbWidth - textW2) / 2;
        int mTextMargin3 = this.getWidth() / 2 - mProgressTextRect2.width();
        float r2 = thumbPosition2;
        int textH2 = mProgressTextRect2.height();
        // the second text follows the same horizontal position as the first one
        float mDrawX2 = this.getWidth() * thumbPosition + mTextMargin;
        // The second caption's baseline is 50 px below the centre, less half its height, which
        // puts it under the track.
        float textY3 = this.getHeight() / 2.0f - textH2 / 2.0f + 50;//字体的边距
        // This applies the same pinning as the first caption, but the right-edge snap starts
        // earlier, at 70%, and uses the second text's own width.
        if (r2 <= 0.06) {//开始
            mDrawX2 = 0;
        } else if (r2 >= 0.7) {//结束
            mDrawX2 = this.getWidth() - mProgressTextRect2.width();
        }
        canvas.drawText(progressText2, mDrawX2, textY3, mPaint2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // With touch off, returning false leaves the event unconsumed, so the user cannot drag the
        // progress.
        if(touch){
            return super.onTouchEvent(event);
        }else {
            return false;
        }
    }

    public void setMix(int mix) {
        this.mSeekBarMin = mix;
    }
    public void setTouch(boolean touch){
        this.touch=touch;
    }
}
