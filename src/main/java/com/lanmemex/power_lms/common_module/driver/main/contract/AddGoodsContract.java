/*
 * Declares the MVP contract for adding goods. The Presenter is bound to a View and a Model through
 * BasePresenter. The Model returns RxJava Observables for the load-before information and for node
 * operations, and the View has a callback for each result plus returnErrorView.
 */
package com.lanmemex.power_lms.common_module.driver.main.contract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

/**
 * 添加货源
 */
public interface AddGoodsContract {

    interface Model extends BaseModel {
        /**
         * 装货前信息
         */
        Observable<LoadBeForeBean> getLoadBeforeModel(String OrderId, String CarId, String FenceId);

        /**
         * 运单信息节点操作
         */
        Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String OrderId, String CarId, String FenceId, String OptState, int OrderState, JsonObject UploadJson, boolean IsApp);


    }


    interface View extends BaseView {


        void getLoadBeforeView(LoadBeForeBean bean);

        /**
         * Receives the node-operation response together with a JsonObject, the same type as the
         * UploadJson argument of the request.
         */
        void returnOrderNodeToDoView(OrderNodeToDoBean bean, JsonObject object);

        void returnErrorView(String code, String message);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getLoadBeforePresenter(String OrderId, String CarId, String FenceId);

        /**
         * Its parameters match getOrderNodeToDoModel one to one; unlike the DriverMainContract
         * variant, it takes no OptType or OutCarID.
         */
        public abstract void getOrderNodeToDoPresenter(String OrderId, String CarId, String FenceId, String OptState, int OrderState, JsonObject UploadJson, boolean IsApp);

    }
}
