/*
 * Fetches one instruction's detail. The id is sent in the body under InstructId, and the Api
 * call's Observable is returned composed with RxHelper.handleResult(), as in the equipment detail
 * model.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructDetailContract;

import rx.Observable;

public class InstructDetailModel implements InstructDetailContract.Model {

    public Observable<InstructDetailBean> getDetail(String instructId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("InstructId",instructId);

        return Api.getDefault(1).getInstructDetail(builder.build()).compose(RxHelper.handleResult());
    }
}
