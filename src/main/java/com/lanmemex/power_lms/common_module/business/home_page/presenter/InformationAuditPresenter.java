/*
 * Fetches the staff check list for an information audit page and hands it to the view. The call's
 * arguments pass unchanged to the Model. The list goes to `returnBusinessStaffCheckList`, and
 * failures go to `showErrorTip`.
 */
package com.lanmemex.power_lms.common_module.business.home_page.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.home_page.contract.InformationAuditContract;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;

import java.util.List;

public class InformationAuditPresenter extends InformationAuditContract.Presenter{
    @Override
    public void getBusinessStaffCheckList(String token, int dispatchingState, String timespan, String sign, String page, String operationVersion) {
        // The subscription is added to `mRxManage` so it is tracked with the presenter's other
        // subscriptions.
        mRxManage.add(mModel.getBusinessStaffCheckListModel(token,dispatchingState,timespan,sign,page,operationVersion).subscribe(new RxSubscriber<List<InformationAuditBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<InformationAuditBean> bean) {
                mView.returnBusinessStaffCheckList(bean);
            }
        }));
    }
}
