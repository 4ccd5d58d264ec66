/*
 * Confirms a login request taken from a scanned code. The scanned text arrives as the "content"
 * extra, and the login view shows a progress dialog and hands that text to the presenter. The
 * presenter calls back returnScanCodeConfirmView, which hides the dialog, shows a toast and closes
 * the screen two seconds later. The back and cancel views just close the screen, and initPresenter
 * connects the presenter to this view and its model.
 */
package com.lanmemex.power_lms.common_module.Login.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;
import com.lanmemex.power_lms.common_module.Login.model.ScanLoginModel;
import com.lanmemex.power_lms.common_module.Login.presenter.ScanLoginPresenter;

public class ScanLoginActivity extends BaseActivity<ScanLoginPresenter, ScanLoginModel> implements ScanLoginContract.View {
    /**
     * Set from the intent in initView. It is null if the activity was started without the extra,
     * and it is sent unchanged on login.
     */
    String content;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;

    public static void goToPage(Activity activity, String content) {
        Intent intent = new Intent(activity, ScanLoginActivity.class);
        intent.putExtra("content", content);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_login;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        content = getIntent().getStringExtra("content");
        titleBarTitle.setText("登录确认");
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @OnClick({R.id.title_bar_back, R.id.tv_login, R.id.tv_cancle_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_login:
                startProgressDialog();
                mPresenter.getScanCodeConfirmPresenter(content);
                break;
            case R.id.tv_cancle_login:
                finish();
                break;
        }
    }

    @Override
    public void returnScanCodeConfirmView(String content) {
        stopProgressDialog();
        ToastUitl.showLong("登录成功");
        // The sleep runs on a separate thread so the success toast can be seen before the screen
        // closes. If the sleep is interrupted, the stack trace is printed and finish runs at once.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                finish();
            }
        }.start();
    }
}
