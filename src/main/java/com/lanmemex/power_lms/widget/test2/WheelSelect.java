package com.lanmemex.power_lms.widget.test2;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Selection frame of a wheel: the band from startY to startY + height that the chosen row rests
 * in, marked by a line above and below, with an optional tip text at its right end.
 */
public class WheelSelect {

    private int startY;
    private int width;
    private int height;
    private String selectText;
    private int fontColor;
    private int fontSize;
    private int padding;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelSelect(int startY, int width, int height, String selectText, int fontColor, int fontSize, int padding) {
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.selectText = selectText;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.padding = padding;
    }

    public float getStartY() {
        return startY;
    }

    public void onDraw(Canvas canvas) {
        mPaint.setColor(fontColor);
        mPaint.setStrokeWidth(1);
        canvas.drawLine(0, startY, width, startY, mPaint);
        canvas.drawLine(0, startY + height, width, startY + height, mPaint);
        if (selectText != null) {
            mPaint.setTextSize(fontSize);
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // Baseline that centres the text in the band, right-aligned inside the padding.
            float txtY = startY + height / 2f + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(selectText, width - padding - mPaint.measureText(selectText), txtY, mPaint);
        }
    }
}
