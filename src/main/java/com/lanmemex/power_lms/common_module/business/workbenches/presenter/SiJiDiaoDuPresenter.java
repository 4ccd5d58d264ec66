/*
 * Presenter with two read-only queries, a filtered page list and a region list. Each is fetched
 * from the inherited model, registered with mRxManage and delivered to one view callback, and
 * failures go to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;

import java.util.List;

public class SiJiDiaoDuPresenter extends SiJiDiaoDuContract.Presenter {

    @Override
    public void getBusiness_PaiBan_Driver_PageListPresenter(String startTime,String endTime,String keyWord,int status) {
        // Time range, keyword and status reach the model unchanged. No paging arguments are
        // passed, and the whole PaiBanListBean is handed to the view.
        mRxManage.add(mModel.getBusiness_PaiBan_Driver_PageListModel(startTime,endTime,keyWord,status)
                .subscribe(new RxSubscriber<PaiBanListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(PaiBanListBean t) {
                mView.returnPaiBan_Driver_PageListView(t);
            }
        }));
    }

    @Override
    public void getBusiness_PaiBan_Driver_RegionListPresenter() {
        // Takes no filters, and the CheckPaiBanListBean list reaches the view exactly as the model
        // emits it.
        mRxManage.add(mModel.getBusiness_PaiBan_Driver_RegionListModel()
                .subscribe(new RxSubscriber<List<CheckPaiBanListBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CheckPaiBanListBean> list) {
                mView.returnPaiBan_Driver_RegionListView(list);
            }
        }));
    }

}
