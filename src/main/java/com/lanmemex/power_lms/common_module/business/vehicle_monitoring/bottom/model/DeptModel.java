/*
 * Builds the network requests behind DeptContract.Model. Each method fills a
 * StringBodyParamBuilder, calls the service from Api.getDefault(1), and composes the result with
 * RxHelper.handleResult so callers get a typed list. Neither method subscribes, so starting the
 * request is left to whoever receives the Observable.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;

import rx.Observable;

import java.util.List;

public class DeptModel implements DeptContract.Model {


    @Override
    public Observable<List<AlarmTypeBean>> getAlarmTypeData(boolean isNormalAlarm,boolean isSafeAlarm, boolean isFenceAlarm, boolean isTemperatureAlarm)  {
        StringBodyParamBuilder param=StringBodyParamBuilder.create();
        param.add("IsNormalAlarm",isNormalAlarm);
        param.add("IsSafeAlarm",isSafeAlarm);
        param.add("IsFenceAlarm",isFenceAlarm);
        param.add("IsTemperatureAlarm",isTemperatureAlarm);
        // The explicit type witness on handleResult fixes the element type of the resulting list,
        // because compose's output type gives Java nothing to infer it from.
        return Api.getDefault(1).getAlarmTypeList(param.build()).compose(RxHelper.<List<AlarmTypeBean>>handleResult());
    }

    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        // No fields are added, but a body is still built and sent rather than left out.
        StringBodyParamBuilder param=StringBodyParamBuilder.create();
        return Api.getDefault(1).getCompanyList(param.build()).compose(RxHelper.<List<CompanyItemBean>>handleResult());
    }
}
