/*
 * Shows the company's support contacts and starts a phone call when one is tapped. initView sets
 * the title, opens a progress dialog and asks the presenter for the details of the logged-in
 * user's company. When the result comes back in ReturnCompanyView, each of the four contact rows
 * is shown only if both its person and its phone are non-empty, and the bean is kept for later
 * clicks. A click on a contact copies that row's phone into Bo_tel and passes it to the
 * dial-permission helper.
 */
package com.lanmemex.power_lms.common_module.business.my.help_center.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.CompanyDetailsBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.AddFeedBackConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.AddFeedBackModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.AddFeedBackPresenter;
import com.lanmemex.power_lms.utils.PermissionUtil;

public class PlatformServiceActivity extends BaseActivity<AddFeedBackPresenter, AddFeedBackModel> implements AddFeedBackConstract.View {


    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.content_1)
    TextView content_1;
    @Bind(R.id.content_3)
    TextView content_3;
    @Bind(R.id.content_5)
    TextView content_5;
    @Bind(R.id.content_7)
    TextView content_7;
    @Bind(R.id.lin_1)
    LinearLayout lin_1;
    @Bind(R.id.lin_3)
    LinearLayout lin_3;
    @Bind(R.id.lin_5)
    LinearLayout lin_5;
    @Bind(R.id.lin_7)
    LinearLayout lin_7;

    /**
     * Holds the phone number of the row clicked last; it is empty until the first click that
     * happens after company details arrive.
     */
    private String Bo_tel = "";

    /**
     * Stays null until ReturnCompanyView runs, and the click handler checks for that before it
     * reads a phone number.
     */
    CompanyDetailsBean mcompanyDetailsBean;

    /**
     * Entry point for other screens; no extras are passed because the company id is read from
     * UserManager in initView.
     */
    public static void goToPage(Activity activity) {
        activity.startActivity(new Intent(activity, PlatformServiceActivity.class));
    }

    /**
     * 请求拨号权限
     */
    private void requestPermission() {
        // Bo_tel must be set before this call, since the number is handed over together with the
        // permission request.
        PermissionUtil.getTelPermission(this, Bo_tel);
    }



    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void ReturnCompanyView(CompanyDetailsBean bean) {
        mcompanyDetailsBean = bean;
        // Closes the progress dialog opened in initView before the rows are filled in.
        stopProgressDialog();
        // Person and phone are both needed. For example, person "A" with phone "123" shows the
        // text "A  123", while person "A" with phone "" hides the whole row.
        if (!bean.getContactPerson().equals("") && !bean.getContactPhone().equals("")) {
            lin_1.setVisibility(View.VISIBLE);
            content_1.setText(bean.getContactPerson() + "  " + bean.getContactPhone());
        } else {
            lin_1.setVisibility(View.GONE);
        }
        if (!bean.getDepartmentPerson().equals("") && !bean.getDepartmentPhone().equals("")) {
            lin_3.setVisibility(View.VISIBLE);
            content_3.setText(bean.getDepartmentPerson() + "  " + bean.getDepartmentPhone());
        } else {
            lin_3.setVisibility(View.GONE);
        }
        if (!bean.getHardwarePerson().equals("") && !bean.getHardwarePhone().equals("")) {
            lin_5.setVisibility(View.VISIBLE);
            content_5.setText(bean.getHardwarePerson() + "  " + bean.getHardwarePhone());
        } else {
            lin_5.setVisibility(View.GONE);
        }
        if (!bean.getPlatformPerson().equals("") && !bean.getPlatformPhone().equals("")) {
            lin_7.setVisibility(View.VISIBLE);
            content_7.setText(bean.getPlatformPerson() + "  " + bean.getPlatformPhone());
        } else {
            lin_7.setVisibility(View.GONE);
        }
    }

    @Override
    public void isAdd(String msg) {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_service;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; it must happen before initView calls
        // mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("联系方式");
        startProgressDialog();
        // The company id comes from the current tenant company kept by UserManager; the reply
        // arrives later through ReturnCompanyView.
        mPresenter.getCompanyPresenter(UserManager.getTenComBean().getCompanyId());
    }


    /**
     * Bound only to title_bar_back, the same id as the handler below, so one tap on it runs both
     * methods.
     */
    @OnClick(R.id.title_bar_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * One handler picks what to do from the id of the clicked view; each contact id selects the
     * matching phone getter.
     */
    @OnClick({R.id.title_bar_back, R.id.content_1, R.id.content_3, R.id.content_5, R.id.content_7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.content_1:
                // A tap before the company details load does nothing, because there is no phone to
                // dial yet.
                if (null != mcompanyDetailsBean) {
                    Bo_tel = mcompanyDetailsBean.getContactPhone();
                    requestPermission();
                }

                break;
            case R.id.content_3:
                if (null != mcompanyDetailsBean) {
                    Bo_tel = mcompanyDetailsBean.getDepartmentPhone();
                    requestPermission();
                }
                break;
            case R.id.content_5:
                if (null != mcompanyDetailsBean) {
                    Bo_tel = mcompanyDetailsBean.getHardwarePhone();
                    requestPermission();
                }
                break;
            case R.id.content_7:
                if (null != mcompanyDetailsBean) {
                    Bo_tel = mcompanyDetailsBean.getPlatformPhone();
                    requestPermission();
                }

                break;
        }
    }
}
