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

import h.c_2;

import java.util.List;

/**
 * 登录页面
 */
public interface LoginContract {

    /**
     * Callbacks for the login page; each returnX receives the result of the matching Presenter
     * request.
     */
    interface View extends BaseView {

        void returnImgVaild(VerificationBean obj);

        void returnLoginData(LoginBean obj);

        void returnisHuiSeView(HuiBaiData obj);

        void returnPost_MenusView(List<AppModule> obj);

        void getChangeCompanys(List<ChangeCompanyBean> obj);

        /**
         * ResultState comes with the update bean here; the splash contract's version passes only
         * the bean.
         */
        void returnAppUpdateData(AppUpdateBean obj, String ResultState);

        void returnValidPasswordStrongView(CheckPwdBean obj);

        void returnCheckImgLoginVaild(String obj);

        void returnImgLoginVaild(LoginImageVerificationBean obj);
    }

    interface Model extends BaseModel {
        c_2<VerificationBean> getImgVaild();

        /**
         * Arguments are in this order: user name, password, verification id, then the code the
         * user typed.
         */
        c_2<LoginBean> getLoginData(String name, String pwd, String id, String verificationCode);

        c_2<HuiBaiData> isHuiSe();

        c_2<List<AppModule>> Post_MenusModel();

        c_2<List<ChangeCompanyBean>> getChangeCompany();

        c_2<AppUpdateBean> getAppUpdate();

        c_2<CheckPwdBean> getValidPasswordStrong( String Username,String pwd);

        /**
         * The x position is a double and the model passes it on as given.
         */
        c_2<String> getCheckImgLoginVaild(String VerificationId,  double ImgVerificationpositionX);

        c_2<LoginImageVerificationBean> getImgLoginVaild();
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getImgVaild();

        public abstract void loginRequest(String name, String pwd, String id, String verTxt);

        public abstract void getHuise();

        public abstract void Post_MenusModelPresenter();

        public abstract void getChangeCompany();

        public abstract void getAppUpdate(String projectType);

        public abstract void getValidPasswordStrongPresenter( String Username,String pwd);

        public abstract void getCheckImgLoginVaild(String VerificationId,  double ImgVerificationpositionX);

        public abstract void getImgLoginVaild();
    }

}
