/*
 * Shows system notices as a single-layout list. The constructor hands the context, row layout and
 * message list to the base adapter, and convert writes each SystemMessageBean's content into the
 * row's tv_notice view. No other field of the bean is read, so anything else a notice row should
 * show has to be added in setItemValues.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;

import java.util.List;

public class SystemMessageAdapter extends CommonRecycleViewAdapter<SystemMessageBean> {

    public SystemMessageAdapter(Context mContext, int mLayoutId, List<SystemMessageBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SystemMessageBean bean, int position) {
        holder.setText(R.id.tv_notice,bean.getContent());
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, SystemMessageBean systemMessageBean) {
        int viewType = holder.getLayoutId();
        // Filling happens only when holder.getLayoutId() matches adapter_system_message. The layout id given
        // to the constructor has to be that one.
        if (viewType == R.layout.adapter_system_message) {
            setItemValues(holder, systemMessageBean, getPosition(holder));
        }
    }
}
