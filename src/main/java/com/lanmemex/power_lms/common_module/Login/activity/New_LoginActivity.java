/*
 * Drives the login screen: it restores remembered credentials, asks the presenter whether an image
 * verification code is needed, validates the form and then walks a chain of presenter calls whose
 * results arrive in the return callbacks. A login tap runs gologin, whose password-strength result
 * leads to loginRequest; returnLoginData stores the session and requests the company list, and
 * getChangeCompanys either saves the single company and fetches menus or hands off to
 * SelectCompanyActivity, after which returnPost_MenusView picks the home screen by module.
 * mVerificationBean and isLogin carry the verification state between these callbacks. A separate
 * path lets the user pick a server, compares app versions against it and rewrites the API host
 * before reloading the verification state.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hugeterry.updatefun.UpdateFunGO;

import com.google.gson.Gson;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.SaveLoginIPBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.Login.model.LoginModel;
import com.lanmemex.power_lms.common_module.Login.presenter.LoginPresenter;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ServerDialog;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;
import com.lanmemex.power_lms.widget.BlockPuzzleDialog;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;
import com.lanmemex.power_lms.widget.UpdateAppDialog;

import java.util.List;

/**
 * The presenter delivers results through the LoginContract.View methods below; most of them call
 * stopProgressDialog to end the spinner started before the request.
 */
public class New_LoginActivity extends BaseActivity<LoginPresenter, LoginModel> implements LoginContract.View {


    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.et_pic_yzm)
    EditText etPicYzm;
    @Bind(R.id.rl_pic_yzm)
    RelativeLayout rl_pic_yzm;
    @Bind(R.id.iv_imagecode)
    ImageView ivImagecode;
    @Bind(R.id.cb_rember)
    CheckBox cbRember;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    /**
     * Last login response, kept by returnLoginData, whose parameter shadows this field.
     */
    LoginBean mnewsDetail;
    @Bind(R.id.iv_show_password)
    ImageView iv_show_password;
    /**
     * Starts false with the field masked; a click on the eye icon sets it true and reveals the
     * text, the next sets it false and masks it again.
     */
    private boolean isHidePassword = false;
    @Bind(R.id.tv_yszc)
    TextView tvyszc;
    @Bind(R.id.rb_ysxy)
    CheckBox rbysxy;
    @Bind(R.id.lin_login_bg)
    LinearLayout lin_login_bg;
    @Bind(R.id.tv_filings)
    TextView tv_filings;
    @Bind(R.id.tv_version)
    TextView tv_version;



    /**
     * 是否是主动点击登录行为
     */
    public boolean isLogin = false;
    /**
     * Result of the latest verification lookup; null means none has arrived yet, so a login tap
     * fetches it first and sets isLogin, letting returnImgVaild continue the login.
     */
    VerificationBean mVerificationBean;
    /**
     * Receives the puzzle verification data and check status passed on by returnImgLoginVaild and
     * returnCheckImgLoginVaild.
     */
    BlockPuzzleDialog dialog;

    /**
     * Kept after the server tap so the version-check callbacks can dismiss it once the chosen
     * server is accepted.
     */
    ServerDialog materialDialog;
    /**
     * Choice from ServerDialog: 2 requests the version check with type 服务器专网, 1 with type 服务器.
     */
    int tag=0;
    /**
     * Server details from the same choice, read by returnAppUpdateData when it rewrites the API
     * host.
     */
    String serverName="";
    String serverIp="";
    String serverPort="";
    String serverDomain="";

    /**
     * Built and started by startUpdate3 when the user accepts an update.
     */
    public com.azhon.appupdate.manager.DownloadManager manager;//应用更新管理
    /**
     * Link on the first bracketed title of the agreement text; opens ProtocolActivity with page 1.
     */
    ClickableSpan clickableSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ProtocolActivity.goToPage(New_LoginActivity.this,1,true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Link color with no underline or shadow, applied whenever the span draws its text.
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };
    /**
     * Same styling as clickableSpan, but opens ProtocolActivity with page 0 for the second title.
     */
    ClickableSpan clickableSpan1 = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            ProtocolActivity.goToPage(New_LoginActivity.this,0,true);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.parseColor("#2A78FE"));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();//这句用来去除文字阴影
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    /**
     * Starts this screen from another activity, passing isNetWork as a string extra.
     */
    public static void goToPage(Activity context, String isNetWork) {
        Intent mIntent = new Intent(context, New_LoginActivity.class);
        mIntent.putExtra("isNetWork", isNetWork);
        context.startActivity(mIntent);
    }

    /**
     * Static handle to the live login screen, set in initView and cleared in onDestroy.
     */
    public static New_LoginActivity mcontext;

    /**
     * Runs the setup steps in order; the request at the end decides, through returnImgVaild,
     * whether the verification code row is shown.
     */
    @Override
    public void initView() {
        UpdateFunGO.init(this);
        SetActivity.isOut = false;
        // setStatusBarColor exists from API 21, so the transparent status bar and full-screen
        // layout flags are applied only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { //21
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);// 设置透明
        }
        tv_sure.setText("登录");

        mcontext = this;
        // Name and password are refilled only when the remember flag was saved true by an earlier
        // successful login.
        if (SPDefaultHelper.getBoolean("user_rember")){
            etName.setText(SPDefaultHelper.getString("user_id"));
            etPwd.setText(SPDefaultHelper.getString("user_pwd"));
            cbRember.setChecked(true);
        }else{
            cbRember.setChecked(false);
        }

        tv_name.setText("示例车辆数据平台");
        tv_filings.setText("晋ICP备09003373号-7A");
        tv_filings.setVisibility(View.VISIBLE);


        // Offsets count characters of this exact text: 《隐私政策》 covers 7 to 12 and 《使用协议》 14 to 19,
        // with the end bounds 13 and 20 exclusive; changing the wording means recounting them.
        final SpannableString sBuilder = new SpannableString("请您阅读并同意《隐私政策》与《使用协议》");
        //标记哪一部分文字需要设置隐私政策及其颜色设置
        sBuilder.setSpan(clickableSpan, 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //标记哪一部分文字需要设置服务协议及其颜色设置
        sBuilder.setSpan(clickableSpan1, 14, 20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        tvyszc.setMovementMethod(LinkMovementMethod.getInstance());
        tvyszc.setText(sBuilder);

        // Runs UserManager.logout each time the screen is set up, before any new login data is
        // stored.
        UserManager.logout();

        mPresenter.getImgVaild();
    }


    @Override
    protected void onResume() {
        super.onResume();
        UpdateFunGO.onResume(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UpdateFunGO.onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static handle if it still points here, so a newer login screen's handle
        // survives this one's destruction.
        if (mcontext == this) {
            mcontext = null;
        }
    }

    /**
     * Every finger-down anywhere hides the keyboard when isShouldHideKeyboard agrees and resets
     * tv_version to its label and icon, so a version number shown by returnAppUpdateData lasts
     * only until the next touch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideKeyboard(v, event)) {
                hideKeyboard(v.getWindowToken());
                v.clearFocus();
            }
            tv_version.setText("版本号 ");
            Drawable nav_up= mContext.getResources().getDrawable(R.mipmap.icon_about_white);
            // setCompoundDrawables draws with the drawable's own bounds, so they must be set first
            // or the icon does not appear.
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(),nav_up.getMinimumHeight());
            tv_version.setCompoundDrawables(null, null, nav_up, null);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * One handler for every clickable view bound in the layout; it branches on the view id.
     */
    @OnClick({R.id.tv_filings, R.id.rel_rember,R.id.tv_sure, R.id.iv_imagecode, R.id.tv_forget_pwd, R.id.tv_register, R.id.iv_show_password,R.id.lin_ysxy,R.id.tv_version,R.id.fuwuqi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fuwuqi://服务器选择
                materialDialog = new ServerDialog(New_LoginActivity.this);
                materialDialog.show();
                // The listener is set after show; selecting stores the server details and starts a
                // version check whose type tells returnAppUpdateData how to proceed, while
                // cancelling just reloads the verification state.
                materialDialog.setOnSelectListener(new ServerDialog.onSelectListener() {
                    @Override
                    public void onSelect(int select_tag, String name,String ip, String port,String domain) {
                        tag=select_tag;
                        serverName=name;
                        serverIp=ip;
                        serverPort=port;
                        serverDomain=domain;
                        startProgressDialog();
                        if (tag==2) {
                            mPresenter.getAppUpdate("服务器专网");
                        }else if (tag==1) {
                            mPresenter.getAppUpdate("服务器");
                        }
                    }

                    @Override
                    public void onCancleSelect() {
                        mPresenter.getImgVaild();
                    }
                });
                break;
            case R.id.tv_version://版本升级
                mPresenter.getAppUpdate("版本号");
                break;
            case R.id.lin_ysxy:
                rbysxy.setChecked(!rbysxy.isChecked());
                break;
            case R.id.iv_show_password:
                // Flips the flag and passes its old value: if it was true the text is masked
                // again, if false it is revealed.
                if (this.isHidePassword) {
                    this.isHidePassword = false;
                    setHidePassword(this, etPwd, iv_show_password, true);
                } else {
                    this.isHidePassword = true;
                    setHidePassword(this, etPwd, iv_show_password, false);
                }
                // Moves the cursor to the end of the text after the display mode changes.
                etPwd.setSelection(etPwd.getText().toString().length());
                break;
            case R.id.tv_filings:
                Uri uri = Uri
                        .parse("https://beian.miit.gov.cn/#/Integrated/index");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
            case R.id.rel_rember:
                cbRember.setChecked(!cbRember.isChecked());
                break;
            // Checks run in order: name, password, then the agreement box; the first failure shows
            // a toast and stops.
            case R.id.tv_sure:


                if (TextUtils.isEmpty(etName.getText().toString())) {
                    ToastUitl.showShort("请输入用户名");
                    return;
                }
                if (TextUtils.isEmpty(etPwd.getText().toString())) {
                    ToastUitl.showShort("请输入密码");
                    return;
                }
                if (!rbysxy.isChecked()) {
                    ToastUtil.showToast("请您阅读并同意隐私政策。");
                    return;
                }
                // The branch follows the latest verification state: not required logs in at once,
                // required needs a typed code first, and null sets isLogin and refetches so
                // returnImgVaild can finish the login.
                if (mVerificationBean != null && !mVerificationBean.isIsVerification()) {
                    //如果图片验证码isVerification是false，不需要图片验证码
                    gologin();
                } else if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
                    //如果图片验证码isVerification是true，需要图片验证码才可以登录
                    if (TextUtils.isEmpty(etPicYzm.getText().toString())) {
                        ToastUitl.showShort("请输入验证码");
                        return;
                    }
                    gologin();
                } else {
                    // isLogin marks a login tap that is waiting on the verification fetch.
                    isLogin = true;
                    startProgressDialog();
                    mPresenter.getImgVaild();
                }


                break;
            case R.id.iv_imagecode:
                mPresenter.getImgVaild();
                break;
            case R.id.tv_register://注册
                NewForgetPwdActivity.goToPage(this, 1);
                break;
            case R.id.tv_forget_pwd://忘记密码
                NewForgetPwdActivity.goToPage(this, 2);

                break;
        }
    }

    /**
     * Branches on the company count: zero stops here, one is saved into the tenant and company
     * bean and the menus are requested, and two or more send the user to SelectCompanyActivity and
     * close this screen.
     */
    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> beans) {
        stopProgressDialog();
        if (beans.size()==0){
            return;
        }else if (beans.size()==1){
            ChangeCompanyBean bean=beans.get(0);
            TenantIdCompanyIdBean mBean=UserManager.getTenComBean();
            mBean.setCompanyId(bean.getCompanyId());
            mBean.setCompanyName(bean.getCompanyName());
            mBean.setStaffId(bean.getStaffId());
            mBean.setTenantId(bean.getTenantId());
            mBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(mBean);
            startProgressDialog();
            mPresenter.Post_MenusModelPresenter();
        }else {
            SelectCompanyActivity.goToPage(this);
            this.finish();
        }
    }

    /**
     * Checks password strength first rather than logging in; returnValidPasswordStrongView sends
     * the actual login request.
     */
    public void gologin() {
        startProgressDialog();
        mPresenter.getValidPasswordStrongPresenter(etName.getText().toString(), etPwd.getText().toString());
    }

    /**
     * Stores the new state, then shows or hides the code row. A pending login tap resumes only
     * when no code is needed; when one is, the user is asked to type it. isLogin is cleared either
     * way, so a later refresh does not submit again.
     */
    @Override
    public void returnImgVaild(VerificationBean aImgVerificationBean) {

        stopProgressDialog();
        mVerificationBean = aImgVerificationBean;
        if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
            //如果图片验证码isVerification是true，需要图片验证码才可以登录
            rl_pic_yzm.setVisibility(View.VISIBLE);
            GlideUtils.displayimg(this, ivImagecode, mVerificationBean.getVerificationImgUrl(),R.drawable.ic_image_loading,R.drawable.ic_image_loading);
            if (isLogin) {
                isLogin = false;
                ToastUtil.showToast("请输入验证码。");
            }
        } else {
            //如果图片验证码isVerification是false，不需要图片验证码
            rl_pic_yzm.setVisibility(View.GONE);
            if (isLogin) {
                isLogin = false;
                gologin();
            }
        }
    }

    /**
     * Saves the session, then starts two requests: the company list, answered in
     * getChangeCompanys, and the grey-theme flag, answered in returnisHuiSeView.
     */
    @Override
    public void returnLoginData(LoginBean mnewsDetail) {
        this.mnewsDetail=mnewsDetail;
        SPDefaultHelper.saveBoolean("isLogin",true);
        stopProgressDialog();
        // Unchecked remember keeps the saved user_id but blanks the stored password and the flag,
        // so initView refills nothing next time.
        if (cbRember.isChecked()) {
            SPDefaultHelper.saveBoolean("user_rember",true);
            SPDefaultHelper.saveString("user_id",etName.getText().toString());
            SPDefaultHelper.saveString("user_pwd",etPwd.getText().toString());
        } else {
            SPDefaultHelper.saveBoolean("user_rember",false);
            SPDefaultHelper.saveString("user_pwd","");
        }
        // Login fields are copied onto the bean UserManager returns and saved, so fields not set
        // here keep their earlier values.
        LoginBean mLoginBean = UserManager.getLoginBean();
        mLoginBean.setIsNewDevice(mnewsDetail.getIsNewDevice());
        mLoginBean.setMqttId(mnewsDetail.getMqttId());
        mLoginBean.setIdCard(mnewsDetail.getIdCard());
        mLoginBean.setToken(mnewsDetail.getToken());
        mLoginBean.setCommonDevice(mnewsDetail.getCommonDevice());
        mLoginBean.setRealCheck(mnewsDetail.getRealCheck());
        mLoginBean.setTenantId(mnewsDetail.getTenantId());

        mLoginBean.setUserId(mnewsDetail.getUserId());
        mLoginBean.setUserPhone(mnewsDetail.getUserPhone());
        mLoginBean.setUserRealName(mnewsDetail.getUserRealName());





        UserManager.saveSerialize(mLoginBean);
        // The tenant id also goes into the tenant and company bean, which getChangeCompanys later
        // completes with the company.
        TenantIdCompanyIdBean mBean=UserManager.getTenComBean();
        mBean.setTenantId(mnewsDetail.getTenantId());
        UserManager.saveTenComSerialize(mBean);
        startProgressDialog();
        mPresenter.getChangeCompany();
        mPresenter.getHuise();
    }

    @Override
    public void returnCheckImgLoginVaild(String aschecktatus) {
        dialog.checkimgVerification(aschecktatus);
    }

    @Override
    public void returnImgLoginVaild(LoginImageVerificationBean aImgVerificationBean) {
        dialog.getimgVerification(aImgVerificationBean);
    }


    /**
     * Saves the module permissions, then routes by them: both modules open role selection with -1,
     * one alone saves 0 for the driver side or 1 for the enterprise side under 选择身份类型 and opens
     * that home screen, and neither leaves the user here.
     */
    @Override
    public void returnPost_MenusView(List<AppModule> dataBeanList) {
        PurviewUtil.saveAllPurview(dataBeanList);
        boolean zhiJiPower = PurviewUtil.moduleIsExist("司机版");
        boolean enterprisePower = PurviewUtil.moduleIsExist("企业版");

        if (zhiJiPower&&enterprisePower){
            New_SelectRolesActivity.goToPage(New_LoginActivity.this,-1);
        }else if(zhiJiPower&&!enterprisePower){
            SPDefaultHelper.saveInt("选择身份类型",0);
            DriverMainActivity.goToPage(this);
        }else if(enterprisePower&&!zhiJiPower){
            SPDefaultHelper.saveInt("选择身份类型",1);
            BusinessMainActivity.goToPage(this);
        }
    }

    /**
     * A strength level below 30 opens a dialog (29 does, 30 goes straight to login); selectsure
     * opens UpdatePwdActivity, while selectcancel sends the same login request as the strong path.
     */
    @Override
    public void returnValidPasswordStrongView(CheckPwdBean mCheckPwdBean) {
        stopProgressDialog();
        if (mCheckPwdBean.getData().getLevel()<30){
            //密码不达标，提示用户去修改
            BtnClickMessageDialog stopCarDialog=new BtnClickMessageDialog(New_LoginActivity.this,mCheckPwdBean.getMessage(),"暂不修改",
                    "立即修改","密码不达标",new BtnClickMessageDialog.StopCarTimeListener() {
                        @Override
                        public void selectsure(String str) {
                            //跳转到修改密码页面
                            UpdatePwdActivity.goToPage(New_LoginActivity.this);

                        }
                        @Override
                        public void selectcancel(String str) {
                            //暂不修改密码，继续登录
                            if (mVerificationBean != null && !mVerificationBean.isIsVerification()) {
                                //如果图片验证码isVerification是false，不需要图片验证码
                                startProgressDialog();
                                // With no code required, the verification id and code are sent as
                                // empty strings.
                                mPresenter.loginRequest(etName.getText().toString(), etPwd.getText().toString(), "", "");

                            } else if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
                                //如果图片验证码isVerification是true，需要图片验证码才可以登录
                                if (TextUtils.isEmpty(etPicYzm.getText().toString())) {
                                    ToastUitl.showShort("请输入验证码");
                                    return;
                                }
                                startProgressDialog();
                                mPresenter.loginRequest(etName.getText().toString(), etPwd.getText().toString(), mVerificationBean.getVerificationId(), etPicYzm.getText().toString());
                            }
                        }
                    });
            stopCarDialog.show();
        }else {
            //密码达标去登录
            if (mVerificationBean != null && !mVerificationBean.isIsVerification()) {
                //如果图片验证码isVerification是false，不需要图片验证码
                startProgressDialog();
                mPresenter.loginRequest(etName.getText().toString(), etPwd.getText().toString(), "", "");

            } else if (mVerificationBean != null && mVerificationBean.isIsVerification()) {
                //如果图片验证码isVerification是true，需要图片验证码才可以登录
                if (TextUtils.isEmpty(etPicYzm.getText().toString())) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                startProgressDialog();
                // With a code required, the id from the latest lookup and the typed code go with
                // the request.
                mPresenter.loginRequest(etName.getText().toString(), etPwd.getText().toString(), mVerificationBean.getVerificationId(), etPicYzm.getText().toString());
            }
        }



    }


    /**
     * Handles the version check started by a server choice or a version tap; for the 服务器专网 type,
     * the chosen server is saved and becomes the API host before versions are compared.
     */
    @Override
    public void returnAppUpdateData(AppUpdateBean appUpdateBean, String type) {
        stopProgressDialog();
        if(type.equals("服务器专网")){
            SaveLoginIPBean mLoginIpBean = new SaveLoginIPBean();
            if (serverName.equals(getResources().getString(R.string.str_ip))) {
                mLoginIpBean.setType("v4IP");
                mLoginIpBean.setV4Ip(serverIp);
                mLoginIpBean.setV4Port(serverPort);
                AppPreferenceSetting.setSelectIP("v4");
                AppPreferenceSetting.setLastServerIP(serverIp);
                AppPreferenceSetting.setLastServerPort(serverPort);
                ApiConstants.NETEAST_HOST = "http://" + AppPreferenceSetting.getLastServerIP() + ":" + AppPreferenceSetting.getLastServerPort() + "/";
            } else {
                String mDomain =serverDomain;
                mLoginIpBean.setType("v4Ym");
                if (mDomain.contains("http://") || mDomain.contains("https://")) {
                    mLoginIpBean.setV4YuMing(mDomain);
                } else {
                    mLoginIpBean.setV4YuMing("http://" + mDomain);
                }
                AppPreferenceSetting.setSelectIP("v4_ym");
                AppPreferenceSetting.setLastServerDomainName(mDomain);
                if (mDomain.contains("http://") || mDomain.contains("https://")) {
                    ApiConstants.NETEAST_HOST = AppPreferenceSetting.getLastServerDomainName();
                } else {
                    ApiConstants.NETEAST_HOST = "http://" + AppPreferenceSetting.getLastServerDomainName();
                }
            }
            SPDefaultHelper.saveString("saveloginip", new Gson().toJson(mLoginIpBean));
        }

        // If the local version is at least the server's, a newer local build on the 服务器专网 path
        // gets a mismatch warning, server paths otherwise close the dialog and reload the
        // verification state, and a version tap shows the version name. An older local build, e.g.
        // 12 against 15, gets the update dialog.
        if(AppUtils.getVersionCode(this)>=appUpdateBean.getAppVersionCode()){
            if (AppUtils.getVersionCode(this)>appUpdateBean.getAppVersionCode()&&type.equals("服务器专网")){
                Dialog mdialogCarpeodle=new UpdateAppDialog(New_LoginActivity.this,"当前下载版本与服务器版本不一致，如需下载与服务器匹配一致的版本请联系单位管理员。<span style='color:red'>（注：如使用版本不一致，登录系统后可能会出现部分功能的操作使用）</span>", "", "取消操作", "继续操作", new UpdateAppDialog.BtnSelectClick() {
                    @Override
                    public void selectsure(String str) {
                        // selectsure closes the server dialog and reloads the verification state;
                        // selectcancel does nothing, leaving the server dialog open.
                        if (materialDialog!=null){
                            materialDialog.dismiss();
                        }
                        mPresenter.getImgVaild();
                    }
                    @Override
                    public void selectcancel(String str) {
                    }
                });
                mdialogCarpeodle.show();
                mdialogCarpeodle.setCanceledOnTouchOutside(true);
            }else if (type.equals("服务器")||type.equals("服务器专网")){
                if (materialDialog!=null){
                    materialDialog.dismiss();
                }
                mPresenter.getImgVaild();
            }else if (type.equals("版本号")) {
                tv_version.setText("当前版本号："+"V " + AppUtils.getVersionName(this));
                tv_version.setCompoundDrawables(null, null, null, null);
            }

        }else {
            // Only the 服务器 path closes the server dialog here, and only that path reloads the
            // verification state in selectcancel.
            if (type.equals("服务器")){
                if (materialDialog!=null){
                    materialDialog.dismiss();
                }
            }
            Dialog mdialogCarpeodle=new UpdateAppDialog(New_LoginActivity.this,"",appUpdateBean.getAppVersionName(),"暂不更新", "立即更新", new UpdateAppDialog.BtnSelectClick() {
                @Override
                public void selectsure(String str) {
                    startUpdate3(appUpdateBean);
                }
                @Override
                public void selectcancel(String str) {
                    if (type.equals("服务器")){
                        mPresenter.getImgVaild();
                    }
                }
            });
            mdialogCarpeodle.show();
            mdialogCarpeodle.setCanceledOnTouchOutside(true);
        }


    }




    /**
     * 构建并启动应用更新下载
     */
    public void startUpdate3(AppUpdateBean appUpdateBean) {
        // An isIsForceUpdating value of 1 turns on forcedUpgrade and turns off showBgdToast, and
        // any other value does the reverse; download starts right after building.
        this.manager = new com.azhon.appupdate.manager.DownloadManager.Builder(this)
                .apkUrl(appUpdateBean.getAppVersionUrl())//下载地址
                .apkName(AppUtils.getAppName(this))//appName
                .smallIcon(AppUtils.getAppIcon())//appIcon
                .apkVersionCode(appUpdateBean.getAppVersionCode())//版本号
                .apkVersionName(appUpdateBean.getAppVersionName())//版本名字
                .apkDescription(appUpdateBean.getAppVersionDescription())//下载描述
                .showBgdToast(appUpdateBean.isIsForceUpdating()!=1)//是否显示取消
                .forcedUpgrade(appUpdateBean.isIsForceUpdating()==1)//强制更新
                .showNewerToast(false)
                .showNotification(true)
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogImage(R.drawable.app_update_icon2)
                .dialogButtonColor(Color.parseColor("#206EC7"))
                .dialogProgressBarColor(Color.parseColor("#206EC7"))
                .dialogButtonTextColor(Color.WHITE)
                .build();
        manager.download();
    }

    /**
     * isHidePwd true masks the text and shows the pwd_gone_blue icon, false reveals it with
     * pwd_show_blue. The change is posted to the UI thread; a null activity, field or icon leaves
     * everything as is.
     */
    public void setHidePassword(final Activity activity, final EditText pwdEdit, final ImageView imageView, final boolean isHidePwd) {
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public void run() {
                    if (pwdEdit != null && imageView != null) {
                        if (isHidePwd) {
                            pwdEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            imageView.setImageResource(R.mipmap.pwd_gone_blue);
                        } else {
                            pwdEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            imageView.setImageResource(R.mipmap.pwd_show_blue);
                        }
                    }
                }
            });
        }
    }

    /**
     * 获取是否使用灰色主题的回调
     * @param isgrey
     */
    @Override
    public void returnisHuiSeView(HuiBaiData isgrey) {
        // Only stores the flag under the ZhuTi key; this screen's colors are not changed here.
        AppPreferenceSetting.setBooleanValue("ZhuTi",isgrey.isIsGrey());
    }


    /**
     * Any error stops the spinner and fakes a tap on the code image, which reaches onViewClicked
     * and fetches a fresh verification state; the message itself is not shown.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ivImagecode.performClick();
    }
    /**
     * Left empty: this screen shows progress through startProgressDialog and stopProgressDialog
     * instead.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}
