/*
 * Declares the roles for changing the password. getPwdModel emits a PassWordBean for
 * returnPwdView, and updatePwd emits a String for isUpdate. The presenter mirrors both calls with
 * the same parameters.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;

import rx.Observable;

public interface UpdatePwdConstract {
    interface Model extends BaseModel {
        Observable<PassWordBean> getPwdModel();

        /**
         * All three passwords are Strings, and nothing in the contract checks that newPwd equals
         * confirmPwd. Any such check belongs to the implementations.
         */
        Observable<String> updatePwd(String oldPwd, String newPwd, String confirmPwd);
    }

    interface View extends BaseView {
        void returnPwdView(PassWordBean bean);

        void isUpdate(String msg);
    }

     public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getPwdPresenter();

        public abstract void updatePwd(String oldPwd, String newPwd, String confirmPwd);
    }
}
