/*
 * Drives real-name verification as a chain of presenter calls and view callbacks. initView asks
 * for the current status, and getRealCheckInfoView either locks the screen on the stored name and
 * ID or leaves the fields open. Submit sends the name and the 18-character ID to
 * PostPreconsultPresenter, and returnPostPreconsult keeps verify_id and starts the Alipay AuthTask
 * on a worker thread. mHandler brings the result back to the main thread and, when authorisation
 * is granted, sends verify_id, the auth code and the fields to PostConsultPresenter.
 * returnPostConsult then saves the updated login bean. Failures end in a toast and stop the
 * progress dialog opened before each request.
 */
package com.lanmemex.power_lms.common_module.business.my.person;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alipay.sdk.app.AuthTask;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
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
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.wxapi.AuthResult;

import java.util.List;
import java.util.Map;

/**
 * 实名认证：填姓名和身份证号，经支付宝身份认证（预咨询、授权、认证）后，本地登录信息记为已实名。
 * 已实名的用户只看到打了码的姓名和身份证号。
 */
public class NewPersonDetailActivity extends BaseActivity<PersonDetailPresenter, PersonDetailModel> implements PersonDetailConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.edt_xm)
    EditText edt_xm;
    @Bind(R.id.edt_zjhm)
    EditText edt_zjhm;
    @Bind(R.id.txt_yrz)
    TextView txt_yrz;
    @Bind(R.id.tv_sm_sub)
    TextView tv_sm_sub;

    /**
     * The what code ties the worker thread's message to handleMessage; it only has to match in
     * both places.
     */
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Set by a successful preconsult; the auth result is only sent on with it.
     */
    String verify_id = "";

    /**
     * The extras name the user, staff record and company the check is started for.
     */
    public static void goToPage(Activity activity, int tag, String staffid, String userId, String CompanyId) {
        Intent intent = new Intent(activity, NewPersonDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        bundle.putString("staffid", staffid);
        bundle.putString("userId", userId);
        bundle.putString("CompanyId", CompanyId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_person_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("实名认证");
        // The dialog stays up until getRealCheckInfoView or showErrorTip stops it.
        startProgressDialog();
        mPresenter.getRealCheckInfoPresenter("");
    }

    @OnClick({R.id.title_bar_back, R.id.tv_sm_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sm_sub:
                // Only input that is blank after trimming is rejected as a name.
                if (edt_xm.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入姓名。");
                    return;
                }
                // Only the length is checked, so any 18 characters pass, for example 17 digits and
                // a trailing X; 15 characters are rejected.
                if (edt_zjhm.getText().toString().trim().length() != 18) {
                    ToastUtil.showToast("请输入正确的身份证号。");
                    return;
                }
                // Name and ID are read again from the fields in handleMessage and
                // returnPostConsult, not kept from here.
                startProgressDialog();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user_name", edt_xm.getText().toString().trim());
                jsonObject.addProperty("cert_type", "IDENTITY_CARD");
                jsonObject.addProperty("cert_no", edt_zjhm.getText().toString().trim());
                jsonObject.addProperty("mobile", "");
                mPresenter.PostPreconsultPresenter(jsonObject);
                break;
        }
    }

    /**
     * Receives the auth result from the worker thread on the main thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Messages with any other what code are ignored.
            if (msg.what == SDK_AUTH_FLAG) {
                @SuppressWarnings("unchecked")
                AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                // Only status "9000" with result code "200" is a granted authorisation.
                if (TextUtils.equals(authResult.getResultStatus(), "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("UserRealName", edt_xm.getText().toString().trim());
                    jsonObject.addProperty("IdCard", edt_zjhm.getText().toString().trim());
                    startProgressDialog();
                    // verify_id comes from the preconsult reply and pairs this auth code with that
                    // earlier check.
                    mPresenter.PostConsultPresenter(verify_id, authResult.getAuthCode(), jsonObject);
                } else {
                    // Any other status or code only shows this toast and sends no request;
                    // submitting again runs the whole chain from the preconsult.
                    ToastUtil.showToast("支付宝授权未完成");
                }
            }
        }
    };

    /**
     * authV2 blocks, so it runs on its own thread.
     */
    public void getAuthCode(final String authInfo) {
        // Each call starts a new thread. The result map reaches the UI only through mHandler,
        // because views must not be touched from this thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(NewPersonDetailActivity.this);
                // The second argument asks the SDK to show its own loading indicator while it
                // works.
                Map<String, String> result = authTask.authV2(authInfo, true);
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        }).start();
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean bean, String type) {
        stopProgressDialog();
        // A RealCheck of 1 means verified; any other value opens the form for input.
        if (bean.getRealCheck() == 1) {
            // The values shown come from the locally saved login bean, not from this reply.
            showVerified(UserManager.getLoginBean().getUserRealName(), UserManager.getLoginBean().getIdCard());
        } else {
            // All four views are set explicitly, so the form is editable whatever the layout's
            // defaults are.
            txt_yrz.setVisibility(View.GONE);
            tv_sm_sub.setVisibility(View.VISIBLE);
            edt_xm.setEnabled(true);
            edt_zjhm.setEnabled(true);
        }
    }

    @Override
    public void returnPostPreconsult(AlipayBean bean) {
        stopProgressDialog();
        // Any code other than "10000" shows the reply's sub_msg and stops the chain here.
        if (!bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getCode().equals("10000")) {
            ToastUtil.showToast(bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getSub_msg());
        } else {
            // verify_id must be set before getAuthCode runs, because the auth result handler sends
            // it on.
            verify_id = bean.getAlipay_User_Certdoc_Certverify_Preconsult_Response().getVerify_id();
            // getAuth_url() is passed as the authInfo string for authV2.
            getAuthCode(bean.getAuth_url());
        }
    }

    /**
     * The login bean is marked verified with the checked name and ID, and the screen closes.
     */
    @Override
    public void returnPostConsult(IdCareBean bean) {
        stopProgressDialog();
        // The whole login bean is read, changed and saved again, so later screens see RealCheck 1.
        LoginBean loginBean = UserManager.getLoginBean();
        loginBean.setRealCheck(1);
        loginBean.setUserRealName(edt_xm.getText().toString().trim());
        // The ID is taken from the reply, while the name is taken from the field.
        loginBean.setIdCard(bean.getIdCard());
        UserManager.saveSerialize(loginBean);
        showVerified(loginBean.getUserRealName(), loginBean.getIdCard());
        ToastUtil.showToast("实名认证成功");
        finish();
    }

    @Override
    public void returnErrPostConsult(String msg) {
        // The fields stay editable so the user can try again.
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    /**
     * Shows the masked name and ID, locked.
     */
    private void showVerified(String name, String idCard) {
        txt_yrz.setVisibility(View.VISIBLE);
        tv_sm_sub.setVisibility(View.GONE);
        edt_xm.setText(OtherUtil.setName(name));
        edt_zjhm.setText(OtherUtil.setIdCard(idCard));
        // Disabling the fields keeps the masked text from being edited; the submit button is
        // hidden as well.
        edt_xm.setEnabled(false);
        edt_zjhm.setEnabled(false);
    }

    @Override
    public void showErrorTip(String msg) {
        // Any request failure, including the first status query, ends here and closes the progress
        // dialog; the form keeps its current state.
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * This and the callbacks below are required by PersonDetailConstract.View and do nothing on
     * this screen.
     */
    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void returnCurStateView(CurStateBean bean) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String name) {

    }

    @Override
    public void returnBusinessStaff(NewUserInfoBean bean) {

    }

    @Override
    public void returnStaffMagState(Message2Bean bean) {

    }

    @Override
    public void returnCarFlowOrderNeedToDo(List<DaiBanListBean> list) {

    }

    @Override
    public void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list) {

    }

    @Override
    public void returnBusinessStaffAdd(String msg) {

    }

    @Override
    public void returnDetailsBDView(MyZhengJianDetailsBean bean) {

    }

    @Override
    public void getImgUrl(String url) {

    }

    @Override
    public void returnScanCodeView(String msg, String code) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> list) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> list, String companyId) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnCompanyListRequest(List<CompanyItemBean> list) {

    }

    @Override
    public void returnPostDictTypeList(List<DictTypeListBean> list) {

    }

    @Override
    public void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean) {

    }

    @Override
    public void returnBusinessCompanyBannnerListView(LunBoTuBean bean) {

    }
}
