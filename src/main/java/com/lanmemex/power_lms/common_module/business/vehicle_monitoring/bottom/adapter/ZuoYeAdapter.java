/*
 * Binds ZuoYeDetails.NodeListBean entries to RecyclerView rows. Rows with the zuoye_item layout
 * show each node's state text and time text. The list given to the constructor stays the
 * superclass's data list, and setListData refills it in place rather than swapping the reference.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;

import java.util.List;

public class ZuoYeAdapter extends CommonRecycleViewAdapter<ZuoYeDetails.NodeListBean> {


    List<ZuoYeDetails.NodeListBean> mlist;
    private int selectCarMoRen = -1;

    public ZuoYeAdapter(Context context, int mLayoutResId, List<ZuoYeDetails.NodeListBean> data) {
        super(context, mLayoutResId, data);
        // This list must be mutable, since setListData calls clear and addAll on it.
        mlist = data;
    }

    public void setListData(List<ZuoYeDetails.NodeListBean> list) {
        // Copies the new nodes into mlist, the list given to the superclass.
        if (mlist != list) {
            mlist.clear();
            mlist.addAll(list);
        }
        notifyDataSetChanged();
    }





    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ZuoYeDetails.NodeListBean o) {
        setItemValues(holder, o);
    }



    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ZuoYeDetails.NodeListBean bean) {
        switch (holder.getLayoutId()) {
            case R.layout.zuoye_item:
                holder.setText(R.id.tv_jdms, bean.getNodeStateFormat());
                holder.setText(R.id.tv_jdmssj, bean.getNodeTimeFormat());
                break;

        }


    }

}
