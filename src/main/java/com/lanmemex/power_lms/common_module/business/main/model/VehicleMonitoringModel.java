/*
 * Supplies VehicalMonitoringContract with stateless requests: two company lists, a car's real-time
 * location, a car refresh, a staff check and the MQTT config. Each builds a new
 * StringBodyParamBuilder, adds any fields, calls the named method on Api.getDefault(1), then
 * applies RxHelper.handleResult(). The two company-list calls sit side by side and both send an
 * empty body. One yields CompanyItemBean items and the other yields NewCompanyBean items.
 */
package com.lanmemex.power_lms.common_module.business.main.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

public class VehicleMonitoringModel implements VehicalMonitoringContract.Model {

    @Override
    public Observable<List<CompanyItemBean>> getCompanyLists() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getCompanyList(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<NewCompanyBean>> getCompanys_v20240419M() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Companys_v20240419(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * The location and refresh calls each return a single CompanyItemBean. This is the element
     * type of getCompanyLists, so one result has the same shape as one list entry.
     */
    @Override
    public Observable<CompanyItemBean> getCarRealTimeLocationModel(String carNub, int carNubColor , int type) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarNub",carNub);
        builder.add("CarNubColor",carNubColor);
        // The type argument is sent under the key IsExterior. Its value must therefore fit what
        // that field expects, whatever the parameter is called.
        builder.add("IsExterior",type);
        return Api.getDefault(1)
                .PostTransTimeManage(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<CompanyItemBean> getUpdateCarStateModel(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",carId);
        return Api.getDefault(1)
                .RefreshCar(builder.build()).compose(RxHelper.handleResult());
    }

    /**
     * No fields are sent, so the Boolean that comes back depends on nothing this method passes in.
     */
    @Override
    public Observable<Boolean> getIsStaff() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getIsStaff(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<MqttPeiZhiBean> getMQTTConfigBean() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // This is the same request as MainModel.getMQTTConfigBean, with the user id read from
        // UserManager each time the method runs.
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1)
                .PostMQTTConfig(builder.build()).compose(RxHelper.handleResult());
    }
}
