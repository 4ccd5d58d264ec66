/*
 * Shows the detail fields of one order, taken from the OrderDetailsBean held by the host
 * OrderDetailsActivity, and lets the user copy codes or act on phone numbers. initView reads the
 * bean once, writes sixteen text views and installs listeners on the three name-and-phone rows.
 * Each of those rows opens a BtnClickMessageDialog whose two buttons lead to copy or
 * requestPermission. The rows filled from getOrderCode, getPlanCode and getPoundCode route through
 * onViewClicked, which copies their displayed text.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseFragment;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderDetailsActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

public class OrderDetails_OrderDetailsFragment extends BaseFragment {


    @Bind(R.id.tv_ddbh)
    TextView tvDdbh;
    @Bind(R.id.tv_tjsj)
    TextView tvTjsj;
    @Bind(R.id.tv_zysj)
    TextView tvZysj;
    @Bind(R.id.tv_ksmc)
    TextView tvKsmc;
    @Bind(R.id.tv_ksxm)
    TextView tvKsxm;
    @Bind(R.id.tv_yhmc)
    TextView tvYhmc;
    @Bind(R.id.tv_yhxm)
    TextView tvYhxm;
    @Bind(R.id.tv_cych)
    TextView tvCych;
    @Bind(R.id.tv_cysj)
    TextView tvCysj;
    @Bind(R.id.tv_ysfs)
    TextView tvYsfs;
    @Bind(R.id.tv_jhh)
    TextView tvJhh;
    @Bind(R.id.tv_bdh)
    TextView tvBdh;
    @Bind(R.id.tv_zl)
    TextView tvZl;
    @Bind(R.id.tv_jsl)
    TextView tvJsl;
    @Bind(R.id.tv_shzt)
    TextView tvShzt;
    @Bind(R.id.tv_shxq)
    TextView tvShxq;

    /**
     * Stores type in the arguments under the key "type"; the order data itself is not passed here
     * but read from the host activity in initView.
     */
    public static OrderDetails_OrderDetailsFragment newInstance(String type) {
        OrderDetails_OrderDetailsFragment truckMonitoringFragment_11 = new OrderDetails_OrderDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        truckMonitoringFragment_11.setArguments(bundle);
        return truckMonitoringFragment_11;
    }

    @Override
    public void initPresenter() {

    }

    /**
     * 请求拨打电话权限
     */
    private void requestPermission(String mobile) {
        // Hands the number and the host activity to PermissionUtil.getTelPermission; this fragment
        // does nothing more after that call.
        PermissionUtil.getTelPermission(getActivity(), mobile);
    }

    //实现文本复制功能
    public void copy(String content){
        // Empty content returns before the clipboard is touched, so neither a clip nor the success
        // toast appears. For example, a code row whose text was only spaces reaches here as ""
        // after the trim in onViewClicked.
        if(content.equals("")){
            return;
        }
        // getActivity() must be non-null here, so copy only works while the fragment is attached
        // to its activity.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // The new clip replaces the current primary clip; "Label" is only its description, and the
        // copied text is content.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
        ToastUtil.showToast("复制成功！");
    }

    @Override
    protected void initView() {
        // The cast requires the fragment to be hosted by OrderDetailsActivity, otherwise it throws
        // ClassCastException. The bean is final so the listeners below can read the same instance
        // when clicked.
        final OrderDetailsBean orderDetailsBean = ((OrderDetailsActivity)getActivity()).getOrderDetailsBean();
        tvDdbh.setText(orderDetailsBean.getOrderCode());
        tvTjsj.setText(orderDetailsBean.getCreateTimeFormat());
        tvZysj.setText(orderDetailsBean.getWorkTimeFormat());
        tvKsmc.setText(orderDetailsBean.getCustomerCompanyName());
        // Name and phone are joined by one space, so name "A" and phone "123" show as "A 123". The
        // click handler below copies the bare phone from the bean, not this combined text.
        tvKsxm.setText(orderDetailsBean.getCustomerName()+" "+orderDetailsBean.getCustomerPhone());
        tvYhmc.setText(orderDetailsBean.getUserCompanyName());
        tvYhxm.setText(orderDetailsBean.getUserName()+" "+orderDetailsBean.getUserPhone());
        tvCych.setText(orderDetailsBean.getPlateNumber());
        tvCysj.setText(orderDetailsBean.getDriverName()+" "+orderDetailsBean.getDriverPhone());
        tvYsfs.setText(orderDetailsBean.getTransportMode());
        tvJhh.setText(orderDetailsBean.getPlanCode());
        tvBdh.setText(orderDetailsBean.getPoundCode());
        tvZl.setText(orderDetailsBean.getWeightStr());
        tvJsl.setText(orderDetailsBean.getWeight());
        tvShzt.setText(orderDetailsBean.getCheckStateFormat());
        tvShxq.setText(orderDetailsBean.getCheckContent());

        // The three name rows get their listeners here rather than in the binder, because the
        // handlers need the bean.
        tvKsxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty phone means no dialog at all; the phone is read from the bean at click
                // time.
                if(orderDetailsBean.getCustomerPhone().equals("")){
                    return;
                }
                // selectcancel copies the number and selectsure passes it to requestPermission;
                // the typecard argument is not read.
                new BtnClickMessageDialog(getActivity(), orderDetailsBean.getCustomerPhone(),
                        "复制", "拨打电话",
                        new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectcancel(String typecard) {
                                copy(orderDetailsBean.getCustomerPhone());
                            }

                            @Override
                            public void selectsure(String typecard) {
                                requestPermission(orderDetailsBean.getCustomerPhone());
                            }
                        }).show();
            }
        });
        // Same flow as the customer row, using the user phone.
        tvYhxm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderDetailsBean.getUserPhone().equals("")){
                    return;
                }
                new BtnClickMessageDialog(getActivity(), orderDetailsBean.getUserPhone(),
                        "复制", "拨打电话",
                        new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectcancel(String typecard) {
                                copy(orderDetailsBean.getUserPhone());
                            }

                            @Override
                            public void selectsure(String typecard) {
                                requestPermission(orderDetailsBean.getUserPhone());
                            }
                        }).show();
            }
        });
        // Same flow again, using the driver phone.
        tvCysj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderDetailsBean.getDriverPhone().equals("")){
                    return;
                }
                new BtnClickMessageDialog(getActivity(), orderDetailsBean.getDriverPhone(),
                        "复制", "拨打电话",
                        new BtnClickMessageDialog.StopCarTimeListener() {
                            @Override
                            public void selectcancel(String typecard) {
                                copy(orderDetailsBean.getDriverPhone());
                            }

                            @Override
                            public void selectsure(String typecard) {
                                requestPermission(orderDetailsBean.getDriverPhone());
                            }
                        }).show();
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_order_details;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.tv_ddbh, R.id.tv_jhh, R.id.tv_bdh})
    public void onViewClicked(View view) {
        // Each case copies the trimmed visible text of the clicked view; an id outside these three
        // matches no case and does nothing.
        switch (view.getId()) {
            case R.id.tv_ddbh:
                copy(tvDdbh.getText().toString().trim());
                break;
            case R.id.tv_jhh:
                copy(tvJhh.getText().toString().trim());
                break;
            case R.id.tv_bdh:
                copy(tvBdh.getText().toString().trim());
                break;
        }
    }
}
