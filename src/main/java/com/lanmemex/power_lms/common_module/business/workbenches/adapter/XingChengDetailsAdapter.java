/*
 * Fills order rows with the formatted order number and two lines of people. The type passed at
 * construction picks which people: "车辆" shows the car user and the driver, and any other type
 * shows the applicant and the car user. Rows whose layout id is not activity_xingchengxinxi_item
 * are left unbound.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

public class XingChengDetailsAdapter extends CommonRecycleViewAdapter<CarAddDriverDiaoDuBean.OrderListBean> {

    String mtype;


    public XingChengDetailsAdapter(Context context, int layoutId, List<CarAddDriverDiaoDuBean.OrderListBean> datas, String type) {
        super(context, layoutId, datas);
        this.mtype = type;
    }

    @Override
    public void convert(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final CarAddDriverDiaoDuBean.OrderListBean item) {
        // Only this layout id is bound, so rows of any other layout keep their template content.
        if (holder.getLayoutId() == R.layout.activity_xingchengxinxi_item) {
            setItemValues(holder, item, getPosition(holder));
        }
    }

    private void setItemValues(final com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, CarAddDriverDiaoDuBean.OrderListBean mlist, int pos){
        holder.setText(R.id.tv_ddbh,"订单编号："+mlist.getOrderIdFormat());

        // mtype must be non-null, and only the exact string "车辆" picks the user-and-driver
        // pairing.
        if (mtype.equals("车辆")){
            holder.setText(R.id.tv_shenqingren, "用车人：" + mlist.getUseCarStaffName() + " " + mlist.getUseCarStaffPhone());
            holder.setText(R.id.tv_jiashiren, "驾驶人：" + mlist.getDriverStaffName() + " " + mlist.getDriverStaffPhone());
        }else {
            holder.setText(R.id.tv_shenqingren, "申请人：" + mlist.getApplyStaffName() + " " + mlist.getApplyStaffPhone());
            holder.setText(R.id.tv_jiashiren, "用车人：" + mlist.getUseCarStaffName() + " " + mlist.getUseCarStaffPhone());
        }
    }

}
