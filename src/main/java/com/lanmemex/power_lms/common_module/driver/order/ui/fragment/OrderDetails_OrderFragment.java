/*
 * Shows the load and unload stops of the order from the host OrderDetailsActivity's bean and opens
 * an address detail page when a stop is tapped. initView sets visibility from isHaveLoad and
 * isHaveUnLoad and fills the matching rows. onClick sends the whole bean as JSON along with a stop
 * label. The bean is kept in a field, so onClick sees the same instance that initView stored.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderAddressDetailActivity;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderDetailsActivity;

public class OrderDetails_OrderFragment extends BaseFragment {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_3_1)
    TextView tv3_1;
    @Bind(R.id.tv_6_1)
    TextView tv_6_1;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;
    @Bind(R.id.rel_2)
    RelativeLayout rel_2;
    @Bind(R.id.rel_1)
    RelativeLayout rel_1;
    @Bind(R.id.lin_address)
    LinearLayout lin_address;
    @Bind(R.id.tv_message)
    TextView tv_message;

    public static OrderDetails_OrderFragment newInstance(String type) {
        OrderDetails_OrderFragment truckMonitoringFragment_11 = new OrderDetails_OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        truckMonitoringFragment_11.setArguments(bundle);
        return truckMonitoringFragment_11;
    }

    /**
     * Null until initView runs; onClick relies on initView having set it.
     */
    OrderDetailsBean orderDetailsBean;
    @Override
    protected void initView() {
        orderDetailsBean= ((OrderDetailsActivity)getActivity()).getOrderDetailsBean();
        // Either stop shows the address block, and only when both are absent does the message take
        // its place. For example, load true and unload false shows lin_address with rel_1 visible
        // and rel_2 gone.
        if(orderDetailsBean.isHaveUnLoad()||orderDetailsBean.isHaveLoad()){
            lin_address.setVisibility(View.VISIBLE);
            tv_message.setVisibility(View.GONE);
        }else {
            lin_address.setVisibility(View.GONE);
            tv_message.setVisibility(View.VISIBLE);
        }

        // Each stop is handled on its own, and its texts are set only when it is shown; a hidden
        // row keeps whatever text the layout had.
        if(orderDetailsBean.isHaveLoad()){
            rel_1.setVisibility(View.VISIBLE);
            tv1.setText(orderDetailsBean.getLoadCity());
            tv2.setText(orderDetailsBean.getLoadAddress());
            tv3.setText(orderDetailsBean.getLoadFenceName());
            tv3_1.setText(orderDetailsBean.getLoadTimeFormat());
        }else {
            rel_1.setVisibility(View.GONE);
        }

        if(orderDetailsBean.isHaveUnLoad()){
            rel_2.setVisibility(View.VISIBLE);
            tv4.setText(orderDetailsBean.getUnLoadCity());
            tv5.setText(orderDetailsBean.getUnLoadAddress());
            tv6.setText(orderDetailsBean.getUnLoadFenceName());
            // tv_6_1 belongs to the unload row despite its number and holds the unload time.
            tv_6_1.setText(orderDetailsBean.getUnLoadTimeFormat());
        }else {
            rel_2.setVisibility(View.GONE);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_orderder;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.rel_1, R.id.rel_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rel_1:
                // The bean is serialised to JSON on each tap. "装货" marks the load stop here, and
                // "卸货" marks the unload stop below, for the page that opens.
                OrderAddressDetailActivity.goToPage(getActivity(), new Gson().toJson(orderDetailsBean), "装货");
                break;
            case R.id.rel_2:
                OrderAddressDetailActivity.goToPage(getActivity(), new Gson().toJson(orderDetailsBean), "卸货");
                break;
        }
    }
}
