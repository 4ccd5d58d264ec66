/*
 * Builds a request body holding OrderId and PoundType from its two arguments. It returns the
 * PostPoundDetail call from Api.getDefault(1) as an Observable of GoodsDetailsBean, with
 * RxHelper.handleResult composed onto it.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.driver.order.baen.GoodsDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.GoodsDetailsContract;

import rx.Observable;

public class GoodsDetailsModel implements GoodsDetailsContract.Model {


    @Override
    public Observable<GoodsDetailsBean> getPostPoundDetailModel(String orderId, String poundType) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId",orderId);
        build.add("PoundType",poundType);
        return Api.getDefault(1).PostPoundDetail(build.build())
                .compose(RxHelper.handleResult());
    }
}
