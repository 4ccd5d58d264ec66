/*
 * Renders a timeline of order nodes in one row layout, switching text, visibility and icon by each
 * node's numeric order state. Every bind first resets the shared defaults (grey dot, car status
 * text and colour, address and main text visible, secondary text hidden), then lets the branch for
 * the state override them. Taps go out through SendTelListenter: the main text dials for states 10
 * and 1000, and the secondary text opens goods details with "10" or "20".
 */
package com.lanmemex.power_lms.common_module.driver.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.utils.CarStateFactory;

import java.util.List;

public class OutCarRecordsAdapter extends CommonRecycleViewAdapter<OutCarRecordBean.NodeListBean> {

    private
    OutCarRecordsAdapter.SendTelListenter sendTelListenter;
    /**
     * Holds the same list reference that was handed to the base adapter.
     */
    private List<OutCarRecordBean.NodeListBean> mDatass;

    public OutCarRecordsAdapter(Context context, int layoutId, List<OutCarRecordBean.NodeListBean> datas,OutCarRecordsAdapter.SendTelListenter sendTelListenter) {
        super(context, layoutId, datas);
        this.sendTelListenter = sendTelListenter;
        this.mDatass = datas;
    }

    private void setItemValues(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OutCarRecordBean.NodeListBean item ,int position) {
        holder.setText(R.id.tv_zt, item.getOrderStateFormat());
        holder.setText(R.id.tv_time, item.getCreateTimeFormat());
        // These views are fetched once so the reset block and the state branches below can change
        // them.
        ImageView iv_state = (ImageView) holder.getView(R.id.iv_state);
        TextView txtry = (TextView) holder.getView(R.id.txtry);
        TextView txtzw = (TextView) holder.getView(R.id.txtzw);
        View view=(View) holder.getView(R.id.view);
        TextView tv_car_state=(TextView) holder.getView(R.id.tv_car_state);
        TextView bhly=(TextView) holder.getView(R.id.bhly);

        bhly.setText(item.getAddress());
        iv_state.setImageResource(R.drawable.new_c0c_10);
        tv_car_state.setText(item.getCarOnLineState());
        // The car status text is coloured by CarStateFactory from the same status string it
        // displays.
        CarStateFactory.getDriverCarTextColorByStatus(tv_car_state,item.getCarOnLineState());
        view.setVisibility(View.VISIBLE);
        txtzw.setVisibility(View.VISIBLE);
        txtry.setVisibility(View.GONE);
        bhly.setVisibility(View.VISIBLE);

        // State 10 hides the connector view, shows the driver's name and phone, and swaps in the
        // dispatch icon.
        if(item.getOrderState() == 10){
            view.setVisibility(View.GONE);
            bhly.setVisibility(View.VISIBLE);
            txtzw.setText("驾驶人："+item.getRealName()+"  "+item.getPhone());
            txtry.setVisibility(View.GONE);
            iv_state.setImageResource(R.mipmap.order_outcar);
        }else if (item.getOrderState() == 110||item.getOrderState() == 120||item.getOrderState() == 150) {
            txtzw.setText("单位名称：" + item.getCompanyName());
            txtry.setVisibility(View.GONE);
        }else if(item.getOrderState() == 130||item.getOrderState() == 160) {
            txtzw.setText(item.getOrderState()==130?"装货磅单已上传":"卸货磅单已上传");
            txtry.setVisibility(View.VISIBLE);
        }else if(item.getOrderState() == 140) {
            txtzw.setVisibility(View.GONE);
            txtry.setVisibility(View.GONE);
        }else if(item.getOrderState() == -10) {
            txtzw.setText("取消原因："+item.getRemark());
            txtry.setVisibility(View.GONE);
        }else if(item.getOrderState() == 1000) {
            txtzw.setText("签收人："+item.getRealName()+"  "+item.getPhone());
            bhly.setVisibility(View.GONE);
            iv_state.setImageResource(R.mipmap.order_complete);
        }
        // Only the two states that show a phone number get a dial listener; the others clear it so
        // a recycled row cannot dial an old number.
        if(item.getOrderState() == 10||item.getOrderState()==1000){
            txtzw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendTelListenter.sendTel(item.getPhone());
                }
            });
        }else{
            txtzw.setOnClickListener(null);
        }

        // Set on every row, but the view is visible only for 130 and 160, so in practice 130 sends
        // "10" and 160 sends "20".
        txtry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTelListenter.goGoodsDetails(item.getOrderState()==130?"10":"20");
            }
        });
    }
    @Override
    public void convert(com.aspsine.irecyclerview.universaladapter.ViewHolderHelper holder, OutCarRecordBean.NodeListBean dataBeans) {
        // Rows whose layout differs from this one are left unbound.
        if (holder.getLayoutId() == R.layout.order_details_car_records_item) {
            int listPosition = getPosition(holder);
            setItemValues(holder, dataBeans,listPosition);
        }
    }

    /**
     * sendTel gets the node's phone string; goGoodsDetails gets "10" or "20" as traced above.
     */
    public interface SendTelListenter {
        void sendTel(String phone);
        void goGoodsDetails(String Type);
    }

}
