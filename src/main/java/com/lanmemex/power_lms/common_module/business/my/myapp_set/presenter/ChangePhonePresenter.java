/*
 * Drives the phone-number change screen: each method calls one model request, registers its
 * subscription with mRxManage and routes the result to its own view callback. The calls cover a
 * verification check, requesting a token, a combined token and verification step, the final phone
 * update, loading an image code and sending a code to another phone. Nothing here enforces an
 * order between them or keeps state across them, so any sequencing has to come from the view's
 * callbacks.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ChangePhoneConstract;

public class ChangePhonePresenter extends ChangePhoneConstract.Presenter {

    @Override
    public void CheckVerificationPresenter(String accountID, String Captcha, String NewPhoneNumber, String OldCaptcha, String UserCode) {
        // Errors reach the view twice, as showErrorTip and as a toast, so the screen can react to
        // a failed check as well as inform the user.
        mRxManage.add(mModel.CheckVerificationModel(accountID,Captcha,NewPhoneNumber,OldCaptcha,UserCode)
                .subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(ExVerificationBean bean) {
                        mView.returnCheckVerificationView(bean);
                    }
                }));
    }

    @Override
    public void RequestTokenIdPresenter(int accountID, String Captcha) {
        mRxManage.add(mModel.RequestTokenIdModel(accountID,Captcha)
                .subscribe(new RxSubscriber<RequestTokenBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // On failure only a toast is shown and the view is not told, so
                        // returnRequestTokenIdView fires only on success.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(RequestTokenBean bean) {
                        mView.returnRequestTokenIdView(bean);
                    }
                }));
    }

    @Override
    public void TokenAndVerificationPresenter(String accountID, int PhoneNumber, String Captcha, String NewPhoneNumber, String OldCaptcha, String UserCode) {
        // Parameters are forwarded in signature order; PhoneNumber is an int while NewPhoneNumber
        // is a String.
        mRxManage.add(mModel.TokenAndVerificationModel(accountID,PhoneNumber,Captcha,NewPhoneNumber,OldCaptcha,UserCode)
                .subscribe(new RxSubscriber<RequestTokenBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(RequestTokenBean bean) {
                        mView.returnTokenAndVerificationView(bean);
                    }
                }));
    }

    @Override
    public void Update_PhoneModelPresenter(int PhoneNumber, String Captcha, String Token, String Message, String Code, String Note, String NewPhoneNumber, String OldCaptcha) {
        // Token, Message, Code and Note go to the model alongside both captchas, and the presenter
        // passes them on unchanged.
        mRxManage.add(mModel.Update_PhoneModel(PhoneNumber,Captcha,Token,Message,Code,Note,NewPhoneNumber,OldCaptcha)
                .subscribe(new RxSubscriber<RequestTokenBean2>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        // As with the verification check, a failed update is reported both to the
                        // view and as a toast.
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(RequestTokenBean2 bean) {
                        mView.returnUpdate_PhoneModelView(bean);
                    }
                }));
    }

    @Override
    public void getImgVaild() {
        mRxManage.add(mModel.getImgVaild()
                .subscribe(new RxSubscriber<imgCodeBean>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(imgCodeBean o) {
                        mView.returnImgVaild(o);
                    }
                }));
    }

    @Override
    public void sendOtherPhone(String phone) {
        // The result type is ExVerificationBean, the same as the verification check, but it is
        // delivered through returnOtherResult instead.
        mRxManage.add(mModel.sendOtherPhone(phone)
                .subscribe(new RxSubscriber<ExVerificationBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(ExVerificationBean bean) {
                        mView.returnOtherResult(bean);
                    }
                }));
    }
}
