/*
 * Pairs two requests across model, view and presenter. One is a parameterless fetch that produces
 * a list of CompanyItemBean, which the view builds a tree from. The other is a pre-load lookup by
 * order, car and a third id that produces a LoadBeForeBean.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

import rx.Observable;

import java.util.List;

public interface OrderSelectContract {

    interface Model extends BaseModel{
        Observable<List<CompanyItemBean>> getDeptData();
        /**
         * The implementing model sends this third argument under the key CompanyId.
         */
        Observable<LoadBeForeBean> getLoadBeforeModel(String orderId, String carId, String id);
    }

    interface View extends BaseView{
      void   buildDeptTree(List<CompanyItemBean> list);
      void   getLoadBeforeView(LoadBeForeBean bean);
    }

    abstract class Presenter extends  BasePresenter<OrderSelectContract.View,OrderSelectContract.Model>{

       public abstract void getDeptData();
       public abstract void getLoadBeforePresenter(String orderId, String carId, String id);
    }

}
