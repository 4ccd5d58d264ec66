/*
 * Screen for entering a form tied to an order and car, opened through goToPage. It loads pick-list
 * data from the presenter, lets the user attach up to three photos from camera or gallery, and on
 * confirm posts the entered fields plus Base64 photos through the presenter. Intent extras go into
 * member strings in initView, and the presenter's load response fills muserInfoBean. The submit
 * response ends the activity with RESULT_OK carrying the result as JSON. The photo list scrymlist
 * is shared by the grid adapter, the TakePhoto callbacks and the submit code, and is kept with a
 * "添加" placeholder at its end. Much of the behaviour splits on whether the type extra contains
 * "装货磅单".
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.AddGoodsContract;
import com.lanmemex.power_lms.common_module.driver.main.model.AddGoodsModel;
import com.lanmemex.power_lms.common_module.driver.main.presenter.AddGoodsPresenter;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.utils.ImageUtil;
import com.lanmemex.power_lms.utils.PermissionUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.dialog_photo.CommonPopupWindow;
import com.lanmemex.power_lms.widget.RequiredTextView;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowGoodsUtils;
import com.lanmemex.power_lms.widget.popwindow.PopupWindowTimeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts at once as the presenter's view, the TakePhoto result and permission listener, and the
 * adapter's delete listener, so all these callbacks arrive here and update the same fields.
 */
public class DriverAddGoodsActivity extends BaseActivity<AddGoodsPresenter, AddGoodsModel> implements AddGoodsContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, WorkBeanchAdapter.DelListener {
    private static final int REQUEST_CODE_CAMERA = 0x0001;
    /**
     * Static, so one object is shared across instances of this activity. tv_sure replaces it with
     * a fresh JsonObject before filling it.
     */
    public static JsonObject jsonObject = new JsonObject();
    /**
     * Filled from intent extras in initView. getStringExtra returns null for an extra that was
     * never put, so the empty-string defaults do not survive a missing extra.
     */
    String orderId = "", carId = "", companyId = "", carNumber = "", outcarId = "";
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.tv_sel_qrsj)
    TextView tv_sel_qrsj;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    /**
     * Photo grid items: the picked images followed by one "添加" item that the grid shows as the add
     * cell. Throughout this class the photo count is scrymlist.size() - 1.
     */
    WorkBeanchAdapter scryworkBeanchAdapter;
    List<WorkBeanchBean> scrymlist;
    /**
     * PIC_MAX caps the photo count. CurOrderState comes from the intent, is 0 when absent, and is
     * passed unchanged to the submit call.
     */
    int PIC_MAX = 3, CurOrderState;
    @Bind(R.id.edt_bdh)
    EditText edt_bdh;
    @Bind(R.id.edt_bdh2)
    EditText edt_bdh2;
    /**
     * Shown in the title bar and in tv_bdlx. Whether it contains "装货磅单" decides the arrow on
     * tv_khmc, the visibility of tv_dw, the bill-number length rule, and whether getLoadBeforeView
     * resets the fields.
     */
    String type;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.tv_wlmc)
    TextView tv_wlmc;
    @Bind(R.id.tv_khmc)
    TextView tv_khmc;
    @Bind(R.id.tv_dw)
    TextView tv_dw;
    @Bind(R.id.tv_cph)
    TextView tv_cph;
    @Bind(R.id.tv_bdlx)
    TextView tv_bdlx;
    @Bind(R.id.edt_mz)
    EditText edt_mz;
    @Bind(R.id.edt_pz)
    EditText edt_pz;
    @Bind(R.id.edt_jz)
    EditText edt_jz;
    @Bind(R.id.edt_jsl)
    EditText edt_jsl;
    @Bind(R.id.edt_xh)
    EditText edt_xh;
    @Bind(R.id.tv_5)
    RequiredTextView tv_5;
    @Bind(R.id.tv_5_1)
    TextView tv_5_1;
    public PopupWindow popupWindow;
    /**
     * Holds the TakePhoto call whose permission check returned WAIT; it is set in invoke.
     */
    private InvokeParam invokeParam;
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Null until the presenter's load response arrives. The two pick-list clicks refuse to open
     * while it is null.
     */
    LoadBeForeBean muserInfoBean;

    /**
     * Packs the identifiers and state as extras that initView reads back. It starts the activity
     * for a result, so the caller receives the RESULT_OK intent from returnOrderNodeToDoView under
     * the given requestCode.
     */
    public static void goToPage(Activity activity, String type, String orderId, String carId, String companyId, String carNumber, String outcarId, int CurOrderState, int requestCode) {
        Intent intent = new Intent(activity, DriverAddGoodsActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderId", orderId);
        intent.putExtra("carId", carId);
        intent.putExtra("companyId", companyId);
        intent.putExtra("carNumber", carNumber);
        intent.putExtra("outcarId", outcarId);
        intent.putExtra("CurOrderState", CurOrderState);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

    }

    /**
     * Hides the soft keyboard for whichever view holds focus. With nothing focused there is no
     * window token to use, so it returns without doing anything.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = activity.getCurrentFocus();
        if (v == null) {
            return;
        }
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Asks for the camera permission set through PermissionUtil. The photo chooser opens only when
     * the listener reports the permission granted; otherwise a toast says the feature cannot be
     * used.
     */
    private void requestPermission() {
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean isOpen) {
                if (isOpen) {
                    showPopupWindow();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }

            }
        });

    }

    /**
     * The early return stops a second chooser from stacking on one that is already showing. The
     * builder inflates popup_take_photo_daka itself; upView is a separate inflation passed to
     * showAtLocation as the parent, with the popup placed at the bottom and offset by 50 in y.
     */
    private void showPopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) return;
        View upView = View.inflate(this, R.layout.popup_take_photo_daka, null);
        popupWindow = new CommonPopupWindow.Builder(this)
                //设置PopupWindow布局
                .setView(R.layout.popup_take_photo_daka)
                .setAnimationStyle(R.style.AnimUp)
                .setBackGroundLevel(0.5f)
                .setWidthAndHeight(980, 400)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {
                        TextView tv_avatar_photograph = view.findViewById(R.id.tv_avatar_photograph);
                        TextView tv_avatar_photo = view.findViewById(R.id.tv_avatar_photo);
                        TextView tv_avatar_cancel = view.findViewById(R.id.tv_avatar_cancel);
                        tv_avatar_photograph.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                // Each capture writes to a new file named by the current
                                // millisecond under temp in the app's external files directory.
                                // mkdirs creates that folder when it does not exist yet.
                                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath() + "/temp/" + System.currentTimeMillis() + ".jpg");
                                if (!file.getParentFile().exists())
                                    file.getParentFile().mkdirs();

                                Uri imageUri = Uri.fromFile(file);

                                // The picked image comes back later through onActivityResult and
                                // then takeSuccess. The popup is dismissed right away instead of
                                // waiting for that result.
                                takePhoto.onPickFromCapture(imageUri);

                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                        });
                        tv_avatar_photo.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                takePhoto.onPickFromGallery();
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }

                        });
                        tv_avatar_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (popupWindow != null) {
                                    popupWindow.dismiss();
                                }
                            }
                        });
                    }
                })
                //设置是否点击外部关闭
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAtLocation(upView, Gravity.BOTTOM, 0, 50);
    }

    /**
     * Starts the list with only the "添加" placeholder and shows it in a four-column grid. Tapping
     * the placeholder checks the limit: with two photos the size is 3, so 3 - 1 = 2 < 3 and the
     * chooser opens. With three photos the size is 4, so 4 - 1 = 3 fails and a toast appears
     * instead. Tapping a photo opens the full-screen pager.
     */
    private void tuPianData() {
        scrymlist = new ArrayList<>();
        scrymlist.add(new WorkBeanchBean("添加"));
        scryworkBeanchAdapter = new WorkBeanchAdapter(this, R.layout.pic_item, scrymlist, "新增打卡", this);
        scryworkBeanchAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new GridLayoutManager(this, 4));
        recycler_view.setAdapter(scryworkBeanchAdapter);

        scryworkBeanchAdapter.setOnItemClickListener(new com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                if (((WorkBeanchBean) o).getTitle().equals("添加")) {
                    hideKeyboard(DriverAddGoodsActivity.this);
                    //添加

                    if (scrymlist.size() - 1 < PIC_MAX) {
                        requestPermission();
                    } else {
                        ToastUtil.showToast("最多只能选3张。");
                    }
                } else {
                    ArrayList<String> list = new ArrayList<>();

                    // Stops before the last index so the placeholder is not handed to the pager.
                    // Photos occupy indexes 0 onward, so the tapped position still points at the
                    // same image.
                    for (int t = 0; t < scrymlist.size() - 1; t++) {
                        list.add(scrymlist.get(t).getTitle());
                    }
                    BigImagePagerActivity.startImagePagerActivity(DriverAddGoodsActivity.this, list, position);

                }

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });

    }

    /**
     * Called by the adapter with the index to drop. The list is edited in place and the whole grid
     * redrawn, so photo indexes after p shift down by one.
     */
    @Override
    public void del(String mess, int p) {
        scrymlist.remove(p);
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnErrorView(String codem, String msg) {

    }

    /**
     * Submit success path. The response bean is serialised with Gson into the "OrderNodeToDoBean"
     * extra, and the activity finishes with RESULT_OK, so the caller reads it in its own
     * onActivityResult.
     */
    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean bean, JsonObject jsonObject) {
        Intent intent = new Intent();
        intent.putExtra("OrderNodeToDoBean", new Gson().toJson(bean));
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void showLoading(String msg) {

    }

    /**
     * Stores the response for the pick-list popups. For types without "装货磅单" it also clears both
     * bill-number fields and edt_bdh2's hint, caps edt_bdh at 20 characters, hides tv_5 and shows
     * tv_5_1. It then preselects the checked customer and material entries; if several are
     * checked, the last in list order wins because each match overwrites the text. For "装货磅单"
     * types only the stored bean changes.
     */
    @Override
    public void getLoadBeforeView(LoadBeForeBean muserInfoBean) {
        this.muserInfoBean = muserInfoBean;
        List<LoadBeForeBean.CustomerListBean> Customerlist = muserInfoBean.getCustomerList();
        List<LoadBeForeBean.MaterialListBean> Materiallist = muserInfoBean.getMaterialList();
        if (!type.contains("装货磅单")) {
            edt_bdh.setText("");
            edt_bdh.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
            edt_bdh2.setText("");
            edt_bdh2.setHint("");
            tv_5.setVisibility(View.GONE);
            tv_5_1.setVisibility(View.VISIBLE);
            for (int c = 0; c < Customerlist.size(); c++) {
                if (Customerlist.get(c).isIsChecked())
                    tv_khmc.setText(Customerlist.get(c).getName());//客户名称
            }
            for (int d = 0; d < Materiallist.size(); d++) {
                if (Materiallist.get(d).isIsChecked())
                    tv_wlmc.setText(Materiallist.get(d).getName());//物料名称
            }
        }
    }

    /**
     * Appends the new image, then finds the placeholder, removes it and appends it again, so
     * photos stay in the order taken and the placeholder ends last. Example: [A, 添加] plus B gives
     * [A, 添加, B], then [A, B, 添加]. If no placeholder is found, the list is left as appended.
     */
    @Override
    public void takeSuccess(TResult result) {
        scrymlist.add(new WorkBeanchBean(result.getImage().getCompressPath(), result.getImage().getOriginalPath()));
        boolean isDel = false;
        WorkBeanchBean ddBean = new WorkBeanchBean();
        for (int y = 0; y < scrymlist.size(); y++) {
            WorkBeanchBean workBeanchBean = scrymlist.get(y);
            if (workBeanchBean.getTitle().equals("添加")) {
                scrymlist.remove(y);
                isDel = true;
                ddBean = workBeanchBean;
                break;
            }
        }
        if (isDel) {
            scrymlist.add(ddBean);
        }
        scryworkBeanchAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the TakePhoto instance once, wrapped by TakePhotoInvocationHandler so its calls pass
     * through this activity's invoke permission check. Every call reapplies the compression config
     * (max size 200000, max pixel 2999) and the correct-image option, so callers can use it
     * freely.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder()
                .setMaxSize(200000)
                .setMaxPixel(2999)
                .create();

        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        takePhoto.onEnableCompress(config, true);

        return takePhoto;
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Only dismisses the progress dialog that tv_sure opens; the form keeps what was entered.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
    }

    /**
     * Hands this view and the model to the presenter; mPresenter and mModel are not declared here
     * and come from BaseActivity.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_add_goods;
    }


    /**
     * For "装货磅单" types tv_khmc gets a right-side arrow and tv_dw is hidden; otherwise tv_dw shows
     * and tv_khmc has no drawable. setBounds is needed because setCompoundDrawables uses the
     * drawable's existing bounds, and a drawable without them would not appear.
     */
    @Override
    public void initView() {
        type = getIntent().getStringExtra("type");
        titleBarTitle.setText(type);
        if (type.contains("装货磅单")) {
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_right_gray);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_khmc.setCompoundDrawables(null, null, drawable, null);
            tv_dw.setVisibility(View.GONE);
        } else {
            tv_dw.setVisibility(View.VISIBLE);
            tv_khmc.setCompoundDrawables(null, null, null, null);
        }
        tv_bdlx.setText(type);
        Calendar calendar = Calendar.getInstance();
        // The confirm time starts at the current moment. edt_bdh starts with "CF" followed by the
        // eight-character yyyyMMdd date, giving 10 characters in total.
        tv_sel_qrsj.setText(com.rk.datetimepicker.b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd HH:mm"));
        String riqi = com.rk.datetimepicker.b_2.a(calendar.getTimeInMillis(), "yyyyMMdd");
        edt_bdh.setText("CF" + riqi);
        // Once edt_bdh reaches exactly 10 characters, typing continues in edt_bdh2 with its cursor
        // at the end. This watcher is added after the prefilled 10-character value is set, so it
        // does not jump at start.
        edt_bdh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() == 10) {
                    edt_bdh2.setSelection(edt_bdh2.getText().length());
                    edt_bdh2.requestFocus();
                }
            }
        });
        // Backspace in an empty edt_bdh2 deletes into edt_bdh instead: a 10-character value
        // becomes 9 and focus moves back. The resulting length of 9 does not trigger the
        // 10-character jump. Returning true consumes the key; any other key passes on to edt_bdh2
        // as normal.
        edt_bdh2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {//删除键
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (edt_bdh2.getText().toString().trim().length() == 0 && edt_bdh.getText().length() > 0) {
                        edt_bdh.setText(edt_bdh.getText().toString().substring(0, edt_bdh.getText().length() - 1));
                        edt_bdh.setSelection(edt_bdh.getText().length());
                        edt_bdh.requestFocus();
                        return true;
                    }
                }
                return false;
            }
        });
        edt_bdh2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When edt_bdh2 is emptied, edt_bdh's cursor moves to its end, but focus moves
                // there only for "装货磅单" types.
                if (s.toString().length() == 0) {
                    edt_bdh.setSelection(edt_bdh.getText().length());
                    if (type.contains("装货磅单")) {
                        edt_bdh.requestFocus();
                    }
                }
            }
        });
        tv_khmc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Extras are read after the listeners are set. carNumber is shown in tv_cph, and the three
        // ids drive the load request whose answer arrives in getLoadBeforeView. The photo grid is
        // built last.
        orderId = getIntent().getStringExtra("orderId");
        carId = getIntent().getStringExtra("carId");
        companyId = getIntent().getStringExtra("companyId");
        carNumber = getIntent().getStringExtra("carNumber");
        outcarId = getIntent().getStringExtra("outcarId");
        CurOrderState = getIntent().getIntExtra("CurOrderState", 0);
        tv_cph.setText(carNumber);
        mPresenter.getLoadBeforePresenter(orderId, carId, companyId);
        tuPianData();
    }

    /**
     * TakePhoto asks here whether its method may run. On WAIT the pending call is kept in
     * invokeParam, and the type is returned either way for TakePhoto to act on.
     */
    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType type = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }


    /**
     * Request code 12 is the one tv_dw passes to GoodsLocationActivity, and its "cq_name" result
     * replaces tv_khmc. Every other result, and code 12 without data, goes to TakePhoto, which is
     * how camera and gallery picks reach takeSuccess. super runs afterwards in both cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 12 && data != null) {
            String realname = data.getStringExtra("cq_name");
            tv_khmc.setText(realname);
        } else {
            getTakePhoto().onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Creates TakePhoto and lets it restore its saved state before super.onCreate;
     * onSaveInstanceState is the matching save.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    /**
     * Single handler for all seven clickable ids, wired up by the generated binder. Each branch
     * acts on the view id, and ids outside the switch do nothing.
     */
    @OnClick({R.id.lin_qrsj, R.id.title_bar_back, R.id.rel_wlmc, R.id.tv_qx, R.id.tv_sure, R.id.tv_khmc, R.id.tv_dw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_qrsj:

                // The time picker opens with the current text and writes the chosen value back
                // into tv_sel_qrsj.
                PopupWindowTimeUtils popupWindowGoodsUtils = new PopupWindowTimeUtils();
                popupWindowGoodsUtils.popuwindow(DriverAddGoodsActivity.this, "确认时间", tv_sel_qrsj.getText().toString().trim(), title_bar_layout);
                popupWindowGoodsUtils.setPopCallBack(new PopupWindowTimeUtils.PopCallBack() {
                    @Override
                    public void onClick(String mess, String dada) {
                        tv_sel_qrsj.setText(dada);
                    }
                });
                break;
            case R.id.tv_dw:
                // Opens the location screen with request code 12; its answer returns through
                // onActivityResult into tv_khmc.
                GoodsLocationActivity.goToPage(this, "定位", 12, "");
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_khmc:
                // The pick lists come from muserInfoBean, so before the load response arrives this
                // shows a toast and returns without opening a popup.
                if (muserInfoBean == null) {
                    ToastUtil.showToast("收货单位数据为空。");
                    return;
                }
                PopupWindowGoodsUtils popupWindowUtilsKhmc = new PopupWindowGoodsUtils();
                // The popup receives the loaded bean and the current text, and its callback writes
                // the picked value into tv_khmc.
                popupWindowUtilsKhmc.popuwindow(DriverAddGoodsActivity.this, "收货单位", title_bar_layout, muserInfoBean, tv_khmc.getText().toString().trim());
                popupWindowUtilsKhmc.setPopCallBack(new PopupWindowGoodsUtils.PopCallBack() {
                    @Override
                    public void onClick(String mess, String dada) {
                        tv_khmc.setText(dada);
                    }
                });
                break;
            case R.id.rel_wlmc:
                if (muserInfoBean == null) {
                    ToastUtil.showToast("物料名称数据为空。");
                    return;
                }
                PopupWindowGoodsUtils popupWindowUtils = new PopupWindowGoodsUtils();
                popupWindowUtils.popuwindow(DriverAddGoodsActivity.this, "物料名称", title_bar_layout, muserInfoBean, tv_wlmc.getText().toString().trim());
                popupWindowUtils.setPopCallBack(new PopupWindowGoodsUtils.PopCallBack() {
                    @Override
                    //物料名称弹窗
                    public void onClick(String mess, String dada) {
                        tv_wlmc.setText(dada);
                    }
                });
                break;
            case R.id.tv_qx:
                finish();
                break;
            // Checks run in order and stop at the first failure. tv_khmc and then tv_wlmc must be
            // non-empty. For "装货磅单" types the two bill-number parts must total at least 16 trimmed
            // characters, so 10 + 6 passes but 10 + 5 fails. At least one photo is required, since
            // size 1 means only the placeholder is present.
            case R.id.tv_sure:
                if (tv_khmc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择收货单位。");
                    return;
                }
                if (tv_wlmc.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择物料名称。");
                    return;
                }
                if (type.contains("装货磅单")) {
                    int i1 = edt_bdh.getText().toString().trim().length(), i2 = edt_bdh2.getText().toString().trim().length();
                    if (i1 + i2 < 16) {
                        ToastUtil.showToast("请输入正确的磅单号。");
                        return;
                    }
                }
                if (scrymlist == null || scrymlist.size() == 1) {
                    ToastUtil.showToast("请选择磅单照片。");
                    return;
                }
                // The dialog opened here is dismissed by showErrorTip; on success the activity
                // finishes instead.
                startProgressDialog();
                jsonObject = new JsonObject();
                // Code joins both bill-number parts with no separator, so a 10-character first
                // part and a 6-character second part give a 16-character code. The weight and plan
                // fields below are sent as typed, even when empty.
                jsonObject.addProperty("Code", edt_bdh.getText().toString().trim() + edt_bdh2.getText().toString().trim());
                jsonObject.addProperty("CustomerName", tv_khmc.getText().toString().trim());
                jsonObject.addProperty("MaterialName", tv_wlmc.getText().toString().trim());
                jsonObject.addProperty("Weight1", edt_mz.getText().toString().trim());
                jsonObject.addProperty("Weight2", edt_pz.getText().toString().trim());
                jsonObject.addProperty("Weight3", edt_jz.getText().toString().trim());
                jsonObject.addProperty("Weight", edt_jsl.getText().toString().trim());
                jsonObject.addProperty("PlanCode", edt_xh.getText().toString().trim());
                jsonObject.addProperty("ConfirmTime", tv_sel_qrsj.getText().toString().trim());
                JsonArray jsonArray = new JsonArray();
                // Encodes every item except the last, the placeholder. FileBaseFormat takes the
                // text after the last dot of the path, so a path ending in .jpg gives
                // "data:image/jpg". A path without a dot yields the whole path after the prefix.
                for (int i = 0; i < scrymlist.size() - 1; i++) {
                    JsonObject reJsonObject = new JsonObject();
                    reJsonObject.addProperty("FileBase64", ImageUtil.createBase64(scrymlist.get(i).getTitleid()));
                    reJsonObject.addProperty("FileBaseFormat", "data:image/" + scrymlist.get(i).getTitleid().substring(scrymlist.get(i).getTitleid().lastIndexOf(".") + 1, scrymlist.get(i).getTitleid().length()));
                    jsonArray.add(reJsonObject);
                }
                jsonObject.add("Base64Files", jsonArray);
                // The identifiers, state, body and false flag go straight to the presenter, whose
                // success reply arrives in returnOrderNodeToDoView.
                mPresenter.getOrderNodeToDoPresenter(carId, outcarId, carNumber, orderId, CurOrderState, jsonObject, false);
                break;
        }
    }
}
