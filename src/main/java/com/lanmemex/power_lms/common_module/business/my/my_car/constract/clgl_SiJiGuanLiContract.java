/*
 * Declares the three roles of a screen that links drivers to a car and creates or edits that car.
 * A View receives results, a Model returns an rx Observable for each server call, and an abstract
 * Presenter is tied to both through BasePresenter<View, Model>. The element type of each Model
 * Observable equals the parameter type of a View callback with a matching name. For example,
 * getCarBindDriver_ByCarId_ListModel yields List<SiJiGuanLiListBean>, and
 * returnCarBindDriver_ByCarId_ListView takes one. Presenter methods take the same arguments as
 * their Model counterparts but return void, so no result comes back to the caller directly.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.constract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import rx.Observable;

import java.util.List;

public interface clgl_SiJiGuanLiContract {
    /**
     * Result callbacks. The String ones take the value that the matching Observable<String> in
     * Model emits for bind, unbind, add and update.
     */
    interface View extends BaseView {
        void returnCarBindDriverView(String str);

        void returnCarUnBindDriverView(String str);

        void returnCarBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list);

        void returnCarUnBindDriver_ByCarId_ListView(List<SiJiGuanLiListBean> list);

        void returnBusinessCarAddView(String str);

        void returnBusinessCarUpdateView(String str);

        void returnBusinessCarDetailsView(MyCarDetailsBean myCarDetailsBean);

        void returnBusinessCarEntityView(NewMyCarEmptyBean newMyCarEmptyBean);

        void returnVehiclePowerTypeListView(List<DongLiLeiXingBean> list);

        void getViewCarIcons(List<CarIconsBean> list);

        void returnOrder_NoFinishDetail(CarAddDriverDiaoDuBean carAddDriverDiaoDuBean);
    }

    interface Model extends BaseModel {
        /**
         * Binding takes a JsonArray of staff ids, so several ids can go in one call, while
         * unbinding below takes a single staffId.
         */
        Observable<String> getCarBindDriverModel(String carId,JsonArray staffIds );

        Observable<String> getCarUnBindDriverModel(String carId,String staffId );

        Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String carId );

        /**
         * Besides carId, this list query takes a name, which the bound-driver list query above
         * does not.
         */
        Observable<List<SiJiGuanLiListBean>> getCarUnBindDriver_ByCarId_ListModel( String carId,String name);

        Observable<String> setBusinessCarAddModel(String departmentId,String plateNumber,String carTypeId,String carStyleLevelId,String carBrand,String cheLiangXingHao,int carNumberColor,String seatCount,String vehiclePowerTypeId,String consumePower,String huanBaoDengJi,String carUser,String contactTel,int relationShip,String carImg1,String carImg2,String carImg3,String carriageLong,String vehicularWeight,int iconCode);

        /**
         * Same parameters in the same order as the add call, with carId put first; carNumberColor,
         * relationShip and iconCode are ints here.
         */
        Observable<String> setBusinessCarUpdateModel(String carId,String departmentId,String plateNumber,String carTypeId,String carStyleLevelId,String carBrand,String cheLiangXingHao,int carNumberColor,String seatCount,String vehiclePowerTypeId,String consumePower,String huanBaoDengJi,String carUser,String contactTel,int relationShip,String carImg1,String carImg2,String carImg3,String carriageLong,String vehicularWeight,int iconCode);

        Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String carId);

        Observable<NewMyCarEmptyBean> getBusinessCarEntityModel();

        Observable<List<DongLiLeiXingBean>> getVehiclePowerTypeListModel();

        Observable<List<CarIconsBean>> getCarIconsModel();

        /**
         * Takes an int type code next to the id; the Presenter counterpart is
         * Order_NoFinishDetailPresenter and the View receiver is returnOrder_NoFinishDetail.
         */
        Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int mType, String id) ;
    }

    /**
     * Abstract, so a concrete subclass supplies each call; every method is void and takes the same
     * parameters as a Model method, one for one.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarBindDriverPresenter(String carId,JsonArray staffIds );

        public abstract void getCarUnBindDriverPresenter(String carId,String staffId );

        public abstract void getCarBindDriver_ByCarId_ListPresenter(String carId );

        public abstract void getCarUnBindDriver_ByCarId_ListPresenter( String carId,String name);

        public abstract void getBusinessCarAddPresenter(String departmentId,String plateNumber,String carTypeId,String carStyleLevelId,String carBrand,String cheLiangXingHao,int carNumberColor,String seatCount,String vehiclePowerTypeId,String consumePower,String huanBaoDengJi,String carUser,String contactTel,int relationShip,String carImg1,String carImg2,String carImg3,String carriageLong,String vehicularWeight,int iconCode);

        public abstract void getBusinessCarUpdatePresenter(String carId,String departmentId,String plateNumber,String carTypeId,String carStyleLevelId,String carBrand,String cheLiangXingHao,int carNumberColor,String seatCount,String vehiclePowerTypeId,String consumePower,String huanBaoDengJi,String carUser,String contactTel,int relationShip,String carImg1,String carImg2,String carImg3,String carriageLong,String vehicularWeight,int iconCode);

        public abstract void getBusinessCarDetailsPresenter(String carId);

        public abstract void getBusinessCarEntityPresenter();

        public abstract void getVehiclePowerTypeListPresenter();

        public abstract void getCarIconsPresenter();

        public abstract void Order_NoFinishDetailPresenter(int mType, String id);

    }
}
