/*
 * Binds XingChengBean records to RecyclerView rows. When the superclass calls convert,
 * setItemValues fills new_xingcheng_item rows with start and stop times, a mileage value scaled by
 * 1000, a run duration from either a text field or a seconds field, a count and a duration from
 * seconds. It then passes the start and stop coordinates to BDMapUtils.LatToAddress2, each with
 * its own TextView, to show addresses. mlist tracks the displayed list for selectAllItems, which
 * adds each record once to selectedItems. setSelectMode and isSelectMode only store and return the
 * flag.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.commonutils.MoneyUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class XingChengAdapter extends CommonRecycleViewAdapter<XingChengBean> {


    private boolean selectMode = false; //是否是多选模式
    /**
     * Not cleared by setListData, so selections can refer to records that are no longer shown.
     */
    private List<XingChengBean> selectedItems = new ArrayList<>(); //所有选中的数据


    /**
     * Assigned in the constructor and in setListData so it always matches the list the superclass
     * renders.
     */
    List<XingChengBean> mlist;
    private int selectCarMoRen = -1;

    public XingChengAdapter(Context context, int mLayoutResId, List<XingChengBean> data) {
        super(context, mLayoutResId, data);
        mlist = data;
    }


    public List<XingChengBean> getSelectedItems() {
        return selectedItems;
    }

    public boolean isSelectMode() {
        return selectMode;
    }


    //全选
    public void selectAllItems() {
        for (int i = 0; i < mlist.size(); i++) {
            XingChengBean model = mlist.get(i);
            // Skips records already held, so a second select-all adds nothing new.
            if (!selectedItems.contains(model)) {
                selectedItems.add(model);
            }
        }

        notifyDataSetChanged();
    }


    public void setListData(List<XingChengBean> list) {
        // Replaces mlist and the list the rows show.
        mlist = list;
        mDatas = list;
        notifyDataSetChanged();
    }





    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, XingChengBean o) {
        setItemValues(holder, o);
    }


    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, XingChengBean bean) {
        // Rows with a layout other than new_xingcheng_item are left untouched.
        switch (holder.getLayoutId()) {
            case R.layout.new_xingcheng_item:
                holder.setText(R.id.tv_qidian_time, bean.getStartTime());
                holder.setText(R.id.tv_zhong_time, bean.getStopTime());
                // The mileage is divided by 1000.0 before formatting, so 12345 becomes 12.345; a
                // fixed unit suffix is then appended to the formatted number.
                holder.setText(R.id.tv_licheng, MoneyUtil.MoneyFomatWithTwoPoint2(bean.getYunxinglicheng() / 1000.0)+"公里");

                // A non-empty text duration wins, and only an empty one falls back to formatting
                // the seconds field; getYunxingshichang must not return null, because equals is
                // called on it.
                if (!bean.getYunxingshichang().equals("")){
                    holder.setText(R.id.tv_yx_sc, bean.getYunxingshichang());
                }else {
                    // The cast to int drops any fraction, so 90.7 seconds is formatted as 90.
                    holder.setText(R.id.tv_yx_sc, TimeUtil.secondsToTime((int) bean.getYunxingshichang_miao()));
                }
                holder.setText(R.id.tv_tc_cs, bean.getTingchecishu()+"次");
                // Same truncation as above: the duration is cut to whole seconds before TimeUtil
                // formats it.
                holder.setText(R.id.tv_tc_sc, TimeUtil.secondsToTime((int) bean.getTingcheshichang()));


                TextView txt1 = holder.getView(R.id.tv_qidian_location);
                TextView txt2 = holder.getView(R.id.tv_zhong_location);

                // Both getStartLatlng and getStopLatlng must be non-null; each address is written
                // into its own TextView.
                BDMapUtils.LatToAddress2(bean.getStartLatlng().latitude, bean.getStartLatlng().longitude, txt1, "");
                BDMapUtils.LatToAddress2(bean.getStopLatlng().latitude, bean.getStopLatlng().longitude, txt2, "");

                break;

        }


    }

}
