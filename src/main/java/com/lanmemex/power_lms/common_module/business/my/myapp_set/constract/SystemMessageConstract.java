/*
 * Declares the roles for paging through system messages. The model emits a List of
 * SystemMessageBean, the type the view's returnData takes. The presenter mirrors the single paging
 * call.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SystemMessageBean;

import rx.Observable;

import java.util.List;

public interface SystemMessageConstract {
    interface Model extends BaseModel {
        /**
         * pageNum is the only input, so the server side determines page size and ordering.
         */
        Observable<List<SystemMessageBean>> getMessageList(int pageNum);
    }

    interface View extends BaseView {
        void returnData(List<SystemMessageBean> listBeans);
    }

     public abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getMessageList(int pageNum);
    }
}
