/*
 * Declares the roles for reading and changing notification settings. getMessageSet emits an
 * ExSysNoticeSetBean, and updateMeassage emits a String. The view's two callbacks take those same
 * types, and the presenter mirrors both calls.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.ExSysNoticeSetBean;

import rx.Observable;

public interface MessageSetConstract {
    interface Model extends BaseModel {
        Observable<ExSysNoticeSetBean> getMessageSet();

        /**
         * Changes one setting per call: field is a String naming the setting, and flag is an int
         * value.
         */
        Observable<String> updateMeassage(String field, int flag);
    }

    interface View extends BaseView {
        void getMessageSet(ExSysNoticeSetBean exSysNoticeSetBean);

        void updateMessage(String s);

    }

     abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessageSet();

        public abstract void updateMessage(String field, int flag);

    }
}
