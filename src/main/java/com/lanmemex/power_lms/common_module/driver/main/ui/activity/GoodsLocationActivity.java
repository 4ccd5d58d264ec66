/*
 * Lets the user pick a place on a map and confirm a unit name for it. On start it reads the launch
 * extras and asks for location permission; once permission is granted, it starts location fixes
 * every second. The first fix centers the map and fills the two address labels, and every fix
 * updates the city that scopes keyword POI searches. Typing or the search button runs a POI search
 * whose results fill a list. Picking a list item, a child POI from the adapter, or a PoiInfo
 * posted on EventBus recenters the map, and each finished map move reverse-geocodes the center
 * into the labels. Confirming either sends the combined name to the presenter and closes on its
 * reply, or returns the name to the caller as a result.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiChildrenInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.adapter.PoiListAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.main.model.DriverMainModel;
import com.lanmemex.power_lms.common_module.driver.main.presenter.DriverMainPresenter;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.KeybordUtil;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地址选择
 */
public class GoodsLocationActivity extends BaseActivity<DriverMainPresenter, DriverMainModel>
        implements DriverMainContract.View, OnGetPoiSearchResultListener, AdapterView.OnItemClickListener, PoiListAdapter.OnGetChildrenLocationListener {
    @Bind(R.id.mapview)
    MapView mMapView;
    @Bind(R.id.edt_address)
    AutoCompleteTextView mKeyWordsView;
    @Bind(R.id.txt_address1)
    TextView txt_address1;
    @Bind(R.id.txt_address2)
    TextView txt_address2;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Taken from mMapView in initView; every map call below assumes initView has already run.
     */
    private BaiduMap mBaiduMap;

    /**
     * Created only after location permission is granted, so it stays null if permission is
     * refused; onDestroy checks for that.
     */
    private LocationClient mLocationClient;
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.real)
    RelativeLayout real;
    @Bind(R.id.edt_zhandian_mc)
    EditText edt_zhandian_mc;

    private static final int REQUEST_CODE_CAMERA = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_address;
    }

    /**
     * Starts the picker for a result. mmCurOrderBean carries the order as a JSON string that
     * initView parses back, and type selects what the confirm button does.
     */
    public static void goToPage(Activity activity, String type, int requsetCode, String mmCurOrderBean) {
        Intent intent = new Intent(activity, GoodsLocationActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("mmCurOrderBean", mmCurOrderBean);
        activity.startActivityForResult(intent, requsetCode);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Filled from the launch extras in initView. If no order JSON was passed, Gson yields null,
     * mmCurOrderBean stays null and orderId keeps its empty default.
     */
    String type = "";
    CurOrderBean mmCurOrderBean;
    String orderId = "";

    @Override
    public void initView() {
        mBaiduMap = mMapView.getMap();
        // EventBus rejects a duplicate registration, so the check lets initView run safely while
        // already registered; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        type = getIntent().getStringExtra("type");
        String mmstr = getIntent().getStringExtra("mmCurOrderBean");
        mmCurOrderBean = new Gson().fromJson(mmstr, CurOrderBean.class);
        if (mmCurOrderBean != null) {
            orderId = mmCurOrderBean.getOrderId();
        }

        titleBarTitle.setText("收货单位");
        edt_zhandian_mc.setHint("请输入单位或站点名称");

        // Location startup waits for the permission result. Until the first fix arrives, city
        // stays empty and POI searches go out with an empty city.
        requestPermission();

        // The POI search reports back through this activity's onGetPoiResult. List taps go to
        // onItemClick, which indexes into mAllPoi from the latest result.
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        list_view.setOnItemClickListener(this);

        // 当输入关键字变化时，动态更新建议列表
        mKeyWordsView.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // Clearing the field hides the result panel instead of searching. Every other
                // edit, including a single keystroke, starts a new search with the full text.
                if (s.length() <= 0) {
                    real.setVisibility(View.GONE);
                    return;
                }

                searchButtonProcess(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                // A drag by the user clears isPickMove. When that move finishes, the center is
                // treated as a map pick and txt_address1 is overwritten with the nearest POI name.
                if (i == REASON_GESTURE) {
                    isPickMove = false;
                }

            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus 地图状态改变结束时的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                LatLng mCenterLatLng = mapStatus.target;
//                      mCenterLatLng 为用户静止后当前地图的地理位置中心点，latitude为纬度，longitude为经度

                newLatLng = mCenterLatLng;
                // isPickMove is true only when the move came from choosing a POI. The "search"
                // mode then keeps the chosen name in txt_address1 and refreshes only txt_address2.
                // Resetting the flag afterwards makes the next move count as a plain map move.
                setAds(mCenterLatLng, isPickMove ? "search" : "map");
                isPickMove = false;
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }
        });


    }

    private void requestPermission() {
        // initLocation runs only on a granted result. On refusal, searching and dragging still
        // work, but the map never centers on the device and city is never learned.
        new PermissionUtil(GoodsLocationActivity.this, PermissionUtil.locationMessage, PermissionUtil.locationPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSuccess) {
                if (isSuccess) {
                    initLocation();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    BtnClickMessageDialog btnClickMessageDialog;

    @OnClick({R.id.img_delete, R.id.title_bar_back, R.id.tv_sub, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.img_delete:

                // Setting empty text fires the TextWatcher, which hides the result panel.
                mKeyWordsView.setText("");
                break;
            case R.id.tv_sub:
                // Only the unit name is required. The address part comes from txt_address1
                // unchecked, so it is whatever the last pick, fix or geocode put there, possibly
                // empty.
                if (edt_zhandian_mc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入单位名称。");
                    return;
                }

                // The submitted value is the trimmed name, a hyphen, then the trimmed txt_address1
                // text; for example, name "A" and address "B" give "A-B". The same string is
                // rebuilt in each branch below.
                btnClickMessageDialog = new BtnClickMessageDialog(GoodsLocationActivity.this, "是否确定新增\"" + edt_zhandian_mc.getText().toString().trim() + "-" + txt_address1.getText().toString().trim() + "\"?", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String selectMsg) {
                        btnClickMessageDialog.dismiss();
                    }

                    @Override
                    public void selectsure(String selectMsg) {

                        // Only this exact type literal takes the presenter path, which reads the
                        // parsed order. Any other type hands the string back to the caller.
                        if (type.equals("新增单位")) {
                            startProgressDialog();
                            // Order state 150 goes through the order-node call with the order's
                            // car, out-car, plate and id. Every other state goes through the
                            // change-customer call with orderId. Either reply handler finishes the
                            // activity.
                            if (mmCurOrderBean.getCurOrderState() == 150) {
                                mPresenter.getOrderNodeToDoPresenter("", mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(), mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), null, true, edt_zhandian_mc.getText().toString().trim() + "-" + txt_address1.getText().toString().trim());

                            } else {
                                mPresenter.getChangeCustomerPresenter(orderId, "", edt_zhandian_mc.getText().toString().trim() + "-" + txt_address1.getText().toString().trim());

                            }


                        } else {
                            // The caller receives the string under the key cq_name with RESULT_OK.
                            Intent intent = new Intent();
                            intent.putExtra("cq_name", edt_zhandian_mc.getText().toString().trim() + "-" + txt_address1.getText().toString().trim());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
                btnClickMessageDialog.show();

                break;

            case R.id.tv_search:

                // Searches with the trimmed text, whereas the TextWatcher path searches with the
                // untrimmed text.
                searchButtonProcess(mKeyWordsView.getText().toString().trim());

                break;
            default:
                break;
        }
    }


    /**
     * newLatLng holds the last point set by a pick, the first fix or a finished map move.
     * isPickMove marks a map move caused by picking a POI and is read once in
     * onMapStatusChangeFinish.
     */
    LatLng newLatLng;
    boolean isPickMove = false;

    @Override
    public void getChildrenLocation(PoiChildrenInfo poiInfo) {

        // Reverse-geocodes in "search" mode so only txt_address2 changes. It also sets isPickMove
        // before recentering, so the finish handler of that move keeps the chosen name too.
        setAds(poiInfo.getLocation(), "search");
        newLatLng = poiInfo.getLocation();
        isPickMove = true;
        txt_address1.setText(poiInfo.getName());
        if (real != null) {
            real.setVisibility(View.GONE);
        }
//设置地图中心位置点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(poiInfo.getLocation(), 18);
//改变地图中心位置
        mBaiduMap.setMapStatus(mapStatusUpdate);


        KeybordUtil.closeKeybord(GoodsLocationActivity.this);
    }

    /**
     * Holds the POIs of the latest successful search. onItemClick indexes it by list position, so
     * it has to match the adapter currently set on list_view.
     */
    private List<PoiInfo> mAllPoi = new ArrayList<PoiInfo>();


    @Override
    public void onGetPoiResult(PoiResult result) {
        // 获取POI检索结果

        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            // A null result or no match hides the panel, resets paging to the first page and
            // clears the map overlays.
            if (real != null) {
                real.setVisibility(View.GONE);
            }
            mLoadIndex = 0;
            if (null != this.mBaiduMap) {
                this.mBaiduMap.clear();
            }
            ToastUtil.showToast("未找到结果");
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {

            if (real != null) {
                real.setVisibility(View.VISIBLE);
            }
            if (null != this.mBaiduMap) {
                this.mBaiduMap.clear();
            }


            String name = "";
            mAllPoi = result.getAllPoi();
            if (mKeyWordsView != null) {
                name = mKeyWordsView.getText().toString().trim();
            }

            // 更新此次搜索得到的搜索数据
            PoiListAdapter poiListAdapter = new PoiListAdapter(this, mAllPoi, name);
            poiListAdapter.setOnGetChildrenLocationListener(this);
            list_view.setAdapter(poiListAdapter);


            // The cast assumes the parent of list_view is a RelativeLayout. The height is two
            // thirds of the screen height in integer math: a 1000 px screen gives 1000 / 3 = 333,
            // then 666.
            RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) list_view.getLayoutParams(); //取列表当前的布局参数
            linearParams.height = DisplayUtil.getScreenHeight(this) / 3 * 2;
            list_view.setLayoutParams(linearParams); //使设置好的布局参数应用到列表中

            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            // 搜索词有歧义，提示建议的城市
            String strInfo = "在";
            // The hint lists each suggested city followed by a comma; for cities A and B it reads
            // 在A,B,找到结果.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtil.showToast(strInfo);
        }
    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    /**
     * Page index sent with each search. goToNextPage advances it, a not-found result resets it to
     * 0, and a successful search leaves it unchanged.
     */
    private int mLoadIndex = 0;

    private PoiSearch mPoiSearch = null;
    /**
     * Updated on every location fix and empty until the first one.
     */
    private String city = "";
    boolean isLocationClientStop = false;
    /**
     * True until the first usable fix, which is the only one that recenters the map and fills the
     * labels.
     */
    boolean isFirstLoc = true;
    private SuggestionSearch mSuggestionSearch = null;

    /**
     * 百度地图 POI城市内检索
     */

    private void searchButtonProcess(String name) {

        // cityLimit(false) lets results come from outside city. pageNum takes mLoadIndex, so a
        // search after goToNextPage asks for a later page.
        mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city)
                .keyword(name).pageNum(mLoadIndex).cityLimit(false).scope(2));
    }


    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The location client exists only if permission was granted and setup did not throw.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        mPoiSearch.destroy();
        if (null != mSuggestionSearch) {
            mSuggestionSearch.destroy();
        }

        mBaiduMap.clear();
        //取消EventBus注册
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears sticky events on the default bus for every subscriber, not
        // only for this activity.
        EventBus.getDefault().removeAllStickyEvents();

        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }


    /**
     * 设置定位参数
     */
    private void initLocation() {

        try {
            // Privacy consent is set before the client is constructed. Any exception during setup
            // is only printed, which can leave mLocationClient null or not started.
            LocationClient.setAgreePrivacy(true);
            mLocationClient = new LocationClient(getApplicationContext());
            LocationClientOption option = new LocationClientOption();

            option.setOpenGps(true);
            // bd09ll coordinates match the map's own system, so fixes are used as map points
            // directly. setScanSpan(1000) requests a fix about every second.
            option.setCoorType("bd09ll");
            option.setScanSpan(1000);
            option.setIsNeedLocationDescribe(true);// 可选，设置是否需要地址描述
            option.setIsNeedAddress(true);// 可选，是否需要地址信息，默认为不需要，即参数为false

            mLocationClient.setLocOption(option);

            // 定位监听
            MyLocationListener mLocationListener = new MyLocationListener();

            mLocationClient.registerLocationListener(mLocationListener);
            mLocationClient.start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every fix. It moves the my-location marker and refreshes city each time, but
     * recenters the map and fills the labels only on the first fix.
     */
    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location != null && !isLocationClientStop) {

                MyLocationData locData = new MyLocationData.Builder().accuracy((float) location.getRadius())
                        // 方向信息，顺时针0-360
                        .direction(100).latitude(location.getLatitude()).longitude(location.getLongitude()).build();

                mBaiduMap.setMyLocationData(locData);

                city = location.getCity();

                // 第一次定位时，将地图位置移动到当前位置
                if (isFirstLoc) {
                    isFirstLoc = false;

                    LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
                    MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(ll, 18);
                    mBaiduMap.setMapStatus(u);

                    // txt_address2 gets the full address and txt_address1 the location
                    // description; the confirm dialog later uses txt_address1 as the address part.
                    txt_address2.setText(location.getAddrStr());
                    txt_address1.setText(location.getLocationDescribe());
                    newLatLng = ll;

                }
            }

        }

    }

    /**
     * Advances the page and repeats the search with the current untrimmed text. onGetPoiResult
     * installs a new adapter, so the new page replaces the list rather than adding to it.
     */
    public void goToNextPage(View view) {
        // 开始搜索
        mLoadIndex++;
        searchButtonProcess(mKeyWordsView.getText().toString());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position is used directly as an index into mAllPoi, and a POI without coordinates is
        // ignored.
        PoiInfo poiInfo = mAllPoi.get(position);
        if (poiInfo.getLocation() == null) {
            return;
        }
        txt_address2.setText(poiInfo.getAddress());
        txt_address1.setText(poiInfo.getName());
        if (real != null) {
            real.setVisibility(View.GONE);
        }
        // The flag is set before recentering so that the resulting onMapStatusChangeFinish
        // geocodes in "search" mode and keeps the chosen name.
        newLatLng = poiInfo.getLocation();
        isPickMove = true;
//设置地图中心位置点
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(poiInfo.getLocation(), 18);
//改变地图中心位置
        mBaiduMap.setMapStatus(mapStatusUpdate);

        KeybordUtil.closeKeybord(GoodsLocationActivity.this);

    }

    /**
     * type is "search" or "map". An error or null result from the reverse geocode leaves both
     * labels unchanged.
     */
    private void setAds(LatLng location, String type) {

        MapUtil.geoCoderResult(location, new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {

                } else {
                    // In "map" mode txt_address1 takes the first nearby POI name if that name is
                    // non-empty. Both modes replace txt_address2 with a non-empty address.
                    if (!type.equals("search")) {
                        if (result.getPoiList() != null && result.getPoiList().size() > 0 && result.getPoiList().get(0).getName() != null && !result.getPoiList().get(0).getName().equals(""))
                            if (txt_address1 != null) {
                                txt_address1.setText(result.getPoiList().get(0).getName());
                            }
                    }
                    if (result.getAddress() != null && !result.getAddress().equals("")) {
                        if (txt_address2 != null) {
                            txt_address2.setText(result.getAddress());
                        }
                    }

                }
            }

        });

    }

    /**
     * Receives a PoiInfo posted on the default EventBus, on the main thread. Like a list pick it
     * recenters the map and keeps the name, but it leaves txt_address2 to the geocode and does not
     * hide the panel or keyboard.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PoiInfo poiInfo) {
        txt_address1.setText(poiInfo.getName());
        newLatLng = poiInfo.getLocation();
        setAds(poiInfo.getLocation(), "search");
        isPickMove = true;
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLngZoom(poiInfo.getLocation(), 18);
//改变地图中心位置
        mBaiduMap.setMapStatus(mapStatusUpdate);

    }

    /**
     * Of the contract callbacks, only returnChangeCustomerView and returnOrderNodeToDoView do
     * anything here; the rest are empty.
     */
    @Override//公共返回success\错误信息
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void getUserInfo(UserInfoBean mUserInfoBean) {

    }

    @Override//获取错误信息
    public void returnErrorView(String code, String msg) {

    }

    @Override
    public void returnDeleteCarBindView(String msg) {

    }

    @Override
    public void returnOutCarView(OutCarBean mOutCarBean) {

    }

    @Override//返回我的车辆列表
    public void returnCarListView(List<CarListBean> mCarListBeen) {

    }

    @Override
    public void returnInCarView(String msg) {

    }

    @Override//获取实名信息
    public void getRealCheckInfoView(RealCheckBean mRealCheckBean, String headImg) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> mChangeCompanyBeans, String curState) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    @Override//获取当前节点状态
    public void returnCurOrderNodeView(CurOrderBean mCurOrderBean) {

    }

    @Override//获取是否出车的信息
    public void returnIsOutCarView(IsOutCarBean mIsOutCarBean) {

    }

    @Override//添加车辆绑定
    public void returnAddCarBindView(String msg) {

    }

    @Override//获取状态修改
    public void returnCurStateView(CurStateBean mCurStateBean) {

    }

    @Override//扫码
    public void returnScanCodeView(String orderID, String outCarID) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> mAppModules) {

    }

    @Override
    public void returnIsHasPrivilege(final IsHasWorkBeanchBean mIsHasWorkBeanchBean, String moduleID) {

    }

    @Override
    public void returnChangeCustomerView(String msg) {
        // Reply to the change-customer call from the confirm dialog. It closes without setting a
        // result, so the caller gets no cq_name extra on this path.
        finish();
    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnOrderCancleView(String msg) {

    }

    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean mOrderNodeToDoBean) {
        // Reply to the order-node call made for order state 150; it also closes without setting a
        // result.
        finish();

    }

}
