/*
 * Implements two order-selection requests. One is a pre-load lookup whose body carries OrderId,
 * CarId and CompanyId. The other is a company list fetched with an empty body. Both call
 * Api.getDefault(1) and compose RxHelper.handleResult.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;

import rx.Observable;

import java.util.List;

public class OrderSelectModel implements OrderSelectContract.Model {

    @Override
    public Observable<LoadBeForeBean> getLoadBeforeModel(String orderId, String carId, String companyId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        build.add("CarId", carId);
        build.add("CompanyId", companyId);
        return Api.getDefault(1).LoadBefore(build.build())
                .compose(RxHelper.handleResult());

    }


    @Override
    public Observable<List<CompanyItemBean>> getDeptData() {
        StringBodyParamBuilder builder=StringBodyParamBuilder.create();
        return Api.getDefault(1).PostCarList(builder.build())
                .compose(RxHelper.handleResult());

    }
}
