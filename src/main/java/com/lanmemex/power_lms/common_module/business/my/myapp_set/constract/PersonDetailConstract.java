/*
 * Declares the three roles of one screen contract. Model methods build requests and return rx
 * Observables of typed results, Presenter methods are the triggers pages call, and View methods
 * are the callbacks that carry results back. Some triggers take a tag that is returned with the
 * result: type for the real-name check and name for the privilege check. This lets a page that
 * issues several such calls tell the answers apart. Every View callback except the last two is
 * abstract, so each implementing page must provide all of them.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.constract;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_documents.bean.MyZhengJianDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.LunBoTuBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.AlipayBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DaiBanListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.HomeOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IdCareBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.NewUserInfoBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;

import rx.Observable;

import java.util.List;

/**
 * 个人信息：用户、实名认证、员工档案和状态、权限、部门、待办。司机端“我的”、个人信息、选择分组和工作台共用
 * 这一个 View，每个页面只处理自己发起的回调。
 */
public interface PersonDetailConstract {

    /**
     * Only IsHasPrivilegeModel and PostDepartmentAddModel send staff, user or company ids that are
     * not among their parameters; PersonDetailModel reads those ids from UserManager.
     */
    interface Model extends BaseModel {
        /**
         * 登录用户信息
         */
        Observable<UserInfoBean> getUserInfoModel();

        /**
         * 实名认证状态
         */
        Observable<RealCheckBean> getRealCheckInfoModel();

        /**
         * 当前打卡状态
         */
        Observable<CurStateBean> getCurStateModel();

        /**
         * 当前员工是否有某个模块（OrderModule）的权限
         */
        Observable<IsHasWorkBeanchBean> IsHasPrivilegeModel(String orderModule);

        /**
         * 员工档案
         */
        Observable<NewUserInfoBean> getBusinessStaffModel(String staffId);

        /**
         * 员工在当前企业的状态
         */
        Observable<Message2Bean> StaffMagStateModel();

        /**
         * 各订单模块的待办数量
         */
        Observable<List<DaiBanListBean>> CarFlowOrderNeedToDoModel();

        /**
         * 新增部门（车辆分组）
         */
        Observable<String> PostDepartmentAddModel(String name);

        /**
         * Takes no company id; PersonDetailModel sends an empty body and expects a list of
         * departments back.
         */
        Observable<List<DepartmentByCompanyIdBean>> PostDepartmentByCompanyIdModel();

        /**
         * 提交员工的司机信息
         */
        Observable<String> PostStaffInfo_Submit_V2Model(String companyId, int isDriver, int isHasDriverLicense);

        /**
         * 本人驾驶证
         */
        Observable<MyZhengJianDetailsBean> getDetailsBDModel();

        /**
         * 支付宝身份认证预咨询；bizContent 是 user_name、cert_type、cert_no、mobile。
         */
        Observable<AlipayBean> PostPreconsultModel(JsonObject bizContent);

        /**
         * 用授权结果完成实名认证；userInfo 是 UserRealName、IdCard。
         */
        Observable<IdCareBean> PostConsultModel(String verifyId, String authCode, JsonObject userInfo);

        /**
         * 扫描网页登录的二维码
         */
        Observable<String> ScanCodeModel(String content);
    }

    /**
     * Each page implementing this View writes bodies, possibly empty, for every abstract callback.
     * The two default methods at the end differ only in the case of one letter, so an override
     * must copy the exact spelling or it becomes a separate method.
     */
    interface View extends BaseView {
        void getUserInfo(UserInfoBean bean);

        /**
         * type is the one passed to getRealCheckInfoPresenter.
         */
        void getRealCheckInfoView(RealCheckBean bean, String type);

        void returnCurStateView(CurStateBean bean);

        /**
         * name is the one passed to IsHasPrivilegePresenter.
         */
        void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String name);

        void returnBusinessStaff(NewUserInfoBean bean);

        void returnStaffMagState(Message2Bean bean);

        void returnCarFlowOrderNeedToDo(List<DaiBanListBean> list);

        void returnPostDepartmentByCompanyId(List<DepartmentByCompanyIdBean> list);

        /**
         * 员工信息提交成功
         */
        void returnBusinessStaffAdd(String msg);

        void returnDetailsBDView(MyZhengJianDetailsBean bean);

        void returnPostPreconsult(AlipayBean bean);

        void returnPostConsult(IdCareBean bean);

        /**
         * 实名认证失败的原因
         */
        void returnErrPostConsult(String msg);

        void getImgUrl(String url);

        void returnScanCodeView(String msg, String code);

        void returnPost_MenusView(List<AppModule> list);

        void getChangeCompanys(List<ChangeCompanyBean> list, String companyId);

        void returnPostSwitchCompanyValidView(String msg);

        void returnCompanyListRequest(List<CompanyItemBean> list);

        void returnPostDictTypeList(List<DictTypeListBean> list);

        void returnCarFlowOrder_Index_Statistics(HomeOrderBean bean);

        void returnBusinessCompanyBannnerListView(LunBoTuBean bean);

        /**
         * 部门新增成功。只有选择分组页面用它，所以默认什么也不做。
         */
        default void returnBusinessComPanyAdd(String msg) {
        }

        /**
         * 企业新增成功。选择分组页面不用它，所以默认什么也不做。
         */
        default void returnbusinessComPanyAdd(String msg) {
        }
    }

    /**
     * Subclasses implement each trigger against the View and Model typed by BasePresenter<View,
     * Model>.
     */
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getUserInfo();

        /**
         * type comes back unchanged with the result.
         */
        public abstract void getRealCheckInfoPresenter(String type);

        public abstract void getCurStatePresenter();

        /**
         * orderModule is the module code ("" for car and driver management); name comes back with
         * the answer.
         */
        public abstract void IsHasPrivilegePresenter(String orderModule, String name);

        public abstract void getBusinessStaffPresenter(String staffId);

        public abstract void StaffMagStatePresenter();

        public abstract void CarFlowOrderNeedToDoPresenter();

        public abstract void PostDepartmentAddPresenter(String name);

        public abstract void PostDepartmentByCompanyIdPresenter();

        public abstract void PostStaffInfo_Submit_V2Presenter(String companyId, int isDriver, int isHasDriverLicense);

        public abstract void getDetailsBDPresenter();

        /**
         * In PersonDetailModel the keys of the JsonObject arguments of PostPreconsultModel and
         * PostConsultModel are copied verbatim into the request, so their spelling is exactly what
         * the server receives.
         */
        public abstract void PostPreconsultPresenter(JsonObject bizContent);

        public abstract void PostConsultPresenter(String verifyId, String authCode, JsonObject userInfo);

        /**
         * content comes back with the answer, for the confirm screen.
         */
        public abstract void ScanCodePresenter(String content);
    }
}
