/*
 * Fetches one order's details by order id and type and delivers them to the view; unlike the other
 * presenters here, errors go to the view's showErrorTip instead of a toast.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.ZuoYeDetails;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.ZuoYeContract;

public class ZuoYePresenter extends ZuoYeContract.Presenter {
    @Override
    public void getQueryDetailPresenter(String orderId, String orderType) {
        mRxManage.add(mModel.getQueryDetailModel(orderId, orderType)
                .subscribe(new RxSubscriber<ZuoYeDetails>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // Error text is left to the view to display, so this presenter needs no
                        // toast or drawable imports.
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(ZuoYeDetails dispatchDetailsBean) {
                        mView.returnQueryDetailView(dispatchDetailsBean);
                    }
                }));
    }


}
