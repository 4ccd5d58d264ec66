/*
 * Holds one row of a scrolling picker: its text, its top Y, and a rectangle that is one row tall
 * across the full width. The owning view shifts rows with adjust during a drag, repositions a
 * recycled row with setStartY and setText, and paints each row with onDraw, which draws a bottom
 * separator and the centred text.
 */
package com.lanmemex.power_lms.widget.test2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;

public class WheelItem {

    private RectF rect = new RectF();
    private String text;
    private int fontSize;
    private int fontColor;
    private float startY;
    private int width;
    private int height;

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelItem(float startY, int width, int height, int fontColor, int fontSize,
                     String text) {
        this.startY = startY;
        this.width = width;
        this.height = height;
        this.fontColor = fontColor;
        this.fontSize = fontSize;
        this.text = text;
        adjust(0);

        rect.left = 0;
        rect.top = startY;
        rect.right = width;
        rect.bottom = startY + height;
    }

    /**
     * Relative shift applied on each drag step. For example, startY 60 with offset -15 gives a
     * rect spanning from 45 to 45 + height.
     */
    public void adjust(float offset) {
        startY += offset;

        rect.left = 0;
        rect.top = startY;
        rect.right = width;
        rect.bottom = startY + height;
    }

    public float getStartY() {
        return startY;
    }

    public String getText(){
        return text;
    }

    public void onDraw(Canvas canvas) {
        Paint p = new Paint();
        p.setColor(BaseApplication.getAppContext().getResources().getColor(R.color.view_bg));
        p.setStrokeWidth(1);
        canvas.drawLine(0,rect.bottom,rect.right,rect.bottom,p);

        mPaint.setTextSize(fontSize);
        //选中项高亮加粗
        if (startY == 0) {
            mPaint.setColor(0xff1196ef);
            //设置字体
            Typeface font = Typeface.DEFAULT_BOLD;
            mPaint.setTypeface(font);
        } else {
            //设置字体
            Typeface font = Typeface.DEFAULT ;
            mPaint.setTypeface(font);
            mPaint.setColor(BaseApplication.getAppContext().getResources().getColor(R.color.work_item_txt_color));
        }

        //画文字
        int txtWidth = (int) mPaint.measureText(text);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        // Places the baseline so the text's top-to-bottom box is centred vertically in rect. With
        // top -30 and bottom 8, the box is 38 tall, so the baseline is centerY + 19 - 8, which is
        // centerY + 11.
        int txtY = (int) (rect.centerY() + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        canvas.drawText(text, rect.centerX() - txtWidth / 2, txtY, mPaint);
    }

    /**
     * Absolute repositioning, used when a row is recycled to the opposite end of the wheel.
     */
    public void setStartY(float startY) {
        this.startY = startY;
        rect.left = 0;
        rect.top = startY;
        rect.right = width;
        rect.bottom = startY + height;
    }

    public void setText(String text){
        this.text = text;
    }
}
