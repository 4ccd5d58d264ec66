/*
 * Declares the contract for one pound-detail lookup: the model turns an order id and a pound type
 * into an Observable of GoodsDetailsBean, the view accepts that same bean, and the presenter
 * exposes a method that takes the same two arguments.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.driver.order.baen.GoodsDetailsBean;

import rx.Observable;

public interface GoodsDetailsContract {

    interface Model extends BaseModel{
        Observable<GoodsDetailsBean> getPostPoundDetailModel(String orderId, String poundType);
    }

    interface View extends BaseView{
        void getPostPoundDetailView(GoodsDetailsBean bean);
    }

    abstract class Presenter extends BasePresenter<GoodsDetailsContract.View,GoodsDetailsContract.Model> {

        public abstract void getPostPoundDetailPresenter(String orderId, String poundType);
    }

}
