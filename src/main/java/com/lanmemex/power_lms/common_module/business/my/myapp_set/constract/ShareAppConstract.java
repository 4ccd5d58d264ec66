/*
 * Declares the roles for fetching the share-app image. The model emits a String, which the view
 * receives through returnShareAppImg, and the presenter method takes no arguments.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

public interface ShareAppConstract {

    interface Model extends BaseModel {
        Observable<String> getShareAppImgModel();
    }

     interface View extends BaseView {
        void returnShareAppImg(String shareAppImg);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void getShareAppImgPresenter();
    }

}
