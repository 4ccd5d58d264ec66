/*
 * Shows one parking record on a Baidu map. goToPage puts the record's JSON in the intent. initView
 * decodes it with Gson, converts its coordinates through BDMapUtils.convert, and draws a marker
 * with an info window at that point. It then hands the point and adsTV to
 * BDMapUtils.LatToAddress2. Two buttons toggle the map between normal and satellite and switch the
 * traffic layer, and the lifecycle methods forward to the MapView.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;

public class TingCheDetailsActivity extends BaseActivity {

    @Bind(R.id.title_bar_back)
    RelativeLayout titleBarBack;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_right_text)
    TextView titleBarRightText;
    @Bind(R.id.iv_right)
    ImageView ivRight;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.adsTV)
    TextView adsTV;
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;

    private Marker myLocMark;
    private BaiduMap mBaiduMap;
    private LocationUtils locationUtils;

    private TingCheBean currentData;
    private LatLng center;
    private final String TAG = "TingCheDetailsActivity";

    /**
     * currentData is expected to be a TingCheBean serialised to JSON, as the list screen sends it.
     */
    public static void goToPage(Activity activity, String currentData) {
        Intent intent = new Intent(activity, TingCheDetailsActivity.class);
        intent.putExtra("currentData", currentData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tingche_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        myPositionIV.setVisibility(View.GONE);
        titleBarTitle.setText("停车详情");
        // mBaiduMap must be taken before initMap, which adds the overlay and moves the camera on
        // it.
        mBaiduMap = mMapView.getMap();
        String currentDataJson = getIntent().getStringExtra("currentData");
        // Gson returns null for a missing extra, and the next line then fails on getLatlng.
        currentData = new Gson().fromJson(currentDataJson, TingCheBean.class);

        // center is computed before initMap because the marker, the info window and the camera all
        // use it.
        center = BDMapUtils.convert(new LatLng(currentData.getLatlng().latitude, currentData.getLatlng().longitude));

        initMap();
        BDMapUtils.LatToAddress2(center.latitude, center.longitude, adsTV,"");

    }


    /**
     * 标绘车辆和GPS单元的具体信息
     */

    private void initMap() {

        mMapView.showZoomControls(true);

        View view = View.inflate(TingCheDetailsActivity.this,
                R.layout.infowindow_alarm_detail, null);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        TextView tvState = (TextView) view.findViewById(R.id.tv_state);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);

        tvNumber.setText(currentData.getCarNumber());

       // The state line reads 停留 followed by the text from getTingCheTime.
       tvState.setText("停留"+currentData.getTingCheTime());
        tvTime.setText(currentData.getCurTime());

        // The negative offset places the info window 40 px above center, clear of the marker icon.
        InfoWindow mInfoWindow = new InfoWindow(view, center, -40);

        BitmapDescriptor mCurrentMarker = BitmapDescriptorFactory
                .fromResource(currentData.getBitmap());

        // An anchor of 0.5, 0.5 centres the icon on the point; the icon's resource id comes from
        // the record itself.
        MarkerOptions myLocOpt = new MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f).icon(mCurrentMarker).position(center)
                .zIndex(9).infoWindow(mInfoWindow);

        mBaiduMap.addOverlay(myLocOpt);

        // Moves the camera to center at zoom level 18, animated.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(center,
                18.0f);
        if (mBaiduMap != null && msu != null) {
            mBaiduMap.animateMapStatus(msu);
        }

    }

    @Override
    public void onDestroy() {
        // Forwards destruction to the MapView before the base class tears the activity down.
        mMapView.onDestroy();
        if(locationUtils!=null)
        {
            locationUtils.stopLocation();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The MapView receives pause and resume so its rendering stops and restarts with the
        // activity.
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
                // isNormal starts false, so the first tap switches to satellite and the next
                // switches back to normal.
                if (isNormal) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通地图
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);//卫星地图
                    isNormal = true;
                }
                break;

            case R.id.tv_land:
                // isTraffic starts true, so the first tap turns the traffic layer on and the next
                // turns it off.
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

    private boolean isNormal = false;
    private boolean isTraffic = true;

}
