/*
 * Declares the contract for loading one car's details by id. The Model returns the details as an
 * Observable of CarDetailsBean, the View takes one bean through CarDetailsView, and the Presenter
 * exposes getCarDetailsPresenter with the same car id argument.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;

import rx.Observable;

public interface LookVideoContract {
    interface Model extends BaseModel {
        Observable<CarDetailsBean> getCarDetailsModel(String carId);
    }

    interface View extends BaseView {
        void CarDetailsView(CarDetailsBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarDetailsPresenter(String carId);
    }
}
