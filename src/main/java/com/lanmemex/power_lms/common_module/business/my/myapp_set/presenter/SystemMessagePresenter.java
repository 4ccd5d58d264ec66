/*
 * Requests one page of system messages and delivers either the list to returnData or the error
 * text to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SystemMessageConstract;

import java.util.List;

public class SystemMessagePresenter extends SystemMessageConstract.Presenter{
    @Override
    public void getMessageList(int page) {
         // Passes false as the subscriber's second argument, like getCloseAccountState in
         // SetPresenter. The page number and the emitted list pass through unchanged, so paging
         // and merging are handled by the model and the view.
         mRxManage.add(mModel.getMessageList(page).subscribe(new RxSubscriber<List<SystemMessageBean>>(mContext,false) {
             @Override
             protected void _onError(String message) {
                 mView.showErrorTip(message);
             }

             @Override
             protected void _onNext(List<SystemMessageBean> result) {
                 mView.returnData(result);
             }
         }));
    }
}
