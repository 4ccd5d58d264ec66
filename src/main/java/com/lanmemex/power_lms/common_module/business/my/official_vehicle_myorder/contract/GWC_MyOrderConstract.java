/*
 * Declares the three-part contract for the order screens: a View whose callbacks take the results,
 * a Model that exposes each backend request as an rx Observable, and an abstract Presenter tied to
 * both through BasePresenter<View, Model>. A Presenter method starts a request through the
 * matching Model Observable, and the View callback of the same topic is shaped to receive its
 * payload. Presenter and Model signatures often differ in names, order or extra arguments. A
 * changed request therefore usually means editing all three nested types together and matching
 * arguments by name, not by position.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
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
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import rx.Observable;

import java.util.List;

public interface GWC_MyOrderConstract {

    /**
     * Result callbacks for the screen; the variants with a message parameter take a separate
     * string alongside the payload.
     */
    interface View extends BaseView {

        public void returnSetReadedView(String object);

        /**
         * Location upload is the only request in this interface with its own error callback next
         * to the success one.
         */
        public void returnPostPhoneLocationView(String object);
        public void returnPostPhoneLocationErrorView(String object);

        public void returnCarFlowPosition(CarLatLngBean bean);

        public void returnAllOrderList(List<EmptyOrderBean> list);

        public void returnOrderDriverGrab(String object);

        public void returnMyOrderDetails(NewOrderDetailsBean bean, String message);

        public void returnShenPiView(ShenPiBean object, String message);

        public void returnMyOrderCancel(String object, String message);

        public void returnOrderStateLogList(List<CarRecordsBean> object);

        public void returnOrderMarkModelBean(MarkerDetailsBean bean);

        public void returnOrderMarkAddBean(String object);

        public void returnCarFlowOrder_stateView(String object);

        public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean);

        /**
         * Besides the route bean, this takes the same start point, end point and mark list that
         * getOrderRouteProjectListPresenter receives.
         */
        public void returnOrderRouteProjectList(ReturnRouteBean bean, LatLng startPoint, LatLng endPoint, List<NewOrderDetailsBean.OrderMarkListBean> markList);

        public void returnOrderRouteProjectAdd(String bean);

        public void returnCarFlowOrder_ClickStartCarView(Order_StartCar_Data bean);

        /**
         * Takes no argument, so the String that getCarFlowOrderEvaluateAddModel emits cannot be
         * passed through this callback.
         */
        public void returnCarFlowOrderEvaluateAdd();

        public void returnCarFlowOrderEvaluateListBean(List<EvaluateListBean> list);

        /**
         * The two drawTravel overloads match the two getTravelData overloads in Presenter: one
         * carries pageNo, pageSize and type, the other a keyword.
         */
        public void drawTravel(TravelListBean bean, int pageNo, int pageSize, int type);

        public void drawTravel(TravelListBean bean, String keyword);

    }

    /**
     * Each request returns an rx Observable typed to the payload of its View callback where one
     * exists. getOrderDispatchAuditModel and getUserSureGoCarModel have no callback of their own
     * in View.
     */
    interface Model extends BaseModel {

        Observable<String> SetReadedModel(String userId);

        Observable<String> PostPhoneLocationModel(JsonArray locationList);

        Observable<CarLatLngBean> getCarFlowPositionModel(String orderId, int isCarType);

        /**
         * The slot named status here is named companyId in the Presenter's getAllOrderListBeans.
         * The final modifiers do not constrain implementers or callers.
         */
        Observable<List<EmptyOrderBean>> getAllOrderListBeans(final int type, final JsonArray array, String data1,
                                                       final String data1_, final String key, String status, final String pageSize,
                                                       final String pageIndex);

        Observable<String> getOrderDriverGrabModel(String orderId, String driverId, String userId, String token);

        Observable<NewOrderDetailsBean> getmyOrderDetailsModel(String orderId, String userId, String token);

        Observable<ShenPiBean> getShenPiModel(final String orderId, final int isPass, String day, String info);

        Observable<String> getmyOrderCancelModel(String orderId, String remark, String userId);

        Observable<List<CarRecordsBean>> getOrderStateLogListModel(String sign, String orderId);

        Observable<MarkerDetailsBean> getOrderMarkModel(String orderId);

        /**
         * The order differs from getOrderMarkAddPresenter: here jsonArray and isPermision come
         * before REMARK, and there is no departmentId. Mapping one call onto the other needs
         * reordering by name.
         */
        Observable<String> getOrderMarkAddModel(String orderId, String startDate, String endDate, String startLocation, String endLocation,
                                         String startLongitude, String startLatitude, String endLongitude, String endLatitude, String DASHBOARD,
                                         JsonArray jsonArray, boolean isPermision, String REMARK, String drivername, String vehicle_code,
                                         String driverId, String carId, String userId, boolean isRemark);

        /**
         * Unlike the Presenter's getOrderDispatchAuditBeans, this takes no phone argument.
         */
        Observable<String> getOrderDispatchAuditModel(String orderId, int isPass, String reason, JsonArray jsonArray, String userId);

        Observable<String> getUserSureGoCarModel(String orderId, String userId, boolean isStartCar);

        /**
         * The last boolean is named isPermision here but isRemark in
         * getCarFlowOrder_statePresenter.
         */
        Observable<String> getCarFlowOrder_stateModel(String orderId, String sign_state, String SIGNATURE, JsonArray jsonArray,
                                               JsonArray fileArray, boolean isPermision);

        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId);

        Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId);

        Observable<String> postOrderRouteProjectAddModel(String orderId, String projectRouteId);

        Observable<Order_StartCar_Data> getCarFlowOrder_ClickStartCarModel(String orderId);

        Observable<String> getCarFlowOrderEvaluateAddModel(String orderId, int distance, int speed, String price, String
                payType, String brake);

        Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel();

        /**
         * vehicleCode is an int here, while both getTravelData overloads in Presenter take the car
         * code as a String and an int named orderId.
         */
        Observable<TravelListBean> getTravelData(String date, String timeStart, String timeEnd, int vehicleCode, String accessToken);
    }

    /**
     * Each abstract method starts one request; a subclass gets the View and Model types from
     * BasePresenter's type parameters.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void SetReadedPresenter(final String userId);

        public abstract void getPhoneLocationPresenter(JsonArray locationList);

        public abstract void getCarFlowPositionBean(String orderId, int isCarType);

        public abstract void getAllOrderListBeans(final int type, final JsonArray array, String data1,
                                                  final String data1_, final String key, String companyId,
                                                  final String pageSize, final String pageIndex);

        public abstract void getgetOrderDriverGrabPresenter(String orderId, String driverId, String userId, String token);

        /**
         * The from argument has no counterpart in getmyOrderDetailsModel; getShenPiPresenter
         * likewise adds a from that getShenPiModel lacks.
         */
        public abstract void getMyOrderDetailsBeans(String orderId, String userId, String token, String from);

        public abstract void getShenPiPresenter(String orderId, int isPass, String day, String info, String from);

        public abstract void getMyOrderCancelBeans(String orderId, String remark, String userId);

        public abstract void getOrderStateLogListBean(String sign, String orderId);

        public abstract void getOrderMarkmodelPresenter(String orderId);

        public abstract void getOrderMarkAddPresenter(String orderId, String startDate, String endDate, String startLocation,
                                                      String endLocation, String startLongitude, String startLatitude,
                                                      String endLongitude, String endLatitude, String DASHBOARD,
                                                      String REMARK, JsonArray jsonArray, boolean isPermision, String driverName,
                                                      String vehicle_code, String driverId, String carId,
                                                      String departmentId, String userId, boolean isRemark);

        public abstract void getOrderDispatchAuditBeans(String orderId, int isPass, String reason, JsonArray jsonArray,
                                                        String phone, String userId);

        public abstract void getUserSureGoCarBeans(String orderId, String userId, boolean isStartCar);

        public abstract void getCarFlowOrder_statePresenter(String orderId, String sign_state, String SIGNATURE,
                                                            JsonArray jsonArray, JsonArray fileArray, boolean isRemark);

        public abstract void getCarFlowOrderCostPresenter(String orderId);

        /**
         * getCarFlowOrderEvaluateAddModel's counterpart, postOrderRouteProjectListModel, takes
         * only the order id. The points and mark list accepted here match the extra parameters of
         * returnOrderRouteProjectList.
         */
        public abstract void getOrderRouteProjectListPresenter(String orderId, LatLng startPoint, LatLng endPoint,
                                                               List<NewOrderDetailsBean.OrderMarkListBean>
                                                                       route);

        public abstract void getOrderRouteProjectAddPresenter(String orderId, String projectRouteId);

        public abstract void getCarFlowOrder_ClickStartCarPresenter(String order);

        public abstract void getCarFlowOrderEvaluateAddPresenter(String orderId, int distance, int speed, String price,
                                                                 String payType, String brake);

        public abstract void getCarFlowOrderEvaluateListPresenter();

        /**
         * This overload carries paging values and an int orderId, matching the paged drawTravel
         * callback.
         */
        public abstract void getTravelData(String carCode, String startTime, String endTime, int orderId, int pageNo,
                                           int pageSize, int type, String accessToken);

        /**
         * This overload carries a keyword instead of paging values, matching the keyword
         * drawTravel callback.
         */
        public abstract void getTravelData(String time_start, String time_end, String carCode, String keyword, int orderId, String accessToken);
    }
}
