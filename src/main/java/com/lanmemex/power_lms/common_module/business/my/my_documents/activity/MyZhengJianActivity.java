/*
 * Displays a person's name and phone with the record from getDrivingLicense() and two vehicle
 * lists, and lets the user add or edit that record and its two photos. initView reads the intent
 * extras and asks the presenter for the details and the class list. returnDetailsBDView then
 * renders the read-only view (setDetails) or the editable form (setEditDetails) from
 * mmyZhengJianDetailsBean. Saving validates two selectors, passes both photo paths through
 * ImageUtil.createBase64 and calls the presenter; returnSaveBDView then either chains a staff-info
 * submit that closes the screen or reloads the details. Photos pass through a permission check, a
 * bottom panel and TakePhoto into takeSuccess, with photoTag choosing the slot.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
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

import androidx.recyclerview.widget.GridLayoutManager;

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
import com.lanmemex.power_lms.common_module.business.my.my_documents.adapter.MyZhengJianDetailsCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;
import com.lanmemex.power_lms.common_module.business.my.my_documents.model.MyZhengJianModel;
import com.lanmemex.power_lms.common_module.business.my.my_documents.presenters.MyZhengJianPresenter;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.MyPhotoBottomControlPanel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the presenter's View and as the listener for TakePhoto results, its permission hook and
 * the photo panel. All of these callbacks land on this one instance and share its fields.
 */
public class MyZhengJianActivity extends BaseActivity<MyZhengJianPresenter, MyZhengJianModel> implements MyZhengJianContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {
    /**
     * Class list from the presenter, replaced whole by returnCarClassListView. popwindow reads it,
     * so a popup opened before that callback arrives has no items.
     */
    List<ZhunJiaCheXingBean> mZJCXlist = new ArrayList<>();
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_xm_nr)
    TextView tvXmNr;
    @Bind(R.id.tv_sjh)
    TextView tvSjh;
    @Bind(R.id.tv_sure)
    TextView tvSure;
    @Bind(R.id.tv_tianjia)
    TextView tvTianjia;
    @Bind(R.id.lin_no_data)
    LinearLayout linNoData;
    @Bind(R.id.lin_details)
    LinearLayout lin_details;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @Bind(R.id.rel_add)
    RelativeLayout rel_add;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.tv_sel_zjcx)
    TextView tv_sel_zjcx;
    @Bind(R.id.tv_sel_cclzrq)
    TextView tv_sel_cclzrq;
    @Bind(R.id.edt_jszh)
    EditText edt_jszh;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.tv_pz1)
    TextView tv_pz1;
    @Bind(R.id.tv_pz2)
    TextView tv_pz2;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.img_pz1_close)
    ImageView img_pz1_close;
    @Bind(R.id.img_pz2_close)
    ImageView img_pz2_close;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.irc_gxcl)
    IRecyclerView irc_gxcl;
    @Bind(R.id.irc_zycl)
    IRecyclerView irc_zycl;
    @Bind(R.id.lin_jsz_details)
    LinearLayout lin_jsz_details;
    @Bind(R.id.tv_jsz)
    TextView tv_jsz;
    @Bind(R.id.tv_gxcl)
    TextView tv_gxcl;
    @Bind(R.id.tv_zycl)
    TextView tv_zycl;
    @Bind(R.id.lin_add_siji_all)
    LinearLayout lin_add_siji_all;
    @Bind(R.id.lin_addzhengjian)
    LinearLayout lin_addzhengjian;
    @Bind(R.id.lin_zycl)
    LinearLayout lin_zycl;
    @Bind(R.id.lin_xinzeng)
    LinearLayout lin_xinzeng;
    /**
     * A new popup is made on every popwindow call, and the finish and cancel handlers dismiss
     * whichever one is current.
     */
    PopupWindow selPopupWindow;
    /**
     * Adapter for the self-owned car list, rebuilt by setDetails and setEditDetails only when the
     * details hold a licence record. The iv_right and tv_cancle branches of onClick switch its
     * select mode, so they rely on it having been built.
     */
    MyZhengJianDetailsCarAdapter myZhengJianDetailsCarAdapter2;
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Latest details from the presenter, stored even when null. The fra/fra2 clicks and both
     * render methods read it, so they assume a details response has arrived.
     */
    MyZhengJianDetailsBean mmyZhengJianDetailsBean;
    /**
     * Photo references copied from the loaded record in setDetails/setEditDetails. They are sent
     * back unchanged on save next to the newly encoded photos, and stay empty when a record is
     * added from scratch.
     */
    private String LicenseImage1 = "";
    private String LicenseImage2 = "";
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Selected index and item in the class popup. Both survive between popups, so reopening
     * highlights the last pick; zhunJiaCheXingData defaults them to the first item when nothing
     * has been chosen yet.
     */
    private int zhunJiaCheXingPosition = 0;
    private CarPlateTypeListBean zhunJiaCheXingBrand;
    /**
     * Kept in a field so the dialog's own confirm button, set up inside customLayout, can reach
     * the picker that contains it.
     */
    com.bigkoo.pickerview.view.TimePickerView pvTime = null;
    /**
     * Which photo slot the next TakePhoto result fills: 1 for fra/mCarImg1, 2 for fra2/mCarImg2.
     * onClick sets it before the permission request starts.
     */
    int photoTag = 1;
    /**
     * Local file paths of the compressed photos from takeSuccess. Each stays empty until a photo
     * is taken for that slot, and both are read only when building the save request.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    /**
     * Entry mode from the intent. onClick and the render methods compare it with "我的" and "个人信息"
     * to pick button text, view mode and what happens after a save.
     */
    private String type;
    private String CompanyId = "";
    private int IsDriver = 0;
    private int IsHasDriverLicense = 0;
    /**
     * Result of the edit-module check in initView; setDetails shows iv_right only when it is true.
     */
    boolean isEdit;

    /**
     * Starts this screen. The four extra keys must match the names read in initView, and
     * IsDriver/IsHasDriverLicense are passed on unchanged to the staff-info submit.
     */
    public static void goToPage(Activity activity, String type, String CompanyId, int IsDriver, int IsHasDriverLicense) {
        Intent aintent = new Intent(activity, MyZhengJianActivity.class);
        aintent.putExtra("type", type);
        aintent.putExtra("CompanyId", CompanyId);
        aintent.putExtra("IsDriver", IsDriver);
        aintent.putExtra("IsHasDriverLicense", IsHasDriverLicense);
        activity.startActivity(aintent);
    }

    /**
     * Single click handler for every id wired in the binder, with the sources told apart by view
     * id.
     */
    @OnClick({R.id.title_bar_back, R.id.tv_sel_zjcx, R.id.tv_sel_cclzrq, R.id.iv_right, R.id.tv_cancle, R.id.lin_addzhengjian,
            R.id.tv_pz1, R.id.tv_pz2, R.id.fra2, R.id.fra, R.id.img_pz1_close, R.id.img_pz2_close, R.id.tv_jsz, R.id.tv_gxcl, R.id.tv_zycl, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // Only the class and first-issue-date selectors are required; the number field and
                // the photos may be empty. Each check returns early with a toast, before any
                // progress dialog is opened.
                if (tv_sel_zjcx.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择准驾车型");
                    return;
                }
                if (tv_sel_cclzrq.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择初次领证日期");
                    return;
                }
                // The dialog is closed in returnSaveBDView on success or in showErrorTip on
                // failure.
                startProgressDialog();
                // Both photo objects are always built and sent, each from its own mCarImg path
                // with a fixed png data prefix, whether or not a new photo was taken in this
                // session.
                JsonObject image1 = new JsonObject();
                image1.addProperty("FileBase64", ImageUtil.createBase64(mCarImg1));
                image1.addProperty("FileBaseFormat", "data:image/png");
                JsonObject image2 = new JsonObject();
                image2.addProperty("FileBase64", ImageUtil.createBase64(mCarImg2));
                image2.addProperty("FileBaseFormat", "data:image/png");
                mPresenter.getSaveBDPresenter(tv_sel_zjcx.getText().toString().trim(), tv_sel_cclzrq.getText().toString().trim(),
                        edt_jszh.getText().toString().trim(), LicenseImage1, LicenseImage2, image1, image2);
                break;
            // Opens an empty add form. Cancel is hidden, so setSureBtnMargin(0) drops the left
            // margin and the confirm button fills the row alone.
            case R.id.lin_addzhengjian:
                linNoData.setVisibility(View.GONE);
                rel_add.setVisibility(View.VISIBLE);
                lin_details.setVisibility(View.GONE);
                tv_cancle.setVisibility(View.GONE);
                setSureBtnMargin(0);
                // The label choice keys on "个人信息" here, while setEditDetails keys on "我的". Keep
                // both tests in mind when adding a mode.
                if (type.equals("个人信息")) {
                    tvSure.setText("提交");
                } else {
                    tvSure.setText("保存");
                }
                break;
            // Switches from read-only to the edit form and turns off the car list's select mode.
            // The adapter must already exist, which needs a loaded record.
            case R.id.iv_right:
                setEditDetails();
                myZhengJianDetailsCarAdapter2.setSelectMode(false);
                myZhengJianDetailsCarAdapter2.notifyDataSetChanged();
                break;
            // Returns to the read-only view by refilling every field from mmyZhengJianDetailsBean,
            // which overwrites text typed since iv_right was pressed. It then turns select mode
            // back on.
            case R.id.tv_cancle:
                setDetails();
                myZhengJianDetailsCarAdapter2.setSelectMode(true);
                myZhengJianDetailsCarAdapter2.notifyDataSetChanged();
                break;
            case R.id.tv_sel_zjcx:
                popwindow();
                break;
            case R.id.tv_sel_cclzrq:
                // Passes the current text so the picker opens on the date already shown, or on
                // today when the text is empty.
                String cejlsrq = tv_sel_cclzrq.getText().toString().trim();
                setTimeSelect("初次领证日期", tv_sel_cclzrq, cejlsrq);
                break;
            case R.id.tv_pz1:
            case R.id.tv_pz2:
                // Both photo prompts share this path. The tag is set before requestPermission
                // because takeSuccess reads it only when the result arrives later.
                photoTag = view.getId() == R.id.tv_pz1 ? 1 : 2;
                requestPermission();
                break;
            // Resets slot 1 to the placeholder and shows the take-photo prompt again; the close
            // icon stays hidden until a new photo is set.
            case R.id.img_pz1_close:
                tv_pz1.setVisibility(View.VISIBLE);
                img_pz1_close.setVisibility(View.GONE);
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                break;
            case R.id.img_pz2_close:
                tv_pz2.setVisibility(View.VISIBLE);
                img_pz2_close.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                break;
            // The three section headers each toggle their body and swap the arrow icon. isShown is
            // false when an ancestor is hidden too, and in that case a click makes the body
            // VISIBLE.
            case R.id.tv_jsz:
                if (lin_jsz_details.isShown()) {
                    setIcon(tv_jsz, R.mipmap.icon_right_gray);
                    lin_jsz_details.setVisibility(View.GONE);
                } else {
                    setIcon(tv_jsz, R.mipmap.icon_bottom_gray);
                    lin_jsz_details.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_gxcl:
                if (irc_gxcl.isShown()) {
                    setIcon(tv_gxcl, R.mipmap.icon_right_gray);
                    irc_gxcl.setVisibility(View.GONE);
                } else {
                    setIcon(tv_gxcl, R.mipmap.icon_bottom_gray);
                    irc_gxcl.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_zycl:
                if (irc_zycl.isShown()) {
                    setIcon(tv_zycl, R.mipmap.icon_right_gray);
                    irc_zycl.setVisibility(View.GONE);
                } else {
                    setIcon(tv_zycl, R.mipmap.icon_bottom_gray);
                    irc_zycl.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the viewer on the record's non-empty image references, starting at index 0 for
            // the front frame and 1 for the back frame. Nothing happens when the record has no
            // licence part.
            case R.id.fra:
                if (mmyZhengJianDetailsBean.getDrivingLicense() != null) {
                    ArrayList<String> imgaes = new ArrayList<>();
                    if (!mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1().equals("")) {
                        imgaes.add(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2().equals("")) {
                        imgaes.add(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2());
                    }
                    // When both references are empty the list is empty, so a toast is shown
                    // instead of the viewer.
                    if (imgaes.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                        return;
                    }
                    BigImagePagerActivity.startImagePagerActivity(MyZhengJianActivity.this, imgaes, 0);
                }
                break;
            case R.id.fra2:
                if (mmyZhengJianDetailsBean.getDrivingLicense() != null) {
                    ArrayList<String> imgaes2 = new ArrayList<>();
                    if (!mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1().equals("")) {
                        imgaes2.add(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1());
                    }
                    if (!mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2().equals("")) {
                        imgaes2.add(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2());
                    }
                    if (imgaes2.size() == 0) {
                        ToastUtil.showToast("暂无图片");
                        return;
                    }
                    BigImagePagerActivity.startImagePagerActivity(MyZhengJianActivity.this, imgaes2, 1);
                }
                break;
        }
    }

    /**
     * Closes the progress dialog opened by save or delete, so a failed request does not leave it
     * on screen.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_zhengjian;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Reads the extras first, since later callbacks compare type and pass CompanyId and the two
     * flags on. The two presenter requests return through returnDetailsBDView and
     * returnCarClassListView.
     */
    @Override
    public void initView() {
        titleBarTitle.setText("我的证件");
        type = getIntent().getStringExtra("type");
        CompanyId = getIntent().getStringExtra("CompanyId");
        IsDriver = getIntent().getIntExtra("IsDriver", 0);
        IsHasDriverLicense = getIntent().getIntExtra("IsHasDriverLicense", 0);
        // setFlags replaces every paint flag with the underline flag alone, rather than adding it
        // to the existing ones.
        tvTianjia.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Each two-argument moduleIsExist call is handed a view along with a module name, while
        // the one-argument call returns the flag kept in isEdit.
        PurviewUtil.moduleIsExist("我的证件-新增", lin_addzhengjian);
        isEdit = PurviewUtil.moduleIsExist("我的证件-编辑");
        PurviewUtil.moduleIsExist("我的证件-查看", lin_xinzeng);
        PurviewUtil.moduleIsExist("我的证件-自有车辆", lin_zycl);
        mPresenter.getDetailsBDPresenter();
        mPresenter.getCarClassListPresenter();
    }

    /**
     * Called by TakePhoto after compression. A Drawable is made only when the compressed file
     * exists; otherwise d stays null and the slot's background is cleared. Example: photoTag 2
     * stores the path in mCarImg2, sets the image on fra2, hides tv_pz2 and shows img_pz2_close.
     */
    @Override
    public void takeSuccess(TResult result) {
        Drawable d = null;
        String tes = result.getImage().getCompressPath();
        File file = new File(tes);
        if (file.exists()) {
            d = Drawable.createFromPath(tes);
        }
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getCompressPath();
                fra.setBackground(d);
                tv_pz1.setVisibility(View.GONE);
                img_pz1_close.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getCompressPath();
                fra2.setBackground(d);
                tv_pz2.setVisibility(View.GONE);
                img_pz2_close.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The panel is created once and reused, shown against lin_all. The user's choice comes back
     * through onPhotoSelectWc.
     */
    public void setMapBottom() {
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(MyZhengJianActivity.this, "选择相册", this);
        }
        myPhotoBottomControlPanel.show(lin_all);
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Permission hook used by the TakePhoto proxy built in getTakePhoto. When the check returns
     * WAIT, the request is kept in invokeParam.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    private InvokeParam invokeParam;

    /**
     * TakePhoto must see the result first, since that is what leads to takeSuccess for camera and
     * gallery picks.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Wraps TakePhotoImpl once in the permission proxy so its calls go through invoke. Every call
     * reapplies image correction and compression, with a size cap of 200000 and a pixel cap of
     * 2999, so the options hold however the instance is reached.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig limit = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        takePhoto.onEnableCompress(limit, true);
        return takePhoto;
    }

    /**
     * Runs before super.onCreate so the takePhoto field exists and restores its state before the
     * rest of the screen starts. onPhotoSelectWc uses that field directly.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * Lets TakePhoto save its pending state, so a result that arrives after the activity is
     * recreated can still be handled.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Builds the class popup. It fills the list before sizing it, because setListViewHeight reads
     * the adapter that zhunJiaCheXingData sets. The background alpha of 40 out of 255 leaves the
     * area behind visible, and the popup drops below the title bar shifted up 10 pixels.
     */
    public void popwindow() {
        View view = LinearLayout.inflate(MyZhengJianActivity.this, R.layout.popwindow_addcar_carleixingsel_list, null);
        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView mRecyclerView = view.findViewById(R.id.recycler_view);
        RelativeLayout my_layout = view.findViewById(R.id.my_layout);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_wc = view.findViewById(R.id.tv_wc);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        my_layout.getBackground().setAlpha(40);
        zhunJiaCheXingData(mRecyclerView);
        tv_title.setText("准驾车型");
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finish copies the selected item's name into tv_sel_zjcx. With no selection,
                // which happens when the class list is empty, it shows a toast; the popup closes
                // either way.
                if (zhunJiaCheXingBrand != null) {
                    tv_sel_zjcx.setText(zhunJiaCheXingBrand.getName());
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
        setListViewHeight(mRecyclerView, 10);
        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(title_bar_layout, 0, -10);
    }

    /**
     * Sets height to first row height × min(count, size). Example: with rows 48px tall, 4 items
     * give 192px, while 15 items with size 10 give 480px and the rest scroll. With no adapter,
     * nothing changes.
     */
    private void setListViewHeight(ListView listView, int size) {
        /** 获取ListView对应的Adapter */
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 以第一个子项的高度作为每行的高度
        View listItem = listAdapter.getView(0, null, listView);
        // measure(0, 0) passes UNSPECIFIED specs, so the row reports its natural height.
        listItem.measure(0, 0);
        int itemHeight = listItem.getMeasuredHeight();
        LinearLayout.LayoutParams params = null;
        if (listAdapter.getCount() < size) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * listAdapter.getCount());
        } else if (listAdapter.getCount() >= size) {
            params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight * size);
        }
        // These are LinearLayout params, so they apply as intended only while the list's parent in
        // that layout is a LinearLayout.
        listView.setLayoutParams(params);
    }

    /**
     * Converts each class bean into a CarPlateTypeListBean holding its name and its sort value as
     * text. Tapping a row only records the item and position; the popup's finish button applies
     * them. With an empty list no adapter is set and the selection stays unchanged.
     */
    private void zhunJiaCheXingData(ListView mRecyclerView) {
        List<CarPlateTypeListBean> daizhifus = new ArrayList<>();
        for (ZhunJiaCheXingBean z :
                mZJCXlist) {
            CarPlateTypeListBean carPlateTypeListBean = new CarPlateTypeListBean(z.getName(), String.valueOf(z.getSort()));
            daizhifus.add(carPlateTypeListBean);
        }
        if (daizhifus.size() > 0) {
            if (zhunJiaCheXingBrand == null) {
                zhunJiaCheXingBrand = daizhifus.get(0);
                zhunJiaCheXingPosition = 0;
            }
            NeedCarTabTypeAdapter2 awaitPayAdapter = new NeedCarTabTypeAdapter2(MyZhengJianActivity.this, daizhifus, zhunJiaCheXingPosition, "准驾车型");
            mRecyclerView.setAdapter(awaitPayAdapter);
            awaitPayAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean item, int position) {
                    zhunJiaCheXingBrand = item;
                    zhunJiaCheXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean item) {

                }
            });
        }
    }

    /**
     * Shows a date picker with a custom layout. Existing text must be yyyy-MM-dd, and its month
     * part is reduced by one because Calendar months count from 0, so "03" becomes index 2.
     */
    private void setTimeSelect(String title, final TextView textView, String text) {
        //时间选择器
        //默认选择当天时间
        Calendar calendar = Calendar.getInstance();
        //已有日期时显示该日期
        if (!text.equals("")) {
            calendar.set(Calendar.YEAR, Integer.valueOf(text.split("-")[0]));
            calendar.set(Calendar.MONTH, Integer.valueOf(text.split("-")[1]) - 1);
            calendar.set(Calendar.DAY_OF_MONTH, Integer.valueOf(text.split("-")[2]));
        }
        // The builder chain shows only the year, month and day wheels with three rows visible,
        // starts at calendar, and ignores touches outside the dialog.
        pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes the date back in the same yyyy-MM-dd format this method parses, so
                // reopening lands on the chosen date.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                textView.setText(sdf.format(date));
            }
        }).setLayoutRes(R.layout.dialog_time_select, new com.bigkoo.pickerview.listener.CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout dialog_date_lin = (LinearLayout) v.findViewById(R.id.dialog_date_lin);

                TextView tv_title = v.findViewById(R.id.tv_title);
                TextView tv_sure = v.findViewById(R.id.tv_sure);

                tv_title.setText(title);

                // The custom confirm button calls returnData, which triggers onTimeSelect, and
                // only then dismisses.
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvTime.returnData();
                        pvTime.dismiss();
                    }
                });

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dialog_date_lin.getLayoutParams();
                //以下参数可以根据屏幕尺寸修改
                int width = getResources().getDisplayMetrics().widthPixels;
                int height = getResources().getDisplayMetrics().heightPixels;

                params.setMargins(20, 0, 20, 0);
                params.width = width;
                params.height = height / 3;
                dialog_date_lin.setLayoutParams(params);
            }
        }).setOutSideCancelable(false).setType(new boolean[]{true, true, true, false, false, false}).setLabel("", "", "", "", "", "")
                .setDividerColor(Color.GRAY).setDividerType(WheelView.DividerType.WRAP).setTextXOffset(0, 0, 0, 0, 0, 0).isCenterLabel(true).setLineSpacingMultiplier(2.0F).setItemVisibleCount(3).setContentTextSize(18).setDate(calendar).build();

        pvTime.show();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Replaces the class list; the change takes effect the next time the popup is built.
     */
    @Override
    public void returnCarClassListView(List<ZhunJiaCheXingBean> success) {
        mZJCXlist = success;
    }

    /**
     * Closes the save dialog. In a "个人信息" mode it opens a new one and submits the staff info with
     * the extras from goToPage, ending in returnBusinessStaffAdd. Other modes show a toast and
     * reload the details, which re-renders the screen.
     */
    @Override
    public void returnSaveBDView(String success) {
        stopProgressDialog();
        if (type.contains("个人信息")) {
            startProgressDialog();
            mPresenter.PostStaffInfo_Submit_V2Presenter(CompanyId, IsDriver, IsHasDriverLicense);
        } else {
            ToastUtil.showToast("提交成功");
            mPresenter.getDetailsBDPresenter();
        }
    }

    /**
     * A null response changes no views but still replaces mmyZhengJianDetailsBean. A response with
     * no licence part shows the empty state. Otherwise "我的" opens the read-only view with delete
     * select mode on, and every other mode opens the edit form.
     */
    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean success) {
        mmyZhengJianDetailsBean = success;
        if (success != null) {
            tvXmNr.setText(success.getName());
            tvSjh.setText(mmyZhengJianDetailsBean.getPhone());
            if (success.getDrivingLicense() == null) {
                linNoData.setVisibility(View.VISIBLE);
                rel_add.setVisibility(View.GONE);
            } else {
                linNoData.setVisibility(View.GONE);
                if (type.equals("我的")) {
                    setDetails();
                    myZhengJianDetailsCarAdapter2.setSelectMode(true);
                    myZhengJianDetailsCarAdapter2.notifyDataSetChanged();
                } else {
                    setEditDetails();
                }

            }
        }
    }

    /**
     * After a delete, reloads the details so both car lists are rebuilt from fresh data.
     */
    @Override
    public void returnDeleteBDView(String success) {
        stopProgressDialog();
        ToastUtil.showToast("删除成功");
        mPresenter.getDetailsBDPresenter();
    }

    /**
     * Last step of the save chain for the "个人信息" mode: show a toast, close the dialog and leave
     * the screen.
     */
    @Override
    public void returnBusinessStaffAdd(String success) {
        ToastUtil.showToast("提交成功");
        stopProgressDialog();
        finish();
    }

    /**
     * 设置右侧图标，image 为 -1 时去掉图标并禁用点击
     */
    public void setIcon(TextView tv, int image) {
        if (image != -1) {
            //获取一张图片并调整成合适的尺寸
            Drawable icon = getResources().getDrawable(image);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            //把合适尺寸的图片放到相应的位置
            tv.setCompoundDrawables(null, null, icon, null);
            tv.setClickable(true);
            tv.setEnabled(true);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
            tv.setClickable(false);
            tv.setEnabled(false);
        }
    }

    /**
     * Enables or disables editing and clicks on the field together.
     */
    public void setClick(EditText et, boolean is) {
        et.setEnabled(is);
        et.setClickable(is);
    }

    /**
     * Puts the page into the edit form: cancel visible and confirm margin 16. When a licence
     * record exists, it also fills the fields, turns on the selector arrows and loads each photo.
     * An empty photo reference shows the placeholder and prompt; otherwise Glide loads the image
     * asynchronously and either sets it with the close icon or falls back to the placeholder on
     * failure.
     */
    public void setEditDetails() {
        iv_right.setVisibility(View.GONE);
        lin_bottom.setVisibility(View.VISIBLE);
        tv_cancle.setVisibility(View.VISIBLE);
        setSureBtnMargin(16);
        if (type.equals("我的")) {
            tvSure.setText("保存");
        } else {
            tvSure.setText("提交");
        }
        tv_cancle.setText("取消");
        rel_add.setVisibility(View.VISIBLE);
        lin_details.setVisibility(View.VISIBLE);
        if (mmyZhengJianDetailsBean.getDrivingLicense() != null) {
            setIcon(tv_sel_zjcx, R.mipmap.icon_right_gray);
            setIcon(tv_sel_cclzrq, R.mipmap.icon_right_gray);
            setClick(edt_jszh, true);
            tv_sel_zjcx.setText(mmyZhengJianDetailsBean.getDrivingLicense().getCarClass());
            tv_sel_cclzrq.setText(mmyZhengJianDetailsBean.getDrivingLicense().getDateOfFirstIssueFormat());
            edt_jszh.setText(mmyZhengJianDetailsBean.getDrivingLicense().getDrivingLicenseID());
            LicenseImage1 = mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1();
            LicenseImage2 = mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2();
            if (mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1().equals("")) {
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                tv_pz1.setVisibility(View.VISIBLE);
                img_pz1_close.setVisibility(View.GONE);
            } else {
                com.bumptech.glide.Glide.with(MyZhengJianActivity.this).load(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1()).asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                                  //图片加载失败的处理方式
                                  @Override
                                  public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                      super.onLoadFailed(e, errorDrawable);
                                      fra.setBackgroundResource(R.mipmap.new_jsz_zy);
                                      tv_pz1.setVisibility(View.VISIBLE);
                                      img_pz1_close.setVisibility(View.GONE);

                                  }

                                  @Override
                                  public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                      //成功则填入数据
                                      Drawable front = new BitmapDrawable(resource);
                                      // setBackground exists from API 16 (JELLY_BEAN); on older
                                      // versions the slot keeps its previous look.
                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                          fra.setBackground(front);
                                          tv_pz1.setVisibility(View.GONE);
                                          img_pz1_close.setVisibility(View.VISIBLE);
                                      }
                                  }
                              }
                        );
            }
            img_pz2_close.setVisibility(View.VISIBLE);
            if (mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2().equals("")) {
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                tv_pz2.setVisibility(View.VISIBLE);
                img_pz2_close.setVisibility(View.GONE);
            } else {
                com.bumptech.glide.Glide.with(MyZhengJianActivity.this).load(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2()).asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                                  @Override
                                  public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                      super.onLoadFailed(e, errorDrawable);
                                      fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
                                      tv_pz2.setVisibility(View.VISIBLE);
                                      img_pz2_close.setVisibility(View.GONE);

                                  }

                                  @Override
                                  public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                      //成功则填入数据
                                      Drawable front = new BitmapDrawable(resource);
                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                          fra2.setBackground(front);
                                          tv_pz2.setVisibility(View.GONE);
                                          img_pz2_close.setVisibility(View.VISIBLE);
                                      }
                                  }
                              }
                        );
            }
            // A fixed size and no nested scrolling let both lists scroll as part of the outer
            // page.
            irc_gxcl.setHasFixedSize(true);
            irc_gxcl.setNestedScrollingEnabled(false);
            irc_zycl.setHasFixedSize(true);
            irc_zycl.setNestedScrollingEnabled(false);

            // Shared cars use the adapter with no listener. Self-owned cars are copied into
            // SharedCarsBean so the same adapter class can show them with a delete listener.
            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<MyZhengJianDetailsBean.SharedCarsBean> adapter1 = new MyZhengJianDetailsCarAdapter(MyZhengJianActivity.this, R.layout.activity_zhengjian_car_gongxiang_item, mmyZhengJianDetailsBean.getSharedCars(), null);
            adapter1.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            irc_gxcl.setLayoutManager(new GridLayoutManager(MyZhengJianActivity.this, 1));
            irc_gxcl.setAdapter(adapter1);
            List<MyZhengJianDetailsBean.SharedCarsBean> zylist = new ArrayList<>();
            for (MyZhengJianDetailsBean.SelfCarsBean zjbd :
                    mmyZhengJianDetailsBean.getSelfCars()) {
                zylist.add(new MyZhengJianDetailsBean.SharedCarsBean(zjbd.getCarId(), zjbd.getPlateNumber(),
                        zjbd.getCarStyleName(),
                        zjbd.getCarStyleLevelName(),
                        zjbd.getCarBrand(),
                        zjbd.getCheLiangXingHao(),
                        zjbd.getCompanyName()));
            }
            myZhengJianDetailsCarAdapter2 = new MyZhengJianDetailsCarAdapter(MyZhengJianActivity.this, R.layout.activity_zhengjian_car_ziyou_item, zylist, new MyZhengJianDetailsCarAdapter.SelectCarListenter() {
                @Override
                public void SelectCarListenter(String carId, String CarCertificateID) {
                    startProgressDialog();
                    mPresenter.saveDeleteBDPresenter(CarCertificateID);
                }
            });
            myZhengJianDetailsCarAdapter2.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            irc_zycl.setLayoutManager(new GridLayoutManager(MyZhengJianActivity.this, 1));
            irc_zycl.setAdapter(myZhengJianDetailsCarAdapter2);
        }
    }

    /**
     * Read-only view: the fields are filled from the record and locked, the selector arrows are
     * removed, and the photo prompts and close icons are hidden. Photos load through Glide without
     * a failure handler, so a failed load keeps whatever background the frame already has. Both
     * car lists are rebuilt the same way as in setEditDetails.
     */
    public void setDetails() {
        if (this.isEdit) {
            iv_right.setVisibility(View.VISIBLE);
        } else {
            iv_right.setVisibility(View.GONE);
        }
        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
        rel_add.setVisibility(View.VISIBLE);
        lin_details.setVisibility(View.VISIBLE);
        lin_bottom.setVisibility(View.GONE);
        if (mmyZhengJianDetailsBean.getDrivingLicense() != null) {
            LicenseImage1 = mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1();
            LicenseImage2 = mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2();
            setIcon(tv_sel_zjcx, -1);
            setIcon(tv_sel_cclzrq, -1);
            setClick(edt_jszh, false);
            tv_pz1.setVisibility(View.GONE);
            tv_pz2.setVisibility(View.GONE);
            tv_sel_zjcx.setText(mmyZhengJianDetailsBean.getDrivingLicense().getCarClass());
            tv_sel_cclzrq.setText(mmyZhengJianDetailsBean.getDrivingLicense().getDateOfFirstIssueFormat());
            edt_jszh.setText(mmyZhengJianDetailsBean.getDrivingLicense().getDrivingLicenseID());
            img_pz1_close.setVisibility(View.GONE);
            img_pz2_close.setVisibility(View.GONE);
            if (mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1().equals("")) {
                fra.setBackgroundResource(R.mipmap.new_jsz_zy);
            } else {
                com.bumptech.glide.Glide.with(MyZhengJianActivity.this).load(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage1()).asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                                  @Override
                                  public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                      //成功则填入数据
                                      Drawable front = new BitmapDrawable(resource);
                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                          fra.setBackground(front);
                                      }
                                  }
                              }
                        );
            }
            if (mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2().equals("")) {
                fra2.setBackgroundResource(R.mipmap.new_jsz_fy);
            } else {
                com.bumptech.glide.Glide.with(MyZhengJianActivity.this).load(mmyZhengJianDetailsBean.getDrivingLicense().getLicenseImage2()).asBitmap()
                        .into(new SimpleTarget<Bitmap>() {

                                  @Override
                                  public void onResourceReady(Bitmap resource, com.bumptech.glide.request.animation.GlideAnimation<? super Bitmap> glideAnimation) {
                                      //成功则填入数据
                                      Drawable front = new BitmapDrawable(resource);
                                      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                          fra2.setBackground(front);
                                      }
                                  }
                              }
                        );
            }
            irc_gxcl.setHasFixedSize(true);
            irc_gxcl.setNestedScrollingEnabled(false);
            irc_zycl.setHasFixedSize(true);
            irc_zycl.setNestedScrollingEnabled(false);

            com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<MyZhengJianDetailsBean.SharedCarsBean> adapter1 = new MyZhengJianDetailsCarAdapter(MyZhengJianActivity.this, R.layout.activity_zhengjian_car_gongxiang_item, mmyZhengJianDetailsBean.getSharedCars(), null);
            adapter1.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            irc_gxcl.setLayoutManager(new GridLayoutManager(MyZhengJianActivity.this, 1));
            irc_gxcl.setAdapter(adapter1);
            List<MyZhengJianDetailsBean.SharedCarsBean> zylist = new ArrayList<>();
            for (MyZhengJianDetailsBean.SelfCarsBean zjbd :
                    mmyZhengJianDetailsBean.getSelfCars()) {
                zylist.add(new MyZhengJianDetailsBean.SharedCarsBean(zjbd.getCarId(), zjbd.getPlateNumber(),
                        zjbd.getCarStyleName(), zjbd.getCarStyleLevelName(), zjbd.getCarBrand(), zjbd.getCheLiangXingHao(),
                        zjbd.getCompanyName()));
            }
            myZhengJianDetailsCarAdapter2 = new MyZhengJianDetailsCarAdapter(MyZhengJianActivity.this, R.layout.activity_zhengjian_car_ziyou_item, zylist, new MyZhengJianDetailsCarAdapter.SelectCarListenter() {
                @Override
                public void SelectCarListenter(String carId, String CarCertificateID) {
                    startProgressDialog();
                    mPresenter.saveDeleteBDPresenter(CarCertificateID);
                }
            });
            myZhengJianDetailsCarAdapter2.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
            irc_zycl.setLayoutManager(new GridLayoutManager(MyZhengJianActivity.this, 1));
            irc_zycl.setAdapter(myZhengJianDetailsCarAdapter2);
        }
    }

    /**
     * Tag "1" captures into a new timestamped jpg under the app's external files temp folder,
     * creating the folder first. "2" picks from the gallery, and "3" does nothing. Both branches
     * use the takePhoto field set up in onCreate.
     */
    @Override
    public void onPhotoSelectWc(String tag) {
        switch (tag) {
            case "1":
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(), "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
                Uri imageUri = Uri.fromFile(file);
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
     * Opens the photo panel only when the camera permission is granted; otherwise shows a toast.
     */
    private void requestPermission() {
        new PermissionUtil(MyZhengJianActivity.this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean flag) {
                if (flag) {
                    setMapBottom();
                } else {
                    //权限获取失败，提示用户
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }

    /**
     * Weight 1 with zero width lets the confirm button share the row. The left margin is value dp
     * and the right is always 16 dp: 16 gives equal margins beside the cancel button, and 0 suits
     * confirm standing alone.
     */
    public void setSureBtnMargin(int value) {
        LinearLayout.LayoutParams parma = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1);
        parma.setMargins(DisplayUtil.dip2px(value), 0, DisplayUtil.dip2px(16), 0);
        tvSure.setLayoutParams(parma);
    }
}
