/*
 * Model returns Observables for three fence operations, and View has one callback per operation.
 * AddFencePresenter declares the matching request methods, each taking the same arguments as its
 * Model counterpart.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;

import rx.Observable;

import java.util.List;

/**
 * Contract for a car's electronic fences: list them, add one or update one. Its presenter class
 * is named AddFencePresenter rather than Presenter.
 */
public interface AddFenceContract {
    interface Model extends BaseModel {
        Observable<Boolean> addFence(String name, int type, double longitude, double latitude, String address, String city, String rangeColor);

        /**
         * Takes the same arguments as addFence, led by the id of the fence to change.
         */
        Observable<Boolean> updateFence(String id, String name, int type, double longitude, double latitude, String address, String city, String rangeColor);

        /**
         * The list is fetched by device id, not by car id.
         */
        Observable<List<FenceListBean>> getFenceList(String deviceId);
    }

    interface View extends BaseView {
        void onFenceAdded(Boolean flag);

        void onFenceUpdate(Boolean flag);

        void returnFenceList(List<FenceListBean> list);
    }

    abstract static class AddFencePresenter extends BasePresenter<View, Model> {
        public abstract void addFence(String name, int type, double longitude, double latitude, String address, String city, String rangeColor);

        public abstract void updateFence(String id, String name, int type, double longitude, double latitude, String address, String city, String rangeColor);

        public abstract void getFenceList(String deviceId);
    }
}
