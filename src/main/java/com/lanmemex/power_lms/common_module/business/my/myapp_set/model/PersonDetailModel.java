/*
 * Every method follows one pattern. It creates a StringBodyParamBuilder, adds the fields the
 * request needs, builds the body, calls the endpoint on Api.getDefault(1) and composes
 * RxHelper.handleResult so the Observable carries the declared type. Bodies stay empty where no
 * fields are added. Two requests add staff, user or company ids read from UserManager at the
 * moment the request is built. The two real-name requests copy their JsonObject arguments into the
 * body key by key.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.PersonDetailConstract;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;

import rx.Observable;

import java.util.List;
import java.util.Map;

/**
 * 个人信息的请求。用户、企业和员工从请求头里带给服务器，所以多数请求体是空的。
 */
public class PersonDetailModel implements PersonDetailConstract.Model {

    @Override
    public Observable<UserInfoBean> getUserInfoModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getUserInfo(builder.build())
                .compose(RxHelper.<UserInfoBean>handleResult());
    }

    @Override
    public Observable<RealCheckBean> getRealCheckInfoModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).Post_RealCheckInfo(builder.build())
                .compose(RxHelper.<RealCheckBean>handleResult());
    }

    @Override
    public Observable<CurStateBean> getCurStateModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getCurState(builder.build())
                .compose(RxHelper.<CurStateBean>handleResult());
    }

    @Override
    public Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule) {
        // OrderModule comes from the caller, while StaffId and UserId are read from UserManager
        // when the request is built, so they reflect the current company and login at that moment.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("OrderModule", orderModule);
        builder.add("StaffId", UserManager.getTenComBean().getStaffId());
        builder.add("UserId", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1).IsHasPrivilege(builder.build())
                .compose(RxHelper.<IsHasWorkBeanchBean>handleResult());
    }

    @Override
    public Observable<NewUserInfoBean> getBusinessStaffModel(String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The staff id comes from the caller rather than UserManager, so the id of any staff
        // record can be passed.
        builder.add("StaffId", staffId);
        return Api.getDefault(1).getBusinessStaff(builder.build())
                .compose(RxHelper.<NewUserInfoBean>handleResult());
    }

    @Override
    public Observable<Message2Bean> StaffMagStateModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).StaffMagState(builder.build())
                .compose(RxHelper.<Message2Bean>handleResult());
    }

    @Override
    public Observable<List<DaiBanListBean>> CarFlowOrderNeedToDoModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).CarFlowOrderNeedToDo(builder.build())
                .compose(RxHelper.<List<DaiBanListBean>>handleResult());
    }

    @Override
    public Observable<String> PostDepartmentAddModel(String name) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The new department is filed under the current company from UserManager, with the
        // signed-in user id as CreateUser; only Name comes from the caller.
        builder.add("CompanyId", UserManager.getTenComBean().getCompanyId());
        builder.add("Name", name);
        builder.add("CreateUser", UserManager.getLoginBean().getUserId());
        return Api.getDefault(1).PostDepartmentAdd(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostDepartmentByCompanyId(builder.build())
                .compose(RxHelper.<List<DepartmentByCompanyIdBean>>handleResult());
    }

    @Override
    public Observable<String> PostStaffInfo_Submit_V2Model(String companyId, int isDriver, int isHasDriverLicense) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Unlike PostDepartmentAddModel, CompanyId here comes from the caller, not UserManager;
        // the two ints are sent as given.
        builder.add("CompanyId", companyId);
        builder.add("IsDriver", isDriver);
        builder.add("IsHasDriverLicense", isHasDriverLicense);
        return Api.getDefault(1).PostStaffInfo_Submit_V2(builder.build())
                .compose(RxHelper.<String>handleResult());
    }

    @Override
    public Observable<MyZhengJianDetailsBean> getDetailsBDModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).PostDetailsBusinessDriving(builder.build())
                .compose(RxHelper.<MyZhengJianDetailsBean>handleResult());
    }

    /**
     * The keys of bizContent become the body's keys.
     */
    @Override
    public Observable<AlipayBean> PostPreconsultModel(JsonObject bizContent) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // Gson's JsonObject keeps insertion order, so body fields follow the order in which the
        // keys were added, and an empty object sends an empty body. Each value goes in as its
        // JsonElement, not unwrapped to a string here.
        for (Map.Entry<String, JsonElement> entry : bizContent.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return Api.getDefault(1).PostPreconsult(builder.build())
                .compose(RxHelper.<AlipayBean>handleResult());
    }

    @Override
    public Observable<IdCareBean> PostConsultModel(String verifyId, String authCode, JsonObject userInfo) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The two authorization values are added first and the entries of userInfo follow, so with
        // the contract's keys the body holds Verify_id, Auth_code, UserRealName and IdCard.
        builder.add("Verify_id", verifyId);
        builder.add("Auth_code", authCode);
        for (Map.Entry<String, JsonElement> entry : userInfo.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return Api.getDefault(1).PostConsult(builder.build())
                .compose(RxHelper.<IdCareBean>handleResult());
    }

    @Override
    public Observable<String> ScanCodeModel(String content) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The scanned text is passed as Content unchanged, with no parsing or validation here.
        builder.add("Content", content);
        return Api.getDefault(1).ScanCode(builder.build())
                .compose(RxHelper.<String>handleResult());
    }
}
