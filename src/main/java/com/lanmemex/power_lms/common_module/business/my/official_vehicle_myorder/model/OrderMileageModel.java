package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.OrderMileageContract;

import rx.Observable;

import java.util.List;

/**
 * Requests of the mileage screen: the mileage (with its photo) of one order step, the marks, the
 * cost settlement and the surcharge types. The user and staff ids come from UserManager.
 */
public class OrderMileageModel implements OrderMileageContract.Model {

    /**
     * Same body as GWC_MyOrderModel's mark request; RealMarkSimpleAddress always goes out empty.
     */
    @Override
    public Observable<String> getOrderMarkAddModel(String orderId, String needMarkTitle, String realMarkFullAddress, String realMarkLng, String realMarkLat, String remarkTitle, String remarkContent, String markLevelm, String markType, String carFlowOrderMarkId, JsonArray markImageJsonArray, boolean isMark, String needMarkSimpleAddress, String needMarkFullAddress, String needMarkLng, String needMarkLat, String linkName, String linkPhone, boolean isFinishMark) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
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
        params.add("MarkLevel", markLevelm);
        params.add("MarkType", markType);
        params.add("IsFinishMark", isFinishMark);
        return Api.getDefault(1).OrderMarkAdd(params.build()).compose(RxHelper.<String>handleResult());
    }

    /**
     * The step label picks the endpoint, as in GWC_MyOrderModel: "前往目的地", "开始出发", "已送达",
     * "结束用车". The mileage and its photo list go out with every step; only the departure sends
     * IsInherit, and the delivered step sends IsContainReturnCar as given. An unknown label
     * returns null.
     */
    @Override
    public Observable<String> getCarFlowOrder_stateModel(String typeOpration, String orderId, String mileage, JsonArray jsonArray,
                                                         JsonArray surchargeJsonArray, boolean IsInherit, boolean IsContainReturnCar) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("StaffId", UserManager.getTenComBean().getStaffId());
        params.add("Mileage", mileage);
        params.add("UserId", UserManager.getLoginBean().getUserId());
        params.add("CarFlow_Order_Mileage_Image_List", jsonArray);
        switch (typeOpration) {
            case "开始出发":
                params.add("IsInherit", IsInherit);
                return Api.getDefault(1).CarFlowOrder_Confirm_Driver(params.build()).compose(RxHelper.<String>handleResult());
            case "已送达":
                params.add("CarFlow_Order_Surcharge_List", surchargeJsonArray);
                params.add("IsContainReturnCar", IsContainReturnCar);
                return Api.getDefault(1).Post_CarFlow_Order_Forwarding(params.build()).compose(RxHelper.<String>handleResult());
            case "结束用车":
                params.add("CarFlow_Order_Surcharge_List", surchargeJsonArray);
                return Api.getDefault(1).CarFlowOrder_Confirm_Finish(params.build()).compose(RxHelper.<String>handleResult());
            case "前往目的地":
                return Api.getDefault(1).CarFlowOrder_BeginDestination(params.build()).compose(RxHelper.<String>handleResult());
        }
        return null;
    }

    @Override
    public Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        return Api.getDefault(1).PostCarFlowOrderCost(params.build()).compose(RxHelper.<CarFlowOrderCostBean>handleResult());
    }

    /**
     * The surcharge types of the current company (name, unit price and unit).
     */
    @Override
    public Observable<List<FuJiaFeiYongBean>> getFuJiaFeiYongModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("CompanyId", UserManager.getTenComBean().getCompanyId());
        return Api.getDefault(1).PostCarFlowSurchargeList(params.build()).compose(RxHelper.<List<FuJiaFeiYongBean>>handleResult());
    }
}
