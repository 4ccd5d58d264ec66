/*
 * Connects the fence view to the contract's model. Each call subscribes to the model's Observable,
 * stores the subscription in mRxManage and routes a success to the view method of the same name.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.RailManageContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;

import java.util.List;

/**
 * Every failure goes to the view's showErrorTip; addDevice and delRail hand back the ids they
 * were given.
 */
public class RailManagePresenter extends RailManageContract.RailManagePresenter {
    @Override
    public void getNewFenceList(int pageIndex) {
        // Only this subscriber is built with false. addDevice and delRail use the single-argument
        // RxSubscriber, so its default behaviour applies to adding and deleting but not to paging.
        mRxManage.add(mModel.getNewFenceList(pageIndex)
                .subscribe(new RxSubscriber<List<FenceListBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<FenceListBean> list) {
                        mView.getNewFenceList(list);
                    }
                }));
    }

    /**
     * deviceList is final so that _onNext can return it with the Boolean. fenceList is not echoed
     * back.
     */
    @Override
    public void addDevice(String fenceList, final String deviceList) {
        mRxManage.add(mModel.addDevice(fenceList, deviceList)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean flag) {
                        mView.addDevice(deviceList, flag);
                    }
                }));
    }

    /**
     * fenceList is final because _onNext reads it after the request completes.
     */
    @Override
    public void delRail(final String fenceList) {
        mRxManage.add(mModel.delRail(fenceList)
                .subscribe(new RxSubscriber<Boolean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean flag) {
                        mView.delRail(fenceList, flag);
                    }
                }));
    }
}
