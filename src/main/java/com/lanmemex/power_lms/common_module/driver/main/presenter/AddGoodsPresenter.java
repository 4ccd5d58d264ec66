/*
 * Sends the add-goods screen's two requests through mModel and routes each result to mView: a
 * pre-load lookup for an order, node and supplier, and the submission of a node's photos, import
 * data and fail reason. Each call subscribes an RxSubscriber built on mContext and registers the
 * subscription with mRxManage. The class declares no fields, so the inherited mModel, mView and
 * mContext must be set before either method runs.
 */
package com.lanmemex.power_lms.common_module.driver.main.presenter;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.AddGoodsContract;
import com.lanmemex.power_lms.common_module.driver.order.baen.LoadBeForeBean;

/**
 * Presenter for the add-goods screen. Failures show an error toast; a failed node submit also
 * goes to showErrorTip, which closes the spinner.
 */
public class AddGoodsPresenter extends AddGoodsContract.Presenter {


    @Override
    public void getLoadBeforePresenter(String OrderId, String NodeCode, String SupplierId) {
        // The three ids go to the model unchanged. On success the LoadBeForeBean goes straight to
        // getLoadBeforeView; a failure only toasts, and the view gets no callback.
        mRxManage.add(mModel.getLoadBeforeModel(OrderId, NodeCode, SupplierId).subscribe(new RxSubscriber<LoadBeForeBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(LoadBeForeBean loadBeForeBean) {
                mView.getLoadBeforeView(loadBeForeBean);
            }
        }));
    }

    @Override
    public void getOrderNodeToDoPresenter(String orderId, String recordId, String photos, String _import, int failReason, JsonObject jsonObject, boolean needReturnView) {
        // needReturnView is only passed on to the model; nothing in this presenter changes with
        // its value.
        mRxManage.add(mModel.getOrderNodeToDoModel(orderId, recordId, photos, _import, failReason, jsonObject, needReturnView).subscribe(new RxSubscriber<OrderNodeToDoBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(OrderNodeToDoBean orderNodeToDoBean) {
                // The caller's own jsonObject comes back with the result, which works because the
                // anonymous subscriber captures the effectively final parameter.
                mView.returnOrderNodeToDoView(orderNodeToDoBean, jsonObject);
            }
        }));
    }
}
