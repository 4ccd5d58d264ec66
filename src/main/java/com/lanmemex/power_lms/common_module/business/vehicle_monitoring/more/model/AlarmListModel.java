/*
 * Builds request bodies for the alarm list screen's server calls with StringBodyParamBuilder, then
 * returns the Api call's Observable composed with an RxHelper transformer. The paged list uses
 * handleResultList, while the detail and update calls use handleResult. Each method creates its
 * own builder, so no state is shared between calls.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;

import rx.Observable;

public class AlarmListModel implements AlarmListContract.Model {

    public Observable<AlarmListBean> getAlarmList(int alarmType1, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int Type, int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // PageSize is fixed at 10, so paging is controlled only through pageIndex. DeviceId and
        // PlateNumber are sent as empty strings on every call, and the contract's which argument
        // is sent under the key Type.
        builder.add("DeviceId", "").add("PageIndex", pageIndex).add("PageSize", 10).
                add("StartTime", startTime).
                add("EndTime", endTime).
                add("Type", Type).
                add("PlateNumber", "").
                add("CarIds", carIds).
                add("AlarmTypes", alarmTypes)
                .add("AlarmType1", alarmType1);

        return Api.getDefault(1).getAlarmList(builder.build()).compose(RxHelper.handleResultList());
    }

    public Observable<AlarmListBean.AlarmListItemBean> Post_Alarm_Detail_Model(String id) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("ID", id);

        return Api.getDefault(1).Post_Alarm_Detail(builder.build()).compose(RxHelper.handleResult());
    }

    public Observable<AlarmListBean.AlarmListItemBean> PostSuBiaoAlarm_Detail_Model(String id) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Post_Alarm_Detail_Model sends its id under the key ID, but this method sends it under
        // Alarm_SuBiao_AlarmInfoId and calls a separate endpoint.
        builder.add("Alarm_SuBiao_AlarmInfoId", id);

        return Api.getDefault(1).PostSuBiaoAlarm_Detail(builder.build()).compose(RxHelper.handleResult());
    }

    public Observable<String> updateState(String alarmId,String Remark,int  alarmType) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The first argument is sent as AlarmId and the second as Remark, together with the alarm
        // type.
        builder.add("AlarmId", alarmId) ;
        builder.add("AlarmType", alarmType) ;
        builder.add("Remark", Remark) ;

        return Api.getDefault(1).updateGjState(builder.build()).compose(RxHelper.handleResult());
    }
}
