/*
 * Shows a single-choice list of companies. The row whose layout position equals selectPosition
 * gets the blue ring and every other row gets the gray circle. Tapping a row moves the selection
 * to it, redraws all rows, and then reports the company and its bind-time position to the
 * listener.
 */
package com.lanmemex.power_lms.common_module.business.main.adapter;

import android.content.Context;
import android.view.View;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

public class NoCompanySelectAdapter extends CommonRecycleViewAdapter<ChangeCompanyBean> {

    Context context;
    private OnItemClickListener mSelectListener;
    public int selectPosition = -1;

    public NoCompanySelectAdapter(Context context, int layoutId, List<ChangeCompanyBean> resid, int selectPosition) {
        super(context, layoutId, resid);
        this.context = context;
        this.selectPosition = selectPosition;
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, ChangeCompanyBean itemBean) {
        // Only the nocompany_select_item layout is bound; any other layout id leaves the row
        // untouched.
        switch (holder.getLayoutId()) {
            case R.layout.nocompany_select_item:
                setItemValues(holder, itemBean, getPosition(holder));
                break;
        }
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, final ChangeCompanyBean item, final int position) {
        holder.setText(R.id.tv_left,item.getCompanyName());
        if (holder.getLayoutPosition()==selectPosition){
            holder.setBackgroundRes(R.id.sel_view,R.mipmap.btn_sel_bluering);
        }else {
            holder.setBackgroundRes(R.id.sel_view, R.drawable.gray_yuan);
        }

        // setOnItemClickListener must be called before any tap. notifyDataSetChanged runs before
        // the callback, so the ring has already moved when the listener acts. selectPosition takes
        // the layout position at tap time, while the reported position was captured at bind time.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPosition = holder.getLayoutPosition();
                notifyDataSetChanged();
                mSelectListener.onItemClick(item, position);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(ChangeCompanyBean cityBean, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

}
