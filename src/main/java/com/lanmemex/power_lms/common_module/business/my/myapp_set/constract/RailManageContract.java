/*
 * Declares the roles for managing fences on devices: listing fences for a company, adding devices
 * to fences, and removing them. The model emits a List of FenceListBean or a Boolean, and the
 * presenter mirrors the three model calls.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;

import rx.Observable;

import java.util.List;

public interface RailManageContract {
    interface Model extends BaseModel {
        Observable<List<FenceListBean>> getNewFenceList(int companyId);
        /**
         * Both fenceList and deviceList are single Strings, so several entries must be encoded
         * into one value before the call.
         */
        Observable<Boolean> addDevice(String fenceList, String deviceList);
        Observable<Boolean> delRail(String deviceList);
    }

    interface View extends BaseView {
        void getNewFenceList(List<FenceListBean> data);
        /**
         * Besides the Boolean the model emits, this callback takes a deviceId String, so the
         * presenter supplies the device identifier alongside the result. delRail follows the same
         * shape.
         */
        void addDevice(String deviceId, Boolean flag);
        void delRail(String deviceId, Boolean flag);
    }

    abstract static class RailManagePresenter extends BasePresenter<View, Model> {
        public abstract void getNewFenceList(int companyId);
        public abstract void addDevice(String fenceList, String deviceList);
        public abstract void delRail(String deviceList);
    }
}
