/*
 * Submits a new SOS entry by forwarding the seven fields to the model and reporting the string
 * result through mView.isAdd. Failures produce only an error toast and never reach the view.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddSosConstract;

public class AddSosPresenter extends AddSosConstract.Presenter{

    @Override
    public void addSos(String CompanyID, String DutyNumber, String FDutyNumber, String FullName, String Phone, String Title, String msgName) {
        // The subscription goes into mRxManage; on error the view gets no callback, so isAdd is
        // called only on success.
        mRxManage.add(mModel.addSos(CompanyID,DutyNumber,FDutyNumber,FullName,Phone,Title,msgName).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                mView.isAdd(s);
            }
        }));
    }
}
