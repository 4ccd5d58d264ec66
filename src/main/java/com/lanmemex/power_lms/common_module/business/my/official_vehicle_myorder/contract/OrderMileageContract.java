/*
 * Declares an MVP contract with four requests: adding an order mark, updating order state, loading
 * the order cost, and loading a FuJiaFeiYong list. Each Model request returns an rx Observable
 * whose payload type matches a View callback, and the abstract Presenter binds View and Model
 * through BasePresenter. Unlike the similar state request in GWC_MyOrderConstract, the Model here
 * takes both isPermision and isRemark, and the Presenter adds isSubmit.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.CarFlowOrderCostBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.FuJiaFeiYongBean;

import rx.Observable;

import java.util.List;

public interface OrderMileageContract {

    interface View extends BaseView {
        public void returnOrderMarkAddBean(String object);

        public void returnCarFlowOrder_stateView(String object);

        public void returnCarFlowOrderCostBean(CarFlowOrderCostBean bean);

        public void returnFuJiaFeiYongBean(List<FuJiaFeiYongBean> bean);

    }

    interface Model extends BaseModel {

        /**
         * REMARK comes after jsonArray and isPermision here, but before them in
         * getOrderMarkAddPresenter, which also adds departmentId. Arguments must be matched by
         * name.
         */
        Observable<String> getOrderMarkAddModel(String orderId, String startDate, String endDate, String startLocation, String endLocation,
                                         String startLongitude, String startLatitude, String endLongitude, String endLatitude, String DASHBOARD,
                                         JsonArray jsonArray, boolean isPermision, String REMARK, String drivername, String vehicle_code,
                                         String driverId, String carId, String userId,boolean isRemark);

        Observable<String> getCarFlowOrder_stateModel(String orderId, String sign_state, String SIGNATURE, JsonArray jsonArray,
                                               JsonArray fileArray, boolean isPermision,boolean isRemark);

        Observable<CarFlowOrderCostBean> getCarFlowOrderCostModel(String orderId);

        Observable<List<FuJiaFeiYongBean>> getFuJiaFeiYongModel();

    }

    /**
     * The qualified OrderMileageContract.Model names the same nested Model that the unqualified
     * form would.
     */
    abstract class Presenter extends BasePresenter<View, OrderMileageContract.Model> {
        public abstract void getOrderMarkAddPresenter(String orderId, String startDate, String endDate, String startLocation,
                                                      String endLocation, String startLongitude, String startLatitude,
                                                      String endLongitude, String endLatitude, String DASHBOARD,
                                                      String REMARK, JsonArray jsonArray, boolean isPermision, String driverName,
                                                      String vehicle_code, String driverId, String carId,
                                                      String departmentId, String userId, boolean isRemark);

        /**
         * The booleans here are isRemark and isSubmit, while getCarFlowOrder_stateModel takes
         * isPermision and isRemark. The two lists do not line up by position.
         */
        public abstract void getCarFlowOrder_statePresenter(String orderId, String sign_state, String SIGNATURE,
                                                            JsonArray jsonArray, JsonArray fileArray, boolean isRemark,boolean isSubmit);

        public abstract void getCarFlowOrderCostPresenter(String orderId);

        /**
         * Takes no arguments, like getFuJiaFeiYongModel; its list type matches
         * returnFuJiaFeiYongBean.
         */
        public abstract void getFuJiaFeiYongPresenter();

    }


}
