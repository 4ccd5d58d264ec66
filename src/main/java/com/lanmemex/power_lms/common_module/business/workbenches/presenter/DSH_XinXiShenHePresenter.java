/*
 * Presenter that loads several lookup lists, a filtered staff list and one staff record's details,
 * and submits staff and license decisions. Every method follows one pattern: call the inherited
 * model, subscribe, register the subscription with mRxManage, and pass the result to one view
 * callback. Errors take three routes. The lookup loaders build RxSubscriber with an extra false
 * flag and show an ic_wrong toast instead of calling the view. The list, detail and submit calls
 * report through mView.showErrorTip, and SetReadedPresenter drops errors.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DSH_XinXIShenHeContract;

import java.util.List;

public class DSH_XinXiShenHePresenter extends DSH_XinXIShenHeContract.Presenter {
    /**
     * 获取企业岗位
     */
    @Override
    public void PostDataRoleListPresenter() {
        // A failure here shows only a toast, so the view receives no callback at all; a view
        // waiting on returnDataRoleView must not assume it will always be called.
        mRxManage.add(mModel.PostDataRoleModel().subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<JueSe_UserTypeBean> list) {
                mView.returnDataRoleView(list);
            }
        }));
    }
    /**
     * 获取企业部门
     */
    @Override
    public void PostDepartmentByCompanyIdPresenter() {
        // Uses the same toast-on-failure route; on success the department list reaches the view
        // exactly as the model emits it, with no filtering or sorting here.
        mRxManage.add(mModel.PostDepartmentByCompanyIdModel().subscribe(new RxSubscriber<List<DepartmentByCompanyIdBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<DepartmentByCompanyIdBean> list) {
                mView.returnPostDepartmentByCompanyId(list);
            }
        }));
    }

    @Override
    public void PostDictTypeListPresenter() {
        // Follows the lookup pattern: the subscriber takes the false flag, failure raises a toast,
        // and the raw list goes to returnPostDictTypeList.
        mRxManage.add(mModel.PostDictTypeListModel().subscribe(new RxSubscriber<List<DictTypeListBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<DictTypeListBean> list) {
                mView.returnPostDictTypeList(list);
            }
        }));
    }

    /**
     * 获取所有角色列表
     */
    @Override
    public void PostRoleListPresenter() {
        // This and PostDataRoleListPresenter both yield List<JueSe_UserTypeBean>, so the view can
        // tell the two results apart only by which callback fires.
        mRxManage.add(mModel.PostRoleListModel().subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<JueSe_UserTypeBean> list) {
                mView.returnRoleListView(list);
            }
        }));

    }

    /**
     * 获取用户类别
     */
    @Override
    public void PostUserTypeListPresenter() {
        // Third loader yielding List<JueSe_UserTypeBean>, delivered through returnUserTypeView,
        // with the same toast error route.
        mRxManage.add(mModel.PostUserTypeModel().subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<JueSe_UserTypeBean> list) {
                mView.returnUserTypeView(list);
            }
        }));
    }

    /**
     * 设置已读
     */
    @Override
    public void SetReadedPresenter(String serviceId) {
        // The subscriber here has no false flag and _onError is empty, so a failed call produces
        // neither a toast nor a view callback.
        mRxManage.add(mModel.SetReadedModel(serviceId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {}

            @Override
            protected void _onNext(String s) {
                mView.returnSetReadedView(s);
            }
        }));
    }

    @Override
    public void PostRejectContentPresenter() {
        // Reject content arrives as a plain List<String> and reaches returnPostRejectContentView
        // unchanged.
        mRxManage.add(mModel.PostRejectContentModel().subscribe(new RxSubscriber<List<String>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(List<String> list) {
                mView.returnPostRejectContentView(list);
            }
        }));
    }

    @Override
    public void getBusinessStaffCheckList(String companyId, int companyScope, String contact, String mobile, String idNo, String companyName) {
        // The six filters pass to the model positionally, and five of them are Strings. Swapping
        // two of them here would still compile but would query by the wrong field.
        mRxManage.add(mModel.getBusinessStaffCheckListModel(companyId,companyScope,contact,mobile,idNo,companyName)
                .subscribe(new RxSubscriber<List<InformationAuditBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<InformationAuditBean> list) {
                        mView.returnBusinessStaffCheckList(list);
                    }
                }));
    }

    @Override
    public void getPostCheckingStaffInfo_V2Presenter(String staffId) {
        // The detail bean for one staffId goes to the view whole, and failures use showErrorTip
        // rather than a toast.
        mRxManage.add(mModel.getPostCheckingStaffInfo_V2Model(staffId).subscribe(new RxSubscriber<DSHDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(DSHDetailsBean t) {
                mView.returnPostCheckingStaffInfo_V2View(t);
            }
        }));
    }

    @Override
    public void getSubmitStaffCheck_V2Presenter(String mReturnCauseId, String otherReturnCause, String userIdentity, String company, String staffId, String departmentId, boolean isPass, String logId) {
        // All eight arguments are forwarded positionally, and seven of them are Strings. The
        // compiler cannot catch a reordering, so this order must stay aligned with the model's
        // signature. The DSHReturnBean reply goes to the view as is.
        mRxManage.add(mModel.getSubmitStaffCheck_V2Model(mReturnCauseId,otherReturnCause,userIdentity,company,staffId,departmentId,isPass,logId)
                .subscribe(new RxSubscriber<DSHReturnBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(DSHReturnBean t) {
                        mView.returnSubmitStaffCheck_V2View(t);
                    }
                }));
    }

    @Override
    public void getSubmitLicense_V2Presenter(String staffId, String qualificationCheckId, boolean isPass) {
        // Sends the isPass decision for one qualificationCheckId of a staff member, and the plain
        // string reply goes straight to returnSubmitLicense_V2View.
        mRxManage.add(mModel.getSubmitLicense_V2Model(staffId,qualificationCheckId,isPass).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String t) {
                mView.returnSubmitLicense_V2View(t);
            }
        }));
    }
}
