/*
 * Builds request bodies for the car list, company, car detail, car add and car update calls and
 * posts each to an endpoint on Api.getDefault(1). RxHelper.handleResult is composed onto each
 * returned Observable. Every method starts a fresh StringBodyParamBuilder, so no state is shared
 * between calls and they can be made in any order. The add and update paths pass non-empty image
 * values through ImageUtil.createBase64, and the two paged list calls fix the page size at 10.
 * Unlike clgl_SiJiGuanLiModel, colour and relation fields are taken as strings, and no carriage
 * length, weight or icon code is sent.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.MyCarDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarEmptyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.NewMyCarListBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.constract.MyCarContract;
import com.lanmemex.power_lms.utils.ImageUtil;

import rx.Observable;

import java.util.List;

public class MyCarModel implements MyCarContract.Model {
    /**
     * Sends the same five fields as getBusinessCarPageListModel below but posts them to
     * Business_Car_Admin_PageList; the key is spelled SeachType, like the parameter.
     */
    @Override
    public Observable<NewMyCarListBean> Business_Car_Admin_PageListModel(int seachType, String searchValue, int carShareState, int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("SeachType",seachType);
        builder.add("SearchValue",searchValue);
        builder.add("CarShareState",carShareState);
        // Page size goes as the string "10" while PageIndex is an int. With pageIndex 3, the body
        // carries PageSize "10" and PageIndex 3.
        builder.add("PageSize","10");
        builder.add("PageIndex",pageIndex);
        return Api.getDefault(1).Business_Car_Admin_PageList(builder.build())
                .compose(RxHelper.<NewMyCarListBean>handleResult());
    }

    /**
     * Posts a builder with no fields and expects a list of SeacchTreeCompanyBean back.
     */
    @Override
    public Observable<List<SeacchTreeCompanyBean> > SearchCompany_ListPresenterModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_SearchCompany_List(builder.build())
                .compose(RxHelper.<List<SeacchTreeCompanyBean>>handleResult());
    }

    /**
     * Also sends no fields; the result is a single NewMyCarEmptyBean rather than a list.
     */
    @Override
    public Observable<NewMyCarEmptyBean> getBusinessCarEntityModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostBusinessCarEntity(builder.build())
                .compose(RxHelper.<NewMyCarEmptyBean>handleResult());
    }

    /**
     * Empty body again; the result is the list of ChangeCompanyBean from getSwitchCompanyByUserId.
     */
    @Override
    public Observable<List<ChangeCompanyBean>> getChangeCompany() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getSwitchCompanyByUserId(builder.build())
                .compose(RxHelper.<List<ChangeCompanyBean>>handleResult());
    }

    /**
     * CarId is the only field added.
     */
    @Override
    public Observable<MyCarDetailsBean> getBusinessCarDetailsModel(String carId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId",carId);
        return Api.getDefault(1).PostBusinessCarDetailsModel(builder.build())
                .compose(RxHelper.<MyCarDetailsBean>handleResult());
    }


    /**
     * Fields are added in a fixed order, each under its own key; carNumberColor and relationShip
     * arrive as strings and are added as strings.
     */
    @Override
    public Observable<String> setBusinessCarAddModel(String departmentId, String plateNumber, String carTypeId, String carStyleLevelId, String carBrand, String cheLiangXingHao, String carNumberColor, String seatCount, String vehiclePowerTypeId,
                                              String consumePower, String huanBaoDengJi, String carUser, String contactTel, String relationShip, String carImg1, String carImg2, String carImg3) {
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
        // Each image value must be non-null, since equals is called on it. An empty value is sent
        // as an empty string, and any other value is replaced by what ImageUtil.createBase64
        // returns for it. For example, "" stays "", while "/sdcard/a.jpg" is sent in encoded form.
        if (!carImg1.equals("")){
            builder.add("CarImg1",ImageUtil.createBase64(carImg1));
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
     * Same body as the add call plus a leading CarId; here every non-empty image value, including
     * one that is already a URL, is passed to createBase64.
     */
    @Override
    public Observable<String> setBusinessCarUpdateModel(String carId,String departmentId, String plateNumber, String carTypeId, String carStyleLevelId, String carBrand, String cheLiangXingHao, String carNumberColor, String seatCount, String vehiclePowerTypeId, String consumePower, String huanBaoDengJi, String carUser, String contactTel, String relationShip, String carImg1, String carImg2, String carImg3) {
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
        if (!carImg1.equals("")){
            builder.add("CarImg1",ImageUtil.createBase64(carImg1));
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
        return Api.getDefault(1).PostBusinessCarUpdate(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    /**
     * Matches Business_Car_Admin_PageListModel field for field; it differs only in posting to
     * PostBusinessCarMinePageList.
     */
    @Override
    public Observable<NewMyCarListBean> getBusinessCarPageListModel(int seachType, String searchValue, int carShareState, int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("SeachType",seachType);
        builder.add("SearchValue",searchValue);
        builder.add("CarShareState",carShareState);
        builder.add("PageSize","10");
        builder.add("PageIndex",pageIndex);
        return Api.getDefault(1).PostBusinessCarMinePageList(builder.build())
                .compose(RxHelper.<NewMyCarListBean>handleResult());
    }
}
