/*
 * Turns each operation into a POST: it fills a fresh StringBodyParamBuilder, sends the built body
 * through the service from Api.getDefault(1), and composes the response through RxHelper so the
 * caller receives the unwrapped result. No method keeps fields, so calls do not affect one
 * another. Key names such as StaffId and DrivingLicenseID are sent verbatim, so renaming one
 * changes the request. The search is the only request with paging and the only one composed with
 * handleResultList.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.SiJiListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.my.siji.constract.SiJiGuanLiContract;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean.CarAddDriverDiaoDuBean;

import rx.Observable;

import java.util.List;

public class SiJiGuanLiModel implements SiJiGuanLiContract.Model {
    /**
     * Pages are fixed at 10 results. pageIndex is sent as given, with no check for zero or
     * negative values.
     */
    @Override
    public Observable<SiJiListBean> getSearchDriverListModel(String keyword, String activity,int pageIndex) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Keyword", keyword);
        builder.add("PageSize",10);
        builder.add("PageIndex",pageIndex);
        // activity selects the CheckState filter: "1_0" sends an empty string, "1_1" sends true
        // and "1_2" sends false. Any other value leaves CheckState out of the body. A null
        // activity throws NullPointerException here, because equals is called on it.
        if (activity.equals("1_0")){
            builder.add("CheckState","");
        }else if (activity.equals("1_1")){
            builder.add("CheckState",true);
        }else if (activity.equals("1_2")){
            builder.add("CheckState",false);
        }
        return Api.getDefault(1)
                .PostSearchDriverList(builder.build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<SiJiDetailsBean> getDrivingLicense_GetModel(String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_DrivingLicense_GetModel(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * One request serves both add and edit. staffId is sent like any other field, and the code
     * does not branch on it.
     */
    @Override
    public Observable<String> getAddOrEditDriverModel(String staffId, String Name, String phone, String carClass, String dateOfFirstIssue, String drivingLicenseId, String licenseImage1, String licenseImage2, JsonObject Base64File1, JsonObject Base64File2) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StaffId", staffId);
        builder.add("Name", Name);
        builder.add("Phone", phone);
        builder.add("CarClass", carClass);
        builder.add("DateOfFirstIssue", dateOfFirstIssue);
        builder.add("DrivingLicenseID", drivingLicenseId);
        builder.add("LicenseImage1", licenseImage1);
        builder.add("LicenseImage2", licenseImage2);
        // The two Base64File values are added as JsonObject rather than String, alongside the
        // LicenseImage strings above.
        builder.add("Base64File1", Base64File1);
        builder.add("Base64File2", Base64File2);
        return Api.getDefault(1)
                .PostAddOrEditDriver(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * The body is the same as in get_QueryBinded_CarModel; only the endpoint differs, can-bind
     * versus already-bound.
     */
    @Override
    public Observable<List<YiBangDingCarListBean>> getQueryCanBind_CarListModel(String plateNumber, String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PlateNumber", plateNumber);
        builder.add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_QueryCanBind_CarList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<YiBangDingCarListBean>> get_QueryBinded_CarModel(String plateNumber, String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("PlateNumber", plateNumber);
        builder.add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_QueryBinded_CarList(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * All car ids go in one request as a single JsonArray, with CompanyId sent along with StaffId.
     */
    @Override
    public Observable<String> getBindCarListModel(String companyId, String staffId, JsonArray CarIds) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CompanyId",companyId);
        builder.add("StaffId", staffId);
        builder.add("CarIds", CarIds);
        return Api.getDefault(1)
                .Post_BindCarList(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Handles one car per call, identified by CarId together with StaffId.
     */
    @Override
    public Observable<String> getUnBindCarModel(String carId, String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("CarId", carId);
        builder.add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_UnBindCar(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> getUnBindDriverModel(String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("StaffId", staffId);
        return Api.getDefault(1)
                .UnBindDriver(builder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Sends an empty body: the builder is built with no fields added.
     */
    @Override
    public Observable<List<ZhunJiaCheXingBean>> getCarClassListModel() {
        StringBodyParamBuilder bodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostCarClassList(bodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * type is added as an int and iD as a String, under the keys Type and ID.
     */
    @Override
    public Observable<CarAddDriverDiaoDuBean> CarFlow_Order_NoFinishDetailModel(int type, String iD) {
        StringBodyParamBuilder bodyParamBuilder = StringBodyParamBuilder.create();
        bodyParamBuilder.add("Type", type);
        bodyParamBuilder.add("ID", iD);
        return Api.getDefault(1)
                .CarFlow_Order_NoFinishDetail(bodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }
}
