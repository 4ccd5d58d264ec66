/*
 * Loads one page of alarms filtered by alarm type and read state, passing the model's
 * AlarmListBean straight to mView.returnData. Errors go to mView.showErrorTip rather than a toast.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.AlarmListBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AlarmMessageConstract;

public class AlarmMessagePresenter extends AlarmMessageConstract.Persenter {
    @Override
    public void getAlarmList(int page, String AlarmType, int Read) {
        mRxManage.add(mModel.getAlarmList(page,AlarmType,Read)
                .subscribe(new RxSubscriber<AlarmListBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlarmListBean bean) {
                        mView.returnData(bean);
                    }
                }));
    }
}
