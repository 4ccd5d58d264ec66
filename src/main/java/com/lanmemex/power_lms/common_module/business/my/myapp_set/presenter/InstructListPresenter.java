/*
 * Fetches one page of instruction records filtered by driver name and a date range. The list goes
 * to mView.returnData and any error message to mView.showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.InstructListConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;

import java.util.List;

public class InstructListPresenter extends InstructListConstract.Presenter {
    @Override
    public void getInstructList(String DriverName, String StartDate, String EndDate, int Page) {
        // The dates are passed as Strings without parsing, so their format is set by the caller;
        // the subscriber takes false as its second argument.
        mRxManage.add(mModel.getInstrustList(DriverName,StartDate,EndDate,Page)
                .subscribe(new RxSubscriber<List<InstructDetailBean>>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<InstructDetailBean> list) {
                        mView.returnData(list);
                    }
                }));
    }
}
