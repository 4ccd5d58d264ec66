// Stand-in for the babelstar video SDK VideoView (net.babelstar.common.play), not served by any Maven
// registry: only what the app calls. A plain Android view (usable from XML) that keeps its listener and
// focus flags, hands each draw to its listener and reports taps as clicks. It shows no video itself.
package net.babelstar.common.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VideoView extends View {

    private VViewListener mListener;
    private boolean mDrawFocus;
    private boolean mIsFocus;
    private final int mIndex;
    private final Paint mPaint = new Paint();

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mIndex = 0;
        setClickable(true);
    }

    public void setVideoListener(VViewListener listener) {
        mListener = listener;
        invalidate();
    }

    /** Whether a focus frame may be drawn at all; null counts as false. */
    public void setDrawFocus(Boolean drawFocus) {
        mDrawFocus = drawFocus != null && drawFocus;
        invalidate();
    }

    /** Whether this view is the focused one. */
    public void setIsFocus(boolean isFocus) {
        mIsFocus = isFocus;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mListener != null) {
            mPaint.reset();
            mListener.onDrawVideo(canvas, getWidth(), getHeight(), mPaint);
        }
        if (mDrawFocus && mIsFocus) {
            mPaint.reset();
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(Color.RED);
            mPaint.setStrokeWidth(2);
            canvas.drawRect(1, 1, getWidth() - 1, getHeight() - 1, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    /** Every tap is reported to the listener as onClick; callers tell double taps apart themselves. */
    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (mListener != null) {
            mListener.onClick(this, mIndex);
            return true;
        }
        return handled;
    }

    /** Receives the view's taps, swipes and draw calls. */
    public interface VViewListener {
        void onClick(VideoView view, int index);

        void onDbClick(VideoView view, int index);

        void onDrawVideo(Canvas canvas, int width, int height, Paint paint);

        void onMoveLeft(VideoView view, int index);

        void onMoveRight(VideoView view, int index);

        void onMoveUp(VideoView view, int index);

        void onMoveDown(VideoView view, int index);

        void onMoveStop(VideoView view, int index);
    }
}
