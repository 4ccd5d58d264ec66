/*
 * Implements the four order-detail requests by packing their arguments into a
 * StringBodyParamBuilder under the server's field names. Each body is sent through the matching
 * Api.getDefault(1) endpoint, and RxHelper.handleResult is composed onto each resulting
 * Observable. Nothing is stored between calls, since each method builds its own body.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;

import rx.Observable;

import java.util.List;

public class OrderDetailsModel implements OrderDetailsContract.Model {

    @Override
    public Observable<TravelListBean> getTravelData(String startTime, String endTime, String plateNumber, int plateColor, int ids, int dataOrigin) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("StartTime", startTime);
        build.add("EndTime", endTime);
        build.add("EndTime", endTime);
        build.add("PlateNumber", plateNumber);
        build.add("CarNubColor", plateColor);
        build.add("IsExterior", ids);
        build.add("DataOrigin", 10);
        build.add("QueryType", dataOrigin);
        return Api.getDefault(1).getTravelList(build.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).PostListByTransFlowOrder(build.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Returns the single order's detail bean, using the same OrderId key as the other order-keyed
     * requests in this class.
     */
    @Override
    public Observable<OrderDetailsBean> PostOrderDetailModel(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).PostOrderDetail(build.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Uses the same OrderId-only body as the two methods above but calls SearchByTransFlowOrderId,
     * and its Observable carries a list of CompanyItemBean rather than a single bean.
     */
    @Override
    public Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).SearchByTransFlowOrderId(build.build())
                .compose(RxHelper.handleResult());
    }
}
