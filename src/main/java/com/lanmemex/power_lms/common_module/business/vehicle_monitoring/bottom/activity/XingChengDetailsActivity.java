package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.geofence.model.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MultiPoint;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.StringIntBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.GjDialog;
import com.lanmemex.power_lms.widget.MyLayout;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.SetDialog;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行驶详情
 */
public class XingChengDetailsActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View {
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    @Bind(R.id.togglePanelIV)
    ImageView togglePanelIV;
    @Bind(R.id.bottomAdsLL)
    LinearLayout bottomAdsLL;
    @Bind(R.id.detailDeviceNOTV)
    TextView detailDeviceNOTV;
    @Bind(R.id.startTimeAdsTV)
    TextView startTimeAdsTV;
    @Bind(R.id.startAdsTV)
    TextView startAdsTV;
    @Bind(R.id.endTimeAdsTV)
    TextView endTimeAdsTV;
    @Bind(R.id.endAdsTV)
    TextView endAdsTV;
    @Bind(R.id.playIV)
    ImageView playIV;
    @Bind(R.id.seekBar)
    TextThumbSeekBar seekBar;
    @Bind(R.id.speedTV)
    TextView speedTV;
    @Bind(R.id.this_day)
    TextView thisDay;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.lin_bottom)
    LinearLayout linbottom;
    @Bind(R.id.img_qi)
    ImageView img_qi;
    @Bind(R.id.img_zhong)
    ImageView img_zhong;
    @Bind(R.id.editTV)
    TextView editTV;

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.cb_gj)
    CheckBox cb_gj;
    @Bind(R.id.tv_beishu)
    TextView tv_beishu;
    @Bind(R.id.cb_dzwl)
    CheckBox cb_dzwl;
    @Bind(R.id.lin_bottom3)
    LinearLayout lin_bottom3;

    @Bind(R.id.fra_sd)
    FrameLayout fra_sd;
    private BaiduMap mBaiduMap;
    private BitmapDescriptor mBitmapCar;

    @Bind(R.id.my_detail_layout)
    MyLayout myDetailLayout;
    @Bind(R.id.my_layout)
    MyLayout myLayout;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.tv_tcjl)
    TextView tv_tcjl;
    @Bind(R.id.tv_times_licheng)
    TextView tv_times_licheng;
    /**
     * Car number copied from currentData in initView; it is put into the detail dialogs and stop
     * records and shown in detailDeviceNOTV.
     */
    private String CarNumber;
    @Bind(R.id.view_xc)
    View view_xc;
    @Bind(R.id.view_wl)
    View view_wl;
    @Bind(R.id.tv_dzwl)
    TextView tv_dzwl;
    @Bind(R.id.tv_gjd)
    TextView tv_gjd;


    /**
     * Starts empty and is replaced from currentData in initView; it is sent with the fence request
     * and to GJ_DianZiWeiLanActivity.
     */
    private String deviceId = "";

    private String carId = "";

    /**
     * Fence and parking markers with their bundles and converted positions, kept so isMarker can
     * find markers sharing one coordinate. Fence entries come from carFenceInNoticeListView and
     * parking entries from PPointAnsyTry, which first drops its old "P" entries; redrawWeiLan
     * empties the list before refilling it. Start, end and offline markers are not added here.
     */
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();
    /**
     * Last threshold picked in SetDialog, handed back to the dialog as its starting value; it
     * starts at "5", the same threshold AnsyTry passes to the first parking pass.
     */
    String number = "5";

    /**
     * Starts this screen. The extras are keyed by position, not by parameter name: type goes under
     * "weillanname" and carId under "type", which initView uses as the title and compares with
     * "行程详情". currentData must be a CompanyItemBean in JSON, because initView decodes it with
     * Gson.
     */
    public static void goToPage(Activity activity, String type, String startTime, String stopTime, String carId,
                                String currentData) {
        Intent intent = new Intent(activity, XingChengDetailsActivity.class);
        intent.putExtra("weillanname", type);
        intent.putExtra("StartTime", startTime);
        intent.putExtra("StopTime", stopTime);
        intent.putExtra("type", carId);
        intent.putExtra("currentData", currentData);
        activity.startActivity(intent);
    }

    /**
     * Heading of the segment from route point pos to pos + 1, read from polylineOverlay, so the
     * full route must already be drawn. A pos whose next point is missing throws; pos 0 needs at
     * least two route points.
     */
    private double getAngle(int pos) {
        if ((pos + 1) >= polylineOverlay.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }
        LatLng startPoint = polylineOverlay.getPoints().get(pos);
        LatLng endPoint = polylineOverlay.getPoints().get(pos + 1);
        return getAngle(startPoint, endPoint);
    }

    /***
     * 根据点获取图标转的角度
     */
    private double getAngle(LatLng startPoint, LatLng endPoint) {
        //两点的纬度差
        double x = endPoint.latitude - startPoint.latitude;
        // Returns the marker rotation in degrees measured from north, with eastward headings
        // negative: north 0, east -90, west 90, south 180. Two identical points fall into the
        // equal-longitude case and give 180. x, the latitude change, is used only for its sign
        // against the slope.
        double slope = getSlope(startPoint, endPoint);
        // Equal longitudes are flagged by the Double.MAX_VALUE sentinel from getSlope, so atan is
        // not applied to that sentinel.
        if (slope == Double.MAX_VALUE) {
            if (endPoint.latitude > startPoint.latitude) {//向上
                return 0;
            } else {
                return 180;
            }
        }
        // A zero slope means equal latitudes, a pure east or west move.
        if (slope == 0) {
            if (endPoint.longitude > startPoint.longitude) {
                return -90;
            } else {
                return 90;
            }
        }
        // When x and slope have opposite signs the move heads north-west or south-west, so 180 is
        // added to shift atan's -90..90 range onto the western half.
        double deltAngle = 0;
        if ((x * slope) < 0) {//第二、四象限
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        // Worked cases: +1 latitude and +1 longitude gives slope 1, atan 45, angle 45 - 90 = -45
        // (north-east); +1 latitude and -1 longitude gives slope -1, atan -45, plus 180 minus 90 =
        // 45 (north-west); -1 latitude and -1 longitude gives 45 + 180 - 90 = 135 (south-west).
        double angle = 180 * (radio / Math.PI) + deltAngle - 90;
        return angle;

    }

    /***
     * 根据点和斜率算取截距
     */
    private double getInterception(double slope, LatLng point) {

        // Intercept b of the line latitude = slope * longitude + b through the point; for slope 2
        // and a point at latitude 3, longitude 1, b is 1.
        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /***
     * 算取斜率
     */
    private double getSlope(LatLng startPoint, LatLng endPoint) {
        // Slope is latitude change over longitude change. Equal longitudes would divide by zero,
        // so Double.MAX_VALUE stands in and callers compare against it with ==.
        if (endPoint.longitude == startPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((endPoint.latitude - startPoint.latitude) / (endPoint.longitude - startPoint.longitude));
        return slope;

    }

    /***
     * 计算每次移动的步长
     */
    private double getXMoveDistance(double slope) {
        // Longitude part of one animation step along a line of the given slope. The step length is
        // DISTANCE times 100 times the current speed multiplier; vertical or horizontal lines fall
        // back to plain DISTANCE. tv_beishu must hold integer text, which holds for every value
        // setTxtBeiShu supplies.
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        int a = Integer.valueOf(tv_beishu.getText().toString()).intValue();
        // slope * sqrt(1 + 1/slope²) has magnitude sqrt(1 + slope²), so this is step / sqrt(1 +
        // slope²). For slope 1 and multiplier 1 the step is 0.00002 * 100 = 0.002 and its
        // longitude part is about 0.001414.
        return Math.abs((DISTANCE * a * 100 * 1) / (slope * Math.sqrt(1 + 1 / (slope * slope))));
    }

    /**
     * Latitude counterpart of getXMoveDistance, with the same fallback and the same multiplier
     * read.
     */
    private double getYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        int a = Integer.valueOf(tv_beishu.getText().toString()).intValue();
        // step * |slope| / sqrt(1 + slope²); with slope 1 and multiplier 1 it also gives about
        // 0.001414, so the two parts together span the 0.002 step.
        return Math.abs((DISTANCE * a * 100 * slope) / Math.sqrt(1 + slope * slope));
    }

    public static int pos;
    /**
     * Static track items for the loaded range, index-aligned with points because AnsyTry adds one
     * converted point per item in order. drawTravel clears the previous list and then points this
     * field at the new response; being static, it is shared by every instance of the screen.
     */
    public static List<TravelItemBean> gjPointList = new ArrayList<>();
    private static final int TIME_INTERVAL = 1000;
    /**
     * Base step in degrees used by the move-distance helpers.
     */
    private static final double DISTANCE = 0.00002;
    /**
     * Overlay holding every track point, created by setGuiJi and removed when the toggle hides it
     * or the screen is destroyed.
     */
    MultiPoint mMultiPoint;

    /**
     * Marker for the vehicle's last known position; moveLooper removes it when playback starts.
     */
    private Marker carMarker;

    /**
     * Display colour format from currentData, passed to CarStateFactory for the playback marker
     * icon.
     */
    private String deviceStatus;

    /**
     * Title taken from the "type" extra. The value "行程详情" selects the trip layout with fence
     * shapes hidden; any other value selects the fence layout with them shown.
     */
    String detailsTitletype;
    /**
     * Last non-null travel response; its start and end times give the drive duration in
     * PPointAnsyTry's summary text, so that task has to run after drawTravel stored it.
     */
    TravelListBean travelListBeanLists;

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus;
    }

    /**
     * Draws the vehicle's current position before the track arrives. The early return covers only
     * the case where both coordinates are null. The point goes through BDMapUtils.convert like
     * every other point drawn here, the marker is created once and moved afterwards, and the map
     * is then animated to centre on it.
     */
    private void initCarPosition() {
        if (currentData.getLat() == null && currentData.getLng() == null) return;
        LatLng latLng = new LatLng(currentData.getLat(), currentData.getLng());
        LatLng latLng2 = BDMapUtils.convert(latLng);

        Bitmap bitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(), currentData.getCarDisplayColorFormat(), 0.6f);
        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(bitmap);

        // Flat with a centred anchor so rotation pivots on the icon's middle; z-index 9 matches
        // the other markers on this screen.
        MarkerOptions options = new MarkerOptions()
                .flat(true).anchor(0.5f, 0.5f).
                        icon(descriptor)
                .position(latLng2).zIndex(9);
        if (carMarker == null) {
            carMarker = (Marker) mBaiduMap.addOverlay(options);
        } else {
            carMarker.setPosition(latLng2);
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng2);
        if (mBaiduMap != null && mapStatusUpdate != null) {
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }
    }

    /**
     * Speed multipliers, rebuilt by each setTxtBeiShu call.
     */
    List<StringIntBean> mlistBS;

    /**
     * Texture for the full route, drawn as a dashed line in AnsyTry.onPostExecute;
     * bitmapDescriptor2 textures the segments of the played line overlay_lan.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");


    //纹理图片的数组
    BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");
    /**
     * Textures and per-segment texture indexes for overlay_lan; moveLooper starts each with one
     * entry and the seek handler appends one per added point.
     */
    List<BitmapDescriptor> textureList;
    List<Integer> indexlist;
    /**
     * Converted route coordinates in track order, filled by AnsyTry; playback, seeking and
     * MHandler index into it. poilist is scratch space for the seek handler.
     */
    List<LatLng> points;
    List<LatLng> poilist;
    /**
     * Full route line; null until a response with at least two points is drawn, and set back to
     * null when one with fewer arrives. getAngle(int) and the track toggle read it.
     */
    private Polyline polylineOverlay = null;
    private TraceOverlay mTraceOverlay;

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Query window from the intent, reused for both presenter requests, the fence screen and the
     * summary text.
     */
    String chaXunStartTime;
    String chaXunEndTime;
    int IsExterior = 2;
    /**
     * True while the satellite map type is shown; tv_replace flips it.
     */
    private boolean isNormal = false;
    /**
     * Static playback cursor: the index in points where the next segment starts. ThreadTest
     * advances it and the seek handler moves it, each under the activity's lock. MHandler sets it
     * to points.size() at the end, and drawTravel and onDestroy reset it to 0; being static, it
     * otherwise outlives the activity.
     */
    public static int pointIndex = 0;
    MHandler mHandler;
    /**
     * Created in initView on the main thread, so messages from ThreadTest and the seek handler are
     * handled there.
     */
    private MHandler mMHandler;
    /**
     * Car marker used during playback. drawTravel sets it to null because clearing the map drops
     * the overlay, so the next play creates a new one.
     */
    private Marker mMoveMarker;
    /**
     * True while the track-point overlay is hidden; setGuiJi shows the points when it is true and
     * flips it.
     */
    private boolean isShow = true;
    private boolean isReft = false;
    /**
     * Seek target index, set when the user releases the seek bar or by a 101 event.
     */
    int changeAfterSeekBarProgress = 0;

    @Override
    public void initView() {
        mMHandler = new MHandler();
        // Guarded so the activity is not registered twice; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        myLayout.setVisibility(View.GONE);

        editTV.setVisibility(View.GONE);
        mMapView.showZoomControls(true);

        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);

        // Pads the map view's child at index 2 with half the screen height at the bottom; integer
        // division makes a 1920 px screen give 1920 / 4 * 2 = 960.
        mMapView.getChildAt(2).setPadding(0, 0, 10, DisplayUtil.getScreenHeight(this) / 4 * 2);


        // Playback starts at the first multiplier, "1".
        tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());

        // Dragging stays off until the play button is pressed.
        seekBar.setTouch(false);

        chaXunStartTime = getIntent().getStringExtra("StartTime");
        chaXunEndTime = getIntent().getStringExtra("StopTime");
        detailsTitletype = getIntent().getStringExtra("type");
        String one = getIntent().getStringExtra("currentData");
        // Every later step reads currentData, so the "currentData" extra must be valid
        // CompanyItemBean JSON.
        currentData = new Gson().fromJson(one, CompanyItemBean.class);
        titleBarTitle.setText(detailsTitletype);
        CarNumber = currentData.getCarNumber();
        deviceId = currentData.getDeviceId();
        carId = currentData.getCarId();
        // The trip layout shows the fence button tv_dzwl and hides the trip button tv_xc; the
        // other layout does the reverse.
        if (detailsTitletype.equals("行程详情")) {
            img_qi.setImageResource(R.mipmap.new_qi);
            img_zhong.setImageResource(R.mipmap.new_zhong);
            tv_xc.setVisibility(View.GONE);
            tv_dzwl.setVisibility(View.VISIBLE);
            view_xc.setVisibility(View.GONE);
            view_wl.setVisibility(View.VISIBLE);

        } else {
            // The entry and exit icons swap depending on which alarm text the name contains; with
            // neither, the layout's own icons stay.
            String weillanname = getIntent().getStringExtra("weillanname");
            if (weillanname.contains("驶入围栏")) {
                img_qi.setImageResource(R.mipmap.icon_in);
                img_zhong.setImageResource(R.mipmap.icon_go_out);
            } else if (weillanname.contains("驶出围栏")) {
                img_qi.setImageResource(R.mipmap.icon_go_out);
                img_zhong.setImageResource(R.mipmap.icon_in);
            }
            tv_xc.setVisibility(View.VISIBLE);

            tv_dzwl.setVisibility(View.GONE);
            view_xc.setVisibility(View.VISIBLE);
            view_wl.setVisibility(View.GONE);

        }

        deviceStatus = currentData.getCarDisplayColorFormat();

        // Shows the last known position while the requests run; drawTravel later clears the map.
        initCarPosition();

        // Both drawTravel and carFenceInNoticeListView stop this dialog, so whichever response
        // comes first closes it.
        startProgressDialog();

        // The track and fence requests run together and may answer in either order; drawTravel
        // redraws the fences from lastWeiLanData after it clears the map, so fences drawn first
        // reappear.
        mPresenter.getTravelData(chaXunStartTime, chaXunEndTime, CarNumber, carNumberColer, IsExterior, 0);

        mPresenter.getCarFenceInNoticeListPresenter(carId, deviceId, chaXunStartTime, chaXunEndTime);


        // Marker taps: isMarker gathers the registered markers at the tapped coordinate. Two or
        // more open a one-row chooser whose items lead to the same detail handling as a single
        // tap; otherwise the tapped marker's own bundle is read. Start, end and offline markers
        // are not in mAllMarkerList, so they take the single path.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                List<MapMarkerBean> mList = isMarker(marker);
                if (mList.size() >= 2) {

                    View mGridView = LinearLayout.inflate(getApplicationContext(), R.layout.popwindow_list_marker, null);
                    mGridView.getBackground().setAlpha(90);
                    IRecyclerView irvData = (IRecyclerView) mGridView.findViewById(R.id.recycler_view);
                    MapSelectMarkerAdapter mAdapter = new MapSelectMarkerAdapter(getApplicationContext(), R.layout.popwindow_list_marker_item, mList);

                    // Span count equals the number of candidates, so they all sit in one row.
                    GridLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), mList.size());
                    irvData.setLayoutManager(mLayoutManager);
                    irvData.setAdapter(mAdapter);
                    mAdapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(MapMarkerBean bean) {
                            // Closes the chooser before a dialog opens.
                            marker.hideInfoWindow();
                            Bundle b = bean.getBundle();
                            TingCheBean tingCheBean = null;
                            String makerType = b.getString("type");
                            // A "订单点" bundle shows its time and address in a message dialog, and
                            // only when both are present; the dialog's buttons do nothing.
                            if (makerType.equals("订单点")) {
                                String time = b.getString("time");
                                String ads = b.getString("address");
                                String message = "操作时间：" + time + "\n" +
                                        "操作地点：" + ads;
                                if (time != null && ads != null) {
                                    new BtnClickMessageDialog(XingChengDetailsActivity.this, message, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                        @Override
                                        public void selectsure(String time) {

                                        }

                                        @Override
                                        public void selectcancel(String time) {

                                        }
                                    }).show();

                                }
                            } else {
                                // Start and end details come from the first and last items of
                                // gjPointList; only the end carries totalMileage, the start gets
                                // 0.
                                if (makerType.equals("起点")) {
                                    tingCheBean = new TingCheBean(
                                            gjPointList.get(0).getSatellite(),
                                            gjPointList.get(0).getGpsTime(),
                                            new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng()),
                                            gjPointList.get(0).getAngleFormat(),
                                            CarNumber,
                                            gjPointList.get(0).getSpeed(),
                                            0,
                                            gjPointList.get(0).getAcc() == 1 ? true : false);
                                } else if (makerType.equals("终点")) {
                                    tingCheBean = new TingCheBean(
                                            gjPointList.get(gjPointList.size() - 1).getSatellite(),
                                            gjPointList.get(gjPointList.size() - 1).getGpsTime(),
                                            new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng()),
                                            gjPointList.get(gjPointList.size() - 1).getAngleFormat(),
                                            CarNumber,
                                            gjPointList.get(gjPointList.size() - 1).getSpeed(),
                                            totalMileage,
                                            gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);
                                } else if (makerType.equals("P")) {
                                    // Parking markers carry their TingCheBean ready-made under
                                    // "P_bean".
                                    tingCheBean = (TingCheBean) b.getSerializable("P_bean");
                                } else if (makerType.equals("OutLine")) {
                                    // Offline markers build a bean from the stored period's start
                                    // and end times and addresses.
                                    OfflinePointsBean b_olp = (OfflinePointsBean) b.getSerializable("OutLine_bean");
                                    tingCheBean = new TingCheBean(CarNumber, b_olp.getStartTimeFormat(), b_olp.getStartAddress(), b_olp.getEndTimeFormat(), b_olp.getEndAddress());
                                } else {
                                    // Remaining types are fence markers; "进围栏" reads the event's
                                    // start fields and "出围栏" its end fields from the shared bean.
                                    AllWeiLanBean.DataBean currentWeiLanBean = (AllWeiLanBean.DataBean) b.getSerializable("bean");
                                    if (makerType.equals("进围栏")) {
                                        tingCheBean = new TingCheBean(
                                                currentWeiLanBean.getSumMileage(),
                                                currentWeiLanBean.getSatellite(),
                                                currentWeiLanBean.getFenceName(),
                                                currentWeiLanBean.getStartTimeFormat(),
                                                new LatLng(currentWeiLanBean.getLat(), currentWeiLanBean.getLng()),
                                                currentWeiLanBean.getAngleFormat(),
                                                CarNumber,
                                                currentWeiLanBean.getSpeed(),
                                                0,
                                                currentWeiLanBean.getAcc() == 1 ? true : false);
                                    } else if (makerType.equals("出围栏")) {
                                        tingCheBean = new TingCheBean(
                                                currentWeiLanBean.getSumMileage(),
                                                currentWeiLanBean.getSatellite(),
                                                currentWeiLanBean.getFenceName(),
                                                currentWeiLanBean.getEndTimeFormat(),
                                                new LatLng(currentWeiLanBean.getEnd_Lat(), currentWeiLanBean.getEnd_Lng()),
                                                currentWeiLanBean.getEnd_AngleFormat(),
                                                CarNumber,
                                                currentWeiLanBean.getEnd_Speed(),
                                                0,
                                                currentWeiLanBean.getEnd_Acc() == 1 ? true : false);
                                    }
                                }
                                // Any other type leaves the bean null and no dialog opens.
                                if (tingCheBean != null) {
                                    PdianDialog pdd = new PdianDialog(XingChengDetailsActivity.this, tingCheBean, makerType);
                                    pdd.show();
                                }
                            }


                        }
                    });
                    // The chooser is shown as an info window at the marker's position, offset -40
                    // on y.
                    marker.showInfoWindow(new InfoWindow(mGridView, marker.getPosition(), -40));

                } else {
                    Bundle b = marker.getExtraInfo();
                    // Markers without a bundle, such as the car markers, are ignored.
                    if (b == null) {
                        return false;
                    }
                    TingCheBean tingCheBean = null;
                    String makerType = b.getString("type");
                    if (makerType.equals("订单点")) {
                        String time = b.getString("time");
                        String ads = b.getString("address");
                        String message = "操作时间：" + time + "\n" +
                                "操作地点：" + ads;
                        if (time != null && ads != null) {
                            new BtnClickMessageDialog(XingChengDetailsActivity.this, message, "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                                @Override
                                public void selectsure(String time) {

                                }

                                @Override
                                public void selectcancel(String time) {

                                }
                            }).show();

                        }
                    } else {


                        if (makerType.equals("起点")) {
                            tingCheBean = new TingCheBean(
                                    gjPointList.get(0).getSatellite(),
                                    gjPointList.get(0).getGpsTime(),
                                    new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng()),
                                    gjPointList.get(0).getAngleFormat(),
                                    CarNumber,
                                    gjPointList.get(0).getSpeed(),
                                    0,
                                    gjPointList.get(0).getAcc() == 1 ? true : false);
                        } else if (makerType.equals("终点")) {
                            tingCheBean = new TingCheBean(
                                    gjPointList.get(gjPointList.size() - 1).getSatellite(),
                                    gjPointList.get(gjPointList.size() - 1).getGpsTime(),
                                    new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng()),
                                    gjPointList.get(gjPointList.size() - 1).getAngleFormat(),
                                    CarNumber,
                                    gjPointList.get(gjPointList.size() - 1).getSpeed(),
                                    totalMileage,
                                    gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);
                        } else if (makerType.equals("P")) {
                            tingCheBean = (TingCheBean) b.getSerializable("P_bean");
                        } else if (makerType.equals("OutLine")) {
                            OfflinePointsBean b_olp = (OfflinePointsBean) b.getSerializable("OutLine_bean");
                            tingCheBean = new TingCheBean(CarNumber, b_olp.getStartTimeFormat(), b_olp.getStartAddress(), b_olp.getEndTimeFormat(), b_olp.getEndAddress());
                        } else {
                            AllWeiLanBean.DataBean currentWeiLanBean = (AllWeiLanBean.DataBean) b.getSerializable("bean");
                            if (makerType.equals("进围栏")) {
                                tingCheBean = new TingCheBean(
                                        currentWeiLanBean.getSumMileage(),
                                        currentWeiLanBean.getSatellite(),
                                        currentWeiLanBean.getFenceName(),
                                        currentWeiLanBean.getStartTimeFormat(),
                                        new LatLng(currentWeiLanBean.getLat(), currentWeiLanBean.getLng()),
                                        currentWeiLanBean.getAngleFormat(),
                                        CarNumber,
                                        currentWeiLanBean.getSpeed(),
                                        0,
                                        currentWeiLanBean.getAcc() == 1 ? true : false);
                            } else if (makerType.equals("出围栏")) {
                                tingCheBean = new TingCheBean(
                                        currentWeiLanBean.getSumMileage(),
                                        currentWeiLanBean.getSatellite(),
                                        currentWeiLanBean.getFenceName(),
                                        currentWeiLanBean.getEndTimeFormat(),
                                        new LatLng(currentWeiLanBean.getEnd_Lat(), currentWeiLanBean.getEnd_Lng()),
                                        currentWeiLanBean.getEnd_AngleFormat(),
                                        CarNumber,
                                        currentWeiLanBean.getEnd_Speed(),
                                        0,
                                        currentWeiLanBean.getEnd_Acc() == 1 ? true : false);
                            }
                        }
                        if (tingCheBean != null) {
                            PdianDialog pdd = new PdianDialog(XingChengDetailsActivity.this, tingCheBean, makerType);
                            pdd.show();
                        }
                    }
                }

                // Returns false in every case, so the tap is not reported as consumed.
                return false;
            }
        });


        // Track-point taps parse the title built in setGuiJi, split on newlines: index 0 holds the
        // "轨迹点" tag, 1 to 4 are text, 5 to 8 must parse as doubles (total, speed, lat, lng) and 9
        // to 10 as integers (satellite, location type). The two places must keep the same field
        // order.
        mBaiduMap.setOnMultiPointClickListener(new BaiduMap.OnMultiPointClickListener() {
            @Override
            public boolean onMultiPointClick(MultiPoint point, MultiPointItem multiPointItem) {
                String str = multiPointItem.getTitle();
                String[] array = str.split("\n");
                if (array[0].contains("轨迹点")) {
                    //多个轨迹点
                    TravelItemBean one = new TravelItemBean(
                            array[1],
                            array[2],
                            array[3],
                            array[4],
                            Double.valueOf(array[5]).doubleValue(),
                            Double.valueOf(array[6]).doubleValue(),
                            Double.valueOf(array[7]).doubleValue(),
                            Double.valueOf(array[8]).doubleValue(),
                            Integer.valueOf(array[9]).intValue(),
                            Integer.valueOf(array[10]).intValue()
                    );
                    GjDialog dialog = new GjDialog(XingChengDetailsActivity.this, one);
                    dialog.show();
                }
                return false;
            }
        });

    }


    /**
     * Every stop record AnsyTry derived; PPointAnsyTry refilters it whenever the threshold
     * changes.
     */
    List<TingCheBean> mTingCheJiLu;

    /**
     * Stops that passed the current threshold, shown as the count and handed to TingCheActivity.
     */
    List<TingCheBean> mtingche = new ArrayList<>();
    /**
     * Sum of differentDaysByMillisecond3 over the kept stops, passed to secondsToTime2_Str after
     * an int cast.
     */
    long tingcheAllTime = 0;

    /**
     * Filters the stop records by a threshold and draws a parking marker for each kept one.
     * onPreExecute drops old "P" entries from mAllMarkerList, doInBackground rebuilds the markers
     * and the stop total, and onPostExecute writes the count and summary.
     */
    class PPointAnsyTry extends AsyncTask<Object, Void, Void> {
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the background pass, so old parking entries leave the
            // coincident-marker list before new ones are added.
            for (Iterator<MapMarkerBean> it = mAllMarkerList.iterator(); it.hasNext(); ) {
                if ("P".equals(it.next().getBundle().getString("type"))) {
                    it.remove();
                }
            }
        }

        @Override
        protected Void doInBackground(Object... os) {
            // The stop list and the threshold string, in that order.
            List<TingCheBean> mTingCheJiLu = (List<TingCheBean>) os[0];
            String type = (String) os[1];

            // Removes the previous pass's parking overlays before new ones are added to mPlist.
            mBaiduMap.removeOverLays(mPlist);

            // Both totals restart so a rerun with another threshold does not add onto the last
            // one.
            mtingche.clear();
            tingcheAllTime = 0;

            for (TingCheBean bean : mTingCheJiLu) {
                // TimeUtil.isCompareToTime decides from the stop's duration text and the threshold
                // whether the stop is kept.
                boolean inTime = TimeUtil.isCompareToTime(bean.getTingCheTime(), type);
                // Stops with ACC on get the red parking icon; the ACC-off branch below differs
                // only in using the plain icon.
                if (inTime && bean.isACCKai()) {
                    mtingche.add(bean);
                    tingcheAllTime = tingcheAllTime + TimeUtil.differentDaysByMillisecond3(bean.getStopTime(), bean.getCurTime());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("P_bean", bean);
                    bundle.putString("type", "P");
                    MarkerOptions pOptions = new MarkerOptions()
                            .position(BDMapUtils.convert(bean.getLatlng()))
                            .extraInfo(bundle)
                            .icon(setBitMap(R.mipmap.icon_parking_red))
                            .zIndex(9)
                            .draggable(true);

                    // Kept in mPlist so the next pass can remove it, and registered in
                    // mAllMarkerList for coincident-marker taps.
                    mPlist.add(mBaiduMap.addOverlay(pOptions));
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red, bundle, BDMapUtils.convert(bean.getLatlng())));
                } else {
                    if (inTime && !bean.isACCKai()) {
                        mtingche.add(bean);
                        tingcheAllTime = tingcheAllTime + TimeUtil.differentDaysByMillisecond3(bean.getStopTime(), bean.getCurTime());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("P_bean", bean);
                        bundle.putString("type", "P");
                        MarkerOptions pOptions = new MarkerOptions()
                                .position(BDMapUtils.convert(bean.getLatlng()))
                                .extraInfo(bundle)
                                .icon(setBitMap(R.mipmap.icon_parking))
                                .zIndex(9)
                                .draggable(true);

                        mPlist.add(mBaiduMap.addOverlay(pOptions));
                        mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking, bundle, BDMapUtils.convert(bean.getLatlng())));
                    }
                }
            }


            return null;
        }

        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Clears the placeholder drawables before the count text is shown.
            tv_tcjl.setCompoundDrawables(null, null, null, null);
            tv_tcjl.setText(mtingche.size() + "个\n停车记录");

            // Picks one of four format strings by the oil and temperature sensor flags: oil only,
            // temperature only, both, or neither. Each gets the query window, totalMileage already
            // divided by 1000, the drive duration from the response's end and start times and the
            // summed stop time.
            if (currentData.getIsOilSensor() != 0 && currentData.getIsTemperatureSensor() == 0) {
                //油量
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_yl),
                        chaXunStartTime, chaXunEndTime,
                        totalMileage + "",
                        currentData.getOilQuantity(),
                        currentData.getOilPercent(),
                        TimeUtil.differentDaysByMillisecond2(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()),
                        TimeUtil.secondsToTime2_Str((int) tingcheAllTime))
                );
            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() == 0) {
                //温度

                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_wd),
                        chaXunStartTime,
                        chaXunEndTime,
                        totalMileage + "",
                        currentData.getTemperatureFormat(),
                        TimeUtil.differentDaysByMillisecond2(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()),
                        TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));

            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() != 0) {
                //油量/温度

                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str_wd_yl),
                        chaXunStartTime,
                        chaXunEndTime,
                        totalMileage + "",
                        currentData.getOilQuantity(), currentData.getOilPercent(),
                        currentData.getTemperatureFormat(),
                        TimeUtil.differentDaysByMillisecond2(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()),
                        TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));

            } else {
                //都没有
                tv_times_licheng.setText(String.format(mContext.getResources().getString(R.string.cgj_str3),
                        chaXunStartTime, chaXunEndTime,
                        totalMileage + "",
                        TimeUtil.differentDaysByMillisecond2(travelListBeanLists.getEndTime(), travelListBeanLists.getStartTime()),
                        TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));
            }
            // Dropping the reference keeps onDestroy and the next run from cancelling a finished
            // task.
            anys2 = null;

        }

        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }


    int carNumberColer = 0;


    /**
     * Tears down playback before the map. pointIndex is static, so it goes back to 0 for the next
     * visit. Setting isonDestroy and then resuming wakes a paused ThreadTest, whose loop then
     * skips every remaining index and ends.
     */
    @Override
    protected void onDestroy() {
        pointIndex = 0;
        isFirst = true;
        if (threadTest != null) {
            isonDestroy = true;
            threadTest.resumeThread();
            Thread.interrupted();
        }

        if (anys != null) {
            anys.cancel(true);
            anys = null;
        }

        mMapView.onDestroy();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        isFirst = true;
        if (mMultiPoint != null)
            mMultiPoint.remove();

        // Matches the guarded register in initView.
        EventBus.getDefault().unregister(this);

        if (anys2 != null) {
            anys2.cancel(true);
            anys2 = null;
        }

        super.onDestroy();
    }


    /**
     * Bus events: 101 carries a new seek target as an Integer, and 1002 pauses a running playback
     * by simulating a press of the play button; drawTravel posts 1002 before it clears the map.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getMsgWhat()) {
            case 101:
                changeAfterSeekBarProgress = (int) event.getMsgObj();

                break;
            case 1002:
                //正在播放时暂停
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
                    playIV.performClick();
                }
                break;
        }
    }

    /**
     * A running playback is paused through the play button's own branch; the thread is then paused
     * again and the icon set to play even when nothing was running.
     */
    @Override
    protected void onPause() {
        if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
            playIV.performClick();
        }
        mMapView.onPause();
        if (null != threadTest) {
            threadTest.pauseThread();
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }


    /**
     * Single click handler for the toolbar, the toggles and the playback controls, switched on the
     * view id.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_replace, R.id.toggleLocusTV, R.id.playIV, R.id.togglePanelIV, R.id.tv_tcjl, R.id.tv_set,
            R.id.tv_dzwl, R.id.toggleLocusTV2, R.id.tv_xc, R.id.tv_gjd, R.id.rel_jia, R.id.rel_jian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // Flips between the normal and satellite map types, tracked by isNormal.
            case R.id.tv_replace:
                if (isNormal) {

                    //切换到普通模式
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;

            // Hands the fence screen the car, device, query window and the vehicle as JSON.
            case R.id.tv_dzwl:
                GJ_DianZiWeiLanActivity.goToPage(XingChengDetailsActivity.this,
                        currentData.getCarId(),
                        deviceId, chaXunStartTime, chaXunEndTime, new Gson().toJson(currentData));

                break;
            // Shows or hides the full route; polylineOverlay is set only once a route of two or
            // more points has been drawn.
            case R.id.toggleLocusTV:
                //轨迹显示
                cb_gj.setChecked(!cb_gj.isChecked());
                if (cb_gj.isChecked()) {
                    polylineOverlay.setVisible(true);
                } else {
                    polylineOverlay.setVisible(false);
                }
                break;
            // Applies the new checkbox state to every fence shape in mDianZiWeiLan.
            case R.id.toggleLocusTV2:
                //显示电子围栏
                cb_dzwl.setChecked(!cb_dzwl.isChecked());
                if (cb_dzwl.isChecked()) {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                        mDianZiWeiLan.get(i).setVisible(true);
                    }
                } else {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++) {
                        mDianZiWeiLan.get(i).setVisible(false);
                    }
                }
                break;
            // Play and pause share this button. Its tag is 1 while playing and 0 or null
            // otherwise. The seek listener is attached here, so seeking works only after the first
            // press.
            case R.id.playIV:
                //回放
                seekBar.setTouch(true);

                setChane();

                // Playing: pause the thread and show the play icon.
                if (playIV.getTag() != null && (int) playIV.getTag() != 0) {
                    if (null != threadTest) {
                        threadTest.pauseThread();
                    }
                    playIV.setTag(0);
                    playIV.setImageResource(R.mipmap.ico_play);
                } else {
                    playIV.setTag(1);
                    playIV.setImageResource(R.mipmap.ico_pause);
                    // isFirst is true before the first play, after reaching the end and after
                    // seeking back to 0, so the line restarts from the first point; otherwise a
                    // paused thread is resumed where it waited.
                    if (isFirst) {
                        clearLine();
                        // moveLooper reads points 0 and 1 and the player needs segments after
                        // them, so three points are the minimum.
                        if (points == null || points.size() <= 2) {
                            ToastUtil.showToast("当前轨迹点数过少，不能播放。");
                            return;
                        }

                        pointIndex = 0;
                        moveLooper();
                    } else {
                        if (null != threadTest) {
                            threadTest.resumeThread();
                        }
                    }
                }
                break;
            // Raises the multiplier one step through 1, 2, 4 … 64, only while playing; the
            // thread's per-segment wait is 1000 divided by it, so moving from 4 to 8 cuts the wait
            // from 250 ms to 125 ms.
            case R.id.rel_jia:
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {

                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == setTxtBeiShu().size() - 1) {
                                ToastUtil.showToast("已经是最大倍数");
                                return;
                            }
                            tv_beishu.setText(setTxtBeiShu().get(i + 1).getBeishu());
                            break;
                        }
                    }

                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
                break;
            // Lowers the multiplier one step, stopping at 1 with a toast.
            case R.id.rel_jian:
                if (playIV.getTag() != null && (int) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == 0) {
                                ToastUtil.showToast("已经是最小倍数");
                                return;
                            }
                            tv_beishu.setText(setTxtBeiShu().get(i - 1).getBeishu());
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");
                }
                break;
            // The panel's tag must be a String; "0" means collapsed and any other value expanded.
            case R.id.togglePanelIV:
                //底部面板展开/收起
                if (((String) togglePanelIV.getTag()).equals("0")) {
                    bottomAdsLL.setVisibility(View.VISIBLE);
                    togglePanelIV.setTag("1");
                    togglePanelIV.setImageResource(R.mipmap.icon_down);
                } else {
                    bottomAdsLL.setVisibility(View.GONE);
                    togglePanelIV.setTag("0");
                    togglePanelIV.setImageResource(R.mipmap.icon_up);
                }
                break;
            // Posted sticky before the screen starts, so a subscriber registered there still
            // receives the list.
            case R.id.tv_tcjl:
                //停车记录
                EventBus.getDefault().postSticky(mtingche);
                TingCheActivity.goToPage(this);

                break;
            case R.id.tv_gjd:
                setGuiJi();
                break;
            // Reruns the parking filter with the chosen threshold. number keeps the raw choice for
            // the next dialog, while an empty choice is sent to the task as "0"; a previous run is
            // cancelled first.
            case R.id.tv_set:
                //设置
                SetDialog tss = new SetDialog(this, number, new SetDialog.StopCarTimeListener() {
                    @Override
                    public void selectCar(String type) {


                        number = type;

                        if (type.equals("")) {
                            type = "0";
                        }
                        if (anys2 != null) {
                            anys2.cancel(true);
                            anys2 = null;
                        }
                        anys2 = new PPointAnsyTry();
                        anys2.execute(mTingCheJiLu, type);

                    }
                });
                tss.show();
                break;
            // Passes the vehicle and the trip records, both as JSON, to the trip list screen.
            case R.id.tv_xc:
                XingChengActivity.goToPage(this, new Gson().toJson(currentData), new Gson().toJson(xingchengList), "行程或围栏详情");

                break;
            default:
                break;
        }
    }

    /**
     * Attaches the seek listener. Releasing the thumb moves the playback cursor to the chosen
     * index: backward rebuilds the played line up to it, forward appends the skipped points, and
     * jumping to 0 or to the last point resets or finishes playback.
     */
    public void setChane() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {

                // Runs under the activity's lock, the same one ThreadTest takes to read and
                // advance pointIndex and to rebuild overlay_lan, so a seek and a step do not
                // interleave.
                synchronized (XingChengDetailsActivity.this) {
                    changeAfterSeekBarProgress = XingChengDetailsActivity.this.seekBar.getProgress();

                    // The thumb labels show the chosen point's total and GPS time; the seek bar
                    // max is the item count, so the last position has no item and the labels keep
                    // their old text.
                    if (changeAfterSeekBarProgress < gjPointList.size()) {
                        TextThumbSeekBar.txt = gjPointList.get(changeAfterSeekBarProgress).getTotal() + "公里";
                        TextThumbSeekBar.txt2 = gjPointList.get(changeAfterSeekBarProgress).getGpsTimeFormat();
                    }


                    // Seeking back: the cursor moves to the target.
                    if (pointIndex > changeAfterSeekBarProgress) {
                        pointIndex = changeAfterSeekBarProgress;
                        // Back to 0 resets everything: touch off, isFirst true so the next play
                        // starts a new run, the played line reduced to the first two points, the
                        // player stopped and the marker returned to the first point.
                        if (changeAfterSeekBarProgress == 0) {
                            XingChengDetailsActivity.this.seekBar.setTouch(false);
                            isFirst = true;
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            poilist = new ArrayList<>();
                            textureList = new ArrayList<>();
                            textureList.add(bitmapDescriptor2);
                            poilist.add(points.get(0));
                            poilist.add(points.get(1));
                            textureList.add(bitmapDescriptor2);
                            overlay_lan.getPoints().addAll(poilist);
                            overlay_lan.setTextureList(textureList);
                            overlay_lan.setWidth(26);

                            // isonDestroy makes the old thread skip its remaining iterations, and
                            // the reference is dropped so play creates a new one.
                            if (threadTest != null) {
                                isonDestroy = true;
                                Thread.interrupted();
                                threadTest = null;
                            }
                            if (mMoveMarker == null) {
                                LatLng point = new LatLng(points.get(0).latitude, points.get(0).longitude);
                                Bitmap bitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(), deviceStatus, 0.6f);
                                mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                                MarkerOptions options = new MarkerOptions()
                                        .flat(true).anchor(0.5f, 0.5f).icon(mBitmapCar)
                                        .position(point)
                                        .rotate((float) getAngle(0));
                                mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                            } else {
                                mMoveMarker.setPosition(points.get(0));
                            }
                            // Shows play because playback is stopped after a reset to 0.
                            playIV.setTag(0);
                            playIV.setImageResource(R.mipmap.ico_play);

                        } else {
                            // Other backward targets rebuild the played line from point 0 up to
                            // target - 1; from cursor 10 to target 5 it holds points 0..4 and the
                            // cursor becomes 5.
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            List<LatLng> list = new ArrayList<>();
                            for (int j = 0; j < changeAfterSeekBarProgress; j++) {
                                textureList.add(bitmapDescriptor2);
                                indexlist.add(j);
                                list.add(points.get(j));
                            }
                            overlay_lan.getPoints().addAll(list);
                            overlay_lan.setTextureList(textureList);
                            overlay_lan.setWidth(26);
                        }
                        // Puts the playback marker at the new position, creating it if playback
                        // has not drawn one.
                        if (mMoveMarker == null) {
                            LatLng point = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                            Bitmap bitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(), deviceStatus, 0.6f);
                            mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                            MarkerOptions options = new MarkerOptions()
                                    .flat(true).anchor(0.5f, 0.5f).icon(mBitmapCar)
                                    .position(point)
                                    .rotate((float) getAngle(0));
                            mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                        } else {
                            mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
                        }
                    } else if (pointIndex < changeAfterSeekBarProgress) {
                        //补上跳过的轨迹

                        poilist = new ArrayList<>();
                        // Seeking forward appends the skipped points; from cursor 10 to target 30
                        // it adds points 10..29 and then moves cursor and marker to 30.
                        for (int j = pointIndex; j < changeAfterSeekBarProgress; j++) {
                            textureList.add(bitmapDescriptor2);
                            indexlist.add(j);
                            poilist.add(points.get(j));
                        }

                        overlay_lan.getPoints().addAll(poilist);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);
                        // A target at or past the last point index is treated as the end and
                        // finished through MHandler instead.
                        if (changeAfterSeekBarProgress < (points.size() - 1)) {
                            pointIndex = changeAfterSeekBarProgress;
                            if (mMoveMarker == null) {
                                LatLng point = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                                Bitmap bitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(), deviceStatus, 0.6f);
                                mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                                MarkerOptions options = new MarkerOptions()
                                        .flat(true).anchor(0.5f, 0.5f).icon(mBitmapCar)
                                        .position(point)
                                        .rotate((float) getAngle(0));
                                mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
                            } else {
                                mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
                            }
                        } else {
                            // arg1 2 is the finish signal handled by MHandler.
                            Message message = new Message();
                            message.what = 1;
                            message.arg1 = 2;
                            mMHandler.sendMessage(message);
                        }
                    }
                }
            }

            // While dragging, the labels follow the thumb for positions 1 up to size - 1; position
            // 0 and the position past the last item are skipped.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (XingChengDetailsActivity.this.seekBar.getProgress() < gjPointList.size() && XingChengDetailsActivity.this.seekBar.getProgress() > 0) {
                    TextThumbSeekBar.txt = gjPointList.get(XingChengDetailsActivity.this.seekBar.getProgress()).getTotal() + "公里";
                    TextThumbSeekBar.txt2 = gjPointList.get(XingChengDetailsActivity.this.seekBar.getProgress()).getGpsTimeFormat();
                }

            }
        });
    }

    /**
     * Hides and removes the played line; the field keeps the removed object until moveLooper
     * replaces it.
     */
    public void clearLine() {
        if (overlay_lan != null) {
            overlay_lan.setVisible(false);
            overlay_lan.remove();
        }
    }

    /**
     * Played part of the route, created by moveLooper, extended by ThreadTest and rebuilt by
     * seeking.
     */
    Polyline overlay_lan;

    /**
     * Starts a new playback run from pointIndex, which the play branch sets to 0; points must hold
     * at least pointIndex + 2 entries.
     */
    public void moveLooper() {

        // Removes the static position marker so only the moving car shows, and returns the bar to
        // 0.
        if (carMarker != null) {
            carMarker.remove();
            seekBar.setProgress(0);
        }

        // isonDestroy false lets the new thread draw; isFirst false makes the next play press
        // resume instead of restarting.
        isonDestroy = false;
        isFirst = false;
        LatLng point = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
        Bitmap bitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(), deviceStatus, 0.6f);
        mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
        MarkerOptions options = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).rotate(360 - currentData.getAngle()).icon(mBitmapCar).position(point)
                .rotate((float) getAngle(0));
        // The playback marker is reused if it survived, otherwise added; its start rotation comes
        // from the first route segment.
        if (mMoveMarker == null) {
            mMoveMarker = (Marker) mBaiduMap.addOverlay(options);
        } else {
            mMoveMarker.setPosition(point);
        }
        //划线
        mlist = new ArrayList<>();
        // The played line begins as the first segment, with one texture index per segment.
        mlist.add(new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude));
        mlist.add(new LatLng(points.get(pointIndex + 1).latitude, points.get(pointIndex + 1).longitude));

        //设置纹理图片的数组
        textureList = new ArrayList<>();
        textureList.add(bitmapDescriptor2);
        indexlist = new ArrayList<>();
        indexlist.add(0);

        OverlayOptions ooPolyline = new PolylineOptions().points(mlist)
                .width(25)
                .dottedLine(false)
                .customTextureList(textureList)
                .textureIndex(indexlist);
        overlay_lan = (Polyline) mBaiduMap.addOverlay(ooPolyline);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(point);
        if (mBaiduMap != null && mapStatusUpdate != null) {
            mBaiduMap.animateMapStatus(mapStatusUpdate);
        }


        // Labels start at the first track item.
        TextThumbSeekBar.txt = gjPointList.get(0).getTotal() + "公里";
        TextThumbSeekBar.txt2 = gjPointList.get(0).getGpsTimeFormat();

        //线程刷新轨迹点位置
        threadTest = new ThreadTest();
        // ThreadTest reads points and pointIndex directly, so both must be set before it starts.
        threadTest.start();
    }


    /**
     * Player thread. Steps through points one segment per wait interval, moving the car marker,
     * extending the played line and reporting each step to MHandler. It pauses by waiting on lock
     * and stops either through an interrupt or through isonDestroy, which makes the rest of the
     * loop skip.
     */
    class ThreadTest extends Thread {
        /**
         * Monitor the player waits on while paused.
         */
        Object lock = new Object();
        //是否需要暂停线程
        public boolean pause = false;
        public boolean isTest = false;

        /**
         * Blocks the player on lock until resumeThread notifies it.
         */
        void onPause() {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only sets the flag; the thread stops at the top of its next iteration.
         */
        public void pauseThread() {
            pause = true;
        }


        /**
         * Clears the flag and wakes a thread waiting in onPause; a notify with nobody waiting has
         * no effect.
         */
        public void resumeThread() {
            pause = false;
            synchronized (lock) {
                isTest = true;
                lock.notify();
            }
        }

        @Override
        public void run() {
            super.run();
            try {

                // Starts at the current cursor. The loop counter is overwritten below with the
                // cursor's value, so a seek moves the loop too.
                for (int i = pointIndex; i < points.size(); i++) {

                    if (pause) {
                        //暂停线程
                        onPause();
                    }
                    // An interrupt, including one restored after an interrupted sleep, ends the
                    // run.
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    // The last index has no next point to move to, and isonDestroy skips
                    // everything after a stop.
                    if (isonDestroy || i >= points.size() - 1) {
                        continue;
                    }
                    // Near the end, when the loop reaches index 98 of 100 points, MHandler is told
                    // to finish before the last segment is drawn.
                    if (i >= (points.size() - 2)) {
                        Message message = new Message();
                        message.what = 1;
                        message.arg1 = 2;
                        message.arg2 = i;
                        mMHandler.sendMessage(message);
                    }

                    // The cursor is advanced before the segment nextIndex to endIndex is drawn, so
                    // a seek read during the sleep already sees the new position. The cursor and
                    // the played line change under the activity's lock, as a seek does.
                    int nextIndex;
                    int endIndex;
                    synchronized (XingChengDetailsActivity.this) {
                        nextIndex = pointIndex;
                        endIndex = nextIndex + 1;
                        pointIndex = endIndex;
                    }
                    //循环下标跟随当前播放位置（拖动进度条后会改变）
                    i = nextIndex;
                    // The cursor has already moved past a duplicate point, so skipping it just
                    // continues with the next segment.
                    if (nextIndex > 0) {
                        //如果此点的坐标和前一个点坐标重复，跳过执行下一次循环
                        if (points.get(nextIndex).latitude == points.get(nextIndex - 1).latitude
                                && points.get(nextIndex).longitude == points.get(nextIndex - 1).longitude) {
                            continue;
                        }
                    }
                    List<LatLng> shanlist = new ArrayList<>();
                    LatLng startPoint = points.get(nextIndex);
                    LatLng endPoint = points.get(endIndex);
                    // The marker jumps to the segment end and turns to its heading; setToTop keeps
                    // it above the other markers.
                    mMoveMarker.setPosition(endPoint);
                    // 设置 marker 的旋转方向
                    mMoveMarker.setRotate((float) getAngle(endIndex, startPoint, endPoint));
                    mMoveMarker.setToTop();
                    shanlist.add(startPoint);
                    shanlist.add(endPoint);
                    // Recentres only when the new position leaves the visible bounds.
                    boolean isbound = mBaiduMap.getMapStatus().bound.contains(endPoint);
                    if (!isbound) {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(endPoint);
                        if (mBaiduMap != null && mapStatusUpdate != null) {
                            mBaiduMap.animateMapStatus(mapStatusUpdate);
                        }
                    }

                    // The line is rebuilt for middle segments only; the first segment is already
                    // drawn by moveLooper and the last ones are left to MHandler's finish.
                    if (nextIndex != 0 && nextIndex < points.size() - 2) {
                        synchronized (XingChengDetailsActivity.this) {
                            // Replaces the line's points with points 0 up to endIndex - 1 under
                            // the lock that seeking also takes.
                            if (overlay_lan.getPoints().size() > 2) {
                                overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            }
                            overlay_lan.getPoints().addAll(points.subList(0, endIndex));
                        }

                        overlay_lan.setWidth(26);
                    }

                    // arg1 1 is a progress step and 2 the finish signal; arg2 is the seek position
                    // and obj the track item for speed and labels.
                    Message message = new Message();
                    message.what = 1;
                    if (nextIndex >= points.size() - 2) {
                        message.arg1 = 2;
                    } else {
                        message.arg1 = 1;
                    }
                    message.arg2 = nextIndex;
                    message.obj = gjPointList.get(nextIndex);
                    mMHandler.sendMessage(message);

                    // Waits 1000 / multiplier ms per segment: 1000 at 1x, 15 at 64x by integer
                    // division.
                    try {
                        if (tv_beishu != null) {
                            Thread.sleep(1000 / (Integer.valueOf(tv_beishu.getText().toString().trim()).intValue()));
                        } else {
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag so the check at the top of the next
                        // iteration ends the loop.
                        Thread.currentThread().interrupt();
                    }

                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }

    }

    /**
     * When true, ThreadTest skips every remaining index. Set by onDestroy, the finish message and
     * a seek to 0; moveLooper clears it.
     */
    boolean isonDestroy = false;

    /**
     * Receives the track. A null response only shows a toast. Otherwise the map and state are
     * reset, fences are redrawn from the last fence response and AnsyTry is started on the points;
     * fewer than two points count as no data and leave the route undrawn.
     */
    @Override
    public void drawTravel(TravelListBean travelListBeanList) {
        stopProgressDialog();
        if (travelListBeanList != null) {
            travelListBeanLists = travelListBeanList;
            mBaiduMap.clear();
            gjPointList.clear();
            // Pauses a running playback through the 1002 event before the map is cleared.
            EventBus.getDefault().post(new MessageEvent(1002));

            // Fewer than two points cannot form a route: the old route is removed and only the
            // fences are redrawn.
            if (travelListBeanList.getPois() == null || travelListBeanList.getPois().size() < 2) {
                isHaveData = false;
                ToastUtil.showToast("暂无轨迹数据");
                if (polylineOverlay != null) {
                    polylineOverlay.remove();
                    polylineOverlay = null;
                }
                redrawWeiLan();
                return;
            }

            // The old playback marker went with the cleared map.
            mMoveMarker = null;
            isHaveData = true;
            BitmapUtil.init();


            myLayout.setVisibility(View.GONE);

            isShow = true;
            myDetailLayout.setVisibility(View.VISIBLE);

            fra_sd.setVisibility(View.VISIBLE);
            // Tightens the map child's padding now that the detail panel is visible.
            mMapView.getChildAt(2).setPadding(50, 0, 10, 200);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // Leaves room for the bottom panel: its measured height less 45 dp.
            params.bottomMargin = lin_bottom3.getMeasuredHeight() - DisplayUtil.dip2px(45);
            mMapView.setLayoutParams(params);

            // The stop total restarts and points gets a fresh list that AnsyTry fills.
            tingcheAllTime = 0;
            points = new ArrayList<>();
            gjPointList = travelListBeanList.getPois();
            seekBar.setProgress(0);
            TextThumbSeekBar.txt = "";
            TextThumbSeekBar.txt2 = "";
            cb_gj.setChecked(true);
            if (detailsTitletype.equals("行程详情")) {
                cb_dzwl.setChecked(false);
            } else {
                cb_dzwl.setChecked(true);
            }
            // The bar runs from 0 to the item count, one step per track point; MHandler sets it to
            // the maximum at the end.
            seekBar.setMax(gjPointList.size());
            // Tracks of 60 points or fewer cannot be dragged.
            if (gjPointList.size() <= 60) {
                seekBar.setEnabled(false);
            } else {
                seekBar.setEnabled(true);
            }
            // Drops the old thread reference so play starts a new thread.
            if (null != threadTest) {
                isonDestroy = false;
                Thread.interrupted();
                threadTest = null;
            }

            // The second clear also removes overlays added since the first, and redrawWeiLan
            // restores the fences from lastWeiLanData.
            mBaiduMap.clear();
            redrawWeiLan();
            isFirst = true;

            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);

            // Cursor and multiplier start over for the new track.
            pointIndex = 0;
            tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());

            startTimeAdsTV.setText(travelListBeanList.getStartTime());
            endTimeAdsTV.setText(travelListBeanList.getEndTime());

            // Route drawing and record building continue in AnsyTry, whose onPostExecute draws the
            // route and starts the parking pass.
            anys = new AnsyTry();
            anys.execute(gjPointList, travelListBeanList.getOfflinePoints());

        } else {
            ToastUtil.showToast("暂无轨迹");
        }
    }

    /**
     * Current route task and parking task, kept so they can be cancelled.
     */
    AnsyTry anys = null;
    PPointAnsyTry anys2 = null;

    /**
     * Running sum of mileage intervals while AnsyTry runs, then replaced in its onPostExecute by
     * the sum divided by 1000 at one decimal: a raw sum of 12345 becomes 12.3.
     */
    double totalMileage = 0;

    /**
     * Trip records built by AnsyTry and passed to XingChengActivity.
     */
    List<XingChengBean> xingchengList;
    /**
     * Vehicle decoded from the intent JSON.
     */
    CompanyItemBean currentData;

    /**
     * Builds everything derived from the track. doInBackground converts each item into points,
     * keeps the running mileage, runs two ACC state machines, one for stop records and one for
     * trips, and adds offline markers; onPostExecute draws the route and markers and starts the
     * parking pass.
     */
    class AnsyTry extends AsyncTask<Object, String, String> {

        protected void onPreExecute() {
            super.onPreExecute();
        }

        protected String doInBackground(Object... os) {
            // Track items and offline periods, as passed by drawTravel.
            List<TravelItemBean> points = (List<TravelItemBean>) os[0];
            List<OfflinePointsBean> data = (List<OfflinePointsBean>) os[1];
            //用于停车记录
            mTingCheJiLu = new ArrayList<>();
            //用于行程记录
            xingchengList = new ArrayList<>();
            totalMileage = 0;
            //用于停车记录
            TingCheBean openACCBean = null;
            // acc_Open is 1 while a stop with ACC on and speed 0 is open; acc_Close is 1 while an
            // ACC-off span is open. Both stop kinds share the openACCBean slot.
            int acc_Open = 0;
            int acc_Close = 0;

            //用于行程记录
            XingChengBean xingChengBean = null;
            // ac_c_Open2 is 1 while a trip is open; inside a trip, acc_Close2 is 0 while stopped
            // and 1 while moving, and startTime holds when the current stop began.
            int ac_c_Open2 = 0;
            int acc_Close2 = 0;
            String startTime = "";

            for (Iterator<TravelItemBean> it = points.iterator(); it.hasNext(); ) {
                // posI is 0 for every item except the last, where it becomes size - 1, so only the
                // last item can close an ACC-off span in the final stop branch.
                int posI = 0;
                TravelItemBean item = it.next();
                if (!it.hasNext()) {
                    posI = points.size() - 1;
                }

                // The running sum includes this item's interval before it is stored on the item,
                // divided by 1000 at one decimal.
                totalMileage = ArithUtil.add(totalMileage, item.getMileage_Interval());
                item.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000), 1)));
                LatLng point = new LatLng(item.getLat(), item.getLng());
                LatLng sourceLatLng = BDMapUtils.convert(point);
                // The outer points list, index-aligned with the items; the local name points
                // refers to the items.
                XingChengDetailsActivity.this.points.add(sourceLatLng);

                //停车记录
                if (item.getAcc() == 1 && item.getSpeed() == 0 && acc_Open == 0 && acc_Close == 0) {
                    //ACC开 速度为0
                    openACCBean = TingCheBean.gettingCheBean();
                    // ACC on, stopped and no span open: a new ACC-on stop starts here.
                    openACCBean.setCurTime(item.getGpsTime());
                    openACCBean.setLatlng(new LatLng(item.getLat(), item.getLng()));
                    openACCBean.setCarNumber(CarNumber);
                    acc_Open = 1;
                }
                //当ACC关闭
                else if (item.getAcc() == 0 && acc_Open == 1) {
                    //ACC关
                    openACCBean.setStopTime(item.getGpsTime());
                    // ACC turned off during an ACC-on stop: the stop ends at this item with the
                    // red icon, and the branch below opens an ACC-off span at the same item.
                    // Example: acc/speed (1,0), (1,0), (0,0), (0,0), (1,5) yields an ACC-on stop
                    // from the first to the third item and an ACC-off stop from the third to the
                    // fifth.
                    openACCBean.setACCKai(true);
                    openACCBean.setBitmap(R.mipmap.icon_parking_red);
                    openACCBean.setSpeed(item.getSpeed());
                    openACCBean.setTotal(item.getTotal());
                    openACCBean.setAngleFormat(item.getAngleFormat());
                    openACCBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    openACCBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    mTingCheJiLu.add(openACCBean);
                    acc_Open = 0;
                }

                //ACC开启时又开始行驶
                else if (item.getAcc() == 1 && acc_Open == 1 && item.getSpeed() > 0) {
                    // Moving again with ACC still on also ends the ACC-on stop.
                    openACCBean.setStopTime(item.getGpsTime());
                    openACCBean.setACCKai(true);
                    openACCBean.setBitmap(R.mipmap.icon_parking_red);
                    openACCBean.setSpeed(item.getSpeed());
                    openACCBean.setTotal(item.getTotal());
                    openACCBean.setAngleFormat(item.getAngleFormat());
                    openACCBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    openACCBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    mTingCheJiLu.add(openACCBean);
                    acc_Open = 0;
                }
                //ACC是关闭的。速度可能是0也可能不为0
                if (item.getAcc() == 0 && acc_Close == 0) {
                    // ACC off with no span open starts an ACC-off span, whether or not the car
                    // moves.
                    openACCBean = TingCheBean.gettingCheBean();
                    openACCBean.setCurTime(item.getGpsTime());
                    openACCBean.setLatlng(new LatLng(item.getLat(), item.getLng()));
                    openACCBean.setCarNumber(CarNumber);
                    acc_Close = 1;
                }
                //当ACC关闭时再次遇到ACC开启
                else if (item.getAcc() == 1 && acc_Close == 1) {
                    // ACC back on ends the ACC-off span with the plain parking icon.
                    openACCBean.setACCKai(false);
                    openACCBean.setBitmap(R.mipmap.icon_parking);
                    openACCBean.setStopTime(item.getGpsTime());
                    openACCBean.setSpeed(item.getSpeed());
                    openACCBean.setTotal(item.getTotal());
                    openACCBean.setAngleFormat(item.getAngleFormat());
                    openACCBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    openACCBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    mTingCheJiLu.add(openACCBean);

                    //覆盖上面的
                    if (item.getSpeed() == 0 && acc_Open == 0) {
                        // If the car is also stopped, an ACC-on stop starts at the same item.
                        openACCBean = TingCheBean.gettingCheBean();
                        openACCBean.setCurTime(item.getGpsTime());
                        openACCBean.setLatlng(new LatLng(item.getLat(), item.getLng()));
                        openACCBean.setCarNumber(CarNumber);
                        acc_Open = 1;
                    }
                    acc_Close = 0;
                }

                //ACC一直关闭到最后一个点
                else if (item.getAcc() == 0 && acc_Close == 1 && posI == gjPointList.size() - 1) {
                    // An ACC-off span still open at the last item ends there.
                    openACCBean.setACCKai(false);
                    openACCBean.setBitmap(R.mipmap.icon_parking);
                    openACCBean.setStopTime(item.getGpsTime());
                    openACCBean.setSpeed(item.getSpeed());
                    openACCBean.setTotal(item.getTotal());
                    openACCBean.setAngleFormat(item.getAngleFormat());
                    openACCBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    openACCBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(openACCBean.getStopTime(), openACCBean.getCurTime()));
                    mTingCheJiLu.add(openACCBean);
                    acc_Close = 0;
                }

                //行程记录
                if (item.getAcc() == 1 && ac_c_Open2 == 0) {
                    //ACC开 行程
                    xingChengBean = XingChengBean.getxingChengBean();
                    // ACC on with no trip open starts a trip at this item; when it is stopped,
                    // startTime marks a stop from the trip's beginning.
                    xingChengBean.setStartTime(item.getGpsTime());
                    xingChengBean.setStartLatlng(new LatLng(item.getLat(), item.getLng()));
                    xingChengBean.setYunxinglicheng(0);
                    xingChengBean.setTingcheshichang(0);
                    if (item.getSpeed() == 0) {
                        //停止时间=当前GPS时间
                        startTime = item.getGpsTime();
                    }
                    acc_Close2 = item.getSpeed() == 0 ? 0 : 1;
                    ac_c_Open2 = 1;
                }
                //行程中ACC保持开启
                else if (item.getAcc() == 1 && ac_c_Open2 == 1) {
                    // While the trip continues its mileage grows; moving to stopped records
                    // startTime, and stopped to moving counts one stop and adds its duration.
                    xingChengBean.setYunxinglicheng(xingChengBean.getYunxinglicheng() + item.getMileage_Interval());
                    if (item.getSpeed() == 0 && acc_Close2 != 0) {
                        startTime = item.getGpsTime();
                        acc_Close2 = 0;
                    } else if (item.getSpeed() != 0 && acc_Close2 == 0) {
                        xingChengBean.setTingchecishu(xingChengBean.getTingchecishu() + 1);
                        //停车时间=当前GPS时间-停止时间
                        xingChengBean.setTingcheshichang(xingChengBean.getTingcheshichang() + TimeUtil.differentDaysByMillisecond3(item.getGpsTime(), startTime));
                        acc_Close2 = 1;
                    }
                }
                //ACC关闭 行程结束
                if (item.getAcc() == 0 && ac_c_Open2 == 1) {
                    //停车时间=当前GPS时间-停止时间
                    xingChengBean.setTingcheshichang(xingChengBean.getTingcheshichang() + TimeUtil.differentDaysByMillisecond3(item.getGpsTime(), startTime));

                    // ACC off ends the trip: the current time minus startTime is added to the stop
                    // duration, the end point and final interval are recorded, and the running
                    // seconds and text come from start and stop times.
                    xingChengBean.setStopTime(item.getGpsTime());
                    xingChengBean.setStopLatlng(new LatLng(item.getLat(), item.getLng()));
                    xingChengBean.setYunxinglicheng(xingChengBean.getYunxinglicheng() + item.getMileage_Interval());
                    //运行的秒数
                    xingChengBean.setYunxingshichang_miao(TimeUtil.differentDaysByMillisecond3(xingChengBean.getStopTime(), xingChengBean.getStartTime()));
                    //运行时长
                    xingChengBean.setYunxingshichang(TimeUtil.differentDaysByMillisecond2(xingChengBean.getStopTime(), xingChengBean.getStartTime()));

                    // The trip is kept when its accumulated mileage plus this item's interval
                    // reaches 100: 80 plus 25 gives 105 and is kept.
                    if (xingChengBean.getYunxinglicheng() + item.getMileage_Interval() >= 100) {
                        xingchengList.add(xingChengBean);
                    }
                    ac_c_Open2 = 0;
                }
            }


            // Removes the offline markers of an earlier response before new ones go into
            // mOutLinelist.
            mBaiduMap.removeOverLays(mOutLinelist);

            //离线的点
            for (OfflinePointsBean bean : data) {
                // One marker per offline period at its converted start point; the tap handler
                // reads its bundle under "OutLine".
                Bundle bundle = new Bundle();
                bundle.putSerializable("OutLine_bean", bean);
                bundle.putString("type", "OutLine");
                MarkerOptions pOptions = new MarkerOptions()
                        .position(BDMapUtils.convert(new LatLng(bean.getStartLat(), bean.getStartLng())))
                        .extraInfo(bundle)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline))
                        .zIndex(9)
                        .draggable(true);

                mOutLinelist.add(mBaiduMap.addOverlay(pOptions));
            }


            return "";
        }

        /**
         * Runs on the main thread after the points are built; points has at least two entries
         * because drawTravel returns earlier otherwise.
         */
        protected void onPostExecute(String asd) {
            super.onPostExecute(asd);

            tv_xc.setCompoundDrawables(null, null, null, null);
            tv_xc.setText(xingchengList.size() + "个\n行程");

            tv_gjd.setCompoundDrawables(null, null, null, null);
            tv_gjd.setText(gjPointList.size() + "个\n轨迹点");
            totalMileage = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf(totalMileage / 1000), 1));
            List<List<LatLng>> lists = new ArrayList<>();
            lists.add(points);
            // Fits the map to the whole route with margins of 50.
            MapUtil.showAllArea2(XingChengDetailsActivity.this, mMapView, mBaiduMap, lists, 50, 50);
            LatLng start = points.get(0);
            LatLng end = points.get(points.size() - 1);
            Bundle bundle = new Bundle();
            bundle.putString("type", "起点");
            // Start and end markers carry only a type, so their tap details come from gjPointList.
            MarkerOptions o1 = new MarkerOptions().position(start).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin)).zIndex(9).extraInfo(bundle).draggable(true);
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "终点");
            MarkerOptions o2 = new MarkerOptions().position(end).extraInfo(bundle2).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end)).zIndex(9).draggable(true);
            // The full route is a dashed line textured with bitmapDescriptor1; polylineOverlay
            // keeps it for the track toggle and heading lookups.
            OverlayOptions overlayOptions = new PolylineOptions().width(25).dottedLine(true).points(points).customTexture(bitmapDescriptor1);
            mBaiduMap.addOverlay(o1);
            mBaiduMap.addOverlay(o2);
            polylineOverlay = (Polyline) mBaiduMap.addOverlay(overlayOptions);
            // A parking pass still running for older data is cancelled before the new one starts.
            if (anys2 != null) {
                anys2.cancel(true);
                anys2 = null;
            }
            anys2 = new PPointAnsyTry();
            // The first pass uses threshold "5", matching the initial value of number.
            anys2.execute(mTingCheJiLu, "5");

            detailDeviceNOTV.setText(CarNumber);

            // Looks up addresses for the first and last items' raw coordinates into the address
            // labels.
            BDMapUtils.LatToAddress2(gjPointList.get(0).getLat(), gjPointList.get(0).getLng(), startAdsTV, "");
            BDMapUtils.LatToAddress2(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng(), endAdsTV, "");


        }

        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }

    }

    ThreadTest threadTest;

    /**
     * True when the next play press should start a new run instead of resuming.
     */
    private boolean isFirst = true;

    /**
     * Main-thread side of playback. arg1 2 finishes the run: the player is stopped, the marker set
     * at the last point with the last segment's heading, and the controls reset so the next press
     * starts over. Other messages move the bar to arg2 and show the item's speed, total and time.
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msg.arg1 == 2) {
                    //最后进行还原
                    if (threadTest != null) {
                        isonDestroy = true;
                        Thread.interrupted();
                        threadTest = null;
                    }
                    // Needs at least two points, which the play branch requires before starting.
                    mMoveMarker.setPosition(points.get(points.size() - 1));
                    mMoveMarker.setRotate((float) getAngle(points.get(points.size() - 2), points.get(points.size() - 1)));

                    boolean isbound = mBaiduMap.getMapStatus().bound.contains(points.get(points.size() - 1));
                    if (!isbound) {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(points.get(points.size() - 1));
                        if (mBaiduMap != null && mapStatusUpdate != null) {
                            mBaiduMap.animateMapStatus(mapStatusUpdate);
                        }
                    }

                    // Bar and cursor go to points.size(), one past the last index, marking the run
                    // as complete.
                    if (playIV != null) {
                        isFirst = true;
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                        seekBar.setProgress(points.size());
                        pointIndex = points.size();
                        speedTV.setText((int) Math.ceil(gjPointList.get(gjPointList.size() - 1).getSpeed()) + "");

                        TextThumbSeekBar.txt = gjPointList.get(gjPointList.size() - 1).getTotal() + "公里";
                        TextThumbSeekBar.txt2 = gjPointList.get(gjPointList.size() - 1).getGpsTimeFormat();
                    }
                } else {
                    TravelItemBean travelItemBean = (TravelItemBean) msg.obj;
                    if (speedTV != null && travelItemBean != null) {
                        seekBar.setProgress(msg.arg2);
                        // Speed is rounded up: 42.3 shows 43.
                        speedTV.setText((int) Math.ceil(travelItemBean.getSpeed()) + "");
                        TextThumbSeekBar.txt = travelItemBean.getTotal() + "公里";
                        TextThumbSeekBar.txt2 = travelItemBean.getGpsTimeFormat();
                    }
                }

            }


        }
    }

    /**
     * Returns a fresh list of multipliers 1, 2, 4, 8, 16, 32, 64, also storing it in mlistBS. The
     * plus and minus buttons find the current text in it and step to a neighbour, so tv_beishu has
     * to hold one of these values.
     */
    public List<StringIntBean> setTxtBeiShu() {
        mlistBS = new ArrayList<>();
        mlistBS.add(new StringIntBean("1"));
        mlistBS.add(new StringIntBean("2"));
        mlistBS.add(new StringIntBean("4"));
        mlistBS.add(new StringIntBean("8"));
        mlistBS.add(new StringIntBean("16"));
        mlistBS.add(new StringIntBean("32"));
        mlistBS.add(new StringIntBean("64"));
        return mlistBS;
    }

    /**
     * Whether the last response had a drawable track.
     */
    private boolean isHaveData = false;

    /**
     * 获取图标方向
     *
     * @param index Marker的下标
     */
    private double getAngle(int index, LatLng startPoint, LatLng endPoint) {
        // index is the segment's end index; after adding 1 it is compared with points.size(), so
        // the final segment, e.g. end index 99 of 100 points, returns -1 instead of a computed
        // heading.
        index += 1;
        if (index >= points.size()) {
            return -1;
        }

        return getAngle(startPoint, endPoint);
    }

    /**
     * 为地图设置 marker 图标
     */
    public BitmapDescriptor setBitMap(int res) {
        // Loads a marker icon from a drawable resource.
        return BitmapDescriptorFactory.fromResource(res);
    }

    /**
     * Overlays kept for later removal or toggling: offline markers, parking markers and fence
     * shapes; the fence toggle shows and hides the last list.
     */
    List<Overlay> mOutLinelist = new ArrayList<>();
    List<Overlay> mPlist = new ArrayList<>();
    List<Overlay> mDianZiWeiLan = new ArrayList<>();
    /**
     * Fence names already drawn for the current response, so a fence appearing in several events
     * gets one shape.
     */
    List<String> weilanName;
    /**
     * Last fence response, replayed by redrawWeiLan after the map is cleared.
     */
    AllWeiLanBean lastWeiLanData;

    /**
     * Rebuilds fence markers and shapes after a map clear; parking entries come back later from
     * PPointAnsyTry.
     */
    private void redrawWeiLan() {
        mAllMarkerList.clear();
        if (lastWeiLanData != null) {
            carFenceInNoticeListView(lastWeiLanData);
        }
    }

    /**
     * Draws the fence events: for each one an entry marker at its start point and an exit marker
     * at its end point, both registered in mAllMarkerList, plus the fence's shape once per fence
     * name. The response is kept for redrawWeiLan.
     */
    @Override
    public void carFenceInNoticeListView(AllWeiLanBean mAllWeiLanData) {
        stopProgressDialog();
        lastWeiLanData = mAllWeiLanData;
        List<AllWeiLanBean.DataBean> mAllWeiLanList = mAllWeiLanData.getData();

        tv_dzwl.setCompoundDrawables(null, null, null, null);
        // The label shows the fence count from getCountItems and the number of events.
        tv_dzwl.setText(mAllWeiLanData.getCountItems() + "个" + mAllWeiLanList.size() + "次\n电子围栏");
        // Fresh lists on each call; shapes from an earlier call stay on the map until it is
        // cleared.
        mDianZiWeiLan = new ArrayList<>();
        weilanName = new ArrayList<>();
        for (AllWeiLanBean.DataBean mbean : mAllWeiLanList) {
            int currentResID = 0;
            int currentResID2 = 0;
            // Icons follow the alarm text: "驶出围栏" swaps the pair, and any other text uses the same
            // pair as "驶入围栏".
            if (mbean.getAlarmTypeName().contains("驶入围栏")) {
                currentResID = R.mipmap.dianziweilan_ditu_ru;
                currentResID2 = R.mipmap.dianziweilan_ditu;
            } else {
                if (mbean.getAlarmTypeName().contains("驶出围栏")) {
                    currentResID = R.mipmap.dianziweilan_ditu;
                    currentResID2 = R.mipmap.dianziweilan_ditu_ru;
                } else {
                    currentResID = R.mipmap.dianziweilan_ditu_ru;
                    currentResID2 = R.mipmap.dianziweilan_ditu;
                }
            }

            // Both markers share the event bean; their type decides which fields the tap handler
            // shows.
            Bundle bundle = new Bundle();
            bundle.putString("type", "进围栏");
            bundle.putSerializable("bean", mbean);

            //驶入围栏
            MarkerOptions DianZiWeiLan = new MarkerOptions()
                    .position(BDMapUtils.convert(new LatLng(mbean.getLat(), mbean.getLng())))
                    .icon(setBitMap(currentResID)).zIndex(9)
                    .extraInfo(bundle)
                    .draggable(true);
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "出围栏");
            bundle2.putSerializable("bean", mbean);

            //驶出围栏
            MarkerOptions DianZiWeiLan2 = new MarkerOptions()
                    .position(BDMapUtils.convert(new LatLng(mbean.getEnd_Lat(), mbean.getEnd_Lng())))
                    .icon(setBitMap(currentResID2)).zIndex(9)
                    .extraInfo(bundle2)
                    .draggable(true);

            mBaiduMap.addOverlay(DianZiWeiLan);
            mBaiduMap.addOverlay(DianZiWeiLan2);

            mAllMarkerList.add(new MapMarkerBean(currentResID, bundle, BDMapUtils.convert(new LatLng(mbean.getLat(), mbean.getLng()))));
            mAllMarkerList.add(new MapMarkerBean(currentResID2, bundle2, BDMapUtils.convert(new LatLng(mbean.getEnd_Lat(), mbean.getEnd_Lng()))));

            //查看区域
            if (weilanName != null && weilanName.size() > 0) {
                // weilanName was emptied above, so the first event draws through the else branch
                // and later events draw only for fence names not yet seen.
                if (!weilanName.contains(mbean.getFenceName())) {
                    addWeiLan(mbean);
                }
            } else {
                addWeiLan(mbean);
            }
        }
    }

    /**
     * Draws one fence shape and remembers its name. Type 10 is drawn as a circle and anything else
     * as a polygon; shapes are hidden in the trip layout and added to mDianZiWeiLan for the
     * toggle.
     */
    public void addWeiLan(AllWeiLanBean.DataBean mbean) {
        weilanName.add(mbean.getFenceName());
        //圆形围栏
        if (mbean.getFenceType() == 10) {
            // The circle is centred on the first stored point, with the fence's range as radius.
            LatLng latu = BDMapUtils.convert(new LatLng(mbean.getPoints().get(0).getLat(), mbean.getPoints().get(0).getLng()));
            //围栏-圆心
            OverlayOptions ooCircle = new CircleOptions().center(latu)
                    .radius(mbean.getFenceRange())
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay mCircle = mBaiduMap.addOverlay(ooCircle);
            if (detailsTitletype.equals("行程详情")) {
                mCircle.setVisible(false);
            } else {
                mCircle.setVisible(true);
            }
            mDianZiWeiLan.add(mCircle);
            boundsBuilder.include(latu);
            // Each circular fence recentres the map on itself at zoom 15, so with several the last
            // one drawn sets the view.
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(latu, 15);
            if (mBaiduMap != null && mapStatusUpdate != null) {
                mBaiduMap.animateMapStatus(mapStatusUpdate);
            }
        } else {
            //多边形
            List<LatLng> mlist = new ArrayList<>();
            // Every vertex is converted and also added to boundsBuilder.
            for (AllWeiLanBean.DataBean.PointsBean point : mbean.getPoints()) {
                LatLng latu2 = BDMapUtils.convert(new LatLng(point.getLat(), point.getLng()));
                DPoint dPoint = new DPoint(latu2.latitude, latu2.longitude);
                mlist.add(latu2);
                boundsBuilder.include(new LatLng(dPoint.getLatitude(), dPoint.getLongitude()));
            }

            OverlayOptions ooCircle2 = new PolygonOptions()
                    .points(mlist)
                    .fillColor(Color.parseColor("#669ba8b4"))
                    .stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay mPlonygon = mBaiduMap.addOverlay(ooCircle2);
            // In the fence layout the map is fitted to this polygon, so again the last one drawn
            // decides the view.
            if (detailsTitletype.equals("行程详情")) {
                mPlonygon.setVisible(false);
            } else {
                mPlonygon.setVisible(true);
                List<List<LatLng>> mAllMArkerLatLng = new ArrayList<>();
                mAllMArkerLatLng.add(mlist);
                MapUtil.showAllArea2(XingChengDetailsActivity.this, mMapView, mBaiduMap, mAllMArkerLatLng, 50, 50);
            }

            mDianZiWeiLan.add(mPlonygon);

        }
    }

    /**
     * Bounds of the fence points drawn, built up across calls.
     */
    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

    /**
     * Two-point start segment that moveLooper hands to the played line.
     */
    private List<LatLng> mlist = new ArrayList<>();

    /**
     * Returns the registered markers whose stored position equals the tapped marker's with exact
     * double comparison, possibly none; stored positions come from the same BDMapUtils.convert
     * calls used to place the markers.
     */
    public List<MapMarkerBean> isMarker(Marker marker) {
        List<MapMarkerBean> mList = new ArrayList<>();
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            LatLng mLatLng = mAllMarkerList.get(i).getLatLng();
            if (marker.getPosition().latitude == mLatLng.latitude && marker.getPosition().longitude == mLatLng.longitude) {
                mList.add(mAllMarkerList.get(i));
            }
        }
        return mList;
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Toggles a multipoint overlay of every track item. Showing builds one item per point, titled
     * in the fixed newline-separated format the multipoint tap handler parses; hiding removes the
     * overlay and restores the text colour.
     */
    private void setGuiJi() {
        if (gjPointList.size() == 0) return;
        if (isShow) {
            isShow = false;
            tv_gjd.setTextColor(getResources().getColor(R.color.new_206));

            BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_tjd);

            // Eleven fields in this order: tag, GPS time, service time, angle, ACC, total, speed,
            // lat, lng, satellite, location type.
            List<MultiPointItem> options = new ArrayList<MultiPointItem>();
            for (int i = 0; i < gjPointList.size(); i++) {

                LatLng sourceLatLng = new LatLng(gjPointList.get(i).getLat(), gjPointList.get(i).getLng());
                LatLng target_ll = BDMapUtils.convert(sourceLatLng);
                MultiPointItem item = new MultiPointItem(target_ll);
                //在点上标注文字
                item.setTitle("轨迹点" + "\n" +
                        gjPointList.get(i).getGpsTimeFormat() + "\n" +
                        gjPointList.get(i).getServiceTimeFormat() + "\n" +
                        gjPointList.get(i).getAngleFormat() + "\n" +
                        gjPointList.get(i).getAccFormat() + "\n" +
                        gjPointList.get(i).getTotal() + "\n" +
                        gjPointList.get(i).getSpeed() + "\n" +
                        gjPointList.get(i).getLat() + "\n" +
                        gjPointList.get(i).getLng() + "\n" +
                        gjPointList.get(i).getSatellite() + "\n" +
                        gjPointList.get(i).getLocationType());
                options.add(item);

            }

            MultiPointOption mMultiPointOption = new MultiPointOption();
            mMultiPointOption.setMultiPointItems(options);
            mMultiPointOption.setIcon(bitmapDescriptor);

            //在地图上添加多点，并显示
            mMultiPoint = (MultiPoint) mBaiduMap.addOverlay(mMultiPointOption);
        } else {
            tv_gjd.setTextColor(getResources().getColor(R.color.new_232));
            isShow = true;
            if (mMultiPoint != null) {
                mMultiPoint.remove();
            }
        }

    }


}
