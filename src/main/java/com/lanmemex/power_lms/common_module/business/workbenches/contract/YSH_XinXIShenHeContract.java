/*
 * Declares the YSH contract for loading one staff record as a YSHDetailsBean, submitting a
 * decision that yields a DSHReturnBean, marking an item read, and fetching lookup lists. Model
 * calls return rx Observables, each View callback takes the matching result type, and the abstract
 * Presenter is typed on this View and Model. The role, user-type and data-role lookups take a
 * companyId, a code and a roleId, so each needs that value in hand before it can be requested.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;

import rx.Observable;

import java.util.List;

public interface YSH_XinXIShenHeContract {

    interface Model extends BaseModel {
        /**
         * The result reaches returnDetailsView. Either nested bean of YSHDetailsBean can be null,
         * so the View must cope with a missing DrivingLicenseInfo or StaffInfo.
         */
        Observable<YSHDetailsBean> getCheckedStaffInfo_V2Model(String staffId);

        /**
         * Identical signature and result type to the submit call in DSH_XinXIShenHeContract.
         */
        Observable<DSHReturnBean> getSubmitStaffCheck_V2Model(String s_checkId, String staffId, String RoleId, String s_roleId, String dataRoleId, String rejectContent, boolean isPass,String remark);

        Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel();

        Observable<List<DictTypeListBean>> PostDictTypeListModel();

        /**
         * Each lookup takes one key: a company id for roles, a code for user types and a role id
         * for data roles.
         */
        Observable<List<JueSe_UserTypeBean>> PostRoleListModel(String companyId);

        Observable<List<JueSe_UserTypeBean>> PostUserTypeModel(String code);

        Observable<List<JueSe_UserTypeBean>> PostDataRoleModel(String roleId);

        /**
         * The parameter is named signId here but s in DSH_XinXIShenHeContract; both versions
         * return a bare String.
         */
        Observable<String> SetReadedModel(String signId);

    }

    interface View extends BaseView {
        void returnDetailsView(YSHDetailsBean data);

        void returnSubmitStaffCheck_V2View(DSHReturnBean data);

        void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> data);

        void returnPostDictTypeList(List<DictTypeListBean> data);

        void returnRoleListView(List<JueSe_UserTypeBean> data);

        void returnUserTypeView(List<JueSe_UserTypeBean> data);

        void returnDataRoleView(List<JueSe_UserTypeBean> data);

        void returnSetReadedView(String data);

    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getCheckedStaffInfo_V2Presenter(String staffId);

        public abstract void getSubmitStaffCheck_V2Presenter(String s_checkId, String staffId, String RoleId, String s_roleId, String dataRoleId, String rejectContent,boolean isPass,String remark);

        public abstract void PostDepartmentByCompanyIdPresenter();

        public abstract void PostDictTypeListPresenter();

        public abstract void PostRoleListPresenter(String companyId);

        public abstract void PostUserTypeListPresenter(String code);

        public abstract void PostDataRoleListPresenter(String roleId);

        public abstract void SetReadedPresenter(String signId);

    }

}
