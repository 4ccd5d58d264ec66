/*
 * Defines the car-management screens' MVP contract: the Model fetches and saves car data as rx
 * Observables, the View receives each result through its own callback, and the Presenter declares
 * the requests that connect the two. BasePresenter's type arguments tie a presenter to this View
 * and Model. The add and update calls answer with a message String instead of a bean. For the
 * changeable-company list, the caller's type comes back unchanged with the result.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.constract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;

import rx.Observable;

import java.util.List;

/**
 * 车辆管理：我的车辆（PostBusinessCarMinePageList）和全部车辆（Business_Car_Admin_PageList）的列表、
 * 详情、新增和编辑。
 */
public interface MyCarContract {

    /**
     * Data side: each method returns an rx Observable of the parsed response for one request.
     */
    interface Model extends BaseModel {
        /**
         * 管理员查看的全部车辆
         */
        Observable<NewMyCarListBean> Business_Car_Admin_PageListModel(int seachType, String searchValue, int carShareState, int pageIndex);

        /**
         * 企业树
         */
        Observable<List<SeacchTreeCompanyBean>> SearchCompany_ListPresenterModel();

        /**
         * 新增车辆表单的选项
         */
        Observable<NewMyCarEmptyBean> getBusinessCarEntityModel();

        /**
         * 可切换的企业
         */
        Observable<List<ChangeCompanyBean>> getChangeCompany();

        /**
         * Full record of one car, looked up by its id.
         */
        Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String carId);

        /**
         * Creates a car from the form fields; the three images are separate arguments, and the
         * answer is a message String.
         */
        Observable<String> setBusinessCarAddModel(String departmentId, String plateNumber, String carTypeId, String carStyleLevelId,
                                                  String carBrand, String cheLiangXingHao, String carNumberColor, String seatCount,
                                                  String vehiclePowerTypeId, String consumePower, String huanBaoDengJi, String carUser,
                                                  String contactTel, String relationShip, String carImg1, String carImg2, String carImg3);

        /**
         * Same fields as the add call, preceded by the id of the car being changed.
         */
        Observable<String> setBusinessCarUpdateModel(String carId, String departmentId, String plateNumber, String carTypeId,
                                                     String carStyleLevelId, String carBrand, String cheLiangXingHao, String carNumberColor,
                                                     String seatCount, String vehiclePowerTypeId, String consumePower, String huanBaoDengJi,
                                                     String carUser, String contactTel, String relationShip, String carImg1, String carImg2,
                                                     String carImg3);

        /**
         * 我的车辆
         */
        Observable<NewMyCarListBean> getBusinessCarPageListModel(int seachType, String searchValue, int carShareState, int pageIndex);
    }

    /**
     * One callback per kind of result; both list requests deliver the same NewMyCarListBean type.
     */
    interface View extends BaseView {
        void returnBusinessCarPageListView(NewMyCarListBean bean);

        void returnBusiness_Car_Admin_PageListView(NewMyCarListBean bean);

        /**
         * Receives the message String that the add request answers with.
         */
        void returnBusinessCarAddView(String msg);

        /**
         * Receives the message String that the update request answers with.
         */
        void returnBusinessCarUpdateView(String msg);

        void returnBusinessCarDetailsView(MyCarDetailsBean bean);

        void returnBusinessCarEntityView(NewMyCarEmptyBean bean);

        void SearchCompany_ListView(List<SeacchTreeCompanyBean> list);

        /**
         * type is the one the presenter was called with.
         */
        void getChangeCompanys(List<ChangeCompanyBean> list, String type);
    }

    /**
     * Abstract request side; a subclass pairs each method with a Model call and the matching View
     * callback.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void Business_Car_Admin_PageListPresenter(int seachType, String searchValue, int carShareState, int pageIndex);

        public abstract void SearchCompany_ListPresenter();

        public abstract void getBusinessCarDetailsPresenter(String carId);

        public abstract void getBusinessCarEntityPresenter();

        /**
         * Takes the same arguments in the same order as setBusinessCarAddModel.
         */
        public abstract void getBusinessCarAddPresenter(String departmentId, String plateNumber, String carTypeId, String carStyleLevelId,
                                                        String carBrand, String cheLiangXingHao, String carNumberColor, String seatCount,
                                                        String vehiclePowerTypeId, String consumePower, String huanBaoDengJi, String carUser,
                                                        String contactTel, String relationShip, String carImg1, String carImg2, String carImg3);

        /**
         * Takes the same arguments in the same order as setBusinessCarUpdateModel.
         */
        public abstract void getBusinessCarUpdatePresenter(String carId, String departmentId, String plateNumber, String carTypeId,
                                                           String carStyleLevelId, String carBrand, String cheLiangXingHao, String carNumberColor,
                                                           String seatCount, String vehiclePowerTypeId, String consumePower, String huanBaoDengJi,
                                                           String carUser, String contactTel, String relationShip, String carImg1, String carImg2,
                                                           String carImg3);

        public abstract void getBusinessCarPageListPresenter(int seachType, String searchValue, int carShareState, int pageIndex);

        /**
         * type is not sent; it comes back with the list.
         */
        public abstract void getChangeCompany(String type);
    }
}
