/*
 * Runs the first step of changing the account's phone number. On start it shows the logged-in
 * user's current number and asks the presenter for a token. The send button asks for an SMS code
 * to that number, and the presenter's reply starts a once-a-second countdown that keeps the button
 * disabled. Confirm submits the token, the verification id and the typed code. A successful reply
 * opens ChangePhoneTwoActivity with the old number, the returned token id and its verification
 * flag, then finishes this screen.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ChangePhoneConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.ChangePhoneModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.ChangePhonePresenter;

import java.util.Timer;
import java.util.TimerTask;

public class ChangePhoneOneActivity extends BaseActivity<ChangePhonePresenter, ChangePhoneModel> implements ChangePhoneConstract.View {
    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.tv_send)
    TextView tvSend;
    /**
     * Phone comes from the login data, VerificationId from the send-code reply, and
     * mrequestTokenBean from the token reply; confirm needs the token and sends the id.
     */
    private String Phone;
    private String VerificationId = "";
    private Timer sendMsgTimer;
    /**
     * Seconds left before another code may be sent. Any value below 60 means a countdown has
     * begun, and onResume relies on that.
     */
    private int msgReSendInterval = 60;
    private MHandler mMHandler;
    RequestTokenBean mrequestTokenBean;
    /**
     * Opens this screen without extras; the number is read from UserManager in initView instead.
     */
    public static void goToPage(Activity left) {
        Intent newPage = new Intent(left, ChangePhoneOneActivity.class);
        left.startActivity(newPage);
    }

    /**
     * Restores the counter and label and re-enables the button, cancelling the timer without
     * nulling it.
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
        return R.layout.activity_change_phone_one;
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
        // The number shown and sent is always the stored login number; the user cannot edit it
        // here.
        Phone = UserManager.getLoginBean().getUserPhone();
        tv_phone.setText(Phone);
        // The progress dialog stays up until returnRequestTokenIdView or showErrorTip closes it.
        startProgressDialog();
        mPresenter.RequestTokenIdPresenter(10, Phone);
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }


    /**
     * MHandler is created in initView, so it runs ticks from the Timer's background thread on the
     * thread that created it, where the views may be touched.
     */
    class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Starting at 60, the first tick shows 60s and leaves 59. After 60 ticks the
                // counter is 0, so the 61st tick resets the button, about a minute after the send.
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
        // Ticks stop while the screen is hidden, but the counter keeps its value, so the countdown
        // resumes from there instead of restarting.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Restarts ticking only if a countdown had begun and was paused; after resetTime the
        // counter is 60 again, so nothing restarts.
        if (sendMsgTimer == null && msgReSendInterval < 60) {
            startSendMsgTimer();
        }
    }

    private void startSendMsgTimer() {
        sendMsgTimer = new Timer();
        // Ticks start at once and then repeat every 1000 ms. Each tick posts message 1; the
        // handler decrements the counter.
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 1;
                mMHandler.sendMessage(msg);
            }
        }, 0, 1000);
    }

    @Override
    public void returnCheckVerificationView(ExVerificationBean bean) {

    }

    /**
     * Reply to sendOtherPhone: keeps the new verification id for the confirm request and starts a
     * fresh ticking timer. Any old timer is cancelled first so that two timers never decrement the
     * counter together.
     */
    @Override
    public void returnOtherResult(ExVerificationBean bean) {
        stopProgressDialog();
        VerificationId = bean.getVerificationId();
        if (null != sendMsgTimer) {
            sendMsgTimer.cancel();
            sendMsgTimer = null;
        }
        startSendMsgTimer();
    }

    @Override
    public void returnUpdate_PhoneModelView(RequestTokenBean2 bean) {

    }

    @Override
    public void returnRequestTokenIdView(RequestTokenBean mrequestTokenBean) {
        stopProgressDialog();
        this.mrequestTokenBean = mrequestTokenBean;
    }

    /**
     * Moves on only when this reply and the token saved earlier are both present. The next screen
     * gets the token id from this reply, not the saved one.
     */
    @Override
    public void returnTokenAndVerificationView(RequestTokenBean bean) {
        if (bean != null) {
            if (mrequestTokenBean != null) {
                ChangePhoneTwoActivity.goToPage(this,  Phone,
                        bean.getTokenId(), bean.isIsVerification());
                this.finish();
            }
        }
    }

    @Override
    public void returnImgVaild(imgCodeBean imgverificationBean) {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        // Only an error message of exactly "1" re-enables the send button; any other message just
        // closes the dialog.
        if (msg.equals("1")) {
            resetTime();
        }
    }
    @OnClick({R.id.img_back, R.id.tv_send, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            case R.id.tv_send:
                // Phone is never typed on this screen, so this check only fails if the login data
                // had no number.
                if (TextUtils.isEmpty(Phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                startProgressDialog();
                mPresenter.sendOtherPhone(Phone);
                break;

            case R.id.tv_sure:
                // A missing token shows the same enter-the-code toast as an empty code field.
                if (etYzm.getText().toString().trim().equals("") || mrequestTokenBean == null) {
                    ToastUitl.showShort("请输入验证码");
                    return;
                }
                startProgressDialog();
                // VerificationId is still "" here if no code has been sent since the screen
                // opened.
                mPresenter.TokenAndVerificationPresenter(mrequestTokenBean.getTokenId(), 20, Phone, VerificationId, etYzm.getText().toString().trim(),"");
                break;
        }
    }
}
