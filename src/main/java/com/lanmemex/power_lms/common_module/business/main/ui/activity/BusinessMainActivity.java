/*
 * Hosts the enterprise main screen: a bottom tab bar built from the user's module permissions, a
 * left drawer that lists the companies the user can switch to, a panorama overlay for the
 * vehicle-monitoring tab, and the app-wide MQTT connection. MainPresenter does the network work
 * and answers through the MainContract.View callbacks here. A company switch is a chain: a drawer
 * tap starts a spin and a validity check, returnPostSwitchCompanyValidView saves the company and
 * asks for menus, returnPost_MenusView stores the permissions and disconnects MQTT in the
 * background, and the task's post step updates the drawer and posts MessageEvent 1010, which
 * rebuilds the tabs when the module count changed. selectBrand, mselectPosition and the static
 * isAnimating carry state between these steps.
 */
package com.lanmemex.power_lms.common_module.business.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hugeterry.updatefun.UpdateFunGO;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.baidu.lbsapi.panoramaview.PanoramaViewListener;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.baserx.LoginException;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.NetWorkUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jaydenxiao.common.daynightmodeutils.ChangeModeController;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.BusinessBeanAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.IconBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.bean.mqttStateBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.main.model.MainModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MainPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.HomePageFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyNeedCarFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.VehicleMonitoringFragment;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.WorkBeanchFragment;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.server.MqttHelper;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.DeviceUtils;
import com.lanmemex.power_lms.utils.NotificationsCheckUtil;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.TabEntity;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.NoCompanyDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

/**
 * mPresenter, mModel, mContext and mLoadingDialog are used here without being declared, so they
 * come from BaseActivity; initPresenter links the presenter to this view.
 */
public class BusinessMainActivity extends BaseActivity<MainPresenter, MainModel> implements MainContract.View {
    /**
     * fl_panorama holds at least one fixed child. A PanoramaView is inserted at index 0, so
     * throughout this class a child count above 1 means a panorama is present.
     */
    @Bind(R.id.fl_panorama)
    FrameLayout fl_panorama;
    @Bind(R.id.iv_full)
    ImageView iv_full;
    @Bind(R.id.RB_1)
    RadioButton RB1;
    @Bind(R.id.RB_2)
    RadioButton RB2;
    @Bind(R.id.RB_3)
    RadioButton RB3;
    @Bind(R.id.RB_4)
    RadioButton RB4;
    @Bind(R.id.RB_5)
    RadioButton RB5;
    @Bind(R.id.main_menu)
    RadioGroup mainmenu;
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @Bind(R.id.tv_name_left)
    TextView tv_name;
    @Bind(R.id.tv_qymc_left)
    TextView tv_qymc;
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.iv_head_left)
    ImageView ivHead;
    /**
     * Shown together with linBottom each time openDrawerLayout runs.
     */
    @Bind(R.id.view)
    View view;
    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;
    @Bind(R.id.txt)
    TextView left_top;
    /**
     * Each fragment is created only inside moduleIsExist and only while its field is null.
     * onMessageEvent(MessageEvent) nulls all five so that a rebuild makes fresh instances.
     */
    private HomePageFragment homePageFragment;//首页
    private VehicleMonitoringFragment vehicleMonitoringFragment;//车辆监控
    private MyNeedCarFragment myNeedCarFragment;//我要用车
    private MyFragment myFragment;//我的
    private WorkBeanchFragment workBeanchFragment;//工作台
    /**
     * False means the panorama frame has its normal 250dp height; onVRFullScreen flips it after
     * each resize.
     */
    private boolean isFullScreen = false;
    PanoramaView panoramaView = null;
    /**
     * Index in businessBeanList of the saved company, or -1 when no row matches. A drawer tap sets
     * it to the new row before the switch is confirmed, and dissmissAnimation copies it into the
     * adapter.
     */
    private int mselectPosition = -1;
    BusinessBeanAdapter myAdapter;
    /**
     * Loaded in initView by startAnmain. While it is null, dissmissAnimation and showErrorTip skip
     * the delayed cleanup.
     */
    Animation animation;

    /**
     * onDestroy also uses this to start a new instance when the screen is destroyed for a reason
     * other than a configuration change.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, BusinessMainActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Static, so every instance and any other class share one helper. It is created lazily by
     * getMqttHelper, either from the MQTT config reply or from DisconnectMqttTask.
     */
    public static MqttHelper mqttHelper;
    /**
     * Set when a drawer tap starts a switch. It is cleared one second after the switch ends, in
     * dissmissAnimation, or after it fails, in showErrorTip. While it is set, further taps in the
     * list are ignored.
     */
    public static boolean isAnimating = false;

    // Synchronized: the monitoring tab's marker thread asks for it while the config reply may be
    // making it; two helpers would connect with the same client id and drop each other.
    public static synchronized MqttHelper getMqttHelper() {
        if (mqttHelper == null) {
            mqttHelper = new MqttHelper();
        }
        return mqttHelper;
    }

    @Override
    public void initPresenter() {
        // Must run before any mPresenter call, because it hands the presenter this view and the
        // model it reports through.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_main;
    }

    /**
     * Opens the left drawer after refreshing its contents. getUserInfo fills the name, company and
     * avatar, and the "获取可切换列表" tag sends the company list into the drawer branch of
     * getChangeCompanys.
     */
    public void openDrawerLayout() {
        view.setVisibility(View.VISIBLE);
        linBottom.setVisibility(View.VISIBLE);
        mPresenter.getUserInfo();
        mPresenter.getChangeCompany("获取可切换列表");
        // A transparent scrim keeps the content behind the drawer undimmed.
        mDrawerLayout.setScrimColor(Color.TRANSPARENT);
        // left_top is sized to the status-bar height, so the drawer content starts below the
        // status bar while the drawer itself draws under it.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) left_top.getLayoutParams();
        layoutParams.height = StatusBarCompat.getStatusBarHeight(this);
        left_top.setLayoutParams(layoutParams); // 让需要改变的view设置上相应的layoutParams即可
        getWindow().setStatusBarColor(this.getResources().getColor(R.color.main_left_bg_color));
        mDrawerLayout.openDrawer(Gravity.LEFT);
        mDrawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            Window window = BusinessMainActivity.this.getWindow();

            /**
             * 抽屉滑动时调用，将抽屉左移屏幕宽度的八分之一。
             */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) drawerView.getLayoutParams();//取控件当前的布局参数
                // Integer division of the screen width: on a 1080 px wide screen the margin
                // becomes -(1080 / 8) = -135 px. This is set on every slide callback.
                lp.leftMargin = -(DisplayUtil.getScreenWidth(BusinessMainActivity.this) / 8);
                drawerView.setLayoutParams(lp);
                mDrawerLayout.requestLayout();

            }

            /**
             * 当一个抽屉被完全打开的时候被调用。
             */
            @Override
            public void onDrawerOpened(View drawerView) {
                // 0 is DrawerLayout.LOCK_MODE_UNLOCKED, so once the drawer is fully open the user
                // can swipe it shut.
                mDrawerLayout.setDrawerLockMode(0);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            /**
             * 当抽屉完全关闭的时候调用。
             */
            @Override
            public void onDrawerClosed(View drawerView) {
                // The lock goes back to closed, so a swipe cannot open the drawer; only
                // openDrawerLayout does.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                // Restores the same status-bar look that setGrayColor(…, 0) applies at start-up,
                // depending on the gray-theme flag.
                Boolean themeFlag = AppPreferenceSetting.getBooleanValue("ZhuTi");//true 时启用灰色主题
                if (themeFlag) {
                    StatusBarCompat.setStatusBarColor(BusinessMainActivity.this, androidx.core.content.ContextCompat.getColor(BusinessMainActivity.this, R.color.hui));
                } else {
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }

            /**
             *  状态改变时调用，返回值表示的状态。 状态值是STATE_IDLE（闲置-0），
             *  STATE_DRAGGING,（拖拽的--1）STATE_SETTLING（固定的--2）中之一。
             */
            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    private void startAnmain() {
        animation = AnimationUtils.loadAnimation(this, R.anim.vehicle_monitor_ref);
        // A linear interpolator keeps the spin at a steady speed, with no easing at the start or
        // end of each cycle.
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
    }

    /**
     * This waits one second on a worker thread, then on the UI thread stops the spin and unlocks
     * clicks. The highlight is updated only when myAdapter exists; it is created only in the
     * drawer-list branch of getChangeCompanys.
     */
    public void dissmissAnimation() {
        if (animation != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isAnimating = false;
                            if (anminView != null) {
                                anminView.clearAnimation();
                            }
                            if (myAdapter != null) {
                                // mselectPosition already holds the tapped row, so this moves the
                                // highlight to the newly switched company.
                                myAdapter.selectPosition = mselectPosition;
                                myAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }
            }.start();
        }
    }

    @Override
    public void initView() {
        // Mode 0 applies the theme: under the gray theme the bottom menu is desaturated, otherwise
        // it keeps full color.
        setGrayColor(mainmenu, 0);
        // The reply arrives in returnAppUpdateData, which passes it to startUpdate3.
        mPresenter.getAppUpdate();
        isShowing = true;
        UpdateFunGO.init(this);
        startAnmain();//加载切换企业图标的旋转动画
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//设置 为禁止滑动打开
        // The "保存默认企业" tag sends the reply into the first branch of getChangeCompanys, which
        // checks or asks for the saved company.
        mPresenter.getChangeCompany("保存默认企业");
        // Car icons are cached in LitePal and fetched only while the local table is empty;
        // getViewCarIcons stores the reply.
        List<CarIconsBean> list = LitePal.findAll(CarIconsBean.class);
        if (list == null || list.size() == 0) {
            mPresenter.getCarIconsPresenter();
        }
        if (NotificationsCheckUtil.areNotificationsEnabled(this)) {
            if (NotificationsCheckUtil.areNotificationsEnabled(this)) { //已开启系统通知
                // Both dialog buttons set isTongZhi, so the hint appears only until the user
                // answers it once.
                if (!SPDefaultHelper.getBoolean("isTongZhi")) {
                    new BtnClickMessageDialog(this, "为了防止通知被过滤掉，请前往设置->通知管理->通知过滤规则->全部设为重要，并将订单推送通知全部开启。", "暂不设置", "立即设置", new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectcancel(String s) {
                            SPDefaultHelper.saveBoolean("isTongZhi", true);
                        }

                        @Override
                        public void selectsure(String s) {
                            SPDefaultHelper.saveBoolean("isTongZhi", true);
                            gotoNotificationSetting(BusinessMainActivity.this);
                        }
                    }).show();
                }
            }
        }
    }

    private List<CompanyItemBean> carDatas; //车辆数组
    /**
     * Parallel to mTabEntities: the fragment at index i belongs to tab i. onActivityResult and
     * onKeyDown look fragments up by the current tab index.
     */
    private ArrayList<Fragment> mFragments2 = new ArrayList<>();

    @Bind(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /*底部选项卡数据*/
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    //首页、车辆监控、我要用车、工作台、我的

    List<IconBean> iconBeanList = new ArrayList<>();

    /**
     * Checks five module permissions in a fixed order and adds a tab only for a module that exists
     * and whose fragment is still null. For example, if only the 首页 and 我的 modules exist, the list
     * holds two entries: tab 0 is 首页 and tab 1 is 我的.
     */
    public void moduleIsExist() {
        iconBeanList = new ArrayList<>();
        boolean isExitShouyeModule = PurviewUtil.moduleIsExist("企业版-首页");
        boolean isExitChejiankongModule = PurviewUtil.moduleIsExist("企业版-车辆监控");
        boolean isExitWoyaoyongModule = PurviewUtil.moduleIsExist("企业版-我要用车");
        boolean isExitGongzuotaiModule = PurviewUtil.moduleIsExist("企业版-工作台");
        boolean isExitWodeModule = PurviewUtil.moduleIsExist("企业版-我的");
        if (isExitShouyeModule) {
            if (homePageFragment == null) {
                homePageFragment = new HomePageFragment();
                IconBean iconBean = new IconBean("首页", R.mipmap.icon_bottom_one_sel, R.mipmap.icon_bottom_one, homePageFragment);
                iconBeanList.add(iconBean);
            }
        }
        if (isExitChejiankongModule) {
            if (vehicleMonitoringFragment == null) {
                vehicleMonitoringFragment = new VehicleMonitoringFragment();
                IconBean iconBean = new IconBean("车辆监控", R.mipmap.icon_bottom_two_sel, R.mipmap.icon_bottom_two, vehicleMonitoringFragment);
                iconBeanList.add(iconBean);
            }
        }
        if (isExitWoyaoyongModule) {
            if (myNeedCarFragment == null) {
                myNeedCarFragment = new MyNeedCarFragment();
                IconBean iconBean = new IconBean("我要用车", R.mipmap.icon_bottom_three_sel2, R.mipmap.icon_bottom_three, myNeedCarFragment);
                iconBeanList.add(iconBean);
            }
        }
        if (isExitGongzuotaiModule) {
            if (workBeanchFragment == null) {
                workBeanchFragment = new WorkBeanchFragment();
                IconBean iconBean = new IconBean("工作台", R.mipmap.new_main_bottom_gzt_sel, R.mipmap.new_main_bottom_gzt, workBeanchFragment);
                iconBeanList.add(iconBean);
            }
        }
        if (isExitWodeModule) {
            if (myFragment == null) {
                myFragment = new MyFragment();
                IconBean iconBean = new IconBean("我的", R.mipmap.new_main_bottom_me_sel, R.mipmap.new_main_bottom_me, myFragment);
                iconBeanList.add(iconBean);
            }
        }
        initTab2();
    }

    /**
     * 底部选项卡
     */
    private void initTab2() {
        // Both lists are replaced, not cleared, so a rebuild never keeps tabs from an earlier
        // permission set.
        mFragments2 = new ArrayList<>();
        mTabEntities = new ArrayList<>();
        for (int i = 0; i < iconBeanList.size(); i++) {
            mTabEntities.add(new TabEntity(iconBeanList.get(i).getTitle(), iconBeanList.get(i).getSelIcon(), iconBeanList.get(i).getUnSelIcon()));
            mFragments2.add(iconBeanList.get(i).getFragment());
        }
        if (tabLayout != null) {
            // R.id.fl_body is the container in which the tab layout shows the fragment of the
            // selected tab.
            tabLayout.setTabData(mTabEntities, this, R.id.fl_body, mFragments2);
            tabLayout.setCurrentTab(0);
            tabLayout.notifyDataSetChanged();
            // The first tab is styled by hand because the select listener only runs on later
            // selections. This assumes iconBeanList has at least one entry.
            tabLayout.getTitleView(0).setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
            tabLayout.getIconView(0).setImageResource(iconBeanList.get(0).getSelIcon());
            Log.e("1111111111111111", "tabLayout.getCurrentTab()==" + tabLayout.getCurrentTab());
            tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Restyles every tab, not just the old and new ones: bold title and selected
                    // icon for the chosen tab, regular title and plain icon for the others. The
                    // panorama is then hidden, since it belongs to the monitoring tab.
                    int count = tabLayout.getTabCount();
                    for (int i = 0; i < count; i++) {
                        TextView title_ = tabLayout.getTitleView(i);
                        ImageView icon = tabLayout.getIconView(i);
                        if (i == position) {
                            icon.setImageResource(iconBeanList.get(i).getSelIcon());
                            title_.setTypeface(Typeface.create("pingfang_jian_zhonghei", Typeface.BOLD));
                        } else {
                            title_.setTypeface(Typeface.create("pingfang_jian_changgui", Typeface.NORMAL));
                            icon.setImageResource(iconBeanList.get(i).getUnSelIcon());
                        }
                    }
                    hideVRMap();
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.iv_full})
    void onVRFullScreen(View view) {//全屏点击事件
        // Toggles the panorama between a 250dp strip and the full parent size, and shows or hides
        // the monitoring fragment's panel to match. It uses vehicleMonitoringFragment, so it
        // relies on that tab having been created.
        if (isFullScreen) {
            iv_full.setImageResource(R.mipmap.icon_full_screen);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_panorama.getLayoutParams();
            layoutParams.width = RadioGroup.LayoutParams.MATCH_PARENT;
            // The dp value is converted to pixels; for example, at a density of 3 it gives 750 px.
            layoutParams.height = DeviceUtils.dip2px(this, 250);
            fl_panorama.setLayoutParams(layoutParams);
            fl_panorama.setLayoutParams(layoutParams);
            vehicleMonitoringFragment.showPanel();
        } else {
            iv_full.setImageResource(R.mipmap.icon_exit_full);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fl_panorama.getLayoutParams();
            layoutParams.width = RadioGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = RadioGroup.LayoutParams.MATCH_PARENT;
            fl_panorama.setLayoutParams(layoutParams);
            vehicleMonitoringFragment.hidePanel();
        }

        isFullScreen = !isFullScreen;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the fragment of the current tab, whichever tab started the
        // request.
        mFragments2.get(tabLayout.getCurrentTab()).onActivityResult(requestCode, resultCode, data);
    }

    private void requestPermission() {
        // On grant, the scanner opens with request code 1001, and its result comes back through
        // onActivityResult.
        PermissionUtil permissionUtil = new PermissionUtil(this,
                "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext())
                        + "\"需要获取摄像头权限，用于扫描登录功能。是否同意?", new String[]{
                Manifest.permission.CAMERA
        }, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean ischeck) {
                if (ischeck) {
                    Intent i = new Intent(BusinessMainActivity.this, CaptureActivity.class);
                    startActivityForResult(i, 1001);
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    /**
     * Time of the last back press that showed the exit toast. Its start value of 0 guarantees that
     * the first press only shows the toast.
     */
    private long exitTime = 0;
    /**
     * Set in onConfigurationChanged, so that onDestroy does not start a new instance for a
     * configuration change.
     */
    boolean isConfigChange = false;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        isConfigChange = true;
        super.onConfigurationChanged(newConfig);
    }

    /**
     * 双击退出函数
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The panorama is hidden first, then the back press is handled per tab. On any path that
        // reaches the exit check, a press at t ms shows the toast and stores t; a second press at
        // t+1500 is within 2000 ms, so the whole task finishes and the process exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            hideVRMap();
            // The tab is recognised by its title, and the matching fragment is cast from
            // mFragments2 at the same index.
            if (mTabEntities.get(tabLayout.getCurrentTab()).getTabTitle().equals("工作台")) {
                WorkBeanchFragment fragment = (WorkBeanchFragment) mFragments2.get(tabLayout.getCurrentTab());
                TextView title = fragment.getView().findViewById(R.id.title);
                // Sub-pages of the workbench change this title. When it is not the root title,
                // back restores the root layout instead of counting toward exit.
                if (title.getText().toString().trim().equals("工作台")) {
                    if ((System.currentTimeMillis() - exitTime) > 2000) {
                        Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        exitTime = System.currentTimeMillis();
                    } else {
                        finishAffinity();
                        System.exit(0);
                    }
                } else {
                    LinearLayout lin_jiujiang = fragment.getView().findViewById(R.id.lin_jiujiang);
                    LinearLayout lin_work_beanch = fragment.getView().findViewById(R.id.lin_work_beanch);
                    ImageView title_bar_back = fragment.getView().findViewById(R.id.title_bar_back);
                    LinearLayout lin_ddgl = fragment.getView().findViewById(R.id.lin_ddgl);
                    LinearLayout lin_gjgl = fragment.getView().findViewById(R.id.lin_gjgl);
                    if (lin_ddgl.getVisibility() == View.VISIBLE) {
                        lin_ddgl.setVisibility(View.GONE);
                    }
                    if (lin_gjgl.getVisibility() == View.VISIBLE) {
                        lin_gjgl.setVisibility(View.GONE);
                    }
                    title_bar_back.setVisibility(View.GONE);
                    lin_work_beanch.setVisibility(View.VISIBLE);
                    lin_jiujiang.setVisibility(View.VISIBLE);
                    title.setText("工作台");
                }

            } else if (mTabEntities.get(tabLayout.getCurrentTab()).getTabTitle().equals("车辆监控")) {
                VehicleMonitoringFragment vehicleMonitoringFragment = (VehicleMonitoringFragment) mFragments2.get(tabLayout.getCurrentTab());
                // An open bottom panel is closed first, and that press does not count toward exit.
                if (vehicleMonitoringFragment.bottomControlPanel != null && vehicleMonitoringFragment.bottomControlPanel.isShow()) {
                    vehicleMonitoringFragment.bottomControlPanel.dissmiss();
                } else if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    finishAffinity();
                    System.exit(0);
                }
            } else {
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    exitTime = System.currentTimeMillis();
                } else {
                    finishAffinity();
                    System.exit(0);
                }
            }
            // Returning true consumes the key, so the default back handling does not run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Attaching this empty handler makes the frame consume taps, so taps on it reach nothing
     * behind it.
     */
    @OnClick(R.id.fl_panorama)
    public void vrClick(View view) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Also the failure path of a company switch. One second later it stops the spin and clears the
     * row's refresh background, and the adapter highlight is left where it was.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        stopProgressDialog();
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (animation != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            isAnimating = false;
                            if (anminView != null) {
                                anminView.clearAnimation();
                                anminView.setBackgroundResource(R.color.transparent);
                            }
                        }
                    });
                }
            }.start();
        }
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Row view that is spinning during a switch. It is set in the drawer tap and cleared of its
     * animation by dissmissAnimation or showErrorTip.
     */
    View anminView;
    List<ChangeCompanyBean> businessBeanList;

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> beans, String where) {
        if ("保存默认企业".equals(where)) {
            TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
            // With no saved company, a dialog forces a choice. The choice is saved and menus are
            // requested, which continues the chain at returnPost_MenusView.
            if (tenantIdCompanyIdBean == null || !tenantIdCompanyIdBean.isSaveCompany()) {//弹框选择状态;
                noCompanyDialog = new NoCompanyDialog(this, beans, new NoCompanyDialog.SelectCompanyListener() {
                    @Override
                    public void selectCompany(ChangeCompanyBean s) {
                        noCompanyDialog.dismiss();
                        showDialog();
                        selectBrand = s;
                        tenantIdCompanyIdBean.setCompanyId(s.getCompanyId());
                        tenantIdCompanyIdBean.setCompanyName(s.getCompanyName());
                        tenantIdCompanyIdBean.setStaffId(s.getStaffId());
                        tenantIdCompanyIdBean.setTenantId(s.getTenantId());
                        tenantIdCompanyIdBean.setSaveCompany(true);
                        UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
                        mPresenter.Post_MenusModelPresenter();
                    }

                    @Override
                    public void noselectCompany() {

                    }
                });
                noCompanyDialog.setCanceledOnTouchOutside(false);
                noCompanyDialog.show();
            }
            //保存的企业id若已不在企业列表中(如后台删除了企业)，则改存列表中的第一个企业
            List noCompanyContent = beans.stream().filter(
                    (d) -> d.getCompanyId().equals(tenantIdCompanyIdBean.getCompanyId())
            ).collect(Collectors.toList());
            // When the saved id is not in the list, the first company is stored, which expects a
            // non-empty list. Example: saved id "B" and list ids [A, C] give an empty filter, so A
            // is saved and event 1010 rechecks the tabs.
            if (noCompanyContent == null || noCompanyContent.size() == 0) {
                tenantIdCompanyIdBean.setCompanyId(beans.get(0).getCompanyId());
                tenantIdCompanyIdBean.setCompanyName(beans.get(0).getCompanyName());
                tenantIdCompanyIdBean.setStaffId(beans.get(0).getStaffId());
                tenantIdCompanyIdBean.setTenantId(beans.get(0).getTenantId());
                tenantIdCompanyIdBean.setSaveCompany(true);
                UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
                EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
                Log.d("需要注意事项：", "后台删除企业后保存TenantIdCompanyIdBean值：" + new Gson().toJson(UserManager.getTenComBean()));
            }
            // The company name is shown only when both the name and the staff id are non-empty.
            if (tenantIdCompanyIdBean.getCompanyName().equals("") || tenantIdCompanyIdBean.getStaffId().equals("")) {
                tv_qymc.setVisibility(View.GONE);
            } else {
                tv_qymc.setVisibility(View.VISIBLE);
                tv_qymc.setText(tenantIdCompanyIdBean.getCompanyName());
            }
            // Posted sticky, so a subscriber that registers later still receives the latest "刷新".
            EventBus.getDefault().postSticky(new EventbusBean("刷新", ""));
        } else {
            businessBeanList = beans;
            mselectPosition = -1;
            TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
            if (beans == null || beans.size() < 1) {

            } else {
                // Scans the whole list; if ids repeat, the last match sets the index and
                // selectBrand.
                for (int i = 0; i < businessBeanList.size(); i++) {
                    if (tenantIdCompanyIdBean.getCompanyId().equals(businessBeanList.get(i).getCompanyId())) {
                        mselectPosition = i;
                        selectBrand = businessBeanList.get(i);
                    }
                }
            }
            myAdapter = new BusinessBeanAdapter(BusinessMainActivity.this, BusinessMainActivity.this, businessBeanList, mselectPosition);
            list_view.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new BusinessBeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ChangeCompanyBean changeCompanyBean, int selectPosition, View view) {
                    // Taps are ignored while a switch is running, so only one validity check is in
                    // flight at a time.
                    if (isAnimating) {
                        return;
                    }
                    // Tapping the current row only shows a toast. Any other row starts the spin,
                    // records the row and the company, and asks the server to validate the switch.
                    if (selectPosition != myAdapter.getSelectPosition()) {
                        isAnimating = true;
                        anminView = view;
                        view.setBackgroundResource(R.mipmap.icon_refresh);
                        anminView.startAnimation(animation);
                        mselectPosition = selectPosition;
                        selectBrand = changeCompanyBean;
                        mPresenter.PostSwitchCompanyValidPresenter(selectBrand.getCompanyId());
                    } else {
                        ToastUtil.showToast("当前企业已选中");
                    }
                }
            });
        }
    }

    /**
     * Company being switched to, or the saved one found in the list.
     * returnPostSwitchCompanyValidView and DisconnectMqttTask.onPostExecute read it, so it must be
     * set before either runs.
     */
    private ChangeCompanyBean selectBrand;

    @Override
    public void returnAppUpdateData(AppUpdateBean appUpdateBean) {
        startUpdate3(appUpdateBean);
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean beans) {
        // The config is stored as JSON under "mqtt_data" before the helper is triggered.
        SPDefaultHelper.saveString("mqtt_data", new Gson().toJson(beans));
        if (mqttHelper == null) {
            // getMqttHelper assigns the static field, so mqttHelper is non-null from the next line
            // on.
            getMqttHelper();
        }
        // connectMqtt and NetworkchangeReceiver make the same call whenever a helper already
        // exists.
        mqttHelper.connectionLost(new Throwable());
    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean beans) {
        // Sticky, so a screen that subscribes after the reply still gets the newest notice state.
        EventBus.getDefault().postSticky(beans);
    }

    @Override
    public void returnPostSwitchCompanyValidView(String response) {
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        tenantIdCompanyIdBean.setCompanyId(selectBrand.getCompanyId());
        tenantIdCompanyIdBean.setTenantId(selectBrand.getTenantId());
        tenantIdCompanyIdBean.setCompanyName(selectBrand.getCompanyName());
        tenantIdCompanyIdBean.setStaffId(selectBrand.getStaffId());
        tenantIdCompanyIdBean.setSaveCompany(true);
        UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
        Log.d("需要注意事项：", mselectPosition + "==保存选择企业的值：" + new Gson().toJson(UserManager.getTenComBean()));
        mPresenter.Post_MenusModelPresenter();
    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {
        // Permissions are saved before the disconnect task starts, so the 1010 event posted after
        // it counts modules under the new company.
        PurviewUtil.saveAllPurview(list);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        new DisconnectMqttTask().execute();
    }

    /**
     * Disconnects MQTT on a worker thread. Every exception is caught, so onPostExecute always runs
     * and the switch always ends its spin and posts 1010.
     */
    private class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            try {
                try {
                    getMqttHelper().disconnectMqtt();
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Shows the new company name only when both the name and the staff id are set;
            // otherwise the label is hidden.
            if (!selectBrand.getCompanyName().equals("") && !selectBrand.getStaffId().equals("")) {
                tv_qymc.setVisibility(View.VISIBLE);
                tv_qymc.setText(selectBrand.getCompanyName());
            } else {
                tv_qymc.setVisibility(View.GONE);
            }
            //关闭图标动画
            dissmissAnimation();
            //切换企业后刷新列表
            EventBus.getDefault().post(new MessageEvent<>(1010, "刷新"));
        }
    }

    /**
     * Receives the three action strings registered in onCreate. An error shows its error_code
     * extra in a toast, and the ok action is ignored.
     */
    public class SDKReceiver extends BroadcastReceiver {

        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            if (TextUtils.isEmpty(s)) {
                return;
            }
            if (s.equals("permission check error")) {
                ToastUtil.showToast("key 验证出错! 错误码 :" +
                        intent.getIntExtra("error_code", 0)
                        + " ; 请在 AndroidManifest.xml 文件中检查 key 设置");
            } else if (s.equals("permission check ok")) {
            } else if (s.equals("network error")) {
                ToastUtil.showToast("网络出错");
            }
        }
    }

    private SDKReceiver mReceiver;
    private NetworkchangeReceiver networkChangeReceiver;

    /**
     * With mCurrent 0, saturation 0 under the gray theme renders the view gray; with the theme
     * off, the matrix stays the identity. Any other mCurrent sets saturation 1, which is full
     * color. A hardware layer painted with the filter applies it to the whole view subtree.
     */
    public void setGrayColor(View iv, int mCurrent) {
        Boolean themeFlag = AppPreferenceSetting.getBooleanValue("ZhuTi");//true 时启用灰色主题
        Paint paint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        if (mCurrent == 0) {
            if (themeFlag) {
                StatusBarCompat.setStatusBarColor(this, androidx.core.content.ContextCompat.getColor(this, R.color.hui));
                cm.setSaturation(0);
            } else {
                // Below API 21 the status bar is left unchanged.
                if (Build.VERSION.SDK_INT < 21) ;
                else {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    getWindow().setStatusBarColor(Color.TRANSPARENT);
                }
            }
        } else
            cm.setSaturation(1);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        iv.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null state is passed to super.onCreate, so fragments are not restored by the system
        // but are rebuilt by moduleIsExist.
        if (savedInstanceState != null) {
            savedInstanceState = null;
        }
        ChangeModeController.getInstance().init(this, R.attr.class);
        super.onCreate(savedInstanceState);
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("permission check ok");
        iFilter.addAction("permission check error");
        iFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        // Both receivers are unregistered in onDestroy.
        registerReceiver(mReceiver, iFilter);
        networkChangeReceiver = new NetworkchangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkChangeReceiver, intentFilter);//注册
        // Builds the tabs from the saved permissions; initTab2 skips the tab setup if tabLayout is
        // still null.
        moduleIsExist();
        // The guard prevents a second registration, which EventBus rejects with an error.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Log.e("1111111111111111", "onCreate");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginException loginException) {
        ToastUtil.showToast(loginException.getMessage());
        if (loginException.getMessage().equals(mContext.getResources().getString(R.string.error_networktimeout)) ||
                loginException.getMessage().equals(mContext.getResources().getString(R.string.error_ip)) ||
                loginException.getMessage().equals(mContext.getResources().getString(R.string.error_jiekou_networktimeout))) {
        } else {
            Intent intent = new Intent(BusinessMainActivity.this, New_LoginActivity.class);
            intent.putExtra("isNetWork", "yes");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Started from the application context, which is why the intent carries
            // FLAG_ACTIVITY_NEW_TASK.
            BaseApplication.getAppContext().startActivity(intent);
            UserManager.logout();
            finish();
        }
    }

    /**
     * On API 21 and up it opens the app's notification settings, passing the package and uid under
     * several extra keys. API 19 gets the app details page and older versions get general
     * settings. Any exception while starting falls back to general settings.
     */
    public static void gotoNotificationSetting(Activity context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // android 5.0 跳转
                Intent intent = new Intent();
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", pkg);
                intent.putExtra("android.provider.extra.CHANNEL_ID", uid);
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivity(intent);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                //android 4.4 跳转
                Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + AppUtils.getPackageName(context)));
                context.startActivity(intent);
            } else {
                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
            }
        } catch (Exception e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    //车辆监控视图
    public void showVRMap(double latitude, double longitude) {
        // With one child or none, a new panorama is inserted at index 0, under the frame's other
        // children. Otherwise the existing one is reused and pointed at the new location.
        fl_panorama.setVisibility(View.VISIBLE);
        if (fl_panorama.getChildCount() <= 1) {
            panoramaView = new PanoramaView(this);
            panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
            fl_panorama.addView(panoramaView, 0);
        } else {
            panoramaView = (PanoramaView) fl_panorama.getChildAt(0);
        }
        panoramaView.setPanoramaViewListener(new PanoramaViewListener() {
            @Override
            public void onDescriptionLoadEnd(String s) {
            }

            @Override
            public void onLoadPanoramaBegin() {
            }

            @Override
            public void onLoadPanoramaEnd(String s) {

            }

            @Override
            public void onLoadPanoramaError(String s) {
            }

            @Override
            public void onMessage(String s, int i) {
            }

            @Override
            public void onCustomMarkerClick(String s) {

            }

            @Override
            public void onMoveStart() {
            }

            @Override
            public void onMoveEnd() {

            }
        });
        panoramaView.setPanoramaImageLevel(PanoramaView.ImageDefinition.ImageDefinitionMiddle);
        panoramaView.setPanorama(latitude, longitude, 2);
    }

    //车辆监控视图
    public void hideVRMap() {
        // The panorama is destroyed before it is removed. The child-count guard makes repeat calls
        // harmless.
        fl_panorama.setVisibility(View.GONE);
        if (fl_panorama.getChildCount() > 1) {
            ((PanoramaView) fl_panorama.getChildAt(0)).destroy();
            fl_panorama.removeViewAt(0);
        }
    }

    //车辆监控视图
    public void updateVRMap(double latitude, double longitude) {
        // Only moves a panorama that already exists; it never creates one.
        if (fl_panorama.getChildCount() > 1 && fl_panorama.getChildAt(0) instanceof PanoramaView) {
            PanoramaView vr_img = (PanoramaView) fl_panorama.getChildAt(0);
            vr_img.setPanorama(latitude, longitude);

        }
    }

    /**
     * True from initView and onResume until onPause, onStop or onDestroy.
     */
    public boolean isShowing = false;

    @Override
    protected void onStart() {
        super.onStart();
        Log.e("1111111111111111", "onStart");
    }

    @Override
    protected void onDestroy() {
        isShowing = false;
        EventBus.getDefault().postSticky(new EventbusBean("不刷新", ""));
        // A destroy that is not a configuration change, while a login with a non-empty token is
        // stored, starts a new main screen. For example, finishing this screen while logged in
        // opens it again.
        if (!isConfigChange) {
            if (UserManager.getLoginBean() != null) {
                if (!UserManager.getLoginBean().getToken().equals("")) {
                    goToPage(this);
                }
            }
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ChangeModeController.onDestory();
        if (fl_panorama != null && fl_panorama.getChildCount() > 1) {
            PanoramaView panoramaView = (PanoramaView) fl_panorama.getChildAt(0);
            panoramaView.destroy();
        }
        unregisterReceiver(mReceiver);
        unregisterReceiver(networkChangeReceiver);
    }

    @Override
    protected void onResume() {
        // Each resume refreshes the new-notice state, resumes a present panorama and ensures MQTT
        // is connected.
        super.onResume();
        isShowing = true;
        if (mPresenter != null) {
            mPresenter.PostIsHaveNewPresenter();
        }
        UpdateFunGO.onResume(this);
        if (fl_panorama.getChildCount() > 1) {
            PanoramaView panoramaView = (PanoramaView) fl_panorama.getChildAt(0);
            panoramaView.onResume();
        }
        connectMqtt();
        Log.e("1111111111111111", "onResume");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventbusBean event) {
        if (event.getType().equals("饼状图")) {
            // Selects tab index 1, which is whichever module sits second in iconBeanList; if the
            // monitoring module is absent, this is a different tab.
            tabLayout.setCurrentTab(1);
            tabLayout.notifyDataSetChanged();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Counts the modules now allowed and rebuilds the tabs only if the count differs from the
        // current tab count. For example, 5 tabs against 3 allowed modules triggers a rebuild; the
        // same count with a different set of modules does not.
        if (messageEvent.getMsgWhat() == 1010) {
            List<Object> arr = new ArrayList<>();
            boolean isExitShouyeModule = PurviewUtil.moduleIsExist("企业版-首页");
            boolean isExitChejiankongModule = PurviewUtil.moduleIsExist("企业版-车辆监控");
            boolean isExitWoyaoyongModule = PurviewUtil.moduleIsExist("企业版-我要用车");
            boolean isExitGongzuotaiModule = PurviewUtil.moduleIsExist("企业版-工作台");
            boolean isExitWodeModule = PurviewUtil.moduleIsExist("企业版-我的");
            if (isExitShouyeModule) {
                arr.add("0");
            }
            if (isExitChejiankongModule) {
                arr.add("1");
            }
            if (isExitWoyaoyongModule) {
                arr.add("2");
            }
            if (isExitGongzuotaiModule) {
                arr.add("3");
            }
            if (isExitWodeModule) {
                arr.add("4");
            }
            if (arr.size() != iconBeanList.size()) {
                homePageFragment = null;
                vehicleMonitoringFragment = null;
                myNeedCarFragment = null;
                myFragment = null;
                workBeanchFragment = null;
                moduleIsExist();
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        isShowing = false;
        // Posted sticky alongside isShowing = false, matching what onDestroy posts.
        EventBus.getDefault().postSticky(new EventbusBean("不刷新", ""));
        if (fl_panorama.getChildCount() > 1) {
            PanoramaView panoramaView = (PanoramaView) fl_panorama.getChildAt(0);
            panoramaView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        isShowing = false;
        UpdateFunGO.onStop(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.e("1111111111111111", "onRestart");
    }

    /**
     * Starts the update download. A force flag of 1 makes the upgrade forced with no background
     * toast; any other value makes it optional and shows the toast. A button text color of -1 is
     * the ARGB value of white.
     */
    public void startUpdate3(AppUpdateBean appUpdateBen) {//下载更新开启
        new com.azhon.appupdate.manager.DownloadManager.Builder(this)
                .apkUrl(appUpdateBen.getAppVersionUrl())
                .apkName(AppUtils.getAppName(this))
                .smallIcon(AppUtils.getAppIcon())
                .apkVersionCode(appUpdateBen.getAppVersionCode())
                .apkVersionName(appUpdateBen.getAppVersionName())
                .apkDescription(appUpdateBen.getAppVersionDescription())
                .showBgdToast(appUpdateBen.isIsForceUpdating() == 1 ? false : true)
                .forcedUpgrade(appUpdateBen.isIsForceUpdating() == 1 ? true : false)
                .showNewerToast(false)
                .showNotification(true)
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogImage(R.drawable.app_update_icon2)
                .dialogButtonColor(Color.parseColor("#206EC7"))
                .dialogProgressBarColor(Color.parseColor("#206EC7"))
                .dialogButtonTextColor(-1)
                .build()
                .download();
    }

    /**
     * Only acts when the network is up. An existing helper is triggered directly; otherwise the
     * MQTT config is requested, and its reply creates the helper.
     */
    public void connectMqtt() {
        if (NetWorkUtils.isNetConnected(this)) {
            if (mqttHelper != null) {
                mqttHelper.connectionLost(new Throwable());
            } else {
                mPresenter.getPostPostMQTTConfigPresenter();
            }
        }
    }

    public class NetworkchangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The same connect step as connectMqtt. When offline, a sticky mqttStateBean is posted
            // so subscribers can show the disconnected state.
            if (NetWorkUtils.isNetConnected(BaseApplication.getAppContext())) {
                if (mqttHelper != null) {
                    mqttHelper.connectionLost(new Throwable());
                } else {
                    mPresenter.getPostPostMQTTConfigPresenter();
                }
            } else {
                EventBus.getDefault().postSticky(new mqttStateBean());
            }
        }
    }

    /**
     * Entry point for buttons whose ids belong to other layouts. Scan first asks for camera
     * permission; the other id opens the message center.
     */
    public void otherBtnClick(int viewid) {
        switch (viewid) {
            case R.id.img_scan_login:
                requestPermission();
                break;
            case R.id.img_xx:
                MessageCenterActivity.goToPage(BusinessMainActivity.this);
                break;

        }
    }

    //没企业和没车的时候弹框的两个响应事件
    @OnClick({R.id.tv_other_business, R.id.tv_create})
    public void onViewClicked(View view) {
        // Both buttons show a progress dialog and run the same real-name check. The tag tells
        // getRealCheckInfoView where to go next.
        switch (view.getId()) {
            case R.id.tv_other_business://加入其他企业
                startProgressDialog();
                mPresenter.getRealCheckInfoPresenter("加入企业");
                break;
            case R.id.tv_create://创建企业
                startProgressDialog();
                mPresenter.getRealCheckInfoPresenter("创建企业");
                break;
        }
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String type) {
        stopProgressDialog();
        // Only a realCheck of 1 lets the user continue, to the join or create screen that matches
        // the tag.
        if (realCheckBean.getRealCheck() == 1) {
            if (type.equals("加入企业")) {
                PutBusinessActivity.goToPage(this);
            } else if (type.equals("创建企业")) {
                CreateBusiness2Activity.goToPage(BusinessMainActivity.this, "", "", "新增");
            }
        } else {
            ToastUtil.showToast("请实名认证后再操作此步骤");
        }
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {
        stopProgressDialog();
        // An empty real name falls back to the nickname; otherwise the real name is formatted by
        // OtherUtil.setName.
        if (userInfoBean.getUserRealName().equals("")) {
            tv_name.setText(userInfoBean.getUserNikeName());
        } else {
            tv_name.setText((OtherUtil.setName(userInfoBean.getUserRealName())));
        }
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        if (tenantIdCompanyIdBean.getCompanyName().equals("") || tenantIdCompanyIdBean.getStaffId().equals("")) {
            tv_qymc.setVisibility(View.GONE);
        } else {
            tv_qymc.setVisibility(View.VISIBLE);
            tv_qymc.setText(tenantIdCompanyIdBean.getCompanyName());
        }
        String headimg = userInfoBean.getHeadPic();
        GlideUtils.displayHead(BusinessMainActivity.this, ivHead, headimg, R.mipmap.icon_head, R.mipmap.icon_head);
    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> carIconsBeans) {
        try {
            // Fills the icon table that initView checks. A failure only shows a toast, so the next
            // start finds the table empty and fetches again.
            LitePal.saveAll(carIconsBeans);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "参数未找到", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Kept as a field so the dialog's own listener can dismiss it.
     */
    NoCompanyDialog noCompanyDialog;

}
