/*
 * Shows one vehicle's location and state in a bottom PopupWindow. newInstance creates or reuses
 * the single instance, and the constructor inflates the layout, binds the views and shows the
 * popup at once. setData fills the texts and starts a Timer. Each tick recomputes the state
 * duration on the timer thread and posts it to a Handler that rewrites state_state. Tapping the
 * car number disables it, starts an animation and calls the listener; dissmissAnimation re-enables
 * it two seconds later. dissmiss stops the timer and closes the popup.
 */
package com.lanmemex.power_lms.common_module.driver.main.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Bottom popup that shows one vehicle's location and state. A single instance is kept and reused
 * for the same Activity, so its views come from the inflate for that Activity.
 */
public class DriverCarLocationBottom {
    @Bind(R.id.tv_2_dw)
    TextView tv_2_dw;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.view)
    View views;
    @Bind(R.id.state_state)
    TextView state_state;
    @Bind(R.id.state_speed)
    TextView state_speed;
    @Bind(R.id.lin_show)
    LinearLayout rlShow;
    @Bind(R.id.lin_carnumber)
    LinearLayout lin_carnumber;
    @Bind(R.id.lin_veh_bottom)
    LinearLayout lin_veh_bottom;
    @Bind(R.id.lin_zyzt)
    LinearLayout lin_zyzt;
    /**
     * This is a static field, so it keeps the last Activity passed to newInstance and its bound
     * views until another Activity replaces it.
     */
    private static DriverCarLocationBottom instance;

    /**
     * Used to load the animation and to post back to the UI thread in dissmissAnimation. show
     * overwrites it.
     */
    public Activity mContext;

    /**
     * The vehicle data from the last setData call, read later by the timer and the Handler. It is
     * null until setData runs.
     */
    private CompanyItemBean monitorResponseBean;

    /**
     * At most one timer is live; beginRefreshTimer cancels the previous one before creating a new
     * timer.
     */
    private Timer sendMsgTimer;

    private PopupWindow mPopupWindow;
    /**
     * Null until the first lin_carnumber click. While it is null, dissmissAnimation does nothing.
     */
    Animation animation;

    private ControlPanelListener mControlPanelListener;


    /**
     * The context is cast to Activity, so a non-Activity context fails with ClassCastException
     * here.
     */
    private DriverCarLocationBottom(Context context) {
        mContext = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_control_panel, null);
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(false);
        // The popup is shown as soon as it is built, at the bottom of the Activity's decor view,
        // so newInstance with a new Activity already displays it.
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

    }

    /**
     * Cancelling first means repeated setData calls leave only one timer posting updates.
     */
    private void beginRefreshTimer() {
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = new Timer();
        // Delay 0 and period 10000 make the first tick run immediately and then every 10 seconds.
        // The work runs on the Timer's thread, so only the string is computed there, and the view
        // is updated through the Handler.
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (monitorResponseBean != null) {
                    // An empty start time gives an empty duration, so only the status text is
                    // shown.
                    String stateDay = !monitorResponseBean.getStatus_StartTime().equals("") ? TimeUtil.differentDaysByMillisecond(null, monitorResponseBean.getStatus_StartTime()) : "";
                    Message message = new Message();
                    message.what = 1;
                    message.obj = stateDay;
                    handler.sendMessage(message);
                }

            }
        }, 0, 10000);


    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the instance, so
     * handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // state_state becomes null only after the ViewBinder's unbind, so a late tick
                // after unbinding is skipped here.
                if (state_state != null) {
                    // The status text and the duration are joined with no separator; for example,
                    // a status "A" and a duration "B" give "AB".
                    state_state.setText(monitorResponseBean.getCarStatusFormat() + msg.obj);
                }
            }
        }
    };

    /**
     * The context is only used when no instance was built for it yet. Every call replaces the listener.
     */
    public static DriverCarLocationBottom newInstance(Context context, ControlPanelListener ControlPanelListener) {
        // The content view's context is the one it was inflated with, so reuse depends on the same
        // context object being passed again. A different Activity gets a fresh instance, and the
        // old instance's timer is cancelled first.
        if (instance == null || instance.mPopupWindow.getContentView().getContext() != context) {
            if (instance != null && instance.sendMsgTimer != null) {
                instance.sendMsgTimer.cancel();
            }
            instance = new DriverCarLocationBottom(context);
        }
        instance.setmControlPanelListener(ControlPanelListener);
        return instance;
    }

    private void startAnmain() {
        // A fresh animation is loaded on every tap, and the linear interpolator keeps its speed
        // constant.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.vehicle_monitor_ref);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
    }


    public void dissmiss() {
        // Stopping the timer first ensures no further state updates are posted after the popup
        // closes.
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        mPopupWindow.dismiss();
    }

    /**
     * Undoes the tap lock from onViewClicked. It waits 2 seconds on a new thread, then on
     * mContext's UI thread clears the animation and re-enables lin_carnumber.
     */
    public void dissmissAnimation()
    {
        if (animation != null) {
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    // If the sleep is interrupted, the thread goes on at once and re-enables the
                    // view early.
                    try {
                        Thread.sleep(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    mContext.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            views.clearAnimation();
                            lin_carnumber.setEnabled(true);
                            lin_carnumber.setClickable(true);

                        }
                    });

                }
            }.start();

        }
    }

    public CompanyItemBean getMonitorResponseBean() {
        return monitorResponseBean;
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }


    @OnClick({R.id.lin_carnumber, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lin_carnumber:

                // The button stays disabled until dissmissAnimation runs, so a second update
                // cannot start while one is pending.
                lin_carnumber.setEnabled(false);
                lin_carnumber.setClickable(false);
                startAnmain();
                if (animation != null) {
                    views.startAnimation(animation);
                }
                // This passes whatever setData stored last, which is null if setData was never
                // called. newInstance always sets the listener before returning.
                mControlPanelListener.onUpdateCarState(monitorResponseBean);
                break;
            case R.id.iv_close:
                dissmiss();
                break;

        }
    }

    /**
     * Replaced on every newInstance call, so only the most recent caller receives clicks.
     */
    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    /**
     * mContext is replaced with the current Activity so dissmissAnimation posts to it, but the
     * popup's views are still the ones inflated for the Activity given to newInstance.
     */
    public void show(View parent, Context context) {
        mContext = (Activity) context;
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    @SuppressLint("StringFormatInvalid")
    public void setData(CompanyItemBean monitorResponseBean) {
        // The bean is stored before anything else so the timer started below reads this bean and
        // not the previous one.
        this.monitorResponseBean = monitorResponseBean;

        String stateDay = "";

        if (!monitorResponseBean.getStatus_StartTime().equals("")) {
            stateDay = TimeUtil.differentDaysByMillisecond(null, this.monitorResponseBean.getStatus_StartTime());
        }

        // A TextView's marquee scrolling only runs while the view is selected, so both text views
        // are selected before their text is set.
        state_state.setSelected(true);
        tvNumber.setSelected(true);
        state_state.setText(monitorResponseBean.getCarStatusFormat() + stateDay);

        // The timer is restarted, and its immediate first tick recomputes the same duration text.
        beginRefreshTimer();

        tvNumber.setText(monitorResponseBean.getCarNumber());
        // rlShow and lin_zyzt are hidden on every call, whatever the data.
        rlShow.setVisibility(View.GONE);
        lin_zyzt.setVisibility(View.GONE);
        state_speed.setText(monitorResponseBean.getSpeed() + "km/h");
        // When the voltage is null, the whole voltage segment, including its separator, is left
        // out.
        String voltage = "";
        if (monitorResponseBean.getVoltage() != null) {
            voltage = " 丨 电压：" + monitorResponseBean.getVoltage() + "V";
        }

        String dataType;
        // A location type of 1 is labelled 补传; every other value is labelled 实时.
        if (monitorResponseBean.getLocationType() == 1) {
            dataType = "补传";
        }else{
            dataType = "实时";
        }
        //未装油量或温度传感器时，不显示对应字段
        if (monitorResponseBean.getIsOilSensor() == 0 || monitorResponseBean.getIsTemperatureSensor() == 0) {
            if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() == 0){
                tv1.setText("ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat() + " 丨 卫星数量：" + monitorResponseBean.getSatellite() +
                        "颗"
                        + voltage
                        + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean.getMileage_MonthFormat() + "公里 丨 数据类型：" + dataType);
            }else if (monitorResponseBean.getIsOilSensor() != 0 && monitorResponseBean.getIsTemperatureSensor() == 0){
                tv1.setText("ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat() + " 丨 卫星数量：" + monitorResponseBean.getSatellite() +
                        "颗"
                        + voltage
                        + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean.getMileage_MonthFormat() + "公里"
                        + " 丨 "
                        +"油量："+monitorResponseBean.getOilQuantity()+monitorResponseBean.getOilPercent()+" 丨 数据类型：" + dataType);
            }else if (monitorResponseBean.getIsOilSensor() == 0 && monitorResponseBean.getIsTemperatureSensor() != 0){
                tv1.setText("ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat() + " 丨 卫星数量：" + monitorResponseBean.getSatellite() +
                        "颗"
                        + voltage
                        + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean.getMileage_MonthFormat() + "公里"
                        + " 丨 "
                        +"温度："+monitorResponseBean.getTemperatureFormat()+"℃"+" 丨 数据类型：" + dataType);
            }
        } else {
            tv1.setText("ACC：" + monitorResponseBean.getAccFormat() + " 丨 方向：" + monitorResponseBean.getAngleFormat() + " 丨 卫星数量：" + monitorResponseBean.getSatellite() +
                    "颗"
                    + voltage
                    + " 丨 日里程：" + monitorResponseBean.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean.getMileage_MonthFormat() + "公里"
                    + " 丨 "
                    +"油量："+monitorResponseBean.getOilQuantity()+monitorResponseBean.getOilPercent()+" 丨 "
                    +"温度："+monitorResponseBean.getTemperatureFormat()+"℃"+" 丨 数据类型：" + dataType);
        }
        // tv_2_dw is handed to BDMapUtils together with the coordinates and GPS time, so the
        // location line is filled by that helper rather than here.
        BDMapUtils.LatToAddress2(monitorResponseBean.getLat(), monitorResponseBean.getLng(), tv_2_dw, monitorResponseBean.getGpsTimeFormat());
    }

    /**
     * Implemented by the screen that opens the popup. It is called on each car-number tap with the
     * current data.
     */
    public interface ControlPanelListener {
        void onUpdateCarState(CompanyItemBean monitorResponseBean);
    }
}
