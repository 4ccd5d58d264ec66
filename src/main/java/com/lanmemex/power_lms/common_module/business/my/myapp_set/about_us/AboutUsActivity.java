/*
 * Shows the About page: the app version, a share row, two rows that open ProtocolActivity for its
 * two documents, and a version row that checks for updates. Clicks arrive through the generated
 * ViewBinder at onViewClicked, which dispatches by id. The version row asks the SetPresenter for
 * update data, and the returnAppUpdateData callback passes the resulting bean to startUpdate3,
 * which builds and starts the download. The other SetContract.View callbacks are left empty here.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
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
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.PurviewUtil;
import com.lanmemex.power_lms.utils.ToastUtil;

public class AboutUsActivity extends BaseActivity<SetPresenter, SetModel> implements SetContract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.rl_share)
    RelativeLayout rl_share;
    @Bind(R.id.rl_line)
    View rl_line;
    @Bind(R.id.tv_version)
    TextView tvVersion;
    @Bind(R.id.rl_yszc)
    RelativeLayout rl_yszc;
    @Bind(R.id.rl_syxy)
    RelativeLayout rl_syxy;
    @Bind(R.id.rl_bbh)
    RelativeLayout rl_bbh;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view, for callbacks such as returnAppUpdateData, and the model;
        // the getAppUpdate call in onViewClicked relies on this link.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        // Prefixes the version name with V, so a version name of 2.1.0 displays as V2.1.0.
        tvVersion.setText("V" +  AppUtils.getVersionName(this)) ;

        titleBarTitle.setText("关于我们");
            //设置-关于我们-隐私政策
            PurviewUtil.moduleIsExist("设置-关于我们-隐私政策",rl_yszc);
            //设置-关于我们-使用协议
            PurviewUtil.moduleIsExist("设置-关于我们-使用协议",rl_syxy);
            //设置-关于我们-当前版本号
            PurviewUtil.moduleIsExist("设置-关于我们-当前版本号",rl_bbh);

    }

    @OnClick({R.id.rl_share, R.id.rl_yszc, R.id.rl_syxy,R.id.rl_bbh,R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
                ShareAppActivity.goToPage(this);
                break;
            case R.id.title_bar_back:
               finish();
                break;
            // Type 1 makes ProtocolActivity title and load the 隐私政策 page, type 0 the 使用协议 page;
            // false turns off its reading countdown, so the user can leave at once.
            case R.id.rl_yszc:
                ProtocolActivity.goToPage(this,1,false);
                break;
            case R.id.rl_syxy:
                ProtocolActivity.goToPage(this,0,false);
                break;
            case R.id.rl_bbh:
                // This only starts the request; the update dialog comes later, from
                // returnAppUpdateData.
                mPresenter.getAppUpdate();
                break;
        }
    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors appear as a toast with the error icon, because showLoading and
        // stopLoading do nothing on this page.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }

    @Override
    public void returnPostMQTTConfigView(MqttPeiZhiBean bean) {

    }

    @Override
    public void returnCloseAccountState(CloseAccountStateBean bean) {

    }

    @Override
    public void returnAppUpdateData(AppUpdateBean bean) {
        startUpdate3(bean);
    }

    @Override
    public void returnAppLogout(Boolean bean) {

    }

    @Override
    public void logout() {

    }

    /**
     * 复制邀请链接
     */
    private void copyUrl() {
        // Puts the download link on the system clipboard as a raw URI clip labelled Label, then
        // confirms with a toast.
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newRawUri("Label", Uri.parse("http://download.example/share/download"));
        cmb.setPrimaryClip(clipData);
        ToastUtil.showToast("复制成功");
    }

    /**
     * 一键分享
     */
    private void showShare() {
        // Builds a one-key share sheet whose title comes from app_name and whose link and image
        // point at the download server. It also adds a custom 复制链接 entry that runs copyUrl instead
        // of sharing.
        cn.sharesdk.onekeyshare.OnekeyShare share = new cn.sharesdk.onekeyshare.OnekeyShare();
        share.setTitle(mContext.getString(R.string.app_name));
        // 分享跳转的链接
        share.setTitleUrl("http://download.example/share/download");
        share.setText("APP分享");
        share.setImageUrl("http://download.example/images/ic_launcher.png");

        share.setUrl("http://download.example/share/download");
        share.setCustomerLogo(BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_copy_url), "复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyUrl();
            }
        });

        // 启动分享GUI
        share.show(mContext);
    }

    public void startUpdate3(AppUpdateBean updateBean) {
        // isIsForceUpdating sets the update mode: a value of 1 makes forcedUpgrade true and
        // showBgdToast false, and any other value, such as 0, gives an optional update with the
        // background toast shown.
        new com.azhon.appupdate.manager.DownloadManager.Builder(this)
                .apkUrl(updateBean.getAppVersionUrl())
                .apkName(AppUtils.getAppName(this))
                .smallIcon(AppUtils.getAppIcon())
                .apkVersionCode(updateBean.getAppVersionCode())
                .apkVersionName(updateBean.getAppVersionName())
                .apkDescription(updateBean.getAppVersionDescription())
                .showBgdToast(updateBean.isIsForceUpdating() != 1)
                .forcedUpgrade(updateBean.isIsForceUpdating() == 1)
                .showNewerToast(true)
                .showNotification(true)
                .enableLog(true)
                .jumpInstallPage(true)
                .dialogImage(R.drawable.app_update_icon2)
                .dialogButtonColor(Color.parseColor("#206EC7"))
                .dialogProgressBarColor(Color.parseColor("#206EC7"))
                .dialogButtonTextColor(Color.WHITE)
                .build()
                .download();
    }
}
