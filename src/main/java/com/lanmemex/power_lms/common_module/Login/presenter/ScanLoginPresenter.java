/*
 * Confirms a scan-code login. The key goes to the model, the subscription is registered with
 * mRxManage, and the server's string is handed straight to the view.
 */
package com.lanmemex.power_lms.common_module.Login.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;

public class ScanLoginPresenter extends ScanLoginContract.Presenter{
    @Override
    public void getScanCodeConfirmPresenter(String key) {
        mRxManage.add(mModel.getScanCodeConfirmModel(key)
                .subscribe(new RxSubscriber<String>(mContext,false) {
                    // Failure only shows a toast, and the view receives no callback.
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnScanCodeConfirmView(s);
                    }
                }));
    }
}
