/*
 * Implements the splash screen's Model with the same pattern as the login model. Each method
 * builds a StringBodyParamBuilder body, calls one endpoint on Api.getDefault(1) and composes it
 * through RxHelper. Apart from the app-update call, every request sends an empty body. The
 * grey-mode, menu, company and update calls match LoginModel's exactly, so changing one of those
 * endpoints' parameters means changing both classes.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.contract.SplashContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * splash页面model
 *
 */

public class SplashModel implements SplashContract.Model {

    @Override
    public Observable<HuiBaiData> isHuiSe() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostIsGrey(builder.build())
                .compose(RxHelper.<HuiBaiData>handleResult());
    }

    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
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
        // ProjectType is the literal 10, the same value LoginModel sends.
        builder.add("ProjectType", 10);
        return Api.getDefault(1).getAppVersionModel(builder.build())
                .compose(RxHelper.<AppUpdateBean>handleResult());
    }

    @Override
    public Observable<CheckPwdBean> getValidPasswordStrong() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Unlike LoginModel's version, this posts an empty body to PostValidPasswordStrong instead
        // of PasswordStrongByUserName, and like it, it composes through handleResultList.
        return Api.getDefault(1).PostValidPasswordStrong(builder.build()).compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<PostServerBean> getPostServerBean() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Fetches the PostServerBean that only the splash contract uses, with no fields sent.
        return Api.getDefault(1).PostServerBean(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CloseAccountStateBean> getCloseAccountState() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Requests the account closure state with an empty body, and its result type matches the
        // View's returnCloseAccountState.
        return Api.getDefault(1).PostCloseAccountState(builder.build()).compose(RxHelper.handleResult());
    }
}
