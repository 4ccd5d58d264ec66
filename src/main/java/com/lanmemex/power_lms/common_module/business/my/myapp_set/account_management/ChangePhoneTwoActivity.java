/*
 * Runs the second step of the phone change: entering and confirming the new number. It reads the
 * old number, token id and a verification flag from the Intent, and when the flag is set it shows
 * a picture-code row and loads a code image. Send checks the inputs, asks the presenter for an SMS
 * code and arms isSave; the reply stores a verification id and starts a one-minute countdown.
 * Confirm submits the new number, the codes and the token. Success logs the user out, clears saved
 * credentials and reopens login three seconds later. A failure or error resets the countdown and,
 * when asked, shows a fresh picture code.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ChangePhoneConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.ChangePhoneModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.ChangePhonePresenter;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.utils.glide.GlideUtils;

import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneTwoActivity extends BaseActivity<ChangePhonePresenter, ChangePhoneModel> implements ChangePhoneConstract.View {
    @Bind(R.id.edt_phone)
    EditText edt_phone;
    @Bind(R.id.et_pic_yzm)
    EditText et_pic_yzm;
    @Bind(R.id.tv_sure)
    TextView tv_sure;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.tv_send)
    TextView tvSend;
    @Bind(R.id.rl_pic_yzm)
    RelativeLayout rl_pic_yzm;
    @Bind(R.id.iv_imagecode)
    ImageView iv_imagecode;
    /**
     * Packs the old number, token id and verification flag as extras under the keys that initView
     * reads back.
     */
    public static void goToPage(Activity left,  String oldPhone, String id, boolean IsVerification) {
        Intent newPage = new Intent(left, ChangePhoneTwoActivity.class);
        newPage.putExtra("oldphone", oldPhone);
        newPage.putExtra("id", id);
        newPage.putExtra("IsVerification", IsVerification);
        left.startActivity(newPage);
    }

    /**
     * Phone is re-read from the input on each send or confirm tap. VerificationId stays "" until
     * returnCheckVerificationView fills it.
     */
    private String Phone;
    private String VerificationId = "";
    private Timer sendMsgTimer;
    private int msgReSendInterval = 60;
    private MHandler mMHandler;
    imgCodeBean mImgverificationBean;
    /**
     * Set when send is tapped and cleared on any error or on a failed update that requests
     * verification. Confirm refuses to submit while it is false.
     */
    boolean isSave=false;
    String oldphone = "";
    String id = "";
    /**
     * Same reset as in the first step: counter back to 60 and button enabled. The timer is
     * cancelled but the field is kept.
     */
    private void resetTime() {
        msgReSendInterval = 60;
        tvSend.setText("发送验证码");
        tvSend.setClickable(true);
        if (null != sendMsgTimer) {
            sendMsgTimer.cancel();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone_two;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        mMHandler = new MHandler();
        oldphone = getIntent().getStringExtra("oldphone");
        id = getIntent().getStringExtra("id");
        // A missing flag reads as false, so the picture-code row stays hidden.
        boolean IsVerification = getIntent().getBooleanExtra("IsVerification", false);
        // Demanding verification clears the SMS code, loads a picture code, disarms isSave and
        // resets the countdown, the same as the failure branch of returnUpdate_PhoneModelView.
        if (IsVerification) {
            isSave = false;
            rl_pic_yzm.setVisibility(View.VISIBLE);
            etYzm.setText("");
            mPresenter.getImgVaild();
            resetTime();
        } else {
            rl_pic_yzm.setVisibility(View.GONE);
        }
        tv_sure.setText("提交");
    }

    @Override
    public void showLoading(String title) {
    }


    @Override
    public void stopLoading() {
    }


    /**
     * Created in initView, so Timer ticks from the background thread are handled on the creating
     * thread. At 60 the button is disabled for 60 ticks, and the 61st tick resets it.
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msgReSendInterval <= 0) {
                    resetTime();
                } else {
                    tvSend.setText("验证码（" + msgReSendInterval + "s）");
                    tvSend.setBackgroundResource(R.drawable.new_bg_e6e_8);
                    tvSend.setClickable(false);
                    msgReSendInterval--;
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a countdown paused by onPause. A counter of 60 means none is running, so
        // nothing starts.
        if (sendMsgTimer == null && msgReSendInterval < 60) {
            startSendMsgTimer();
        }
    }

    private void startSendMsgTimer() {
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                mMHandler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    /**
     * Reply to the send request: keeps the verification id for confirm and replaces any running
     * timer with a new one so that ticks are not doubled.
     */
    @Override
    public void returnCheckVerificationView(ExVerificationBean bean) {
        stopProgressDialog();
        VerificationId = bean.getVerificationId();
        if (null != sendMsgTimer) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
        startSendMsgTimer();
    }

    @Override
    public void returnOtherResult(ExVerificationBean bean) {

    }

    @Override
    public void returnRequestTokenIdView(RequestTokenBean bean) {

    }

    @Override
    public void returnUpdate_PhoneModelView(RequestTokenBean2 bean) {
        // A state of 1 counts as success. Any other state shows the server's message with an error
        // icon.
        if (bean.getState() == 1) {
            if (sendMsgTimer != null) {
                sendMsgTimer.cancel();
                sendMsgTimer = null;
            }
            ToastUtil.showToast("更换成功");
            // Logs out and blanks the saved remember flag, user id and password, so the login
            // screen does not restore the old account.
            UserManager.logout();
            SPDefaultHelper.saveBoolean("user_rember", false);
            SPDefaultHelper.saveString("user_id", "");
            SPDefaultHelper.saveString("user_pwd", "");
            startProgressDialog();
            // The wait runs on a separate thread so that the main thread is not held up during the
            // three seconds before login opens.
            Thread thread = new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(3000);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    stopProgressDialog();
                    Intent intent = new Intent(BaseApplication.getAppContext(), New_LoginActivity.class);
                    intent.putExtra("isNetWork", "yes");
                    // NEW_TASK is needed to start from the application context. CLEAR_TASK drops
                    // this screen and the rest of the old task, so back does not return to it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    BaseApplication.getAppContext().startActivity(intent);
                }
            };
            thread.start();
        } else {
            stopProgressDialog();
            ToastUitl.showToastWithImg(bean.getMsg(), R.drawable.ic_wrong);
            // The server can demand the picture code after a failure. Then the row appears, a new
            // image is fetched, and the user must tap send again, because isSave is now false.
            if (bean.isIsVerification()) {
                rl_pic_yzm.setVisibility(View.VISIBLE);
                etYzm.setText("");
                mPresenter.getImgVaild();
                isSave = false;
                resetTime();
            }
        }
    }

    @Override
    public void returnTokenAndVerificationView(RequestTokenBean bean) {

    }

    @Override
    public void returnImgVaild(imgCodeBean imgverificationBean) {
        // The dialog is closed even when no bean arrived. The field is still overwritten, so
        // confirm with the row visible will refuse until an image loads.
        stopProgressDialog();
        this.mImgverificationBean = imgverificationBean;
        if (imgverificationBean != null) {
            GlideUtils.displayimg(this, iv_imagecode, imgverificationBean.getVerificationImgUrl(), R.drawable.ic_image_loading, R.drawable.ic_image_loading);
        }
    }

    @Override
    public void showErrorTip(String msg) {
        mPresenter.getImgVaild();
        isSave = false;
        etYzm.setText("");
        resetTime();
    }


    @OnClick({R.id.img_back, R.id.tv_send, R.id.tv_sure,R.id.iv_imagecode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_imagecode:
                startProgressDialog();
                mPresenter.getImgVaild();
                break;
            case R.id.tv_send:
                // The number is taken from the input as typed, without trimming; only an empty
                // field is rejected.
                Phone = edt_phone.getText().toString();
                if (TextUtils.isEmpty(Phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }

                if (rl_pic_yzm.getVisibility() == View.VISIBLE) {
                    if (et_pic_yzm.getText().toString().trim().equals("")) {
                        ToastUitl.showShort("请输入图片验证码");
                        return;
                    }
                }
                // Armed before the reply arrives; if the request fails, showErrorTip disarms it
                // again.
                isSave = true;
                startProgressDialog();
                // Picture-code values are sent only when the row is visible and an image has
                // loaded. With the row visible but no image loaded, the request goes out with
                // empty picture-code id and text.
                if (mImgverificationBean != null) {
                    if (rl_pic_yzm.getVisibility() == View.VISIBLE) {
                        mPresenter.CheckVerificationPresenter(Phone, VerificationId, etYzm.getText().toString().trim(), mImgverificationBean.getVerificationId(), et_pic_yzm.getText().toString().trim());
                        break;
                    }
                }

                mPresenter.CheckVerificationPresenter(Phone, VerificationId, etYzm.getText().toString().trim(), "", "");
                break;
            case R.id.tv_sure:
                Phone = edt_phone.getText().toString();
                if (TextUtils.isEmpty(Phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                if (etYzm.getText().toString().trim().equals("")) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                if (rl_pic_yzm.getVisibility() == View.VISIBLE) {
                    // Unlike send, confirm also refuses when no picture code has loaded, so the
                    // submit below never takes the empty-values path while the row is visible.
                    if (et_pic_yzm.getText().toString().trim().equals("")||mImgverificationBean==null) {
                        ToastUtil.showToast("请输入图片验证码。");
                        return;
                    }
                }

                // Requires a send tap since the last reset, so a code from an earlier request is
                // not submitted after an error.
                if (!isSave) {
                    ToastUtil.showToast("请重新获取短信验证码。");
                    return;
                }
                startProgressDialog();
                if (mImgverificationBean != null) {
                    if (rl_pic_yzm.getVisibility() == View.VISIBLE) {
                        // Sends 30 with the token id from the first step, the new number, the SMS
                        // verification id and code, and the old number, plus the picture-code id
                        // and text when the row is shown.
                        mPresenter.Update_PhoneModelPresenter(30, id, Phone, VerificationId, etYzm.getText().toString().trim(),
                                oldphone, mImgverificationBean.getVerificationId(), et_pic_yzm.getText().toString().trim());
                        break;
                    }
                }
                mPresenter.Update_PhoneModelPresenter(30, id, Phone, VerificationId, etYzm.getText().toString().trim(),
                        oldphone, "", "");

                break;
        }
    }
}
