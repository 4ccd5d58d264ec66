/*
 * Sends two requests through Api.getDefault(1), each returning an Observable composed with
 * RxHelper.handleResult. One fetches the BusinessCompany_Tree list for an order. The other submits
 * a dispatch audit whose body carries the checking user and staff ids, read from UserManager at
 * call time, plus assignment and range fields chosen by the caller.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;

import rx.Observable;

import java.util.List;

public class KuaDanWeiModel implements KuaDanWeiContract.Model {
    @Override
    public Observable<List<BusinessCompany_Tree>> getBusinessCompanyTreeList(String OrderId) {
        final StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderId", OrderId);
        return Api.getDefault(1).PostBusinessCompanyTree(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * Posts to the same OrderDispatchAudit endpoint as GWC_MyOrderModel. Unlike that method, which
     * always sends an empty AssignsType, this one sends the caller's AssignsType and adds
     * RangeType, Order_Range_Company_Id and UseCarTypeName.
     */
    @Override
    public Observable<String> getOrderDispatchAuditModel(String orderId, int checkState, String checkReason, JsonArray assignsCarList, String assignsType, String rangeType, String rangeCompanyId, String useCarTypeName, String checkRuleId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        params.add("OrderId", orderId);
        params.add("CheckUserId", UserManager.getLoginBean().getUserId());
        params.add("CheckStaffId", UserManager.getTenComBean().getStaffId());
        params.add("CheckState", checkState);
        params.add("CheckReason", checkReason);
        params.add("AssignsType", assignsType);
        params.add("Order_Assigns_Car_List", assignsCarList);
        params.add("RangeType", rangeType);
        params.add("Order_Range_Company_Id", rangeCompanyId);
        params.add("UseCarTypeName", useCarTypeName);
        params.add("CheckRule_CheckRuleId", checkRuleId);
        return Api.getDefault(1).OrderDispatchAudit(params.build()).compose(RxHelper.<String>handleResult());
    }


}
