/*
 * Lets the user pick a company from the switchable list, then opens the screen matching the
 * modules granted for it. initView reuses the splash layout, shows progress and asks MainPresenter
 * for the company list. getChangeCompanys shows that list in a NoCompanyDialog. Choosing a company
 * copies its ids and name into the stored tenant and company bean, saves it and requests the
 * menus, while declining finishes all activities. returnPost_MenusView stores the returned modules
 * and routes by whether the driver and enterprise modules exist. The other MainContract callbacks
 * have empty bodies.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.Base2Activity;
import com.jaydenxiao.common.baseapp.AppManager;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.bean.HaveNewNoticeBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.RealCheckBean;
import com.lanmemex.power_lms.common_module.business.main.contract.MainContract;
import com.lanmemex.power_lms.common_module.business.main.model.MainModel;
import com.lanmemex.power_lms.common_module.business.main.presenter.MainPresenter;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.CarIconsBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.person.bean.UserInfoBean;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.widget.NoCompanyDialog;

import java.util.List;

public class SelectCompanyActivity extends Base2Activity<MainPresenter, MainModel> implements MainContract.View {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;
    /**
     * Kept as a field so the dialog's own listener callbacks can dismiss it. It is assigned in
     * getChangeCompanys.
     */
    NoCompanyDialog noCompanyDialog;//切换企业弹窗
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;

    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, SelectCompanyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        // The splash layout is reused, so its logo and name are reset and its bottom area is
        // hidden.
        ivLogo.setImageResource(R.mipmap.ic_launcher);
        tvName.setText("");
        lin_bottom.setVisibility(View.GONE);
        startProgressDialog();
        // The progress dialog started just above is stopped in getChangeCompanys once the list
        // arrives.
        mPresenter.getChangeCompany("获取可切换列表");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void returnPost_MenusView(List<AppModule> data) {
        stopProgressDialog();
        PurviewUtil.saveAllPurview(data);
        boolean isRegister = PurviewUtil.moduleIsExist("司机版");
        boolean isbList = PurviewUtil.moduleIsExist("企业版");
        // Both modules open role selection with -1, so no role is preselected there. Only the
        // driver module opens the driver main screen, and only the enterprise module opens the
        // business main screen. With neither module, nothing is opened and this screen stays, with
        // its progress dialog already stopped.
        if (isRegister && isbList) {
            New_SelectRolesActivity.goToPage(this, -1);
        } else if (isRegister && !isbList) {
            DriverMainActivity.goToPage(this);
        } else if (isbList && !isRegister) {
            BusinessMainActivity.goToPage(this);
        }
    }


    @Override
    public void returnAppUpdateData(AppUpdateBean UpdateData) {

    }

    @Override
    public void returnIsHaveNewView(HaveNewNoticeBean HaveNewNoticeBean) {

    }

    @Override
    public void getUserInfo(UserInfoBean UserData) {

    }

    @Override
    public void getRealCheckInfoView(RealCheckBean RealCheckBean, String type) {

    }

    @Override
    public void getViewCarIcons(List<CarIconsBean> data) {

    }

    @Override
    public void returnPostSwitchCompanyValidView(String data) {

    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> data, String type) {
        stopProgressDialog();
        // The listener captures this bean. selectCompany then changes that same instance and saves
        // it back through UserManager.
        TenantIdCompanyIdBean tenantIdCompanyIdBean = UserManager.getTenComBean();
        noCompanyDialog = new NoCompanyDialog(SelectCompanyActivity.this, data, new NoCompanyDialog.SelectCompanyListener() {
            @Override
            public void noselectCompany() {
                noCompanyDialog.dismiss();
                // Declining a company closes every activity that AppManager tracks, instead of
                // just this screen.
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void selectCompany(ChangeCompanyBean bean) {
                noCompanyDialog.dismiss();
                // This progress dialog is stopped in returnPost_MenusView when the menu modules
                // come back.
                startProgressDialog();
                tenantIdCompanyIdBean.setCompanyId(bean.getCompanyId());
                tenantIdCompanyIdBean.setCompanyName(bean.getCompanyName());
                tenantIdCompanyIdBean.setStaffId(bean.getStaffId());
                tenantIdCompanyIdBean.setTenantId(bean.getTenantId());
                tenantIdCompanyIdBean.setSaveCompany(true);
                // The updated bean is persisted before the menu request is sent.
                UserManager.saveTenComSerialize(tenantIdCompanyIdBean);
                mPresenter.Post_MenusModelPresenter();
            }
        });
        // Outside touches do not dismiss the dialog, so the user leaves it through selectCompany
        // or noselectCompany.
        noCompanyDialog.setCanceledOnTouchOutside(false);
        noCompanyDialog.show();
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean MqttPeiZhiBean) {

    }

    /**
     * Empty because this screen shows progress with startProgressDialog and stopProgressDialog
     * instead.
     */
    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
