/*
 * Builds the request body for each fence call from its arguments and sends it through
 * Api.getDefault(1). The reply passes through RxHelper.handleResult, typed to the value the
 * contract expects. addFence and updateFence send the same seven fence keys, while getFenceList
 * sends only DeviceId.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AddFenceContract;

import rx.Observable;

import java.util.List;

public class AddFenceModel implements AddFenceContract.Model {
    @Override
    public Observable<Boolean> addFence(String name, int type, double longitude, double latitude, String address, String city, String rangeColor) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("Name", name);
        // Type and the two coordinates are passed as numbers, not strings, so their form in the
        // body is left to StringBodyParamBuilder.
        param.add("Type", type);
        param.add("Longitude", longitude);
        param.add("Latitude", latitude);
        param.add("Address", address);
        param.add("City", city);
        param.add("RangeColor", rangeColor);
        // No argument is checked here, so validating the name, address and coordinates is left to
        // the caller or the server.
        return Api.getDefault(1).addFence(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> updateFence(String id, String name, int type, double longitude, double latitude, String address, String city, String rangeColor) {
        // The same keys as addFence, plus the Id of the fence to change.
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("Id", id);
        param.add("Name", name);
        param.add("Type", type);
        param.add("Longitude", longitude);
        param.add("Latitude", latitude);
        param.add("Address", address);
        param.add("City", city);
        param.add("RangeColor", rangeColor);
        return Api.getDefault(1).updateFence(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<List<FenceListBean>> getFenceList(String deviceId) {
        // The fences the device is bound to.
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("DeviceId", deviceId);
        // The type given to handleResult must match the element type the Api method declares, or
        // the compose call does not compile.
        return Api.getDefault(1).getFenceList(param.build()).compose(RxHelper.<List<FenceListBean>>handleResult());
    }
}
