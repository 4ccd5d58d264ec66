/*
 * Reads and updates message notification settings. getMessageSet loads an ExSysNoticeSetBean into
 * the view, and updateMessage sends one message type with an int enabled flag and passes back the
 * string result. Both show failures as a toast and register their subscriptions with mRxManage.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.ExSysNoticeSetBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.MessageSetConstract;

public class MessageSetPresenter extends MessageSetConstract.Presenter {
    @Override
    public void getMessageSet() {
        mRxManage.add(mModel.getMessageSet().subscribe(new RxSubscriber<ExSysNoticeSetBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(ExSysNoticeSetBean exSysNoticeSetBean) {
                mView.getMessageSet(exSysNoticeSetBean);
            }
        }));
    }

    @Override
    public void updateMessage(String messageType, int enabled) {
        // The model method is updateMeassage; enabled reaches it unchanged with no range check, so
        // whatever int the view passes is what the model gets.
        mRxManage.add(mModel.updateMeassage(messageType,enabled).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String string) {
                mView.updateMessage(string);
            }
        }));
    }
}
