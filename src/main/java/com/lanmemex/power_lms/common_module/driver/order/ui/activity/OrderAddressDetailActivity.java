/*
 * Shows where an order is loaded or unloaded, as text and on a Baidu map. goToPage passes the
 * order as JSON along with a type. initView parses the JSON into OrderDetailsBean, fills the
 * vehicle lines, then takes either the load or the unload fields, choosing load only when the type
 * is "装货". When that side has a fence and both coordinates, the converted point becomes center and
 * initMap draws a marker there and zooms in, after which addWeiLan draws the fence as a circle or
 * polygon. The map view follows the activity's pause, resume and destroy, and two buttons toggle
 * satellite imagery and traffic.
 */
package com.lanmemex.power_lms.common_module.driver.order.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.geofence.model.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址详情
 */
public class OrderAddressDetailActivity extends BaseActivity {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_car_type)
    TextView tv_car_type;
    @Bind(R.id.tv_car_zlc)
    TextView tv_car_zlc;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_3_1)
    TextView tv3_1;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.img)
    ImageView img;

    /**
     * Set from mMapView in initView before any drawing; initMap and addWeiLan both use it.
     */
    private BaiduMap mBaiduMap;
    private OrderDetailsBean orderCheckBean;
    /**
     * Compared with equals in initView, initMap and addWeiLan, so it must be non-null whenever the
     * order parses; any value other than "装货" selects the unload side.
     */
    private String mtype;
    //是否为卫星地图
    private boolean isNormal = false;
    //交通路况
    private boolean isTraffic = true;

    /**
     * data must be an OrderDetailsBean in JSON form and type the side to show; the keys must match
     * what initView reads.
     */
    public static void goToPage(Activity activity, String data, String type) {
        Intent intent = new Intent(activity, OrderAddressDetailActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("type", type);
        activity.startActivity(intent);
        activity.overridePendingTransition(com.lanmemex.power_lms.R.anim.fade_in, com.lanmemex.power_lms.R.anim.fade_out);
    }


    @Override
    public void initPresenter() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_address_detail;
    }

    /**
     * Set only when the chosen side has a fence and both coordinates, right before initMap uses
     * it.
     */
    private LatLng center;

    private void initMap() {
        mMapView.showZoomControls(true);
        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(mtype.equals("装货") ? R.mipmap.new_icon_z : R.mipmap.new_icon_x);
        // Anchor 0.5, 0.5 puts the icon's centre on the point rather than its corner; zIndex 9
        // orders the marker against other overlays.
        MarkerOptions option2 = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(mCurrentMarker)
                .position(center)
                .zIndex(9);
        mBaiduMap.addOverlay(option2);
        // Zoom level 18 around the marker; a circular fence later moves the view to zoom 15.
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(center, 18F);   //设置地图中心点以及缩放级别
        if (mBaiduMap != null) {
            if (mapStatusUpdate != null) {
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }
        }
        // Pads the map view's third child view by 10 px on the right and 20 dp at the bottom,
        // converted to pixels by Utils.dp2px; this relies on the MapView's child order.
        mMapView.getChildAt(2).setPadding(0, 0, 10, Utils.dp2px(this, 20F));
        // Runs after the marker is placed and reads the fence of the same side that center came
        // from.
        addWeiLan();
    }

    /**
     * 添加围栏
     */
    public void addWeiLan() {
        OrderDetailsBean.FenceBean fenceBean;
        if (mtype.equals("装货")) {
            fenceBean = orderCheckBean.getLoadFence();
        } else {
            fenceBean = orderCheckBean.getUnLoadFence();
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Type 10 is drawn as a circle from the first point only, so that list needs at least one
        // point; every other type goes to the polygon branch.
        if (fenceBean.getFenceType() == 10) {   //圆形围栏
            // Converted with BDMapUtils.convert just as center is, so fence and marker get the
            // same conversion.
            LatLng point = BDMapUtils.convert(new LatLng(fenceBean.getPoints().get(0).getLat(), fenceBean.getPoints().get(0).getLng()));
            //画出圆
            CircleOptions circleOptions = new CircleOptions().center(point)
                    .radius(fenceBean.getFenceRange())
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            // The fill #669ba8b4 is ARGB with alpha 0x66, about 40% opaque (102 of 255), so the
            // map shows through the circle; the polygon uses the same colours.
            mBaiduMap.addOverlay(circleOptions);
            builder.include(point);
            // Zoom 15 centred on the fence point replaces initMap's zoom-18 view with a wider one.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(point, 15F);   //设置地图中心点以及缩放级别
            if (mBaiduMap != null) {
                if (mapStatusUpdate != null) {
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
            }
        } else { //多边形围栏
            List<LatLng> volist = new ArrayList<>();
            // Each point is converted the same way as center; the DPoint built from it carries the
            // same latitude and longitude into the bounds builder.
            for (OrderDetailsBean.FenceBean.PointsBean pointsdb : fenceBean.getPoints()) {
                LatLng latttt = BDMapUtils.convert(new LatLng(pointsdb.getLat(), pointsdb.getLng()));
                DPoint dPoint = new DPoint(latttt.latitude, latttt.longitude);
                volist.add(latttt);
                builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }
            // A polygon needs three corners: with two points, say, nothing is drawn and only the
            // marker remains.
            if (volist.size() >= 3) {
                //构建用户绘制多边形的Option对象
                PolygonOptions polygonOption = new PolygonOptions()
                        .points(volist)
                        .fillColor(Color.parseColor("#669ba8b4"))
                        .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
                mBaiduMap.addOverlay(polygonOption);
            }
        }
    }


    @Override
    public void initView() {
        titleBarTitle.setText("地址详情");
        mBaiduMap = mMapView.getMap();

        String data = getIntent().getStringExtra("data");
        // Gson returns null when the string is null, and the check below then skips all filling.
        orderCheckBean = new Gson().fromJson(data, OrderDetailsBean.class);
        mtype = getIntent().getStringExtra("type");
        if (orderCheckBean != null) {
            // An empty plate number keeps the layout's own text; the value must not be null, since
            // equals is called on it.
            if (!orderCheckBean.getPlateNumber().equals("")) {
                tv_number.setText(orderCheckBean.getPlateNumber() + "");
            }
            // The type line, shown as "style | brand", is filled only when both parts are
            // non-empty.
            if (!orderCheckBean.getCarStyleLevelName().equals("") && !orderCheckBean.getCarBrand().equals("")) {
                tv_car_type.setText(orderCheckBean.getCarStyleLevelName() + " | " + orderCheckBean.getCarBrand());
            }
            // With mileage 35 and time span "2h" this reads "全程35公里丨时长2h".
            tv_car_zlc.setText("全程" + orderCheckBean.getMileage() + "公里丨时长" + orderCheckBean.getTimeSpanStr());
            if (mtype.equals("装货")) {
                img.setImageResource(R.mipmap.icon_zhuanghuo);
                // Without a fence or either coordinate the map is left undrawn, while the text
                // lines below are still filled.
                if (orderCheckBean.getLoadFence() != null && orderCheckBean.getLoadLat() != null && orderCheckBean.getLoadLng() != null) {
                    center = BDMapUtils.convert((new LatLng(orderCheckBean.getLoadLat(), orderCheckBean.getLoadLng())));
                    initMap();
                }
                tv1.setText(orderCheckBean.getLoadCity());
                tv2.setText(orderCheckBean.getLoadAddress());
                tv3.setText(orderCheckBean.getLoadFenceName());
                tv3_1.setText(orderCheckBean.getLoadTime());
            } else {
                img.setImageResource(R.mipmap.icon_xiehuo);
                if (orderCheckBean.getUnLoadFence() != null && orderCheckBean.getUnLoadLat() != null && orderCheckBean.getUnLoadLng() != null) {
                    center = BDMapUtils.convert((new LatLng(orderCheckBean.getUnLoadLat(), orderCheckBean.getUnLoadLng())));
                    initMap();
                }
                tv1.setText(orderCheckBean.getUnLoadCity());
                tv2.setText(orderCheckBean.getUnLoadAddress());
                tv3.setText(orderCheckBean.getUnLoadFenceName());
                tv3_1.setText(orderCheckBean.getUnLoadTime());
            }

        }
    }

    /**
     * 地图销毁、暂停和恢复
     */
    @Override
    public void onDestroy() {
        // Each lifecycle call is passed to the map view before the base activity's own handling.
        mMapView.onDestroy();
        super.onDestroy();
    }


    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @OnClick({R.id.title_bar_back, R.id.tv_replace, R.id.tv_land})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_replace:
                // isNormal true means the map is satellite now, so the tap goes back to normal; it
                // starts false, so the first tap switches to satellite.
                if (isNormal) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.tv_land:
                // isTraffic true means this tap turns traffic on. Each tap alternates, starting
                // with setTrafficEnabled(true).
                if (isTraffic) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTraffic = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTraffic = true;
                }
                break;
        }
    }
}
