/*
 * Loads one page of SOS records from the model and hands the resulting list to the view, reporting
 * failures through showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SosListConstract;

import java.util.List;

public class SosPresenter extends SosListConstract.Presenter {
    @Override
    public void getSosList(int page) {
        // The page number goes to the model unchanged, so the model decides where numbering
        // starts. Each page's list reaches returnList as emitted, which leaves appending or
        // replacing to the view.
        mRxManage.add(mModel.getSosList(page).subscribe(new RxSubscriber<List<SosBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<SosBean> bean) {
                mView.returnList(bean);
            }
        }));
    }
}
