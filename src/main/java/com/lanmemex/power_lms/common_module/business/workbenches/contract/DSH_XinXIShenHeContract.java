/*
 * Declares the DSH contract: a Model of rx Observable calls, a View with callbacks taking the same
 * result types, and an abstract Presenter typed on both. The calls cover a filtered audit list,
 * marking an item read, loading one staff record, and submitting a staff decision or a licence
 * decision. They also load the lookup lists for departments, dictionary types, roles, user types,
 * data roles and reject content. Unlike YSH_XinXIShenHeContract, the role, user-type and data-role
 * lookups here take no arguments.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;

import rx.Observable;

import java.util.List;

public interface DSH_XinXIShenHeContract {

    interface Model extends BaseModel {
        /**
         * Filters by a time range, an int state, a keyword, a department id and a position id.
         * There are no paging arguments, and the result is a plain List.
         */
        Observable<List<InformationAuditBean>> getBusinessStaffCheckListModel(String stateTime, int state, String endTime, String keywore, String departmentId, String positionId);

        Observable<String> SetReadedModel(String s);

        Observable<DSHDetailsBean> getPostCheckingStaffInfo_V2Model(String staffId);

        /**
         * Same eight-parameter signature and DSHReturnBean result as the submit call in
         * YSH_XinXIShenHeContract; keep them in step if one Model implementation serves both.
         */
        Observable<DSHReturnBean> getSubmitStaffCheck_V2Model(String s_checkId, String staffId, String RoleId, String s_roleId, String dataRoleId, String rejectContent, boolean isPass, String remark);

        /**
         * The licence decision takes a boolean named state and returns a bare String rather than a
         * bean.
         */
        Observable<String> getSubmitLicense_V2Model(String dringLicenseID, String rejectContent, boolean state);

        Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel();

        Observable<List<DictTypeListBean>> PostDictTypeListModel();

        Observable<List<JueSe_UserTypeBean>> PostRoleListModel();

        Observable<List<JueSe_UserTypeBean>> PostUserTypeModel();

        Observable<List<JueSe_UserTypeBean>> PostDataRoleModel();

        /**
         * Returns plain strings, which reach the View through returnPostRejectContentView.
         */
        Observable<List<String>> PostRejectContentModel();
    }

    interface View extends BaseView {
        void returnBusinessStaffCheckList(List<InformationAuditBean> data);

        void returnSetReadedView(String data);

        void returnPostCheckingStaffInfo_V2View(DSHDetailsBean data);

        void returnSubmitStaffCheck_V2View(DSHReturnBean data);

        void returnSubmitLicense_V2View(String data);

        void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> data);

        void returnPostDictTypeList(List<DictTypeListBean> data);

        void returnRoleListView(List<JueSe_UserTypeBean> data);

        void returnUserTypeView(List<JueSe_UserTypeBean> data);

        void returnDataRoleView(List<JueSe_UserTypeBean> data);

        void returnPostRejectContentView(List<String> data);

    }

    /**
     * Names do not line up one to one with the Model. PostUserTypeListPresenter and
     * PostDataRoleListPresenter correspond to PostUserTypeModel and PostDataRoleModel, and
     * SetReadedPresenter's id corresponds to the Model's parameter s.
     */
    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBusinessStaffCheckList(String stateTime, int state,String endTime,String keyword, String departmentId, String positionId);

        public abstract void SetReadedPresenter(String id);

        public abstract void getPostCheckingStaffInfo_V2Presenter(String staffId);

        public abstract void getSubmitStaffCheck_V2Presenter(String s_checkId, String staffId, String RoleId, String s_roleId, String dataRoleId, String rejectContent, boolean isPass, String remark);

        public abstract void getSubmitLicense_V2Presenter(String dringLicenseID, String rejectContent, boolean state);

        public abstract void PostDepartmentByCompanyIdPresenter();

        public abstract void PostDictTypeListPresenter();

        public abstract void PostRoleListPresenter();

        public abstract void PostUserTypeListPresenter();

        public abstract void PostRejectContentPresenter();

        public abstract void PostDataRoleListPresenter();
    }

}
