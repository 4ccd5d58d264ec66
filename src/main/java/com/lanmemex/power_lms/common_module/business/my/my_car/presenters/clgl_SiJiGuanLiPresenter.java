/*
 * Serves the screens that assign drivers to a car and that create or edit a car. Each method
 * starts one mModel request, subscribes with an RxSubscriber on mContext, registers the
 * subscription with mRxManage, and sends the single result to one mView callback. Requests fall
 * into driver binding for one car, car and reference-data lookups, and car create/update. None of
 * them waits on another inside this class, and no state is kept between calls. Most errors go to
 * mView.showErrorTip. The icon request also toasts, and the order-detail request only toasts.
 * mModel, mView, mContext and mRxManage come from clgl_SiJiGuanLiContract.Presenter.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.presenters;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

public class clgl_SiJiGuanLiPresenter extends clgl_SiJiGuanLiContract.Presenter {

    /**
     * Binding takes several drivers at once as a Gson JsonArray, while unbinding takes a single
     * userDriverId String. The array is passed on exactly as the caller built it, so an empty
     * array is still sent without any check here.
     */
    @Override
    public void getCarBindDriverPresenter(String userCarId, JsonArray userDriverId) {
        mRxManage.add(mModel.getCarBindDriverModel(userCarId, userDriverId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String jsonObject) {
                        mView.returnCarBindDriverView(jsonObject);
                    }
                }));
    }

    /**
     * Lists the drivers already bound to UserCarId. The list reaches
     * returnCarBindDriver_ByCarId_ListView unchanged, even when it is empty.
     */
    @Override
    public void getCarBindDriver_ByCarId_ListPresenter(String UserCarId) {
        mRxManage.add(mModel.getCarBindDriver_ByCarId_ListModel(UserCarId)
                .subscribe(new RxSubscriber<List<SiJiGuanLiListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<SiJiGuanLiListBean> list) {
                        mView.returnCarBindDriver_ByCarId_ListView(list);
                    }
                }));
    }

    /**
     * Removes one driver from the car. Neither list is refreshed here, so the view must call the
     * bound and unbound list methods again to show the change.
     */
    @Override
    public void getCarUnBindDriverPresenter(String userCarId, String userDriverId) {
        mRxManage.add(mModel.getCarUnBindDriverModel(userCarId, userDriverId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String jsonObject) {
                        mView.returnCarUnBindDriverView(jsonObject);
                    }
                }));
    }

    /**
     * Unlike the bound list, the unbound-driver query also needs ShiftId. Both values are
     * forwarded unchecked, and a different ShiftId needs a fresh call, because no earlier result
     * is reused.
     */
    @Override
    public void getCarUnBindDriver_ByCarId_ListPresenter(String UserCarId, String ShiftId) {
        mRxManage.add(mModel.getCarUnBindDriver_ByCarId_ListModel(UserCarId, ShiftId)
                .subscribe(new RxSubscriber<List<SiJiGuanLiListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<SiJiGuanLiListBean> list) {
                        mView.returnCarUnBindDriver_ByCarId_ListView(list);
                    }
                }));
    }

    /**
     * Same request as the details method in MyCarPresenter. The MyCarDetailsBean is delivered
     * through this contract's returnBusinessCarDetailsView instead.
     */
    @Override
    public void getBusinessCarDetailsPresenter(String userCarId) {
        mRxManage.add(mModel.getBusinessCarDetailsModel(userCarId)
                .subscribe(new RxSubscriber<MyCarDetailsBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(MyCarDetailsBean jsonObject) {
                        mView.returnBusinessCarDetailsView(jsonObject);
                    }
                }));
    }

    /**
     * type and percentStr go unchanged to CarFlow_Order_NoFinishDetailModel. This is the only
     * subscriber in the class built with a second constructor argument, false.
     */
    @Override
    public void Order_NoFinishDetailPresenter(int type, String percentStr) {
        mRxManage.add(mModel.CarFlow_Order_NoFinishDetailModel(type, percentStr)
                .subscribe(new RxSubscriber<CarAddDriverDiaoDuBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        // A failure here only shows a toast with R.drawable.ic_wrong.
                        // mView.showErrorTip is not called, so the view gets no error callback for
                        // this request.
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    // The CarAddDriverDiaoDuBean is handed to returnOrder_NoFinishDetail without
                    // any inspection.
                    @Override
                    protected void _onNext(CarAddDriverDiaoDuBean jsonObject) {
                        mView.returnOrder_NoFinishDetail(jsonObject);
                    }
                }));
    }

    /**
     * Creates a car from twenty positional arguments. JiaZai, PowerTypeID and Status are ints and
     * the rest are Strings. A swap between two Strings compiles silently, so the order must match
     * setBusinessCarAddModel exactly. No field is checked here, so an empty CarNumber or CompanyId
     * is sent as given.
     */
    @Override
    public void getBusinessCarAddPresenter(String TransportCompanyId,
                                           String CarNumber,
                                           String UserName,
                                           String Contact,
                                           String Brand,
                                           String Model,
                                           int JiaZai,
                                           String EngineType,
                                           String FuelCapacity,
                                           String Shape,
                                           String CargocaseSize,
                                           String LaterDate,
                                           String CompanyId,
                                           int PowerTypeID,
                                           String CarIcon,
                                           String CompanyName,
                                           String CarNo,
                                           String CustomerType,
                                           String DispatchType,
                                           int Status) {
        // The ints go to the model as they are, with no range check. For example, a PowerTypeID or
        // Status of 0 is sent as 0.
        mRxManage.add(mModel.setBusinessCarAddModel(TransportCompanyId,
                CarNumber,
                UserName,
                Contact,
                Brand,
                Model,
                JiaZai,
                EngineType,
                FuelCapacity,
                Shape,
                CargocaseSize,
                LaterDate,
                CompanyId,
                PowerTypeID,
                CarIcon,
                CompanyName,
                CarNo,
                CustomerType,
                DispatchType,
                Status)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String jsonObject) {
                        mView.returnBusinessCarAddView(jsonObject);
                    }
                }));
    }

    /**
     * Update takes CarId first and then repeats the twenty add arguments in the same order. An add
     * call becomes an update call by putting the car id in front of the same argument list.
     */
    @Override
    public void getBusinessCarUpdatePresenter(String CarId,
                                              String TransportCompanyId,
                                              String CarNumber,
                                              String UserName,
                                              String Contact,
                                              String Brand,
                                              String Model,
                                              int JiaZai,
                                              String EngineType,
                                              String FuelCapacity,
                                              String Shape,
                                              String CargocaseSize,
                                              String LaterDate,
                                              String CompanyId,
                                              int PowerTypeID,
                                              String CarIcon,
                                              String CompanyName,
                                              String CarNo,
                                              String CustomerType,
                                              String DispatchType,
                                              int Status) {
        // The order here must follow setBusinessCarUpdateModel, with CarId first. Moving it
        // changes which String the model treats as the car id.
        mRxManage.add(mModel.setBusinessCarUpdateModel(CarId, TransportCompanyId,
                CarNumber,
                UserName,
                Contact,
                Brand,
                Model,
                JiaZai,
                EngineType,
                FuelCapacity,
                Shape,
                CargocaseSize,
                LaterDate,
                CompanyId,
                PowerTypeID,
                CarIcon,
                CompanyName,
                CarNo,
                CustomerType,
                DispatchType,
                Status)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String jsonObject) {
                        mView.returnBusinessCarUpdateView(jsonObject);
                    }
                }));
    }

    /**
     * Needs no input. The NewMyCarEmptyBean is passed straight to returnBusinessCarEntityView.
     */
    @Override
    public void getBusinessCarEntityPresenter() {
        mRxManage.add(mModel.getBusinessCarEntityModel()
                .subscribe(new RxSubscriber<NewMyCarEmptyBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(NewMyCarEmptyBean jsonObject) {
                        mView.returnBusinessCarEntityView(jsonObject);
                    }
                }));
    }

    /**
     * Loads the icon choices as a list. On failure the message goes both to the error tip and to a
     * toast, the same handling the company lists in MyCarPresenter use.
     */
    @Override
    public void getCarIconsPresenter() {
        mRxManage.add(mModel.getCarIconsModel()
                .subscribe(new RxSubscriber<List<CarIconsBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<CarIconsBean> list) {
                        mView.getViewCarIcons(list);
                    }
                }));
    }

    /**
     * The power-type list is delivered unchanged, even when empty. Errors go only to the view's
     * error tip, with no toast, unlike the icon request above.
     */
    @Override
    public void getVehiclePowerTypeListPresenter() {
        mRxManage.add(mModel.getVehiclePowerTypeListModel()
                .subscribe(new RxSubscriber<List<DongLiLeiXingBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<DongLiLeiXingBean> list) {
                        mView.returnVehiclePowerTypeListView(list);
                    }
                }));
    }
}
