/*
 * Backs the settings screen with five independent server calls: a postLogout request carrying an
 * ApplyReason, an app version lookup, logout, an MQTT configuration fetch and a close-account
 * state query. Each call posts a string body, empty in three of them, through Api.getDefault(1)
 * and composes RxHelper.handleResult() onto the reply. No state is held between calls, so they can
 * be made in any order.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;

import rx.Observable;

public class SetModel implements SetContract.Model {
    @Override
    public Observable<Boolean> getAppLogout(String state) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        // The state argument is sent as ApplyReason, so callers pass the reason text here rather
        // than a status code.
        stringBodyParamBuilder.add("ApplyReason",state);
        return Api.getDefault(1)
                .postLogout(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<AppUpdateBean> getAppUpdate() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        // ProjectType is fixed at 10 for every version lookup, and callers cannot choose another
        // value.
        stringBodyParamBuilder.add("ProjectType", 10);
        return Api.getDefault(1)
                .getAppVersionModel( stringBodyParamBuilder.build() )
                .compose( RxHelper.handleResult() );
    }

    @Override
    public Observable<String> logout() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .logout(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MqttPeiZhiBean> getMQTTConfigBean() {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostMQTTConfig(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CloseAccountStateBean> getCloseAccountState() {
        // The empty body is built inline here, which sends the same request as creating a builder
        // and adding nothing to it.
        return Api.getDefault(1)
                .PostCloseAccountState(StringBodyParamBuilder.create().build())
                .compose(RxHelper.handleResult());
    }
}
