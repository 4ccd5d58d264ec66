/*
 * Implements LookVideoContract.Model with one request. The car id is placed in the body under
 * CarId and sent to BusinessCompanyCarDetails on the service from Api.getDefault(1). The reply is
 * composed with RxHelper.handleResult into an Observable of CarDetailsBean for the caller to
 * subscribe to.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;

import rx.Observable;

public class LookVideoModel implements LookVideoContract.Model {
    @Override
    public Observable<CarDetailsBean> getCarDetailsModel(String carId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CarId", carId);
        return Api.getDefault(1).BusinessCompanyCarDetails(param.build()).compose(RxHelper.<CarDetailsBean>handleResult());
    }
}
