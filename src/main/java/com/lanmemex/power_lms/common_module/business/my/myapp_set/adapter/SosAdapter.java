package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.h.a;
import com.aspsine.irecyclerview.universaladapter.recyclerview.b_2;
import com.aspsine.irecyclerview.universaladapter.recyclerview.c_2;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;

import java.util.List;

public class SosAdapter extends b_2<SosBean> {

    public SosAdapter(Context context, List<SosBean> mDatas) {
        // Every item reports view type 0 and maps to adapter_sos, so all rows share one layout.
        super(context, mDatas, new c_2<SosBean>() {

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

    private void setItemValues(a holder, SosBean bean, int position) {
        holder.k(R.id.tv_time,bean.getCreateTimeFormat());
        holder.k(R.id.tv_comname,bean.getTitle());
        // Contact name and phone are joined with no separator between them.
        holder.k(R.id.tv_name,bean.getLinkMan()+bean.getLinkPhone());
        holder.k(R.id.tv_content,bean.getContent());
        holder.k(R.id.tv_adress,bean.getAddress());
    }

    @Override
    public void convert(a holder, SosBean sosBean) {
        int viewType = holder.c();
        // Rows whose holder.c() differs from adapter_sos stay unfilled.
        if (viewType == R.layout.adapter_sos) {

            setItemValues(holder, sosBean, getPosition(holder));
        }
    }
}
