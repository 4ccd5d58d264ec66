/*
 * Each method builds a request body with StringBodyParamBuilder, posts it through
 * Api.getDefault(1) and composes RxHelper.handleResult(), so subscribers receive the unwrapped
 * bean. The user id, staff id and company id are read from UserManager each time a method is
 * called. A switched company is therefore picked up by the next request without rebuilding the
 * model.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;

import rx.Observable;

/**
 * Requests of 我要用车. The applicant is the logged-in user in the current company; the keys of the
 * add are those the order detail (myOrderDetails) reads back.
 */
public class MyNeedCarModel implements MyNeedCarConstract.Model {

    @Override
    public Observable<EmptyOrderBean> getEmptyOrderBeansModel() {
        // The builder is left empty, so the options request sends no parameters.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .CarFlowOrderEmpty(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsOrderingBean> getOrderIsOrderingModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // UserId comes from the login bean and StaffId from the current company bean. Both
        // identify the applicant.
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        builder.add("StaffId", UserManager.getTenComBean().getStaffId());
        return Api.getDefault(1)
                .OrderIsOrdering(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<OtherUserId> getOtherUserIdModel(String phone) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The phone goes through as given. The result is typed OtherUserId.
        builder.add("Phone", phone);
        return Api.getDefault(1)
                .OtherUserId(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<IsShowSuiCheRenBean> getCarFlow_Order_Valid_BeforeAddModel(String willUseStartDateTime) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Sends only the staff id, not the user id, together with the start time that the check is
        // made for.
        builder.add("ApplyStaffId", UserManager.getTenComBean().getStaffId());
        builder.add("WillUseStartDateTime", willUseStartDateTime);
        return Api.getDefault(1)
                .CarFlow_Order_Valid_BeforeAdd(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * With no other person chosen the use* ids are "" and the applicant rides himself.
     */
    @Override
    public Observable<OrderSuccessBean> getAddOrderModel(String useCarTypeId, String carStyleId, String carStyleLevelId, String willUseStartDateTime,
                                                         JsonArray markList, JsonArray passengerList, int passengerNum, String reasonTitle, String reasonContent,
                                                         String useUserId, String useStaffId, String useStaffName, String useStaffPhone) {
        // The first three keys come from the session: the company, the applying user and the
        // applying staff member. Every key after them comes from the arguments in the same order
        // as the method's parameters.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", UserManager.getTenComBean().getCompanyId());
        builder.add("ApplyUserId", UserManager.getLoginBean().getUserId());
        builder.add("ApplyStaffId", UserManager.getTenComBean().getStaffId());
        builder.add("UseCarTypeId", useCarTypeId);
        builder.add("CarStyleId", carStyleId);
        builder.add("CarStyleLevelId", carStyleLevelId);
        builder.add("WillUseStartDateTime", willUseStartDateTime);
        // The marks and passengers are added as JsonArray objects, so the builder receives the
        // arrays themselves and not text.
        builder.add("Order_Mark_List", markList);
        builder.add("Order_Passenger_List", passengerList);
        // PassengerNum is sent as the caller's int and is not counted from passengerList.
        builder.add("PassengerNum", passengerNum);
        builder.add("ReasonTitle", reasonTitle);
        builder.add("ReasonContent", reasonContent);
        // The four use* values are sent even when they are "", which is how an order without
        // another rider is posted.
        builder.add("UseUserId", useUserId);
        builder.add("UseStaffId", useStaffId);
        builder.add("UseStaffName", useStaffName);
        builder.add("UseStaffPhone", useStaffPhone);
        return Api.getDefault(1)
                .CarFlowOrderAdd(builder.build()).compose(RxHelper.handleResult());
    }
}
