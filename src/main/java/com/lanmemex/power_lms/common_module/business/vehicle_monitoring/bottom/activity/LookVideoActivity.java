/*
 * Shows one vehicle's live video channels over a map of its position, with controls for screen
 * recording, snapshot, listen-in audio, talkback and orientation. Every resume starts a 30-second
 * car-details poll through the presenter and logs in to the video server with credentials read
 * from saved preferences. A successful login goes through mHandler, which creates a NetClient,
 * builds one RealPlay tile per channel in the adapter and starts playback. Each control tap
 * restarts a 300-second countdown that warns at 30 seconds and then stops video, talkback and
 * monitor. Pause and destroy cancel both timers, stop all media and uninitialize the client.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.babelstar.gviewer.NetClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.CARLogin;
import com.lanmemex.power_lms.common_module.business.main.bean.CARZhuaPai;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.LookVideoAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LookVideoModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LookVideoPresenter;
import com.lanmemex.power_lms.server.ScreenRecordService;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.SerializeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import net.babelstar.common.play.Monitor;
import net.babelstar.common.play.RealPlay;
import net.babelstar.common.play.Talkback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter and model are supplied by the base activity; initPresenter must connect them
 * before the poll in onResume calls the presenter.
 */
public class LookVideoActivity extends BaseActivity<LookVideoPresenter, LookVideoModel> implements LookVideoContract.View {

    /**
     * Stays 0 when the stored configuration has no video section, and updateServer passes it on as
     * is.
     */
    public int NETEAST_HOST_CARLOCATION_PORT;
    BaiduMap mBaiduMap;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;//标题
    @Bind(R.id.tv_carname)
    TextView tv_carname;//标题

    @Bind(R.id.mapview)
    MapView mmapview;//地图
    @Bind(R.id.lin_top)
    LinearLayout lin_top;//上方布局
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_speed)
    TextView tv_speed;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_state)
    TextView tv_state;

    @Bind(R.id.img1)
    ImageView btnimg1;
    @Bind(R.id.img2)
    ImageView btnimg2;
    @Bind(R.id.img3)
    ImageView btnimg3;
    @Bind(R.id.img4)
    ImageView btnimg4;
    @Bind(R.id.img5)
    ImageView btnimg5;
    @Bind(R.id.img6)
    ImageView btnimg6;
    @Bind(R.id.img7)
    ImageView btnimg7;
    @Bind(R.id.rel_top)
    RelativeLayout rel_top;//地图上方覆盖的布局
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;

    @Bind(R.id.gra_shipin)
    GridLayout gra_shipin;
    @Bind(R.id.ircl)
    IRecyclerView ircl;
    LookVideoAdapter wdclAdapter;
    GridLayoutManager manager;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;

    /**
     * Countdown length in one-second ticks, so 300 gives five minutes of video before resetTime
     * runs.
     */
    int COUNTDIWN = 300;
    String username = "";
    String password = "";
    /**
     * Session id from the last login; null until the first login succeeds, which makes a snapshot
     * tap log in first.
     */
    String jsession;
    private NetClient mNetClient;
    private boolean m_Login;
    /**
     * Index of the selected tile, reused as the channel number for snapshot, talkback and
     * listen-in requests.
     */
    private int mselectPosition = 0;
    /**
     * From the launch intent; 0 yields no tiles, 1 a single-column list and any other value a
     * two-column grid.
     */
    public int VideoChannelNumber = 0;
    String devName = "";
    String carId = "";
    String DeviceNumber = "";
    /**
     * Guards StartAV against a second start; only set when at least one tile exists.
     */
    private boolean mIsStartAV = false;
    /**
     * Seconds left in the countdown, decremented on the Timer thread by startTime.
     */
    private int msgReSendInterval = 300;
    Timer sendMsgTimer;//请求车辆定位
    Timer sendMsgTimer2;//视频自动关闭倒计时
    //视频截图
    boolean isZhuaPai = false;
    public String NETEAST_HOST_CARLOCATION = "";

    /**
     * devName travels under the key carNumber, which initView reads back.
     */
    public static void goToPage(Activity mContext, String devName, String carId, String deviceNumber, int videoChannelNumber) {
        Intent intent = new Intent(mContext, LookVideoActivity.class);
        intent.putExtra("carNumber", devName);
        intent.putExtra("carId", carId);
        intent.putExtra("DeviceNumber", deviceNumber);
        intent.putExtra("VideoChannelNumber", videoChannelNumber);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Intent extras are read before the adapter and layout manager are built because the channel
     * count picks the layout.
     */
    @Override
    public void initView() {

        devName = getIntent().getStringExtra("carNumber");
        carId = getIntent().getStringExtra("carId");
        DeviceNumber = getIntent().getStringExtra("DeviceNumber");
        VideoChannelNumber = getIntent().getIntExtra("VideoChannelNumber", 0);
        if (tv_carname != null) {
            tv_carname.setText(devName);
        }
        mBaiduMap = mmapview.getMap();
        mmapview.showZoomControls(false);//不显示缩放按钮
        lin_top.setAlpha(0.5f);
        titleBarTitle.setText(devName);
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        wdclAdapter = new LookVideoAdapter(this, R.layout.lookvideo_item, new ArrayList<>(), mselectPosition);
        wdclAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        if (VideoChannelNumber == 1) {
            LinearLayoutManager ms = new LinearLayoutManager(this);
            ircl.setLayoutManager(ms);
        } else {

            // Vertical scrolling is turned off so the grid tiles stay fixed in place.
            manager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            ircl.setLayoutManager(manager);
        }
        ircl.setAdapter(wdclAdapter);
        // Selecting a tile only moves the highlight and the active channel; video keeps playing on
        // every tile.
        wdclAdapter.setOnItemClickListener(new LookVideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RealPlay data, int position) {
                if (null != wdclAdapter) {
                    if (position != wdclAdapter.getSelectPosition()) {
                        wdclAdapter.selectPosition = position;
                        wdclAdapter.notifyDataSetChanged();
                    }
                    mselectPosition = position;
                    // With sound on, the monitor is moved to the newly selected channel. This
                    // mirrors onMonitorStop then onMonitorStart but keeps the same Monitor instance.
                    if (isShengYin) {
                        if (mMonitor != null) {
                            mMonitor.stopMonitor();
                            mMonitor.startMonitor(DeviceNumber, mselectPosition);
                        }
                    }


                }
            }
        });
        // Registration is skipped if already done; because the subscriber is sticky, a column
        // event posted before this screen opened is delivered right here.
        if (!EventBus.getDefault().isRegistered(this)) {
            //第一步注册时加入了黏性事件 stickyEvent
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.test;
    }


    /**
     * Every branch except back and map type calls startTime, so any control tap gives the video
     * another full five minutes.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_replace, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                // The service is unbound before finishing so that onPause sees isBind false and
                // does not unbind again.
                if (serviceConnection != null && isBind) {
                    unbindService(serviceConnection);
                    isBind = false;
                }
                finish();
                break;
            //切换地图
            case R.id.tv_replace:
                // isNormal true means the satellite layer is showing, so the next tap goes back to
                // the normal map.
                if (isNormal) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.img1:
                // Stopping video also stops the monitor; when starting, the monitor restarts only
                // if sound was turned on earlier.
                if (mIsStartAV) {
                    btnimg1.setImageResource(R.mipmap.btn_img1);
                    StopAV();
                    onMonitorStop();
                } else {
                    btnimg1.setImageResource(R.mipmap.btn_img1_1);
                    StartAV();
                    if (isShengYin) {
                        onMonitorStart();
                        btnimg5.setImageResource(R.mipmap.btn_img5_5);
                    }
                }
                break;
            case R.id.img2:
                startTime();
                checkPermission();
                break;
            case R.id.img4:
                // The snapshot needs storage permission because the downloaded picture is saved to
                // the public Pictures folder.
                PermissionUtil permissionUtil2 = new PermissionUtil(LookVideoActivity.this, "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要您授权相册权限用于实现抓拍功能，是否同意？"
                        , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.READ_EXTERNAL_STORAGE},
                        new PermissionUtil.onSelectListener() {
                            @Override
                            public void onSelect(boolean isSelected) {
                                if (isSelected) {
                                    startTime();
                                    // Without a session the request is a login; the snapshot is
                                    // not sent from this branch.
                                    if (jsession != null && !jsession.equals("")) {
                                        postZhuaPaidata(jsession, DeviceNumber);
                                    } else {
                                        new Thread(new Runnable() {
                                            @Override
                                            public void run() {
                                                postLogindata();
                                            }
                                        }).start();
                                    }
                                } else {
                                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                                }
                            }
                        });

                break;
            // mMonitor being null decides the toggle; isShengYin remembers the choice so img1 and
            // tile clicks can restart audio.
            case R.id.img5:
                startTime();
                if (mMonitor == null) {
                    isShengYin = true;
                    onMonitorStart();
                    btnimg5.setImageResource(R.mipmap.btn_img5_5);
                } else {
                    isShengYin = false;
                    onMonitorStop();
                    btnimg5.setImageResource(R.mipmap.btn_img5);
                }


                break;
            // Talkback uses the selected channel and toggles on whether mTalkback exists.
            case R.id.img6:
                startTime();
                if (mTalkback == null) {
                    onTalkStart();
                    btnimg6.setImageResource(R.mipmap.btn_img6_6);
                } else {
                    onTalkStop();
                    btnimg6.setImageResource(R.mipmap.btn_img6);
                }
                break;
            case R.id.img7:
                startTime();
                // The requested orientation flips, which later calls onConfigurationChanged to
                // hide or show the overlays.
                if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }

                break;
        }
    }

    /**
     * Runs on the main thread when the countdown reaches zero; restoring msgReSendInterval lets a
     * later startTime begin from 300 again.
     */
    private void resetTime() {
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
        }
        msgReSendInterval = COUNTDIWN;

        StopAV();
        onTalkStop();
        onMonitorStop();
        btnimg1.setImageResource(R.mipmap.btn_img1);
    }

    /**
     * Runs on every return to this screen, so credentials are reread and a fresh login and tile
     * set are made each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        // The previous timer is cancelled first so two polls never run together; the first poll
        // fires at once and then every 30000 ms.
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() { //定时获取车辆详情
            @Override
            public void run() {
                mPresenter.getCarDetailsPresenter(carId);
            }
        }, 0, 30 * 1000);

        // Without a saved configuration the credentials stay empty and postLogindata shows a toast
        // instead of logging in.
        String peiZhiJson = SPDefaultHelper.getString("mqtt_data");
        if (peiZhiJson != null && !peiZhiJson.equals("")) {
            MqttPeiZhiBean peiZhiBean = SerializeUtil.deSerialize(peiZhiJson, MqttPeiZhiBean.class);
            if (peiZhiBean != null) {
                if (peiZhiBean.getVedio() != null) {
                    username = peiZhiBean.getVedio().getVedioUserName();
                    password = peiZhiBean.getVedio().getVedioPassword();
                    NETEAST_HOST_CARLOCATION = peiZhiBean.getVedio().getVedioTcpHost();
                    NETEAST_HOST_CARLOCATION_PORT = peiZhiBean.getVedio().getVedioTcpPort();

                }
            }
        }

        postLogindata();
    }

    /**
     * Stopping playback before uninitializing the client keeps tiles from using a released
     * NetClient; talkback and monitor are dropped as well.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        StopAV();
        if (mNetClient != null) {
            NetClient.UnInitialize();
        }

        onTalkStop();
        onMonitorStop();
        if (serviceConnection != null && isBind) {
            unbindService(serviceConnection);
            isBind = false;
        }
    }

    /**
     * Same teardown as onPause, repeated because onPause may already have run and each step checks
     * its own state first.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);

        // This clears sticky events for the whole app, not just those for this screen.
        EventBus.getDefault().removeAllStickyEvents();//清除所有的黏性事件
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        StopAV();
        if (mNetClient != null) {
            NetClient.UnInitialize();
        }

        onTalkStop();
        onMonitorStop();
        if (serviceConnection != null && isBind) {
            unbindService(serviceConnection);
            isBind = false;
        }
        super.onDestroy();
    }

    /**
     * Redraws the map with one marker for the car, carrying its name as an info window label above
     * the icon.
     */
    private void createCenterMarker(CarDetailsBean ss) {
        // Clearing first keeps only the latest position, since this runs on each details update.
        mBaiduMap.clear();
        // icon
        Bitmap myMarker = CarStateFactory.getCarColorIcon(ss.getIconCode(), ss.getIconVersion(), ss.getCarDisplayColorFormat(), 0.6f);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(myMarker);
        // Raw coordinates are converted with BDMapUtils.convert before use, matching the
        // conversion CarDetailsView applies when centering.
        LatLng point = new LatLng(ss.getLat(), ss.getLng());// 纬度、经度
        LatLng mapPoint = BDMapUtils.convert(point);
        //为了在地图上显示车辆名称，需要两步操作：1、将按钮转换为覆盖物图片 2、用它实例化一个InfoWindow对象
        //实例化一个Button类的对象
        Button tvMaker = new Button(this);
        //设置文本，即车辆名称
        tvMaker.setBackground(null);
        tvMaker.setText(ss.getCarNumber());
        int textColor = CarStateFactory.getCarTextColorByStatus(ss.getCarDisplayColorFormat());
        tvMaker.setTextColor(getResources().getColor(textColor));
        tvMaker.setPadding(5, 5, 5, 5);
        tvMaker.setTextSize(12);
        // 将View添加到覆盖物上
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(tvMaker);
        // The -20 y offset lifts the name label above the point the marker is anchored to.
        InfoWindow mInfoWindow = new InfoWindow(bitmap, mapPoint, -20, null);
        // The heading is turned into 360 minus angle, so an angle of 90 gives a rotation of 270.
        MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f)// 设置marker标注

                .position(mapPoint).rotate(360 - ss.getAngle()).visible(true).icon(bitmapDescriptor)
                .infoWindow(mInfoWindow);
        mBaiduMap.addOverlay(markerOptions);
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Fills the status, time and speed texts, then recenters the map on the car at the current
     * zoom so a user's zoom level survives each refresh.
     */
    @Override
    public void CarDetailsView(CarDetailsBean data) {
        if (tv_state != null) {
            tv_state.setText(data.getCarStatusFormat());
        }
        if (tv_time != null) {
            tv_time.setText(data.getGpsTimeFormat());
        }
        if (tv_speed != null) {
            tv_speed.setText(String.format(mContext.getResources().getString(R.string.car_location_str), String.valueOf(data.getSpeed()), data.getMileage_DayFormat(), data.getCarStatusFormat(), data.getAccFormat()));
        }
        // The check runs on each call, so an offline car shows the toast again on every poll.
        if (data.getCarStatusFormat().contains("离线")) {
            ToastUtil.showToast("车辆离线");
        } else if (data.getCarStatusFormat().contains("未激活")) {
            ToastUtil.showToast("当前设备未激活");
        }
        float zoom = mBaiduMap.getMapStatus().zoom;
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(BDMapUtils.convert(new LatLng(data.getLat(), data.getLng())), zoom);
        mBaiduMap.setMapStatus(mapStatusUpdate);//将地图中心点移动到车辆位置
        createCenterMarker(data);
        BDMapUtils.LatToAddress2(data.getLat(), data.getLng(), tv_location, "位置：");
    }

    /**
     * Ties the screen-capture consent result in onActivityResult back to connectService.
     */
    private static final int REQUEST_CODE = 101;
    ScreenRecordService screenRecordService;
    private boolean isBind = false;
    private boolean isNormal = false;
    MediaProjectionManager mediaProjectionManager;
    MediaProjection mediaProjection;
    DisplayMetrics metrics;

    /**
     * Only an accepted capture request with REQUEST_CODE starts recording; the result code and
     * data go to the service as extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            try {
                WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
            } catch (Exception e) {
                Log.e("ssssssss", "MediaProjection error");
            }
            Intent intent = new Intent(this, ScreenRecordService.class);
            intent.putExtra("code", resultCode);
            intent.putExtra("data", data);
            //开始录屏
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Recording is started only on Android 8.0 and above, where a foreground service
                // start is used; on older versions nothing starts.
                startForegroundService(intent);
                btnimg2.setImageResource(R.mipmap.btn_img2_2);
                ToastUtil.showToast("开始录屏");
            }
        }
    }

    /**
     * Asks the system for screen-capture consent; the answer arrives in onActivityResult.
     */
    public void connectService() {
        mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
        startActivityForResult(captureIntent, REQUEST_CODE);
    }

    /**
     * On connect it keeps the service instance and asks for capture consent just like
     * connectService.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            ScreenRecordService.ScreenRecordBinder binder = (ScreenRecordService.ScreenRecordBinder) service;
            screenRecordService = binder.getScreenRecordService();
            mediaProjectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, REQUEST_CODE);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Toast.makeText(LookVideoActivity.this, "录屏服务未连接成功，请重试！", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Recording goes ahead only if all listed permissions are granted; a refusal only shows a
     * toast.
     */
    public void checkPermission() {
        PermissionUtil permissionUtil = new PermissionUtil(LookVideoActivity.this, "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要您授权录音、拍照和文件管理权限用于录屏功能，是否同意？"
                , new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE
                , Manifest.permission.READ_PHONE_STATE
                , Manifest.permission.RECORD_AUDIO
                , Manifest.permission.CAMERA},
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean isSelected) {
                        if (isSelected) {
                            connectService();
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }

    /**
     * Landscape hides the map overlay and title bar and tells the adapter to lay out tiles for
     * full width; portrait restores both.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            rel_top.setVisibility(View.GONE);
            title_bar_layout.setVisibility(View.GONE);
            wdclAdapter.setConfig(true);
            wdclAdapter.notifyDataSetChanged();
        } else if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            rel_top.setVisibility(View.VISIBLE);
            title_bar_layout.setVisibility(View.VISIBLE);
            wdclAdapter.setConfig(false);
            wdclAdapter.notifyDataSetChanged();
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * The second parameter is filled with the device number by the caller, not the car id.
     */
    public void postZhuaPaidata(final String jsession, final String carId) {
        ApiConstants.HOST_CHANGE = true;
        // Requests one picture for the selected channel; the result arrives on the subscriber and
        // is forwarded to mHandler.
        Api.getDefault(2).capturePicture(jsession, 1, 1, carId, mselectPosition)
                .compose(RxHelper.handleResult_carLocation())
                .subscribe(new RxSubscriber<CARZhuaPai>(this, false) {
                    @Override
                    protected void _onNext(CARZhuaPai t) {
                        // Result 0 passes the picture's download URL to mHandler case 3, which
                        // downloads and saves it.
                        if (t.getResult() == 0) {
                            Message msg = new Message();
                            msg.obj = t.getDownUrl();
                            msg.what = 3;
                            mHandler.sendMessage(msg);

                        } else if (t.getResult() == 5) {
                            // Result 5 means the session no longer exists, so mHandler case 5 logs
                            // in again.
                            isZhuaPai = true;
                            Message msg = new Message();
                            msg.what = 5;
                            mHandler.sendMessage(msg);
                        } else {
                            ToastUtil.showToast(setReadMessage(t.getResult()));
                        }
                    }


                    @Override
                    protected void _onError(String message) {


                    }

                });
    }

    /**
     * 登录并获取JSESSION
     */
    public void postLogindata() {
        // Both credentials must be non-empty, which onResume ensures only after reading a saved
        // video configuration.
        if (!username.equals("") && !password.equals("")) {
            ApiConstants.HOST_CHANGE = true;
            Api.getDefault(2).location_login2(username, password).compose(RxHelper.handleResult_carLocation())
                    .subscribe(new RxSubscriber<CARLogin>(this, false) {
                        @Override
                        protected void _onNext(CARLogin t) {
                            // The session goes through mHandler so NetClient setup and tile
                            // creation happen on the main thread.
                            if (t.getResult() == 0) {
                                String jsession = t.getJSESSIONID();
                                Message msg = new Message();
                                msg.what = 1;
                                msg.obj = jsession;
                                mHandler.sendMessage(msg);
                                m_Login = true;
                            } else {
                                ToastUtil.showToast(setReadMessage(t.getResult()));
                            }
                        }

                        @Override
                        protected void _onError(String message) {

                        }
                    });
        } else {
            ToastUtil.showToast("用户名或密码为空。");
        }
    }


    /**
     * Message codes: 1 login done, 3 snapshot URL ready, 4 start playback without a session, 5
     * re-login, 6 countdown warning.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //视频音频
            switch (msg.what) {
                // Old tiles are stopped before replaceAll so that none keep playing after the list
                // is swapped out.
                case 1:
                    jsession = (String) msg.obj;
                    StopAV();
                    mNetClient = new NetClient();
                    // NetClient is pointed at the app's external files directory before the
                    // session is set.
                    String pathb = LookVideoActivity.this.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
                    mNetClient.Initialize(pathb);
                    mNetClient.SetJniEnv();
                    mNetClient.SetSession(jsession);
                    List<EventbusBean> ebs = new ArrayList<>();
                    List<RealPlay> wdclBeans = new ArrayList<>();

                    // One tile per channel. For example, 4 channels give 4 RealPlay tiles, replacing
                    // any from an earlier login.
                    for (int i = 0; i < VideoChannelNumber; i++) {
                        wdclBeans.add(new RealPlay(mContext));
                        ebs.add(new EventbusBean());
                    }
                    wdclAdapter.replaceAll(wdclBeans);
                    // Without a server host or device number the new tiles stay idle and the toast
                    // from updateServer explains why.
                    if (!updateServer()) {
                        return;
                    }


                    LookVideoActivity.this.StartAV();
                    break;
                // Unlike case 1, this uses external storage root and sets no session.
                case 4:
                    String rootPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
                    mNetClient = new NetClient();
                    mNetClient.Initialize(rootPath);
                    mNetClient.SetJniEnv();
                    if (!updateServer()) {
                        return;
                    }
                    StartAV();
                    break;
                //抓拍
                case 3:
                    // The download is done on a new thread because the Glide call in startDownload
                    // blocks until the picture is fetched.
                    ToastUtil.showToast("抓拍成功。");
                    final String downurl = (String) msg.obj;
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            startDownload(LookVideoActivity.this, downurl);
                        }
                    });
                    thread.start();

                    break;
                // Reached after a snapshot returned result 5; a successful login then rebuilds the
                // tiles through case 1.
                case 5:
                    postLogindata();
                    break;
                // Sent by startTime when 30 seconds of the countdown remain.
                case 6:
                    ToastUtil.showToast("视频还有30秒钟自动关闭。");
                    break;

            }
        }
    };
    /**
     * Holds the last saved picture so startDownload can check that the file was written.
     */
    private File currentFile;

    /**
     * 图片保存
     *
     * @param context
     * @param bitmap
     */
    public void saveImageToGallery(Context context, Bitmap bitmap) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsoluteFile(), "新建文件夹");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        // Millisecond timestamps keep names distinct between snapshots, e.g. 1700000000000.jpg.
        String fileName = System.currentTimeMillis() + ".jpg";
        currentFile = new File(appDir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(currentFile);
            // Quality 100 asks for the least JPEG compression.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //扫描媒体路径更新照片
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(currentFile.getPath()))));
    }

    /**
     * 图片下载
     *
     * @param context
     * @param url
     */
    public void startDownload(Context context, String url) {
        // Runs on a worker thread; the Glide get call blocks until the picture is decoded.
        Bitmap bitmap = null;
        try {
            // Integer.MIN_VALUE as both sizes is Glide's value for loading the image at its
            // original size.
            bitmap = (Bitmap) com.bumptech.glide.Glide.with(context).load(url).asBitmap().into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            if (bitmap != null) {
                saveImageToGallery(context, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Success requires both a decoded bitmap and an existing saved file. The download
            // thread has no Looper, so the toast is shown from the main thread.
            final boolean saved = bitmap != null && currentFile.exists();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(saved ? "成功保存相册。" : "保存失败");
                }
            });
        }
    }


    /**
     * Receives sticky column-switch strings on the main thread; only the grid mode has a manager
     * to change.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        // In single-channel mode no grid manager was created, so the event is ignored.
        if (manager == null) {
            return;
        }
        if (str.equals("切换1")) {

            manager.setSpanCount(1);  //设置为1列
        } else if (str.equals("切换2")) {
            manager.setSpanCount(2);  //设置为2列
        }
        // Setting the manager again makes the list lay out with the new span count.
        ircl.setLayoutManager(manager);
    }


    //视频播放库
    protected void StartAV() {
        // A second call while playing does nothing, so the countdown is not restarted from here.
        if (mIsStartAV) return;


        // Each tile plays the channel equal to its index, starting at 0.
        for (int i = 0; i < wdclAdapter.getAll().size(); i++) {
            RealPlay videoPlayer = wdclAdapter.get(i);
            // With COUNTDIWN 300 the label for the first tile reads CH1 followed by 5 and the
            // minutes suffix.
            videoPlayer.setViewInfo(DeviceNumber, DeviceNumber, i, "CH" + (i + 1) + " " + (COUNTDIWN / 60) + "分钟关闭");
            videoPlayer.setVideoBmpExtend(false);
            videoPlayer.StartAV(false, true);

            mIsStartAV = true;
        }
        btnimg1.setImageResource(R.mipmap.btn_img1_1);
        startTime();

    }


    /**
     * If the adapter is empty the loop does not run and mIsStartAV keeps its value.
     */
    protected void StopAV() {
        for (int i = 0; i < wdclAdapter.getAll().size(); i++) {
            wdclAdapter.get(i).StopAV();
            wdclAdapter.get(i).stopRecord();
            // The countdown is cancelled too, so a stopped video cannot trigger resetTime later.
            mIsStartAV = false;
        }
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
    }

    /**
     * Any earlier countdown is replaced, so calls reset the remaining time to 300 rather than
     * adding to it.
     */
    public void startTime() {
        if (sendMsgTimer2 != null) {
            sendMsgTimer2.cancel();
            sendMsgTimer2 = null;
        }
        msgReSendInterval = COUNTDIWN;
        sendMsgTimer2 = new Timer();
        sendMsgTimer2.schedule(new TimerTask() {
            @Override
            public void run() {

                // The decrement runs before the compare, so the first tick gives 299, the warning
                // comes at 30 and resetTime at 0.
                if (--msgReSendInterval == 30) {
                    Message msg = new Message();
                    msg.what = 6;
                    mHandler.sendMessage(msg);
                } else if (msgReSendInterval <= 0) {
                    // resetTime touches views, so it is posted to the main thread from the Timer
                    // thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resetTime();
                        }
                    });
                }
            }
        }, 0, 1000);//每秒执行一次

    }

    /**
     * 更新服务地址
     *
     * @return 更新成功返回真，否则返回假
     */
    protected boolean updateServer() {
        // Needed before playback, talkback or listen-in can reach the server; both host and device
        // number must be non-empty.
        String svrip = NETEAST_HOST_CARLOCATION;
        String dno = DeviceNumber;
        if (svrip == null || dno == null || dno.isEmpty() || svrip.isEmpty()) {
            Toast.makeText(getApplicationContext(), "设备号或ip为空。", Toast.LENGTH_SHORT).show();
            return false;
        }

        // The same host is passed twice, together with the configured port and a fixed 0.
        NetClient.SetDirSvr(svrip, svrip, NETEAST_HOST_CARLOCATION_PORT, 0);
        m_Login = true;
        return true;

    }

    //对讲
    private Talkback mTalkback = null;

    /**
     * A failed updateServer leaves mTalkback null, so the next img6 tap tries again.
     */
    protected void onTalkStart() {
        if (mTalkback != null) return;
        if (!updateServer()) return;
        mTalkback = new Talkback();

        mTalkback.startTalkback(DeviceNumber, mselectPosition);

    }

    /**
     * Nulling the field lets img6 treat the next tap as a start.
     */
    protected void onTalkStop() {
        if (mTalkback != null) {
            mTalkback.stopTalkback();
            mTalkback = null;
        }
    }

    //音频控制
    private Monitor mMonitor = null;
    /**
     * Remembers that listen-in audio was chosen even while mMonitor is null after video stops.
     */
    boolean isShengYin = false;

    /**
     * A failed updateServer leaves mMonitor null, so the next img5 tap tries to start again.
     */
    protected void onMonitorStart() {
        if (mMonitor != null) return;
        if (!updateServer()) return;
        mMonitor = new Monitor();

        mMonitor.startMonitor(DeviceNumber, mselectPosition);
    }

    protected void onMonitorStop() {
        if (mMonitor != null) {
            mMonitor.stopMonitor();
            mMonitor = null;
        }
    }


    /**
     * Turns a server result code into a Chinese message for a toast; codes without a case, such as
     * 0 or 22, give an empty string.
     */
    public String setReadMessage(int result) {
        String msg = "";
        switch (result) {
            case 1:

                msg = "用户名不存在";
                break;
            case 2:
                msg = "密码错误";
                break;
            case 3:
                msg = "用户已停用";
                break;
            case 4:
                msg = "用户已过期";
                break;
            case 5:
                msg = "会话不存在";
                break;
            case 6:
                msg = "系统出现异常";
                break;
            case 7:
                msg = "请求参数不正确";
                break;
            case 8:
                msg = "没有车辆或者设备的操作权限";
                break;
            case 9:
                msg = "开始时间不得大于结束时间";
                break;
            case 10:
                msg = "查询时间超过范围";
                break;
            case 11:
                msg = "录像下载任务已存在";
                break;
            case 12:
                msg = "账号已存在";
                break;
            case 13:
                msg = "无操作权限";
                break;
            case 14:
                msg = "设备管理数目限制";
                break;
            case 15:
                msg = "设备已存在";
                break;
            case 16:
                msg = "车辆已存在";
                break;
            case 17:
                msg = "设备已被使用";
                break;
            case 18:
                msg = "车辆不存在";
                break;
            case 19:
                msg = "设备不存在";
                break;
            case 20:
                msg = "设备不属于当前公司";
                break;
            case 21:
                msg = "设备注册数目不匹配，请检查设备数目是否超过注册数目！";
                break;
            case 24:
                msg = "网络连接异常";
                break;
            case 25:
                msg = "规则名称已存在";
                break;
            case 26:
                msg = "规则不存在";
                break;
            case 27:
                msg = "信息不存在";
                break;
            case 28:
                msg = "会话号已存在";
                break;
            case 29:
                msg = "公司不存在";
                break;
            case 32:
                msg = "设备不在线";
                break;
            case 34:
                msg = "单点登录用户, 已经登录";
                break;
        }
        return msg;
    }
}
