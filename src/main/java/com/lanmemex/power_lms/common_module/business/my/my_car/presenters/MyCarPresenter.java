/*
 * Connects the car screens' view to the model layer. Each public method asks mModel for one
 * request, subscribes to it with an RxSubscriber bound to mContext, and passes the subscription to
 * mRxManage. A result arrives in _onNext and goes to exactly one matching mView callback. A
 * failure message arrives in _onError and goes to mView.showErrorTip; the company-list and
 * change-company requests also show an image toast. The class keeps no state of its own, and no
 * request waits on another. mModel, mView, mContext and mRxManage are not declared here, so they
 * must be ready before any method runs.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.presenters;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.MyCarContract;

import java.util.List;

/**
 * Every method starts its own independent subscription, so nothing in this class controls the
 * order in which callbacks reach the view when a screen fires several requests together.
 */
public class MyCarPresenter extends MyCarContract.Presenter {

    /**
     * Takes no arguments. On failure the message is passed both to the view's error tip and to a
     * toast with R.drawable.ic_wrong, unlike the detail and list requests, which only use the
     * error tip.
     */
    @Override
    public void SearchCompany_ListPresenter() {
        mRxManage.add(mModel.SearchCompany_ListPresenterModel()
                .subscribe(new RxSubscriber<List<SeacchTreeCompanyBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<SeacchTreeCompanyBean> list) {
                        mView.SearchCompany_ListView(list);
                    }
                }));
    }

    /**
     * userCarId is forwarded unchanged, with no null or empty check. The MyCarDetailsBean is
     * handed to returnBusinessCarDetailsView as received.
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
     * Takes the same four arguments as getBusinessCarPageListPresenter but calls a different model
     * method and answers through returnBusiness_Car_Admin_PageListView. A view must listen to the
     * right callback for the list it asked for. PageIndex and PageSize pass through untouched,
     * e.g. a request for page 2 with 20 rows sends 2 and 20, with no conversion to an offset.
     */
    @Override
    public void Business_Car_Admin_PageListPresenter(int TransportCompanyId,String AccuratePlate,int PageIndex,int PageSize) {
        mRxManage.add(mModel.Business_Car_Admin_PageListModel(TransportCompanyId,AccuratePlate,PageIndex,PageSize)
                .subscribe(new RxSubscriber<NewMyCarListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(NewMyCarListBean jsonObject) {
                        mView.returnBusiness_Car_Admin_PageListView(jsonObject);
                    }
                }));
    }

    /**
     * Forwards seventeen Strings to setBusinessCarAddModel by position. Because every argument is
     * a String, swapping two of them still compiles, so this order must stay identical to the
     * model's signature. Values such as Threshold, CompanyRatioDouble and PurchaseDate are neither
     * parsed nor validated here.
     */
    @Override
    public void getBusinessCarAddPresenter(String CompanyTransportId, String CompanyId, String CarNumber, String UserName,
                                           String Contact, String Threshold, String CompanyRatioDouble,
                                           String TrafficRatioDouble, String PurchaseDate, String TransportRatioStr,
                                           String Brand, String Model, String DriveModel, String EngineType,
                                           String FuelCapacity, String CargocaseSize, String LaterDate) {
        mRxManage.add(mModel.setBusinessCarAddModel(CompanyTransportId,
                CompanyId,
                CarNumber,
                UserName,
                Contact,
                Threshold,
                CompanyRatioDouble,
                TrafficRatioDouble,
                PurchaseDate,
                TransportRatioStr,
                Brand,
                Model,
                DriveModel,
                EngineType,
                FuelCapacity,
                CargocaseSize,
                LaterDate)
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
     * Update puts UserCarId first and moves CompanyId to the end, whereas add passes CompanyId
     * second. Arguments copied from an add call must be reordered, or two Strings end up silently
     * swapped.
     */
    @Override
    public void getBusinessCarUpdatePresenter(String UserCarId, String CompanyTransportId, String CarNumber,
                                              String UserName, String Contact, String Threshold, String CompanyRatioDouble,
                                              String TrafficRatioDouble, String PurchaseDate, String TransportRatioStr,
                                              String Brand, String Model, String DriveModel, String EngineType,
                                              String FuelCapacity, String CargocaseSize, String LaterDate, String CompanyId) {
        mRxManage.add(mModel.setBusinessCarUpdateModel(UserCarId,
                CompanyTransportId,
                CarNumber,
                UserName,
                Contact,
                Threshold,
                CompanyRatioDouble,
                TrafficRatioDouble,
                PurchaseDate,
                TransportRatioStr,
                Brand,
                Model,
                DriveModel,
                EngineType,
                FuelCapacity,
                CargocaseSize,
                LaterDate,
                CompanyId)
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
     * Sends no input, so the NewMyCarEmptyBean it returns does not depend on any car or company
     * chosen earlier. This presenter holds no such selection.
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
     * This is the non-admin variant of the paged car list. Its results go only to
     * returnBusinessCarPageListView, never to the admin callback.
     */
    @Override
    public void getBusinessCarPageListPresenter(int TransportCompanyId, String AccuratePlate, int PageIndex, int PageSize) {
        mRxManage.add(mModel.getBusinessCarPageListModel(TransportCompanyId, AccuratePlate, PageIndex, PageSize)
                .subscribe(new RxSubscriber<NewMyCarListBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(NewMyCarListBean jsonObject) {
                        mView.returnBusinessCarPageListView(jsonObject);
                    }
                }));
    }

    /**
     * type is never sent to mModel. The anonymous subscriber captures it and hands it back beside
     * the list in getChangeCompanys. A view that starts this request for different purposes can
     * then tell which one each response answers. A failure also shows an image toast.
     */
    @Override
    public void getChangeCompany(String type) {
        mRxManage.add(mModel.getChangeCompany()
                .subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<ChangeCompanyBean> list) {
                        mView.getChangeCompanys(list, type);
                    }
                }));
    }
}
