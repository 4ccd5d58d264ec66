/*
 * Builds the two requests behind LocusContract.Model, each from a StringBodyParamBuilder sent
 * through Api.getDefault(1). The fence-notice call is composed with RxHelper.handleResultList,
 * while the travel call uses handleResult. The two responses therefore pass through different
 * helpers, even though each method returns a single bean.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;

import rx.Observable;

public class LocusModel implements LocusContract.Model {
    @Override
    public Observable<AllWeiLanBean> getCarFenceInNoticeList(String carId, String deviceId, String startTime, String endTime) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("CarId", carId);
        param.add("DeviceId", deviceId);
        param.add("StartTime", startTime);
        param.add("EndTime", endTime);
        return Api.getDefault(1).PostCarFenceInNoticeList(param.build()).compose(RxHelper.<AllWeiLanBean>handleResultList());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String startTime, String endTime, String plateNumber, int carNubColor, int isExterior, int queryType) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("StartTime", startTime);
        param.add("EndTime", endTime);
        param.add("EndTime", endTime);
        param.add("PlateNumber", plateNumber);
        // carNubColor, isExterior and queryType are sent as numbers. The time bounds are passed
        // through as unparsed strings, so the caller must format them.
        param.add("CarNubColor", carNubColor);
        param.add("IsExterior", isExterior);
        // DataOrigin is not a parameter: every travel request sends the constant 10 alongside the
        // caller's QueryType.
        param.add("DataOrigin", 10);
        param.add("QueryType", queryType);
        return Api.getDefault(1).getTravelList(param.build()).compose(RxHelper.<TravelListBean>handleResult());
    }
}
