/*
 * Declares the MVP contract for the driver main screen. The Model exposes each backend call as an
 * RxJava 1 Observable, covering bound cars, order state and nodes, scanning, entering and leaving,
 * cancellation, customer transfer, real-name status, user info, image upload, privileges,
 * companies and menus. Presenter methods are named after the Model calls and View callbacks they
 * pair with; for example, getCarListPresenter pairs with getCarListModel and returnCarListView.
 * returnErrorView takes both a code and a message as Strings. Several Presenter signatures differ
 * from those of their Model counterparts.
 */
package com.lanmemex.power_lms.common_module.driver.main.contract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;

import rx.Observable;

import java.util.List;

public interface DriverMainContract {

    /**
     * Operations such as bind, unbind, cancel, scan and image upload emit a plain String, while
     * queries emit parsed beans or lists of beans.
     */
    interface Model extends BaseModel {

        /**
         * 车辆绑定列表查询
         */
        Observable<List<CarListBean>> getCarListModel();

        /**
         * 运单状态节点查询
         */
        Observable<CurOrderBean> getCurOrderNodeModel(String OrderId);

        /**
         * 获取车上运单当前状态节点
         */
        Observable<CurStateBean> getCurStateModel();

        /**
         * 扫码运单码
         */
        Observable<String> getScanCodeModel(String QRCode);

        /**
         * 进场操作
         */
        Observable<String> getInCarModel(String OrderId);

        /**
         * 是否出场
         */
        Observable<IsOutCarBean> getIsOutCarModel();

        /**
         * 出场操作
         */
        Observable<OutCarBean> getOutCarModel(String OrderId, boolean IsOpt);

        /**
         * 车辆绑定
         */
        Observable<String> getAddCarBindModel(String PlateNumber);

        /**
         * 车辆绑定解绑
         */
        Observable<String> getDeleteCarBindModel(String CarId);

        /**
         * 运单取消
         */
        Observable<String> getOrderCancleModel(String OrderId, String Remark);

        /**
         * 运单信息节点操作
         */
        Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String OrderId, String CarId, String FenceId, String OptState, String OptType, int OrderState, JsonObject UploadJson, boolean IsApp, String OutCarID);

        /**
         * 转客户订单
         */
        Observable<String> getChangeCustomerModel(String OrderID, String Name, String Contact);

        /**
         * 获取实名状态
         */
        Observable<RealCheckBean> getRealCheckInfoModel();

        /**
         * 登录用户信息
         */
        Observable<UserInfoBean> getUserInfo();

        /**
         * 图片上传
         */
        Observable<String> uploadImg(String path, String businessCode, String imgName);

        /**
         * 判断当前驾驶员是否有当前功能权限
         */
        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String regionIds);

        /**
         * 获取当前能操作的所有公司的信息
         */
        Observable<List<ChangeCompanyBean>> getChangeCompany();

        /**
         * 切换公司
         */
        Observable<String> PostSwitchCompanyValidModel(String uploadJson);

        /**
         * 获取权限列表
         */
        Observable<List<AppModule>> Post_MenusModel();

    }


    interface View extends BaseView {
        void returnCarListView(List<CarListBean> bean);

        void returnCurOrderNodeView(CurOrderBean bean);

        void returnCurStateView(CurStateBean bean);

        /**
         * Carries the scan reply together with a contextNo string, which getScanCodePresenter does
         * not take as a parameter.
         */
        void returnScanCodeView(String message, String contextNo);

        void returnIsOutCarView(IsOutCarBean bean);

        void returnOutCarView(OutCarBean bean);

        void returnInCarView(String message);

        void returnAddCarBindView(String message);

        void returnDeleteCarBindView(String message);

        void returnOrderCancleView(String message);

        /**
         * Gets only the response bean, whereas the AddGoodsContract variant also receives a
         * JsonObject.
         */
        void returnOrderNodeToDoView(OrderNodeToDoBean bean);

        void returnChangeCustomerView(String message);

        void getRealCheckInfoView(RealCheckBean bean, String contextNo);

        void getUserInfo(UserInfoBean bean);

        /**
         * Receives the result of uploadImg, which the Model emits as a String.
         */
        void getImgUrl(String url);

        /**
         * Shared by every call in this contract. The code arrives as a String even where a bean
         * such as OrderNodeToDoBean holds it as an int.
         */
        void returnErrorView(String code, String message);

        void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String contextNo);

        void getChangeCompanys(List<ChangeCompanyBean> data, String message);

        void returnPostSwitchCompanyValidView(String message);

        void returnPost_MenusView(List<AppModule> bean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCarListPresenter();

        public abstract void getCurOrderNodePresenter(String OrderId);

        public abstract void getCurStatePresenter();

        public abstract void getScanCodePresenter(String QRCode);

        public abstract void getIsOutCarPresenter();

        /**
         * Mirrors the parameters of getOutCarModel, whose OutCarBean result matches what
         * returnOutCarView accepts.
         */
        public abstract void getOutCarPresenter(String OrderId, boolean IsOpt);

        public abstract void getInCarPresenter(String OrderId);

        public abstract void getAddCarBindPresenter(String PlateNumber);

        /**
         * The parameter is named OrderId, while getDeleteCarBindModel takes a CarId.
         */
        public abstract void getDeleteCarBindPresenter(String OrderId);

        public abstract void getOrderCanclePresenter(String OrderId, String Remark);

        /**
         * Takes the same nine arguments, in the same order, as getOrderNodeToDoModel.
         */
        public abstract void getOrderNodeToDoPresenter(String OrderId, String CarId, String FenceId, String OptState, String OptType, int OrderState, JsonObject UploadJson, boolean IsApp, String OutCarID);

        public abstract void getChangeCustomerPresenter(String OrderID, String Name, String Contact);

        /**
         * Takes a DriveID, although getRealCheckInfoModel has no parameters.
         */
        public abstract void getRealCheckInfoPresenter(String DriveID);

        public abstract void getUserInfo();

        public abstract void uploadImg(String path, String businessCode, String imgName);

        /**
         * Takes menuCodes, while IsHasPrivilegeModel takes regionIds.
         */
        public abstract void IsHasPrivilegePresenter(String menuCodes);

        /**
         * Takes customerName, while getChangeCompany in the Model takes nothing; its results fit
         * getChangeCompanys, which takes a list and a message.
         */
        public abstract void getChangeCompany(String customerName);

        /**
         * Takes a CompanyID, while PostSwitchCompanyValidModel takes an uploadJson string.
         */
        public abstract void PostSwitchCompanyValidPresenter(String CompanyID);

        public abstract void Post_MenusModelPresenter();
    }
}
