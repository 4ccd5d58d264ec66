/*
 * Lets a logged-in user change their password and then sends them back to login. On start it shows
 * the stored phone number and asks the presenter for a message, which comes back through
 * returnPwdView. The confirm button checks the three inputs locally and passes them to the
 * presenter only when all are filled and the two new values match. On success, isUpdate starts the
 * login screen in a cleared task, wipes the saved credentials and logs out. Each eye icon switches
 * the visibility of its own field using its own flag.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.NewForgetPwdActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.UpdatePwdModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.UpdatePwdPresenter;
import com.lanmemex.power_lms.utils.OtherUtil;

public class UpdatePwdActivity extends BaseActivity<UpdatePwdPresenter, UpdatePwdModel> implements UpdatePwdConstract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.et_old_pwd)
    EditText etOldPwd;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_sure_pwd)
    EditText etSurePwd;
    @Bind(R.id.tv_msg)
    TextView tv_msg;
    @Bind(R.id.tv_yhm_value)
    TextView tv_yhm_value;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.iv_show_password)
    ImageView iv_show_password;

    @Bind(R.id.iv_show_password2)
    ImageView iv_show_password2;
    @Bind(R.id.iv_show_password3)
    ImageView iv_show_password3;
    /**
     * One flag per eye icon, all starting false: the first tap sets a flag to true and calls
     * setHidePassword with false, and the next tap reverses both.
     */
    private boolean isHidePassword = false;
    private boolean isHidePassword2 = false;
    private boolean isHidePassword3 = false;
    /**
     * Set from the inputs on every confirm tap and overwritten each time; they keep the last
     * values read, even when validation stopped the request.
     */
    private String OldPassword;
    private String NewPassword;
    private String ConfirmNewPassword;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, UpdatePwdActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_pwd;
    }

    @Override
    public void initPresenter() {
        // mPresenter and mModel are inherited; linking them here lets initView call the presenter
        // and lets the presenter call back into this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        AppManager.getAppManager().addActivity(this);
        titleBarTitle.setText("修改密码");
        // The phone number is shown only when a login bean exists and its phone is not empty;
        // otherwise the label keeps whatever the layout gives it.
        if (UserManager.getLoginBean() != null && !UserManager.getLoginBean().getUserPhone().equals("")) {
            tv_yhm_value.setText(UserManager.getLoginBean().getUserPhone());
        }
        tv_sure.setText("下一步");
        // The reply arrives later in returnPwdView, which puts its message into tv_msg.
        mPresenter.getPwdPresenter();
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }


    /**
     * Both loading callbacks are empty, so no progress is shown while the presenter works.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @OnClick({R.id.tv_forget_pwd, R.id.title_bar_back, R.id.tv_sure, R.id.iv_show_password,R.id.iv_show_password2,R.id.iv_show_password3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_sure:
                // All three fields are read before any check, so the stored values reflect this
                // tap even when a check fails.
                OldPassword = etOldPwd.getText().toString();
                NewPassword = etNewPwd.getText().toString();
                ConfirmNewPassword = etSurePwd.getText().toString();
                // The checks run in order and the first failure shows its toast and returns; for
                // example old "a", new "b", confirm "" stops at the empty-confirm check, and the
                // match check is never reached.
                if (TextUtils.isEmpty(OldPassword)) {
                    ToastUitl.showShort("请输入旧密码");
                    return;
                }
                if (TextUtils.isEmpty(NewPassword)) {
                    ToastUitl.showShort("请输入新密码");
                    return;
                }
                if (TextUtils.isEmpty(ConfirmNewPassword)) {
                    ToastUitl.showShort("请输入确认的新密码");
                    return;
                }
                // The comparison is exact, with no trimming or case folding, so "abc " and "abc"
                // count as different.
                if (!ConfirmNewPassword.equals(NewPassword)) {
                    ToastUitl.showShort("两次输入的密码不一致");
                    return;
                }
               // The confirm value is sent as well, although the check above has already made it
               // equal to the new value.
               mPresenter.updatePwd(OldPassword,NewPassword,ConfirmNewPassword);
                break;
            case R.id.tv_forget_pwd:
                NewForgetPwdActivity.goToPage(this,2);
                break;
            case R.id.iv_show_password://旧密码眼睛
                if (isHidePassword) {
                    isHidePassword = false;
                    OtherUtil.setHidePassword(this,etOldPwd,iv_show_password,true);
                } else {
                    isHidePassword = true;
                    OtherUtil.setHidePassword(this,etOldPwd,iv_show_password,false);
                }
                // Puts the cursor after the last character so that typing continues at the end of
                // the text.
                etOldPwd.setSelection(etOldPwd.getText().toString().length());
                break;
            case R.id.iv_show_password2://新密码眼睛

                if (isHidePassword2) {
                    isHidePassword2 = false;
                    OtherUtil.setHidePassword(this,etNewPwd,iv_show_password2,true);
                } else {
                    isHidePassword2 = true;
                    OtherUtil.setHidePassword(this,etNewPwd,iv_show_password2,false);
                }
                etNewPwd.setSelection(etNewPwd.getText().toString().length());
                break;
            case R.id.iv_show_password3://确认密码眼睛

                if (isHidePassword3) {
                    isHidePassword3 = false;
                    OtherUtil.setHidePassword(this,etSurePwd,iv_show_password3,true);
                } else {
                    isHidePassword3 = true;
                    OtherUtil.setHidePassword(this,etSurePwd,iv_show_password3,false);
                }
                etSurePwd.setSelection(etSurePwd.getText().toString().length());
                break;
            default:
                break;
        }
    }

    @Override
    public void returnPwdView(PassWordBean bean) {
        // getMessage returns "" when the reply has no message, so the label is cleared rather than
        // given null.
        tv_msg.setText(bean.getMessage());
    }

    /**
     * The msg argument is not used; a fixed success toast is shown instead.
     */
    @Override
    public void isUpdate(String msg) {
        ToastUitl.showShort("修改成功");
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
        // removes the existing activities in that task, this one included, so Back cannot return
        // to this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
        // Turns off the remember flag and blanks the stored user id and password, so the stored
        // values no longer hold the old password.
        SPDefaultHelper.saveBoolean("user_rember", false);
        SPDefaultHelper.saveString("user_id", "");
        SPDefaultHelper.saveString("user_pwd", "");
        UserManager.logout();
        finish();
    }
}
