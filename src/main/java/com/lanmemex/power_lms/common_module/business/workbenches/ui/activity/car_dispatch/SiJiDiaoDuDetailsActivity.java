/*
 * Shows one driver's details. The driver id from the launching intent drives three presenter
 * requests: the driver's profile, the cars bound to the driver and the driver's unfinished trips.
 * Each result comes back through a SiJiGuanLiContract.View callback that fills text views or
 * replaces rows in one of two adapters. Tapping a trip row opens that order's detail page.
 * Callbacks for binding, unbinding, searching and editing have empty bodies here.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.CarXInXiAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.XingChengDetailsAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SiJiDiaoDuDetailsActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_xm)
    TextView tvXm;
    @Bind(R.id.tv_sjh)
    TextView tvSjh;
    @Bind(R.id.tv_zjcx)
    TextView tvZjcx;
    @Bind(R.id.irc1)
    MaxRecyclerView ircl;
    /**
     * Adapter for the bound-car list; the field has the same name as its class and is filled by
     * returnQueryBinded_CarView.
     */
    CarXInXiAdapter CarXInXiAdapter;
    @Bind(R.id.irc_xc)
    MaxRecyclerView irc_xc;
    /**
     * Adapter for the trip list, filled page by page in returnOrder_NoFinishDetail.
     */
    private XingChengDetailsAdapter xingChengDetailsAdapter;
    //打开司机详情页，ObjectId 为司机Id
    public static void goToPage(Activity mContext, String ObjectId) {
        Intent intent = new Intent(mContext, SiJiDiaoDuDetailsActivity.class);
        // The key "DriverId" must match the one initView reads, or the page requests its data with
        // a null id.
        intent.putExtra("DriverId", ObjectId);
        mContext.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sijidiaodu_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("司机详情");
        // Despite its name, carId holds the driver id passed to goToPage and is used by all three
        // requests below.
        String carId = getIntent().getStringExtra("DriverId");
        mPresenter.getDrivingLicense_GetPresenter(carId);
        // The first argument is an empty string; the bound cars arrive in
        // returnQueryBinded_CarView.
        mPresenter.get_QueryBinded_CarPresenter("", carId);
        //司机已绑定车辆信息
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Starts with an empty list, the type string "展示" and no listener; rows only appear once
        // the bound-car callback replaces them.
        CarXInXiAdapter = new CarXInXiAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<YiBangDingCarListBean>(), "展示",null);
        CarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new GridLayoutManager(this, 1));
        ircl.setAdapter(CarXInXiAdapter);
        //司机行程信息
        irc_xc.setHasFixedSize(true);
        irc_xc.setNestedScrollingEnabled(false);
        // Requests the driver's unfinished trips, which are answered by
        // returnOrder_NoFinishDetail.
        mPresenter.Order_NoFinishDetailPresenter(10, carId);
        xingChengDetailsAdapter = new XingChengDetailsAdapter(this, R.layout.activity_xingchengxinxi_item, new ArrayList<CarAddDriverDiaoDuBean.OrderListBean>(), "司机");
        xingChengDetailsAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        irc_xc.setLayoutManager(new GridLayoutManager(this, 1));
        irc_xc.setAdapter(xingChengDetailsAdapter);
        xingChengDetailsAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                // The clicked item is cast to OrderListBean, the element type this adapter was
                // created with.
                CarAddDriverDiaoDuBean.OrderListBean editBean = (CarAddDriverDiaoDuBean.OrderListBean) item;
                // Opens the order detail screen with the order id, the type3 string resource and
                // the process id; the last argument is an empty string.
                MyOrderDetailsActivity.goToPage(SiJiDiaoDuDetailsActivity.this, editBean.getOrderId(), getResources().getString(R.string.type3), editBean.getProcessId(),"");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

    }

    @OnClick({R.id.title_bar_back})
    public void onViewClicked(View view) {
        // Only the back button is routed here, by the @OnClick list and the generated binder, and
        // it closes the page.
        switch (view.getId()) {
            case R.id.title_bar_back:
                this.finish();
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
        // Any request error dismisses the progress dialog and shows the message as a toast with an
        // error icon.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returAddOrEditDriverView(String msg) {


    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> listBeans) {

    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> listBeans) {
        // Each result replaces all bound-car rows rather than appending to them.
        CarXInXiAdapter.replaceAll(listBeans);

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean stateTimesBean) {
        // The progress dialog is dismissed only while the activity is not finishing.
        if (!SiJiDiaoDuDetailsActivity.this.isFinishing()) {
            stopProgressDialog();
        }
        // A null or empty order list empties the trip list, whether or not the adapter is
        // refreshing.
        if (stateTimesBean.getOrderList() != null && stateTimesBean.getOrderList().size() > 0) {
            // When getPageBean().isRefresh() is true, the rows are replaced and the refresh indicator is
            // stopped. Otherwise the page is appended and the load-more footer is hidden.
            if (xingChengDetailsAdapter.getPageBean().isRefresh()) {
                irc_xc.setRefreshing(false);
                xingChengDetailsAdapter.replaceAll(stateTimesBean.getOrderList());
            } else {
                if (stateTimesBean.getOrderList().size() > 0) {
                    irc_xc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                    xingChengDetailsAdapter.addAll(stateTimesBean.getOrderList());
                } else {
                    irc_xc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
                }
            }
        } else {
            xingChengDetailsAdapter.clear();
        }
    }

    @Override
    public void returnBindCarListView(String msg) {

    }

    @Override
    public void returnUnBindCarView(String msg) {

    }

    @Override
    public void returnSearchDriverListView(SiJiListBean listBeans) {

    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> listBeans) {

    }

    @Override
    public void returnUnBindDriverView(String msg) {

    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean listBeans) {
        // Fills the name, phone and car-class fields from the profile result.
        tvXm.setText(listBeans.getStaffName());
        tvSjh.setText(listBeans.getPhone());
        tvZjcx.setText(listBeans.getCarClass());

    }
}
