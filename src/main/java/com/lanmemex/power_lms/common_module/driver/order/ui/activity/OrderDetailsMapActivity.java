/*
 * Shows one order on a Baidu map. initView asks the presenter for the order details. The reply
 * fills the text views, places a marker for each stage that has coordinates, and then requests the
 * order's track. The track reply is converted on an AsyncTask and drawn as a dotted polyline, plus
 * a car marker when the order is not ended. An unfinished order with full start and end
 * coordinates also gets a planned driving route. Markers and track lists share latLngList, which
 * is used to fit the camera, and the stored track gates the later jump to track playback.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderTravelBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;
import com.lanmemex.power_lms.common_module.driver.order.model.OrderDetailsModel;
import com.lanmemex.power_lms.common_module.driver.order.popwindow.DrivingRouteOverlay;
import com.lanmemex.power_lms.common_module.driver.order.presenter.OrderDetailsPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.PdianDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情 运单趋势
 */

public class OrderDetailsMapActivity extends BaseActivity<OrderDetailsPresenter, OrderDetailsModel>
        implements OrderDetailsContract.View {
    private static final int REQUEST_CODE_TEL = 2;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;
    @Bind(R.id.stateTV)
    TextView stateTV;
    @Bind(R.id.driver_name)
    TextView driver_name;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.tv_sh)
    TextView tv_sh;
    @Bind(R.id.tv_yhmc)
    TextView tv_yhmc;
    @Bind(R.id.tv_zhbd)
    TextView tv_zhbd;
    @Bind(R.id.tv_dqjd)
    TextView tv_dqjd;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    @Bind(R.id.lin_map_top)
    LinearLayout lin_map_top;
    @Bind(R.id.lin_order_travel)
    LinearLayout lin_order_travel;
    /**
     * Taken from mMapView in initView. Every marker, polyline and route overlay on this screen is
     * added to it.
     */
    private BaiduMap mBaiduMap;
    /**
     * Stays null until getOrderDetailView runs. The track, drawing and vehicle callbacks check it
     * before reading isEnd or the icon fields.
     */
    OrderDetailsBean morderCheckBean;
    String orderId;
    /**
     * Stays empty until the details reply sets it. It is the number handed to PermissionUtil when
     * tv_ddh is clicked.
     */
    private String Bo_tel = "";

    /**
     * Gets the six stage time strings in the fixed order 出车, 进厂, 装货, 出厂, 到达, 卸货, even for stages
     * with no coordinates. So each details reply adds six entries, and playback receives them in
     * that order.
     */
    List<String> time = new ArrayList<>();
    /**
     * Converted stage positions in the order they were placed. addMrrker adds this same list
     * object to latLngList on every call, so latLngList ends up holding it once per marker.
     */
    List<LatLng> mlist = new ArrayList<>();
    /**
     * One entry per marker actually placed, in placement order. It is serialized to JSON for the
     * playback screen.
     */
    List<OrderTravelBean> orderTravelBeans = new ArrayList<>();
    /**
     * Set only in AnsyTry.onPostExecute for an order that is not ended. Otherwise it stays null
     * when it is passed to playback.
     */
    Bitmap carbitmap;



    /**
     * The order id travels as the "orderId" extra, which initView reads back. The fade animations
     * replace the default transition.
     */
    public static void goToPage(Activity context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsMapActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details_map;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model, so the presenter's replies arrive at the
        // contract callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("订单详情");
        mBaiduMap = mMapView.getMap();
        orderId = getIntent().getStringExtra("orderId");
        // This dialog is closed in getOrderDetailView. The two empty loading overrides and
        // showErrorTip play no part in it.
        startProgressDialog();
        mPresenter.getOrderDetailPresenter(orderId);
        PurviewUtil.moduleIsExist("司机版-订单-订单轨迹",lin_order_travel);
    }

    /*订单详情回调*/
    @Override
    public void getOrderDetailView(final OrderDetailsBean orderCheckBean) {
        // Kept so that later callbacks, which run after this one, can read the order's end state,
        // icon data and plate number.
        morderCheckBean = orderCheckBean;
        stopProgressDialog();

        // addMrrker drops a stage whose lat or lng is null. The call order here fixes the order of
        // mlist and orderTravelBeans, so with the 进厂 coordinates missing, the 装货 stage becomes the
        // second entry.
        addMrrker("出车", orderCheckBean.getOutCarLat(), orderCheckBean.getOutCarLng(), R.mipmap.icon_chuche
                , orderCheckBean.getOutCarTimeFormat(), orderCheckBean.getOutCarAddress());
        addMrrker("进厂", orderCheckBean.getInFactoryLat(), orderCheckBean.getInFactoryLng(), R.mipmap.icon_jinchang
                , orderCheckBean.getInFactoryTimeFormat(), orderCheckBean.getInFactoryAddress());

        addMrrker("装货", orderCheckBean.getLoadLat(), orderCheckBean.getLoadLng(), R.mipmap.icon_zhuanghuo
                , orderCheckBean.getLoadTimeFormat(), orderCheckBean.getLoadAddress());

        addMrrker("出厂", orderCheckBean.getOutFactoryLat(), orderCheckBean.getOutFactoryLng(), R.mipmap.icon_chuchang
                , orderCheckBean.getOutFactoryTimeFormat(), orderCheckBean.getOutFactoryAddress());

        addMrrker("到达", orderCheckBean.getForwardingLat(), orderCheckBean.getForwardingLng(), R.mipmap.icon_daoda
                , orderCheckBean.getForwardingTimeFormat(), orderCheckBean.getForwardingAddress());

        addMrrker("卸货", orderCheckBean.getUnLoadLat(), orderCheckBean.getUnLoadLng(), R.mipmap.icon_xiehuo
                , orderCheckBean.getUnLoadTimeFormat(), orderCheckBean.getUnLoadAddress());
        // Unlike the markers, the times are added without any coordinate check, so the six
        // positions in time always match the six stages.
        time.add(orderCheckBean.getOutCarTimeFormat());
        time.add(orderCheckBean.getInFactoryTimeFormat());
        time.add(orderCheckBean.getLoadTimeFormat());
        time.add(orderCheckBean.getOutFactoryTimeFormat());
        time.add(orderCheckBean.getForwardingTimeFormat());
        time.add(orderCheckBean.getUnLoadTimeFormat());

        Bo_tel = orderCheckBean.getDriverPhone();
        tv_cph.setText(orderCheckBean.getPlateNumber());
        tv_car_type.setText(orderCheckBean.getCarStyleLevelName() + " | " + orderCheckBean.getCarBrand());
        tv_car_zlc.setText("全程" + orderCheckBean.getMileage() + "公里丨时长" + orderCheckBean.getTimeSpanStr());

        stateTV.setText(orderCheckBean.getDriverAge() + "驾龄 | 准驾" + orderCheckBean.getCarClass());
        driver_name.setText(orderCheckBean.getDriverName());

        tv_sh.setText(orderCheckBean.getCheckStateFormat());
        tv_states.setText(orderCheckBean.getOrderOverStateFormat());
        tv_yhmc.setText("用户名称：" + orderCheckBean.getUserCompanyName());
        tv_zhbd.setText("装货磅单：" + orderCheckBean.getPoundCode());
        tv_time.setText(orderCheckBean.getCurStateTimeFormat());
        tv_dqjd.setText(orderCheckBean.getOrderStateFormat());
        // An empty over-state label hides the badge. Otherwise codes 10, 20 and 30 each get their
        // own text colour and background, and any other code keeps the style the layout gives it.
        if(orderCheckBean.getOrderOverStateFormat().equals("")){
            tv_states.setVisibility(View.GONE);
        }else {
            tv_states.setVisibility(View.VISIBLE);
            if (orderCheckBean.getOrderOverState() == 10) {
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                tv_states.setBackgroundResource(R.drawable.new_e0f_4);
            } else if (orderCheckBean.getOrderOverState() == 20) {
                tv_states.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                tv_states.setBackgroundResource(R.drawable.new_fff1ea_4);
            } else if (orderCheckBean.getOrderOverState() == 30) {
                tv_states.setTextColor(mContext.getResources().getColor(R.color.color_ff3));
                tv_states.setBackgroundResource(R.drawable.new_ffeeee_4);
            }
        }

        // Check state 10 gets the filled style with white text. Every other value gets the
        // outlined style.
        if (orderCheckBean.getCheckState() == 10) {
            tv_sh.setBackgroundResource(R.drawable.new_206_4_btn);
            tv_sh.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            tv_sh.setBackgroundResource(R.drawable.new_brder_206_4_btn);
            tv_sh.setTextColor(mContext.getResources().getColor(R.color.new_206));
        }




        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // 车辆标记没有附加信息
                Bundle extraInfo = marker.getExtraInfo();
                // Returning false here and at the end leaves the map's default marker handling in
                // place.
                if (extraInfo == null) {
                    return false;
                }
                String tingcheTime = extraInfo.getString("time");
                String tingcheAddress = extraInfo.getString("address");
                String order_type = extraInfo.getString("order_type");

                // Bundle.getString gives null for a stage whose time or address was null. The
                // dialog opens only when both strings exist, and it uses the plate number of the
                // order captured by this callback.
                if (tingcheTime != null) {
                    if (tingcheAddress != null) {
                        TingCheBean bean = new TingCheBean(tingcheTime, tingcheAddress, orderCheckBean.getPlateNumber(),order_type);
                        PdianDialog dialog = new PdianDialog(OrderDetailsMapActivity.this, bean,"订单点");
                        dialog.show();
                    }
                }
                return false;
            }
        });

        // The track is requested only after the details arrive. So morderCheckBean is already set
        // when PostListByTransFlowOrderView decides whether to plan a route.
        startProgressDialog();
        mPresenter.PostListByTransFlowOrderPresenter(orderCheckBean.getOrderId());
    }

    /**
     * Places one stage marker and records it. The raw coordinates go through BDMapUtils.convert,
     * the result is added to mlist and orderTravelBeans, the camera is refitted, and a marker
     * carrying time, address and stage name in its extra Bundle is added.
     */
    public void addMrrker(String orderType,Double lat,Double lng,int drawable,String time,String address){
        if (lat == null) {
            return;
        }
        if (lng == null) {
            return;
        }
        LatLng latLng = new LatLng(lat, lng);
        //坐标转换
        LatLng lnglng = BDMapUtils.convert(latLng);
        mlist.add(lnglng);
        latLngList.add(mlist);
        OrderTravelBean bean = new OrderTravelBean(lnglng, time, address, drawable,orderType);
        orderTravelBeans.add(bean);

        // The camera is refitted after every marker over all of latLngList. The last argument is
        // twice the measured height of lin_map_top, so an 80 px bar gives 160.
        MapUtil.showAllArea2(OrderDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 50, lin_map_top.getMeasuredHeight() * 2);

        Bundle bundle = new Bundle();
        bundle.putString("time", time);
        bundle.putString("address", address);
        bundle.putString("order_type", orderType);
        // The anchor (0.5, 1.0) puts the icon's bottom centre on the point. The Bundle keys match
        // the ones the marker click listener reads.
        OverlayOptions dOption = new MarkerOptions().position(lnglng).icon(setBitMap(drawable))
                .anchor(0.5f, 1.0f).zIndex(9).extraInfo(bundle).draggable(true);

        mBaiduMap.addOverlay(dOption);
    }


    /**
     * Builds a new descriptor from the drawable resource on every call, one per marker.
     */
    public BitmapDescriptor setBitMap(int resourceId) {

        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(resourceId);
        return bitmap;
    }


    /**
     * The contract's loading and error hooks do nothing here. Progress is shown with
     * start/stopProgressDialog instead.
     */
    @Override
    public void stopLoading() {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * Skips empty text. The callers pass the view's whole trimmed text, so for tv_zhbd the copied
     * string starts with the 装货磅单： prefix, for example 装货磅单：123.
     */
    public void copy(String content) {
        // 得到剪贴板管理器
        if (content.equals("")) {
            return;
        } else {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", content));
            ToastUtil.showToast("复制成功！");
        }
    }
    /**
     * Holds the most recent track task. Each track reply replaces it with a new instance.
     */
    AnsyTry anys = null;

    @Override
    protected void onDestroy() {
        // mSearch exists only if a route search was started, hence the null check before
        // destroying it.
        mMapView.onDestroy();
        super.onDestroy();
        if (mSearch != null) {
            mSearch.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_godetails, R.id.tv_ddh,R.id.tv_cph,R.id.tv_zhbd,R.id.lin_ckgj})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // Both copy cases read the view's current text, not the bean, so they copy whatever
            // the details reply last put there.
            case R.id.tv_cph:
                copy(tv_cph.getText().toString().trim());
                break;
            case R.id.tv_zhbd:
                copy(tv_zhbd.getText().toString().trim());
                break;
            case R.id.tv_godetails:
                OrderDetailsActivity.goToPage(this, orderId);
                break;
            case R.id.tv_ddh:
                requestPermission();
                break;
            // The reply goes to searchVehicles, which needs mtravelListBeanList from the earlier
            // track reply.
            case R.id.lin_ckgj:
                startProgressDialog();
                mPresenter.SearchByTransFlowOrderIdPresenter(orderId);
                break;
        }
    }

    /**
     * 申请电话权限后
     */
    private void requestPermission() {
        // Bo_tel is still empty if this runs before the details reply has arrived.
        PermissionUtil.getTelPermission(OrderDetailsMapActivity.this, Bo_tel);
    }

    /**
     * Cleared on each track reply and then replaced by that reply's list, so after a reply with
     * fewer than two points it stays empty.
     */
    public List<TravelItemBean> gjPointList = new ArrayList<>();
    /**
     * Holds every point list that has been drawn or marked. Both showAllArea2 calls fit the camera
     * over all of them together.
     */
    List<List<LatLng>> latLngList = new ArrayList<>();

    /**
     * 轨迹回掉
     *
     * @param bean
     */
    @Override
    public void drawTravel(TravelListBean bean) {

            stopProgressDialog();
            if (bean != null) {

                gjPointList.clear();
                // A null list or a one-point list shows a toast and stops before any drawing, so a
                // track is always at least two points.
                if (bean.getPois() == null || bean.getPois().size() < 2) {
                    ToastUtil.showToast("暂无轨迹数据");
                    return;
                }
                BitmapUtil.init();
                // A fresh list per reply. AnsyTry fills it on a worker thread and draws it
                // afterwards. It reads track points, so each fix is copied into one.
                points = new ArrayList<>();
                gjPointList = bean.getPois();
                List<TransFlowOrderBean.PoisBean> pois = new ArrayList<>();
                for (TravelItemBean item : gjPointList) {
                    TransFlowOrderBean.PoisBean poi = new TransFlowOrderBean.PoisBean();
                    poi.setLat(item.getLat());
                    poi.setLng(item.getLng());
                    pois.add(poi);
                }
                anys = new AnsyTry();
                // params[0] is the converted poi list. doInBackground reads only that, and
                // params[1] is passed along unused.
                anys.execute(pois, bean.getOfflinePoints());
            } else {
                ToastUtil.showToast("暂无轨迹");
            }

    }
    /**
     * Replaced with a new list before each AnsyTry starts. It is filled in doInBackground and read
     * in onPostExecute.
     */
    List<LatLng> points;
    /**
     * Created only for an unfinished order whose start and end coordinates are all present.
     */
    RoutePlanSearch mSearch;

    /**获取新轨迹返回数据*/
    TransFlowOrderBean mtravelListBeanList;
    @Override
    public void PostListByTransFlowOrderView(TransFlowOrderBean travelListBeanList) {

        stopProgressDialog();
        // Stored before the null check, so a null reply leaves this null, and searchVehicles then
        // shows its no-track toast.
        mtravelListBeanList=travelListBeanList;
        if (travelListBeanList !=null){
            if (travelListBeanList.getPois() == null || travelListBeanList.getPois().size() < 2) {
                ToastUtil.showToast("暂无轨迹数据");
                return;
            }
            points = new ArrayList<>();

            List<TransFlowOrderBean.PoisBean> gjPointList = travelListBeanList.getPois();
            anys = new AnsyTry();
            anys.execute(gjPointList, travelListBeanList.getOfflinePoints());

            // A route is planned only when the details are known, the order is not ended, and all
            // four endpoint coordinates are non-null. The endpoints are converted the same way as
            // the other points, so they match the markers.
            if (morderCheckBean != null && !morderCheckBean.isEnd()
                    && travelListBeanList.getStartLat() != null && travelListBeanList.getStartLng() != null
                    && travelListBeanList.getEndLat() != null && travelListBeanList.getEndLng() != null) {
                LatLng startLatLng = new LatLng(travelListBeanList.getStartLat(), travelListBeanList.getStartLng());
                LatLng endLatLng = new LatLng(travelListBeanList.getEndLat(), travelListBeanList.getEndLng());
                startLatLng = BDMapUtils.convert(startLatLng);
                endLatLng = BDMapUtils.convert(endLatLng);
                // 初始化搜索模块
                mSearch = RoutePlanSearch.newInstance();
// 设置检索监听者
                mSearch.setOnGetRoutePlanResultListener(listener);
                DrivingRoutePlanOption op = new DrivingRoutePlanOption();
                op.policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST);
                op.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC);
                // The answer arrives in listener.onGetDrivingRouteResult, which draws only driving
                // results.
                mSearch.drivingSearch((op).from(PlanNode.withLocation(startLatLng)).to(PlanNode.withLocation(endLatLng)));
            }

        }else {
            ToastUtil.showToast("暂无轨迹");
        }

    }

    @Override
    public void searchVehicles(List<CompanyItemBean> companyList) {

       // Playback needs a stored track with at least two points, the same rule the track callbacks
       // apply. An empty company list shows a toast. A non-empty one uses only its first item, and
       // only while morderCheckBean is set, and otherwise does nothing.
       if (mtravelListBeanList==null||mtravelListBeanList.getPois()==null||mtravelListBeanList.getPois().size() < 2){
           ToastUtil.showToast("该订单暂无轨迹。");
           return;
       }
        if (companyList.size() > 0) {
            CompanyItemBean item = companyList.get(0);
            if (morderCheckBean != null) {
                String json = new Gson().toJson(item);
                PointPlayNewLocusActivity.goToPage(this, json, "订单", time,new Gson().toJson(orderTravelBeans),carbitmap);
            }
        } else {


            ToastUtil.showToast("未查询到车辆信息。");
        }

    }
    /**
     * Created when the activity is constructed. It serves as the texture of every polyline AnsyTry
     * draws.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");

    /**
     * Converts the track points off the main thread in doInBackground, then draws on the main
     * thread in onPostExecute. Drawing uses the shared points, latLngList and mtravelListBeanList
     * fields.
     */
    class AnsyTry extends AsyncTask<Object, String, String> {

        public AnsyTry() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... params) {
            // The unchecked cast relies on both callers passing a List of
            // TransFlowOrderBean.PoisBean first.
            List<TransFlowOrderBean.PoisBean> tracks = (List<TransFlowOrderBean.PoisBean>) params[0];

            for (int i = 0; i < tracks.size(); i++) {
                TransFlowOrderBean.PoisBean trackItem = tracks.get(i);
                LatLng coorLatLng = new LatLng(trackItem.getLat(), trackItem.getLng());
                LatLng p = BDMapUtils.convert(coorLatLng);
                points.add(p);
            }
            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The track joins latLngList and the camera is refitted with a fixed 150 instead of
            // the header-based value that addMrrker uses.
            latLngList.add(points);
            MapUtil.showAllArea2(OrderDetailsMapActivity.this, mMapView, mBaiduMap, latLngList, 50, 150);
            // The last converted point is the car's position. The callers' two-point minimum means
            // the list is never empty here.
            LatLng carPickSite = points.get(points.size() - 1);
            if (morderCheckBean != null && !morderCheckBean.isEnd()) {

                carbitmap = CarStateFactory.getCarColorIcon(morderCheckBean.getIconCode(),
                        morderCheckBean.getIconVersion(),
                        morderCheckBean.getCarDisplayColorFormat(),
                        (float) 0.6);

                BitmapDescriptor option = BitmapDescriptorFactory.fromBitmap(carbitmap);

                OverlayOptions dOption = new MarkerOptions()
                        .position(carPickSite)
                        .icon(option)

                        .rotate(360-mtravelListBeanList.getPois().get(mtravelListBeanList.getPois().size() - 1).getAngle())
                        .zIndex(9).draggable(true);
                mBaiduMap.addOverlay(dOption);
            }
            // The track is drawn as a dotted, 26-wide polyline textured with bitmapDescriptor1,
            // over the whole converted point list.
            OverlayOptions ooPolyline = new PolylineOptions()
                    .points(points)
                    .width(26)  //折线宽度
                    .customTexture(bitmapDescriptor1)
                    .dottedLine(true);// 印制虚线
            mBaiduMap.addOverlay(ooPolyline);

        }

        @Override
        protected void onProgressUpdate(String... values) {
            //界面更新语句
            super.onProgressUpdate(values);
        }
    }

    /**
     * Only driving results are handled. The other route kinds are never requested here, so their
     * callbacks are empty.
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

            // 创建DrivingRouteOvelray实例
            DrivingRouteOverlay overlay = new DrivingRouteOverlay(
                    mBaiduMap);
            // Only the first returned route line is drawn. A null or empty list draws nothing, and
            // no message is shown.
            if (drivingRouteResult.getRouteLines() != null
                    && drivingRouteResult.getRouteLines().size() > 0) {
                overlay.setData(drivingRouteResult.getRouteLines().get(0));
                overlay.addToMap();
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }
    };

}
