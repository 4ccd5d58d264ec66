/*
 * Connects the order screens to the model layer by forwarding each method's arguments to one
 * mModel call and subscribing with an RxSubscriber bound to mContext. Each subscription is added
 * to mRxManage. On success the result, or sometimes only an argument passed in, goes to one mView
 * callback. On failure most methods call mView.showErrorTip, while a few ignore the error, show a
 * toast, or use a separate callback. Several arguments, such as identityType, type and the route
 * points, never reach the model and are only passed through to the view unchanged. mModel, mView,
 * mContext and mRxManage are inherited from GWC_MyOrderConstract.Presenter.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.EvaluateListBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.NewOrderDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.Order_StartCar_Data;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ReturnRouteBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.ShenPiBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.GWC_MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import java.util.List;

public class GWC_MyOrderPresenter extends GWC_MyOrderConstract.Presenter{
    /**
     * Marks the given id as read and passes the server's string to returnSetReadedView. The error
     * handler is empty, so a failed request produces no view callback and no error tip.
     */
    @Override
    public void SetReadedPresenter(String id) {
        mRxManage.add(mModel.SetReadedModel(id).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnSetReadedView(s);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    /**
     * Forwards the page index and every filter argument to the model unchanged. Unlike most
     * methods here, it builds its subscriber with a second argument of false. The list goes to
     * returnAllOrderList and failures go to showErrorTip.
     */
    @Override
    public void getAllOrderListBeans(int pageIndex, JsonArray orderstatus, String ModuleId, String OrderNo, String RequireBegin, String RequireEnd, String rkeyWord, String domain) {
        mRxManage.add(mModel.getAllOrderListBeans(pageIndex,orderstatus,ModuleId,OrderNo,RequireBegin,RequireEnd,rkeyWord,domain).subscribe(new RxSubscriber<List<EmptyOrderBean>>(mContext,false) {
            @Override
            protected void _onNext(List<EmptyOrderBean> emptyOrderBeans) {
                mView.returnAllOrderList(emptyOrderBeans);
            }
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Every argument except type is sent to the model. The server's reply string is dropped, and
     * on success only type is handed to returnOrderMarkAddBean, so the view learns which add
     * finished but nothing the server returned.
     */
    @Override
    public void getOrderMarkAddPresenter(String type,String orderId, String destination, String markName, String postCode, String province, String city, String district, String address, String remark, String longitude, JsonArray latitude, boolean priority, String destinationType, String markId, String mergeId, String leader, String leaderId, String groupId, boolean isEnd) {
        mRxManage.add(mModel.getOrderMarkAddModel(orderId, destination, markName, postCode, province, city, district, address, remark, longitude, latitude, priority, destinationType, markId, mergeId, leader, leaderId, groupId, isEnd).subscribe(new RxSubscriber<String>(mContext) {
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
     * Sends the grab request to the model, with the destination mark ids packed into one string,
     * and passes the server reply to returnOrderDriverGrab.
     */
    @Override
    public void getgetOrderDriverGrabPresenter(String remark, String pickUpTime, String destMarkIds, String orderId) {
        mRxManage.add(mModel.getOrderDriverGrabModel(remark, pickUpTime, destMarkIds, orderId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnOrderDriverGrab(s);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Loads the marker details for one order id and hands the bean to returnOrderMarkModelBean
     * unchanged.
     */
    @Override
    public void getOrderMarkmodelPresenter(String orderid) {
        mRxManage.add(mModel.getOrderMarkModel(orderid).subscribe(new RxSubscriber<MarkerDetailsBean>(mContext) {
            @Override
            protected void _onNext(MarkerDetailsBean markerDetailsBean) {
                mView.returnOrderMarkModelBean(markerDetailsBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Fetches one page of position data for an order. The error handler is empty, so a failed
     * request reaches neither the view nor showErrorTip.
     */
    @Override
    public void getCarFlowPositionBean(String orderId, int pageindex) {
        mRxManage.add(mModel.getCarFlowPositionModel(orderId, pageindex).subscribe(new RxSubscriber<CarLatLngBean>(mContext) {
            @Override
            protected void _onNext(CarLatLngBean carLatLngBean) {
                mView.returnCarFlowPosition(carLatLngBean);
            }

            @Override
            protected void _onError(String message) {

            }
        }));
    }

    /**
     * identityType is not sent to the model. The subscriber keeps it and passes it to
     * returnMyOrderDetails together with the details bean, so the view receives the identity that
     * was current when the request was made.
     */
    @Override
    public void getMyOrderDetailsBeans(String orderid, String businessType, String businessId, String identityType) {
        mRxManage.add(mModel.getmyOrderDetailsModel(orderid, businessType, businessId).subscribe(new RxSubscriber<NewOrderDetailsBean>(mContext) {
            @Override
            protected void _onNext(NewOrderDetailsBean newOrderDetailsBean) {
                mView.returnMyOrderDetails(newOrderDetailsBean,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Asks the model to start the trip for an order and passes the returned Order_StartCar_Data to
     * returnCarFlowOrder_ClickStartCarView.
     */
    @Override
    public void getCarFlowOrder_ClickStartCarPresenter(String orderId) {
        mRxManage.add(mModel.getCarFlowOrder_ClickStartCarModel(orderId).subscribe(new RxSubscriber<Order_StartCar_Data>(mContext) {
            @Override
            protected void _onNext(Order_StartCar_Data orderStartCarData) {
                mView.returnCarFlowOrder_ClickStartCarView(orderStartCarData);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Sends the state change, with both waypoint id arrays and the arrival flag, to the model. The
     * server's reply is discarded, and on success the view receives only the orderId this method
     * was called with.
     */
    @Override
    public void getCarFlowOrder_statePresenter(String orderId, String orderType, String remark, JsonArray waypointids_0, JsonArray waypointids_1, boolean isArrive) {
        mRxManage.add(mModel.getCarFlowOrder_stateModel(orderId, orderType, remark, waypointids_0, waypointids_1, isArrive).subscribe(new RxSubscriber<String>(mContext) {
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


    /**
     * Unlike the details and audit calls, this one sends identityType to the model as well as
     * echoing it to returnMyOrderCancel alongside the reply.
     */
    @Override
    public void getMyOrderCancelBeans(String donotCauseTypeId, String orderId, String identityType) {
        mRxManage.add(mModel.getmyOrderCancelModel(donotCauseTypeId, orderId, identityType).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnMyOrderCancel(s,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }



    /**
     * Also reports success through returnMyOrderCancel, as do the cancel and dispatch audit calls.
     * That view method therefore receives replies from three different requests, with only the
     * reply string and identityType to tell them apart.
     */
    @Override
    public void getUserSureGoCarBeans(String orderId, String identityType, boolean isLabel) {
        mRxManage.add(mModel.getUserSureGoCarModel(orderId,identityType,isLabel).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnMyOrderCancel(s,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Sends status, suggestion, process types and remark to the model. identityType is held
     * locally and only echoed with the reply to returnMyOrderCancel.
     */
    @Override
    public void getOrderDispatchAuditBeans(String orderId, int status, String sugesstion, JsonArray processType, String identityType, String remark) {
        mRxManage.add(mModel.getOrderDispatchAuditModel(orderId,status,sugesstion,processType,remark).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String bean) {
                mView.returnMyOrderCancel(bean,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Loads the state log of an order, with remark as a further request argument, and passes the
     * list to returnOrderStateLogList.
     */
    @Override
    public void getOrderStateLogListBean(String orderId, String remark) {
        mRxManage.add(mModel.getOrderStateLogListModel(orderId, remark).subscribe(new RxSubscriber<List<CarRecordsBean>>(mContext) {
            @Override
            protected void _onNext(List<CarRecordsBean> carRecordsBeans) {
                mView.returnOrderStateLogList(carRecordsBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Posts the driver's suggestion for the given id and passes the server reply to
     * returnOrderRouteProjectAdd.
     */
    @Override
    public void getOrderRouteProjectAddPresenter(String id, String driverSuggestion) {
        mRxManage.add(mModel.postOrderRouteProjectAddModel(id, driverSuggestion).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnOrderRouteProjectAdd(s);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Only id goes to the model. startLatLng, endLatLng and tjdAdapterList are kept by the
     * subscriber and passed, as the same objects this method received, with the returned route to
     * returnOrderRouteProjectList.
     */
    @Override
    public void getOrderRouteProjectListPresenter(String id, LatLng startLatLng, LatLng endLatLng, List<NewOrderDetailsBean.OrderMarkListBean> tjdAdapterList) {
        mRxManage.add(mModel.postOrderRouteProjectListModel(id).subscribe(new RxSubscriber<ReturnRouteBean>(mContext){
            @Override
            protected void _onNext(ReturnRouteBean returnRouteBean) {
                mView.returnOrderRouteProjectList(returnRouteBean, startLatLng, endLatLng,tjdAdapterList);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Uploads a batch of phone positions. Unlike the other methods, a failure goes to
     * returnPostPhoneLocationErrorView instead of showErrorTip, so the view handles upload errors
     * on its own path.
     */
    @Override
    public void getPhoneLocationPresenter(JsonArray phoneLocationJsonArray) {
        mRxManage.add(mModel.PostPhoneLocationModel(phoneLocationJsonArray).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnPostPhoneLocationView(s);
            }

            @Override
            protected void _onError(String message) {
                mView.returnPostPhoneLocationErrorView(message);
            }
        }));
    }

    /**
     * Fetches the cost bean for an order for returnCarFlowOrderCostBean. OrderMileagePresenter
     * makes the same request but prefixes a label to its error message.
     */
    @Override
    public void getCarFlowOrderCostPresenter(String orderId) {
        mRxManage.add(mModel.getCarFlowOrderCostModel(orderId).subscribe(new RxSubscriber<CarFlowOrderCostBean>(mContext) {
            @Override
            protected void _onNext(CarFlowOrderCostBean carFlowOrderCostBean) {
                mView.returnCarFlowOrderCostBean(carFlowOrderCostBean);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }
        }));
    }

    /**
     * Posts the evaluation with its score and ids. The reply string is dropped, and on success
     * returnCarFlowOrderEvaluateAdd is called with no arguments.
     */
    @Override
    public void getCarFlowOrderEvaluateAddPresenter(String remark, int score, int evaluationId, String businessId, String schedulingId, String driverId) {
        mRxManage.add(mModel.getCarFlowOrderEvaluateAddModel(remark, score, evaluationId, businessId, schedulingId, driverId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String s) {
                mView.returnCarFlowOrderEvaluateAdd();
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Requests the evaluation list with no parameters and hands it to
     * returnCarFlowOrderEvaluateListBean.
     */
    @Override
    public void getCarFlowOrderEvaluateListPresenter() {
        mRxManage.add(mModel.getCarFlowOrderEvaluateListModel().subscribe(new RxSubscriber<List<EvaluateListBean>>(mContext) {
            @Override
            protected void _onNext(List<EvaluateListBean> evaluateListBeans) {
                mView.returnCarFlowOrderEvaluateListBean(evaluateListBeans);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Sends carorderid, States, remark and orderId to the model. identityType goes only to
     * returnShenPiView together with the returned ShenPiBean.
     */
    @Override
    public void getShenPiPresenter(String carorderid, int States, String remark, String identityType, String orderId) {
        mRxManage.add(mModel.getShenPiModel(carorderid, States, remark,orderId).subscribe(new RxSubscriber<ShenPiBean>(mContext) {
            @Override
            protected void _onNext(ShenPiBean shenPiBean) {
                mView.returnShenPiView(shenPiBean,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * drawType is not sent to the model and is only paired with the travel data in drawTravel.
     * Errors bypass the view and are shown directly as a toast with the wrong icon.
     */
    @Override
    public void getTravelData(String groupId, String drivingId, String orderNumber, String drawType, int pageIndex, String type) {
        mRxManage.add(mModel.getTravelData(groupId,drivingId,orderNumber,pageIndex,type).subscribe(new RxSubscriber<TravelListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TravelListBean travelListBean) {
                mView.drawTravel(travelListBean, drawType);
            }
        }));
    }

    /**
     * Makes the same model request as the overload above. orderStatus, state and maxIndex are not
     * sent and only reach the four-argument drawTravel. Errors likewise show a toast instead of
     * reaching the view.
     */
    @Override
    public void getTravelData(String groupId, String drivingId, String orderNumber, int orderStatus,int state, int maxIndex, int pageIndex, String type) {
        mRxManage.add(mModel.getTravelData(groupId,drivingId,orderNumber,pageIndex,type).subscribe(new RxSubscriber<TravelListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TravelListBean travelListBean) {
                mView.drawTravel(travelListBean,orderStatus,state,maxIndex);
            }
        }));
    }


}
