/*
 * Defines the MVP contract for confirming a scanned code: the Presenter receives the scanned
 * content, the Model posts it and emits a String, and the View gets that String back.
 */
package com.lanmemex.power_lms.common_module.Login.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * 扫码登录
 */
public interface ScanLoginContract {

    interface View extends BaseView {

        void returnScanCodeConfirmView(String  obj);


    }

    interface Model extends BaseModel {
        Observable<String> getScanCodeConfirmModel(String content);

    }

    abstract class Presenter extends BasePresenter<ScanLoginContract.View, ScanLoginContract.Model> {

        public abstract void getScanCodeConfirmPresenter(String content);

    }

}
