/*
 * Loads one person's details through PostCheckedStaffInfo_V2, submits a review decision, marks a
 * notice read, and fetches the department, dictionary, role, data-role and user-type lists. Each
 * method fills a StringBodyParamBuilder, posts the built body through Api.getDefault(1), and
 * returns the Observable composed with RxHelper.handleResult. No state is shared between calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;

import rx.Observable;

import java.util.List;

public class YSH_XinXIShenHeModel implements YSH_XinXIShenHeContract.Model {

    @Override
    public Observable<YSHDetailsBean> getCheckedStaffInfo_V2Model(String staffId) {
        // Only the staff id is sent, and the result is a YSHDetailsBean, a different type from the
        // one the DSH details call returns.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId", staffId);
        return Api.getDefault(1)
                .PostCheckedStaffInfo_V2(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DSHReturnBean> getSubmitStaffCheck_V2Model(String staffId, String roleId, String departmentId, String positionId, String userType, String code, boolean isAgree, String dataRoleId) {
        // The keys, their order and the endpoint match the DSH model's submission, so if the
        // server's fields change, both bodies change together.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId", staffId)
                .add("RoleId", roleId)
                .add("DepartmentId", departmentId)
                .add("PositionId", positionId)
                .add("IsAgree", isAgree)
                .add("UserType", userType)
                .add("Code", code)
                .add("DataRoleId", dataRoleId);
        return Api.getDefault(1)
                .PostSubmitStaffCheck_V2(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> SetReadedModel(String noticeInfoId) {
        // The body holds a single Sys_Notice_InfoId field, the same as the DSH notice call.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create().add("Sys_Notice_InfoId", noticeInfoId);
        return Api.getDefault(1)
                .SetReaded(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel() {
        // The department and dictionary lookups send empty bodies, so no argument from this side
        // can shape their results.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostDepartmentByCompanyId(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DictTypeListBean>> PostDictTypeListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostDictTypeList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostRoleListModel(String staffId) {
        // These three lookups add StaffId, unlike their no-argument DSH counterparts, so the same
        // Api methods receive a one-field body here, and staffId reaches the builder unchanged,
        // even when it is null.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create().add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_RoleList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostDataRoleModel(String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create().add("StaffId", staffId);
        return Api.getDefault(1)
                .PostDataRoleList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostUserTypeModel(String staffId) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create().add("StaffId", staffId);
        return Api.getDefault(1)
                .PostUserTypeList(builder.build())
                .compose(RxHelper.handleResult());
    }

}
