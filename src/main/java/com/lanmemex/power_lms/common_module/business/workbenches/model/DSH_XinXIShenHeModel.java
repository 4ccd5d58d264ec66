/*
 * Packs arguments for the staff-information review calls into a StringBodyParamBuilder, posts the
 * built body through Api.getDefault(1), and returns the Observable composed with
 * RxHelper.handleResult. A screen can page through staff records, load one person's details, and
 * submit a decision or a license verdict. The no-argument lookups for departments, dictionary
 * types, reject reasons, roles, data roles and user types fill its choice lists. No fields are
 * shared, so each call stands alone.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;

import rx.Observable;

import java.util.List;

public class DSH_XinXIShenHeModel implements DSH_XinXIShenHeContract.Model {

    @Override
    public Observable<List<InformationAuditBean>> getBusinessStaffCheckListModel(String state, int pageIndex, String startTime, String endTime, String keyWord, String IDNumber) {
        // No filter is checked or trimmed here; each goes to the builder as given, and only the
        // fixed PageSize of ten (an int here) is added, so paging depends on pageIndex alone.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("State", state)
                .add("PageIndex", pageIndex)
                .add("PageSize", 10)
                .add("StartTime", startTime)
                .add("EndTime", endTime)
                .add("KeyWord", keyWord)
                .add("IDNumber", IDNumber);
        return Api.getDefault(1)
                .PostQueryCheckStaffList_V2(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DSHDetailsBean> getPostCheckingStaffInfo_V2Model(String staffId) {
        // Only the staff id is sent, and the details come back as one DSHDetailsBean rather than a
        // list.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffId", staffId);
        return Api.getDefault(1)
                .PostCheckingStaffInfo_V2(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<DSHReturnBean> getSubmitStaffCheck_V2Model(String staffId, String roleId, String departmentId, String positionId, String userType, String code, boolean isAgree, String dataRoleId) {
        // One decision takes eight fields: isAgree goes as a boolean and every id or code as a
        // string, so the caller converts numeric ids first. YSH_XinXIShenHeModel sends the same
        // keys to the same endpoint, so a change to this body belongs in both.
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
    public Observable<String> getSubmitLicense_V2Model(String staffId, String checkComment, boolean isAgree) {
        // Keys reach the builder exactly as written, so StaffID here and StaffId in the other
        // calls are distinct field names.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("StaffID", staffId)
                .add("CheckComment", checkComment)
                .add("IsAgree", isAgree);
        return Api.getDefault(1)
                .PostSubmitLicense_V2(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String> SetReadedModel(String noticeInfoId) {
        // The notice id is the only field sent.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create().add("Sys_Notice_InfoId", noticeInfoId);
        return Api.getDefault(1)
                .SetReaded(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel() {
        // This lookup and the five after it send an empty body and differ only in the Api method
        // called, so no argument from this side can shape their results.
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
    public Observable<List<String>> PostRejectContentModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostRejectContent(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostRoleListModel() {
        // Unlike their YSH counterparts, the role, data-role and user-type requests here carry no
        // StaffId.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_RoleList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostDataRoleModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostDataRoleList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<JueSe_UserTypeBean>> PostUserTypeModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostUserTypeList(builder.build())
                .compose(RxHelper.handleResult());
    }

}
