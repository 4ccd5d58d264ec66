/*
 * Fills rows of an instruction log list with the plate number, origin, content, send time and
 * status text of each InstructDetailBean. The caller supplies the row layout, but convert binds
 * rows only when that layout is adapter_edit_log.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;

import java.util.List;

public class EditLogAdapter extends CommonRecycleViewAdapter<InstructDetailBean> {


    public EditLogAdapter(Context context, int layoutId, List<InstructDetailBean> data) {
        super(context, layoutId, data);
    }


    private void setItemValues(ViewHolderHelper holder, final InstructDetailBean newsSummary, int position) {
        // Each view gets text straight from a bean getter; no formatting or null handling happens
        // here.
        holder.setText(R.id.tv_name, newsSummary.getPlateNumber());
        holder.setText(R.id.tv_from, newsSummary.getOrginName());
        holder.setText(R.id.tv_content, newsSummary.getName());
        holder.setText(R.id.tv_time, newsSummary.getSendTimeFormat());
        holder.setText(R.id.tv_state, newsSummary.getStatusFormat());

    }

    @Override
    public void convert(ViewHolderHelper holder, InstructDetailBean item) {
        final int viewType = holder.getLayoutId();
        // If any other layout was passed to the constructor, rows are inflated but never filled.
        if (viewType == R.layout.adapter_edit_log) {
            setItemValues(holder, item, getPosition(holder));
        }
    }
}
