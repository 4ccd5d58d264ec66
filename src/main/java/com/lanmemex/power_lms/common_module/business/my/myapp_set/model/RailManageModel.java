/*
 * Builds the request body for each of the fence screen's three calls with StringBodyParamBuilder.
 * It sends each body to the matching endpoint of Api.getDefault(1) and passes the response through
 * RxHelper.handleResult, typed as a list of FenceListBean or as a Boolean.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.RailManageContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;

import rx.Observable;

import java.util.List;

/**
 * 围栏管理：企业的围栏一页 10 条（最新的在前），把设备绑到围栏，删除围栏。多个 id 用逗号连接。
 */
public class RailManageModel implements RailManageContract.Model {

    /**
     * The int is the page of the company's fences; the company is the one the request is sent as.
     */
    @Override
    public Observable<List<FenceListBean>> getNewFenceList(int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PageIndex", pageIndex);
        // The page size is fixed here, so only the page number comes from the caller, and changing
        // this value changes the paging of every caller.
        builder.add("PageSize", 10);
        return Api.getDefault(1).getNewFenceList(builder.build()).compose(RxHelper.<List<FenceListBean>>handleResult());
    }

    /**
     * Both id strings are sent unchanged under FenceList and DeviceList. The Boolean that comes
     * back is what the presenter hands to the view, together with the device ids.
     */
    @Override
    public Observable<Boolean> addDevice(String fenceList, String deviceList) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("FenceList", fenceList);
        builder.add("DeviceList", deviceList);
        return Api.getDefault(1).addDevice(builder.build()).compose(RxHelper.<Boolean>handleResult());
    }

    /**
     * The fences to delete.
     */
    @Override
    public Observable<Boolean> delRail(String fenceList) {
        // The string goes out unchanged under FenceList, the same key addDevice uses.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("FenceList", fenceList);
        return Api.getDefault(1).delRail(builder.build()).compose(RxHelper.<Boolean>handleResult());
    }
}
