package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.OrderMileageContract;

import rx.Observable;

import java.util.List;

/**
 * Requests of the mileage screen: the mileage (with its photo) of one order step and the surcharge
 * types; the marks and the cost settlement are the order detail's own requests. The user and staff
 * ids come from UserManager.
 */
public class OrderMileageModel extends GWC_MyOrderModel implements OrderMileageContract.Model {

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
