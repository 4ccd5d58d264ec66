/*
 * Defines the model-view-presenter contract for the vehicle search screen: the View receives
 * history, permission and results, the abstract Presenter declares those three requests, and the
 * Model supplies each as an Rx Observable. Presenter extends BasePresenter typed on this View and
 * Model, which links it to both.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import rx.Observable;

import java.util.List;

public interface SearchConstract {
    //显示
    interface View extends BaseView {
        void onHistory(String[] strings);

        //返回是否有查询权限
        void returnIsSearchPrivilege(boolean isSearchPrivilege);
        //返回车辆列表
        void searchVehicles(List<CompanyItemBean> beanList);
    }

    //处理
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getSearchHistory();
        public abstract void getSearchPrivilege();
        /**
         * Takes the raw search key with integer plate-colour and exterior flags, which are passed
         * unchanged to the Model.
         */
        public abstract void searchVehicles(String searchKey, int CarNumberPlateColor, int isExterior);
    }

    //数据
    interface Model extends BaseModel {
        Observable<String[]> getSearchHistory();
        Observable<Boolean> PostSearchPrivilege();
        Observable<List<CompanyItemBean>> searchVehicles(String searchKey, int CarNumberPlateColor, int isExterior);
    }
}
