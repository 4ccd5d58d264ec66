/*
 * Shows one alarm on a Baidu map with its vehicle, times, positions and speed, and lets the user
 * mark it as handled. initView reads the alarm bean and a type from the intent, fills the texts,
 * draws the alarm marker, and for type 2 also draws the fence as a circle, a width-scaled polyline
 * or a polygon. If the bean asks for it, it requests fresh details from the presenter, and
 * Alarm_DetailView refreshes the title line. Clicks toggle map type and traffic, or open a dialog
 * that either shows the stored remark or submits a new one through updateState, which broadcasts a
 * refresh event and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.geofence.model.DPoint;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.SeekBar.Utils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :报警详情
 * Project:Power_LMS
 */
public class AlarmDetailActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements AlarmListContract.View, LocationUtils.LocationListener {
    private final String TAG = "AlarmDetailActivity";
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
    @Bind(R.id.myPositionIV)
    ImageView myPositionIV;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_yichuli)
    TextView tv_yichuli;
    @Bind(R.id.alarm_type)
    TextView alarm_type;
    @Bind(R.id.tv_acc_speed)
    TextView tv_acc_speed;
    @Bind(R.id.tv_acc_speed2)
    TextView tv_acc_speed2;
    @Bind(R.id.tv_car_location1)
    TextView tv_car_location1;
    @Bind(R.id.tv_kssj)
    TextView tv_kssj;
    @Bind(R.id.tv_car_location2)
    TextView tv_car_location2;
    @Bind(R.id.tv_jssj)
    TextView tv_jssj;
    @Bind(R.id.tv_states)
    TextView tv_states;
    @Bind(R.id.lin_end)
    LinearLayout lin_end;
    @Bind(R.id.img_1)
    ImageView img_1;
    @Bind(R.id.img_2)
    ImageView img_2;

    private BaiduMap mBaiduMap;
    private LocationUtils locationUtils;
    private Marker myLocMark;
    /**
     * Alarm position already passed through BDMapUtils.convert; initMap relies on it being set
     * first.
     */
    private LatLng center;//地图中心点
    /**
     * Alarm passed in the intent under "data"; all texts, the fence and the presenter calls read
     * from it.
     */
    private AlarmListBean.AlarmListItemBean detailbean;
    /**
     * Intent extra "type", 0 if absent; only the value 2 switches on fence drawing and the in/out
     * icons.
     */
    private int mtype;

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm_detail;
    }

    @Override
    public void initPresenter() {
        // Connects presenter, view and model so the presenter's results come back to the callbacks
        // below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("报警详情");
        mBaiduMap = mMapView.getMap();
        // The intent must carry a "data" extra of this type, otherwise the next line fails on a
        // null bean.
        detailbean = (AlarmListBean.AlarmListItemBean) getIntent().getSerializableExtra("data");
        mtype = getIntent().getIntExtra("type", 0);
        // Computed before initMap because the marker and the camera both use center.
        center = BDMapUtils.convert(new LatLng(detailbean.getLat(), detailbean.getLng()));
        initMap();
        tv_number.setText(detailbean.getPlateNumber());
        tv_states.setText(detailbean.getCarTypeLevelStr());
        // 0 means not yet handled: the button then opens the input dialog instead of showing the
        // stored remark.
        if (detailbean.getIsHandled() == 0) {
            tv_yichuli.setText("立即处理");
        } else {
            tv_yichuli.setText("处理详情");
        }

        // The same text is rebuilt in Alarm_DetailView when newer details arrive.
        alarm_type.setText(detailbean.getName() + "：停留" + detailbean.getTimeSpanStr());
        //地址解析
        BDMapUtils.LatToAddress2(detailbean.getLat(), detailbean.getLng(), tv_car_location1, "");
        tv_acc_speed.setText("ACC：" + detailbean.getAccFormat() + "  卫星数量:" + detailbean.getStartSatellite() + "颗  速度:" + detailbean.getSpeed() + "km/h");
        tv_kssj.setText(detailbean.getAlarmTimeStr());
        // The end section is shown only when the alarm has an end point; otherwise the whole block
        // is hidden, not left with stale text.
        if (detailbean.isIsHaveEnd()) {
            lin_end.setVisibility(View.VISIBLE);
            //地址解析
            BDMapUtils.LatToAddress2(detailbean.getEndLat(), detailbean.getEndLng(), tv_car_location2, "");
            tv_acc_speed2.setText("ACC：" + detailbean.getEndAccFormat() + "  卫星数量:" + detailbean.getEndSatellite() + "颗  速度:" + detailbean.getEndSpeed() + "km/h");
            tv_jssj.setText(detailbean.getEndAlarmTimeStr());
        } else {
            lin_end.setVisibility(View.GONE);
        }

        // For type 2 the icons follow the alarm type name; a name containing neither phrase leaves
        // the layout's own images in place.
        if (mtype == 2) {
            if (detailbean.getAlarmTypeName().contains("驶入围栏")) {
                img_1.setImageResource(R.mipmap.icon_in);
                img_2.setImageResource(R.mipmap.icon_go_out);
            } else if (detailbean.getAlarmTypeName().contains("驶出围栏")) {
                img_1.setImageResource(R.mipmap.icon_go_out);
                img_2.setImageResource(R.mipmap.icon_in);
            }
        } else {
            img_1.setImageResource(R.mipmap.new_qi);
            img_2.setImageResource(R.mipmap.new_zhong);
        }
        // When the bean is marked as outdated, a progress dialog stays up until Alarm_DetailView
        // stops it.
        if (detailbean.isNeedUpdateDetail()) {
            startProgressDialog();
            mPresenter.Post_Alarm_Detail_Presenter(detailbean.getAlarmId());
        }
    }

    /**
     * 初始化地图
     */
    private void initMap() {
        // Draws the alarm marker at center, centred on its icon, and animates to zoom 18.
        mMapView.showZoomControls(true);
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_alarm);
        MarkerOptions option = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .icon(bitmap)
                .position(center)
                .zIndex(9);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        //移动到报警位置
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(center, 18.0f);
        // mBaiduMap is read from mMapView in initView before this call, so the check guards only
        // against a missing update.
        if (mBaiduMap != null && u != null) {
            mBaiduMap.animateMapStatus(u);
        }
        //设置底图偏移量
        mMapView.getChildAt(2).setPadding(0, 0, 10, Utils.dp2px(this, 20));
        // Fence drawing runs after the camera move, so for a circle its own zoom-15 move comes
        // last.
        if (mtype == 2) {
            addWeiLan();
        }
    }

    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean bean) {

    }

    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean bean) {
        // Ends the progress dialog opened in initView; only the title line is refreshed from the
        // new bean.
        stopProgressDialog();
        alarm_type.setText(bean.getName() + "：停留" + bean.getTimeSpanStr());
    }

    public void addWeiLan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // Fence type 10 is drawn as a filled circle around the first point, with getFenceRange as
        // its radius, so the list needs at least one point.
        if (detailbean.getFenceType() == 10) {
            LatLng lat = BDMapUtils.convert(new LatLng(detailbean.getPoints().get(0).getLat(), detailbean.getPoints().get(0).getLng()));
            CircleOptions circleOptions = new CircleOptions().center(lat)
                    .radius(detailbean.getFenceRange())
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            //在地图上显示圆
            mBaiduMap.addOverlay(circleOptions);
            builder.include(lat);
            // Zooms out to 15 on the fence centre, replacing the zoom-18 view set in initMap.
            MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLngZoom(lat, 15.0f);
            if (mBaiduMap != null && u2 != null) {
                mBaiduMap.animateMapStatus(u2);
            }
        } else if (detailbean.getFenceType() == 50) {
            // Fence type 50 is drawn as a rounded polyline whose on-screen width follows the fence
            // range and the zoom.
            List<LatLng> polylineList = new ArrayList<>();
            for (AlarmListBean.AlarmListItemBean.PointsBean pointsBean : detailbean.getPoints()) {
                LatLng latLng = BDMapUtils.convert(new LatLng(pointsBean.getLat(), pointsBean.getLng()));
                DPoint dPoint = new DPoint(latLng.latitude, latLng.longitude);
                polylineList.add(latLng);
                builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }
            float zoom = mBaiduMap.getMapStatus().zoom;
            // The width halves for each zoom level below 18: range 100 at zoom 18 gives 2.55 * 100
            // / 1 = 255, at zoom 17 it gives 127.5, cut to 127.
            double meter = 2.55 * detailbean.getFenceRange() / Math.pow(2, 18 - zoom);
            int a = (int) meter;
            PolylineOptions polylineOptions = new PolylineOptions().points(polylineList)
                    .width(a)
                    .lineJoinType(PolylineOptions.LineJoinType.LineJoinRound)
                    .lineCapType(PolylineOptions.LineCapType.LineCapRound)
                    .color(Color.parseColor("#669ba8b4"))
                    .dottedLine(false);
            //在地图上显示线
            final Polyline polyline = (Polyline) mBaiduMap.addOverlay(polylineOptions);
            Log.e("11111111111111", Math.pow(2, 18 - zoom) + "======" + zoom + "=====" + a + "=====" + detailbean.getFenceRange());
            // Keeps the line width in step with zoom; setting a listener replaces any listener
            // already set on this map.
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {

                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // Uses the zoom after the change has finished, so pinches in progress do not
                    // resize the line.
                    float zoom = mapStatus.zoom;
                    int meter = (int) (2.55 * detailbean.getFenceRange() / Math.pow(2, 18 - zoom));
                    polyline.setWidth(meter);
                }
            });

        } else {

            // Any other fence type is drawn as a polygon from all points.
            List<LatLng> polylineList = new ArrayList<>();
            for (AlarmListBean.AlarmListItemBean.PointsBean pointsBean : detailbean.getPoints()) {
                LatLng latLng = BDMapUtils.convert(new LatLng(pointsBean.getLat(), pointsBean.getLng()));
                DPoint dPoint = new DPoint(latLng.latitude, latLng.longitude);
                polylineList.add(latLng);
                builder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }
            //设置多边形
            //构建用户绘制多边形的Option对象
            if (polylineList.size() >= 3) {
                PolygonOptions polygonOptions = new PolygonOptions().points(polylineList)
                        .fillColor(Color.parseColor("#669ba8b4"))
                        .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
                //在地图上添加多边形Option，用于显示
                mBaiduMap.addOverlay(polygonOptions);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The map view is destroyed before super.onDestroy, and location updates are stopped only
        // if a LocationUtils was created.
        mMapView.onDestroy();
        if (locationUtils != null) {
            locationUtils.stopLocation();
        }
        super.onDestroy();
    }

    /**
     * 获得报警列表
     *
     * @param bean
     */
    @Override
    public void getAlarmList(AlarmListBean bean) {

    }

    @Override
    public void onPause() {
        // Forwards the lifecycle to MapView so it pauses rendering with the activity.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Resumes map rendering before the base class resumes.
        mMapView.onResume();
        super.onResume();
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
    public void succeed(BDLocation location) {
        // A null fix is ignored, leaving the previous marker and camera as they are.
        if (location == null) {
            return;
        }
        Log.d(TAG, "定位成功:" + location.getLatitude() + ","
                + location.getLongitude());
        // Removes the previous position marker so only one is shown at a time.
        if (myLocMark != null){
            myLocMark.remove();
        }
        MarkerOptions option = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_point))
                .zIndex(9).draggable(true);
        // Kept so the next fix can remove it.
        myLocMark = (Marker) mBaiduMap.addOverlay(option);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        if (mBaiduMap != null && u != null) {
            mBaiduMap.animateMapStatus(u);
        }
    }

    @Override
    public void failed() {

    }

    @Override
    public void detecting() {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_replace, R.id.tv_land, R.id.tv_yichuli, R.id.myPositionIV})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id; ids with no case here do nothing.
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_replace:
                // isNormal starts false, so the first click switches to satellite and sets it
                // true, and the second click goes back to the normal map.
                if (isNormal) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.tv_land:
                // isTraffic starts true, so the first click turns traffic on and the next one
                // turns it off.
                if (isTraffic) {
                    mBaiduMap.setTrafficEnabled(true);
                    isTraffic = false;
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTraffic = true;
                }
                break;
            case R.id.tv_yichuli:
                // Unhandled alarms open the input dialog; handled ones show their stored remark
                // read-only.
                if (detailbean.getIsHandled() == 0) {
                    updateAlarmType();
                } else {
                    dialog_messgae(detailbean.getUserRemark());
                }
                break;
        }
    }

    /**
     * Shows the given text in a dialog that closes on its cancel icon or a touch outside.
     */
    public void dialog_messgae(String textString) {
        View view = LayoutInflater.from(AlarmDetailActivity.this).inflate(R.layout.dialog_txt, null);
        //先得到构造器
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setView(view);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        // Window attributes are changed after show, once the dialog's window exists.
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        // Dialog width is screen width minus 36 dp, centred.
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        ImageView img_cancle = (ImageView) view.findViewById(R.id.img_cancle);

        TextView e_text = (TextView) view.findViewById(R.id.et_reason);
        e_text.setText(textString);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * The four fields below hold toggle state and the remaining character count for the input
     * dialog.
     */
    boolean isNormal = false;//是否为卫星地图
    boolean isTraffic = true;//为true时下次点击开启路况图
    int MAX_LENGTH = 100;//限制输入的最大字符
    int Rest_Length = MAX_LENGTH;//剩下的字数

    /**
     * Asks for a handling remark and, on confirm with non-empty text, sends it to the presenter
     * with the alarm id and type.
     */
    public void updateAlarmType() {
        View view = LayoutInflater.from(AlarmDetailActivity.this).inflate(R.layout.view_audio_dialog, null);
        //先得到构造器
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this, R.style.Dialog_No_border);
        builder.setView(view);
        final android.app.AlertDialog alertDialog = builder.create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
        params.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        params.gravity = Gravity.CENTER;
        alertDialog.getWindow().setBackgroundDrawable(null);
        alertDialog.getWindow().setAttributes(params);
        // Replaces the background with a fully transparent color so only the custom layout is
        // visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        final EditText editText = (EditText) view.findViewById(R.id.et_reason);
        TextView sure = (TextView) view.findViewById(R.id.tv_sure);
        TextView cancle = (TextView) view.findViewById(R.id.tv_cancle);
        //过滤器是什么，是输入框的时候，做了一些输入控制，使用的过滤器的方式就是InputFilter
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        //获取实时的输入的情况
        editText.addTextChangedListener(new TextWatcher() {
            /**
             * 第三步被调用
             * @param s
             */
            public void afterTextChanged(Editable s) {
                // With the filter in place Rest_Length reaches 0 only at exactly 100 characters,
                // which is when the warning toast appears.
                Rest_Length = MAX_LENGTH - editText.getText().length();
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }
            }

            /**
             * 第一步被调用
             * @param s
             * @param start
             * @param count
             * @param after
             */
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }

            /**
             * 第二步被调用
             * @param s
             * @param start
             * @param before
             * @param count
             */
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Empty input keeps the dialog open with a prompt; nothing is sent.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast("请输入处理意见");
                } else {
                    alertDialog.dismiss();
                    startProgressDialog();
                    // The progress dialog stays up until updateState is called back.
                    mPresenter.updateState(detailbean.getAlarmId(), text, detailbean.getAlarmType());
                }
            }
        });


    }

    @Override
    public void updateState(String state) {
        // Called after the handling request completes; the string event lets other screens reload
        // their alarm lists before this one closes.
        stopProgressDialog();
        EventBus.getDefault().post("刷新告警");
        finish();
    }
}
