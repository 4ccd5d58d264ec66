/*
 * initView asks the presenter for the saved settings, and the answer comes back in getMessageSet,
 * which sets each switch from its 1/0 value. Every tap sends only the tapped switch's key and new
 * state. A success answer arrives in updateMessage as a toast; a failure arrives in showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.ExSysNoticeSetBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.MessageSetConstract;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.model.MessageSetModel;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.presenter.MessageSetPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * 消息设置：消息推送、弹窗提醒、短信通知三个开关。打开时读取当前设置，每拨一个开关就保存这一项。
 */
public class MessageSetActivity extends BaseActivity<MessageSetPresenter, MessageSetModel> implements MessageSetConstract.View {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.sw_notice)
    Switch sw_notice;
    @Bind(R.id.sw_popup)
    Switch sw_popup;
    @Bind(R.id.sw_sms)
    Switch sw_sms;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_set;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("消息设置");
        // The switches keep their layout state until this answer arrives.
        mPresenter.getMessageSet();
    }

    @OnClick({R.id.title_bar_back, R.id.sw_notice, R.id.sw_popup, R.id.sw_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            // The switch has already flipped when the click arrives, so its state is the new value.
            case R.id.sw_notice:
                // The key strings match the SerializedName keys of ExSysNoticeSetBean; for
                // example, turning popups on sends IsPopup with 1.
                mPresenter.updateMessage("IsNotice", sw_notice.isChecked() ? 1 : 0);
                break;
            case R.id.sw_popup:
                mPresenter.updateMessage("IsPopup", sw_popup.isChecked() ? 1 : 0);
                break;
            case R.id.sw_sms:
                mPresenter.updateMessage("IsSms", sw_sms.isChecked() ? 1 : 0);
                break;
        }
    }

    @Override
    public void getMessageSet(ExSysNoticeSetBean bean) {
        // setChecked does not fire the click listeners, so filling the switches from the server
        // sends no updates back; any value other than 1 shows as off.
        sw_notice.setChecked(bean.getIsNotice() == 1);
        sw_popup.setChecked(bean.getIsPopup() == 1);
        sw_sms.setChecked(bean.getIsSms() == 1);
    }

    @Override
    public void updateMessage(String s) {
        ToastUtil.showToast("设置成功");
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Only a toast is shown; a switch whose update failed is not flipped back here.
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
