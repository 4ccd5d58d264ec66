/*
 * Fetches the detail of one instruction by id through the model and hands the bean to the view's
 * returnDetail. A failure shows a toast with an error icon and calls nothing on the view, so the
 * view gets no signal that the request ended.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.InstructDetailBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructDetailContract;

public class InstructDetailPresenter extends InstructDetailContract.Presenter {
    @Override
    public void getDatail(String instructId) {
        mRxManage.add(mModel.getDetail(instructId)
                .subscribe(new RxSubscriber<InstructDetailBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(InstructDetailBean instructDetailBean) {
                        mView.returnDetail(instructDetailBean);
                    }
                }));
    }
}
