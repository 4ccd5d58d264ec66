/*
 * Runs the driver home screen and ties it to DriverMainPresenter. On every resume it asks for user
 * info, the driver's on-duty state and whether a car is out, and the returnXxxView callbacks
 * redraw the screen from the answers. Taps on the central button, the car and fence popups and the
 * confirmation dialogs start presenter requests, and their callbacks redraw the screen again, so
 * most flows follow a request, then a callback, then a redraw. The flows share mmCurOrderBean,
 * mOnclickType, the car and fence selections and the static BusinessMainActivity.isAnimating flag.
 * The activity also hosts TakePhoto for avatar capture and handles scan-login results.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonwidget.StatusBarCompat;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.skateboard.zxinglib.CaptureActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.adapter.BusinessBeanAdapter;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.CreateBusiness2Activity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxizhongxin.activity.MessageCenterActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainHorIRecyleviewAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainSelectCarAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.SelectFenceListAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.main.model.DriverMainModel;
import com.lanmemex.power_lms.common_module.driver.main.presenter.DriverMainPresenter;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.common_module.driver.order.ui.activity.OrderManagemenActivity;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.NotificationsCheckUtil;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.KeyboardUtil;
import com.lanmemex.power_lms.widget.NoCompanyDialog;
import com.lanmemex.power_lms.widget.NoRealNameDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Acts as the contract View, as the listener for the photo bottom panel and as the TakePhoto
 * result and permission listener. TakePhoto is created lazily through getTakePhoto, and onCreate,
 * onSaveInstanceState and onActivityResult forward to it, so it can restore state and receive
 * results that are not claimed by request codes 12 or 1001.
 */
public class DriverMainActivity extends BaseActivity<DriverMainPresenter, DriverMainModel> implements DriverMainContract.View, MyPhotoBottomControlPanel.ControlPanelListener, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener {
    @Bind(R.id.lin_center_bottom)
    LinearLayout lin_center_bottom;
    @Bind(R.id.tv_carnumber)
    TextView tv_carnumber;
    @Bind(R.id.tv_car_state)
    TextView tv_car_state;
    @Bind(R.id.tv_putcar)
    TextView tv_putcar;
    @Bind(R.id.tv_outcar_record)
    TextView tv_outcar_record;
    @Bind(R.id.tv_message)
    TextView tv_message;
    @Bind(R.id.lin_escalation)
    LinearLayout lin_escalation;
    @Bind(R.id.lin_clock)
    LinearLayout lin_clock;
    @Bind(R.id.tv_order)
    TextView tv_order;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qymc_left)
    TextView tv_qymc_left; // 左部企业名称
    @Bind(R.id.tv_qymc)
    TextView tvQymc; // 企业名称
    @Bind(R.id.rel_top)
    RelativeLayout relTop;
    @Bind(R.id.iv_head)
    ImageView ivHead; // 头像
    @Bind(R.id.drawer_layout)
    DrawerLayout mDrawerLayout; // 左侧抽屉
    @Bind(R.id.lin_center)
    FrameLayout lin_center;  // 中间内容
    @Bind(R.id.lin_bottom)
    LinearLayout linBottom; // 底部布局
    @Bind(R.id.rel_car_title)
    RelativeLayout rel_car_title;
    @Bind(R.id.tv_clgl)
    TextView tv_clgl;
    @Bind(R.id.list_view)
    ListView list_view;
    @Bind(R.id.view)
    View view;
    @Bind(R.id.txt)
    TextView left_top;
    @Bind(R.id.iv_head_left)
    ImageView iv_head_left; // 左部头像
    @Bind(R.id.tv_name_left)
    TextView tv_name_left; // 左部用户名
    @Bind(R.id.img_left)
    TextView img_left;
    @Bind(R.id.hor_irc1)
    IRecyclerView hor_irc1;
    @Bind(R.id.tv_class_name)
    TextView tv_class_name;
    @Bind(R.id.tv_state)
    TextView tv_state;


    private MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Selects what requestPermission asks for and does once it is granted: 0 is the camera for
     * scan login and 1 is the avatar photo panel. onViewClicked sets it just before each call
     * because the permission callback reads it later.
     */
    private int type = 0;
    BusinessBeanAdapter businessBeanAdapter;
    /**
     * The company list most recently received in list mode of getChangeCompanys; the drawer
     * adapter is built over it.
     */
    List<ChangeCompanyBean> businessBeanList;
    /**
     * Company picked in the drawer; returnPostSwitchCompanyValidView copies it into the saved
     * tenant bean once the switch is accepted.
     */
    private ChangeCompanyBean selectBrand;
    /**
     * Car highlighted in the car picker. returnCarListView resets it to null so that SelectCarData
     * falls back to the first car, and the confirm button refuses to continue while it is null.
     */
    private CarListBean selectCarBrand;
    /**
     * Index of the current company in businessBeanList, or -1 when the saved company is not in the
     * list; dissmissAnimation copies it into the adapter once a switch finishes.
     */
    private int mselectPosition = -1;
    KeyboardUtil keyboardUtil;
    /**
     * Kept so that openDrawerLayout can remove the previous listener before adding a new one;
     * without that, each opening would stack one more listener on the drawer.
     */
    private DrawerLayout.DrawerListener drawerListener;
    NoCompanyDialog noCompanyDialog;
    /**
     * One field serves two windows, the report window and the add-car window; whichever was built
     * last is the one that returnCarListView and returnIsOutCarView dismiss.
     */
    PopupWindow addCarPopupWindow; // 新增车辆对话框
    public PopupWindow popupWindow;
    com.lanmemex.power_lms.common_module.driver.main.adapter.DriverMainHorIRecyleviewAdapter addressBookAdapter;
    /**
     * Shared by the fence pickers and the car picker. Each popup method assigns a new window here,
     * and the click handlers dismiss whatever window this field holds at that moment.
     */
    PopupWindow selPopupWindow;//选择车辆
    /**
     * Extra payload returned through request code 12. It is copied from
     * DriverAddGoodsActivity.jsonObject and sent back when the user confirms the generic dialog in
     * returnOrderNodeToDoView.
     */
    JsonObject jsonObject1 = new JsonObject();

    // 动画相关
    boolean isConfirm = true;
    /**
     * Built in startAnmain during initView and reused for every company-switch spin;
     * dissmissAnimation does nothing while it is null.
     */
    Animation animation;
    /**
     * The item image that is currently spinning, kept so that showErrorTip and dissmissAnimation
     * can stop it.
     */
    View anminView;

    /**
     * Fence id chosen most recently in popwindowFence or popwindowFence2. It is the first argument
     * of getOrderNodeToDoPresenter when confirming with tag 0.
     */
    String FenceId = ""; // 位置 id
    /**
     * Adapter for the first (full) list only. The search watcher and the search button filter
     * through this field, while the second list uses a local adapter of the same type.
     */
    SelectFenceListAdapter myAdapter; // 位置列表填充
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is more than 2000 ms away and only shows the toast.
     */
    private long exitTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.new_driver_main;
    }

    @Override
    public void initPresenter() {
        // Gives this view and the model to the presenter; every mPresenter call in this class
        // depends on it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Must run first so that the animation exists before any company switch can start it.
        startAnmain();
        //设置状态栏完全透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // The layout is drawn behind a transparent status bar, so relTop is padded by the
            // status bar height to keep its content below the bar.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        relTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        // Each call pairs a permission module name with the view it belongs to (report, clock-in,
        // order).
        PurviewUtil.moduleIsExist("司机版-上报", lin_escalation);
        PurviewUtil.moduleIsExist("司机版-打卡", lin_clock);
        PurviewUtil.moduleIsExist("司机版-订单", tv_order);
        startProgressDialog();
        // Uses the tag "是否实名". getRealCheckInfoView opens pages only for "加入企业" and "创建企业", so
        // under this tag only the not-verified dialog can appear.
        mPresenter.getRealCheckInfoPresenter("是否实名"); // 判断是否实名认证接口

        //通知栏设置
        if (NotificationsCheckUtil.areNotificationsEnabled(this) && NotificationsCheckUtil.areNotificationsEnabled(this)
                && !SPDefaultHelper.getBoolean("isTongZhi")) {
            // Shown when notifications are enabled and "isTongZhi" has not been saved yet. Both
            // buttons save the flag, so after either button the dialog does not return; closing it
            // by touching outside saves nothing, so it shows again on the next initView.
            MaterialDialog dialog = new MaterialDialog.Builder(this)
                    .theme(Theme.LIGHT)
                    .title("提示")
                    .content("为了防止通知被过滤掉，请前往设置->通知管理->通知过滤规则->全部设为重要，并将订单推送通知全部开启。")
                    .negativeColorRes(R.color.blue_color1)
                    .negativeText("暂不设置")
                    .positiveText("去设置")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction which) {
                            SPDefaultHelper.saveBoolean("isTongZhi", true);
                            BusinessMainActivity.gotoNotificationSetting(DriverMainActivity.this);
                            materialDialog.dismiss();
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog materialDialog, com.afollestad.materialdialogs.DialogAction which) {
                            SPDefaultHelper.saveBoolean("isTongZhi", true);
                            materialDialog.dismiss();
                        }
                    }).build();
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true); // 点击屏幕dialog消失
            dialog.show();
        }
    }

    public static void goToPage(Activity activity) {
        // Opens this screen from another activity with a fade transition.
        Intent intent = new Intent(activity, DriverMainActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Strips one pair of surrounding double quotes. For example "\"ok\"" becomes "ok". A null, a
     * single character or a string not wrapped at both ends is returned unchanged. returnErrorView
     * uses it on server messages.
     */
    public static String removeQuotes(String s) {
        // 去掉首尾的双引号
        return s != null && s.length() >= 2 && s.charAt(0) == '"' && s.charAt(s.length() - 1) == '"'
                ? s.substring(1, s.length() - 1) : s;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, for example after DriverAddGoodsActivity or the
        // clock-in page, so the name, the on-duty state and the out-car state are always fetched
        // fresh before the user acts.
        mPresenter.getUserInfo();
        mPresenter.getCurStatePresenter();
        mPresenter.getIsOutCarPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 12 comes from the pages that DriverAddGoodsActivity.goToPage and
        // GoodsLocationActivity.goToPage open here. Only the presence of data is checked, not the
        // result code. The returned JSON is parsed and handled as if the presenter had answered.
        if (requestCode == 12 && data != null) {
            String json = data.getStringExtra("OrderNodeToDoBean");
            OrderNodeToDoBean bean = new Gson().fromJson(json, OrderNodeToDoBean.class);
            jsonObject1 = DriverAddGoodsActivity.jsonObject;
            returnOrderNodeToDoView(bean);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            // 扫码结果
            String result = data.getStringExtra(CaptureActivity.KEY_DATA);
            // Request 1001 is the CaptureActivity scan started in requestPermission; the scanned
            // text goes to the presenter, and returnScanCodeView opens ScanLoginActivity.
            startProgressDialog();
            mPresenter.getScanCodePresenter(result);
        } else {
            // Every other result, including a cancelled 1001 scan, goes to TakePhoto so it can
            // finish a capture or gallery pick.
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getUserInfo(UserInfoBean data) {
        // An empty real name falls back to the nickname; otherwise the real name goes through
        // OtherUtil.setName, and both header and drawer show the same text.
        if (data.getUserRealName().equals("")) {
            tvName.setText(data.getUserNikeName());
            tv_name_left.setText(data.getUserNikeName());
        } else {
            tvName.setText(OtherUtil.setName(data.getUserRealName()));
            tv_name_left.setText(OtherUtil.setName(data.getUserRealName()));
        }
        TenantIdCompanyIdBean tenantIdBean = UserManager.getTenComBean();
        // The company name is shown only when the saved tenant bean has both a company name and a
        // staff id; either empty hides both labels.
        if (!tenantIdBean.getCompanyName().equals("") && !tenantIdBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(tenantIdBean.getCompanyName());
            tv_qymc_left.setVisibility(View.VISIBLE);
            tv_qymc_left.setText(tenantIdBean.getCompanyName());
        } else {
            tvQymc.setVisibility(View.GONE);
            tv_qymc_left.setVisibility(View.GONE);
        }
        GlideUtils.displayHead(this, ivHead, data.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);
        GlideUtils.displayHead(this, iv_head_left, data.getHeadPic(), R.mipmap.icon_head, R.mipmap.icon_head);
    }

    /**
     * One handler for every bound click. Many branches only start a presenter request; the
     * matching callback decides what appears next.
     */
    @OnClick({R.id.iv_head, R.id.img_xx, R.id.rel_kjrw, R.id.rel_zxzrw, R.id.tv_class_name,
            R.id.tv_create, R.id.tv_other_business, R.id.tv_message, R.id.tv_order, R.id.tv_escalation, R.id.tv_putcar, R.id.tv_clgl, R.id.tv_clock, R.id.img_left, R.id.tv_outcar_record, R.id.img_scan_login, R.id.iv_head_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                openDrawerLayout();
                break;
            case R.id.iv_head_left:
                // Set before requestPermission because the permission callback reads type to
                // choose between the photo panel and the scanner.
                type = 1;
                // 更换头像
                requestPermission();
                break;
            case R.id.img_scan_login:
                type = 0;
                // 扫码登录
                requestPermission();
                break;
            case R.id.tv_escalation:
                if (mmCurOrderBean != null) {
                    // Reporting needs an order past state 110 with a non-empty order id; for
                    // example, state 110 or an empty id only shows a toast.
                    if (mmCurOrderBean.getCurOrderState() > 110 && !mmCurOrderBean.getOrderId().equals("")) {
                        escalationPopwindow();
                    } else {
                        ToastUtil.showToast("当前订单节点不能上报。");
                    }
                } else {
                    ToastUtil.showToast("暂无订单。");
                }
                break;
            case R.id.tv_clock:
                // Clock-in needs a staff id; the privilege check "8000" then answers in
                // returnIsHasPrivilege, which opens SiJi_DaKa_StateActivity.
                if (UserManager.getTenComBean().getStaffId().equals("")) {
                    ToastUtil.showToast("请先选择企业。");
                    return;
                }
                mPresenter.IsHasPrivilegePresenter("8000");
                break;
            case R.id.tv_message:
                if (mmCurOrderBean != null) {
                    // Opens the unit picker from the held order: getFenceList is the full list and
                    // getFenceListFirst is the list shown first when it is not empty.
                    popwindowFence2(mmCurOrderBean.getFenceList(), "选择单位", mmCurOrderBean.getFenceListFirst());
                } else {
                    ToastUtil.showToast("暂无订单。");
                }
                break;
            case R.id.tv_putcar:
                if (mmCurOrderBean != null) {
                    // State 130 opens the form titled "装货磅单" and state 160 the one titled "卸货磅单",
                    // both with request code 12. Any other state asks to confirm "收车" through
                    // dialog action 3.
                    if (mmCurOrderBean.getCurOrderState() == 130) {
                        DriverAddGoodsActivity.goToPage(this, "装货磅单", mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(),
                                UserManager.getTenComBean().getCompanyId(), mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOutCarID(), mmCurOrderBean.getCurOrderState(), 12);
                    } else if (mmCurOrderBean.getCurOrderState() == 160) {
                        DriverAddGoodsActivity.goToPage(this, "卸货磅单", mmCurOrderBean.getOrderId(), mmCurOrderBean.getCarId(),
                                UserManager.getTenComBean().getCompanyId(), mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOutCarID(), mmCurOrderBean.getCurOrderState(), 12);
                    } else {
                        onclickbtn("是否确认收车？", 3, "", "取消操作", "继续进行");
                    }
                } else {
                    ToastUtil.showToast("出车id为空。");
                }
                break;
            case R.id.iv_head:
                DriverMyActivity.goToPage(this);
                break;
            case R.id.tv_class_name:
                // The label "出车" is set by returnIsOutCarView and returnInCarView when no car is
                // out. Mode "出车" keeps the confirm button of the car picker visible once
                // returnCarListView opens it.
                if (tv_class_name.getText().toString().trim().equals("出车")) {
                    mOnclickType = "出车";
                    startProgressDialog();
                    mPresenter.getCarListPresenter();
                } else {
                    if (mmCurOrderBean != null) {
                        // States 110, 120 and 150 ask the server for the next step without a fence
                        // and without confirmation. If the answer needs a tip,
                        // returnOrderNodeToDoView opens a fence picker.
                        if (mmCurOrderBean.getCurOrderState() == 110) {
                            if (mmCurOrderBean != null) {
                                startProgressDialog();
                                mPresenter.getOrderNodeToDoPresenter("", mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(),
                                        mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), null, false, "");
                            } else {
                                ToastUtil.showToast("当前订单数据为空。");
                            }
                        } else if (mmCurOrderBean.getCurOrderState() == 120 || mmCurOrderBean.getCurOrderState() == 150) {
                            if (mmCurOrderBean != null) {
                                startProgressDialog();
                                mPresenter.getOrderNodeToDoPresenter("", mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(),
                                        mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), null, false, "");
                            } else {
                                ToastUtil.showToast("当前订单数据为空。");
                            }
                        } else {
                            // Every other state goes through confirmation action 2. Only state 140
                            // has a message, "是否确定出厂？"; for other states the dialog is built with
                            // an empty message.
                            String message1 = "";
                            if (mmCurOrderBean.getCurOrderState() == 140) {
                                message1 = "是否确定出厂？";
                            }
                            onclickbtn(message1, 2, mmCurOrderBean.getCarId(), "取消操作", "继续进行");
                        }
                    } else {
                        ToastUtil.showToast("暂无订单。");
                    }
                }
                break;
            case R.id.tv_order:
                OrderManagemenActivity.goToPage(this, "查看");
                break;
            case R.id.rel_kjrw:
            case R.id.rel_zxzrw:
                ToastUtil.showToast("暂无权限");
                break;
            case R.id.img_xx:
                MessageCenterActivity.goToPage(this);
                break;
            case R.id.tv_create:
                startProgressDialog();
                mPresenter.getRealCheckInfoPresenter("创建企业"); // 判断是否实名认证接口
                break;
            case R.id.tv_other_business:
                startProgressDialog();
                mPresenter.getRealCheckInfoPresenter("加入企业"); // 判断是否实名认证接口
                break;
            case R.id.tv_clgl:
                // Mode "出车管理" makes popwindow hide its confirm button, so the picker serves only
                // to view, add, delete or locate cars.
                mOnclickType = "出车管理";
                startProgressDialog();
                mPresenter.getCarListPresenter();
                break;
            case R.id.tv_outcar_record:
                if (mmCurOrderBean != null) {
                    // Same gate as reporting: the record page needs a state past 110 and an order
                    // id.
                    if (mmCurOrderBean.getCurOrderState() > 110 && !mmCurOrderBean.getOrderId().equals("")) {
                        OutCarRecordActivity.goToPage(this, mmCurOrderBean.getOrderId());
                    } else {
                        ToastUtil.showToast("当前订单没有操作记录。");
                    }
                } else {
                    ToastUtil.showToast("暂无订单。");
                }
                break;
            default:
                break;
        }
    }

    public void openDrawerLayout() {
        // Each opening refreshes the user info and the company list, so the drawer reflects
        // company changes made elsewhere.
        view.setVisibility(View.VISIBLE);
        linBottom.setVisibility(View.VISIBLE);
        mPresenter.getUserInfo();
        mPresenter.getChangeCompany("获取可切换列表");
        mDrawerLayout.setScrimColor(android.graphics.Color.TRANSPARENT); // 去除遮盖色
        // The spacer at the top of the drawer is sized to the status bar height, because the
        // window is drawn under the bar.
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) left_top.getLayoutParams(); //取控件textView当前的布局参数
        linearParams.height = StatusBarCompat.getStatusBarHeight(this);//控件的高设为状态栏高度
        left_top.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        getWindow().setStatusBarColor(getResources().getColor(R.color.main_left_bg_color));
        mDrawerLayout.openDrawer(Gravity.LEFT);
        // The previous listener is removed before a new one is added, so each drawer slide runs
        // exactly one listener.
        if (drawerListener != null) {
            mDrawerLayout.removeDrawerListener(drawerListener);
        }
        mDrawerLayout.addDrawerListener(drawerListener = new DrawerLayout.DrawerListener() {
            Window window = getWindow();

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) drawerView.getLayoutParams();
                // Shifts the drawer left by an eighth of the screen width; on a 1080-pixel-wide
                // screen that is a left margin of -135.
                layoutParams.leftMargin = -(DisplayUtil.getScreenWidth(DriverMainActivity.this) / 8);
                drawerView.setLayoutParams(layoutParams);
                mDrawerLayout.requestLayout();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                // Locking the drawer closed stops edge swipes from opening it, so only img_left,
                // through this method, reopens it. The light status bar and transparent color are
                // restored for the main screen.
                mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                getWindow().setStatusBarColor(Color.TRANSPARENT);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String type) {
        if ("保存默认企业".equals(type)) { // 保存默认企业
            TenantIdCompanyIdBean tenantCompanyIdBean = UserManager.getTenComBean();
            // With no saved company yet, the first company in the list becomes the default and the
            // menus are fetched for it.
            if (tenantCompanyIdBean == null || tenantCompanyIdBean.getCompanyId().equals("")) {
                tenantCompanyIdBean.setCompanyId(data.get(0).getCompanyId());
                tenantCompanyIdBean.setCompanyName(data.get(0).getCompanyName());
                tenantCompanyIdBean.setStaffId(data.get(0).getStaffId());
                tenantCompanyIdBean.setTenantId(data.get(0).getTenantId());
                UserManager.saveTenComSerialize(tenantCompanyIdBean);
                Log.d("需要注意事项：", "初次保存TenantIdCompanyIdBean值：" + new Gson().toJson(UserManager.getTenComBean()));
                mPresenter.Post_MenusModelPresenter(); // 获取权限
            }

            // If the saved company id is no longer in the list, the first company replaces it, so
            // the saved bean points to an existing company.
            List<ChangeCompanyBean> ss1 = data.stream().filter(l -> l.getCompanyId().equals(tenantCompanyIdBean.getCompanyId())).collect(Collectors.toList());
            if (ss1 == null || ss1.size() == 0) {
                tenantCompanyIdBean.setCompanyId(data.get(0).getCompanyId());
                tenantCompanyIdBean.setCompanyName(data.get(0).getCompanyName());
                tenantCompanyIdBean.setStaffId(data.get(0).getStaffId());
                tenantCompanyIdBean.setTenantId(data.get(0).getTenantId());
                UserManager.saveTenComSerialize(tenantCompanyIdBean);
                Log.d("需要注意事项：", "后台删除企业后保存TenantIdCompanyIdBean值：" + new Gson().toJson(UserManager.getTenComBean()));
            }

            if (tenantCompanyIdBean.getCompanyName().equals("") || tenantCompanyIdBean.getStaffId().equals("")) {
                tv_qymc_left.setVisibility(View.GONE);
            } else {
                tv_qymc_left.setVisibility(View.VISIBLE);
                tv_qymc_left.setText(tenantCompanyIdBean.getCompanyName());
            }
        } else { // 刷新左侧列表
            businessBeanList = data;
            mselectPosition = -1;
            //保存的绑定的公司和获取到的列表进行对比
            TenantIdCompanyIdBean tenantCompanyIdBean = UserManager.getTenComBean();
            if (businessBeanList != null && businessBeanList.size() >= 1) {
                // Finds the saved company in the list. The loop does not stop at a match, so with
                // duplicate ids the last match sets mselectPosition.
                for (int j = 0; j < businessBeanList.size(); j++) {
                    if (tenantCompanyIdBean.getCompanyId().equals(businessBeanList.get(j).getCompanyId())) {
                        mselectPosition = j;
                        selectBrand = businessBeanList.get(j);
                    }
                }
            }
            businessBeanAdapter = new BusinessBeanAdapter(this, this, businessBeanList, mselectPosition);
            list_view.setAdapter(businessBeanAdapter);
            businessBeanAdapter.setOnItemClickListener(new BusinessBeanAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ChangeCompanyBean bean, int position, View img) {
                    // The static flag blocks new taps while a switch spinner runs. showErrorTip
                    // clears it on failure and dissmissAnimation clears it on success.
                    if (BusinessMainActivity.isAnimating) { // 动画展示中那么就暂时不处理
                        return;
                    }
                    if (position != businessBeanAdapter.getSelectPosition()) {
                        // Sets the flag, starts the spinner and remembers the target before the
                        // request. returnPostSwitchCompanyValidView needs selectBrand, and
                        // dissmissAnimation needs mselectPosition.
                        BusinessMainActivity.isAnimating = true;
                        {
                            anminView = img;
                            img.setBackgroundResource(R.mipmap.icon_refresh); // 设置背景
                            anminView.startAnimation(animation);//开始动画
                            mselectPosition = position;
                            selectBrand = bean;
                            //点击切换公司
                            mPresenter.PostSwitchCompanyValidPresenter(selectBrand.getCompanyId());
                        }
                    } else {
                        ToastUtil.showToast(("当前企业已选中"));
                    }
                }
            });
        }
    }

    @Override
    public void onPhotoSelectWc(String type) { // 1-拍照、2-相册、3-删除资源
        switch (type) {
            case "1":
                // The capture target is <app external files dir>/temp/<current millis>.jpg, and
                // missing parent directories are created first so TakePhoto can write the file.
                File file = new File(this.getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri); // 拍照
                break;
            case "2":
                takePhoto.onPickFromGallery(); // 从相册选择
                break;
            case "3":
                mPresenter.uploadImg("", "", "2"); // 删除资源
                break;
            default:
                break;
        }
    }

    /**
     * Uploads the compressed image with mode "1". The file name is the text after the last '/', so
     * ".../temp/a.jpg" becomes "a.jpg"; getImgUrl receives the resulting URL.
     */
    @Override
    public void takeSuccess(TResult result) {
        // 上传图片
        mPresenter.uploadImg(result.getImage().getCompressPath(), result.getImage().getCompressPath().substring(result.getImage().getCompressPath().lastIndexOf("/") + 1, result.getImage().getCompressPath().length()), "1");
    }


    @Override
    public void takeFail(TResult result, String msg) {
        Log.d("11111111111111111", msg);
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        if (BusinessMainActivity.isAnimating) {
            BusinessMainActivity.isAnimating = false;
            if (anminView != null) {
                anminView.clearAnimation();
            }
        }
        // Messages containing "选择企业" are not shown as a toast here.
        if (!msg.contains("选择企业")) {
            ToastUtil.showToast(msg);
        }

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void getImgUrl(String url) {
        // An empty URL is treated as a failed upload; any other URL updates both avatars.
        if (!url.equals("")) {
            GlideUtils.displayHead(this, ivHead, url, R.mipmap.icon_head, R.mipmap.icon_head);
            GlideUtils.displayHead(this, iv_head_left, url, R.mipmap.icon_head, R.mipmap.icon_head);
        } else {
            ToastUtil.showToast("上传失败。");
        }
    }

    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // Created once and wrapped by TakePhotoInvocationHandler so that its permission checks
        // call invoke below. The compression config (limits 200 and 1000) is applied again on
        // every call to getTakePhoto.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        //设置压缩规则
        com.jph.takephoto.compress.CompressConfig options = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200)
                .setMaxPixel(1000)
                .create();
        takePhoto.onEnableCompress(options, true);
        return takePhoto;
    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Asks PermissionManager about the TakePhoto method being called. When the answer is WAIT,
        // the call is stored in invokeParam so it can be resumed once permission is answered.
        com.jph.takephoto.permission.PermissionManager.TPermissionType result = null;
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        result = type;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its state before the superclass onCreate runs.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state together with the activity's.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * 设置拍照对话框
     */
    public void setMapBottom() {
        // The panel is built on first use with the title "头像" and reused afterwards; it is shown
        // anchored on the drawer layout.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "头像", this);
        }
        myPhotoBottomControlPanel.show(mDrawerLayout);
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String type) {
        stopProgressDialog();
        // A realCheck of 1 counts as verified, and only the tags "加入企业" and "创建企业" lead to pages.
        // Any other value shows a dialog that cannot be closed by touching outside and whose
        // button opens NewPersonDetailActivity with the saved ids.
        if (bean.getRealCheck() == 1) { // 实名认证
            if (type.equals("加入企业")) {
                PutBusinessActivity.goToPage(this);
            } else if (type.equals("创建企业")) {
                CreateBusiness2Activity.goToPage(this, "", "", "新增");
            }
        } else if (bean.getRealCheck() != 1) { // 未实名
            NoRealNameDialog realNameDialog = new NoRealNameDialog(this);
            realNameDialog.show();
            realNameDialog.setCanceledOnTouchOutside(false); // 点击屏幕dialog不消失
            realNameDialog.setPopCallBack(new NoRealNameDialog.SureCallBack() {
                @Override
                public void onClick() {
                    NewPersonDetailActivity.goToPage(DriverMainActivity.this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());
                }
            });
        }
    }

    // 两次返回键退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A second back press within 2000 ms of the first closes every activity of the task
            // and ends the process. For example, presses at t and t+1500 exit; presses at t and
            // t+2500 show the toast again and restart the 2000 ms window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finishAffinity();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {
        // Runs after the server accepts the switch. selectBrand becomes the saved company, and the
        // menus are reloaded. returnPost_MenusView then requests the driver state, and
        // returnCurStateView finally ends the spinner through dissmissAnimation.
        TenantIdCompanyIdBean tenantCompanyIdBean = UserManager.getTenComBean();
        tenantCompanyIdBean.setCompanyId(selectBrand.getCompanyId());
        tenantCompanyIdBean.setTenantId(selectBrand.getTenantId());
        tenantCompanyIdBean.setCompanyName(selectBrand.getCompanyName());
        tenantCompanyIdBean.setStaffId(selectBrand.getStaffId());
        UserManager.saveTenComSerialize(tenantCompanyIdBean);
        Log.d("需要注意事项：", mselectPosition + "==保存选择企业的值：" + new Gson().toJson(UserManager.getTenComBean()));

        if (selectBrand.getCompanyName().equals("") || selectBrand.getStaffId().equals("")) {
            tv_qymc_left.setVisibility(View.GONE);
        } else {
            tv_qymc_left.setVisibility(View.VISIBLE);
            tv_qymc_left.setText(selectBrand.getCompanyName());
        }

        mPresenter.Post_MenusModelPresenter(); // 获取权限 刷新菜单
    }

    /**
     * 位置选择 list
     *
     * @param bean 集合
     * @param type 标题
     */
    OrderNodeToDoBean.FenceListBean selfenceListBean;
    /**
     * Current selection in each list of the fence pickers. selfenceListBean belongs to the full
     * list and selfenceListBean2 to the first-shown list. The positions are -1 when nothing is
     * selected.
     */
    OrderNodeToDoBean.FenceListBean selfenceListBean2;
    int selfenceListBeanPosition = 0;
    int selfenceListBeanPosition2 = 0;


    /**
     * Fence picker for an order step. bean is the full list, bean2 an optional shorter list shown
     * first, txt a message line and tag the confirm mode. With tag 1, confirm changes the
     * customer. With any other tag, confirm sends the step again with the chosen fence and
     * confirmation set to true.
     */
    public void popwindowFence(List<OrderNodeToDoBean.FenceListBean> bean, String type, List<OrderNodeToDoBean.FenceListBean> bean2, String txt, int tag) {
        selfenceListBean = null;
        selfenceListBeanPosition = -1;
        selfenceListBean2 = null;
        selfenceListBeanPosition2 = -1;
        View popView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel, null);
        // The sizes -1 and -1 are MATCH_PARENT, so the window covers the screen with a dimmed
        // layer, and it takes focus so the search field can type.
        selPopupWindow = new PopupWindow(popView, -1, -1, true);
        ListView recyclerView = (ListView) popView.findViewById(R.id.recycler_view);
        ListView recyclerView2 = (ListView) popView.findViewById(R.id.recycler_view2);
        RelativeLayout myLayout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        RelativeLayout relSearch = (RelativeLayout) popView.findViewById(R.id.rel_search);
        TextView tvSure = (TextView) popView.findViewById(R.id.tv_sure);
        TextView tvQx = (TextView) popView.findViewById(R.id.tv_qx);
        TextView tv_gl = (TextView) popView.findViewById(R.id.tv_gl);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        LinearLayout linBottom = (LinearLayout) popView.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = (LinearLayout) popView.findViewById(R.id.lin_add_car_all);
        TextView tv_txt = (TextView) popView.findViewById(R.id.tv_txt);
        EditText etSearch = (EditText) popView.findViewById(R.id.et_search);
        TextView tvSearch = (TextView) popView.findViewById(R.id.tv_search);
        // An alpha of 40 out of 255 keeps the backdrop mostly transparent.
        myLayout.getBackground().setAlpha(40);
        tv_title.setText(type);
        linBottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);

        tv_title.setText(type);
        relSearch.setVisibility(View.GONE);
        // "选择厂区" relabels the switch button "更换厂区"; every other title uses "更换单位".
        if (type.equals("选择厂区")) {
            tv_gl.setText("更换厂区");
        } else {
            tv_gl.setText("更换单位");
        }
        tv_gl.setVisibility(View.VISIBLE);

        tv_txt.setVisibility(View.VISIBLE);
        tv_txt.setText(txt);
        tv_txt.setTextColor(getResources().getColor(R.color.red));

        // When bean2 has items, the short list opens first and the message shows only if txt is
        // non-empty. Otherwise the full list opens, with search and "新增单位" unless the title is
        // "选择厂区". In that case the message shows only if it contains "无法记录行驶轨迹".
        if (bean2 != null && bean2.size() > 0) {
            recyclerView.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.VISIBLE);
            if (txt.equals("")) {
                tv_txt.setVisibility(View.GONE);
            } else {
                tv_txt.setVisibility(View.VISIBLE);
            }
        } else {
            if (!type.equals("选择厂区")) {
                relSearch.setVisibility(View.VISIBLE);
                tv_gl.setVisibility(View.VISIBLE);
                tv_gl.setText("新增单位");
            } else {
                tv_gl.setVisibility(View.GONE);
            }
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.GONE);
            if (txt.contains("无法记录行驶轨迹")) {
                tv_txt.setVisibility(View.VISIBLE);
            } else {
                tv_txt.setVisibility(View.GONE);
            }
        }


        if (bean2 != null && bean2.size() > 0) {
            // Preselects the checked item; if several are checked the last one wins, and if none
            // is checked the position stays -1.
            for (int i = 0; i < bean2.size(); i++) {
                if (bean2.get(i).isChecked()) {
                    selfenceListBean2 = bean2.get(i);
                    selfenceListBeanPosition2 = i;
                }
            }
            if (selfenceListBean2 == null) {
                selfenceListBean2 = null;
                selfenceListBeanPosition2 = -1;
            }

            // This local adapter shadows the field on purpose, so the search code, which works
            // through the field, only ever filters the full list.
            SelectFenceListAdapter myAdapter = new SelectFenceListAdapter(this);
            myAdapter.selectPosition = selfenceListBeanPosition2;
            myAdapter.setBrandsList(bean2);
            myAdapter.setSelectMode(true);
            recyclerView2.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new SelectFenceListAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(OrderNodeToDoBean.FenceListBean brandBean) {

                }

                @Override
                public void onItemClick(OrderNodeToDoBean.FenceListBean brandBean, int position) {
                    selfenceListBean2 = brandBean;
                    selfenceListBeanPosition2 = position;
                }
            });
        }

        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).isChecked()) {
                    selfenceListBean = bean.get(i);
                    selfenceListBeanPosition = i;
                }
            }
            if (selfenceListBean == null) {
                selfenceListBean = null;
                selfenceListBeanPosition = -1;
            }
            myAdapter = new SelectFenceListAdapter(this);
            myAdapter.selectPosition = selfenceListBeanPosition;
            myAdapter.setBrandsList(bean);
            myAdapter.setSelectMode(true);
            recyclerView.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new SelectFenceListAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(OrderNodeToDoBean.FenceListBean brandBean) {

                }

                @Override
                public void onItemClick(OrderNodeToDoBean.FenceListBean brandBean, int position) {
                    selfenceListBean = brandBean;
                    selfenceListBeanPosition = position;
                }
            });
        }

        tvQx.setText("取消操作");
        tvSure.setText("继续进行");

        // Filters the full list by fence names containing the trimmed text; empty text matches
        // every item and restores the list. The selection is cleared because the old positions no
        // longer refer to the same items.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<OrderNodeToDoBean.FenceListBean> tempList = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getFenceName().contains(etSearch.getText().toString().trim())) {
                        tempList.add(bean.get(i));
                    }
                }
                if (myAdapter != null) {
                    selfenceListBean = null;
                    selfenceListBeanPosition = -1;
                    myAdapter.selectPosition = -1;
                    myAdapter.setBrandsList(tempList);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
        // Same filter as the watcher, run on demand after hiding the keyboard.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etSearch);
                List<OrderNodeToDoBean.FenceListBean> tempList = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getFenceName().contains(etSearch.getText().toString().trim())) {
                        tempList.add(bean.get(i));
                    }
                }

                if (myAdapter != null) {
                    selfenceListBean = null;
                    selfenceListBeanPosition = -1;
                    myAdapter.selectPosition = -1;
                    myAdapter.setBrandsList(tempList);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "新增单位" opens GoodsLocationActivity with request code 12 and the held order as
                // JSON. The answer comes back through onActivityResult into
                // returnOrderNodeToDoView. The other label switches to the full list.
                if (tv_gl.getText().toString().trim().equals("新增单位")) {
                    GoodsLocationActivity.goToPage(DriverMainActivity.this, "新增单位", 12, new Gson().toJson(mmCurOrderBean));
                } else {
                    if (!type.equals("选择厂区")) {
                        relSearch.setVisibility(View.VISIBLE);
                        tv_gl.setVisibility(View.VISIBLE);
                        tv_gl.setText("新增单位");
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                    tv_txt.setVisibility(View.GONE);
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible list decides which selection is used. Each branch refuses to
                // continue without a selection, and returns before the window is dismissed, so the
                // user can pick again.
                if (tag == 1) {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        if (selfenceListBean == null) {
                            ToastUtil.showToast("请选择后提交。");
                            return;
                        }
                        FenceId = selfenceListBean.getFenceId();
                        if (mmCurOrderBean != null) {
                            startProgressDialog();
                            // Tag 1 only changes the customer; returnChangeCustomerView then
                            // reloads the order node.
                            mPresenter.getChangeCustomerPresenter(mmCurOrderBean.getOrderId(), selfenceListBean.getFenceId(), "");
                        } else {
                            ToastUtil.showToast("当前订单数据为空。");
                        }
                    } else if (recyclerView2.getVisibility() == View.VISIBLE) {
                        if (selfenceListBean2 == null) {
                            ToastUtil.showToast("请选择后提交。");
                            return;
                        }
                        startProgressDialog();
                        mPresenter.getChangeCustomerPresenter(mmCurOrderBean.getOrderId(), selfenceListBean2.getFenceId(), "");

                    }
                } else {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        if (selfenceListBean == null) {
                            ToastUtil.showToast("请选择后提交。");
                            return;
                        }
                        FenceId = selfenceListBean.getFenceId();
                    } else if (recyclerView2.getVisibility() == View.VISIBLE) {
                        if (selfenceListBean2 == null) {
                            ToastUtil.showToast("请选择后提交。");
                            return;
                        }
                        FenceId = selfenceListBean2.getFenceId();
                    }

                    // Other tags send the step again with the chosen fence and confirmation true,
                    // and the answer arrives in returnOrderNodeToDoView.
                    if (mmCurOrderBean != null) {
                        startProgressDialog();
                        mPresenter.getOrderNodeToDoPresenter(FenceId, mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(),
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), null, true, "");
                    } else {
                        ToastUtil.showToast("当前订单数据为空。");
                    }
                }

                selPopupWindow.dismiss();
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no short list, or for a factory pick, cancel closes the window. Otherwise
                // cancel from the full list steps back to the short list, and only a cancel on the
                // short list closes it.
                if (type.equals("选择厂区") || bean2 == null || bean2.size() == 0) {
                    selPopupWindow.dismiss();
                } else {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        tv_gl.setText("更换单位");
                        tv_gl.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.VISIBLE);
                        relSearch.setVisibility(View.GONE);
                        if (!txt.equals("")) {
                            tv_txt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        selPopupWindow.dismiss();
                    }
                }

            }
        });
        // Caps the full list at ten rows; with a null adapter (empty bean) this does nothing.
        setListViewHeight(recyclerView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 位置选择 list
     *
     * @param bean 集合
     */

    public void popwindowFence2(List<OrderNodeToDoBean.FenceListBean> bean, String type, List<OrderNodeToDoBean.FenceListBean> bean2) {
        // Unit picker opened from tv_message. It works like popwindowFence but without a message
        // line or tag: confirm changes the customer in both lists.
        selfenceListBean = null;
        selfenceListBeanPosition = -1;
        selfenceListBean2 = null;
        selfenceListBeanPosition2 = -1;
        View popView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel, null);
        selPopupWindow = new PopupWindow(popView, -1, -1, true);
        ListView recyclerView = (ListView) popView.findViewById(R.id.recycler_view);
        ListView recyclerView2 = (ListView) popView.findViewById(R.id.recycler_view2);
        RelativeLayout myLayout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        RelativeLayout relSearch = (RelativeLayout) popView.findViewById(R.id.rel_search);
        TextView tvSure = (TextView) popView.findViewById(R.id.tv_sure);
        TextView tvQx = (TextView) popView.findViewById(R.id.tv_qx);
        TextView tv_gl = (TextView) popView.findViewById(R.id.tv_gl);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        LinearLayout linBottom = (LinearLayout) popView.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = (LinearLayout) popView.findViewById(R.id.lin_add_car_all);
        EditText etSearch = (EditText) popView.findViewById(R.id.et_search);
        TextView tvSearch = (TextView) popView.findViewById(R.id.tv_search);
        myLayout.getBackground().setAlpha(40);
        tv_title.setText(type);
        linBottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        tv_title.setText(type);
        relSearch.setVisibility(View.GONE);
        tv_gl.setVisibility(View.VISIBLE);
        if (bean2 != null && bean2.size() > 0) {
            recyclerView.setVisibility(View.GONE);
            recyclerView2.setVisibility(View.VISIBLE);
            tv_gl.setText("更换单位");
        } else {
            if (!type.equals("选择厂区")) {
                relSearch.setVisibility(View.VISIBLE);
            }
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView2.setVisibility(View.GONE);
            // Without a short list the button offers "新增单位", which opens GoodsLocationActivity
            // with request code 12.
            tv_gl.setText("新增单位");
        }
        if (bean2 != null && bean2.size() > 0) {
            for (int i = 0; i < bean2.size(); i++) {
                if (bean2.get(i).isChecked()) {
                    selfenceListBean2 = bean2.get(i);
                    selfenceListBeanPosition2 = i;
                }
            }
            if (selfenceListBean2 == null) {
                selfenceListBean2 = null;
                selfenceListBeanPosition2 = -1;
            }

            // This local adapter shadows the field, so the search code filters only the full list.
            SelectFenceListAdapter myAdapter = new SelectFenceListAdapter(this);
            myAdapter.selectPosition = selfenceListBeanPosition2;
            myAdapter.setBrandsList(bean2);
            myAdapter.setSelectMode(true);
            recyclerView2.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new SelectFenceListAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(OrderNodeToDoBean.FenceListBean brandBean) {

                }

                @Override
                public void onItemClick(OrderNodeToDoBean.FenceListBean brandBean, int position) {
                    selfenceListBean2 = brandBean;
                    selfenceListBeanPosition2 = position;
                }
            });
        }

        if (bean != null && bean.size() > 0) {
            for (int i = 0; i < bean.size(); i++) {
                if (bean.get(i).isChecked()) {
                    selfenceListBean = bean.get(i);
                    selfenceListBeanPosition = i;
                }
            }
            if (selfenceListBean == null) {
                selfenceListBean = null;
                selfenceListBeanPosition = -1;
            }
            myAdapter = new SelectFenceListAdapter(this);
            myAdapter.selectPosition = selfenceListBeanPosition;
            myAdapter.setBrandsList(bean);
            myAdapter.setSelectMode(true);
            recyclerView.setAdapter(myAdapter);
            myAdapter.setOnItemClickListener(new SelectFenceListAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(OrderNodeToDoBean.FenceListBean brandBean) {

                }

                @Override
                public void onItemClick(OrderNodeToDoBean.FenceListBean brandBean, int position) {
                    selfenceListBean = brandBean;
                    selfenceListBeanPosition = position;
                }
            });
        }


        tvQx.setText("取消操作");
        tvSure.setText("继续进行");

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                List<OrderNodeToDoBean.FenceListBean> tempList = new ArrayList<>();
                // Case-sensitive substring match on fence names; the selection is cleared because
                // filtered positions no longer match the old ones.
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getFenceName().contains(etSearch.getText().toString().trim())) {
                        tempList.add(bean.get(i));
                    }
                }
                if (myAdapter != null) {
                    selfenceListBean = null;
                    selfenceListBeanPosition = -1;
                    myAdapter.selectPosition = -1;
                    myAdapter.setBrandsList(tempList);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(etSearch);
                List<OrderNodeToDoBean.FenceListBean> tempList = new ArrayList<>();
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getFenceName().contains(etSearch.getText().toString().trim())) {
                        tempList.add(bean.get(i));
                    }
                }

                if (myAdapter != null) {
                    selfenceListBean = null;
                    selfenceListBeanPosition = -1;
                    myAdapter.selectPosition = -1;
                    myAdapter.setBrandsList(tempList);
                    myAdapter.notifyDataSetChanged();
                }
            }
        });

        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tv_gl.getText().toString().trim().equals("新增单位")) {
                    GoodsLocationActivity.goToPage(DriverMainActivity.this, "新增单位", 12, new Gson().toJson(mmCurOrderBean));
                } else {
                    // Unlike popwindowFence, this switch hides the button instead of relabelling
                    // it, so the new-unit entry cannot be reached from here once the full list is
                    // showing.
                    relSearch.setVisibility(View.VISIBLE);
                    tv_gl.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    recyclerView2.setVisibility(View.GONE);
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visible list decides which selection is sent; a missing selection returns
                // before dismissing so the user can pick again.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    if (selfenceListBean == null) {
                        ToastUtil.showToast("请选择后提交。");
                        return;
                    }
                    FenceId = selfenceListBean.getFenceId();
                    if (mmCurOrderBean != null) {
                        startProgressDialog();
                        mPresenter.getChangeCustomerPresenter(mmCurOrderBean.getOrderId(), selfenceListBean.getFenceId(), "");
                    } else {
                        ToastUtil.showToast("当前订单数据为空。");
                    }
                } else if (recyclerView2.getVisibility() == View.VISIBLE) {
                    if (selfenceListBean2 == null) {
                        ToastUtil.showToast("请选择后提交。");
                        return;
                    }
                    startProgressDialog();
                    mPresenter.getChangeCustomerPresenter(mmCurOrderBean.getOrderId(), selfenceListBean2.getFenceId(), "");
                }
                selPopupWindow.dismiss();
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel from the full list goes back to the short list when one exists and
                // restores the switch button; otherwise the window closes.
                if (type.equals("选择厂区") || bean2 == null || bean2.size() == 0) {
                    selPopupWindow.dismiss();
                } else {
                    if (recyclerView.getVisibility() == View.VISIBLE) {
                        tv_gl.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        recyclerView2.setVisibility(View.VISIBLE);
                        relSearch.setVisibility(View.GONE);
                    } else {
                        selPopupWindow.dismiss();
                    }
                }

            }
        });
        setListViewHeight(recyclerView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * popwindow展示
     * 选择车辆
     */
    private String mOnclickType = ""; // 区分
    /**
     * Index highlighted in the car picker. It is reset to 0 only when selectCarBrand is null as
     * SelectCarData runs.
     */
    private int selectCarPosition = 0;

    /**
     * Car picker built over mcarListBeanList. The text of tv_gl also works as the mode: "管理" means
     * pick mode and "取消" means manage mode with the add-car row. type is mOnclickType and is
     * passed to the adapter and to the confirm-button rule.
     */
    public void popwindow(String type) {
        View popView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel, null);
        selPopupWindow = new PopupWindow(popView, -1, -1, true);
        ListView recyclerView = (ListView) popView.findViewById(R.id.recycler_view);
        RelativeLayout myLayout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        RelativeLayout relSearch = (RelativeLayout) popView.findViewById(R.id.rel_search);
        TextView tvSure = (TextView) popView.findViewById(R.id.tv_sure);
        TextView tvQx = (TextView) popView.findViewById(R.id.tv_qx);
        TextView tv_gl = (TextView) popView.findViewById(R.id.tv_gl);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        LinearLayout linBottom = (LinearLayout) popView.findViewById(R.id.lin_bottom);
        LinearLayout lin_add_car_all = (LinearLayout) popView.findViewById(R.id.lin_add_car_all);
        LinearLayout lin_add_car = (LinearLayout) popView.findViewById(R.id.lin_add_car);
        TextView tv_txt = (TextView) popView.findViewById(R.id.tv_txt);
        myLayout.getBackground().setAlpha(40);


        relSearch.setVisibility(View.GONE);
        // An empty or missing car list shows tv_txt in place of the list.
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tv_txt.setVisibility(View.GONE);
            SelectCarData(recyclerView, true, type);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_txt.setVisibility(View.VISIBLE);
        }
        linBottom.setVisibility(View.VISIBLE);
        lin_add_car_all.setVisibility(View.GONE);
        tv_title.setText("选择车辆");
        tv_gl.setText("管理");

        if (type.equals("出车管理")) {
            tvSure.setVisibility(View.GONE);
        } else {
            tvSure.setVisibility(View.VISIBLE);
        }
        tv_gl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching to manage mode rebuilds the adapter with select mode off and shows the
                // add row; switching back rebuilds it in pick mode.
                if (tv_gl.getText().toString().trim().equals("管理")) {
                    tv_txt.setVisibility(View.GONE);
                    tv_title.setText("管理车辆");
                    tv_gl.setText("取消");
                    linBottom.setVisibility(View.GONE);
                    lin_add_car_all.setVisibility(View.VISIBLE);
                    SelectCarData(recyclerView, false, type);
                } else {
                    linBottom.setVisibility(View.VISIBLE);
                    lin_add_car_all.setVisibility(View.GONE);
                    tv_title.setText("选择车辆");
                    tv_gl.setText("管理");
                    if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        tv_txt.setVisibility(View.GONE);
                        SelectCarData(recyclerView, true, type);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        tv_txt.setVisibility(View.VISIBLE);
                    }
                }

            }
        });

        lin_add_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is closed before the add window opens; addCarPopwindow dismisses
                // selPopupWindow again, which is harmless once it is closed.
                selPopupWindow.dismiss();
                addCarPopwindow();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectCarBrand == null) {
                    ToastUtil.showToast("请选择车辆后在出车");
                    return;
                }

                selPopupWindow.dismiss();
                // A car marked isOK goes straight to confirmation action 0. Otherwise its tip
                // message is shown as action 5, and action 5 chains to action 0 only when the car
                // also reports isCanNext.
                if (selectCarBrand.isOK()) {
                    onclickbtn("是否确认出车？", 0, selectCarBrand.getCarId(), "取消操作", "继续进行");
                } else {
                    onclickbtn(selectCarBrand.getTipMessage(), 5, selectCarBrand.getCarId(), "取消操作", "继续进行");
                }
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        // Caps the list at ten rows; with no cars the adapter was never set, so this does nothing.
        setListViewHeight(recyclerView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 车辆选择列表获取 data
     */
    List<CarListBean> mcarListBeanList;

    /**
     * Stores the list, closes whichever popups are open and reopens the car picker in the last
     * mode. Clearing selectCarBrand makes SelectCarData preselect the first car. Adding or
     * deleting a car lands here too, so the picker reappears updated.
     */
    @Override
    public void returnCarListView(List<CarListBean> data) {
        stopProgressDialog();
        mcarListBeanList = data;
        if (addCarPopupWindow != null && addCarPopupWindow.isShowing()) {
            addCarPopupWindow.dismiss();
        }

        if (selPopupWindow != null && selPopupWindow.isShowing()) {
            selPopupWindow.dismiss();
        }
        selectCarBrand = null;
        popwindow(mOnclickType);
    }


    /**
     * 上报窗口
     */
    public void escalationPopwindow() {
        // Report window; it reuses addCarPopupWindow, so returnCarListView and returnIsOutCarView
        // can close it like the add-car window.
        View popView = LinearLayout.inflate(this, R.layout.popwindow_driver_escalation, null);
        addCarPopupWindow = new PopupWindow(popView, -1, -1, true);
        addCarPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置可输入
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        EditText edt_addcar = (EditText) popView.findViewById(R.id.edt_addcar);
        TextView tvSure = (TextView) popView.findViewById(R.id.tv_sure);
        TextView tvQx = (TextView) popView.findViewById(R.id.tv_qx);
        RelativeLayout myLayout = (RelativeLayout) popView.findViewById(R.id.my_layout);
        myLayout.getBackground().setAlpha(40);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A remark is required. The trimmed text goes to getOrderCanclePresenter, and
                // returnOrderCancleView then shows a toast and reloads the order node.
                if (edt_addcar.getText().toString().trim().length() > 0) {
                    addCarPopupWindow.dismiss();
                    if (mmCurOrderBean != null) {
                        startProgressDialog();
                        mPresenter.getOrderCanclePresenter(mmCurOrderBean.getOrderId(), edt_addcar.getText().toString().trim());
                    } else {
                        ToastUtil.showToast("当前订单数据为空。");
                    }
                } else {
                    ToastUtil.showToast("请输入备注");
                }
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCarPopupWindow.dismiss();
            }
        });
        addCarPopupWindow.setOutsideTouchable(true);
        addCarPopupWindow.setFocusable(true);
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addCarPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 新增车辆窗口
     */
    public void addCarPopwindow() {
        // Plate entry with a custom KeyboardView. tv_sheng holds the first character and edt_cphm
        // holds the rest. keyboardUtil is cleared so the first touch builds a new one bound to
        // this window's views.
        selPopupWindow.dismiss();
        keyboardUtil = null;
        View popView = LinearLayout.inflate(this, R.layout.popwindow_driver_carsel_addcar, null);
        addCarPopupWindow = new PopupWindow(popView, -1, -1, true);
        addCarPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置可输入
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        KeyboardView keyboard_view = (KeyboardView) popView.findViewById(R.id.keyboard_view);
        EditText tv_sheng = (EditText) popView.findViewById(R.id.tv_sheng);
        EditText edt_cphm = (EditText) popView.findViewById(R.id.edt_cphm);
        EditText edtAddcar = (EditText) popView.findViewById(R.id.edt_addcar);
        TextView tvSure = (TextView) popView.findViewById(R.id.tv_sure);
        TextView tvQx = (TextView) popView.findViewById(R.id.tv_qx);
        LinearLayout lin_all = (LinearLayout) popView.findViewById(R.id.lin_all);


        tv_sheng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Pads the form by the keyboard's measured height so the fields stay above the
                // custom keyboard.
                lin_all.setPadding(0, 0, 0, keyboard_view.getMeasuredHeight());
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(DriverMainActivity.this, keyboard_view, 0, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    // Mode 0 is used whenever tv_sheng is the target and mode 1 whenever edt_cphm
                    // is; the system keyboard is hidden so only the custom one shows.
                    keyboardUtil.setMtag(0);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        tv_sheng.addTextChangedListener(new TextWatcher() {

            //内容变化前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);
            }

            //内容变化后
            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }

            //内容变化中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once a first character is entered, the keyboard is hidden and focus moves to the
                // plate field, so entry continues there.
                if (s.length() == 1) { // 省份已输入，跳到车牌号输入
                    keyboardUtil.hideKeyboard();
                    edt_cphm.setSelection(edt_cphm.getText().length());//设置光标移动到文字的后面
                    edt_cphm.requestFocus();//使EditText触发一次焦点事件
                }
                lin_all.setPadding(0, 0, 0, keyboard_view.getMeasuredHeight());
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(DriverMainActivity.this, keyboard_view, 0, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(1);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);

            }
        });

        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lin_all.setPadding(0, 0, 0, keyboard_view.getMeasuredHeight());
                // Until tv_sheng has a character, touching the plate field keeps the keyboard in
                // mode 0, so the first character has to come first.
                if (tv_sheng.getText().toString().trim().length() > 0) {
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(DriverMainActivity.this, keyboard_view, 0, edt_cphm, tv_sheng);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.setMtag(1);
                        keyboardUtil.showKeyboard();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                    }
                } else {
                    lin_all.setPadding(0, 0, 0, keyboard_view.getMeasuredHeight());
                    if (keyboardUtil == null) {
                        keyboardUtil = new KeyboardUtil(DriverMainActivity.this, keyboard_view, 0, edt_cphm, tv_sheng);
                        keyboardUtil.hideSoftInputMethod();
                        keyboardUtil.showKeyboard();
                    } else {
                        keyboardUtil.setMtag(0);
                        keyboardUtil.showKeyboard();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                        if (imm.isActive()) {
                            imm.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        }


                        // Registered only on this branch. Pressing delete with an empty plate
                        // field clears tv_sheng and returns the keyboard to mode 0, so the first
                        // character can be retyped.
                        keyboardUtil.setOnItemClickListener(new KeyboardUtil.OnSureClickListener() {

                            @Override
                            public void onSureClick() {
                                lin_all.setPadding(0, 0, 0, 0);
                            }

                            @Override
                            public void onDeleteClick() {
                                if (edt_cphm.getText().toString().trim().length() == 0) {
                                    if (tv_sheng.getText().toString().trim().length() > 0) {
                                        tv_sheng.setText("");
                                        keyboardUtil.setMtag(0);
                                        keyboardUtil.showKeyboard();
                                    }

                                }
                            }
                        });


                    }
                }

                return false;
            }
        });


        edt_cphm.addTextChangedListener(new TextWatcher() {

            //内容变化前
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);
            }

            //内容变化后
            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }

            //内容变化中
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);
                // While the plate field has text the caret stays at its end; once it is empty,
                // focus moves back to tv_sheng.
                if (edt_cphm.getText().toString().trim().length() > 0) {
                    edt_cphm.setSelection(edt_cphm.getText().length());//设置光标移动到文字的后面
                    edt_cphm.requestFocus();//使EditText触发一次焦点事件
                } else {
                    tv_sheng.setSelection(tv_sheng.getText().length());//设置光标移动到文字的后面
                    tv_sheng.requestFocus();//使EditText触发一次焦点事件
                }

            }
        });

        edt_cphm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) { // hasFocus 获取焦点
                // Gaining focus while tv_sheng is empty sends focus straight back to tv_sheng.
                if (hasFocus) {
                    if (tv_sheng.getText().toString().trim().length() > 0) {
                        edt_cphm.setSelection(edt_cphm.getText().length());//设置光标移动到文字的后面
                        edt_cphm.requestFocus();//使EditText触发一次焦点事件
                    } else {
                        tv_sheng.setSelection(tv_sheng.getText().length());//设置光标移动到文字的后面
                        tv_sheng.requestFocus();//使EditText触发一次焦点事件
                    }
                }
            }
        });


        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two trimmed parts together need at least 7 characters. For example, 1 + 6
                // passes and 1 + 5 only shows a toast. Either way the window closes, and a passing
                // plate is confirmed through action 1.
                if (tv_sheng.getText().toString().trim().length() + edt_cphm.getText().toString().trim().length() >= 7) {
                    if (keyboardUtil != null) {
                        if (keyboardUtil.isShow()) {
                            keyboardUtil.hideKeyboard();
                            keyboardUtil = null;
                        }
                    }
                    onclickbtn("确认要新增车辆吗？", 1, tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim(), "取消", "确定");
                } else {
                    ToastUtil.showToast("请输入车牌号");
                }
                addCarPopupWindow.dismiss();
            }
        });
        tvQx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCarPopupWindow.dismiss();
                // Cancel reopens the car popup only while tv_clgl is shown.
                if (tv_clgl.getVisibility() == View.VISIBLE) {
                    popwindow(mOnclickType);
                }

                // The custom keyboard is hidden and cleared, so the next add window builds a new
                // one.
                if (keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        keyboardUtil = null;
                    }
                }
            }
        });
        addCarPopupWindow.setOutsideTouchable(true);
        addCarPopupWindow.setFocusable(true);
        addCarPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        addCarPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void hideKeyboard(EditText editText) {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public void onclickbtn(String mes, int action, String mid, String cancle, String sure) {
        // Confirmation dialog. The sure button runs the numbered action with mid and cancel does
        // nothing. Action 0 sends a car out, 1 binds a new car, 2 sends the order step, 3 calls
        // getInCarPresenter, 4 deletes a car, 5 chains to 0 and 6 loads the node for an out-car
        // id.
        BtnClickMessageDialog exitappDialog = new BtnClickMessageDialog(this, mes, cancle, sure, new BtnClickMessageDialog.StopCarTimeListener() {
            @Override
            public void selectsure(String media) {
                switch (action) {
                    case 0:
                        startProgressDialog();
                        // The second argument is true; returnOutCarView may still ask for
                        // confirmation through action 6.
                        mPresenter.getOutCarPresenter(mid, true);
                        break;
                    case 1:
                        startProgressDialog();
                        mPresenter.getAddCarBindPresenter(mid);
                        break;
                    case 2:
                        if (mmCurOrderBean != null) {
                            startProgressDialog();
                            mPresenter.getOrderNodeToDoPresenter("", mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(),
                                    mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), null, false, "");
                        } else {
                            ToastUtil.showToast("当前订单数据为空。");
                        }
                        break;
                    case 3:
                        if (mmCurOrderBean != null) {
                            startProgressDialog();
                            mPresenter.getInCarPresenter(mmCurOrderBean.getOutCarID());
                        } else {
                            ToastUtil.showToast("当前订单数据为空。");
                        }
                        break;
                    case 4:
                        startProgressDialog();
                        mPresenter.getDeleteCarBindPresenter(mid);
                        break;
                    case 5:
                        if (selectCarBrand != null) {
                            // The tip dialog leads to the out-car confirmation only when the
                            // selected car reports isCanNext; otherwise accepting it does nothing
                            // further.
                            if (selectCarBrand.isCanNext()) {
                                onclickbtn("是否确认出车？", 0, mid, "取消操作", "继续进行");
                            }
                        }
                        break;
                    case 6:
                        // mid here is the out-car id from returnOutCarView, so accepting the tip
                        // loads that car's current order node.
                        mPresenter.getCurOrderNodePresenter(mid);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void selectcancel(String media) {

            }
        });
        exitappDialog.show();
    }

    private void SelectCarData(ListView mRelc_qw, boolean fenban, String type) {
        // Nothing is built when the list is empty, so the ListView keeps no adapter and
        // setListViewHeight returns early.
        if (mcarListBeanList != null && mcarListBeanList.size() > 0) {
            // With no selection yet, the first car is highlighted and becomes selectCarBrand, so
            // confirming without a tap sends out car 0.
            if (selectCarBrand == null) {
                selectCarBrand = mcarListBeanList.get(0);
                selectCarPosition = 0;
            }
            DriverMainSelectCarAdapter sel_CorpData1_Adapter = new DriverMainSelectCarAdapter(this, mcarListBeanList, selectCarPosition, type);
            sel_CorpData1_Adapter.setSelectMode(fenban);
            mRelc_qw.setAdapter(sel_CorpData1_Adapter);
            sel_CorpData1_Adapter.setOnItemClickListener(new DriverMainSelectCarAdapter.OnItemClickListener() {
                @Override
                public void onDeleteClick(CarListBean brandBean) {
                    // Deleting goes through confirmation action 4 with the car id;
                    // returnDeleteCarBindView then reloads the list.
                    onclickbtn("是否确认删除车辆“" + brandBean.getPlateNumber() + "”", 4, brandBean.getCarId(), "取消", "删除");
                }

                @Override
                public void onItemClick(CarListBean brandBean, int position) {
                    selectCarBrand = brandBean;
                    selectCarPosition = position;
                }

                @Override
                public void onCarLocationClick(CarListBean brandBean) {
                    VehicleMonitoringActivity.goToPage(DriverMainActivity.this, brandBean.getCarId());
                }
            });
        }
    }

    @Override
    public void returnAddCarBindView(String data) {
        // Reloading the car list makes returnCarListView reopen the picker with the new car
        // included.
        stopProgressDialog();
        ToastUtil.showToast("添加成功");
        startProgressDialog();
        mPresenter.getCarListPresenter();
    }

    @Override
    public void returnDeleteCarBindView(String data) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        mPresenter.getCarListPresenter();
    }

    private void requestPermission() {
        String mes = "";
        String[] permissions = null;
        // Type 0 asks only for the camera, with a message built from the app name. Type 1 uses
        // PermissionUtil.cameraPermission and PermissionUtil.cameraMessage.
        if (type == 0) {
            mes = "\"" + PermissionUtil.getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取摄像头权限，用于扫描登录功能。是否同意?";
            permissions = new String[]{Manifest.permission.CAMERA};
        } else {
            permissions = PermissionUtil.cameraPermission;
            mes = PermissionUtil.cameraMessage; // 获取权限描述
        }

        new PermissionUtil(this, mes, permissions,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean granted) {
                        if (granted) { //获取到权限
                            // Type 0 starts the scanner with request code 1001, which
                            // onActivityResult handles. Type 1 opens the photo panel.
                            if (type == 0) {
                                //调用相机，需要相机权限
                                Intent intent1 = new Intent(DriverMainActivity.this, CaptureActivity.class);
                                startActivityForResult(intent1, 1001);
                            } else {
                                setMapBottom();
                            }
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }


    /**
     * Sets the list height to the first row's height times min(count, num). For example, with
     * 120-pixel rows, 4 items give 480 and 15 items with num 10 give 1200. It measures only row 0,
     * so it assumes equal row heights, and it returns early when no adapter is set.
     */
    private void setListViewHeight(ListView listView, int num) {
        // 获取listview的adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        ViewGroup.LayoutParams params = null;
        // 获取listview的item的View
        View listItem = listAdapter.getView(0, null, listView);
        // 对子项视图进行测量
        listItem.measure(0, 0);
        //获得子项View 的高度
        int height = listItem.getMeasuredHeight();


        // 获取listview的item总个数
        int count = listAdapter.getCount();

        if (count < num) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height * count);
        } else if (count >= num) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height * num);
        }
        listView.setLayoutParams(params);
    }


    @Override
    public void returnErrorView(String mes, String type) {
        // For "IsOutCar", a message containing "选择企业" hides the center panel and loads the company
        // list instead of showing the error.
        if (type.equals("IsOutCar")) {
            if (mes.contains("选择企业")) {
                lin_center.setVisibility(View.GONE);
                startProgressDialog();
                mPresenter.getChangeCompany("获取可切换列表"); // 获取可切换公司列表
            } else {
                ToastUtil.showToast(mes);
            }
        } else {
            // For any other request, the message is shown without quotes, and the central button
            // is disabled for 3 seconds before the handler enables it again and reloads the node.
            ToastUtil.showToast(removeQuotes(mes));
            lin_center.setVisibility(View.VISIBLE);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
            tv_class_name.setEnabled(false);
            tv_class_name.setClickable(false);
            // 3秒后恢复按钮并刷新当前订单
            new Thread() {
                // The wait runs on a background thread, and the handler does the view work on the
                // thread it was created on.
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(3000);
                    } catch (InterruptedException e1) {
                        e1.printStackTrace();
                    }
                    Message message = handler.obtainMessage();
                    message.what = 0;
                    handler.sendMessage(message);
                }
            }.start();

        }
    }

    /**
     * 是否已出车
     *
     * @param data 返回结果
     */
    @Override
    public void returnIsOutCarView(IsOutCarBean data) {
        // The center panel is shown again here, after returnErrorView may have hidden it.
        lin_center.setVisibility(View.VISIBLE);
        stopProgressDialog();
        // With no car out, the idle layout appears: the "出车" button, the car-management entry and
        // no car header or bottom row.
        if (!data.isIsOutCar()) { // 未出车
            tv_clgl.setVisibility(View.VISIBLE);
            this.tv_class_name.setText("出车");
            tv_message.setText("点击按钮，立即出车");
            tv_message.setTextColor(getResources().getColor(R.color.new_888));
            tv_message.setBackground(null);
            rel_car_title.setVisibility(View.GONE);
            lin_center_bottom.setVisibility(View.INVISIBLE);
            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
            tv_class_name.setEnabled(true);
            tv_class_name.setClickable(true);
        } else {
            tv_clgl.setVisibility(View.GONE);
            // With a car out, open popups are closed and the current node is loaded;
            // returnCurOrderNodeView then draws the order.
            if (addCarPopupWindow != null && addCarPopupWindow.isShowing()) {
                addCarPopupWindow.dismiss();
            }
            if (selPopupWindow != null && selPopupWindow.isShowing()) {
                selPopupWindow.dismiss();
            }
            startProgressDialog();
            mPresenter.getCurOrderNodePresenter(data.getOutCarID()); // 查询当前订单节点
        }
    }


    /**
     * 出车结果
     *
     * @param data
     */
    @Override
    public void returnOutCarView(OutCarBean data) {
        // The car is out once this returns, so car management is hidden. If the server wants a
        // tip, the user confirms it through action 6 before the node loads.
        tv_clgl.setVisibility(View.GONE);
        if (!data.getData().isNeedTip()) {
            stopProgressDialog();
            mPresenter.getCurOrderNodePresenter(data.getData().getOutCarID());
        } else {
            stopProgressDialog();
            onclickbtn(data.getMessage(), 6, data.getData().getOutCarID(), "取消操作", "继续进行");
        }
    }

    /**
     * Created as an instance field, so it belongs to the thread that builds the activity. Message
     * 0 reloads the held order's node and enables the central button again.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (mmCurOrderBean != null) {
                        mPresenter.getCurOrderNodePresenter(mmCurOrderBean.getOutCarID());
                    }
                    tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
                    tv_class_name.setEnabled(true);
                    tv_class_name.setClickable(true);
                    break;
            }
        }
    };

    /**
     * 收车
     */
    @Override
    public void returnInCarView(String data) {
        // Resets to the idle layout at once, then asks whether a car is out, so returnIsOutCarView
        // can confirm the state.
        ToastUtil.showToast("收车成功");
        lin_center.setVisibility(View.VISIBLE);
        this.tv_clgl.setVisibility(View.VISIBLE);
        this.tv_class_name.setText("出车");
        tv_message.setText("点击按钮，立即出车");
        tv_message.setTextColor(getResources().getColor(R.color.new_888));
        tv_message.setBackground(null);
        rel_car_title.setVisibility(View.GONE);
        lin_center_bottom.setVisibility(View.INVISIBLE);
        mPresenter.getIsOutCarPresenter();
    }

    @Override
    public void returnChangeCustomerView(String data) {
        // Reloads the node of the order already held, so the new customer shows up in the header
        // and the step strip.
        mPresenter.getCurOrderNodePresenter(mmCurOrderBean.getOutCarID());
    }

    @Override
    public void returnOrderCancleView(String data) {
        // Runs after a report is sent; the node is reloaded only while an order is held.
        ToastUtil.showToast("取消成功。");
        if (mmCurOrderBean != null) {
            mPresenter.getCurOrderNodePresenter(mmCurOrderBean.getOutCarID());
        }
    }

    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean data) {
        // Without a tip, state 160 ends on DriverOutCarSuccessActivity and other states reload the
        // node. With a tip, state 110 opens the factory list only, 120 the factory list with its
        // short list and 150 the unit list with its short list.
        if (!data.getData().isIsNeedTip()) {
            if (mmCurOrderBean != null && mmCurOrderBean.getCurOrderState() == 160) {
                DriverOutCarSuccessActivity.goToPage(this, mmCurOrderBean.getOutCarID());
            } else if (mmCurOrderBean != null) {
                mPresenter.getCurOrderNodePresenter(mmCurOrderBean.getOutCarID());
            }
        } else if (mmCurOrderBean.getCurOrderState() == 110) {
            popwindowFence(data.getData().getFenceList(), "选择厂区", null, data.getMessage(), 0);
        } else if (mmCurOrderBean.getCurOrderState() == 120) {
            popwindowFence(data.getData().getFenceList(), "选择厂区", data.getData().getFenceListFirst(), data.getMessage(), 0);
        } else if (mmCurOrderBean.getCurOrderState() == 150) {
            popwindowFence(data.getData().getFenceList(), "选择单位", data.getData().getFenceListFirst(), data.getMessage(), 0);
        } else {
            // Any other state with a tip shows the server message. Accepting sends the step again
            // with jsonObject1 and confirmation false.
            new BtnClickMessageDialog(this, data.getMessage(), "取消操作", "继续进行", new BtnClickMessageDialog.StopCarTimeListener() {
                @Override
                public void selectsure(String media) {
                    if (mmCurOrderBean != null) {
                        startProgressDialog();
                        mPresenter.getOrderNodeToDoPresenter("", mmCurOrderBean.getCarId(), mmCurOrderBean.getOutCarID(),
                                mmCurOrderBean.getPlateNumber(), mmCurOrderBean.getOrderId(), mmCurOrderBean.getCurOrderState(), jsonObject1, false, "");
                    }
                }

                @Override
                public void selectcancel(String media) {

                }
            }).show();
        }
    }

    /**
     * The order most recently drawn; almost every click handler reads it, and it stays null until
     * the first node response.
     */
    CurOrderBean mmCurOrderBean;

    @Override
    public void returnCurOrderNodeView(CurOrderBean data) {
        // 状态处理
        stopProgressDialog();
        // Stored first so that handlers fired during the redraw see the new order.
        mmCurOrderBean = data;
        // Labels of up to two characters use size 34. Longer labels use size 29 and break after
        // the second character, so "ABCD" shows as "AB" over "CD".
        if (data.getCurOrderStateFormat().length() <= 2) {
            this.tv_class_name.setText(data.getCurOrderStateFormat());
            tv_class_name.setTextSize(34);
        } else {
            tv_class_name.setTextSize(29);
            this.tv_class_name.setText(data.getCurOrderStateFormat().substring(0, 2) + "\n" + data.getCurOrderStateFormat().substring(2, data.getCurOrderStateFormat().length()));
        }
        tv_message.setText(data.getRemark());

        // State 110 uses one color pair for the remark and every other state uses the other.
        if (data.getCurOrderState() != 110) {
            tv_message.setTextColor(getResources().getColor(R.color.new_206));
            tv_message.setBackgroundResource(R.drawable.f0f7_4_bg);
        } else {
            tv_message.setTextColor(getResources().getColor(R.color.new_fd6));
            tv_message.setBackgroundResource(R.drawable.new_fff1ea_4);
        }
        if (data.isTemp()) {
            // For a temp order, the remark is split at its first "，": the part up to and including
            // the comma is grey. The remark becomes clickable, and the click opens the unit
            // picker.
            if (data.getRemark().contains("，")) {
                String target = "<font color = '#888F97'>" + data.getRemark().substring(0, data.getRemark().indexOf("，") + 1) + "</font>" + data.getRemark().substring(data.getRemark().indexOf("，") + 1, data.getRemark().length());
                tv_message.setText(Html.fromHtml(target));
            }
            tv_message.setEnabled(true);
            tv_message.setClickable(true);
        } else {
            tv_message.setEnabled(false);
            tv_message.setClickable(false);
        }

        rel_car_title.setVisibility(View.VISIBLE);
        lin_center_bottom.setVisibility(View.VISIBLE);
        tv_carnumber.setText(data.getPlateNumber());
        tv_car_state.setText(data.getOnLineStatus());
        CarStateFactory.getDriverCarTextColorByStatus(tv_car_state, data.getOnLineStatus()); // 设置字体颜色

        // States up to 120 show the "收车" action, hide the step strip and keep the central button
        // enabled.
        if (data.getCurOrderState() <= 120) {
            tv_putcar.setVisibility(View.VISIBLE);
            tv_putcar.setText("收车");
            hor_irc1.setVisibility(View.INVISIBLE);
            tv_putcar.getBackground().setAlpha(255);
            tv_putcar.setEnabled(true);
            tv_putcar.setClickable(true);

            tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
            tv_class_name.setEnabled(true);
            tv_class_name.setClickable(true);

        } else {
            // The pound-slip action is shown either way. Before upload it is active only in states
            // 130 and 160, where the central button is disabled so the slip comes first. After
            // upload it stays active only in 160, and it is hidden in every state except 150 and
            // 160.
            if (!data.isUploadPound()) { // 未上传磅单
                tv_putcar.setVisibility(View.VISIBLE);
                tv_putcar.setText("上传磅单");
                if (data.getCurOrderState() == 130 || data.getCurOrderState() == 160) {
                    tv_putcar.getBackground().setAlpha(255);
                    tv_putcar.setEnabled(true);
                    tv_putcar.setClickable(true);
                    tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
                    tv_class_name.setEnabled(false);
                    tv_class_name.setClickable(false);
                } else {
                    tv_putcar.getBackground().setAlpha(40);
                    tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
                    tv_class_name.setEnabled(true);
                    tv_class_name.setClickable(true);
                    tv_putcar.setEnabled(false);
                    tv_putcar.setClickable(false);
                }
            } else { // 已上传磅单
                tv_putcar.setText("上传磅单");
                tv_putcar.setVisibility(View.VISIBLE);


                if (data.getCurOrderState() == 160) {
                    tv_putcar.getBackground().setAlpha(255);
                    tv_putcar.setEnabled(true);
                    tv_putcar.setClickable(true);

                    tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg_onenable);
                    tv_class_name.setEnabled(false);
                    tv_class_name.setClickable(false);
                    tv_putcar.setVisibility(View.VISIBLE);

                } else {
                    tv_putcar.getBackground().setAlpha(40);
                    tv_class_name.setBackgroundResource(R.mipmap.new_driver_btn_bg);
                    tv_class_name.setEnabled(true);
                    tv_class_name.setClickable(true);
                    tv_putcar.setEnabled(false);
                    tv_putcar.setClickable(false);
                    if (data.getCurOrderState() == 150) {
                        tv_putcar.setVisibility(View.VISIBLE);
                    } else {
                        tv_putcar.setVisibility(View.GONE);
                    }
                }

            }

            hor_irc1.setVisibility(View.VISIBLE);
            // The highlighted node is the last one whose state matches the order; it stays 0 when
            // none does.
            int curNode = 0;
            for (int i = 0; i < data.getNodeList().size(); i++) {
                if (data.getCurOrderState() == data.getNodeList().get(i).getOrderState()) {
                    curNode = i;
                }

                // 按节点状态设置节点图标
                int img1 = 0;
                int img2 = 0;
                int img3 = 0;
                int type = data.getNodeList().get(i).getOrderState();
                switch (type) {
                    case 110:
                        break;
                    case 120:
                        img1 = R.mipmap.new_driver_yjc;
                        img2 = R.mipmap.new_driver_yjc;
                        img3 = R.mipmap.new_driver_yjc;
                        break;
                    case 130:
                        img1 = R.mipmap.new_driver_zh_main;
                        img2 = R.mipmap.new_driver_zh;
                        img3 = R.mipmap.new_driver_zh;
                        break;
                    case 140:
                        img1 = R.mipmap.new_driver_cc_main;
                        img2 = R.mipmap.new_driver_cc_btm;
                        img3 = R.mipmap.new_driver_cc;
                        break;
                    case 150:
                        img1 = R.mipmap.new_driver_dd_main;
                        img2 = R.mipmap.new_driver_dd_btm;
                        img3 = R.mipmap.new_driver_dd;
                        break;
                    case 160:
                        img1 = R.mipmap.new_driver_xh_btm;
                        img2 = R.mipmap.new_driver_xh_btm;
                        img3 = R.mipmap.new_driver_xh;
                        break;
                }

                data.getNodeList().get(i).setImg1(img1);
                data.getNodeList().get(i).setImg2(img2);
                data.getNodeList().get(i).setImg3(img3);
            }

            // The grid gets one column per node, so the whole strip fits in a single row.
            hor_irc1.setLayoutManager(new GridLayoutManager(this, data.getNodeList().size()));
            addressBookAdapter = new DriverMainHorIRecyleviewAdapter(this, R.layout.new_driver_main_item, data.getNodeList(), curNode);
            addressBookAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            hor_irc1.setAdapter(addressBookAdapter);
        }
    }

    /**
     * 获取司机当前状态
     *
     * @param data signType 10 在线，20 离线
     */
    @Override
    public void returnCurStateView(CurStateBean data) {
        // 10 shows "在线" and 20 shows "离线"; any other value hides the badge.
        if (data.getSignType() == 10) {
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("在线");
            tv_state.setTextColor(getResources().getColor(R.color.white));
            tv_state.setBackgroundResource(R.mipmap.new_my_state_lv);
        } else if (data.getSignType() == 20) { // 离线
            tv_state.setVisibility(View.VISIBLE);
            tv_state.setText("离线");
            tv_state.setTextColor(getResources().getColor(R.color.color_a7));
            tv_state.setBackgroundResource(R.mipmap.new_my_state_hui);

        } else {
            tv_state.setVisibility(View.GONE);
        }

        // The last step of a company switch: menus, then driver state, then ending the spinner.
        dissmissAnimation();
    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean data, String type) {
        // The clock-in page opens on any answer; the returned data is not read.
        SiJi_DaKa_StateActivity.goToPage(this, 0);
    }


    @Override
    public void returnScanCodeView(String data, String macId) {
        stopProgressDialog();
        // The macId returned for the scanned code is passed to the scan-login page.
        ScanLoginActivity.goToPage(this, macId);
    }

    // 更换公司刷新UI

    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        // The superclass loading dialog is closed directly. The new menus are saved before the
        // state request, and the header company name is refreshed from the saved bean.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        PurviewUtil.saveAllPurview(data);  // 保存所有模块
        mPresenter.getCurStatePresenter();

        TenantIdCompanyIdBean tenantCompanyIdBean = UserManager.getTenComBean();
        if (tenantCompanyIdBean.getCompanyName().equals("") || tenantCompanyIdBean.getStaffId().equals("")) {
            tvQymc.setVisibility(View.GONE);
        } else {
            tvQymc.setVisibility(View.VISIBLE);
            tvQymc.setText(tenantCompanyIdBean.getCompanyName());
        }

    }

    /**
     * 切换企业后结束刷新动画
     */
    public void dissmissAnimation() {
        // Acts only while a switch spinner runs. After a 1-second wait on a background thread, the
        // UI thread stops the spin, clears the flag and moves the drawer highlight to
        // mselectPosition. The flag is set only from the drawer list's click listener, so
        // businessBeanAdapter exists by then.
        if (animation == null) {
            return;
        }
        if (!BusinessMainActivity.isAnimating) {
            return;
        }
        Thread thread = new Thread() {
            public void run() {
                super.run();
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        BusinessMainActivity.isAnimating = false;
                        if (anminView != null) {
                            anminView.clearAnimation();
                        }
                        businessBeanAdapter.selectPosition = mselectPosition; // 切换成功刷新列表
                        businessBeanAdapter.notifyDataSetChanged();
                    }
                });
            }
        };
        thread.start();
    }

    private void startAnmain() {
        // A linear interpolator keeps the refresh spin at an even speed rather than easing in and
        // out.
        animation = AnimationUtils.loadAnimation(this, R.anim.vehicle_monitor_ref);
        LinearInterpolator lin = new LinearInterpolator();  //设置动画匀速运动
        animation.setInterpolator(lin);
    }
}
