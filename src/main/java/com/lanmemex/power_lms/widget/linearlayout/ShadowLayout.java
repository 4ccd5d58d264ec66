package com.lanmemex.power_lms.widget.linearlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame with a rounded card behind its child: the card is filled with bgColor and casts a soft
 * grey shadow. The shadow needs room, so shadowRadius is added to the padding on every side.
 */
public class ShadowLayout extends FrameLayout {

    /**
     * Fill colour of the card. Assigning it takes effect with the next redraw of the frame.
     */
    public int bgColor = Color.WHITE;

    private int shadowColor = 0x33000000;
    private float shadowRadius;
    private float cornerRadius;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF rect = new RectF();

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        shadowRadius = 4 * density;
        cornerRadius = 6 * density;
        // The frame draws its own card, and a shadow layer is only drawn in software.
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        int pad = (int) shadowRadius;
        setPadding(getPaddingLeft() + pad, getPaddingTop() + pad, getPaddingRight() + pad, getPaddingBottom() + pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(bgColor);
        paint.setShadowLayer(shadowRadius, 0, shadowRadius / 4, shadowColor);
        rect.set(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
