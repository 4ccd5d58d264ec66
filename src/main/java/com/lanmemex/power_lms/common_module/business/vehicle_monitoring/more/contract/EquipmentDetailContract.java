/*
 * Declares the equipment detail screen's roles. The model issues three requests, each as an
 * Observable: a detail fetch by device id, a list of SiJiGuanLiListBean records bound to a car,
 * and an unbind call for a car. The view has one callback per result, and the abstract presenter,
 * typed on both, exposes the three matching triggers.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.EquipmentDetailBean;

import rx.Observable;

import java.util.List;

public interface EquipmentDetailContract {
    interface View extends BaseView {

        void returnDatail(EquipmentDetailBean detailBean);
        void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> detailBean);
        void returnCarUnBindDriverView(String detailBean);
    }

    interface Model extends BaseModel {

        Observable<EquipmentDetailBean> getDatail(String deviceId);
        Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String carId);
        Observable<String> getCarUnBindDriverModel(String carId, String id);
    }

    abstract class EquipmentPresenter extends BasePresenter<View, Model> {

        public abstract void getDatail(String deviceId);
        public abstract void getCarBindDriver_ByCarId_ListPresenter(String carId);
        /**
         * Takes two string ids in the same order as the model's getCarUnBindDriverModel.
         */
        public abstract void getCarUnBindDriverPresenter(String alarmID, String StaffId);


    }
}
