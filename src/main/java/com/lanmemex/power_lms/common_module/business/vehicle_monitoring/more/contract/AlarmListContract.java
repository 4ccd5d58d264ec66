/*
 * Declares the alarm list screen's view, model and presenter roles. The model returns RxJava
 * Observables for a paged alarm query, two kinds of alarm detail and a state update. The view has
 * one callback per result, and the abstract presenter, typed on both, takes the same request
 * arguments as the model.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;

import rx.Observable;

public interface AlarmListContract {
    interface View extends BaseView {

        void getAlarmList(AlarmListBean alarmMode);

        void Alarm_DetailView(AlarmListBean.AlarmListItemBean alarmMode);

        void SuBiaoAlarm_DetailView(AlarmListBean.AlarmListItemBean alarmMode);

        void updateState(String ResId);
    }

    interface Model extends BaseModel {

        /**
         * Parameters match the presenter's getAlarmList one to one, so a presenter can pass them
         * straight through.
         */
        Observable<AlarmListBean> getAlarmList(int alarmType1, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int which, int pageIndex);

        Observable<AlarmListBean.AlarmListItemBean> Post_Alarm_Detail_Model(String id);

        Observable<AlarmListBean.AlarmListItemBean> PostSuBiaoAlarm_Detail_Model(String id);

        /**
         * Emits a plain String rather than a bean, and the view's matching updateState callback
         * also takes a single String.
         */
        Observable<String> updateState(String carID, String bt_content, int alarmType);


    }

    abstract class AlarmListPresenter extends BasePresenter<AlarmListContract.View, AlarmListContract.Model> {

        public abstract void getAlarmList(int alarmType1, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime, int which, int pageIndex);

        public abstract void Post_Alarm_Detail_Presenter(String id);

        public abstract void PostSuBiaoAlarm_Detail_Presenter(String id);

        public abstract void updateState(String carID, String bt_content, int alarmType);
    }
}
