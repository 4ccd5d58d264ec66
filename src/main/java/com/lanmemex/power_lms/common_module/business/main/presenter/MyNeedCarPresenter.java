/*
 * Each method subscribes once to the matching mModel call, keeps the subscription in mRxManage,
 * and passes the single result to one view callback. The presenter holds no state of its own, so
 * calls may be repeated or overlap. Failures are reported in two ways: a tip through showErrorTip,
 * or a tagged returnFailBean that the view can branch on.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MyNeedCarConstract;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;

/**
 * Presenter of 我要用车 (and of the car picker, which only loads the order options). The person
 * lookup and the add report failure through returnFailBean so the view can react; the others
 * through showErrorTip.
 */
public class MyNeedCarPresenter extends MyNeedCarConstract.Presenter {

    @Override
    public void getEmptyOrderBeans() {
        // It takes no input, and the bean goes to returnEmptyOrderBean unchanged.
        mRxManage.add(mModel.getEmptyOrderBeansModel().subscribe(new RxSubscriber<EmptyOrderBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(EmptyOrderBean bean) {
                mView.returnEmptyOrderBean(bean);
            }
        }));
    }

    @Override
    public void getOrderIsOrderingPresenter() {
        // Failure is shown only as a tip, so the view gets no callback it could use to branch on a
        // failed check.
        mRxManage.add(mModel.getOrderIsOrderingModel().subscribe(new RxSubscriber<IsOrderingBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(IsOrderingBean bean) {
                mView.returnOrderIsOrdering(bean);
            }
        }));
    }

    /**
     * A phone that belongs to nobody in the system comes back as a failure of type "OtherUserId".
     */
    @Override
    public void getOtherUserIdPresenter(String phone) {
        // Only the message and the fixed tag reach returnFailBean; the phone is not handed back,
        // so the view has to remember which number it looked up.
        mRxManage.add(mModel.getOtherUserIdModel(phone).subscribe(new RxSubscriber<OtherUserId>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.returnFailBean(message, "OtherUserId");
            }

            @Override
            protected void _onNext(OtherUserId bean) {
                mView.returnOtherUserIdBean(bean);
            }
        }));
    }

    @Override
    public void getCarFlow_Order_Valid_BeforeAddPresenter(String willUseStartDateTime) {
        // willUseStartDateTime is passed on as the caller's string; nothing here parses it or
        // checks its format, so a malformed time is left to the model or server to reject.
        mRxManage.add(mModel.getCarFlow_Order_Valid_BeforeAddModel(willUseStartDateTime).subscribe(new RxSubscriber<IsShowSuiCheRenBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(IsShowSuiCheRenBean bean) {
                mView.returnCarFlow_Order_Valid_BeforeAdd(bean);
            }
        }));
    }

    @Override
    public void getAddOrderPresenter(String useCarTypeId, String carStyleId, String carStyleLevelId, String willUseStartDateTime,
                                     JsonArray markList, JsonArray passengerList, int passengerNum, String reasonTitle, String reasonContent,
                                     String useUserId, String useStaffId, String useStaffName, String useStaffPhone) {
        // All thirteen values go to the model in the same order and unchanged; markList and
        // passengerList are the caller's own JsonArray objects, and passengerNum is not checked
        // here against passengerList's size.
        mRxManage.add(mModel.getAddOrderModel(useCarTypeId, carStyleId, carStyleLevelId, willUseStartDateTime, markList, passengerList, passengerNum,
                reasonTitle, reasonContent, useUserId, useStaffId, useStaffName, useStaffPhone).subscribe(new RxSubscriber<OrderSuccessBean>(mContext) {
            @Override
            protected void _onError(String message) {
                // The "AddOrder" tag lets returnFailBean tell a failed add apart from a failed
                // phone lookup, since both use the same callback.
                mView.returnFailBean(message, "AddOrder");
            }

            @Override
            protected void _onNext(OrderSuccessBean bean) {
                mView.returnAddOrderBean(bean);
            }
        }));
    }
}
