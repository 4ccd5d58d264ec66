/*
 * Binds a row of car icons: each row hides its title text, decodes the bean's green icon string
 * into a bitmap scaled by 0.5f, and shows a radio button that is marked only when the row's
 * position equals the static selectPosition. Selection is set from outside by changing
 * selectPosition and rebinding, because the rows themselves take no clicks.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;

import java.util.List;

public class IconCarAdapter extends CommonRecycleViewAdapter<CarIconsBean> {
    public String type;

    public Context mcontext;
    public IconCarAdapter(Context context, int layoutResId, List<CarIconsBean> data) {
        super(context, layoutResId, data);
        mcontext = context;
    }
    /**
     * Static, so one value is shared by every instance of this adapter; it starts at 0, so the
     * first row shows as selected until another position is assigned.
     */
    public static int selectPosition;

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final CarIconsBean workBeanchBean) {
        final int position = getPosition(holder);

        setItemValues(holder, workBeanchBean, position);
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final CarIconsBean workBeanchBean, int position) {
        TextView tv_title = holder.getView(R.id.tv_title);
        tv_title.setVisibility(View.GONE);
        ImageView imageView = holder.getView(R.id.img);
        imageView.setVisibility(View.VISIBLE);
        String imageStr = workBeanchBean.getIconGreen();
        Bitmap bitmap = ImageUtil.stringToBitmap2(imageStr);
        bitmap = CarStateFactory.scaleBitmap(bitmap, 0.5f);
        imageView.setImageBitmap(bitmap);

        RadioButton radioButton = holder.getView(R.id.id_select);
        // Disabled and unclickable so a tap cannot change the checked state; only selectPosition
        // and a rebind can.
        radioButton.setEnabled(false);
        radioButton.setClickable(false);

        // Both branches set the checked state and background because row views are reused, so a
        // recycled row that was selected would otherwise keep its selected look.
        if(position==selectPosition){
            radioButton.setChecked(true);
            radioButton.setBackgroundResource(R.mipmap.icon_rb_sel);
        }else{
            radioButton.setChecked(false);
            radioButton.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

    }

}
