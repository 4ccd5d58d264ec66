/*
 * Two requests for PutBusinessContract. The first is a keyword search that yields a list of
 * SearchCompanyBean. The second is a join request keyed by CompanyId that yields a
 * PutBusinessBean. Both are built with StringBodyParamBuilder and sent through Api.getDefault(1)
 * with RxHelper.handleResult().
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;

import rx.Observable;

import java.util.List;

public class PutBusinessModel implements PutBusinessContract.Model{
    @Override
    public Observable<List<SearchCompanyBean>> searchBusinessListModel(String keyword) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The keyword is added exactly as given, with no trimming or empty check, so any blank
        // value reaches the builder unchanged.
        builder.add("Keyword",keyword);
        return Api.getDefault(1)
                .PostCompanyListByNameAndPhone(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PutBusinessBean> putBusinessModel(String CompanyId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId",CompanyId);
        return Api.getDefault(1)
                .PostJoinCompany(builder.build()).compose(RxHelper.handleResult());
    }
}
