/*
 * Presenter for the password screen that runs the model's two password calls and hands each result
 * to the view. Every request is added to mRxManage, subscribed with a context-bound RxSubscriber,
 * shows an error toast with a wrong icon on failure, and passes the emitted value to mView on
 * success.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;

public class UpdatePwdPresenter extends UpdatePwdConstract.Presenter {
    @Override
    public void getPwdPresenter() {
        mRxManage.add(mModel.getPwdModel().subscribe(new RxSubscriber<PassWordBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg( message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(PassWordBean s) {
                mView.returnPwdView(s);
            }
        }));
    }

    @Override
    public void updatePwd(String oldPwd, String newPwd, String rePwd) {
        // The three strings go to the model unchanged, and whatever String it emits is passed to
        // isUpdate, so this presenter does no checking of the passwords itself.
        mRxManage.add(mModel.updatePwd(oldPwd, newPwd, rePwd).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg( message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                mView.isUpdate(s);
            }
        }));
    }
}
