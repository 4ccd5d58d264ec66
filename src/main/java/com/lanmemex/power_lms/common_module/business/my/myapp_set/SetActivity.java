/*
 * Settings screen with four rows and a logout button, all handled by one click method. initView
 * registers the activity with the app manager and hands each row to PurviewUtil with a label. A
 * tap opens a sub-screen, deletes cached files, closes the screen, or asks for logout
 * confirmation. Confirming shows a progress dialog and disconnects the MQTT client on a background
 * task. Only when that task finishes does logout run, which clears the session, blanks saved
 * credentials unless remembering is on, and restarts at the login screen in a fresh task.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.hugeterry.updatefun.UpdateFunGO;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baseapp.AppManager;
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
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.AboutUsActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SetModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SetPresenter;
import com.lanmemex.power_lms.utils.FileUtil;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.SdCardUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.BtnClickMessageDialog;

import org.eclipse.paho.client.mqttv3.MqttException;

public class SetActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.rl_xxsz)
    RelativeLayout rl_xxsz;
    @Bind(R.id.rl_qkhc)
    RelativeLayout rl_qkhc;
    @Bind(R.id.rl_gywm)
    RelativeLayout rl_gywm;
    @Bind(R.id.rl_zhgl)
    RelativeLayout rl_zhgl;
    /**
     * Set to true when logout is confirmed; nothing in this class resets it, so it stays true for
     * the rest of the process.
     */
    public static boolean isOut = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        AppManager.getAppManager().addActivity(this);
        UpdateFunGO.init(this);

        titleBarTitle.setText("设置");
        // Each row is passed with its own settings label; what happens to the row depends on
        // PurviewUtil's check of that label.
        PurviewUtil.moduleIsExist("设置-消息设置", rl_xxsz);
        PurviewUtil.moduleIsExist("设置-清空缓存", rl_qkhc);
        PurviewUtil.moduleIsExist("设置-关于我们", rl_gywm);
        PurviewUtil.moduleIsExist("设置-账号管理", rl_zhgl);

    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean bean) {

    }

    @Override
    public void returnAppUpdateData(AppUpdateBean bean) {

    }

    @Override
    public void returnCloseAccountState(CloseAccountStateBean bean) {

    }

    @Override
    public void returnAppLogout(Boolean isLogout) {

    }

    @OnClick({R.id.rl_xxsz, R.id.rl_gywm, R.id.title_bar_back, R.id.rl_qkhc, R.id.lin_sure, R.id.rl_zhgl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_xxsz:
                startActivity(MessageSetActivity.class);
                break;
            case R.id.rl_zhgl:
                AccountManagementActivity.goToPage(this);
                break;
            case R.id.rl_qkhc:
                // Deletes the folder returned for "jinhe/", then the files in the app's external
                // cache directory; the success toast follows without checking either delete.
                String cachePath = SdCardUtil.getSavedDir("jinhe/");
                FileUtil.delFolder(cachePath);
                FileUtil.delAllFile(getExternalCacheDir().toString());
                ToastUtil.showToast("清理成功");
                break;
            case R.id.rl_gywm:
                startActivity(AboutUsActivity.class);
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.lin_sure:
                //确定退出
                btnClickMessageDialog = new BtnClickMessageDialog(SetActivity.this, "是否确定退出登录", "取消", "确定", new BtnClickMessageDialog.StopCarTimeListener() {
                    @Override
                    public void selectcancel(String str) {

                    }

                    @Override
                    public void selectsure(String str) {
                        // The progress dialog stays up until logout() stops it after the
                        // disconnect task completes. The disconnect runs on an AsyncTask so that
                        // it cannot block the main thread.
                        startProgressDialog();
                        isOut = true;
                        //关闭mqtt连接
                        new DisconnectMqttTask().execute();

                    }


                });
                btnClickMessageDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }


    //关闭mqtt连接
    private class DisconnectMqttTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... params) {
            // An MqttException and any other exception are both caught, so the task always
            // completes and onPostExecute still logs out when the disconnect fails.
            try {
                try {
                    BusinessMainActivity.getMqttHelper().disconnectMqtt();
                } catch (
                        MqttException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // onPostExecute runs on the main thread, so logout can stop the dialog and start an
            // activity from here.
            logout();
        }
    }

    /**
     * Kept as a field so onDestroy can dismiss the dialog if the activity goes away while it is
     * showing.
     */
    BtnClickMessageDialog btnClickMessageDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * loading框
     *
     * @param msg 信息
     */
    @Override
    public void showLoading(String msg) {

    }


    /**
     * 停止滚动条
     */
    @Override
    public void stopLoading() {


    }

    @Override
    public void logout() {
        stopProgressDialog();
        UserManager.logout();
        //关闭登录界面，跳转到登录界面

        if (!SPDefaultHelper.getBoolean("user_rember")) {
            //记住密码  清空密码
            SPDefaultHelper.saveBoolean("user_rember", false);
            // Reached only when "user_rember" is false, so the stored id and password are blanked
            // whenever remembering is off and kept when it is on.
            SPDefaultHelper.saveString("user_id", "");
            SPDefaultHelper.saveString("user_pwd", "");
        }
        // Because this starts from the application context, FLAG_ACTIVITY_NEW_TASK is required.
        // CLEAR_TASK finishes this activity and every other one in the task, leaving only the
        // login screen.
        Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
        intent.putExtra("isNetWork", "yes");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        BaseApplication.getAppContext().startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing before the activity is destroyed avoids
        // leaking its window.
        if (btnClickMessageDialog != null && btnClickMessageDialog.isShowing()) {
            btnClickMessageDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
