/*
 * ListView adapter for RecordBean rows with single-choice selection. Views are recycled through a
 * ViewHolder kept in each row's tag. Tapping a row sets selectPosition, reports the bean and index
 * to the listener and redraws so exactly that row shows the checked indicator. Tapping a row's
 * tv_mr text calls onMRClick once, unless it already shows the needcar3_yclx_txt4 string; it then
 * switches to that text and a blue background.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends BaseAdapter {
    List<RecordBean> brandsList = new ArrayList<>();
    Context context;
    LayoutInflater mInflater;
    private OnItemClickListener mSelectListener;
    /**
     * -1 matches no position, so no row starts checked unless the constructor passes an index.
     */
    private int selectPosition = -1;
    String mtype;

    public RecordAdapter(Context context, List<RecordBean> brandsList, int selectPosition, String type) {
        this.context = context;
        this.brandsList = brandsList;
        this.selectPosition = selectPosition;
        mtype = type;
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list is shown as an empty list rather than throwing.
        if (brandsList == null) {
            return 0;
        } else {
            return brandsList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers needing the RecordBean must read it
        // from brandsList.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder = null;
        // Inflates only when no recycled view is offered; otherwise the holder stored in the tag
        // is reused.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.fragment_needcartype_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
            viewHolder.select = (RadioButton) convertView.findViewById(R.id.id_select);
            viewHolder.tv_mr = (TextView) convertView.findViewById(R.id.tv_mr);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_title.setText(brandsList.get(position).getTitle());
        // Recycled views keep their old state, so visibility, colour and checked state are set
        // again on every bind.
        viewHolder.select.setVisibility(View.VISIBLE);
        viewHolder.tv_title.setTextColor(context.getResources().getColor(R.color.work_item_txt_color));
        // Both the checked flag and the background are set, since the indicator's look comes from
        // the background resource.
        if (position == selectPosition) {
            viewHolder.select.setChecked(true);
            viewHolder.select.setBackgroundResource(R.mipmap.icon_rb_sel);
        } else {
            viewHolder.select.setChecked(false);
            viewHolder.select.setBackgroundResource(R.drawable.soild_gray_yuan);
        }

        final ViewHolder finalViewHolder = viewHolder;
        viewHolder.tv_mr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Once tv_mr shows this string, further taps do nothing. getView never resets
                // tv_mr, so its text and background stay with the recycled view rather than with
                // the row.
                if (!finalViewHolder.tv_mr.getText().equals(context.getString(R.string.needcar3_yclx_txt4))) {
                    finalViewHolder.tv_mr.setBackgroundResource(R.drawable.blue_bg_4);
                    finalViewHolder.tv_mr.setText(context.getString(R.string.needcar3_yclx_txt4));
                    // mSelectListener must be set before any tap, since it is called without a
                    // null check.
                    mSelectListener.onMRClick(brandsList.get(position));
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the index captured when this view was last bound.
                selectPosition = position;
                mSelectListener.onItemClick(brandsList.get(selectPosition), selectPosition);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Caches the three child views so recycled rows skip findViewById.
     */
    public class ViewHolder {
        TextView tv_title;
        RadioButton select;
        TextView tv_mr;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mSelectListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(RecordBean item, int position);

        void onMRClick(RecordBean item);
    }
}
