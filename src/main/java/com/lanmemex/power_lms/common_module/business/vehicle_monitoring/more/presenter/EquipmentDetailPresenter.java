/*
 * Runs the model's three device and driver requests and forwards each result to the view. A
 * success goes to the matching return method, and an error message goes to the view's error tip.
 * Each subscription is handed to mRxManage. mModel, mView and mContext are all dereferenced here,
 * so they must be set before any of these methods is called.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.EquipmentDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.EquipmentDetailContract;

import java.util.List;

/**
 * Device detail and the drivers bound to the car. Every failure goes to showErrorTip.
 */
public class EquipmentDetailPresenter extends EquipmentDetailContract.EquipmentPresenter {
    @Override
    public void getDatail(String deviceId) {
        // The detail arrives through _onNext as a single bean and is passed to the view unchanged.
        mRxManage.add(mModel.getDatail(deviceId)
                .subscribe(new RxSubscriber<EquipmentDetailBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(EquipmentDetailBean equipmentDetailBean) {
                        mView.returnDatail(equipmentDetailBean);
                    }
                }));
    }

    @Override
    public void getCarBindDriver_ByCarId_ListPresenter(String carId) {
        // Only this subscriber is built with false as a second argument; the other two pass just
        // the context.
        mRxManage.add(mModel.getCarBindDriver_ByCarId_ListModel(carId)
                .subscribe(new RxSubscriber<List<SiJiGuanLiListBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<SiJiGuanLiListBean> list) {
                        mView.returnCarBindDriver_ByCarId_ListView(list);
                    }
                }));
    }

    @Override
    public void getCarUnBindDriverPresenter(String carId, String staffId) {
        // The unbind reply is a plain string handed to the view as is; this method does not reload
        // the driver list itself.
        mRxManage.add(mModel.getCarUnBindDriverModel(carId, staffId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnCarUnBindDriverView(s);
                    }
                }));
    }
}
