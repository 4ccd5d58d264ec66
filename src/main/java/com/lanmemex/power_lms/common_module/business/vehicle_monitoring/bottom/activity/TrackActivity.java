/*
 * initView parses the car from the launching intent, shows its plate and asks the presenter for
 * the track of its device. The reply arrives in returnTrackData, which redraws the map. Tapping
 * the plate starts DeptActivity with request code 2000, and onActivityResult repeats the same
 * parse, label and request for the picked car. All of these share currentData, so it must be set
 * before any reply is drawn.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.TrackModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.TrackPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;

/**
 * Work track of one car: the track point the server returns for its device, drawn on the map
 * with the car's icon, its time and speed, and the resolved address. The plate opens the
 * company/car tree (DeptActivity) to show another car.
 */
public class TrackActivity extends BaseActivity<TrackPresenter, TrackModel> implements TrackContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.adsTV)
    TextView adsTV;
    @Bind(R.id.tv_device_number)
    TextView deviceNumberTV;

    private BaiduMap mBaiduMap;
    /**
     * Set in initView and again on each pick. returnTrackData reads its plate and icon fields.
     */
    private CompanyItemBean currentData;

    /**
     * currentData is the car as CompanyItemBean JSON.
     */
    public static void goToPage(Activity activity, String currentData) {
        Intent intent = new Intent(activity, TrackActivity.class);
        intent.putExtra("currentData", currentData);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_track;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        mBaiduMap = mMapView.getMap();
        // Gson returns null for a null string, so the extra is required. goToPage always puts it.
        currentData = new Gson().fromJson(getIntent().getStringExtra("currentData"), CompanyItemBean.class);
        titleBarTitle.setText("作业轨迹");
        deviceNumberTV.setText(currentData.getCarNumber());
        mPresenter.getTrackData(currentData.getDeviceId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2000 matches the request code used to start DeptActivity. A cancelled pick does not
        // return RESULT_OK, so the current car stays.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            currentData = new Gson().fromJson(data.getStringExtra("currentData"), CompanyItemBean.class);
            deviceNumberTV.setText(currentData.getCarNumber());
            mPresenter.getTrackData(currentData.getDeviceId());
        }
    }

    @Override
    public void returnTrackData(TravelItemBean bean) {
        // The server's lat and lng go through BDMapUtils.convert before being used as the position
        // of the marker and the window.
        LatLng center = BDMapUtils.convert(new LatLng(bean.getLat(), bean.getLng()));

        View view = View.inflate(this, R.layout.infowindow_alarm_detail, null);
        TextView tvNumber = (TextView) view.findViewById(R.id.tv_number);
        TextView tvState = (TextView) view.findViewById(R.id.tv_state);
        TextView tvTime = (TextView) view.findViewById(R.id.tv_time);
        tvNumber.setText(currentData.getCarNumber());
        tvState.setText(bean.getSpeed() + "km/h");
        tvTime.setText(bean.getGpsTimeFormat());
        // -40 is the y offset of the info window relative to the point.
        InfoWindow infoWindow = new InfoWindow(view, center, -40);

        // Anchor (0.5, 0.5) centers the icon on the point, flat keeps it flat against the map, and
        // the info window is attached to the marker.
        MarkerOptions options = new MarkerOptions().flat(true)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromBitmap(CarStateFactory.getCarColorIcon(currentData.getIconCode(),
                        currentData.getIconVersion(), currentData.getCarDisplayColorFormat(), 0.6f)))
                .position(center)
                .zIndex(9)
                .infoWindow(infoWindow);
        // Clearing first leaves a single marker, so picking another car removes the earlier car's
        // marker.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(options);
        // Zoom 18 recenters close on the car each time a point arrives.
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(center, 18.0f));
        // BDMapUtils fills adsTV with the address for the raw, unconverted coordinates.
        BDMapUtils.LatToAddress2(bean.getLat(), bean.getLng(), adsTV, "");
    }

    @OnClick({R.id.title_bar_back, R.id.tv_device_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_device_number:
                startActivityForResult(DeptActivity.class, 2000);
                break;
        }
    }

    @Override
    public void onResume() {
        // MapView needs the activity's resume, pause and destroy forwarded to it, and each is sent
        // before the super call.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // No progress dialog is opened on this screen, so an error only shows a toast.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
