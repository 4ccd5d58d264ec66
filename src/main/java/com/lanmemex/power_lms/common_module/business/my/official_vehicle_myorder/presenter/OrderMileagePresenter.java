/*
 * Adds a stop to an order, loads the FuJiaFeiYongBean list, loads the order cost and reports a
 * state change, each through one inherited mModel call. Every success goes to one mView callback
 * and every failure to showErrorTip. All subscriptions are added to mRxManage. Three of these
 * requests repeat ones in GWC_MyOrderPresenter with small differences. The stop add builds its
 * subscriber with false, the cost error carries a prefixed label, and the state change sends an
 * extra isGoCar flag.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.OrderMileageContract;

import java.util.List;

public class OrderMileagePresenter extends OrderMileageContract.Presenter {
    /**
     * type is not sent to the model. On success it alone reaches returnOrderMarkAddBean and the
     * reply string is dropped. The subscriber gets false as its second argument, unlike the
     * stop-add call in GWC_MyOrderPresenter.
     */
    @Override
    public void getOrderMarkAddPresenter(String type,String orderId, String destination, String markName, String postCode, String province, String city, String district, String address, String remark, String longitude, JsonArray latitude, boolean priority, String destinationType, String markId, String mergeId, String leader, String leaderId, String groupId, boolean isEnd) {
        mRxManage.add(mModel.getOrderMarkAddModel(orderId, destination, markName, postCode, province, city, district, address, remark, longitude, latitude, priority, destinationType, markId, mergeId, leader, leaderId, groupId, isEnd).subscribe(new RxSubscriber<String>(mContext,false) {
            @Override
            protected void _onNext(String s) {
                mView.returnOrderMarkAddBean(type);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Requests the FuJiaFeiYongBean list with no parameters and hands it to returnFuJiaFeiYongBean
     * unchanged.
     */
    @Override
    public void getFuJiaFeiYongPresenter() {
        mRxManage.add(mModel.getFuJiaFeiYongModel().subscribe(new RxSubscriber<List<FuJiaFeiYongBean>>(mContext) {
            @Override
            protected void _onNext(List<FuJiaFeiYongBean> fuJiaFeiYongBeans) {
                mView.returnFuJiaFeiYongBean(fuJiaFeiYongBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    @Override
    public void getCarFlowOrderCostPresenter(String orderId) {
        mRxManage.add(mModel.getCarFlowOrderCostModel(orderId).subscribe(new RxSubscriber<CarFlowOrderCostBean>(mContext) {
            @Override
            protected void _onNext(CarFlowOrderCostBean carFlowOrderCostBean) {
                mView.returnCarFlowOrderCostBean(carFlowOrderCostBean);
            }

            // Prefixes a fixed label and a comma to the server message, so this error tip reads
            // differently from the other failures this presenter reports.
            @Override
            protected void _onError(String message) {
                mView.showErrorTip("费用结算,"+message);

            }
        }));
    }

    /**
     * Differs from the six-argument version in GWC_MyOrderPresenter only by also forwarding
     * isGoCar to the model. On success the reply is discarded and only orderId reaches
     * returnCarFlowOrder_stateView.
     */
    @Override
    public void getCarFlowOrder_statePresenter(String orderId, String orderType, String remark, JsonArray waypointids_0, JsonArray waypointids_1, boolean isArrive, boolean isGoCar) {
        mRxManage.add(mModel.getCarFlowOrder_stateModel(orderId, orderType, remark, waypointids_0, waypointids_1, isArrive, isGoCar).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnCarFlowOrder_stateView(orderId);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }
}
