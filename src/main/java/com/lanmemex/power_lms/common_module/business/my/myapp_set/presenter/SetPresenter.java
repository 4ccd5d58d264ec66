/*
 * Runs the server calls behind a group of account actions: logging out with a refresh token,
 * fetching MQTT configuration, checking for an app update, logging out, and reading the
 * account-closing state. Each method subscribes to one model observable, registers that
 * subscription with mRxManage, and forwards the emitted value to one matching view callback.
 * Failures go either to mView.showErrorTip or only to a toast with the ic_wrong image, depending
 * on the method.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;

public class SetPresenter extends SetContract.Presenter {
    @Override
    public void getAppLogout(String refresh_token) {
        // The refresh token is passed straight to the model, and the emitted Boolean is forwarded
        // unchanged, so the view decides what true or false means.
        mRxManage.add(mModel.getAppLogout(refresh_token).subscribe(new RxSubscriber<Boolean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean bean) {
                mView.returnAppLogout(bean);
            }
        }));
    }

    @Override
    public void getPostPostMQTTConfigPresenter() {
        // Unlike most calls here, this subscriber is built with true as its second argument.
        // Errors only raise a toast, and no view error callback runs.
        mRxManage.add(mModel.getMQTTConfigBean().subscribe(new RxSubscriber<MqttPeiZhiBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(MqttPeiZhiBean bean) {
                mView.returnPostMQTTConfigView(bean);
            }
        }));
    }

    @Override
    public void getAppUpdate() {
        mRxManage.add(mModel.getAppUpdate().subscribe(new RxSubscriber<AppUpdateBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AppUpdateBean bean) {
                mView.returnAppUpdateData(bean);
            }
        }));
    }

    @Override
    public void logout() {
        // The String the model emits is ignored, and any emission triggers mView.logout(). A
        // failure only toasts, and the view gets no callback.
        mRxManage.add(mModel.logout().subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String bean) {
                mView.logout();
            }
        }));
    }

    @Override
    public void getCloseAccountState() {
        // Passes false as the subscriber's second argument, as SystemMessagePresenter does. Both
        // the result and the error go through the view.
        mRxManage.add(mModel.getCloseAccountState().subscribe(new RxSubscriber<CloseAccountStateBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CloseAccountStateBean bean) {
                mView.returnCloseAccountState(bean);
            }
        }));
    }
}
