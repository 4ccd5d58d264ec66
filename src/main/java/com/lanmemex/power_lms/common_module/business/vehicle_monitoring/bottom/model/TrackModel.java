/*
 * Implements TrackContract.Model with three requests, each built with StringBodyParamBuilder, sent
 * through Api.getDefault(1) and composed with RxHelper.handleResult. getCompanyLists and
 * getDeptData both send the same empty body to getCompanyList. The third method fetches track info
 * for one device.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;

import rx.Observable;

import java.util.List;

public class TrackModel implements TrackContract.Model {
    @Override
    public Observable<List<CompanyItemBean>> getCompanyLists() {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(param.build()).compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }

    @Override
    public Observable<TravelItemBean> getTrackData(String deviceId) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        // Only DeviceId is sent, and deviceId is not checked before it is added.
        param.add("DeviceId", deviceId);
        return Api.getDefault(1).getTrackInfo(param.build()).compose(RxHelper.<TravelItemBean>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        // This is the same request as getCompanyLists; both methods are needed because each
        // overrides a separate member of TrackContract.Model.
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(param.build()).compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
