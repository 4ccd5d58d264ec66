/*
 * Builds a FrameLayout holding a car-number label and a car icon from the test_mark layout. Both
 * constructors inflate that layout, keep its TextView and ImageView, and apply the text and a
 * status-derived color. updateData repeats those steps later and then calls invalidate. The label
 * color comes from CarStateFactory as a color resource id resolved through getResources.
 */
package com.lanmemex.power_lms.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.CarStateFactory;

/**
 * Shows a car-number label and car icon inflated from R.layout.test_mark, added as its child.
 */
public class CustomMarkerView extends FrameLayout {


    TextView tv_carnumber;
    ImageView carimg;


    private String text = "";
    private String colorformat = "";
    private Bitmap bitmap;

    public CustomMarkerView(Context context, String text, String colorformat, Bitmap bitmap) {
        super(context);

        // Inflating with a null root drops the layout root's own layout_ attributes, and addView
        // then wraps it in default FrameLayout params.
        View vie = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.test_mark, null);
        tv_carnumber = vie.findViewById(R.id.tv_carnumber);
        carimg = vie.findViewById(R.id.carimg);
        addView(vie);
        tv_carnumber.setText(text);
        int color = CarStateFactory.getCarTextColorByStatus(colorformat);
        tv_carnumber.setTextColor(getResources().getColor(color));
        // Every call in this class decodes the icon_car mipmap afresh, producing a new Bitmap each
        // time.
        carimg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car));
    }

    public void updateData(String text, String colorformat, Bitmap bitmap){
        this.text = text;
        this.colorformat = colorformat;
        this.bitmap = bitmap;
        tv_carnumber.setText(text);
        int color = CarStateFactory.getCarTextColorByStatus(colorformat);
        tv_carnumber.setTextColor(getResources().getColor(color));
        carimg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car));
        invalidate();

    }

    public CustomMarkerView(Context context) {
        super(context);

        View vie = LayoutInflater.from(BaseApplication.getAppContext()).inflate(R.layout.test_mark, null);
        tv_carnumber = vie.findViewById(R.id.tv_carnumber);
        carimg = vie.findViewById(R.id.carimg);
        addView(vie);
        // The fields still hold their empty-string defaults here, so the label starts blank. Its
        // color is whatever CarStateFactory returns for an empty status.
        tv_carnumber.setText(text);
        int color = CarStateFactory.getCarTextColorByStatus(colorformat);
        tv_carnumber.setTextColor(getResources().getColor(color));
        carimg.setImageBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.icon_car));
    }
}
