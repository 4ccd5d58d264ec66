/*
 * Declares the roles for the settings screen: logging out, checking for an app update, closing an
 * account by member id, reading the account-closing state, and fetching the MQTT configuration.
 * Each model Observable has a matching view callback and presenter method.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;

import rx.Observable;

public interface SetContract {
    interface Model extends BaseModel {
        Observable<String> logout();

        Observable<AppUpdateBean> getAppUpdate();

        Observable<Boolean> getAppLogout(String appMemberId);

        Observable<CloseAccountStateBean> getCloseAccountState();

        Observable<MqttPeiZhiBean> getMQTTConfigBean();

    }

    interface View extends BaseView {
        /**
         * Takes no argument even though the model's logout emits a String, so that value is not
         * passed to the view through this callback.
         */
        void logout();

        void returnAppUpdateData(AppUpdateBean appUpdateBean);

        void returnAppLogout(Boolean isSuccess);

        void returnCloseAccountState(CloseAccountStateBean closeAccountStateBean);

        void returnPostMQTTConfigView(MqttPeiZhiBean mqttPeiZhiBean);

    }

     abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void logout();

        public abstract void getAppUpdate();

        public abstract void getAppLogout(String id);

        public abstract void getCloseAccountState();

        /**
         * Is the only presenter method whose name differs from its model call. The MqttPeiZhiBean
         * type links it to getMQTTConfigBean and returnPostMQTTConfigView.
         */
        public abstract void getPostPostMQTTConfigPresenter();

    }
}
