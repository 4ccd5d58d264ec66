/*
 * Lists SosBean records through a multi-item adapter that is set up with a single row type. The
 * anonymous type support reports type 0 for every position and adapter_sos for every type. convert
 * then writes the record's time, title, contact, content and address into that layout.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;

import java.util.List;

public class SosAdapter extends MultiItemRecycleViewAdapter<SosBean> {

    public SosAdapter(Context context, List<SosBean> mDatas) {
        // Both methods ignore their arguments, so adding a second row layout means returning
        // distinct types from getItemViewType and mapping each of them in getLayoutId.
        super(context, mDatas, new MultiItemTypeSupport<SosBean>() {

            @Override
            public int getItemViewType(int position, SosBean bean) {
                return 0;
            }

            @Override
            public int getLayoutId(int itemType) {
                return R.layout.adapter_sos;
            }
        });
    }

    private void setItemValues(ViewHolderHelper holder, SosBean bean, int position) {
        holder.setText(R.id.tv_time,bean.getCreateTimeFormat());
        holder.setText(R.id.tv_comname,bean.getTitle());
        // Name and phone are joined with no separator, so "A" and "123" show as "A123"; a null
        // part is concatenated as the text null.
        holder.setText(R.id.tv_name,bean.getLinkMan()+bean.getLinkPhone());
        holder.setText(R.id.tv_content,bean.getContent());
        holder.setText(R.id.tv_adress,bean.getAddress());
    }

    @Override
    public void convert(ViewHolderHelper holder, SosBean sosBean) {
        int viewType = holder.getLayoutId();
        // Rows whose holder.getLayoutId() differs from adapter_sos stay unfilled.
        if (viewType == R.layout.adapter_sos) {

            setItemValues(holder, sosBean, getPosition(holder));
        }
    }
}
