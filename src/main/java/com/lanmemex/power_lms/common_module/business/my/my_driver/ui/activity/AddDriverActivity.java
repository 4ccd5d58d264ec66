/*
 * Activity screen for adding a driver record, or for showing, editing and saving an existing one,
 * plus managing the cars bound to that driver. The intent extra "type" picks the mode: "详情" loads
 * the record through the presenter, shows it read-only and offers an edit toggle and a bound-car
 * list, while any other value shows an empty entry form. Presenter replies come back through the
 * SiJiGuanLiContract.View callbacks, which fill the form, the car list or the class list. License
 * photos go through TakePhoto: a photo button sets photoTag, camera permission is asked, a bottom
 * panel offers capture or gallery, and takeSuccess stores the compressed file path into mCarImg1
 * or mCarImg2. Saving validates the fields, base64-encodes any image and confirms in a dialog
 * before calling the presenter. A sticky EventBus SetBean carrying "刷新啦" reloads the bound cars.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.ui.activity;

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
import com.contrarywind.view.WheelView;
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
import com.lanmemex.power_lms.common_module.business.my.my_driver.adapter.SelectCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.my.siji.model.SiJiGuanLiModel;
import com.lanmemex.power_lms.common_module.business.my.siji.presenters.SiJiGuanLiPresenter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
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
 * Acts as the presenter's view, TakePhoto's result listener, TakePhoto's permission invoke
 * listener and the photo panel's listener all at once, so each of those callbacks below is called
 * back into this same instance.
 */
public class AddDriverActivity extends BaseActivity<SiJiGuanLiPresenter, SiJiGuanLiModel> implements SiJiGuanLiContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {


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
    /**
     * 手机号
     */
    @Bind(R.id.edt_sjh)
    EditText edt_sjh;
    /**
     * 取消
     */
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    /**
     * 保存
     */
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
     * Entry currently highlighted in the class popup; stays null until the popup has been built
     * with at least one entry, and it survives between popups so the last choice is preselected.
     */
    private CarPlateTypeListBean zhunJiaCheXingBrand;
    /**
     * Row index handed to the popup adapter to mark the highlighted row; updated together with
     * zhunJiaCheXingBrand on each tap.
     */
    private int zhunJiaCheXingPosition = 0;
    PopupWindow selPopupWindow;
    com.bigkoo.pickerview.view.TimePickerView pvTime = null;
    /**
     * Which photo slot takeSuccess fills, 1 for the front frame or 2 for the back frame; it must
     * be set before requestPermission() starts the photo flow.
     */
    int photoTag = 1;
    /**
     * Image for slot 1: the URL from the loaded record or a local compressed file path; "" means
     * no image, which hides it from the preview and leaves it out of the save request.
     */
    String mCarImg1="";
    String mCarImg2="";
    /**
     * Mode string from the intent; "详情" and "新增" are compared in several places, and initView
     * dereferences it, so the extra has to be present.
     */
    String type;
    /**
     * Starts empty and is replaced by returnCarClassListView; opening the class popup before that
     * reply shows an empty list.
     */
    List<ZhunJiaCheXingBean> mZJCXlist = new ArrayList<>();
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Last record received from returnDrivingLicense_GetView; stays null in add mode and until the
     * first load finishes, and cancel, edit, add-car and refresh all read it.
     */
    SiJiDetailsBean siJiDetailsBeans;
    String StaffId;
    /**
     * Created only in "详情" mode, which is why the edit and cancel branches check it for null.
     */
    SelectCarAdapter mCarXInXiAdapter;
    /**
     * @param activity
     * @param type     详情 新增
     * @param staffId
     */
    public static void goToPage(Activity activity, String type, String staffId) {
        // The keys "type" and "StaffId" must match the ones initView reads back; type is expected
        // to be "详情" or "新增".
        Intent intent = new Intent(activity, AddDriverActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("StaffId", staffId);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Hands the presenter this activity as view and the model instance, so later presenter
        // calls can deliver results to the return* callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // EventBus rejects a second registration of the same subscriber, hence the check. Since
        // onMessageEvent is sticky, registering delivers the last sticky SetBean right away; that
        // early delivery is ignored while siJiDetailsBeans is still null.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        titleBarTitle.setText("添加司机");
        // The class list is requested in both modes because the class popup in both add and edit
        // reads mZJCXlist.
        mPresenter.getCarClassListPresenter();
        type = getIntent().getStringExtra("type");
        StaffId = getIntent().getStringExtra("StaffId");
        // Detail mode: record, bound cars and adapter are set up here, and the form is switched to
        // read-only later, when returnDrivingLicense_GetView runs edtNoEnable(false, ...).
        if (type.equals("详情")) {
            setSureBtnMargin(16);
            tv_cancle.setText("取消");
            tv_sure.setText("保存");
            // The progress dialog is closed by returnDrivingLicense_GetView on success or by
            // showErrorTip on failure.
            startProgressDialog();
            mPresenter.getDrivingLicense_GetPresenter(StaffId);


            ircl.setHasFixedSize(true);
            //使RecyclerView保持固定的大小,这样会提高RecyclerView的性能
            ircl.setNestedScrollingEnabled(false);
            mPresenter.get_QueryBinded_CarPresenter("", StaffId);

            // Row action callback: removing a car starts an unbind request, and
            // returnUnBindCarView then reloads the list.
            mCarXInXiAdapter = new SelectCarAdapter(this, R.layout.activity_zhengjian_car_ziyou_item, new ArrayList<>(), "删除", new SelectCarAdapter.SelectCarListenter() {
                @Override
                public void addCar(String applyDispatchApplyID, String carId) {
                    startProgressDialog();
                    mPresenter.getUnBindCarPresenter(applyDispatchApplyID, carId);
                }
            });
            mCarXInXiAdapter.setSelectMode(true);
            mCarXInXiAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            ircl.setLayoutManager(new LinearLayoutManager(this));
            ircl.setAdapter(mCarXInXiAdapter);
            PurviewUtil.moduleIsExist("我的司机-编辑", iv_right);

            PurviewUtil.moduleIsExist("我的司机-车辆管理-查看", lin_car_details);
            PurviewUtil.moduleIsExist("我的司机-车辆管理-新增", lin_addcar_bg);


        } else {
            tv_cancle.setVisibility(View.GONE);
            setSureBtnMargin(0);
            tvPz1.setVisibility(View.VISIBLE);
            tvPz2.setVisibility(View.VISIBLE);
            lin_yzm.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Builds the popup list from mZJCXlist, using each entry's name for both bean fields. With an
     * empty list no adapter is set, so setListViewHeight returns early. Example: entries A, B, C
     * with nothing chosen yet select A at position 0; tapping C sets brand C and position 2, and
     * reopening the popup highlights row 2. Taps only change these fields; the form text changes
     * only when the popup's confirm button is pressed.
     */
    private void zhunJiaCheXingData(ListView recyclerView) {
        List<CarPlateTypeListBean> listss = new ArrayList<>();
        for (ZhunJiaCheXingBean bean : mZJCXlist) {
            listss.add(new CarPlateTypeListBean(bean.getName(), bean.getName()));
        }
        if (listss.size() > 0) {
            if (zhunJiaCheXingBrand == null) {
                zhunJiaCheXingBrand = listss.get(0);
                zhunJiaCheXingPosition = 0;
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(this, listss, zhunJiaCheXingPosition, "准驾车型");
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean carPlateTypeListBean, int position) {
                    zhunJiaCheXingBrand = carPlateTypeListBean;
                    zhunJiaCheXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean carPlateTypeListBean) {

                }
            });
        }
    }

    /**
     * @param enable                     true 编辑    false 查看
     */
    public void edtNoEnable(boolean enable, SiJiDetailsBean siJiDetailsBean) {
        mCarImg1=siJiDetailsBean.getLicenseImage1();
        mCarImg2=siJiDetailsBean.getLicenseImage2();

        // These backgrounds stay in place until the Glide loads below finish, or are swapped right
        // away for the placeholder when an image string is empty.
        fra.setBackgroundResource(R.mipmap.new_xsz_details_zy);
        fra2.setBackgroundResource(R.mipmap.new_xsz_details_fy);
        edtJszh.setEnabled(enable);
        edtJszh.setText(siJiDetailsBean.getDrivingLicenseID());
        edtXm.setEnabled(enable);
        edtXm.setText(siJiDetailsBean.getStaffName());
        edt_sjh.setText(siJiDetailsBean.getPhone());
        // In detail mode the phone field cannot be edited while read-only; instead a tap on it
        // goes to PermissionUtil.getTelPermission with the stored number. Edit mode makes it
        // focusable again and removes that click listener.
        if (type.equals("详情")) {
            if (!enable) {
                edt_sjh.setFocusable(false);
                edt_sjh.setFocusableInTouchMode(false);
                edt_sjh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestPermission(siJiDetailsBean.getPhone());
                    }
                });
            } else {
                edt_sjh.setFocusable(true);
                edt_sjh.setFocusableInTouchMode(true);
                edt_sjh.setOnClickListener(null);
            }
        }

        lin_all_sjrz.setVisibility(View.VISIBLE);
        lin_sjrz.setVisibility(View.GONE);
        lin_car_details.setVisibility(View.VISIBLE);

        tvSelCclzrq.setEnabled(enable);
        tvSelZjcx.setEnabled(enable);
        // Read-only look: edit icon shown, bottom bar and photo controls hidden, and the arrow
        // drawables removed so the disabled date and class fields read as plain text.
        if (!enable) {
            lin_car_details.setAlpha(1);


           if (mCarXInXiAdapter!=null){
               mCarXInXiAdapter.setSelectMode(true);
           }

            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.new_edit);
            lin_yzm.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
            lin_addcar_bg.setVisibility(View.VISIBLE);
            tvPz1.setVisibility(View.GONE);
            tvPz2.setVisibility(View.GONE);
            img_pz1_close.setVisibility(View.GONE);
            img_pz2_close.setVisibility(View.GONE);
            tvSelCclzrq.setCompoundDrawables(null, null, null, null);
            tvSelZjcx.setCompoundDrawables(null, null, null, null);
        } else {
            img_pz1_close.setVisibility(View.VISIBLE);
            img_pz2_close.setVisibility(View.VISIBLE);

            // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
            // first or the arrow would not show; zero to minimum width and height gives its
            // natural size.
            Drawable drawable = getResources().getDrawable(R.mipmap.new_me_right);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSelCclzrq.setCompoundDrawables(null, null, drawable, null);
            tvSelZjcx.setCompoundDrawables(null, null, drawable, null);
        }

        String img1 = siJiDetailsBean.getLicenseImage1();
        String img2 = siJiDetailsBean.getLicenseImage2();
        // An empty string shows the placeholder; otherwise Glide loads the bitmap and sets it as
        // the frame background, and a failed load falls back to the same placeholder.
        if (img1.equals("")){
            fra.setBackgroundResource(R.mipmap.new_jsz_zy);
        }else {
            com.bumptech.glide.Glide.with(AddDriverActivity.this).load(img1).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap loadedImage, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable mBitmapDrawable = new BitmapDrawable(loadedImage);
                    // View.setBackground exists only from API 16, so on older devices the loaded
                    // image is not applied and the earlier background stays.
                    if (Build.VERSION.SDK_INT >= 16) {
                        fra.setBackground(mBitmapDrawable);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                }
            });
        }
        if (img2.equals("")){
            fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
        }else {
            com.bumptech.glide.Glide.with(AddDriverActivity.this).load(img2).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap loadedImage, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                    BitmapDrawable mBitmapDrawable = new BitmapDrawable(loadedImage);
                    if (Build.VERSION.SDK_INT >= 16) {
                        fra2.setBackground(mBitmapDrawable);
                    }
                }

                @Override
                public void onLoadFailed(Exception e, Drawable errorDrawable) {
                    super.onLoadFailed(e, errorDrawable);
                    fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                }
            });
        }

        tvSelCclzrq.setText(siJiDetailsBean.getDateOfFirstIssueFormat());
        tvSelZjcx.setText(siJiDetailsBean.getCarClass());
    }

    @Override
    public void showErrorTip(String msg) {
        // Stops the progress dialog only while the activity is still alive; the error toast is
        // shown either way.
        if (!isFinishing()) {
            stopProgressDialog();

        }
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_jsz_details;
    }

    /**
     * One handler serves every listed id, and the generated binder wires each of them to it, so
     * adding a clickable view means adding its id both here and in a case below.
     */
    @OnClick({R.id.fra, R.id.fra2, R.id.tv_sure, R.id.title_bar_back, R.id.tv_sel_cclzrq, R.id.tv_sel_zjcx, R.id.tv_pz1, R.id.tv_pz2, R.id.iv_right, R.id.lin_add_car, R.id.lin_sjrz, R.id.tv_cancle, R.id.tv_sjrz, R.id.img_pz1_close, R.id.img_pz2_close, R.id.title_bar_right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Preview takes only the non-empty images, so with one photo set the pager gets a
            // one-item list. The front frame opens the pager at index 0 and the back frame at
            // index 1, which is the second image when both are present.
            case R.id.fra:
                ArrayList<String> list = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    list.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list.add(mCarImg2);
                }
                if (list.size()==0){
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, list, 0);
                break;
            case R.id.fra2:
                ArrayList<String> list2 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    list2.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    list2.add(mCarImg2);
                }
                if (list2.size()==0){
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                BigImagePagerActivity.startImagePagerActivity(this, list2, 1);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            // Enters edit mode from the stored record, then hides the add-car row, shows the
            // bottom bar, dims the car list to 0.6 alpha and turns off the adapter's select mode
            // while editing.
            case R.id.iv_right:
                edtNoEnable(true, siJiDetailsBeans);
                iv_right.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.GONE);

                bottom.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha((float) 0.6);

                if (mCarXInXiAdapter!=null){
                    mCarXInXiAdapter.setSelectMode(false);
                }
                break;
            case R.id.lin_add_car:
                SelectCarActivity.goToPage(this, siJiDetailsBeans.getStaffId());
                break;
            case R.id.lin_sjrz:
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.GONE);
                    lin_all_sjrz.setVisibility(View.VISIBLE);
                    bottom.setVisibility(View.VISIBLE);
                }
                break;
            // Returns to read-only by reapplying the stored record, which rewrites the text fields
            // and image paths and so discards any edits, then restores the read-only layout and
            // full car-list alpha.
            case R.id.tv_cancle:
                edtNoEnable(false, siJiDetailsBeans);
                bottom.setVisibility(View.GONE);
                lin_addcar_bg.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.VISIBLE);
                lin_sjrz.setVisibility(View.GONE);
                lin_all_sjrz.setVisibility(View.VISIBLE);
                lin_car_details.setAlpha(1);
                if (mCarXInXiAdapter!=null){
                    mCarXInXiAdapter.setSelectMode(true);
                }
                break;
            case R.id.tv_sure:
                // Checks run in the order name, phone, class, license number, first-issue date;
                // the first empty one shows its toast and stops the save. Photos are optional.
                if(edtXm.getText().toString().trim().equals("")){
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
                // Each image object gets FileBase64 and FileBaseFormat only when that slot has an
                // image, otherwise it stays an empty JSON object. Encoding happens before the
                // confirm dialog, so it runs even if the user then declines.
                JsonObject objectimg1 = new JsonObject();
                if (!mCarImg1.equals("")) {
                    objectimg1.addProperty("FileBase64", ImageUtil.createBase64(mCarImg1));
                    objectimg1.addProperty("FileBaseFormat", "data:image/png");
                }
                JsonObject objectimg2 = new JsonObject();
                if (!mCarImg2.equals("")) {
                    objectimg2.addProperty("FileBase64", ImageUtil.createBase64(mCarImg2));
                    objectimg2.addProperty("FileBaseFormat", "data:image/png");
                }
                AlertDialogUtils.showAlertDialog(AddDriverActivity.this, "是否确认提交司机信息", 2, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String data, String category, String purpose) {
                        startProgressDialog();
                        // Add mode sends an empty staff id; edit mode sends the loaded record's
                        // id, or "" if no record has arrived. The local StaffId here hides the
                        // field of the same name.
                        if (type.equals("新增")) {
                            mPresenter.getAddOrEditDriverPresenter("", edtXm.getText().toString().trim(), edt_sjh.getText().toString().trim(), tvSelZjcx.getText().toString().trim(), tvSelCclzrq.getText().toString().trim(), edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                        } else {
                            String StaffId="";
                            if (siJiDetailsBeans!=null){
                                StaffId=siJiDetailsBeans.getStaffId();
                            }
                            mPresenter.getAddOrEditDriverPresenter(StaffId, edtXm.getText().toString().trim(), edt_sjh.getText().toString().trim(), tvSelZjcx.getText().toString().trim(), tvSelCclzrq.getText().toString().trim(), edtJszh.getText().toString().trim(), mCarImg1, mCarImg2, objectimg1, objectimg2);
                        }
                    }
                });

                break;

            case R.id.tv_sel_cclzrq:
                setTimeSelect("初次领证日期", tvSelCclzrq);
                break;
            case R.id.tv_sel_zjcx:
                popwindow();
                break;

            // In add mode this shows lin_sjrz in place of lin_all_sjrz. Otherwise it toggles the
            // details panel and the arrow icon. isShown is true only when the view and all its
            // ancestors are visible, so a hidden parent makes this take the expand branch.
            case R.id.tv_sjrz:
                if (type.equals("新增")) {
                    lin_sjrz.setVisibility(View.VISIBLE);
                    lin_all_sjrz.setVisibility(View.GONE);
                    bottom.setVisibility(View.VISIBLE);
                } else {
                    bottom.setVisibility(View.GONE);
                    lin_sjrz.setVisibility(View.GONE);
                    if (lin_sjrz_details.isShown()) {
                        lin_sjrz_details.setVisibility(View.GONE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_top);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    } else {
                        lin_sjrz_details.setVisibility(View.VISIBLE);
                        Drawable drawable = getResources().getDrawable(R.mipmap.new_icon_bottom);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        tv_sjrz.setCompoundDrawables(null, null, drawable, null);
                    }
                }
                break;
            // photoTag is set before the permission request because takeSuccess runs later and
            // reads it to pick the slot.
            case R.id.tv_pz1:
                photoTag = 1;
                requestPermission();
                break;
            case R.id.tv_pz2:
                photoTag = 2;
                requestPermission();
                break;
            // Clearing the path removes this image from both the preview list and the save
            // request, and the photo button comes back so a new image can be taken.
            case R.id.img_pz1_close:
                img_pz1_close.setVisibility(View.GONE);
                tvPz1.setVisibility(View.VISIBLE);
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                mCarImg1 = "";
                break;
            case R.id.img_pz2_close:
                img_pz2_close.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                tvPz2.setVisibility(View.VISIBLE);

                mCarImg2 = "";
                break;
        }
    }

    /**
     * 驾驶证选择类型弹框
     */
    public void popwindow() {
        View diaolog = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(diaolog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView recyclerView = (ListView) diaolog.findViewById(R.id.recycler_view);
        RelativeLayout mengbanlayout = (RelativeLayout) diaolog.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) diaolog.findViewById(R.id.tv_title);
        TextView tv_wc = (TextView) diaolog.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) diaolog.findViewById(R.id.tv_qx);
        // Drawable alpha runs from 0 to 255, so 40 leaves the mask about 16 percent opaque.
        mengbanlayout.getBackground().setAlpha(40);
        zhunJiaCheXingData(recyclerView);
        tv_title.setText("准驾车型");

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        setListViewHeight(recyclerView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(title_bar_layout, 0, -10);
    }

    /**
     * 设置listview的自适应高度（仅仅判断判断listview的高度）
     *
     * @param listView
     * @param item     显示行数
     */
    private void setListViewHeight(ListView listView, int item) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            // pre-condition
            return;
        }
        LinearLayout.LayoutParams params = null;
        // 以第一项的高度作为每行的高度
        View listItem = listAdapter.getView(0, null, listView);
        // 计算子项View 的宽高
        listItem.measure(0, 0);
        int itemHeight = listItem.getMeasuredHeight();
        int count = listAdapter.getCount();
        if (count < item) {
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight *count);

        }else if (count >=item){
            params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    itemHeight * item);
        }
        listView.setLayoutParams(params);
    }

    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> zhunJiaCheXingBeans) {
        // Replaces the list that the next popup reads; an existing selection in
        // zhunJiaCheXingBrand is not reset.
        mZJCXlist = zhunJiaCheXingBeans;
    }
    /**
     * 时间选择器
     *
     * @param title   显示标题
     * @param textView 显示时间空间
     */
    public void setTimeSelect(final String title, TextView textView) {
        //时间选择器
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
                String time = sf.format(date);
                textView.setText(time);
            }
        })
                .setLayoutRes(R.layout.dialog_time_select, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final LinearLayout dialog_date_lin = (LinearLayout) v.findViewById(R.id.dialog_date_lin);
                        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
                        TextView tv_sure = (TextView) v.findViewById(R.id.tv_sure);
                        tv_title.setText(title);
                        tv_sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // pvTime is assigned from build() before show(), so it is already
                                // set whenever this button can be tapped.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });

                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dialog_date_lin.getLayoutParams();
                        int width = getResources().getDisplayMetrics().widthPixels;
                        int height = getResources().getDisplayMetrics().heightPixels;
                        layoutParams.setMargins(20, 0, 20, 0);
                        layoutParams.width = (int) width;
                        layoutParams.height = height / 3;
                        dialog_date_lin.setLayoutParams(layoutParams);

                    }
                })
                .setOutSideCancelable(false).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(-7829368).setDividerType(WheelView.DividerType.WRAP).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(true)
                .setLineSpacingMultiplier(2.0f)
                .setItemVisibleCount(3)
                .setContentTextSize(18)
                .build();
        pvTime.show();
    }

    private void requestPermission(String phone) {
        PermissionUtil.getTelPermission(this, phone);
    }

    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;

    /**
     * Creates TakePhoto once, wrapped by TakePhotoInvocationHandler so its calls go through this
     * activity's invoke() permission check. Each call reapplies image correction and compression,
     * to at most 200000 bytes and 2999 px on the longer side.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        com.jph.takephoto.compress.CompressConfig config=new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)//压缩到的最大大小，单位B
                .setMaxPixel(2999)//图片压缩后宽、高的最大值
                .create();
        takePhoto.onEnableCompress(config,true);
        return takePhoto;
    }

    @Override
    public void takeSuccess(TResult result) {
        // If the compressed file is missing the drawable stays null, so the frame's background is
        // cleared, but the path is still stored for the chosen slot.
        Drawable drawable = null;
        if (new File(result.getImage().getCompressPath()).exists()){
            drawable = Drawable.createFromPath(result.getImage().getCompressPath());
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
            default:
                break;
        }
    }

    private void requestPermission() {
        // Asks for camera permission and opens the capture-or-gallery panel only when it is
        // granted; a refusal only shows a toast.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean agree) {
                if (agree) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Any state other than WAIT is returned straight away. For WAIT the call is kept in
        // invokeParam so onRequestPermissionsResult can resume it once the user answers.
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(AddDriverActivity.this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        com.jph.takephoto.permission.PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Capture and gallery results are delivered to TakePhoto, which then calls takeSuccess,
        // takeFail or takeCancel on this activity.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so the takePhoto field exists and its saved state is restored
        // before any later code uses it; onPhotoSelectWc uses the field directly rather than
        // getTakePhoto().
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);//保存takephoto
        super.onSaveInstanceState(outState);
    }

    /**
     * The save button takes width 0 with weight 1, filling the space that is left, with a left
     * margin of `dpLeft` dp and a fixed 16 dp right margin. Detail mode passes 16 to leave a gap
     * after cancel, and add mode passes 0.
     */
    public void setSureBtnMargin(int dpLeft) {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        mParams.setMargins(DisplayUtil.dip2px(dpLeft), 0, DisplayUtil.dip2px(16), 0);
        tv_sure.setLayoutParams(mParams);
    }

    public void setMapBottom() {
        // The panel is created once and reused, then shown on rel_all each time.
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(this,"选择相册", this);
        }
        myPhotoBottomControlPanel.show(rel_all);
    }

    @Override
    public void onPhotoSelectWc(String num) {
        // "1" captures into a new file named by the current milliseconds under the app's external
        // files temp folder, creating the folder first; "2" picks from the gallery. Any other
        // value does nothing.
        switch (num) {
            case "1":
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                //如果文件夹不存在则创建
                if (!file.getParentFile().exists()) {
                    file.getParentFile().mkdirs();
                }
                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2":
                takePhoto.onPickFromGallery();
                break;
        }
    }

    /**
     * QueryBinded___CarPresenter
     */

    @Override
    public void returnQueryBinded_CarView(List<YiBangDingCarListBean> yiBangDingCarListBeans) {
        // Replaces the whole list with the bound cars just received.
        mCarXInXiAdapter.replaceAll(yiBangDingCarListBeans);
    }

    @Override
    public void returnBindCarListView(String msg) {

    }

    @Override
    public void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> bindCarListBean) {
    }

    @Override
    public void returnUnBindCarView(String msg) {
        // After an unbind the refresh event is posted for other screens. This activity is
        // subscribed too, so onMessageEvent also requests the list, in addition to the direct
        // reload below.
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
        mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
    }

    @Override
    public void returnUnBindDriverView(String msg) {
    }

    @Override
    public void returnSearchDriverListView(SiJiListBean siJiListBean) {
    }

    @Override
    public void returAddOrEditDriverView(String AssLicenseID) {
        stopProgressDialog();
        ToastUitl.showShort("保存成功");
        // Add mode tells other screens to refresh and closes. Edit mode reloads the record, and
        // its callback puts the form back into read-only.
        if (type.equals("新增")) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new SetBean("刷新啦"));
            finish();
        } else {
            mPresenter.getDrivingLicense_GetPresenter(StaffId);
        }
    }

    @Override
    public void returnDrivingLicense_GetView(SiJiDetailsBean siJiDetailsBean) {
        stopProgressDialog();
        // Caches the record that cancel, edit, add-car and the refresh handlers read, then shows
        // it read-only.
        siJiDetailsBeans = siJiDetailsBean;
        edtNoEnable(false, siJiDetailsBean);
    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Sticky and delivered on the main thread; it reloads the bound cars only for "刷新啦" and only
     * after a record has been loaded, so add mode ignores it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBean) {
        if (setBean.getNumber().equals("刷新啦") && siJiDetailsBeans != null) {
            mPresenter.get_QueryBinded_CarPresenter("", siJiDetailsBeans.getStaffId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView, so the bus no longer delivers events to this
        // destroyed activity.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
