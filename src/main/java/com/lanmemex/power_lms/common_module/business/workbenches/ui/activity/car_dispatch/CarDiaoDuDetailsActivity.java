/*
 * Shows one car awaiting dispatch, passed in as a JSON string in the launching intent. initView
 * parses it once to fill four text rows and uses its car id for two presenter requests: one for
 * the drivers bound to the car, one for its unfinished trips. The presenter answers through the
 * contract's view callbacks; returnCarBindDriver_ByCarId_ListView fills the driver list and
 * returnOrder_NoFinishDetail fills the trip list, each with its own adapter. Tapping a trip opens
 * the order detail screen, showErrorTip closes the dialog with a toast, and back finishes the
 * screen.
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

import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.aspsine.irecyclerview.widget.LoadMoreFooterView;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.SiJiXInXiAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.XingChengDetailsAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.widget.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 待调度   车辆调度  详情
 */
public class CarDiaoDuDetailsActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tvCph;
    @Bind(R.id.tv_cllx)
    TextView tvCllx;
    @Bind(R.id.tv_clpp)
    TextView tvClpp;
    @Bind(R.id.tv_nylx)
    TextView tvNylx;
    @Bind(R.id.irc1)
    MaxRecyclerView ircl;
    @Bind(R.id.irc_xc)
    MaxRecyclerView irc_xc;
    /**
     * Checked when the driver request returns nothing: at 1 the driver list is cleared, and above
     * 1 only the end footer is shown.
     */
    int mStartPage = 1;
    private SiJiXInXiAdapter siJiXInXiAdapter;
    CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean carDiaoDuListBean;
    private String mCarId;
    private XingChengDetailsAdapter xingChengDetailsAdapter;

    /**
     * Callers pass the car serialized as JSON under the key details, and initView parses it back
     * into the same bean type.
     */
    public static void goToPage(Activity activity, String details) {
        Intent intent = new Intent(activity, CarDiaoDuDetailsActivity.class);
        intent.putExtra("details", details);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cardiaodu_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("车辆详情");
        String details = getIntent().getStringExtra("details");
        // The details extra is required: Gson returns null for a null string, and the getters
        // below would then throw a NullPointerException.
        carDiaoDuListBean = new Gson().fromJson(details, CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean.class);
        tvCph.setText(carDiaoDuListBean.getPlateNumber());
        tvCllx.setText(carDiaoDuListBean.getCarTypeName() + " " + carDiaoDuListBean.getCarStyleLevel());
        tvClpp.setText(carDiaoDuListBean.getCarBrand() + " " + carDiaoDuListBean.getCheLiangXingHao());
        tvNylx.setText(carDiaoDuListBean.getFuelType());

        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        mCarId = carDiaoDuListBean.getCarId();
        // The answer arrives in returnCarBindDriver_ByCarId_ListView, which reads
        // siJiXInXiAdapter, so the adapter built just below must exist before the presenter
        // delivers.
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);

        siJiXInXiAdapter = new SiJiXInXiAdapter(this, R.layout.activity_sijixinxi_item, new ArrayList<>(), "展示", null);
        siJiXInXiAdapter.openLoadAnimation(new ScaleInAnimation());
        // A GridLayoutManager with span count 1 lays the drivers out as a single-column list, and
        // the trip list below uses the same setup.
        ircl.setLayoutManager(new GridLayoutManager(this, 1));
        ircl.setAdapter(siJiXInXiAdapter);

        //行程信息
        irc_xc.setHasFixedSize(true);
        irc_xc.setNestedScrollingEnabled(false);
        // The result of this trip request reaches returnOrder_NoFinishDetail, which fills
        // xingChengDetailsAdapter.
        mPresenter.Order_NoFinishDetailPresenter(20, mCarId);

        xingChengDetailsAdapter = new XingChengDetailsAdapter(this, R.layout.activity_xingchengxinxi_item, new ArrayList<>(), "车辆");
        xingChengDetailsAdapter.openLoadAnimation(new ScaleInAnimation());

        irc_xc.setLayoutManager(new GridLayoutManager(this, 1));
        irc_xc.setAdapter(xingChengDetailsAdapter);
        xingChengDetailsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // This adapter is filled from getOrderList in returnOrder_NoFinishDetail, so every
                // item is an OrderListBean.
                CarAddDriverDiaoDuBean.OrderListBean listBean = (CarAddDriverDiaoDuBean.OrderListBean) o;
                // Passes the trip's order id and process id, the type3 string resource and an
                // empty last argument.
                MyOrderDetailsActivity.goToPage(CarDiaoDuDetailsActivity.this, listBean.getOrderId(), getResources().getString(R.string.type3), listBean.getProcessId(), "");
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    @OnClick(R.id.title_bar_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> carIconsBeans) {

    }

    @Override
    public void returnBusinessCarAddView(String s) {

    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean myCarDetailsBean) {

    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean myCarEmptyBean) {

    }

    @Override
    public void returnBusinessCarUpdateView(String s) {

    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> siJiGuanLiListBeans) {
        // The progress dialog is closed only while the activity is not finishing.
        if (!isFinishing()) {
            stopProgressDialog();
        }

        // A non-empty list is placed according to the adapter's page bean. In refresh mode the
        // spinner stops and the drivers replace the list; otherwise the footer is hidden and they
        // are appended.
        if (siJiGuanLiListBeans != null && siJiGuanLiListBeans.size() > 0) {
            if (siJiXInXiAdapter.getPageBean().isRefresh()) {
                ircl.setRefreshing(false);
                siJiXInXiAdapter.replaceAll(siJiGuanLiListBeans);
            } else if (siJiGuanLiListBeans.size() > 0) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                siJiXInXiAdapter.addAll(siJiGuanLiListBeans);
            } else {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            // For a null or empty result, refreshing stops; with mStartPage at 1 the list is
            // emptied, for example when a car has no bound drivers.
            ircl.setRefreshing(false);
            if (mStartPage > 1) {
                ircl.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            } else {
                siJiXInXiAdapter.clear();
            }

        }
    }

    @Override
    public void returnCarBindDriverView(String s) {

    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> siJiGuanLiListBeans) {

    }

    @Override
    public void returnCarUnBindDriverView(String s) {

    }

    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> dongLiLeiXingBeans) {

    }

    /**
     * Follows the same pattern as the driver callback but reads the order list from the returned
     * bean, which must be non-null because getOrderList is called on it directly.
     */
    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean) {
        if (!isFinishing()) {
            stopProgressDialog();
        }

        if (carAddDriverDiaoDuBean.getOrderList() != null && carAddDriverDiaoDuBean.getOrderList().size() > 0) {
            if (xingChengDetailsAdapter.getPageBean().isRefresh()) {
                irc_xc.setRefreshing(false);
                xingChengDetailsAdapter.replaceAll(carAddDriverDiaoDuBean.getOrderList());
            } else if (carAddDriverDiaoDuBean.getOrderList().size() > 0) {
                irc_xc.setLoadMoreStatus(LoadMoreFooterView.Status.GONE);
                xingChengDetailsAdapter.addAll(carAddDriverDiaoDuBean.getOrderList());
            } else {
                irc_xc.setLoadMoreStatus(LoadMoreFooterView.Status.THE_END);
            }
        } else {
            // An empty or missing order list always clears the trip list, regardless of page.
            xingChengDetailsAdapter.clear();
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {
        // The dialog is closed unconditionally here, then the message is shown as a toast with the
        // error icon.
        stopProgressDialog();
        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
    }
}
