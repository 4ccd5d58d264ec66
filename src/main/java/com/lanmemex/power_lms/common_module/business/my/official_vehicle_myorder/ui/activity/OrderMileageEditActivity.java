/*
 * Mileage entry screen for one car order, which arrives as a JSON string in the launching Intent
 * and is parsed into a CarRecordsBean. The order state picks which stored mileage and meter photo
 * are preloaded into the form. The user can take a photo through TakePhoto (permission check,
 * capture, then takeSuccess), preview it, delete it and submit. imgpath and mlist are shared
 * between capture, preview, delete and submit. Submitting sends the state label, order id, mileage
 * and any newly captured photo to the presenter, and returnCarFlowOrder_stateView then posts a
 * refresh event and closes the screen.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.aspsine.irecyclerview.IRecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.OrderMileageContract;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model.OrderMileageModel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter.OrderMileagePresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @used: 里程数输入
 */

public class OrderMileageEditActivity extends BaseActivity<OrderMileagePresenter, OrderMileageModel> implements com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, OrderMileageContract.View, WorkBeanchAdapter.DelListener, AlertDialogUtils.DialogDataListener {
    /**
     * Raw JSON read from the "CarRecordsBeans" extra in initView; goToPage writes it under the
     * same key.
     */
    String str_CarRecordsBeans;

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.img)
    ImageView img;
    @Bind(R.id.rel_creama)
    RelativeLayout rel_creama;
    @Bind(R.id.rel_pic)
    RelativeLayout rel_pic;
    @Bind(R.id.img_camera)
    ImageView img_camera;
    @Bind(R.id.edt_licheng)
    EditText edt_licheng;
    @Bind(R.id.lin_fjfy)
    LinearLayout lin_fjfy;
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Parsed order; initView skips all preloading when parsing yields null.
     */
    CarRecordsBean carRecordsBeans = null;
    /**
     * Compressed path of a photo captured on this screen. It stays empty for a photo preloaded
     * from the order, and img_del clears it, so getSaveImage then sends no image.
     */
    String imgpath = "";
    private static final int REQUEST_CODE_CAMERA = 1;
    /**
     * Holds the last list delivered through returnFuJiaFeiYongBean.
     */
    List<FuJiaFeiYongBean> FuJiaFeiYongBean = new ArrayList<>();
    /**
     * Paths or URLs handed to the image pager for preview. takeSuccess fills it with the captured
     * photo, and the rel_pic click rebuilds it from the order's stored image.
     */
    ArrayList<String> mlist;

    /**
     * The string should be a CarRecordsBean serialized as JSON, because initView parses it back
     * with Gson.
     */
    public static void goToPage(Activity activity, String CarRecordsBean) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(activity, OrderMileageEditActivity.class);
        bundle.putString("CarRecordsBeans", CarRecordsBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 图片调用
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Kept only when the permission check answers WAIT, meaning the request is still pending.
     */
    private InvokeParam invokeParam;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_mileage;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; it must run before any mPresenter call,
        // such as the one in getSaveImage.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void stopLoading() {

    }

    /**
     * Stops the progress dialog first, so a spinner started by getSaveImage does not stay up
     * behind the error. Both buttons only dismiss the dialog.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .theme(Theme.LIGHT)
                .title("提示")
                .content(msg)
                .negativeColorRes(R.color.blue_color1)
                .negativeText("取消")
                .positiveText("确认")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, com.afollestad.materialdialogs.DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void initView() {
        str_CarRecordsBeans = getIntent().getExtras().getString("CarRecordsBeans");
        carRecordsBeans = new Gson().fromJson(str_CarRecordsBeans, CarRecordsBean.class);

        lin_fjfy.setVisibility(View.GONE);
        if (carRecordsBeans != null) {
            // Each handled state fills the box from its own mileage field and shows its own stored
            // image. Any other state leaves the box empty and the camera panel visible.
            switch (carRecordsBeans.getOrderState()) {
                case 155:
                    edt_licheng.setText(carRecordsBeans.getBeginDestinationMileage());
                    // A non-empty URL switches to the preview panel through openPic. imgpath stays
                    // empty, so submitting does not upload this stored image again.
                    if (!carRecordsBeans.getBeginDestinationMileage_Image().equals("")) {
                        openPic(carRecordsBeans.getBeginDestinationMileage_Image());
                    }
                    break;
                case 170: //开始用车,
                    edt_licheng.setText(carRecordsBeans.getBeginUseCarMileage());
                    if (!carRecordsBeans.getBeginUseCarMileage_Image().equals("")) {
                        openPic(carRecordsBeans.getBeginUseCarMileage_Image());
                    }
                    break;
                case 180://已送达
                    edt_licheng.setText(carRecordsBeans.getForwardingMileage());

                    if (!carRecordsBeans.getForwardingMileage_Image().equals("")) {
                        openPic(carRecordsBeans.getForwardingMileage_Image());
                    }
                    break;
                case 911:
                    edt_licheng.setText(carRecordsBeans.getFinishUseCarMileage());
                    if (!carRecordsBeans.getFinishUseCarMileage_Image().equals("")) {
                        openPic(carRecordsBeans.getFinishUseCarMileage_Image());
                    }
                    break;
            }
            // Preloaded text is shown bold, matching what the text watcher below does for
            // non-empty input.
            Typeface typeface = Typeface.defaultFromStyle(Typeface.BOLD);
            edt_licheng.setTypeface(typeface);
        }

        edt_licheng.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Bold while there is any text and normal when the box is empty, for example after
                // the user deletes every digit.
                if (s.length() > 0) {
                    Typeface tf = Typeface.defaultFromStyle(Typeface.BOLD);
                    edt_licheng.setTypeface(tf);
                } else {
                    Typeface tf = Typeface.defaultFromStyle(Typeface.NORMAL);
                    edt_licheng.setTypeface(tf);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


        titleBarTitle.setText("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TakePhoto is created and given the saved state before the base onCreate runs, so the
        // takePhoto field is set before the screen can start a capture.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending capture details in outState alongside the activity's
        // own state.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards camera results to TakePhoto, which reports back through takeSuccess, takeFail
        // or takeCancel, since this activity was passed to it as the result listener.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 获取TakePhoto实例
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        // Created once and wrapped by TakePhotoInvocationHandler with this activity, so permission
        // checks for TakePhoto calls go through invoke below.
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        // Compression and image correction are set again on every call. With compression on, the
        // result carries the compress path that takeSuccess stores in imgpath.
        com.jph.takephoto.compress.CompressConfig compressConfig = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        takePhoto.onEnableCompress(compressConfig, true);
        return takePhoto;
    }

    /**
     * 授权回调
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission needed by the TakePhoto method being invoked and returns the
        // result to the library.
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    // 拍照
    private void requestPermission() {
        // The camera opens only after PermissionUtil reports the camera permission granted;
        // otherwise a toast is shown and nothing else changes.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isSelect) {
                if (isSelect) {
                    startCamera();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    public void startCamera() {
        // Each capture goes to a new timestamp-named .jpg under the app's external files dir in
        // temp. The parent folder is created first because the camera cannot write into a missing
        // directory.
        File file = new File(this.getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri imageUri = Uri.fromFile(file);
        //哪个页面用了takePhoto，并实现了TakeResultListener接口,
        //在这个方法中可以直接给对象赋值
        takePhoto.onPickFromCapture(imageUri);
    }

    @OnClick({R.id.tv_submit, R.id.img_del, R.id.title_bar_back, R.id.rel_creama, R.id.rel_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clearing imgpath means the next submit sends an empty image array, and the camera
            // panel is shown again.
            case R.id.img_del://关闭
                if (null != mlist) {
                    imgpath = "";
                    mlist.remove(mlist);
                }
                rel_creama.setVisibility(View.VISIBLE);
                rel_pic.setVisibility(View.GONE);
                break;
            case R.id.rel_creama:
                requestPermission();
                break;
            case R.id.rel_pic:
                // With no new local photo, the preview list is rebuilt from the stored image URL
                // for the current state; after a capture, the list set by takeSuccess is used as
                // is.
                if (imgpath == null || imgpath.equals("")) {
                    mlist = new ArrayList<>();
                    switch (carRecordsBeans.getOrderState()) {
                        case 155:
                            if (!carRecordsBeans.getBeginDestinationMileage_Image().equals("")) {
                                mlist.add(carRecordsBeans.getBeginDestinationMileage_Image());
                            }
                            break;
                        case 170: //开始用车,
                            if (!carRecordsBeans.getBeginUseCarMileage_Image().equals("")) {
                                mlist.add(carRecordsBeans.getBeginUseCarMileage_Image());
                            }
                            break;
                        case 180://已送达
                            if (!carRecordsBeans.getForwardingMileage_Image().equals("")) {
                                mlist.add(carRecordsBeans.getForwardingMileage_Image());
                            }
                            break;
                        case 911:
                            if (!carRecordsBeans.getFinishUseCarMileage_Image().equals("")) {
                                mlist.add(carRecordsBeans.getFinishUseCarMileage_Image());
                            }
                            break;
                    }
                }

                // An empty list, for example when the state has no stored image, opens nothing.
                if (mlist.size() > 0) {
                    //多张图片预览
                    BigImagePagerActivity.startImagePagerActivity(this, mlist, 0);
                }
                break;
            case R.id.tv_submit:
                // The check runs on trimmed text, so input made only of spaces counts as empty.
                if (edt_licheng.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入当前里程。");
                } else {
                    if (edt_licheng.getText().toString().trim().length() > 0) {
                        // The state chooses the label passed to getSaveImage; for any other state
                        // no request is made and no spinner starts.
                        switch (carRecordsBeans.getOrderState()) {
                            case 155:
                                getSaveImage("前往目的地");
                                break;
                            case 170: //开始用车,
                                getSaveImage("开始出发");

                                break;
                            case 180://已送达
                                getSaveImage("已送达");
                                break;
                            case 911:
                                getSaveImage("结束用车");
                                break;

                        }
                    } else {//避免出现异常
                        ToastUtil.showToast("里程数值异常，请核对后再提交!");

                    }

                }
                break;
            case R.id.title_bar_back:
                this.finish();
                break;

        }


    }


    public void getSaveImage(String type) {
        JsonArray array_img = new JsonArray();
        if (!imgpath.equals("") && !imgpath.contains("http://")) {
            JsonObject obj = new JsonObject();
            obj.addProperty("OrderId", carRecordsBeans.getOrderId());
            obj.addProperty("MileageImageType", "10");
            obj.addProperty("MarkImageSort", 0);
            obj.addProperty("FileBase64", ImageUtil.createBase64(imgpath));
            // The format comes from the text after the last dot, so "/x/temp/123.jpg" gives "jpg"
            // and "data:image/jpg".
            String pic_type = imgpath.substring(imgpath.lastIndexOf(".") + 1, imgpath.length());
            obj.addProperty("FileBaseFormat", "data:image/" + pic_type);
            array_img.add(obj);
        }

        // Started on the UI thread and skipped while the activity is finishing. The dialog is
        // closed by showErrorTip on failure or by returnCarFlowOrder_stateView on success.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing())
                    startProgressDialog();
            }
        });
        // Passes the trimmed mileage text exactly as shown in the box.
        mPresenter.getCarFlowOrder_statePresenter(type, carRecordsBeans.getOrderId(), edt_licheng.getText().toString().trim(), array_img, null, false, false);

    }


    //拍照结果
    @Override
    public void takeSuccess(TResult result) {
        // The compressed file is what gets uploaded, while the original path is used for display
        // and preview.
        imgpath = result.getImage().getCompressPath();
        String imgUrl = result.getImage().getOriginalPath();
        GlideUtils.displayAdd(this, img_camera, imgUrl);

        // Replaces any earlier list, so the preview shows only the newest capture.
        mlist = new ArrayList<>();
        mlist.add(imgUrl);
        rel_creama.setVisibility(View.GONE);
        rel_pic.setVisibility(View.VISIBLE);

    }

    /**
     * Failure and cancel leave the panels and imgpath as they were.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }


    /**
     * Shows the image in the preview panel and hides the camera panel, the reverse of what img_del
     * does.
     */
    public void openPic(String url) {
        GlideUtils.displayAdd(this, img_camera, url);
        rel_creama.setVisibility(View.GONE);
        rel_pic.setVisibility(View.VISIBLE);
    }

    @Override
    public void del(String date, int oid) {

    }


    @Override
    public void returnCarFlowOrder_stateView(String type) {
        // Subscribers of this event refresh the order details before this screen closes itself.
        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyOrderBean.OrderMarkListBean("刷新详情"));
        stopProgressDialog();
        this.finish();
    }

    @Override
    public void returnOrderMarkAddBean(String OrderMarkAddBean) {
    }

    @Override
    public void returnCarFlowOrderCostBean(CarFlowOrderCostBean carFlowOrderCostBean) {
    }

    @Override
    public void returnFuJiaFeiYongBean(List<FuJiaFeiYongBean> fuJiaFeiYongBean) {
        // Replaces the stored list with the one the presenter delivered.
        FuJiaFeiYongBean = fuJiaFeiYongBean;
    }

    @Override
    public void ondialogwc(String names, String ids, String type) {
    }

}
