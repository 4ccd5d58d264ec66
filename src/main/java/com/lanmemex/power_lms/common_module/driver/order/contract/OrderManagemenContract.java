/*
 * Defines the three roles behind one waybill-list tab. The View receives the order page and the
 * audit result. The Model turns each request into an rx Observable. The Presenter, a BasePresenter
 * bound to that View and Model, takes the same arguments as the Model for both calls.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderCheckBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;

import rx.Observable;

/**
 * Contract for one tab of the waybill list: the paged order list (PostOrderList) and the audit of
 * one order (PostCheck).
 */
public interface OrderManagemenContract {
    /**
     * getOrderListView receives one page of orders, and getPostCheckView receives the answer to a
     * single order audit.
     */
    interface View extends BaseView {
        void getOrderListView(OrderManagemenBean bean);

        void getPostCheckView(OrderCheckBean bean);
    }

    interface Model extends BaseModel {
        /**
         * The sixteen filters go out by position, in the order of the body keys of PostOrderList.
         */
        Observable<OrderManagemenBean> PostOrderListModel(int tabType, JsonArray carIds, String driverInfo, String orderCode,
                                                          int orderState, int checkState, String customerCompanyName,
                                                          String customerInfo, String userCompanyName, String userInfo,
                                                          String planCode, String poundCode, String startTime, String endTime,
                                                          int timeType, int pageIndex);

        Observable<OrderCheckBean> PostCheckModel(String orderId, String checkContent, int orderOverState);
    }

    /**
     * Both abstract methods repeat the Model's parameter lists one for one, so a filter added to
     * PostOrderListModel must also be added here and passed on by the caller.
     */
    abstract class Presenter extends BasePresenter<OrderManagemenContract.View, OrderManagemenContract.Model> {
        public abstract void getOrderListPresenter(int tabType, JsonArray carIds, String driverInfo, String orderCode,
                                                   int orderState, int checkState, String customerCompanyName,
                                                   String customerInfo, String userCompanyName, String userInfo,
                                                   String planCode, String poundCode, String startTime, String endTime,
                                                   int timeType, int pageIndex);

        public abstract void getPostCheckPresenter(String orderId, String checkContent, int orderOverState);
    }
}
