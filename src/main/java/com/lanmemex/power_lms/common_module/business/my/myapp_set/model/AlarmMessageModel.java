/*
 * Fetches one page of alarm records for a device: the arguments are packed into a string request
 * body, posted through Api.getDefault(1), and the reply goes through RxHelper.handleResultList()
 * before it reaches the caller.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AlarmMessageConstract;

import rx.Observable;

/**
 * des: 告警信息
 */
public class AlarmMessageModel implements AlarmMessageConstract.Model {

    @Override
    public Observable<AlarmListBean> getAlarmList(int type, String id, int pageIndex) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        stringBodyParamBuilder.add("type", type);
        stringBodyParamBuilder.add("DeviceId", id);
        stringBodyParamBuilder.add("PageIndex", pageIndex);
        // Page size is fixed at 10, so pageIndex selects consecutive blocks of ten records, and a
        // caller cannot ask for a different size.
        stringBodyParamBuilder.add("PageSize", 10);
        return Api.getDefault(1)
                .getAlarmList(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResultList());
    }
}
