/*
 * Lists the signed-in user's account actions and sends each tap to its own page. Closing the
 * account is the exception: it goes through a confirm dialog to the presenter's getAppLogout. A
 * successful answer arrives in returnAppLogout, which opens a progress dialog and starts a
 * background MQTT disconnect. Only after that task finishes does logout() clear the session and
 * reopen the login screen. The verification label and phone number are read again from
 * UserManager's login bean in onResume rather than kept in fields.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.ChangePhoneOneActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SetModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SetPresenter;
import com.lanmemex.power_lms.common_module.business.my.person.NewPersonDetailActivity;
import com.lanmemex.power_lms.utils.OtherUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

/**
 * 账号管理：实名认证、修改密码、更换手机号、注销账号。每一行按权限显示。注销申请提交成功后退出登录。
 */
public class AccountManagementActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.rl_smrz)
    RelativeLayout rl_smrz;
    @Bind(R.id.tv_smrz)
    TextView tv_smrz;
    @Bind(R.id.rl_xgmm)
    RelativeLayout rl_xgmm;
    @Bind(R.id.rl_ghsjh)
    RelativeLayout rl_ghsjh;
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.rl_zxzh)
    RelativeLayout rl_zxzh;

    /**
     * Kept only so onDestroy can dismiss a dialog still showing when the activity goes away; each
     * tap on the close-account row replaces it with a new dialog.
     */
    BtnClickMessageDialog btnClickMessageDialog;

    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, AccountManagementActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_management;
    }

    @Override
    public void initPresenter() {
        // Hands this view and the model to the presenter; the mPresenter calls made from clicks
        // depend on this wiring.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("账号管理");
        // Each row is passed to PurviewUtil.moduleIsExist together with its permission path; the
        // four paths differ only in their last segment.
        PurviewUtil.moduleIsExist("设置-账号管理-实名认证", rl_smrz);
        PurviewUtil.moduleIsExist("设置-账号管理-修改密码", rl_xgmm);
        PurviewUtil.moduleIsExist("设置-账号管理-更换手机号", rl_ghsjh);
        PurviewUtil.moduleIsExist("设置-账号管理-注销账号", rl_zxzh);
    }

    /**
     * Real name and phone can change on the pages opened from here, so they are shown again on
     * every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only a value of exactly 1 counts as verified; any other value, including 0, shows the
        // unverified label.
        if (UserManager.getLoginBean().getRealCheck() == 1) {
            tv_smrz.setText("已认证");
        } else {
            tv_smrz.setText("未认证");
        }
        tv_phone.setText(OtherUtil.setNumber(UserManager.getLoginBean().getUserPhone()));
    }

    @OnClick({R.id.title_bar_back, R.id.rl_smrz, R.id.rl_xgmm, R.id.rl_ghsjh, R.id.rl_zxzh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.rl_smrz:
                // A verified user gets only a toast; otherwise the person detail page opens with
                // 0, the current staff id, user id and company id, all read from UserManager at
                // tap time.
                if (UserManager.getLoginBean().getRealCheck() == 1) {
                    ToastUtil.showToast("已实名认证");
                } else {
                    NewPersonDetailActivity.goToPage(this, 0, UserManager.getTenComBean().getStaffId(), UserManager.getLoginBean().getUserId(), UserManager.getTenComBean().getCompanyId());
                }
                break;
            case R.id.rl_xgmm:
                UpdatePwdActivity.goToPage(this);
                break;
            case R.id.rl_ghsjh:
                ChangePhoneOneActivity.goToPage(this);
                break;
            case R.id.rl_zxzh:
                btnClickMessageDialog = new BtnClickMessageDialog(this, "注销后账号将无法登录，是否确定注销账号", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {

                    }

                    @Override
                    public void selectsure(String str) {
                        // The answer comes back through returnAppLogout; the cancel callback has
                        // an empty body, so cancelling never reaches the presenter.
                        mPresenter.getAppLogout("");
                    }
                });
                btnClickMessageDialog.show();
                break;
        }
    }

    /**
     * The close request was accepted: the user is logged out.
     */
    @Override
    public void returnAppLogout(Boolean isSuccess) {
        // A false result does nothing here, so the user stays signed in on this page.
        if (isSuccess) {
            ToastUtil.showToast("注销申请已提交");
            // Same way out as the settings logout: MQTT is closed first, then logout() runs.
            startProgressDialog();
            SetActivity.isOut = true;
            // The disconnect runs on a background thread and logout() follows from onPostExecute
            // on the main thread, so the login screen opens only after the disconnect returns or
            // throws.
            new DisconnectMqttTask().execute();
        }
    }

    /**
     * Being an inner class lets it call this activity's logout(); because any exception from the
     * disconnect is caught, logout still runs when the MQTT helper fails.
     */
    private class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            try {
                BusinessMainActivity.getMqttHelper().disconnectMqtt();
            } catch (Exception e) {
                // the account is left anyway
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            logout();
        }
    }

    @Override
    public void logout() {
        stopProgressDialog();
        UserManager.logout();
        // Saved credentials under user_id and user_pwd are blanked only when user_rember is false;
        // a remembered login keeps them for the next sign-in.
        if (!SPDefaultHelper.getBoolean("user_rember")) {
            SPDefaultHelper.saveString("user_id", "");
            SPDefaultHelper.saveString("user_pwd", "");
        }
        // The application context is used, which needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity; the isNetWork extra is set to yes for the login screen.
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        // CLEAR_TASK drops every screen of the logged-out user.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }

    /**
     * This page calls only getAppLogout on the presenter, so these SetContract callbacks have
     * nothing to do here.
     */
    @Override
    public void returnAppUpdateData(AppUpdateBean appUpdateBean) {

    }

    @Override
    public void returnCloseAccountState(CloseAccountStateBean closeAccountStateBean) {

    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean mqttPeiZhiBean) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors become a toast with the wrong icon; the page state is left as it was.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog still showing avoids leaking its window after the activity is gone.
        if (btnClickMessageDialog != null && btnClickMessageDialog.isShowing()) {
            btnClickMessageDialog.dismiss();
        }
    }
}
