/*
 * Shows a live clock, the date, the company name and the current online or offline state, and lets
 * the user switch that state. initView fills the header, starts the clock timer and asks the
 * presenter for the current state. returnCurStateView sets the labels and stores the opposite
 * state in dakaType. Tapping tv_shangxian opens a confirmation dialog, and confirming it sends
 * dakaType through the presenter. returnDaKaSuccessView shows the result, and both success and
 * error fetch the state again. A Timer ticks every second and posts to handlerSend, which updates
 * tv_shijian on the main thread. onResume starts the timer, and onPause and onDestroy cancel it.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.DaKaAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DaKaStateContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DaKaStateModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DaKaStatePresenter;
import com.lanmemex.power_lms.utils.AlertDialogUtils;
import com.lanmemex.power_lms.utils.DeviceUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class SiJi_DaKa_StateActivity extends BaseActivity<DaKaStatePresenter, DaKaStateModel> implements DaKaStateContract.View, AlertDialogUtils.DialogDataListener {


    @Bind(R.id.tv_shijian)
    TextView tv_shijian;
    @Bind(R.id.tv_riqi)
    TextView tv_riqi;
    @Bind(R.id.tv_qiye)
    TextView tv_qiye;
    @Bind(R.id.tv_shangxian)
    TextView tv_shangxian;

    @Bind(R.id.tv_biaoshi)
    TextView tv_biaoshi;
    @Bind(R.id.lin_bottom)
    LinearLayout lin_bottom;
    @Bind(R.id.lin_top)
    LinearLayout lin_top;
    @Bind(R.id.tv_state)
    TextView tv_state;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;

    private Timer sendMsgTimer;

    /**
     * The Handler has no Looper argument, so it uses the looper of the thread that creates the
     * activity, which is the main thread. The Timer thread cannot touch views, so it only posts
     * what=1, and the view update happens here. Any other what value is ignored.
     */
    private Handler handlerSend = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The format is a 24-hour clock, for example 14:05:09.
                    SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
                    tv_shijian.setText(formatter.format(new Date()));
                    break;
            }

        }
    };


    /**
     * initView and onResume both call this method. The old timer is cancelled first, so only one
     * timer ticks. The first tick is immediate (delay 0), then it repeats every 1000 ms. A new
     * Timer is needed each time because a cancelled Timer cannot be scheduled again.
     */
    private void beginRefreshTimer() {
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 1;
                handlerSend.sendMessage(message);
            }
        }, 0, 1000);
    }


    /**
     * Starts this screen and passes type under the extra key "type".
     */
    public static void goToPage(Activity mContext, int type) {
        Intent intent = new Intent(mContext, SiJi_DaKa_StateActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }


    /**
     * mWay is a 0-based index in which 0 is Sunday. Callers pass Calendar.DAY_OF_WEEK minus 1, so
     * Tuesday (3) becomes 2 and gives 星期二. A value outside 0 to 6 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String weekStr(int mWay) {//获取周几
        final String weekDay[] = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        return weekDay[mWay];
    }

    /**
     * Each call builds a new adapter and layout manager, so it replaces the whole list instead of
     * updating it.
     */
    public void dakaDetails(List<NewDaKaListBean.ListBean> listBeen) {
        DaKaAdapter adapter = new DaKaAdapter(this, R.layout.daka_item, listBeen);
        adapter.openLoadAnimation(new ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(adapter);
    }

    @Override
    public void returnDaKaStateListView(List<DaKaListBean> listBeen) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_daka;
    }


    /**
     * One handler serves all three ids that the binder wires to this method.
     */
    @OnClick({R.id.img_back, R.id.iv_right, R.id.tv_shangxian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_right://右上角打卡明细
                SiJiDaKaDetailsActivity.goToPage(this);
                break;
            case R.id.tv_shangxian://点击上线或离线
                // This activity is passed as the dialog listener, so a confirmation comes back
                // through ondialogwc.
                AlertDialogUtils.showAlertDialog(this, getResources().getString(R.string.dialog_ts5_13), 2, this);
                break;
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = null;
    }

    /**
     * Stops the clock while the screen is not in the foreground. Setting the field to null lets
     * onResume start a new timer.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        beginRefreshTimer();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }


    @Override
    public void initView() {

        // On API 21 and above, content is laid out behind a transparent status bar and the status
        // bar icons are drawn dark.
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH starts at 0, so March (2) becomes 3.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        int mWeek = c.get(Calendar.DAY_OF_WEEK);// 获取当前是星期几
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        tv_shijian.setText(formatter.format(new Date()));
        beginRefreshTimer();
        tv_riqi.setText(mYear + "年" + mMonth + "月" + mDay + "日 " + weekStr(mWeek - 1));
        tv_qiye.setText(UserManager.getTenComBean().getCompanyName());
        // The answer arrives in returnCurStateView, or in showErrorTip on failure.
        mPresenter.getCurStatePresenter();
    }


    /**
     * Holds the state value the next submission will send, which is the opposite of the current
     * state: 20 when online, 10 when offline. It stays 0 until the first state response arrives.
     */
    int dakaType = 0;

    /**
     * The three dialog strings are ignored. The progress dialog stays open until
     * returnDaKaSuccessView or showErrorTip closes it.
     */
    @Override
    public void ondialogwc(String s, String s1, String s2) {
        startProgressDialog();
        mPresenter.setDaKaPresenter(dakaType);
    }

    @Override
    public void returnCurStateView(CurStateBean curStateBean) {
        // signType 10 is shown as online, and any other value counts as offline.
        if (curStateBean.getSignType() == 10) {
            tv_state.setText("当前状态：在线");
        } else {
            tv_state.setText("当前状态：离线");
        }
        // Clears the 16dp top padding that returnDaKaSuccessView adds, so the button layout
        // returns to normal.
        tv_biaoshi.setPadding(0, 0, 0, 0);
        if (curStateBean.getSignType() == 10) {
            //在线
            dakaType = 20;
            lin_top.setVisibility(View.VISIBLE);
            tv_shangxian.setEnabled(true);
            tv_shangxian.setClickable(true);
            tv_biaoshi.setText("点击离线，停止接单");
            tv_shangxian.setText("点击\n离线");
            tv_shangxian.setBackgroundResource(R.mipmap.new_lixian_yuan);
        } else {
            dakaType = 10;
            lin_top.setVisibility(View.VISIBLE);
            tv_shangxian.setEnabled(true);
            tv_shangxian.setClickable(true);
            //离线
            tv_biaoshi.setText("点击上线，立即接单");
            tv_shangxian.setText("点击\n上线");
            tv_shangxian.setBackgroundResource(R.mipmap.new_shangxian_yuan);
        }
        // The bottom list is shown only when there are records. When the list is empty or null,
        // lin_bottom keeps its current visibility.
        if (curStateBean.getList() != null && curStateBean.getList().size() > 0) {
            lin_bottom.setVisibility(View.VISIBLE);
            dakaDetails(curStateBean.getList());
        }

    }

    /**
     * lin_top becomes INVISIBLE, so it keeps its space. The label reflects the dakaType just sent.
     * The button is disabled so it cannot be submitted again until the state refresh.
     */
    @Override
    public void returnDaKaSuccessView(NewDaKaListBean bean) {
        stopProgressDialog();
        lin_top.setVisibility(View.INVISIBLE);
        lin_bottom.setVisibility(View.VISIBLE);
        dakaDetails(bean.getList());
        // Converts 16dp of top padding to pixels for the current screen density.
        tv_biaoshi.setPadding(0, DeviceUtils.dip2px(this, 16), 0, 0);
        if (dakaType == 10) {
            tv_biaoshi.setText("已上线，可正常接单");
        } else {
            tv_biaoshi.setText("已离线，停止接单");
        }
        tv_shangxian.setText("");
        tv_shangxian.setBackgroundResource(R.mipmap.new_daka_success);
        tv_shangxian.setEnabled(false);
        tv_shangxian.setClickable(false);
        // After 3000 ms the state is fetched again. returnCurStateView then re-enables the button
        // and flips dakaType.
        new android.os.Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        mPresenter.getCurStatePresenter();
                    }
                }, 3000);
    }

    /**
     * After the error toast, the state is fetched again so the button and labels match the server.
     */
    @Override
    public void showErrorTip(String msg) {
        stopProgressDialog();
        ToastUitl.showToastWithImg(msg, R.drawable.ic_wrong);
        mPresenter.getCurStatePresenter();
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }
}
