/*
 * Fetches one goods record, keyed by an id and an order id, through the model and passes the
 * result to the view. A failure only raises a toast with the wrong icon, so the view gets no call
 * on error.
 */
package com.lanmemex.power_lms.common_module.driver.order.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.order.baen.GoodsDetailsBean;
import com.lanmemex.power_lms.common_module.driver.order.contract.GoodsDetailsContract;

public class GoodsDetailsPresenter extends GoodsDetailsContract.Presenter {
    @Override
    public void getPostPoundDetailPresenter(String id, String orderid) {
        // The subscription is registered with mRxManage instead of being held in this class.
        mRxManage.add(mModel.getPostPoundDetailModel(id, orderid).subscribe(

                (new RxSubscriber<GoodsDetailsBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(GoodsDetailsBean goodsDetailsBean) {
                        mView.getPostPoundDetailView(goodsDetailsBean);
                    }
                })));
    }
}
