/*
 * Assigns one car, and at most one driver, to an order and submits that choice as the passing
 * decision of the dispatch step. The car and driver rows open their pickers. The pickers report
 * back through four EventBus subscribers that fill paired fields, where picking one kind of car or
 * driver clears the other kind. The confirm button sends nothing until a car is set. It then wraps
 * the choice in a one-element JSON array and calls the presenter with the check-rule id from the
 * launch intent. The presenter answers through returnMyOrderCancel, which broadcasts refresh
 * events and closes the screen, or through showErrorTip, which only closes the progress dialog.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiCarBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.LinShiDriverBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.GWC_MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.GWC_MyOrderModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.GWC_MyOrderPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 派车: pick the car (CheckCarActivity) and the driver (CheckDriverActivity) of an order, then
 * dispatch it through OrderDispatchAudit. Both pickers answer over EventBus, with a listed car or
 * driver or with a temporary one typed in. A car sent without a driver is left for the unit's
 * drivers to grab (抢单).
 */
public class DispatchCarActivity extends BaseActivity<GWC_MyOrderPresenter, GWC_MyOrderModel> implements GWC_MyOrderConstract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_car)
    TextView tv_car;
    @Bind(R.id.tv_jsr)
    TextView tv_jsr;
    @Bind(R.id.tv_sure)
    TextView tv_sure;

    /**
     * Launch parameters, overwritten once in initView. A string extra that was not put becomes
     * null there, and a missing TransferState becomes 0.
     */
    String type = "";
    String orderId = "";
    String useCarTypeName = "";
    String checkRuleId = "";
    int transferState = 0;
    /**
     * The chosen car: a listed one or a temporary one, never both.
     */
    CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean mCar;
    LinShiCarBean mLinShiCar;
    /**
     * The chosen driver: a scheduled one or a temporary one, never both.
     */
    PaiBanListBean.ListBean mDriver;
    LinShiDriverBean mLinShiDriver;

    /**
     * type is the order module ("3000" from the dispatch list); the rest is handed on to the car
     * picker, which may pass the order to another unit.
     */
    public static void goToPage(Activity activity, String type, String orderId, String useCarTypeName, String checkRuleId, int transferState) {
        // The extra keys must match the ones initView reads. "OrderId" and "CheckRule_CheckRuleId"
        // differ in spelling from the field names they fill.
        Intent intent = new Intent(activity, DispatchCarActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("OrderId", orderId);
        intent.putExtra("UseCarTypeName", useCarTypeName);
        intent.putExtra("CheckRule_CheckRuleId", checkRuleId);
        intent.putExtra("TransferState", transferState);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dispatch_car;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // EventBus throws if a subscriber registers twice, hence the check. onDestroy undoes the
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("OrderId");
        useCarTypeName = getIntent().getStringExtra("UseCarTypeName");
        checkRuleId = getIntent().getStringExtra("CheckRule_CheckRuleId");
        transferState = getIntent().getIntExtra("TransferState", 0);
        // The two rows show these prompts until a picker event replaces them with the chosen car
        // or driver.
        titleBarTitle.setText("派车");
        tv_car.setText("请选择车辆");
        tv_jsr.setText("请选择司机");
        tv_sure.setText("确定派车");
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity goes means later picker or refresh posts no longer
        // reach this finished screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_car, R.id.tv_jsr, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_car:
                // The launch parameters are passed on unchanged. The picker's answer comes back as
                // either a listed-car bean or a LinShiCarBean.
                CheckCarActivity.goToPage(this, type, orderId, useCarTypeName, checkRuleId, transferState);
                break;
            case R.id.tv_jsr:
                // The driver picker takes no order data. It answers through onDriverEvent or
                // onLinShiDriverEvent.
                CheckDriverActivity.goToPage(this);
                break;
            case R.id.tv_sure:
                // A car is required and a driver is not. With no driver chosen, the assignment
                // simply carries no driver properties.
                if (mCar == null && mLinShiCar == null) {
                    ToastUtil.showToast("请选择车辆");
                } else {
                    // One assignment: the car and its driver, listed ones by id, temporary ones by
                    // what was typed in.
                    JsonObject obj = new JsonObject();
                    // The subscribers always null the other car field, so at most one is set. The
                    // check above makes sure one is, so the else branch is only reached with
                    // mLinShiCar set.
                    if (mCar != null) {
                        obj.addProperty("CarId", mCar.getCarId());
                        obj.addProperty("CarPlateNumber", mCar.getPlateNumber());
                        obj.addProperty("CarStyleId", mCar.getCarTypeId());
                        obj.addProperty("CarStyleLevelId", mCar.getCarStyleLevelId());
                    } else {
                        // A temporary car has no id. It is sent as its typed plate plus the chosen
                        // style and level under the same keys a listed car uses.
                        obj.addProperty("Temp_PlateNumber", mLinShiCar.getCarNumber());
                        obj.addProperty("CarStyleId", mLinShiCar.getChexing());
                        obj.addProperty("CarStyleLevelId", mLinShiCar.getChexingdengji());
                    }
                    if (mDriver != null) {
                        obj.addProperty("DriverStaffId", mDriver.getDriverId());
                        obj.addProperty("DriverStaffName", mDriver.getUserName());
                        obj.addProperty("DriverStaffPhone", mDriver.getUserPhone());
                    } else if (mLinShiDriver != null) {
                        obj.addProperty("Temp_DriverName", mLinShiDriver.getDriverName());
                        obj.addProperty("Temp_DriverPhone", mLinShiDriver.getDriverTel());
                    }
                    // The request takes a list of assignments, and this screen always sends a list
                    // of exactly one.
                    JsonArray assignsCarList = new JsonArray();
                    assignsCarList.add(obj);
                    // The dialog stays open until returnMyOrderCancel or showErrorTip stops it.
                    startProgressDialog();
                    // CheckState "1" (R.string.type3_2) passes the dispatch step.
                    mPresenter.getOrderDispatchAuditBeans(orderId, Integer.valueOf(getResources().getString(R.string.type3_2)),
                            "", assignsCarList, "派车", checkRuleId);
                }
                break;
        }
    }

    /**
     * EventBus delivers by event class, so any post of this bean type while the screen is
     * registered replaces the choice. The MAIN thread mode is needed because the label is set
     * here. For plate P, type T and level L, the row reads "P(T L)".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCarEvent(CarDiaoDuListBean.ExCarFlowOrderDispatchCarBean.DataBean car) {
        mCar = car;
        mLinShiCar = null;
        tv_car.setText(car.getPlateNumber() + "(" + car.getCarTypeName() + " " + car.getCarStyleLevel() + ")");
    }

    /**
     * Choosing a temporary car clears mCar, so the confirm step takes the Temp_ branch. The row
     * shows the bean's own display string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinShiCarEvent(LinShiCarBean car) {
        mLinShiCar = car;
        mCar = null;
        tv_car.setText(car.getXianshiCar());
    }

    /**
     * Choosing a scheduled driver clears any temporary one. The row shows the name and the phone
     * separated by two spaces.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDriverEvent(PaiBanListBean.ListBean driver) {
        mDriver = driver;
        mLinShiDriver = null;
        tv_jsr.setText(driver.getUserName() + "  " + driver.getUserPhone());
    }

    /**
     * Choosing a temporary driver clears mDriver, so the confirm step sends the Temp_DriverName
     * and Temp_DriverPhone keys instead of a staff id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLinShiDriverEvent(LinShiDriverBean driver) {
        mLinShiDriver = driver;
        mDriver = null;
        tv_jsr.setText(driver.getShowDriver());
    }

    /**
     * The dispatch went through: the list and the detail reload, and the pickers still open close.
     */
    @Override
    public void returnMyOrderCancel(String object, String message) {
        stopProgressDialog();
        // The plain string reaches MyOrderActivity.onMessageEvent. The OrderMarkListBean titled
        // "刷新详情" reaches MyOrderDetailsActivity, which reloads the order.
        EventBus.getDefault().post("刷新列表");
        EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));
        ToastUtil.showToast("派车成功。");
        finish();
    }

    /**
     * The presenter's loading callbacks do nothing here. The confirm step drives the progress
     * dialog itself.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only the dialog is closed. The chosen car and driver stay, so the user can confirm
        // again.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    /**
     * This and the remaining empty callbacks answer requests of the shared
     * GWC_MyOrderConstract.View that this screen never makes.
     */
    @Override
    public void returnSetReadedView(String object) {

    }

    @Override
    public void returnPostPhoneLocationView(String object) {

    }

    @Override
    public void returnPostPhoneLocationErrorView(String object) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean bean) {

    }

    @Override
    public void returnAllOrderList(List<EmptyOrderBean> list) {

    }

    @Override
    public void returnOrderDriverGrab(String object) {

    }

    @Override
    public void returnMyOrderDetails(NewOrderDetailsBean bean, String message) {

    }

    @Override
    public void returnShenPiView(ShenPiBean object, String message) {

    }

    @Override
    public void returnOrderStateLogList(List<CarRecordsBean> object) {

    }

    @Override
    public void returnOrderMarkModelBean(MarkerDetailsBean bean) {

    }

    @Override
    public void returnOrderMarkAddBean(String object) {

    }

    @Override
    public void returnCarFlowOrder_stateView(String object) {

    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean) {

    }

    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean bean, LatLng startPoint, LatLng endPoint, List<NewOrderDetailsBean.OrderMarkListBean> markList) {

    }

    @Override
    public void returnOrderRouteProjectAdd(String bean) {

    }

    @Override
    public void returnCarFlowOrder_ClickStartCarView(Order_StartCar_Data bean) {

    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {

    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list) {

    }

    @Override
    public void drawTravel(TravelListBean bean, int pageNo, int pageSize, int type) {

    }

    @Override
    public void drawTravel(TravelListBean bean, String keyword) {

    }
}
