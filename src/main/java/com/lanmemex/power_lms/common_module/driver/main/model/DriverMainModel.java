/*
 * Gives the driver home screen its network calls: permissions, menus, vehicles, companies,
 * dispatch and return of a vehicle, order node actions, cancel, binding, profile, scan and status.
 * Every method follows the same path. It creates a fresh StringBodyParamBuilder, adds the fields
 * the endpoint expects under the server's key names, builds the body, posts it through
 * Api.getDefault(1), and composes RxHelper.handleResult or handleResultList before returning the
 * Observable. The class holds no fields. The only outside state it reads is UserManager in the
 * privilege check and the image file in uploadImg.
 */
package com.lanmemex.power_lms.common_module.driver.main.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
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
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.ImageUtil;

import rx.Observable;

import java.util.List;

/**
 @Description:  司机端 主页模块
 */
public class DriverMainModel implements DriverMainContract.Model {

    /**
     * 是否有模块权限
     */
    @Override
    public Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule) {
        // Privilege check for one order module. It is the only method here that adds ids taken
        // from UserManager.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("OrderModule", orderModule);
        // StaffId and UserId are read from UserManager at the moment of the call, so whatever
        // login and company data it holds then is what gets sent.
        paramBuilder.add("StaffId", UserManager.getTenComBean().getStaffId());
        paramBuilder.add("UserId", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1)
                .IsHasPrivilege(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 返回可用模块
     */
    @Override
    public Observable<List<AppModule>> Post_MenusModel() {
        // No fields are added; an empty body is still built and posted. The other parameterless
        // calls here work the same way.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_Menus(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 车辆列表
     */
    @Override
    public Observable<List<CarListBean>>  getCarListModel() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_CarList(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }
    /**获取我所在的企业
     */
    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getSwitchCompanyByUserId(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**切换公司校验
     */
    @Override
    public Observable<String>  PostSwitchCompanyValidModel(String switchCompanyId) {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The company id the user wants to switch to is sent only for validation. This call does
        // not perform the switch itself.
        paramBuilder.add("SwitchCompanyId",switchCompanyId);
        return Api.getDefault(1)
                .PostSwitchCompanyValid(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**实名制接口信息
     * * */
    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_RealCheckInfo(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**使用司机主服账号人员Id的出车车辆状态
     * * */
    @Override
    public Observable<IsOutCarBean> getIsOutCarModel() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_IsOutCar(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }


    /**出车
     * * */
    @Override
    public Observable<OutCarBean>  getOutCarModel(String carId,boolean isConfirm){
        // Dispatches a vehicle. isConfirm is sent as a boolean field alongside the car id.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("CarId",carId);
        paramBuilder.add("IsConfirm",isConfirm);
        // Like the node action, this response goes through handleResultList rather than
        // handleResult.
        return Api.getDefault(1)
                .Post_OutCar(paramBuilder.build())
                .compose(RxHelper.handleResultList());
    }


    /**使用司机主服账号人员Id的当前订单信息
     * * */
    @Override
    public Observable<CurOrderBean> getCurOrderNodeModel(String ID){
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The key is the upper-case "ID", not "OrderId" or "CarId" as in the other calls.
        paramBuilder.add("ID",ID);
        return Api.getDefault(1)
                .Post_CurOrderNode(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * 装卸货执行环节 > 装卸货回传
     * *
     * @param fenceId        围栏id
     * @param carId          车ID
     * @param outCarId       出车记录ID
     * @param plateNumber    车牌号
     * @param orderId        订单ID
     * @param orderState     生成操作
     * @param uploadPound    回传的磅单信息
     * @param isConfirm      是否确认 确认：true,回传：false
     * @param tempUnLoadCompany 仅在 orderState 为 150 时提交
     * */
    @Override
    public Observable<OrderNodeToDoBean> getOrderNodeToDoModel(String fenceId,String carId,String outCarId,String plateNumber ,String orderId, int orderState , JsonObject uploadPound,boolean isConfirm,String tempUnLoadCompany){
        // Sends one order node action. The body always carries the same ten fields, and an
        // eleventh is added only for one state.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("FenceId",fenceId);
        paramBuilder.add("CarId", carId);
        paramBuilder.add("OutCarId", outCarId);
        paramBuilder.add("PlateNumber", plateNumber);
        paramBuilder.add("OrderId", orderId);
        paramBuilder.add("OrderState", orderState);
        paramBuilder.add("UploadPound", uploadPound);
        paramBuilder.add("IsConfirm", isConfirm);
        // The phone coordinates are always sent as empty strings; no location is read here.
        paramBuilder.add("PhoneLng","");
        paramBuilder.add("PhoneLat","");

        // TempUnLoadCompany is added only when orderState is exactly 150. For example, orderState
        // 140 ignores tempUnLoadCompany and leaves the key out of the body entirely.
        if(orderState == 150){
            paramBuilder.add("TempUnLoadCompany", tempUnLoadCompany);
        }

        return Api.getDefault(1)
                .Post_OrderNodeToDo(paramBuilder.build())
                .compose(RxHelper.handleResultList());
    }

    /**
     * 装卸货执行环节 > 取消订单信息
     * *
     * @param orderId 订单ID
     * @param cancelReason 取消的原因
     * */
    @Override
    public Observable<String> getOrderCancleModel(String orderId,String cancelReason){
        // The cancel reason is passed through as given; nothing is checked or trimmed here.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("OrderId",orderId);
        paramBuilder.add("CancelReason",cancelReason);

        return Api.getDefault(1)
                .PostCancelOrder(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /** 收车
     * * */
    @Override
    public Observable<String>  getInCarModel(String orderId){
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // Although the parameter is named orderId, its value is sent under the key "ID".
        paramBuilder.add("ID",orderId);

        return Api.getDefault(1)
                .Post_InCar(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }


    /** 添加车辆绑定
     *
     * @param plateNumber 车牌号
     * * */
    @Override
    public Observable<String> getAddCarBindModel(String plateNumber){
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("PlateNumber",plateNumber);

        return Api.getDefault(1)
                .Post_AddCarBind(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }


    /**
     * 根据车辆id解除绑定
     * @param carId carId 车辆id
     * */
    @Override
    public Observable<String> getDeleteCarBindModel(String carId) {
        // Unbinding goes by car id, while binding above goes by plate number.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("CarId",carId);

        return Api.getDefault(1)
                .Post_DeleteCarBind(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**获取用户信息
     * */
    @Override
    public Observable<UserInfoBean> getUserInfo() {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getUserInfo(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }


    /**上传头像
     * imagePath 图片地址
     * FileName
     * HeadType
     * */
    @Override
    public Observable<String> uploadImg(String imagePath,String FileName,String HeadType) {
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The image file is read and Base64-encoded on the calling thread as soon as uploadImg
        // runs, before anything subscribes, so the whole file ends up as one string field in the
        // body.
        String base64 = ImageUtil.createBase64(imagePath);
        paramBuilder.add("fileBase64",base64);
        // The key for the image data is lower-case "fileBase64", while the other two keys start
        // upper-case.
        paramBuilder.add("FileName",FileName);
        paramBuilder.add("HeadType",HeadType);
        return Api.getDefault(1)
                .getUploadHead(paramBuilder.build())
                .compose(RxHelper.handleResult());

    }


    /**扫码
     * * */
    @Override
    public Observable<String> getScanCodeModel(String content){
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        // The scanned text is forwarded unchanged under "Content"; the server decides what it
        // means.
        paramBuilder.add("Content",content);
        return Api.getDefault(1)
                .ScanCode(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }


    /**修改客户信息
     * @param orderId 订单id
     * @param unLoadFenceId 围栏id
     * @param tempUnLoadCompany 自定义卸货地点
     * * */
    @Override
    public Observable<String> getChangeCustomerModel(String orderId, String unLoadFenceId, String tempUnLoadCompany){
        // Unlike getOrderNodeToDoModel, this call always sends TempUnLoadCompany, whatever state
        // the order is in.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        paramBuilder.add("OrderId",orderId);
        paramBuilder.add("UnLoadFenceId",unLoadFenceId);
        paramBuilder.add("TempUnLoadCompany",tempUnLoadCompany);

        return Api.getDefault(1)
                .Post_ChangeCustomer(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /** 获取当前状态
     * * */
    @Override
    public Observable<CurStateBean>  getCurStateModel() {
        // Empty-body request for the current state, typed as CurStateBean.
        StringBodyParamBuilder paramBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .getCurState(paramBuilder.build())
                .compose(RxHelper.handleResult());
    }

}
