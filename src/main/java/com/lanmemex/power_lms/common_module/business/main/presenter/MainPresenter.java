/*
 * Each method subscribes once to one mModel request, keeps the subscription in mRxManage with the
 * others, and hands the single result to one mView callback. The presenter keeps no state of its
 * own beyond mModel, mView, mContext and mRxManage, so its methods can be called in any order,
 * repeated, or left running side by side. Nothing here orders one request after another; any
 * sequencing, such as checking before switching company, is up to the view that calls them.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;

import java.util.List;

/**
 * Presenter of the business main screen and the company picker. Every failure goes to
 * mView.showErrorTip; only the menu load and the company switch show the loading dialog.
 */
public class MainPresenter extends MainContract.Presenter {

    @Override
    public void Post_MenusModelPresenter() {
        // The second RxSubscriber argument is true here, unlike most calls in this class, which
        // pass false; the menu list reaches returnPost_MenusView as received, with no filtering
        // here.
        mRxManage.add(mModel.Post_MenusModel().subscribe(new RxSubscriber<List<AppModule>>(mContext, true) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<AppModule> list) {
                mView.returnPost_MenusView(list);
            }
        }));
    }

    @Override
    public void PostIsHaveNewPresenter() {
        // The bean goes to returnIsHaveNewView unchanged; deciding whether anything is actually
        // new is left to the view.
        mRxManage.add(mModel.getPost_IsHaveNewModel().subscribe(new RxSubscriber<HaveNewNoticeBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(HaveNewNoticeBean bean) {
                mView.returnIsHaveNewView(bean);
            }
        }));
    }

    @Override
    public void getCarIconsPresenter() {
        // The icon list goes to getViewCarIcons as received; it is not kept here, so every call
        // fetches it again.
        mRxManage.add(mModel.getCarIconsModel().subscribe(new RxSubscriber<List<CarIconsBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CarIconsBean> list) {
                mView.getViewCarIcons(list);
            }
        }));
    }

    /**
     * companyID is not sent; it only tells the view which caller asked ("保存默认企业",
     * "获取可切换列表").
     */
    @Override
    public void getChangeCompany(String companyID) {
        // The model call takes no arguments, and companyID is captured per call, so two
        // overlapping calls with different tags each get back their own tag with their own list.
        mRxManage.add(mModel.getChangeCompany().subscribe(new RxSubscriber<List<ChangeCompanyBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<ChangeCompanyBean> list) {
                mView.getChangeCompanys(list, companyID);
            }
        }));
    }

    @Override
    public void PostSwitchCompanyValidPresenter(String companyID) {
        // Unlike getChangeCompany, this request does send companyID; the view gets back only the
        // server's string reply, not the id it asked about.
        mRxManage.add(mModel.PostSwitchCompanyValidModel(companyID).subscribe(new RxSubscriber<String>(mContext, true) {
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
    public void getUserInfo() {
        // The view callback has the same name as this presenter method but takes the fetched
        // UserInfoBean.
        mRxManage.add(mModel.getUserInfo().subscribe(new RxSubscriber<UserInfoBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(UserInfoBean bean) {
                mView.getUserInfo(bean);
            }
        }));
    }

    @Override
    public void getPostPostMQTTConfigPresenter() {
        // The same MQTT config request exists in VehicleMonitoringPresenter; each presenter
        // delivers it to its own view.
        mRxManage.add(mModel.getMQTTConfigBean().subscribe(new RxSubscriber<MqttPeiZhiBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(MqttPeiZhiBean bean) {
                mView.returnPostMQTTConfigView(bean);
            }
        }));
    }

    @Override
    public void getAppUpdate() {
        // A failed update check is reported through showErrorTip like any other failure, so the
        // view gets no separate callback to tell it apart.
        mRxManage.add(mModel.getAppUpdate().subscribe(new RxSubscriber<AppUpdateBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(AppUpdateBean bean) {
                mView.returnAppUpdateData(bean);
            }
        }));
    }

    /**
     * carId is not sent either; it rides along to getRealCheckInfoView ("加入企业", "创建企业").
     */
    @Override
    public void getRealCheckInfoPresenter(String carId) {
        mRxManage.add(mModel.getRealCheckInfoModel().subscribe(new RxSubscriber<RealCheckBean>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(RealCheckBean bean) {
                // Each call's carId is paired with that call's own result, so overlapping checks
                // from different callers do not swap their tags.
                mView.getRealCheckInfoView(bean, carId);
            }
        }));
    }
}
