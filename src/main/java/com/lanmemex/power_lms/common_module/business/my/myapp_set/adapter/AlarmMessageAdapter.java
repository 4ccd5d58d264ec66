/*
 * Turns AlarmListItemBean objects into alarm list rows. The constructor hands the context, row
 * layout and list to the base adapter. convert then fills each matching row through setItemValues
 * with the plate number, a name-and-device label and the alarm time.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.adapter;

import android.content.Context;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import java.util.List;

public class AlarmMessageAdapter extends CommonRecycleViewAdapter<AlarmListBean.AlarmListItemBean> {

    public AlarmMessageAdapter(Context mContext, int mLayoutId, List<AlarmListBean.AlarmListItemBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * The label is built as name + "(" + deviceId + ")". A null name with deviceId "A1" gives
     * "--(A1)" because getName substitutes "--", while a null deviceId is concatenated as the text
     * null.
     */
    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, AlarmListBean.AlarmListItemBean bean, int position) {
        holder.setText(R.id.tv_name,bean.getPlateNumber());
        holder.setText(R.id.tv_tips,bean.getName()+"("+bean.getDeviceId()+")");
        holder.setText(R.id.tv_time,bean.getAlarmTimeStr());
    }

    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, AlarmListBean.AlarmListItemBean alarmListItemBean) {
        // Only rows whose holder.getLayoutId() equals adapter_alarm_message are filled.
        int viewType = holder.getLayoutId();
        if (viewType == R.layout.adapter_alarm_message) {
            setItemValues(holder, alarmListItemBean, getPosition(holder));
        }
    }
}
