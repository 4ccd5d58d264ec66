/*
 * Defines the splash screen's MVP contract, shaped like the login contract but without credentials
 * or verification. The Presenter's no-argument methods trigger requests, the Model returns an
 * Observable per server call, and the View receives each result. It adds a server bean and an
 * account closure state that the login contract lacks. Its password-strength check and app-update
 * request take no parameters.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public interface SplashContract {

    interface View extends BaseView {

        void returnisHuiSeView(HuiBaiData obj);

        void returnPost_MenusView(List<AppModule> obj);

        void getChangeCompanys(List<ChangeCompanyBean> obj);

        /**
         * Takes only the bean, while the login screen's version also carries a ResultState string.
         */
        void returnAppUpdateData(AppUpdateBean obj);

        void returnValidPasswordStrongView(CheckPwdBean obj);

        void returnPostServerBeanView(PostServerBean obj);

        void returnCloseAccountState(CloseAccountStateBean obj);
    }

    interface Model extends BaseModel {
        Observable<HuiBaiData> isHuiSe();

        Observable<List<AppModule>> Post_MenusModel();

        Observable<List<ChangeCompanyBean>> getChangeCompany();

        Observable<AppUpdateBean> getAppUpdate();

        /**
         * No username or password is passed here, unlike the login contract's version, and
         * SplashModel posts an empty body to a different endpoint for it.
         */
        Observable<CheckPwdBean> getValidPasswordStrong();

        Observable<PostServerBean> getPostServerBean();

        Observable<CloseAccountStateBean> getCloseAccountState();

    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getHuise();

        public abstract void Post_MenusModelPresenter();

        public abstract void getChangeCompany();

        public abstract void getAppUpdate();

        public abstract void getValidPasswordStrongPresenter();

        public abstract void getPostServerBeanPresenter();

        public abstract void  getCloseAccountState();
    }

}
