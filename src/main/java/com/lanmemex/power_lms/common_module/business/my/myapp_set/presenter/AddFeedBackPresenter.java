/*
 * Connects the feedback view to its model. Submitting feedback and loading company details each
 * subscribe to a model observable and register that subscription with mRxManage. Each shows errors
 * as a toast with the wrong icon and passes a successful result to its own view callback. The two
 * calls are independent of each other.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddFeedBackConstract;

public class AddFeedBackPresenter extends AddFeedBackConstract.Presenter {
    @Override
    public void addFeedBack(String str, String str1, String str2, String str3, String str4) {
        // The five strings reach the model in the order they arrive, so the caller's argument
        // order must match the model's.
        mRxManage.add(mModel.addFeedBack(str,str1,str2,str3,str4).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String s) {
                mView.isAdd(s);
            }
        }));
    }

    @Override
    public void getCompanyPresenter(String ID) {
        mRxManage.add(mModel.getCompanyModel(ID).subscribe(new RxSubscriber<CompanyDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(CompanyDetailsBean bean) {
                mView.ReturnCompanyView(bean);
            }
        }));
    }
}
