/*
 * Forwards fence add, update and list requests to the model, subscribes to each returned stream
 * and hands the result to the view. Each subscription goes to mRxManage instead of a field, so the
 * presenter keeps no state of its own. Failures never reach the view: they become a toast with an
 * error icon, so the view gets no callback when a request fails. The inherited mModel, mView and
 * mContext must be set before any method runs, because each method dereferences them.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.FenceListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.AddFenceContract;

import java.util.List;

public class AddFencePresenter extends AddFenceContract.AddFencePresenter {
    @Override
    public void addFence(String name, int type, double longitude, double latitude, String address, String city, String rangeColor) {
        // Passes the arguments through unchanged and sends the model's Boolean to onFenceAdded as
        // is, so a false result still reaches the view as an ordinary callback.
        mRxManage.add(mModel.addFence(name, type, longitude, latitude, address, city, rangeColor)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(Boolean bi) {
                        mView.onFenceAdded(bi);
                    }
                }));
    }

    @Override
    public void updateFence(String id, String name, int type, double longitude, double latitude, String address, String city, String rangeColor) {
        // Follows the same flow as addFence, with the fence id in front; only the view callback
        // differs.
        mRxManage.add(mModel.updateFence(id, name, type, longitude, latitude, address, city, rangeColor)
                .subscribe(new RxSubscriber<Boolean>(mContext){

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(Boolean bi) {
                        mView.onFenceUpdate(bi);
                    }
                }));
    }

    @Override
    public void getFenceList(String deviceId) {
        // The list goes to the view exactly as emitted; nothing here filters it or checks it for
        // empty or null.
        mRxManage.add(mModel.getFenceList(deviceId)
                .subscribe(new RxSubscriber<List<FenceListBean>>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<FenceListBean> list) {
                        mView.returnFenceList(list);
                    }
                }));
    }
}
