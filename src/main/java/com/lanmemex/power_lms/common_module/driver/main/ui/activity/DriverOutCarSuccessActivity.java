/*
 * Shows the screen that follows taking a car out and lets the driver either return the car or go
 * back to the main screen. goToPage passes an id as the "OutCarID" extra, and initView reads it
 * back. The return_car button sends that id to the presenter's getInCarPresenter behind a progress
 * dialog. The presenter answers through the DriverMainContract.View callbacks: returnInCarView
 * opens DriverMainActivity and closes this screen, showErrorTip closes the dialog and shows a
 * toast, and the remaining callbacks are empty here.
 */
package com.lanmemex.power_lms.common_module.driver.main.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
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
import com.lanmemex.power_lms.common_module.driver.main.model.DriverMainModel;
import com.lanmemex.power_lms.common_module.driver.main.presenter.DriverMainPresenter;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

public class DriverOutCarSuccessActivity extends BaseActivity<DriverMainPresenter, DriverMainModel> implements DriverMainContract.View {
    @Bind(R.id.title_bar_back)
    RelativeLayout title_bar_back;
    /**
     * Starts as an empty string, but initView replaces it with the extra, which is null if the
     * activity was started without an "OutCarID" extra.
     */
    String OutCarID = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_outcar_success;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Hides the title bar's back button, leaving the two buttons handled in onViewClicked as
        // the exits this layout offers.
        title_bar_back.setVisibility(View.GONE);
        OutCarID = getIntent().getStringExtra("OutCarID");
    }

    /**
     * This extra key must match the "OutCarID" key that initView reads.
     */
    public static void goToPage(Activity activity, String OutCarID) {
        Intent intent = new Intent(activity, DriverOutCarSuccessActivity.class);
        intent.putExtra("OutCarID", OutCarID);
        activity.startActivity(intent);
    }

    @OnClick({R.id.return_car, R.id.tv_return_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_car:
                // On failure, showErrorTip closes the dialog opened here. On success,
                // returnInCarView finishes the activity without stopping the dialog first.
                startProgressDialog();
                mPresenter.getInCarPresenter(OutCarID);
                break;
            case R.id.tv_return_load:
                // Opens the main screen without finishing this one, unlike the success path in
                // returnInCarView.
                DriverMainActivity.goToPage(this);
                break;
        }
    }

    /**
     * These empty bodies, and the ones below, exist because DriverMainContract.View requires them;
     * this screen acts only on showErrorTip and returnInCarView.
     */
    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String realNameStatusRemask) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUtil.showToast(msg);
    }

    @Override
    public void getUserInfo(UserInfoBean userInfoBean) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> postBean) {

    }

    @Override
    public void getImgUrl(String imgUrl) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> baPlatformGroupList, String comName) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String time) {

    }

    @Override
    public void returnScanCodeView(String code, String Picture) {

    }

    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean orderNodeToDoBean) {

    }

    @Override
    public void returnCurOrderNodeView(CurOrderBean curOrderBean) {

    }

    @Override
    public void returnErrorView(String code, String errorMes) {

    }

    @Override
    public void returnCarListView(List<CarListBean> list) {

    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean isHasWorkBeanchBean, String loadUrl) {

    }

    @Override
    public void returnOutCarView(OutCarBean outCarBean) {

    }

    @Override
    public void returnIsOutCarView(IsOutCarBean isOutCarBean) {

    }

    @Override
    public void returnOrderCancleView(String message) {

    }

    @Override
    public void returnAddCarBindView(String message) {

    }

    @Override
    public void returnDeleteCarBindView(String message) {

    }

    @Override
    public void returnChangeCustomerView(String message) {

    }

    /**
     * The returned id is not used; a successful return only navigates to the main screen and
     * closes this one.
     */
    @Override
    public void returnInCarView(String id) {
        DriverMainActivity.goToPage(this);
        finish();
    }
}
