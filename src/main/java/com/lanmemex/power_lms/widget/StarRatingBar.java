/*
 * Draws five stars as filled paths and turns touches into a whole-star rating. onMeasure asks for
 * room for five stars with gaps plus padding, and onDraw rebuilds one shared Path through
 * buildStar for each star. onTouchEvent maps the touch x to a star, stores it in star, redraws and
 * notifies the listener.
 */
package com.lanmemex.power_lms.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanmemex.power_lms.R;

/**
 * Row of five stars for a 1 to 5 rating, drawn without images. A tap or drag over the row sets the
 * rating to the star under the finger and reports it; the rating starts at 5.
 */
public class StarRatingBar extends View {

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    private static final int STAR_COUNT = 5;

    /**
     * Current rating, kept in 1..5 by the clamp in onTouchEvent; only touches change it.
     */
    private int star = STAR_COUNT;
    private int starSize;
    private int starSpacing;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path path = new Path();
    private int onColor;
    private int offColor;
    private OnRatingChangeListener onRatingChangeListener;

    public StarRatingBar(Context context) {
        this(context, null);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (24 * density);
        starSpacing = (int) (10 * density);
        onColor = getResources().getColor(R.color.new_fd6);
        offColor = getResources().getColor(R.color.view_bg);
    }

    public int getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 3.0, starSize is 72 and starSpacing 30, so the row needs 5*72 + 4*30 = 480px
        // plus padding.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starSpacing + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starSpacing);
            // Stars with an index below the rating are lit, so a rating of 3 lights stars 0 to 2.
            paint.setColor(i < star ? onColor : offColor);
            buildStar(left + starSize / 2f, top + starSize / 2f, starSize / 2f);
            canvas.drawPath(path, paint);
        }
    }

    /**
     * Five-pointed star around (cx, cy), points on radius r, first point straight up.
     */
    private void buildStar(float cx, float cy, float r) {
        path.reset();
        float inner = r * 0.382f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees apart, starting at -90 degrees so the first point is
            // straight up; even steps use r and odd steps the inner radius.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (cx + radius * Math.cos(angle));
            float y = (float) (cy + radius * Math.sin(angle));
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Each star takes starSize + starSpacing; with 72 and 30, x 250 past the padding
                // gives 250/102 = 2, so rating 3. A touch left of the padding truncates toward 0
                // and the clamp sets 1.
                int count = (int) ((event.getX() - getPaddingLeft()) / (starSize + starSpacing)) + 1;
                count = Math.max(1, Math.min(count, STAR_COUNT));
                // Dragging within one star changes nothing, so the listener is called once per new
                // rating.
                if (count != star) {
                    star = count;
                    invalidate();
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(star);
                    }
                }
                // Consuming ACTION_DOWN makes the view receive the MOVE events that follow.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
