/*
 * Declares the three MVP parts of the work-track screen. The presenter's getTrackData asks the
 * Model for one device's point, and the View receives that single TravelItemBean through
 * returnTrackData. The Model also declares company and department lists, which this Presenter
 * contract never calls.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;

import rx.Observable;

import java.util.List;

/**
 * Contract for the work-track screen: the track point of one device.
 */
public interface TrackContract {
    interface Model extends BaseModel {
        Observable<List<CompanyItemBean>> getCompanyLists();

        Observable<TravelItemBean> getTrackData(String deviceId);

        Observable<List<CompanyItemBean>> getDeptData();
    }

    interface View extends BaseView {
        void returnTrackData(TravelItemBean bean);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getTrackData(String deviceId);
    }
}
