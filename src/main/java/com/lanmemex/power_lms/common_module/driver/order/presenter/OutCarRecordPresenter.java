/*
 * Fetches the state list for one transport flow order id through the model and passes the
 * resulting OutCarRecordBean to getStateListView.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarRecordContract;

public class OutCarRecordPresenter extends OutCarRecordContract.Presenter {
    @Override
    public void getStateListPresenter(String transFlowOrderId) {

        // The subscription is registered with mRxManage. On error only a toast with the wrong icon
        // appears, and the view receives no call.
        mRxManage.add(mModel.getStateListModel(transFlowOrderId).subscribe(

                (new RxSubscriber<OutCarRecordBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(OutCarRecordBean listBean) {
                        mView.getStateListView(listBean);
                    }
                })));
    }

}
