/*
 * Turns each contract call into a POST request. It collects the arguments into a
 * StringBodyParamBuilder under fixed key names and builds the body. It then sends the body through
 * the endpoint method on Api.getDefault(1) and composes RxHelper.handleResult typed to the
 * expected result.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.model;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.ZhunJiaCheXingBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.constract.MyZhengJianContract;

import rx.Observable;

import java.util.List;

public class MyZhengJianModel implements MyZhengJianContract.Model {
    @Override
    public Observable<String> StaffInfo_Submit_V2Model(String CompanyId, int IsDriver, int IsHasDriverLicense) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // Key names are sent exactly as written here, so renaming one changes the request body.
        // The two flags are passed in as ints.
        params.add("CompanyId", CompanyId);
        params.add("IsDriver", IsDriver);
        params.add("IsHasDriverLicense", IsHasDriverLicense);
        return Api.getDefault(1).PostStaffInfo_Submit_V2(params.build()).compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<List<ZhunJiaCheXingBean>> getCarClassListModel() {
        // This method takes no arguments, so the body is built from an empty builder; the details
        // request does the same.
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostCarClassList(params.build()).compose(RxHelper.<List<ZhunJiaCheXingBean>>handleResult());
    }

    @Override
    public Observable<String> getSaveBDModel(String carClass, String DateOfFirstIssue, String DrivingLicenseID, String LicenseImage1, String LicenseImage2,
                                      JsonObject Base64File1, JsonObject Base64File2) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The key carClass starts lowercase while the other six keys start uppercase. The two
        // JsonObject values are added beside the five string fields.
        params.add("carClass", carClass);
        params.add("DateOfFirstIssue", DateOfFirstIssue);
        params.add("DrivingLicenseID", DrivingLicenseID);
        params.add("LicenseImage1", LicenseImage1);
        params.add("LicenseImage2", LicenseImage2);
        params.add("Base64File1", Base64File1);
        params.add("Base64File2", Base64File2);
        return Api.getDefault(1).PostSaveBusinessDriving(params.build()).compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<MyZhengJianDetailsBean> getDetailsBDModel() {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostDetailsBusinessDriving(params.build()).compose(RxHelper.<MyZhengJianDetailsBean>handleResult());
    }

    @Override
    public Observable<String> getDeleteBD(String carId) {
        StringBodyParamBuilder params = StringBodyParamBuilder.create();
        // The parameter carId is sent under the key CarId, with a capital C.
        params.add("CarId", carId);
        return Api.getDefault(1).PostDeleteBusinessDriving(params.build()).compose(RxHelper.<String>handleResult());
    }


}
