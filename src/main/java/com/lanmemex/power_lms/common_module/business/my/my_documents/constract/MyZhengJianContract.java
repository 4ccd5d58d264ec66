/*
 * Declares the contract for one screen's five server operations: a car class list, saving and
 * reading license details, deleting by car id, and a staff submission. Each operation runs from a
 * Presenter method to a Model method to a View callback. The Presenter calls the Model, which
 * returns an rx Observable, and hands the emitted value to the matching View method.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.constract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;

import rx.Observable;

import java.util.List;

public interface MyZhengJianContract {
    /**
     * Bound to View and Model through BasePresenter, so an implementation gets both from there
     * rather than from these signatures. Every method returns void, so results reach the screen
     * only through View.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        //车型选择
        public abstract void getCarClassListPresenter();

        //保存商务驾驶证
        public abstract void getSaveBDPresenter(String carClass, String DateOfFirstIssue, String DrivingLicenseID, String LicenseImage1, String LicenseImage2,
                                                JsonObject Base64File1, JsonObject Base64File2);

        //查看商务驾驶证
        public abstract void getDetailsBDPresenter();

        //删除商务车辆
        public abstract void saveDeleteBDPresenter(String carId);

        //驾驶商务
        public abstract void PostStaffInfo_Submit_V2Presenter(String CompanyId, int IsDriver, int IsHasDriverLicense);
    }

    /**
     * Each method returns an Observable carrying the server result, typed to what the matching
     * View callback accepts.
     */
    interface Model extends BaseModel {
        //车型选择
        Observable<List<ZhunJiaCheXingBean>> getCarClassListModel();

        //保存商务驾驶证
        Observable<String> getSaveBDModel(String carClass, String DateOfFirstIssue, String DrivingLicenseID, String LicenseImage1, String LicenseImage2,
                                   JsonObject Base64File1, JsonObject Base64File2);

        //查看商务驾驶证
        Observable<MyZhengJianDetailsBean> getDetailsBDModel();

        //删除商务车辆
        Observable<String> getDeleteBD(String carId);

        //驾驶商务
        Observable<String> StaffInfo_Submit_V2Model(String CompanyId, int IsDriver, int IsHasDriverLicense);


    }

    /**
     * Receives one callback per Model result. The delete result arrives in returnDeleteBDView and
     * the staff submission in returnBusinessStaffAdd, so callback names do not track the Presenter
     * method names.
     */
    interface View extends BaseView {

        //车型选择
        void returnCarClassListView(List<ZhunJiaCheXingBean> data);

        //保存商务驾驶证
        void returnSaveBDView(String data);

        //查看商务驾驶证
        void returnDetailsBDView(MyZhengJianDetailsBean data);

        //删除商务车辆
        void returnDeleteBDView(String data);

        //驾驶商务
        void returnBusinessStaffAdd(String data);

    }
}
