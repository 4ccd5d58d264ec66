/*
 * Shows one vehicle on a Baidu map and keeps its marker current. initView reads the car id from
 * the launch intent and asks the presenter for the car's state. returnUpdateCarStateView places or
 * moves the car marker and a frame-animated marker and opens the bottom panel, and on its first
 * usable result it requests the MQTT settings. returnPostMQTTConfigView then subscribes to the
 * car's topic, and onMessageEvent applies each pushed location or heartbeat to the item stored in
 * the marker's extra info before redrawing the marker, camera and panel. onDestroy tears down the
 * map, bindings, panel and MQTT connection.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttHearbeatOnlineBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttLocationBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.UpdateMqttCarBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.main.model.VehicleMonitoringModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.VehicleMonitoringPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.ToastUtil;

import org.eclipse.paho.client.mqttv3.MqttException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VehicleMonitoringActivity extends BaseActivity<VehicleMonitoringPresenter, VehicleMonitoringModel>
        implements VehicalMonitoringContract.View {

    @Bind(R.id.bmapView)
    TextureMapView mMapView;
    @Bind(R.id.ll_top)
    RelativeLayout ll_top;
    @Bind(R.id.lin_ditu)
    LinearLayout linDitu;
    @Bind(R.id.lin_car)
    LinearLayout linCar;
    @Bind(R.id.tv_ditu_shou)
    TextView tvDituShou;
    @Bind(R.id.lin_ditu_controller)
    LinearLayout linDituController;
    @Bind(R.id.iv_left)
    ImageView iv_left;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    @Bind(R.id.title_bar_title)
    TextView title_bar_title;
    //底部控制操作面板
    public DriverCarLocationBottom bottomControlPanel;
    /**
     * Set true once setMapBottom has shown the panel; nothing in this class sets it back to false.
     */
    public boolean isBottomShow = false;

    /**
     * Car id from the "carid" intent extra, used for the first state request and to build the MQTT
     * topic.
     */
    String carId;

    /**
     * Created only when the MQTT config arrives and null before that, which is why onDestroy
     * checks it.
     */
    MqttHelper mqttHelper;
    //百度地图
    private BaiduMap mBaiduMap;
    //车辆Marker
    Marker currentMarker;
    //移动的Marker
    private Marker animationMarker;
    //第一次 Mqtt
    boolean isFirstMqtt = true;

    /**
     * Every id the view binder requires must exist in this layout, or binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_vehicle_monitoring;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model so its results come back through the
        // return callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Hides the top area and left icon of the layout and shows the title bar in their place.
        ll_top.setVisibility(View.GONE);
        iv_left.setVisibility(View.GONE);
        title_bar_layout.setVisibility(View.VISIBLE);
        title_bar_title.setText("车辆位置");
        // The guard avoids EventBus's error on registering twice; since the subscriber is sticky,
        // the last UpdateMqttCarBean posted before registering is delivered straight away.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //首先初始化地图界面
        mBaiduMap = mMapView.getMap();
        //初始化动画Marker
        createAnimMark();
        // A missing extra leaves carId null, and that null is then passed to the presenter.
        carId = getIntent().getStringExtra("carid");
        //刷新车辆信息
        startProgressDialog();
        // The progress dialog opened just before this call is closed at the start of
        // returnUpdateCarStateView.
        mPresenter.getUpdateCarStatePresenter(carId);


    }

    /**
     * 显示动画Marker
     */
    private void createAnimMark() {
        // The animation marker is added once, hidden at 0,0; later code only moves it and toggles
        // its visibility instead of adding more overlays.
        MarkerOptions markerOptions = initMarkAnimation();
        animationMarker = (com.baidu.mapapi.map.Marker) mBaiduMap.addOverlay(markerOptions);
        animationMarker.setVisible(false);
    }


    /**
     * The map view is destroyed and nulled first so the null checks in onPause and onResume skip
     * it. The panel is then dismissed and dropped, and the MQTT disconnect runs after
     * super.onDestroy, with a failure only printed.
     */
    @Override
    public void onDestroy() {
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;
        }
        ButterKnife.unbind(this);
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmiss();
        }
        bottomControlPanel = null;
        super.onDestroy();
        //断开连接mqtt
        if (mqttHelper != null) {
            try {
                mqttHelper.disconnectMqtt();
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MQTT接收数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMqttCarBean bean) {
        // Events are handled only when the stored identity type is 0; any other value ignores
        // them.
        int xuanzhongshenfen = SPDefaultHelper.getInt("选择身份类型");
        if (xuanzhongshenfen == 0) {
            // The type class picks the parse: any value containing device.location.result is a
            // location report, and everything else is read as a heartbeat.
            String mark = bean.getTypeclass();
            String json = bean.getJson();
            //定位数据上报  device.location.result
            if (mark.contains("device.location.result")) {
                MqttLocationBean mqttLocationBean = JSON.parseObject(json, MqttLocationBean.class);
                Log.d("11111111111111111", "2222222222222222222222222222==" + mqttLocationBean.getData().getCarId());
                // With no marker yet, no car state has arrived, so pushed data is dropped until
                // returnUpdateCarStateView creates the marker.
                if (currentMarker != null) {
                    // The marker's extra info holds the CompanyItemBean under "item"; it is
                    // updated by the merge and stored back in a new Bundle.
                    CompanyItemBean listTrees = (CompanyItemBean) currentMarker.getExtraInfo().getSerializable("item");
                    if (listTrees != null) {
                        CompanyItemBean companyItemBean = setDateBean(mqttLocationBean.getData(), listTrees);
                        //更新定位
                        //设置覆盖物
                        if (companyItemBean.getLat() != null && companyItemBean.getLng() != null) {
                            LatLng ll = new LatLng(companyItemBean.getLat(), companyItemBean.getLng());
                            ll = BDMapUtils.convert(ll);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("item", companyItemBean);
                            // The icon is rebuilt from icon code, version, display colour and
                            // angle on every update, so a change in any of them shows up.
                            Bitmap carColorIcon = CarStateFactory.getCarColorIcon2(companyItemBean.getIconCode(), companyItemBean.getIconVersion(),
                                    companyItemBean.getCarDisplayColorFormat(), 0.5f, companyItemBean.getAngle());

                            currentMarker.setPosition(ll);
                            currentMarker.setExtraInfo(bundle);
                            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carColorIcon));
                            animationMarker.setPosition(ll);
                            // The camera recentres on the car but keeps the user's current zoom,
                            // unlike the first placement, which zooms to 18.
                            MapStatus.Builder builders = new MapStatus.Builder();
                            builders.zoom(mBaiduMap.getMapStatus().zoom).target(ll);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builders.build()));
                            // Refreshes the panel with the merged item and shows it again.
                            setMapBottom(companyItemBean);
                        }
                    }
                }

            } else {
                //设备保活上报
                MqttHearbeatOnlineBean mqttHearbeatOnlineBean = JSON.parseObject(json, MqttHearbeatOnlineBean.class);
                Log.d("11111111111111111", "2222222222222222222222222222==" + mqttHearbeatOnlineBean.getData().getCarId());
                if (currentMarker != null) {
                    CompanyItemBean listTrees = (CompanyItemBean) currentMarker.getExtraInfo().getSerializable("item");
                    if (listTrees != null) {
                        // This merge does not copy coordinates, so the redraw below uses the last
                        // stored position with the refreshed state and icon.
                        CompanyItemBean companyItemBean = setHearbeatOnlineDateBean(mqttHearbeatOnlineBean.getData(), listTrees);
                        //更新定位
                        //设置覆盖物
                        if (companyItemBean.getLat() != null && companyItemBean.getLng() != null) {
                            LatLng ll = new LatLng(companyItemBean.getLat(), companyItemBean.getLng());
                            ll = BDMapUtils.convert(ll);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("item", companyItemBean);
                            Bitmap carColorIcon = CarStateFactory.getCarColorIcon2(companyItemBean.getIconCode(), companyItemBean.getIconVersion(),
                                    companyItemBean.getCarDisplayColorFormat(), 0.5f, companyItemBean.getAngle());

                            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carColorIcon));
                            currentMarker.setPosition(ll);
                            currentMarker.setExtraInfo(bundle);
                            animationMarker.setPosition(ll);
                            MapStatus.Builder builders = new MapStatus.Builder();
                            builders.zoom(mBaiduMap.getMapStatus().zoom).target(ll);
                            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builders.build()));
                            setMapBottom(companyItemBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a frame-animated marker from 13 mipmap frames cycled with period 100 and centred on
     * its point by the 0.5/0.5 anchor. It starts at 0,0 and later updates move it.
     */
    private MarkerOptions initMarkAnimation() {
        //构建Marker图标
        ArrayList<BitmapDescriptor> bitmaps = new ArrayList<>();
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_01));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_02));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_03));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_04));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_05));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_06));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_07));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_08));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_09));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_10));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_11));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_12));
        bitmaps.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_13));
        //构建MarkerOption，用于在地图上添加Marker
        MarkerOptions markerOptions = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icons(bitmaps)
                .period(100)
                .position(new LatLng(0, 0));
        return markerOptions;
    }

    /**
     * Creates the panel lazily on first use, with a listener that asks the presenter for the car's
     * state again; that answer comes back to returnUpdateCarStateView, which calls this method
     * again. Each call sets new data and shows the panel over the map view.
     */
    private void setMapBottom(CompanyItemBean listTrees) {
        if (bottomControlPanel == null) {
            bottomControlPanel = DriverCarLocationBottom.newInstance(VehicleMonitoringActivity.this,
                    new DriverCarLocationBottom.ControlPanelListener() {
                        @Override
                        public void onUpdateCarState(CompanyItemBean carbean) {
                            mPresenter.getUpdateCarStatePresenter(carbean.getCarId());
                        }
                    });
        }
        bottomControlPanel.setData(listTrees);
        bottomControlPanel.show(mMapView, VehicleMonitoringActivity.this);
        isBottomShow = true;
    }

    @Override
    public void onPause() {
        // The map view follows the activity lifecycle, paused before super.onPause.
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
    }

    /**
     * Resumes the map and forces it visible each time the screen returns.
     */
    @Override
    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
        if (mMapView != null) {
            mMapView.setVisibility(View.VISIBLE);
        }
        super.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * True while the satellite map type is shown; tv_replace flips it.
     */
    private boolean isNormal = false;

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * True means the next tv_land click turns the traffic layer on; it flips after each click.
     */
    private boolean isTraffic = true;

    /**
     * Launch helper: it puts the id under "carid", the key initView reads.
     */
    public static void goToPage(Activity activity, String carid) {
        Intent intent = new Intent(activity, VehicleMonitoringActivity.class);
        intent.putExtra("carid", carid);
        activity.startActivity(intent);
    }

    /**
     * One handler for the four clickable views wired by the view binder, with the action chosen by
     * view id.
     */
    @OnClick({R.id.tv_ditu_shou, R.id.title_bar_back, R.id.tv_land, R.id.tv_replace})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_replace:
                // Each click switches between the normal and satellite map types.
                if (isNormal) {
                    //当前是卫星图，切换至普通图
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    //当前是普通图
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.tv_land:
                if (isTraffic) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTraffic = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTraffic = true;
                }
                break;
            case R.id.tv_ditu_shou:
                // When the map tool strip is visible, a click hides it and shrinks tvDituShou to a
                // 40dp round button. Otherwise the click restores the backgrounds and visibility
                // only, without resetting the button's size.
                if (linDitu.isShown()) {
                    linDituController.setBackgroundResource(0);
                    tvDituShou.setBackgroundResource(R.drawable.alpha30_yuan_bg);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDituShou.getLayoutParams();
                    layoutParams.width = DeviceUtils.dip2px(this, 40);
                    layoutParams.height = DeviceUtils.dip2px(this, 40);
                    tvDituShou.setLayoutParams(layoutParams);
                    linDitu.setVisibility(View.GONE);

                } else {
                    linDituController.setBackgroundResource(R.drawable.alpha30_bg);
                    tvDituShou.setBackgroundResource(0);
                    linDitu.setVisibility(View.VISIBLE);

                }
                break;
            case R.id.title_bar_back:
                finish();
                break;
        }
    }

    /**
     * Copies a location report onto the passed item in place and returns that same item. Oil
     * quantity is stored as text with an "L" suffix, so 35.5 gives "35.5L".
     */
    public CompanyItemBean setDateBean(MqttLocationBean.DataBean dataBean, CompanyItemBean bean2) {
        bean2.setAcc(dataBean.getAcc());
        bean2.setAngle(dataBean.getAngle());
        bean2.setSpeed(dataBean.getSpeed());
        bean2.setLat(dataBean.getLat());
        bean2.setLng(dataBean.getLng());
        bean2.setCarDisplayColor(dataBean.getCarDisplayColor());
        bean2.setCarDisplayColorFormat(dataBean.getCarDisplayColorFormat());
        bean2.setIconCode(dataBean.getIconCode());
        bean2.setIconVersion(dataBean.getIconVersion());
        bean2.setCarStatus(dataBean.getCarStatus());
        bean2.setAccFormat(dataBean.getAccFormat());
        bean2.setAngleFormat(dataBean.getAngleFormat());
        bean2.setMileage_DayFormat(dataBean.getMileage_DayFormat());
        bean2.setTemperatureFormat(dataBean.getTemperatureFormat());
        bean2.setCarStatusFormat(dataBean.getCarStatusFormat());

        bean2.setCarStatus(dataBean.getCarStatus());
        bean2.setSatellite(dataBean.getSatellite());
        bean2.setVoltage(dataBean.getVoltage());

        bean2.setLocationType(dataBean.getLocationType());

        bean2.setMileage_MonthFormat(dataBean.getMileage_MonthFormat());
        bean2.setOilQuantity(dataBean.getOilQuantity() + "L");
        bean2.setStatus_StartTime(dataBean.getStatus_StartTime());
        bean2.setLat(dataBean.getLat());
        bean2.setLng(dataBean.getLng());
        bean2.setGpsTimeFormat(dataBean.getGpsTimeFormat());
        return bean2;
    }

    /**
     * Heartbeat merge: updates the item in place with state, heading, speed, icon and formatted
     * fields only. Position, display colour, voltage, satellite, monthly mileage, oil and status
     * start time keep their earlier values.
     */
    public CompanyItemBean setHearbeatOnlineDateBean(MqttHearbeatOnlineBean.DataBean dataBean, CompanyItemBean bean2) {
        bean2.setAcc(dataBean.getAcc());
        bean2.setAngle(dataBean.getAngle());
        bean2.setSpeed(dataBean.getSpeed());
        bean2.setIconCode(dataBean.getIconCode());
        bean2.setIconVersion(dataBean.getIconVersion());
        bean2.setCarStatus(dataBean.getCarStatus());
        bean2.setAccFormat(dataBean.getAccFormat());
        bean2.setAngleFormat(dataBean.getAngleFormat());
        bean2.setMileage_DayFormat(dataBean.getMileage_DayFormat());
        bean2.setTemperatureFormat(dataBean.getTemperatureFormat());
        bean2.setCarStatusFormat(dataBean.getCarStatusFormat());
        bean2.setGpsTimeFormat(dataBean.getGpsTimeFormat());
        return bean2;
    }

    /**
     * Presenter callback with the car's full state, reached from initView and from the panel's
     * refresh listener.
     */
    @Override
    public void returnUpdateCarStateView(CompanyItemBean bean) {
        stopProgressDialog();
        //设置覆盖物
        if (bean.getLat() == null || bean.getLng() == null) {
            ToastUtil.showToast("该车辆暂无定位数据.");
            //隐藏动画Marker
            animationMarker.setVisible(false);
            animationMarker.setTitle(bean.getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;
        } else if (bean.getCarStatus() == 255) {
            ToastUtil.showToast("该车辆未激活");
            //隐藏动画Marker
            animationMarker.setVisible(false);
            animationMarker.setTitle(bean.getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;
        }else if(bean.getCarStatus() == 250){
            ToastUtil.showToast("该车辆已过期");
        }
        // MQTT settings are requested only on the first result that gets this far; later refreshes
        // from the panel do not request them again.
        if (isFirstMqtt) {
            //获取MQTT配置
            mPresenter.getPostPostMQTTConfigPresenter();
            isFirstMqtt = false;
        }
        //底部面板
        setMapBottom(bean);
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmissAnimation();
        }
        LatLng ll = new LatLng(bean.getLat(), bean.getLng());
        ll = BDMapUtils.convert(ll);
        Bitmap carColorIcon = CarStateFactory.getCarColorIcon2(bean.getIconCode(), bean.getIconVersion(),
                bean.getCarDisplayColorFormat(), 0.5f, bean.getAngle());
        // If the marker exists, it is moved and its icon and stored item are swapped while the
        // camera stays put. Otherwise it is added with the item as extra info and the car id as
        // title, and the camera zooms to 18 on it.
        if (currentMarker != null) {
            currentMarker.setPosition(ll);
            currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(carColorIcon));
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", bean);
            currentMarker.setExtraInfo(bundle);

            //显示动画Marker
            animationMarker.setVisible(true);
            animationMarker.setPosition(ll);
        } else {
            //构建MarkerOption，用于在地图上添加Marker
            MarkerOptions ooA = new MarkerOptions();//创建marker时，记得加上extraInfo
            ooA.position(ll);
            ooA.icon(BitmapDescriptorFactory.fromBitmap(carColorIcon));
            ooA.anchor(0.5f, 0.5f);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", bean);
            ooA.extraInfo(bundle);
            ooA.title(bean.getCarId());
            currentMarker = (Marker) (mBaiduMap.addOverlay(ooA));
            //显示动画Marker
            animationMarker.setVisible(true);
            animationMarker.setPosition(ll);
            animationMarker.setTitle(bean.getCarId());
            MapStatus.Builder builders = new MapStatus.Builder();
            builders.zoom(18).target(ll);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builders.build()));
        }
        //调整地图第三个子控件的内边距
        View childAt = mMapView.getChildAt(2);
        childAt.setPadding(0, 0, DisplayUtil.getScreenWidth(this) - DeviceUtils.dip2px(this, 60), DisplayUtil.getScreenHeight(this) / 4);
    }

    /**
     * The config is saved as JSON under "mqtt_data" before the helper is created, then the helper
     * subscribes to the single topic gtbd/car/<carId>. A new int array holds zeros, so every topic
     * gets qos 0.
     */
    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean bean) {
        SPDefaultHelper.saveString("mqtt_data", new Gson().toJson(bean));
        //连接Mqtt 默认请求
        mqttHelper = new MqttHelper();
        List<String> topics_list = new ArrayList<>();
        topics_list.add("gtbd/car/" + carId);
        int[] qos = new int[topics_list.size()];
        String[] topics = (String[]) topics_list.toArray(new String[topics_list.size()]);
        mqttHelper.topicconnet(topics, qos);
    }

    /**
     * This contract callback and the two below are not used by this screen and do nothing.
     */
    @Override
    public void returnCarRealTimeLocationView(CompanyItemBean bean) {

    }


    @Override
    public void returnCompanys_v20240419V(List<NewCompanyBean> newCompanyBeanList) {

    }


    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> resultBean) {

    }


    @Override
    public void returnStaff(Boolean isvalid) {

    }

    /**
     * Shows presenter errors as a toast with an error icon.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

}
