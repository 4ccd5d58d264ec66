/*
 * Defines the login screen's MVP contract. The Presenter's abstract methods are what the screen
 * calls, and the Model returns one RxJava Observable per server request. The View's callbacks take
 * the same bean types back, for example VerificationBean for returnImgVaild and LoginBean for
 * returnLoginData. Image verification uses two Model calls. getImgLoginVaild fetches a
 * LoginImageVerificationBean, and getCheckImgLoginVaild then submits a verification id with an x
 * position and gets a String back.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * 登录页面
 */
public interface LoginContract {

    interface View extends BaseView {

        void returnImgVaild(VerificationBean obj);

        void returnLoginData(LoginBean obj);

        void returnisHuiSeView(HuiBaiData obj);

        void returnPost_MenusView(List<AppModule> obj);

        void getChangeCompanys(List<ChangeCompanyBean> obj);

        /**
         * Unlike the other callbacks, this one also takes a String ResultState, which
         * Model.getAppUpdate does not return, so the implementing presenter has to supply it
         * alongside the bean.
         */
        void returnAppUpdateData(AppUpdateBean obj, String ResultState);

        void returnValidPasswordStrongView(CheckPwdBean obj);

        void returnCheckImgLoginVaild(String obj);

        void returnImgLoginVaild(LoginImageVerificationBean obj);
    }

    interface Model extends BaseModel {
        Observable<VerificationBean> getImgVaild();

        /**
         * LoginModel sends these four values as the UserName, PassWord, VerificationId and
         * VerificationCode body fields.
         */
        Observable<LoginBean> getLoginData(String name, String pwd, String id, String verificationCode);

        Observable<HuiBaiData> isHuiSe();

        Observable<List<AppModule>> Post_MenusModel();

        Observable<List<ChangeCompanyBean>> getChangeCompany();

        Observable<AppUpdateBean> getAppUpdate();

        Observable<CheckPwdBean> getValidPasswordStrong( String Username,String pwd);

        /**
         * Sends the verification id together with the x position as a double, and the result
         * arrives as a plain String rather than a bean.
         */
        Observable<String> getCheckImgLoginVaild(String VerificationId,  double ImgVerificationpositionX);

        Observable<LoginImageVerificationBean> getImgLoginVaild();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getImgVaild();

        public abstract void loginRequest(String name, String pwd, String id, String verTxt);

        public abstract void getHuise();

        public abstract void Post_MenusModelPresenter();

        public abstract void getChangeCompany();

        /**
         * Takes a projectType even though Model.getAppUpdate takes none, and LoginModel sends a
         * fixed ProjectType of its own.
         */
        public abstract void getAppUpdate(String projectType);

        public abstract void getValidPasswordStrongPresenter( String Username,String pwd);

        public abstract void getCheckImgLoginVaild(String VerificationId,  double ImgVerificationpositionX);

        public abstract void getImgLoginVaild();
    }

}
