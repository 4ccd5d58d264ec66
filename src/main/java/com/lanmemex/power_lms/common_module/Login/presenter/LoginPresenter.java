/*
 * Drives the login screen's network calls. Each public method asks the inherited model for an
 * observable and subscribes to it with an RxSubscriber built on the inherited context. The
 * subscription is registered with mRxManage. A successful emission is forwarded unchanged to the
 * matching return method on the inherited view, except in the image-check call, which swaps the
 * result for a fixed status string. Failures go to showErrorTip, to an ic_wrong toast, or to both,
 * depending on the method. The methods keep no state of their own, and each call starts a separate
 * subscription, so they can run in any order.
 */
package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;
import com.lanmemex.power_lms.common_module.Login.bean.VerificationBean;
import com.lanmemex.power_lms.common_module.Login.contract.LoginContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

public class LoginPresenter extends LoginContract.Presenter {

    /**
     * A menu failure both reaches the view through showErrorTip and raises an ic_wrong toast.
     */
    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel().subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<AppModule> appItems) {
                mView.returnPost_MenusView(appItems);
            }

        }));
    }

    /**
     * The type argument is never sent to the model. It only comes back to the view with the update
     * bean, so the caller can tell its requests apart by the value it passed. Errors go only to
     * showErrorTip, with no toast.
     */
    @Override
    public void getAppUpdate(String type) {
        mRxManage.add(mModel.getAppUpdate().subscribe(new RxSubscriber<AppUpdateBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AppUpdateBean appUpdateBean) {
                mView.returnAppUpdateData(appUpdateBean, type);
            }

        }));
    }

    /**
     * Uses the one-argument RxSubscriber constructor, unlike the calls that pass an explicit flag.
     */
    @Override
    public void getChangeCompany() {
        mRxManage.add(mModel.getChangeCompany().subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<ChangeCompanyBean> bean) {
                mView.getChangeCompanys(bean);
            }

        }));
    }

    /**
     * The key and position go to the model unchanged. Because position is a double, a value such
     * as 123.5 reaches the model without rounding.
     */
    @Override
    public void getCheckImgLoginVaild(final String key, double position) {
        mRxManage.add(mModel.getCheckImgLoginVaild(key, position).subscribe(new RxSubscriber<String>(mContext, true) {
            @Override
            protected void _onError(String message) {
                // Every error, whatever its message, collapses to the literal 失败 (failure). The
                // message is dropped and showErrorTip is not called.
                mView.returnCheckImgLoginVaild("失败");
            }

            @Override
            protected void _onNext(String s) {
                // The emitted string s is ignored, and reaching onNext alone yields 成功 (success).
                // The view therefore only ever receives one of these two literals.
                mView.returnCheckImgLoginVaild("成功");
            }
        }));
    }

    @Override
    public void getHuise() {
        mRxManage.add(mModel.isHuiSe().subscribe(new RxSubscriber<HuiBaiData>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(HuiBaiData huiBaiData) {

                mView.returnisHuiSeView(huiBaiData);
            }

        }));

    }

    /**
     * On failure the view gets no callback, only an ic_wrong toast, so returnImgLoginVaild runs
     * solely on success.
     */
    @Override
    public void getImgLoginVaild() {
        mRxManage.add(mModel.getImgLoginVaild().subscribe(new RxSubscriber<LoginImageVerificationBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(LoginImageVerificationBean loginImageVerificationBean) {

                mView.returnImgLoginVaild(loginImageVerificationBean);
            }
        }));
    }

    /**
     * Failure handling matches getImgLoginVaild: only a toast, with no view callback.
     */
    @Override
    public void getImgVaild() {
        mRxManage.add(mModel.getImgVaild().subscribe(new RxSubscriber<VerificationBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(VerificationBean bean) {

                mView.returnImgVaild(bean);
            }
        }));
    }

    /**
     * The user name and password are passed to the model in that order. Failures reach both
     * showErrorTip and a toast.
     */
    @Override
    public void getValidPasswordStrongPresenter(String userName, String PassWord) {
        mRxManage.add(mModel.getValidPasswordStrong(userName, PassWord).subscribe(new RxSubscriber<CheckPwdBean>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(CheckPwdBean bean) {
                mView.returnValidPasswordStrongView(bean);
            }
        }));
    }

    /**
     * The arguments are forwarded as username, password, code, id, and that order must match the
     * model's getLoginData parameters.
     */
    @Override
    public void loginRequest(String username, String password, String code, String id) {
        mRxManage.add(mModel.getLoginData(username, password, code, id)
                .subscribe(new RxSubscriber<LoginBean>(mContext) {
                       @Override
                       protected void _onError(String message) {
                           mView.showErrorTip(message);
                           ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                       }

                       @Override
                       protected void _onNext(LoginBean bean) {
                           mView.returnLoginData(bean);
                       }

                   }
                )
        );
    }
}
