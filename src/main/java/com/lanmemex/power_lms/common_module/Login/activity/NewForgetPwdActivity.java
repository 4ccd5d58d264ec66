/*
 * Screen with two modes chosen by an intent extra: registration for 1 and password reset
 * otherwise. Sending a code keeps the verification id the server returns. Submit posts the phone,
 * that id, the typed code and the password to Register or ForgetPassword, then closes on success.
 * Views come from the generated binder, and all three buttons go through onViewClicked.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.baserx.RxHelper;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;

/**
 * Registers a new account (type 1) or sets a new password for a forgotten one (type 2). Both
 * prove the phone with an SMS code first.
 */
public class NewForgetPwdActivity extends BaseActivity {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.et_yzm)
    EditText etYzm;
    @Bind(R.id.et_new_pwd)
    EditText etNewPwd;
    @Bind(R.id.et_sure_pwd)
    EditText etSurePwd;
    @Bind(R.id.tv_sure)
    TextView tvSure;

    /**
     * 1 selects registration; any other value uses the reset titles and the ForgetPassword call.
     */
    private int type;
    /**
     * Stays empty until a send succeeds, so a submit made before any code was sent posts an empty
     * id.
     */
    private String verificationId = "";

    /**
     * Starts the screen; type travels in the "type" extra that initView reads.
     */
    public static void goToPage(Activity activity, int type) {
        Intent intent = new Intent(activity, NewForgetPwdActivity.class);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    /**
     * This screen calls Api directly, so there is no presenter to set up.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // A missing extra falls back to 2, the reset mode.
        type = getIntent().getIntExtra("type", 2);
        titleBarTitle.setText(type == 1 ? "注册" : "忘记密码");
        tvSure.setText(type == 1 ? "注册" : "确认修改");
    }

    @OnClick({R.id.title_bar_back, R.id.tv_send, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The phone is read and trimmed on every click, the back button included.
        String phone = edtPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_send:
                if (TextUtils.isEmpty(phone)) {
                    ToastUitl.showShort("请输入手机号");
                    return;
                }
                // The body is just {"Phone": phone}; the reply is handled on the subscriber's
                // callbacks below.
                Api.getDefault(1).PostSendSmsVerificationCode(StringBodyParamBuilder.create().add("Phone", phone).build())
                        .compose(RxHelper.<ExVerificationBean>handleResult())
                        .subscribe(new RxSubscriber<ExVerificationBean>(this) {
                            @Override
                            protected void _onNext(ExVerificationBean bean) {
                                // Each successful send replaces the earlier id, so after two sends
                                // the newest code's id is the one submitted.
                                verificationId = bean.getVerificationId();
                                ToastUitl.showShort("验证码已发送");
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUitl.showShort(message);
                            }
                        });
                break;
            case R.id.tv_sure:
                String pwd = etNewPwd.getText().toString();
                // Emptiness is checked on the raw code and password text; the code is trimmed only
                // when put in the body, and the password is never trimmed.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(etYzm.getText().toString()) || TextUtils.isEmpty(pwd)) {
                    ToastUitl.showShort("请填写手机号、验证码和密码");
                    return;
                }
                // The confirmation must match the password exactly, spaces included.
                if (!pwd.equals(etSurePwd.getText().toString())) {
                    ToastUitl.showShort("两次输入的密码不一致");
                    return;
                }
                // Both modes send the same four fields; only the endpoint differs. None of them
                // can be null, so create() drops nothing.
                StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                        .add("Phone", phone)
                        .add("VerificationId", verificationId)
                        .add("VerificationCode", etYzm.getText().toString().trim())
                        .add("Password", pwd);
                (type == 1 ? Api.getDefault(1).Register(builder.build()) : Api.getDefault(1).ForgetPassword(builder.build()))
                        .compose(RxHelper.<String>handleResult())
                        .subscribe(new RxSubscriber<String>(this) {
                            @Override
                            protected void _onNext(String s) {
                                // On success the screen closes, returning to whichever page opened
                                // it.
                                ToastUitl.showShort(type == 1 ? "注册成功，请登录" : "密码已修改，请登录");
                                finish();
                            }

                            @Override
                            protected void _onError(String message) {
                                ToastUitl.showShort(message);
                            }
                        });
                break;
        }
    }
}
