/*
 * Forwards the monitoring map's requests from mModel to VehicalMonitoringContract's view: two
 * company lists, one car's live position, a single car's state refresh, the staff flag and the
 * MQTT settings. Every failure becomes showErrorTip. Each call is independent and keeps no state,
 * so nothing here stops a repeated poll while an earlier request for the same car is still
 * pending.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.VehicalMonitoringContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;

import java.util.List;

/**
 * Presenter of the monitoring map. The requests run without the loading dialog: the views show
 * their own where they want one, and the car state is polled.
 */
public class VehicleMonitoringPresenter extends VehicalMonitoringContract.Presenter {

    @Override
    public void getCompanyListsPresenter() {
        // There are two company list requests: this one returns CompanyItemBean items, while
        // getCompanys_v20240419P returns NewCompanyBean items, and each result goes to its own
        // view callback.
        mRxManage.add(mModel.getCompanyLists().subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CompanyItemBean> list) {
                mView.returnCompanyListRequest(list);
            }
        }));
    }

    @Override
    public void getCompanys_v20240419P() {
        mRxManage.add(mModel.getCompanys_v20240419M().subscribe(new RxSubscriber<List<NewCompanyBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<NewCompanyBean> list) {
                mView.returnCompanys_v20240419V(list);
            }
        }));
    }

    @Override
    public void getCarRealTimeLocationPresenter(String carNub, int carNubColor, int type) {
        // carNub, carNubColor and type go to the model unchanged; the two ints are not
        // range-checked here.
        mRxManage.add(mModel.getCarRealTimeLocationModel(carNub, carNubColor, type).subscribe(new RxSubscriber<CompanyItemBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CompanyItemBean bean) {
                mView.returnCarRealTimeLocationView(bean);
            }
        }));
    }

    @Override
    public void getUpdateCarStatePresenter(String carId) {
        // Only carId is sent; the refreshed car comes back as a CompanyItemBean through its own
        // callback, separate from returnCarRealTimeLocationView, so the view can tell a state poll
        // from a location lookup.
        mRxManage.add(mModel.getUpdateCarStateModel(carId).subscribe(new RxSubscriber<CompanyItemBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CompanyItemBean bean) {
                mView.returnUpdateCarStateView(bean);
            }
        }));
    }

    @Override
    public void getIsStaffPresenter() {
        // The flag reaches returnStaff as the boxed Boolean the model emits.
        mRxManage.add(mModel.getIsStaff().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean isStaff) {
                mView.returnStaff(isStaff);
            }
        }));
    }

    @Override
    public void getPostPostMQTTConfigPresenter() {
        // This is the same request as in MainPresenter, delivered here to the monitoring view.
        mRxManage.add(mModel.getMQTTConfigBean().subscribe(new RxSubscriber<MqttPeiZhiBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MqttPeiZhiBean bean) {
                mView.returnPostMQTTConfigView(bean);
            }
        }));
    }
}
