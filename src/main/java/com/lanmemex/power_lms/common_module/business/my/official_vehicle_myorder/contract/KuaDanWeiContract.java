/*
 * Declares the contract for submitting an order dispatch audit and loading a company tree for a
 * user, with each Model request returned as an rx Observable. The Presenter's audit method adds a
 * trailing from value that the Model request lacks.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;

import rx.Observable;

import java.util.List;

public interface KuaDanWeiContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getOrderDispatchAuditBeans(String orderId, int isPass,
                                                        String reason, JsonArray jsonArray, String phone,
                                                        String userId, String companyId, String departmentId, String driverName,
                                                        String from);

        public abstract void getBusinessCompanyTreeRequest(String userId);
    }

    interface Model extends BaseModel {

        Observable<String> getOrderDispatchAuditModel(String orderId, int isPass,
                                               String reason, JsonArray jsonArray, String phone,
                                               String userId, String companyId, String departmentId, String driverName);


        Observable<List<BusinessCompany_Tree>> getBusinessCompanyTreeList(String userId);


    }


    /**
     * The only failure callback, returnFailBean, pairs the message with a pageDate string. No
     * success callback is declared for the audit submission.
     */
    interface View extends BaseView {

        public void returnFailBean(String msg, String pageDate);

        public void returnBusinessCompanyTreeList(List<BusinessCompany_Tree> bean);
    }


}
