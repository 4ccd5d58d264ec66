/*
 * Declares the three-part contract for a screen that searches staff, reads and saves
 * driving-licence data, binds and unbinds cars, lists car classes and fetches unfinished orders.
 * Each Model method builds one request and returns an rx Observable. Presenter subclasses extend
 * BasePresenter typed on this View and Model, subscribe to those Observables and hand each result
 * to the matching View callback. The three parts line up one to one only by naming, so a new
 * operation needs an entry in each of them.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.constract;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import rx.Observable;

import java.util.List;

public interface SiJiGuanLiContract {
    /**
     * Each method returns an Observable for the presenter to subscribe to. The save, bind and
     * unbind operations yield a String, which the presenter passes on without inspecting it.
     */
    interface Model extends BaseModel {
        Observable<SiJiListBean> getSearchDriverListModel(String keyword,String activity,int pageIndex);//搜索司机列表
        Observable<SiJiDetailsBean> getDrivingLicense_GetModel(String staffId);//驾驶证信息
        /**
         * The implementation forwards all ten values unchanged into one request body. Base64File1
         * and Base64File2 travel as JsonObject, next to the licenseImage1 and licenseImage2
         * strings.
         */
        Observable<String> getAddOrEditDriverModel(String staffId,String Name,String phone,String carClass,String dateOfFirstIssue,String drivingLicenseId,String licenseImage1,String licenseImage2,JsonObject Base64File1,JsonObject Base64File2);//添加或修改
        Observable<List<YiBangDingCarListBean>> getQueryCanBind_CarListModel(String plateNumber,String staffId);//查询可绑定列表
        Observable<List<YiBangDingCarListBean>> get_QueryBinded_CarModel(String plateNumber,String staffId);//查询已绑定列表
        /**
         * CarIds is a JsonArray so several cars go in one call, unlike the single carId used for
         * unbinding.
         */
        Observable<String> getBindCarListModel(String companyId,String staffId,JsonArray CarIds);//绑定
        Observable<String> getUnBindCarModel(String carId,String staffId);//解绑
        Observable<String> getUnBindDriverModel(String staffId);//解绑司机
        Observable<List<ZhunJiaCheXingBean>> getCarClassListModel();//准驾车型列表
        Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int type,String iD);//司机未完成订单
    }

    /**
     * Each callback receives the parsed success result of one presenter request. Failures go
     * through showErrorTip from BaseView, except for the unfinished-order request, whose errors
     * are shown as a toast and never reach this View.
     */
    interface View extends BaseView {
        void returnSearchDriverListView(SiJiListBean searchDriverListBean);//搜索司机列表
        void returnDrivingLicense_GetView(SiJiDetailsBean siJiDetailsBean);//驾驶证信息
        void returAddOrEditDriverView(String result);//添加或修改
        void returnQueryCanBind_CarListView(List<YiBangDingCarListBean> yiBangDingCarListBeans);//查询可绑定列表
        void returnQueryBinded_CarView(List<YiBangDingCarListBean> queryBinded_CarBeans);//查询已绑定列表
        void returnBindCarListView(String result);//绑定
        void returnUnBindCarView(String result);//解绑
        void returnUnBindDriverView(String result);//解绑司机
        void returnCarClassListView(List<ZhunJiaCheXingBean> list);//准驾车型列表
        void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean bean);//获取司机调度数据
    }

    /**
     * Concrete presenters use mModel, mView and mContext from BasePresenter. Each abstract method
     * takes the same arguments as its Model counterpart.
     */
    abstract class Presenter extends BasePresenter<SiJiGuanLiContract.View, SiJiGuanLiContract.Model> {
        public abstract void getSearchDriverListPresenter(String keyword,String activity,int pageIndex);
        public abstract void getDrivingLicense_GetPresenter(String staffId);
        public abstract void getAddOrEditDriverPresenter(String staffId,String Name,String phone,String carClass,String dateOfFirstIssue,String drivingLicenseId,String licenseImage1,String licenseImage2,JsonObject Base64File1,JsonObject Base64File2);
        public abstract void getQueryCanBind_CarListPresenter(String plateNumber,String staffId);
        public abstract void get_QueryBinded_CarPresenter(String plateNumber,String staffId);
        public abstract void getBindCarListPresenter(String companyId,String staffId,JsonArray CarIds);
        public abstract void getUnBindCarPresenter(String carId,String staffId);
        public abstract void getUnBindDriverPresenter(String staffId);
        public abstract void getCarClassListPresenter();
        public abstract void Order_NoFinishDetailPresenter(int type,String iD);//司机未完成订单
    }
}
