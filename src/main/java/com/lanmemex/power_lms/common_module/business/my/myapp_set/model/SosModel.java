/*
 * Builds a paged request for the SOS list and turns the API response into an observable list of
 * SosBean for the SosListConstract presenter to subscribe to.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SosListConstract;

import rx.Observable;

import java.util.List;

public class SosModel implements SosListConstract.Model {
    @Override
    public Observable<List<SosBean>> getSosList(int page) {
        // The body carries only paging: the given page as PageIndex and a fixed PageSize of 10, so
        // callers choose the page but never its size.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PageIndex",page);
        builder.add("PageSize",10);
        // The result passes through RxHelper.handleResult before any subscriber sees it.
        return Api.getDefault(1)
                .getSosList(builder.build())
                .compose(RxHelper.handleResult());
    }
}
