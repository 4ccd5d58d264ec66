/*
 * Fills a horizontal row of order-progress nodes. Each node is styled by comparing its position
 * with the current index fixed at construction. Nodes before the current index use the done colors
 * and img1. The current node uses the done backgrounds at reduced alpha and img2. Later nodes use
 * the pending grey colors and img3.
 */
package com.lanmemex.power_lms.common_module.driver.main.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;

import java.util.List;

public class DriverMainHorIRecyleviewAdapter extends CommonRecycleViewAdapter<CurOrderBean.NodeListBean> {
    /**
     * Index of the current node; it cannot change after construction.
     */
    private int mposition;

    public DriverMainHorIRecyleviewAdapter(Context mContext, int layoutResId, List<CurOrderBean.NodeListBean> mData,int position) {
        super(mContext, layoutResId, mData);
        mposition=position;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CurOrderBean.NodeListBean item, int position) {
        // Only rows using new_driver_main_item are filled; other layouts are left as they are.
        if (holder.getLayoutId()==R.layout.new_driver_main_item){
            ImageView img = holder.getView(R.id.img_class);
            TextView tv_name=holder.getView(R.id.tv_class_name);
            View view1=holder.getView(R.id.view_1);
            View view2=holder.getView(R.id.view_2);
            View view3=holder.getView(R.id.view_3);
            tv_name.setText(item.getOrderStateFormat());
            img.setImageResource(item.getImg1());
            // Example: with mposition 2, positions 0 and 1 are done, 2 is current, and 3 onward
            // are pending.
            if (position < mposition){//小于当前位置
                tv_name.setTextColor(mContext.getResources().getColor(R.color.new_206));
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.new_206));
                view2.setBackground(mContext.getResources().getDrawable(R.drawable.new_yuan_206));
                view3.setBackgroundColor(mContext.getResources().getColor(R.color.new_206));
                img.setImageResource(item.getImg1());
            }else if (position == mposition){//状态当前时间
                tv_name.setTextColor(mContext.getResources().getColor(R.color.new_59_206));
                // The current node takes the done backgrounds and lowers their alpha to
                // 50 out of 255.
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.new_206));
                // mutate gives this view its own drawable state, so the alpha change below does
                // not carry over to other views inflated from the same drawable resource.
                view2.setBackground(mContext.getResources().getDrawable(R.drawable.new_yuan_206).mutate());
                view3.setBackgroundColor(mContext.getResources().getColor(R.color.new_206));
                view1.getBackground().setAlpha(50);
                view2.getBackground().setAlpha(50);
                view3.getBackground().setAlpha(50);
                img.setImageResource(item.getImg2());
            }else {//状态后面时间
                tv_name.setTextColor(mContext.getResources().getColor(R.color.new_888));
                view1.setBackgroundColor(mContext.getResources().getColor(R.color.color_e9ec));
                view2.setBackground(mContext.getResources().getDrawable(R.drawable.new_yuan_e9ec));
                view3.setBackgroundColor(mContext.getResources().getColor(R.color.color_e9ec));
                img.setImageResource(item.getImg3());
            }
        }
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CurOrderBean.NodeListBean item) {
        // The holder's adapter position is what is compared with mposition.
        setItemValues(holder, item, getPosition(holder));
    }
}
