/*
 * Shows and edits the signed-in user's personal and employee details, and runs real-name
 * verification when the stored state says the user is not verified. initView reads the launch
 * extras written by goToPage and requests the verification state. getRealCheckInfoView then either
 * fills masked name, ID and phone from the stored login data, or opens the name and ID inputs and
 * the verify button. Verification runs tv_sm_sub, then returnPostPreconsult, then getAuthCode on a
 * worker thread, then mHandler on the main thread, then returnPostConsult, which saves the
 * verified login data. Employee data arrives in returnBusinessStaff and is rendered by
 * changeEnable, where the edittype string and the tag extra pick the visible rows; tv_sure submits
 * the two driver flags through the presenter.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.MyFragment;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.adapter.NeedCarTabTypeAdapter2;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarPlateTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.PersonDetailModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.PersonDetailPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.TextOrEditTextUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.wxapi.AuthResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements the presenter's View contract, so every callback of PersonDetailConstract.View has to
 * exist here; the empty overrides are callbacks this screen ignores. mPresenter and mModel come
 * from BaseActivity, and initPresenter links them to this view.
 */
public class GeRenXinXiActivity extends BaseActivity<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    @Bind(R.id.edt_xm)
    EditText edt_xm;
    @Bind(R.id.edt_zjhm)
    EditText edt_zjhm;
    @Bind(R.id.edt_lxdh)
    EditText edt_lxdh;
    @Bind(R.id.rel_bottom)
    RelativeLayout rel_bottom;
    @Bind(R.id.txt_rzrq)
    TextView txt_rzrq;
    @Bind(R.id.edt_jjlxr)
    EditText edt_jjlxr;
    @Bind(R.id.edt_jjlxdh)
    EditText edt_jjlxdh;
    @Bind(R.id.txt_xzz)
    TextView txt_xzz;
    @Bind(R.id.tv_sm_sub)
    TextView tv_sm_sub;
    @Bind(R.id.txt_yrz)
    TextView txt_yrz;

    @Bind(R.id.txt_bm)
    TextView txt_bm;
    @Bind(R.id.txt_gw)
    TextView txt_gw;
    @Bind(R.id.txt_1)
    TextView txt_1;
    @Bind(R.id.txt_ygbh)
    TextView txt_ygbh;
    @Bind(R.id.tv_ygbh)
    TextView tv_ygbh;

    @Bind(R.id.rel_bm)
    RelativeLayout rel_bm;
    @Bind(R.id.rel_qy)
    RelativeLayout rel_qy;
    @Bind(R.id.rel_gw)
    RelativeLayout rel_gw;
    @Bind(R.id.rel_rzrq)
    RelativeLayout rel_rzrq;
    @Bind(R.id.imgbm)
    ImageView imgbm;
    @Bind(R.id.imggw)
    ImageView imggw;
    @Bind(R.id.img_ygxx_yhlx)
    ImageView img_ygxx_yhlx;
    @Bind(R.id.img_ygxx_yhjs)
    ImageView img_ygxx_yhjs;
    @Bind(R.id.tv_gw)
    TextView tv_gw;
    @Bind(R.id.tv_bm)
    TextView tv_bm;
    @Bind(R.id.tv_qy)
    TextView tv_qy;
    @Bind(R.id.txt_qy)
    TextView txt_qy;
    @Bind(R.id.tv_rzrq)
    TextView tv_rzrq;
    @Bind(R.id.txt_yg_shzt)
    TextView txt_yg_shzt;
    @Bind(R.id.img6)
    ImageView img6;
    @Bind(R.id.img3)
    ImageView img3;
    @Bind(R.id.img5)
    ImageView img5;
    @Bind(R.id.img4)
    ImageView img4;
    @Bind(R.id.lin_all)
    LinearLayout lin_all;
    @Bind(R.id.tv_rz)
    TextView tv_rz;

    @Bind(R.id.view_bm)
    View view_bm;
    @Bind(R.id.view_gw)
    View view_gw;
    @Bind(R.id.view_rzrq)
    View view_rzrq;
    /**
     * Kept from getRealCheckInfoView so changeEnable can tell whether the user is verified. It
     * stays null until that callback runs, and changeEnable checks for null before reading it.
     */
    RealCheckBean mrealCheckBean;
    /**
     * Copied from the launch extra. getRealCheckInfoView and returnPostConsult treat 0 as a new
     * entry, 1 as under review and any other value as approved. returnBusinessStaff singles out
     * -1, and changeEnable shows the name and phone unmasked for -1 and -2.
     */
    int tag;

    String CompanyName = "";
    /**
     * Only the literal "加入企业" changes behaviour. It sets up a new entry whatever tag is, lets
     * tv_sure submit changed driver flags without the confirmation dialog, and closes the screen
     * after a successful submit.
     */
    String typeclass = "";
    String staffid = "";
    String YongHuLXID = "";
    String DepartmentId = "";
    String PositionId = "";
    /**
     * Each identity value is kept twice: the full value (zjhm, sjhm, name) and the masked form
     * built by OtherUtil (smallzjhm, smallsjhm, smallname). The eye icons swap the input text
     * between the two, so both copies must be refreshed together whenever their source changes.
     */
    String zjhm = "";
    String smallzjhm = "";
    String sjhm = "";
    String smallsjhm = "";
    String name = "";
    String smallname = "";
    /**
     * The show flags start false, matching the masked text that is written first. Each code path
     * that rewrites the masked text also resets its flag to false so the icon and the text agree.
     */
    boolean isShowIdCard = false;
    boolean isShowName = false;
    boolean isShowNumber = false;

    /**
     * The employee record from returnBusinessStaff; it stays null until that callback runs.
     * changeEnable fills the employee rows only when it is set, and tv_sure compares its driver
     * flags with the current selections to decide whether to confirm.
     */
    NewUserInfoBean userInfoBean;
    @Bind(R.id.img_lxdh_show)
    ImageView img_lxdh_show;
    @Bind(R.id.img_name_show)
    ImageView img_name_show;
    @Bind(R.id.img_zjhm_show)
    ImageView img_zjhm_show;
    @Bind(R.id.txt_ygxx_yhlx)
    TextView txt_ygxx_yhlx;
    @Bind(R.id.txt_ygxx_yhjs)
    TextView txt_ygxx_yhjs;
    @Bind(R.id.lin_yuangong)
    LinearLayout lin_yuangong;
    @Bind(R.id.txt_nfjscl)
    TextView txt_nfjscl;
    @Bind(R.id.txt_sfzysj)
    TextView txt_sfzysj;
    @Bind(R.id.tv_cancle)
    TextView tv_cancle;
    @Bind(R.id.rel_sfzysj)
    RelativeLayout rel_sfzysj;
    @Bind(R.id.rel_nfjscl)
    RelativeLayout rel_nfjscl;
    @Bind(R.id.rel_tgxx_yhlx)
    RelativeLayout rel_tgxx_yhlx;
    @Bind(R.id.rel_tgxx_yhjs)
    RelativeLayout rel_tgxx_yhjs;

    @Bind(R.id.view_yhlx)
    View view_yhlx;
    @Bind(R.id.rel_ygbh)
    RelativeLayout rel_ygbh;
    @Bind(R.id.view_ygbh)
    View view_ygbh;
    @Bind(R.id.view_yhjs)
    View view_yhjs;
    @Bind(R.id.title)
    RelativeLayout title_bar_layout;

    /**
     * A new popup is built on each selpopwindow call. The popup's buttons dismiss whichever popup
     * this field holds at that moment.
     */
    PopupWindow selectPopupWindow;
    /**
     * Pending choices while a popup is open. dhlistData seeds them from the text currently shown,
     * an adapter tap updates them, and only the popup's confirm button copies them into
     * IsHasDriverLicense or IsDriver.
     */
    private CarPlateTypeListBean mJSCLselectBrand, mZYSJselectBrand;

    private int mJSCLselectPosition = 0, mZYSJselectPosition = 0;
    /**
     * These two flags are what tv_sure submits. The popup sets them, changeEnable resets them to 0
     * for a new entry, and changeEnable overwrites them from userInfoBean whenever a record is
     * loaded.
     */
    int IsDriver = 0;//0不是，1是
    int IsHasDriverLicense = 0;//0否；1是
    private String CompanyId = "";

    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.tv_bohui_top)
    TextView tv_bohui_top;

    /**
     * The message code the worker thread in getAuthCode uses to hand the auth result to mHandler;
     * the handler ignores any other code.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Set by returnPostPreconsult when the preconsult succeeds, and read by mHandler. While it is
     * empty, the handler shows a toast instead of calling the presenter.
     */
    String verify_id = "";

    /**
     * The keys written here are the ones initView reads back. An omitted string extra leaves the
     * matching field null, and an omitted tag reads as 0.
     */
    public static void goToPage(Activity activity, int tag, String staffid, String CompanyId, String type, String CompanyName) {
        Intent intent = new Intent(activity, GeRenXinXiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putString("staffid", staffid);
        bundle.putString("CompanyId", CompanyId);
        bundle.putString("CompanyName", CompanyName);
        bundle.putString("type", type);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gerenxinxi;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    /**
     * Reads the launch extras, then requests the verification state under a progress dialog. The
     * screen content is set in getRealCheckInfoView, which stops the dialog; showErrorTip stops it
     * on failure.
     */
    @Override
    public void initView() {
        titleBarTitle.setText("个人信息");
        tag = getIntent().getExtras().getInt("tag");
        staffid = getIntent().getExtras().getString("staffid");
        CompanyId = getIntent().getExtras().getString("CompanyId");
        CompanyName = getIntent().getExtras().getString("CompanyName");
        typeclass = getIntent().getExtras().getString("type");
        startProgressDialog();
        mPresenter.getRealCheckInfoPresenter("");
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right, R.id.tv_sm_sub, R.id.img_name_show, R.id.img_zjhm_show, R.id.img_lxdh_show, R.id.tv_sure, R.id.txt_sfzysj, R.id.txt_nfjscl, R.id.tv_cancle, R.id.tv_bohui_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Starts verification by sending the trimmed name and ID with a fixed certificate type
            // and an empty mobile. The reply goes to returnPostPreconsult, which stops this
            // dialog.
            case R.id.tv_sm_sub:
                startProgressDialog();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_name", edt_xm.getText().toString().trim());
                jsonObject.addProperty("cert_type", "IDENTITY_CARD");
                jsonObject.addProperty("cert_no", edt_zjhm.getText().toString().trim());
                jsonObject.addProperty("mobile", "");
                mPresenter.PostPreconsultPresenter(jsonObject);
                break;
            case R.id.title_bar_back:
                MyFragment.IsRef = true;
                finish();
                break;
            // Enters edit mode: shows the bottom bar, hides the edit icon and passes "编辑", so
            // changeEnable enables the inputs and draws the fixed employee rows in the hint
            // colour.
            case R.id.iv_right:
                rel_bottom.setVisibility(View.VISIBLE);
                iv_right.setVisibility(View.GONE);
                changeEnable(true, "编辑");
                break;
            case R.id.txt_nfjscl:
                selpopwindow("能否驾驶车辆");
                break;
            case R.id.txt_sfzysj:
                selpopwindow("是否职业司机");
                break;
            case R.id.tv_bohui_top:
                MyZhengJianActivity.goToPage(GeRenXinXiActivity.this, "个人信息_驳回", CompanyId, IsDriver, IsHasDriverLicense);
                break;
            // Leaves edit mode by re-running changeEnable in the approved state. This reloads
            // every field from userInfoBean and so discards unsaved edits to the emergency contact
            // and the driver choices.
            case R.id.tv_cancle:
                iv_right.setVisibility(View.VISIBLE);
                rel_bottom.setVisibility(View.GONE);
                changeEnable(false, "已审核");
                break;
            // Each eye icon flips its flag and writes either the full or the masked copy. For
            // example, isShowNumber starts false; the first tap makes it true and writes sjhm with
            // icon_look, and the second tap writes smallsjhm again.
            case R.id.img_lxdh_show:
                isShowNumber = !isShowNumber;
                if (isShowNumber) {
                    img_lxdh_show.setImageResource(R.mipmap.icon_look);
                    TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, sjhm);
                } else {
                    img_lxdh_show.setImageResource(R.mipmap.icon_no_look);
                    TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, smallsjhm);
                }
                break;
            case R.id.img_name_show:
                isShowName = !isShowName;
                if (isShowName) {
                    img_name_show.setImageResource(R.mipmap.icon_look);
                    TextOrEditTextUtil.editStyleBoldUtil(edt_xm, name);
                } else {
                    img_name_show.setImageResource(R.mipmap.icon_no_look);
                    TextOrEditTextUtil.editStyleBoldUtil(edt_xm, smallname);
                }
                break;
            case R.id.img_zjhm_show:
                // The ID toggle works only while the input holds exactly 18 characters after
                // trimming. Otherwise it shows a toast and leaves the flag and text unchanged.
                if (edt_zjhm.getText().toString().trim().length() == 18) {
                    isShowIdCard = !isShowIdCard;
                    if (isShowIdCard) {
                        img_zjhm_show.setImageResource(R.mipmap.icon_look);
                        TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, zjhm);
                    } else {
                        img_zjhm_show.setImageResource(R.mipmap.icon_no_look);
                        TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
                    }
                } else {
                    ToastUtil.showToast("请输入正确的身份证号。");
                }
                break;
            // The label carries state. When it contains "下一步", the set by returnDetailsBDView,
            // this opens MyZhengJianActivity with the current flags and closes the screen instead
            // of submitting.
            case R.id.tv_sure:
                if (tv_sure.getText().toString().contains("下一步")) {
                    MyZhengJianActivity.goToPage(GeRenXinXiActivity.this, "个人信息", CompanyId, IsDriver, IsHasDriverLicense);
                    finish();
                } else {
                    // No confirmation is needed when the loaded record's driver flags equal the
                    // current choices. For example, record IsDriver 0 with choice 1 differs, so
                    // outside "加入企业" mode the dialog must be accepted before the submit; its reply
                    // goes to returnBusinessStaffAdd.
                    if (userInfoBean != null && userInfoBean.getIsHasDriverLicense() == IsHasDriverLicense && userInfoBean.getIsDriver() == IsDriver) {
                        startProgressDialog();
                        mPresenter.PostStaffInfo_Submit_V2Presenter(CompanyId, IsDriver, IsHasDriverLicense);
                    } else {
                        if (typeclass.equals("加入企业")) {
                            startProgressDialog();
                            mPresenter.PostStaffInfo_Submit_V2Presenter(CompanyId, IsDriver, IsHasDriverLicense);
                        } else {
                            AlertDialogUtils.showAlertDialog(GeRenXinXiActivity.this, "修改身份信息需企业部门再次审核，您确定修改身份信息吗？（注：如审核驳回修改后，平台直接解除您在企业的员工关系，个人按需求可再次申请加入企业。）", 22, new AlertDialogUtils.DialogDataListener() {
                                @Override
                                public void ondialogwc(String returnValue1, String returnValue2, String returnValue3) {
                                    startProgressDialog();
                                    mPresenter.PostStaffInfo_Submit_V2Presenter(CompanyId, IsDriver, IsHasDriverLicense);
                                }
                            });
                        }
                    }
                }
                break;

        }
    }

    /**
     * Created during field initialisation with the no-argument Handler constructor, so it is bound
     * to the looper of the thread that constructs the activity, the main thread. That is what lets
     * the worker thread in getAuthCode reach the views through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultCode = authResult.getResultCode();
                    // Continues only when both the result status and the result code equal these
                    // literals. Any other outcome is dropped without a message.
                    if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(resultCode, "200")) {
                        if (null != verify_id && !verify_id.equals("")) {
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("UserRealName", edt_xm.getText().toString().trim());
                            jsonObject.addProperty("IdCard", edt_zjhm.getText().toString().trim());
                            // verify_id ties this call to the earlier preconsult request. The name
                            // and ID are read from the inputs again at this point rather than
                            // taken from the first request.
                            mPresenter.PostConsultPresenter(verify_id, authResult.getAuthCode(), jsonObject);
                        } else {
                            ToastUtil.showToast("获取verify_id失败。");
                        }
                    }
                    break;
                }
            }
        }
    };


    /**
     * authV2 returns its result map synchronously, so it runs on a new thread to keep the main
     * thread free. The map is posted to mHandler because views may only be touched on the main
     * thread. authInfo is the auth URL from returnPostPreconsult.
     */
    public void getAuthCode(final String authInfo) {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(GeRenXinXiActivity.this);
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Branches on getRealCheck() == 1. When verified, masked name, ID and phone come from the
     * stored login bean, the three inputs lock, and the employee section is set up from typeclass
     * and tag. When not verified, only the phone is filled, name and ID open for input, and the
     * employee section stays hidden until returnPostConsult.
     */
    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String logintype) {
        stopProgressDialog();
        mrealCheckBean = realCheckBean;
        if (realCheckBean.getRealCheck() == 1) {
            txt_yrz.setVisibility(View.VISIBLE);

            name = UserManager.getLoginBean().getUserRealName();
            smallname = OtherUtil.setName(UserManager.getLoginBean().getUserRealName());
            TextOrEditTextUtil.editStyleBoldUtil(edt_xm, smallname);
            zjhm = UserManager.getLoginBean().getIdCard();
            smallzjhm = OtherUtil.setIdCard(UserManager.getLoginBean().getIdCard());
            TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
            sjhm = UserManager.getLoginBean().getUserPhone();
            smallsjhm = OtherUtil.setNumber(UserManager.getLoginBean().getUserPhone());
            TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, smallsjhm);

            tv_sm_sub.setVisibility(View.GONE);
            tv_rz.setVisibility(View.GONE);
            edt_xm.setEnabled(false);
            edt_xm.setClickable(false);
            edt_zjhm.setEnabled(false);
            edt_zjhm.setClickable(false);
            edt_lxdh.setEnabled(false);
            edt_lxdh.setClickable(false);
            tv_cancle.setText("取消");
            tv_cancle.setLayoutParams(new LinearLayout.LayoutParams(0,
                    -1, 0.5f));
            // Requests the driving-licence details; returnDetailsBDView uses the result to label
            // tv_sure.
            mPresenter.getDetailsBDPresenter();
            if (typeclass.equals("加入企业")) {
                changeEnable(true, "新增");
                rel_bottom.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
            } else {
                // The employee section is set up only when the tenant company id equals neither of
                // these two literals; otherwise lin_yuangong is hidden. Under review and approved
                // states fetch the record through getBusinessStaffPresenter, whose result arrives
                // in returnBusinessStaff.
                if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
                    if (tag == 0) {//新增
                        changeEnable(true, "新增");
                        rel_bottom.setVisibility(View.VISIBLE);
                        tv_cancle.setVisibility(View.GONE);
                    } else if (tag == 1) {//审核中
                        txt_yg_shzt.setText("审核中");
                        txt_yg_shzt.setTextColor(getResources().getColor(R.color.app_main_colors));
                        startProgressDialog();
                        mPresenter.getBusinessStaffPresenter(staffid);
                        iv_right.setVisibility(View.GONE);
                        rel_bottom.setVisibility(View.GONE);
                    } else {//已审核
                        txt_yg_shzt.setText("已通过");
                        txt_yg_shzt.setTextColor(getResources().getColor(R.color.needcar_txt_color1));
                        startProgressDialog();
                        mPresenter.getBusinessStaffPresenter(staffid);
                        iv_right.setVisibility(View.VISIBLE);
                        iv_right.setImageResource(R.mipmap.icon_myperson_edit);
                        rel_bottom.setVisibility(View.GONE);
                    }
                } else {
                    lin_yuangong.setVisibility(View.GONE);
                }
            }

        } else {
            img_zjhm_show.setVisibility(View.INVISIBLE);
            img_name_show.setVisibility(View.INVISIBLE);
            txt_yrz.setVisibility(View.GONE);
            sjhm = UserManager.getLoginBean().getUserPhone();
            smallsjhm = OtherUtil.setNumber(UserManager.getLoginBean().getUserPhone());
            TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, smallsjhm);
            lin_yuangong.setVisibility(View.GONE);

            tv_sm_sub.setVisibility(View.VISIBLE);
            tv_rz.setVisibility(View.VISIBLE);
            edt_xm.setEnabled(true);
            edt_xm.setClickable(true);
            edt_zjhm.setEnabled(true);
            edt_zjhm.setClickable(true);
            edt_lxdh.setEnabled(false);
            edt_lxdh.setClickable(false);

            TextOrEditTextUtil.editStyleBoldUtil(edt_xm);
            // The verify button starts grey and disabled. The watcher below enables it only while
            // the ID text is exactly 18 characters; for example, 17 or 19 characters keep it
            // disabled.
            tv_sm_sub.setBackgroundResource(R.drawable.new_93_8_btn);
            tv_sm_sub.setClickable(false);
            tv_sm_sub.setEnabled(false);
            edt_zjhm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Empty text disables the button and returns early.
                    if (charSequence.length() > 0) {
                        if (charSequence.length() == 18) {//18位
                            tv_sm_sub.setBackgroundResource(R.drawable.new_206_8_btn);
                            tv_sm_sub.setClickable(true);
                            tv_sm_sub.setEnabled(true);
                        } else {
                            tv_sm_sub.setBackgroundResource(R.drawable.new_93_8_btn);
                            tv_sm_sub.setClickable(false);
                            tv_sm_sub.setEnabled(false);
                        }

                    } else {
                        tv_sm_sub.setBackgroundResource(R.drawable.new_93_8_btn);
                        tv_sm_sub.setClickable(false);
                        tv_sm_sub.setEnabled(false);
                        return;
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    edt_zjhm.getPaint().setFakeBoldText(true);
                }
            });


        }
    }

    /**
     * Renders the personal and employee rows. enable toggles the editable inputs and their arrow
     * icons. edittype picks the colour of the fixed rows and which employee rows may show, and a
     * loaded userInfoBean overwrites the contents. The values passed are "新增", "编辑", "已审核", "审核中"
     * and "待审核"; only "编辑" and "已审核" can reveal the department, position, user type and role rows.
     */
    public void changeEnable(boolean enable, String edittype) {
        // Resets a verified user for a new entry: driver flags go back to 0, the company comes
        // from the launch extra, employee rows are hidden, and masked name and ID are reloaded
        // from login data. If userInfoBean is already set, the block further down overwrites these
        // values again.
        if (((null != mrealCheckBean && mrealCheckBean.getRealCheck() == 1) || txt_yrz.getVisibility() == View.VISIBLE) && edittype.equals("新增")) {
            IsDriver = 0;
            IsHasDriverLicense = 0;
            TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, "否");
            TextOrEditTextUtil.textStyleBoldUtil(txt_sfzysj, "否");
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy, CompanyName);
            rel_bm.setVisibility(View.GONE);
            rel_gw.setVisibility(View.GONE);
            view_bm.setVisibility(View.GONE);
            view_gw.setVisibility(View.GONE);
            view_rzrq.setVisibility(View.GONE);
            rel_tgxx_yhlx.setVisibility(View.GONE);
            rel_tgxx_yhjs.setVisibility(View.GONE);
            view_yhlx.setVisibility(View.GONE);
            rel_ygbh.setVisibility(View.GONE);
            view_ygbh.setVisibility(View.GONE);
            view_yhjs.setVisibility(View.GONE);

            zjhm = UserManager.getLoginBean().getIdCard();
            smallzjhm = OtherUtil.setIdCard(UserManager.getLoginBean().getIdCard());
            TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
            isShowIdCard = false;
            img_zjhm_show.setImageResource(R.mipmap.icon_no_look);
            img_zjhm_show.setVisibility(View.VISIBLE);
            name = UserManager.getLoginBean().getUserRealName();
            smallname = OtherUtil.setName(UserManager.getLoginBean().getUserRealName());
            TextOrEditTextUtil.editStyleBoldUtil(edt_xm, smallname);
            isShowName = false;
            img_name_show.setImageResource(R.mipmap.icon_no_look);
            img_name_show.setVisibility(View.VISIBLE);
        }

        edt_jjlxr.setEnabled(enable);
        edt_jjlxdh.setEnabled(enable);
        txt_nfjscl.setEnabled(enable);
        txt_nfjscl.setClickable(enable);
        txt_sfzysj.setEnabled(enable);
        txt_sfzysj.setClickable(enable);
        txt_xzz.setEnabled(enable);
        txt_xzz.setClickable(enable);
        rel_sfzysj.setEnabled(enable);
        rel_sfzysj.setClickable(enable);
        rel_nfjscl.setEnabled(enable);
        rel_nfjscl.setClickable(enable);

        if (!enable) {
            img3.setVisibility(View.GONE);
            img5.setVisibility(View.GONE);
            img4.setVisibility(View.GONE);
        } else {
            img3.setVisibility(View.VISIBLE);
            img5.setVisibility(View.VISIBLE);
            img4.setVisibility(View.VISIBLE);
        }

        // These icons and rows stay hidden or inert whatever enable is, so department, position
        // and entry date cannot be changed from this screen.
        img_ygxx_yhlx.setVisibility(View.GONE);
        img_ygxx_yhjs.setVisibility(View.GONE);
        imgbm.setVisibility(View.GONE);
        imggw.setVisibility(View.GONE);
        img6.setVisibility(View.GONE);
        rel_bm.setEnabled(false);
        rel_gw.setClickable(false);
        txt_rzrq.setClickable(false);

        if (edittype.equals("编辑")) {
            txt_bm.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_ygxx_yhlx.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_ygxx_yhjs.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_gw.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_1.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_qy.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_rzrq.setTextColor(getResources().getColor(R.color.hint_txt_color));
            txt_ygbh.setTextColor(getResources().getColor(R.color.hint_txt_color));
        } else {
            txt_bm.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_ygxx_yhlx.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_ygxx_yhjs.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_gw.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_1.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_qy.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_rzrq.setTextColor(getResources().getColor(R.color.work_item_txt_color));
            txt_ygbh.setTextColor(getResources().getColor(R.color.work_item_txt_color));
        }
        // The driver flags are reloaded from the record here. After this call the choices match
        // userInfoBean until the popup changes them.
        if (null != userInfoBean) {
            edt_jjlxr.setText(userInfoBean.getEmergencycontactName());
            edt_jjlxdh.setText(userInfoBean.getEmergencycontactPhone());

            IsHasDriverLicense = userInfoBean.getIsHasDriverLicense();
            if (userInfoBean.getIsHasDriverLicense() == 1) {//0、否；1、是
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, "能");

            } else {
                TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, "否");
            }
            if (userInfoBean.getIsDriver() == 1)
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfzysj, "是");
            else
                TextOrEditTextUtil.textStyleBoldUtil(txt_sfzysj, "否");
            IsDriver = userInfoBean.getIsDriver();
            txt_xzz.setText(userInfoBean.getXianZhu());
            TextOrEditTextUtil.textStyleBoldUtil(txt_bm, userInfoBean.getDeaprtmentName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_gw, userInfoBean.getPositionName());
            TextOrEditTextUtil.textStyleBoldUtil(txt_qy, userInfoBean.getCompanyName());
            // Each optional row shows only when its text is non-empty. For example, an empty role
            // name hides rel_tgxx_yhjs together with its divider.
            if (edittype.equals("已审核") || edittype.equals("编辑")) {
                if (userInfoBean.getUserTypeFormat().equals("")) {
                    rel_tgxx_yhlx.setVisibility(View.GONE);
                    view_yhlx.setVisibility(View.GONE);
                } else {
                    rel_tgxx_yhlx.setVisibility(View.VISIBLE);
                    view_yhlx.setVisibility(View.VISIBLE);
                    txt_ygxx_yhlx.setText(userInfoBean.getUserTypeFormat());
                    txt_ygxx_yhlx.setGravity(Gravity.RIGHT);
                    txt_ygxx_yhlx.getPaint().setFakeBoldText(true);
                }

                if (userInfoBean.getRoleName().equals("")) {
                    rel_tgxx_yhjs.setVisibility(View.GONE);
                    view_yhjs.setVisibility(View.GONE);
                } else {
                    rel_tgxx_yhjs.setVisibility(View.VISIBLE);
                    view_yhjs.setVisibility(View.VISIBLE);
                    txt_ygxx_yhjs.setText(userInfoBean.getRoleName());
                }

                txt_rzrq.setText(userInfoBean.getOfficeDateFormat());

                if (userInfoBean.getDeaprtmentName().equals("")) {
                    rel_bm.setVisibility(View.GONE);
                    view_bm.setVisibility(View.GONE);
                } else {
                    rel_bm.setVisibility(View.VISIBLE);
                    view_bm.setVisibility(View.VISIBLE);
                }

                if (userInfoBean.getPositionName().equals("")) {
                    rel_gw.setVisibility(View.GONE);
                    view_gw.setVisibility(View.GONE);
                } else {
                    rel_gw.setVisibility(View.VISIBLE);
                    view_gw.setVisibility(View.VISIBLE);
                }

            } else {
                rel_gw.setVisibility(View.GONE);
                view_gw.setVisibility(View.GONE);
                rel_bm.setVisibility(View.GONE);
                view_bm.setVisibility(View.GONE);
                rel_tgxx_yhlx.setVisibility(View.GONE);
                rel_tgxx_yhjs.setVisibility(View.GONE);
                view_yhlx.setVisibility(View.GONE);
                view_yhjs.setVisibility(View.GONE);
                rel_ygbh.setVisibility(View.GONE);
                view_ygbh.setVisibility(View.GONE);
            }

            // An empty employee code is shown as "--".
            if (userInfoBean.getCode().equals("")) {
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh, "--");
            } else
                TextOrEditTextUtil.textStyleBoldUtil(txt_ygbh, userInfoBean.getCode());

            name = userInfoBean.getUserRealName();
            smallname = OtherUtil.setName(userInfoBean.getUserRealName());
            zjhm = userInfoBean.getIdCard();
            smallzjhm = OtherUtil.setIdCard(userInfoBean.getIdCard());
            sjhm = userInfoBean.getUserPhone();
            smallsjhm = OtherUtil.setNumber(userInfoBean.getUserPhone());
            // For tag -1 and -2, name and phone are shown in full with no eye icons, only the ID
            // stays masked, and right padding takes the place of the icons. Other tags show all
            // three masked and reset the show flags to false.
            if (tag == -1 || tag == -2) {
                TextOrEditTextUtil.editStyleBoldUtil(edt_xm, name);
                TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
                TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, sjhm);
                img_name_show.setVisibility(View.GONE);
                img_zjhm_show.setVisibility(View.GONE);
                img_lxdh_show.setVisibility(View.GONE);
                edt_xm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
                edt_zjhm.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
                edt_lxdh.setPadding(0, 0, DisplayUtil.dip2px(6), 0);
            } else {
                TextOrEditTextUtil.editStyleBoldUtil(edt_xm, smallname);
                isShowName = false;
                img_name_show.setVisibility(View.VISIBLE);
                img_name_show.setImageResource(R.mipmap.icon_no_look);
                TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
                isShowIdCard = false;
                img_zjhm_show.setVisibility(View.VISIBLE);
                img_zjhm_show.setImageResource(R.mipmap.icon_no_look);
                img_lxdh_show.setVisibility(View.VISIBLE);
                TextOrEditTextUtil.editStyleBoldUtil(edt_lxdh, smallsjhm);
                isShowNumber = false;
                img_lxdh_show.setImageResource(R.mipmap.icon_no_look);
            }
        }

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * The error path for presenter requests. Stopping the dialog here pairs with the
     * startProgressDialog call made before each request.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void getImgUrl(String url) {

    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBeans) {

    }

    /**
     * Stores the record and its ids, and shows the reject banner when the licence state name
     * contains "驳回". It then renders by tag: -1 editable, 1 read-only without the edit icon, any
     * other value read-only with the edit icon. Only returnStaffMagState hides the banner again.
     */
    @Override
    public void returnBusinessStaff(NewUserInfoBean userInfoBean) {
        stopProgressDialog();
        PositionId = userInfoBean.getPositionId();
        DepartmentId = userInfoBean.getDeaprtmentId();
        YongHuLXID = userInfoBean.getUserType() + "";
        this.userInfoBean = userInfoBean;
        if (userInfoBean.getLicenseStateName().contains("驳回")) {
            tv_bohui_top.setVisibility(View.VISIBLE);
            tv_bohui_top.setText(userInfoBean.getRejectContent() + "去完善 >> ");
        }
        if (tag == -1) {
            changeEnable(true, "待审核");
        } else if (tag == 1) {
            iv_right.setVisibility(View.GONE);
            changeEnable(false, "审核中");
        } else {
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_myperson_edit);
            changeEnable(false, "已审核");

        }
    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> bean) {

    }

    @Override
    public void returnScanCodeView(String s, String serialNum) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> bean) {

    }

    @Override
    public void returnbusinessComPanyAdd(String s) {

    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> changeCompanyBeen, String companyids) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> daiBanListBeen) {

    }

    /**
     * After a successful submit, "加入企业" mode closes the screen. Otherwise StaffMagStatePresenter
     * is called, and returnStaffMagState then fetches the record again.
     */
    @Override
    public void returnBusinessStaffAdd(String strs) {
        stopProgressDialog();
        ToastUtil.showToast("提交成功");
        if (typeclass.equals("加入企业")) {
            finish();
        } else {
            mPresenter.StaffMagStatePresenter();
        }
    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String busName) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String companyId) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> appModule) {

    }

    /**
     * Marks the stored login as verified, saves the entered name and the returned ID, then repeats
     * the verified set-up of getRealCheckInfoView so the screen matches without a reload. The
     * three identity inputs are locked at the end on every branch.
     */
    @Override
    public void returnPostConsult(IdCareBean bean) {
        tv_sm_sub.setVisibility(View.GONE);
        tv_rz.setVisibility(View.GONE);
        txt_yrz.setVisibility(View.VISIBLE);
        LoginBean loginBean = UserManager.getLoginBean();
        loginBean.setRealCheck(1);
        loginBean.setUserRealName(edt_xm.getText().toString().trim());
        loginBean.setIdCard(bean.getIdCard());
        UserManager.saveSerialize(loginBean);
        lin_yuangong.setVisibility(View.VISIBLE);
        mPresenter.getDetailsBDPresenter();
        if (typeclass.equals("加入企业")) {
            changeEnable(true, "新增");
            rel_bottom.setVisibility(View.VISIBLE);
            tv_cancle.setVisibility(View.GONE);
        } else if (!UserManager.getTenComBean().getCompanyId().equals("") && !UserManager.getTenComBean().getCompanyId().equals("00000000-0000-0000-0000-000000000000")) {
            if (tag == 0) {//新增
                changeEnable(true, "新增");
                rel_bottom.setVisibility(View.VISIBLE);
                tv_cancle.setVisibility(View.GONE);
            } else if (tag == 1) {//审核中
                txt_yg_shzt.setText("审核中");
                txt_yg_shzt.setTextColor(getResources().getColor(R.color.app_main_colors));
                startProgressDialog();
                mPresenter.getBusinessStaffPresenter(staffid);
                iv_right.setVisibility(View.GONE);
                rel_bottom.setVisibility(View.GONE);
            } else {//已审核
                txt_yg_shzt.setText("已通过");
                txt_yg_shzt.setTextColor(getResources().getColor(R.color.needcar_txt_color1));
                startProgressDialog();
                mPresenter.getBusinessStaffPresenter(staffid);
                iv_right.setVisibility(View.VISIBLE);
                iv_right.setImageResource(R.mipmap.icon_myperson_edit);
                rel_bottom.setVisibility(View.GONE);
            }
        } else {
            lin_yuangong.setVisibility(View.GONE);
            zjhm = bean.getIdCard();
            isShowIdCard = false;
            smallzjhm = OtherUtil.setIdCard(bean.getIdCard());
            TextOrEditTextUtil.editStyleBoldUtil(edt_zjhm, smallzjhm);
            img_zjhm_show.setImageResource(R.mipmap.icon_no_look);
            img_zjhm_show.setVisibility(View.VISIBLE);
            name = UserManager.getLoginBean().getUserRealName();
            smallname = OtherUtil.setName(UserManager.getLoginBean().getUserRealName());
            TextOrEditTextUtil.editStyleBoldUtil(edt_xm, smallname);
            isShowName = false;
            img_name_show.setImageResource(R.mipmap.icon_no_look);
            img_name_show.setVisibility(View.VISIBLE);
        }
        edt_xm.setEnabled(false);
        edt_xm.setClickable(false);
        edt_zjhm.setEnabled(false);
        edt_zjhm.setClickable(false);
        edt_lxdh.setEnabled(false);
        edt_lxdh.setClickable(false);
    }

    @Override
    public void returnErrPostConsult(String str) {
        ToastUtil.showToast(str);
    }

    /**
     * Only the literal success code continues; any other code shows the response's sub message. On
     * success, verify_id is stored before getAuthCode runs, so the handler can read it when the
     * auth result arrives.
     */
    @Override
    public void returnPostPreconsult(AlipayBean bean) {
        stopProgressDialog();
        if (!bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getCode().equals("10000")) {
            ToastUtil.showToast(bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getSub_msg());
        } else {
            verify_id = bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getVerify_id();
            getAuthCode(bean.getAuth_url());
        }
    }

    /**
     * Hides the bottom bar and the reject banner, then requests the record again so
     * returnBusinessStaff renders fresh data.
     */
    @Override
    public void returnStaffMagState(Message2Bean bean) {
        rel_bottom.setVisibility(View.GONE);
        tv_bohui_top.setVisibility(View.GONE);
        mPresenter.getBusinessStaffPresenter(staffid);
    }

    /**
     * Picks the tv_sure label. With no driving-licence record and a professional-driver answer
     * other than "否", submission becomes the next-step navigation; in every other case the label
     * is the submit text.
     */
    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {
        if (bean.getDrivingLicense() == null) {
            if (txt_sfzysj.getText().toString().trim().equals("否")) {
                tv_sure.setText("提交审核");
            } else {
                tv_sure.setText("下一步，完善驾驶证信息");
            }
        } else {
            tv_sure.setText("提交审核");
        }
    }

    /**
     * Builds a two-item list for the popup and seeds the current choice from the text shown. For
     * example, if txt_nfjscl reads "能", index 1 matches and becomes the selected position. If the
     * text matches neither item, the earlier position and choice fields are kept.
     */
    private void dhlistData(ListView recyclerView, String types) {
        List<CarPlateTypeListBean> carPlateTypeListBeen = new ArrayList<>();
        if (types.equals("能否驾驶车辆")) {
            carPlateTypeListBeen.add(new CarPlateTypeListBean("否"));
            carPlateTypeListBeen.add(new CarPlateTypeListBean("能"));
            for (int i = 0; i < carPlateTypeListBeen.size(); i++) {
                if (carPlateTypeListBeen.get(i).getName().equals(txt_nfjscl.getText().toString().trim())) {
                    mJSCLselectPosition = i;
                    mJSCLselectBrand = carPlateTypeListBeen.get(mJSCLselectPosition);
                }
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(this, carPlateTypeListBeen, mJSCLselectPosition, types);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean brand, int position) {
                    mJSCLselectBrand = brand;
                    mJSCLselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean brand) {
                }
            });

        } else {
            carPlateTypeListBeen.add(new CarPlateTypeListBean("否"));
            carPlateTypeListBeen.add(new CarPlateTypeListBean("是"));
            for (int i = 0; i < carPlateTypeListBeen.size(); i++) {
                if (carPlateTypeListBeen.get(i).getName().equals(txt_sfzysj.getText().toString().trim())) {
                    mZYSJselectPosition = i;
                    mZYSJselectBrand = carPlateTypeListBeen.get(mZYSJselectPosition);
                }
            }
            NeedCarTabTypeAdapter2 adapter = new NeedCarTabTypeAdapter2(this, carPlateTypeListBeen, mZYSJselectPosition, types);
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new NeedCarTabTypeAdapter2.OnItemClickListener() {
                @Override
                public void onItemClick(CarPlateTypeListBean brand, int position) {
                    mZYSJselectBrand = brand;
                    mZYSJselectPosition = position;
                }

                @Override
                public void onMRClick(CarPlateTypeListBean brand) {
                }
            });
        }
    }


    /**
     * Builds a fresh popup on each call and anchors it under title_bar_layout. In the popup, the
     * view with id tv_sure acts as dismiss and the one with id tv_cancle as confirm, matching the
     * labels set below.
     */
    public void selpopwindow(final String type) {
        View views = LinearLayout.inflate(GeRenXinXiActivity.this, R.layout.popwindow_daohang_list, null);
        selectPopupWindow = new PopupWindow(views, -1, -2, true);

        ListView recyclerView = (ListView) views.findViewById(R.id.recycler_view);
        // This local shadows the tv_sure field; the submit label set below is the field's.
        TextView tv_sure = (TextView) views.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) views.findViewById(R.id.tv_cancle);
        TextView tvTitle = (TextView) views.findViewById(R.id.tv_title);
        RelativeLayout my_layout = (RelativeLayout) views.findViewById(R.id.my_layout);
        my_layout.getBackground().setAlpha(40);//设置透明度  0-255
        tvTitle.setText(type);
        dhlistData(recyclerView, type);
        tv_sure.setText("取消");// 取消
        tv_sure.setTextColor(getResources().getColor(R.color.gray_bg_qx));
        tvCancel.setText("完成");// 完成
        tv_sure.setBackground(null);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPopupWindow.dismiss();
                // Confirm copies the pending choice into its flag. A null choice, where no item
                // matched the shown text and none was tapped, leaves both the flag and the text
                // unchanged.
                if (type.equals("能否驾驶车辆")) {
                    if (null != mJSCLselectBrand) {
                        if (mJSCLselectBrand.getName().equals("否"))//0不是，1是
                            IsHasDriverLicense = 0;
                        else
                            IsHasDriverLicense = 1;
                        TextOrEditTextUtil.textStyleBoldUtil(txt_nfjscl, mJSCLselectBrand.getName());
                    }
                } else {
                    if (null != mZYSJselectBrand) {
                        if (mZYSJselectBrand.getName().equals("否"))//0不是，1是
                            IsDriver = 0;
                        else
                            IsDriver = 1;
                        TextOrEditTextUtil.textStyleBoldUtil(txt_sfzysj, mZYSJselectBrand.getName());
                    }
                }
                // Relabels the screen's submit button. "否" means a plain submission; any other
                // answer requests the driving-licence details so returnDetailsBDView can decide
                // the label.
                if (txt_sfzysj.getText().toString().trim().equals("否")) {
                    GeRenXinXiActivity.this.tv_sure.setText("提交审核");
                } else {
                    mPresenter.getDetailsBDPresenter();
                }
            }
        });
        selectPopupWindow.setOutsideTouchable(true); // 设置是否允许在外点击使其消失
        selectPopupWindow.setFocusable(true);
        selectPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // showAsDropDown with a gravity argument needs API level 19 or later.
        selectPopupWindow.showAsDropDown(title_bar_layout, 0, 0, Gravity.RIGHT);
    }

}
