/*
 * Sends alarm queries and alarm state changes to the model and hands each emitted result to the
 * view. Each of the four methods builds one subscription, registers it with mRxManage, and maps
 * its success to its own view callback. Every failure goes to mView.showErrorTip rather than a
 * toast, so the view decides how to show it. The two detail methods share the item type
 * AlarmListBean.AlarmListItemBean but call different model and view methods, so their results must
 * not be mixed.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AlarmListContract;

public class AlarmListPresenter extends AlarmListContract.AlarmListPresenter {

    @Override
    public void getAlarmList(int plateColor, JsonArray alertType, JsonArray vehicleIdList, String startTime, String endTime, int page, int pageSize) {
        // All filters, including the JsonArray alert types and vehicle ids and the page and
        // pageSize values, are passed through without checks; no paging is computed here.
        mRxManage.add(mModel.getAlarmList(plateColor,alertType,vehicleIdList,startTime,endTime,page,pageSize)
                .subscribe(new RxSubscriber<AlarmListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean alarmListBean) {
                        mView.getAlarmList(alarmListBean);
                    }
                }));
    }

    @Override
    public void updateState(String eventId, String dealUser, int type) {
        // The String the model emits is forwarded to mView.updateState untouched; this presenter
        // never reads it.
        mRxManage.add(mModel.updateState(eventId, dealUser, type)
                .subscribe(new RxSubscriber<String>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.updateState(s);
                    }
                }));
    }

    @Override
    public void Post_Alarm_Detail_Presenter(String id) {
        mRxManage.add(mModel.Post_Alarm_Detail_Model(id)
                .subscribe(new RxSubscriber<AlarmListBean.AlarmListItemBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean.AlarmListItemBean alarmListItemBean) {
                        mView.Alarm_DetailView(alarmListItemBean);
                    }
                }));
    }

    @Override
    public void PostSuBiaoAlarm_Detail_Presenter(String id) {
        // Mirrors Post_Alarm_Detail_Presenter but ends in SuBiaoAlarm_DetailView, which keeps the
        // two detail results apart.
        mRxManage.add(mModel.PostSuBiaoAlarm_Detail_Model(id)
                .subscribe(new RxSubscriber<AlarmListBean.AlarmListItemBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean.AlarmListItemBean alarmListItemBean) {
                        mView.SuBiaoAlarm_DetailView(alarmListItemBean);
                    }
                }));
    }
}
