/*
 * Searches a vehicle device's recorded video files for a chosen date, time window and channel,
 * lists them, plays one back with pause, seek and rate controls, and draws the vehicle's track for
 * that file on a Baidu map. initView reads the intent extras and the saved video server settings,
 * then builds the filter lists, the channel bar, the file list and the player listeners. The
 * confirm button calls gostartsearch, which prepares NetClient and either reuses the saved session
 * or logs in on a worker thread; mmHandler then starts startSearch, and SearchRunnable polls the
 * search handle on the main-thread handler to fill mFileList. Picking a row calls setNext, which
 * starts playback, derives the seek range from the file's time text and asks the presenter for the
 * track, which comes back through drawTravel. horChnAdapter.selectPosition decides whether list
 * indices refer to mFileList or mChildFileList, and mSearchHandle equal to 0 means no search is
 * open.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.babelstar.gviewer.NetClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.CARLogin;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.HorChnAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.RecordAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.RecordListAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.RecordBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.RecordFile;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.SerializeUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.babelstar.common.play.VideoView;
import net.babelstar.common.play.Monitor;

/**
 * Implements LocusContract.View so the presenter can hand the track back through drawTravel; the
 * loading, error and fence callbacks of that contract do nothing here.
 */
public class RecordActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View {
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    /**
     * Taken from mMapView in initView; drawTravel clears it before each new track so only one
     * track is shown, and onDestroy clears it again.
     */
    private BaiduMap mBaiduMap;
    @Bind(R.id.tv_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_wjwz)
    TextView tv_wjwz;
    @Bind(R.id.tv_td)
    TextView tv_td;
    @Bind(R.id.tv_mtlx)
    TextView tv_mtlx;
    @Bind(R.id.tv_mllx)
    TextView tv_mllx;
    @Bind(R.id.tv_ccqlx)
    TextView tv_ccqlx;
    @Bind(R.id.tv_select_date)
    TextView tv_select_date;
    @Bind(R.id.tv_starttime)
    TextView tv_starttime;
    @Bind(R.id.tv_stoptime)
    TextView tv_stoptime;
    @Bind(R.id.tv_times)
    TextView tv_times;
    @Bind(R.id.tv_bs)
    TextView tv_bs;
    @Bind(R.id.tv_bjlx_one1)
    TextView tv_bjlx_one1;
    @Bind(R.id.tv_bjlx_one2)
    TextView tv_bjlx_one2;
    @Bind(R.id.tv_title2)
    TextView tv_title2;
    @Bind(R.id.rel_video)
    RelativeLayout rel_video;
    @Bind(R.id.rel_videobuttom)
    RelativeLayout rel_videobuttom;
    @Bind(R.id.tv_isnorecord)
    TextView tv_isnorecord;
    //搜索列表
    @Bind(R.id.rel_title)
    RelativeLayout rel_title;
    @Bind(R.id.irc1)
    IRecyclerView recycler_view;
    @Bind(R.id.hor_irc1)
    IRecyclerView hor_irc1;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @Bind(R.id.fra_bg)
    FrameLayout fra_bg;
    @Bind(R.id.fra_list)
    FrameLayout fra_list;
    @Bind(R.id.fra_search)
    FrameLayout fra_search;
    @Bind(R.id.fra_mapview)
    FrameLayout fra_mapview;
    /**
     * 回放
     */
    @Bind(R.id.imageView1)
    VideoView mVideoView;
    /**
     * Each list pairs a label with the value that the 完成 button of popwindow writes into the
     * matching GPS_ field; all five lists are built by setList.
     */
    List<RecordBean> wjwzmlist;
    List<RecordBean> mtlxlist;
    List<RecordBean> mllxlist;
    List<RecordBean> ccqlist;
    List<RecordBean> chnlist;
    /**
     * Holds only the most recent popup: popwindow, popwindowRiLi and popwindowTime each replace
     * it, and img_back dismisses whichever is current.
     */
    PopupWindow selPopupWindow;
    /**
     * 通道
     */
    HorChnAdapter horChnAdapter;
    /**
     * Device number from the intent; updateServer calls isEmpty on it, so it must have been set
     * before a search or a monitor is started.
     */
    private String mDevIdno;
    /**
     * Session from preferences or from a fresh login; an empty or null value makes gostartsearch
     * log in first.
     */
    String jsession;
    /**
     * Files of one channel, rebuilt each time a channel tab other than 所有 is clicked; indices from
     * the list view refer to it whenever selectPosition is not 0.
     */
    List<RecordFile> mChildFileList;
    /**
     * Map points of the last drawn track, already converted by BDMapUtils.convert.
     */
    List<LatLng> points;
    /**
     * Tail of the playing file's time text, from its last run of four spaces to the end, as in "
     * 08:00:00 - 08:30:00"; setNext splits it on "-" into start and end.
     */
    String time;
    @Bind(R.id.img_pause)
    ImageView img_pause;
    @Bind(R.id.img_video)
    ImageView img_video;
    @Bind(R.id.seekbar)
    SeekBar seekbar;
    /**
     * Channel count from the intent; the channel bar and chnlist both get this count plus one
     * entries, the extra one being 所有.
     */
    int VideoChannelNumber;
    /**
     * NET_SUCCESS, SEARCH_FINISHED and SEARCH_FAILED are compared with the return of
     * SFGetSearchFile in SearchRunnable.
     */
    public int NET_SUCCESS = 0;
    public int NET_ERR_RUNNING = 8;
    public int GPS_CTRL_TYPE_FLIP_NORMAL = 16;
    public int GPS_CTRL_TYPE_FLIP_REVERSE = 17;
    public int SEARCH_FINISHED = 99;
    public int SEARCH_FAILED = 100;
    public int SEARCH_DEFAULT_PORT = 6688;
    public int GPS_PTZ_MOVE_LEFT = 0;
    public int GPS_PTZ_MOVE_RIGHT = 1;
    public int GPS_PTZ_MOVE_TOP = 2;
    public int GPS_PTZ_MOVE_BOTTOM = 3;
    public int GPS_PTZ_MOVE_LEFT_TOP = 4;
    public int GPS_PTZ_MOVE_RIGHT_TOP = 5;
    public int GPS_PTZ_MOVE_LEFT_BOTTOM = 6;
    public int GPS_PTZ_MOVE_RIGHT_BOTTOM = 7;
    public int GPS_PTZ_FOCUS_DEL = 8;
    public int GPS_PTZ_FOCUS_ADD = 9;
    public int GPS_PTZ_LIGHT_DEL = 10;
    public int GPS_PTZ_LIGHT_ADD = 11;
    public int GPS_PTZ_ZOOM_DEL = 13;
    public int GPS_PTZ_ZOOM_ADD = 12;
    public int GPS_PTZ_LIGHT_OPEN = 14;
    public int GPS_PTZ_LIGHT_CLOSE = 15;
    public int GPS_PTZ_WIPER_OPEN = 16;
    public int GPS_PTZ_WIPER_CLOSE = 17;
    public int GPS_PTZ_CRUISE = 18;
    public int GPS_PTZ_MOVE_STOP = 19;
    public int GPS_PTZ_SPEED_DEFAULT = 128;
    public int GPS_RGB_FORMAT_565 = 1;
    public int GPS_RGB_FORMAT_888 = 2;
    public int GPS_RGB_FORMAT_8888 = 3;
    public int GPS_YUV420P_FORMAT = 4;
    public int GPS_NET_TYPE_3G = 0;
    public int GPS_NET_TYPE_WIFI = 1;
    public int GPS_NET_TYPE_NET = 2;
    /**
     * Despite its name this field holds the current file location filter: the 文件位置 popup
     * overwrites it and startSearch passes it as the storage type.
     */
    public int GPS_FILE_LOCATION_DEVICE = 1; // 终端磁盘等地址
    public int GPS_FILE_LOCATION_STOSVR = 2; // 存储服务器地址
    public int GPS_FILE_LOCATION_DOWNSVR = 4; // 下载服务器地址
    public int GPS_FILE_ATTRIBUTE_JPEG = 1; // 图片
    public int GPS_FILE_ATTRIBUTE_RECORD = 2; // 录像文件
    public int GPS_FILE_ATTRIBUTE_LOG = 4; // 日志文件
    public int GPS_CHANNEL_ALL = 0x00000063;  // 所有通道
    /**
     * Channel filter passed to SFStartSearchFile; its starting value -1 is what the 所有 entry of
     * chnlist carries, and the 通道 popup replaces it with the chosen zero-based channel.
     */
    public int GPS_FILE_CHN = -1;
    public int GPS_FILE_TYPE_NORMAL = 0; // 本地存储类型
    public int GPS_FILE_TYPE_ALARM = 1; // 报警存储类型
    public int GPS_FILE_TYPE_ALL = -1; // 本地存储和报警存储
    public int GPS_STREAM_MODE_FILE = 1; // 文件方式推流
    public int GPS_STREAM_MODE_REAL = 2; // 实时方式推流
    public int GPS_STREAM_MODE_STREAM = 3; // 自定义码流
    /**
     * Overwritten by the 媒体类型 popup and restored by reseting, so it holds the current media type
     * choice.
     */
    public int GPS_MEDIA_TYPE_AUDIO_VIDEO = 0; // 音视频
    public int GPS_MEDIA_TYPE_AUDIO = 1; // 音频
    public int GPS_MEDIA_TYPE_VIDEO = 2; // 视频
    public int GPS_MEDIA_TYPE_AUDIO_OR_VIDEO = 3; // 视频或者音视频
    /**
     * Overwritten by the 码流类型 popup and restored by reseting, so it holds the current stream type
     * choice.
     */
    public int GPS_STREAM_TYPE_MAIN_SUB = -1; // 主子码流
    public int GPS_STREAM_TYPE_MAIN = 0; // 主码流
    public int GPS_STREAM_TYPE_SUB = 1; // 子码流
    /**
     * ccqlist's 所有 entry is built with the literal 0, which equals this starting value; the 存储器类型
     * popup overwrites it.
     */
    public int GPS_MEMORY_TYPE_MAIN_SUB = 0; // 主存储器和灾备存储器
    public int GPS_MEMORY_TYPE_MAIN = 1; // 主存储器
    public int GPS_MEMORY_TYPE_SUB = 2; // 灾备存储器
    /**
     * Set together with NETEAST_HOST_CARLOCATION from the saved settings in initView; updateServer
     * unboxes it when the host is non-empty, so both must come from the same settings.
     */
    public Integer NETEAST_HOST_CARLOCATION_PORT;   //当前服务器 端口号
    /**
     * Stays empty when no settings were saved, and then updateServer refuses to start a search or
     * a monitor.
     */
    public String NETEAST_HOST_CARLOCATION = "";   //当前服务器地址
    /**
     * A new client is created on each gostartsearch call; the search itself goes through
     * NetClient's static methods.
     */
    private NetClient mNetClient;
    /**
     * mServer and mPort are only passed on when mIsDirect is true, to setLanInfo and
     * SFSetRealServer.
     */
    private String mServer;
    private int mPort;
    /**
     * Copy of the location filter taken each time startSearch opens a handle.
     */
    private int mStorageType;
    private String carNumber = "";//车牌
    /**
     * Created as a field, so it is bound to the main thread's looper and SearchRunnable runs there
     * and can update views directly.
     */
    private Handler mHandler = new Handler();
    /**
     * All files of the current search in arrival order until SEARCH_FINISHED sorts them;
     * startSearch clears it when a new handle is opened.
     */
    private List<RecordFile> mFileList = new ArrayList<RecordFile>();
    /**
     * 0 means no search is open; startSearch opens one only when it is 0 and stopSearch sets it
     * back to 0 after closing.
     */
    private long mSearchHandle = 0;//查找句柄
    /**
     * One shared instance so that stopSearch can cancel a pending poll with removeCallbacks.
     */
    private SearchRunnable mSearchRunnable = new SearchRunnable();
    private net.babelstar.common.play.Playback mPlayback;
    /**
     * selectCarMoRen is the highlighted row; -1 means none is highlighted.
     */
    private RecordListAdapter mSearchAdapter;
    private boolean mIsDirect = false; //是否直连
    // 查询日期和时间范围
    public int YEAR = 0;
    public int MONTH = 0;
    public int DAY = 0;
    public int MINMILLI = 0;
    public int MAXMILLI = 0;
    String username = "";
    String password = "";
    int CarNumberColor = 0;
    /**
     * Normalized in initView to 1 or 2 and passed through to the track query.
     */
    int IsExterior = 2;
    /**
     * True between onBeginPlay and onEndPlay; onUpdatePlay moves the seek bar only while it is
     * true, and setNext clears it for each new file.
     */
    boolean isSeekBar = false;
    /**
     * Index of the playing file within whichever list the channel bar currently shows.
     */
    public int videoposition = 0;
    /**
     * Empty after a track is drawn, otherwise the message that img_traval toasts when the map is
     * opened.
     */
    private String drawTravelstr = "";

    /**
     * The extra keys written here are the ones initView reads back; a missing extra leaves the
     * matching field at its default.
     */
    public static void goToPage(Activity activity, String carNumber, String
            DeviceNumber, int VideoChannelNumber, int CarNumberColor, int IsExterior) {
        Intent intent = new Intent(activity, RecordActivity.class);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("DeviceNumber", DeviceNumber);
        intent.putExtra("VideoChannelNumber", VideoChannelNumber);
        intent.putExtra("CarNumberColor", CarNumberColor);
        intent.putExtra("IsExterior", IsExterior);
        activity.startActivity(intent);
    }


    /**
     * 选择某个时间段时候的车辆轨迹
     */
    private void queryTravel() {
        // Must pick the same list that setNext played from, so videoposition points at the playing
        // file.
        List<RecordFile> shownList = horChnAdapter.selectPosition == 0 ? mFileList : mChildFileList;
        String start = shownList.get(videoposition).getFileTime().substring(0, shownList.get(videoposition).getFileTime().lastIndexOf("    "));
        // Skipping three of the four spaces leaves one space between the date part and the start
        // time.
        String starttime = start + shownList.get(videoposition).getFileTime().substring(shownList.get(videoposition).getFileTime().lastIndexOf("    ") + 3, shownList.get(videoposition).getFileTime().lastIndexOf(" - "));
        String stoptime = start + " " + shownList.get(videoposition).getFileTime().split(" - ")[1];
        mPresenter.getTravelData(starttime, stoptime, carNumber, CarNumberColor, IsExterior, 0);
    }

    /**
     * 动态填充条件数据
     */
    private void selConditionData(ListView recyclerView, List<RecordBean> mList, String type) {
        // For a null or empty list no adapter is set, so setListViewHeight returns early and the
        // popup opens with no rows.
        if (mList != null && mList.size() > 0) {
            int selposition = 0;
            switch (type) {
                case "文件位置":
                    if (mSel1 == null) {
                        mSel1 = mList.get(0);
                        mSel1Position = 0;
                    } else {
                        // Matches by title only; if two entries shared a title the later one would
                        // be chosen.
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTitle().equals(mSel1.getTitle())) {
                                mSel1Position = i;
                                mSel1 = mList.get(i);
                                selposition = i;
                            }
                        }
                    }
                    break;
                case "通道":
                    if (mSel2 == null) {
                        mSel2 = mList.get(0);
                        mSel1Position2 = 0;
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTitle().equals(mSel2.getTitle())) {
                                mSel1Position2 = i;
                                mSel2 = mList.get(i);
                                selposition = i;
                            }
                        }
                    }
                    break;
                case "媒体类型":
                    if (mSel3 == null) {
                        mSel3 = mList.get(0);
                        mSel1Position3 = 0;
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTitle().equals(mSel3.getTitle())) {
                                mSel1Position3 = i;
                                mSel3 = mList.get(i);
                                selposition = i;
                            }
                        }
                    }
                    break;
                case "码流类型":
                    if (mSel4 == null) {
                        mSel4 = mList.get(0);
                        mSel1Position4 = 0;
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTitle().equals(mSel4.getTitle())) {
                                mSel1Position4 = i;
                                mSel4 = mList.get(i);
                                selposition = i;
                            }
                        }
                    }
                    break;
                case "存储器类型":
                    if (mSel5 == null) {
                        mSel5 = mList.get(0);
                        mSel1Position5 = 0;
                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            if (mList.get(i).getTitle().equals(mSel5.getTitle())) {
                                mSel1Position5 = i;
                                mSel5 = mList.get(i);
                                selposition = i;
                            }
                        }
                    }

                    break;
            }

            // selposition is the row the adapter highlights when the popup opens.
            RecordAdapter recordAdapter = new RecordAdapter(this, mList, selposition, type);
            recyclerView.setAdapter(recordAdapter);
            // A row click only records the choice; it reaches the GPS_ field when the popup's 完成
            // button is pressed.
            recordAdapter.setOnItemClickListener(new RecordAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecordBean m, int position) {
                    switch (type) {
                        case "文件位置":
                            mSel1 = m;
                            mSel1Position = position;
                            break;
                        case "通道":
                            mSel2 = m;
                            mSel1Position2 = position;
                            break;
                        case "媒体类型":
                            mSel3 = m;
                            mSel1Position3 = position;
                            break;
                        case "码流类型":
                            mSel4 = m;
                            mSel1Position4 = position;
                            break;
                        case "存储器类型":
                            mSel5 = m;
                            mSel1Position5 = position;
                            break;
                    }
                }

                @Override
                public void onMRClick(RecordBean recordBean) {
                }
            });
        }
    }

    /**
     * 动态设置popuplayout的高度
     */
    private void setListViewHeight(ListView listView, int length) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        LinearLayout.LayoutParams params = null;
        // Only the first row is measured, so every row is taken to be as tall as it.
        View listItem0 = listAdapter.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
        listItem0.measure(0, 0); // 计算子项View 的宽高
        int heightStand = listItem0.getMeasuredHeight(); // 单个子项的高度
        // The two branches cover every count, so params is always set once an adapter exists.
        if (listAdapter.getCount() < length) {
            int totalHeight = listAdapter.getCount() * heightStand;
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, totalHeight);
        } else if (listAdapter.getCount() >= length) {
            int totalHeight = length * heightStand;
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams
                    .MATCH_PARENT, totalHeight);
        }
        listView.setLayoutParams(params);
    }

    /**
     * Does nothing while a file is already playing, which is why setNext calls StopPlayback first;
     * it records mPlayChn for the sound monitor and shows the control bar.
     */
    protected void StartPlayback(byte[] fileInfo, int fileLength, int mChn) {
        if (!mIsPlaying) {
            mPlayback.setPlayerDevIdno(mDevIdno);
            // With mIsDirect the player is pointed at the server and port stored in mServer and
            // mPort.
            if (mIsDirect) {
                mPlayback.setLanInfo(mServer, mPort);
            }
            mPlayback.StartVod(fileInfo, fileLength, mChn);
            mPlayChn = mChn;
            mIsPlaying = true;
            tv_isnorecord.setVisibility(View.GONE);
            rel_videobuttom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * mIsPlaying guards StopVod, so repeated calls from onPause, onDestroy and setNext do nothing
     * after the first.
     */
    protected void StopPlayback() {
        if (mIsPlaying) {
            mPlayback.StopVod();
            mIsPlaying = false;
        }
    }

    /**
     * A null result changes nothing, not even the progress dialog; otherwise the map is cleared,
     * and with at least two points a dotted, arrow-textured line is drawn between a start marker
     * and an end marker.
     */
    @Override
    public void drawTravel(TravelListBean list) {
        if (list != null) {
            stopProgressDialog();
            mBaiduMap.clear();
            // Fewer than two points would not form a line, so only the message is set and the map
            // stays empty.
            if (list.getPois() != null && list.getPois().size() >= 2) {
                // 画轨迹折线
                drawTravelstr = "";
                points = new ArrayList<>();
                for (int i = 0; i < list.getPois().size(); i++) {
                    TravelItemBean travelItemBean = list.getPois().get(i);
                    LatLng latLng = new LatLng(travelItemBean.getLat(), travelItemBean.getLng());
                    // Each point goes through BDMapUtils.convert before it is placed on the map.
                    latLng = BDMapUtils.convert(latLng);
                    points.add(latLng);
                }
                List<List<LatLng>> travelList = new ArrayList<>();
                travelList.add(points);
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(points.get(0));
                if (mBaiduMap != null && mapStatusUpdate != null) {
                    // Moves to the start first; showAllArea2 then fits the whole track with 50 px
                    // margins.
                    mBaiduMap.animateMapStatus(mapStatusUpdate);
                }
                MapUtil.showAllArea2(this, mMapView, mBaiduMap, travelList, 50, 50);
                LatLng gpspoint = points.get(0);
                //起点
                OverlayOptions markerOptions1 = new MarkerOptions().position(gpspoint)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_begin))
                        .zIndex(9).flat(true).anchor(0.5f, 0.5f);
                // The end marker carries a bundle with type 终点 in its extra info.
                gpspoint = points.get(points.size() - 1);
                Bundle bundle = new Bundle();
                bundle.putString("type", "终点");
                //终点
                OverlayOptions markerOptions = new MarkerOptions().position(gpspoint).extraInfo(bundle)
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_end))
                        .zIndex(9).flat(true).anchor(0.5f, 0.5f);
                //绘制stay轨迹
                OverlayOptions polylineOptions = new PolylineOptions()
                        .width(25)
                        .dottedLine(true)//虚线
                        .points(points)
                        .customTexture(BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png")); //自定义箭头贴图

                mBaiduMap.addOverlay(markerOptions1);
                mBaiduMap.addOverlay(markerOptions);
                mBaiduMap.addOverlay(polylineOptions);
            } else {
                drawTravelstr = "暂无轨迹数据";
            }
        }
    }

    /**
     * Order matters: NetClient is initialized with the app's external files directory, the
     * directory server is set by updateServer, and only then is the session applied and the search
     * started; if updateServer fails it returns before any dialog is shown.
     */
    public void gostartsearch() {
        final String dir = getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
        mNetClient = new NetClient();
        NetClient.Initialize(dir);
        mNetClient.SetJniEnv();
        if (!updateServer())
            return;
        jsession = SPDefaultHelper.getString("jsession");
        // The dialog is shown here on the main thread, where the search button calls this.
        startProgressDialog();
        // A saved session searches at once; without one the login runs on a worker thread, and its
        // result comes back through mmHandler as message 1, which stores the session and searches,
        // or message 2, which closes the dialog.
        if (jsession != null && !jsession.equals("")) {
            NetClient.SetSession(jsession);
            startSearch();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    postLogindata();
                }
            }).start();
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void carFenceInNoticeListView(AllWeiLanBean allWeiLanBean) {

    }

    /**
     * Connects the presenter to this view and its model; getTravelData in queryTravel relies on
     * it.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Reads the intent extras, builds the filter lists and channel bar, loads the video server
     * settings, sizes the player, wires the file list, the player and the seek bar, and resets the
     * search date and window to today.
     */
    @Override
    public void initView() {
        // On Lollipop and later the layout extends under a transparent status bar with dark status
        // icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //透明状态栏，布局全屏
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            //设置状态栏颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        mBaiduMap = mMapView.getMap();
        Intent intent = getIntent();
        if (intent.hasExtra("DeviceNumber")) {
            mDevIdno = intent.getStringExtra("DeviceNumber");//设备号
        }
        if (intent.hasExtra("carNumber")) {
            carNumber = intent.getStringExtra("carNumber");//车牌号
        }
        if (intent.hasExtra("VideoChannelNumber")) {
            VideoChannelNumber = intent.getIntExtra("VideoChannelNumber", 0);//视频通道数
        }
        if (intent.hasExtra("CarNumberColor")) {
            CarNumberColor = intent.getIntExtra("CarNumberColor", 0);//车牌颜色
        }
        if (intent.hasExtra("IsExterior")) {
            IsExterior = intent.getIntExtra("IsExterior", 0);
        }
        // Any value other than 1, including 0 from a missing extra, becomes 2.
        if (IsExterior == 1) {
            IsExterior = 1;
        } else {
            IsExterior = 2;
        }
        titleBarTitle.setText(carNumber);
        // Must run after VideoChannelNumber is read, because chnlist gets one entry per channel
        // plus 所有.
        setList();
        //初始化通道
        List<String> chns = new ArrayList<>();
        // Tab 0 is 所有 and tab p stands for device channel p - 1; a negative channel count gives no
        // tabs, and then horChnAdapter stays null.
        for (int i = 0; i <= VideoChannelNumber; i++) {
            if (i == 0) {
                chns.add("所有");
            } else {
                chns.add("通道" + (i));
            }
        }
        if (chns.size() > 0) {
            horChnAdapter = new HorChnAdapter(RecordActivity.this, R.layout.hor_chn_item, chns);
            horChnAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            // One grid column per tab keeps all tabs in a single row.
            hor_irc1.setLayoutManager(new GridLayoutManager(RecordActivity.this, chns.size()));
            hor_irc1.setAdapter(horChnAdapter);
            horChnAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    // mSearchAdapter is assigned further down in initView, before any tab click
                    // can arrive; switching tabs clears the highlighted row.
                    horChnAdapter.selectPosition = position;
                    horChnAdapter.notifyDataSetChanged();
                    mSearchAdapter.selectCarMoRen = -1;
                    mSearchAdapter.notifyDataSetChanged();
                    if (position == 0) {
                        mSearchAdapter.replaceAll(mFileList);
                        mSearchAdapter.notifyDataSetChanged();
                    } else {
                        // Tab 2, for example, keeps only files whose channel is 1.
                        mChildFileList = new ArrayList<>();
                        for (int j = 0; j < mFileList.size(); j++) {
                            if (mFileList.get(j).getChn() == position - 1) {
                                mChildFileList.add(mFileList.get(j));
                            }
                        }
                        mSearchAdapter.replaceAll(mChildFileList);
                        mSearchAdapter.notifyDataSetChanged();
                    }


                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        } else {
            ToastUtil.showToast("暂无通道。");
        }
        fra_list.setVisibility(View.GONE);
        fra_bg.setBackgroundColor(getResources().getColor(R.color.black));


        // These settings supply the login used by postLogindata and the host and port used by
        // updateServer; without them both stay empty and searching is refused.
        String mqtt_data = SPDefaultHelper.getString("mqtt_data");
        if (mqtt_data != null && !mqtt_data.equals("")) {
            MqttPeiZhiBean datas = SerializeUtil.deSerialize(mqtt_data, MqttPeiZhiBean.class);
            if (datas != null) {
                if (datas.getVedio() != null) {
                    username = datas.getVedio().getVedioUserName();
                    password = datas.getVedio().getVedioPassword();
                    NETEAST_HOST_CARLOCATION = datas.getVedio().getVedioTcpHost();
                    NETEAST_HOST_CARLOCATION_PORT = datas.getVedio().getVedioTcpPort();
                }
            }
        }

        //横竖屏获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int width = mScreenWidth;
        // A quarter of the screen height plus ten percent; a 1920 px tall screen gives 528 px.
        int height = (int) (DisplayUtil.getScreenHeight(this) / 4 * 1.1);
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = width;//播放器宽度为屏幕宽度
        layoutParams.height = height;//设置播放器的高度
        mVideoView.setLayoutParams(layoutParams);


        // The player draws into mVideoView; its callbacks below drive the seek bar.
        mPlayback = new net.babelstar.common.play.Playback(this);
        mPlayback.setVideoView(mVideoView);
        mSearchAdapter = new RecordListAdapter(this, R.layout.activity_playback_item, new
                ArrayList<RecordFile>());
        mSearchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(mSearchAdapter);
        // A row click plays that row through setNext.
        mSearchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                videoposition = position;
                setNext(videoposition);
            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });


        Calendar c = Calendar.getInstance();
        YEAR = c.get(Calendar.YEAR);
        // Calendar months start at 0, so one is added to match the 1-based MONTH the search uses.
        MONTH = c.get(Calendar.MONTH) + 1;
        DAY = c.get(Calendar.DAY_OF_MONTH);
        MINMILLI = 0;
        // 86399 is 23:59:59 in seconds, so the default window is the whole day.
        MAXMILLI = 86399;
        tv_select_date.setText(YEAR + "-" + MONTH + "-" + DAY);
        tv_starttime.setText("00:00:00");
        tv_stoptime.setText("23:59:59");

        // Only onDrawVideo does work, handing the canvas and the view's measured size to the
        // player.
        mVideoView.setVideoListener(new VideoView.VViewListener() {

            @Override
            public void onClick(VideoView m, int channel) {
            }

            @Override
            public void onDbClick(VideoView m, int channel) {

            }

            @Override
            public void onDrawVideo(Canvas mCanvas, int channel, int isRecord, Paint p) {
                p.setColor(getResources().getColor(R.color.black));
                p.setStyle(Paint.Style.STROKE);
                p.setStrokeWidth(0);
                mPlayback.onDrawVideo(mCanvas, mVideoView.getMeasuredWidth(), mVideoView
                        .getMeasuredHeight(), p);
            }

            @Override
            public void onMoveLeft(VideoView m, int channel) {

            }

            @Override
            public void onMoveRight(VideoView m, int channel) {

            }

            @Override
            public void onMoveUp(VideoView m, int channel) {

            }

            @Override
            public void onMoveDown(VideoView m, int channel) {

            }

            @Override
            public void onMoveStop(VideoView m, int channel) {

            }
        });
        // The player reports playtime as an offset that is added to the file's start second; for a
        // file from 08:00:00 to 08:30:00 the bar's maximum is 30600 - 28800 = 1800, and playtime
        // 60 gives miao 28860 and progress 60.
        mPlayback.setPlayerListener(new net.babelstar.common.play.Playback.PlaybackListener() {
            @Override
            public void onUpdatePlay(int index, final int playtime) {
                seekbar.setMax(totalSeconds - starttotalSeconds);
                if (playtime > 0 && totalSeconds > 0) {
                    if (isSeekBar) {
                        if (playtime < totalSeconds) {
                            int miao = (starttotalSeconds + playtime);
                            // A pending drag wins once: the label shows mi1, the player is sent
                            // there, and the flag is cleared so later updates follow the player
                            // again.
                            if (seekbarIsDrag) {//当拖拽时，播放拖拽的时间
                                miao = mi1;
                                mPlayback.setPlayTime(mi1);
                                seekbarIsDrag = false;
                            }
                            tv_times.setText(TimeUtil.secondsToTime2(miao));
                            seekbar.setProgress(miao - starttotalSeconds);//当前时间减去初始值=seekbar的实际值
                        }
                    }
                }
            }

            @Override
            public void onBeginPlay() {
                isSeekBar = true;
            }

            @Override
            public void onEndPlay() {
                isSeekBar = false;
            }

            @Override
            public void onClick(VideoView v, int c) {

            }

            @Override
            public void onDbClick(VideoView v, int c) {

            }
        });
        // The label tracks the bar while it moves; releasing it seeks and also sets seekbarIsDrag,
        // so the next onUpdatePlay seeks again to the same second.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs when onUpdatePlay calls setProgress, so mi1 always holds the absolute
                // second the bar shows.
                mi1 = seekBar.getProgress() + starttotalSeconds;
                tv_times.setText(TimeUtil.secondsToTime2(mi1));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekbarIsDrag = true;
                mi1 = seekBar.getProgress() + starttotalSeconds;//拖拽结束时，seekbar进度加上起始秒数即为播放位置
                mPlayback.setPlayTime(mi1);
            }
        });
    }

    /**
     * starttotalSeconds and totalSeconds are the playing file's start and end as seconds of the
     * day, set by setNext.
     */
    int starttotalSeconds = 0;
    int totalSeconds = 0;
    /**
     * Absolute second chosen on the seek bar.
     */
    int mi1 = 0;
    boolean seekbarIsDrag = false;
    /**
     * Playback rate; img_bs1 halves it and img_bs2 doubles it, so it steps through 1, 2, 4, 8 and
     * 16.
     */
    int beisu = 1;
    int minH = 0;
    int minM = 0;
    int mins = 0;
    int maxH = 23;
    int maxM = 59;
    int maxs = 59;
    /**
     * One selected item and index per filter popup; they are null until that popup is first opened
     * and reseting sets them back to null.
     */
    private RecordBean mSel1 = null;
    private int mSel1Position = 0;
    private RecordBean mSel2 = null;
    private int mSel1Position2 = 0;
    private RecordBean mSel3 = null;
    private int mSel1Position3 = 0;
    private RecordBean mSel4 = null;
    private int mSel1Position4 = 0;
    private RecordBean mSel5 = null;
    private int mSel1Position5 = 0;


    /**
     * Landscape gives the player the full width and 70 percent of the height and hides the list
     * and map, so 1080 px of height gives 756 px; portrait restores the size from initView and
     * shows the map if isTravel is set, otherwise the list.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //获取宽度
            DisplayMetrics dm2 = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm2);
            //宽高
            int width = dm2.widthPixels;
            int height = dm2.heightPixels;

            ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
            layoutParams.width = width;//播放器宽度为屏幕宽度
            layoutParams.height = (int) (height * 0.7);//设置播放器的高度
            mVideoView.setLayoutParams(layoutParams);
            fra_list.setVisibility(View.GONE);
            fra_mapview.setVisibility(View.GONE);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //横竖屏获取屏幕宽高
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            int mScreenWidth = dm.widthPixels;
            int width = mScreenWidth;
            int height = (int) (DisplayUtil.getScreenHeight(this) / 4 * 1.1);
            ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
            layoutParams.width = width;//播放器宽度为屏幕宽度
            layoutParams.height = height;//设置播放器的高度
            mVideoView.setLayoutParams(layoutParams);
            if (isTravel) {
                fra_mapview.setVisibility(View.VISIBLE);
            } else {
                fra_list.setVisibility(View.VISIBLE);
            }
        }
        super.onConfigurationChanged(newConfig);
    }

    /**
     * mIsPlaying guards StartPlayback and StopPlayback; mPlayChn is the channel that the sound
     * monitor opens.
     */
    private boolean mIsPlaying = false;
    private int mPlayChn = 0;

    /**
     * Stops the search poll, the monitor and playback before the map is destroyed and cleared.
     */
    @Override
    protected void onDestroy() {
        stopSearch();
        onMonitorStop();
        StopPlayback();
        mMapView.onDestroy();
        if (mBaiduMap != null) {
            mBaiduMap.clear();
        }
        super.onDestroy();
    }

    /**
     * Back is consumed: it closes the dialog and any open search but never closes the page, which
     * is left through img_back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK && event.getAction() == event.ACTION_DOWN) {
            stopProgressDialog();
            stopSearch();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Non-null while a monitor runs, which is how img_video and img_pause tell whether sound is
     * on.
     */
    private Monitor mMonitor = null;

    /**
     * Does nothing if a monitor already runs or if updateServer fails.
     */
    protected void onMonitorStart(int channel) {
        if (mMonitor != null)
            return;
        if (!updateServer())
            return;
        mMonitor = new Monitor();
        mMonitor.startMonitor(mDevIdno, channel);
    }

    protected void onMonitorStop() {
        if (mMonitor != null) {
            mMonitor.stopMonitor();
            mMonitor = null;
        }
    }

    /**
     * Leaving the page shows the paused icons, pauses and stops playback, and stops the monitor
     * and the search.
     */
    @Override
    protected void onPause() {
        mMapView.onPause();
        img_video.setBackgroundResource(R.mipmap.playback3_1);
        img_pause.setBackgroundResource(R.mipmap.playback1_1);
        mPlayback.pause(true);
        onMonitorStop();
        stopSearch();
        StopPlayback();
        super.onPause();
    }

    /**
     * The icons show paused again and the monitor stays off; since onPause stopped playback, a
     * file has to be picked again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        img_video.setBackgroundResource(R.mipmap.playback3_1);
        img_pause.setBackgroundResource(R.mipmap.playback1_1);
        mMapView.onResume();
        mPlayback.pause(true);
        onMonitorStop();
    }

    /**
     * Handles every button of the page through one switch on the view id.
     */
    @OnClick({R.id.img_back, R.id.img_full, R.id.img_bs1, R.id.img_bs2, R.id.reset, R.id.img_traval,
            R.id.tv_sousuo, R.id.tv_cancel, R.id.tv_sure, R.id.tv_wjwz, R.id.tv_td, R.id.tv_mtlx
            , R.id.tv_mllx, R.id.tv_ccqlx, R.id.tv_select_date, R.id.tv_starttime, R.id.tv_stoptime
            , R.id.img_video, R.id.img_pause, R.id.img_next, R.id.tv_bjlx_one1, R.id.tv_bjlx_one2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                if (selPopupWindow != null) {
                    selPopupWindow.dismiss();
                }
                finish();
                break;
            // Only requests the other orientation; the resizing is done in onConfigurationChanged.
            case R.id.img_full://全屏
                if (getResources().getConfiguration().orientation == Configuration
                        .ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo
                            .SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            // At 1x the decrease does nothing; from 4x it goes to 2x and the label and player rate
            // follow.
            case R.id.img_bs1:
                if (beisu == 1) {
                } else {
                    beisu = beisu / 2;
                    tv_bs.setText(beisu + "x");
                    mPlayback.setPlayRate(beisu);
                }
                break;
            case R.id.img_bs2:
                if (beisu == 16) {
                } else {
                    beisu = beisu * 2;
                    tv_bs.setText(beisu + "x");
                    mPlayback.setPlayRate(beisu);
                }
                break;
            case R.id.reset:
                reseting();
                break;
            // Toggles between the list and the map and remembers the choice in isTravel for the
            // portrait layout; when opening the map with no track, the message is toasted.
            case R.id.img_traval://查看轨迹
                if (fra_mapview.getVisibility() == View.VISIBLE) {
                    isTravel = false;
                    fra_list.setVisibility(View.VISIBLE);
                    fra_mapview.setVisibility(View.GONE);
                } else {
                    isTravel = true;
                    fra_list.setVisibility(View.GONE);
                    fra_mapview.setVisibility(View.VISIBLE);
                    if (drawTravelstr != null && !drawTravelstr.equals("")) {
                        ToastUtil.showToast(drawTravelstr);
                        return;
                    }
                }
                break;
            // Closes the filter panel and searches with the filters currently stored in the
            // fields.
            case R.id.tv_sure:
                fra_search.setVisibility(View.GONE);
                fra_list.setVisibility(View.VISIBLE);
                gostartsearch();
                break;
            // The channel bar is shown only if a previous search left files.
            case R.id.tv_cancel:
                if (mFileList.size() == 0) {
                    hor_irc1.setVisibility(View.GONE);
                } else {
                    hor_irc1.setVisibility(View.VISIBLE);
                }
                fra_search.setVisibility(View.GONE);
                fra_list.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_wjwz:
                popwindow("文件位置", wjwzmlist);
                break;
            case R.id.tv_td:
                popwindow("通道", chnlist);
                break;
            case R.id.tv_mtlx:
                popwindow("媒体类型", mtlxlist);
                break;
            case R.id.tv_mllx:
                popwindow("码流类型", mllxlist);
                break;
            case R.id.tv_ccqlx:
                popwindow("存储器类型", ccqlist);
                break;
            // The date label must read "Y-M-D" with numeric parts, since popwindowRiLi parses it.
            case R.id.tv_select_date:
                popwindowRiLi(tv_select_date.getText().toString());
                break;
            case R.id.tv_starttime:
                popwindowTime(tv_starttime, "开始时间", tv_starttime.getText().toString().trim());
                break;
            case R.id.tv_stoptime:
                popwindowTime(tv_stoptime, "结束时间", tv_stoptime.getText().toString().trim());
                break;
            // Playback stops before the filter panel opens.
            case R.id.tv_sousuo:
                StopPlayback();
                fra_search.setVisibility(View.VISIBLE);
                fra_list.setVisibility(View.GONE);
                break;
            // Toggles sound by starting or stopping the monitor on the playing channel; isShengYin
            // keeps the choice so resuming from pause restarts it.
            case R.id.img_video:
                if (mMonitor != null) {
                    isShengYin = false;
                    onMonitorStop();
                    img_video.setBackgroundResource(R.mipmap.playback3_1);
                } else {
                    isShengYin = true;
                    // The channel is the one of the file that setNext started playing.
                    onMonitorStart(mPlayChn);
                    img_video.setBackgroundResource(R.mipmap.playback3);
                }
                break;
            // Resuming restarts the monitor if sound was on; pausing always stops it and shows the
            // sound-off icon.
            case R.id.img_pause:
                if (mPlayback.ismIsPause()) {
                    mPlayback.pause(false);
                    img_pause.setBackgroundResource(R.mipmap.playback1);
                    if (isShengYin) {
                        onMonitorStart(mPlayChn);
                        img_video.setBackgroundResource(R.mipmap.playback3);
                    }
                } else {
                    mPlayback.pause(true);
                    img_pause.setBackgroundResource(R.mipmap.playback1_1);
                    if (mMonitor != null) {
                        onMonitorStop();
                    }
                    img_video.setBackgroundResource(R.mipmap.playback3_1);
                }
                break;
            // Steps to the next row of the shown list; setNext ignores the call past the last one.
            case R.id.img_next:
                ++videoposition;
                setNext(videoposition);
                break;
        }
    }


    /**
     * 条件筛选
     *
     * @param type 条件类型
     */
    public void popwindow(final String type, final List<RecordBean> mList) {
        View view1 = LinearLayout.inflate(this, R.layout
                .popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(view1, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView recycler_view = (ListView) view1.findViewById(R.id.recycler_view);
        RelativeLayout layout = (RelativeLayout) view1.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) view1.findViewById(R.id.tv_title);
        TextView tv_wc = (TextView) view1.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view1.findViewById(R.id.tv_qx);
        // Alpha 40 of 255 leaves the popup background mostly transparent.
        layout.getBackground().setAlpha(40);
        selConditionData(recycler_view, mList, type);
        tv_title.setText(type);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mSel item used here was set by selConditionData when the list had entries.
                switch (type) {
                    case "文件位置":
                        tv_wjwz.setText(mSel1.getTitle());
                        GPS_FILE_LOCATION_DEVICE = mSel1.getPosition();
                        break;
                    case "通道":
                        tv_td.setText(mSel2.getTitle());
                        GPS_FILE_CHN = mSel2.getPosition();
                        break;
                    case "媒体类型":
                        tv_mtlx.setText(mSel3.getTitle());
                        GPS_MEDIA_TYPE_AUDIO_VIDEO = mSel3.getPosition();
                        break;
                    case "码流类型":
                        tv_mllx.setText(mSel4.getTitle());
                        GPS_STREAM_TYPE_MAIN_SUB = mSel4.getPosition();
                        break;
                    case "存储器类型":
                        tv_ccqlx.setText(mSel5.getTitle());
                        GPS_MEMORY_TYPE_MAIN_SUB = mSel5.getPosition();
                        break;
                }
                selPopupWindow.dismiss();
            }
        });
        // At most ten rows are shown before the list scrolls.
        setListViewHeight(recycler_view, 10);
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(rel_title, 0, -10);
    }

    /**
     * 日历
     *
     * @param date
     */
    public void popwindowRiLi(String date) {
        View view = LinearLayout.inflate(this, R.layout
                .popwindow_record_rili, null);
        selPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ImageView imageView1 = (ImageView) view.findViewById(R.id.img_before_year);
        ImageView imageView2 = (ImageView) view.findViewById(R.id.img_before_month);
        TextView this_day = (TextView) view.findViewById(R.id.this_day);//标题年月
        ImageView imageView3 = (ImageView) view.findViewById(R.id.img_after_month);
        ImageView imageView4 = (ImageView) view.findViewById(R.id.img_after_year);

        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        CalendarView calendarView = (CalendarView) view.findViewById(R.id.calendarView);

        layout.getBackground().setAlpha(40);
        // date must be "Y-M-D" with numeric parts. YEAR, MONTH and DAY start from it and change as
        // the user browses; when the popup closes they are read back from the label.
        this_day.setText(date.split("-")[0] + "年" + date.split("-")[1] + "月");
        YEAR = Integer.valueOf(date.split("-")[0]);
        MONTH = Integer.valueOf(date.split("-")[1]);
        DAY = Integer.valueOf(date.split("-")[2]);
        calendarView.scrollToCalendar(Integer.valueOf(date.split("-")[0]), Integer.valueOf(date.split("-")[1]), Integer.valueOf(date.split("-")[2]), false, false);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
                //获取选择的年月日
                YEAR = calendar.getYear();
                MONTH = calendar.getMonth();
                DAY = calendar.getDay();
                calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false, false);
                this_day.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
            }
        });
        calendarView.setOnYearChangeListener(new CalendarView.OnYearChangeListener() {
            @Override
            public void onYearChange(int year) {
                YEAR = year;
                this_day.setText(YEAR + "年" + MONTH + "月");
            }
        });
        // Keeps MONTH and DAY and jumps to the same day one year earlier.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YEAR--;
                this_day.setText(YEAR + "年" + MONTH + "月");
                calendarView.scrollToCalendar(YEAR, MONTH, DAY, false, false);
            }
        });
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre();
            }
        });
        imageView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YEAR++;
                this_day.setText(YEAR + "年" + MONTH + "月");
                calendarView.scrollToCalendar(YEAR, MONTH, DAY, false, false);
            }
        });
        imageView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        // 完成 writes the label before dismissing, so the dismiss listener reads the new date; 取消
        // keeps the old label, and the browsed values are then replaced by it.
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_select_date.setText(YEAR + "-" + MONTH + "-" + DAY);
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                String[] shown = tv_select_date.getText().toString().split("-");
                YEAR = Integer.valueOf(shown[0]);
                MONTH = Integer.valueOf(shown[1]);
                DAY = Integer.valueOf(shown[2]);
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(rel_title, 0, -10);
    }

    /**
     * 时间
     */
    public void popwindowTime(final TextView selected, final String title, String time) {
        View view = LinearLayout.inflate(this, R.layout
                .popwindow_record_time, null);
        selPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, true);
        final TimeWheelLayout mTimeWheelLayout = view.findViewById(R.id.timewheellayout);
        mTimeWheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());//设置时间格式
        RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);

        layout.getBackground().setAlpha(40);
        tv_title.setText(title);
        mTimeWheelLayout.setDefaultValue(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(Integer.valueOf(time.split(":")[0]),
                Integer.valueOf(time.split(":")[1]), Integer.valueOf(time.split(":")[2])));

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String hour = String.valueOf(mTimeWheelLayout.getSelectedHour());
                String minute = String.valueOf(mTimeWheelLayout.getSelectedMinute());
                String second = String.valueOf(mTimeWheelLayout.getSelectedSecond());
                // Pads single digits so the label keeps the "HH:MM:SS" form that popwindowTime
                // parses next time.
                if (mTimeWheelLayout.getSelectedHour() < 10) {
                    hour = "0" + mTimeWheelLayout.getSelectedHour();
                }
                if (mTimeWheelLayout.getSelectedMinute() < 10) {
                    minute = "0" + mTimeWheelLayout.getSelectedMinute();
                }
                if (mTimeWheelLayout.getSelectedSecond() < 10) {
                    second = "0" + mTimeWheelLayout.getSelectedSecond();
                }
                if ("开始时间".equals(title)) {
                    // 09:05:07, for example, becomes 9 * 3600 + 5 * 60 + 7 = 32707.
                    MINMILLI = Integer.valueOf(hour) * 60 * 60 + Integer.valueOf(minute) * 60 + Integer.valueOf(second);
                } else {
                    MAXMILLI = Integer.valueOf(hour) * 60 * 60 + Integer.valueOf(minute) * 60 + Integer.valueOf(second);
                }
                selected.setText(hour + ":" + minute + ":" + second);
                selPopupWindow.dismiss();
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(rel_title, 0, -10);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }


    /**
     * Runs on the worker thread started by gostartsearch; empty credentials toast and send message
     * 2, and a result code of 0 is success, any other code is shown through setReadMessage.
     */
    public void postLogindata() {
        if (!username.equals("") && !password.equals("")) {
            // HOST_CHANGE is set before the Api.getDefault(2) call that sends the login.
            ApiConstants.HOST_CHANGE = true;
            Api.getDefault(2).location_login2(username, password)
                    .compose(RxHelper.handleResult_carLocation()).subscribe(new RxSubscriber<CARLogin>(this, false) {
                @Override
                protected void _onNext(CARLogin data) {
                    if (data.getResult() == 0) {
                        String jsession = data.getJSESSIONID();
                        // The session is given to NetClient right away; message 1 then saves it
                        // and starts the search.
                        NetClient.SetSession(jsession);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = jsession;
                        mmHandler.sendMessage(msg);
                    } else {
                        ToastUtil.showToast(setReadMessage(data.getResult()));
                        mmHandler.sendEmptyMessage(2);
                    }
                }

                @Override
                protected void _onError(String message) {
                    ToastUtil.showToast(message);
                    mmHandler.sendEmptyMessage(2);
                }
            });
        } else {
            ToastUtil.showToast("用户名或密码为空。");
            mmHandler.sendEmptyMessage(2);
        }
    }


    /**
     * Created on the main thread, so the login result and the end of a search are handled there;
     * message 1 stores the session and searches, message 2 closes the dialog and any open search.
     */
    private Handler mmHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    jsession = (String) msg.obj;
                    SPDefaultHelper.saveString("jsession", jsession);
                    startSearch();
                    break;
                case 2:
                    stopProgressDialog();
                    stopSearch();
                    break;
            }
        }
    };

    /**
     * 初始化筛选条件列表
     */
    public void setList() {
        wjwzmlist = new ArrayList<>();
        wjwzmlist.add(new RecordBean("终端磁盘", GPS_FILE_LOCATION_DEVICE));//默认值GPS_FILE_LOCATION_DEVICE
        wjwzmlist.add(new RecordBean("存储服务器", GPS_FILE_LOCATION_STOSVR));
        wjwzmlist.add(new RecordBean("下载服务器", GPS_FILE_LOCATION_DOWNSVR));

        mtlxlist = new ArrayList<>();
        mtlxlist.add(new RecordBean("音视频", GPS_MEDIA_TYPE_AUDIO_VIDEO));//默认值GPS_MEDIA_TYPE_AUDIO_VIDEO
        mtlxlist.add(new RecordBean("音频", GPS_MEDIA_TYPE_AUDIO));
        mtlxlist.add(new RecordBean("视频", GPS_MEDIA_TYPE_VIDEO));
        mtlxlist.add(new RecordBean("视频或者音视频", GPS_MEDIA_TYPE_AUDIO_OR_VIDEO));

        mllxlist = new ArrayList<>();
        mllxlist.add(new RecordBean("所有", GPS_STREAM_TYPE_MAIN_SUB));//默认值GPS_STREAM_TYPE_MAIN_SUB
        mllxlist.add(new RecordBean("主码流", GPS_STREAM_TYPE_MAIN));
        mllxlist.add(new RecordBean("子码流", GPS_STREAM_TYPE_SUB));

        ccqlist = new ArrayList<>();
        ccqlist.add(new RecordBean("所有", 0));//默认值GPS_MEMORY_TYPE_MAIN_SUB
        ccqlist.add(new RecordBean("主存储器", GPS_MEMORY_TYPE_MAIN));
        ccqlist.add(new RecordBean("灾备存储器", GPS_MEMORY_TYPE_SUB));

        chnlist = new ArrayList<>();
        // There are VideoChannelNumber + 1 entries: "所有" carries GPS_FILE_CHN, and 通道1 to
        // 通道N carry the device's zero-based channels 0 to N - 1, as the file list counts them.
        for (int i = 0; i <= VideoChannelNumber; i++) {
            if (i == 0) {
                chnlist.add(new RecordBean("所有", GPS_FILE_CHN));//默认值GPS_FILE_CHN
            } else {
                chnlist.add(new RecordBean("通道" + i, i - 1));
            }

        }

    }

    /**
     * 播放列表中指定位置的录像
     */
    public void setNext(int position) {
        // The only bound checked is the size of the list that is shown. Past the end nothing
        // happens, which is also how img_next stops after the last file.
        if (position >= (horChnAdapter.selectPosition == 0 ? mFileList : mChildFileList).size()) {
            return;
        }
        mSearchAdapter.selectCarMoRen = position;
        mSearchAdapter.notifyDataSetChanged();
        // Needed because StartPlayback ignores calls while a file is still playing.
        StopPlayback();
        onMonitorStop();
        img_pause.setBackgroundResource(R.mipmap.playback1);
        img_video.setBackgroundResource(R.mipmap.playback3_1);
        if (horChnAdapter.selectPosition == 0) {
            RecordFile recordFile = mFileList.get(position);
            time = recordFile.getFileTime().substring(recordFile.getFileTime().lastIndexOf("    "),
                    recordFile.getFileTime().length());
            tv_times.setText(time.split("-")[0]);
            tv_bs.setText(beisu + "x");
            tv_title2.setText("CH" + (recordFile.getChn() + 1) + time);
            // The raw search buffer and its length from SearchRunnable are what StartVod receives.
            StartPlayback(recordFile.getOrginalFile(), recordFile.getOrginalLen(), recordFile.getChn());
        } else {
            RecordFile recordFile = mChildFileList.get(position);
            time = recordFile.getFileTime().substring(recordFile.getFileTime().lastIndexOf("    "),
                    recordFile.getFileTime().length());
            tv_times.setText(time.split("-")[0]);
            tv_bs.setText(beisu + "x");
            tv_title2.setText("CH" + (recordFile.getChn() + 1) + time);
            StartPlayback(recordFile.getOrginalFile(), recordFile.getOrginalLen(), recordFile.getChn());
        }
        //录像起止时间换算为秒
        String[] startParts = time.split("-")[0].split(":");
        starttotalSeconds = Integer.valueOf(startParts[0].trim()) * 3600
                + Integer.valueOf(startParts[1].trim()) * 60 + Integer.valueOf(startParts[2].trim());
        String[] endParts = time.split("-")[1].split(":");
        totalSeconds = Integer.valueOf(endParts[0].trim()) * 3600
                + Integer.valueOf(endParts[1].trim()) * 60 + Integer.valueOf(endParts[2].trim());
        seekbar.setProgress(0);
        tv_times.setText(TimeUtil.secondsToTime2(starttotalSeconds));
        // Progress updates stay off until the player calls onBeginPlay for the new file, and any
        // pending drag is dropped.
        isSeekBar = false;
        seekbarIsDrag = false;
        queryTravel();
    }

    /**
     * Returns every filter to its first list entry and the date and window to today's full day,
     * without starting a search.
     */
    public void reseting() {
        mSel1 = null;
        mSel1Position = 0;
        mSel2 = null;
        mSel1Position2 = 0;
        mSel3 = null;
        mSel1Position3 = 0;
        mSel4 = null;
        mSel1Position4 = 0;
        mSel5 = null;
        mSel1Position5 = 0;


        tv_wjwz.setText(wjwzmlist.get(0).getTitle());//默认值GPS_FILE_LOCATION_DEVICE
        GPS_FILE_LOCATION_DEVICE = wjwzmlist.get(0).getPosition();
        tv_td.setText(chnlist.get(0).getTitle());//默认值GPS_FILE_CHN
        GPS_FILE_CHN = chnlist.get(0).getPosition();
        tv_mtlx.setText(mtlxlist.get(0).getTitle());//默认值GPS_MEDIA_TYPE_AUDIO_VIDEO
        GPS_MEDIA_TYPE_AUDIO_VIDEO = mtlxlist.get(0).getPosition();
        tv_mllx.setText(mllxlist.get(0).getTitle());//默认值GPS_STREAM_TYPE_MAIN_SUB
        GPS_STREAM_TYPE_MAIN_SUB = mllxlist.get(0).getPosition();
        tv_ccqlx.setText(ccqlist.get(0).getTitle());//默认值GPS_MEMORY_TYPE_MAIN_SUB
        GPS_MEMORY_TYPE_MAIN_SUB = ccqlist.get(0).getPosition();

        Calendar c = Calendar.getInstance();
        YEAR = c.get(Calendar.YEAR);
        MONTH = c.get(Calendar.MONTH) + 1;
        DAY = c.get(Calendar.DAY_OF_MONTH);
        MINMILLI = 0;
        MAXMILLI = 86399;
        tv_select_date.setText(YEAR + "-" + MONTH + "-" + DAY);
        tv_starttime.setText("00:00:00");
        tv_stoptime.setText("23:59:59");
    }

    /**
     * Each run drains every result that is ready, then either schedules the next poll or sends
     * message 2 once the search has finished or failed.
     */
    class SearchRunnable implements java.lang.Runnable {
        @Override
        public void run() {
            boolean IsEnd = false;
            if (0 != mSearchHandle) {
                // Return codes other than NET_SUCCESS, SEARCH_FINISHED and SEARCH_FAILED leave the
                // loop without setting IsEnd, so the poll is posted again.
                while (true) {
                    int Bufsize = 1024;
                    // A fresh zero-filled 1024-byte buffer per result; the text ends at the first
                    // zero byte.
                    byte[] FileInfo = new byte[1024];
                    Arrays.fill(FileInfo, (byte) 0);
                    int ret = NetClient.SFGetSearchFile(mSearchHandle, FileInfo, Bufsize);
                    if (ret == NET_SUCCESS) {
                        int FileLen = 0;
                        for (FileLen = 0; FileLen < Bufsize && FileInfo[FileLen] != 0; FileLen++) {

                        }
                        byte[] tmpTaskInfo = new byte[FileLen];
                        System.arraycopy(FileInfo, 0, tmpTaskInfo, 0, FileLen);
                        String fileInfo = new String(tmpTaskInfo);
                        // Fields are separated by ";"; indexes 0 to 5 and 7 to 16 are parsed,
                        // index 6 is not read, and a non-numeric field stops the run with
                        // NumberFormatException.
                        String infos[] = fileInfo.split(";");
                        RecordFile file = new RecordFile();
                        // Keeps the raw buffer and the text length for StartVod.
                        file.setOrginalFileInfo(FileInfo, FileLen);
                        file.setFileInfo(fileInfo);
                        file.setDevIdno(mDevIdno);
                        file.setName(infos[0]);
                        file.setYear(Integer.parseInt(infos[1]));
                        file.setMonth(Integer.parseInt(infos[2]));
                        file.setDay(Integer.parseInt(infos[3]));
                        file.setBeginTime(Integer.parseInt(infos[4]));
                        file.setEndTime(Integer.parseInt(infos[5]));
                        file.setChn(Integer.parseInt(infos[7]));
                        file.setFileLength(Integer.parseInt(infos[8]));
                        file.setFileType(Integer.parseInt(infos[9]));
                        file.setLocation(Integer.parseInt(infos[10]));
                        file.setSvrId(Integer.parseInt(infos[11]));
                        file.setChnMask(Integer.parseInt(infos[12]));
                        file.setAlarmInfo(Integer.parseInt(infos[13]));
                        file.setFileOffset(Integer.parseInt(infos[14]));
                        file.setRecording(Integer.parseInt(infos[15]) > 0);
                        file.setStream(Integer.parseInt(infos[16]) > 0);
                        file.setIsPlaying(false);
                        mFileList.add(file);
                        // Each arriving file resets the channel bar to 所有 and clears the
                        // highlighted row.
                        horChnAdapter.selectPosition = 0;
                        horChnAdapter.notifyDataSetChanged();
                        mSearchAdapter.selectCarMoRen = -1;
                        mSearchAdapter.notifyDataSetChanged();
                    } else if (ret == SEARCH_FINISHED) {
                        if (mFileList.size() > 0) {
                            // Sorts by begin time, and files that begin together by channel
                            // number.
                            Collections.sort(mFileList, new Comparator<RecordFile>() {
                                @Override
                                public int compare(RecordFile file1, RecordFile file2) {
                                    int ret = file1.getBeginTime() - file2.getBeginTime();
                                    if (ret == 0)
                                        return file1.getChn() - file2.getChn();
                                    else
                                        return ret;
                                }
                            });
                        }
                        fra_list.setVisibility(View.VISIBLE);
                        fra_search.setVisibility(View.GONE);
                        lin_no_data.setVisibility(View.GONE);
                        mSearchAdapter.replaceAll(mFileList);
                        mSearchAdapter.notifyDataSetChanged();
                        hor_irc1.setVisibility(View.VISIBLE);
                        IsEnd = true;
                        // With no files the list area shows the no-data view and hides the channel
                        // bar.
                        if (mFileList.size() == 0) {
                            fra_search.setVisibility(View.GONE);
                            fra_list.setVisibility(View.VISIBLE);
                            lin_no_data.setVisibility(View.VISIBLE);
                            hor_irc1.setVisibility(View.GONE);
                        }
                        break;
                    } else if (ret == SEARCH_FAILED) {
                        ToastUtil.showToast("查找失败");
                        IsEnd = true;
                        break;
                    } else {
                        break;
                    }
                }
            }

            // The delayed re-post happens while the search has not ended. Message 2 is queued once
            // it has ended; it closes the progress dialog and the search handle.
            if (!IsEnd) {
                mHandler.postDelayed(mSearchRunnable, 50);
            } else {
                mmHandler.sendEmptyMessage(2);
            }
        }
    }

    /**
     * Opens a search only when none is open; it uses the location filter as storage type, clears
     * the old results and sends date, window and channel, with the first poll after 2000 ms and
     * later ones every 50 ms.
     */
    protected void startSearch() {
        if (0 == mSearchHandle) {
            mStorageType = GPS_FILE_LOCATION_DEVICE;
            mSearchHandle = NetClient.SFOpenSrchFile(mDevIdno, mStorageType, GPS_FILE_ATTRIBUTE_RECORD);
            mFileList.clear();
            if (mIsDirect) {
                NetClient.SFSetRealServer(mSearchHandle, mServer, mPort, "");
                NetClient.SFStartSearchFile(mSearchHandle, YEAR, MONTH, DAY, GPS_FILE_TYPE_ALL, GPS_FILE_CHN, MINMILLI, MAXMILLI);
            } else {
                NetClient.SFStartSearchFile(mSearchHandle, YEAR, MONTH, DAY, GPS_FILE_TYPE_ALL, GPS_FILE_CHN, MINMILLI, MAXMILLI);
            }

            mHandler.postDelayed(mSearchRunnable, 2000);
        }
    }

    /**
     * Stops and closes the native search, cancels any pending poll, then zeroes the handle so
     * startSearch can open a new one.
     */
    protected void stopSearch() {
        if (0 != mSearchHandle) {
            NetClient.SFStopSearchFile(mSearchHandle);
            NetClient.SFCloseSearchFile(mSearchHandle);
            mHandler.removeCallbacks(mSearchRunnable);
            mSearchHandle = 0;
        }
    }

    /**
     * Needs both the device number and the host; the host is passed as both server arguments
     * together with the saved port.
     */
    protected boolean updateServer() {
        String server = NETEAST_HOST_CARLOCATION;
        if (!mDevIdno.isEmpty() && !server.isEmpty()) {
            NetClient.SetDirSvr(server, server, NETEAST_HOST_CARLOCATION_PORT, 0);
            return true;
        }
        Toast.makeText(getApplicationContext(), "设备号或ip为空。", Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * isTravel remembers whether the map or the list was last shown; isShengYin remembers whether
     * sound was switched on.
     */
    boolean isTravel = false;
    boolean isShengYin = false;

    /**
     * Maps a login result code to its message; codes without a case, such as 22, return an empty
     * string.
     */
    public String setReadMessage(int errId) {
        String strMsg = "";
        switch (errId) {
            case 1:
                strMsg = "用户名不存在";
                break;
            case 2:
                strMsg = "密码错误";
                break;
            case 3:
                strMsg = "用户已停用";
                break;
            case 4:
                strMsg = "用户已过期";
                break;
            case 5:
                strMsg = "会话不存在";
                break;
            case 6:
                strMsg = "系统出现异常";
                break;
            case 7:
                strMsg = "请求参数不正确";
                break;
            case 8:
                strMsg = "没有车辆或者设备的操作权限";
                break;
            case 9:
                strMsg = "开始时间不得大于结束时间";
                break;
            case 10:
                strMsg = "查询时间超过范围";
                break;
            case 11:
                strMsg = "录像下载任务已存在";
                break;
            case 12:
                strMsg = "账号已存在";
                break;
            case 13:
                strMsg = "无操作权限";
                break;
            case 14:
                strMsg = "设备管理数目限制";
                break;
            case 15:
                strMsg = "设备已存在";
                break;
            case 16:
                strMsg = "车辆已存在";
                break;
            case 17:
                strMsg = "设备已被使用";
                break;
            case 18:
                strMsg = "车辆不存在";
                break;
            case 19:
                strMsg = "设备不存在";
                break;
            case 20:
                strMsg = "设备不属于当前公司";
                break;
            case 21:
                strMsg = "设备注册数目不匹配，请检查设备数目是否超过注册数目！";
                break;
            case 24:
                strMsg = "网络连接异常";
                break;
            case 25:
                strMsg = "规则名称已存在";
                break;
            case 26:
                strMsg = "规则不存在";
                break;
            case 27:
                strMsg = "信息不存在";
                break;
            case 28:
                strMsg = "会话号已存在";
                break;
            case 29:
                strMsg = "公司不存在";
                break;
            case 32:
                strMsg = "设备不在线";
                break;
            case 34:
                strMsg = "单点登录用户, 已经登录";
                break;

        }
        return strMsg;
    }
}
