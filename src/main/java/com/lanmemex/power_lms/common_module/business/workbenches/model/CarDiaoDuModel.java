/*
 * Builds request bodies for car-dispatch screens and hands each to a POST call on the shared Api
 * client, returning that call's Observable after composing it with RxHelper.handleResult. It
 * covers three calls: a filtered, paged car list, a query with no arguments, and a bulk
 * maintenance-state update. The class keeps no fields, so the calls can run in any order, and
 * nothing here subscribes; the caller does.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.CarDiaoDuContract;

import rx.Observable;

public class CarDiaoDuModel implements CarDiaoDuContract.Model {

    @Override
    public Observable<CarDiaoDuListBean> getCarDispatchListModel(String carStyleId, String carStyleLevelId, String plateNumber, int maintainStatus, int orderCarStatus, int pageIndex) {
        // Page size is fixed at ten and sent as the string "10", so a caller moves through the
        // results only by changing pageIndex.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("CarStyleId", carStyleId)
                .add("CarStyleLevelId", carStyleLevelId)
                .add("PlateNumber", plateNumber)
                .add("MaintainStatus", maintainStatus)
                .add("OrderCarStatus", orderCarStatus)
                .add("PageSize", "10")
                .add("PageIndex", pageIndex);
        return Api.getDefault(1)
                .PostCarDispatchList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CarDiaoDu_EmptyBean> getCarEmptyModel() {
        // An empty builder still yields a body, because PostCarEmpty takes one even when there are
        // no filters.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostCarEmpty(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getCarSetMaintainModel(JsonArray carIds, int state) {
        // All ids in carIds go as one JSON array under a single key, so one request applies the
        // same state to every listed car.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("CarFlow_CarIds", carIds)
                .add("CarFlow_Set_State", state);
        return Api.getDefault(1)
                .PostCarSetMaintain(builder.build())
                .compose(RxHelper.handleResult());
    }
}
