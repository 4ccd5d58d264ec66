/*
 * Shows one of two documents in a WebView, chosen by the type extra: 0 for the 使用协议 page and 1 for
 * the 隐私政策 page. initView asks the SetPresenter for the MQTT config, and the
 * returnPostMQTTConfigView callback takes the document URL from that bean and loads it. When the
 * iscountdown extra is true, a finished page load starts a five-second timer that disables both
 * on-screen exits. Until tv_djs reads 我已知晓, onKeyDown blocks the back key and shows a reminder
 * toast.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.bean.AppUpdateBean;
import com.lanmemex.power_lms.common_module.Login.bean.CloseAccountStateBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.SetContract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.SetModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.SetPresenter;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;
import com.lanmemex.power_lms.utils.ToastUtil;

public class  ProtocolActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.tv_djs)
    TextView tv_djs;
    @Bind(R.id.title_bar_back)
    RelativeLayout title_bar_back;
    /**
     * These two are copied from the intent in initView, then read by returnPostMQTTConfigView,
     * onKeyDown and the page-load callback.
     */
    int type = 0;
    boolean iscountdown = false;
    /**
     * Stays null until a config bean with a url section arrives while type is 0 or 1.
     */
    String url;
    CountDownTimer timer;

    /**
     * initView reads these extras back; AboutUsActivity passes false, so it never gets the
     * countdown.
     */
    public static void goToPage(Activity mContext, int type, boolean iscountdown) {
        mContext.startActivity(new Intent(mContext, ProtocolActivity.class)
                .putExtra("type",type)
                .putExtra("iscountdown",iscountdown));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {

        type = getIntent().getIntExtra("type",0);
        iscountdown = getIntent().getBooleanExtra("iscountdown", false);

        // Without a stored server IP and port the page stops here: no request is sent, the WebView
        // is not configured and nothing loads.
        if (TextUtils.isEmpty(AppPreferenceSetting.getLastServerIP()) || TextUtils.isEmpty(AppPreferenceSetting.getLastServerPort())) {
            ToastUtil.showToast("请先选择公网和专网");
            return;
        }
        startProgressDialog();
        // The document URL is known only once returnPostMQTTConfigView runs with the config bean.
        mPresenter.getPostPostMQTTConfigPresenter();
        WebSettings settings = webview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);//开启数据库储存
        // LOAD_NO_CACHE makes each visit fetch the document from the network instead of a cached
        // copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Acts only when loading reports 100 percent, so the countdown starts once the
                // document has loaded, not when the page opens.
                if (newProgress == 100) {
                    if (iscountdown) {
                        startTime();
                        if (tv_djs != null)
                            tv_djs.setVisibility(View.VISIBLE);
                    } else {
                        if (tv_djs != null)
                            tv_djs.setVisibility(View.GONE);
                    }
                }
            }
        });
    }


    /**
     * 捕获回退键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed by returning true, so default back handling never runs
        // for it; other keys and the key-up go to super.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (iscountdown) {
                // The button text is the unlock signal. onFinish sets it to 我已知晓, and until then
                // the activity stays open while the toast names the document for type 0 or 1.
                if (tv_djs.getText().toString().equals("我已知晓")) {
                    finish();
                } else {
                    int type = getIntent().getIntExtra("type", 0);
                    if (type == 0) {
                        ToastUitl.showLong("请阅读使用协议");
                    } else if (type == 1) {
                        ToastUitl.showLong("请阅读隐私政策");
                    }
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @OnClick({R.id.title_bar_back, R.id.tv_djs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.tv_djs:
                // tv_djs is disabled while the countdown runs, so this branch fires only after
                // onFinish.
                finish();
                break;
        }
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean bean) {

        // A type other than 0 or 1 leaves the title unchanged and url at its previous value; a
        // null bean or url section also leaves url unchanged.
        if (type == 0) {
            titleBarTitle.setText("使用协议");
            if (bean != null && bean.getUrl() != null)
                url = bean.getUrl().getAgreementUrl();
        } else if (type == 1) {
            titleBarTitle.setText("隐私政策");
            if (bean != null && bean.getUrl() != null)
                url = bean.getUrl().getPrivacyUrl();
        }
        webview.loadUrl(url);
    }

    @Override
    public void returnCloseAccountState(CloseAccountStateBean bean) {

    }

    @Override
    public void returnAppUpdateData(AppUpdateBean bean) {

    }

    @Override
    public void returnAppLogout(Boolean bean) {

    }

    @Override
    public void logout() {

    }

    public void startTime() {
        // Counts 5000 ms in 1000 ms steps. onTick shows the whole seconds left by integer
        // division, so 3400 ms remaining shows 倒计时3秒.
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                title_bar_back.setEnabled(false);
                tv_djs.setEnabled(false);
                tv_djs.setText("倒计时" + millisUntilFinished / 1000 + "秒");
            }

            @Override
            public void onFinish() {
                // Enabling both views and setting the 我已知晓 text together lets both the click
                // handler and onKeyDown close the page.
                title_bar_back.setEnabled(true);
                tv_djs.setEnabled(true);
                tv_djs.setText("我已知晓");
            }
        }.start();

    }
}
