/*
 * Serves an order selection screen with two model calls: a search of load-before data by word,
 * order type and creator, and a fetch of the department list used to build a tree. Each
 * subscription is registered with mRxManage, and each success is handed straight to the view.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.OrderSelectContract;

import java.util.List;

public class OrderSelectPresenter extends OrderSelectContract.Presenter{
    @Override
    public void getLoadBeforePresenter(String word, String orderType, String orderNoCreator) {
        // Unlike getDeptData, a failure here only shows a toast and does not call showErrorTip, so
        // the view gets neither a result nor an error signal.
        mRxManage.add(mModel.getLoadBeforeModel(word, orderType, orderNoCreator).subscribe(

                (new RxSubscriber<LoadBeForeBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);


                    }

                    @Override
                    protected void _onNext(LoadBeForeBean loadBeForeBean) {
                        mView.getLoadBeforeView(loadBeForeBean);
                    }
                })));
    }

    @Override
    public void getDeptData() {
        mRxManage.add(mModel.getDeptData().subscribe(
                new RxSubscriber<List<CompanyItemBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                        // The toast and the error tip receive the same message, with the toast
                        // shown first.
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<CompanyItemBean>  orgBean) {
                        // The department list goes to buildDeptTree as received. An error shows a
                        // toast, goes to showErrorTip and leaves the tree unbuilt.
                        mView.buildDeptTree(orgBean);
                    }
                }
        ));
    }
}
