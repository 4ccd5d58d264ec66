/*
 * Drives the five operations for one screen. Each public method calls the matching Model method,
 * subscribes an RxSubscriber to the result, and registers that subscription with mRxManage.
 * Success values go unchanged to the matching View callback. Failure messages go to
 * mView.showErrorTip, except for the staff submission, which shows an image toast instead. The
 * fields mModel, mView, mContext and mRxManage come from BasePresenter and are dereferenced here,
 * so they must be set before any of these methods runs.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.presenters;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;

import java.util.List;

public class MyZhengJianPresenter extends MyZhengJianContract.Presenter {


    /**
     * 车型选择
     */
    @Override
    public void getCarClassListPresenter() {
        // Every call starts a new request and adds a new subscription to mRxManage, so two quick
        // calls give two callbacks.
        mRxManage.add(mModel.getCarClassListModel().subscribe(new RxSubscriber<List<ZhunJiaCheXingBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<ZhunJiaCheXingBean> zhunJiaCheXingBean) {
                mView.returnCarClassListView(zhunJiaCheXingBean);
            }
        }));
    }

    /**
     * 保存商务车驾驶证
     */
    @Override
    public void getSaveBDPresenter(String carClass, String DateOfFirstIssue, String DrivingLicenseID, String LicenseImage1, String LicenseImage2,
                                   JsonObject Base64File1, JsonObject Base64File2) {
        // All seven arguments are passed through unchanged, in the same order as the Model
        // signature.
        mRxManage.add(mModel.getSaveBDModel(carClass, DateOfFirstIssue, DrivingLicenseID, LicenseImage1, LicenseImage2, Base64File1, Base64File2).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String data) {
                mView.returnSaveBDView(data);
            }
        }));
    }

    /**
     * 查看商务驾驶证
     */
    @Override
    public void getDetailsBDPresenter() {
        mRxManage.add(mModel.getDetailsBDModel().subscribe(new RxSubscriber<MyZhengJianDetailsBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MyZhengJianDetailsBean data) {
                mView.returnDetailsBDView(data);
            }
        }));
    }

    /**
     * 删除商务车辆
     */
    @Override
    public void saveDeleteBDPresenter(String carId) {
        // Despite the save prefix, this sends the delete request for carId and returns its result
        // through returnDeleteBDView.
        mRxManage.add(mModel.getDeleteBD(carId).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String data) {
                mView.returnDeleteBDView(data);
            }
        }));
    }

    /**
     * 驾驶商务
     */
    @Override
    public void PostStaffInfo_Submit_V2Presenter(String CompanyId, int IsDriver, int IsHasDriverLicense) {
        mRxManage.add(mModel.StaffInfo_Submit_V2Model(CompanyId, IsDriver, IsHasDriverLicense).subscribe(new RxSubscriber<String>(mContext, false) {
            @Override
            protected void _onError(String message) {
                // Unlike the other four methods, an error here never reaches the View. The user
                // sees a toast with R.drawable.ic_wrong, and the screen gets no callback.
                ToastUitl.showToastWithImg(message,
                        R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String certificationBussinessBean) {
                mView.returnBusinessStaffAdd(certificationBussinessBean);
            }
        }));
    }
}
