/*
 * Implements MainContract.Model as a set of independent request builders. Each method starts an
 * empty StringBodyParamBuilder, adds any fields, and returns the Observable from the matching
 * Api.getDefault(1) call after RxHelper.handleResult(). Most methods send an empty body; only the
 * app update, car icon, MQTT config and company switch check add fields. No state is kept between
 * calls, and nothing here subscribes, so any order between the requests is up to the caller.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import rx.Observable;

import java.util.List;

public class MainModel implements MainContract.Model{

    @Override
    public Observable<HaveNewNoticeBean> getPost_IsHaveNewModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_IsHaveNew(builder.build()).compose(RxHelper.handleResult());
    }


    /**
     * No user id is added here, unlike getMQTTConfigBean, which adds one from UserManager.
     */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getUserInfo(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AppUpdateBean> getAppUpdate() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // ProjectType goes in as the int 10, while getCarIconsModel sends State as the string
        // "10". The builder accepts both forms, so the type of the literal decides which add
        // overload runs.
        builder.add("ProjectType", 10);
        return Api.getDefault(1)
                .getAppVersionModel(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_RealCheckInfo(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<CarIconsBean>> getCarIconsModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("State", "10");
        return Api.getDefault(1)
                .PostCarIconList(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<MqttPeiZhiBean> getMQTTConfigBean() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The user id comes from UserManager's login data when the method runs.
        // VehicleMonitoringModel builds this same request in the same way.
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1)
                .PostMQTTConfig(builder.build()).compose(RxHelper.handleResult());

    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_Menus(builder.build()).compose(RxHelper.handleResult());

    }

    /**
     * Only the target company id is sent, and the result arrives as a String. getChangeCompany is
     * a separate call with an empty body that yields the ChangeCompanyBean list.
     */
    @Override
    public Observable<String> PostSwitchCompanyValidModel(String switchCompanyId) {
        StringBodyParamBuilder builder  = StringBodyParamBuilder.create();
        builder.add("SwitchCompanyId",switchCompanyId);
        return Api.getDefault(1)
                .PostSwitchCompanyValid(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder builder  = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getSwitchCompanyByUserId(builder.build()).compose(RxHelper.handleResult());
    }

}
