package com.lanmemex.power_lms.utils.testTimePicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical text wheel, not cyclic. The selected row sits in the middle between two lines; dragging
 * moves the rows and releasing settles on the row nearest the middle and reports it to the
 * listener. Setting the data or the position from code reports nothing.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelView picker, Object data, int position);
    }

    private List<String> mData = new ArrayList<>();
    private int mSelectedPosition;
    private int mVisibleItems = 5;
    private int mItemHeight;
    /**
     * Drag distance since the finger went down; positive is downwards.
     */
    private float mOffset;
    private float mLastY;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint mLinePaint = new Paint();
    private int mTextColor;
    private int mSelectedTextColor;

    private OnItemSelectedListener mListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(DeviceUtils.dip2px(context, 16));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mItemHeight = DeviceUtils.dip2px(context, 40);
        mTextColor = getResources().getColor(R.color.work_item_txt_color);
        mSelectedTextColor = getResources().getColor(R.color.app_main_colors);
        mLinePaint.setColor(getResources().getColor(R.color.view_bg));
        mLinePaint.setStrokeWidth(1);
    }

    /**
     * The list itself, not a copy: callers may add to it and pass it back to setItemData.
     */
    public List<String> getData() {
        return mData;
    }

    public void setItemData(List<String> data) {
        mData = data;
        if (mSelectedPosition >= mData.size()) {
            mSelectedPosition = Math.max(mData.size() - 1, 0);
        }
        mOffset = 0;
        invalidate();
    }

    /**
     * A position outside the list (e.g. -1 from indexOf) selects the nearest end.
     */
    public void setSelectedItemPosition(int position) {
        mSelectedPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mOffset = 0;
        invalidate();
    }

    /**
     * The selected entry, or "" while the list is empty.
     */
    public Object getSelectedItemData() {
        if (mData.isEmpty()) {
            return "";
        }
        return mData.get(mSelectedPosition);
    }

    /**
     * Rows shown at once; the view's wrap_content height follows it.
     */
    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Reports a selection made by dragging. Subclasses with their own listener type override it.
     */
    protected void notifySelected(Object data, int position) {
        if (mListener != null) {
            mListener.onItemSelected(this, data, position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize(mVisibleItems * mItemHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    /**
     * Position the middle row shows for the current drag, kept inside the list.
     */
    private int positionAtMiddle() {
        int moved = Math.round(mOffset / mItemHeight);
        return Math.max(0, Math.min(mSelectedPosition - moved, mData.size() - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        int middle = positionAtMiddle();
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float baseline = (fm.bottom - fm.top) / 2 - fm.bottom;
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + (i - mSelectedPosition) * mItemHeight + mOffset;
            if (y < -mItemHeight || y > getHeight() + mItemHeight) {
                continue;
            }
            if (i == middle) {
                mPaint.setColor(mSelectedTextColor);
                mPaint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                mPaint.setColor(mTextColor);
                mPaint.setTypeface(Typeface.DEFAULT);
            }
            canvas.drawText(mData.get(i), centerX, y + baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mOffset += event.getY() - mLastY;
                mLastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mSelectedPosition = positionAtMiddle();
                mOffset = 0;
                invalidate();
                notifySelected(mData.get(mSelectedPosition), mSelectedPosition);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
