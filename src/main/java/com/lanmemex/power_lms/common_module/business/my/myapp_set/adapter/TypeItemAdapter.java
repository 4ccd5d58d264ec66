/*
 * Draws a list of selectable options from CommonListBean items. Every row shows the item's key,
 * and its isSelected flag picks either a blue background with white text or a white, grey-bordered
 * background with grey text.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.help_center.bean.CommonListBean;

import java.util.List;

public class TypeItemAdapter extends CommonRecycleViewAdapter<CommonListBean> {


    public TypeItemAdapter(Context context, int layoutId, List<CommonListBean> datas) {
        super(context, layoutId, datas);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CommonListBean bean, int position) {
        // Both branches set the background, the text and the text colour, so a recycled row never
        // keeps the previous item's selection look.
        if (bean.isSelected()) {
            holder.setBackgroundRes(R.id.rootLL, R.drawable.blue_5_bg);
            holder.setText(R.id.itemTV, bean.getKey());
            holder.setTextColorRes(R.id.itemTV, R.color.white);
        } else {
            holder.setBackgroundRes(R.id.rootLL, R.drawable.whitebg_grayborder30_round_tv_bg);
            holder.setText(R.id.itemTV, bean.getKey());
            holder.setTextColorRes(R.id.itemTV, R.color.text_grey_color);
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CommonListBean bean) {
        int viewType = holder.getLayoutId();
        // Rows are bound only for item_wb_by_item, so the layoutId given to the constructor has to
        // be that layout.
        if (viewType == R.layout.item_wb_by_item) {
            setItemValues(holder, bean, getPosition(holder));
        }
    }
}
