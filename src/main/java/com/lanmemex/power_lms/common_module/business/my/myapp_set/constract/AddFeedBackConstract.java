/*
 * Declares the model, view and presenter roles for sending feedback and loading company details,
 * each built on the framework base types. The presenter is typed on this View and Model. Its two
 * methods take the same arguments as the two model calls, and each view callback takes the type
 * that the matching Observable emits.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;

import rx.Observable;

public interface AddFeedBackConstract {
    interface Model extends BaseModel {
        /**
         * problemImg is a single String rather than a collection, so any image reference must fit
         * into one value before this call.
         */
        Observable<String> addFeedBack(String problem, String phone, String type, String problemImg, String companyId);

        Observable<CompanyDetailsBean> getCompanyModel(String companyId);
    }

    interface View extends BaseView {
        void isAdd(String msg);

        void ReturnCompanyView(CompanyDetailsBean msg);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void addFeedBack(String problem, String phone, String type, String problemImg, String companyId);

        public abstract void getCompanyPresenter(String companyId);
    }
}
