/*
 * Confirmation screen shown after an approval, offering two ways out: close to continue reviewing,
 * or jump to the business home screen. It reuses the driver main presenter and model, so it has to
 * implement every DriverMainContract.View callback. Only `showErrorTip` and `returnInCarView` do
 * anything; the rest are empty.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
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
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.common_module.driver.order.contract.OutCarBean;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.util.List;

/**
 * 审批完成界面
 */
public class ExamineSuccessActivity extends BaseActivity<DriverMainPresenter, DriverMainModel> implements DriverMainContract.View {
    @Bind(R.id.title_bar_back)
    RelativeLayout title_bar_back;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_return_load)
    TextView tv_return_load;
    @Bind(R.id.return_car)
    TextView return_car;
    /**
     * Starts as an empty string, but `initView` replaces it with the intent extra, which is null
     * when the caller passes no "OutCarID".
     */
    String OutCarID = "";

    /**
     * Opens the screen without extras, so OutCarID ends up null on this path.
     */
    public static void goToPage(Activity mActivity) {
        mActivity.startActivity(new Intent(mActivity, ExamineSuccessActivity.class));
    }

    @Override
    public int getLayoutId() {
        // Reuses the out-car success layout; `initView` changes its texts to suit the approval
        // flow.
        return R.layout.activity_driver_outcar_success;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // The back container is hidden, so the screen can only be left through the two buttons or
        // the system back key.
        title_bar_back.setVisibility(View.GONE);
        OutCarID = getIntent().getStringExtra("OutCarID");
        tv_title.setText("审批完成");
        tv_return_load.setText("继续审核");
        return_car.setText("回到首页");
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String message) {
        // Closes any progress dialog before showing the message, so the error is not hidden behind
        // the dialog.
        stopProgressDialog();
        ToastUtil.showToast(message);
    }


    @Override
    public void returnCurStateView(CurStateBean curOrderBean) {

    }

    @Override
    public void returnCurOrderNodeView(CurOrderBean data) {

    }

    @Override
    public void returnOutCarView(OutCarBean msg) {

    }

    @Override
    public void returnInCarView(String arriveBean) {
        // Opens DriverMainActivity and then finishes, so this screen is not left on the back
        // stack.
        DriverMainActivity.goToPage(this);
        finish();
    }

    @Override
    public void getRealCheckInfoView(RealCheckBean realCheckBean, String schemeType) {

    }

    @Override
    public void getImgUrl(String imgUrl) {

    }

    @Override
    public void returnOrderNodeToDoView(OrderNodeToDoBean orderNodeToDoBean) {

    }

    @Override
    public void returnScanCodeView(String message, String plateNum) {

    }

    @Override
    public void returnOrderCancleView(String msg) {

    }

    @Override
    public void returnIsOutCarView(IsOutCarBean data) {

    }

    @Override
    public void returnCarListView(List<CarListBean> carList) {

    }

    @Override
    public void returnChangeCustomerView(String carList) {

    }

    @Override
    public void returnPost_MenusView(List<AppModule> user_menus) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String msg) {

    }

    @Override
    public void returnIsHasPrivilege(IsHasWorkBeanchBean bean, String type) {

    }

    @Override
    public void getUserInfo(UserInfoBean bean) {

    }

    @Override
    public void returnAddCarBindView(String bean) {

    }

    @Override
    public void returnDeleteCarBindView(String bean) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String type) {

    }

    @Override
    public void returnErrorView(String msg, String schemeType) {

    }

    /**
     * Both buttons arrive here through the binder and are told apart by id.
     */
    @OnClick({R.id.return_car, R.id.tv_return_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_car://回到首页
                // Opens BusinessMainActivity and then finishes this screen, so back does not
                // return to the confirmation.
                BusinessMainActivity.goToPage(this);
                finish();
                break;
            case R.id.tv_return_load://继续审核
                // Only finishes, which returns to whatever activity launched this one so reviewing
                // can continue.
                finish();
                break;

        }
    }
}
