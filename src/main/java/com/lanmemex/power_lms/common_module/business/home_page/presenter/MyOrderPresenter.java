/*
 * Implements the order-screen presenter by subscribing to each Model Observable and routing its
 * outcome to the View. Each call adds its subscription to `mRxManage`. Success calls the matching
 * View callback, and failure usually calls `showErrorTip`. Some methods keep caller arguments in
 * their anonymous subscriber and return them with the result instead of sending them to the
 * server.
 */
package com.lanmemex.power_lms.common_module.business.home_page.presenter;

import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarLatLngBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.CarRecordsBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.EmptyOrderBean;
import com.lanmemex.power_lms.common_module.business.home_page.bean.MarkerDetailsBean;
import com.lanmemex.power_lms.common_module.business.home_page.contract.MyOrderConstract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.BD09ToAddressBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;

import java.util.List;

public class MyOrderPresenter extends MyOrderConstract.Presenter {
    @Override
    public void SetReadedPresenter(String messageId) {
        // Errors here trigger no View call and no toast, so only a successful reply reaches
        // `returnSetReadedView`.
        mRxManage.add(mModel.SetReadedModel(messageId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
            }

            @Override
            protected void _onNext(String bean) {
                mView.returnSetReadedView(bean);
            }
        }));
    }

    @Override
    public void getAllOrderListBeans(int alllistsize, JsonArray array, String authorization, String sort, String orderid, String day_start, String day_end, String nd_start) {
        // Uses the two-argument RxSubscriber constructor with `false`, as
        // `postBD09ToAddressPresenter` does, while the other calls here pass only the context.
        mRxManage.add(mModel.getAllOrderListBeans(alllistsize, array, authorization, sort, orderid, day_start, day_end, nd_start).subscribe(new RxSubscriber<List<EmptyOrderBean>>(mContext, false)
                {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<EmptyOrderBean> bean) {
                        mView.returnAllOrderList(bean);

                    }
                }
        ));
    }

    @Override
    public void getCarFlowPositionBean(String carId) {
        mRxManage.add(mModel.getCarFlowPositionModel(carId).subscribe(new RxSubscriber<CarLatLngBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarLatLngBean bean) {
                mView.returnCarFlowPosition(bean);
            }
        }));
    }

    /**
     * @param type
     * 之所以要多一个type,因为不同的操作导致了重载了同个方法
     */
    @Override
    public void getOrderMarkAddPresenter(final String type, String orderID, String dispatchingID, String dispatchRemarks, String carteamName, String driverName, String carnumber, String driverMobile
            , String gatheringTime, String gatheringAddress, String gatheringContacts, JsonArray shippingContacts,
                                         boolean isSendForward, String allPartnerName, String allPartnerID, String allPartnerContacts, String allPartnerMobile, String subCard, String dispatchingState,
                                         boolean appointedByOA) {
        // `type` is not part of this request; the remaining arguments go to the Model exactly in
        // declared order.
        mRxManage.add(mModel.getOrderMarkAddModel(orderID,dispatchingID,dispatchRemarks,carteamName,driverName,carnumber,driverMobile,gatheringTime,
                gatheringAddress,gatheringContacts,shippingContacts,isSendForward, allPartnerName,allPartnerID,allPartnerContacts,allPartnerMobile,subCard,dispatchingState,
                appointedByOA).subscribe(new RxSubscriber<String>(mContext) {
                @Override
                protected void _onError(String message) {
                    mView.showErrorTip(message);
                }

                @Override
                protected void _onNext(String bean) {
                    // The server reply `bean` is ignored and the caller's `type` is sent instead.
                    // For example, a call made with type "A" reports "A" on success whatever the
                    // server returned.
                    mView.returnOrderMarkAddBean(type);
                }
        }));
    }

    @Override
    public void getOrderMarkmodelPresenter(String orderNO) {
        mRxManage.add(mModel.getOrderMarkModel(orderNO).subscribe(new RxSubscriber<MarkerDetailsBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MarkerDetailsBean bean) {
                mView.returnOrderMarkModelBean(bean);
            }
        }));
    }

    @Override
    public void getOrderStateLogListBean(String orderStateLogLNO, String timestamp) {
        mRxManage.add(mModel.getOrderStateLogListModel(orderStateLogLNO,timestamp).subscribe(new RxSubscriber<List<CarRecordsBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CarRecordsBean> bean) {
                mView.returnOrderStateLogList(bean);
            }
        }));
    }


    @Override
    public void getTravelData(String carnumber, String timestamp, final int daysnum, final int timespacing, final int nowage_indrawinfo) {
        // `daysnum`, `timespacing` and `nowage_indrawinfo` are final so the anonymous subscriber
        // can capture them and pass them to `drawTravel`.
        mRxManage.add(mModel.getTravelData(carnumber,timestamp).subscribe(new RxSubscriber<TravelListBean>(mContext) {

            @Override
            protected void _onError(String message) {
                // Unlike the other calls, failure shows a toast with an error icon through
                // ToastUitl rather than calling `mView.showErrorTip`.
                ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(TravelListBean bean) {
                mView.drawTravel(bean,daysnum,timespacing,nowage_indrawinfo);
            }
        }));
    }

    @Override
    public void getgetOrderDriverGrabPresenter(String creatorID, String orderStateLogLNO, String driverId, String timestamp) {
        // The grab result string is forwarded as received. Failures go to the view's error tip.
        mRxManage.add(mModel.getOrderDriverGrabModel(creatorID,orderStateLogLNO,driverId,timestamp).subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                     protected void _onNext(String bean) {
                        mView.returnOrderDriverGrab(bean);
                    }
        }));
    }

    @Override
    public void postBD09ToAddressPresenter(TextView address, LatLng address_latlng) {
        // `address` is captured by the subscriber, so it must not be reassigned in this method, or
        // the anonymous class would no longer compile.
        mRxManage.add(mModel.postBD09ToAddressModel(address_latlng).subscribe(new RxSubscriber<BD09ToAddressBean>(mContext,false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(BD09ToAddressBean bean) {
                // The same `TextView` given by the caller is returned with the decoded address.
                // This pairs the result with the field that asked for it.
                mView.returnBD09ToAddress(address,bean);
            }
        }));
    }
}
