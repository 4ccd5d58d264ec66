/*
 * Declares the view, model and presenter roles for the main screen: menus, a new-notice check, car
 * icons, company switching, user info, MQTT configuration, app update data and real check info. In
 * most cases a Model method returns an rx Observable of exactly the type that a View callback
 * receives. The abstract Presenter, typed on this View and Model, has one void method lined up
 * with each Model method.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

import java.util.List;

public interface MainContract {
    interface View extends BaseView {
        void returnPost_MenusView(List<AppModule> array);

        void returnIsHaveNewView(HaveNewNoticeBean haveNewNoticeBean);

        void getViewCarIcons(List<CarIconsBean> carIconsBeanList);

        /**
         * Takes the company list together with a companyId. Because getChangeCompany on the model
         * takes no id, the presenter must keep the companyID it was given and pass it here.
         */
        void getChangeCompanys(List<ChangeCompanyBean> changeCompanyList, String companyId);

        /**
         * Takes a String, matching what PostSwitchCompanyValidModel emits.
         */
        void returnPostSwitchCompanyValidView(String string);

        void getUserInfo(UserInfoBean returnInfo);

        void returnPostMQTTConfigView(MqttPeiZhiBean navInfo);

        void returnAppUpdateData(AppUpdateBean appUpdateBean);//版本更新数据

        /**
         * Takes a carId alongside the bean. getRealCheckInfoModel takes no arguments, so the
         * presenter must keep the carId it received and hand it back here.
         */
        void getRealCheckInfoView(RealCheckBean realCheckBean, String carId);
    }

    interface Model extends BaseModel {
        Observable<List<AppModule>> Post_MenusModel();

        Observable<HaveNewNoticeBean> getPost_IsHaveNewModel();

        Observable<List<CarIconsBean>> getCarIconsModel();

        Observable<List<ChangeCompanyBean>> getChangeCompany();

        /**
         * Its one String argument is named data, while the presenter method that pairs with it
         * receives a companyID.
         */
        Observable<String> PostSwitchCompanyValidModel(String data);

        Observable<UserInfoBean> getUserInfo();

        Observable<MqttPeiZhiBean> getMQTTConfigBean();

        Observable<AppUpdateBean> getAppUpdate();//版本更新数据

        Observable<RealCheckBean> getRealCheckInfoModel();
    }

    /**
     * Implementations extend BasePresenter with MainContract.View and MainContract.Model. Methods
     * here take only the arguments a screen needs, such as a companyID or carId.
     */
    public abstract static class Presenter extends BasePresenter<MainContract.View, MainContract.Model> {

        public abstract void Post_MenusModelPresenter();

        public abstract void PostIsHaveNewPresenter();

        public abstract void getCarIconsPresenter();

        public abstract void getChangeCompany(String companyID);

        public abstract void PostSwitchCompanyValidPresenter(String companyID);

        public abstract void getUserInfo();

        public abstract void getPostPostMQTTConfigPresenter();

        public abstract void getAppUpdate();//版本更新数据

        /**
         * The carId given here is not passed to getRealCheckInfoModel, so it must be kept for
         * getRealCheckInfoView.
         */
        public abstract void getRealCheckInfoPresenter(String carId);
    }

}
