/*
 * Shows one alarm's details. initView reads the alarm passed as the "data" intent extra and fills
 * the text rows. It then asks the presenter for the full record, which returns through
 * SuBiaoAlarm_DetailView to start the video and fill the image banner. A self-reposting runnable
 * copies the video position onto seekBar every 100 ms while playing; onCompletion, onPause and
 * onDestroy remove it. onViewClicked switches the video and image tabs, toggles the map panel,
 * rotates for full-screen video, and opens either the handling form, which sends a remark through
 * the presenter, or a dialog showing the stored remark. When updateState is called, an event is
 * posted and the screen closes.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Outline;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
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
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.AlarmListModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.AlarmListPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.LocationUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.GlideImageLoaders;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.linearlayout.ShadowLayout;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：报警详情（主动安全）
 */

public class ActiveSafetyAlarmDetailActivity extends BaseActivity<AlarmListPresenter, AlarmListModel> implements AlarmListContract.View, LocationUtils.LocationListener {

    /**
     * Fields stay package-visible because the binder in this package assigns them directly. Every
     * id must exist in the layout returned by getLayoutId.
     */
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.scrollview)
    ScrollView scrollview;
    @Bind(R.id.tv_number)
    TextView tv_number;
    @Bind(R.id.tv_alarm_type)
    TextView tv_alarm_type;
    @Bind(R.id.tv_speed)
    TextView tv_speed;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_location)
    TextView tv_location;
    @Bind(R.id.tv_satellite)
    TextView tv_satellite;
    @Bind(R.id.tv_latlng)
    TextView tv_latlng;
    @Bind(R.id.tv_driver_name)
    TextView tv_driver_name;
    @Bind(R.id.tv_driver_tel)
    TextView tv_driver_tel;
    @Bind(R.id.tv_driver_idnumber)
    TextView tv_driver_idnumber;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.banner)
    Banner banner;
    @Bind(R.id.txt_alarm_video)
    TextView txt_alarm_video;
    @Bind(R.id.view1)
    View view1;
    @Bind(R.id.txt_alarm_img)
    TextView txt_alarm_img;
    @Bind(R.id.view2)
    View view2;
    @Bind(R.id.video_view)
    VideoView videoView;
    @Bind(R.id.rel_video)
    RelativeLayout rel_video;
    @Bind(R.id.img_pause)
    ImageView img_pause;

    @Bind(R.id.seekBar)
    SeekBar seekBar;
    @Bind(R.id.bmapView)
    MapView mMapView;
    @Bind(R.id.lin_mapview)
    LinearLayout lin_mapview;
    @Bind(R.id.cardetails)
    LinearLayout cardetails;
    @Bind(R.id.rel_bottom)
    RelativeLayout rel_bottom;

    /**
     * Set by the completion listener. It makes the next pause-button tap restart playback from the
     * start instead of resuming.
     */
    private boolean isCompletion = false;
    /**
     * Created while the activity is constructed on the main thread, so posted runnables run where
     * views may be touched.
     */
    private Handler handler = new Handler();
    /**
     * True while the user drags the seek bar, so the poll loop does not move the thumb under the
     * finger.
     */
    private boolean isSeekBarProgress = false;

    /**
     * Polls rather than listens. Each run reposts itself after 100 ms whether or not the video is
     * playing, so the loop only ends when removeCallbacks is called.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (videoView.isPlaying() && !isSeekBarProgress) {
                // Position and duration are both milliseconds, and seekBar's max is set to the
                // duration. For example, 2500 of a 10000 max puts the thumb a quarter of the way
                // along.
                int time = videoView.getCurrentPosition();
                seekBar.setProgress(time);
            }

            handler.postDelayed(runnable, 100);
        }
    };
    private BaiduMap mBaiduMap;
    @Bind(R.id.img_video)
    ImageView img_video;
    @Bind(R.id.top)
    ShadowLayout top;
    /**
     * Full record returned by the presenter, checked by the video tab. It stays null until
     * SuBiaoAlarm_DetailView runs.
     */
    AlarmListBean.AlarmListItemBean malarmListBean;
    /**
     * Current-location marker. succeed removes it before adding a new one, so repeated fixes do
     * not stack markers.
     */
    private Marker myLocMark;
    /**
     * Result of BDMapUtils.convert on the alarm's lat/lng, set in initView. initMap places the
     * marker and info window at this point.
     */
    private LatLng center;

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_safety_alarm_details;
    }

    /**
     * 使用百度地图
     */
    private void initMap() {
        //显示地图上放缩工具条
        mMapView.showZoomControls(true);
        //加载infoWindow布局
        View view = View.inflate(this, R.layout.infowindow_alarm_detail, null);
        //设置mark信息

        TextView tvNumber = view.findViewById(R.id.tv_number);
        // The info window text comes from detailbean, the intent extra, not from the presenter's
        // record.
        TextView tvState = view.findViewById(R.id.tv_state);
        TextView tvTime = view.findViewById(R.id.tv_time);
        tvNumber.setText(detailbean.getPlateNumber());
        tvState.setText(detailbean.getName());
        tvTime.setText(detailbean.getAlarmTimeStr());

        //创建一个infoWindow对象
        InfoWindow mInfoWindow = new InfoWindow(view, center, -40);
        //mark的Bitmap对象
        BitmapDescriptor mark = BitmapDescriptorFactory.fromResource(R.mipmap.icon_map_alarm);
        //创建makerOptions对象
        MarkerOptions mo = new MarkerOptions().flat(true).anchor(0.5f, 0.5f).icon(mark)
                .position(center).zIndex(9).infoWindow(mInfoWindow);
        //将mark添加进地图中
        mBaiduMap.addOverlay(mo);
        //设置地图中心点以及缩放级别
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(center, 18.0f);
        // Animates to the alarm point at zoom level 18.
        if (mBaiduMap != null && u != null) {
            //以动画的方式更新地图状态
            mBaiduMap.animateMapStatus(u);
        }
    }

    /**
     * Hands this view and the model to the presenter, so its results come back through the
     * AlarmListContract.View methods below.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Alarm passed in as the "data" extra. It supplies the header rows, the map point, the handled
     * state and the ids sent with updateState.
     */
    private AlarmListBean.AlarmListItemBean detailbean;

    /**
     * 报警详情
     */
    @Override
    public void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean bean) {
        // Presenter callback with the record requested in initView. The record is kept for the
        // video tab's check before the video and banner are set up.
        malarmListBean = bean;
        startVideo(bean);

        List<String> list_path = new ArrayList<>();

        // Copies the URLs into a fresh list. The same list goes to the full-screen pager, so the
        // tapped banner position indexes the right image.
        for (int i = 0; i < bean.getImageUrl().size(); i++) {
            list_path.add(bean.getImageUrl().get(i));
        }

        banner.setImages(list_path).setImageLoader(new GlideImageLoaders(false)).start();
        // Outline providers exist only from API 21. The rounded rectangle uses the view's current
        // width and height each time the outline is queried, with a 15 px radius.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            banner.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    int curveRadius = 15;
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), curveRadius);
                }

            });
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                BigImagePagerActivity.startImagePagerActivity(ActiveSafetyAlarmDetailActivity.this, list_path, position);
            }
        });
        // The tab label carries the image count; for example, three URLs give 报警图片（3）.
        txt_alarm_img.setText("报警图片（" + list_path.size() + "）");

    }

    /**
     * Shows read-only text in a centred dialog whose width is the screen width minus 36 dp. The
     * close icon or a touch outside dismisses it.
     */
    public void dialog_messgae(String message) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_txt, null);//获取自定义布局
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The window attributes are read and changed after show(), on the dialog that already
        // exists.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = DisplayUtil.getScreenWidth(this) - Utils.dp2px(this, 36);
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.getWindow().setAttributes(lp);

        ImageView img_cancle = inflate.findViewById(R.id.img_cancle);
        TextView et_reason = inflate.findViewById(R.id.et_reason);
        et_reason.setText(message);
        img_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Rows here come only from the intent extra, because the presenter's reply has not arrived
     * yet. tv_location is handed to BDMapUtils.LatToAddress2 to fill.
     */
    @Override
    public void initView() {
        titleBarTitle.setText("报警详情");
        mBaiduMap = mMapView.getMap();
        detailbean = (AlarmListBean.AlarmListItemBean) getIntent().getSerializableExtra("data");
        LatLng latLng = new LatLng(detailbean.getLat(), detailbean.getLng());
        center = BDMapUtils.convert(latLng);
        tv_number.setText(detailbean.getPlateNumber() + "(" + detailbean.getCarTypeLevelStr() + ")");
        // An isHandled value of 0 means not yet handled. It decides both this label and what
        // tapping tv_sure opens in onViewClicked.
        if (detailbean.getIsHandled() == 0) {
            tv_sure.setText("立即处理");
        } else {
            tv_sure.setText("处理详情");
        }
        tv_alarm_type.setText(detailbean.getName());
        BDMapUtils.LatToAddress2(detailbean.getLat(), detailbean.getLng(), tv_location, "");
        tv_speed.setText(String.valueOf(detailbean.getSpeed()) + "km/h");
        tv_time.setText(detailbean.getAlarmTimeStr());
        tv_satellite.setText(detailbean.getStartSatellite() + "颗");
        tv_latlng.setText(detailbean.getLat() + "," + detailbean.getLng());
        tv_driver_name.setText(detailbean.getDriverName());
        tv_driver_tel.setText(detailbean.getDriverPhone());
        tv_driver_idnumber.setText(detailbean.getDriverCardId());
        rel_bottom.setBackgroundColor(getResources().getColor(R.color.black));
        if (detailbean == null) {
            ToastUtil.showToast("暂无视频");
            rel_bottom.setVisibility(View.GONE);
        } else {
            // Requests the full record by alarm id; the answer arrives in SuBiaoAlarm_DetailView.
            mPresenter.PostSuBiaoAlarm_Detail_Presenter(detailbean.getAlarmId());
        }
    }

    /**
     * Android calls this instead of recreating the activity only for changes the manifest says it
     * handles. Landscape hides everything except the video and sizes rel_video to the screen.
     * Portrait restores the title bar and scroll area and the 250 dp video height, the same height
     * startVideo sets.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            title_bar_layout.setVisibility(View.GONE);
            top.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(ActiveSafetyAlarmDetailActivity.this), DisplayUtil.getScreenHeight(ActiveSafetyAlarmDetailActivity.this));
            rel_video.setLayoutParams(layoutParams);

        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            title_bar_layout.setVisibility(View.VISIBLE);
            top.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(250));
            rel_video.setLayoutParams(layoutParams);
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void showLoading(String LOADING) {

    }

    @Override
    public void detecting() {

    }

    @Override
    public void getAlarmList(AlarmListBean bean) {

    }

    /**
     * Location callback. A null fix is ignored, and the old marker is removed first so only one
     * current-location marker stays on the map.
     */
    @Override
    public void succeed(BDLocation location) {
        if (location == null) {
            return;
        }

        if (null != myLocMark) {
            myLocMark.remove();
        }

        // Marks the device location with a draggable point icon and recentres the map on it.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(location.getLatitude(), location.getLongitude()))
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.icon_point))
                .zIndex(9).draggable(true);
        myLocMark = (Marker) (mBaiduMap.addOverlay(markerOptions));

        //设置中心点
        MapStatusUpdate u2 = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
        if (mBaiduMap != null && u2 != null) {
            mBaiduMap.animateMapStatus(u2);
        }
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void failed() {

    }

    @Override
    public void showErrorTip(String errorCode) {

    }

    /**
     * The map view and player are shut down and the poll loop removed before super, so no runnable
     * posts against a destroyed screen.
     */
    @Override
    public void onDestroy() {
        mMapView.onDestroy();
        videoView.stopPlayback();
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    /**
     * Playback is stopped rather than paused and the seek bar reset to 0. onResume only resumes
     * the map, so the video does not continue on return.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        videoView.stopPlayback();
        handler.removeCallbacks(runnable);
        seekBar.setProgress(0);
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    /**
     * One handler for every clickable id, dispatched on the view id. The ids listed match the
     * views the binder wires.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_sure, R.id.lin_alarm_img, R.id.lin_alarm_video, R.id.img_pause, R.id.img_video, R.id.img_full, R.id.img_traval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // Unhandled alarms open the handling form; handled ones show the stored user
                // remark.
                if (detailbean.getIsHandled() == 0) {
                    updateAlarmType();
                } else {
                    dialog_messgae(detailbean.getUserRemark());
                }

                break;
            case R.id.lin_alarm_img:
                // Image tab: highlights the image label and underline, hides the video area and
                // shows the banner.
                setTab(txt_alarm_img, view2, txt_alarm_video, view1, View.GONE, View.VISIBLE);
                break;
            case R.id.lin_alarm_video:
                setTab(txt_alarm_video, view1, txt_alarm_img, view2, View.VISIBLE, View.GONE);
                // Runs after the tab switch, so the video tab still opens when there is no video;
                // the toast is only a notice.
                if (malarmListBean == null || malarmListBean.getVedioUrl().equals("")) {
                    ToastUtil.showToast("暂无视频");
                    return;
                }
                break;

            case R.id.img_full:
                // 1 equals Configuration.ORIENTATION_PORTRAIT, so portrait switches to landscape
                // and any other orientation back to portrait. The layout itself changes in
                // onConfigurationChanged.
                if (getResources().getConfiguration().orientation == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//横屏
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //竖屏
                }
                break;

            case R.id.img_pause:
                // Three cases. After completion, playback restarts from 0 and the poll loop is
                // restarted. While playing, it pauses and shows the play icon. Otherwise it
                // resumes.
                if (isCompletion) {
                    isCompletion = false;
                    videoView.start();
                    img_pause.setImageResource(R.mipmap.playback1);
                    // 视频播放完成的时候，重新播放
                    seekBar.setMax(videoView.getDuration());
                    seekBar.setProgress(0);
                    handler.postDelayed(runnable, 0);
                    break;
                }

                if (videoView.isPlaying()) {
                    //  如果有再播放，就暂停
                    videoView.pause();
                    img_pause.setImageResource(R.mipmap.playback1_1);
                    return;
                }
                // Seeks to the thumb's position before resuming, which is where the poll loop or a
                // drag last left it.
                videoView.seekTo(seekBar.getProgress());
                videoView.start();
                img_pause.setImageResource(R.mipmap.playback1);

                break;
            // Shows either the map or the vehicle details panel. initMap runs each time the map is
            // shown.
            case R.id.img_traval:
                if (lin_mapview.getVisibility() == View.GONE) {
                    lin_mapview.setVisibility(View.VISIBLE);
                    cardetails.setVisibility(View.GONE);
                    initMap();
                } else {
                    lin_mapview.setVisibility(View.GONE);
                    cardetails.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }
    /*
     * 切换顶部tab
     * @param textView 要设置的字体
     * @param view  下面的横线
     * @param textView1  要设置的字体
     * @param view1  下面的横线
     */

    public void setTab(TextView textView, View view, TextView textView1, View view1, int visibility, int visibility1) {
        // The first label and underline become active, the second inactive. visibility applies to
        // the video area and visibility1 to the banner; for example, (VISIBLE, GONE) shows the
        // video.
        textView.setTextColor(getResources().getColor(R.color.app_main_colors));
        view.setVisibility(View.VISIBLE);
        textView1.setTextColor(getResources().getColor(R.color.needcar_txt_color4));
        view1.setVisibility(View.GONE);
        rel_video.setVisibility(visibility);
        banner.setVisibility(visibility1);

    }


    /**
     * Called from SuBiaoAlarm_DetailView. A null bean or empty URL hides the bottom controls and
     * returns. Otherwise it loads the URL and installs listeners for buffering, errors, seeking,
     * preparation and completion.
     */
    public void startVideo(AlarmListBean.AlarmListItemBean bean) {
        if (bean == null || bean.getVedioUrl().equals("")) {
            ToastUtil.showToast("暂无视频");
            rel_bottom.setVisibility(View.GONE);
            return;
        }

        rel_bottom.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dip2px(250));
        rel_video.setLayoutParams(layoutParams);
        seekBar.setMax(videoView.getDuration());
        videoView.seekTo(1);
        videoView.setVideoPath(bean.getVedioUrl());
        videoView.start();
        img_pause.setImageResource(R.mipmap.playback1);
        // The controller is attached but hidden, so the custom seek bar and pause button drive
        // playback.
        final MediaController localMediaController = new MediaController(this);
        localMediaController.setVisibility(View.GONE);
        videoView.setMediaController(localMediaController);
        localMediaController.setMediaPlayer(videoView);

        // Non-cancelable spinner. It stays up until preparation, a buffering end while playing, or
        // an error dismisses it.
        final ProgressDialog dialog = ProgressDialog.show(this, null, "初次加载需较长时间，请稍后...", true, false);
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                switch (what) {
                    case MediaPlayer.MEDIA_INFO_BUFFERING_START:
                        //开始缓冲
                        break;
                    case MediaPlayer.MEDIA_INFO_BUFFERING_END:
                        //缓冲结束
                        if (mp.isPlaying()) {
                            dialog.dismiss();
                        }
                        break;
                    default:
                        break;
                }
                // Returning true reports every info event as handled.
                return true;
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dialog.dismiss();
                videoView.stopPlayback();
                try {
                    mp.setDataSource(bean.getVedioUrl());
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                // The toast appends the player's extra error code after the no-video text.
                ToastUtil.showToast("暂无视频" + "====" + extra);
                rel_bottom.setVisibility(View.GONE);

                // Returning true marks the error as handled, so the completion listener is not
                // called for it.
                return true;
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek. The poll loop's setProgress calls arrive with fromUser
                // false and are ignored here.
                if (fromUser) {
                    videoView.seekTo(progress);
                    seekBar.setProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Raising the flag stops the poll loop from moving the thumb during the drag.
                isSeekBarProgress = true;
                if (videoView.isPlaying()) { // 拖动进度条的时候，暂停播放
                    videoView.pause();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Dropping the thumb always resumes playback from that point, even if the video
                // was paused before the drag.
                int value = seekBar.getProgress();
                videoView.seekTo(value);
                videoView.start();
                img_pause.setImageResource(R.mipmap.playback1);
                isSeekBarProgress = false;
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // Duration is known once the player is prepared, so the max is set again here and
                // the poll loop starts.
                dialog.dismiss();
                seekBar.setMax(videoView.getDuration());
                handler.postDelayed(runnable, 0);
                videoView.start();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Shows the play icon, ends the poll loop and sets isCompletion, so the next
                // pause-button tap restarts playback.
                img_pause.setImageResource(R.mipmap.playback1_1);
                handler.removeCallbacks(runnable);
                isCompletion = true;
            }
        });

    }

    @Override
    public void Alarm_DetailView(AlarmListBean.AlarmListItemBean bean) {

    }

    boolean slience = true;

    /**
     * Opens the handling form: a remark box capped at MAX_LENGTH characters, a cancel button and a
     * confirm button. Confirm sends the alarm id, the remark and the alarm type to the presenter;
     * the form stays open until updateState closes the screen.
     */
    public void updateAlarmType() {
        View view_audio = LayoutInflater.from(ActiveSafetyAlarmDetailActivity.this).inflate(R.layout.view_audio_dialog, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(ActiveSafetyAlarmDetailActivity.this, R.style.Dialog_No_border);
        builder.setView(view_audio);
        AlertDialog dialog_audio = builder.create();
        dialog_audio.setCanceledOnTouchOutside(true);
        dialog_audio.show();
        WindowManager.LayoutParams lp = dialog_audio.getWindow().getAttributes();
        lp.width = DisplayUtil.getScreenWidth(ActiveSafetyAlarmDetailActivity.this) - Utils.dp2px(ActiveSafetyAlarmDetailActivity.this, 36);
        lp.gravity = Gravity.CENTER;
        dialog_audio.getWindow().setBackgroundDrawable(null);
        dialog_audio.getWindow().setAttributes(lp);

        dialog_audio.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        EditText editText = view_audio.findViewById(R.id.et_reason);
        TextView tv_sure = view_audio.findViewById(R.id.tv_sure);
        TextView tv_cancle = view_audio.findViewById(R.id.tv_cancle);

        // Typing the 100th character leaves Rest_Length at 0, and afterTextChanged shows the limit
        // toast.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
            }

            @Override
            public void afterTextChanged(Editable s) {
                Rest_Length = MAX_LENGTH - editText.getText().length();
                if (Rest_Length <= 0) {
                    ToastUtil.showToast("输入内容不能超过" + MAX_LENGTH + "字哦");
                }
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_audio.dismiss();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s = editText.getText().toString();
                // An empty remark is rejected before any request is sent.
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.showToast("请输入处理意见");
                    return;
                }
                mPresenter.updateState(detailbean.getAlarmId(), s, detailbean.getAlarmType());
            }
        });
    }

    /**
     * Limit shared by the input filter and the warning text; it is read when the form is built.
     */
    int MAX_LENGTH = 100;
    /**
     * Remaining characters, recomputed from the text length on each text change.
     */
    int Rest_Length = 100;

    /**
     * Presenter success callback. It posts the plain string 刷新告警 on the default EventBus, then
     * closes this screen; the bean argument is not read.
     */
    @Override
    public void updateState(String bean) {
        org.greenrobot.eventbus.EventBus.getDefault().post("刷新告警");
        finish();
    }
}
