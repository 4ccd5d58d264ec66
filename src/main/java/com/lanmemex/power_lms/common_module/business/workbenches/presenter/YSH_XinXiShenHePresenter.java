/*
 * Presenter that loads lookup lists and one record's details, marks an item read and submits a
 * staff decision, all through the inherited model. It mirrors DSH_XinXiShenHePresenter, except
 * that three loaders take a business_state string passed straight to the model. The lookup and
 * detail calls use RxSubscriber with an extra false flag and report failures as an ic_wrong toast.
 * Submission uses mView.showErrorTip, and marking read ignores failures. Every subscription is
 * registered with mRxManage.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DepartmentByCompanyIdBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.DictTypeListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DSHReturnBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.JueSe_UserTypeBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.YSHDetailsBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.YSH_XinXIShenHeContract;

import java.util.List;

public class YSH_XinXiShenHePresenter extends YSH_XinXIShenHeContract.Presenter {

    @Override
    public void PostDataRoleListPresenter(String business_state) {
        // business_state is forwarded with no null or empty check, so whatever value the view
        // holds decides the model query.
        mRxManage.add(mModel.PostDataRoleModel(business_state).subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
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

    @Override
    public void PostDepartmentByCompanyIdPresenter() {
        // Takes no business_state; failure shows a toast, and on success the list goes to the view
        // unchanged.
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
        // Takes no business_state; it uses the same false flag, toast-on-failure route and
        // unchanged list delivery.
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

    @Override
    public void PostRoleListPresenter(String business_state) {
        // The result type matches PostDataRoleListPresenter, so the view depends on
        // returnRoleListView versus returnDataRoleView to tell the two apart.
        mRxManage.add(mModel.PostRoleListModel(business_state).subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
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

    @Override
    public void PostUserTypeListPresenter(String business_state) {
        // Third business_state loader yielding List<JueSe_UserTypeBean>, delivered through
        // returnUserTypeView.
        mRxManage.add(mModel.PostUserTypeModel(business_state).subscribe(new RxSubscriber<List<JueSe_UserTypeBean>>(mContext, false) {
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

    @Override
    public void SetReadedPresenter(String serviceId) {
        // _onError is empty and no toast is shown, so the view hears only about successful calls.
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
    public void getCheckedStaffInfo_V2Presenter(String mId) {
        // Unlike the detail fetch in DSH_XinXiShenHePresenter, this one uses the false flag and a
        // toast on failure. A failed detail load therefore gives the view no error callback.
        mRxManage.add(mModel.getCheckedStaffInfo_V2Model(mId).subscribe(new RxSubscriber<YSHDetailsBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(YSHDetailsBean ysh_xinXiShenHeDetailsBean) {
                mView.returnDetailsView(ysh_xinXiShenHeDetailsBean);
            }
        }));
    }

    @Override
    public void getSubmitStaffCheck_V2Presenter(String mReturnCauseId, String otherReturnCause, String userIdentity, String company, String staffId, String departmentId, boolean isPass, String logId) {
        // The eight arguments match the DSH_XinXiShenHePresenter submit call one for one and
        // return the same DSHReturnBean. Their order must stay aligned with the model, because the
        // compiler cannot tell the seven Strings apart.
        mRxManage.add(mModel.getSubmitStaffCheck_V2Model(mReturnCauseId, otherReturnCause, userIdentity, company, staffId, departmentId, isPass, logId)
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
}
