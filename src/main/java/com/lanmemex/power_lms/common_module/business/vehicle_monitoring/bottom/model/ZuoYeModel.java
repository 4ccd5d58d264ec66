/*
 * Implements ZuoYeContract.Model by sending the plate number and order number as PlateNumber and
 * OrderNumber in a StringBodyParamBuilder body. The body goes to Post_QueryDetail on the service
 * from Api.getDefault(1), and the reply is composed with RxHelper.handleResult into an Observable
 * of ZuoYeDetails.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;

import rx.Observable;

public class ZuoYeModel implements ZuoYeContract.Model {
    @Override
    public Observable<ZuoYeDetails> getQueryDetailModel(String plateNumber, String orderNumber) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("PlateNumber", plateNumber);
        param.add("OrderNumber", orderNumber);
        return Api.getDefault(1).Post_QueryDetail(param.build()).compose(RxHelper.<ZuoYeDetails>handleResult());
    }
}
