/*
 * Shows a RecyclerView list of company application records. Each row shows the name, application
 * time and last check time, hiding any field whose text is empty, and shows a 重新编辑 button only for
 * states 10 and 20. Tapping that button passes the row's MyCompanyBean to the OnItemClickListener
 * if one is set. The list starts empty and setBeanList replaces it as a whole.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class BusinessHistoryAdapter extends RecyclerView.Adapter<BusinessHistoryAdapter.ViewHolder> {
    private Context mContext;
    private List<MyCompanyBean> beanList;

    private OnItemClickListener onItemClickListener;

    public BusinessHistoryAdapter(Context mContext) {
        this.mContext = mContext;
        beanList = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }


    /**
     * Swaps the backing list without notifying the RecyclerView, so callers must call a notify
     * method afterwards for the new rows to appear. Passing null makes getItemCount throw.
     */
    public void setBeanList(List<MyCompanyBean> beanList) {
        this.beanList = beanList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MyCompanyBean bean = beanList.get(position);
        // A null entry is skipped, so the recycled row keeps whatever it was last bound to.
        if (bean != null) {
            //企业名称
            if (!bean.getCompanyName().equals("")){
                holder.tv_name.setVisibility(View.VISIBLE);
                holder.tv_name.setText(bean.getCompanyName());
            }else {
                holder.tv_name.setVisibility(View.GONE);
            }

            //申请时间
            if (!bean.getCreateTime().equals("")){
                holder.tv_time.setVisibility(View.VISIBLE);
                holder.tv_time.setText(bean.getCreateTime());
            }else {
                holder.tv_time.setVisibility(View.GONE);
            }

            //上次审核时间
            if (!bean.getCheckTime().equals("")){
                holder.tv_time2.setVisibility(View.VISIBLE);
                holder.tv_time2.setText(bean.getCheckTime());
            }else {
                holder.tv_time2.setVisibility(View.GONE);
            }

            //审核状态
            if (bean.getState()==10 || bean.getState()==20){
                holder.tv_state.setVisibility(View.VISIBLE);
                holder.tv_state.setText("重新编辑");
            }else {
                holder.tv_state.setVisibility(View.GONE);
            }


            // A new listener is attached on each bind so that it captures this row's bean. The
            // null check lets the list work before any listener is registered.
            holder.tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemClickListener!=null){
                        onItemClickListener.onItemClick(bean);
                    }
                }
            });

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = View.inflate(mContext, R.layout.adapter_business_history_layout, null);
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout ll_layout;
        TextView tv_name;
        TextView tv_time;
        TextView tv_time2;
        TextView tv_state;

        public ViewHolder(View itemView) {
            super(itemView);
            ll_layout = itemView.findViewById(R.id.ll_layout);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_state = itemView.findViewById(R.id.tv_state);
            tv_time2 = itemView.findViewById(R.id.tv_time2);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(MyCompanyBean item);
    }
}
