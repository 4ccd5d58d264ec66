/*
 * Declares the MVP contract for travel and fence data. The Model fetches fence notices for one car
 * and device within a start and end time, and fetches a travel list for one plate. The Presenter
 * takes the same arguments and returns nothing. The View gets each response bean through its
 * callback.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import rx.Observable;

public interface LocusContract {
    interface Model extends BaseModel {
        Observable<AllWeiLanBean> getCarFenceInNoticeList(String carId, String deviceId, String startTime, String endTime);

        /**
         * LocusModel sends these arguments as StartTime, EndTime, PlateNumber, CarNubColor,
         * IsExterior and QueryType, and adds a fixed DataOrigin of 10.
         */
        Observable<TravelListBean> getTravelData(String startTime, String endTime, String plateNumber, int carNubColor, int isExterior, int queryType);
    }

    interface View extends BaseView {
        void carFenceInNoticeListView(AllWeiLanBean bean);

        void drawTravel(TravelListBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarFenceInNoticeListPresenter(String carId, String deviceId, String startTime, String endTime);

        public abstract void getTravelData(String startTime, String endTime, String plateNumber, int carNubColor, int isExterior, int queryType);
    }
}
