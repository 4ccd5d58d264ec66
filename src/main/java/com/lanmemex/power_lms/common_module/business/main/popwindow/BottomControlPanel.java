/*
 * Shows a selected vehicle's live status in a bottom popup and routes its buttons to detail
 * screens, a driver or alarm chooser, a grid of further actions, and map navigation. setData
 * copies the caller's start location onto the vehicle bean and fills the status, task-state and
 * detail texts. It also restarts a timer whose task hands the elapsed status time through a
 * Handler so state_state is updated on the Handler's thread. onViewClicked is the single click
 * entry; setTel builds the chooser and grid by swapping linBottom for linMore until img_more_close
 * or dissmiss swaps them back. Panel events go out through ControlPanelListener, and the static
 * instance keeps all of this, including the current bean, across newInstance calls.
 */
package com.lanmemex.power_lms.common_module.business.main.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.google.gson.Gson;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.adapter.MoreAdapter;
import com.lanmemex.power_lms.common_module.business.main.adapter.SpaceItemDecoration;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.LookVideoActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.RecordActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.TrackActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.ZuoYeDetailsActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.EquipmentDetailActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.FenceListActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.InstructActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.activity.NewAlarmListActivity;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.MyLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Bottom vehicle panel shown in a PopupWindow. One instance is reused while its Activity lives, so
 * its views, timer, listener and current vehicle outlive any single caller. It implements the MyLayout
 * callback so vertical drags collapse or expand the detail section.
 */
public class BottomControlPanel implements MyLayout.MyLayoutCallBack {
    /**
     * Reassigned by show, so screens started from the panel and its dialogs use the most recent
     * Activity passed there, while the popup's own views stay tied to the Activity that inflated
     * them.
     */
    public Activity mContext;
    /**
     * Created and first shown in the constructor; show, dissmiss and the close button reuse this
     * same window.
     */
    private PopupWindow mPopupWindow;
    /**
     * Holds the panel for the current Activity; newInstance replaces it when a different context
     * arrives.
     */
    private static BottomControlPanel instance;

    /**
     * Target of the refresh animation started by a lin_carnumber tap and cleared by
     * dissmissAnimation.
     */
    @Bind(R.id.view)
    View views;
    @Bind(R.id.lin_more)
    LinearLayout linMore;
    @Bind(R.id.lin_bottom)
    LinearLayout linBottom;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv_2_dw)
    TextView tv_2_dw;
    @Bind(R.id.iv_state)
    ImageView ivState;
    @Bind(R.id.my_layout)
    MyLayout my_layout;
    @Bind(R.id.lin_show)
    LinearLayout rlShow;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.recycler_view2)
    IRecyclerView recycler_view2;
    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.state_state)
    TextView state_state;
    @Bind(R.id.state_speed)
    TextView state_speed;
    @Bind(R.id.tv_more_title)
    TextView tv_more_title;
    @Bind(R.id.tv_zystate)
    TextView tv_zystate;
    @Bind(R.id.lin_carnumber)
    LinearLayout lin_carnumber;
    @Bind(R.id.lin_veh_bottom)
    LinearLayout lin_veh_bottom;

    /**
     * Must be set before show, dissmiss, the close button or a lin_carnumber tap, because those
     * call it without a null check; newInstance always sets it.
     */
    private ControlPanelListener mControlPanelListener;
    /**
     * Starts true to match the expanded detail section; expend and scrollByY keep it in step with
     * rlShow's visibility and ivState's icon.
     */
    private boolean isOpen = true;

    /**
     * Current vehicle, null until the first setData; the detail buttons read it without a check,
     * so setData must run before the panel's buttons are used.
     */
    private CompanyItemBean monitorResponseBean;
    /**
     * Start point for navigation. The three setters must run before setData, which copies these
     * values onto the bean that the navigation methods read.
     */
    private String StartlocationDescribe;
    private Double StartlocationLat;
    private Double StartlocationLng;
    /**
     * Destination name for navigation; it starts empty and nothing in this class assigns it.
     */
    String shareaddress = "";
    /**
     * Loaded by startAnmain on each lin_carnumber tap; while it is still null, dissmissAnimation
     * does nothing.
     */
    Animation animation;
    /**
     * Not about visibility: it records that the spacing decoration was added to recycler_view,
     * since every further addItemDecoration call would stack more spacing each time a grid is
     * rebuilt.
     */
    boolean isShow = false;


    /**
     * The context must be an Activity or the cast fails. The popup spans the full width with the
     * content's height and is shown at the bottom of the decor view right away, so creating the
     * panel also displays it.
     */
    private BottomControlPanel(Context context) {
        mContext = (Activity) context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_control_panel, null);
        // Fills every bound field and click listener from the inflated view; my_layout and the
        // rest are null until this runs, so it must precede setCallBack.
        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Registers this panel as my_layout's callback, which is how scrollByY gets invoked.
        my_layout.setCallBack(this);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.showAtLocation(mContext.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Views are inflated again only for another Activity; calls from the same one reuse them and only
     * swap the listener. The listener is replaced on every call, so the last caller receives all
     * callbacks.
     */
    public static BottomControlPanel newInstance(Context context, ControlPanelListener controlPanelListener) {
        if (instance == null || instance.mPopupWindow.getContentView().getContext() != context) {
            instance = new BottomControlPanel(context);
        }
        instance.setmControlPanelListener(controlPanelListener);
        return instance;
    }

    /**
     * Reports the window's state, not the isShow field, which only tracks the grid decoration.
     */
    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    public Double getStartlocationLat() {
        return StartlocationLat;
    }

    public void setStartlocationLat(Double startlocationLat) {
        StartlocationLat = startlocationLat;
    }

    public Double getStartlocationLng() {
        return StartlocationLng;
    }

    public void setStartlocationLng(Double startlocationLng) {
        StartlocationLng = startlocationLng;
    }

    public String getStartlocationDescribe() {
        return StartlocationDescribe;
    }

    public void setStartlocationDescribe(String startlocationDescribe) {
        StartlocationDescribe = startlocationDescribe;
    }

    public CompanyItemBean getMonitorResponseBean() {
        return monitorResponseBean;
    }

    /**
     * The anchor's height goes to the listener before the window appears. The timer restarts only
     * once a vehicle has been set, since before that its task has nothing to report.
     */
    public void show(View v, Context context) {
        mContext = (Activity) context;
        mControlPanelListener.onShowNextPreCar(v.getHeight());
        if (monitorResponseBean != null) {
            beginRefreshTimer();
        }
        mPopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stops the refresh timer and resets the panel to the button row with the more section hidden,
     * so the next show starts from the main view.
     */
    public void dissmiss() {
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        linBottom.setVisibility(View.VISIBLE);
        linMore.setVisibility(View.GONE);
        mControlPanelListener.onDismissNextPreCar();
        mPopupWindow.dismiss();
    }

    /**
     * Receives every click wired by the view binder and switches on the clicked view's id.
     */
    @OnClick({R.id.iv_state, R.id.iv_close, R.id.tv_ddh, R.id.tv_gj, R.id.tv_ksp, R.id.tv_gaojing, R.id.lin_zyzt,
            R.id.tv_gd, R.id.img_more_close, R.id.lin_carnumber})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_state://展开收起
                expend();
                break;
            case R.id.iv_close://关闭
                // Stops the timer and hides the popup like dissmiss but leaves linBottom and
                // linMore as they are, so a more section open at close is still open at the next
                // show.
                if (sendMsgTimer != null) {
                    sendMsgTimer.cancel();
                }
                mControlPanelListener.onDismissNextPreCar();
                mPopupWindow.dismiss();
                break;
            case R.id.lin_carnumber://车牌号
                //更新车辆状态事件
                Log.d("111111111111111111", "========");
                // The car number stays disabled, and views keeps animating, until
                // dissmissAnimation runs; if it is never called, the car number stays unclickable.
                lin_carnumber.setEnabled(false);
                lin_carnumber.setClickable(false);
                startAnmain();
                if (animation != null)
                    views.startAnimation(animation);

                mControlPanelListener.onUpdateCarState(monitorResponseBean);
                break;

            case R.id.lin_zyzt://作业状态
                // The second argument is always an empty string on this path.
                ZuoYeDetailsActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), "");
                break;
            case R.id.tv_ksp://监控
                // Device type 20 is the only value that opens the live video screen; any other
                // value only shows a toast.
                if (monitorResponseBean.getDeviceType() == 20) {
                    LookVideoActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), monitorResponseBean.getCarId(),
                            monitorResponseBean.getDeviceNumber(), monitorResponseBean.getVideoChannelNumber());
                } else {
                    ToastUtil.showToast("不是视频设备");
                }

                break;
            case R.id.tv_gj://轨迹
                // The whole bean is serialized with Gson, so the track screen receives every
                // field, including the start location copied in setData.
                PointPlayNewLocusActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean), "", null, "", null);
                break;
            case R.id.tv_gaojing://告警
                // Only source 0 opens the alarm-type chooser; any other source gets a permission
                // toast.
                if (monitorResponseBean.getSource() == 0) {
                    setTel(R.id.tv_gaojing);
                } else {
                    ToastUtil.showToast("暂无权限");
                }

                break;
            case R.id.tv_gd://更多
                setTel(R.id.tv_gd);
                break;
            case R.id.tv_ddh://电话号
                // Null and empty driver lists both stop here, so setTel's loop over the drivers
                // only runs when there is at least one driver.
                if (monitorResponseBean.getDriverList() == null || monitorResponseBean.getDriverList().size() == 0) {
                    ToastUitl.showShort("该车辆暂无绑定司机。");
                } else {
                    setTel(R.id.tv_ddh);
                }

                break;
            case R.id.img_more_close://关闭更多界面
                // Returns from the more section to the button row without touching the popup or
                // the timer.
                linBottom.setVisibility(View.VISIBLE);
                linMore.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Null until the first beginRefreshTimer call; a cancelled Timer cannot be scheduled again, so
     * each restart creates a new one.
     */
    private Timer sendMsgTimer;

    /**
     * Reassigned to a fresh list by each data builder and by the driver chooser, so it holds
     * whichever list was built last.
     */
    List<WorkBeanchBean> mlist = new ArrayList<>();

    /**
     * Replaced on every setTel call, so it holds the adapter of the chooser or grid built last.
     */
    MoreAdapter workBeanchAdapter;

    @SuppressLint("StringFormatInvalid")
    public void setData(final CompanyItemBean monitorResponseBean1) {
        // Stored before anything else, so the timer started below and every click handler read
        // this vehicle; a null argument fails on the next line.
        this.monitorResponseBean = monitorResponseBean1;
        // Copies the start location from the setters onto the bean, where the navigation methods
        // and the Gson-serialized screens read it.
        monitorResponseBean.setStartlocationDescribe(getStartlocationDescribe());
        monitorResponseBean.setStartlocationLat(getStartlocationLat());
        monitorResponseBean.setStartlocationLng(getStartlocationLng());
        String dismissTimeStr = "";
        // getStatus_StartTime must not be null, since equals is called on it; an empty value
        // leaves the elapsed-time suffix empty.
        if (!monitorResponseBean.getStatus_StartTime().equals("")) {
            dismissTimeStr = TimeUtil.differentDaysByMillisecond(null, monitorResponseBean.getStatus_StartTime());
        }
        state_state.setSelected(true);
        tvNumber.setSelected(true);
        state_state.setText(monitorResponseBean1.getCarStatusFormat() + dismissTimeStr);
        // Restarting here makes the first tick fire immediately for this vehicle and then every
        // ten seconds, after cancelling any timer left from the previous vehicle.
        beginRefreshTimer();
        tvNumber.setText(monitorResponseBean1.getCarNumber());

        tv_zystate.setText(monitorResponseBean1.getTaskStateFormat());
        Drawable drawable = null;
        // Task states 10 to 40 each set a text colour, a background and a trailing icon. State 0
        // and unlisted values keep the colour and background of the previous vehicle and clear the
        // icon through the null drawable below.
        switch (monitorResponseBean1.getTaskState()) {
            case 0:
                break;
            case 10://未作业
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_206));
                tv_zystate.setBackgroundResource(R.drawable.new_eff6fe_daizuoye_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_lan);
                break;
            case 20://作业中
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_11c));
                tv_zystate.setBackgroundResource(R.drawable.new_eaf_zuoye_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_lv);
                break;
            case 30://已暂停
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.new_fd6));
                tv_zystate.setBackgroundResource(R.drawable.new_eff1ea_zanting_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_cheng);
                break;
            case 40://已完成
                tv_zystate.setTextColor(mContext.getResources().getColor(R.color.color_9399));
                tv_zystate.setBackgroundResource(R.drawable.new_eff2f5_kongxian_4);
                drawable = mContext.getResources().getDrawable(R.mipmap.right_hui);
                break;
        }

        if (drawable != null) {
            // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum
            // size is applied first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_zystate.setCompoundDrawables(null, null, drawable, null);
        } else {
            tv_zystate.setCompoundDrawables(null, null, null, null);
        }

        state_speed.setText(monitorResponseBean1.getSpeed() + "km/h");
        // The voltage segment is added only when the value is non-null; for example, a voltage of
        // 12.5 adds a segment ending in 12.5V right after the satellite count.
        String Voltage = "";
        if (monitorResponseBean1.getVoltage() != null) {
            Voltage = " 丨 电压：" + monitorResponseBean1.getVoltage() + "V";
        }

        String dataType = "实时";
        // Location type 1 switches the data-type label; every other value keeps the default label.
        if (monitorResponseBean1.getLocationType() == 1) {
            dataType = "补传";
        }
        // The two sensor flags give four combinations and each has its own branch, so exactly one
        // text is set. Oil adds quantity and percent, temperature adds the reading in ℃, both add
        // both, and neither adds nothing.
        if (monitorResponseBean1.getIsOilSensor() == 0 && monitorResponseBean1.getIsTemperatureSensor() == 0) {
            tv1.setText("ACC：" + monitorResponseBean1.getAccFormat() + " 丨 方向：" + monitorResponseBean1.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean1.getSatellite() + "颗" + Voltage
                    + " 丨 日里程：" + monitorResponseBean1.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean1.getMileage_MonthFormat() + "公里"
                    + " 丨 数据类型：" + dataType
            );
        } else if (monitorResponseBean1.getIsOilSensor() != 0 && monitorResponseBean1.getIsTemperatureSensor() != 0) {
            tv1.setText("ACC：" + monitorResponseBean1.getAccFormat() + " 丨 方向：" + monitorResponseBean1.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean1.getSatellite() + "颗" + Voltage
                    + " 丨 日里程：" + monitorResponseBean1.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean1.getMileage_MonthFormat() + "公里"
                    + " 丨 油量：" + monitorResponseBean1.getOilQuantity() + monitorResponseBean1.getOilPercent() + " 丨 温度：" + monitorResponseBean1.getTemperatureFormat() + "℃"
                    + " 丨 数据类型：" + dataType
            );
        } else if (monitorResponseBean1.getIsOilSensor() != 0 && monitorResponseBean1.getIsTemperatureSensor() == 0) {
            tv1.setText("ACC：" + monitorResponseBean1.getAccFormat() + " 丨 方向：" + monitorResponseBean1.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean1.getSatellite() + "颗" + Voltage
                    + " 丨 日里程：" + monitorResponseBean1.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean1.getMileage_MonthFormat() + "公里"
                    + " 丨 油量：" + monitorResponseBean1.getOilQuantity() + monitorResponseBean1.getOilPercent()
                    + " 丨 数据类型：" + dataType
            );
        } else if (monitorResponseBean1.getIsOilSensor() == 0 && monitorResponseBean1.getIsTemperatureSensor() != 0) {
            tv1.setText("ACC：" + monitorResponseBean1.getAccFormat() + " 丨 方向：" + monitorResponseBean1.getAngleFormat()
                    + " 丨 卫星数量：" + monitorResponseBean1.getSatellite() + "颗" + Voltage
                    + " 丨 日里程：" + monitorResponseBean1.getMileage_DayFormat() + "公里，月里程：" + monitorResponseBean1.getMileage_MonthFormat() + "公里"
                    + " 丨 温度：" + monitorResponseBean1.getTemperatureFormat() + "℃"
                    + " 丨 数据类型：" + dataType
            );
        }
        // tv_2_dw is passed to the helper along with the coordinates and the formatted GPS time;
        // this method does not set its text itself.
        BDMapUtils.LatToAddress2(monitorResponseBean1.getLat(), monitorResponseBean1.getLng(), tv_2_dw, monitorResponseBean1.getGpsTimeFormat());
    }

    /**
     * 更多
     */
    public List<WorkBeanchBean> recyclerViewData() {
        // Builds nine entries: the six of recyclerViewData2 in the same order, with three more
        // inserted before the last one. Titles come from mContext's string resources.
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_dianziweilan, mContext.getResources().getString(R.string.new_vehical_bottom2_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zhilings, mContext.getResources().getString(R.string.new_vehical_bottom2_5)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_playback, mContext.getResources().getString(R.string.new_vehical_bottom2_7)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_daohangs, mContext.getResources().getString(R.string.new_vehical_bottom2_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zz, mContext.getResources().getString(R.string.new_vehical_bottom5)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_blk, mContext.getResources().getString(R.string.new_vehical_bottom3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_cbd, mContext.getResources().getString(R.string.new_vehical_bottom4)));

        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_fenxiang, mContext.getResources().getString(R.string.new_vehical_bottom2_2)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_clxq, mContext.getResources().getString(R.string.new_vehical_bottom2_6)));
        return mlist;
    }

    /**
     * 更多
     */
    public List<WorkBeanchBean> recyclerViewData2() {
        // The order of these six entries is what the position switch in setTel's tv_gd listener
        // relies on: indexes 0 to 5 map to its cases, so adding or reordering items here must be
        // mirrored there.
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_dianziweilan, mContext.getResources().getString(R.string.new_vehical_bottom2_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zhilings, mContext.getResources().getString(R.string.new_vehical_bottom2_5)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_playback, mContext.getResources().getString(R.string.new_vehical_bottom2_7)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_daohangs, mContext.getResources().getString(R.string.new_vehical_bottom2_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_zz, mContext.getResources().getString(R.string.new_vehical_bottom5)));

        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_clxq, mContext.getResources().getString(R.string.new_vehical_bottom2_6)));
        return mlist;
    }

    /**
     * Rebuilt by showDaohang with one label per installed map app, then read by showDaohang2 to
     * decide which buttons to show.
     */
    List<String> dhmlist = new ArrayList<>();

    /**
     * Cancels any existing timer first, so at most one refresh task runs. A delay of 0 and a
     * period of 1 * 10000 ms run the task at once and then every 10 seconds. The task runs on the
     * timer's background thread, so it only computes the text and leaves the view update to
     * handler.
     */
    private void beginRefreshTimer() {
        if (sendMsgTimer != null) {
            sendMsgTimer.cancel();
        }
        sendMsgTimer = new Timer();
        sendMsgTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The bean is read at every tick, so after setData switches vehicles, the next
                // tick already reports the new one.
                if (monitorResponseBean != null) {

                    String dismissTimeStr = "";
                    if (!monitorResponseBean.getStatus_StartTime().equals("")) {
                        dismissTimeStr = TimeUtil.differentDaysByMillisecond(null, monitorResponseBean.getStatus_StartTime());
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = dismissTimeStr;
                    handler.sendMessage(message);
                }
            }
        }, 0, 1 * 10000);
    }

    public List<WorkBeanchBean> recyclerViewData3() {
        // Builds the four alarm-type entries for the tv_gaojing chooser; the tapped entry's title
        // is what NewAlarmListActivity receives.
        mlist.clear();
        mlist = new ArrayList<>();
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_zdaq, mContext.getResources().getString(R.string.new_vehical_bottom3_1)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_wl, mContext.getResources().getString(R.string.new_vehical_bottom3_2)));
        mlist.add(new WorkBeanchBean(R.mipmap.new_icon_gaojing, mContext.getResources().getString(R.string.new_vehical_bottom3_3)));
        mlist.add(new WorkBeanchBean(R.mipmap.icon_black_wd, mContext.getResources().getString(R.string.new_vehical_bottom3_4)));
        return mlist;
    }


    private void startAnmain() {
        // A fresh animation is loaded on every tap and given a linear interpolator so it runs at
        // constant speed.
        animation = AnimationUtils.loadAnimation(mContext, R.anim.vehicle_monitor_ref);
        LinearInterpolator interpolator = new LinearInterpolator();
        animation.setInterpolator(interpolator);
    }
    public void dissmissAnimation() {
        // Runs only after at least one lin_carnumber tap has loaded the animation. A new thread
        // waits 2000 ms, then on mContext's UI thread stops the animation on views and re-enables
        // lin_carnumber; an interrupt only cuts the wait short.
        if (animation != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        sleep(2000);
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

    /**
     * Bound to the looper of the thread that constructed the panel. Message 1 carries the
     * elapsed-time string from the timer task, which is appended to the current vehicle's status
     * text; the null check covers views no longer bound.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (state_state != null) {
                        state_state.setText(monitorResponseBean.getCarStatusFormat() + msg.obj);
                    }
                    break;
            }
        }
    };

    @Override
    public void scrollByY(int dy) {
        // Any negative dy expands the details and any zero or positive dy collapses them, setting
        // the same state that expend toggles.
        if (dy < 0) {
            //向上滑
            isOpen = true;
            ivState.setImageResource(R.mipmap.icon_down);
            rlShow.setVisibility(View.VISIBLE);
        } else {//向下滑
            isOpen = false;
            ivState.setImageResource(R.mipmap.icon_up);
            rlShow.setVisibility(View.GONE);
        }
    }

    /**
     * Replaced on every newInstance call, so only the latest caller is notified.
     */
    public void setmControlPanelListener(ControlPanelListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    /**
     * This class calls onShowNextPreCar on show, onDismissNextPreCar on dismiss and close, onTel
     * on a driver choice, onZZ before the work-track screen and onUpdateCarState on a car-number
     * tap; it never calls onPre or onNext.
     */
    public interface ControlPanelListener {

        void onDismissNextPreCar();

        void onShowNextPreCar(int height);

        void onTel(String tel);

        void onZZ();

        void onUpdateCarState(CompanyItemBean monitorResponseBean);

        void onPre();

        void onNext();
    }

    private void expend() {
        //展开/收起
        if (isOpen) {
            isOpen = false;
            ivState.setImageResource(R.mipmap.icon_up);
            rlShow.setVisibility(View.GONE);
        } else {
            isOpen = true;
            ivState.setImageResource(R.mipmap.icon_down);
            rlShow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 跳转更多
     */
    public void setTel(int view) {
        //隐藏菜单 显示更多界面
        linBottom.setVisibility(View.GONE);
        linMore.setVisibility(View.VISIBLE);
        // f is the 10 dp item spacing, which DisplayUtil.dip2px converts to pixels for the grid
        // decoration.
        Float f = 10.0f;
        // tv_ddh fills the single-column recycler_view2 with drivers; tv_gaojing and tv_gd fill
        // the three-column recycler_view. Any other id only switches sections.
        switch (view) {
            case R.id.tv_ddh:
                //司机电话
                tv_more_title.setText("选择司机");
                recycler_view2.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
                mlist.clear();
                mlist = new ArrayList<>();
                // Relies on onViewClicked having rejected null or empty driver lists; each driver
                // becomes one row built from its name and phone.
                for (CompanyItemBean.DriverListBean bean : monitorResponseBean.getDriverList()) {
                    mlist.add(new WorkBeanchBean(bean.getUserName(), bean.getUserPhone()));
                }

                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_tel, mlist);
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view2.setLayoutManager(new GridLayoutManager(mContext, 1));
                recycler_view2.setAdapter(workBeanchAdapter);
                workBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object data, int postion) {
                        // The row's title is forwarded to onTel; nothing happens when no listener
                        // is set.
                        if (mControlPanelListener != null) {
                            WorkBeanchBean work = (WorkBeanchBean) data;
                            mControlPanelListener.onTel(work.getTitle());
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int postion) {
                        return false;
                    }
                });
                break;
            case R.id.tv_gaojing:
                //告警
                recycler_view2.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                tv_more_title.setText("选择告警类型");
                // Each call builds a new adapter over a fresh list from recyclerViewData3 and
                // replaces the layout manager too.
                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_more, recyclerViewData3());
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycler_view.setAdapter(workBeanchAdapter);
                if (!isShow) {
                    recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, f)));
                    isShow = true;
                }
                workBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object data, int postion) {
                        WorkBeanchBean workBeanchBean = (WorkBeanchBean) data;
                        NewAlarmListActivity.goToPage(mContext, workBeanchBean.getTitle(), monitorResponseBean.getCarId(), monitorResponseBean.getCarNumber());
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int postion) {
                        return false;
                    }
                });
                break;
            case R.id.tv_gd://更多
                tv_more_title.setText("更多");
                recycler_view2.setVisibility(View.GONE);
                recycler_view.setVisibility(View.VISIBLE);
                workBeanchAdapter = new MoreAdapter(mContext, R.layout.item_cheliangjiankong_more, recyclerViewData2());
                workBeanchAdapter.openLoadAnimation(new ScaleInAnimation());
                recycler_view.setLayoutManager(new GridLayoutManager(mContext, 3));
                recycler_view.setAdapter(workBeanchAdapter);
                if (!isShow) {
                    recycler_view.addItemDecoration(new SpaceItemDecoration(DisplayUtil.dip2px(mContext, f)));
                    isShow = true;
                }
                workBeanchAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(ViewGroup parent, View view, Object data, int postion) {
                        // Every action except navigation requires source 0, and the recording
                        // entry also requires device type 20.
                        switch (postion) {
                            case 0://电子围栏
                                if (monitorResponseBean.getSource() == 0) {
                                    FenceListActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean));
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 1://下发指令
                                if (monitorResponseBean.getSource() == 0) {
                                    InstructActivity.goToPage(mContext, monitorResponseBean.getId(), monitorResponseBean.getDeviceId());
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }

                                break;
                            case 2://录像
                                if (monitorResponseBean.getSource() == 0) {
                                    if (monitorResponseBean.getDeviceType() == 20) {
                                        RecordActivity.goToPage(mContext, monitorResponseBean.getCarNumber(), monitorResponseBean.getDeviceNumber()
                                                , monitorResponseBean.getVideoChannelNumber(), monitorResponseBean.getCarNumberColor(), monitorResponseBean.getSource());
                                    } else {
                                        ToastUtil.showToast("不是视频设备");
                                    }
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 3: //导航
                                showDaohang();
                                break;
                            case 4: //作业轨迹
                                if (monitorResponseBean.getSource() == 0) {
                                    // onZZ fires before the track screen starts, and only when a
                                    // listener is set.
                                    if (mControlPanelListener != null) mControlPanelListener.onZZ();
                                    TrackActivity.goToPage(mContext, new Gson().toJson(monitorResponseBean));
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                            case 5: //车辆详情
                                if (monitorResponseBean.getSource() == 0) {
                                    EquipmentDetailActivity.goToPage(mContext, monitorResponseBean.getDeviceId(), monitorResponseBean.getCarId());
                                } else {
                                    ToastUtil.showToast("暂无权限");
                                }
                                break;
                        }
                    }

                    @Override
                    public boolean onItemLongClick(ViewGroup parent, View view, Object data, int postion) {
                        return false;
                    }
                });
                break;
            default:
                break;
        }
    }

    private void showDaohang() {
        // Labels are added in a fixed order and only for installed packages; with none installed,
        // the user gets a toast and no dialog.
        dhmlist = new ArrayList<>();
        if (checkMapAppsIsExist(mContext, "com.baidu.BaiduMap")) {
            dhmlist.add("百度");
        }
        if (checkMapAppsIsExist(mContext, "com.autonavi.minimap")) {
            dhmlist.add("高德");
        }
        if (dhmlist.size() == 0) {
            ToastUtil.showToast("请先安装百度地图或高德地图");
            return;
        }
        showDaohang2();
    }

    private void showDaohang2() {
        // The local views below is the dialog's divider and hides the panel field. It shows only
        // when both map apps are listed. Each button dismisses the dialog first, then starts
        // navigation only if the vehicle has both coordinates.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(mContext)
                .title("选择地图")
                .titleColorRes(R.color.blue_color1)
                .customView(R.layout.dialog_map_type, false).build();

        final TextView tvBaidu = (TextView) materialDialog.findViewById(R.id.tv_baidu);
        final TextView tvGaode = (TextView) materialDialog.findViewById(R.id.tv_gaode);
        final View views = materialDialog.findViewById(R.id.views);
        if (dhmlist.size() == 0 || dhmlist.size() == 1) {
            views.setVisibility(View.GONE);
        } else {
            views.setVisibility(View.VISIBLE);
        }
        if (dhmlist.contains("百度")) {
            tvBaidu.setVisibility(View.VISIBLE);
        } else {
            tvBaidu.setVisibility(View.GONE);
        }
        if (dhmlist.contains("高德")) {
            tvGaode.setVisibility(View.VISIBLE);
        } else {
            tvGaode.setVisibility(View.GONE);
        }

        tvBaidu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
                if (monitorResponseBean.getLat() != null && monitorResponseBean.getLng() != null) {
                    goBaiduNav();
                }
            }
        });
        tvGaode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                materialDialog.dismiss();
                if (monitorResponseBean.getLat() != null && monitorResponseBean.getLng() != null) {
                    goGaodeNav();
                }
            }
        });
        materialDialog.show();

    }

    /**
     * 验证应用是否存在
     */

    public boolean checkMapAppsIsExist(Context context, String packagename) {
        PackageInfo packageInfo = null;
        try {

            // getPackageInfo throws for a package that is not installed; the catch leaves
            // packageInfo null, which maps to false.
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);

        } catch (Exception e) {

            e.printStackTrace();

        }
        if (packageInfo == null) {

            return false;

        } else {

            return true;

        }

    }

    private void goBaiduNav() {
        // Builds a driving route from the start fields copied in setData to the vehicle's current
        // position, with shareaddress as the destination name. If no app handles the URI,
        // startActivity throws and the catch turns that into a toast.
        try {
            Intent intent = new Intent();
            intent.setData(Uri
                    .parse("baidumap://map/direction?region=&origin=name:"
                            + monitorResponseBean.getStartlocationDescribe() + "|latlng:"
                            + monitorResponseBean.getStartlocationLat() + "," + monitorResponseBean.getStartlocationLng()
                            + "&destination=name:" + shareaddress + "|latlng:"
                            + monitorResponseBean.getLat() + "," + monitorResponseBean.getLng() + "&mode=driving"));
            mContext.startActivity(intent); // 启动调用
        } catch (Exception e) {
            ToastUtil.showToast("请安装百度地图");
        }
    }

    /* 启动高德地图路线规划，起点为记录的起始位置，终点为车辆当前位置 */
    private void goGaodeNav() {
        // The URI carries the start latitude, longitude and name, then the destination's; dev and
        // t are passed as fixed zeros. If no app handles it, startActivity throws and a toast is
        // shown.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);

            StringBuilder stringBuffer = new StringBuilder();
            stringBuffer.append("amapuri://route/plan/?sid=BGVIS1&slat=")
                    .append(monitorResponseBean.getStartlocationLat())
                    .append("&slon=").append(monitorResponseBean.getStartlocationLng())
                    .append("&sname=").append(monitorResponseBean.getStartlocationDescribe())
                    .append("&did=BGVIS2&dlat=").append(monitorResponseBean.getLat())
                    .append("&dlon=").append(monitorResponseBean.getLng())
                    .append("&dname=").append(shareaddress)
                    .append("&dev=0&t=0");
            intent.setData(Uri.parse(stringBuffer.toString()));
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtil.showToast("请安装高德地图");
        }

    }
}
