/*
 * Loads one car's details from the contract's model by id and hands the result to the view's
 * CarDetailsView, showing any error as a toast with the error icon.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CarDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LookVideoContract;

public class LookVideoPresenter extends LookVideoContract.Presenter {
    @Override
    public void getCarDetailsPresenter(String carId) {
        mRxManage.add(mModel.getCarDetailsModel(carId)
                .subscribe(new RxSubscriber<CarDetailsBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(CarDetailsBean carDetailsBean) {
                        mView.CarDetailsView(carDetailsBean);
                    }
                }));
    }


}
