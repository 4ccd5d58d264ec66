/*
 * Defines the contract for an order screen: a Model that exposes each server call as an rx
 * Observable, a View that receives each result through a callback, and an abstract Presenter that
 * starts those calls. The Presenter subscribes to a Model Observable and forwards what it emits to
 * the matching View method. Some Presenter methods take extra arguments that never reach the Model
 * and are handed straight back to the View. Examples are the `type` of a mark-add call, the three
 * drawing integers for travel data, and the `TextView` for address lookup.
 */
package com.lanmemex.power_lms.common_module.business.home_page.contract;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import rx.Observable;

import java.util.List;

public interface MyOrderConstract {
    /**
     * Every method returns an Observable, so nothing comes back until a presenter subscribes to
     * it. MyOrderPresenter subscribes to each one and registers the subscription with `mRxManage`.
     */
    interface Model extends BaseModel {
        /**
         * Receives the same eight arguments, in the same order, that the presenter method of the
         * same name is given. It emits the whole order list as one value.
         */
        Observable<List<EmptyOrderBean>> getAllOrderListBeans(int alllistsize, JsonArray array, String authorization, String sort, String orderid, String day_start, String day_end, String nd_start);

        Observable<String> SetReadedModel(String messageId);

        Observable<CarLatLngBean> getCarFlowPositionModel(String carId);

        /**
         * Takes nineteen parameters that match the presenter's `getOrderMarkAddPresenter` in
         * order, minus its leading `type`. The emitted String is not forwarded to the View by the
         * presenter.
         */
        Observable<String> getOrderMarkAddModel(String orderID, String dispatchingID, String dispatchRemarks, String carteamName, String driverName,
                                    String carnumber, String driverMobile, String gatheringTime, String gatheringAddress, String gatheringContacts,
                                    JsonArray shippingContacts, boolean isSendForward, String allPartnerName, String allPartnerID, String allPartnerContacts,
                                    String allPartnerMobile, String subCard, String dispatchingState, boolean appointedByOA);

        Observable<MarkerDetailsBean> getOrderMarkModel(String orderNO);

        /**
         * Takes only the car number and timestamp. The day count, spacing and draw index stay in
         * the presenter and are passed to `drawTravel`.
         */
        Observable<TravelListBean> getTravelData(String carnumber, String timestamp);

        Observable<List<CarRecordsBean>> getOrderStateLogListModel(String orderStateLogLNO, String timestamp);

        Observable<String> getOrderDriverGrabModel(String creatorID, String orderStateLogLNO, String driverId, String timestamp);

        /**
         * Receives only the coordinate. The `TextView` that the result will fill is held by the
         * presenter's subscriber, not sent here.
         */
        Observable<BD09ToAddressBean> postBD09ToAddressModel(LatLng address_latlng);
    }


    /**
     * Has one result callback per Model call. Errors reach the screen through `showErrorTip`,
     * which is inherited from BaseView since it is not declared here.
     */
    interface View extends BaseView {
        void returnAllOrderList(List<EmptyOrderBean> bean);

        void returnSetReadedView(String bean);

        void returnCarFlowPosition(CarLatLngBean bean);

        /**
         * MyOrderPresenter passes the caller's `type` string here, not the server reply. This lets
         * the view tell apart which operation finished.
         */
        void returnOrderMarkAddBean(String bean);

        void returnOrderMarkModelBean(MarkerDetailsBean bean);

        /**
         * The three integers are the ones given to the presenter's `getTravelData`, returned
         * unchanged alongside the fetched track.
         */
        void drawTravel(TravelListBean bean, int daysnum, int timespacing, int nowage_indrawinfo);

        void returnOrderStateLogList(List<CarRecordsBean> bean);

        void returnOrderDriverGrab(String bean);

        /**
         * The `TextView` is the same one passed to `postBD09ToAddressPresenter`. It tells the view
         * which field the resolved address belongs to.
         */
        void returnBD09ToAddress(TextView address, BD09ToAddressBean bean);
    }


    //相当于Controller
    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getAllOrderListBeans(int alllistsize, JsonArray array, String authorization, String sort, String orderid, String day_start, String day_end, String nd_start);//Activity的运单列表显示

        public abstract void SetReadedPresenter(String messageId);

        public abstract void getCarFlowPositionBean(String carId);

        /**
         * The first parameter `type` is extra compared with the Model method; the other nineteen
         * are forwarded to it in the same order.
         */
        public abstract void getOrderMarkAddPresenter(String type, String orderID, String dispatchingID, String dispatchRemarks, String carteamName, String driverName,
                                                      String carnumber, String driverMobile, String gatheringTime, String gatheringAddress, String gatheringContacts,
                                                      JsonArray shippingContacts, boolean isSendForward, String allPartnerName, String allPartnerID,String allPartnerContacts,
                                                      String allPartnerMobile, String subCard, String dispatchingState,boolean appointedByOA);

        public abstract void getOrderMarkmodelPresenter(String orderNO);

        /**
         * Only `carnumber` and `timestamp` go to the Model. The last three integers are carried
         * through to `View.drawTravel`.
         */
        public abstract void getTravelData(String carnumber, String timestamp, int daysnum, int timespacing, int nowage_indrawinfo);

        public abstract void getOrderStateLogListBean(String orderStateLogLNO, String timestamp);

        public abstract void getgetOrderDriverGrabPresenter(String creatorID, String orderStateLogLNO, String driverId, String timestamp);

        /**
         * The `address` view is kept by the subscriber and handed back with the result, so several
         * lookups can fill different fields.
         */
        public abstract void postBD09ToAddressPresenter(TextView address, LatLng address_latlng);
    }
}
