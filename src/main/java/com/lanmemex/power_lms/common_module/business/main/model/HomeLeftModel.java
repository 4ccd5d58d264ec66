/*
 * Builds the company and department requests for HomeLeftContract. Each method starts a fresh
 * StringBodyParamBuilder and adds its named fields. It then hands the built body to the matching
 * call on Api.getDefault(1) and passes the result through RxHelper.handleResult(). The class holds
 * no fields, so its methods can run in any order, and the returned Observable is left for the
 * caller to subscribe to.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public class HomeLeftModel implements HomeLeftContract.Model{

    /**
     * No fields are added, so the built body carries no parameters of its own;
     * companyTypeListModel below sends a body that is empty in the same way.
     */
    @Override
    public Observable<List<MyCompanyBean>> MyCompanyListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_MyCompanyList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> PostDepartmentAddModel(String companyId,String name) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId",companyId);
        builder.add("Name",name);
        // CreateUser is read from UserManager's login data each time this runs. The department is
        // therefore tagged with whoever is logged in at call time, not when the model was created.
        builder.add("CreateUser", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1)
                .PostDepartmentAdd(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<CompanyTypeListBean>> companyTypeListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .CompanyTypeList(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * The keys are the exact field names the request sends, with their case kept. Renaming a key
     * changes what the server receives, even if the Java parameter stays the same.
     */
    @Override
    public Observable<ChangeCompanyBean> businessComPanyAddModel(String companyName, String contactPerson,String contactPhone) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyName",companyName);
        builder.add("ContactPerson",contactPerson);
        builder.add("ContactPhone",contactPhone);
        return Api.getDefault(1)
                .BusinessComPanyAdd(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * Sends the same three fields as businessComPanyAddModel plus CompanyId, which selects the
     * company to change. The Observable here carries a String, not a ChangeCompanyBean.
     */
    @Override
    public Observable<String> Business_ComPany_UpdateModel(String companyId,String companyName,
                                                        String contactPerson,String contactPhone) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId",companyId);
        builder.add("CompanyName",companyName);
        builder.add("ContactPerson",contactPerson);
        builder.add("ContactPhone",contactPhone);
        return Api.getDefault(1)
                .Post_Business_ComPany_Update(builder.build()).compose(RxHelper.handleResult());
    }
}
