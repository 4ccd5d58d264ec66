/*
 * Loads one order's detail and state log, fills two parallel copies of the use-car section (the
 * sj_ copy for the driver module), draws the marks, planned route, car track and car position on a
 * Baidu map, and picks the bottom buttons. A button's label is its action key. doAction runs it at
 * once, opens another screen, or saves the label in pendingAction and opens a dialog whose
 * confirmation reaches ondialogwc. Success callbacks close the progress dialog, post "刷新列表" for
 * the lists and call loadDetails again, so returnMyOrderDetails rebuilds every view and button
 * from fresh data. mBean is null until that first reply arrives.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.CarRecordsAdapter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.GuiHuaLatlngBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.GWC_MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.GWC_MyOrderModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.GWC_MyOrderPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.server.LocationService;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.StarRatingBar;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Detail of one official-car order and every action on it. What the bottom buttons offer depends
 * on the module the order was opened from (type) and on the order's state:
 * 2000 订单: the approver approves or rejects (while CheckRule_IsValid); the applicant or passenger
 * cancels before the trip, confirms boarding and rates the finished order;
 * 3000 派车: the dispatcher dispatches (DispatchCarActivity) or rejects (while CheckRule_IsValid);
 * 4000 接单: the driver grabs an open order or cancels his, then walks the trip steps 开始出发 →
 * 司机到达上车地确认 → (the passenger boards) → 前往目的地 → 已送达 → 结束用车; the mileage steps
 * take the odometer reading and its photo on OrderMileageEditActivity.
 * While a trip runs for the driver, LocationService uploads the phone's position.
 */
public class MyOrderDetailsActivity extends BaseActivity<GWC_MyOrderPresenter, GWC_MyOrderModel> implements GWC_MyOrderConstract.View,
        CarRecordsAdapter.SendTelListenter, AlertDialogUtils.DialogDataListener, EvaluateOrderBottomControlPanel.ControlPanelListener {

    /**
     * Order states (OrderState): 100 awaiting approval, 120 awaiting dispatch, 140 dispatched; the
     * trip 170 (开始出发), 171 (at the boarding place), 172 (passenger on board), 155 (前往目的地),
     * 180 (已送达); 911 finished (结束用车), 930 rated. 155, 170, 180 and 911 are the mileage nodes
     * of CarRecordsAdapter and OrderMileageEditActivity.
     */
    private static final List<Integer> TRIP = Arrays.asList(170, 171, 172, 155, 180);

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view_ddzz)
    MaxRecyclerView recycler_view_ddzz;
    @Bind(R.id.sj_recycler_view_ddzz)
    MaxRecyclerView sj_recycler_view_ddzz;
    @Bind(R.id.recycler_view_tjd)
    MaxRecyclerView recycler_view_tjd;
    @Bind(R.id.recycler_view_scry)
    MaxRecyclerView recycler_view_scry;
    @Bind(R.id.sj_recycler_view_scry)
    MaxRecyclerView sj_recycler_view_scry;
    @Bind(R.id.recycler_view_sppz)
    MaxRecyclerView recycler_view_sppz;
    @Bind(R.id.sj_recycler_view_sppz)
    MaxRecyclerView sj_recycler_view_sppz;
    @Bind(R.id.recycler_view_ycjl)
    MaxRecyclerView recycler_view_ycjl;
    @Bind(R.id.tv_scry_num)
    TextView tv_scry_num;
    @Bind(R.id.sj_tv_scry_num)
    TextView sj_tv_scry_num;
    @Bind(R.id.tv_ddzz_num)
    TextView tv_ddzz_num;
    @Bind(R.id.sj_tv_ddzz_num)
    TextView sj_tv_ddzz_num;
    @Bind(R.id.stateTV)
    TextView stateTV;
    @Bind(R.id.lin_gdxx)
    LinearLayout lin_gdxx;
    @Bind(R.id.lin_ycxx_details)
    LinearLayout lin_ycxx_details;
    @Bind(R.id.sj_lin_ycxx_details)
    LinearLayout sj_lin_ycxx_details;
    @Bind(R.id.txt_ycxx)
    TextView txt_ycxx;
    @Bind(R.id.txt_ddxx)
    TextView txt_ddxx;
    @Bind(R.id.txt_ycjl)
    TextView txt_ycjl;
    @Bind(R.id.txt_end)
    TextView txt_end;
    @Bind(R.id.txt_start)
    TextView txt_start;
    @Bind(R.id.txt_zk)
    TextView txt_zk;
    @Bind(R.id.txt_tjd_num)
    TextView txt_tjd_num;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_center)
    TextView tv_center;
    @Bind(R.id.view)
    View view1;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.view3)
    View view3;
    @Bind(R.id.map)
    MapView map;
    @Bind(R.id.lin_tjd)
    LinearLayout lin_tjd;
    @Bind(R.id.lin_all_bottom)
    NestedScrollView lin_all_bottom;
    @Bind(R.id.tv_ycr_vaule)
    TextView tv_ycr_vaule;
    @Bind(R.id.sj_tv_ycr_vaule)
    TextView sj_tv_ycr_vaule;
    @Bind(R.id.tv_yx_jsr_vaule)
    TextView tv_yx_jsr_vaule;
    @Bind(R.id.sj_tv_jsr_vaule)
    TextView sj_tv_jsr_vaule;
    @Bind(R.id.tv_yclx_vaule)
    TextView tv_yclx_vaule;
    @Bind(R.id.sj_tv_yclx_vaule)
    TextView sj_tv_yclx_vaule;
    @Bind(R.id.tv_yx_cx_vaule)
    TextView tv_yx_cx_vaule;
    @Bind(R.id.sj_tv_cx_vaule)
    TextView sj_tv_cx_vaule;
    @Bind(R.id.tv_yx_cph_vaule)
    TextView tv_yx_cph_vaule;
    @Bind(R.id.sj_tv_cph_vaule)
    TextView sj_tv_cph_vaule;
    @Bind(R.id.tv_hplx_vaule)
    TextView tv_hplx_vaule;
    @Bind(R.id.sj_tv_hplx_vaule)
    TextView sj_tv_hplx_vaule;
    @Bind(R.id.ddbhTV)
    EditText ddbhTV;
    @Bind(R.id.tv_cjsj)
    TextView tv_cjsj;
    @Bind(R.id.tv_fyzj)
    TextView tv_fyzj;
    @Bind(R.id.tv_ycsc)
    TextView tv_ycsc;
    @Bind(R.id.tv_yclc)
    TextView tv_yclc;
    @Bind(R.id.tv_ycsy_bt_vaule)
    TextView tv_ycsy_bt_vaule;
    @Bind(R.id.tv_ycsy_nr_vaule)
    TextView tv_ycsy_nr_vaule;
    @Bind(R.id.sj_tv_ycsy_bt_vaule)
    TextView sj_tv_ycsy_bt_vaule;
    @Bind(R.id.sj_tv_ycsy_nr_vaule)
    TextView sj_tv_ycsy_nr_vaule;
    @Bind(R.id.tv_dh)
    TextView tv_dh;
    @Bind(R.id.fra_bottom_sure_cancel)
    ShadowLayout fra_bottom_sure_cancel;
    @Bind(R.id.lin_tjddk)
    LinearLayout lin_tjddk;
    @Bind(R.id.tv_xzdk)
    TextView tv_xzdk;
    @Bind(R.id.tv_add_tjd)
    TextView tv_add_tjd;
    @Bind(R.id.tv_zwyclx)
    TextView tv_zwyclx;
    @Bind(R.id.tv_top)
    TextView tv_top;
    @Bind(R.id.tv_zclx_vaule)
    TextView tv_zclx_vaule;
    @Bind(R.id.sj_tv_zclx_vaule)
    TextView sj_tv_zclx_vaule;
    @Bind(R.id.img_bottom)
    ImageView img_bottom;
    @Bind(R.id.lin_qi_zhong_dian)
    LinearLayout lin_qi_zhong_dian;
    @Bind(R.id.lin_top)
    ConstraintLayout lin_top;
    @Bind(R.id.bottom_sheet)
    ConstraintLayout bottom_sheet;
    @Bind(R.id.tv_shousuo)
    TextView tv_shousuo;
    @Bind(R.id.lin_shousuo)
    LinearLayout lin_shousuo;
    @Bind(R.id.tv_start_dengji)
    TextView tv_start_dengji;
    @Bind(R.id.tv_description)
    TextView tv_description;
    @Bind(R.id.tv_yjfk)
    TextView tv_yjfk;
    @Bind(R.id.star)
    StarRatingBar star;
    @Bind(R.id.lin_star)
    LinearLayout lin_star;
    @Bind(R.id.lin_pingjia)
    LinearLayout lin_pingjia;
    @Bind(R.id.lin_sppz)
    LinearLayout lin_sppz;
    @Bind(R.id.sj_lin_sppz)
    LinearLayout sj_lin_sppz;
    @Bind(R.id.lin_ycfw)
    LinearLayout lin_ycfw;
    @Bind(R.id.tv_ycfw_vaule)
    TextView tv_ycfw_vaule;
    @Bind(R.id.sj_tv_ycfw_vaule)
    TextView sj_tv_ycfw_vaule;
    @Bind(R.id.tv_yj_jssj_vaule)
    TextView tv_yj_jssj_vaule;
    @Bind(R.id.view_yjjssj)
    View view_yjjssj;
    @Bind(R.id.rel_yjjssj)
    RelativeLayout rel_yjjssj;
    @Bind(R.id.tv_yj_kssj_vaule)
    TextView tv_yj_kssj_vaule;
    @Bind(R.id.sj_tv_kssj_vaule)
    TextView sj_tv_kssj_vaule;
    @Bind(R.id.sj_tv_jssj_vaule)
    TextView sj_tv_jssj_vaule;
    @Bind(R.id.tv_sqr_vaule)
    TextView tv_sqr_vaule;
    @Bind(R.id.sj_tv_sqr_vaule)
    TextView sj_tv_sqr_vaule;
    @Bind(R.id.all)
    CoordinatorLayout all;
    @Bind(R.id.all2)
    LinearLayout all2;
    @Bind(R.id.mx_txt_fyzj_vaule)
    TextView mx_txt_fyzj_vaule;
    @Bind(R.id.mx_txt_yczlc_vaule)
    TextView mx_txt_yczlc_vaule;
    @Bind(R.id.mx_txt_ycsc_vaule)
    TextView mx_txt_ycsc_vaule;
    @Bind(R.id.mx_tv_all_jin_e)
    TextView mx_tv_all_jin_e;
    @Bind(R.id.mx_irc_fymx)
    MaxRecyclerView mx_irc_fymx;
    @Bind(R.id.lin_recycler_view_ycjl)
    LinearLayout lin_recycler_view_ycjl;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    @Bind(R.id.rel_end)
    RelativeLayout rel_end;
    @Bind(R.id.sj_tv_ycr_bm_vaule)
    TextView sj_tv_ycr_bm_vaule;
    @Bind(R.id.tv_ycr_bm_vaule)
    TextView tv_ycr_bm_vaule;

    /**
     * The order id, the module it was opened from ("2000", "3000" or "4000"), its process id and
     * the notice that led here ("" when none).
     */
    String orderId = "";
    String type = "";
    String processId = "";
    String noticeId = "";
    /**
     * The latest detail reply, assigned in returnMyOrderDetails before any button label is set.
     * The actions 派车, 同意, 驳回 and 抢单 read from it.
     */
    NewOrderDetailsBean mBean;
    BaiduMap mBaiduMap;
    /**
     * The car-position marker. drawMarks resets it to null whenever it clears the map, so
     * returnCarFlowPosition then adds a new marker instead of moving a removed one.
     */
    Marker carMarker;
    /**
     * Created once in initView; returnOrderStateLogList replaces its rows. Its phone taps come
     * back through sendTel, since this activity is its SendTelListenter.
     */
    CarRecordsAdapter carRecordsAdapter;
    /**
     * The button label whose dialog is open; ondialogwc carries it out.
     */
    String pendingAction = "";
    /**
     * One per stop check-in. The field keeps the latest one so onDestroy can stop a fix still
     * pending.
     */
    LocationUtils locationUtils;

    /**
     * noticeId is the message (Sys_Notice_InfoId) that led here; it is marked read on open.
     */
    public static void goToPage(Activity activity, String orderId, String type, String processId, String noticeId) {
        // The list passes "" for noticeId; only a non-empty id is marked read in initView.
        Intent intent = new Intent(activity, MyOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("processId", processId);
        intent.putExtra("noticeId", noticeId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The guard avoids the exception EventBus throws on a second registration. onDestroy
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        orderId = getIntent().getStringExtra("orderId");
        type = getIntent().getStringExtra("type");
        processId = getIntent().getStringExtra("processId");
        noticeId = getIntent().getStringExtra("noticeId");
        titleBarTitle.setText("订单详情");
        // All sections start expanded; toggle flips each indicator between 收起 and 展开.
        txt_ddxx.setText("收起");
        txt_ycxx.setText("收起");
        txt_ycjl.setText("收起");
        txt_zk.setText("收起");

        mBaiduMap = map.getMap();
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Only the stop markers carry a mark id.
                if (marker.getExtraInfo() != null && marker.getExtraInfo().getString("markId") != null) {
                    // The details come back in returnOrderMarkModelBean. Returning true consumes
                    // the tap, while markers without a markId fall through to the map's default
                    // handling.
                    mPresenter.getOrderMarkmodelPresenter(marker.getExtraInfo().getString("markId"));
                    return true;
                }
                return false;
            }
        });

        recycler_view_tjd.setLayoutManager(new LinearLayoutManager(this));
        // Passengers and approval images are laid out three to a row.
        recycler_view_scry.setLayoutManager(new GridLayoutManager(this, 3));
        sj_recycler_view_scry.setLayoutManager(new GridLayoutManager(this, 3));
        recycler_view_ddzz.setLayoutManager(new LinearLayoutManager(this));
        sj_recycler_view_ddzz.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_sppz.setLayoutManager(new GridLayoutManager(this, 3));
        sj_recycler_view_sppz.setLayoutManager(new GridLayoutManager(this, 3));
        mx_irc_fymx.setLayoutManager(new LinearLayoutManager(this));
        recycler_view_ycjl.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the module type as well, and this activity as its phone listener.
        carRecordsAdapter = new CarRecordsAdapter(this, type, R.layout.gwc_order_details_car_records_item, new ArrayList<CarRecordsBean>(), this);
        recycler_view_ycjl.setAdapter(carRecordsAdapter);

        // The driver reads the driver-side copy of the use-car section.
        if (type.equals(getResources().getString(R.string.type4))) {
            lin_ycxx_details.setVisibility(View.GONE);
            sj_lin_ycxx_details.setVisibility(View.VISIBLE);
        } else {
            lin_ycxx_details.setVisibility(View.VISIBLE);
            sj_lin_ycxx_details.setVisibility(View.GONE);
        }

        // Null and "" both skip the read request.
        if (noticeId != null && !noticeId.equals("")) {
            mPresenter.SetReadedPresenter(noticeId);
        }
        loadDetails();
    }

    private void loadDetails() {
        // One dialog covers both requests. It is closed by returnMyOrderDetails or showErrorTip,
        // not by the state-log reply.
        startProgressDialog();
        mPresenter.getMyOrderDetailsBeans(orderId, type, processId, type);
        // The model sends the first argument as OrderId and the second as OrderModule.
        mPresenter.getOrderStateLogListBean(orderId, type);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Baidu's MapView has to follow the activity lifecycle, so resume, pause and destroy are
        // forwarded to it.
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        map.onPause();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Stops a check-in fix still in flight, so its callback cannot run after the screen is
        // gone.
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        map.onDestroy();
        super.onDestroy();
    }

    /**
     * Posted by the pickers, the mileage screen and the dispatch screens once the order changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EmptyOrderBean.OrderMarkListBean bean) {
        // The bean is used only to carry this message. Posts of the same class with another title
        // do not reload.
        if (bean.getNeedMarkTitle().equals("刷新详情")) {
            loadDetails();
        }
    }

    @OnClick({R.id.txt_zk, R.id.tv_sure, R.id.tv_cancle, R.id.tv_center, R.id.tv_dh, R.id.tv_xzdk, R.id.tv_add_tjd,
            R.id.lin_top, R.id.tv_shousuo, R.id.myPositionIV, R.id.lin_ddxx, R.id.title_bar_close, R.id.lin_fy,
            R.id.title_bar_back, R.id.lin_ycxx, R.id.lin_ycjl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both the back and close buttons just finish.
            case R.id.title_bar_back:
            case R.id.title_bar_close:
                finish();
                break;
            case R.id.tv_cancle:
            case R.id.tv_center:
            case R.id.tv_sure:
                // The buttons carry the label of their action.
                doAction(((TextView) view).getText().toString());
                break;
            case R.id.txt_zk:
                // toggle hides or shows a section and updates its indicator text.
                toggle(recycler_view_tjd, txt_zk);
                break;
            case R.id.lin_ddxx:
                toggle(lin_gdxx, txt_ddxx);
                break;
            case R.id.lin_ycxx:
                // Toggles the copy that initView made visible for this module.
                toggle(type.equals(getResources().getString(R.string.type4)) ? sj_lin_ycxx_details : lin_ycxx_details, txt_ycxx);
                break;
            case R.id.lin_ycjl:
                toggle(lin_recycler_view_ycjl, txt_ycjl);
                break;
            case R.id.lin_top:
            case R.id.tv_shousuo:
                // Folds the detail sheet down to its header, or opens it again.
                if (lin_all_bottom.getVisibility() == View.VISIBLE) {
                    lin_all_bottom.setVisibility(View.GONE);
                    lin_shousuo.setVisibility(View.GONE);
                    // The arrow is turned to show the sheet is folded.
                    img_bottom.setRotation(180);
                } else {
                    lin_all_bottom.setVisibility(View.VISIBLE);
                    lin_shousuo.setVisibility(View.VISIBLE);
                    img_bottom.setRotation(0);
                }
                break;
            case R.id.lin_fy:
                // The answer fills the mx_ cost rows in returnCarFlowOrderCostBean.
                mPresenter.getCarFlowOrderCostPresenter(orderId);
                break;
            case R.id.tv_dh:
                // The driver calls the passenger; everyone else calls the driver.
                String phone = "";
                if (mBean != null) {
                    if (type.equals(getResources().getString(R.string.type4))) {
                        phone = mBean.getUseStaffPhone();
                    } else {
                        // Falls back to the temporary driver's phone when the staff driver's phone
                        // is null or empty.
                        phone = mBean.getDriverStaffPhone() == null || mBean.getDriverStaffPhone().equals("") ? mBean.getTemp_DriverPhone() : mBean.getDriverStaffPhone();
                    }
                }
                // Before the detail arrives phone stays "", so sendTel shows 暂无电话.
                sendTel(phone);
                break;
            case R.id.myPositionIV:
                // The position of the order's (first) car.
                if (mBean != null && mBean.getOrder_Car_List() != null && mBean.getOrder_Car_List().size() > 0) {
                    NewOrderDetailsBean.OrderCarListBean car = mBean.getOrder_Car_List().get(0);
                    // The car id and its data origin go to the presenter, and
                    // returnCarFlowPosition answers with the position.
                    mPresenter.getCarFlowPositionBean(car.getCarId(), car.getDataOrigin());
                } else {
                    ToastUtil.showToast("暂无车辆位置");
                }
                break;
            case R.id.tv_xzdk:
                checkInNextStop();
                break;
            case R.id.tv_add_tjd:
                // Kind 3 is the prompt used wherever typed text is read in ondialogwc. Here that
                // text becomes the name of the new stop.
                pendingAction = "添加途经点";
                AlertDialogUtils.showAlertDialog(this, "请输入途经点名称", 3, this);
                break;
        }
    }

    /**
     * The content is hidden when it is visible and shown otherwise. The indicator then reads 展开
     * for hidden and 收起 for shown.
     */
    private void toggle(View content, TextView indicator) {
        if (content.getVisibility() == View.VISIBLE) {
            content.setVisibility(View.GONE);
            indicator.setText("展开");
        } else {
            content.setVisibility(View.VISIBLE);
            indicator.setText("收起");
        }
    }

    /**
     * Starts the action of a bottom button: at once, or after the dialog that asks for a reason,
     * the mileage or a confirmation (ondialogwc finishes it).
     */
    private void doAction(String label) {
        // Saved first so ondialogwc, which the dialog calls later, knows which action was
        // confirmed. A label with no case here does nothing, and a label change in setButtons must
        // be matched in this switch.
        pendingAction = label;
        switch (label) {
            case "同意":
                AlertDialogUtils.showAlertDialog(this, "确定同意该用车申请？", 2, this);
                break;
            case "驳回":
                AlertDialogUtils.showAlertDialog(this, "请输入驳回原因", 3, this);
                break;
            case "派车":
                // Reads mBean, so the detail must already be loaded. DispatchCarActivity posts
                // "刷新详情" back on success, and that reloads this screen.
                DispatchCarActivity.goToPage(this, type, orderId, mBean.getUseCarTypeName(), mBean.getCheckRule_CheckRuleId(), mBean.getTransferState());
                break;
            case "取消订单":
            case "司机取消订单":
                AlertDialogUtils.showAlertDialog(this, "请输入取消原因", 3, this);
                break;
            case "抢单":
                AlertDialogUtils.showAlertDialog(this, "确定抢单？", 2, this);
                break;
            case "司机到达上车地确认":
            case "乘客上车确认":
                // The dialog text drops 确认 from the label: "司机到达上车地确认" asks "确定司机到达上车地？" and
                // "乘客上车确认" asks "确定乘客上车？".
                AlertDialogUtils.showAlertDialog(this, "确定" + label.replace("确认", "") + "？", 2, this);
                break;
            case "开始出发":
                // The server says whether the mileage carries over from the car's last order.
                startProgressDialog();
                mPresenter.getCarFlowOrder_ClickStartCarPresenter(orderId);
                break;
            case "前往目的地":
                // The three later mileage nodes go straight to the reading screen. The departure
                // node 170 does so only when its mileage does not carry over.
                mileage(155);
                break;
            case "已送达":
                mileage(180);
                break;
            case "结束用车":
                mileage(911);
                break;
            case "评价":
                // The rating options are fetched first, and returnCarFlowOrderEvaluateListBean
                // opens the rating panel with them.
                mPresenter.getCarFlowOrderEvaluateListPresenter();
                break;
        }
    }

    @Override
    public void ondialogwc(String dialogType, String title, String content) {
        switch (pendingAction) {
            case "同意":
                startProgressDialog();
                // 1 approves and sends an empty reason. pendingAction is passed as the message, so
                // the success toast reads "同意成功。".
                mPresenter.getShenPiPresenter(orderId, 1, "", pendingAction, mBean.getCheckRule_CheckRuleId());
                break;
            case "驳回":
                startProgressDialog();
                // The dispatcher rejects the dispatch step, the approver the application.
                if (type.equals(getResources().getString(R.string.type3))) {
                    // The rejection sends an empty assignment list and 2 as the decision, against
                    // the passing value sent from DispatchCarActivity.
                    mPresenter.getOrderDispatchAuditBeans(orderId, 2, content, new JsonArray(), pendingAction, mBean.getCheckRule_CheckRuleId());
                } else {
                    mPresenter.getShenPiPresenter(orderId, 2, content, pendingAction, mBean.getCheckRule_CheckRuleId());
                }
                break;
            case "取消订单":
            case "司机取消订单":
                startProgressDialog();
                // Both cancel labels use the same request. The label becomes the success toast,
                // for example "司机取消订单成功。".
                mPresenter.getMyOrderCancelBeans(orderId, content, pendingAction);
                break;
            case "抢单":
                // The car offered for grabbing: the first entry of the grab list.
                NewOrderDetailsBean.DispatchGrabListBean grab = mBean.getDispatch_Grab_List().get(0);
                startProgressDialog();
                mPresenter.getgetOrderDriverGrabPresenter(orderId, grab.getGrabCarCompanyId(), grab.getGrabCarDepartmentId(), grab.getGrabCarId());
                break;
            case "司机到达上车地确认":
            case "乘客上车确认":
                startProgressDialog();
                // Sends false for these confirmations; the departure with carried-over mileage
                // sends true for this argument.
                mPresenter.getUserSureGoCarBeans(orderId, pendingAction, false);
                break;
            case "添加途经点":
                startProgressDialog();
                // At the same argument positions as the check-in call, the typed name stands in
                // for the title and for both the simple and full address. The coordinates and mark
                // id are left empty, and the flag that a check-in passes as true is false here.
                mPresenter.getOrderMarkAddPresenter(pendingAction, orderId, content, "", "", "", "", "", "", "", "",
                        new JsonArray(), false, content, content, "", "", "", "", false);
                break;
        }
    }

    /**
     * The reading and photo of a mileage node are entered on their own screen, which posts "刷新详情"
     * once the step went through.
     */
    private void mileage(int node) {
        // For 前往目的地 this hands over {"OrderId":…,"OrderState":155} as a JSON string.
        JsonObject record = new JsonObject();
        record.addProperty("OrderId", orderId);
        record.addProperty("OrderState", node);
        OrderMileageEditActivity.goToPage(this, record.toString());
    }

    /**
     * Checks in at the first stop not reached yet, at the phone's current position.
     */
    private void checkInNextStop() {
        // Walks all marks in list order, including the start and end. The first mark without
        // isIsMark is taken, whatever its position.
        NewOrderDetailsBean.OrderMarkListBean next = null;
        if (mBean != null && mBean.getOrder_Mark_List() != null) {
            for (NewOrderDetailsBean.OrderMarkListBean mark : mBean.getOrder_Mark_List()) {
                if (!mark.isIsMark()) {
                    next = mark;
                    break;
                }
            }
        }
        if (next == null) {
            ToastUtil.showToast("没有待打卡的途经点");
            return;
        }
        final NewOrderDetailsBean.OrderMarkListBean mark = next;
        // A new LocationUtils on every tap. detecting shows the progress dialog, which stays open
        // until the check-in answer or a failure.
        locationUtils = new LocationUtils(this, new LocationUtils.LocationListener() {
            @Override
            public void detecting() {
                startProgressDialog();
            }

            @Override
            public void succeed(BDLocation location) {
                // Location stops after the first fix, so exactly one check-in request follows it.
                locationUtils.stopLocation();
                // Sends the actual fix (address, longitude, latitude) next to the planned mark's
                // title, level, type, id, addresses, coordinates and contact. Success reloads the
                // detail so the stop shows as checked in.
                mPresenter.getOrderMarkAddPresenter("打卡", orderId, mark.getNeedMarkTitle(), location.getAddrStr(),
                        String.valueOf(location.getLongitude()), String.valueOf(location.getLatitude()), "", "",
                        String.valueOf(mark.getMarkLevel()), String.valueOf(mark.getMarkType()), mark.getCarFlow_Order_MarkId(),
                        new JsonArray(), true, mark.getNeedMarkSimpleAddress(), mark.getNeedMarkFullAddress(),
                        String.valueOf(mark.getNeedMarkLng()), String.valueOf(mark.getNeedMarkLat()),
                        mark.getLinkName(), mark.getLinkPhone(), false);
            }

            @Override
            public void failed() {
                locationUtils.stopLocation();
                stopProgressDialog();
                ToastUtil.showToast("定位失败，请稍后再试。");
            }
        });
    }

    /**
     * Shows up to three action buttons; null hides a button. The dividers show only between two
     * shown buttons, and the bar hides when no button is left.
     */
    private void setButtons(String cancel, String center, String sure) {
        setButton(tv_cancle, cancel);
        setButton(tv_center, center);
        setButton(tv_sure, sure);
        // For ("驳回", null, "同意") view1 shows and view2 hides; for (null, null, "评价") both dividers
        // hide.
        view1.setVisibility(cancel != null && (center != null || sure != null) ? View.VISIBLE : View.GONE);
        view2.setVisibility(center != null && sure != null ? View.VISIBLE : View.GONE);
        fra_bottom_sure_cancel.setVisibility(cancel == null && center == null && sure == null ? View.GONE : View.VISIBLE);
    }

    private void setButton(TextView button, String label) {
        if (label == null) {
            button.setVisibility(View.GONE);
        } else {
            button.setVisibility(View.VISIBLE);
            button.setText(label);
        }
    }

    @Override
    public void returnMyOrderDetails(NewOrderDetailsBean bean, String message) {
        // Every successful action comes back here through loadDetails, so each view this method
        // sets is rebuilt from the fresh reply.
        stopProgressDialog();
        mBean = bean;
        // The OrderState codes listed on TRIP drive the map section and the buttons below.
        int state = bean.getOrderState();
        stateTV.setText(bean.getEscapeOrderStateFormat());
        tv_top.setText(bean.getUseCarTypeName());

        // Order information.
        ddbhTV.setText(bean.getCarFlow_OrderId());
        tv_cjsj.setText(bean.getCreateTimeFormat());
        tv_sqr_vaule.setText(bean.getApplyStaffName());
        sj_tv_sqr_vaule.setText(bean.getApplyStaffName());

        // Use-car information, filled in both copies.
        setBoth(tv_ycr_vaule, sj_tv_ycr_vaule, bean.getUseStaffName() + "  " + (bean.getUseStaffPhone() == null ? "" : bean.getUseStaffPhone()));
        setBoth(tv_ycr_bm_vaule, sj_tv_ycr_bm_vaule, bean.getUseStaffDepartmentName());
        setBoth(tv_yclx_vaule, sj_tv_yclx_vaule, bean.getUseCarTypeName());
        // The placeholder shows only when the type name is null or empty.
        tv_zwyclx.setVisibility(bean.getUseCarTypeName() == null || bean.getUseCarTypeName().equals("") ? View.VISIBLE : View.GONE);
        tv_zwyclx.setText("暂无用车类型");
        setBoth(tv_ycfw_vaule, sj_tv_ycfw_vaule, bean.getUseCarRangeFormat());
        // The range row is hidden when the range is null or empty.
        lin_ycfw.setVisibility(bean.getUseCarRangeFormat() == null || bean.getUseCarRangeFormat().equals("") ? View.GONE : View.VISIBLE);
        setBoth(tv_yj_kssj_vaule, sj_tv_kssj_vaule, bean.getWillUseStartDateTimeFormat());
        setBoth(tv_yj_jssj_vaule, sj_tv_jssj_vaule, bean.getWillUseEndDateTimeFormat());
        // An order without a planned end time hides that row.
        boolean hasEnd = bean.getWillUseEndDateTimeFormat() != null && !bean.getWillUseEndDateTimeFormat().equals("");
        // The row and its divider hide together.
        rel_yjjssj.setVisibility(hasEnd ? View.VISIBLE : View.GONE);
        view_yjjssj.setVisibility(hasEnd ? View.VISIBLE : View.GONE);
        setBoth(tv_ycsy_bt_vaule, sj_tv_ycsy_bt_vaule, bean.getReasonTitle());
        setBoth(tv_ycsy_nr_vaule, sj_tv_ycsy_nr_vaule, bean.getReasonContent());
        setBoth(tv_zclx_vaule, sj_tv_zclx_vaule, bean.getDriverTypeFormat());
        setBoth(tv_hplx_vaule, sj_tv_hplx_vaule, bean.getCarPlateTypeName());
        // Style and level are joined by a space, and a null level adds nothing after it.
        setBoth(tv_yx_cx_vaule, sj_tv_cx_vaule, bean.getCarStyleName() + " " + (bean.getCarStyleLevelName() == null ? "" : bean.getCarStyleLevelName()));
        setBoth(tv_yx_cph_vaule, sj_tv_cph_vaule, bean.getWillUseCarPlate());
        setBoth(tv_yx_jsr_vaule, sj_tv_jsr_vaule, bean.getDriverStaffName());

        // Passengers.
        List<WorkBeanchBean> passengers = new ArrayList<>();
        if (bean.getOrder_Passenger_List() != null) {
            for (NewOrderDetailsBean.OrderPassengerListBean passenger : bean.getOrder_Passenger_List()) {
                // Names are wrapped in WorkBeanchBean so the shared WorkBeanchAdapter can list
                // them.
                passengers.add(new WorkBeanchBean(passenger.getPassengerName()));
            }
        }
        // Both headers show the count; two passengers read "随车人员（2人）".
        setBoth(tv_scry_num, sj_tv_scry_num, "随车人员（" + passengers.size() + "人）");
        // Fresh adapters on each reply, so a reload replaces rows instead of adding to them.
        recycler_view_scry.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, passengers, "订单详情"));
        sj_recycler_view_scry.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, passengers, "订单详情"));

        // Dispatched cars with their drivers.
        List<WorkBeanchBean> cars = new ArrayList<>();
        if (bean.getOrder_Car_List() != null) {
            for (NewOrderDetailsBean.OrderCarListBean car : bean.getOrder_Car_List()) {
                // Each row reads the plate and the driver's name, two spaces apart.
                cars.add(new WorkBeanchBean(car.getCarPlateNumber() + "  " + car.getDriverStaffName()));
            }
        }
        setBoth(tv_ddzz_num, sj_tv_ddzz_num, "派车车辆（" + cars.size() + "辆）");
        recycler_view_ddzz.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, cars, "订单详情"));
        sj_recycler_view_ddzz.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, cars, "订单详情"));

        // Approval vouchers (images).
        List<WorkBeanchBean> images = new ArrayList<>();
        if (bean.getCarFlow_Order_Approval_Image_List() != null) {
            for (NewOrderDetailsBean.ApprovalImageList image : bean.getCarFlow_Order_Approval_Image_List()) {
                images.add(new WorkBeanchBean(image.getMarkImageUrl()));
            }
        }
        // The driver module is the one that matches R.string.type4.
        boolean isDriver = type.equals(getResources().getString(R.string.type4));
        lin_sppz.setVisibility(images.size() > 0 ? View.VISIBLE : View.GONE);
        sj_lin_sppz.setVisibility(images.size() > 0 ? View.VISIBLE : View.GONE);
        recycler_view_sppz.setAdapter(new WorkBeanchAdapter(this, R.layout.pic_item, images, "审批凭证"));
        sj_recycler_view_sppz.setAdapter(new WorkBeanchAdapter(this, R.layout.pic_item, images, "审批凭证"));

        // Cost summary.
        tv_fyzj.setText("费用总计：" + bean.getPriceFormat());
        tv_yclc.setText("用车里程：" + bean.getMileageFormat());
        tv_ycsc.setText("用车时长：" + bean.getDurationFormat());

        // Rating, once given: the tags went out as Comment, the feedback as Contents.
        if (bean.getCommentState() != 0) {
            lin_pingjia.setVisibility(View.VISIBLE);
            // With 4 stars and no description the line reads "4星  ".
            tv_start_dengji.setText(bean.getStarLevel() + "星  " + (bean.getLevelDesc() == null ? "" : bean.getLevelDesc()));
            tv_description.setText(bean.getComment());
            tv_yjfk.setText(bean.getContents());
        } else {
            lin_pingjia.setVisibility(View.GONE);
        }

        // drawMarks clears the map before the track below is requested, so the old track and car
        // marker are removed.
        drawMarks(bean);

        // Stop check-in and new stops belong to the driver during the trip.
        lin_tjddk.setVisibility(isDriver && TRIP.contains(state) ? View.VISIBLE : View.GONE);

        // The car's track, once the trip has begun.
        if (bean.getOrder_Car_List() != null && bean.getOrder_Car_List().size() > 0
                && bean.getStartUseCarTime() != null && !bean.getStartUseCarTime().equals("")) {
            NewOrderDetailsBean.OrderCarListBean car = bean.getOrder_Car_List().get(0);
            // A trip still running is drawn up to the current time, formatted as yyyy-MM-dd
            // HH:mm:ss.
            String end = bean.getFinishUseCarTime() == null || bean.getFinishUseCarTime().equals("")
                    ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) : bean.getFinishUseCarTime();
            // The points come back through drawTravel(bean, keyword).
            mPresenter.getTravelData(car.getDeviceId(), bean.getStartUseCarTime(), end, "轨迹", car.getDataOrigin(), car.getCarPlateNumber());
        }

        // The buttons of this module in this state.
        String myUserId = UserManager.getLoginBean().getUserId();
        // The applicant or the user of the car counts as the passenger.
        boolean isPassenger = myUserId.equals(bean.getApplyUserId()) || myUserId.equals(bean.getUseUserId());
        if (type.equals("2000")) {
            // While the approval rule is valid, the approver sees only reject and approve,
            // whatever the state. Otherwise the buttons follow the passenger and the state: for
            // example, state 120 with the user as applicant gives only 取消订单.
            if (bean.isCheckRule_IsValid()) {
                setButtons("驳回", null, "同意");
            } else if (isPassenger && (state == 100 || state == 120 || state == 140)) {
                setButtons("取消订单", null, null);
            } else if (isPassenger && state == 171) {
                setButtons(null, null, "乘客上车确认");
            } else if (isPassenger && state == 911) {
                setButtons(null, null, "评价");
            } else {
                setButtons(null, null, null);
            }
        } else if (type.equals(getResources().getString(R.string.type3))) {
            // The dispatcher's buttons depend only on the rule, never on the state.
            setButtons(bean.isCheckRule_IsValid() ? "驳回" : null, null, bean.isCheckRule_IsValid() ? "派车" : null);
        } else if (isDriver) {
            // An order with no staff driver but with a grab entry is offered for grabbing before
            // any state is checked.
            boolean noDriver = bean.getDriverStaffId() == null || bean.getDriverStaffId().equals("");
            // For example, an order at state 140 with an empty DriverStaffId and one grab entry
            // shows 抢单, not 开始出发.
            if (noDriver && bean.getDispatch_Grab_List() != null && bean.getDispatch_Grab_List().size() > 0) {
                setButtons(null, null, "抢单");
            } else if (state == 140) {
                setButtons("司机取消订单", null, "开始出发");
            } else if (state == 170) {
                setButtons(null, null, "司机到达上车地确认");
            } else if (state == 172) {
                setButtons(null, null, "前往目的地");
            } else if (state == 155) {
                setButtons(null, null, "已送达");
            } else if (state == 180) {
                setButtons(null, null, "结束用车");
            } else {
                setButtons(null, null, null);
            }
            // The driver's phone reports its position while the trip runs.
            if (TRIP.contains(state)) {
                // Started again on each reload while the state is in TRIP, as a foreground
                // service.
                ContextCompat.startForegroundService(this, new Intent(this, LocationService.class));
            } else if (state >= 911) {
                // States from 911 up stop the service; 100, 120 and 140 leave it as it is.
                stopService(new Intent(this, LocationService.class));
            }
        } else {
            // Any other module gets no buttons.
            setButtons(null, null, null);
        }
    }

    /**
     * Both copies always hold the same text; initView decides which one is visible.
     */
    private void setBoth(TextView view, TextView sjView, String text) {
        view.setText(text);
        sjView.setText(text);
    }

    /**
     * The marks in order: the first is the start, the last the end, those between are the stops.
     * The map shows them and the saved route between them.
     */
    private void drawMarks(NewOrderDetailsBean bean) {
        // Clearing removes every overlay, the car marker included, hence the reset.
        mBaiduMap.clear();
        carMarker = null;
        List<NewOrderDetailsBean.OrderMarkListBean> marks = bean.getOrder_Mark_List() == null
                ? new ArrayList<NewOrderDetailsBean.OrderMarkListBean>() : bean.getOrder_Mark_List();
        // With no marks, the start and end block hides and nothing is drawn.
        if (marks.size() == 0) {
            lin_qi_zhong_dian.setVisibility(View.GONE);
            return;
        }
        lin_qi_zhong_dian.setVisibility(View.VISIBLE);
        NewOrderDetailsBean.OrderMarkListBean start = marks.get(0);
        txt_start.setText(start.getNeedMarkTitle() + "  " + start.getNeedMarkFullAddress());
        List<NewOrderDetailsBean.OrderMarkListBean> stops = new ArrayList<>();
        // One mark gives a start only, with no end row and no stops. With four marks, mark 3 is
        // the end and marks 1 and 2 are the stops.
        if (marks.size() > 1) {
            NewOrderDetailsBean.OrderMarkListBean end = marks.get(marks.size() - 1);
            rel_end.setVisibility(View.VISIBLE);
            txt_end.setText(end.getNeedMarkTitle() + "  " + end.getNeedMarkFullAddress());
            stops.addAll(marks.subList(1, marks.size() - 1));
        } else {
            rel_end.setVisibility(View.GONE);
        }
        List<WorkBeanchBean> stopNames = new ArrayList<>();
        for (NewOrderDetailsBean.OrderMarkListBean stop : stops) {
            // Stops already checked in get （已打卡） after their title.
            stopNames.add(new WorkBeanchBean(stop.getNeedMarkTitle() + (stop.isIsMark() ? "（已打卡）" : "")));
        }
        lin_tjd.setVisibility(stops.size() > 0 ? View.VISIBLE : View.GONE);
        txt_tjd_num.setText("途经点（" + stops.size() + "个）");
        recycler_view_tjd.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, stopNames, "订单详情"));

        for (int i = 0; i < marks.size(); i++) {
            NewOrderDetailsBean.OrderMarkListBean mark = marks.get(i);
            // The start test comes first, so a lone mark gets the start icon.
            int icon = i == 0 ? R.mipmap.icon_begin : (i == marks.size() - 1 ? R.mipmap.icon_end : R.drawable.icon_tjd);
            Bundle extra = new Bundle();
            // The mark id lets the marker-click listener fetch the mark's details.
            extra.putString("markId", mark.getCarFlow_Order_MarkId());
            mBaiduMap.addOverlay(new MarkerOptions().position(new LatLng(mark.getNeedMarkLat(), mark.getNeedMarkLng()))
                    .icon(BitmapDescriptorFactory.fromResource(icon)).extraInfo(extra));
        }
        LatLng startLatLng = new LatLng(start.getNeedMarkLat(), start.getNeedMarkLng());
        NewOrderDetailsBean.OrderMarkListBean last = marks.get(marks.size() - 1);
        // The map centres on the start at zoom 13.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(startLatLng, 13));
        // With only one mark the end is the start itself; returnOrderRouteProjectList then skips
        // the line.
        mPresenter.getOrderRouteProjectListPresenter(orderId, startLatLng, new LatLng(last.getNeedMarkLat(), last.getNeedMarkLng()), stops);
    }

    /**
     * The saved route (RouteFormat, the JSON of a GuiHuaLatlngBean) when there is one, otherwise
     * straight legs from the start through the stops to the end.
     */
    @Override
    public void returnOrderRouteProjectList(ReturnRouteBean bean, LatLng startPoint, LatLng endPoint, List<NewOrderDetailsBean.OrderMarkListBean> markList) {
        List<LatLng> points = new ArrayList<>();
        // The saved route supplies only the points between the start and end marks.
        if (bean != null && bean.getRouteFormat() != null && !bean.getRouteFormat().equals("")) {
            GuiHuaLatlngBean route = new Gson().fromJson(bean.getRouteFormat(), GuiHuaLatlngBean.class);
            points.add(startPoint);
            if (route.getCentrePoint() != null) {
                for (GuiHuaLatlngBean.CentrePointBean point : route.getCentrePoint()) {
                    points.add(point.getCentrePointlatLng());
                }
            }
            points.add(endPoint);
        } else {
            points.add(startPoint);
            for (NewOrderDetailsBean.OrderMarkListBean mark : markList) {
                points.add(new LatLng(mark.getNeedMarkLat(), mark.getNeedMarkLng()));
            }
            points.add(endPoint);
        }
        // With one mark, start equals end and there are 2 points, so no line is drawn. With a stop
        // there are 3 points, and the line is drawn even when start and end coincide.
        if (!BDMapUtils.isLatlngEqual(startPoint, endPoint) || points.size() > 2) {
            mBaiduMap.addOverlay(new PolylineOptions().points(points).width(8).color(ContextCompat.getColor(this, R.color.app_main_colors)));
        }
    }

    @Override
    public void returnOrderRouteProjectAdd(String bean) {

    }

    @Override
    public void drawTravel(TravelListBean bean, String keyword) {
        List<LatLng> points = new ArrayList<>();
        for (TravelItemBean item : bean.getPois()) {
            // Each track point goes through BDMapUtils.convert, as the car position does; the mark
            // and route coordinates are used as received.
            points.add(BDMapUtils.convert(new LatLng(item.getLat(), item.getLng())));
        }
        // A polyline needs two points at least.
        if (points.size() >= 2) {
            mBaiduMap.addOverlay(new PolylineOptions().points(points).width(6).color(ContextCompat.getColor(this, R.color.blue)));
        }
    }

    @Override
    public void drawTravel(TravelListBean bean, int pageNo, int pageSize, int type) {

    }

    @Override
    public void returnCarFlowPosition(CarLatLngBean bean) {
        LatLng latLng = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));
        // One marker is reused across taps until drawMarks clears the map.
        if (carMarker == null) {
            carMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(latLng).rotate(bean.getAngle())
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.caricon)));
        } else {
            carMarker.setPosition(latLng);
            carMarker.setRotate(bean.getAngle());
        }
        // The map zooms to 16 on the car.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 16));
    }

    @Override
    public void returnOrderStateLogList(List<CarRecordsBean> object) {
        // The log is replaced whole on each reload.
        carRecordsAdapter.replaceAll(object);
    }

    /**
     * Success of the actions that answer with a plain message (cancel, confirmations, dispatch
     * decisions, the departure with inherited mileage); message is the button label.
     */
    @Override
    public void returnMyOrderCancel(String object, String message) {
        stopProgressDialog();
        // The message is the label, so the toast reads for example "乘客上车确认成功。".
        ToastUtil.showToast(message + "成功。");
        EventBus.getDefault().post("刷新列表");
        loadDetails();
    }

    @Override
    public void returnCarFlowOrder_stateView(String object) {
        // The same sequence as returnMyOrderCancel: toast, list refresh, reload.
        stopProgressDialog();
        ToastUtil.showToast(object + "成功。");
        EventBus.getDefault().post("刷新列表");
        loadDetails();
    }

    @Override
    public void returnCarFlowOrder_ClickStartCarView(Order_StartCar_Data bean) {
        stopProgressDialog();
        if (bean.isIsInherit()) {
            // The mileage carries over, so the departure needs no reading.
            startProgressDialog();
            mPresenter.getUserSureGoCarBeans(orderId, "开始出发", true);
        } else {
            // Otherwise the departure reading is entered on the mileage screen at node 170.
            mileage(170);
        }
    }

    @Override
    public void returnShenPiView(ShenPiBean object, String message) {
        stopProgressDialog();
        ToastUtil.showToast(message + "成功。");
        EventBus.getDefault().post("刷新列表");
        loadDetails();
    }

    @Override
    public void returnOrderDriverGrab(String object) {
        stopProgressDialog();
        ToastUtil.showToast("抢单成功。");
        EventBus.getDefault().post("刷新列表");
        loadDetails();
    }

    @Override
    public void returnOrderMarkAddBean(String object) {
        stopProgressDialog();
        ToastUtil.showToast(object + "成功。");
        // Only the detail reloads, so the stop list shows the new stop or its （已打卡） mark; the
        // lists are not refreshed.
        loadDetails();
    }

    @Override
    public void returnOrderMarkModelBean(MarkerDetailsBean bean) {
        // Title and full address, then the remark on a third line only when it is not empty.
        ToastUtil.showToast(bean.getNeedMarkTitle() + "\n" + bean.getNeedMarkFullAddress()
                + (bean.getRemarkContent().equals("") ? "" : "\n" + bean.getRemarkContent()));
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean) {
        // Fills the cost panel; the three items are base, over-mileage and over-time.
        mx_txt_fyzj_vaule.setText("费用总计：" + bean.getAmountSum() + "元");
        mx_txt_yczlc_vaule.setText("用车总里程：" + bean.getMileageFormat());
        mx_txt_ycsc_vaule.setText("用车时长：" + bean.getDurationFormat());
        List<WorkBeanchBean> items = new ArrayList<>();
        items.add(new WorkBeanchBean("基础费用：" + bean.getAmountBase() + "元"));
        items.add(new WorkBeanchBean("超里程费用：" + bean.getAmountOverMileage() + "元"));
        items.add(new WorkBeanchBean("超时长费用：" + bean.getAmountOverTime() + "元"));
        mx_irc_fymx.setAdapter(new WorkBeanchAdapter(this, R.layout.fragment_my_need_ryxx_item, items, "费用详情"));
        mx_tv_all_jin_e.setText("合计：" + bean.getAmountSum() + "元");
    }

    @Override
    public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list) {
        // The options go to the panel as JSON. Submitting the panel calls onPhotoSelectWc.
        EvaluateOrderBottomControlPanel.newInstance(this, new Gson().toJson(list), this).show(all);
    }

    @Override
    public void onPhotoSelectWc(int star_num, int float_num, String rbtn, String edt_yjfk, String levelDesc) {
        startProgressDialog();
        // The panel's answers go out unchanged, with this order's id.
        mPresenter.getCarFlowOrderEvaluateAddPresenter(orderId, star_num, float_num, rbtn, edt_yjfk, levelDesc);
    }

    @Override
    public void returnCarFlowOrderEvaluateAdd() {
        stopProgressDialog();
        ToastUtil.showToast("评价成功。");
        // The panel is closed through a new instance built with empty options.
        EvaluateOrderBottomControlPanel.newInstance(this, "", this).dissmiss();
        EventBus.getDefault().post("刷新列表");
        loadDetails();
    }

    @Override
    public void sendTel(String phone) {
        // A null or empty number only shows 暂无电话; any other number goes to
        // PermissionUtil.getTelPermission.
        if (phone == null || phone.equals("")) {
            ToastUtil.showToast("暂无电话");
        } else {
            PermissionUtil.getTelPermission(this, phone);
        }
    }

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
    public void returnAllOrderList(List<EmptyOrderBean> list) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Any failure only closes the dialog and shows the message. pendingAction and mBean stay
        // as they were.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
