/*
 * Declares one request chain: the presenter and the model both take an order id, the model yields
 * an Observable of OutCarRecordBean, and the view receives that bean through getStateListView.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.driver.order.baen.OutCarRecordBean;

import rx.Observable;

public interface OutCarRecordContract {
  interface  Model extends BaseModel{
      Observable<OutCarRecordBean> getStateListModel(String orderId);
  }
  interface  View extends BaseView{
      void getStateListView(OutCarRecordBean bean);
  }
  abstract class  Presenter extends BasePresenter<OutCarRecordContract.View,OutCarRecordContract.Model>{
      public abstract void getStateListPresenter(String orderId);
  }
}
