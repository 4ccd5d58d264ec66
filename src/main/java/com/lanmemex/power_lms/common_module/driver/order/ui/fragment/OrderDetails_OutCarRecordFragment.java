/*
 * Shows the out-car records of one order as a list. newInstance stores the order id and a type
 * string as arguments. loadData reads the order id back, shows a progress dialog and asks the
 * presenter for the records. The presenter answers through getStateListView, which fills the
 * recycler from the response's node list. The adapter's listener sends phone-number taps to
 * PermissionUtil and goods taps to DriverGoodsDetailsActivity.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter;
import com.jaydenxiao.common.base.BaseFragment;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.adapter.OutCarRecordsAdapter;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarRecordContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OutCarRecordModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OutCarRecordPresenter;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class OrderDetails_OutCarRecordFragment extends BaseFragment<OutCarRecordPresenter, OutCarRecordModel> implements OutCarRecordContract.View {


    /**
     * Values are kept in the arguments Bundle so they outlast fragment re-creation. Of the two
     * keys, loadData reads back only "orderId".
     */
    public static OrderDetails_OutCarRecordFragment newInstance(String type, String orderID) {
        OrderDetails_OutCarRecordFragment fragment = new OrderDetails_OutCarRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("orderId", orderID);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_out_car_record;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        // Reads the id stored by newInstance. A fragment built without arguments would make
        // getArguments() return null here.
        String orderId = getArguments().getString("orderId");
        startProgressDialog();
        mPresenter.getStateListPresenter(orderId);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Bind(R.id.recycler_outcar_record)
    MaxRecyclerView recycler_outcar_record;

    @Override
    public void getStateListView(final OutCarRecordBean bean) {
        // Each response builds a new adapter instead of updating the old one, so every call
        // replaces the shown rows with bean.getNodeList(). The listener is how row actions leave
        // the adapter: both phone taps and goods taps are handled by this fragment.
        CommonRecycleViewAdapter<OutCarRecordBean.NodeListBean> adapter = new OutCarRecordsAdapter(getActivity(),
                R.layout.order_details_car_records_item, bean.getNodeList(), new OutCarRecordsAdapter.SendTelListenter() {
            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }

            @Override
            public void goGoodsDetails(String goodsId) {
                // The order id comes from the response bean held by the final parameter, not from
                // the fragment arguments.
                DriverGoodsDetailsActivity.goToPage(getActivity(),bean.getOrderId(),goodsId);
            }
        });
        adapter.openLoadAnimation(new ScaleInAnimation());
        // A new layout manager is set on every response, together with the adapter.
        recycler_outcar_record.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_outcar_record.setAdapter(adapter);
    }


    //进行电话跳转
    private void requestPermission(String tel) {
        // Passes the host activity and the number to PermissionUtil.getTelPermission. The fragment
        // does no permission check of its own.
        PermissionUtil.getTelPermission(getActivity(), tel);
    }

}
