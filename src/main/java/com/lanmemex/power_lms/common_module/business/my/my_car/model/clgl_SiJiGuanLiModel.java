package com.lanmemex.power_lms.common_module.business.my.my_car.model;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.DongLiLeiXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SiJiGuanLiListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.clgl_SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;
import com.lanmemex.power_lms.utils.ImageUtil;

import rx.Observable;

import java.util.List;

/**
 * Has no fields, so one instance can serve repeated calls.
 */
public class clgl_SiJiGuanLiModel implements clgl_SiJiGuanLiContract.Model {
    @Override
    public Observable<String> getCarBindDriverModel(String carId, JsonArray staffIds) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        // The whole JsonArray is added under one key, so two ids travel together in a single
        // request.
        builder.add("StaffIds", staffIds);
        return Api.getDefault(1).PostCarBindDriver(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Single-driver counterpart to the bind call: one StaffId string instead of an array.
     */
    @Override
    public Observable<String> getCarUnBindDriverModel(String carId, String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        builder.add("StaffId", staffId);
        return Api.getDefault(1).PostCarUnBindDriver(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Sends only CarId and expects a list of SiJiGuanLiListBean rows.
     */
    @Override
    public Observable<List<SiJiGuanLiListBean>> getCarBindDriver_ByCarId_ListModel(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        return Api.getDefault(1).PostCarBindDriver_ByCarId_List(builder.build())
                .compose(RxHelper.<List<SiJiGuanLiListBean>>handleResult());
    }

    /**
     * Adds Name next to CarId, whereas the list query above sends only CarId.
     */
    @Override
    public Observable<List<SiJiGuanLiListBean>> getCarUnBindDriver_ByCarId_ListModel(String carId, String name) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        builder.add("Name", name);
        return Api.getDefault(1).PostCarUnBindDriver_ByCarId_List(builder.build())
                .compose(RxHelper.<List<SiJiGuanLiListBean>>handleResult());
    }

    /**
     * Carries the same fields as MyCarModel's add call plus CarriageLong, VehicularWeight and
     * IconCode, with carNumberColor, relationShip and iconCode taken as ints.
     */
    @Override
    public Observable<String> setBusinessCarAddModel(String departmentId, String plateNumber, String carTypeId, String carStyleLevelId, String carBrand, String cheLiangXingHao, int carNumberColor, String seatCount, String vehiclePowerTypeId,
                                              String consumePower, String huanBaoDengJi, String carUser, String contactTel, int relationShip, String carImg1, String carImg2, String carImg3, String carriageLong, String vehicularWeight, int iconCode) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("DepartmentId",departmentId);
        builder.add("PlateNumber",plateNumber);
        builder.add("CarTypeId",carTypeId);
        builder.add("CarStyleLevelId",carStyleLevelId);
        builder.add("CarBrand",carBrand);
        builder.add("CheLiangXingHao",cheLiangXingHao);
        builder.add("CarNumberColor",carNumberColor);
        builder.add("SeatCount",seatCount);
        builder.add("VehiclePowerTypeId",vehiclePowerTypeId);
        builder.add("ConsumePower",consumePower);
        builder.add("HuanBaoDengJi",huanBaoDengJi);
        builder.add("CarUser",carUser);
        builder.add("ContactTel",contactTel);
        builder.add("RelationShip",relationShip);
        builder.add("CarriageLong",carriageLong);
        builder.add("VehicularWeight",vehicularWeight);
        builder.add("IconCode",iconCode);
        // Image values must be non-null because equals is called on them. An empty value is sent
        // as "", and anything else goes through ImageUtil.createBase64, so on this add path even a
        // URL would be passed to the encoder.
        if (!carImg1.equals("")){
            builder.add("CarImg1", ImageUtil.createBase64(carImg1));
        }else {
            builder.add("CarImg1","");
        }
        if (!carImg2.equals("")){
            builder.add("CarImg2",ImageUtil.createBase64(carImg2));
        }else {
            builder.add("CarImg2","");
        }
        if (!carImg3.equals("")){
            builder.add("CarImg3",ImageUtil.createBase64(carImg3));
        }else {
            builder.add("CarImg3","");
        }
        return Api.getDefault(1).PostBusinessCarAdd(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Sends the same set of keys as the add call plus CarId, but IconCode, CarriageLong and
     * VehicularWeight are added after the images instead of before them.
     */
    @Override
    public Observable<String> setBusinessCarUpdateModel(String carId, String departmentId, String plateNumber, String carTypeId, String carStyleLevelId, String carBrand, String cheLiangXingHao, int carNumberColor, String seatCount, String vehiclePowerTypeId, String consumePower, String huanBaoDengJi
            , String carUser, String contactTel, int relationShip, String carImg1, String carImg2, String carImg3, String carriageLong, String vehicularWeight, int iconCode) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",carId);
        builder.add("DepartmentId",departmentId);
        builder.add("PlateNumber",plateNumber);
        builder.add("CarTypeId",carTypeId);
        builder.add("CarStyleLevelId",carStyleLevelId);
        builder.add("CarBrand",carBrand);
        builder.add("CheLiangXingHao",cheLiangXingHao);
        builder.add("CarNumberColor",carNumberColor);
        builder.add("SeatCount",seatCount);
        builder.add("VehiclePowerTypeId",vehiclePowerTypeId);
        builder.add("ConsumePower",consumePower);
        builder.add("HuanBaoDengJi",huanBaoDengJi);
        builder.add("CarUser",carUser);
        builder.add("ContactTel",contactTel);
        builder.add("RelationShip",relationShip);
        // Images already on the server arrive as URLs and are sent back unchanged
        if (!carImg1.equals("")&&!carImg1.contains("http://")){
            builder.add("CarImg1",ImageUtil.createBase64(carImg1));
        }else {
            builder.add("CarImg1",carImg1);
        }
        if (!carImg2.equals("")&&!carImg2.contains("http://")){
            builder.add("CarImg2",ImageUtil.createBase64(carImg2));
        }else {
            builder.add("CarImg2",carImg2);
        }
        if (!carImg3.equals("")&&!carImg3.contains("http://")){
            builder.add("CarImg3",ImageUtil.createBase64(carImg3));
        }else {
            builder.add("CarImg3",carImg3);
        }
        // These three fields come after the images here, whereas the add call puts them before;
        // apart from CarId, the keys are the same as in the add call.
        builder.add("IconCode",iconCode);
        builder.add("CarriageLong",carriageLong);
        builder.add("VehicularWeight",vehicularWeight);

        return Api.getDefault(1).PostBusinessCarUpdate(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Same request as MyCarModel.getBusinessCarDetailsModel: a single CarId field.
     */
    @Override
    public Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        return Api.getDefault(1).PostBusinessCarDetailsModel(builder.build())
                .compose(RxHelper.<MyCarDetailsBean>handleResult());
    }

    @Override
    public Observable<NewMyCarEmptyBean> getBusinessCarEntityModel() {
        // Empty body, the same request as the method of this name in MyCarModel.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostBusinessCarEntity(builder.build())
                .compose(RxHelper.<NewMyCarEmptyBean>handleResult());
    }

    /**
     * No fields; the result is the list of DongLiLeiXingBean entries.
     */
    @Override
    public Observable<List<DongLiLeiXingBean>> getVehiclePowerTypeListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostVehiclePowerTypeList(builder.build())
                .compose(RxHelper.<List<DongLiLeiXingBean>>handleResult());
    }

    @Override
    public Observable<List<CarIconsBean>> getCarIconsModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // State is the fixed string "20" on every call; no argument can change it.
        builder.add("State","20");
        return Api.getDefault(1).PostCarIconList(builder.build())
                .compose(RxHelper.<List<CarIconsBean>>handleResult());
    }

    /**
     * mType is sent as an int under the key Type, and id under ID.
     */
    @Override
    public Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int mType, String id) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Type",mType);
        builder.add("ID",id);
        return Api.getDefault(1).CarFlow_Order_NoFinishDetail(builder.build())
                .compose(RxHelper.<CarAddDriverDiaoDuBean>handleResult());
    }
}
