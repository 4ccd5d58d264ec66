/*
 * Ties together four order-detail requests as matching sets of methods. Each presenter method
 * takes the same arguments as a model method, the model returns an Observable of a bean, and a
 * view method accepts that same bean type. Three of the requests are keyed by an order id alone.
 * The travel request takes a time range, a plate number and color, and the two ints ids and
 * dataOrigin.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;

import rx.Observable;

import java.util.List;

public interface OrderDetailsContract {
    interface View extends BaseView{
        void drawTravel(TravelListBean infoList);
        void PostListByTransFlowOrderView(TransFlowOrderBean bean);
        void getOrderDetailView(OrderDetailsBean bean);
        void searchVehicles(List<CompanyItemBean> list);
    }
    interface  Model extends BaseModel{
        Observable<TravelListBean> getTravelData(String startTime, String endTime, String plateNumber, int plateColor, int ids,
                                      int dataOrigin);
        Observable<TransFlowOrderBean> PostListByTransFlowOrderModel(String orderId);
        Observable<OrderDetailsBean> PostOrderDetailModel(String orderId);
        /**
         * Unlike the other requests, this one yields a list, and its view-side counterpart is
         * searchVehicles, whose name does not mirror this model method.
         */
        Observable<List<CompanyItemBean>> SearchByTransFlowOrderId(String orderId);
    }
    abstract class Presenter extends BasePresenter<OrderDetailsContract.View,OrderDetailsContract.Model>{
        public abstract void getTravelData(String startTime, String endTime, String plateNumber, int plateColor, int ids,
                                           int dataOrigin);
        public abstract void PostListByTransFlowOrderPresenter(String orderId);
        public abstract void getOrderDetailPresenter(String orderId);
        public abstract void SearchByTransFlowOrderIdPresenter(String orderId);
    }

}
