/*
 * Builds one paged query for staff applications and posts it through the shared Api client. The
 * result is returned as an Observable for the presenter to subscribe to.
 */
package com.lanmemex.power_lms.common_module.business.home_page.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;

import rx.Observable;

import java.util.List;

/**
 * Staff applications of the current company, ten a page; the same request as the review model's
 * list call.
 */
public class InformationAuditModel implements InformationAuditContract.Model {

    @Override
    public Observable<List<InformationAuditBean>> getBusinessStaffCheckListModel(String state, int pageIndex, String startTime, String endTime, String keyWord, String IDNumber) {
        // Adds each filter under its server key in a fixed order. PageSize is hard-coded to 10, so
        // callers choose only which page to fetch.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("State", state)
                .add("PageIndex", pageIndex)
                .add("PageSize", 10)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("KeyWord", keyWord)
                .add("IDNumber", IDNumber);
        // compose(RxHelper.handleResult()) converts the raw server response into the
        // Observable<List<InformationAuditBean>> that this method returns.
        return Api.getDefault(1)
                .PostQueryCheckStaffList_V2(builder.build())
                .compose(RxHelper.handleResult());
    }
}
