/*
 * Loads the filtered order list and submits an order check. Each works by calling the model,
 * subscribing, and registering the subscription with mRxManage. A successful result is passed to
 * the view as the model delivered it. An error only shows a toast with the wrong icon, so the view
 * is never told of a failure and must not wait on a callback in that case.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderCheckBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderManagemenBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderManagemenContract;

public class OrderManagemenPresenter extends OrderManagemenContract.Presenter{
    @Override
    public void getOrderListPresenter(int status,JsonArray transTypeList,  String startTime,String endTime,int current,
                                      int pageSize,String vehicleIdList,String deptId,String filterSelectState,String serialNo,
                                      String driverName,String contactPhone, String orderBy, String clientName,int type,int checkBeforeOrder) {
        // All sixteen filter and paging arguments are forwarded by position, so adding or
        // reordering a parameter must be matched in PostOrderListModel. Null strings and the
        // JsonArray pass through unchecked.
        mRxManage.add(mModel.PostOrderListModel(status, transTypeList, startTime,endTime,current,
                 pageSize, vehicleIdList,deptId, filterSelectState, serialNo,driverName, contactPhone, orderBy, clientName,type,checkBeforeOrder).subscribe(

                (new RxSubscriber<OrderManagemenBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(OrderManagemenBean systemBean) {
                        mView.getOrderListView(systemBean);
                    }
                })));
    }

    @Override
    public void getPostCheckPresenter(String transFlowId, String remark, int result) {
        // The remark and the integer result are sent with the transport flow id as received, and
        // the OrderCheckBean in the reply reaches getPostCheckView.
        mRxManage.add(mModel.PostCheckModel(transFlowId, remark, result).subscribe(

                (new RxSubscriber<OrderCheckBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(OrderCheckBean systemBean) {
                        mView.getPostCheckView(systemBean);
                    }
                })));
    }
}
