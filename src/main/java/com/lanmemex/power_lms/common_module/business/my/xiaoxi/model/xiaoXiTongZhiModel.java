/*
 * Builds request bodies for the four notice calls and returns the resulting Observables without
 * subscribing to them; the presenter does the subscribing. Each method fills a
 * StringBodyParamBuilder with named fields, builds it, and sends it through the service returned
 * by Api.getDefault(1). It then composes an RxHelper transformer typed to the response bean.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;

import rx.Observable;

public class xiaoXiTongZhiModel implements xiaoXiTongZhiContract.Model {

    @Override
    public Observable<XiaoXiTongZhiChildListBean> PostNoticeInfoPageListModel(String businessType, int PageIndex) {
        StringBodyParamBuilder loginParam = StringBodyParamBuilder.create();
        loginParam.add("BusinessType", businessType);
        loginParam.add("PageIndex", PageIndex);
        // Page size is fixed here rather than taken from the caller, so every page request sends
        // PageSize 10 alongside the given PageIndex.
        loginParam.add("PageSize", 10);
        // The list call composes handleResultList, while the three single-object calls compose
        // handleResult.
        return Api.getDefault(1).PostNoticeInfoPageList(loginParam.build())
                .compose(RxHelper.<XiaoXiTongZhiChildListBean>handleResultList());
    }

    @Override
    public Observable<XiaoXiTongZhiBean> PostNoticeTypeNumberModel(JsonArray typeList) {
        StringBodyParamBuilder loginParam = StringBodyParamBuilder.create();
        // The whole JsonArray goes in under the single TypeList key.
        loginParam.add("TypeList", typeList);
        return Api.getDefault(1).PostNoticeTypeNumber(loginParam.build())
                .compose(RxHelper.<XiaoXiTongZhiBean>handleResult());
    }

    @Override
    public Observable<StaffCheckStateBean> PostStaffCheckStateModel(String StaffId) {
        StringBodyParamBuilder loginParam = StringBodyParamBuilder.create();
        loginParam.add("StaffId", StaffId);
        return Api.getDefault(1).PostStaffCheckState(loginParam.build())
                .compose(RxHelper.<StaffCheckStateBean>handleResult());
    }

    @Override
    public Observable<XiaoXiTongZhiChildListBean.DataBean> PostSysNoticeInfoModel(String Sys_Notice_InfoId) {
        StringBodyParamBuilder loginParam = StringBodyParamBuilder.create();
        loginParam.add("Sys_Notice_InfoId", Sys_Notice_InfoId);
        return Api.getDefault(1).PostSysNoticeInfoModel(loginParam.build())
                .compose(RxHelper.<XiaoXiTongZhiChildListBean.DataBean>handleResult());
    }

}
