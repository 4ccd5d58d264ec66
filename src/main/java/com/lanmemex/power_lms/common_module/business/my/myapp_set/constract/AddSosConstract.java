/*
 * Declares the roles for raising an SOS alarm. A single model call emits a String, and the view's
 * isAdd receives a String. The presenter's addSos takes the same seven String arguments in the
 * same order.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface AddSosConstract {

    interface Model extends BaseModel {
        /**
         * Longitude and latitude are typed as String here, so the caller converts any numeric
         * coordinates before calling.
         */
        Observable<String> addSos(String companyId, String cardNo, String sosAddress, String longitude, String latitude, String alarmPlace, String userID);
    }

    interface View extends BaseView {
        void isAdd(String msg);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void addSos(String companyId, String cardNo, String sosAddress, String longitude, String latitude, String alarmPlace, String userID);
    }
}
