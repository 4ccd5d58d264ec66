/*
 * Builds the request bodies for the order screens' server calls. Each method fills a fresh
 * StringBodyParamBuilder with named fields, sends it through one endpoint of Api.getDefault(1),
 * and returns the reply as an Observable composed with RxHelper.handleResult. The class keeps no
 * fields, so calls share no state except the user, staff and company ids that several methods read
 * from UserManager while building the body. Two methods pick their endpoint from a Chinese action
 * label and return null when no label matches. Nothing here enforces an order between calls.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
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

import rx.Observable;

import java.util.List;

public class GWC_MyOrderModel implements GWC_MyOrderConstract.Model {
    /**
     * Sends the whole JsonArray as a single LocationList field; the caller builds and batches the
     * points.
     */
    @Override
    public Observable<String> PostPhoneLocationModel(JsonArray jsonArray) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("LocationList", jsonArray);
        return Api.getDefault(1).PostPhoneLocation(params.build()).compose(RxHelper.handleResult());
    }

    /**
     * Only the notice id goes in the body, so the Observable carries the server's plain string
     * reply.
     */
    @Override
    public Observable<String> SetReadedModel(String Sys_Notice_InfoId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("Sys_Notice_InfoId", Sys_Notice_InfoId);
        return Api.getDefault(1).SetReaded(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * PageSize is fixed at "10", so callers page only by raising PageIndex. Each filter argument
     * is added as given, even when empty or null. Note the mapping: orderNumber is sent as
     * KeyWord, and orderSource is sent as CarFlow_OrderId.
     */
    @Override
    public Observable<List<EmptyOrderBean>> getAllOrderListBeans(int PageIndex, JsonArray jsonArray, String moduleType, String orderCreateTimeBegin,
                                                          String orderCreateTimeEnd, String plateNumber, String orderNumber, String orderSource) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderModule", moduleType);
        params.add("PageSize", "10");
        params.add("PageIndex", PageIndex);
        params.add("EscapeOrderStateList", jsonArray);
        params.add("StartCreateTime", orderCreateTimeBegin);
        params.add("EndCreateTime", orderCreateTimeEnd);
        params.add("PlateNumber", plateNumber);
        params.add("KeyWord", orderNumber);
        params.add("CarFlow_OrderId", orderSource);
        return Api.getDefault(1).AllOrderPageList(params.build()).compose(RxHelper.<List<EmptyOrderBean>>handleResult());
    }

    @Override
    public Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        return Api.getDefault(1).PostCarFlowOrderCost(params.build()).compose(RxHelper.<CarFlowOrderCostBean>handleResult());
    }

    /**
     * Two arguments differ only in case: lower-case levelDesc is sent as Comment, and upper-case
     * LevelDesc is sent as LevelDesc. Keep this mapping if the parameters are renamed.
     */
    @Override
    public Observable<String> getCarFlowOrderEvaluateAddModel(String carFlowOrderId, int starLevel, int percentage, String levelDesc, String contents, String LevelDesc) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarFlow_OrderId", carFlowOrderId);
        params.add("StarLevel", starLevel);
        params.add("Percentage", percentage);
        params.add("Comment", levelDesc);
        params.add("Contents", contents);
        params.add("LevelDesc", LevelDesc);
        return Api.getDefault(1).PostCarFlowOrderEvaluateAdd(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * The body has no fields, so the list the server returns depends on nothing passed from here.
     */
    @Override
    public Observable<List<EvaluateListBean>> getCarFlowOrderEvaluateListModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostCarFlowOrderEvaluateList(params.build()).compose(RxHelper.<List<EvaluateListBean>>handleResult());
    }


    @Override
    public Observable<Order_StartCar_Data> getCarFlowOrder_ClickStartCarModel(String CarFlow_OrderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The argument is sent under the key OrderId, not CarFlow_OrderId, for this endpoint.
        params.add("OrderId", CarFlow_OrderId);
        return Api.getDefault(1).PostCarFlowOrder_ClickStartCar(params.build())
                .compose(RxHelper.<Order_StartCar_Data>handleResult());
    }

    /**
     * Drives an order through its driver steps. The fields added before the switch go to every
     * endpoint, and each case then adds its own extras. For example, "已送达" adds the surcharge list
     * and IsContainReturnCar true, then posts to Post_CarFlow_Order_Forwarding. "前往目的地" sends only
     * the common fields, so surchargeJsonArray and IsInherit are ignored for it.
     */
    @Override
    public Observable<String> getCarFlowOrder_stateModel(String typeOpration, String orderId, String mileage, JsonArray jsonArray,
                                                  JsonArray surchargeJsonArray, boolean IsInherit) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        // The staff and user ids come from UserManager at this moment, not from the caller, so
        // they reflect whatever UserManager holds when the body is built.
        params.add("StaffId", UserManager.getTenComBean().getStaffId());
        params.add("Mileage", mileage);
        params.add("UserId", UserManager.getLoginBean().getUserId());
        params.add("CarFlow_Order_Mileage_Image_List", jsonArray);
        // A switch on a String compares with equals, so a label must match exactly, including
        // spaces. A null typeOpration throws NullPointerException here.
        switch (typeOpration) {
            case "开始出发":
                // IsInherit is added only for this label; the other three endpoints never receive
                // it.
                params.add("IsInherit", IsInherit);
                return Api.getDefault(1).CarFlowOrder_Confirm_Driver(params.build()).compose(RxHelper.<String>handleResult());
            case "已送达":
                params.add("CarFlow_Order_Surcharge_List", surchargeJsonArray);
                // Hard-coded true on this path; the caller cannot turn it off.
                params.add("IsContainReturnCar", true);
                return Api.getDefault(1).Post_CarFlow_Order_Forwarding(params.build()).compose(RxHelper.<String>handleResult());
            case "结束用车":
                params.add("CarFlow_Order_Surcharge_List", surchargeJsonArray);
                return Api.getDefault(1).CarFlowOrder_Confirm_Finish(params.build()).compose(RxHelper.<String>handleResult());
            case "前往目的地":
                return Api.getDefault(1).CarFlowOrder_BeginDestination(params.build())
                        .compose(RxHelper.<String>handleResult());
        }
        // Any label not listed falls through to here, so callers get null instead of an Observable
        // and must check for it before subscribing.
        return null;
    }


    @Override
    public Observable<CarLatLngBean> getCarFlowPositionModel(String carId, int currentServer) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarId", carId);
        // currentServer is passed through unchanged as DataOrigin, the same key getTravelData
        // uses.
        params.add("DataOrigin", currentServer);
        return Api.getDefault(1).CarFlowPosition(params.build())
                .compose(RxHelper.<CarLatLngBean>handleResult());
    }

    @Override
    public Observable<String> getOrderDispatchAuditModel(String orderId, int checkState, String checkReason, JsonArray assignsCarList, String checkRuleId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("CheckUserId", UserManager.getLoginBean().getUserId());
        params.add("CheckStaffId", UserManager.getTenComBean().getStaffId());
        params.add("CheckState", checkState);
        params.add("CheckReason", checkReason);
        // AssignsType is always sent as an empty string here. KuaDanWeiModel posts to the same
        // OrderDispatchAudit endpoint with a caller-chosen value.
        params.add("AssignsType", "");
        params.add("Order_Assigns_Car_List", assignsCarList);
        params.add("CheckRule_CheckRuleId", checkRuleId);
        return Api.getDefault(1).OrderDispatchAudit(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * The grabbing user's company, staff and user ids come from UserManager. The car's company,
     * department and id come from the arguments.
     */
    @Override
    public Observable<String> getOrderDriverGrabModel(String orderId, String Order_Carlong_Company_Id, String Carlong_Department_Id, String Car_Id) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("GrabUserCompanyId", UserManager.getTenComBean().getCompanyId());
        params.add("GrabStaffId", UserManager.getTenComBean().getStaffId());
        params.add("GrabUserId", UserManager.getLoginBean().getUserId());
        params.add("GrabCarCompanyId", Order_Carlong_Company_Id);
        params.add("GrabCarDepartmentId", Carlong_Department_Id);
        params.add("GrabCarId", Car_Id);
        return Api.getDefault(1).OrderDriverGrab(params.build()).compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<String> getOrderMarkAddModel(String orderId, String needMarkTitle, String realMarkFullAddress, String realMarkLng, String realMarkLat, String remarkTitle, String remarkContent, String markLevelm, String markType, String carFlowOrderMarkId, JsonArray markImageJsonArray, boolean isMark, String needMarkSimpleAddress, String needMarkFullAddress, String needMarkLng, String needMarkLat, String linkName, String linkPhone, boolean isFinishMark) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        // RealMarkSimpleAddress is always empty. Only the full address, longitude and latitude of
        // the real mark come from the caller.
        params.add("RealMarkSimpleAddress", "");
        params.add("RealMarkFullAddress", realMarkFullAddress);
        params.add("RealMarkLng", realMarkLng);
        params.add("RealMarkLat", realMarkLat);
        params.add("RemarkTitle", remarkTitle);
        params.add("RemarkContent", remarkContent);
        params.add("RealMarkUserId", UserManager.getLoginBean().getUserId());
        params.add("RealMarkStaffId", UserManager.getTenComBean().getStaffId());
        params.add("IsMark", isMark);
        params.add("CarFlow_Order_MarkId", carFlowOrderMarkId);
        params.add("CarFlow_Order_Mark_Image_List", markImageJsonArray);
        params.add("NeedMarkTitle", needMarkTitle);
        params.add("NeedMarkSimpleAddress", needMarkSimpleAddress);
        params.add("NeedMarkFullAddress", needMarkFullAddress);
        params.add("NeedMarkLng", needMarkLng);
        params.add("NeedMarkLat", needMarkLat);
        params.add("LinkName", linkName);
        params.add("LinkPhone", linkPhone);
        // The markLevelm argument is sent as MarkLevel.
        params.add("MarkLevel", markLevelm);
        params.add("MarkType", markType);
        params.add("IsFinishMark", isFinishMark);
        return Api.getDefault(1).OrderMarkAdd(params.build()).compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<MarkerDetailsBean> getOrderMarkModel(String CarFlow_Order_MarkId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarFlow_Order_MarkId", CarFlow_Order_MarkId);
        return Api.getDefault(1).OrderMarkModel(params.build()).compose(RxHelper.<MarkerDetailsBean>handleResult());
    }

    /**
     * The first argument, errorTag, is sent as OrderId, and the second, orderId, is sent as
     * OrderModule. Callers must pass them in that order.
     */
    @Override
    public Observable<List<CarRecordsBean>> getOrderStateLogListModel(String errorTag, String orderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", errorTag);
        params.add("OrderModule", orderId);
        return Api.getDefault(1).OrderStateLogList(params.build()).compose(RxHelper.<List<CarRecordsBean>>handleResult());
    }

    /**
     * Builds the same check fields as getOrderDispatchAuditModel, without the assignment fields,
     * and posts them to OrderUseCarAudit, which returns a ShenPiBean.
     */
    @Override
    public Observable<ShenPiBean> getShenPiModel(String orderId, int checkState, String checkReason, String checkRuleId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("CheckUserId", UserManager.getLoginBean().getUserId());
        params.add("CheckStaffId", UserManager.getTenComBean().getStaffId());
        params.add("CheckState", checkState);
        params.add("CheckReason", checkReason);
        params.add("CheckRule_CheckRuleId", checkRuleId);
        return Api.getDefault(1).OrderUseCarAudit(params.build()).compose(RxHelper.<ShenPiBean>handleResult());
    }

    @Override
    public Observable<TravelListBean> getTravelData(String deviceId, String startTime, String endTime, int currentServer, String plateNumber) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("StartTime", startTime);
        params.add("EndTime", endTime);
        params.add("DataOrigin", currentServer);
        // DeviceId and PlateNumber are added only when currentServer is not 20. With currentServer
        // 20, the body holds StartTime, EndTime, DataOrigin 20 and IsExterior 2. With
        // currentServer 5, it holds those four plus DeviceId and PlateNumber.
        if (currentServer != 20) {
            params.add("DeviceId", deviceId);
            params.add("PlateNumber", plateNumber);
        }
        // IsExterior is fixed at 2 for every travel query.
        params.add("IsExterior", 2);
        return Api.getDefault(1).getTravelList(params.build()).compose(RxHelper.<TravelListBean>handleResult());
    }

    /**
     * Chooses the endpoint by matching actionName against four labels in turn; the first match
     * wins. A null actionName throws NullPointerException on the first equals, and an unmatched
     * label returns null. Only "开始出发" adds IsInherit.
     */
    @Override
    public Observable<String> getUserSureGoCarModel(String orderId, String actionName, boolean IsInherit) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("StaffId", UserManager.getTenComBean().getStaffId());
        params.add("UserId", UserManager.getLoginBean().getUserId());
        if (actionName.equals("乘客上车确认")) {
            return Api.getDefault(1).Order_Confirm_UseUser(params.build()).compose(RxHelper.<String>handleResult());
        } else if (actionName.equals("司机到达上车地确认")) {
            return Api.getDefault(1).OrderReachedBoardingPlace(params.build()).compose(RxHelper.<String>handleResult());
        } else if (actionName.equals("开始出发")) {
            params.add("IsInherit", IsInherit);
            return Api.getDefault(1).OrderConfirmDriver(params.build()).compose(RxHelper.<String>handleResult());
        } else if (actionName.equals("结束用车")) {
            return Api.getDefault(1).CarFlowOrder_Confirm_Finish(params.build()).compose(RxHelper.<String>handleResult());
        }
        return null;
    }

    /**
     * Both cancel endpoints receive the same two fields. btnText only selects which endpoint gets
     * them.
     */
    @Override
    public Observable<String> getmyOrderCancelModel(String carFlowOrderId, String Reason, String btnText) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarFlow_OrderId", carFlowOrderId);
        params.add("Reason", Reason);
        // Only the exact text "司机取消订单" routes to the driver cancel endpoint. Any other text falls
        // through to myOrderCancel, while a null btnText throws NullPointerException.
        if (btnText.equals("司机取消订单")) {
            return Api.getDefault(1).CarFlow_Order_Driver_Cancel(params.build()).compose(RxHelper.<String>handleResult());
        }
        return Api.getDefault(1).myOrderCancel(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * The aProcessId argument is sent as ProcessId, alongside the order id and module.
     */
    @Override
    public Observable<NewOrderDetailsBean> getmyOrderDetailsModel(String CarFlow_OrderId, String OrderModule, String aProcessId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CarFlow_OrderId", CarFlow_OrderId);
        params.add("OrderModule", OrderModule);
        params.add("ProcessId", aProcessId);
        return Api.getDefault(1).myOrderDetails(params.build()).compose(RxHelper.<NewOrderDetailsBean>handleResult());
    }

    /**
     * routeFormat is sent as an opaque string. Its format is whatever
     * postOrderRouteProjectListModel's ReturnRouteBean reads back from the server.
     */
    @Override
    public Observable<String> postOrderRouteProjectAddModel(String orderId, String routeFormat) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("RouteFormat", routeFormat);
        return Api.getDefault(1).PostOrderRouteProjectAdd(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * Needs only the order id and returns the saved route data as a single ReturnRouteBean.
     */
    @Override
    public Observable<ReturnRouteBean> postOrderRouteProjectListModel(String orderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        return Api.getDefault(1).PostOrderRouteProjectList(params.build()).compose(RxHelper.<ReturnRouteBean>handleResult());
    }


}
