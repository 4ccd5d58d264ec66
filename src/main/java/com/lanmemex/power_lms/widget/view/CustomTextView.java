/*
 * A custom View that draws a centered text label in a status-dependent color, with an optional
 * bitmap centered over it. setText stores the label, status and bitmap and invalidates. onDraw
 * reads those fields, builds a fresh Paint on each pass, and draws the text first, then the
 * bitmap. getMarkerBitmap renders this view into an off-screen ARGB_8888 bitmap.
 */
package com.lanmemex.power_lms.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.utils.CarStateFactory;

public class CustomTextView extends View {

    private Paint paint;
    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public CustomTextView(Context context) {
        super(context);
        init();
    }

    private String text = "";
    private String colorformat = "";
    private Bitmap bitmap;

    /**
     * Sets the paint color from the empty default status and the text size from
     * DisplayUtil.dip2px(12).
     */
    private void init() {
        paint = new Paint();
        int color = CarStateFactory.getCarTextColorByStatus(colorformat);
        paint.setColor(getResources().getColor(color));
        paint.setTextSize(DisplayUtil.dip2px( 12));
    }

    /**
     * The bitmap takes the passed view's measured size, but this view is what gets drawn, so the
     * passed view must already be measured. A zero dimension makes Bitmap.createBitmap throw.
     */
    public Bitmap getMarkerBitmap(View view){
        Bitmap bitmap=Bitmap.createBitmap(view.getMeasuredWidth(),view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas=new Canvas(bitmap);
        draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint textpaint = new Paint();
        int color = CarStateFactory.getCarTextColorByStatus(colorformat);
        textpaint.setColor(getResources().getColor(color));
        textpaint.setTextSize(DisplayUtil.dip2px( 12));
        Rect bounds = new Rect();
        textpaint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.height();

        float textX = (getWidth() - textpaint.measureText(text)) / 2;
        // Integer division puts the baseline so the glyph bounds sit near the vertical middle. For
        // example, height 40 and textHeight 12 give a baseline of 26.
        float textY = (getHeight() + textHeight) / 2;

        canvas.drawText(text, textX, textY, textpaint);


        // bitmap stays null until setText supplies it; until then only the text is drawn.
        if (bitmap == null) {
            return;
        }
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();

// 计算bitmap绘制的位置
// 位于view中央
        float bitmapX = (getWidth() - bitmapWidth) / 2;

        float bitmapY = (getHeight() - bitmapHeight)/2;
// 绘制bitmap到View上
        canvas.drawBitmap(bitmap, bitmapX, bitmapY, textpaint);
    }

    public void setText(String trim, String vehicleStatus, Bitmap car) {
        text = trim;
        colorformat = vehicleStatus;
        bitmap = car;
        invalidate();
    }

}
