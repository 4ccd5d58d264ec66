/*
 * Implements the equipment detail model by building a new StringBodyParamBuilder body for each
 * call and returning the Api request's Observable composed with RxHelper.handleResult(). The
 * device detail request is keyed by DeviceId, the bound driver list by CarId, and the unbind
 * request sends both CarId and StaffId.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.EquipmentDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.EquipmentDetailContract;

import rx.Observable;

import java.util.List;

public class EquipmentDetailModel implements EquipmentDetailContract.Model {

    public Observable<EquipmentDetailBean> getDatail(String deviceId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DeviceId",deviceId);

        return Api.getDefault(1).getEquipmentDetail(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * This returns a list, but it is composed with handleResult rather than the handleResultList
     * that the alarm list query uses.
     */
    public Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",carId);

        return Api.getDefault(1).PostCarBindDriver_ByCarId_List(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * The second argument is sent as StaffId, although the contract names it id.
     */
    public Observable<String> getCarUnBindDriverModel(String carId,String StaffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",carId);
        builder.add("StaffId",StaffId);

        return Api.getDefault(1).PostCarUnBindDriver(builder.build()).compose(RxHelper.handleResult());
    }




}
