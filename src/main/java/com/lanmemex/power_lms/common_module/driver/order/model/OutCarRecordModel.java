/*
 * Fetches the state list for one order. It puts the order id under OrderId in a
 * StringBodyParamBuilder body, posts it through Post_StateList on Api.getDefault(1), and composes
 * RxHelper.handleResult onto the resulting Observable of OutCarRecordBean.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarRecordContract;

import rx.Observable;

public class OutCarRecordModel implements OutCarRecordContract.Model {
    @Override
    public Observable<OutCarRecordBean> getStateListModel(String orderId) {
        StringBodyParamBuilder builder=StringBodyParamBuilder.create();
        builder.add("OrderId",orderId);
        return Api.getDefault(1).Post_StateList(builder.build())
                .compose(RxHelper.handleResult());

    }
}
