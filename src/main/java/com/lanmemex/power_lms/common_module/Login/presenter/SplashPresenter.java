/*
 * Runs the startup screen's network requests in the same pattern as the login presenter. Each
 * method subscribes to one model observable, registers the subscription with mRxManage, and passes
 * the emitted bean unchanged to the view's matching return method. Unlike LoginPresenter, the
 * update and password-strength calls take no arguments, so the model calls receive none. Error
 * reporting differs per method: some only toast, some only call showErrorTip, and the company list
 * does both.
 */
package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.contract.SplashContract;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

public class SplashPresenter extends SplashContract.Presenter {


    /**
     * Menu failures only toast here, whereas LoginPresenter's version also calls showErrorTip.
     */
    @Override
    public void Post_MenusModelPresenter() {
        mRxManage.add(mModel.Post_MenusModel().subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<AppModule> list) {
                mView.returnPost_MenusView(list);
            }

        }));
    }

    /**
     * Errors go to showErrorTip without a toast. No update type is passed in or handed back,
     * unlike the login screen's variant.
     */
    @Override
    public void getAppUpdate() {
        mRxManage.add(mModel.getAppUpdate().subscribe(new RxSubscriber<AppUpdateBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AppUpdateBean appUpdateBean) {
                mView.returnAppUpdateData(appUpdateBean);
            }

        }));
    }

    /**
     * This is the only method in this class whose failures reach both showErrorTip and a toast. It
     * also uses the one-argument subscriber constructor.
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
     * Failures call only showErrorTip, with no toast. returnCloseAccountState runs solely on
     * success.
     */
    @Override
    public void getCloseAccountState() {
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

    /**
     * Failures only toast here, while LoginPresenter's getHuise also calls showErrorTip. The view
     * is told nothing when the request fails.
     */
    @Override
    public void getHuise() {
        mRxManage.add(mModel.isHuiSe().subscribe(new RxSubscriber<HuiBaiData>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(HuiBaiData huiBaiData) {
                mView.returnisHuiSeView(huiBaiData);
            }

        }));

    }

    /**
     * Failure only toasts, so returnPostServerBeanView is reached only with a bean the model
     * emitted.
     */
    @Override
    public void getPostServerBeanPresenter() {
        mRxManage.add(mModel.getPostServerBean().subscribe(new RxSubscriber<PostServerBean>(mContext, true) {

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(PostServerBean postServerBean) {
                mView.returnPostServerBeanView(postServerBean);
            }
        }));
    }

    /**
     * No user name or password is passed, unlike LoginPresenter's two-argument version. Failures
     * only toast.
     */
    @Override
    public void getValidPasswordStrongPresenter() {
        mRxManage.add(mModel.getValidPasswordStrong().subscribe(new RxSubscriber<CheckPwdBean>(mContext, true) {

            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(CheckPwdBean bean) {
                mView.returnValidPasswordStrongView(bean);
            }
        }));
    }
}
