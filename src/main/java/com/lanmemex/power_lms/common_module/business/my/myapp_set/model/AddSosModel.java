/*
 * Copies its seven arguments into a body under capitalised keys and posts it, returning the answer
 * as a string after RxHelper.handleResult.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddSosConstract;

import rx.Observable;

/**
 * 发出一条 SOS 报警：车牌、地址、经纬度、报警内容，以发出人和企业的名义。
 */
public class AddSosModel implements AddSosConstract.Model {
    @Override
    public Observable<String> addSos(String companyId, String cardNo, String sosAddress, String longitude, String latitude, String alarmPlace, String userID) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId", companyId);
        builder.add("CardNo", cardNo);
        // Parameter names and keys differ here: sosAddress goes out as Address and userID as
        // UserId. Longitude and latitude stay strings, with no parsing or range check.
        builder.add("Address", sosAddress);
        builder.add("Longitude", longitude);
        builder.add("Latitude", latitude);
        builder.add("AlarmPlace", alarmPlace);
        builder.add("UserId", userID);
        return Api.getDefault(1).addSos(builder.build()).compose(RxHelper.<String>handleResult());
    }
}
