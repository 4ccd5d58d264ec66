/*
 * Declares the contract for querying one detail record by plate number and order number. The Model
 * returns the record as an Observable of ZuoYeDetails, the Presenter takes the same two strings,
 * and the View receives the bean in returnQueryDetailView.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;

import rx.Observable;

public interface ZuoYeContract {
    interface Model extends BaseModel {
        Observable<ZuoYeDetails> getQueryDetailModel(String plateNumber, String orderNumber);
    }

    interface View extends BaseView {
        void returnQueryDetailView(ZuoYeDetails bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getQueryDetailPresenter(String plateNumber, String orderNumber);
    }
}
