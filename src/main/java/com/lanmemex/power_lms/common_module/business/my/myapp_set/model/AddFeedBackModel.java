/*
 * Both methods build a form of capitalised keys with StringBodyParamBuilder and post it through
 * Api.getDefault(1). Each composes RxHelper.handleResult, so callers get an Observable of the
 * declared type. addFeedBack sends its five arguments unchanged; getCompanyModel sends only
 * CompanyId and yields a CompanyDetailsBean.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddFeedBackConstract;

import rx.Observable;

/**
 * 意见反馈和企业的联系方式。
 */
public class AddFeedBackModel implements AddFeedBackConstract.Model {

    /**
     * problemImg is sent as given ("" without a picture).
     */
    @Override
    public Observable<String> addFeedBack(String problem, String phone, String type, String problemImg, String companyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Problem", problem);
        builder.add("Phone", phone);
        builder.add("Type", type);
        builder.add("ProblemImg", problemImg);
        // CompanyId is taken from the caller, not from UserManager, so feedback is filed under
        // whatever company the page passes.
        builder.add("CompanyId", companyId);
        return Api.getDefault(1).AddFeedBack(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<CompanyDetailsBean> getCompanyModel(String companyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", companyId);
        return Api.getDefault(1).PostCompanyDetails(builder.build())
                .compose(RxHelper.<CompanyDetailsBean>handleResult());
    }
}
