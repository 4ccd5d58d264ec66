/*
 * Binds every order in a recycler list to one row layout, showing plate number, loading pound
 * code, work time, material, customer, driver and car class, and colouring the status badges by
 * their numeric codes. The base adapter calls convert, which hands the row's bean and position to
 * setItemValues. Tapping the plate or pound code copies it to the clipboard through copy. Tapping
 * the review badge reports the bean and a label chosen from its check state to the AlarmListenter
 * passed in at construction. The type string given to the constructor decides whether that badge
 * is shown.
 */
package com.lanmemex.power_lms.common_module.driver.order.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.ViewHolderHelper;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemRecycleViewAdapter;
import com.aspsine.irecyclerview.universaladapter.recyclerview.MultiItemTypeSupport;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

public class OrderManagemenAdapter extends MultiItemRecycleViewAdapter<OrderManagemenBean.DataBean> {


    /**
     * Receives review-badge taps; the click handlers call it with no null check, so the caller
     * must supply one.
     */
    private OrderManagemenAdapter.AlarmListenter alarmListenter;
    /**
     * Compared with equals on every bind, so a null type would throw while binding.
     */
    private String mtype;

    public OrderManagemenAdapter(Context context, List<OrderManagemenBean.DataBean> datas, OrderManagemenAdapter.AlarmListenter alarmListenter,String type) {
        // Both methods ignore position and data, so every row uses view type 0 and the same
        // layout.
        super(context, datas, new MultiItemTypeSupport<OrderManagemenBean.DataBean>() {
            @Override
            public int getItemViewType(int position, OrderManagemenBean.DataBean msg) {
                return 0;
            }

            @Override
            public int getLayoutId(int position) {
                return R.layout.adapter_ordermanagement_list;
            }
        });
        this.alarmListenter = alarmListenter;
        this.mtype = type;
    }

    /**
     * Every view is set again on each call because recycled rows keep the state of whatever row
     * they showed before.
     */
    private void setItemValues(ViewHolderHelper holder, OrderManagemenBean.DataBean newsSummary , final int position) {
        final TextView tv_cph=(TextView)holder.getView(R.id.tv_cph);
        final TextView tv_name1_1=(TextView)holder.getView(R.id.tv_name1_1);
        tv_cph.setText(newsSummary.getPlateNumber());
        tv_name1_1.setText("装货磅单: " + newsSummary.getPoundCode());
        // The plate is copied from the view's trimmed text, while the pound code below is copied
        // from the bean, because the view's text carries the "装货磅单: " prefix.
        tv_cph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(tv_cph.getText().toString().trim());
            }
        });
        tv_name1_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(newsSummary.getPoundCode());
            }
        });
        holder.setText(R.id.tv_zt, "作业时间: " + newsSummary.getWorkTimeFormat());
        holder.setText(R.id.tv_name1, "物料名称: " + newsSummary.getMaterialName());
        holder.setText(R.id.tv_name2, "收货单位: " + newsSummary.getCustomerName());
        holder.setText(R.id.tv_name3, "司机姓名: " + newsSummary.getDriverName()+" | "+newsSummary.getDriverPhone());
        holder.setText(R.id.tv_cx, newsSummary.getCarStyleLevelName());

        TextView tv_state=(TextView)holder.getView(R.id.tv_state);
        // The review badge is handed to PurviewUtil.moduleIsExist with the module name here and
        // again after its visibility is changed further down.
        PurviewUtil.moduleIsExist("运单管理-审核",tv_state);
        TextView tv_jizt=(TextView)holder.getView(R.id.tv_jizt);
        TextView tv_states=(TextView)holder.getView(R.id.tv_states);

        tv_state.setText(newsSummary.getCheckStateFormat());

        tv_jizt.setText(newsSummary.getOrderStateFormat());
        tv_states.setText(newsSummary.getOrderOverStateFormat());
        // An empty over-state text hides the badge; the result is compared with equals, so a null
        // from the getter would throw.
        if((newsSummary.getOrderOverStateFormat()).equals("")){
            tv_states.setVisibility(View.GONE);
        }else{
            tv_states.setVisibility(View.VISIBLE);
            // Codes 10, 20 and 30 each pick a text colour and background pair; any other code
            // leaves the colours the recycled view last had.
            if(newsSummary.getOrderOverState()==10){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                tv_states.setBackgroundResource(R.drawable.new_e0f_4);
            }else if(newsSummary.getOrderOverState()==20){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                tv_states.setBackgroundResource(R.drawable.new_fff1ea_4);
            }else if(newsSummary.getOrderOverState()==30){
                tv_states.setTextColor(mContext.getResources().getColor(R.color.color_ff3));
                tv_states.setBackgroundResource(R.drawable.new_ffeeee_4);
            }
        }

        // In "查看" mode the review badge is hidden; in any other mode it is shown and passed to
        // PurviewUtil.moduleIsExist again.
        if(mtype.equals("查看")){
            tv_state.setVisibility(View.GONE);
        }else{
            tv_state.setVisibility(View.VISIBLE);
            PurviewUtil.moduleIsExist("运单管理-审核",tv_state);

        }

        // Check state 10 gets the filled style and reports "待审核"; every other value, such as 20,
        // gets the outlined style and reports "已审核".
        if(newsSummary.getCheckState() == 10){
            tv_state.setBackgroundResource(R.drawable.new_206_8_btn);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.white));
            // A new listener is set on each bind, replacing the one left on the recycled view.
            holder.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alarmListenter.updateAlarmType(newsSummary,"待审核");
                }
            });
        }else{
            tv_state.setBackgroundResource(R.drawable.new_brder_206_8_btn);
            tv_state.setTextColor(mContext.getResources().getColor(R.color.new_206));
            holder.setOnClickListener(R.id.tv_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alarmListenter.updateAlarmType(newsSummary,"已审核");
                }
            });

        }
    }
    /**
     * An empty string returns before the clipboard is touched, so no toast appears; a null
     * argument would throw on equals.
     */
    public void copy(String content) {
        if(content.equals("")){
            return;
        }
        // 得到剪贴板管理器
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtil.showToast("复制成功！");
    }

    @Override
    public void convert(ViewHolderHelper holder, OrderManagemenBean.DataBean dataBeans) {
        // Binds only rows whose layout matches the single layout declared in the constructor,
        // passing the holder's adapter position along.
        if (holder.getLayoutId() == R.layout.adapter_ordermanagement_list) {
            int listPosition = getPosition(holder);
            setItemValues(holder, dataBeans,listPosition);
        }
    }

    /**
     * Implemented by the screen that owns the list; type carries the label chosen from the row's
     * check state.
     */
    public interface AlarmListenter {
        void updateAlarmType(OrderManagemenBean.DataBean newsSummary , String type);
    }

}
