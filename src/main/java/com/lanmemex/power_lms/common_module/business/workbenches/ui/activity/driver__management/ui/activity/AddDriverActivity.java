/*
 * Drives a screen for entering a new driver or viewing and editing an existing one, and chooses
 * the mode from the intent extra "type": "详情" loads the driver's details and bound vehicles
 * through the presenter, while any other value starts with empty input and the photo buttons
 * showing. Presenter callbacks fill shared state that later clicks rely on, above all
 * siJiDetailsBeans, which the edit, cancel, add-vehicle and unbind paths read. A licence photo
 * flows from a photo button through the camera permission check, the bottom panel and TakePhoto
 * into takeSuccess, which stores the file path in mCarImg1 or mCarImg2 for preview and for saving.
 * Saving checks five fields, encodes any photos as Base64 and asks for confirmation before calling
 * the presenter, and an EventBus SetBean carrying "刷新啦" reloads the bound-vehicle list.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;

import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the presenter's view receiving each return* callback, as the TakePhoto result and
 * permission listener, and as the photo panel's listener, so all of these callback sources land on
 * this one instance.
 */
public class AddDriverActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View,
        com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener
        , MyPhotoBottomControlPanel.ControlPanelListener {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.edt_jszh)
    EditText edtJszh;
    @Bind(R.id.edt_xm)
    EditText edtXm;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tvSelCclzrq;
    @Bind(R.id.tv_sel_zjcx)
    TextView tvSelZjcx;
    @Bind(R.id.tv_pz1)
    TextView tvPz1;
    @Bind(R.id.tv_pz2)
    TextView tvPz2;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.title_bar_right_text)
    TextView title_bar_right_text;
    @Bind(R.id.bottom)
    RelativeLayout bottom;
    @Bind(R.id.lin_all_sjrz)
    LinearLayout lin_all_sjrz;
    @Bind(R.id.lin_sjrz)
    LinearLayout lin_sjrz;
    @Bind(R.id.edt_sjh)
    EditText edt_sjh;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.lin_car_details)
    LinearLayout lin_car_details;
    @Bind(R.id.lin_addcar_bg)
    LinearLayout lin_addcar_bg;
    @Bind(R.id.img_pz1_close)
    ImageView img_pz1_close;
    @Bind(R.id.img_pz2_close)
    ImageView img_pz2_close;
    @Bind(R.id.lin_sjrz_details)
    LinearLayout lin_sjrz_details;
    @Bind(R.id.tv_sjrz)
    TextView tv_sjrz;
    @Bind(R.id.irc1)
    IRecyclerView ircl;
    @Bind(R.id.lin_yzm)
    RelativeLayout lin_yzm;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;

    /**
     * The mode string from the intent must be non-null, because initView and later handlers call
     * type.equals on it. initView treats anything other than "详情" as new entry, while the save,
     * sjrz and result handlers test for "新增" instead.
     */
    String type;
    /**
     * The staff id from the intent, used for the first detail request and again to reload details
     * after an edit is saved.
     */
    String StaffId;
    /**
     * Holds the TakePhoto call that is waiting for a permission answer; it is set only when invoke
     * gets WAIT.
     */
    private InvokeParam invokeParam;
    /**
     * Created lazily by getTakePhoto, which onCreate calls, so it is set before any panel choice
     * reaches onPhotoSelectWc.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * The loaded driver details, assigned only in returnDrivingLicense_GetView and null until
     * then. The edit, cancel, add-vehicle and unbind-refresh paths dereference it, so they assume
     * the details have arrived.
     */
    SiJiDetailsBean siJiDetailsBeans;

    /**
     * The extra keys "type" and "StaffId" must match the ones initView reads back.
     */
    public static void goToPage(Activity activity, String type,String staffId) {
        Intent intent = new Intent(activity, AddDriverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("StaffId", staffId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_jsz_details;
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this view and the model; every later presenter request and every
        // return* callback goes through that pairing.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Registering only when not yet registered avoids the exception EventBus raises when the
        // same subscriber is registered twice. Because onMessageEvent is sticky, registering can
        // deliver a stored SetBean immediately.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("添加司机");
        // The vehicle-class list is requested in both modes, because the class popup can be opened
        // during new entry and during edit.
        mPresenter.getCarClassListPresenter();
        type = getIntent().getStringExtra("type");
        StaffId = getIntent().getStringExtra("StaffId");
        if (type.equals("详情")) {
            // Detail mode shows cancel and save side by side, loads the details behind a progress
            // dialog and lists the bound vehicles.
            setSureBtnMargin(16);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");
            startProgressDialog();
            mPresenter.getDrivingLicense_GetPresenter(StaffId);

            ircl.setHasFixedSize(true);
            ircl.setNestedScrollingEnabled(false);
            // The bound-vehicle query is sent before the adapter below is assigned;
            // returnQueryBinded_CarView writes into mCarXInXiAdapter, so the adapter has to exist
            // by the time that callback runs.
            mPresenter.get_QueryBinded_CarPresenter("", StaffId);
            // When the adapter reports a plate and id through addCar, the presenter is asked to
            // unbind that vehicle; returnUnBindCarView then refreshes the list.
            mCarXInXiAdapter = new SelectCarAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<>(),
                    "删除", new SelectCarAdapter.SelectCarListenter() {
                        @Override
                        public void addCar(String plateNumber, String id) {
                            startProgressDialog();
                            mPresenter.getUnBindCarPresenter(plateNumber, id);
                        }
                    });
            mCarXInXiAdapter.setSelectMode(true);
            mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new LinearLayoutManager(this));
            ircl.setAdapter(mCarXInXiAdapter);

            PurviewUtil.moduleIsExist("司机管理-编辑", iv_right);
            PurviewUtil.moduleIsExist("司机管理-车辆管理-查看", lin_car_details);
            PurviewUtil.moduleIsExist("司机管理-车辆管理-新增", lin_addcar_bg);
        } else {
            // New entry has no cancel button, so save fills the row with no left margin, and both
            // photo buttons are visible from the start.
            tv_cancle.setVisibility(View.GONE);
            setSureBtnMargin(0);
            tvPz1.setVisibility(View.VISIBLE);
            tvPz2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TakePhoto routes its calls through this check. On WAIT the pending call is kept in
     * invokeParam, and every result, WAIT included, is returned to the caller.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @OnClick({R.id.title_bar_back, R.id.tv_pz1, R.id.tv_pz2, R.id.img_pz1_close, R.id.img_pz2_close, R.id.tv_sel_cclzrq, R.id.tv_sel_zjcx,
            R.id.fra, R.id.fra2, R.id.iv_right, R.id.lin_sjrz,
            R.id.tv_sure, R.id.tv_cancle, R.id.tv_sjrz, R.id.lin_add_car, R.id.title_bar_right_text})
    public void onViewClicked(View view) {
        // Dispatches on getId; an id without a case, such as title_bar_right_text, does nothing.
        switch (view.getId()) {
            case R.id.img_pz1_close:
                img_pz1_close.setVisibility(View.GONE);
                tvPz1.setVisibility(View.VISIBLE);
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                // An empty string marks the slot as having no photo, which is exactly what the
                // preview and save paths check for.
                mCarImg1 = "";
                break;
            case R.id.img_pz2_close:
                img_pz2_close.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                tvPz2.setVisibility(View.VISIBLE);
                mCarImg2 = "";
                break;
            case R.id.fra:
                // The preview list holds only the slots that have a photo, in slot order, and
                // opens at index 0; if neither slot has a photo a toast is shown instead.
                ArrayList<String> stringspics = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    stringspics.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    stringspics.add(mCarImg2);
                }
                if (stringspics.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, stringspics, 0);
                break;
            case R.id.fra2:
                ArrayList<String> stringspics2 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    stringspics2.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    stringspics2.add(mCarImg2);
                }
                if (stringspics2.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                // Opens at index 1, which is the second photo when both slots are filled.
                BigImagePagerActivity.startImagePagerActivity(this, stringspics2, 1);
                break;
            case R.id.iv_right:
                // Enters edit mode. edtNoEnable(true) re-applies the loaded details, so
                // siJiDetailsBeans must already be set, and the loaded image paths replace any
                // photo taken earlier. The vehicle section is dimmed to 0.6 and its select mode
                // switched off while editing.
                edtNoEnable(true,siJiDetailsBeans);
                iv_right.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.GONE);
                bottom.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(0.6f);
                if (mCarXInXiAdapter != null) {
                    mCarXInXiAdapter.setSelectMode(false);
                }
                break;
            case R.id.tv_pz1:
                // photoTag tells takeSuccess which of the two slots the next photo fills.
                photoTag = 1;
                requestPermission();
                break;
            case R.id.tv_pz2:
                photoTag = 2;
                requestPermission();
                break;
            case R.id.tv_cancle:
                // Leaving edit mode re-renders from the loaded details, which drops unsaved text
                // and photos, and then re-applies the permission checks to the add-vehicle and
                // edit controls.
                edtNoEnable(false,siJiDetailsBeans);
                bottom.setVisibility(View.GONE);
                PurviewUtil.moduleIsExist("司机管理-车辆管理-新增", lin_addcar_bg);
                PurviewUtil.moduleIsExist("司机管理-编辑", iv_right);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(1f);
                if (mCarXInXiAdapter != null) {
                    mCarXInXiAdapter.setSelectMode(true);
                }
                break;
            case R.id.tv_sure:
                // The checks run in a fixed order (name, phone, vehicle class, licence number,
                // first-issue date) and stop at the first blank one with a toast, so each tap
                // shows at most one message.
                if (edtXm.getText().toString().trim().equals("")){
                    ToastUitl.showShort("请输入姓名");
                    return;
                }
                if (edt_sjh.getText().toString().trim().equals("")){
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                if (tvSelZjcx.getText().toString().trim().equals("")){
                    ToastUitl.showShort("请选择准驾车型");
                    return;
                }
                if (edtJszh.getText().toString().trim().equals("")){
                    ToastUitl.showShort("请输入驾驶证号");
                    return;
                }
                if (tvSelCclzrq.getText().toString().trim().equals("")){
                    ToastUitl.showShort("请选择初次领证日期");
                    return;
                }
                // Each photo object stays empty when its slot has no path; both objects are passed
                // to the presenter either way, along with the raw paths.
                JsonObject objectimg1 = new JsonObject();
                if (!mCarImg1.equals("")) {
                    objectimg1.addProperty("FileBase64", ImageUtil.createBase64(mCarImg1));
                    objectimg1.addProperty("FileBaseFormat", "data:image/png");// 文件格式
                }
                JsonObject objectimg2 = new JsonObject();
                if (!mCarImg2.equals("")) {
                    objectimg2.addProperty("FileBase64", ImageUtil.createBase64(mCarImg2));
                    objectimg2.addProperty("FileBaseFormat", "data:image/png");// 文件格式
                }

                // Nothing is sent until the confirm callback runs. New entry sends an empty staff
                // id; otherwise the loaded driver's id is used, or an empty string if the details
                // never arrived.
                AlertDialogUtils.showAlertDialog(this, "是否确认提交司机信息", 2, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String typeName, String editcontext, String editcontext2) {
                        startProgressDialog();
                        if (type.equals("新增")) {
                            mPresenter.getAddOrEditDriverPresenter("", edtXm.getText().toString().trim(),edt_sjh.getText().toString().trim(),
                                    tvSelZjcx.getText().toString().trim(),tvSelCclzrq.getText().toString().trim(),
                                    edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                        }else{
                            String staffId="";
                            if (siJiDetailsBeans!=null){
                                staffId=siJiDetailsBeans.getStaffId();
                            }
                            mPresenter.getAddOrEditDriverPresenter(staffId, edtXm.getText().toString().trim(),edt_sjh.getText().toString().trim(),
                                    tvSelZjcx.getText().toString().trim(),tvSelCclzrq.getText().toString().trim(),
                                    edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                        }
                    }
                });


                break;
            case R.id.tv_sel_cclzrq:
                // Writes the chosen date into tvSelCclzrq as yyyy-MM-dd, the text that the save
                // check later reads.
                setTimeSelect("初次领证日期", tvSelCclzrq);
                break;
            case R.id.tv_sel_zjcx:
                popwindow();
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_sjrz:
                // Only new entry expands the section here; in detail mode this tap changes
                // nothing.
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.GONE);
                    lin_all_sjrz.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_sjrz:
                // In new entry this collapses the section back to its header row. In detail mode
                // it toggles the details block and swaps the arrow icon. isShown also checks the
                // parents' visibility, so if a parent is hidden the block counts as hidden and is
                // shown.
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.VISIBLE);
                    lin_all_sjrz.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                    lin_sjrz.setVisibility(View.GONE);
                    if (lin_sjrz_details.isShown()) {
                        lin_sjrz_details.setVisibility(View.GONE);
                        // setCompoundDrawables sizes the icon by the bounds the drawable already
                        // has, which is why the bounds are set to its minimum size before the icon
                        // is attached.
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_top);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        lin_sjrz_details.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            case R.id.lin_add_car:
                // Needs loaded details, because the staff id comes from siJiDetailsBeans and not
                // from StaffId.
                SelectCarActivity.goToPage(this,siJiDetailsBeans.getStaffId());
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        // The progress dialog is stopped only while the activity is still alive; the toast is
        // shown in either case.
        if (!isFinishing()) {
            stopProgressDialog();
        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String s) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Exists only in detail mode; its uses are null-checked because new entry never creates it,
     * except in returnQueryBinded_CarView.
     */
    SelectCarAdapter mCarXInXiAdapter;

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean siJiList) {
        // Every detail load ends here, including the reload after an edit is saved, and it renders
        // the form read-only.
        stopProgressDialog();
        siJiDetailsBeans = siJiList;
        edtNoEnable(false,siJiDetailsBeans);
    }


    PopupWindow selPopupWindow;
    private String Bo_tel = "";

    /**
     * A phone-call permission path, separate from the camera request without arguments below; the
     * read-only phone field calls it with the driver's number.
     */
    private void requestPermission(String phone) {
        PermissionUtil.getTelPermission(this, phone);
    }

    /**
     * Renders the given details into the form, editable when isEnabel is true and read-only when
     * it is false. It overwrites mCarImg1 and mCarImg2 with the loaded image values, so photos
     * taken since the last load are discarded. Both image getters must return non-null, since
     * their values are compared with equals below.
     */
    public void edtNoEnable(boolean isEnabel, SiJiDetailsBean siJiDetailsBeans) {
        mCarImg1 = siJiDetailsBeans.getLicenseImage1();
        mCarImg2 = siJiDetailsBeans.getLicenseImage2();
        fra.setBackgroundResource(R.mipmap.new_xsz_details_zy);
        fra2.setBackgroundResource(R.mipmap.new_xsz_details_fy);

        edtJszh.setEnabled(isEnabel);
        edtJszh.setText(siJiDetailsBeans.getDrivingLicenseID());
        edtXm.setEnabled(isEnabel);
        edtXm.setText(siJiDetailsBeans.getStaffName());
        edt_sjh.setText(siJiDetailsBeans.getPhone());
        // In detail mode the read-only phone field cannot take focus, so a tap reaches the click
        // listener that starts the call-permission request. In edit mode focus is restored and the
        // listener is removed.
        if (type.equals("详情")){
            if (!isEnabel){
                edt_sjh.setFocusable(false);
                edt_sjh.setFocusableInTouchMode(false);
                edt_sjh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission(siJiDetailsBeans.getPhone());
                    }
                });
            }else {
                edt_sjh.setFocusable(true);
                edt_sjh.setFocusableInTouchMode(true);
                edt_sjh.setOnClickListener(null);
            }
        }

        // Both modes leave the details section expanded and the collapsed header hidden.
        lin_all_sjrz.setVisibility(View.VISIBLE);
        lin_sjrz.setVisibility(View.GONE);
        PurviewUtil.moduleIsExist("司机管理-车辆管理-查看", lin_car_details);
        tvSelCclzrq.setEnabled(isEnabel);
        tvSelZjcx.setEnabled(isEnabel);

        // Read-only hides the photo buttons and close icons and clears the selector arrows, so the
        // selectors show only their text.
        if (!isEnabel) {
            lin_car_details.setAlpha(1f);
            if (mCarXInXiAdapter != null) {
                mCarXInXiAdapter.setSelectMode(true);
            }
            PurviewUtil.moduleIsExist("司机管理-编辑", iv_right);
            iv_right.setImageResource(R.mipmap.new_edit);
            lin_yzm.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            PurviewUtil.moduleIsExist("司机管理-车辆管理-新增", lin_addcar_bg);

            tvPz1.setVisibility(View.GONE);
            tvPz2.setVisibility(View.GONE);
            img_pz1_close.setVisibility(View.GONE);
            img_pz2_close.setVisibility(View.GONE);
            tvSelCclzrq.setCompoundDrawables(null, null, null, null);
            tvSelZjcx.setCompoundDrawables(null, null, null, null);
        } else {
            // Edit mode shows both close icons so photos can be cleared, and gives both selectors
            // the same right-arrow icon.
            img_pz1_close.setVisibility(View.VISIBLE);
            img_pz2_close.setVisibility(View.VISIBLE);

            Drawable drawable = getResources().getDrawable(R.mipmap.new_me_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            tvSelCclzrq.setCompoundDrawables(null, null, drawable, null);
            tvSelZjcx.setCompoundDrawables(null, null, drawable, null);

        }


        String zyimg = siJiDetailsBeans.getLicenseImage1();
        String fyimg = siJiDetailsBeans.getLicenseImage2();

        // An empty image value shows the placeholder. Otherwise Glide loads the value as a bitmap
        // that becomes the frame background, and the placeholder is restored if the load fails.
        if (zyimg.equals("")) {
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        } else {
            com.bumptech.glide.Glide.with(this)
                    .load(zyimg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                }

                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                    Drawable drawable = new BitmapDrawable(resource);
                    // setBackground exists only from API 16, so older devices keep the background
                    // that was set before the load.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fra.setBackground(drawable);
                    }
                }
            });
        }

        if (fyimg.equals("")) {
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        } else {
            com.bumptech.glide.Glide.with(this)
                    .load(fyimg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                }

                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> transition) {
                    Drawable drawable = new BitmapDrawable(resource);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        fra2.setBackground(drawable);
                    }
                }
            });
        }
        tvSelCclzrq.setText(siJiDetailsBeans.getDateOfFirstIssueFormat());
        tvSelZjcx.setText(siJiDetailsBeans.getCarClass());
    }

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> businessModeBeans) {
        // Replaces the whole list with the server result instead of appending to it.
        mCarXInXiAdapter.replaceAll(businessModeBeans);
    }
    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean) {

    }

    @Override
    public void returnUnBindCarView(String userBaseInfoBean) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        // The post lets other subscribers refresh. This activity is registered too, so its
        // onMessageEvent also queries the list, in addition to the direct query below.
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean siJiListBean) {

    }


    @Override
    public void returAddOrEditDriverView(String saveDriverBean) {
        stopProgressDialog();
        ToastUitl.showShort("保存成功");
        // New entry notifies subscribers and closes. Edit reloads the details, which lands in
        // returnDrivingLicense_GetView and returns the form to read-only.
        if (type.equals("新增")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
            finish();
        } else {
            mPresenter.getDrivingLicense_GetPresenter(StaffId);
        }
    }



    /**
     * The vehicle classes from returnCarClassListView; the list is empty until that callback, and
     * until then the popup has no rows.
     */
    List<ZhunJiaCheXingBean> mZJCXlist = new ArrayList<>();

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> businessModeBeans) {

    }

    @Override
    public void returnBindCarListView(String userBaseInfoBean) {

    }

    @Override
    public void returnUnBindDriverView(String userList) {

    }


    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> carClassBeans) {
        mZJCXlist = carClassBeans;
    }


    /**
     * The chosen class and its row survive between popup openings. The first opening that has data
     * defaults to row 0, so confirming without a tap takes the first class.
     */
    private CarPlateTypeListBean zhunJiaCheXingBrand;
    private int zhunJiaCheXingPosition = 0;

    /**
     * Each class name is used as both values of a CarPlateTypeListBean. With an empty list no
     * adapter is set, and setListViewHeight then returns without resizing.
     */
    private void zhunJiaCheXingData(ListView recyclerView) {
        List<CarPlateTypeListBean> carBrandList = new ArrayList<>();
        for (ZhunJiaCheXingBean bean : mZJCXlist) {
            carBrandList.add(new CarPlateTypeListBean(bean.getName(), bean.getName()));
        }
        if (carBrandList.size() > 0) {
            if (zhunJiaCheXingBrand == null) {
                zhunJiaCheXingBrand = carBrandList.get(0);
                zhunJiaCheXingPosition = 0;
            }
            NeedCarTabTypeAdapter2 mDrgAdapter =
                    new NeedCarTabTypeAdapter2(this, carBrandList, zhunJiaCheXingPosition, "准驾车型");
            recyclerView.setAdapter(mDrgAdapter);
            mDrgAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean dInfoBean, int position) {

                    // The selection is stored on tap, before the popup is confirmed, so cancelling
                    // after a tap still keeps that row as the default for the next opening.
                    zhunJiaCheXingBrand = dInfoBean;
                    zhunJiaCheXingPosition = position;

                }

                @Override
                public void onMRClick(CarPlateTypeListBean dInfoBean) {

                }
            });
        }
    }

    /**
     * 列表高度最多显示 limitNum 项
     */
    private void setListViewHeight(ListView listView, int limitNum) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        // This return matters because the code below calls getView(0), which needs an adapter with
        // at least one row; zhunJiaCheXingData only sets an adapter when it has rows.
        if (listAdapter == null) {
            return;
        }
        android.widget.LinearLayout.LayoutParams params = null;
        View listItem = listAdapter.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so the measured height is the
        // row's natural height.
        listItem.measure(0, 0); // 计算子项View 的宽高
        int totalHeight = listItem.getMeasuredHeight(); // 单个子项的高度

        int adaCount = listAdapter.getCount();
        // The height is one row's height times the smaller of the count and limitNum, which
        // assumes equal rows. For example, with 48 px rows, 4 items give 192 px, and 15 items with
        // a limit of 10 give 480 px.
        if (adaCount < limitNum) {
            params = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    totalHeight * adaCount);
        } else if (adaCount >= limitNum) {
            params = new android.widget.LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    totalHeight * limitNum);
        }
        listView.setLayoutParams(params);
    }

    //弹出窗
    public void popwindow() {
        // A new popup and list are built on every opening, so nothing from an earlier opening is
        // reused apart from the stored selection.
        View popupView = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);

        //创建一个PopuWidow对象
        selPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView recyclerView = popupView.findViewById(R.id.recycler_view);

        RelativeLayout relSelSiJi = popupView.findViewById(R.id.my_layout);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        TextView tv_wc = popupView.findViewById(R.id.tv_wc);
        TextView tv_qx = popupView.findViewById(R.id.tv_qx);
        // Alpha 40 out of 255 makes the container's background mostly transparent.
        relSelSiJi.getBackground().setAlpha(40);
        //设置数据
        zhunJiaCheXingData(recyclerView);

        tvTitle.setText("准驾车型");

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm copies the stored choice into tvSelZjcx; the null branch is reached only
                // when no class data had loaded when the popup was built.
                if (zhunJiaCheXingBrand != null) {
                    tvSelZjcx.setText(zhunJiaCheXingBrand.getName());

                } else {
                    ToastUtil.showToast("请选择准驾车型。");
                }
                selPopupWindow.dismiss();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                selPopupWindow.dismiss();
            }
        });


        // The list is sized after its adapter is set, so it shows up to 10 rows before scrolling.
        setListViewHeight(recyclerView, 10);

        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Shown beneath the title bar and moved up by 10 pixels.
        selPopupWindow.showAsDropDown(title_bar_layout, 0, -10);
    }


    /**
     * 设置确定按钮左右的距离
     */
    public void setSureBtnMargin(int distance) {
        // Width 0 with weight 1 lets the save button share the row by weight; the left margin is
        // distance in dp and the right margin is fixed at 16 dp.
        android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(0, android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 1);
        layoutParams.setMargins(DisplayUtil.dip2px(distance), 0, DisplayUtil.dip2px(16), 0);
        tv_sure.setLayoutParams(layoutParams);
    }


    /**
     * Kept in a field so that the custom sure button, created inside the builder's layout
     * callback, can reach the built picker.
     */
    com.bigkoo.pickerview.view.TimePickerView pvTime = null;

    /**
     * Builds a new picker on each call, with only the year, month and day wheels, titled with
     * title, that writes yyyy-MM-dd into textView; touching outside it does not close it.
     */
    public void setTimeSelect(String title, TextView textView) {
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String dateString = formatter.format(date);
                textView.setText(dateString);
            }
        }).setLayoutRes(R.layout.dialog_time_select, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {

                LinearLayout dialog_date_lin = (LinearLayout) v.findViewById(R.id.dialog_date_lin);
                TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
                tv_title.setText(title);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData fires onTimeSelect with the current wheel values, which
                        // writes the date, and dismiss then closes the picker.
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_date_lin.getLayoutParams();

                // The date area takes the full screen width and one third of its height, so a 2400
                // px tall screen gives 800 px.
                int height = AddDriverActivity.this.getResources().getDisplayMetrics().heightPixels;
                int width = AddDriverActivity.this.getResources().getDisplayMetrics().widthPixels;
                params.setMargins(20, 0, 20, 0);
                params.width = width;
                params.height = height / 3;
                dialog_date_lin.setLayoutParams(params);
            }
        })
                .setOutSideCancelable(false)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(0xFF888888)
                .setDividerType(com.contrarywind.view.WheelView.DividerType.WRAP)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(true)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .build();

        pvTime.show();
    }

    /**
     * Holds 1 or 2; takeSuccess ignores any other value.
     */
    int photoTag = 1;
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;

    public void setMapBottom() {
        // The panel is created once and reused, and it is always shown over rel_all.
        if (myPhotoBottomControlPanel == null) {

            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this, "选择相册", this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its pending state before the activity's own state, so a capture in
        // progress survives the activity being recreated.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }


    String mCarImg1 = "";
    String mCarImg2 = "";

    @Override
    public void takeSuccess(TResult result) {
        Drawable drawable = null;
        // If the compressed file is missing, the drawable stays null and the frame background is
        // cleared, but the path is still stored and later sent on save.
        if (new File(result.getImage().getCompressPath()).exists()) {
            drawable = Drawable.createFromPath(result.getImage().getCompressPath()); // 从本地文件中得到图片
        }
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getCompressPath();
                fra.setBackground(drawable);
                tvPz1.setVisibility(View.GONE);
                img_pz1_close.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getCompressPath();
                fra2.setBackground(drawable);
                tvPz2.setVisibility(View.GONE);
                img_pz2_close.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        // Asks for the camera permission; on success the photo panel opens, otherwise a toast is
        // shown. The target slot was already fixed by photoTag before this call.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSuccess) {
                if (isSuccess) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }


    @Override
    public void onPhotoSelectWc(String type) {
        // Choice "1" captures to a new file under the app's external files temp folder, named by
        // the current time in milliseconds, and creates the folder first. Choice "2" picks from
        // the gallery, and "3" does nothing. This path assumes getExternalFilesDir returns
        // non-null, which holds only while external storage is available.
        switch (type) {
            case "1":
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()){
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
            case "3":

                break;
            default:
                break;
        }

    }

    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wrapped by TakePhotoInvocationHandler so that its calls first pass through invoke
            // for the permission check.
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Compression and options are re-applied on every call: at most 200000 bytes, at most 2999
        // pixels, with image correction turned on.
        com.jph.takephoto.compress.CompressConfig genConfig = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();

        TakePhotoOptions.Builder type = new TakePhotoOptions.Builder().setCorrectImage(true);
        takePhoto.setTakePhotoOptions(type.create());
        takePhoto.onEnableCompress(genConfig, true);
        return takePhoto;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles camera and gallery results first, and that handling is what leads to
        // takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto restores its saved state before super.onCreate, and this first call also
        // creates the takePhoto field.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {
    }

    /**
     * Sticky and delivered on the main thread, so registering in initView hands over the last
     * sticky SetBean at once, before any details have loaded, and the guard below discards it.
     * Events posted after the details arrive, such as the one from returnUnBindCarView, reload the
     * bound vehicles.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBeans) {
        // Reads the staff id from the loaded details, so it does nothing until siJiDetailsBeans is set.
        if (setBeans.getNumber().equals("刷新啦") && siJiDetailsBeans != null) {
            mPresenter.get_QueryBinded_CarPresenter("",siJiDetailsBeans.getStaffId());
        }
    }
}
