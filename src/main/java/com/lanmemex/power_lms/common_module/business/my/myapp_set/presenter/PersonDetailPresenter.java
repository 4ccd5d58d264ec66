/*
 * Connects the personal-detail view to its model. Each method asks mModel for one Observable,
 * subscribes an RxSubscriber to it and adds the subscription to mRxManage. A success reaches
 * exactly one view callback. Some methods also capture an argument as final so the anonymous
 * subscriber can hand it back with the result: the check type, the menu name or module code, or
 * the scanned content. mModel and mView are inherited and used without checks, so both must be set
 * before any call. No field is written here, so the calls don't depend on one another's order.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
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

import java.util.List;

/**
 * The screens open and close their own progress dialog, so no subscriber here shows one. Every
 * failure goes to showErrorTip, except the real-name check, which goes to returnErrPostConsult.
 */
public class PersonDetailPresenter extends PersonDetailConstract.Presenter {

    /**
     * Takes no arguments. The bean goes straight to mView.getUserInfo, which is the view's
     * callback despite sharing this method's name.
     */
    @Override
    public void getUserInfo() {
        mRxManage.add(mModel.getUserInfoModel()
                .subscribe(new RxSubscriber<UserInfoBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(UserInfoBean bean) {
                        mView.getUserInfo(bean);
                    }
                }));
    }

    /**
     * type is never sent to the model. It only travels back with the bean, so the view can tell
     * which of its calls the answer belongs to.
     */
    @Override
    public void getRealCheckInfoPresenter(final String type) {
        mRxManage.add(mModel.getRealCheckInfoModel()
                .subscribe(new RxSubscriber<RealCheckBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(RealCheckBean bean) {
                        mView.getRealCheckInfoView(bean, type);
                    }
                }));
    }

    /**
     * Fetches the current state and hands the bean unchanged to returnCurStateView.
     */
    @Override
    public void getCurStatePresenter() {
        mRxManage.add(mModel.getCurStateModel()
                .subscribe(new RxSubscriber<CurStateBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(CurStateBean bean) {
                        mView.returnCurStateView(bean);
                    }
                }));
    }

    /** The view hears the menu name, or the module code when no name is given. */
    @Override
    public void IsHasPrivilegePresenter(final String orderModule, final String name) {
        // Only orderModule goes to the model; name stays local to choose the label.
        mRxManage.add(mModel.IsHasPrivilegeModel(orderModule)
                .subscribe(new RxSubscriber<IsHasWorkBeanchBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(IsHasWorkBeanchBean bean) {
                        // name must not be null, because isEmpty on null throws inside _onNext.
                        // Example: ("A", "") reports "A", and ("A", "B") reports "B".
                        mView.returnIsHasPrivilege(bean, name.isEmpty() ? orderModule : name);
                    }
                }));
    }

    /**
     * staffId is forwarded as given, with no null or empty check here.
     */
    @Override
    public void getBusinessStaffPresenter(String staffId) {
        mRxManage.add(mModel.getBusinessStaffModel(staffId)
                .subscribe(new RxSubscriber<NewUserInfoBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(NewUserInfoBean bean) {
                        mView.returnBusinessStaff(bean);
                    }
                }));
    }

    /**
     * Takes no arguments; the Message2Bean result goes to returnStaffMagState.
     */
    @Override
    public void StaffMagStatePresenter() {
        mRxManage.add(mModel.StaffMagStateModel()
                .subscribe(new RxSubscriber<Message2Bean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Message2Bean bean) {
                        mView.returnStaffMagState(bean);
                    }
                }));
    }

    /**
     * The list is passed on unchanged, so any handling of an empty list is up to the view.
     */
    @Override
    public void CarFlowOrderNeedToDoPresenter() {
        mRxManage.add(mModel.CarFlowOrderNeedToDoModel()
                .subscribe(new RxSubscriber<List<DaiBanListBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<DaiBanListBean> list) {
                        mView.returnCarFlowOrderNeedToDo(list);
                    }
                }));
    }

    /**
     * The name is forwarded as given, and the string answer goes to returnBusinessComPanyAdd.
     */
    @Override
    public void PostDepartmentAddPresenter(String name) {
        mRxManage.add(mModel.PostDepartmentAddModel(name)
                .subscribe(new RxSubscriber<String>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnBusinessComPanyAdd(s);
                    }
                }));
    }

    /**
     * Takes no company id argument; the department list is forwarded unchanged.
     */
    @Override
    public void PostDepartmentByCompanyIdPresenter() {
        mRxManage.add(mModel.PostDepartmentByCompanyIdModel()
                .subscribe(new RxSubscriber<List<DepartmentByCompanyIdBean>>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<DepartmentByCompanyIdBean> list) {
                        mView.returnPostDepartmentByCompanyId(list);
                    }
                }));
    }

    /**
     * isDriver and isHasDriverLicense are plain ints passed through without range checks. The
     * string answer goes to returnBusinessStaffAdd.
     */
    @Override
    public void PostStaffInfo_Submit_V2Presenter(String companyId, int isDriver, int isHasDriverLicense) {
        mRxManage.add(mModel.PostStaffInfo_Submit_V2Model(companyId, isDriver, isHasDriverLicense)
                .subscribe(new RxSubscriber<String>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnBusinessStaffAdd(s);
                    }
                }));
    }

    /**
     * Fetches the details bean and forwards it to returnDetailsBDView.
     */
    @Override
    public void getDetailsBDPresenter() {
        mRxManage.add(mModel.getDetailsBDModel()
                .subscribe(new RxSubscriber<MyZhengJianDetailsBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(MyZhengJianDetailsBean bean) {
                        mView.returnDetailsBDView(bean);
                    }
                }));
    }

    /**
     * bizContent reaches the model as the same JsonObject reference. The AlipayBean answer goes to
     * returnPostPreconsult.
     */
    @Override
    public void PostPreconsultPresenter(JsonObject bizContent) {
        mRxManage.add(mModel.PostPreconsultModel(bizContent)
                .subscribe(new RxSubscriber<AlipayBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(AlipayBean bean) {
                        mView.returnPostPreconsult(bean);
                    }
                }));
    }

    /**
     * A view that handles errors only in showErrorTip must also implement returnErrPostConsult,
     * because failures of this request arrive there.
     */
    @Override
    public void PostConsultPresenter(String verifyId, String authCode, JsonObject userInfo) {
        mRxManage.add(mModel.PostConsultModel(verifyId, authCode, userInfo)
                .subscribe(new RxSubscriber<IdCareBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrPostConsult(message);
                    }

                    @Override
                    protected void _onNext(IdCareBean bean) {
                        mView.returnPostConsult(bean);
                    }
                }));
    }

    /**
     * content goes to the model and is also handed back next to the server's string, so the view
     * gets both the scanned text and the answer.
     */
    @Override
    public void ScanCodePresenter(final String content) {
        mRxManage.add(mModel.ScanCodeModel(content)
                .subscribe(new RxSubscriber<String>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnScanCodeView(s, content);
                    }
                }));
    }
}
