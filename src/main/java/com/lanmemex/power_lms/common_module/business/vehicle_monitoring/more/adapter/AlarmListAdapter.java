/*
 * Binds alarm records to rows of a recycler list that all use one layout. Each row shows the
 * plate, type, start time and address, an optional end time and address, the vehicle type and the
 * handling state. The constructor stores a mode flag that picks the row icons, and a listener that
 * the row button calls back into. The base adapter calls convert for each visible row, and convert
 * routes to setItemValues. That method replaces the button's click handler on every bind, so the
 * handler refers to the item currently shown.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import java.util.List;

public class AlarmListAdapter extends MultiItemRecycleViewAdapter<AlarmListBean.AlarmListItemBean> {
    /**
     * Called from the row button's click handlers with no null check, so it must be non-null
     * whenever rows can be tapped.
     */
    private AlarmListenter alarmListenter;
    /**
     * Display mode: a value of 2 shows fence entry and exit icons chosen from the alarm type name,
     * and any other value shows the fixed pair of start and end icons.
     */
    private int mtype;


    public AlarmListAdapter(Context context, List<AlarmListBean.AlarmListItemBean> data, AlarmListenter alarmListenter, int mtype) {
        // Every item maps to view type 0, and that type maps to a single layout, so all rows share
        // adapter_alarm_list.
        super(context, data, new MultiItemTypeSupport<AlarmListBean.AlarmListItemBean>() {
            @Override
            public int getItemViewType(int position, AlarmListBean.AlarmListItemBean mlist) {
                return 0;
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.adapter_alarm_list;
            }
        });
        this.alarmListenter = alarmListenter;
        this.mtype = mtype;
    }


    private void setItemValues(ViewHolderHelper holder, final AlarmListBean.AlarmListItemBean newsSummary, int position) {

        holder.setText(R.id.tv_cph, newsSummary.getPlateNumber());
        holder.setText(R.id.tv_zt, "类型: " + newsSummary.getName());

        // In mode 2 the icon order follows the direction: a name containing "驶入围栏" puts icon_in
        // first, and one containing "驶出围栏" puts icon_go_out first.
        if (mtype == 2) {
            if (newsSummary.getAlarmTypeName().contains("驶入围栏")) {
                holder.setImageResource(R.id.img_1, R.mipmap.icon_in);
                holder.setImageResource(R.id.img_2, R.mipmap.icon_go_out);
            } else if (newsSummary.getAlarmTypeName().contains("驶出围栏")) {
                holder.setImageResource(R.id.img_1, R.mipmap.icon_go_out);
                holder.setImageResource(R.id.img_2, R.mipmap.icon_in);
            }
        } else {
            holder.setImageResource(R.id.img_1, R.mipmap.new_qi);
            holder.setImageResource(R.id.img_2, R.mipmap.new_zhong);

        }

        TextView tv_car_location1 = holder.getView(R.id.tv_car_location1);
        LinearLayout lin_end = holder.getView(R.id.lin_end);
        TextView tv_car_location2 = holder.getView(R.id.tv_car_location2);

        // The end block is shown only for alarms that have ended; while it is hidden, its time and
        // address views are not rewritten.
        if (newsSummary.isIsHaveEnd()) {
            lin_end.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_jssj, newsSummary.getEndAlarmTimeStr());
            tv_car_location2.setText(newsSummary.getEndAddress());
        } else {
            lin_end.setVisibility(View.GONE);
        }
        TextView tv_states = holder.getView(R.id.tv_states);

        tv_car_location1.setText(newsSummary.getStartAddress());
        holder.setText(R.id.tv_kssj, newsSummary.getAlarmTimeStr());
        holder.setText(R.id.tv_cx, newsSummary.getCarTypeLevelStr());

        TextView tv_state = holder.getView(R.id.tv_state);
        // An isHandled value of 0 marks a pending alarm; any other value counts as handled and
        // switches the labels, colours and button style.
        if (newsSummary.getIsHandled() == 0) {
            tv_state.setText("立即处理");

            tv_states.setText("待处理");
            tv_states.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
            tv_states.setBackgroundColor(mContext.getResources().getColor(R.color.new_fff1));

            tv_state.setBackgroundResource(R.drawable.new_206_8_btn);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.white));
            // The listener receives the item with a fixed label for its current state, "未处理" here
            // and "已处理" in the other branch, and the callback decides what to do.
            holder.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //未处理
                    alarmListenter.updateAlarmType(newsSummary, "未处理");
                }
            });
        } else {
            tv_state.setText("处理详情");
            tv_states.setText("已处理");
            tv_states.setTextColor(mContext.getResources().getColor(R.color.new_11c));
            tv_states.setBackgroundColor(mContext.getResources().getColor(R.color.e0_color2));
            tv_state.setBackgroundResource(R.drawable.new_brder_206_8_btn);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.new_206));

            holder.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //已处理
                    alarmListenter.updateAlarmType(newsSummary, "已处理");
                }
            });
        }

    }

    @Override
    public void convert(ViewHolderHelper holder, AlarmListBean.AlarmListItemBean item) {
        // Given the type support above, the holder's layout id always equals adapter_alarm_list,
        // so every row gets bound.
        final int viewType = holder.getLayoutId();
        if (viewType == R.layout.adapter_alarm_list) {
            setItemValues(holder, item, getPosition(holder));
        }
    }

    public interface AlarmListenter {
        void updateAlarmType(AlarmListBean.AlarmListItemBean item, String type);
    }


}
