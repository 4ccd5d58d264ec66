/*
 * Declares the roles for listing a user's SOS records. The model emits a List of SosBean, which
 * the view receives through returnList.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.SosBean;

import rx.Observable;

import java.util.List;

public interface SosListConstract {
    interface Model extends BaseModel {
        /**
         * userId is an int here, while AddSosConstract passes userID as a String, so callers
         * convert between the two.
         */
        Observable<List<SosBean>> getSosList(int userId);
    }

    interface View extends BaseView {
        void returnList(List<SosBean>data);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getSosList(int userId);
    }

}
