/*
 * Launch screen that first points requests at the saved server, then routes the user. With no
 * saved login it opens the login page. Otherwise the presenter fetches the grey-theme flag and the
 * company list. getChangeCompanys either keeps the only company, opens a picker or returns to
 * login. Keeping one company triggers the menu request, whose modules pick the driver, enterprise
 * or role screen. An error reported through showErrorTip ends at login; callbacks not needed here
 * do nothing.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CheckPwdBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.Login.bean.HuiBaiData;
import com.lanmemex.power_lms.common_module.Login.bean.PostServerBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.contract.SplashContract;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.Login.model.SplashModel;
import com.lanmemex.power_lms.common_module.Login.presenter.SplashPresenter;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.PurviewUtil;

import java.util.List;

/**
 * The launcher. It restores the server chosen earlier, then sends a user who is not logged in to
 * the login page; a logged-in user goes the login page's way: companies, then menus, then the
 * edition the menus allow.
 */
public class SplashActivity extends BaseActivity<SplashPresenter, SplashModel> implements SplashContract.View {
    @Bind(R.id.iv_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_name)
    TextView tvName;

    @Override
    public int getLayoutId() {
        return R.layout.act_splash;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view for callbacks and the model for its requests.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Lets the layout draw under a transparent status bar; the light-bar flag asks for dark
        // status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ivLogo.setImageResource(R.mipmap.ic_launcher);
        tvName.setText(R.string.app_name);
        // The host is restored before any request, so the presenter calls below go to the saved
        // server.
        restoreServer();
        // Both the stored "isLogin" flag and UserManager must report a login; if either is false,
        // the user goes to login.
        if (!SPDefaultHelper.getBoolean("isLogin") || !UserManager.isLogin()) {
            New_LoginActivity.goToPage(this, "yes");
            finish();
            return;
        }
        // The two requests start back to back; their replies come to returnisHuiSeView and
        // getChangeCompanys.
        mPresenter.getHuise();
        mPresenter.getChangeCompany();
    }

    /** The same addresses ServerDialog and the login page write: "v4" is IP and port, "v4_ym" a domain. */
    private void restoreServer() {
        String select = AppPreferenceSetting.getSelectIP();
        // Any other selection leaves NETEAST_HOST as it was, yet HOST_CHANGE is still set below.
        if (select.equals("v4")) {
            ApiConstants.NETEAST_HOST = "http://" + AppPreferenceSetting.getLastServerIP() + ":" + AppPreferenceSetting.getLastServerPort() + "/";
        } else if (select.equals("v4_ym")) {
            String domain = AppPreferenceSetting.getLastServerDomainName();
            ApiConstants.NETEAST_HOST = domain.contains("http://") || domain.contains("https://") ? domain : "http://" + domain;
        }
        ApiConstants.HOST_CHANGE = true;
    }

    @Override
    public void getChangeCompanys(List<ChangeCompanyBean> beans) {
        // With exactly one company, its four ids are written into the stored bean, the bean is
        // saved, and menus are requested without asking the user.
        if (beans.size() == 1) {
            ChangeCompanyBean bean = beans.get(0);
            TenantIdCompanyIdBean mBean = UserManager.getTenComBean();
            mBean.setCompanyId(bean.getCompanyId());
            mBean.setCompanyName(bean.getCompanyName());
            mBean.setStaffId(bean.getStaffId());
            mBean.setTenantId(bean.getTenantId());
            mBean.setSaveCompany(true);
            UserManager.saveTenComSerialize(mBean);
            mPresenter.Post_MenusModelPresenter();
        } else if (beans.size() > 1) {
            SelectCompanyActivity.goToPage(this);
            finish();
        } else {
            New_LoginActivity.goToPage(this, "yes");
            finish();
        }
    }

    @Override
    public void returnPost_MenusView(List<AppModule> dataBeanList) {
        // All modules are saved first, then the two edition names are looked up by name.
        PurviewUtil.saveAllPurview(dataBeanList);
        boolean zhiJiPower = PurviewUtil.moduleIsExist("司机版");
        boolean enterprisePower = PurviewUtil.moduleIsExist("企业版");
        // Both editions leave the choice to the role page with -1. With one edition, its type is
        // saved under "选择身份类型" (0 for driver, 1 for enterprise) before that main screen opens.
        if (zhiJiPower && enterprisePower) {
            New_SelectRolesActivity.goToPage(this, -1);
        } else if (zhiJiPower) {
            SPDefaultHelper.saveInt("选择身份类型", 0);
            DriverMainActivity.goToPage(this);
        } else if (enterprisePower) {
            SPDefaultHelper.saveInt("选择身份类型", 1);
            BusinessMainActivity.goToPage(this);
        } else {
            New_LoginActivity.goToPage(this, "yes");
        }
        // Every branch closes splash, so Back cannot return to it.
        finish();
    }

    @Override
    public void returnisHuiSeView(HuiBaiData obj) {
        // Stores the server's grey flag under "ZhuTi".
        AppPreferenceSetting.setBooleanValue("ZhuTi", obj.isIsGrey());
    }

    /**
     * Launch makes no update, password-strength, server or account-closing checks, so these
     * callbacks do nothing.
     */
    @Override
    public void returnAppUpdateData(AppUpdateBean obj) {
    }

    @Override
    public void returnValidPasswordStrongView(CheckPwdBean obj) {
    }

    @Override
    public void returnPostServerBeanView(PostServerBean obj) {
    }

    @Override
    public void returnCloseAccountState(CloseAccountStateBean obj) {
    }

    /** A failed request (no server, expired login) leaves the user at the login page. */
    @Override
    public void showErrorTip(String msg) {
        // A plain intent is used here, so unlike goToPage no extra is passed.
        startActivity(new Intent(this, New_LoginActivity.class));
        finish();
    }

    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }
}
