package com.lanmemex.power_lms.common_module.driver.order.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;

import h.c_2;

import java.util.List;

public class OrderDetailsModel implements OrderDetailsContract.Model {

    @Override
    public c_2<TravelListBean> getTravelData(String startTime, String endTime, String plateNumber, int plateColor, int ids, int dataOrigin) {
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
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).PostListByTransFlowOrder(build.build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<OrderDetailsBean> PostOrderDetailModel(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).PostOrderDetail(build.build())
                .a(RxHelper.handleResult());
    }

    @Override
    public c_2<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId) {
        StringBodyParamBuilder build = StringBodyParamBuilder.create();
        build.add("OrderId", orderId);
        return Api.getDefault(1).SearchByTransFlowOrderId(build.build())
                .a(RxHelper.handleResult());
    }
}
