/*
 * Shows the operation history of one order. goToPage passes the order id as the "orderId" extra
 * with a fade transition, and initView sets the title, opens a progress dialog and asks the
 * presenter for the record. The presenter answers through getStateListView, which fills in the
 * plate number, the car type and a state icon. It then lists the record's nodes with
 * OutCarRecordsAdapter, whose callbacks either request the phone permission for a number or open
 * the goods details of this order.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.adapter.OutCarRecordsAdapter;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarRecordContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OutCarRecordModel;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OutCarRecordPresenter;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.DriverGoodsDetailsActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

public class OutCarRecordActivity extends BaseActivity<OutCarRecordPresenter, OutCarRecordModel> implements OutCarRecordContract.View {
    @Bind(R.id.recycler_outcar_record)
    MaxRecyclerView recycler_outcar_record;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.img_orderstate)
    ImageView img_orderstate;
    /**
     * Kept from getStateListView so that the goods-details callback, which fires later on a tap,
     * can read the order id.
     */
    OutCarRecordBean muserInfoBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_out_car_record;
    }

    public static void goToPage(Activity activity, String orderId) {
        Intent intent = new Intent(activity, OutCarRecordActivity.class);
        intent.putExtra("orderId", orderId);
        activity.startActivity(intent);
        // fade_in and fade_out animate the switch to this screen, and the call only takes effect
        // because it comes right after startActivity.
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("操作记录");
        String orderId = getIntent().getStringExtra("orderId");
        startProgressDialog();
        // The result of this request arrives later in getStateListView, which fills the views and
        // the list.
        mPresenter.getStateListPresenter(orderId);
    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void getStateListView(OutCarRecordBean outCarRecordBean) {
        muserInfoBean = outCarRecordBean;
        tv_cph.setText(outCarRecordBean.getPlateNumber());
        tv_car_type.setText(outCarRecordBean.getCarStyleLevelName());
        // Chooses the state icon from orderOverState: 10 shows order_normal, 20 shows
        // order_timeout and 30 shows order_error. Any other value, say 40, hides the icon.
        if (outCarRecordBean.getOrderOverState() == 10) {
            img_orderstate.setImageResource(R.mipmap.order_normal);
        } else if (outCarRecordBean.getOrderOverState() == 20) {
            img_orderstate.setImageResource(R.mipmap.order_timeout);
        } else if (outCarRecordBean.getOrderOverState() == 30) {
            img_orderstate.setImageResource(R.mipmap.order_error);
        } else {
            img_orderstate.setVisibility(View.GONE);
        }

        // The adapter takes the node list from the same bean. A phone tap goes through
        // requestPermission, and a goods tap opens DriverGoodsDetailsActivity with the stored
        // order id and the tapped goods id.
        OutCarRecordsAdapter recordsAdapter = new OutCarRecordsAdapter(this, R.layout.order_details_car_records_item
                , outCarRecordBean.getNodeList(), new OutCarRecordsAdapter.SendTelListenter() {
            @Override
            public void sendTel(String tel) {
                requestPermission(tel);
            }

            @Override
            public void goGoodsDetails(String goodsId) {
                DriverGoodsDetailsActivity.goToPage((Activity) mContext, muserInfoBean.getOrderId(), goodsId);
            }
        });
        recordsAdapter.openLoadAnimation(new ScaleInAnimation());
        // A LinearLayoutManager lays the nodes out as a single vertical list.
        recycler_outcar_record.setLayoutManager(new LinearLayoutManager(this));
        recycler_outcar_record.setAdapter(recordsAdapter);
    }

    /**
     * 请求权限
     */
    private void requestPermission(String phoneNum) {
        // Leaves the permission check, and what follows it, to PermissionUtil.getTelPermission
        // with this activity and the number.
        PermissionUtil.getTelPermission(this, phoneNum);
    }
}
