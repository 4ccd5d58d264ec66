/*
 * Requests two data sets for one car over a start and end time from the contract's model and
 * passes each result to its own view method. Both requests are added to the shared mRxManage, and
 * both report failures as a toast with the error icon rather than through the view.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;

public class LocusPresenter extends LocusContract.Presenter {

    @Override
    public void getCarFenceInNoticeListPresenter(String carId, String endTime, String startTime, String name) {
        // Arguments go to the model in the same order they arrive, endTime before startTime, so
        // callers must keep that order.
        mRxManage.add(mModel.getCarFenceInNoticeList(carId, endTime, startTime, name)
                .subscribe(new RxSubscriber<AllWeiLanBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(AllWeiLanBean allWeiLanBean) {
                        mView.carFenceInNoticeListView(allWeiLanBean);
                    }
                }));
    }

    @Override
    public void getTravelData(String carId, String endTime, String startTime, int intervalS, int showRate, int isUnKnownAdd) {
        // intervalS, showRate and isUnKnownAdd are forwarded unchanged; this presenter does no
        // range check on them or on the times.
        mRxManage.add(mModel.getTravelData(carId, endTime, startTime, intervalS, showRate, isUnKnownAdd)
                .subscribe(new RxSubscriber<TravelListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(TravelListBean travelListBean) {
                        // Only a successful emission reaches drawTravel; on error the view is not
                        // called at all.
                        mView.drawTravel(travelListBean);
                    }
                }));
    }
}
