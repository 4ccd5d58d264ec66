package com.lanmemex.power_lms.common_module.business.main.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.offline.MKOLSearchRecord;
import com.baidu.mapapi.map.offline.MKOLUpdateElement;
import com.baidu.mapapi.map.offline.MKOfflineMap;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean_home;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttHearbeatOnlineBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttLocationBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.bean.UpdateMqttCarBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.main.model.VehicleMonitoringModel;
import com.lanmemex.power_lms.common_module.business.main.popwindow.BottomControlPanel;
import com.lanmemex.power_lms.common_module.business.main.presenter.VehicleMonitoringPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.activity.NewSearchActivity;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.tree.Node;
import com.lanmemex.power_lms.widget.tree2.NewDept;
import com.lanmemex.power_lms.widget.tree2.NewNodeHelper;
import com.lanmemex.power_lms.widget.tree2.NodeTreeAdapter2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the contract's view for VehicleMonitoringPresenter, and is also the Baidu marker-click
 * listener, the BottomControlPanel listener (previous, next, state refresh) and the tree adapter's
 * row-click listener.
 */
public class VehicleMonitoringFragment extends BaseFragment<VehicleMonitoringPresenter, VehicleMonitoringModel> implements BaiduMap.OnMarkerClickListener,
        VehicalMonitoringContract.View, BottomControlPanel.ControlPanelListener, NodeTreeAdapter2.OnItemClickListener {


    /**
     * Value 1 is matched in two places: onRequestPermissionsResult for the location permission
     * request, and onActivityResult for a returned search result carrying a "bean" extra.
     */
    private static final int REQUEST_CODE_CAMERA = 1;

    /*地图*/
    @Bind(R.id.tv_zaixian)
    TextView tvZaiXian;

    /**
     * Together with tvZaiXian above, the short summary labels down to tvTingChe show a count above
     * a status word, such as "12\n在线". setNumList and the -10 marker build write them, and the
     * 1010 reset puts "--" in their place.
     */
    @Bind(R.id.tv_xingshi)
    TextView tvXingShi;

    @Bind(R.id.tv_lixian)
    TextView tvLiXian;

    @Bind(R.id.tv_baojing)
    TextView tvBaoJing;

    @Bind(R.id.tv_weidingwei)
    TextView tvWeiDingWei;

    /**
     * Receives the 异常 count (mYiChanglist, car status 10), not the 未激活 count.
     */
    @Bind(R.id.tv_weijinghuo1)
    TextView tv_weijinghuo1;

    @Bind(R.id.tv_daisu)
    TextView tvDaiSu;

    @Bind(R.id.tv_tingche)
    TextView tvTingChe;

    @Bind(R.id.view_weijinghuo2)
    View view_weijinghuo2;

    @Bind(R.id.txt)
    TextView view;

    //个数

    @Bind(R.id.tv_all)
    TextView tv_all;

    /**
     * The category rows from tv_all to tv_kongxianzhong each show a label with a count in
     * brackets, such as "在线车辆(7)". Each row's view tag must be a numeric string: refTree copies
     * that tag into tv_car_status, and filterCompanyData then parses it as the filter code for
     * setList.
     */
    @Bind(R.id.tv_online)
    TextView tv_online;

    @Bind(R.id.tv_outline)
    TextView tv_outline;

    @Bind(R.id.tv_drive)
    TextView tv_drive;

    /**
     * Only the 1010 reset writes this label, with a zero count, and setNumList has no counter for
     * it. A click still goes through expandAll with this row's tag.
     */
    @Bind(R.id.tv_task)
    TextView tv_task;

    @Bind(R.id.tv_baojing2)
    TextView tv_baojing2;

    @Bind(R.id.tv_weiidngwei)
    TextView tv_weiidngwei;

    @Bind(R.id.tv_weijihuo)
    TextView tv_weijihuo;

    @Bind(R.id.tv_yichang)
    TextView tv_yichang;

    @Bind(R.id.tv_daisuzhong)
    TextView tv_daisuzhong;

    @Bind(R.id.tv_guoqi)
    TextView tv_guoqi;

    @Bind(R.id.tv_daizuoye)
    TextView tv_daizuoye;

    @Bind(R.id.tv_zuoyezhong)
    TextView tv_zuoyezhong;

    @Bind(R.id.tv_zantingzhong)
    TextView tv_zantingzhong;

    @Bind(R.id.tv_kongxianzhong)
    TextView tv_kongxianzhong;


    /*车辆筛选*/
    @Bind(R.id.ll_status)
    ScrollView ll_status;

    /**
     * ll_status (the category rows) and id_tree (the car tree) are shown one at a time:
     * controlCarManager and the pie-chart event always hide one when showing the other.
     */
    @Bind(R.id.id_tree)
    ListView id_tree;

    /**
     * Its tag holds the current filter code as a String. filterCompanyData parses it with
     * Integer.parseInt, so it must already hold a number when the list is first built. initData
     * reads it with a fallback to -1 when no tag is set.
     */
    @Bind(R.id.tv_car_status)
    TextView tv_car_status;

    /**
     * The tag "0" pairs with icon_veh_bottom and "1" with icon_veh_top. expandAll and the
     * pie-chart event set "1". A tv_car_status click, the collapse branch of its own click and the
     * 1010 reset set "0".
     */
    @Bind(R.id.iv_car_expand)
    ImageView iv_car_expand;

    /**
     * Side panel that holds the category rows and the tree. The iv_car button toggles it, and the
     * pie-chart event and onFindMark from a list row also change its visibility.
     */
    @Bind(R.id.ll_right_panel)
    LinearLayout ll_right_panel;

    /**
     * linCarStatus and tvYuanZaixian swap visibility: iv_car_status_shou hides the status block
     * and shows the small round button, and tv_yuan_zaixian does the reverse.
     */
    @Bind(R.id.lin_car_status)
    LinearLayout linCarStatus;

    @Bind(R.id.tv_yuan_zaixian)
    TextView tvYuanZaixian;

    @Bind(R.id.iv_car_status_shou)
    ImageView ivCarStatusShou;

    /**
     * linDituController, tvDituShou and linDitu form the collapsible map tools (map type and
     * traffic). The tv_ditu_shou click resizes and restyles the toggle when collapsing.
     */
    @Bind(R.id.lin_ditu_controller)
    LinearLayout linDituController;

    @Bind(R.id.tv_ditu_shou)
    TextView tvDituShou;

    @Bind(R.id.lin_ditu)
    LinearLayout linDitu;

    /**
     * Becomes visible on the first successful onMarkerClick, which also sets its margins relative
     * to the screen height.
     */
    @Bind(R.id.lin_car)
    LinearLayout linCar;

    @Bind(R.id.iv_car)
    ImageView iv_car;

    /**
     * Created lazily in setMapBottom and set back to null whenever it is dismissed (iv_car,
     * hidePanel, pie-chart event), so callers must check for null before use.
     */
    public BottomControlPanel bottomControlPanel;
    /**
     * A single animated pulse marker drawn over the selected car. Its title holds the selected
     * car's id, and the MQTT handlers compare marker titles against it to decide whether the map
     * follows a moving car.
     */
    private Marker animationMarker;

    /**
     * onDestroy sets this to null, which is why MyLocationListener returns early once the view is
     * gone.
     */
    @Bind(R.id.bmapView)
    TextureMapView mMapView;

    //地图
    private BaiduMap mBaiduMap;
    /**
     * True until the first location fix has been handled. It gates the permission request in
     * initView and the one-time offline-map check and zoom in MyLocationListener. The 1010 reset
     * sets it true again, so the next fix re-centres the map.
     */
    private boolean is_First_locate = true;
    private LocationClient mLocationClient;  //定位SDK
    MKOfflineMap mOffline;               //离线地图
    /**
     * Offline-map city id found on the first fix. onPause and onDestroy use it to pause a running
     * download. It stays 0 unless the city search returns exactly one record.
     */
    int cityId = 0;
    /**
     * Set by onResume and onHiddenChanged and read from background threads. When false, marker
     * moves and label writes are skipped, but car beans and counters are still updated.
     */
    boolean isVisibleToUser;
    /**
     * Top-level company nodes as last returned by the presenter. The car beans are nested in
     * getChildren at any depth, and both setList overloads walk this list recursively.
     */
    private List<NewCompanyBean> companyBeanList = new ArrayList<>();
    /**
     * Set true when a list row is chosen or the panel is shown. Nothing in this class sets it back
     * to false.
     */
    public boolean isBottomShow = false;

    /**
     * Created by addTimer and cancelled by onDestroy and by the "不刷新" event. A cancelled
     * java.util.Timer cannot take new tasks, which is why addTimer always builds a new one.
     */
    private Timer sendMsgTimer;////发送数据定时器
    private TimerTask timerTask;////发送数据定时器任务
    /**
     * The bean of the last marker handled by onMarkerClick. showPanel uses it to re-request that
     * car's state.
     */
    NewCompanyBean curdataBean;
    /**
     * The selected car marker, or null when nothing is selected. The timer thread reads it, and
     * returnCarRealTimeLocationView either creates it or updates it in place.
     */
    Marker currentMarker;
    /**
     * Only onPre and onNext move this index into mAllMarkerList. Selecting a car by tap or from
     * the list leaves it unchanged, so stepping continues from the last stepped position.
     */
    int currentMarkerIndex = 0;
    /**
     * Position of the last tapped tree row, or -1 when no row has been tapped. It is restored
     * whenever the tree is rebuilt or the panel is reopened, so the list keeps its scroll.
     */
    int lastPosition = -1; //记录列表滚动的位置

    private long timeZero = 0;

    private long updatemarkersTime = 0;

    /**
     * Time of the last setNumList run. The MQTT handlers recount only when more than 1000 ms have
     * passed: with the last recount at t=0, updates at t=400 and t=900 skip the recount and one at
     * t=1200 runs it.
     */
    private long updateHomeTime = 0;

    /**
     * Click dispatcher for the views whose ids are listed in the annotation. The switch compares
     * against R.id constants, so a view reaches a case only if its id appears both in the
     * annotation and in a case label.
     */
    @OnClick({2131363343, 2131363288, 2131363289, 2131363714, 2131363700, 2131363391, 2131363679, 2131363219,
            2131363634, 2131363635, 2131363690, 2131362326, 2131362801, 2131362800, 2131363307, 2131362915, 2131362324,
            2131363497, 2131363399, 2131363368, 2131362335, 2131363247, 2131362548, 2131363211, 2131363458, 2131363464,
            2131363312, 2131363590, 2131362325})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car:
                // Opening or closing the side panel always dismisses the bottom panel first, so
                // the two never overlap.
                if (bottomControlPanel != null) {
                    bottomControlPanel.dissmiss();
                    bottomControlPanel = null;
                }
                if (ll_right_panel.isShown()) {
                    ll_right_panel.setVisibility(View.GONE);
                } else {
                    ll_right_panel.setVisibility(View.VISIBLE);
                    // An empty mLinkedList means the tree has never been built, or was cleared by
                    // a reload or reset, so the tree is built now with the current filter.
                    // Otherwise the existing tree is reused and only its scroll position is
                    // restored.
                    if (mLinkedList.size() == 0) {
                        filterCompanyData();
                    } else {
                        //如果用户没有点击刷新车辆列表，就保持上一次列表的滚动位置。
                        if (lastPosition != -1) {
                            id_tree.setSelection(lastPosition);
                        }

                    }

                }

                break;
            case R.id.iv_left:
                //搜索车辆
                NewSearchActivity.go2Page(getActivity(), 1);
                break;

            case R.id.tv_all:
                // Each category row calls expandAll, which rebuilds the tree for that row's tag,
                // highlights the row and expands every node.
                expandAll(tv_all);

                break;

            case R.id.tv_online:
                expandAll(tv_online);

                break;

            case R.id.tv_outline:
                expandAll(tv_outline);

                break;

            case R.id.tv_drive:
                expandAll(tv_drive);

                break;

            case R.id.tv_task:
                expandAll(tv_task);
                break;

            case R.id.tv_baojing2:
                expandAll(tv_baojing2);

                break;

            case R.id.tv_weiidngwei:
                expandAll(tv_weiidngwei);

                break;

            case R.id.tv_weijihuo:
                expandAll(tv_weijihuo);

                break;

            case R.id.tv_yichang:
                expandAll(tv_yichang);

                break;

            case R.id.tv_daisuzhong:
                expandAll(tv_daisuzhong);
                break;
            case R.id.tv_guoqi:
                expandAll(tv_guoqi);

                break;

            case R.id.tv_daizuoye:
                expandAll(tv_daizuoye);

                break;

            case R.id.tv_zuoyezhong:
                expandAll(tv_zuoyezhong);

                break;

            case R.id.tv_zantingzhong:
                expandAll(tv_zantingzhong);

                break;

            case R.id.tv_kongxianzhong:

                expandAll(tv_kongxianzhong);

                break;
            case R.id.iv_car_expand:
                // If the category rows are open, it first switches back to the tree so the expand
                // toggle acts on visible rows.
                if (ll_status.isShown()) {
                    ll_status.setVisibility(View.GONE);
                    id_tree.setVisibility(View.VISIBLE);
                    changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);

                }
                if (ll_right_panel.isShown()) {
                    if (mLinkedList != null && mLinkedList.size() > 0) {
                        // Tag "0" means collapsed and "1" expanded. The tag must already be set
                        // (the layout starts it at "0") before this click.
                        String tag = (String) iv_car_expand.getTag();
                        if (tag.equals("0")) {
                            // The collapse branch does not fold nodes in place: it rebuilds the
                            // whole tree through filterCompanyData with the same filter and then
                            // marks the button as collapsed.
                            mAdapter.expanAll();
                            iv_car_expand.setTag("1");
                            iv_car_expand.setImageResource(R.mipmap.icon_veh_top);
                        } else {
                            filterCompanyData();

                            iv_car_expand.setTag("0");
                            iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);
                        }
                    }
                }


                break;
            case R.id.tv_car_status:
                // Choosing the category header always resets the expand button to collapsed,
                // because the rows about to be shown are not the tree.
                iv_car_expand.setTag("0");
                iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);
                //控制车辆分类如何展开和收起：
                controlCarManager();
                // The first time the rows open before any category was picked, "全部车辆" is
                // highlighted as the default. After that, isSelectTxtCar stays true and the
                // earlier highlight is kept.
                if (!isSelectTxtCar) {
                    setDefaultColor(tv_all);
                }
                break;

            case R.id.iv_car_status_shou:
                tvYuanZaixian.setVisibility(View.VISIBLE);
                linCarStatus.setVisibility(View.GONE);

                break;
            case R.id.tv_yuan_zaixian:
                tvYuanZaixian.setVisibility(View.GONE);
                linCarStatus.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_ditu_shou:
                // Collapsing removes the bar's background and turns the toggle into a 40×40 dp
                // round button (120×120 px at density 3). Expanding restores the backgrounds and
                // shows linDitu again, without changing the layout size set here.
                if (linDitu.isShown()) {
                    linDituController.setBackgroundResource(0);
                    tvDituShou.setBackgroundResource(R.drawable.alpha30_yuan_bg);
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvDituShou.getLayoutParams();
                    layoutParams.width = DeviceUtils.dip2px(getActivity(), 40);
                    layoutParams.height = DeviceUtils.dip2px(getActivity(), 40);
                    tvDituShou.setLayoutParams(layoutParams);
                    linDitu.setVisibility(View.GONE);
                } else {
                    linDituController.setBackgroundResource(R.drawable.alpha30_bg);
                    tvDituShou.setBackgroundResource(0);
                    linDitu.setVisibility(View.VISIBLE);
                }

                break;

            case R.id.tv_replace:
                // isNormal starts false, so the first click switches to satellite and sets it
                // true, and the next click goes back to the normal map. The first location fix
                // also sets the normal map without touching this flag.
                if (isNormal == true) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.tv_land:
                // isTraffic starts true, so the first click turns the traffic layer on and sets it
                // false. A true value therefore means the layer is currently off.
                if (isTraffic == true) {
                    mBaiduMap.setTrafficEnabled(true);

                    isTraffic = false;

                } else {
                    mBaiduMap.setTrafficEnabled(false);
                    isTraffic = true;

                }
                break;

            case R.id.rel_car_left://左边车辆，上一辆车

                onPre();
                break;
            case R.id.rel_car_right://右边车辆，下一辆车
                onNext();
                break;

        }

    }

    /**
     * 控制车辆分类如何展开和收起。
     */
    void controlCarManager() {
        // isShown is true only if ll_status and all its ancestors are visible. While the side
        // panel is hidden, this branch therefore treats the rows as hidden and shows them.
        if (ll_status.isShown()) {
            ll_status.setVisibility(View.GONE);
            id_tree.setVisibility(View.VISIBLE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);
        } else {
            ll_status.setVisibility(View.VISIBLE);
            id_tree.setVisibility(View.GONE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_up);
        }


    }


    /*树操作*/

    private NodeTreeAdapter2 mAdapter;
    /**
     * Sorted top-level nodes of the built tree, handed to the adapter. An empty list tells the
     * iv_car click that the tree must be built.
     */
    private LinkedList<NewDept> mLinkedList = new LinkedList<>();
    /**
     * Flat list of every node created by setList(list, level, s) for the current filter. It is
     * cleared before each rebuild and then ordered by NewNodeHelper.sortDepts.
     */
    List<NewDept> data = new ArrayList<>();


    public static VehicleMonitoringFragment getInstance() {
        return new VehicleMonitoringFragment();
    }


    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, VehicleMonitoringFragment.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_vehicle_monitoring;
    }

    @Override
    public void initPresenter() {
        // Connects the presenter to this view and the model before any presenter call is made from
        // here.
        mPresenter.setVM(this, mModel);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void initView() {
        //注册EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // mBaiduMap must be set before requestPermission, because a location fix calls it, and
        // before createAnimMark, which adds an overlay to it.
        mBaiduMap = mMapView.getMap();
        //定位

        if (is_First_locate) {
            requestPermission();
        }
        //创建动画标注
        createAnimMark();

        // initData creates mAdapter, which filterCompanyData, expandAll and the pie-chart event
        // all use without a null check.
        initData();
        mBaiduMap.setOnMarkerClickListener(this);

    }

    private void createAnimMark() {

        // The pulse marker is added once and hidden. Because mBaiduMap.clear() removes every
        // overlay, the 1010 reset calls this method again to recreate it.
        MarkerOptions animationMarkerOptions = initMarkAnimation();
        animationMarker = (Marker) (mBaiduMap.addOverlay(animationMarkerOptions));
        animationMarker.setVisible(false);

    }


    @Override
    protected void loadData() {

    }

    private void initData() {
        // The adapter starts with the filter code stored in tv_car_status's tag, or -1 (all cars)
        // when that tag is null.
        mAdapter = new NodeTreeAdapter2(getActivity(), id_tree, tv_car_status.getTag() == null ? -1 : Integer.parseInt(tv_car_status.getTag() + ""));
        mAdapter.setOnItemClickListener(this);
        id_tree.setDividerHeight(0);
    }

    public void refTree(View view) {
        // Example: a row reading "在线车辆(7)" is copied into tv_car_status as "在线车辆". The tag is
        // copied before filterCompanyData, because the rebuild reads the filter code from
        // tv_car_status.
        TextView textView = (TextView) view;
        setDefaultColor(textView);
        String originConetnt = textView.getText().toString();
        if (originConetnt.contains("(")) {
            originConetnt = originConetnt.substring(0, originConetnt.indexOf("("));
        }
        tv_car_status.setText(originConetnt);

        tv_car_status.setTag(view.getTag());
        // controlCarManager toggles between the rows and the tree, so calling it from a row click
        // switches back to the tree that is rebuilt next.
        controlCarManager();
        filterCompanyData();
    }


    /**
     * 全部车辆、在线车辆等等 刷新显示列表。
     */
    private void filterCompanyData() {
        // Rebuild order: clear both lists, collect nodes for the filter code into data, sort them
        // into mLinkedList, prune empty branches for any filter other than -1, then attach a fresh
        // tree to the adapter. A code without a case in setList, such as 7 or 8, adds no nodes at
        // all.
        data.clear();
        mLinkedList.clear();
        String tag = (String) tv_car_status.getTag();
        setList(companyBeanList, 1, Integer.parseInt(tag));
        mAdapter.setType(Integer.parseInt(tag));
        if (data.size() > 0) {
            mLinkedList.addAll(NewNodeHelper.sortDepts(data));
        }
        if (Integer.parseInt(tag) != -1) {
            if (mLinkedList.size() > 0) {
                // Only the children of the first node in mLinkedList are pruned. With filter -1,
                // no branch is pruned, so companies without cars still appear.
                filter(mLinkedList.get(0).get_childrenList());
            }
        }

        mAdapter.setLinkedList(mLinkedList);
        id_tree.setAdapter(mAdapter);

        if (lastPosition != -1) {
            id_tree.setSelection(lastPosition);
        }
    }

    public void filter(LinkedList<Node> nodes) {
        // Prunes bottom-up (post-order), walking backwards so a removal does not shift entries
        // still to be visited. Example: company A has only branch B, and B has no matching cars; B
        // is removed first, then A, now childless, is removed by its parent's loop. Car nodes
        // (type 0) are never removed here.
        for (int i = nodes.size() - 1; i >= 0; i--) {
            NewDept node = (NewDept) nodes.get(i);
            filter(node.get_childrenList());
            if (node.get_childrenList().size() == 0 && node.getCompanyItemBean().getType() != 0) {
                node.get_childrenList().clear();
                nodes.remove(i);
            }
        }
    }

    @Override
    public void onItemClick(NewDept node, int position) {

        // The row position is stored even for company rows, so reopening the panel returns to the
        // last tapped row of any kind.
        this.lastPosition = position;
        if (node != null) {
            isBottomShow = true;
            // Only car rows (type 0) select a vehicle. Company rows just record the scroll
            // position.
            if (node.getCompanyItemBean().getType() == 0) {

                onFindMark(node.getCompanyItemBean(), "列表");
            }
        }
    }

    public void onFindMark(NewCompanyBean bean, String type) {
        // Coming from the list, clicking iv_car closes the side panel and the bottom panel before
        // the car is selected.
        if (type.equals("列表")) {
            iv_car.performClick();
        }
        boolean isSelect = false;
        //查找列表
        for (Overlay overlay : mAllMarkerList) {
            if (overlay != null) {
                NewCompanyBean companyBean = (NewCompanyBean) overlay.getExtraInfo().getSerializable("item");
                if (companyBean.getCarData().getCarId().equals(bean.getCarData().getCarId())) {
                    isSelect = true;
                    Bundle bundle1 = new Bundle();
                    bundle1.putSerializable("item", bean);
                    overlay.setExtraInfo(bundle1);
                    onMarkerClick((Marker) overlay);
                    break;
                }
            }
        }
        if (!isSelect) {
            currentMarker = null;
            addMapNoCar(bean);

        }
    }

    /**
     * Becomes true once a category has been chosen through expandAll or the pie-chart event, and
     * nothing sets it back to false.
     */
    boolean isSelectTxtCar = false;

    @Override
    public void onZZ() {
        ((BusinessMainActivity) getActivity()).hideVRMap();
    }


    /**
     * 把所有车辆分类的文字恢复为默认颜色，并高亮选中的分类。
     *
     * @param view
     */
    @SuppressLint({"ResourceType", "NonConstantResourceId"})
    private void setDefaultColor(TextView view) {
        // Resets all 15 category labels to black and then colours the chosen one, so exactly one
        // row is highlighted at a time.
        tv_all.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_online.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_outline.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_drive.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_task.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_baojing2.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_weiidngwei.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_weijihuo.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_yichang.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_daisuzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_guoqi.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_daizuoye.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_zuoyezhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_zantingzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        tv_kongxianzhong.setTextColor(getActivity().getResources().getColor(R.color.common_black));
        view.setTextColor(getActivity().getResources().getColor(R.color.blue_color1));
    }

    /**
     * Per-status car counts. setList(list) only adds to them, while setNumList and the 1010 reset
     * first set them to zero.
     */
    int mZaiXianlist = 0;
    int mXingShilist = 0;
    int mLiXianlist = 0;
    int mBaojinglist = 0;
    int mWeiDingWeilist = 0;
    int mWeiJiHuolist = 0;
    int mDaiSulist = 0;
    int mYiChanglist = 0;
    int mGuoQilist = 0;
    int mkongxianzhonglist = 0;
    int mzantingzhonglist = 0;
    int mzuoyezhonglist = 0;
    int mdaizuoyelist = 0;

    /**
     * 收集所有车辆及其订阅主题，并统计各状态车辆数。
     */
    private void setList(List<NewCompanyBean> list) {
        // Walks the company tree depth-first, recursing into the children of every node, cars
        // included. Each car (type 0) is appended to mAllCar and given one MQTT topic
        // "gtbd/car/<carId>", and the contains check keeps a car id from getting a second topic.
        for (int i = 0; i < list.size(); i++) {
            NewCompanyBean companyBean = list.get(i);
            NewCompanyBean.CarDataBean atractionData = companyBean.getCarData();
            if (companyBean.getType() == 0) {
                if (!dingyueallcarList.contains("gtbd/car/" + atractionData.getCarId())) {
                    dingyueallcarList.add("gtbd/car/" + atractionData.getCarId());
                }
                mAllCar.add(companyBean);

                // A car can count in several groups. Status 20 counts as 报警 and also as 在线 when
                // positioning status is 1, or as 未定位 when it is 0. Status 10 counts as both 在线 and
                // 异常. ACC and task state are counted separately from the car status.
                if (atractionData.getCarStatus() == 10
                        || atractionData.getCarStatus() == 53
                        || atractionData.getCarStatus() == 51
                        || atractionData.getCarStatus() == 52
                        || atractionData.getCarStatus() == 60
                        || (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 1)) {
                    mZaiXianlist++;
                }
                if (atractionData.getCarStatus() == 60) {
                    mXingShilist++;
                }
                if (atractionData.getCarStatus() == 30) {
                    mLiXianlist++;
                }
                if (atractionData.getCarStatus() == 20) {
                    mBaojinglist++;
                }
                if (atractionData.getCarStatus() == 40
                        || (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 0)) {
                    mWeiDingWeilist++;
                }
                if (atractionData.getCarStatus() == 10) {
                    mYiChanglist++;
                }
                if (atractionData.getCarStatus() == 255) {
                    mWeiJiHuolist++;
                }
                if (atractionData.getAcc() == 1) {
                    mDaiSulist++;
                }
                if (atractionData.getTaskState() == 10) {
                    mdaizuoyelist++;
                }
                if (atractionData.getTaskState() == 20) {
                    mzuoyezhonglist++;
                }
                if (atractionData.getTaskState() == 30) {
                    mzantingzhonglist++;
                }
                if (atractionData.getTaskState() == 40) {
                    mkongxianzhonglist++;
                }
                if (atractionData.getCarStatus() == 250) {
                    mGuoQilist++;
                }
            }
            setList(companyBean.getChildren());
        }
    }

    private void setList(List<NewCompanyBean> list, int level, int s) {
        // Builds one NewDept per bean at the given depth (the top level is 1). Non-car nodes (type
        // != 0) are always kept so the hierarchy survives, and cars are kept only when they match
        // filter code s. Children are visited even when their parent was not added.
        for (int i = 0; i < list.size(); i++) {
            NewCompanyBean companyBean = list.get(i);

            NewCompanyBean.CarDataBean atractionData = companyBean.getCarData();
            NewDept node;
            // 根节点的父节点ID为空
            if (companyBean.getParentId() == null) {
                // A null parent id marks a top-level company, and its node gets "" as parent id.
                node = new NewDept(companyBean.getID(),
                        "", companyBean.getCarNumber(), companyBean);
            } else {
                node = new NewDept(companyBean.getID(),
                        companyBean.getParentId(), companyBean.getCarNumber(), companyBean);
            }
            node.set_level(level);

            switch (s) {
                // Filter -1 keeps every node. The other cases use the same status tests as
                // setList(list) and setNumList for the matching counter, so each filtered list
                // matches its counter.
                case -1://全部
                    data.add(node);
                    break;
                case 0://在线
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 10
                                    || atractionData.getCarStatus() == 53
                                    || atractionData.getCarStatus() == 51
                                    || atractionData.getCarStatus() == 52
                                    || atractionData.getCarStatus() == 60) {
                                data.add(node);
                            } else if (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 1) {
                                data.add(node);
                            }
                        }
                    }
                    break;
                case 1://行驶
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 60) {
                                data.add(node);
                            }
                        }
                    }
                    break;
                case 2://报警
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 20) {
                                data.add(node);
                            }
                        }
                    }
                    break;

                case 3://未定位
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 40) {
                                data.add(node);
                            } else if (atractionData != null) {
                                if (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 0) {
                                    data.add(node);
                                }
                            }
                        }
                    }
                    break;

                case 4://离线
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 30) {
                                data.add(node);
                            }
                        }
                    }
                    break;

                case 5://异常
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 10) {
                                data.add(node);
                            }
                        }
                    }
                    break;

                case 6://未激活
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getCarStatus() == 255) {
                                data.add(node);
                            }
                        }
                    }
                    break;

                case 9://怠速

                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getAcc() == 1) {
                                data.add(node);

                            }
                        }
                    }
                    break;
                case 10://待作业
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getTaskState() == 10) {
                                data.add(node);

                            }
                        }
                    }
                    break;
                case 11://作业中
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getTaskState() == 20) {
                                data.add(node);

                            }
                        }
                    }

                    break;
                case 12://暂停中
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getTaskState() == 30) {
                                data.add(node);

                            }
                        }
                    }
                    break;
                case 13://空闲中
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {
                            if (atractionData.getTaskState() == 40) {
                                data.add(node);

                            }
                        }
                    }
                    break;
                case 14://过期
                    if (companyBean.getType() != 0) {
                        data.add(node);
                    } else {
                        if (atractionData != null) {

                            if (atractionData.getCarStatus() == 250) {
                                data.add(node);

                            }
                        }
                    }
                    break;
            }
            setList(companyBean.getChildren(), level + 1, s);
        }
    }

    /**
     * 统计各状态车辆数并更新显示
     */
    private void setNumList(List<NewCompanyBean> list) {
        // Recounts every status from the flat mAllCar list instead of the tree. The counts are
        // posted as an EventbusBean_home of 14 strings (total first) and written into the labels.
        // This method can run on the main thread (onHiddenChanged) or on the update looper thread.
        mZaiXianlist = 0;
        mXingShilist = 0;
        mLiXianlist = 0;
        mBaojinglist = 0;
        mWeiDingWeilist = 0;
        mYiChanglist = 0;
        mWeiJiHuolist = 0;
        mDaiSulist = 0;
        mdaizuoyelist = 0;
        mzuoyezhonglist = 0;
        mzantingzhonglist = 0;
        mkongxianzhonglist = 0;
        mGuoQilist = 0;
        for (int i = 0; i < list.size(); i++) {


            NewCompanyBean item = list.get(i);


            NewCompanyBean.CarDataBean atractionData = item.getCarData();

            //在线车辆
            if (atractionData.getCarStatus() == 10
                    || atractionData.getCarStatus() == 53
                    || atractionData.getCarStatus() == 51
                    || atractionData.getCarStatus() == 52
                    || atractionData.getCarStatus() == 60
                    || (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 1)) {
                mZaiXianlist++;
            }

            if (atractionData.getCarStatus() == 60) {
                mXingShilist++;
            }

            if (atractionData.getCarStatus() == 30) {
                mLiXianlist++;
            }

            if (atractionData.getCarStatus() == 20) {
                mBaojinglist++;
            }

            if (atractionData.getCarStatus() == 40
                    || (atractionData.getCarStatus() == 20 && atractionData.getPositioningStatus() == 0)) {
                mWeiDingWeilist++;
            }

            if (atractionData.getCarStatus() == 10) {
                mYiChanglist++;
            }

            if (atractionData.getCarStatus() == 255) {
                mWeiJiHuolist++;
            }

            if (atractionData.getAcc() == 1) {
                mDaiSulist++;
            }

            if (atractionData.getTaskState() == 10) {
                mdaizuoyelist++;
            }
            if (atractionData.getTaskState() == 20) {
                mzuoyezhonglist++;
            }

            if (atractionData.getTaskState() == 30) {
                mzantingzhonglist++;
            }
            if (atractionData.getTaskState() == 40) {
                mkongxianzhonglist++;
            }

            if (atractionData.getCarStatus() == 250) {
                mGuoQilist++;
            }
        }

        // The home-page event is posted even when this tab is hidden. Only the label update below
        // depends on visibility.
        EventbusBean_home eventbusBean = new EventbusBean_home(mAllCar.size() + "",
                mZaiXianlist + "", mXingShilist + "", mLiXianlist + "",
                mBaojinglist + "", mWeiDingWeilist + "", mYiChanglist + "",
                mWeiJiHuolist + "", mDaiSulist + "", mGuoQilist + "",
                mzuoyezhonglist + "", mdaizuoyelist + "", mzantingzhonglist + "",
                mkongxianzhonglist + "");
        EventBus.getDefault().post(eventbusBean);

        // Recording the time here is what throttles the next MQTT-driven recount to one per 1000
        // ms.
        updateHomeTime = System.currentTimeMillis();
        if (isVisibleToUser) {
            if (getActivity() != null) {
                // This method may run off the main thread, so the label writes are moved to it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_all.setText("全部车辆(" + mAllCar.size() + ")");
                        tvZaiXian.setText(mZaiXianlist + "\n在线");
                        tv_online.setText("在线车辆(" + mZaiXianlist + ")");

                        tvXingShi.setText(mXingShilist + "\n行驶");
                        tv_drive.setText("行驶车辆(" + mXingShilist + ")");

                        tvLiXian.setText(mLiXianlist + "\n离线");
                        tv_outline.setText("离线车辆(" + mLiXianlist + ")");

                        tvBaoJing.setText(mBaojinglist + "\n报警");
                        tv_baojing2.setText("报警车辆(" + mBaojinglist + ")");


                        tvWeiDingWei.setText(mWeiDingWeilist + "\n未定位");
                        tv_weiidngwei.setText("未定位车辆(" + mWeiDingWeilist + ")");

                        tv_weijinghuo1.setText(mYiChanglist + "\n异常");
                        tv_yichang.setText("异常车辆(" + mYiChanglist + ")");
                        tv_weijihuo.setText("未激活车辆(" + mWeiJiHuolist + ")");

                        tvDaiSu.setText(mDaiSulist + "\n怠速");
                        tv_daisuzhong.setText("怠速中车辆(" + mDaiSulist + ")");

                        tv_guoqi.setText("过期车辆(" + mGuoQilist + ")");
                        tv_zuoyezhong.setText("作业中车辆(" + mzuoyezhonglist + ")");
                        tv_daizuoye.setText("待作业车辆(" + mdaizuoyelist + ")");
                        tv_zantingzhong.setText("暂停中车辆(" + mzantingzhonglist + ")");
                        tv_kongxianzhong.setText("空闲中车辆(" + mkongxianzhonglist + ")");
                    }
                });
            }
        }
    }

    @NonNull
    private MarkerOptions initMarkAnimation() {
        // Thirteen frames at 50 ms each give one pulse cycle about every 650 ms. The marker is
        // centred on its point and starts at (0, 0) until a car is selected.
        ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_01));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_02));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_03));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_04));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_05));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_06));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_07));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_08));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_09));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_10));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_11));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_12));
        giflist.add(BitmapDescriptorFactory.fromResource(R.mipmap.mark_animation_13));


        MarkerOptions markMgr = new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icons(giflist)
                .period(50)
                .position(new LatLng(0, 0));
        return markMgr;
    }


    public void requestPermission() {
        // The GPS provider is checked before the permission. When GPS is off, only the settings
        // page is opened, and the permission check runs again when it returns.
        if (getActivity() != null) {

            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                // Both fine and coarse location are requested with code 1, but
                // onRequestPermissionsResult checks only the first result, the fine location
                // grant.
                if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{
                                    android.Manifest.permission.ACCESS_FINE_LOCATION,
                                    android.Manifest.permission.ACCESS_COARSE_LOCATION},
                            REQUEST_CODE_CAMERA);
                } else {
                    //执行定位
                    initLocation();
                }
            } else {
                Toast.makeText(getActivity(), "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Code 1315 comes back to onActivityResult, which repeats this check once GPS is on.
                startActivityForResult(intent, 1315);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // An empty result array, which happens when the request is interrupted, is treated the
            // same as a denial.
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLocation();
            } else {
                Toast.makeText(getActivity(), "定位失败", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * 百度地图 定位
     */
    private void initLocation() {
        // Privacy consent is set on the class before the client is built. Any exception from
        // construction or start is only printed, leaving mLocationClient null or stopped, and
        // onDestroy checks for null.
        try {
            //同意定位
            LocationClient.setAgreePrivacy(true);

            mLocationClient = new LocationClient(BaseApplication.getAppContext());
            LocationClientOption option = new LocationClientOption();
            //打开GPS
            option.setOpenGps(true);
            //设置经纬度坐标类型
            option.setCoorType("bd09ll");

            //定位时间间隔
            option.setScanSpan(1000);

            option.setIsNeedLocationDescribe(true);

            option.setOpenAutoNotifyMode();
            option.setOpenAutoNotifyMode(3000, 1, 1);
            mLocationClient.setLocOption(option);

            MyLocationListener myLocListener = new MyLocationListener();
            mLocationClient.registerLocationListener(myLocListener);
            mLocationClient.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Handles every location fix: the blue dot is updated each time, and the first fix (or the
     * first after a 1010 reset) also does the offline-map check and the initial zoom. The latest
     * description and coordinates are kept for the bottom panel's start location.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || mMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(0) // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(location.getDirection()).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mBaiduMap.setMyLocationData(locData);
            mBaiduMap.setMyLocationEnabled(true);


            if (is_First_locate) {
                // When mOffline is non-null, the city is looked up, and the offline download
                // starts only if that city id is not already in the update list.
                if (mOffline != null) {
                    if (location.getCity() != null && !location.getCity().equals("")) {
                        ArrayList<MKOLSearchRecord> records = mOffline.searchCity(location.getCity());
                        if (records != null) {
                            // 找到搜索城市
                            if (records.size() == 1) {
                                // Only an exact single match is taken. Otherwise cityId keeps its
                                // earlier value (0 at first), and that value is what the check and
                                // the start below use.
                                cityId = records.get(0).cityID;
                            }
                        }
                        List<MKOLUpdateElement> records2 = mOffline.getAllUpdateInfo();
                        // A null update list means no offline data exists, and it is treated as an
                        // empty list so the loop below finds nothing.
                        if (records2 == null) {
                            // 当前没有离线地图数据
                            records2 = new ArrayList<>();
                        }
                        boolean isExists = false;
                        // 查找该城市是否已下载
                        for (MKOLUpdateElement elemment : records2) {
                            if (elemment.cityID == cityId) {
                                isExists = true;
                                break;
                            }
                        }
                        if (!isExists) mOffline.start(cityId);
                    }
                }
                // Clearing the flag before zooming makes later fixes skip this block, so the
                // user's panning is not overridden.
                is_First_locate = false;

                LatLng ll = new LatLng(location.getLatitude(),
                        location.getLongitude());
                MapStatus.Builder builder = new MapStatus.Builder();
                // Zoom 9 shows a wide area around the device. A selected car later zooms to 18.
                builder.zoom(9.0f).target(ll);
                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);

            }
            // These are read by setMapBottom for the panel's start location. Until the first fix
            // they are null and 0.0.
            locationDescribe = location.getLocationDescribe();
            locationlat = location.getLatitude();
            locationlng = location.getLongitude();

        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CAMERA) {
            // A result with requestCode 1 and a "bean" extra is a chosen car. Source 1 cars are
            // fetched from the server and then refreshed every 30 s by addTimer. Any other source
            // is rebuilt as a NewCompanyBean and selected at once through onFindMark.
            if (data != null) {
                CompanyItemBean companyBean = (CompanyItemBean) data.getSerializableExtra("bean");
                if (companyBean.getSource() == 1) {
                    // currentMarker is cleared so returnCarRealTimeLocationView creates a fresh
                    // marker instead of updating the previous car's one.
                    currentMarker = null;
                    if (animationMarker != null) {
                        animationMarker.setVisible(false);
                        animationMarker.setTitle("");
                    }
                    addTimer();

                    startProgressDialog();
                    mPresenter.getCarRealTimeLocationPresenter(companyBean.getCarNumber(), companyBean.getCarNumberColor(), 1);

                } else {

                    NewCompanyBean couponBean = new NewCompanyBean();
                    couponBean.setCarNumber(companyBean.getCarNumber());
                    NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(
                            companyBean.getSpeed(),
                            companyBean.getMileage_Day(),
                            companyBean.getLat(),
                            companyBean.getLng(),
                            companyBean.getAngle(),
                            companyBean.getCarId(),
                            companyBean.getVideoChannelNumber(),
                            companyBean.getCarStatus(),
                            companyBean.getCarDisplayColor(),
                            companyBean.getCarDisplayColorFormat(),
                            companyBean.getTaskState(),
                            companyBean.getAcc(),
                            companyBean.getPositioningStatus(),
                            companyBean.getSource(),
                            companyBean.getDeviceNumber(),
                            companyBean.getIconCode(),
                            companyBean.getIconVersion(),
                            companyBean.getIconAngle());
                    couponBean.setCarData(carDataBean);
                    // "搜索" skips the iv_car click that onFindMark performs for list picks, so the
                    // side panel is left as it is.
                    onFindMark(couponBean, "搜索");
                }
            }
        } else if (requestCode == 1315) {
            //从跳转到系统的默认设置页面回来后重新触发申请权限
            if (getActivity() != null && ((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                requestPermission();
            }
        }
    }


    /**
     * mAllMarkerList holds the car markers on the map, and it is what MQTT lookups, onFindMark and
     * previous/next stepping search. mAllOverlayOptions holds their options, mAllCar the flat car
     * beans from setList, and dingyueallcarList the MQTT topic strings.
     */
    List<Overlay> mAllMarkerList = new ArrayList<>();
    List<OverlayOptions> mAllOverlayOptions = new ArrayList<>();
    List<NewCompanyBean> mAllCar = new ArrayList<>();
    List<String> dingyueallcarList = new ArrayList<>();

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnStaff(Boolean staffBean) {
    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> list) {
    }

    @Override
    public void returnCompanys_v20240419V(List<NewCompanyBean> companyBeanList) {
        // Resets every list derived from the previous data. Only currentMarker is removed from the
        // map here; the 1010 path calls mBaiduMap.clear() before asking for this data.
        this.companyBeanList.clear();
        dingyueallcarList.clear();
        data.clear();
        mLinkedList.clear();
        mAllMarkerList.clear();
        mAllOverlayOptions.clear();
        mAllCar.clear();
        if (currentMarker != null) {
            currentMarker.remove();
        }
        this.companyBeanList = companyBeanList;
        // Any earlier HandlerThread or update looper is stopped before a new "addmarker" thread is
        // started, so at most one marker-build pipeline is fed.
        quitLooperThreads();
        handlerThread = new HandlerThread("addmarker");
        //开启线程
        handlerThread.start();
        childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
        // Message -10 makes ChildCallback build the markers on a worker thread instead of the
        // caller's thread.
        childHandler.sendEmptyMessageDelayed(-10, 0);


    }

    @Override
    public void showLoading(String title) {


    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean mqttPeiZhiBean) {

    }

    @Override
    public void returnCarRealTimeLocationView(CompanyItemBean companyItemBean) {

        stopProgressDialog();
        // The server coordinates are converted with BDMapUtils.convert before use, as everywhere
        // else in this class where car positions reach the map.
        LatLng carLatExit = BDMapUtils.convert(new LatLng(companyItemBean.getLat(), companyItemBean.getLng()));
        //获取新建 车辆marker
        Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(companyItemBean.getIconCode(), companyItemBean.getIconVersion(), companyItemBean.getCarDisplayColorFormat(), 0.5f, companyItemBean.getAngle());
        // With no current marker, a new one is added and selected. It is not appended to
        // mAllMarkerList, so MQTT updates and previous/next stepping do not reach it.
        if (currentMarker == null) {
            MarkerOptions carMarker = new MarkerOptions();
            carMarker.position(carLatExit);
            carMarker.icon(BitmapDescriptorFactory.fromBitmap(newCarMarker));
            //这是设置marker的中心点
            carMarker.anchor(0.5f, 0.5f);
            Bundle bundle = new Bundle();
            //设置map车辆的属性Carinnfo
            NewCompanyBean couponBean = new NewCompanyBean();
            couponBean.setCarNumber(companyItemBean.getCarNumber());
            NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(
                    companyItemBean.getSpeed(),
                    companyItemBean.getMileage_Day(),
                    companyItemBean.getLat(),
                    companyItemBean.getLng(),
                    companyItemBean.getAngle(),
                    companyItemBean.getCarId(),
                    companyItemBean.getVideoChannelNumber(),
                    companyItemBean.getCarStatus(),
                    companyItemBean.getCarDisplayColor(),
                    companyItemBean.getCarDisplayColorFormat(),
                    companyItemBean.getTaskState(),
                    companyItemBean.getAcc(),
                    companyItemBean.getPositioningStatus(),
                    companyItemBean.getSource(),
                    companyItemBean.getDeviceNumber(),
                    companyItemBean.getIconCode(),
                    companyItemBean.getIconVersion(),
                    companyItemBean.getIconAngle());
            couponBean.setCarData(carDataBean);
            bundle.putSerializable("item", couponBean);
            //这个是设置marker携带的信息 一定要设置
            carMarker.extraInfo(bundle);
            //车辆ID
            carMarker.title(companyItemBean.getCarId());

            Marker marker = (Marker) (mBaiduMap.addOverlay(carMarker));
            onMarkerClick(marker);
        } else {
            // A reply for a different car than the selected one is ignored. A reply for the same
            // car moves the marker, replaces its icon and bundle, and selects it again.
            if (currentMarker.getTitle().equals(companyItemBean.getCarId())) {
                currentMarker.setPosition(carLatExit);
                currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(newCarMarker));

                Bundle bundle = new Bundle();

                //设置map车辆的属性
                NewCompanyBean couponBean = new NewCompanyBean();
                couponBean.setCarNumber(companyItemBean.getCarNumber());
                NewCompanyBean.CarDataBean carDataBean = new NewCompanyBean.CarDataBean(
                        companyItemBean.getSpeed(),
                        companyItemBean.getMileage_Day(),
                        companyItemBean.getLat(),
                        companyItemBean.getLng(),
                        companyItemBean.getAngle(),
                        companyItemBean.getCarId(),
                        companyItemBean.getVideoChannelNumber(),
                        companyItemBean.getCarStatus(),
                        companyItemBean.getCarDisplayColor(),
                        companyItemBean.getCarDisplayColorFormat(),
                        companyItemBean.getTaskState(),
                        companyItemBean.getAcc(),
                        companyItemBean.getPositioningStatus(),
                        companyItemBean.getSource(),
                        companyItemBean.getDeviceNumber(),
                        companyItemBean.getIconCode(),
                        companyItemBean.getIconVersion(),
                        companyItemBean.getIconAngle());
                couponBean.setCarData(carDataBean);

                bundle.putSerializable("item", couponBean);
                currentMarker.setExtraInfo(bundle);

                currentMarker.setTitle(companyItemBean.getCarId());
                onMarkerClick(currentMarker);
            }
        }
    }


    @Override
    public void returnUpdateCarStateView(CompanyItemBean companyItemBean) {
        // Does nothing while the tab is hidden. Otherwise it shows the panel with the new state
        // and also moves the selected marker and the pulse to the reported position.
        if (isVisibleToUser) {
            setMapBottom(companyItemBean);
            if (bottomControlPanel != null) {
                bottomControlPanel.dissmissAnimation();
            }
            if (currentMarker != null) {
                LatLng carLatExit = BDMapUtils.convert(new LatLng(companyItemBean.getLat(), companyItemBean.getLng()));
                //获取新建 车辆marker
                Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(companyItemBean.getIconCode(), companyItemBean.getIconVersion(), companyItemBean.getCarDisplayColorFormat(), 0.5f, companyItemBean.getAngle());

                currentMarker.setPosition(carLatExit);
                currentMarker.setIcon(BitmapDescriptorFactory.fromBitmap(newCarMarker));

                animationMarker.setVisible(true);
                animationMarker.setPosition(carLatExit);
                // The zoom to 18 is delayed 500 ms on the main looper so it follows the panel
                // animation.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.zoom(18.0f).target(carLatExit);
                        mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                                .newMapStatus(builder.build()));

                    }
                }, 500);
            }
        }


    }

    private boolean isNormal = false;//默认地图格式
    private boolean isTraffic = true;//默认路况

    // 点击车辆标记
    @Override
    public boolean onMarkerClick(final Marker marker) {

        // Three cases stop early and return true: no coordinates, status 255 (not activated), or a
        // marker without a position. Each hides the pulse, tags it with the car id and parks it at
        // (0, 0), so MQTT updates for that car do not move it. Status 250 (expired) only shows a
        // toast and continues.
        curdataBean = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
        if (curdataBean.getCarData().getLat() == null || curdataBean.getCarData().getLng() == null) {
            ToastUtil.showToast("该车辆暂无定位数据.");
            animationMarker.setVisible(false);
            animationMarker.setTitle(curdataBean.getCarData().getCarId());
            animationMarker.setPosition(new LatLng(0, 0));

            return true;
        }
        if (curdataBean.getCarData().getCarStatus() == 255) {
            ToastUtil.showToast("该车辆未激活");
            animationMarker.setVisible(false);
            animationMarker.setTitle(curdataBean.getCarData().getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return true;

        }
        if (curdataBean.getCarData().getCarStatus() == 250) {
            ToastUtil.showToast("该车辆已过期");
        }
        if (marker.getPosition() == null) {
            ToastUtil.showToast("该车辆暂无定位数据.");
            animationMarker.setVisible(false);
            animationMarker.setTitle(curdataBean.getCarData().getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return true;
        }

        animationMarker.setVisible(true);

        animationMarker.setPosition(marker.getPosition());
        animationMarker.setTitle(curdataBean.getCarData().getCarId());

        linCar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linCar.getLayoutParams();

        // The car card's bottom margin is one third of the screen height minus 20 dp. For example,
        // a 2400 px screen at density 3 gives 800 − 60 = 740 px.
        layoutParams.setMargins(DeviceUtils.dip2px(getActivity(), 0),
                DeviceUtils.dip2px(getActivity(), 0),
                DeviceUtils.dip2px(getActivity(), 15),
                DisplayUtil.getScreenHeight(getActivity()) / 3 - DeviceUtils.dip2px(getActivity(), 20));
        linCar.setLayoutParams(layoutParams);
        // Pads the map view's child at index 2 by the screen width minus 60 dp on the right and a
        // quarter of the height at the bottom. For example, 1080×2400 at density 3 gives 900 px
        // and 600 px.
        int paddingRight = DisplayUtil.getScreenWidth(getActivity()) - DeviceUtils.dip2px(getActivity(), 60);
        int paddingBottom = DisplayUtil.getScreenHeight(getActivity()) / 4;
        mMapView.getChildAt(2).setPadding(0, 0, paddingRight, paddingBottom);


        currentMarker = marker;
        if (curdataBean != null) {
            marker.setToTop();
            // The state request leads to returnUpdateCarStateView, which opens the bottom panel.
            // The zoom to 18 follows after 500 ms.
            mPresenter.getUpdateCarStatePresenter(curdataBean.getCarData().getCarId());
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(18.0f).target(marker.getPosition());
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                            .newMapStatus(builder.build()));

                }
            }, 500);
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // This callback and onResume set the flag; it starts false.
        isVisibleToUser = !hidden;
        // Counts made while the tab was hidden reach its labels once it shows (markers built).
        if (!hidden && mAllMarkerList.size() > 0) {
            // setNumList recounts from mAllCar, and it runs only after the markers have been added
            // to the map.
            setNumList(mAllCar);
        }
    }


    @Override
    public void onTel(String tel) {

    }


    @Override
    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();
        if (mOffline != null) {
            MKOLUpdateElement temp = mOffline.getUpdateInfo(cityId);
            if (temp != null && temp.status == MKOLUpdateElement.DOWNLOADING) {
                mOffline.pause(cityId);
            }
        }


    }

    @Override
    public void onResume() {
        // The first tab is shown without ever being hidden, so onHiddenChanged never tells it.
        isVisibleToUser = !isHidden();
        if (mMapView != null) {
            mMapView.onResume();
        }
        // Location display is switched on again each time the fragment resumes.
        if (mMapView != null) {
            mMapView.setVisibility(View.VISIBLE);
            mBaiduMap.setMyLocationEnabled(true);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Teardown order: pause the offline download, stop location updates, cancel the refresh
        // timer, stop the looper threads, then destroy the map view and set it to null so later
        // location callbacks return early.
        ButterKnife.unbind(getActivity());

        if (mOffline != null) {
            MKOLUpdateElement temp = mOffline.getUpdateInfo(cityId);
            if (temp != null && temp.status == MKOLUpdateElement.DOWNLOADING) {
                mOffline.pause(cityId);
            }
        }
        if (mLocationClient != null) {
            // 退出时销毁定位
            mLocationClient.stop();
        }
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        quitLooperThreads();
        // 关闭定位图层
        mBaiduMap.setMyLocationEnabled(false);
        if (mMapView != null) {
            mMapView.onDestroy();
            mMapView = null;

        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initView, so a new view registers
        // again.
        EventBus.getDefault().unregister(VehicleMonitoringFragment.this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UpdateMqttCarBean eventbusBean) {
        // Only updates for the identity type stored under "选择身份类型" equal to 1 are processed. All
        // other updates are dropped.
        if (SPDefaultHelper.getInt("选择身份类型") == 1) {
            // Every update is wrapped as message 100 with the bean under "updatemark" and queued
            // on childHandler, so updates are applied one at a time in arrival order.
            if (childHandler != null) {
                Message message = new Message();
                Bundle data = new Bundle();
                data.putSerializable("updatemark", eventbusBean);
                message.setData(data);
                message.what = 100;
                childHandler.sendMessage(message);

            } else {
                //由于需要消息队列排队依次更新，就需要另外开一个缓冲线程,先缓冲。
                handlerThread = new HandlerThread("addmarker");
                handlerThread.start();
                Message message = new Message();
                Bundle data = new Bundle();
                data.putSerializable("updatemark", eventbusBean);
                message.setData(data);
                message.what = 100;
                //而后再把缓冲线程传入更新线程(childHandler)
                childHandler = new Handler(handlerThread.getLooper(), new ChildCallback());
                childHandler.sendMessage(message);
            }
        }
    }


    /**
     * The latest device location description and coordinates, written by MyLocationListener and
     * passed to the bottom panel. They stay null and 0.0 until the first fix.
     */
    String locationDescribe;
    double locationlat;
    double locationlng;

    public void showPanel() {
        // Asks again for the last tapped car's state. Nothing happens if no car has been tapped
        // yet.
        if (curdataBean != null) {
            mPresenter.getUpdateCarStatePresenter(curdataBean.getCarData().getCarId());
        }
    }

    /**
     * 通知type
     * //全部车辆：1010
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Message 1010 performs a full reset and reload. The map is cleared, including the pulse
        // marker, which is then recreated; the next location fix re-centres the map; the tree,
        // counters and labels go back to zero; and new data is requested.
        if (event.getMsgWhat() == 1010) {
            mBaiduMap.clear();
            is_First_locate = true;
            curdataBean = null;
            createAnimMark();
            ll_right_panel.setVisibility(View.GONE);
            id_tree.setAdapter(null);

            tv_all.setText("全部车辆(0)");
            tv_online.setText("在线车辆(0)");
            tv_outline.setText("离线车辆(0)");
            tv_drive.setText("行驶车辆(0)");
            tv_task.setText("任务车辆(0)");

            tv_baojing2.setText("报警车辆(0)");

            tv_weiidngwei.setText("未定位车辆(0)");

            tv_weijihuo.setText("未激活车辆(0)");
            tv_yichang.setText("异常车辆(0)");

            tv_daisuzhong.setText("怠速中车辆(0)");

            tv_guoqi.setText("过期车辆(0)");
            tv_zuoyezhong.setText("作业中车辆(0)");
            tv_daizuoye.setText("待作业车辆(0)");
            tv_zantingzhong.setText("暂停中车辆(" + 0 + ")");
            tv_kongxianzhong.setText("空闲中车辆(" + 0 + ")");

            // The summary labels show "--" above a smaller status word until the reload has
            // counted cars again.
            tvZaiXian.setText(Html.fromHtml("--<br><font><small>" + "在线" + "</small></font>"));
            tvXingShi.setText(Html.fromHtml("--<br><font><small>" + "行驶" + "</small></font>"));
            tvLiXian.setText(Html.fromHtml("--<br><font><small>" + "离线" + "</small></font>"));
            tvBaoJing.setText(Html.fromHtml("--<br><font><small>" + "报警" + "</small></font>"));
            tvWeiDingWei.setText(Html.fromHtml("--<br><font><small>" + "未定位" + "</small></font>"));
            tv_weijinghuo1.setText(Html.fromHtml("--<br><font><small>" + "异常" + "</small></font>"));
            iv_car_expand.setTag("0");
            iv_car_expand.setImageResource(R.mipmap.icon_veh_bottom);


            mZaiXianlist = 0;
            mXingShilist = 0;
            mLiXianlist = 0;
            mBaojinglist = 0;
            mWeiDingWeilist = 0;
            mWeiJiHuolist = 0;
            mDaiSulist = 0;
            mYiChanglist = 0;
            mGuoQilist = 0;
            mzuoyezhonglist = 0;
            mdaizuoyelist = 0;
            mzantingzhonglist = 0;
            mkongxianzhonglist = 0;

            if (handlerThread != null) {
                // quit drops any queued update messages instead of letting them run against the
                // cleared lists. childHandler is left as it is, and returnCompanys_v20240419V
                // replaces it when the data arrives.
                handlerThread.quit();
            }
            companyBeanList.clear();
            dingyueallcarList.clear();
            data.clear();
            mLinkedList.clear();
            mAllMarkerList.clear();
            mAllOverlayOptions.clear();
            mAllCar.clear();
            mPresenter.getCompanys_v20240419P();

        }
    }

    /**
     * Splits the list into consecutive chunks of batchSize. For example, 1,234 options with 500
     * give chunks of 500, 500 and 234. Each chunk is copied out of its subList view. An empty list
     * yields no chunks, and batchSize must be positive or the loop never advances.
     */
    public static List<List<OverlayOptions>> splitCollection(List<OverlayOptions> originalList, int batchSize) {
        List<List<OverlayOptions>> partitions = new ArrayList<>();
        int size = originalList.size();
        for (int i = 0; i < size; i += batchSize) {
            int end = Math.min(i + batchSize, size);
            List<OverlayOptions> chunk = new ArrayList<>(originalList.subList(i, end));
            partitions.add(chunk);
        }
        return partitions;
    }


    @Override
    public void onUpdateCarState(CompanyItemBean companyItemBean) {
        mPresenter.getUpdateCarStatePresenter(companyItemBean.getCarId());
    }

    @Override
    public void onPre() {
        if (currentMarkerIndex == 0) {
            currentMarkerIndex = mAllMarkerList.size() - 1;
        } else if (currentMarkerIndex > 0) {
            currentMarkerIndex = currentMarkerIndex - 1;
        }

        onMarkerClick((Marker) mAllMarkerList.get(currentMarkerIndex));

    }

    @Override
    public void onShowNextPreCar(int index) {

    }

    @Override
    public void onNext() {
        if (currentMarkerIndex < (mAllMarkerList.size() - 1)) {
            currentMarkerIndex = currentMarkerIndex + 1;
        } else if (currentMarkerIndex == mAllMarkerList.size() - 1) {
            currentMarkerIndex = 0;
        }

        onMarkerClick((Marker) mAllMarkerList.get(currentMarkerIndex));

    }

    @Override
    public void onDismissNextPreCar() {

    }

    /**
     * childHandler is bound either to handlerThread's looper or, after the first update message,
     * to the looper of the plain thread started in case 100.
     */
    HandlerThread handlerThread;
    Handler childHandler;

    private void quitLooperThreads() {
        // The update thread's looper is stopped only when it is not handlerThread's own looper,
        // then handlerThread is stopped. quitSafely lets messages that are already due run before
        // the loop ends.
        if (childHandler != null && (handlerThread == null || childHandler.getLooper() != handlerThread.getLooper())) {
            childHandler.getLooper().quitSafely();
        }
        if (handlerThread != null) {
            handlerThread.quitSafely();
        }
    }

    //开启子线程，用来接受主线程发送的消息
    class ChildCallback implements Handler.Callback {

        /**
         * Runs on the "addmarker" HandlerThread and accepts only message 100 (live updates) and
         * message -10 (marker build). Any other code throws IllegalStateException on that thread.
         */
        @SuppressLint("WrongConstant")
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 100://实时更新数据
                    // Kept for the new handler: the looper recycles msg once this returns.
                    final Message first = Message.obtain(msg);
                    //开启子线程
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            //Looper.prepare创建消息队列。
                            Looper.prepare();
                            // Replaces childHandler with a handler bound to this new thread's
                            // looper. From here on, update messages posted through childHandler
                            // are parsed by this handleMessage rather than by ChildCallback. The
                            // message that triggered the switch is handed to it first.
                            Handler previous = childHandler;
                            childHandler = new Handler() {
                                @SuppressLint("WrongConstant")
                                @Override
                                public void handleMessage(@NonNull Message msg) {
                                    super.handleMessage(msg);
                                    // Bundles without an "updatemark" bean are ignored. A
                                    // typeclass containing "device.location.result" is handled as
                                    // a position report, and every other typeclass is parsed as a
                                    // heartbeat/online report.
                                    Bundle bundle = msg.getData();
                                    UpdateMqttCarBean eventbusBean = (UpdateMqttCarBean) bundle.getSerializable("updatemark");

                                    System.currentTimeMillis();
                                    if (eventbusBean != null) {
                                        String typeclass = eventbusBean.getTypeclass();
                                        String json = eventbusBean.getJson();
                                        if (typeclass.contains("device.location.result")) {

                                            //实时定位
                                            MqttLocationBean mqttLocationBean = JSON.parseObject(json, MqttLocationBean.class);
                                            // 查找辆车是否存在
                                            Optional<Overlay> firstOptional = mAllMarkerList.stream()
                                                    .filter(overlay -> ((Marker) overlay).getTitle().equals(mqttLocationBean.getData().getCarId()))
                                                    .findFirst();
                                            if (firstOptional.isPresent()) {
                                                Marker marker = (Marker) firstOptional.get();
                                                NewCompanyBean sensorBeanOption = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
                                                if (sensorBeanOption != null) {
                                                    // setDateBean writes the MQTT values into
                                                    // sensorBeanOption and returns that same object.
                                                    // Cars whose merged data still has no coordinates
                                                    // are skipped.
                                                    NewCompanyBean setDateBean1 = setDateBean(mqttLocationBean.getData(), sensorBeanOption);
                                                    if (setDateBean1.getCarData().getLat() != null && setDateBean1.getCarData().getLng() != null) {
                                                        // While hidden, the bean fields still change, but
                                                        // the marker keeps its old position and icon.
                                                        if (isVisibleToUser) {
                                                            LatLng latLng = BDMapUtils.convert(new LatLng(
                                                                    setDateBean1.getCarData().getLat(), setDateBean1.getCarData().getLng()));
                                                            Bundle bundle1 = new Bundle();
                                                            bundle1.putSerializable("item", setDateBean1);
                                                            //获取新建 车辆marker
                                                            Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(setDateBean1.getCarData().getIconCode(), setDateBean1.getCarData().getIconVersion(), setDateBean1.getCarData().getColorFormat(), 0.5f, setDateBean1.getCarData().getAngle());

                                                            marker.setPosition(latLng);
                                                            marker.setExtraInfo(bundle1);
                                                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(newCarMarker));
                                                            // Only the selected car (the title matches the pulse
                                                            // marker's title) moves the pulse and pans the map,
                                                            // and it keeps the current zoom.
                                                            if (marker.getTitle().equals(animationMarker.getTitle())) {
                                                                animationMarker.setPosition(latLng);
                                                                MapStatus.Builder builder = new MapStatus.Builder();
                                                                builder.zoom(mBaiduMap.getMapStatus().zoom).target(latLng);
                                                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                                                                        .newMapStatus(builder.build()));
                                                            }
                                                        }
                                                        // Panel and list work is posted to this thread's own
                                                        // queue, so it runs after the current message, and
                                                        // the UI part is then moved to the main thread.
                                                        if (childHandler != null) {
                                                            childHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    if (getActivity() != null) {
                                                                        getActivity().runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                if (bottomControlPanel != null) {
                                                                                    if (bottomControlPanel.isShow()) {
                                                                                        if (isVisibleToUser) {
                                                                                            CompanyItemBean bottomresponseBennew = bottomControlPanel.getMonitorResponseBean();
                                                                                            // Only the panel showing this same car is refreshed.
                                                                                            // The fields copied here come from the MQTT message
                                                                                            // and are written into the panel's bean before it is
                                                                                            // shown again.
                                                                                            if (bottomresponseBennew.getCarId().equals(setDateBean1.getCarData().getCarId())) {
                                                                                                MqttLocationBean.DataBean updatemark = mqttLocationBean.getData();
                                                                                                bottomresponseBennew.setAcc(updatemark.getAcc());
                                                                                                bottomresponseBennew.setAccFormat(updatemark.getAccFormat());
                                                                                                bottomresponseBennew.setAngleFormat(updatemark.getAngleFormat());
                                                                                                bottomresponseBennew.setAngle(updatemark.getAngle());
                                                                                                bottomresponseBennew.setMileage_DayFormat(updatemark.getMileage_DayFormat());
                                                                                                bottomresponseBennew.setTemperatureFormat(updatemark.getTemperatureFormat());
                                                                                                bottomresponseBennew.setSpeed(updatemark.getSpeed());
                                                                                                bottomresponseBennew.setCarStatusFormat(updatemark.getCarStatusFormat());
                                                                                                bottomresponseBennew.setCarStatus(updatemark.getCarStatus());
                                                                                                bottomresponseBennew.setSatellite(updatemark.getSatellite());
                                                                                                bottomresponseBennew.setVoltage(updatemark.getVoltage());
                                                                                                bottomresponseBennew.setLocationType(updatemark.getLocationType());
                                                                                                bottomresponseBennew.setMileage_MonthFormat(updatemark.getMileage_MonthFormat());
                                                                                                // The unit is appended to the value as text. For
                                                                                                // example, 45.5 becomes "45.5L".
                                                                                                bottomresponseBennew.setOilQuantity(updatemark.getOilQuantity() + "L");
                                                                                                bottomresponseBennew.setCarNumber(updatemark.getCarNumber());
                                                                                                bottomresponseBennew.setStatus_StartTime(updatemark.getStatus_StartTime());

                                                                                                bottomresponseBennew.setLat(updatemark.getLat());
                                                                                                bottomresponseBennew.setLng(updatemark.getLng());
                                                                                                bottomresponseBennew.setGpsTimeFormat(updatemark.getGpsTimeFormat());

                                                                                                setMapBottom(bottomresponseBennew);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }

                                                                            }
                                                                        });
                                                                    }
                                                                    // Throttled by updateHomeTime: recounts and list
                                                                    // inserts happen at most about once per 1000 ms.
                                                                    // isAdd checks the car against the current filter,
                                                                    // and logfilter adds a row under its parent company
                                                                    // if the row is missing.
                                                                    if (System.currentTimeMillis() - updateHomeTime > 1000) {
                                                                        setNumList(mAllCar);
                                                                        if (getActivity() != null) {
                                                                            getActivity().runOnUiThread(new Runnable() {
                                                                                @Override
                                                                                public void run() {
                                                                                    if (isAdd(setDateBean1)) {
                                                                                        if (mAdapter != null) {
                                                                                            if (mLinkedList.size() > 0) {
                                                                                                NewDept node = mLinkedList.get(0);
                                                                                                logfilter(node.get_childrenList(), setDateBean1);
                                                                                                mAdapter.notifyDataSetChanged();
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            });
                                                                        }
                                                                    }
                                                                }
                                                            });

                                                        }
                                                    }
                                                }


                                            }
                                        } else {
                                            MqttHearbeatOnlineBean mqttHearbeatOnlineBean = JSON.parseObject(json, MqttHearbeatOnlineBean.class);
                                            // 查找辆车是否存在
                                            Optional<Overlay> firstOptional = mAllMarkerList.stream()
                                                    .filter(overlay -> ((Marker) overlay).getTitle().equals(mqttHearbeatOnlineBean.getData().getCarId()))
                                                    .findFirst();
                                            if (firstOptional.isPresent()) {
                                                Marker marker = (Marker) firstOptional.get();
                                                NewCompanyBean sensorBeanOption = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
                                                if (sensorBeanOption != null) {
                                                    // Heartbeat reports carry no coordinates. The
                                                    // position drawn here is the one already stored in
                                                    // the bean, and only ACC, angle, speed, icon and
                                                    // status change.
                                                    NewCompanyBean setDateBean1 = setHearbeatOnlineDateBean(mqttHearbeatOnlineBean.getData(), sensorBeanOption);
                                                    if (setDateBean1.getCarData().getLat() != null && setDateBean1.getCarData().getLng() != null) {
                                                        if (isVisibleToUser) {
                                                            LatLng latLng = BDMapUtils.convert(new LatLng(
                                                                    setDateBean1.getCarData().getLat(), setDateBean1.getCarData().getLng()));
                                                            Bundle bundle1 = new Bundle();
                                                            bundle1.putSerializable("item", setDateBean1);
                                                            //获取新建 车辆marker
                                                            Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(setDateBean1.getCarData().getIconCode(), setDateBean1.getCarData().getIconVersion(), setDateBean1.getCarData().getColorFormat(), 0.5f, setDateBean1.getCarData().getAngle());
                                                            marker.setIcon(BitmapDescriptorFactory.fromBitmap(newCarMarker));

                                                            marker.setPosition(latLng);
                                                            marker.setExtraInfo(bundle1);
                                                            if (marker.getTitle().equals(animationMarker.getTitle())) {
                                                                animationMarker.setPosition(latLng);
                                                                MapStatus.Builder builder = new MapStatus.Builder();
                                                                builder.zoom(mBaiduMap.getMapStatus().zoom).target(latLng);
                                                                mBaiduMap.animateMapStatus(MapStatusUpdateFactory
                                                                        .newMapStatus(builder.build()));
                                                            }
                                                        }
                                                        childHandler.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                if (getActivity() != null) {
                                                                    getActivity().runOnUiThread(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            if (bottomControlPanel != null) {
                                                                                if (bottomControlPanel.isShow()) {
                                                                                    if (isVisibleToUser) {
                                                                                        CompanyItemBean bottomresponseBennew = bottomControlPanel.getMonitorResponseBean();
                                                                                        if (bottomresponseBennew.getCarId().equals(setDateBean1.getCarData().getCarId())) {
                                                                                            MqttHearbeatOnlineBean.DataBean updatemark = mqttHearbeatOnlineBean.getData();
                                                                                            bottomresponseBennew.setAcc(updatemark.getAcc());
                                                                                            bottomresponseBennew.setAccFormat(updatemark.getAccFormat());
                                                                                            bottomresponseBennew.setAngleFormat(updatemark.getAngleFormat());
                                                                                            bottomresponseBennew.setAngle(updatemark.getAngle());
                                                                                            bottomresponseBennew.setMileage_DayFormat(updatemark.getMileage_DayFormat());
                                                                                            bottomresponseBennew.setTemperatureFormat(updatemark.getTemperatureFormat());
                                                                                            bottomresponseBennew.setSpeed(updatemark.getSpeed());
                                                                                            bottomresponseBennew.setCarStatusFormat(updatemark.getCarStatusFormat());
                                                                                            bottomresponseBennew.setCarStatus(updatemark.getCarStatus());
                                                                                            // Fewer fields reach the panel than for a position
                                                                                            // report: satellite, voltage, oil, mileage per month
                                                                                            // and coordinates are not copied.
                                                                                            bottomresponseBennew.setGpsTimeFormat(updatemark.getGpsTimeFormat());
                                                                                            setMapBottom(bottomresponseBennew);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }

                                                                        }
                                                                    });
                                                                }
                                                                if (System.currentTimeMillis() - updateHomeTime > 1000) {
                                                                    setNumList(mAllCar);
                                                                    if (getActivity() != null) {
                                                                        getActivity().runOnUiThread(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                if (isAdd(setDateBean1)) {
                                                                                    if (mAdapter != null) {
                                                                                        if (mLinkedList.size() > 0) {
                                                                                            NewDept node = mLinkedList.get(0);
                                                                                            logfilter(node.get_childrenList(), setDateBean1);
                                                                                            mAdapter.notifyDataSetChanged();
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        });
                                                                    }
                                                                }
                                                            }
                                                        });

                                                    }
                                                }


                                            }
                                        }
                                    }
                                }
                            };
                            // The message that triggered the switch is sent to the new handler so
                            // that update is not lost. The previous looper is stopped only if it
                            // belonged to an earlier update thread, never handlerThread's.
                            // Looper.loop then keeps this thread serving updates until it is told
                            // to quit.
                            childHandler.sendMessage(first);
                            if (previous != null && (handlerThread == null || previous.getLooper() != handlerThread.getLooper())) {
                                previous.getLooper().quitSafely();
                            }
                            Looper.loop();
                        }

                    }).start();
                    break;
                case -10://生成车辆标记
                    // Building runs on a separate worker thread. It counts the tree, posts the
                    // home counts, then creates one MarkerOptions per car that has coordinates and
                    // an icon bitmap, titled with the car id and carrying the bean as "item".
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The counts posted next come from this pass. Because setList only
                            // adds, they start from whatever values the counters held before.
                            setList(companyBeanList);
                            EventbusBean_home eventbusBean = new EventbusBean_home(mAllCar.size() + "",
                                    mZaiXianlist + "", mXingShilist + "", mLiXianlist + "",
                                    mBaojinglist + "", mWeiDingWeilist + "", mYiChanglist + "",
                                    mWeiJiHuolist + "", mDaiSulist + "", mGuoQilist + "",
                                    mzuoyezhonglist + "", mdaizuoyelist + "", mzantingzhonglist + "",
                                    mkongxianzhonglist + "");
                            EventBus.getDefault().post(eventbusBean);

                            if (mAllCar.size() > 0) {
                                for (int i = 0; i < mAllCar.size(); i++) {
                                    NewCompanyBean companyBean = mAllCar.get(i);
                                    NewCompanyBean.CarDataBean atractionData = companyBean.getCarData();
                                    if (atractionData.getLat() != null && atractionData.getLng() != null) {

                                        Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(atractionData.getIconCode(), atractionData.getIconVersion(), atractionData.getColorFormat(), 0.5f, atractionData.getAngle());

                                        if (newCarMarker != null) {
                                            MarkerOptions carMarker = new MarkerOptions();
                                            LatLng carLat = BDMapUtils.convert(new LatLng(atractionData.getLat(), atractionData.getLng()));
                                            carMarker.position(carLat);
                                            carMarker.icon(BitmapDescriptorFactory.fromBitmap(newCarMarker));
                                            carMarker.anchor(0.5f, 0.5f);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("item", companyBean);
                                            carMarker.extraInfo(bundle);
                                            carMarker.title(atractionData.getCarId());
                                            //放入addOverlays中
                                            mAllOverlayOptions.add(carMarker);
                                        }
                                    }
                                }
                            }

                            if (childHandler != null) {
                                // Adding overlays is posted to childHandler, whichever looper it
                                // is bound to at that moment, so marker insertion is queued behind
                                // any pending updates.
                                childHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        //分批把所有车辆标记添加到地图。
                                        if (mAllOverlayOptions.size() > 0) {
                                            // Adds markers in batches of 500, and mAllMarkerList
                                            // receives the overlays in batch order.
                                            List<List<OverlayOptions>> partitionList = splitCollection(mAllOverlayOptions, 500);
                                            for (int i = 0; i < partitionList.size(); i++) {
                                                List<Overlay> addMarkerList = mBaiduMap.addOverlays(partitionList.get(i));
                                                mAllMarkerList.addAll(addMarkerList);
                                            }

                                        }
                                        // The MQTT helper receives every collected topic string
                                        // together with an int array of the same length.
                                        int carIDs[] = new int[dingyueallcarList.size()];
                                        String carIDs2[] = dingyueallcarList.toArray(new String[dingyueallcarList.size()]);

                                        //生成订阅信息
                                        BusinessMainActivity.getMqttHelper().topicconnet(carIDs2,
                                                carIDs);
                                        // When the tab is hidden, the labels are left alone.
                                        // onHiddenChanged fills them once the tab is shown.
                                        if (isVisibleToUser) {
                                            if (getActivity() != null) {
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tv_all.setText("全部车辆(" + mAllCar.size() + ")");
                                                        tvZaiXian.setText(mZaiXianlist + "\n在线");
                                                        tv_online.setText("在线车辆(" + mZaiXianlist + ")");

                                                        tvXingShi.setText(mXingShilist + "\n行驶");
                                                        tv_drive.setText("行驶车辆(" + mXingShilist + ")");

                                                        tvLiXian.setText(mLiXianlist + "\n离线");
                                                        tv_outline.setText("离线车辆(" + mLiXianlist + ")");

                                                        tvBaoJing.setText(mBaojinglist + "\n报警");
                                                        tv_baojing2.setText("报警车辆(" + mBaojinglist + ")");


                                                        tvWeiDingWei.setText(mWeiDingWeilist + "\n未定位");
                                                        tv_weiidngwei.setText("未定位车辆(" + mWeiDingWeilist + ")");

                                                        tv_weijinghuo1.setText(mYiChanglist + "\n异常");
                                                        tv_yichang.setText("异常车辆(" + mYiChanglist + ")");
                                                        tv_weijihuo.setText("未激活车辆(" + mWeiJiHuolist + ")");

                                                        tvDaiSu.setText(mDaiSulist + "\n怠速");
                                                        tv_daisuzhong.setText("怠速中车辆(" + mDaiSulist + ")");

                                                        tv_guoqi.setText("过期车辆(" + mGuoQilist + ")");
                                                        tv_zuoyezhong.setText("作业中车辆(" + mzuoyezhonglist + ")");
                                                        tv_daizuoye.setText("待作业车辆(" + mdaizuoyelist + ")");
                                                        tv_zantingzhong.setText("暂停中车辆(" + mzantingzhonglist + ")");
                                                        tv_kongxianzhong.setText("空闲中车辆(" + mkongxianzhonglist + ")");
                                                    }
                                                });
                                            }
                                        }


                                    }
                                });
                            }

                        }
                    }).start();
                    break;
                default:
                    throw new IllegalStateException("Unexpected value: " + msg.what);
            }
            // Returning false also passes the message to the Handler's own handleMessage, which
            // does nothing for a plain Handler built with this callback.
            return false;
        }
    }

    public NewCompanyBean setDateBean(MqttLocationBean.DataBean updatemark, NewCompanyBean curbean) {

        // Copies the position report's ACC, angle, speed, coordinates, colours, icon and status
        // into curbean and returns the same object. Fields the message lacks, such as positioning
        // status and task state, keep their earlier values, and isAdd and setNumList read those
        // values.
        curbean.getCarData().setAcc(updatemark.getAcc());
        curbean.getCarData().setAngle(updatemark.getAngle());
        curbean.getCarData().setSpeed(updatemark.getSpeed());

        curbean.getCarData().setLat(updatemark.getLat());
        curbean.getCarData().setLng(updatemark.getLng());
        /*车牌颜色*/
        curbean.getCarData().setColor(updatemark.getCarDisplayColor());
        /*车辆图标颜色格式化*/
        curbean.getCarData().setColorFormat(updatemark.getCarDisplayColorFormat());
        /*车辆图标*/
        curbean.getCarData().setIconCode(updatemark.getIconCode());
        /*车辆图标版本-系统通用图片版本号*/
        curbean.getCarData().setIconVersion(updatemark.getIconVersion());

        curbean.getCarData().setCarStatus(updatemark.getCarStatus());
        return curbean;
    }

    public NewCompanyBean setHearbeatOnlineDateBean(MqttHearbeatOnlineBean.DataBean updatemark, NewCompanyBean curbean) {

        // Copies only ACC, angle, speed, icon code, icon version and status. Position and colours
        // stay as they were.
        curbean.getCarData().setAcc(updatemark.getAcc());
        curbean.getCarData().setAngle(updatemark.getAngle());
        curbean.getCarData().setSpeed(updatemark.getSpeed());

        /*车辆图标*/
        curbean.getCarData().setIconCode(updatemark.getIconCode());
        /*车辆图标版本-系统通用图片版本号*/
        curbean.getCarData().setIconVersion(updatemark.getIconVersion());

        curbean.getCarData().setCarStatus(updatemark.getCarStatus());
        return curbean;
    }

    private void setMapBottom(CompanyItemBean companyItemBean) {
        Log.d("44444444444444444444", "5555555555555555");
        // The panel is created once and reused. Every call refreshes its start location and car
        // data and shows it over the map view.
        if (bottomControlPanel == null) {
            bottomControlPanel = BottomControlPanel.newInstance(getActivity(), this);
        }
        bottomControlPanel.setStartlocationDescribe(locationDescribe);
        bottomControlPanel.setStartlocationLat(locationlat);
        bottomControlPanel.setStartlocationLng(locationlng);
        bottomControlPanel.setData(companyItemBean);
        bottomControlPanel.show(mMapView, getActivity());
        isBottomShow = true;
    }


    public boolean isAdd(NewCompanyBean curbean) {
        // Decides whether an updated car belongs in the list for the adapter's current filter.
        // Filter -1 (all) returns true only for the online statuses, and filters 10–13 have no
        // branch, so they always return false. Example: filter 3 with status 20 and positioning
        // status 0 returns true.
        if (curbean == null) {
            return false;
        }
        int type = mAdapter.getType();

        NewCompanyBean.CarDataBean bundle = curbean.getCarData();


        if (type == -1) {
            /*在线*/
            if (bundle.getCarStatus() == 10
                    || bundle.getCarStatus() == 53
                    || bundle.getCarStatus() == 51
                    || bundle.getCarStatus() == 52
                    || bundle.getCarStatus() == 60
                    || (bundle.getCarStatus() == 20 && bundle.getPositioningStatus() == 1)) {
                return true;
            }

        } else if (type == 0) {//在线
            if (bundle.getCarStatus() == 10
                    || (bundle.getCarStatus() == 20 && bundle.getPositioningStatus() == 1)
                    || bundle.getCarStatus() == 51
                    || bundle.getCarStatus() == 52
                    || bundle.getCarStatus() == 53
                    || bundle.getCarStatus() == 60
            ) {
                return true;
            }
        } else if (type == 1) {//行驶车辆
            /*行驶中*/
            if (bundle.getCarStatus() == 60) {
                return true;
            }
        } else if (type == 4) {//离线车辆
            /*离线车辆*/
            if (bundle.getCarStatus() == 30) {
                return true;
            }
        } else if (type == 2) {//报警车辆
            /*报警*/
            if (bundle.getCarStatus() == 20) {
                return true;
            }
        } else if (type == 3) {//未定位车辆
            /*未定位*/
            if (bundle.getCarStatus() == 40
                    || (bundle.getCarStatus() == 20 && bundle.getPositioningStatus() == 0)) {
                return true;
            }

        } else if (type == 5) {
            /*异常*/
            if (bundle.getCarStatus() == 10) {
                return true;
            }
        } else if (type == 6) {//未激活车辆
            if (bundle.getCarStatus() == 255) {
                return true;
            }


        } else if (type == 9) {//怠速中车辆
            /*怠速中车辆*/
            if (bundle.getAcc() == 1) {
                return true;
            }
        } else if (type == 14) {//过期车
            /*过期*/
            if (bundle.getCarStatus() == 250) {
                return true;
            }


        }

        return false;

    }

    public void logfilter(LinkedList<Node> nodes, NewCompanyBean sensorBeanOption) {
        // Walks the tree depth-first, visiting each node's children before testing the node. At a
        // company node whose id equals the car's parent id, it adds a row for the car unless a
        // child row already has the car's number as its name. An empty or null list ends the walk.
        if (nodes == null || nodes.size() == 0) {
            return;
        }
        for (int i = 0; i < nodes.size(); i++) {
            NewDept node = (NewDept) nodes.get(i);
            logfilter(node.get_childrenList(), sensorBeanOption);
            // 查找辆车是否存在
            if (sensorBeanOption.getParentId().equals(node.getId())) {
                if (node.getCompanyItemBean().getType() != 0) {
                    boolean isExit = false;
                    for (int j = 0; j < node.get_childrenList().size(); j++) {
                        NewDept n1 = (NewDept) node.get_childrenList().get(j);
                        if (n1.getName().equals(sensorBeanOption.getCarNumber())) {
                            isExit = true;
                            break;
                        }
                    }
                    if (!isExit) {
                        NewDept node1 = new NewDept(sensorBeanOption.getID(),
                                sensorBeanOption.getParentId(),
                                sensorBeanOption.getCarNumber(), sensorBeanOption);
                        node.get_childrenList().add(node1);
                        // The break stops scanning the rest of this level once the row has been
                        // added. Deeper levels visited earlier in the loop are not affected.
                        break;
                    }

                }

            }
        }
    }

    public void expandAll(TextView view) {
        // Empties the local lists and the adapter's own node list before refTree rebuilds them, so
        // no rows from the previous filter remain in the adapter.
        data.clear();
        data.removeAll(data);
        mLinkedList.clear();
        mLinkedList.removeAll(mLinkedList);
        if (mAdapter != null) {
            mAdapter.getNodeLinkedList().clear();
            mAdapter.getNodeLinkedList().removeAll(mAdapter.getNodeLinkedList());
        }
        isSelectTxtCar = true;
        refTree(view);
        // The new tree is fully expanded, and the expand button is set to match.
        mAdapter.expanAll();

        iv_car_expand.setTag("1");
        iv_car_expand.setImageResource(R.mipmap.icon_veh_top);


    }


    public void hidePanel() {
        // The panel is discarded, and the next setMapBottom call creates a new one.
        if (bottomControlPanel != null) {
            bottomControlPanel.dissmiss();
            bottomControlPanel = null;
        }
    }

    public void addMapNoCar(NewCompanyBean companyBean) {
        // Used when the selected car has no marker yet. The state request goes first, so the panel
        // appears even when the car cannot be drawn. The rest follows the same checks as
        // onMarkerClick: no coordinates or status 255 stop here, and status 250 only shows a
        // toast.
        mPresenter.getUpdateCarStatePresenter(companyBean.getCarData().getCarId());
        if (companyBean.getCarData().getLat() == null || companyBean.getCarData().getLng() == null) {
            ToastUtil.showToast("该车辆暂无定位数据.");
            animationMarker.setVisible(false);
            animationMarker.setTitle(companyBean.getCarData().getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;
        }
        if (companyBean.getCarData().getCarStatus() == 255) {
            ToastUtil.showToast("该车辆未激活");
            animationMarker.setVisible(false);
            animationMarker.setTitle(companyBean.getCarData().getCarId());
            animationMarker.setPosition(new LatLng(0, 0));
            return;

        }
        if (companyBean.getCarData().getCarStatus() == 250) {
            ToastUtil.showToast("该车辆已过期");
        }

        //获取新建 车辆marker
        Bitmap newCarMarker = CarStateFactory.getCarColorIcon2(companyBean.getCarData().getIconCode(), companyBean.getCarData().getIconVersion(), companyBean.getCarData().getColorFormat(), 0.5f, companyBean.getCarData().getAngle());
        MarkerOptions carMarker = new MarkerOptions();
        LatLng carLat = BDMapUtils.convert(new LatLng(companyBean.getCarData().getLat(), companyBean.getCarData().getLng()));
        carMarker.position(carLat);
        carMarker.icon(BitmapDescriptorFactory.fromBitmap(newCarMarker));
        //这是设置marker的中心点
        carMarker.anchor(0.5f, 0.5f);
        Bundle bundle = new Bundle();
        //设置map车辆的属性Carinnfo
        bundle.putSerializable("item", companyBean);
        //这个是设置marker携带的信息 一定要设置
        carMarker.extraInfo(bundle);
        //车辆ID
        carMarker.title(companyBean.getCarData().getCarId());

        // The new marker is added to both lists so MQTT updates and previous/next stepping reach
        // it. onMarkerClick then selects it and sends its own state request.
        Marker marker = (Marker) (mBaiduMap.addOverlay(carMarker));
        mAllOverlayOptions.add(carMarker);
        mAllMarkerList.add(marker);
        onMarkerClick(marker);

    }

    private ScheduledExecutorService executor;

    private void beginRefreshTimer() {
        // Starts the 30 s refresh, and loads the company data only if no cars have been collected
        // yet.
        addTimer();
        if (mAllCar.size() == 0) {
            mPresenter.getCompanys_v20240419P();
        }


    }

    public void addTimer() {
        // Any earlier timer is cancelled, so only one refresh schedule runs at a time.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = new Timer();
        timerTask = new TimerTask() {
            @SuppressLint("WrongConstant")
            @Override
            public void run() {
                // The timer thread copies currentMarker into a local first, so the null check and
                // the reads below see the same marker even if the selection changes.
                Marker marker = currentMarker;
                if (marker != null) {
                    NewCompanyBean extraInfo = (NewCompanyBean) marker.getExtraInfo().getSerializable("item");
                    // Only cars with source 1 are polled through the presenter. Other cars rely on
                    // MQTT updates.
                    if (extraInfo.getCarData().getSource() == 1) {
                        mPresenter.getCarRealTimeLocationPresenter(extraInfo.getCarNumber(), extraInfo.getCarData().getColor(), 1);
                    }
                }
            }
        };
        // Runs immediately, then every 30 * 1000 = 30,000 ms, on the Timer's own thread.
        sendMsgTimer.schedule(timerTask, 0L, 30 * 1000);
    }


    /**
     * 图标修改
     *
     * @param textView
     * @param ResId
     */
    private void changeTextImg(TextView textView, int ResId) {
        // setCompoundDrawables needs explicit bounds, so the drawable is sized to its minimum
        // width and height and placed on the right of the text.
        Drawable drawable = getActivity().getResources().getDrawable(ResId);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawables(null, null, drawable, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean eventbusBean) {

        // "饼状图" selects a category chosen from the home chart, "刷新" starts the 30 s refresh and
        // "不刷新" stops it. Because the subscription is sticky, the last event of this type is also
        // delivered on registration.
        if (eventbusBean.getType().equals("饼状图")) {
            if (bottomControlPanel != null) {
                bottomControlPanel.dissmiss();
                bottomControlPanel = null;
            }
            ll_right_panel.setVisibility(View.VISIBLE);

            isSelectTxtCar = true;
            // A message that matches no category leaves the tree as it was, but the tree is still
            // shown and expanded below.
            switch (eventbusBean.getMessage()) {
                case "全部":
                    refTree(tv_all);
                    break;
                case "在线":
                    refTree(tv_online);

                    break;
                case "异常":
                    refTree(tv_yichang);

                    break;
                case "报警":
                    refTree(tv_baojing2);

                    break;
                case "离线":
                    refTree(tv_outline);

                    break;
                case "行驶":
                    refTree(tv_drive);

                    break;
                case "过期":
                    refTree(tv_guoqi);

                    break;
                case "作业中":
                    refTree(tv_zuoyezhong);

                    break;
                case "待作业":
                    refTree(tv_daizuoye);

                    break;
                case "怠速中":
                    refTree(tv_daisuzhong);

                    break;
                case "暂停中":
                    refTree(tv_zantingzhong);

                    break;
                case "未定位":
                    refTree(tv_weiidngwei);

                    break;
                case "未激活":
                    refTree(tv_weijihuo);

                    break;
                case "空闲中":
                    refTree(tv_kongxianzhong);

                    break;
            }
            // Forces the tree into view whatever state refTree's toggle left the category rows in.
            ll_status.setVisibility(View.GONE);
            id_tree.setVisibility(View.VISIBLE);
            changeTextImg(tv_car_status, R.mipmap.arraw_smal_down);


            mAdapter.expanAll();

            iv_car_expand.setTag("1");
            iv_car_expand.setImageResource(R.mipmap.icon_veh_top);

        } else if (eventbusBean.getType().equals("刷新")) {
            //开始注册刷新功能
            beginRefreshTimer();
        } else if (eventbusBean.getType().equals("不刷新")) {
            if (sendMsgTimer != null) sendMsgTimer.cancel();
        }
    }
}
