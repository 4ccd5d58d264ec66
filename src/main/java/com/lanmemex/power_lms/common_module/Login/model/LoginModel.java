/*
 * Implements the login screen's Model. Each method builds a request body with
 * StringBodyParamBuilder, calls the matching endpoint on Api.getDefault(1), and composes the
 * result through RxHelper so the Observable emits the declared payload type. No method here
 * subscribes or caches anything. Most endpoints get an empty body, while the login,
 * password-strength, image-check and app-update requests add named fields.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * 登录页model
 *
 */

public class LoginModel implements LoginContract.Model {

    @Override
    public Observable<LoginBean> getLoginData(String name, String pwd, String id, String code) {
        // The password key is spelled PassWord here but Password in getValidPasswordStrong, so
        // keep each spelling as it is when editing.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("UserName", name)
                .add("PassWord", pwd)
                .add("VerificationId", id)
                .add("VerificationCode", code);
        return Api.getDefault(1).login(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        // An empty body is still built and sent, as with the company-list, grey-mode and
        // verification requests.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_Menus(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getSwitchCompanyByUserId(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AppUpdateBean> getAppUpdate() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // ProjectType is always the literal 10, and the presenter's projectType argument never
        // reaches this method, which has no parameters.
        builder.add("ProjectType", 10);
        return Api.getDefault(1).getAppVersionModel(builder.build())
                .compose(RxHelper.<AppUpdateBean>handleResult());
    }
    @Override
    public Observable<HuiBaiData> isHuiSe() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostIsGrey(builder.build())
                .compose(RxHelper.<HuiBaiData>handleResult());
    }

    @Override
    public Observable<VerificationBean> getImgVaild() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getLoginVerification(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CheckPwdBean> getValidPasswordStrong(String Username, String pwd) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("UserName", Username);
        builder.add("Password", pwd);
        // Composed with handleResultList instead of handleResult, yet the declared result is still
        // a single CheckPwdBean.
        return Api.getDefault(1).PasswordStrongByUserName(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> getCheckImgLoginVaild(String VerificationId, double ImgVerificationpositionX) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The id and x position go out together in one body, and the Observable emits a String,
        // not a bean.
        builder.add("VerificationId", VerificationId)
                .add("ImgVerificationpositionX", ImgVerificationpositionX);
        return Api.getDefault(1).postLoginImageVerificationIsCorrect(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<LoginImageVerificationBean> getImgLoginVaild() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Fetches the image verification used with getCheckImgLoginVaild, posting an empty body
        // like getImgVaild but to a different endpoint.
        return Api.getDefault(1).postLoginImageVerification(builder.build())
                .compose(RxHelper.handleResult());
    }

}
