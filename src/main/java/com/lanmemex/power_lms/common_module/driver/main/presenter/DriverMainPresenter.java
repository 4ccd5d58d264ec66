/*
 * Connects the driver main screen's view to its model for orders, cars, scanning, check-in,
 * company switching, menus and image upload. Every method follows the same pattern: it asks mModel
 * for an Observable, subscribes an RxSubscriber built on mContext, and registers the subscription
 * with mRxManage. A success calls the matching view method. A failure goes to showErrorTip, to
 * returnErrorView with a tag string, to an error toast, or to both showErrorTip and a toast,
 * depending on the method. The presenter declares no fields, so calls share no state beyond the
 * inherited mModel, mView, mContext and mRxManage, and need no fixed order.
 */
package com.lanmemex.power_lms.common_module.driver.main.presenter;

import com.google.gson.JsonObject;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.IsHasWorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CarListBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.CurOrderBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.IsOutCarBean;
import com.lanmemex.power_lms.common_module.driver.main.baen.OrderNodeToDoBean;
import com.lanmemex.power_lms.common_module.driver.main.contract.DriverMainContract;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;

import java.util.List;

public class DriverMainPresenter extends DriverMainContract.Presenter {
    @Override
    public void getCurOrderNodePresenter(String CarId) {
        // A failure here goes to showErrorTip rather than returnErrorView, so the view handles it
        // without a tag.
        mRxManage.add(mModel.getCurOrderNodeModel(CarId)
                .subscribe(new RxSubscriber<CurOrderBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(CurOrderBean curOrderBean) {
                        mView.returnCurOrderNodeView(curOrderBean);
                    }
                }));
    }

    @Override
    public void getOrderNodeToDoPresenter(String orderId, String recordId, String photos, String _import, String location, int failReason, JsonObject jsonObject, boolean needReturnView, String locationFailPhoto) {
        // All nine arguments reach the model in the same order. Unlike the add-goods version of
        // this call, the success callback receives only the bean and not jsonObject. Failures
        // report to returnErrorView tagged "OrderNodeToDo".
        mRxManage.add(mModel.getOrderNodeToDoModel(orderId, recordId, photos, _import, location, failReason, jsonObject, needReturnView, locationFailPhoto)
                .subscribe(new RxSubscriber<OrderNodeToDoBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message, "OrderNodeToDo");
                    }

                    @Override
                    protected void _onNext(OrderNodeToDoBean orderNodeToDoBean) {
                        mView.returnOrderNodeToDoView(orderNodeToDoBean);
                    }
                }));
    }

    @Override
    public void getOrderCanclePresenter(String OrderId, String Reason) {
        // A failure reuses the "OrderNodeToDo" tag, so a cancel failure and a node-submit failure
        // reach returnErrorView with the same tag. On success the plain string result is passed
        // through.
        mRxManage.add(mModel.getOrderCancleModel(OrderId, Reason)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message, "OrderNodeToDo");
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnOrderCancleView(s);
                    }
                }));
    }

    @Override
    public void getScanCodePresenter(String scanCodeData) {
        // Passes false as the second RxSubscriber argument, unlike the single-argument form most
        // methods here use. On success the original scanCodeData goes back beside the server's
        // string, so the view gets both the request and the answer.
        mRxManage.add(mModel.getScanCodeModel(scanCodeData)
                .subscribe(new RxSubscriber<String>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnScanCodeView(s,scanCodeData);
                    }
                }));
    }

    @Override
    public void getIsOutCarPresenter() {
        // A failure is tagged "IsOutCar", separate from the "OutCar" tag of getOutCarPresenter, so
        // the view can tell the query from the action.
        mRxManage.add(mModel.getIsOutCarModel()
                .subscribe(new RxSubscriber<IsOutCarBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message,"IsOutCar");
                    }

                    @Override
                    protected void _onNext(IsOutCarBean o) {
                        mView.returnIsOutCarView(o);
                    }
                }));
    }

    @Override
    public void getOutCarPresenter(String orderId, boolean isFailure) {
        // isFailure is forwarded to the model as is; the presenter routes the result the same way
        // for either value.
        mRxManage.add(mModel.getOutCarModel(orderId, isFailure)
                .subscribe(new RxSubscriber<OutCarBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message,"OutCar");
                    }

                    @Override
                    protected void _onNext(OutCarBean outCarBean) {
                        mView.returnOutCarView(outCarBean);
                    }
                }));
    }


    @Override
    public void getCurStatePresenter() {
        // A failure goes to showErrorTip; a success passes the CurStateBean to returnCurStateView
        // unchanged.
        mRxManage.add(mModel.getCurStateModel().subscribe(new RxSubscriber<CurStateBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CurStateBean curOrderBean) {
                mView.returnCurStateView(curOrderBean);
            }
        }));
    }

    @Override
    public void getInCarPresenter(String timer) {
        // timer is handed to the model unchanged; the presenter neither reads nor checks it.
        mRxManage.add(mModel.getInCarModel(timer)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnInCarView(s);
                    }
                }));
    }

    @Override
    public void getChangeCustomerPresenter(String orderId, String customerId, String clientIsGot) {
        // This is the third method, after node submission and cancellation, that reports failures
        // with the "OrderNodeToDo" tag. By tag alone, returnErrorView cannot tell these three
        // calls apart.
        mRxManage.add(mModel.getChangeCustomerModel(orderId, customerId, clientIsGot)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.returnErrorView(message, "OrderNodeToDo");
                    }

                    @Override
                    protected void _onNext(String o) {
                        mView.returnChangeCustomerView(o);
                    }
                }));
    }

    @Override
    public void getAddCarBindPresenter(String type) {
        // Binding and unbinding a car both route failures to showErrorTip and pass the server's
        // string result to their own view method.
        mRxManage.add(mModel.getAddCarBindModel(type)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnAddCarBindView(s);
                    }
                }));
    }

    @Override
    public void getDeleteCarBindPresenter(String carId) {
        // carId is forwarded unchanged; the presenter does not check for an empty or null id.
        mRxManage.add(mModel.getDeleteCarBindModel(carId)
                .subscribe(new RxSubscriber<String>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnDeleteCarBindView(s);
                    }
                }));
    }


    @Override
    public void getCarListPresenter() {
        // The list is handed to returnCarListView exactly as received; any check for an empty or
        // null list has to happen in the view.
        mRxManage.add(mModel.getCarListModel()
                .subscribe(new RxSubscriber<List<CarListBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<CarListBean> o) {
                        mView.returnCarListView(o);
                    }
                }));
    }

    @Override
    public void getRealCheckInfoPresenter(String type) {
        // type never reaches the model, since getRealCheckInfoModel takes no arguments; it is only
        // returned to getRealCheckInfoView with the bean. A failure both calls showErrorTip and
        // shows a toast.
        mRxManage.add(mModel.getRealCheckInfoModel()
                .subscribe(new RxSubscriber<RealCheckBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(RealCheckBean o) {
                        mView.getRealCheckInfoView(o,type);
                    }
                }));
    }

    @Override
    public void uploadImg(String path, String mLatitude , String mLongitude) {
        // Passes false as the second subscriber argument. A failure only toasts, so the view gets
        // neither getImgUrl nor any error callback, and must not wait on this upload to finish a
        // step.
        mRxManage.add(mModel.uploadImg(path,mLatitude,mLongitude)
                .subscribe(new RxSubscriber<String>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(String url) {
                        mView.getImgUrl(url);
                    }
                }));
    }

    @Override
    public void IsHasPrivilegePresenter(String orderModule) {
        // orderModule is both sent to the model and returned with the bean, so the view learns
        // which module the privilege answer belongs to. A failure only toasts.
        mRxManage.add(mModel.IsHasPrivilegeModel(orderModule)
                .subscribe(new RxSubscriber<IsHasWorkBeanchBean>(mContext,false) {
                    @Override
                    protected void _onError(String message) {
                        ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(IsHasWorkBeanchBean bean) {
                        mView.returnIsHasPrivilege(bean,orderModule);
                    }
                }));
    }

    /**
     * A failure goes to showErrorTip; returnPostSwitchCompanyValidView runs only on success.
     */
    @Override
    public void PostSwitchCompanyValidPresenter(String uid) {
        // Passes true explicitly as the second RxSubscriber argument, where most methods here use
        // the single-argument constructor.
        mRxManage.add(mModel.PostSwitchCompanyValidModel(uid)
                .subscribe(new RxSubscriber<String>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(String s) {
                        mView.returnPostSwitchCompanyValidView(s);
                    }
                }));
    }

    @Override
    public void getChangeCompany(String Code) {
        // Code is not sent to getChangeCompany; it only travels back to getChangeCompanys with the
        // company list. A failure both calls showErrorTip and shows a toast.
        mRxManage.add(mModel.getChangeCompany()
                .subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                        ToastUitl.showToastWithImg(message, R.drawable.ic_wrong);
                    }

                    @Override
                    protected void _onNext(List<ChangeCompanyBean> changeCompanyBeans) {
                        mView.getChangeCompanys(changeCompanyBeans,Code);
                    }
                }));
    }

    @Override
    public void getUserInfo() {
        // A failure only toasts, so the view is not told that the user info did not load.
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext) {
            @Override
            protected void _onError(String message) {
                ToastUitl.showToastWithImg(message,R.drawable.ic_wrong);
            }

            @Override
            protected void _onNext(UserInfoBean userInfoBean) {
                mView.getUserInfo(userInfoBean);
            }
        }));
    }

    /**
     * A failure goes to showErrorTip; returnPost_MenusView is called only when a menu list arrives.
     */
    @Override
    public void Post_MenusModelPresenter() {
        // Passes true explicitly as the second RxSubscriber argument, like
        // PostSwitchCompanyValidPresenter.
        mRxManage.add(mModel.Post_MenusModel()
                .subscribe(new RxSubscriber<List<AppModule>>(mContext,true) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(List<AppModule> buttonListBean) {
                        mView.returnPost_MenusView(buttonListBean);
                    }
                }));
    }
}
