/*
 * Defines the MVP contract for ordering a car. Each Presenter method starts one Model call and
 * reports its result through a matching View callback: options to returnEmptyOrderBean, the
 * running order to returnOrderIsOrdering, the lookup by phone to returnOtherUserIdBean, the
 * pre-add check to returnCarFlow_Order_Valid_BeforeAdd, and the add to returnAddOrderBean.
 * Failures can come back through returnFailBean, with a type string naming the request.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.Message2Bean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsOrderingBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.IsShowSuiCheRenBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderNoFinishTipBean;
import com.lanmemex.power_lms.common_module.business.needcar.bean.OrderSuccessBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.OtherUserId;

import rx.Observable;

/**
 * 我要用车: the options of a new official-car order, the order in progress, the check before
 * adding and the add itself.
 */
public interface MyNeedCarConstract {

    /**
     * The View interface extends BaseView, so it also gets the framework's shared callbacks beside
     * the ones listed here.
     */
    interface View extends BaseView {
        /**
         * A request failed; type names which one ("OtherUserId", "AddOrder").
         */
        void returnFailBean(String msg, String type);

        void returnIsHasPrivilege(IsHasWorkBeanchBean bean);

        void returnStaffMagState(Message2Bean bean);

        void returnOtherUserIdBean(OtherUserId bean);

        void returnCarFlow_Order_Valid_BeforeAdd(IsShowSuiCheRenBean bean);

        void returnOrderIsOrdering(IsOrderingBean bean);

        void returnAddOrderBean(OrderSuccessBean bean);

        void returnEmptyOrderBean(EmptyOrderBean bean);

        void returnOrder_NoFinishTip(OrderNoFinishTipBean bean);
    }

    interface Model extends BaseModel {
        /**
         * Takes no argument. The options do not depend on caller input.
         */
        Observable<EmptyOrderBean> getEmptyOrderBeansModel();

        Observable<IsOrderingBean> getOrderIsOrderingModel();

        /**
         * Only the phone is sent. The returned OtherUserId supplies the use* values that later go
         * into the add call.
         */
        Observable<OtherUserId> getOtherUserIdModel(String phone);

        /**
         * Takes only the start time from the caller. The applicant's identity comes from the
         * session inside the model.
         */
        Observable<IsShowSuiCheRenBean> getCarFlow_Order_Valid_BeforeAddModel(String willUseStartDateTime);

        /**
         * The two JsonArray arguments go into the body as arrays, so marks and passengers each
         * arrive as lists and not as flat strings. passengerNum is sent on its own beside
         * passengerList and is not derived from it here.
         */
        Observable<OrderSuccessBean> getAddOrderModel(String useCarTypeId, String carStyleId, String carStyleLevelId, String willUseStartDateTime,
                                                      JsonArray markList, JsonArray passengerList, int passengerNum, String reasonTitle, String reasonContent,
                                                      String useUserId, String useStaffId, String useStaffName, String useStaffPhone);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        /**
         * Presenter methods return nothing. Callers get results only through the View callbacks.
         */
        public abstract void getEmptyOrderBeans();

        public abstract void getOrderIsOrderingPresenter();

        public abstract void getOtherUserIdPresenter(String phone);

        public abstract void getCarFlow_Order_Valid_BeforeAddPresenter(String willUseStartDateTime);

        public abstract void getAddOrderPresenter(String useCarTypeId, String carStyleId, String carStyleLevelId, String willUseStartDateTime,
                                                  JsonArray markList, JsonArray passengerList, int passengerNum, String reasonTitle, String reasonContent,
                                                  String useUserId, String useStaffId, String useStaffName, String useStaffPhone);
    }
}
