/*
 * Requests one device's track point through the model and hands the emitted TravelItemBean to the
 * view's returnTrackData; failures show as an error tip. The subscription is added to mRxManage
 * and uses the default RxSubscriber, the same kind DeptPresenter uses for its tree.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.TrackContract;

public class TrackPresenter extends TrackContract.Presenter {
    @Override
    public void getTrackData(String deviceId) {
        mRxManage.add(mModel.getTrackData(deviceId)
                .subscribe(new RxSubscriber<TravelItemBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(TravelItemBean travelItemBean) {
                        mView.returnTrackData(travelItemBean);
                    }
                }));
    }
}
