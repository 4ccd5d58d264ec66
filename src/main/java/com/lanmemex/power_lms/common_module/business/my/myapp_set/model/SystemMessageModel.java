/*
 * Fetches one page of system messages through Api.getDefault(1), sending PageIndex and PageSize in
 * a string body and handing the unwrapped list to the SystemMessageConstract presenter.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SystemMessageConstract;

import rx.Observable;

import java.util.List;

public class SystemMessageModel implements SystemMessageConstract.Model {
    @Override
    public Observable<List<SystemMessageBean>> getMessageList(int page) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PageIndex",page);
        // The page size is fixed at 10, the same as in SosModel, so a caller needing another size
        // has to change this constant.
        builder.add("PageSize",10);
        return Api.getDefault(1)
                .getSystemMessageList(builder.build())
                .compose(RxHelper.handleResult());
    }
}
