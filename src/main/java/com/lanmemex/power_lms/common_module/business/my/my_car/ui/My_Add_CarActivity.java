package com.lanmemex.power_lms.common_module.business.my.my_car.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.KeyboardView;
import android.net.Uri;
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

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.jaydenxiao.common.imagePager.BigImagePagerActivity;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.model.TakePhotoOptions;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.adapter.IconCarAdapter;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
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
 * 功能：添加车辆
 */
public class My_Add_CarActivity extends BaseActivity<clgl_SiJiGuanLiPresenter, clgl_SiJiGuanLiModel> implements clgl_SiJiGuanLiContract.View, com.jph.takephoto.app.TakePhoto.TakeResultListener, com.jph.takephoto.permission.InvokeListener, MyPhotoBottomControlPanel.ControlPanelListener {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.tv_clxtxx)
    TextView tvClxtxx;
    @Bind(R.id.title_bar_layout)
    RelativeLayout titleBarLayout;

    @Bind(R.id.edt_hdzzl)
    EditText edtHdzzl;

    @Bind(R.id.iv_right)
    ImageView iv_right;

    @Bind(R.id.tv_pz1)
    TextView tvPz1;
    @Bind(R.id.tv_pz2)
    TextView tvPz2;
    @Bind(R.id.fra)
    FrameLayout fra;
    @Bind(R.id.fra2)
    FrameLayout fra2;
    @Bind(R.id.lin_clrz)
    LinearLayout lin_clrz;
    @Bind(R.id.lin_jxclrz)
    LinearLayout lin_jxclrz;

    @Bind(R.id.edt_cphm)
    EditText edt_cphm;
    @Bind(R.id.tv_sheng)
    EditText tv_sheng;

    @Bind(R.id.keyboard_view)
    KeyboardView keyboard_view;


    @Bind(R.id.edt_czxm)
    EditText edt_czxm;

    @Bind(R.id.edt_lxdh)
    EditText edt_lxdh;

    @Bind(R.id.tv_zhnh_dw)
    EditText tv_zhnh_dw;

    @Bind(R.id.edt_hdzrs)
    EditText edt_hdzrs;

    @Bind(R.id.edt_cxcd)
    EditText edt_cxcd;


    @Bind(R.id.tv_sel_cpys)
    TextView tvSelCpys;
    @Bind(R.id.rel_all)
    RelativeLayout rel_all;

    @Bind(R.id.tv_pz1_2)
    TextView tv_pz1_2;
    @Bind(R.id.img_close1)
    ImageView img_close1;
    @Bind(R.id.img_close1_2)
    ImageView img_close1_2;
    @Bind(R.id.img_close2)
    ImageView img_close2;

    @Bind(R.id.fra2_left)
    FrameLayout fra2Left;

    @Bind(R.id.tv_sel_yclgx)
    TextView tvSelYclgx;
    @Bind(R.id.tv_sel_hbdj)
    TextView tv_sel_hbdj;
    @Bind(R.id.tv_cd2)
    TextView tv_cd2;

    @Bind(R.id.tv_sel_cllx)
    TextView tvSelCllx;
    @Bind(R.id.img_car_icon)
    ImageView img_car_icon;

    @Bind(R.id.tv_sel_dllx)
    TextView tvSelDllx;

    @Bind(R.id.edt_pp)
    EditText edt_pp;
    @Bind(R.id.edt_xh)
    EditText edt_xh;

    @Bind(R.id.tv_sel_clfz)
    TextView tv_sel_clfz;


    /**
     * Null until returnBusinessCarEntityView stores the presenter's reply; the plate colour,
     * environmental grade, relation, car style and level pickers all iterate its lists, so they
     * rely on that reply having arrived.
     */
    NewMyCarEmptyBean mAddCarEmptyBean;
    /**
     * Created on first use in setMapBottom and reused for later photo requests.
     */
    MyPhotoBottomControlPanel myPhotoBottomControlPanel;
    /**
     * Pending choices: each is set by tapping a row or by defaulting to the first row, and is only
     * copied to the submitted value when the popup's confirm button is pressed.
     */
    private CarPlateTypeListBean mChePaiColorBrand;//车牌颜色/
    private CarPlateTypeListBean mNengYuanLeiXingBrand;//能源类型/
    private CarPlateTypeListBean mYCLGXBrand;//与车辆关系/
    private CarPlateTypeListBean mhuanBaoDengJiBrand;//环保等级/
    private CarPlateTypeListBean mcxselectBrand;//车型
    private CarPlateTypeListBean mcxdjselectBrand;//车型等级

    /**
     * Replaced with a fresh window each time popwindow runs; the confirm and cancel listeners
     * dismiss whichever instance is current.
     */
    PopupWindow selPopupWindow;
    PopupWindow selCarIconPopupWindow;
    PopupWindow selCheLiangLeiXingPopupWindow;

    /**
     * Created lazily by a touch on tv_sheng or edt_cphm and set back to null whenever the keyboard
     * is hidden elsewhere, so the next touch builds a new helper.
     */
    KeyboardUtil keyboardUtil;
    /**
     * Built once in getTakePhoto. onCreate calls getTakePhoto, so onPhotoSelectWc can use the
     * field directly.
     */
    private com.jph.takephoto.app.TakePhoto takePhoto;
    /**
     * Kept only when the permission check in invoke returns WAIT.
     */
    private InvokeParam invokeParam;

    /**
     * Empty until onMessageEvent delivers a group; submit refuses to proceed while it is null or
     * empty.
     */
    private String mDepartmentIds = "";//部门

    /**
     * Replaced by returnVehiclePowerTypeListView; while it is still empty, the energy type popup
     * opens with no rows and nothing gets selected.
     */
    List<DongLiLeiXingBean> mdonglileixinglist = new ArrayList<DongLiLeiXingBean>();
    /**
     * The car type and level ids below are assigned only when the car type popup is confirmed.
     */
    private int mcxdjselectPosition = 0;
    private String mCarTypeId = "";
    private String mCarStyleLevelId = "";

    /**
     * Row index of the pending car style, rebuilt by matching ids each time the style grid is
     * filled.
     */
    private int mcxselectPosition = 0;

    /**
     * Stays 0 until an icon is tapped or confirmed. When the icon popup reopens, it is matched against each
     * icon's code to restore the highlighted row.
     */
    private int IconCode = 0;//车辆图标编号
    private int mChePaiColorPosition = 0;
    private int mNengYuanLeiXingPosition = 0;
    private int mhuanBaoDengJiPosition = 0;
    private int mYCLGXselectPosition =0;//与车辆关系
    private int mRelationShip = 0;//与车辆关系
    private String mHuanBaoDengJi = "";//环保等级
    private String  mFuelType = "";//能源类型
    private int mCarNumberColor = 0;//车牌颜色value

    /**
     * 1, 2 or 3, set by the photo buttons before the permission request so takeSuccess knows which
     * frame and path field to fill.
     */
    int photoTag = 1;

    /**
     * Paths of the three photos; an empty string marks an empty slot and is what the viewer and
     * close handlers test for.
     */
    String mCarImg1 = "";
    String mCarImg2 = "";
    String mCarImg3 = "";

    /**
     * Static entry point used by callers to open this screen; no extras are passed, so every field
     * starts at its default.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, My_Add_CarActivity.class));
    }




    @Override
    public int getLayoutId() {
        return R.layout.d_new_activity_car_add;
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);

    }

    @Override
    public void initView() {


        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);


        titleBarTitle.setText("添加车辆");

        startProgressDialog();

        mPresenter.getBusinessCarEntityPresenter();//获取添加车辆实体
        mPresenter.getVehiclePowerTypeListPresenter(); //获取动力类型

        // Touching the province field opens the custom keyboard in mode 0 and the plate field
        // opens it in mode 1. Both listeners return false so the EditText still handles the touch
        // and takes focus.
        tv_sheng.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The first touch builds the helper with the current mode. Later touches reuse it
                // and switch its mode, then hide the system input method so the two keyboards do
                // not appear together.
                if (keyboardUtil == null) {
                    // 创建该类的实例

                    keyboardUtil = new KeyboardUtil(My_Add_CarActivity.this, 0, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(0);
                    keyboardUtil.showKeyboard();
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (mInputMethodManager.isActive()) {
                        mInputMethodManager.hideSoftInputFromWindow(tv_sheng.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }

                }
                return false;
            }
        });
        edt_cphm.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardUtil == null) {
                    // 创建该类的实例

                    keyboardUtil = new KeyboardUtil(My_Add_CarActivity.this, 1, edt_cphm, tv_sheng);
                    keyboardUtil.hideSoftInputMethod();
                    keyboardUtil.showKeyboard();
                } else {
                    keyboardUtil.setMtag(1);
                    keyboardUtil.showKeyboard();
                    InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                    if (mInputMethodManager.isActive()) {
                        mInputMethodManager.hideSoftInputFromWindow(edt_cphm.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

        // Only logs each change; the plate text is read directly from the field on submit.
        edt_cphm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s 变化前的所有字符 start 变化的开始位置 count被替换的字符数量 after新字符数量
                Log.i("字符变换前", s + "-" + start + "-" + count + "-" + after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 变化后的所有字符 start 变化的开始位置 before被替换的字符数量 count新字符数量
                Log.i("字符变换中", s + "--" + start + "-" + before + "-" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.i("字符变换后", "afterTextChanged");
            }
        });


        // Focusing any of these ordinary text fields hides the plate keyboard, so the system
        // keyboard can be used there.
        edt_czxm.setOnFocusChangeListener(viewonFocus);
        edt_lxdh.setOnFocusChangeListener(viewonFocus);
        tv_zhnh_dw.setOnFocusChangeListener(viewonFocus);
        edt_hdzrs.setOnFocusChangeListener(viewonFocus);
        edt_cxcd.setOnFocusChangeListener(viewonFocus);
        edtHdzzl.setOnFocusChangeListener(viewonFocus);
    }


    /**
     * Acts only on gaining focus and only when the helper exists and is showing. Setting
     * keyboardUtil to null forces the next plate touch to build a fresh helper.
     */
    private View.OnFocusChangeListener viewonFocus = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean b) {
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

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Presenter errors are shown as a toast with an error icon; the progress dialog is not stopped
     * here.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }



    @Override
    public void returnBusinessCarAddView(String response) {
        EventBus.getDefault().post(new SetBean("刷新啦"));//刷新
        stopProgressDialog();
        ToastUtil.showToast("添加成功。");
        finish();
    }

    @Override
    public void returnBusinessCarDetailsView(MyCarDetailsBean response) {


    }

    @Override
    public void returnBusinessCarEntityView(NewMyCarEmptyBean response) {
        stopProgressDialog();
        mAddCarEmptyBean = response;

    }


    /**
     * Converts the plate colour list into text/value rows. If nothing was chosen before, the first
     * row becomes the pending choice. Otherwise the previous id is searched for, e.g. with the
     * previous id "2" and rows "1","2","3" the highlighted position becomes 1. If the list is
     * empty, no adapter is set.
     */
    private void chePaiColorData(ListView listView) {//车牌颜色数
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();


        for (NewMyCarEmptyBean.CarNumberColorListBean mdata : mAddCarEmptyBean.getCarNumberColor_List()) {
            CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getText(), mdata.getValue());
            mdatas.add(mcarleixingbean);
        }
        if (mdatas.size() > 0) {
            if (mChePaiColorBrand == null) {
                mChePaiColorBrand = mdatas.get(0);//默认选择第一个
                mChePaiColorPosition = 0;
            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mChePaiColorBrand.getCarFlow_CarPlateTypeId())) {
                        mChePaiColorPosition = i;
                        mChePaiColorBrand = mdatas.get(i);
                    }
                }
            }


            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mChePaiColorPosition, "车牌颜色");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            // A tap only updates the pending choice; the confirm button in popwindow writes the
            // label and mCarNumberColor.
            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mChePaiColorBrand = bean;
                    mChePaiColorPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });

        }


    }


    /**
     * Rows come from the power type reply rather than the entity template. A pending choice with
     * an empty id is treated like no choice, so the first row is selected by default.
     */
    private void nengYuanLeiXingData(ListView listView) {//能源类型
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();//

        for (DongLiLeiXingBean mdata : mdonglileixinglist) {
            CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getName(), mdata.getBusiness_VehiclePowerTypeId());
            mdatas.add(mcarleixingbean);

        }

        if (mdatas.size() > 0) {
            if (mNengYuanLeiXingBrand == null || mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId().equals("")) {
                mNengYuanLeiXingBrand = mdatas.get(0);//默认选择第一个
                mNengYuanLeiXingPosition = 0;
            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId())) {
                        mNengYuanLeiXingPosition = i;
                        mNengYuanLeiXingBrand = mdatas.get(i);
                    }
                }
            }
            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mNengYuanLeiXingPosition, "能源类型");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mNengYuanLeiXingBrand = bean;
                    mNengYuanLeiXingPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });

        }


    }

    /**
     * Rows are built the same way from the environmental grade list; the confirmed id is kept as a
     * string in mHuanBaoDengJi.
     */
    private void huanBaoDengJiData(ListView listView) {//环保等级
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();//
        for (NewMyCarEmptyBean.HuanBaoDengJiListBean mdata : mAddCarEmptyBean.getHuanBaoDengJi_List()) {
            CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getText(), mdata.getValue());
            mdatas.add(mcarleixingbean);

        }


        if (mdatas.size() > 0 || (mhuanBaoDengJiBrand != null && mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mhuanBaoDengJiBrand == null) {
                mhuanBaoDengJiBrand = mdatas.get(0);//默认选择第一个
                mhuanBaoDengJiPosition = 0;
            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId())) {
                        mhuanBaoDengJiPosition = i;
                        mhuanBaoDengJiBrand = mdatas.get(i);
                    }
                }
            }


            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mhuanBaoDengJiPosition, "环保等级");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mhuanBaoDengJiBrand = bean;
                    mhuanBaoDengJiPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }

    }


    /**
     * Rows come from the relation list; on confirm the chosen id is parsed as an int into
     * mRelationShip.
     */
    private void yuCarGuanXiData(ListView listView) {//与车辆关系数
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();//
        for (NewMyCarEmptyBean.RelationShipListBean mdata : mAddCarEmptyBean.getRelationShip_List()) {
            CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getText(), mdata.getValue());
            mdatas.add(mcarleixingbean);

        }


        if (mdatas.size() > 0 || (mYCLGXBrand != null && mYCLGXBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mYCLGXBrand == null) {
                mYCLGXBrand = mdatas.get(0);//默认选择第一个
                mYCLGXselectPosition = 0;
            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mYCLGXBrand.getCarFlow_CarPlateTypeId())) {
                        mYCLGXselectPosition = i;
                        mYCLGXBrand = mdatas.get(i);
                    }
                }
            }


            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mYCLGXselectPosition, "与车辆关系");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mYCLGXBrand = bean;
                    mYCLGXselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }

    }


    @Override
    public void returnBusinessCarUpdateView(String response) {


    }


    @Override
    public com.jph.takephoto.permission.PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        com.jph.takephoto.permission.PermissionManager.TPermissionType compressType = com.jph.takephoto.permission.PermissionManager.checkPermission(com.jph.takephoto.model.TContextWrap.of(this), invokeParam.getMethod());
        if (com.jph.takephoto.permission.PermissionManager.TPermissionType.WAIT.equals(compressType)) {
            this.invokeParam = invokeParam;
        }
        return compressType;
    }

    @Override
    public void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> beans) {


    }

    @Override
    public void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean bean) {


    }


    @Override
    public void returnCarBindDriverView(String response) {


    }

    @Override
    public void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> response) {


    }

    @Override
    public void returnCarUnBindDriverView(String response) {


    }


    /**
     * Every handled tap first hides the plate keyboard if it is showing, then branches on the view
     * id.
     */
    @OnClick({R.id.title_bar_back, R.id.rel_clfz, R.id.rel_cltb, R.id.tv_sel_cpys, R.id.tv_sel_yclgx, R.id.tv_sel_hbdj, R.id.tv_sel_cllx, R.id.img_close2, R.id.img_close1_2, R.id.img_close1,
            R.id.tv_pz1_2, R.id.fra, R.id.fra2, R.id.tv_pz1, R.id.tv_pz2, R.id.fra2_left, R.id.tv_sel_dllx, R.id.tv_clxtxx, R.id.lin_jxclrz, R.id.tv_sub})
    public void onViewClicked(View view) {
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();
                keyboardUtil = null;
            }
        }
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;

            case R.id.fra://点击查看
                // Only filled slots are collected, in slot order, so list positions can differ
                // from slot numbers.
                ArrayList<String> urls = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    urls.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    urls.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    urls.add(mCarImg3);
                }
                if (urls.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }

                BigImagePagerActivity.startImagePagerActivity(this, urls, 0);
                break;


            case R.id.fra2://点击查看
                ArrayList<String> urls2 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    urls2.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    urls2.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    urls2.add(mCarImg3);
                }
                if (urls2.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }

                // The start index maps frame 2 into the packed list. With slots 1 and 2 filled the
                // list is [img1, img2] and min(1, 1) = 1 opens img2. With only slot 2 filled the
                // list is [img2] and min(0, 0) = 0.
                BigImagePagerActivity.startImagePagerActivity(this, urls2, Math.min(mCarImg1.equals("") ? 0 : 1, urls2.size() - 1));
                break;
            case R.id.fra2_left://点击查看
                ArrayList<String> urls3 = new ArrayList<>();
                if (!mCarImg1.equals("")) {
                    urls3.add(mCarImg1);
                }
                if (!mCarImg2.equals("")) {
                    urls3.add(mCarImg2);
                }
                if (!mCarImg3.equals("")) {
                    urls3.add(mCarImg3);
                }
                if (urls3.size() == 0) {
                    ToastUtil.showToast("暂无图片");
                    return;
                }
                // Opens on the last collected photo, which is slot 3 whenever that slot is filled.
                BigImagePagerActivity.startImagePagerActivity(this, urls3, urls3.size() - 1);
                break;
            //车辆照片删除
            case R.id.img_close1://车辆照片1进行删除
                // Clearing the path drops the photo from the viewer list and from the add request.
                // The take button and placeholder background come back so the slot can be
                // refilled.
                mCarImg1 = "";//置空
                tvPz1.setVisibility(View.VISIBLE);
                img_close1.setVisibility(View.GONE);
                fra.setBackgroundResource(R.mipmap.new_xsz_zy);
                break;


            case R.id.img_close1_2://车辆照片2进行删除
                mCarImg2 = "";//置空
                tvPz2.setVisibility(View.VISIBLE);
                img_close1_2.setVisibility(View.GONE);
                fra2.setBackgroundResource(R.mipmap.new_xsz_fy);

                break;
            case R.id.img_close2://车辆照片3进行删除
                mCarImg3 = "";//置空
                tv_pz1_2.setVisibility(View.VISIBLE);
                img_close2.setVisibility(View.GONE);
                fra2Left.setBackgroundResource(R.drawable.new_f6f_6_bg);
                break;

            //车辆相片
            case R.id.tv_pz1://上传车辆照片1
                // The slot number must be set before the permission request, because takeSuccess
                // reads photoTag when the result comes back.
                photoTag = 1;
                requestPermission();
                break;

            case R.id.tv_pz1_2://上传车辆照片3
                photoTag = 3;
                requestPermission();

                break;
            case R.id.tv_pz2://上传车辆照片2
                photoTag = 2;
                requestPermission();
                break;

            case R.id.tv_clxtxx://车辆信息

                // tvClxtxx and lin_jxclrz toggle between showing lin_clrz and lin_jxclrz.
                lin_jxclrz.setVisibility(View.VISIBLE);
                lin_clrz.setVisibility(View.GONE);


                break;

            case R.id.lin_jxclrz:
                lin_jxclrz.setVisibility(View.GONE);
                lin_clrz.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_sel_cpys:
                popwindow("车牌颜色");


                break;
            case R.id.tv_sel_yclgx:
                popwindow("与车辆关系");
                break;
            case R.id.tv_sel_hbdj:
                popwindow("环保等级");
                break;
            case R.id.tv_sel_dllx:
                popwindow("能源类型");
                break;

            //车辆图标
            case R.id.rel_cltb://车辆图标
                // The icons are fetched on every tap; the reply arrives in getViewCarIcons, which
                // opens the picker.
                mPresenter.getCarIconsPresenter();
                break;
            case R.id.rel_clfz://车辆分组
                // Passes the currently chosen group ids to the group picker; onMessageEvent is
                // where a chosen group's name and id are written back.
                CheckFenZuListActivity.goToPage(this, 2, mDepartmentIds);
                break;
            case R.id.tv_sel_cllx:
                cplxPopwindow();
                break;

            case R.id.tv_sub:
                // Checks run in a fixed order and the first failure shows a toast and stops. An
                // icon counts as chosen once img_car_icon has any drawable.
                if (img_car_icon.getDrawable() == null) {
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
                if (tvSelCpys.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择车牌颜色");
                    return;
                }

                if (mDepartmentIds == null || mDepartmentIds.equals("")) {
                    ToastUtil.showToast("请选择分组");
                    return;
                }

                // Both ids are assigned only when the car type popup is confirmed.
                if (mCarTypeId.equals("") || mCarStyleLevelId.equals("")) {
                    ToastUtil.showToast("请选择车辆类型");
                    return;
                }
                if (edt_pp.getText().toString().trim().equals("") || edt_xh.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车辆品牌和型号");
                    return;
                }

                if (mFuelType.equals("")) {
                    ToastUtil.showToast("请选择能源类型");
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
                if (edt_hdzrs.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入核载人数");
                    return;
                }
                if (tvSelYclgx.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请选择与车辆关系");
                    return;
                }
                if (edt_czxm.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车主姓名。");
                    return;
                }
                // The phone number must be exactly 11 characters after trimming; its content is
                // not otherwise checked.
                if (edt_lxdh.getText().toString().trim().equals("") || (edt_lxdh.getText().toString().trim().length() != 11)) {
                    ToastUtil.showToast("请输入正确的手机号。");
                    return;
                }
                if (edt_cxcd.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入车厢长度。");
                    return;
                }

                if (edtHdzzl.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入核定载质量。");
                    return;
                }

                // Nothing is sent until the dialog's callback runs. The full plate is built from
                // the province text followed by the plate number.
                AlertDialogUtils.showAlertDialog(My_Add_CarActivity.this, getResources().getString(R.string.dialog_ts61), 2, new AlertDialogUtils.DialogDataListener() {
                    @Override
                    public void ondialogwc(String type, String taskid, String content) {
                        startProgressDialog();
                        mPresenter.getBusinessCarAddPresenter(
                                mDepartmentIds,
                                tv_sheng.getText().toString().trim() + edt_cphm.getText().toString().trim(),//完整的车牌号码
                                mCarTypeId,
                                mCarStyleLevelId,
                                edt_pp.getText().toString().trim(),
                                edt_xh.getText().toString().trim(),
                                mCarNumberColor,
                                edt_hdzrs.getText().toString().trim(),//核载人数
                                mFuelType,//能源类型
                                tv_zhnh_dw.getText().toString().trim(),//综合能耗
                                mHuanBaoDengJi,//环保等级
                                edt_czxm.getText().toString().trim(),//车主姓名
                                edt_lxdh.getText().toString().trim(),//联系电话
                                mRelationShip,//与车辆关系Id
                                mCarImg1,//车辆照片1
                                mCarImg2,//车辆照片2
                                mCarImg3,//车辆照片3
                                edt_cxcd.getText().toString().trim(),//车厢长度
                                edtHdzzl.getText().toString().trim(),//核载质量
                                IconCode//车辆图标编号
                        );
                    }
                });
                break;
        }
    }


    /**
     * The wrapper from TakePhotoInvocationHandler sends permission checks through invoke.
     * Compression (max size 200000, max pixel 2999) and image correction are set again on every
     * call.
     */
    public com.jph.takephoto.app.TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (com.jph.takephoto.app.TakePhoto) com.jph.takephoto.permission.TakePhotoInvocationHandler.of(this).bind(new com.jph.takephoto.app.TakePhotoImpl(this, this));
        }
        //设置压缩规则
        com.jph.takephoto.compress.CompressConfig config = new com.jph.takephoto.compress.CompressConfig.Builder().setMaxSize(200000).setMaxPixel(2999).create();
        takePhoto.setTakePhotoOptions(new TakePhotoOptions.Builder().setCorrectImage(true).create());
        takePhoto.onEnableCompress(config, true);
        return takePhoto;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (keyboardUtil != null) {
                    if (keyboardUtil.isShow()) {
                        keyboardUtil.hideKeyboard();
                        keyboardUtil = null;


                    } else {
                        finish();

                    }
                } else {
                    finish();
                }
                break;

        }
        return false;
    }

    @Override
    public void takeSuccess(TResult result) {
        String imagePath = result.getImage().getCompressPath();
        Drawable d = null;
        File file = new File(imagePath);
        //path：图片的路径
        if (file.exists()) {
            d = Drawable.createFromPath(imagePath);
        }
        // photoTag routes the result: the slot's path is stored, the frame shows the image, the
        // take button hides and the close icon appears.
        switch (photoTag) {
            case 1:
                mCarImg1 = result.getImage().getCompressPath();
                fra.setBackground(d);
                tvPz1.setVisibility(View.GONE);
                img_close1.setVisibility(View.VISIBLE);
                break;
            case 2:
                mCarImg2 = result.getImage().getCompressPath();
                fra2.setBackground(d);
                tvPz2.setVisibility(View.GONE);
                img_close1_2.setVisibility(View.VISIBLE);
                break;
            case 3:
                mCarImg3 = result.getImage().getCompressPath();
                fra2Left.setBackground(d);
                tv_pz1_2.setVisibility(View.GONE);
                img_close2.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Failure and cancel leave the current slot as it was.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    private void requestPermission() {
        // The photo source panel is shown only when the camera permission is granted; otherwise a
        // toast is shown and nothing else happens.
        new PermissionUtil(this, PermissionUtil.cameraMessage, PermissionUtil.cameraPermission, new PermissionUtil.onSelectListener() {
            @Override
            public void onSelect(boolean result) {
                if (result) {
                    setMapBottom();
                } else {
                    ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                }
            }
        });
    }


    public void setMapBottom() {
        if (myPhotoBottomControlPanel == null) {
            myPhotoBottomControlPanel = MyPhotoBottomControlPanel.newInstance(
                    this,
                    "选择相册", this);

        }
        // Shown over rel_all; the choice comes back through onPhotoSelectWc.
        myPhotoBottomControlPanel.show(rel_all);
    }

    @Override
    public void onPhotoSelectWc(String whichView) {

        // "1" captures into a new file named by the current time under the app's external files
        // temp folder, creating the folder first. "2" picks from the gallery. Any other value does
        // nothing.
        switch (whichView) {
            case "1": //拍摄照片
                File file = new File(getApplicationContext().getExternalFilesDir(null).getAbsolutePath(),
                        "/temp/" + System.currentTimeMillis() + ".jpg");
                if (!file.getParentFile().exists())
                    file.getParentFile().mkdirs();

                Uri imageUri = Uri.fromFile(file);
                takePhoto.onPickFromCapture(imageUri);
                break;
            case "2": //本地相册
                takePhoto.onPickFromGallery();
                break;
        }


    }

    /**
     * Sizes the list from its first row. The height is the row height times the smaller of the row
     * count and maxnum: with 48px rows, 4 rows and maxnum 10 it is 192, and with 15 rows it is
     * 480. A list whose data method set no adapter returns early.
     */
    private void setListViewHeight(ListView listView, int maxnum) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        View listItem = listAdapter.getView(0, null, listView);
        listItem.measure(0, 0);  //计算子项View 的宽高
        int itemHeight = listItem.getMeasuredHeight();  //子项的高度
        int count = listAdapter.getCount();
        if (count < maxnum) {
            totalHeight += (itemHeight * (count));//当item数量小于maxnum行时，设置高度为实际的高度
        } else if (count >= maxnum) {
            totalHeight += (itemHeight * (maxnum));//当item数量不小于maxnum行时，设置高度为maxnum行的高度
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalHeight);
        listView.setLayoutParams(params);
    }

    /**
     * The keyboard is hidden if shown, and the helper is dropped in every case. The type label
     * picks which data method fills the list.
     */
    public void popwindow(String type) {
        if (keyboardUtil != null) {
            if (keyboardUtil.isShow()) {
                keyboardUtil.hideKeyboard();

            }
        }
        keyboardUtil = null;

        View view = LinearLayout.inflate(this, R.layout.popwindow_addcar_carleixingsel_list, null);

        selPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView mlistview = (ListView) view.findViewById(R.id.recycler_view);
        RelativeLayout mrelation = (RelativeLayout) view.findViewById(R.id.my_layout);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        // Sets the background alpha to 40 of 255, so the backdrop is only lightly tinted.
        mrelation.getBackground().setAlpha(40);  //0~255透明度值


        switch (type) {
            case "车牌颜色":
                chePaiColorData(mlistview);
                break;
            case "能源类型":
                nengYuanLeiXingData(mlistview);
                break;
            case "环保等级":
                huanBaoDengJiData(mlistview);
                break;
            case "与车辆关系":
                yuCarGuanXiData(mlistview);
                break;
        }

        tv_title.setText(type);//标题

        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                selPopupWindow.dismiss();

            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm copies the pending choice into the label and the submitted field. Plate
                // colour and relation ids are parsed as ints, while energy type and environmental
                // grade ids stay strings. The window is dismissed in every branch.
                switch (type) {
                    case "车牌颜色":
                        if (mChePaiColorBrand != null) {
                            tvSelCpys.setText(mChePaiColorBrand.getName());
                            mCarNumberColor = Integer.valueOf(mChePaiColorBrand.getCarFlow_CarPlateTypeId());
                        } else {
                            ToastUtil.showToast("请选择车辆颜色。");
                        }
                        break;
                    case "能源类型":
                        if (mNengYuanLeiXingBrand != null) {
                            tvSelDllx.setText(mNengYuanLeiXingBrand.getName());
                            mFuelType =mNengYuanLeiXingBrand.getCarFlow_CarPlateTypeId();
                            if (mNengYuanLeiXingBrand.getName().contains( "新能源")){
                                tv_cd2.setText("");
                            }else{
                                tv_cd2.setText("");
                            }
                        } else {
                            ToastUtil.showToast("请选择能源类型。");
                        }

                        break;
                    case "环保等级":
                        if (mhuanBaoDengJiBrand != null) {
                            tv_sel_hbdj.setText(mhuanBaoDengJiBrand.getName());
                            mHuanBaoDengJi =mhuanBaoDengJiBrand.getCarFlow_CarPlateTypeId();
                        } else {
                            ToastUtil.showToast("请选择环保等级。");
                        }
                        break;
                    case "与车辆关系":
                        if (mYCLGXBrand != null) {
                            mRelationShip =Integer.valueOf(mYCLGXBrand.getCarFlow_CarPlateTypeId());
                            tvSelYclgx.setText(mYCLGXBrand.getName());
                        } else {
                            ToastUtil.showToast("请选择与车辆关系。");
                        }
                        break;
                }

                selPopupWindow.dismiss();

            }
        });

        // Caps the popup at 10 visible rows.
        setListViewHeight(mlistview, 10);

        selPopupWindow.setOutsideTouchable(true);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Drops down from the title bar, offset 10 pixels upward.
        selPopupWindow.showAsDropDown(titleBarLayout, 0, -10);

    }

    /**
     * Car type popup: a style grid above a level grid. Confirm writes the label and both ids.
     */
    public void cplxPopwindow() {


        View view = LinearLayout.inflate(this, R.layout.popwindow_car_leixing, null);

        selCheLiangLeiXingPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        RelativeLayout mrelation = (RelativeLayout) view.findViewById(R.id.my_layout);
        GridView recycler_view_cx = (GridView) view.findViewById(R.id.recycler_view_cx);
        GridView recycler_view_cxdj = (GridView) view.findViewById(R.id.recycler_view_cxdj);

        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);
        // Fills the style grid and, from the pending style, the level grid, so both grids show a
        // consistent pair when the popup opens.
        cxData(recycler_view_cx, recycler_view_cxdj);


        mrelation.getBackground().setAlpha(40);  //0~255透明度值

        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both ids are written together; if either pending choice is missing, a toast is
                // shown and the window stays open.
                if (mcxselectBrand != null && mcxdjselectBrand != null) {
                    tvSelCllx.setText(mcxselectBrand.getName() + " " + mcxdjselectBrand.getName());
                    mCarTypeId = mcxselectBrand.getId();
                    mCarStyleLevelId = mcxdjselectBrand.getCarFlow_CarPlateTypeId();

                    selCheLiangLeiXingPopupWindow.dismiss();
                } else {
                    ToastUtil.showToast("请选择车型和车型等级");
                }
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                selCheLiangLeiXingPopupWindow.dismiss();

            }
        });

        selCheLiangLeiXingPopupWindow.setOutsideTouchable(true);
        selCheLiangLeiXingPopupWindow.setFocusable(true);
        selCheLiangLeiXingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selCheLiangLeiXingPopupWindow.showAsDropDown(titleBarLayout, 0, -10);

    }

    /**
     * Each style row carries two ids. getCarFlow_CarPlateTypeId is the value matched against each
     * level's CarStyleId, and getId is what the confirm button stores as mCarTypeId. A previous
     * style is re-highlighted by matching the first of these.
     */
    private void cxData(GridView listView, final GridView recycler_view_cxdj) {
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();//

        if (mAddCarEmptyBean.getCarStyle_List() != null) {
            for (NewMyCarEmptyBean.CarStyleListBean mdata : mAddCarEmptyBean.getCarStyle_List()) {
                //车型
                CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getCarTypeName(), mdata.getCarFlow_CarStyleId(), mdata.getCarTypeId());
                mdatas.add(mcarleixingbean);
            }
        }


        if (mdatas.size() > 0 || (mcxselectBrand != null && mcxselectBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mcxselectBrand == null) {
                mcxselectBrand = mdatas.get(0);//默认选择第一个
                mcxselectPosition = 0;

                // The default row is only highlighted; mCarTypeId is set on confirm.

                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mcxselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxselectPosition = i;
                        mcxselectBrand = mdatas.get(i);
                    }
                }
                cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
            }


            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mcxselectPosition, "车型等级");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            // A new style clears the pending level, so cxdjData highlights the first level of that
            // style. If the style has no levels, the grid empties and confirm refuses.
            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mcxselectBrand = bean;
                    mcxselectPosition = position;
                    mcxdjselectBrand = null;
                    cxdjData(recycler_view_cxdj, mcxselectBrand.getCarFlow_CarPlateTypeId());
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });
        }

    }


    /**
     * Shows only the levels whose CarStyleId equals carStyId. When none match, the level grid is
     * cleared.
     */
    private void cxdjData(GridView listView, String carStyId) {//车型等级
        List<CarPlateTypeListBean> mdatas = new ArrayList<CarPlateTypeListBean>();//
        // For example, style id "S1" with levels L1 and L2 under it shows two rows, with L1 as the
        // default when no level is pending.
        for (NewMyCarEmptyBean.CarStyleLevelListBean mdata : mAddCarEmptyBean.getCarStyleLevel_List()) {
            if (mdata.getCarStyleId().equals(carStyId)) {
                CarPlateTypeListBean mcarleixingbean = new CarPlateTypeListBean(mdata.getLevelName(), mdata.getCarFlow_CarStyleLevelId());
                mdatas.add(mcarleixingbean);
            }
        }


        if (mdatas.size() > 0 || (mcxdjselectBrand != null && mcxdjselectBrand.getCarFlow_CarPlateTypeId().equals(""))) {
            if (mcxdjselectBrand == null) {
                mcxdjselectBrand = mdatas.get(0);//默认选择第一个
                mcxdjselectPosition = 0;

                // The default level is only highlighted; mCarStyleLevelId is set on confirm.

            } else {
                for (int i = 0; i < mdatas.size(); i++) {
                    if (mdatas.get(i).getCarFlow_CarPlateTypeId().equals(mcxdjselectBrand.getCarFlow_CarPlateTypeId())) {
                        mcxdjselectPosition = i;
                        mcxdjselectBrand = mdatas.get(i);
                    }
                }
            }


            NeedCarTabTypeAdapter2 mNeedCarTabTypeAdapter = new NeedCarTabTypeAdapter2(this, mdatas, mcxdjselectPosition, "车型等级");
            listView.setAdapter(mNeedCarTabTypeAdapter);

            mNeedCarTabTypeAdapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean bean, int position) {
                    mcxdjselectBrand = bean;
                    mcxdjselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean bean) {

                }
            });

        } else {
            // With no matching levels the grid is emptied so levels from the previous style cannot
            // be chosen.
            listView.setAdapter(null);
        }


    }

    /**
     * IconCarAdapter.selectPosition is static and shared. It is restored from IconCode here; if no
     * code matches, it falls back to the first icon.
     */
    public void carIconPopwindow(List<CarIconsBean> beans) {
        View view = LinearLayout.inflate(this, R.layout.popwindow_car_icon, null);

        selCarIconPopupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        RelativeLayout mrelation = (RelativeLayout) view.findViewById(R.id.my_layout);
        IRecyclerView recycler_view = (IRecyclerView) view.findViewById(R.id.recycler_view_cx);

        TextView tv_wc = (TextView) view.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) view.findViewById(R.id.tv_qx);

        mrelation.getBackground().setAlpha(40);  //0~255透明度值

        if (beans != null && beans.size() > 0) {
            // Reset before the search so a position left by an earlier popup is not reused. A
            // later matching icon overrides an earlier one.
            IconCarAdapter.selectPosition = 0;
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getIconCode() == IconCode) {
                    IconCarAdapter.selectPosition = i;//定位
                    IconCode = beans.get(i).getIconCode();
                }
            }

            // Icons are laid out in three columns.
            recycler_view.setLayoutManager(new GridLayoutManager(this, 3));
            IconCarAdapter myAdapter = new IconCarAdapter(this, R.layout.fragment_needcartype_item, beans);
            recycler_view.setAdapter(myAdapter);

            myAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                    // The tap moves the shared highlight and records the code, then redraws the
                    // grid to show it.
                    IconCarAdapter.selectPosition = position;
                    CarIconsBean bean = (CarIconsBean) data;
                    IconCode = bean.getIconCode();


                    myAdapter.notifyDataSetChanged();

                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                    return false;
                }
            });
        }


        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (beans != null && beans.size() > 0) {
                    // Confirm decodes the chosen icon's green image string, scales it to half size
                    // and shows it in img_car_icon, which is what the submit check tests.
                    Bitmap bitmap = CarStateFactory.scaleBitmap(ImageUtil.stringToBitmap2(beans.get(IconCarAdapter.selectPosition).getIconGreen()),0.5f);
                    IconCode = beans.get(IconCarAdapter.selectPosition).getIconCode();

                    img_car_icon.setImageBitmap(bitmap);//设置绿色
                }

                selCarIconPopupWindow.dismiss();

            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                selCarIconPopupWindow.dismiss();

            }
        });

        selCarIconPopupWindow.setOutsideTouchable(true);
        selCarIconPopupWindow.setFocusable(true);
        selCarIconPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        selCarIconPopupWindow.showAsDropDown(titleBarLayout, 0, -10);

    }


    @Override
    public void getViewCarIcons(List<CarIconsBean> beans) {
        carIconPopwindow(beans);

    }


    @Override
    public void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> donglileixinglist) {//动力类型请求
        mdonglileixinglist = donglileixinglist;



    }

    /**
     * Sticky delivery on the main thread means a group event posted before this activity
     * registered is still delivered once it registers. The bean's name is shown and its id becomes
     * mDepartmentIds for the add request.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CarPlateTypeListBean bean) {

        tv_sel_clfz.setText(bean.getName());//设置部门
        mDepartmentIds = bean.getCarFlow_CarPlateTypeId();

    }
}
