/*
 * Turns DeptContract requests into Rx subscriptions, each added to mRxManage, and passes each
 * result straight to one View callback. The alarm-type request runs without a loading dialog and
 * the department tree with one. Both kinds of failure arrive as a message that the View shows
 * through showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.DeptContract;

import java.util.List;

/**
 * Loads the alarm-type tree and the company/car tree. Failures of both go to showErrorTip.
 */
public class DeptPresenter extends DeptContract.Presenter {
    @Override
    public void getAlarmTypeData(boolean isNormalAlarm, boolean isSafeAlarm, boolean isFenceAlarm, boolean isTemperatureAlarm) {
        // The four flags go to the model unchanged, and the model decides which alarm groups they
        // select.
        mRxManage.add(mModel.getAlarmTypeData(isNormalAlarm, isSafeAlarm, isFenceAlarm, isTemperatureAlarm)
                .subscribe(new RxSubscriber<List<AlarmTypeBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<AlarmTypeBean> alarmTypeBeans) {
                        mView.buildAlarmType(alarmTypeBeans);
                    }
                }));
    }

    @Override
    public void getDeptData() {
        // The tree is what the screen waits for, so this request carries the loading dialog.
        mRxManage.add(mModel.getDeptData()
                .subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<CompanyItemBean> companyItemBeans) {
                        // The list arrives as the model emits it. FenceListActivity, for example,
                        // walks it recursively to collect the cars.
                        mView.buildDeptTree(companyItemBeans);
                    }
                }));
    }
}
