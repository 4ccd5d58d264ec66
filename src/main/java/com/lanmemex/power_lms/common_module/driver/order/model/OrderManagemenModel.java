/*
 * Sends two order-management requests. One is a check submission carrying an order id, content
 * text and an end-state number. The other is a filtered, paged order-list query. Both build a
 * StringBodyParamBuilder body under server field names and call Api.getDefault(1). The check
 * result goes through RxHelper.handleResult, while the list goes through
 * RxHelper.handleResultList.
 */
package com.lanmemex.power_lms.common_module.driver.order.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderCheckBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderManagemenContract;

import rx.Observable;

public class OrderManagemenModel implements OrderManagemenContract.Model {
    @Override
    public Observable<OrderCheckBean> PostCheckModel(String orderId, String message, int n) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId",orderId);
        builder.add("CheckContent",message);
        builder.add("OrderOverState",n);
        return Api.getDefault(1).PostCheck(builder.build())
                .compose(RxHelper.handleResult());

    }

    @Override
    public Observable<OrderManagemenBean> PostOrderListModel(int tabType, JsonArray jsonArray, String driverInfo, String orderCode,
                                                      int orderState, int checkState, String customerCompanyName,
                                                      String customerInfo, String userCompanyName,
                                                      String userInfo, String planCode, String poundCode, String startTime,
                                                      String endTime, int timeType, int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("TabType",tabType);
        // The JsonArray goes into the body as CarIds, so the car filter is passed as an array
        // rather than as a single id.
        builder.add("CarIds",jsonArray);
        builder.add("DriverInfo",driverInfo);
        builder.add("OrderCode",orderCode);
        builder.add("OrderState",orderState);
        builder.add("CheckState",checkState);
        builder.add("CustomerCompanyName",customerCompanyName);
        builder.add("CustomerInfo",customerInfo);
        builder.add("UserCompanyName",userCompanyName);
        builder.add("UserInfo",userInfo);
        builder.add("PlanCode",planCode);
        builder.add("PoundCode",poundCode);
        builder.add("StartTime",startTime);
        builder.add("EndTime",endTime);
        builder.add("TimeType",-1);
        // PageSize is fixed at 10, so each call asks for one block of ten orders and pageIndex
        // alone picks the block; a caller gets further orders by changing pageIndex.
        builder.add("PageSize",10);
        builder.add("PageIndex",pageIndex);

        return Api.getDefault(1).PostOrderList(builder.build())
                .compose(RxHelper.handleResultList());
    }
}
