/*
 * Connects the View to the Model. Each method calls one Model method, subscribes with an
 * RxSubscriber built on mContext, registers that subscription with mRxManage, and forwards the
 * success value to the View callback of the same name. Errors arrive as a message string and go to
 * mView.showErrorTip in every method except Order_NoFinishDetailPresenter, which shows a toast
 * instead. The presenter keeps no state of its own, so mModel, mView and mContext must be set
 * before any call. Results arrive in whatever order the independent requests complete.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.presenters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import java.util.List;

public class SiJiGuanLiPresenter extends SiJiGuanLiContract.Presenter {
    /**
     * keyword, activity and pageIndex pass straight to the Model, which turns activity into the
     * CheckState filter. The View gets the whole SiJiListBean, so paging state stays with the
     * caller.
     */
    @Override
    public void getSearchDriverListPresenter(String keyword, String activity,int pageIndex) {
        mRxManage.add(mModel.getSearchDriverListModel(keyword, activity, pageIndex)
                .subscribe(new RxSubscriber<SiJiListBean>(mContext) {

                    // On failure returnSearchDriverListView is not called, so the View receives no
                    // empty list to replace the one it shows.
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(SiJiListBean searchDriverListBeanList) {
                        mView.returnSearchDriverListView(searchDriverListBeanList);
                    }
                }));
    }

    /**
     * Loads the licence details for one staffId and hands the SiJiDetailsBean to the View
     * unchanged.
     */
    @Override
    public void getDrivingLicense_GetPresenter(String staffId) {
        mRxManage.add(mModel.getDrivingLicense_GetModel(staffId)
                .subscribe(new RxSubscriber<SiJiDetailsBean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(SiJiDetailsBean siJiDetailsBean) {
                        mView.returnDrivingLicense_GetView(siJiDetailsBean);
                    }
                }));
    }

    /**
     * Forwards all ten save fields in the Model's parameter order. Swapping two String arguments
     * would still compile but would send wrong values.
     */
    @Override
    public void getAddOrEditDriverPresenter(String staffId, String Name, String phone, String carClass, String dateOfFirstIssue, String drivingLicenseId, String licenseImage1, String licenseImage2, JsonObject Base64File1, JsonObject Base64File2) {
        // This subscriber passes false as its second argument, as the car-class and
        // unfinished-order requests do; the other requests use the one-argument form.
        mRxManage.add(mModel.getAddOrEditDriverModel(staffId, Name, phone, carClass, dateOfFirstIssue, drivingLicenseId, licenseImage1, licenseImage2, Base64File1, Base64File2)
                .subscribe(new RxSubscriber<String>(mContext,false) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mView.returAddOrEditDriverView(result);
                    }
                }));
    }

    @Override
    public void getQueryCanBind_CarListPresenter(String plateNumber, String staffId) {
        mRxManage.add(mModel.getQueryCanBind_CarListModel(plateNumber, staffId)
                .subscribe(new RxSubscriber<List<YiBangDingCarListBean>>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<YiBangDingCarListBean> yiBangDingCarListBeans) {
                        mView.returnQueryCanBind_CarListView(yiBangDingCarListBeans);
                    }
                }));
    }

    /**
     * Uses the same list type as the can-bind query but reports to returnQueryBinded_CarView, so
     * the View tells the two lists apart only by which callback fires.
     */
    @Override
    public void get_QueryBinded_CarPresenter(String plateNumber, String staffId) {
        mRxManage.add(mModel.get_QueryBinded_CarModel(plateNumber, staffId)
                .subscribe(new RxSubscriber<List<YiBangDingCarListBean>>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<YiBangDingCarListBean> queryBinded_CarBeans) {
                        mView.returnQueryBinded_CarView(queryBinded_CarBeans);
                    }
                }));
    }

    /**
     * Sends every id in CarIds in one request, so the View gets one result string for the whole
     * batch, not one per car.
     */
    @Override
    public void getBindCarListPresenter(String companyId, String staffId, JsonArray CarIds) {
        mRxManage.add(mModel.getBindCarListModel(companyId, staffId, CarIds)
                .subscribe(new RxSubscriber<String>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mView.returnBindCarListView(result);
                    }
                }));
    }

    @Override
    public void getUnBindCarPresenter(String carId, String staffId) {
        mRxManage.add(mModel.getUnBindCarModel(carId, staffId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mView.returnUnBindCarView(result);
                    }
                }));
    }

    /**
     * Takes only staffId, with no car id, and reports through returnUnBindDriverView.
     */
    @Override
    public void getUnBindDriverPresenter(String staffId) {
        mRxManage.add(mModel.getUnBindDriverModel(staffId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String result) {
                        mView.returnUnBindDriverView(result);
                    }
                }));
    }

    /**
     * Has no inputs. The list goes straight to returnCarClassListView.
     */
    @Override
    public void getCarClassListPresenter() {
        mRxManage.add(mModel.getCarClassListModel()
                .subscribe(new RxSubscriber<List<ZhunJiaCheXingBean>>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<ZhunJiaCheXingBean> result) {
                        mView.returnCarClassListView(result);
                    }
                }));
    }

    /**
     * Errors here bypass the View: the message is shown as a toast with the ic_wrong drawable. The
     * View therefore learns nothing on failure, and returnOrder_NoFinishDetail fires only on
     * success.
     */
    @Override
    public void Order_NoFinishDetailPresenter(int type, String iD) {
        mRxManage.add(mModel.CarFlow_Order_NoFinishDetailModel(type, iD)
                .subscribe(new RxSubscriber<CarAddDriverDiaoDuBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(CarAddDriverDiaoDuBean bean) {
                        mView.returnOrder_NoFinishDetail(bean);
                    }
                }));
    }
}
