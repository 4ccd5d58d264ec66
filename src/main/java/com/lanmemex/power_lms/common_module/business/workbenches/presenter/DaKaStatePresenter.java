/*
 * Presenter that fetches a current state, pages through a list of records and submits a new record
 * of a given type, each through the inherited model. Every call registers its subscription with
 * mRxManage and sends the single result to a matching view callback or the error text to
 * showErrorTip. The presenter keeps no state between calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DaKaStateContract;

import java.util.List;

public class DaKaStatePresenter extends DaKaStateContract.Presenter {

    @Override
    public void getCurStatePresenter() {
        mRxManage.add(mModel.getCurStateModel().subscribe(new RxSubscriber<CurStateBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CurStateBean t) {
                mView.returnCurStateView(t);
            }
        }));
    }

    @Override
    public void getDaKaStateListPresenter(int pageIndex, int pageSize) {
        // pageIndex and pageSize pass through untouched. This layer neither checks their range nor
        // tracks the current page, so the caller must advance pageIndex itself.
        mRxManage.add(mModel.getDaKaStateListModel(pageIndex,pageSize)
                .subscribe(new RxSubscriber<List<DaKaListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<DaKaListBean> list) {
                        mView.returnDaKaStateListView(list);
                    }
                }));
    }

    @Override
    public void setDaKaPresenter(int type) {
        // The int type is forwarded as is, and the reply arrives as a NewDaKaListBean rather than
        // the list item type loaded above, reaching returnDaKaSuccessView.
        mRxManage.add(mModel.setDaKaModel(type).subscribe(new RxSubscriber<NewDaKaListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(NewDaKaListBean t) {
                mView.returnDaKaSuccessView(t);
            }
        }));
    }
}
