/*
 * Screen that sends device commands. It takes a car id and a device id from the launching Intent.
 * When a send button is tapped, it reads the shared text and that command's number fields and
 * hands them to the presenter. The presenter answers through one of six return callbacks, and each
 * callback shows the same pair of toasts. A launch without the two extras that goToPage puts in
 * leaves both ids null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model.InstructModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter.InstructPresenter;
import com.lanmemex.power_lms.utils.ToastUtil;

/**
 * Sends one of six commands to a car's device. The text in et_content goes with every command;
 * the number fields of a command are its own settings. Commands addressed to a vehicle get the
 * car id, the others the device id.
 */
public class InstructActivity extends BaseActivity<InstructPresenter, InstructModel> implements InstructContract.View {

    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.et_acc_type)
    EditText etAccType;
    @Bind(R.id.et_csbj_cnt)
    EditText etCsbjCnt;
    @Bind(R.id.et_csbj_cycle)
    EditText etCsbjCycle;
    @Bind(R.id.et_csbj_type)
    EditText etCsbjType;
    @Bind(R.id.et_ddbj_type)
    EditText etDdbjType;
    @Bind(R.id.et_ddtx_cnt)
    EditText etDdtxCnt;
    @Bind(R.id.et_ddtx_cycle)
    EditText etDdtxCycle;
    @Bind(R.id.et_pljs_type)
    EditText etPljsType;
    @Bind(R.id.et_pljs_cycle)
    EditText etPljsCycle;
    @Bind(R.id.et_wybj_cnt)
    EditText etWybjCnt;
    @Bind(R.id.et_wybj_cycle)
    EditText etWybjCycle;

    /**
     * Both ids are set only in initView. sendAccRequest, sendCsbjRequest and sendDdbjRequest get
     * deviceId; the other three requests get carId.
     */
    private String carId;
    private String deviceId;

    /**
     * The extra keys "id" and "deviceId" must match the ones initView reads.
     */
    public static void goToPage(Activity activity, String id, String deviceId) {
        Intent intent = new Intent(activity, InstructActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("deviceId", deviceId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_instruct;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        titleBarTitle.setText("下发指令");
        carId = getIntent().getStringExtra("id");
        deviceId = getIntent().getStringExtra("deviceId");
    }

    @OnClick({R.id.title_bar_back, R.id.tv_send_acc, R.id.tv_send_csbj, R.id.tv_send_ddbj, R.id.tv_send_ddtx,
            R.id.tv_send_pljs, R.id.tv_send_wybj})
    public void onViewClicked(View view) {
        // The back button is checked first, so leaving the screen never reads the login user or
        // any field.
        if (view.getId() == R.id.title_bar_back) {
            finish();
            return;
        }
        String userId = UserManager.getLoginBean().getUserId();
        String content = etContent.getText().toString().trim();
        // Every getInt call in a case runs before its presenter call, so one bad field throws
        // before anything is sent. For example, typing 12a into etCsbjCycle sends no
        // sendCsbjRequest even when the count field is valid.
        try {
        switch (view.getId()) {
            case R.id.tv_send_acc:
                // Argument order differs per command and must follow the presenter's signature;
                // here deviceId fills the receiver-list slot after userId.
                mPresenter.sendAccRequest(getInt(etAccType), userId, deviceId, content);
                break;
            case R.id.tv_send_csbj:
                mPresenter.sendCsbjRequest(getInt(etCsbjCnt), getInt(etCsbjCycle), getInt(etCsbjType), deviceId, userId, content);
                break;
            case R.id.tv_send_ddbj:
                mPresenter.sendDdbjRequest(getInt(etDdbjType), content, userId, deviceId);
                break;
            case R.id.tv_send_ddtx:
                mPresenter.sendDdtxRequest(getInt(etDdtxCnt), getInt(etDdtxCycle), carId, userId, content);
                break;
            case R.id.tv_send_pljs:
                // Here userId comes before carId, the reverse of the sendDdtxRequest and
                // sendWybjRequest calls.
                mPresenter.sendPljsRequest(getInt(etPljsType), getInt(etPljsCycle), userId, carId, content);
                break;
            case R.id.tv_send_wybj:
                mPresenter.sendWybjRequest(getInt(etWybjCnt), getInt(etWybjCycle), carId, userId, content);
                break;
        }
        } catch (NumberFormatException e) {
            // Integer.parseInt throws for any text that is not a whole decimal number in int
            // range, such as 1.5 or 3000000000. In that case this tip is shown instead of a
            // request.
            showErrorTip("请输入有效的整数");
        }
    }

    /**
     * An empty number field counts as 0.
     */
    private int getInt(EditText editText) {
        // Surrounding spaces are cut first, so " 7 " reads as 7, and a field holding only spaces
        // counts as empty.
        String text = editText.getText().toString().trim();
        return TextUtils.isEmpty(text) ? 0 : Integer.parseInt(text);
    }

    /**
     * Shared by all six return callbacks, so every command shows the same two texts: the success
     * one when flag is true, the failure one otherwise.
     */
    private void showResult(Boolean flag) {
        ToastUtil.showToast(flag ? "下发成功" : "下发失败");
    }

    @Override
    public void returnAcc(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void returnCsbj(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void returnDdbj(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void returnDdtx(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void returnPljs(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void returnWybj(Boolean flag) {
        showResult(flag);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Number-format errors caught in onViewClicked also come here, shown as a toast with the wrong
     * icon.
     */
    @Override
    public void showErrorTip(String msg) {
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
    }
}
