/*
 * Fetches a share image for the app from the model and passes the emitted String, unchanged, to
 * the view through returnShareAppImg.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ShareAppConstract;

public class ShareAppPresenter extends ShareAppConstract.Presenter {
    @Override
    public void getShareAppImgPresenter() {
        // Failures are not routed to the view. Only a toast with the ic_wrong image appears, and
        // returnShareAppImg is not called.
        mRxManage.add(mModel.getShareAppImgModel().subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnShareAppImg(s);
            }
        }));
    }
}
