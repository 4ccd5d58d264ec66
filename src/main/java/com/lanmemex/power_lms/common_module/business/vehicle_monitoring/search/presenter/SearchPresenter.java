/*
 * Carries out the search contract's three requests by subscribing to the Model's Observables and
 * forwarding each result to the View. Every subscription is added to mRxManage, the inherited
 * manager that holds them for the presenter's lifetime. History and permission errors are shown as
 * a toast with an error icon, and search errors go to the View's error tip.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;

import java.util.List;

public class SearchPresenter extends SearchConstract.Presenter {
    @Override
    public void getSearchHistory() {
        // The saved keywords are passed to onHistory exactly as split, including any empty
        // entries.
        mRxManage.add(mModel.getSearchHistory().subscribe(new RxSubscriber<String[]>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(String[] strings) {
                mView.onHistory(strings);
            }
        }));
    }

    @Override
    public void getSearchPrivilege() {
        mRxManage.add(mModel.PostSearchPrivilege().subscribe(new RxSubscriber<Boolean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(Boolean aBoolean) {
                // The Boolean from the server is passed on as is, and the View decides whether
                // searching is allowed.
                mView.returnIsSearchPrivilege(aBoolean);
            }
        }));
    }

    @Override
    public void searchVehicles(String searchKey, int CarNumberPlateColor, int isExterior) {
        // This subscriber uses the single-argument RxSubscriber constructor, unlike the two calls
        // above, and its failure goes to the View's showErrorTip rather than a toast.
        mRxManage.add(mModel.searchVehicles(searchKey, CarNumberPlateColor, isExterior).subscribe(new RxSubscriber<List<CompanyItemBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CompanyItemBean> companyItem) {
                mView.searchVehicles(companyItem);
            }
        }));
    }
}
