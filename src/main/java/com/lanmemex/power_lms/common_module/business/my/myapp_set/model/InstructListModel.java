/*
 * Builds one page request for the instruction log and returns the list Observable after
 * RxHelper.handleResult.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.InstructListConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;

import rx.Observable;

import java.util.List;

/**
 * 指令日志，一页 10 条。DeviceId、StartTime、EndTime 为 "" 时不按它们筛选。
 */
public class InstructListModel implements InstructListConstract.Model {

    @Override
    public Observable<List<InstructDetailBean>> getInstrustList(String deviceId, String startTime, String endTime, int pageNum) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DeviceId", deviceId);
        builder.add("StartTime", startTime);
        builder.add("EndTime", endTime);
        // pageNum is sent unchanged, so the page numbering base is the caller's choice; with
        // PageSize 10, pageNum 3 asks for items 21 to 30 if pages count from 1.
        builder.add("PageIndex", pageNum);
        builder.add("PageSize", 10);
        return Api.getDefault(1).getInstructList(builder.build())
                .compose(RxHelper.<List<InstructDetailBean>>handleResult());
    }
}
