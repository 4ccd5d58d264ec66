/*
 * Connects order-detail screens to the model. Each of the four methods asks mModel for one kind of
 * data, subscribes with an RxSubscriber built on mContext, and registers that subscription with
 * mRxManage. A result reaches the view through a method matched to its type: order details,
 * matching vehicles, the list for a transport flow order, or a page of travel records. Any error
 * shows only a toast with the wrong icon. The calls share no state in this class, so they may run
 * in any order.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.TransFlowOrderBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderDetailsContract;

import java.util.List;

public class OrderDetailsPresenter extends OrderDetailsContract.Presenter {
    @Override
    public void getOrderDetailPresenter(String transFlowId) {

        // The transport flow id goes to the model unchanged, with no null or empty check here.
        mRxManage.add(mModel.PostOrderDetailModel(transFlowId).subscribe(

                (new RxSubscriber<OrderDetailsBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(OrderDetailsBean orderDetailsBean) {
                        mView.getOrderDetailView(orderDetailsBean);
                    }
                })));
    }

    @Override
    public void SearchByTransFlowOrderIdPresenter(String filter) {
        mRxManage.add(mModel.SearchByTransFlowOrderId(filter).subscribe(

                (new RxSubscriber<List<CompanyItemBean> >(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(List<CompanyItemBean> transFlowOrderBean) {
                        mView.searchVehicles(transFlowOrderBean);
                    }
                })));
    }

    @Override
    public void PostListByTransFlowOrderPresenter(String transFlowOrderId) {
        mRxManage.add(mModel.PostListByTransFlowOrderModel(transFlowOrderId).subscribe(

                (new RxSubscriber<TransFlowOrderBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(TransFlowOrderBean transFlowOrderBean) {
                        mView.PostListByTransFlowOrderView(transFlowOrderBean);
                    }
                })));
    }

    @Override
    public void getTravelData(String createTimeStart,String createTimeEnd,String vehicleId, int current, int pageSize, int type) {
        // The six arguments reach the model in the order they arrive, with no range or format
        // check on the time strings or the page numbers.
        mRxManage.add(mModel.getTravelData(createTimeStart,createTimeEnd, vehicleId, current, pageSize, type).subscribe(

                (new RxSubscriber<TravelListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(TravelListBean listBean) {
                        mView.drawTravel(listBean);
                    }
                })));
    }
}
