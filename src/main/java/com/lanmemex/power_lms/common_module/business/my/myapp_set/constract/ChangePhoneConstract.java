/*
 * Declares the roles for changing the account phone number. The model issues six requests as rx
 * Observables, the view has one callback per request, and the presenter has one entry point per
 * request with matching parameters. RequestTokenIdModel and TokenAndVerificationModel both emit
 * RequestTokenBean but reach the view through separate callbacks. Update_PhoneModel emits
 * RequestTokenBean2, and the check and send-to-other-phone calls both emit ExVerificationBean. The
 * interfaces impose no call order, though requestTokenId, checkToken and imgCode appear only as
 * inputs, so the caller must obtain them first.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;

import rx.Observable;

public interface ChangePhoneConstract {
    interface Model extends BaseModel {
        Observable<RequestTokenBean> RequestTokenIdModel(int CompanyId, String newPhone);

        /**
         * The int type and the String userId are set positionally among five other Strings, so
         * arguments swapped between same-typed slots still compile.
         */
        Observable<RequestTokenBean> TokenAndVerificationModel(String requestTokenId, int type, String userId, String newPhone, String verificationCode, String signm);

        /**
         * Takes eight positional arguments: companyId is an int and the other seven are Strings,
         * so any two String slots can be swapped without a compile error.
         */
        Observable<RequestTokenBean2> Update_PhoneModel(int companyId, String checkToken, String newPhone, String newVerificationCode, String userId, String requestTokenId, String imgCode, String deviceCode);

        /**
         * Takes no arguments. Its imgCodeBean result type matches the view's returnImgVaild
         * callback.
         */
        Observable<imgCodeBean> getImgVaild();


        Observable<ExVerificationBean> CheckVerificationModel(String userName, String userPwd, String deviceId, String type, String userClassify);

        Observable<ExVerificationBean> sendOtherPhone(String phone);

    }

    interface View extends BaseView {
        void returnRequestTokenIdView(RequestTokenBean bean);

        void returnTokenAndVerificationView(RequestTokenBean bean);

        void returnUpdate_PhoneModelView(RequestTokenBean2 bean);

        void returnImgVaild(imgCodeBean imgCodeBean);

        void returnCheckVerificationView(ExVerificationBean bean);

        void returnOtherResult(ExVerificationBean bean);

    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void RequestTokenIdPresenter(int CompanyId, String newPhone);

        public abstract void TokenAndVerificationPresenter(String requestTokenId, int type, String userId, String newPhone, String verificationCode, String signm);

        public abstract void Update_PhoneModelPresenter(int companyId, String checkToken, String newPhone, String newVerificationCode, String userId, String requestTokenId, String imgCode, String deviceCode);

        public abstract void getImgVaild();


        /**
         * The parameter names differ from CheckVerificationModel (password and deviceSerial versus
         * userPwd and deviceId), but the positions and types match one to one.
         */
        public abstract void CheckVerificationPresenter(String userName, String password, String deviceSerial, String type, String userClassify);

        public abstract void sendOtherPhone(String phone);

    }


}
