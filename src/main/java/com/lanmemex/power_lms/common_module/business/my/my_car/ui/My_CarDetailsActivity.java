/*
 * Shows one car's details and lets the user switch to an edit mode, save changes, manage the
 * drivers bound to the car and attach up to three photos. initView reads the car id and entry
 * type, applies permission-driven visibility and asks the presenter for the car details, the
 * option lists and the power types. The matching return…View callbacks store those results in
 * fields that later steps depend on. edtNoEnable copies the stored details into the views and
 * toggles read-only versus edit mode, while pop-up pickers, the photo callbacks and EventBus
 * events overwrite selection fields such as mCarTypeId, mFuelType, mDepartmentIds and mCarImg1. On
 * 保存 the fields and trimmed inputs are checked in order and passed to
 * getBusinessCarUpdatePresenter; SetBean("刷新啦") events carry the refresh signal for driver lists.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.IconCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.SelectDriverAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.model.clgl_SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.my_car.presenters.clgl_SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;
import com.lanmemex.power_lms.widget.KeyboardUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述：车辆详情
 */
public class My_CarDetailsActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener ,MyPhotoBottomControlPanel.ControlPanelListener {
    private static final int REQUEST_CODE_TEL = 0x02;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;
    /**
     * Container of the driver section; its visibility right after the permission checks in
     * initView is copied into mCanViewDriver, and edtNoEnable later restores it from that flag.
     */
    @Bind(R.id.lin_driver_details)
    LinearLayout lin_driver_details;
    /***************************司机管理*******************************/
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.tv_sjxx)
    TextView tv_sjxx;
    /**
     * Created in initView with an empty list and filled by returnCarBindDriver_ByCarId_ListView
     * each time the bound-driver list is requested.
     */
    SelectDriverAdapter mdriverAdapter;
    @Bind(R.id.lin_adddriver_bg)
    LinearLayout lin_adddriver_bg;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.edt_cxcd)
    EditText edtCxcd;
    @Bind(R.id.edt_czxm)
    EditText edtCzxm;
    @Bind(R.id.edt_hdzzl)
    EditText edtHdzzl;
    @Bind(R.id.edt_lxdh)
    EditText edtLxdh;
    @Bind(R.id.edt_cphm)
    EditText edt_cphm;
    @Bind(R.id.edt_hdzrs)
    EditText edt_hdzrs;
    @Bind(R.id.edt_pp)
    EditText edt_pp;
    @Bind(R.id.edt_xh)
    EditText edt_xh;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.fra2_left)
    FrameLayout fra2Left;
    @Bind(R.id.img_car_icon)
    ImageView img_car_icon;
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close1_2)
    ImageView img_close1_2;
    @Bind(R.id.img_close2)
    ImageView img_close2;
    @Bind(R.id.img_right)
    ImageView img_right;
    @Bind(R.id.lin_cllx)
    LinearLayout lin_cllx;
    @Bind(R.id.lin_clrz)
    LinearLayout lin_clrz;
    @Bind(R.id.lin_jxclrz)
    LinearLayout lin_jxclrz;
    @Bind(R.id.lin_renzheng_all)
    LinearLayout lin_renzheng_all;
    @Bind(R.id.lin_yzm)
    RelativeLayout lin_yzm;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;
    @Bind(R.id.rel_cltb)
    RelativeLayout rel_cltb;
    @Bind(R.id.rel_jbxx_cphm)
    RelativeLayout rel_jbxx_cphm;
    @Bind(R.id.rel_ppxh)
    RelativeLayout rel_ppxh;
    @Bind(R.id.tv_cldj)
    TextView tvCldj;
    @Bind(R.id.txt_cp)
    TextView tvCph;
    @Bind(R.id.tv_fwqx)
    TextView tvFwqx;
    @Bind(R.id.tv_rwsj)
    TextView tvRwsj;
    @Bind(R.id.tv_sel_cllx)
    TextView tvSelCllx;
    @Bind(R.id.tv_sel_cpys)
    TextView tvSelCpys;
    @Bind(R.id.tv_sel_dllx)
    TextView tvSelDllx;
    @Bind(R.id.tv_sel_yclgx)
    TextView tvSelYclgx;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_cd2)
    TextView tv_cd2;
    @Bind(R.id.tv_clxtxx)
    TextView tv_clxtxx;
    @Bind(R.id.tv_pz1)
    TextView tv_pz1;
    @Bind(R.id.tv_pz1_2)
    TextView tv_pz1_2;
    @Bind(R.id.tv_pz2)
    TextView tv_pz2;
    @Bind(R.id.tv_sel_clfz)
    TextView tv_sel_clfz;
    @Bind(R.id.tv_sel_hbdj)
    TextView tv_sel_hbdj;
    /**
     * Holds the plate's leading character; tv_sure prepends its trimmed text to edt_cphm, and
     * edtNoEnable fills it from the first character of the stored plate.
     */
    @Bind(R.id.tv_sheng)
    EditText tv_sheng;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_wtgyy)
    TextView tv_wtgyy;
    @Bind(R.id.tv_zhnh_dw)
    EditText tv_zhnh_dw;
    @Bind(R.id.view_cllx)
    View view_cllx;
    @Bind(R.id.view_clpp)
    View view_clpp;
    @Bind(R.id.view_cphm)
    View view_cphm;
    @Bind(R.id.view_yzm)
    View view_yzm;
    /**
     * Replaced by each popwindow call, so the 完成 and 取消 handlers always dismiss the picker that is
     * currently showing.
     */
    PopupWindow selPopupWindow;
    /**
     * Car id from the launching Intent; every presenter request for details, drivers and the
     * update uses it.
     */
    private String mCarId = "";
    private String type = "";//区分是工作台还是我的车辆
    /**
     * Holds the number passed by the driver adapter's sendTel callback before the phone permission
     * is requested.
     */
    private String Bo_tel = "";
    /**
     * Snapshot of whether the add-driver row survived the permission check; edtNoEnable(false)
     * uses it so that leaving edit mode does not reveal a row the user may not use.
     */
    private boolean mCanAddDriver = true;
    private boolean mCanViewDriver = true;

    /**
     * Starts this screen with the two extras initView reads; type must be non-null, because
     * initView calls equals on it directly, and "工作台" selects the workbench permission keys while
     * any other value selects the 我的车辆 keys.
     */
    public static void goToPage(Activity activity, String carId, String type) {
        Intent intent = new Intent(activity, My_CarDetailsActivity.class);
        intent.putExtra("CarId", carId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_car_details;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Wires the screen in a fixed order: EventBus registration, permission-driven visibility, the
     * three data requests, the driver list, then the custom plate keyboard and the focus
     * listeners.
     */
    @Override
    public void initView() {
        // The isRegistered guard avoids a second register, which EventBus rejects for a subscriber
        // that is already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("车辆详情");
        mCarId = getIntent().getStringExtra("CarId");
        type = getIntent().getStringExtra("type");
        // Both branches set the same three views (edit icon, add-driver row, driver details) but
        // use different permission keys, so the entry point decides which permission set applies.
        if(type.equals("工作台")){
            PurviewUtil.moduleIsExist("工作台-车辆管理-编辑",iv_right);
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-新增",lin_adddriver_bg);
            PurviewUtil.moduleIsExist("工作台-车辆管理-司机管理-查看",lin_driver_details);

        }else{
            PurviewUtil.moduleIsExist("我的车辆-编辑",iv_right);
            PurviewUtil.moduleIsExist("我的车辆-司机管理-新增",lin_adddriver_bg);
            PurviewUtil.moduleIsExist("我的车辆-司机管理-查看",lin_driver_details);
        }
        // Read immediately after the moduleIsExist calls so the flags capture the permission
        // result before returnBusinessCarDetailsView and edtNoEnable start changing these views.
        mCanAddDriver = lin_adddriver_bg.getVisibility() == View.VISIBLE;
        mCanViewDriver = lin_driver_details.getVisibility() == View.VISIBLE;

        // Three independent requests; their results arrive through returnBusinessCarDetailsView,
        // returnBusinessCarEntityView and returnVehiclePowerTypeListView, and the pickers only
        // have data once the last two have arrived.
        startProgressDialog();
        mPresenter.getBusinessCarDetailsPresenter(mCarId);
        mPresenter.getBusinessCarEntityPresenter();
        mPresenter.getVehiclePowerTypeListPresenter();

        // Fixed size and disabled nested scrolling let the list sit inside the outer scrolling
        // page and scroll with it rather than on its own.
        ircl.setHasFixedSize(true);
        ircl.setNestedScrollingEnabled(false);
        // Requested before the adapter is created; the reply is applied through
        // mdriverAdapter.replaceAll in returnCarBindDriver_ByCarId_ListView.
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
        // The adapter gets the entry type and "删除" as its action label; its addCar callback
        // therefore unbinds the tapped driver rather than adding one.
        mdriverAdapter = new SelectDriverAdapter(type,this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<>(), "删除",
                new SelectDriverAdapter.SelectCarListenter() {
            // Unbinds the driver from this car; returnCarUnBindDriverView then stops the dialog
            // and reloads the list.
            @Override
            public void addCar(String name,String DriverId) {
                startProgressDialog();
                mPresenter.getCarUnBindDriverPresenter(mCarId,DriverId);
            }
            // The number is kept in Bo_tel and the phone permission request is started with it.
            @Override
            public void sendTel(String teltext) {
                Bo_tel= teltext;
                CheckPermission(teltext);
            }
        });
        // Starts in select mode true; iv_right sets it to false for the length of edit mode and
        // tv_cancle sets it back.
        mdriverAdapter.setSelectMode(true);
        mdriverAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        ircl.setLayoutManager(new LinearLayoutManager(this));
        ircl.setAdapter(mdriverAdapter);


        // Tag 0 puts the shared custom keyboard in province mode for tv_sheng; edt_cphm's listener
        // below uses tag 1 for the rest of the plate.
        tv_sheng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // The first touch on either plate field creates one KeyboardUtil bound to both
                // fields; later touches only switch its mode, and viewonFocus or popwindow clear
                // the instance so the next touch builds a fresh one.
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(My_CarDetailsActivity.this, 0, edt_cphm,tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    // The system soft keyboard is hidden so it does not cover or compete with the
                    // custom one just shown.
                    keyboardUtil.setMtag(0);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //强制隐藏键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                // Returning false leaves the touch unconsumed, so the EditText still takes focus
                // and places the cursor.
                return false;
            }
        });
        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (keyboardUtil == null) {
                    keyboardUtil = new KeyboardUtil(My_CarDetailsActivity.this, 1, edt_cphm,tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(1);
                    keyboardUtil.showKeyboard();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); //强制隐藏键盘
                    if (imm.isActive()) {
                        imm.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });
        // Logs the plate text before, during and after each change; nothing else happens here.
        edt_cphm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.i("字符变换前",  s + "-" + start + "-" + count + "-" + after);
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i("字符变换中",  s + "--" + start + "-" + before + "-" + count);
            }
            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }
        });


        // Every other text field gets the same focus listener so moving into it closes the custom
        // plate keyboard.
        edtCzxm.setOnFocusChangeListener(viewonFocus);
        edtLxdh.setOnFocusChangeListener(viewonFocus);
        tv_zhnh_dw.setOnFocusChangeListener(viewonFocus);
        edt_hdzrs.setOnFocusChangeListener(viewonFocus);
        edtCxcd.setOnFocusChangeListener(viewonFocus);
        edtHdzzl.setOnFocusChangeListener(viewonFocus);
    }

    /**
     * Stores the power-type list used by nengYuanLeiXingData; before this arrives the 能源类型 picker
     * has no rows.
     */
    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> mdlxlist) {
        this.mdonglileixinglist=mdlxlist;

    }

    /**
     * Hands the number to PermissionUtil.getTelPermission, which receives this activity and the
     * number.
     */
    private void CheckPermission(String teltext) {
        PermissionUtil.getTelPermission(this, teltext);
    }

    /**
     * Single click handler for every bound control; cases that fail validation or find no images
     * return early and leave state unchanged.
     */
    @OnClick({R.id.rel_cltb,R.id.lin_add_driver, R.id.title_bar_back, R.id.iv_right, R.id.tv_sel_cpys, R.id.tv_sel_yclgx, R.id.tv_sel_hbdj,
            R.id.tv_sure, R.id.tv_sel_cllx, R.id.tv_sel_dllx, R.id.tv_sel_clfz, R.id.tv_sjxx, R.id.tv_cancle,
            R.id.img_close1, R.id.img_close1_2, R.id.img_close2,
            R.id.tv_clxtxx, R.id.tv_pz1, R.id.tv_pz2, R.id.tv_pz1_2, R.id.fra, R.id.fra2, R.id.fra2_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks for the icon list; getViewCarIcons then opens the icon picker with it.
            case R.id.rel_cltb:
               mPresenter.getCarIconsPresenter();
                break;
            // Collects only non-empty image paths, so the viewer list holds between 1 and 3
            // entries; fra opens it at index 0, fra2 at index 1 and fra2_left at index 2.
            case R.id.fra:
                ArrayList<String> stringList = new ArrayList<>();
                if(!mCarImg1.equals("")){
                    stringList.add(mCarImg1);
                }
                if(!mCarImg2.equals("")){
                    stringList.add(mCarImg2);
                }
                if(!mCarImg3.equals("")){
                    stringList.add(mCarImg3);
                }
                if(stringList.size()==0){
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, stringList, 0);
                break;
            case R.id.fra2:
                ArrayList<String> stringList1 = new ArrayList<>();
                if(!mCarImg1.equals("")){
                    stringList1.add(mCarImg1);
                }
                if(!mCarImg2.equals("")){
                    stringList1.add(mCarImg2);
                }
                if(!mCarImg3.equals("")){
                    stringList1.add(mCarImg3);
                }
                if(stringList1.size()==0){
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, stringList1, 1);
                break;
            case R.id.fra2_left:
                ArrayList<String> stringList3 = new ArrayList<>();
                if(!mCarImg1.equals("")){
                    stringList3.add(mCarImg1);
                }
                if(!mCarImg2.equals("")){
                    stringList3.add(mCarImg2);
                }
                if(!mCarImg3.equals("")){
                    stringList3.add(mCarImg3);
                }
                if(stringList3.size()==0){
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, stringList3, 2);
                break;
            // The photo buttons map to photoTag 1, 3 and 2 respectively, and takeSuccess uses that
            // tag to choose the path field and frame: 1 is mCarImg1/fra, 2 is mCarImg2/fra2 and 3
            // is mCarImg3/fra2Left.
            case R.id.tv_pz1:
                photoTag =1;
                requestPermission();
                break;
            case R.id.tv_pz1_2:
                photoTag =3;
                requestPermission();
                break;
            case R.id.tv_pz2:
                photoTag =2;
                requestPermission();
                break;
            // Toggles the certification section and swaps the arrow icon to match: new_icon_bottom
            // while it is shown and new_icon_top while it is hidden.
            case R.id.tv_clxtxx:
                if (lin_renzheng_all.isShown()) {
                    lin_renzheng_all.setVisibility(View.GONE);
                    // setCompoundDrawables uses the drawable's own bounds, so the bounds must be
                    // set first or the icon is drawn with empty bounds.
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_top);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_clxtxx.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    lin_renzheng_all.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_bottom);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_clxtxx.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            // Removing a photo clears its path, which keeps it out of the viewer list and sends an
            // empty string for it on save, and puts the placeholder background and photo button
            // back.
            case R.id.img_close1:
                mCarImg1 = "";
                tv_pz1.setVisibility(View.VISIBLE);
                img_close1.setVisibility(View.GONE);
                fra.setBackgroundResource(R.mipmap.new_xsz_zy);
                break;
            case R.id.img_close1_2:
                mCarImg2 = "";
                tv_pz2.setVisibility(View.VISIBLE);
                img_close1_2.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_xsz_fy);
                break;
            // The third frame's placeholder is a drawable resource, not a mipmap like the first
            // two.
            case R.id.img_close2:
                mCarImg3 = "";
                tv_pz1_2.setVisibility(View.VISIBLE);
                img_close2.setVisibility(View.GONE);
                fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
                break;
            case R.id.tv_sjxx://司机信息
                if (ircl.isShown()) {
                    ircl.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_top);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_sjxx.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    ircl.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_bottom);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_sjxx.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            // Opens the driver picker for this car; when drivers change elsewhere, a
            // SetBean("刷新啦") event reaches onMessageEvent and reloads this list.
            case R.id.lin_add_driver:
                SelectDriverActivity.goToPage(My_CarDetailsActivity.this,mCarId);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // Enters edit mode: fields are refilled from myCarDetailsBean and enabled, the driver
            // section is dimmed to 60% opacity and the adapter's select mode is turned off.
            case R.id.iv_right:
                edtNoEnable(true);
                lin_driver_details.setAlpha(0.6f);
                if (mdriverAdapter != null) {
                    mdriverAdapter.setSelectMode(false);
                }
                break;
            // Leaves edit mode by refilling every field from myCarDetailsBean, so typed text is
            // discarded; selection fields such as mFuelType or mCarNumberColor keep any value
            // already committed in a picker.
            case R.id.tv_cancle:
                edtNoEnable(false);
                lin_driver_details.setAlpha(1);
                if (mdriverAdapter != null) {
                    mdriverAdapter.setSelectMode(true);
                }
                break;
            case R.id.tv_sel_cpys:
                popwindow("车牌颜色");
                break;
            case R.id.tv_sel_dllx:
                popwindow("能源类型");
                break;
            case R.id.tv_sel_yclgx:
                popwindow("与车辆关系");
                break;
            case R.id.tv_sel_hbdj:
                popwindow("环保等级");
                break;
            // Opens the group list with mode 2 and the current group id; the chosen group comes
            // back as a CarPlateTypeListBean event handled by the second onMessageEvent.
            case R.id.tv_sel_clfz:
                CheckFenZuListActivity.goToPage(My_CarDetailsActivity.this, 2, mDepartmentIds);
                break;
            case R.id.tv_sel_cllx:
                cplxPopwindow();
                break;
            // Validation runs top to bottom and stops at the first failure with its own toast, so
            // only one message is shown per tap.
            case R.id.tv_sure:
                if (img_car_icon.getDrawable()==null) {
                    ToastUtil.showToast("请选择车辆图标。");
                    return;
                }
                if (edt_cphm.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车牌号码");
                    return;
                }
                if (tv_sheng.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择省份");
                    return;
                }
                // Both ids are needed; they are set together by the car-type picker or loaded from
                // the details response.
                if (mCarTypeId.equals("") || mCarStyleLevelId.equals("")) {
                    ToastUtil.showToast("请选择车辆类型");
                    return;
                }
                if (mFuelType.equals("")) {
                    ToastUtil.showToast("请选择能源类型");
                    return;
                }
                if (edt_pp.getText().toString().trim().equals("") || edt_xh.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车辆品牌和型号");
                    return;
                }
                if (edt_hdzrs.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入核载人数");
                    return;
                }
                if (tv_zhnh_dw.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入综合能耗");
                    return;
                }
                if (mHuanBaoDengJi.equals("")) {
                    ToastUtil.showToast("请选择环保等级");
                    return;
                }

                if (edtCzxm.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车主姓名。");
                    return;
                }

                // The number must be exactly 11 characters after trimming; for example, "
                // 1380013800 " trims to 10 characters and is rejected.
                if (edtLxdh.getText().toString().trim().equals("") || edtLxdh.getText().toString().trim().length() != 11) {
                    ToastUtil.showToast("请输入正确的手机号。");
                    return;
                }
                if (edtCxcd.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车厢长度。");
                    return;
                }
                if (edtHdzzl.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入核定载质量。");
                    return;
                }
                // The update is only sent after the user confirms the dialog; the progress dialog
                // starts inside the callback so cancelling the dialog leaves no spinner running.
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts61),  2, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String first, String second, String third) {
                        startProgressDialog();
                        // The plate is sent as province plus number, for example "京" and "A12345"
                        // become "京A12345"; ids come from the picker fields, and text values are
                        // trimmed input.
                        mPresenter.getBusinessCarUpdatePresenter(mCarId,
                                mDepartmentIds,
                                tv_sheng.getText().toString().trim()+edt_cphm.getText().toString().trim(),
                                mCarTypeId,
                                mCarStyleLevelId,
                                edt_pp.getText().toString().trim(),
                                edt_xh.getText().toString().trim(),
                                mCarNumberColor,
                                edt_hdzrs.getText().toString().trim(),
                                mFuelType,
                                tv_zhnh_dw.getText().toString().trim(),
                                mHuanBaoDengJi,
                                edtCzxm.getText().toString().trim(),
                                edtLxdh.getText().toString().trim(),
                                mRelationShip,
                                mCarImg1,
                                mCarImg2,
                                mCarImg3,
                                edtCxcd.getText().toString().trim(),
                                edtHdzzl.getText().toString().trim(),
                                IconCode);
                    }
                });
                break;
        }

    }

    /**
     * Chooses which of the three photo slots takeSuccess fills; it is set by the photo buttons
     * before the permission request and defaults to 1.
     */
    int photoTag = 1;

    /**
     * Camera permission gates the photo panel; on denial only a toast is shown and photoTag keeps
     * the value just set.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission,
                new PermissionUtil.onSelectListener() {
                    @Override
                    public void onSelect(boolean istrue) {
                        if (istrue) {
                            setMapBottom();
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }

    PopupWindow selCarIconPopupWindow;

    /**
     * Presenter callback for getCarIconsPresenter; opens a new icon pop-up with the received list
     * each time.
     */
    @Override
    public void getViewCarIcons(List<CarIconsBean> mCarIcons) {
        carIconPopwindow(mCarIcons);
    }

    /**
     * Icon code sent on save; loaded from the details response, changed immediately by taps in the
     * icon grid and restored by the grid's cancel button.
     */
    private int IconCode;

    /**
     * Shows the icon grid preselected on the current IconCode, lets taps change IconCode at once
     * and applies the chosen icon image to img_car_icon only on 完成.
     */
    public void carIconPopwindow(List<CarIconsBean> mCarIcons) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_car_icon, null);
        // Captured before any tap so 取消 can put the code back after taps have already changed
        // IconCode.
        final int oldIconCode = IconCode;
        selCarIconPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        IRecyclerView recycler_view_cx = (IRecyclerView) view.findViewById(R.id.recycler_view_cx);
        TextView labels_tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView labels_tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        // Drawable alpha runs from 0 to 255, so 40 gives a faint tint behind the pop-up content.
        my_layout.getBackground().setAlpha(40);
        if (mCarIcons != null && mCarIcons.size() > 0) {
            // selectPosition is a static field on IconCarAdapter, shared by every adapter
            // instance; it defaults to 0 and moves to the row whose code equals IconCode, so when
            // no row matches, row 0 is highlighted while IconCode stays unchanged.
            IconCarAdapter.selectPosition = 0;
            for (int i = 0; i < mCarIcons.size(); i++) {
                if(mCarIcons.get(i).getIconCode()==IconCode){
                    IconCarAdapter.selectPosition = i;
                    IconCode = mCarIcons.get(i).getIconCode();
                }
            }
            // Three icons per row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            recycler_view_cx.setLayoutManager(gridLayoutManager);
            IconCarAdapter mAdapter = new IconCarAdapter(this, R.layout.fragment_needcartype_item, mCarIcons);
            recycler_view_cx.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    IconCarAdapter.selectPosition = position;
                    CarIconsBean mcxbean3 = (CarIconsBean) o;
                    // IconCode changes on tap, before 完成. The cancel button puts the previous
                    // code back.
                    IconCode = mcxbean3.getIconCode();
                    mAdapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        }
        labels_tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image comes from the row at selectPosition, not from IconCode, so the two
                // agree only because each tap sets both.
                if(mCarIcons!=null && mCarIcons.size()>0){
                    // The green icon string is decoded to a bitmap, halved in size and rotated by
                    // −90 degrees, the same steps edtNoEnable uses for the stored icon.
                    Bitmap bitmap2 = ImageUtil.stringToBitmap2(mCarIcons.get(IconCarAdapter.selectPosition).getIconGreen());
                    //将原图进行处理
                    Bitmap bitmap3 = CarStateFactory.scaleBitmap(bitmap2, 0.5f);
                    Bitmap bitmap4=CarStateFactory. rotateBitmap(bitmap3, -90);
                    img_car_icon.setImageBitmap(bitmap4);
                }
                selCarIconPopupWindow.dismiss();
            }
        });
        // Restores the code captured on open; selectPosition is reset again on the next open, so
        // it needs no restore here.
        labels_tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IconCode = oldIconCode;
                selCarIconPopupWindow.dismiss();
            }
        });
        // Outside touches and focus let the pop-up close on an outside tap and receive key input;
        // it is shown 10 pixels above the bottom edge of the title bar.
        selCarIconPopupWindow.setOutsideTouchable(true);
        selCarIconPopupWindow.setFocusable(true);
        selCarIconPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selCarIconPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }

    /**
     * Rewrites every detail view from myCarDetailsBean and then applies the mode: con true enables
     * editing and shows the edit rows and bottom bar, con false shows the read-only layout. Both
     * modes collapse the certification and driver sections. myCarDetailsBean must already be set
     * by returnBusinessCarDetailsView.
     */
    public void edtNoEnable(boolean con) {
        // The stored plate is split after its first character, for example "京A12345" becomes "京"
        // in tv_sheng and "A12345" in edt_cphm; an empty plate leaves both fields as they were.
        if(!myCarDetailsBean.getPlateNumber().equals("")){
            tv_sheng.setText(myCarDetailsBean.getPlateNumber().substring(0,1));
            edt_cphm.setText(myCarDetailsBean.getPlateNumber().substring(1,myCarDetailsBean.getPlateNumber().length()));
        }
        // The stored green icon string is decoded, scaled to half size and rotated −90 degrees
        // before display, the same steps the icon picker's 完成 button applies.
        Bitmap bitmap2 =ImageUtil. stringToBitmap2(myCarDetailsBean.getIconGreen());
        //将原图进行处理
        Bitmap bitmap3 = CarStateFactory.scaleBitmap(bitmap2, 0.5f);
        Bitmap bitmap4=CarStateFactory. rotateBitmap(bitmap3, -90);
        img_car_icon.setImageBitmap(bitmap4);
        edt_pp.setText(myCarDetailsBean.getCarBrand());
        edt_xh.setText(myCarDetailsBean.getCheLiangXingHao());
        tvSelCllx.setText(myCarDetailsBean.getCarTypeName() + " " + myCarDetailsBean.getCarStyleLevelName());
        fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
        tvCldj.setText(myCarDetailsBean.getCarTypeName() + " " + myCarDetailsBean.getCarStyleLevelName() + " | " + myCarDetailsBean.getCarBrand() + " " + myCarDetailsBean.getCheLiangXingHao());
        // State 10 shows the service period as start 至 end; any other state shows its formatted
        // state text instead.
        if (myCarDetailsBean.getServerState() != 10) {
            tvFwqx.setText(myCarDetailsBean.getServerStateFormat());
        } else {
            String fuwu = myCarDetailsBean.getServiceStartFormat() + "至" + myCarDetailsBean.getFuWuQiXianFormat();
            tvFwqx.setText(fuwu);
        }
        tvRwsj.setText(myCarDetailsBean.getNetworkAccessTimeFormat());
        tvCph.setText(myCarDetailsBean.getPlateNumber());
        edtCzxm.setText(myCarDetailsBean.getCarUser());
        edtCzxm.setEnabled(con);
        rel_cltb.setEnabled(con);

        tv_sel_clfz.setText(myCarDetailsBean.getDepartmentName());
        edt_hdzrs.setText(myCarDetailsBean.getSeatCount() + "");
        edt_hdzrs.setEnabled(con);

        tv_sel_hbdj.setText(myCarDetailsBean.getHuanBaoDengJiFormat());
        tv_sel_hbdj.setEnabled(con);

        // Zero values are not written, so a zero field keeps its previous text or hint; a non-zero
        // double is shown through string concatenation, for example 8.0 appears as "8.0".
        if (myCarDetailsBean.getConsumePower() != 0.0) {
            tv_zhnh_dw.setText( myCarDetailsBean.getConsumePower()+"");
        }
        tv_zhnh_dw.setEnabled(con);
        edtLxdh.setText(myCarDetailsBean.getContactTel());
        tv_sel_clfz.setEnabled(con);
        edtLxdh.setEnabled(con);
        if (myCarDetailsBean.getCarriageLong() != 0.0) {
            edtCxcd.setText(myCarDetailsBean.getCarriageLong() + "");
        }
        edtCxcd.setEnabled(con);

        if (myCarDetailsBean.getVehicularWeight() != 0.0) {
            edtHdzzl.setText( myCarDetailsBean.getVehicularWeight()+"");
        }
        edtHdzzl.setEnabled(con);

        tvSelYclgx.setText(myCarDetailsBean.getRelationShipFormat());
        tvSelYclgx.setEnabled(con);

        tvSelDllx.setText(myCarDetailsBean.getVehiclePowerTypeFormat());
        tvSelDllx.setEnabled(con);

        tvSelCpys.setText(myCarDetailsBean.getCarNumberColorFormat());

        // Restores the permission-based visibility captured in initView rather than forcing the
        // section on.
        lin_driver_details.setVisibility(mCanViewDriver ? View.VISIBLE : View.GONE);
        lin_yzm.setVisibility(View.GONE);
        view_yzm.setVisibility(View.GONE);
        lin_jxclrz.setVisibility(View.GONE);
        lin_clrz.setVisibility(View.VISIBLE);
        lin_renzheng_all.setVisibility(View.GONE);
        Drawable nav_up9 = getResources().getDrawable(R.mipmap.new_icon_top);
        nav_up9.setBounds(0, 0, nav_up9.getMinimumWidth(), nav_up9.getMinimumHeight());
        tv_clxtxx.setCompoundDrawables(null, null, nav_up9, null);

        // The driver list starts collapsed with the up arrow, matching the collapsed state that
        // tv_sjxx toggles from.
        ircl.setVisibility(View.GONE);
        Drawable nav_up = getResources().getDrawable(R.mipmap.new_icon_top);
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        tv_sjxx.setCompoundDrawables(null, null, nav_up, null);
        // In edit mode the selector rows get a right arrow, become clickable and the bottom bar
        // shows 取消 and 保存; the photo buttons are not re-shown here, only the close icons.
        if (con) {
            rel_jbxx_cphm.setVisibility(View.VISIBLE);
            rel_ppxh.setVisibility(View.VISIBLE);
            lin_cllx.setVisibility(View.VISIBLE);
            view_cphm.setVisibility(View.VISIBLE);
            view_cllx.setVisibility(View.VISIBLE);
            view_clpp.setVisibility(View.VISIBLE);
            lin_adddriver_bg.setVisibility(View.GONE);
            iv_right.setVisibility(View.GONE);
            img_right.setVisibility(View.VISIBLE);
            img_close1.setVisibility(View.VISIBLE);
            img_close1_2.setVisibility(View.VISIBLE);
            img_close2.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");
            Drawable rightBg_drawable = getResources().getDrawable(R.mipmap.new_me_right);
            rightBg_drawable.setBounds(0, 0, rightBg_drawable.getMinimumWidth(), rightBg_drawable.getMinimumHeight());
            tvSelCpys.setCompoundDrawables(null, null, rightBg_drawable, null);
            tvSelCllx.setCompoundDrawables(null, null, rightBg_drawable, null);
            tvSelYclgx.setCompoundDrawables(null, null, rightBg_drawable, null);
            tvSelDllx.setCompoundDrawables(null, null, rightBg_drawable, null);
            tv_sel_hbdj.setCompoundDrawables(null, null, rightBg_drawable, null);
            tvSelCllx.setCompoundDrawables(null, null, rightBg_drawable, null);
            tv_sel_clfz.setCompoundDrawables(null, null, rightBg_drawable, null);

            tv_sel_clfz.setClickable(true);
            tvSelCllx.setClickable(true);
            tvSelCpys.setClickable(true);
            tvSelCllx.setClickable(true);
            tvSelYclgx.setClickable(true);
            tvSelDllx.setClickable(true);
            tv_sel_hbdj.setClickable(true);

        } else {
            // Read-only mode hides the editing rows and arrows and makes the selector rows
            // unclickable; the add-driver row reappears only when mCanAddDriver allows it.
            bottom.setVisibility(View.GONE);
            lin_adddriver_bg.setVisibility(mCanAddDriver ? View.VISIBLE : View.GONE);
            rel_jbxx_cphm.setVisibility(View.GONE);
            rel_ppxh.setVisibility(View.GONE);
            lin_cllx.setVisibility(View.GONE);
            view_cphm.setVisibility(View.GONE);
            view_cllx.setVisibility(View.GONE);
            view_clpp.setVisibility(View.GONE);
            iv_right.setVisibility(View.VISIBLE);
            tv_pz1.setVisibility(View.GONE);
            tv_pz2.setVisibility(View.GONE);
            // INVISIBLE, unlike GONE for the other two buttons, keeps this button's space in the
            // layout.
            tv_pz1_2.setVisibility(View.INVISIBLE);
            img_close1.setVisibility(View.GONE);
            img_close1_2.setVisibility(View.GONE);
            img_close2.setVisibility(View.GONE);
            tvSelCpys.setCompoundDrawables(null, null, null, null);
            tvSelCllx.setCompoundDrawables(null, null, null, null);
            tvSelYclgx.setCompoundDrawables(null, null, null, null);
            tvSelDllx.setCompoundDrawables(null, null, null, null);
            tv_sel_hbdj.setCompoundDrawables(null, null, null, null);
            tvSelCllx.setCompoundDrawables(null, null, null, null);
            tv_sel_clfz.setCompoundDrawables(null, null, null, null);
            img_right.setVisibility(View.GONE);
            tv_sel_clfz.setClickable(false);
            tvSelCllx.setClickable(false);
            tvSelCpys.setClickable(false);
            tvSelCllx.setClickable(false);
            tvSelYclgx.setClickable(false);
            tvSelDllx.setClickable(false);
            tv_sel_hbdj.setClickable(false);
        }

        // Each stored image is loaded asynchronously as a bitmap and set as its frame's background
        // when ready, so frames may fill in after this method has returned.
        Glide.with(this).load(myCarDetailsBean.getCarImg1()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                // View.setBackground exists only from API 16, hence the version check before each
                // call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fra.setBackground(drawable);
                }
            }
        });
        Glide.with(this).load(myCarDetailsBean.getCarImg2()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fra2.setBackground(drawable);
                }
            }
        });
        Glide.with(this).load(myCarDetailsBean.getCarImg3()).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    fra2Left.setBackground(drawable);
                }
            }
        });

    }

    /**
     * 刷新司机管理列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(SetBean mBean) {
        // Refreshes the bound-driver list when a SetBean("刷新啦") arrives; sticky = true also
        // delivers the last sticky SetBean at registration, and the id check skips the request
        // while mCarId is unset.
        if (mBean.getNumber().equals("刷新啦")) {
            if(mCarId!=null&&!mCarId.equals("")){
                mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
            }
        }
    }

    /**
     * Power-type rows for the 能源类型 picker; starts empty and is replaced by
     * returnVehiclePowerTypeListView.
     */
    List<DongLiLeiXingBean> mdonglileixinglist = new ArrayList<>();
    PopupWindow selCheLiangLeiXingPopupWindow;

    /**
     * Two-level car-type picker: a style grid and a level grid filtered by the chosen style. Grid
     * taps change mCarTypeId and mCarStyleLevelId immediately; 完成 only writes the label, and 取消
     * restores all four values saved on open.
     */
    public void cplxPopwindow() {
        View view = LinearLayout.inflate(this, R.layout.popwindow_car_leixing, null);
        selCheLiangLeiXingPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        GridView recycler_view_cx = (GridView) view.findViewById(R.id.recycler_view_cx);
        GridView recycler_view_cxdj = (GridView) view.findViewById(R.id.recycler_view_cxdj);
        TextView labels_tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView labels_tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        // Captured before cxData runs because cxData itself may change these fields while
        // preselecting rows.
        final String oldCarTypeId = mCarTypeId;
        final String oldCarStyleLevelId = mCarStyleLevelId;
        final CarPlateTypeListBean oldCxBrand = mcxselectBrand;
        final CarPlateTypeListBean oldCxdjBrand = mcxdjselectBrand;
        // Fills both grids; mAddCarEmptyBean must already be set by returnBusinessCarEntityView.
        cxData(recycler_view_cx,recycler_view_cxdj);

        my_layout.getBackground().setAlpha(40);
        labels_tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the label is written here. Taps inside the grids have already changed
                // mCarTypeId and mCarStyleLevelId, so the cancel button restores them along with
                // the selections.
                if (mcxselectBrand != null && mcxdjselectBrand != null) {
                    tvSelCllx.setText(mcxselectBrand.getName() + " " +mcxdjselectBrand.getName());
                    selCheLiangLeiXingPopupWindow.dismiss();
                } else {
                    ToastUtil.showToast("请选择车型和车型等级");
                }

            }
        });
        // Restores ids and selections together so a later reopen preselects the same rows as
        // before this pop-up.
        labels_tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCarTypeId = oldCarTypeId;
                mCarStyleLevelId = oldCarStyleLevelId;
                mcxselectBrand = oldCxBrand;
                mcxdjselectBrand = oldCxdjBrand;
                selCheLiangLeiXingPopupWindow.dismiss();
            }
        });

        selCheLiangLeiXingPopupWindow.setOutsideTouchable(true);
        selCheLiangLeiXingPopupWindow.setFocusable(true);
        selCheLiangLeiXingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selCheLiangLeiXingPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }
    /**
     * Selected car style; seeded from the details response with the style id as its plate-type id
     * and the type id as its id, and then replaced by grid taps.
     */
    private CarPlateTypeListBean mcxselectBrand;
    private int mcxselectPosition = 0;
    private String mCarTypeId = "";
    /**
     * Builds the style rows from the entity data, works out which row to highlight, fills the
     * level grid for that style and installs a tap handler that reloads levels.
     */
    private void cxData(GridView recycler_view_cx,GridView recycler_view_cxdj) {
        // Each row carries the type name, the style id (read back through
        // getCarFlow_CarPlateTypeId and used to filter levels) and the type id (read back through
        // getId and used as mCarTypeId).
        List<CarPlateTypeListBean> carStyleLists = new ArrayList<>();
        if (mAddCarEmptyBean.getCarStyle_List() != null) {
            for (Object o : mAddCarEmptyBean.getCarStyle_List()) {
                NewMyCarEmptyBean.CarStyleListBean mbean = (NewMyCarEmptyBean.CarStyleListBean) o;
                carStyleLists.add(new CarPlateTypeListBean(mbean.getCarTypeName(), mbean.getCarFlow_CarStyleId(), mbean.getCarTypeId()));
            }
        }
        if (carStyleLists.size() > 0 || mcxselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
            // With no prior choice, or one with an empty style id, the first style is taken and
            // mCarTypeId follows it; otherwise the loop below finds the row with the same style
            // id.
            if (mcxselectBrand==null||mcxselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxselectBrand = carStyleLists.get(0);
                mcxselectPosition = 0;
                mCarTypeId =mcxselectBrand.getId();
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            } else {
                // If no row matches, mcxselectPosition keeps its last value and mcxselectBrand
                // keeps the object from the details response.
                for (int i = 0; i < carStyleLists.size(); i++) {
                    if (carStyleLists.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = carStyleLists.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }
            // The adapter is given mcxselectPosition as its starting highlighted row.
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, carStyleLists, mcxselectPosition, "车型等级");
            recycler_view_cx.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }
                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    // Choosing a style clears the level so cxdjData picks that style's first level
                    // and updates mCarStyleLevelId; for example, switching styles always lands on
                    // level row 0.
                    mcxselectBrand = mbean;
                    mcxselectPosition = position;
                    mCarTypeId = mcxselectBrand.getId();
                    mcxdjselectBrand = null;
                    cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
                }
            });
        }
    }

    /**
     * Selected level; seeded from the details response with the level id as its plate-type id.
     */
    private CarPlateTypeListBean mcxdjselectBrand;
    private int mcxdjselectPosition = 0;
    private String mCarStyleLevelId = "";
    /**
     * Rebuilds the level grid with only the levels whose style id equals id, then highlights
     * either the first level or the one matching the current selection.
     */
    private void cxdjData(GridView recycler_view_cxdj, String id) {
        List<CarPlateTypeListBean> carStyleLevelLists = new ArrayList<>();
        // mAddCarEmptyBean.getCarStyleLevel_List() is iterated without a null check, unlike the
        // style list in cxData.
        for (Object o : mAddCarEmptyBean.getCarStyleLevel_List()) {
            NewMyCarEmptyBean.CarStyleLevelListBean mbean = (NewMyCarEmptyBean.CarStyleLevelListBean) o;
            if (mbean.getCarStyleId().equals(id)) {
                carStyleLevelLists.add(new CarPlateTypeListBean(mbean.getLevelName(), mbean.getCarFlow_CarStyleLevelId()));
            }
        }
        // A null or empty-id selection takes the first filtered level and sets mCarStyleLevelId;
        // an existing selection is matched by level id and, when found, also refreshes
        // mCarStyleLevelId.
        if (carStyleLevelLists.size() > 0 ||(mcxdjselectBrand != null && mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) ) {
            if (mcxdjselectBrand==null ||mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mcxdjselectBrand = carStyleLevelLists.get(0);
                mcxdjselectPosition = 0;
                mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
            } else {
                for (int i = 0; i < carStyleLevelLists.size(); i++) {
                    if (carStyleLevelLists.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = carStyleLevelLists.get(i);
                        mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                    }
                }
            }
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, carStyleLevelLists, mcxdjselectPosition, "车型等级");
            recycler_view_cxdj.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }

                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    // A tap updates the level id at once; only cplxPopwindow's 取消 undoes it.
                    mcxdjselectBrand = mbean;
                    mcxdjselectPosition = position;
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();
                }
            });
        }

    }

    /**
     * When any other text field gains focus, a visible custom keyboard is hidden and the instance
     * dropped so the next plate touch builds a new one.
     */
    private View.OnFocusChangeListener viewonFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean b) {
            if (b) {
                if (keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        keyboardUtil = null;
                    }
                }
            }
        }
    };
    /**
     * Shared custom keyboard for the two plate fields; null means none is active, and the back
     * key, viewonFocus and popwindow all reset it to null.
     */
    KeyboardUtil keyboardUtil;

    /**
     * Set by returnBusinessCarDetailsView and read by edtNoEnable, so entering or leaving edit
     * mode always restores the loaded values.
     */
    MyCarDetailsBean myCarDetailsBean;
    /**
     * Option lists for the pickers (styles, levels, plate colors, relationships, environmental
     * grades); set by returnBusinessCarEntityView.
     */
    NewMyCarEmptyBean mAddCarEmptyBean;

    /**
     * Only stores the option lists; the pickers read them when they are opened.
     */
    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean mAddCarEmptyBean) {
        this.mAddCarEmptyBean = mAddCarEmptyBean;
    }
    private String mPlateNumber = "";
    /**
     * Image paths sent on save; hold the loaded paths, take the compressed local path after a
     * photo, and become "" when a photo is removed.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";
    /**
     * Shows the edit icon only when the details allow updates, copies every editable value into
     * the selection fields and the two car-type selections, then renders the read-only view.
     */
    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean mCarDetailsBean) {
        // This overrides whatever visibility the permission check gave iv_right in initView, and
        // edtNoEnable(false) below then sets it visible again in read-only mode.
        if(mCarDetailsBean.isCanUpdate()){
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.new_edit);
            iv_right.setEnabled(true);
            iv_right.setClickable(true);
        }else{
            iv_right.setVisibility(View.GONE);
            iv_right.setEnabled(false);//不可编辑
            iv_right.setClickable(false);
        }

        this.myCarDetailsBean = mCarDetailsBean;
        mCarImg1 = mCarDetailsBean.getCarImg1();
        mCarImg2 = mCarDetailsBean.getCarImg2();
        mCarImg3 = mCarDetailsBean.getCarImg3();
        IconCode = mCarDetailsBean.getIconCode();
        mPlateNumber = mCarDetailsBean.getPlateNumber();
        mDepartmentIds = mCarDetailsBean.getDepartmentId();
        mCarTypeId = mCarDetailsBean.getCarTypeId();
        mCarStyleLevelId = mCarDetailsBean.getCarStyleLevelId();
        mCarNumberColor = mCarDetailsBean.getCarNumberColor();
        mFuelType = mCarDetailsBean.getVehiclePowerTypeId();
        mHuanBaoDengJi = mCarDetailsBean.getHuanBaoDengJi();
        mRelationShip = mCarDetailsBean.getRelationShip();
        // Seeding both selections lets the car-type picker highlight the saved style and level on
        // first open.
        mcxselectBrand= new CarPlateTypeListBean(mCarDetailsBean.getCarTypeName(),mCarDetailsBean.getCarFlow_CarStyleId(),mCarDetailsBean.getCarTypeId());
        mcxdjselectBrand= new CarPlateTypeListBean(mCarDetailsBean.getCarStyleLevelName(),mCarDetailsBean.getCarStyleLevelId());
        edtNoEnable(false);
    }

    @Override
    public void returnBusinessCarAddView(String s) {

    }

    /**
     * After a successful save other screens are told to refresh, and this screen closes.
     */
    @Override
    public void returnBusinessCarUpdateView(String s) {
        stopProgressDialog();
        // The post goes to every registered SetBean subscriber, including this activity's own
        // onMessageEvent while it is still registered.
        EventBus.getDefault().post(new SetBean("刷新啦"));//通知
        ToastUtil.showToast("修改成功。");
        finish();
    }

    @Override
    public void returnCarBindDriverView(String s) {

    }

    /**
     * Replaces the whole driver list with the server's list.
     */
    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list) {
        mdriverAdapter.replaceAll(list);
    }

    /**
     * After an unbind, other screens are notified and this screen's driver list is requested
     * again.
     */
    @Override
    public void returnCarUnBindDriverView(String s) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        EventBus.getDefault().post(new SetBean("刷新啦"));//通知
        mPresenter.getCarBindDriver_ByCarId_ListPresenter(mCarId);
    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list) {

    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean diaoDuBean) {

    }

    /**
     * Errors from any presenter request are shown as a toast with an error image.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Kept when TakePhoto reports a WAIT permission status in invoke.
     */
    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;


    /**
     * Creates the TakePhoto instance once, wrapped in TakePhotoInvocationHandler so its calls go
     * through this activity's invoke for permission checks; every call then reapplies compression
     * and orientation-correction options.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Compression limits: max size 200000 and max pixel 2999, in the library's units.
        com.jph.takephoto.compress.CompressConfig compressConfig = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();

        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder()
                .setCorrectImage(true)
                .create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    /**
     * Power-type id sent on save; loaded from the details response and replaced when the 能源类型
     * picker's 完成 is tapped.
     */
    private String mFuelType = "";//能源类型
    /**
     * Panel callback: "1" captures from the camera into a new timestamped jpg, "2" picks from the
     * gallery and "3" does nothing. takePhoto is already set because onCreate calls getTakePhoto
     * first.
     */
    @Override
    public void onPhotoSelectWc(String tag) {
        File file;
        Uri imageUri;
        switch (tag) {
            case "1":
                // The file goes under the app's external files directory in temp, named by current
                // time in milliseconds; missing parent folders are created first.
                file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();
                imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
            case "3":
                break;
        }
    }
    /**
     * Creates the bottom photo panel once and shows it over rel_all each time.
     */
    public void setMapBottom() {
        //初始化底部面板容器
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册",this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;

    /**
     * Puts the compressed photo into the slot chosen by photoTag, storing its path for save and
     * swapping the photo button for the close icon.
     */
    @Override
    public void takeSuccess(TResult result) {
        Drawable bitmapDrawable = null;
        // If the compressed file is missing, the drawable stays null and the slot's frame loses
        // its background, while its path is still stored.
        if (new File(result.getImage().getCompressPath()).exists()) {
            bitmapDrawable = Drawable.createFromPath(result.getImage().getCompressPath());
        }
        switch (photoTag){
            case 1:
                mCarImg1 = result.getImage().getCompressPath();
                fra.setBackground(bitmapDrawable);

                tv_pz1.setVisibility(View.GONE);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getCompressPath();
                fra2.setBackground(bitmapDrawable);
                tv_pz2.setVisibility(View.GONE);
                img_close1_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCarImg3 = result.getImage().getCompressPath();
                fra2Left.setBackground(bitmapDrawable);
                tv_pz1_2.setVisibility(View.GONE);
                img_close2.setVisibility(View.VISIBLE);
                break;
        }


    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    /**
     * TakePhoto handles the camera or gallery result first so it can deliver takeSuccess, takeFail
     * or takeCancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Matches the registration in initView so events stop reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Checks the permission for the requested TakePhoto method and keeps the parameter while the
     * status is WAIT.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType permissionStatus = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(permissionStatus)) {
            this.invokeParam = invokeParam;
        }
        return permissionStatus;
    }

    /**
     * TakePhoto is created and restored from saved state before super.onCreate, which also
     * guarantees takePhoto is non-null for onPhotoSelectWc.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * TakePhoto saves its own state into the bundle alongside the activity's.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    /**
     * Back first closes a visible custom keyboard and drops it; only when none is showing does
     * back finish the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (keyboardUtil != null) {
                if (keyboardUtil.isShow()) {
                    keyboardUtil.hideKeyboard();
                    keyboardUtil = null;
                }else{
                    this.finish();
                }
            }else{
                this.finish();
            }
        }
        return false;
    }

    /**
     * Relationship selection for the picker; starts null, so the first open highlights row 0
     * rather than the loaded mRelationShip value.
     */
    private CarPlateTypeListBean mYCLGXBrand;
    private int mYCLGXselectPosition = 0;
    private int mRelationShip = 0;
    /**
     * Builds relationship rows from the entity data with text as name and value as id, highlights
     * the current choice, and lets taps change the selection without committing it.
     */
    private void yuCarGuanXiData(ListView recycler_view) {
        List<CarPlateTypeListBean> colorBrands = new ArrayList<>();
        for (Object o : mAddCarEmptyBean.getRelationShip_List()) {
            NewMyCarEmptyBean.RelationShipListBean mbean = (NewMyCarEmptyBean.RelationShipListBean) o;
            colorBrands.add(new CarPlateTypeListBean(mbean.getText(), mbean.getValue()));
        }
        // When the list is empty the adapter is not set, so setListViewHeight returns early and
        // the list stays empty.
        if (colorBrands.size() > 0 || mYCLGXBrand.getCarFlow_CarPlateTypeId().equals("")) {
            if (mYCLGXBrand==null) {
                mYCLGXBrand = colorBrands.get(0);
                mYCLGXselectPosition = 0;
            } else {
                for (int i = 0; i < colorBrands.size(); i++) {
                    if (colorBrands.get(i).getCarFlow_CarPlateTypeId().equals(mYCLGXBrand.getCarFlow_CarPlateTypeId())) {
                        mYCLGXselectPosition = i;
                        mYCLGXBrand = colorBrands.get(i);
                    }
                }
            }
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, colorBrands, mYCLGXselectPosition, "与车辆关系");
            recycler_view.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }

                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    // Taps only move the selection; popwindow's 完成 converts it to mRelationShip,
                    // and 取消 leaves the tapped row selected for the next open.
                    mYCLGXBrand = mbean;
                    mYCLGXselectPosition = position;
                }
            });
        }
    }

    /**
     * Grade selection; starts null so the first open highlights row 0, and taps persist across 取消
     * until 完成 commits mHuanBaoDengJi.
     */
    private CarPlateTypeListBean mhuanBaoDengJiBrand;
    private int mhuanBaoDengJiPosition = 0;
    private String mHuanBaoDengJi = "";
    /**
     * Same flow as the relationship picker, reading the environmental-grade list from the entity
     * data.
     */
    private void huanBaoDengJiData(ListView recycler_view) {
        List<CarPlateTypeListBean> colorBrands = new ArrayList<>();
        for (Object o : mAddCarEmptyBean.getHuanBaoDengJi_List()) {
            NewMyCarEmptyBean.HuanBaoDengJiListBean mbean = (NewMyCarEmptyBean.HuanBaoDengJiListBean) o;
            colorBrands.add(new CarPlateTypeListBean(mbean.getText(), mbean.getValue()));
        }
        if (colorBrands.size() > 0 || mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId().equals("")) {
            if (mhuanBaoDengJiBrand==null) {
                mhuanBaoDengJiBrand = colorBrands.get(0);
                mhuanBaoDengJiPosition = 0;
            } else {
                for (int i = 0; i < colorBrands.size(); i++) {
                    if (colorBrands.get(i).getCarFlow_CarPlateTypeId().equals(mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId())) {
                        mhuanBaoDengJiPosition = i;
                        mhuanBaoDengJiBrand = colorBrands.get(i);
                    }
                }
            }
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, colorBrands, mhuanBaoDengJiPosition, "环保等级");
            recycler_view.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }

                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    mhuanBaoDengJiBrand = mbean;
                    mhuanBaoDengJiPosition = position;
                }
            });
        }
    }

    /**
     * Power-type selection; starts null, so the first open highlights row 0 instead of the loaded
     * mFuelType.
     */
    private CarPlateTypeListBean mNengYuanLeiXingBrand;
    private int mNengYuanLeiXingPosition = 0;
    /**
     * Builds power-type rows from mdonglileixinglist; a null or empty-id selection falls back to
     * row 0, otherwise the row with the same id is highlighted.
     */
    private void nengYuanLeiXingData(ListView recycler_view) {
        List<CarPlateTypeListBean> colorBrands = new ArrayList<>();
        for (Object o : mdonglileixinglist) {
            DongLiLeiXingBean mbean = (DongLiLeiXingBean) o;
            colorBrands.add(new CarPlateTypeListBean(mbean.getName(), mbean.getBusiness_VehiclePowerTypeId()));
        }
        // The guard uses only the list size, so an empty power-type list leaves the ListView
        // without an adapter.
        if (colorBrands.size() > 0) {
            if (mNengYuanLeiXingBrand == null||mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mNengYuanLeiXingBrand = colorBrands.get(0);
                mNengYuanLeiXingPosition = 0;
            } else {
                for (int i = 0; i < colorBrands.size(); i++) {
                    if (colorBrands.get(i).getCarFlow_CarPlateTypeId().equals(mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId())) {
                        mNengYuanLeiXingPosition = i;
                        mNengYuanLeiXingBrand = colorBrands.get(i);
                    }
                }
            }
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, colorBrands, mNengYuanLeiXingPosition, "能源类型");
            recycler_view.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }

                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    mNengYuanLeiXingBrand = mbean;
                    mNengYuanLeiXingPosition = position;
                }
            });
        }
    }
    /**
     * Plate-color selection; 完成 converts its id to the int mCarNumberColor.
     */
    private CarPlateTypeListBean mChePaiColorBrand;
    private int mChePaiColorPosition = 0;
    private int mCarNumberColor = 0;
    /**
     * Builds plate-color rows from the entity data; a null selection starts at row 0, otherwise
     * the row with the same id is highlighted.
     */
    private void chePaiColorData(ListView recycler_view) {
        List<CarPlateTypeListBean> colorBrands = new ArrayList<>();
        for (Object o : mAddCarEmptyBean.getCarNumberColor_List()) {
            NewMyCarEmptyBean.CarNumberColorListBean mbean = (NewMyCarEmptyBean.CarNumberColorListBean) o;
            colorBrands.add(new CarPlateTypeListBean(mbean.getText(), mbean.getValue()));
        }
        if (colorBrands.size() > 0) {
            if (mChePaiColorBrand==null) {
                mChePaiColorBrand = colorBrands.get(0);
                mChePaiColorPosition = 0;
            } else {
                for (int i = 0; i < colorBrands.size(); i++) {
                    if (colorBrands.get(i).getCarFlow_CarPlateTypeId().equals(mChePaiColorBrand.getCarFlow_CarPlateTypeId())) {
                        mChePaiColorPosition = i;
                        mChePaiColorBrand = colorBrands.get(i);
                    }
                }
            }
            final NeedCarTabTypeAdapter2 typeAdapter = new NeedCarTabTypeAdapter2(this, colorBrands, mChePaiColorPosition, "车牌颜色");
            recycler_view.setAdapter(typeAdapter);
            typeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onMRClick(CarPlateTypeListBean mbean) {
                }

                @Override
                public void onItemClick(CarPlateTypeListBean mbean, int position) {
                    mChePaiColorBrand = mbean;
                    mChePaiColorPosition = position;
                }
            });
        }
    }
    /**
     * Sizes the list to whole rows, capped at sum20 rows; for example with 48-pixel rows, 4 items
     * give 192 pixels and 15 items with a cap of 10 give 480.
     */
    private void setListViewHeight(ListView listView, int sum20) {
        LinearLayout.LayoutParams params = null;
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // All rows are assumed to be the height of row 0, which is measured with no size
        // constraints.
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);
        int itemHeight = listItem.getMeasuredHeight();
        int count = listAdapter.getCount();
        if (count < sum20) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * count);
        } else if (count >= sum20) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * sum20);
        }
        listView.setLayoutParams(params);
    }


    /**
     * Group id sent on save; loaded from the details response and replaced by the group event.
     */
    String mDepartmentIds = "";

    /**
     * Applies a CarPlateTypeListBean event as the chosen group, with its name as the label and its
     * id as mDepartmentIds; sticky = true also delivers the last such sticky event at
     * registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(CarPlateTypeListBean mbean) {
        tv_sel_clfz.setText(mbean.getName());
        mDepartmentIds = mbean.getCarFlow_CarPlateTypeId();
    }

    /**
     * Generic single-list picker: title selects which data builder fills the list and which field
     * 完成 commits, and the same string is shown as the pop-up title.
     */
    public void popwindow(String title) {
        // Closes and drops the custom plate keyboard so it does not stay over the pop-up.
        if (keyboardUtil != null && keyboardUtil.isShow()) {
            keyboardUtil.hideKeyboard();
        }
        keyboardUtil = null;
        View view = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView recycler_view = (ListView) view.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView labels_tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView labels_tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        my_layout.getBackground().setAlpha(40);
        // An unknown title leaves the list without an adapter, so the pop-up shows only its title
        // and buttons.
        switch (title){
            case "车牌颜色":
                //车牌颜色
                chePaiColorData(recycler_view);
                break;
            case "能源类型":
                nengYuanLeiXingData(recycler_view);
                break;
            case "环保等级":
                huanBaoDengJiData(recycler_view);
                break;
            case "与车辆关系":
                yuCarGuanXiData(recycler_view);
                break;
        }
        tv_title.setText(title);
        // 取消 only dismisses; taps made in the list have already moved the matching selection
        // field.
        labels_tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selPopupWindow.dismiss();
            }
        });
        // Commits the current selection for this title into the field sent on save and updates its
        // label; a null selection only shows a toast, and the pop-up closes either way.
        labels_tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (title) {
                    case "车牌颜色":
                        if(mChePaiColorBrand!=null){
                            tvSelCpys.setText(mChePaiColorBrand.getName());
                            // Integer.valueOf throws NumberFormatException if the value id is not
                            // numeric; the same applies to the relationship id below.
                            mCarNumberColor = Integer.valueOf(mChePaiColorBrand.getCarFlow_CarPlateTypeId());
                        }else{
                            ToastUtil.showToast("请选择车辆颜色。");
                        }
                        break;
                    case "能源类型":
                        if(mNengYuanLeiXingBrand!=null){
                            tvSelDllx.setText(mNengYuanLeiXingBrand.getName());
                            // The power type is kept as its string id; the tv_cd2 label is set the
                            // same way for both branches.
                            mFuelType = mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId();
                            if(mNengYuanLeiXingBrand.getName().contains("新能源")){
                                tv_cd2.setText("");
                            }else{
                                tv_cd2.setText("");
                            }
                        }else{
                            ToastUtil.showToast("请选择能源类型。");
                        }
                        break;
                    case "环保等级":
                        if(mhuanBaoDengJiBrand!=null){
                            tv_sel_hbdj.setText(mhuanBaoDengJiBrand.getName());
                            mHuanBaoDengJi = mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId();
                        }else{
                            ToastUtil.showToast("请选择环保等级。");
                        }
                        break;
                    case "与车辆关系":
                        if(mYCLGXBrand!=null){
                            mRelationShip = Integer.valueOf(mYCLGXBrand.getCarFlow_CarPlateTypeId());
                            tvSelYclgx.setText(mYCLGXBrand.getName());
                        }else{
                            ToastUtil.showToast("请选择与车辆关系。");
                        }
                        break;
                }
                selPopupWindow.dismiss();
            }
        });
        //为list设置高度
        setListViewHeight(recycler_view,10);
        // Shown 10 pixels above the bottom edge of the title bar, with outside taps and focus
        // enabled like the other pop-ups.
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarLayout, 0, -10);
    }


}
