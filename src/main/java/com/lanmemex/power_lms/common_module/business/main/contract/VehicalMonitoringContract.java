/*
 * Defines the MVP contract for vehicle monitoring. Each Presenter method pairs with one Model
 * Observable and one View callback: the company list and the newer company list, a car's real-time
 * location, a car's state update, whether the user is staff, and the MQTT configuration.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

/**
 * 车辆监控: the company/car tree, one car's live position and state, and the MQTT configuration.
 * Served to the business monitoring tab and the driver's one-car screen.
 */
public interface VehicalMonitoringContract {

    interface View extends BaseView {
        /**
         * Receives the tree as a list of CompanyItemBean, the same type the single-car callbacks
         * below use.
         */
        void returnCompanyListRequest(List<CompanyItemBean> list);

        /**
         * Carries NewCompanyBean items, a different type from the list above, so a View may have
         * to handle both shapes.
         */
        void returnCompanys_v20240419V(List<NewCompanyBean> list);

        void returnCarRealTimeLocationView(CompanyItemBean bean);

        void returnUpdateCarStateView(CompanyItemBean bean);

        void returnStaff(Boolean isStaff);

        void returnPostMQTTConfigView(MqttPeiZhiBean bean);
    }

    interface Model extends BaseModel {
        Observable<List<CompanyItemBean>> getCompanyLists();

        Observable<List<NewCompanyBean>> getCompanys_v20240419M();

        /**
         * carNub, carNubColor and type pass straight through to the request. The result is one
         * CompanyItemBean.
         */
        Observable<CompanyItemBean> getCarRealTimeLocationModel(String carNub, int carNubColor, int type);

        /**
         * Needs only the car id, unlike the location call, which takes three values.
         */
        Observable<CompanyItemBean> getUpdateCarStateModel(String carId);

        /**
         * Emits a Boolean, which returnStaff receives unchanged.
         */
        Observable<Boolean> getIsStaff();

        Observable<MqttPeiZhiBean> getMQTTConfigBean();
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCompanyListsPresenter();

        public abstract void getCompanys_v20240419P();

        public abstract void getCarRealTimeLocationPresenter(String carNub, int carNubColor, int type);

        public abstract void getUpdateCarStatePresenter(String carId);

        public abstract void getIsStaffPresenter();

        /**
         * Its result arrives through returnPostMQTTConfigView.
         */
        public abstract void getPostPostMQTTConfigPresenter();
    }
}
