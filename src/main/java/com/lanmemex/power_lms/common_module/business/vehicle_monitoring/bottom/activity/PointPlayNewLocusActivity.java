/*
 * Queries one vehicle's track for a chosen time window, draws it on a Baidu map with start, end,
 * stop, offline and fence markers, and replays it by moving a car marker along the points.
 * queryTravel asks the presenter for track and fence data; drawTravel resets playback and hands
 * the raw records to AnsyTry, which builds map coordinates, running mileage, stop and trip records
 * before PPointAnsyTry filters and draws stops. Playback runs on ThreadTest, which advances the
 * shared static pointIndex and posts each step to MHandler, while the seek bar's release handler
 * moves the same cursor under the activity's monitor. gjPointList and points stay index-aligned,
 * so one seek position picks both a coordinate and its record.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.baidu.geofence.model.DPoint;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MultiPoint;
import com.baidu.mapapi.map.MultiPointItem;
import com.baidu.mapapi.map.MultiPointOption;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.home_page.bean.WorkBeanchBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MessageEvent;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AllWeiLanBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OfflinePointsBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.OrderSelectBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.StringIntBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TingCheBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelListBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.contract.LocusContract;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.model.LocusModel;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.presenter.LocusPresenter;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.WorkBeanchAdapter;
import com.lanmemex.power_lms.common_module.driver.main.adapter.MapSelectMarkerAdapter;
import com.lanmemex.power_lms.common_module.driver.main.baen.MapMarkerBean;
import com.lanmemex.power_lms.common_module.driver.order.baen.OrderTravelBean;
import com.lanmemex.power_lms.utils.ArithUtil;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.BitmapUtil;
import com.lanmemex.power_lms.utils.CarStateFactory;
import com.lanmemex.power_lms.utils.MapUtil;
import com.lanmemex.power_lms.utils.TimeUtil;
import com.lanmemex.power_lms.utils.ToastUtil;
import com.lanmemex.power_lms.widget.GjDialog;
import com.lanmemex.power_lms.widget.MaxRecyclerView;
import com.lanmemex.power_lms.widget.MyLayout;
import com.lanmemex.power_lms.widget.PdianDialog;
import com.lanmemex.power_lms.widget.SeekBar.Utils;
import com.lanmemex.power_lms.widget.SetDialog;
import com.lanmemex.power_lms.widget.TextThumbSeekBar;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter reports results through the LocusContract.View callbacks drawTravel and
 * carFenceInNoticeListView. The month calendar reports day and year changes through the two
 * calendar listeners, which rewrite the start and end time fields that the next query reads.
 */
public class PointPlayNewLocusActivity extends BaseActivity<LocusPresenter, LocusModel> implements LocusContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.mapview)
    TextureMapView mMapView;
    @Bind(R.id.tv_device_number)
    TextView deviceNumberTV;
    @Bind(R.id.tv_tcjl)
    TextView tv_tcjl;
    @Bind(R.id.tv_xc)
    TextView tv_xc;
    @Bind(R.id.tv_times_licheng)
    TextView tv_times_licheng;
    @Bind(R.id.tv_gjd)
    TextView tv_gjd;
    @Bind(R.id.tv_beishu)
    TextView tv_beishu;
    @Bind(R.id.max_recyclerview2)
    MaxRecyclerView max_RecyclerView2;
    @Bind(R.id.max_recyclerview)
    MaxRecyclerView maxRecyclerView;
    @Bind(R.id.tv_dzwl)
    TextView tv_dzwl;
    @Bind(R.id.cb_dzwl)
    CheckBox cb_dzwl;
    @Bind(R.id.cb_gj)
    CheckBox cb_gj;
    @Bind(R.id.fra_sd)
    FrameLayout fra_sd;
    @Bind(R.id.speedTV)
    TextView speedTV;
    @Bind(R.id.startAdsTV)
    TextView startAdsTV;
    @Bind(R.id.endAdsTV)
    TextView endAdsTV;
    @Bind(R.id.startTimeAdsTV)
    TextView startTimeAdsTV;
    @Bind(R.id.endTimeAdsTV)
    TextView endTimeAdsTV;
    /**
     * Order-mode markers parsed from the "orderTravelBeans" intent JSON; drawTravel draws one
     * marker per entry through addMrrker, and the field stays null outside order mode.
     */
    List<OrderTravelBean> orderTravelBeans;
    /**
     * Positions of the order markers drawn so far; addMrrker appends to this list and passes it to
     * MapUtil.showAllArea2 so the map fits every order point added up to then.
     */
    List<LatLng> morderTravelBeanlist = new ArrayList<>();
    List<List<LatLng>> latLngList = new ArrayList<>();
    /**
     * Every marker whose details can be opened, with its icon, extra-info bundle and map position.
     * isMarker searches it by exact coordinates to find markers stacked on one spot, so each entry
     * must use the same converted LatLng as its marker. The edit button clears it before a new
     * query.
     */
    List<MapMarkerBean> mAllMarkerList = new ArrayList<>();
    @Bind(R.id.detailDeviceNOTV)
    TextView detailDeviceNOTV;
    @Bind(R.id.this_day)
    TextView thisDay;
    @Bind(R.id.tv_start_time1)
    TextView startTimeTV2;
    @Bind(R.id.tv_end_time1)
    TextView endTimeTV2;
    @Bind(R.id.tv_start_time)
            TextView startTimeTV;
    @Bind(R.id.tv_end_time)
    TextView endTimeTV;
    @Bind(R.id.tv_cancel)
    TextView cancelTV;
    @Bind(R.id.tv_confirm)
    TextView confirmTV;
    @Bind(R.id.calendarView)
    CalendarView calendarView;
    @Bind(R.id.tv_last_day)
    TextView lastDayTV;
    @Bind(R.id.tv_last_weeek)
    TextView lastWeekTV;
    @Bind(R.id.tv_this_weeek)
    TextView thisWeekTV;
    @Bind(R.id.tv_today)
    TextView todayTV;
    @Bind(R.id.tv_qian_3_days)
    TextView tvqian3days;
    @Bind(R.id.tv_2_day)
    TextView tv_2_day;
    @Bind(R.id.tv_qian_2)
    TextView tv_qian_2;
    @Bind(R.id.tv_Last_3_days)
    TextView tvLast3Days;

    @Bind(R.id.my_detail_layout)
    MyLayout myDetailLayout;
    @Bind(R.id.my_layout)
    MyLayout myLayout;
    @Bind(R.id.my_layout2)
    RelativeLayout myLayout2;
    @Bind(R.id.bottomAdsLL)
    LinearLayout bottomAdsLL;
    @Bind(R.id.lin_txt_bottom)
    LinearLayout lin_txt_bottom;
    @Bind(R.id.editTV)
    TextView editTV;
    @Bind(R.id.lin_bottom3)
    LinearLayout lin_bottom3;
    @Bind(R.id.playIV)
    ImageView playIV;
    @Bind(R.id.togglePanelIV)
    ImageView togglePanelIV;
    @Bind(R.id.seekBar)
    TextThumbSeekBar seekBar;

    /**
     * One click handler for all bound views. The play button's tag holds the playback state: 1
     * while ThreadTest is stepping, 0 or null when stopped or paused; the speed buttons, onPause
     * and event 1002 read the same tag.
     */
    @OnClick({R.id.toggleLocusTV, R.id.tv_cancel, R.id.tv_confirm, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_replace, R.id.tv_device_number, R.id.title_bar_back, R.id.img_before_month, R.id.img_before_year, R.id.editTV, R.id.img_after_month, R.id.img_after_year, R.id.tv_last_day, R.id.tv_today, R.id.tv_last_weeek, R.id.tv_this_weeek, R.id.tv_2_day,
            R.id.tv_qian_2, R.id.tv_dzwl, R.id.tv_set, R.id.tv_sure, R.id.tv_qian_3_days, R.id.tv_Last_3_days, R.id.tv_qx, R.id.tv_tcjl, R.id.tv_xc, R.id.toggleLocusTV2, R.id.rel_jia, R.id.rel_jian, R.id.tv_gjd, R.id.playIV, R.id.togglePanelIV})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.tv_sure:
                getOrderTral();
                break;
            case R.id.playIV:
                // points is null until drawTravel has loaded a track of at least two records, so
                // play does nothing before the first successful query.
                if (points == null) return;
                seekBar.setTouch(true);
                // Installs the seek bar listener here rather than in initView, so a drag has its
                // effect only after play has been pressed once.
                setChane();
                // A nonzero tag means the replay is running, so this press pauses it; the thread
                // only notices the flag at the top of its next step.
                if (playIV.getTag() != null && (int) (Integer) playIV.getTag() != 0) {
                    if (threadTest != null) {
                        threadTest.pauseThread();
                    }
                    playIV.setTag(0);
                    playIV.setImageResource(R.mipmap.ico_play);
                } else {
                    playIV.setTag(1);
                    playIV.setImageResource(R.mipmap.ico_pause);

                    // isFirst is true for a new track, after a replay finished, or after seeking
                    // back to zero; then a new thread starts from point 0. Otherwise the paused
                    // thread is woken and continues from pointIndex.
                    if (isFirst) {
                        pointIndex = 0;
                        clearLine();
                        // moveLooper reads the point after pointIndex and the thread finishes two
                        // points before the last, so a track needs at least three points; with
                        // fewer the button is put back to the stopped state.
                        if (points.size() > 2) {

                            moveLooper();
                        } else {
                            ToastUtil.showToast("当前轨迹点数过少，不能播放。");
                            playIV.setTag(0);
                            playIV.setImageResource(R.mipmap.ico_play);
                        }
                    } else {
                        if (threadTest != null) {
                            threadTest.resumeThread();
                        }
                    }

                }
                break;

            case R.id.tv_end_time:
                popwindowTime(endTimeTV, "结束时间", endTimeTV.getText().toString().trim());
                break;
            case R.id.tv_start_time:
                popwindowTime(startTimeTV, "开始时间", startTimeTV.getText().toString().trim());
                break;
            case R.id.tv_replace:
                // isNormal is true while the satellite map type is on screen; each press switches
                // to the other type.
                if (isNormal) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                    isNormal = false;
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                    isNormal = true;
                }
                break;
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.toggleLocusTV:
                // Before a track is drawn there is no full-track polyline to toggle, so the
                // checkbox is left as it is.
                if (polylineOverlay == null) return;
                cb_gj.setChecked(!cb_gj.isChecked());
                if (cb_gj.isChecked()) {
                    polylineOverlay.setVisible(true);
                } else {
                    polylineOverlay.setVisible(false);
                }
                break;
            case R.id.toggleLocusTV2:
                // mDianZiWeiLan is created when fence results arrive; its shapes start hidden, and
                // this toggle flips the checkbox and shows or hides all of them together.
                if (null == mDianZiWeiLan) return;
                cb_dzwl.setChecked(!cb_dzwl.isChecked());
                if (cb_dzwl.isChecked()) {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++)
                        mDianZiWeiLan.get(i).setVisible(true);
                } else {
                    for (int i = 0; i < mDianZiWeiLan.size(); i++)
                        mDianZiWeiLan.get(i).setVisible(false);
                }
                break;
            case R.id.togglePanelIV:
                // The tag is cast to String, so it must hold "0" (panel closed) or "1" (open).
                // Opening shows the address panel and pads the map's third child by a quarter of
                // the screen height, closing uses a tenth: on a 2000 px tall screen, 500 px
                // against 200 px of bottom padding.
                if (((String) togglePanelIV.getTag()).equals("0")) {
                    mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 4);
                    bottomAdsLL.setVisibility(View.VISIBLE);
                    togglePanelIV.setTag("1");
                    togglePanelIV.setImageResource(R.mipmap.icon_down);
                } else {
                    mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 10);
                    bottomAdsLL.setVisibility(View.GONE);
                    togglePanelIV.setTag("0");
                    togglePanelIV.setImageResource(R.mipmap.icon_up);
                }


                break;
            case R.id.editTV:
                // Reopens the query panel: the stop threshold goes back to "5", the cursor
                // rewinds, and the order panel or the date panel appears according to whether
                // mtype contains "订单".
                number = "5";
                pointIndex = 0;
                editTV.setTag(1);
                myDetailLayout.setVisibility(View.GONE);
                fra_sd.setVisibility(View.GONE);
                if (mtype.contains("订单")) {
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.VISIBLE);
                } else {
                    myLayout.setVisibility(View.VISIBLE);
                    myLayout2.setVisibility(View.GONE);
                }
                // Restores the last saved selection for this car, or today's range when none
                // matches.
                initData(false, false);

                playIV.setTag(0);
                playIV.setImageResource(R.mipmap.ico_play);
                if (threadTest != null) {
                    threadTest.pauseThread();
                }
                // With isShow set false, setGuiJi takes its hide branch, removes the track-point
                // layer and sets isShow back to true, so the layer is off when the next track
                // appears.
                isShow = false;
                setGuiJi();
                // The marker registry is emptied because the next drawTravel, stop filter and
                // fence result add their markers again.
                mAllMarkerList.clear();
                break;
            case R.id.img_before_year:
                // Moves the selected day one year back. initTimePicker(-1) only clears the
                // quick-range highlight; then start and end span that whole day with zero-padded
                // month and day, so month 3 and day 7 become "03" and "07", giving "-03-07 00:00"
                // and "-03-07 23:59" after the year.
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) - 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false
                        , false);
                startTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " 00:00");
                endTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " 23:59");
                break;
            case R.id.img_before_month:
                // Month arrows clear the quick-range highlight and scroll the calendar; the start
                // and end fields keep their text until a day is picked.
                initTimePicker(-1);
                calendarView.scrollToPre();
                break;
            case R.id.img_after_year:
                initTimePicker(-1);
                thisyear = (Integer.valueOf(thisyear) + 1) + "";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false
                        , false);
                startTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " 00:00");
                endTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " 23:59");
                break;
            case R.id.img_after_month:
                initTimePicker(-1);
                calendarView.scrollToNext();
                break;
            case R.id.tv_device_number:
                // Request code 2000 is matched in onActivityResult, which swaps in the car picked
                // there.
                startActivityForResult(DeptActivity.class, 2000);
                break;
            case R.id.tv_last_day:
                // Quick-range buttons pass a type code to initTimePicker: 0 last week, 1 this
                // week, 2 yesterday, 3 today, 4 yesterday to now, 5 the two full days before
                // today, 6 two days ago to now, -3 three full days ending yesterday. The code
                // stays in selectindex and is saved with the selection.
                initTimePicker(2);

                break;
            case R.id.tv_last_weeek:
                initTimePicker(0);
                break;
            case R.id.tv_this_weeek:
                initTimePicker(1);
                break;
            case R.id.tv_today:
                initTimePicker(3);
                break;
            case R.id.tv_2_day:
                initTimePicker(4);
                break;
            case R.id.tv_qian_2:
                initTimePicker(5);
                break;
            case R.id.tv_qian_3_days:
                initTimePicker(-3);
                break;
            case R.id.tv_Last_3_days:
                initTimePicker(6);
                break;
            case R.id.tv_confirm:
                // Both fields must have text; there is no query with an open start or end.
                if (startTimeTV.getText().toString().equals("") || endTimeTV.getText().toString().equals("")) {
                    ToastUtil.showToast("请选择开始时间和结束时间");
                    return;
                }

                // Seconds are added only for the saved copy: start gets ":00" and end ":59", so
                // "08:30" becomes "08:30:00". initData later cuts back to the last colon to refill
                // the fields, while queryTravel reads the fields directly and adds its own
                // seconds.
                String startTime1 = startTimeTV.getText().toString().trim().equals("") ? "" : startTimeTV.getText().toString().trim() + ":00";
                String endTIme1 = endTimeTV.getText().toString().trim().equals("") ? "" : endTimeTV.getText().toString().trim() + ":59";

                // selectindex is the quick-range code, or -1 when the range came from the calendar
                // or the year and month arrows; initData uses it to choose between re-running
                // initTimePicker and scrolling the calendar to the saved day.
                OrderSelectBean orderSelectBean = new OrderSelectBean(startTime1, endTIme1, deviceNumberTV.getText().toString().trim(), String.valueOf(selectindex));
                // The selection is both posted as a sticky event and stored under "guijiselect",
                // the key initData reads back when the screen opens or the edit button is pressed.
                EventBus.getDefault().postSticky(orderSelectBean);
                Gson gson = new Gson();
                String json = gson.toJson(orderSelectBean);
                SPDefaultHelper.saveString("guijiselect", json);

                queryTravel();

                break;
            case R.id.tv_cancel:
                // A running AnsyTry is cancelled with interruption allowed, and a cancelled
                // AsyncTask does not reach onPostExecute. Without a loaded track the screen
                // closes; with one, the query panels hide and the track detail view comes back.
                if (anys != null) {
                    anys.cancel(true);
                    anys = null;
                }
                if (!isHaveData) {
                    finish();
                } else {
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.GONE);
                    myDetailLayout.setVisibility(View.VISIBLE);
                    fra_sd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_qx:
                // Same behaviour as tv_cancel, for the cancel button of the second panel.
                if (anys != null) {
                    anys.cancel(true);
                    anys = null;
                }
                if (!isHaveData) {
                    finish();
                } else {
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.GONE);
                    myDetailLayout.setVisibility(View.VISIBLE);
                    fra_sd.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_dzwl:
                // Source 1 cars get no fence query in queryTravel, so they only see a message;
                // others open the fence page with the car, the device and the exact window of the
                // last query.
                if (currentData.getSource() != 1) {
                    GJ_DianZiWeiLanActivity.goToPage(this, currentData.getCarId(), deviceId, chaXunStartTime, chaXunEndTime, JsonData);
                } else {
                    ToastUtil.showToast("暂无电子围栏");
                }
                break;
            case R.id.tv_set:
                // mTingCheJiLu is built by AnsyTry; before any track it is null and the dialog is
                // not shown.
                if (mTingCheJiLu == null) return;
                SetDialog setDialog = new SetDialog(this, number, new SetDialog.StopCarTimeListener() {
                    @Override
                    public void selectCar(String setNumber) {
                        // The raw entry is kept in number so the dialog reopens with it, while an
                        // empty entry is sent to the filter as "0". Any earlier filter run is
                        // cancelled before the new one starts on the same stop records.
                        number = setNumber;
                        if (setNumber.equals("")) {
                            setNumber = "0";
                        }
                        if (anys2 != null) {
                            anys2.cancel(true);
                            anys2 = null;
                        }
                        anys2 = new PPointAnsyTry();
                        anys2.execute(mTingCheJiLu, setNumber);


                    }
                });

                setDialog.show();
                break;
            case R.id.tv_tcjl:
                // The filtered stop list is handed over as a sticky event, so TingCheActivity can
                // still read it after it starts.
                EventBus.getDefault().postSticky(mtingche);
                TingCheActivity.goToPage(PointPlayNewLocusActivity.this);

                break;
            case R.id.tv_xc:
                // Trip records travel as JSON together with the car JSON to the trip page.
                XingChengActivity.goToPage(PointPlayNewLocusActivity.this, JsonData, new Gson().toJson(xingchengList), "轨迹详情");
                break;
            case R.id.rel_jia:
                // Speed changes only while playing. The loop finds the current multiplier in the
                // list 1, 2, 4, 8, 16, 32, 64 and shows the next one, so "4" becomes "8"; at "64"
                // a message appears instead. The thread reads the new text at its next sleep.
                if (playIV.getTag() != null && (int) (Integer) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == setTxtBeiShu().size() - 1) {
                                ToastUtil.showToast("已经是最大倍数");
                                return;
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i + 1).getBeishu());
                                break;
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");

                }
                break;
            case R.id.rel_jian:
                // Mirror of the speed-up case: the matching entry is replaced by the one before
                // it, so "8" becomes "4", and at "1" a message appears. Later loop entries no
                // longer match the new text, so each press steps down only once.
                if (playIV.getTag() != null && (int) (Integer) playIV.getTag() == 1) {
                    for (int i = 0; i < setTxtBeiShu().size(); i++) {
                        if (setTxtBeiShu().get(i).beishu.equals(tv_beishu.getText().toString().trim())) {
                            if (i == 0) {
                                ToastUtil.showToast("已经是最小倍数");
                                return;
                            } else {
                                tv_beishu.setText(setTxtBeiShu().get(i - 1).getBeishu());
                            }
                        }
                    }
                } else {
                    ToastUtil.showToast("播放后才能选播放倍数。");

                }
                break;
            case R.id.tv_gjd:
                // Shows or hides the layer of individual track points.
                setGuiJi();
                break;
        }
    }

    /**
     * Raw car JSON from the intent or from DeptActivity; it is passed on unchanged to the fence
     * and trip pages.
     */
    String JsonData;
    Bitmap carbitmap;
    /**
     * Plate color and the exterior flag go out with every track query; setCar fills both from the
     * car JSON.
     */
    int carNumberColer = 0;
    int IsExterior = 2;
    private String deviceId = "";
    private String carId = "";
    private String CarNumber;
    private String deviceStatus;
    /**
     * Minimum stop duration, as text, handed to PPointAnsyTry; the stop dialog edits it and the
     * edit button resets it to "5".
     */
    String number = "5";

    public static int pos = 0;
    private BitmapDescriptor mBitmapCar;
    /**
     * Two arrow textures: the first draws the full dotted track, the second the progress line laid
     * over it during replay.
     */
    BitmapDescriptor bitmapDescriptor1 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow1.png");
    BitmapDescriptor bitmapDescriptor2 = BitmapDescriptorFactory.fromAsset("Icon_road_green_arrow2.png");
    /**
     * Base delay in milliseconds between replay steps, divided by the multiplier: at "8" a step
     * takes 1000 / 8 = 125 ms.
     */
    private static final int TIME_INTERVAL = 1000;
    /**
     * Fixed step the move-distance helpers return for horizontal and vertical segments.
     */
    private static final double DISTANCE = 0.00002;
    String chaXunStartTime;
    String chaXunEndTime;
    CompanyItemBean currentData;
    List<StringIntBean> mlistBS;
    /**
     * Raw track records from the last query, static so every instance of the activity shares it.
     * drawTravel replaces it, AnsyTry fills each record's running total, and its indexes match
     * points.
     */
    public static List<TravelItemBean> gjPointList = new ArrayList<>();
    private BaiduMap mBaiduMap;
    /**
     * Quick-range code of the current selection; -1 for a day picked on the calendar or with the
     * arrows.
     */
    public int selectindex = 0;
    /**
     * Calendar position kept as strings; the year arrows and onCalendarSelect rewrite them, and
     * the year arrows build the query fields from them.
     */
    String thisyear = "";
    String thismonth = "";
    String thisday = "";
    com.haibin.calendarview.Calendar mcalendar;
    Dialog mLoadingDialog;
    com.bigkoo.pickerview.view.TimePickerView pvTime = null;

    private Marker mMoveMarker;
    private Marker carMarker;
    private TraceOverlay mTraceOverlay;
    TravelListBean travelListBeanLists;
    List<TingCheBean> mTingCheJiLu;
    List<XingChengBean> xingchengList;
    List<Overlay> mDianZiWeiLan;
    /**
     * True while the satellite map type is on screen.
     */
    private boolean isNormal = false;
    private boolean isReft = false;
    Polyline overlay_lan;
    /**
     * True when the track-point layer is not on the map, so the next setGuiJi call adds it.
     */
    private boolean isShow = true;
    /**
     * Full-track polyline added in AnsyTry.onPostExecute; getAngle(int) reads its points, and
     * drawTravel drops it when a result has too few points.
     */
    private Polyline polylineOverlay = null;
    PopupWindow selPopupWindow;
    /**
     * Seek bar position on release; event 101 can also write it.
     */
    int changeAfterSeekBarProgress = 0;
    /**
     * True when the next play must build a new progress line and thread from point 0 instead of
     * resuming.
     */
    boolean isFirst = true;
    /**
     * True once a track with at least two points is loaded; the cancel buttons and the back key
     * close the screen while it is false.
     */
    boolean isHaveData = false;

    /**
     * Map coordinates built by AnsyTry, one per gjPointList record in the same order; the replay
     * thread, the seek handler and the markers all index into it.
     */
    List<LatLng> points;
    /**
     * Sum of every record's interval mileage during AnsyTry; onPostExecute divides it by 1000 and
     * keeps one decimal, so 12345 ends as 12.3.
     */
    double totalMileage = 0.0;
    String mtype;
    List<String> mtimeList;
    AnsyTry anys = null;
    PPointAnsyTry anys2 = null;
    /**
     * Summed duration of all closed trips, added up in AnsyTry and shown through
     * TimeUtil.secondsToTime in the summary.
     */
    long yunshichangchang = 0;
    /**
     * Stop markers drawn by the last filter run, removed before the next run draws.
     */
    List<Overlay> mPlist = new ArrayList<>();
    /**
     * Offline-period markers from the last track, removed before AnsyTry draws the new ones.
     */
    List<Overlay> mOutLinelist = new ArrayList<>();
    /**
     * Stops that passed the last filter; shown as the stop count and sent to TingCheActivity.
     */
    List<TingCheBean> mtingche = new ArrayList<>();
    /**
     * Summed duration of the kept stops, rebuilt by each filter run for the summary text.
     */
    long tingcheAllTime = 0;

    /**
     * Gives the presenter this view and the model before any query can be made.
     */
    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_locus;
    }

    /**
     * Replay cursor, static and shared by the replay thread, the seek handler, the play and edit
     * buttons and onDestroy. The thread and the seek handler change it inside blocks synchronized
     * on the activity. Being static it outlives the activity, so onDestroy and each new track
     * reset it to 0.
     */
    public static int pointIndex = 0;

    /**
     * Heading of the full-track segment from point i to i + 1, read from the polyline rather than
     * from points, so polylineOverlay must already exist. An index at or past the last point
     * throws instead of returning.
     */
    private double getAngle(int angle) {
        int offset = angle + 1;

        if (offset >= polylineOverlay.getPoints().size()) {
            throw new RuntimeException("index out of bonds");
        }

        LatLng startPoint = polylineOverlay.getPoints().get(angle);
        LatLng endPoint = polylineOverlay.getPoints().get(offset);
        return getAngle(startPoint, endPoint);
    }

    // Returns -1 when the given index is the last point of the track.
    private double getAngle(int index, LatLng fromPoint, LatLng toPoint) {
        if (index + 1 >= points.size()) {
            return -1;
        }
        return getAngle(fromPoint, toPoint);
    }

    /**
     * Turns a segment into a marker rotation in degrees, 0 for north and growing counterclockwise:
     * due east gives -90, due west 90. With slope 1 the arctangent is 45 degrees, so moving
     * north-east gives 45 - 90 = -45; moving south-west the latitude change times the slope is
     * negative, 180 is added and the result is 135.
     */
    private double getAngle(LatLng fromPoint, LatLng toPoint) {
        double slope = getSlope(fromPoint, toPoint);
        if (slope == Double.MAX_VALUE) {
            if (toPoint.latitude > fromPoint.latitude) {
                return 0;
            } else {
                return 180;
            }
        }
        if (slope == 0) {
            if (toPoint.longitude > fromPoint.longitude) {
                return -90;
            } else {
                return 90;
            }
        }
        float deltAngle = 0;
        // The arctangent only covers -90 to 90 degrees, so the sign of latitude change times slope
        // picks which half of the circle the segment points into.
        if ((toPoint.latitude - fromPoint.latitude) * slope < 0) {
            deltAngle = 180;
        }
        double radio = Math.atan(slope);
        return 180 * (radio / Math.PI) + deltAngle - 90;
    }

    /**
     * Latitude change over longitude change; equal longitudes would divide by zero, so
     * Double.MAX_VALUE stands for a vertical segment and the callers test for it. Equal latitudes
     * give 0.
     */
    private double getSlope(LatLng fromPoint, LatLng toPoint) {
        if (toPoint.longitude == fromPoint.longitude) {
            return Double.MAX_VALUE;
        }
        double slope = ((toPoint.latitude - fromPoint.latitude) / (toPoint.longitude - fromPoint.longitude));
        return slope;

    }

    /**
     * Intercept b of lat = slope * lng + b through the point: slope 2 at latitude 5, longitude 1
     * gives 5 - 2 = 3.
     */
    private double getInterception(double slope, LatLng point) {

        double interception = point.latitude - slope * point.longitude;
        return interception;
    }

    /**
     * X part of a step of length multiplier * DISTANCE * 100 along the slope; the expression
     * reduces to length / sqrt(1 + slope²). With multiplier 1 and slope 1 the length is 0.002 and
     * x is about 0.001414. Horizontal and vertical segments get plain DISTANCE. tv_beishu must
     * hold an integer.
     */
    private double getXMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        double starRatule = 1f;
        return Math.abs((Integer.valueOf(tv_beishu.getText().toString()) * DISTANCE * 100) * starRatule / slope /
                Math.sqrt(1 + 1 / (slope * slope)));
    }

    /**
     * Y part of the same step, length * |slope| / sqrt(1 + slope²); for slope 1 it is also about
     * 0.001414, so x and y together make a step of the full length.
     */
    private double getYMoveDistance(double slope) {
        if (slope == Double.MAX_VALUE || slope == 0) {
            return DISTANCE;
        }
        float starRatule = 1f;
        return Math.abs((Integer.valueOf(tv_beishu.getText().toString()) * DISTANCE * 100) * slope * starRatule /
                Math.sqrt(1 + slope * slope));
    }

    /**
     * Builds a new list on every call, 1 to 64 doubling each time, and also keeps it in mlistBS.
     * The speed buttons call it on each loop pass and only compare the text.
     */
    public List<StringIntBean> setTxtBeiShu() {
        mlistBS = new ArrayList<>();
        mlistBS.add(new StringIntBean("1"));
        mlistBS.add(new StringIntBean("2"));
        mlistBS.add(new StringIntBean("4"));
        mlistBS.add(new StringIntBean("8"));
        mlistBS.add(new StringIntBean("16"));
        mlistBS.add(new StringIntBean("32"));
        mlistBS.add(new StringIntBean("64"));
        return mlistBS;
    }

    /**
     * Set-up order matters: the handler exists before anything can post to it, setCar runs before
     * initData because a saved selection is only reused when its car number equals CarNumber, and
     * the calendar listeners are attached after the first range is set.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created here on the main thread, so the replay thread's messages are handled on the main
        // thread.
        mMHandler = new MHandler();
        mtype = getIntent().getStringExtra("type");
        setCar(getIntent().getStringExtra("currentData"));
        titleBarTitle.setText("轨迹");
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.getUiSettings().setRotateGesturesEnabled(false);
        // Pads the map's third child by half the screen height while the query panel covers the
        // lower part; drawTravel lowers it to a tenth.
        mMapView.getChildAt(2).setPadding(0, 0, 10, DisplayUtil.getScreenHeight(this) / 4 * 2);



        // The calendar's current date seeds the year, month and day strings used by the year
        // arrows.
        thisyear = (calendarView.getCurYear()) + "";
        thismonth = (calendarView.getCurMonth()) + "";
        thisday = (calendarView.getCurDay()) + "";
        thisDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        initData(false, false);


        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);


        // Replay always starts at multiplier "1".
        tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());

        seekBar.setTouch(false);
        // Order mode means the type string contains "订单". The range comes from the order timeline
        // passed in, both query panels stay hidden, and order_sel runs the query at once when a
        // start time is known.
        if (mtype.contains("订单")) {
            mtimeList = getIntent().getStringArrayListExtra("timelist");
            String o_jsondata = getIntent().getStringExtra("orderTravelBeans");
            // The "isEnd" extra is a bitmap used for the end-point marker in order mode.
            carbitmap = getIntent().getParcelableExtra("isEnd");
            Gson gson2 = new Gson();
            orderTravelBeans = gson2.fromJson(o_jsondata, new TypeToken<List<OrderTravelBean>>() {
            }.getType());
            order_sel();
            myLayout.setVisibility(View.GONE);
            myLayout2.setVisibility(View.GONE);
        } else {
            myLayout.setVisibility(View.VISIBLE);
            myLayout2.setVisibility(View.GONE);
        }

        // Marker taps: isMarker collects every registered marker at the tapped position. Two or
        // more stacked markers open a one-row grid in an InfoWindow to choose from; otherwise the
        // tapped marker's own extra info is used. Either path builds a TingCheBean from the "type"
        // value and shows it in a PdianDialog.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(final Marker marker) {
                List<MapMarkerBean> listItem = isMarker(marker);
                if (listItem.size() >= 2) {
                    View popWindowLayout = LinearLayout.inflate(getApplicationContext(),
                            R.layout.popwindow_list_marker, null);

                    // Background alpha 90 of 255 keeps the map visible through the list.
                    popWindowLayout.getBackground().setAlpha(90);

                    IRecyclerView rcSelectMarkerView = popWindowLayout.findViewById(R.id.recycler_view);
                    MapSelectMarkerAdapter adapter = new MapSelectMarkerAdapter(getApplicationContext(),
                            R.layout.popwindow_list_marker_item, listItem);
                    // One column per marker puts all stacked markers in one row.
                    rcSelectMarkerView
                            .setLayoutManager(new GridLayoutManager(getApplicationContext(), listItem.size()));
                    rcSelectMarkerView.setAdapter(adapter);

                    adapter.setOnItemClickListener(new MapSelectMarkerAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(MapMarkerBean mapMarkerBean) {
                            TingCheBean stopAddressBean = null;
                            OfflinePointsBean offlinePointsBean;
                            AllWeiLanBean.DataBean fencesBean;

                            marker.hideInfoWindow();

                            String type = mapMarkerBean.getBundle().getString("type");
                            // Order points carry their own time, address and order type in the
                            // bundle; an entry missing time or address shows nothing.
                            if (type.equals("订单点")) {
                                String time = mapMarkerBean.getBundle().getString("time");
                                String address = mapMarkerBean.getBundle().getString("address");
                                String order_type = mapMarkerBean.getBundle().getString("order_type");
                                if (time == null || address == null)
                                    return;
                                TingCheBean tingCheBean = new TingCheBean(time, address, CarNumber, order_type);


                                PdianDialog PdianDialog2 = new PdianDialog(PointPlayNewLocusActivity.this, tingCheBean, "订单点");
                                PdianDialog2.show();
                                return;
                            }

                            // Start and end details come from the first and last raw records; the
                            // start shows mileage 0.00 and the end the rounded track total in
                            // totalMileage.
                            if (type.equals("起点")) {
                                stopAddressBean = new TingCheBean(gjPointList.get(0).getSatellite()
                                        , gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                        , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0.00
                                        , gjPointList.get(0).getAcc() == 1 ? true : false);
                            } else if (type.equals("终点")) {
                                stopAddressBean = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite()
                                        , gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng())
                                        , gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed()
                                        , totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);

                            } else if (type.equals("P")) {
                                // Stop markers carry the whole serialized stop record under
                                // "P_bean".
                                stopAddressBean = (TingCheBean) mapMarkerBean.getBundle().getSerializable("P_bean");

                            } else if (type.equals("OutLine")) {
                                offlinePointsBean = (OfflinePointsBean) mapMarkerBean.getBundle().getSerializable("OutLine_bean");
                                stopAddressBean = new TingCheBean(CarNumber, offlinePointsBean.getStartTimeFormat()
                                        , offlinePointsBean.getStartAddress()
                                        , offlinePointsBean.getEndTimeFormat()
                                        , offlinePointsBean.getEndAddress());
                            } else {
                                // Any other type is read as a fence marker with its alarm record
                                // under "bean"; entry markers take the start time, position and
                                // speed, exit markers the end ones. A type matching neither leaves
                                // the bean null and no dialog opens.
                                fencesBean = (AllWeiLanBean.DataBean) mapMarkerBean.getBundle().getSerializable("bean");
                                if (type.equals("进围栏")) {
                                    stopAddressBean = new TingCheBean(fencesBean.getSumMileage(), fencesBean.getSatellite(), fencesBean.getFenceName()
                                            , fencesBean.getStartTimeFormat()
                                            , new LatLng(fencesBean.getLat(), fencesBean.getLng()), fencesBean.getAngleFormat(), CarNumber, fencesBean.getSpeed()
                                            , 0.00
                                            , fencesBean.getAcc() == 1 ? true : false);
                                } else if (type.equals("出围栏")) {
                                    stopAddressBean = new TingCheBean(fencesBean.getSumMileage(), fencesBean.getSatellite(), fencesBean.getFenceName()
                                            , fencesBean.getEndTimeFormat()
                                            , new LatLng(fencesBean.getEnd_Lat(), fencesBean.getEnd_Lng()), fencesBean.getEnd_AngleFormat(), CarNumber, fencesBean.getEnd_Speed()
                                            , 0.00
                                            , fencesBean.getEnd_Acc() == 1 ? true : false);
                                }
                            }

                            PdianDialog PdianDialog = null;
                            if (stopAddressBean != null) {

                                PdianDialog = new PdianDialog(PointPlayNewLocusActivity.this, stopAddressBean, type);
                            }
                            if (PdianDialog != null)
                                PdianDialog.show();
                        }

                    });

                    // The list is anchored at the marker position with a y offset of -40.
                    InfoWindow mInfoWindow = new InfoWindow(popWindowLayout, marker.getPosition(), -40);
                    marker.showInfoWindow(mInfoWindow);

                } else {

                    TingCheBean stopAddressBean1 = null;
                    OfflinePointsBean offlinePointsBean2 = null;
                    // Same dispatch as in the list popup, but read from the clicked marker's own
                    // extra info. The moving car marker has none.
                    if (marker.getExtraInfo() == null) {
                        return false;
                    }
                    String type2 = marker.getExtraInfo().getString("type");
                    AllWeiLanBean.DataBean fencesBean1 = null;
                    if (type2.equals("订单点")) {
                        String time = marker.getExtraInfo().getString("time");
                        String address = marker.getExtraInfo().getString("address");
                        String order_type = marker.getExtraInfo().getString("order_type");
                        if (time == null || address == null)
                            return false;
                        TingCheBean tingCheBean = new TingCheBean(time, address, CarNumber, order_type);


                        PdianDialog PdianDialog2 = new PdianDialog(PointPlayNewLocusActivity.this, tingCheBean, "订单点");
                        PdianDialog2.show();
                        return false;
                    }
                    if (type2.equals("起点")) {
                        stopAddressBean1 = new TingCheBean(gjPointList.get(0).getSatellite()
                                , gjPointList.get(0).getGpsTime(), new LatLng(gjPointList.get(0).getLat(), gjPointList.get(0).getLng())
                                , gjPointList.get(0).getAngleFormat(), CarNumber, gjPointList.get(0).getSpeed(), 0.00
                                , gjPointList.get(0).getAcc() == 1 ? true : false);
                    } else if (type2.equals("终点")) {
                        stopAddressBean1 = new TingCheBean(gjPointList.get(gjPointList.size() - 1).getSatellite()
                                , gjPointList.get(gjPointList.size() - 1).getGpsTime(), new LatLng(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng())
                                , gjPointList.get(gjPointList.size() - 1).getAngleFormat(), CarNumber, gjPointList.get(gjPointList.size() - 1).getSpeed()
                                , totalMileage, gjPointList.get(gjPointList.size() - 1).getAcc() == 1 ? true : false);

                    } else if (type2.equals("P")) {
                        stopAddressBean1 = (TingCheBean) marker.getExtraInfo().getSerializable("P_bean");

                    } else if (type2.equals("OutLine")) {
                        offlinePointsBean2 = (OfflinePointsBean) marker.getExtraInfo().getSerializable("OutLine_bean");
                        stopAddressBean1 = new TingCheBean(CarNumber, offlinePointsBean2.getStartTimeFormat()
                                , offlinePointsBean2.getStartAddress()
                                , offlinePointsBean2.getEndTimeFormat()
                                , offlinePointsBean2.getEndAddress());
                    } else {

                        fencesBean1 = (AllWeiLanBean.DataBean) marker.getExtraInfo().getSerializable("bean");
                        if (type2.equals("进围栏")) {
                            stopAddressBean1 = new TingCheBean(fencesBean1.getSumMileage(), fencesBean1.getSatellite(), fencesBean1.getFenceName()
                                    , fencesBean1.getStartTimeFormat()
                                    , new LatLng(fencesBean1.getLat(), fencesBean1.getLng()), fencesBean1.getAngleFormat(), CarNumber, fencesBean1.getSpeed(), 0.00
                                    , fencesBean1.getAcc() == 1 ? true : false);
                        } else if (type2.equals("出围栏")) {
                            stopAddressBean1 = new TingCheBean(fencesBean1.getSumMileage(), fencesBean1.getSatellite(), fencesBean1.getFenceName()
                                    , fencesBean1.getEndTimeFormat()
                                    , new LatLng(fencesBean1.getEnd_Lat(), fencesBean1.getEnd_Lng()), fencesBean1.getEnd_AngleFormat(), CarNumber, fencesBean1.getEnd_Speed(), 0.00
                                    , fencesBean1.getEnd_Acc() == 1 ? true : false);
                        }
                    }


                    PdianDialog PdianDialog = null;
                    if (stopAddressBean1 != null) {


                        PdianDialog = new PdianDialog(PointPlayNewLocusActivity.this, stopAddressBean1, type2);

                    }


                    if (PdianDialog != null)
                        PdianDialog.show();
                }
                return false;
            }
        });


        mBaiduMap.setOnMultiPointClickListener(new BaiduMap.OnMultiPointClickListener() {
            @Override
            public boolean onMultiPointClick(MultiPoint MultiPoint, MultiPointItem multiPointItem) {
                String info = multiPointItem.getTitle();
                String[] infos = info.split("\n");
                if (infos[0].contains("轨迹点")) {

                    final TravelItemBean travelItemBean = new TravelItemBean(
                            infos[1], infos[2], infos[3], infos[4],
                            Double.valueOf(infos[5]), Double.valueOf(infos[6]), Double.valueOf(infos[7]), Double.valueOf(infos[8]),
                            Integer.valueOf(infos[9]), Integer.valueOf(infos[10]));
                    new GjDialog(PointPlayNewLocusActivity.this, travelItemBean).show();
                }
                return false;
            }
        });
    }

    /**
     * Compares positions with exact double equality, so only markers registered at exactly the
     * same converted coordinates group together; an empty result falls through to the
     * single-marker path.
     */
    public List<MapMarkerBean> isMarker(Marker marker) {
        List<MapMarkerBean> listItem = new ArrayList<>();
        for (int i = 0; i < mAllMarkerList.size(); i++) {
            LatLng ll = mAllMarkerList.get(i).getLatLng();
            if (marker.getPosition().latitude == ll.latitude && marker.getPosition().longitude == ll.longitude) {
                listItem.add(mAllMarkerList.get(i));
            }
        }

        return listItem;
    }

    /**
     * Builds the order-mode choosers: start chips pick mtimeList entry pos for the four start
     * events, end chips pick the second-to-last or last entry. Defaults are entry 3 and the
     * second-to-last, so the list needs at least four entries; with six, start is entry 3, end
     * entry 4, and the second end chip gives entry 5.
     */
    public void order_sel() {
        myLayout2.getBackground().setAlpha(40);
        List<WorkBeanchBean> mMStartList = new ArrayList<>();
        mMStartList.add(new WorkBeanchBean("出车时间"));
        mMStartList.add(new WorkBeanchBean("进厂时间"));
        mMStartList.add(new WorkBeanchBean("装货时间"));
        mMStartList.add(new WorkBeanchBean("出厂时间"));
        List<WorkBeanchBean> mMEndList = new ArrayList<>();
        mMEndList.add(new WorkBeanchBean("到达时间"));
        mMEndList.add(new WorkBeanchBean("卸货时间"));
        if (mtimeList != null && mtimeList.size() > 0) {
            startTimeTV2.setText(mtimeList.get(3).toString());
            endTimeTV2.setText(mtimeList.get(mtimeList.size() - 2).toString());
            setEndTimeTV();
        }


        WorkBeanchAdapter adapter = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item,
                mMStartList, "添加物料", new WorkBeanchAdapter.DelListener() {
            @Override
            public void del(String str, int pos) {
                if (mtimeList != null && mtimeList.size() != 0)
                    startTimeTV2.setText(mtimeList.get(pos).toString());
            }
        });
        adapter.wuliaoChecked = 3;
        adapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        maxRecyclerView.setLayoutManager(gridLayoutManager);
        maxRecyclerView.setAdapter(adapter);


        com.aspsine.irecyclerview.universaladapter.recyclerview.CommonRecycleViewAdapter<WorkBeanchBean> adapter2 = new WorkBeanchAdapter(this, R.layout.b_add_wuliao_item,
                mMEndList, "添加物料", new WorkBeanchAdapter.DelListener() {


            @Override
            public void del(String str, int pos) {
                if (mtimeList != null && mtimeList.size() != 0) {
                    if (pos == 0) {
                        endTimeTV2.setText(mtimeList.get(mtimeList.size() - 2).toString());
                    } else {
                        endTimeTV2.setText(mtimeList.get(mtimeList.size() - 1).toString());
                    }
                    setEndTimeTV();
                }
            }
        });
        adapter2.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(this, 3);
        max_RecyclerView2.setLayoutManager(gridLayoutManager2);
        max_RecyclerView2.setAdapter(adapter2);
        // The order query runs as soon as the panel is built, so order mode opens with the track
        // already loading.
        getOrderTral();
    }

    /**
     * An order with a start but a blank end gets an end produced from System.currentTimeMillis();
     * a filled end is kept.
     */
    public void setEndTimeTV() {
        if (!startTimeTV2.getText().toString().trim().equals("") && endTimeTV2.getText().toString().trim().equals("")) {
            endTimeTV2.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
    }

    /**
     * Draws one order marker and registers it for stacked-marker lookup. Each call appends the
     * position to morderTravelBeanlist and adds that same list object to latLngList again, so the
     * map fit at each call covers all order points so far.
     */
    public void addMrrker(OrderTravelBean orderTravelBean) {
        LatLng latLng2 = orderTravelBean.getLatLng();
        morderTravelBeanlist.add(latLng2);
        latLngList.add(morderTravelBeanlist);
        MapUtil.showAllArea2(this, mMapView, mBaiduMap, latLngList, 50, 50);
        BitmapDescriptor bm = setBitMap(orderTravelBean.getIcon());

        Bundle bundle1 = new Bundle();
        bundle1.putString("time", orderTravelBean.getTime());
        bundle1.putString("address", orderTravelBean.getAddress());
        bundle1.putString("order_type", orderTravelBean.getType());
        bundle1.putString("type", "订单点");
        // Order markers are anchored at the icon's bottom center and use forced display, collision
        // and priority 9 options.
        OverlayOptions options = new MarkerOptions().position(latLng2).icon(bm).anchor(0.5f, 1f).zIndex(9).extraInfo(bundle1).draggable(true)
                .isForceDisPlay(true)
                .isJoinCollision(true)
                .priority(9);
        mBaiduMap.addOverlay(options);
        mAllMarkerList.add(new MapMarkerBean(orderTravelBean.getIcon(), bundle1, latLng2));
    }

    /**
     * Fills the query fields. With isToDay false, the selection saved under "guijiselect" is
     * reused only for the same car: a calendar day (-1) scrolls the calendar to its date, any
     * other code re-runs initTimePicker with it; otherwise today is used. isRefresh also draws the
     * car's current position.
     */
    private void initData(boolean isToDay, boolean isRefresh) {
        String localStr;
        if (!isToDay) {
            localStr = SPDefaultHelper.getString("guijiselect");
            Gson gson = new Gson();
            OrderSelectBean orderSelectBean = gson.fromJson(localStr, OrderSelectBean.class);
            if (orderSelectBean != null) {
                if (orderSelectBean.getCarNumber().equals(CarNumber)) {
                    deviceNumberTV.setText(orderSelectBean.getCarNumber());

                    // Saved times end in seconds, so cutting at the last colon turns "08:30:00"
                    // back into "08:30"; a value without a colon leaves the field empty.
                    String startTime = orderSelectBean.getStartTime().contains(":") ? orderSelectBean.getStartTime().substring(0, orderSelectBean.getStartTime().lastIndexOf(":")) : "";
                    String endTime = orderSelectBean.getEndTime().contains(":") ? orderSelectBean.getEndTime().substring(0, orderSelectBean.getEndTime().lastIndexOf(":")) : "";
                    startTimeTV.setText(startTime);
                    endTimeTV.setText(endTime);
                    if (Integer.valueOf(orderSelectBean.getTypeclass()) == -1) {
                        // The saved start must look like "yyyy-MM-dd HH:mm" for its date part to
                        // split into year, month and day.
                        if (startTime.contains(" ")) {
                            String day = startTime.split(" ")[0];
                            thisDay.setText(day.split("-")[0] + "年" + day.split("-")[1] + "月");
                            thisyear = day.split("-")[0] + "";
                            thismonth = day.split("-")[1] + "";
                            thisday = day.split("-")[2] + "";
                            calendarView.scrollToCalendar(Integer.valueOf(day.split("-")[0]), Integer.valueOf(day.split("-")[1]), Integer.valueOf(day.split("-")[2]), false
                                    , false);
                        }

                    } else {
                        initTimePicker(Integer.valueOf(orderSelectBean.getTypeclass()));
                    }
                } else {
                    initTimePicker(3);
                }

            } else {
                initTimePicker(3);
            }
        } else {
            initTimePicker(3);
        }
        if (isRefresh) {
            initCarPosition();
        }
    }

    /**
     * Sets start and end text for a quick-range code, highlights only that button, and stores the
     * parsed times as millisecond tags. Every button is first reset to the unselected look; a code
     * with no case, such as -1, keeps the current texts and leaves all buttons plain. The car
     * number field is refreshed at the end.
     */
    private void initTimePicker(int typeClass) {
        selectindex = typeClass;
        calendarView.clearSingleSelect();


        todayTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        todayTV.setBackgroundResource(0);

        lastDayTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastDayTV.setBackgroundResource(0);

        thisWeekTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        thisWeekTV.setBackgroundResource(0);

        lastWeekTV.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastWeekTV.setBackgroundResource(0);


        tv_qian_2.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tv_qian_2.setBackgroundResource(0);

        tvLast3Days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvLast3Days.setBackgroundResource(0);


        tv_2_day.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tv_2_day.setBackgroundResource(0);

        tvqian3days.setTextColor(getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvqian3days.setBackgroundResource(0);
        Calendar calendars = Calendar.getInstance();
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the week cases treat
        // Monday as the first day.
        int dayofweek = calendars.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat mTime = new SimpleDateFormat("yyyy-MM-dd HH:mm");

        switch (typeClass) {
            // Three full days ending yesterday: the end comes from one day back, then the start
            // from two more days back.
            case -3:
                calendars.add(Calendar.DATE, -1);
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                calendars.add(Calendar.DATE, -2);
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));

                tvqian3days.setTextColor(getResources().getColor(R.color.white));
                tvqian3days.setBackgroundResource(R.drawable.blue_22_bg);

                break;
            case 0:
                // Last week: on a Wednesday (4) the offset is -(4 + 5) = -9, the Monday before
                // last; on Sunday (1) it is 1 - 14 = -13. Adding 6 then gives that week's Sunday
                // for the end.
                if (dayofweek == 1) {
                    calendars.add(Calendar.DATE, dayofweek - 14);
                } else {
                    calendars.add(Calendar.DATE, -(dayofweek + 5));
                }
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                calendars.add(Calendar.DATE, 6);
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 23:59"));

                lastWeekTV.setTextColor(getResources().getColor(R.color.white));
                lastWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;

            case 1:
                // This week: Wednesday gives 2 - 4 = -2, this Monday; Sunday gives -6, the Monday
                // of the week it ends. The end is the current time.
                if (dayofweek == 1) {
                    calendars.add(Calendar.DATE, -(dayofweek + 5));
                } else {
                    calendars.add(Calendar.DATE, 2 - dayofweek);
                }
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                calendars.add(Calendar.DATE, 6);
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

                thisWeekTV.setTextColor(getResources().getColor(R.color.white));
                thisWeekTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;


            case 2:
                calendars.add(Calendar.DATE, -1);
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                lastDayTV.setTextColor(getResources().getColor(R.color.white));
                lastDayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;

            case 3:
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                todayTV.setTextColor(getResources().getColor(R.color.white));
                todayTV.setBackgroundResource(R.drawable.blue_22_bg);
                break;
            case 4:
                calendars.add(Calendar.DATE, -1);
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

                tv_2_day.setTextColor(getResources().getColor(R.color.white));
                tv_2_day.setBackgroundResource(R.drawable.blue_22_bg);

                break;
            // The two full days before today: the end from one day back, the start from one more
            // day back.
            case 5:
                calendars.add(Calendar.DATE, -1);
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                calendars.add(Calendar.DATE, -1);
                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));

                tv_qian_2.setTextColor(getResources().getColor(R.color.white));
                tv_qian_2.setBackgroundResource(R.drawable.blue_22_bg);

                break;
            case 6:
                calendars.add(Calendar.DATE, -2);

                startTimeTV.setText(com.rk.datetimepicker.b_2.a(calendars.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                endTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));

                tvLast3Days.setTextColor(getResources().getColor(R.color.white));
                tvLast3Days.setBackgroundResource(R.drawable.blue_22_bg);

                break;
        }
        // The tags hold start and end as epoch milliseconds; a text that does not match
        // "yyyy-MM-dd HH:mm" leaves the old tags in place and only prints the error.
        try {
            startTimeTV.setTag(mTime.parse(startTimeTV.getText().toString()).getTime());
            endTimeTV.setTag(mTime.parse(endTimeTV.getText().toString()).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        deviceNumberTV.setText(CarNumber);

    }

    /**
     * Builds a calendar marker entry for one day with a fixed light blue scheme color and the
     * given text.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(0xFF87CEFF);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {
    }

    /**
     * A tapped day becomes the range: start at "00:00", end at "23:59" or, when the day is today,
     * at the current time. Month and day are padded to two digits, so month 3 and day 7 give "03"
     * and "07".
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        mcalendar = calendar;
        initTimePicker(-1);
        thisyear = calendar.getYear() + "";
        thismonth = calendar.getMonth() + "";
        thisday = calendar.getDay() + "";

        calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false
                , false);
        thisDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        String monthFormat = calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth() + "";
        String dayFormat = calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay() + "";
        startTimeTV.setText(calendar.getYear() + "-" + monthFormat + "-" + dayFormat + " 00:00");
        if (thisyear.equals(String.valueOf(calendarView.getCurYear())) && thismonth.equals(String.valueOf(calendarView.getCurMonth()))
                && thisday.equals(String.valueOf(calendarView.getCurDay()))) {
            endTimeTV.setText(com.rk.datetimepicker.b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
        } else {
            endTimeTV.setText(calendar.getYear() + "-" + monthFormat + "-" + dayFormat + " 23:59");
        }

    }

    /**
     * A year change clears the quick-range choice and updates the title; the query fields keep
     * their text until a day is picked.
     */
    @Override
    public void onYearChange(int year) {
        initTimePicker(-1);
        thisyear = year + "";
        thisDay.setText(thisyear + "年" + thismonth + "月");

    }


    private MHandler mMHandler;

    /**
     * Runs on the main thread and receives what 1 from the replay thread and the seek handler.
     * arg1 1 is a step: the seek bar moves to arg2, and the speed, rounded up so 42.3 shows 43,
     * and the thumb texts come from the record in obj. arg1 2 ends the replay.
     */
    class MHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (msg.arg1 != 2) {
                    TravelItemBean travelItemBean = (TravelItemBean) msg.obj;
                    if (speedTV != null && travelItemBean != null) {
                        seekBar.setProgress(msg.arg2);
                        speedTV.setText((int) Math.ceil(travelItemBean.getSpeed()) + "");
                        TextThumbSeekBar.txt = travelItemBean.getTotal() + "公里";
                        TextThumbSeekBar.txt2 = travelItemBean.getGpsTimeFormat();
                    }
                } else {
                    // Ending: isonDestroy turns any remaining loop passes into no-ops and the
                    // thread reference is dropped; the marker is placed on the last point, facing
                    // along the last segment, and the map pans when that point is out of view.
                    if (threadTest != null) {
                        isonDestroy = true;
                        Thread.interrupted();
                        threadTest = null;
                    }
                    mMoveMarker.setPosition(points.get(points.size() - 1));
                    mMoveMarker.setRotate((float) getAngle(points.get(points.size() - 2), points.get(points.size() - 1)));
                    if (!mBaiduMap.getMapStatus().bound.contains(points.get(points.size() - 1))) {
                        MapStatusUpdate u7 = MapStatusUpdateFactory.newLatLng(points.get(points.size() - 1));
                        if (mBaiduMap != null && u7 != null) {
                            mBaiduMap.animateMapStatus(u7);
                        }
                    }

                    if (playIV != null) {

                        // isFirst lets the next play start over from point 0. The bar and the
                        // cursor go to the end, the readouts show the last record, and the
                        // progress line is set to every point but the last.
                        isFirst = true;
                        playIV.setTag(0);
                        playIV.setImageResource(R.mipmap.ico_play);
                        seekBar.setProgress(points.size());
                        pointIndex = points.size();
                        speedTV.setText((int) Math.ceil(gjPointList.get(gjPointList.size() - 1).getSpeed()) + "");
                        TextThumbSeekBar.txt = gjPointList.get(gjPointList.size() - 1).getTotal() + "公里";
                        TextThumbSeekBar.txt2 = gjPointList.get(gjPointList.size() - 1).getGpsTimeFormat();
                        // The line's point list is emptied before the refill only when it holds
                        // more than two points.
                        if (overlay_lan.getPoints().size() > 2) {
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                        }
                        overlay_lan.getPoints().addAll(points.subList(0, points.size() - 1));
                        overlay_lan.setWidth(26);
                    }
                }
            }
        }
    }

    List<Integer> indexlist;
    boolean isonDestroy = false;

    /**
     * Removes the previous progress line; moveLooper adds a new one right after.
     */
    public void clearLine() {
        if (overlay_lan != null) {
            overlay_lan.setVisible(false);
            overlay_lan.remove();
        }
    }

    /**
     * Starts a replay from pointIndex: removes the live-position car marker, creates the moving
     * marker once and reuses it afterwards, and adds a new progress line of the cursor point and
     * the one after it. textureList and indexlist are created here, and the seek handler appends
     * to them later.
     */
    public void moveLooper() {
        if (carMarker != null) {
            carMarker.remove();
            seekBar.setProgress(0);
        }

        isonDestroy = false;
        isFirst = false;
        LatLng latLng = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
        Bitmap carMarkerBitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(),
                deviceStatus, 0.6f);
        mBitmapCar = BitmapDescriptorFactory.fromBitmap(carMarkerBitmap);

        // rotate is set twice on these options; the later call, getAngle(0), gives the heading of
        // the first segment.
        MarkerOptions markerOptions = new MarkerOptions()
                .flat(true)
                .anchor(0.5f, 0.5f)
                .rotate(360 - currentData.getAngle())
                .icon(mBitmapCar)
                .position(latLng)
                .rotate((float) getAngle(0));

        if (null == mMoveMarker) {
            mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
        } else {
            mMoveMarker.setPosition(latLng);
        }

        mlist = new ArrayList<>();
        mlist.add(new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude));
        mlist.add(new LatLng(points.get(pointIndex + 1).latitude, points.get(pointIndex + 1).longitude));

        textureList = new ArrayList<>();
        textureList.add(bitmapDescriptor2);
        indexlist = new ArrayList<>();
        indexlist.add(0);
        OverlayOptions polylineoptions = new PolylineOptions().points(mlist).width(25).dottedLine(false).customTextureList(textureList).textureIndex(indexlist).zIndex(0);
        overlay_lan = (Polyline) mBaiduMap.addOverlay(polylineoptions);

        MapStatusUpdate u7 = MapStatusUpdateFactory.newLatLng(latLng);
        if (mBaiduMap != null && u7 != null) {
            mBaiduMap.animateMapStatus(u7);
        }

        // Thumb texts start from the first record.
        TextThumbSeekBar.txt = gjPointList.get(0).getTotal() + "公里";
        TextThumbSeekBar.txt2 = gjPointList.get(0).getGpsTimeFormat();
        // A new thread is created for each replay start; pause and resume reuse it.
        threadTest = new ThreadTest();
        threadTest.start();

    }

    private LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
    private List<LatLng> mlist = new ArrayList<>();
    List<BitmapDescriptor> textureList;
    /**
     * Places the live car marker at the position in the car JSON, reusing it on later calls, and
     * pans the map there; the coordinates pass through BDMapUtils.convert first and nothing is
     * drawn when that returns null.
     */
    private void initCarPosition() {
        CompanyItemBean currentData = this.currentData;
        if (currentData.getLat() != null || currentData.getLng() != null) {
            LatLng locationPoint = BDMapUtils.convert(new LatLng(currentData.getLat(), currentData.getLng()));
            if (null != locationPoint) {
                Bitmap carMarkerBitmap = CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(),
                        deviceStatus, 0.6f);
                BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(carMarkerBitmap);

                MarkerOptions mMarkerOptions = new MarkerOptions()
                        .flat(true)
                        .anchor(0.5f, 0.5f)
                        .rotate(360 - currentData.getAngle())
                        .icon(bitmapDescriptor)
                        .position(locationPoint)
                        .zIndex(9);


                if (null == carMarker) {

                    carMarker = (Marker) mBaiduMap.addOverlay(mMarkerOptions);
                } else {
                    carMarker.setPosition(locationPoint);
                }
                MapStatusUpdate u7 = MapStatusUpdateFactory.newLatLng(locationPoint);
                if (mBaiduMap != null && u7 != null) {
                    mBaiduMap.animateMapStatus(u7);
                }
            }
        }

    }

    ThreadTest threadTest;

    // Moves the car marker along the track, one point per interval divided by the speed multiple.
    class ThreadTest extends Thread {
        /**
         * Monitor for the wait in onPause and the notify in resumeThread; pause is only a flag
         * that the loop checks at the top of each step.
         */
        Object lock = new Object();
        public boolean pause = false;
        public boolean isTest = false;

        /**
         * Blocks the replay thread until resumeThread notifies; an interrupt while waiting is
         * printed and the step goes on.
         */
        void onPause() {
            synchronized (lock) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * Only raises the flag; the thread finishes its current step and sleep before it waits.
         */
        public void pauseThread() {
            pause = true;
        }

        /**
         * Clears the flag before notifying, so the woken loop does not wait again on the same
         * step. drawTravel and onDestroy also call it to wake a paused thread that should end,
         * setting isonDestroy first.
         */
        public void resumeThread() {
            pause = false;
            synchronized (lock) {
                isTest = true;
                lock.notify();
            }
        }

        /**
         * Walks points from the cursor: each pass takes the next segment, moves the marker to its
         * end, extends the progress line, posts a step to MHandler and sleeps TIME_INTERVAL
         * divided by the multiplier. Once the cursor is within two points of the end it posts the
         * end message and returns.
         */
        @Override
        public void run() {
            super.run();
            try {
                for (int index = pointIndex; index < points.size(); index++) {
                    if (pause) {
                        onPause();
                    }
                    if (Thread.interrupted()) {
                        throw new InterruptedException();
                    }
                    // After isonDestroy is set, every pass does nothing until the loop runs out.
                    if (!isonDestroy && index < points.size() - 1) {
                        // Two points from the end the thread hands finishing over to MHandler:
                        // with 10 points this happens at index 8.
                        if (index >= points.size() - 2) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = 2;
                            msg.arg2 = index;
                            mMHandler.sendMessage(msg);
                            return;
                        }
                        // The loop counter is reloaded from the shared pointIndex on every step,
                        // so a seek that changes pointIndex takes effect on the next step.
                        // pointIndex always ends one ahead of the segment being drawn. The cursor
                        // and the progress line change under the activity's lock, as a seek does.
                        int next;
                        synchronized (PointPlayNewLocusActivity.this) {
                            index = pointIndex;
                            next = index + 1;
                            pointIndex = next;
                        }
                        // A point equal to the one before is skipped without message or sleep, so
                        // repeated fixes do not stall the replay.
                        if (index > 0) {
                            if (points.get(index).latitude == points.get(index - 1).latitude
                                    && points.get(index).longitude == points.get(index - 1).longitude) {
                                continue;
                            }
                        }
                        List<LatLng> segment = new ArrayList<>();
                        LatLng fromPoint = points.get(index);
                        LatLng toPoint = points.get(next);
                        // The marker moves to the segment's end and turns with it; getAngle
                        // returns -1 when next is the last index.
                        mMoveMarker.setPosition(toPoint);
                        mMoveMarker.setRotate((float) getAngle(next, fromPoint, toPoint));
                        mMoveMarker.setToTop();
                        segment.add(fromPoint);
                        segment.add(toPoint);
                        // Pans only when the new position leaves the visible bounds, so the map
                        // stays still while the car is in view.
                        if (!mBaiduMap.getMapStatus().bound.contains(toPoint)) {
                            MapStatusUpdate u7 = MapStatusUpdateFactory.newLatLng(toPoint);
                            if (mBaiduMap != null && u7 != null) {
                                mBaiduMap.animateMapStatus(u7);
                            }
                        }
                        // The progress line is rebuilt as points 0 up to next, so at next 5 it
                        // holds five points; the lock keeps a seek from rebuilding the same list
                        // at the same time.
                        if (index != 0 && index < points.size() - 2) {
                            synchronized (PointPlayNewLocusActivity.this) {
                                if (overlay_lan.getPoints().size() > 2) {
                                    overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                                }
                                overlay_lan.getPoints().addAll(points.subList(0, next));
                            }
                            overlay_lan.setWidth(26);
                        }
                        Message msg = new Message();
                        msg.what = 1;
                        if (index >= points.size() - 2) {
                            msg.arg1 = 2;
                        } else {
                            msg.arg1 = 1;
                        }
                        // arg2 carries the index for the seek bar, and obj the matching raw
                        // record, or the last record when the index runs past gjPointList.
                        msg.arg2 = index;
                        if (index >= gjPointList.size()) {
                            msg.obj = gjPointList.get(gjPointList.size() - 1);
                        } else {
                            msg.obj = gjPointList.get(index);
                        }
                        mMHandler.sendMessage(msg);
                        try {
                            if (tv_beishu != null) {
                                // Integer division: multiplier 16 gives 1000 / 16 = 62 ms, 64
                                // gives 15 ms. An interrupt during the sleep sets the interrupted
                                // flag again, so the check at the top of the next pass leaves the
                                // loop unless a pause wait takes the interrupt first.
                                Thread.sleep(TIME_INTERVAL / Integer.valueOf(tv_beishu.getText().toString().trim()));
                            } else {
                                Thread.sleep(1000L);
                            }
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Left empty; the loading dialog comes from showDialog and is dismissed in drawTravel.
     */
    @Override
    public void showLoading(String title) {
    }

    @Override
    public void stopLoading() {
    }

    @Override
    public void showErrorTip(String msg) {
        ToastUtil.showToast(msg);
    }

    /**
     * Turns "%s" placeholders into MessageFormat's "{0}", doubles every other percent sign, then
     * formats "%s" back in: "50% %s" becomes "50% {0}", then "50%% {0}", then "50%% %s", a pattern
     * ready for String.format. Single quotes in the text are special to MessageFormat.
     */
    public String formatPercent(String text) {
        return MessageFormat.format(text.replaceAll("%s", "{0}").replaceAll("%", "%%"), "%s");
    }

    /**
     * Order mode needs a start time; the end may stay empty.
     */
    public void getOrderTral() {
        if ((startTimeTV2.getText().toString()).equals("")) {
            ToastUtil.showToast("请选择开始时间");
            return;
        }
        queryTravel();
    }

    /**
     * Sets the query window and sends the requests. Only a type exactly equal to "订单" reads the
     * order fields; other types read the date fields and append seconds to the end, ":59" for a
     * "23:59" end or else the current second padded to two digits, so second 7 gives ":07". The
     * presenter's last argument is 10 when the type contains "订单", otherwise 0.
     */
    private void queryTravel() {
        if (mtype.equals("订单")) {
            chaXunStartTime = startTimeTV2.getText().toString();
            chaXunEndTime = endTimeTV2.getText().toString();
        } else {
            chaXunStartTime = startTimeTV.getText().toString();
            chaXunEndTime = endTimeTV.getText().toString();
            if (chaXunEndTime.contains("23:59")) {
                chaXunEndTime += ":59";
            } else {
                int secend = Calendar.getInstance().get(Calendar.SECOND);
                if (secend < 10) {
                    chaXunEndTime += ":0" + secend;
                } else {
                    chaXunEndTime += ":" + secend;
                }
            }
        }


        showDialog();
        if (mtype.contains("订单")) {
            mPresenter.getTravelData(chaXunStartTime, chaXunEndTime, CarNumber, carNumberColer, IsExterior, 10);
        } else {
            mPresenter.getTravelData(chaXunStartTime, chaXunEndTime, CarNumber, carNumberColer, IsExterior, 0);
        }
        // Source 1 cars skip the fence query; their fence button only shows a message.
        if (currentData.getSource() != 1) {
            mPresenter.getCarFenceInNoticeListPresenter(carId, deviceId, chaXunStartTime, chaXunEndTime);
        }
    }

    /**
     * Handles the track result. The map loses every overlay, order markers are drawn again, and
     * event 1002 pauses a running replay. Fewer than two records means no track: the full-track
     * polyline is dropped and isHaveData is false. Otherwise playback is reset and AnsyTry builds
     * the rest in the background.
     */
    @Override
    public void drawTravel(TravelListBean travelBean) {
        if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        if (travelBean != null) {
            this.travelListBeanLists = travelBean;
            myLayout.setVisibility(View.GONE);
            myLayout2.setVisibility(View.GONE);
            myDetailLayout.setVisibility(View.VISIBLE);
            fra_sd.setVisibility(View.VISIBLE);
            mBaiduMap.clear();

            gjPointList.clear();
            if (mtype.contains("订单")) {
                if (orderTravelBeans != null) {
                    for (int i = 0; i < orderTravelBeans.size(); i++) {
                        addMrrker(orderTravelBeans.get(i));
                    }
                }
            }

            EventBus.getDefault().post(new MessageEvent<>(1002));


            if (travelBean.getPois() == null || travelBean.getPois().size() < 2) {
                isHaveData = false;
                ToastUtil.showToast("暂无轨迹数据");
                if (polylineOverlay != null) {
                    polylineOverlay.remove();
                    polylineOverlay = null;
                }
                return;
            }

            // mBaiduMap.clear() removed the moving marker, so it is rebuilt on the next play.
            mMoveMarker = null;
            isHaveData = true;
            BitmapUtil.init();
            isShow = true;
            mMapView.getChildAt(2).setPadding(50, 0, 10, DisplayUtil.getScreenHeight(this) / 10);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            // The map's bottom margin is the bottom panel's measured height less 45 dp.
            lp.bottomMargin = lin_bottom3.getMeasuredHeight() - DisplayUtil.dip2px(45);
            mMapView.setLayoutParams(lp);

            tingcheAllTime = 0;
            // A fresh coordinate list that AnsyTry fills in record order.
            points = new ArrayList<>();
            gjPointList = travelBean.getPois();
            seekBar.setProgress(0);
            TextThumbSeekBar.txt = "";
            TextThumbSeekBar.txt2 = "";
            // The track shows at once, so its checkbox starts checked; fence shapes are added
            // hidden, so the fence checkbox starts unchecked.
            cb_gj.setChecked(true);
            cb_dzwl.setChecked(false);
            // One bar step per record, and dragging is turned off for tracks of 60 records or
            // fewer.
            seekBar.setMax(gjPointList.size());
            if (gjPointList.size() <= 60) {
                seekBar.setEnabled(false);
            } else {
                seekBar.setEnabled(true);
            }
            // isonDestroy is set before the resume so a paused old thread wakes, runs out its loop
            // without drawing and ends.
            if (threadTest != null) {
                isonDestroy = true;
                threadTest.resumeThread();
                Thread.interrupted();
                threadTest = null;
            }
            isFirst = true;
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
            // The cursor, the play state and the multiplier all start over for the new track.
            pointIndex = 0;
            tv_beishu.setText(setTxtBeiShu().get(0).getBeishu());
            startTimeAdsTV.setText(travelBean.getStartTime());
            endTimeAdsTV.setText(travelBean.getEndTime());


            // Both the records and the offline periods go to the background pass; keeping the task
            // in anys lets the cancel buttons and onDestroy cancel it.
            anys = new AnsyTry();
            anys.execute(gjPointList, travelBean.getOfflinePoints());
        } else {
            ToastUtil.showToast("暂无轨迹");
        }

    }

    /**
     * Seek bar listener. While dragging, the thumb texts follow the record under the thumb; on
     * release, under the activity's lock, the cursor moves to the new position and the progress
     * line and marker follow. Moving back rebuilds the line from the start, moving to 0 resets to
     * the stopped state, moving forward appends points, and reaching the last index finishes
     * through MHandler.
     */
    public void setChane() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, boolean fromUser) {
                // Position 0 and positions at or past the record count leave the texts unchanged.
                if (seekBar.getProgress() < gjPointList.size() && seekBar.getProgress() > 0) {

                    TextThumbSeekBar.txt = gjPointList.get(seekBar.getProgress()).getTotal() + "公里";
                    TextThumbSeekBar.txt2 = gjPointList.get(seekBar.getProgress()).getGpsTimeFormat();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                synchronized (PointPlayNewLocusActivity.this) {
                    changeAfterSeekBarProgress = PointPlayNewLocusActivity.this.seekBar.getProgress();
                    if (changeAfterSeekBarProgress < gjPointList.size()) {

                        TextThumbSeekBar.txt = gjPointList.get(changeAfterSeekBarProgress).getTotal() + "公里";
                        TextThumbSeekBar.txt2 = gjPointList.get(changeAfterSeekBarProgress).getGpsTimeFormat();
                    }

                    // Moving back, for example from 50 to 20: the line is replaced by points 0 to
                    // 19 and the cursor becomes 20.
                    if (pointIndex > changeAfterSeekBarProgress) {
                        pointIndex = changeAfterSeekBarProgress;

                        if (changeAfterSeekBarProgress != 0) {

                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            List<LatLng> mlist = new ArrayList<>();
                            // Each rebuilt point also appends one texture and one index, so
                            // textureList and indexlist grow with every seek.
                            for (int i = 0; i < changeAfterSeekBarProgress; i++) {
                                textureList.add(bitmapDescriptor2);
                                indexlist.add(i);
                                mlist.add(points.get(i));
                            }
                            overlay_lan.getPoints().addAll(mlist);


                            overlay_lan.setTextureList(textureList);
                            overlay_lan.setWidth(26);


                        } else {
                            // Seeking to 0 treats the replay as new: isFirst is set, the line
                            // shrinks to the first two points, the running thread is told to run
                            // out, and the play button shows stopped, so the next press starts a
                            // new thread from point 0.
                            PointPlayNewLocusActivity.this.seekBar.setTouch(false);

                            isFirst = true;
                            overlay_lan.getPoints().removeAll(overlay_lan.getPoints());
                            poilist = new ArrayList<>();
                            textureList = new ArrayList<>();
                            poilist.add(points.get(0));
                            poilist.add(points.get(1));
                            textureList.add(bitmapDescriptor2);
                            textureList.add(bitmapDescriptor2);
                            overlay_lan.getPoints().addAll(poilist);

                            overlay_lan.setTextureList(textureList);
                            overlay_lan.setWidth(26);


                            if (threadTest != null) {
                                isonDestroy = true;
                                Thread.interrupted();
                                threadTest = null;
                            }

                            if (null == mMoveMarker) {
                                LatLng latLng = new LatLng(points.get(0).latitude, points.get(0).longitude);
                                // When the car JSON carries a usable bitmap it goes through
                                // CarStateFactory.rotateBitmap with -90; otherwise a colored icon
                                // is built from the car's icon code.
                                Bitmap initBitmap = currentData.getBitmap();
                                Bitmap bitmap = null == initBitmap || initBitmap.isRecycled() ? CarStateFactory.getCarColorIcon(currentData.getIconCode(),
                                        currentData.getIconVersion(), currentData.getCarDisplayColorFormat(), 0.6f)
                                        : CarStateFactory.rotateBitmap(initBitmap, -90f);
                                mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);

                                MarkerOptions markerOptions = new MarkerOptions()
                                        .flat(true)
                                        .anchor(0.5f, 0.5f)
                                        .icon(mBitmapCar)
                                        .position(latLng)
                                        .rotate((float) getAngle(0));

                                mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
                            } else
                                mMoveMarker.setPosition(points.get(0));
                            playIV.setTag(0);
                            playIV.setImageResource(R.mipmap.ico_play);
                        }
                        // After a backward seek the marker is built when missing, or jumps to the
                        // point at the new position.
                        if (null == mMoveMarker) {
                            LatLng latLng = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                            Bitmap bitmap =
                                    CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(),
                                            deviceStatus, 0.6f);
                            mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                            MarkerOptions markerOptions = new MarkerOptions()
                                    .flat(true)
                                    .anchor(0.5f, 0.5f)
                                    .icon(mBitmapCar)
                                    .position(latLng)
                                    .rotate((float) getAngle(0));

                            mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
                        } else {
                            mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
                        }


                    } else if (pointIndex < changeAfterSeekBarProgress) {
                        // Moving forward from cursor 20 to 50 appends points 20 to 49 to the line.
                        poilist = new ArrayList<>();
                        for (int i = pointIndex; i < changeAfterSeekBarProgress; i++) {
                            textureList.add(bitmapDescriptor2);
                            indexlist.add(i);
                            poilist.add(points.get(i));
                        }
                        overlay_lan.getPoints().addAll(poilist);
                        overlay_lan.setTextureList(textureList);
                        overlay_lan.setWidth(26);

                        // Releasing at the last index or beyond hands finishing to MHandler with
                        // the end message.
                        if (changeAfterSeekBarProgress >= points.size() - 1) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.arg1 = 2;
                            mMHandler.sendMessage(msg);
                        } else {
                            // Otherwise the cursor jumps ahead and the replay thread continues
                            // from there on its next pass.
                            pointIndex = changeAfterSeekBarProgress;
                            if (null == mMoveMarker) {
                                LatLng latLng = new LatLng(points.get(pointIndex).latitude, points.get(pointIndex).longitude);
                                Bitmap bitmap =
                                        CarStateFactory.getCarColorIcon(currentData.getIconCode(), currentData.getIconVersion(),
                                                deviceStatus, 0.6f);
                                mBitmapCar = BitmapDescriptorFactory.fromBitmap(bitmap);
                                MarkerOptions markerOptions = new MarkerOptions()
                                        .flat(true)
                                        .anchor(0.5f, 0.5f)
                                        .icon(mBitmapCar)
                                        .position(latLng)
                                        .rotate((float) getAngle(0));

                                mMoveMarker = (Marker) mBaiduMap.addOverlay(markerOptions);
                            } else
                                mMoveMarker.setPosition(points.get(changeAfterSeekBarProgress));
                        }
                    }
                }

            }
        });
    }


    /**
     * Opens this screen; the extra keys match the ones initView reads. timelist must be an
     * ArrayList or null because of the cast, and the car bitmap travels as a parcelable extra.
     */
    public static void goToPage(Activity activity, String data, String type, List<String> timelist, String isJsonData, Bitmap carbitmap) {
        Intent i = new Intent(activity, PointPlayNewLocusActivity.class);
        i.putExtra("currentData", data);
        i.putExtra("type", type);
        i.putExtra("orderTravelBeans", isJsonData);
        i.putExtra("isEnd", carbitmap);
        i.putStringArrayListExtra("timelist", (ArrayList<String>) timelist);
        activity.startActivity(i);
    }


    /**
     * The car picked in DeptActivity (tv_device_number, request 2000) is the one the next query
     * is for.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            setCar(data.getStringExtra("currentData"));
            deviceNumberTV.setText(CarNumber);
        }
    }

    /** The car the track is for, from its CompanyItemBean JSON. */
    private void setCar(String json) {
        JsonData = json;
        currentData = new Gson().fromJson(JsonData, CompanyItemBean.class);
        carNumberColer = currentData.getCarNumberColor();
        deviceId = currentData.getDeviceId();
        carId = currentData.getCarId();
        CarNumber = currentData.getCarNumber();
        deviceStatus = currentData.getCarDisplayColorFormat();
        // Source 1 sends IsExterior 1 with the track query; every other source sends 2.
        IsExterior = currentData.getSource() == 1 ? 1 : 2;
    }

    /**
     * The Baidu map view receives the activity's resume, pause and destroy calls.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * A running replay is paused through the play button's own click path, which also keeps its
     * tag and icon in step; the second block pauses any thread that still exists.
     */
    @Override
    protected void onPause() {
        if (playIV.getTag() != null && (int) (Integer) playIV.getTag() == 1) {
            playIV.performClick();
        }
        mMapView.onPause();
        if (threadTest != null) {
            threadTest.pauseThread();
            playIV.setTag(0);
            playIV.setImageResource(R.mipmap.ico_play);
        }
        super.onPause();
    }

    /**
     * pointIndex is static, so it is reset here together with stopping the replay thread,
     * cancelling both background tasks, clearing the map, removing the track-point layer and
     * unregistering from EventBus.
     */
    @Override
    protected void onDestroy() {
        pointIndex = 0;
        isFirst = true;
        if (threadTest != null) {
            isonDestroy = true;
            threadTest.resumeThread();
            Thread.interrupted();
            threadTest = null;
        }
        if (anys != null) {
            anys.cancel(true);
            anys = null;
        }
        if (mBaiduMap != null)
            mBaiduMap.clear();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        isFirst = true;

        if (mMultiPoint != null) {
            mMultiPoint.remove();

        }
        EventBus.getDefault().unregister(this);

        if (anys2 != null) {
            anys2.cancel(true);
            anys2 = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back key: while a track is loaded and a query panel is open, the panel closes, the
        // detail view returns and the key is consumed; isHaveData is also cleared, so the next
        // back press closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isHaveData) {
                finish();
            } else {
                if (myLayout.getVisibility() == View.VISIBLE || myLayout2.getVisibility() == View.VISIBLE) {
                    isHaveData = false;
                    myLayout.setVisibility(View.GONE);
                    myLayout2.setVisibility(View.GONE);
                    myDetailLayout.setVisibility(View.VISIBLE);
                    fra_sd.setVisibility(View.VISIBLE);
                    return true;
                } else {
                    finish();
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Event 101 sets the saved seek position; event 1002, posted by drawTravel, pauses a running
     * replay through the play button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getMsgWhat()) {
            case 101:
                changeAfterSeekBarProgress = (Integer) event.getMsgObj();
                break;
            case 1002:
                if (playIV.getTag() != null && (int) (Integer) playIV.getTag() == 1) {
                    playIV.performClick();
                }
                break;
        }

    }

    /**
     * Opens a date-time wheel for one field, starting at that field's current value. The text must
     * look like "yyyy-MM-dd HH:mm", since it is split at the space, the dashes and the colon; the
     * range runs from the fixed lower bound up to today at 23:59. On confirm the value is written
     * back zero-padded, so month 3 gives "03".
     */
    public void popwindowTime(final TextView isstartTimeTV2, String title, String time) {
        View contentView = LinearLayout.inflate(this, R.layout.popwindow_record_data_time, null);
        selPopupWindow = new PopupWindow(contentView, -1, -2, true);
        final DatimeWheelLayout wheelLayout = contentView.findViewById(R.id.timewheellayout);
        RelativeLayout my_layout = contentView.findViewById(R.id.my_layout);
        TextView tv_wc = contentView.findViewById(R.id.tv_wc);
        TextView tv_qx = contentView.findViewById(R.id.tv_qx);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);


        wheelLayout.setDateFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter());
        wheelLayout.setTimeFormatter(new com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter());
        tv_title.setText(title);
        String day = time.split(" ")[0];
        int startY = Integer.valueOf(day.split("-")[0]);
        int startM = Integer.valueOf(day.split("-")[1]);
        int startD = Integer.valueOf(day.split("-")[2]);

        String deaultDayStr = time.split(" ")[1];
        int startH = Integer.valueOf(deaultDayStr.split(":")[0]);
        int startMi = Integer.valueOf(deaultDayStr.split(":")[1]);
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity curTime = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        curTime.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(startY, startM, startD));
        curTime.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(startH, startMi, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity startDateCal = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        startDateCal.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(2020, 1, 1));
        startDateCal.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(0, 0, 0));
        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity endDateCal = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        endDateCal.setDate(com.github.gzuliyujiang.wheelpicker.entity.DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        endDateCal.setTime(com.github.gzuliyujiang.wheelpicker.entity.TimeEntity.target(23, 59, 0));
        wheelLayout.setRange(startDateCal, endDateCal, curTime);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String yearcur = String.valueOf(wheelLayout.getSelectedYear());
                String monthcur = String.valueOf(wheelLayout.getSelectedMonth());
                String daycur = String.valueOf(wheelLayout.getSelectedDay());
                String hourcur = String.valueOf(wheelLayout.getSelectedHour());
                String minutecur = String.valueOf(wheelLayout.getSelectedMinute());
                monthcur = wheelLayout.getSelectedMonth() < 10 ? "0" + wheelLayout.getSelectedMonth() : monthcur;
                daycur = wheelLayout.getSelectedDay() < 10 ? "0" + wheelLayout.getSelectedDay() : daycur;
                hourcur = wheelLayout.getSelectedHour() < 10 ? "0" + wheelLayout.getSelectedHour() : hourcur;
                minutecur = wheelLayout.getSelectedMinute() < 10 ? "0" + wheelLayout.getSelectedMinute() : minutecur;


                isstartTimeTV2.setText(yearcur + "-" + monthcur + "-" + daycur + " " + hourcur + ":" + minutecur);
                selPopupWindow.dismiss();

            }
        });


        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(titleBarTitle, 0, -10);
    }


    /**
     * Wraps a drawable or mipmap resource as a map marker icon.
     */
    public BitmapDescriptor setBitMap(int draImg) {

        return BitmapDescriptorFactory.fromResource(draImg);
    }

    /**
     * Background pass over a new track. doInBackground fills points, the running totals, the stop
     * records and the trip records and draws the offline markers; onPostExecute draws the start
     * and end markers and the full track, fits the map and starts the stop filter.
     */
    class AnsyTry extends AsyncTask<Object, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(Object... values) {
            // values[0] is the record list, values[1] the offline periods; drawTravel passes them
            // in that order.
            List<TravelItemBean> pointsData = (List<TravelItemBean>) values[0];
            List<OfflinePointsBean> OfflinePoints = (List<OfflinePointsBean>) values[1];
            TingCheBean tingCheBean = null;
            mTingCheJiLu = new ArrayList<>();
            xingchengList = new ArrayList<>();
            XingChengBean xingchengbean = null;
            boolean isOPenTingChe = false;
            boolean isOPenTingChe_lijinsi = false;
            boolean isOpenXingCheng = false;
            boolean isDriving = false;
            String lastTime = "";
            totalMileage = 0;
            yunshichangchang = 0;
            for (int i = 0; i < pointsData.size(); i++) {
                TravelItemBean travelItemBean1 = pointsData.get(i);

                // Running mileage: intervals of 400 and 700 give 1100, stored on the record as 1.1
                // after dividing by 1000 and keeping one decimal.
                totalMileage = ArithUtil.add(totalMileage, travelItemBean1.getMileage_Interval());
                travelItemBean1.setTotal(Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf((totalMileage / 1000)), 1)));
                LatLng latLng = BDMapUtils.convert(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                // One converted coordinate per record, so points and the record list share
                // indexes.
                points.add(latLng);

                // ACC-on stops: one opens at a record with ACC 1 and speed 0 when no stop of
                // either kind is open, and closes at the next record with ACC 0, or with ACC 1 and
                // speed above 0. The closing record supplies stop time, speed, total, heading and
                // satellite count, plus the red parking icon and the duration.
                if (travelItemBean1.getAcc() == 1 && travelItemBean1.getSpeed() == 0 && !isOPenTingChe_lijinsi && !isOPenTingChe) {
                    tingCheBean = TingCheBean.gettingCheBean();
                    if (i > 0) {
                        TravelItemBean item1 = (TravelItemBean) pointsData.get(i);
                        if (item1.getAcc() == 1 && item1.getSpeed() > 0) {
                            tingCheBean.setCurTime(item1.getGpsTime());
                        } else {
                            tingCheBean.setCurTime(travelItemBean1.getGpsTime());
                        }
                    } else {
                        tingCheBean.setCurTime(travelItemBean1.getGpsTime());
                    }
                    tingCheBean.setLatlng(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                    tingCheBean.setCarNumber(CarNumber);
                    isOPenTingChe_lijinsi = true;
                } else if (travelItemBean1.getAcc() == 0 && isOPenTingChe_lijinsi) {
                    tingCheBean.setStopTime(travelItemBean1.getGpsTime());
                    tingCheBean.setACCKai(true);
                    tingCheBean.setBitmap(R.mipmap.icon_parking_red);
                    tingCheBean.setSpeed(travelItemBean1.getSpeed());
                    tingCheBean.setTotal(travelItemBean1.getTotal());
                    tingCheBean.setAngleFormat(travelItemBean1.getAngleFormat());
                    tingCheBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(tingCheBean.getStopTime(), tingCheBean.getCurTime()));

                    tingCheBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime()));
                    tingCheBean.setStarnum(travelItemBean1.getSatellite());
                    mTingCheJiLu.add(tingCheBean);
                    isOPenTingChe_lijinsi = false;

                } else if (travelItemBean1.getAcc() == 1 && isOPenTingChe_lijinsi && travelItemBean1.getSpeed() > 0) {
                    tingCheBean.setStopTime(travelItemBean1.getGpsTime());
                    tingCheBean.setACCKai(true);
                    tingCheBean.setBitmap(R.mipmap.icon_parking_red);
                    tingCheBean.setSpeed(travelItemBean1.getSpeed());
                    tingCheBean.setTotal(travelItemBean1.getTotal());
                    tingCheBean.setAngleFormat(travelItemBean1.getAngleFormat());
                    tingCheBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(tingCheBean.getStopTime(), tingCheBean.getCurTime()));

                    tingCheBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime()));
                    tingCheBean.setStarnum(travelItemBean1.getSatellite());
                    mTingCheJiLu.add(tingCheBean);
                    isOPenTingChe_lijinsi = false;
                }


                // ACC-off stops: one opens at the first record with ACC 0 and closes at the next
                // ACC 1 record. If that record has speed 0, an ACC-on stop opens there at once; a
                // stop still open at the last record is closed on it.
                if (travelItemBean1.getAcc() == 0 && !isOPenTingChe) {
                    tingCheBean = TingCheBean.gettingCheBean();
                    tingCheBean.setCurTime(travelItemBean1.getGpsTime());
                    tingCheBean.setLatlng(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                    tingCheBean.setCarNumber(CarNumber);

                    isOPenTingChe = true;
                } else if (travelItemBean1.getAcc() == 1 && isOPenTingChe) {
                    tingCheBean.setACCKai(false);
                    tingCheBean.setBitmap(R.mipmap.icon_parking);
                    tingCheBean.setStopTime(travelItemBean1.getGpsTime());
                    tingCheBean.setSpeed(travelItemBean1.getSpeed());
                    tingCheBean.setTotal(travelItemBean1.getTotal());
                    tingCheBean.setAngleFormat(travelItemBean1.getAngleFormat());
                    tingCheBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(tingCheBean.getStopTime(), tingCheBean.getCurTime()));

                    tingCheBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime()));
                    tingCheBean.setStarnum(travelItemBean1.getSatellite());
                    mTingCheJiLu.add(tingCheBean);
                    isOPenTingChe = false;

                    if (travelItemBean1.getSpeed() == 0 && !isOPenTingChe_lijinsi) {
                        tingCheBean = TingCheBean.gettingCheBean();
                        tingCheBean.setCurTime(travelItemBean1.getGpsTime());
                        tingCheBean.setLatlng(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                        tingCheBean.setCarNumber(CarNumber);
                        isOPenTingChe_lijinsi = true;
                    }
                } else if (travelItemBean1.getAcc() == 0 && isOPenTingChe && i == gjPointList.size() - 1) {
                    tingCheBean.setACCKai(false);
                    tingCheBean.setBitmap(R.mipmap.icon_parking);
                    tingCheBean.setStopTime(travelItemBean1.getGpsTime());
                    tingCheBean.setSpeed(travelItemBean1.getSpeed());
                    tingCheBean.setTotal(travelItemBean1.getTotal());
                    tingCheBean.setAngleFormat(travelItemBean1.getAngleFormat());
                    tingCheBean.setTingCheTime(TimeUtil.differentDaysByMillisecond2(tingCheBean.getStopTime(), tingCheBean.getCurTime()));

                    tingCheBean.setTingCheTime_miao(TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime()));
                    tingCheBean.setStarnum(travelItemBean1.getSatellite());
                    mTingCheJiLu.add(tingCheBean);
                    isOPenTingChe = false;

                }

                // Trips: a trip opens at an ACC 1 record and adds each later ACC 1 record's
                // interval mileage. Each change from speed 0 to moving counts one halt and adds
                // the time since lastTime. An ACC 0 record closes the trip, adds the open halt,
                // sets end time and duration and adds the duration to yunshichangchang. A trip
                // still open at the last record is not added.
                if (travelItemBean1.getAcc() == 1 && !isOpenXingCheng) {
                    xingchengbean = XingChengBean.getxingChengBean();
                    xingchengbean.setStartTime(travelItemBean1.getGpsTime());
                    xingchengbean.setStartLatlng(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                    xingchengbean.setYunxinglicheng(0);

                    xingchengbean.setTingcheshichang(0);
                    if (travelItemBean1.getSpeed() == 0) {
                        lastTime = travelItemBean1.getGpsTime();
                    }
                    isDriving = travelItemBean1.getSpeed() != 0;
                    isOpenXingCheng = true;
                } else if (travelItemBean1.getAcc() == 1 && isOpenXingCheng) {
                    xingchengbean.setYunxinglicheng(xingchengbean.getYunxinglicheng() + travelItemBean1.getMileage_Interval());
                    if (travelItemBean1.getSpeed() == 0 && isDriving) {

                        isDriving = false;
                        lastTime = travelItemBean1.getGpsTime();
                    } else if (travelItemBean1.getSpeed() != 0 && !isDriving) {
                        xingchengbean.setTingchecishu(xingchengbean.getTingchecishu() + 1);
                        xingchengbean.setTingcheshichang(xingchengbean.getTingcheshichang() + TimeUtil.differentDaysByMillisecond3(travelItemBean1.getGpsTime(), lastTime));
                        isDriving = true;
                    }
                }
                if (travelItemBean1.getAcc() == 0 && isOpenXingCheng) {
                    xingchengbean.setTingcheshichang(xingchengbean.getTingcheshichang() + TimeUtil.differentDaysByMillisecond3(travelItemBean1.getGpsTime(), lastTime));
                    xingchengbean.setStopTime(travelItemBean1.getGpsTime());
                    xingchengbean.setStopLatlng(new LatLng(travelItemBean1.getLat(), travelItemBean1.getLng()));
                    xingchengbean.setYunxinglicheng(xingchengbean.getYunxinglicheng() + travelItemBean1.getMileage_Interval());
                    xingchengbean.setYunxingshichang_miao(TimeUtil.differentDaysByMillisecond3(xingchengbean.getStopTime(), xingchengbean.getStartTime()));

                    xingchengbean.setYunxingshichang(TimeUtil.differentDaysByMillisecond2(xingchengbean.getStopTime(), xingchengbean.getStartTime()));
                    yunshichangchang += xingchengbean.getYunxingshichang_miao();
                    // The test adds the closing interval to a mileage that already includes it:
                    // with 60 before the closing record and 25 there, the stored mileage is 85,
                    // the test sum 110, and the trip is kept.
                    if ((xingchengbean.getYunxinglicheng() + travelItemBean1.getMileage_Interval()) >= 100) {
                        xingchengList.add(xingchengbean);
                    }

                    isOpenXingCheng = false;
                }

            }

            // Offline markers from the previous track are removed before this track's ones are
            // added; each carries its period under "OutLine_bean".
            mBaiduMap.removeOverLays(mOutLinelist);

            for (OfflinePointsBean offlinePointsBean : OfflinePoints) {

                LatLng latLng = BDMapUtils.convert(new LatLng(offlinePointsBean.getStartLat(), offlinePointsBean.getStartLng()));
                Bundle bundle = new Bundle();
                bundle.putSerializable("OutLine_bean", offlinePointsBean);
                bundle.putString("type", "OutLine");
                OverlayOptions options = new MarkerOptions().position(latLng).extraInfo(bundle).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_outline)).zIndex(9).draggable(true);
                Overlay mOverlay = mBaiduMap.addOverlay(options);
                mOutLinelist.add(mOverlay);

            }
            return "";
        }

        /**
         * Runs on the main thread after the pass; points has at least two entries here because
         * drawTravel returned early for shorter tracks. totalMileage is turned into the rounded
         * value shown in the summary and the end-point dialog.
         */
        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The count labels lose their icons before their counts are written.
            tv_xc.setCompoundDrawables(null, null, null, null);
            tv_xc.setText(xingchengList.size() + "个\n行程");
            tv_gjd.setCompoundDrawables(null, null, null, null);
            tv_gjd.setText(gjPointList.size() + "个\n轨迹点");
            totalMileage = Double.parseDouble(ArithUtil.accurateDecimal(String.valueOf((totalMileage / 1000)), 1));

            List<List<LatLng>> latLngList2 = new ArrayList<>();
            latLngList2.add(points);
            MapUtil.showAllArea2(PointPlayNewLocusActivity.this, mMapView, mBaiduMap, latLngList2, 50, 50);
            LatLng startLatLng = points.get(0);
            LatLng endLatLng = points.get(points.size() - 1);


            // Outside order mode the start and end get their own markers tagged by type; in order
            // mode only an end marker from the passed bitmap is drawn, without extra info, so
            // tapping it alone opens no dialog.
            if (!mtype.contains("订单")) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("type", "起点");
                final BitmapDescriptor map_b1 = setBitMap(R.mipmap.icon_begin);
                float Ofsetx11 = 0.5f;
                if (startLatLng == endLatLng) {
                    Ofsetx11 = 0.7f;
                }
                OverlayOptions options1 = new MarkerOptions().position(startLatLng).icon(map_b1).anchor(Ofsetx11, 1).zIndex(9).extraInfo(bundle1).draggable(true);
                Bundle bundle2 = new Bundle();
                bundle2.putString("type", "终点");

                OverlayOptions options2 = new MarkerOptions().position(endLatLng).extraInfo(bundle2).icon(setBitMap(R.mipmap.icon_end)).zIndex(9).draggable(true);
                mBaiduMap.addOverlay(options1);
                mBaiduMap
                        .addOverlay(options2);
            } else {

                if (carbitmap != null) {
                    BitmapDescriptor map_orderlast = BitmapDescriptorFactory.fromBitmap(carbitmap);
                    OverlayOptions options2 = new MarkerOptions().position(endLatLng).icon(map_orderlast).zIndex(9).draggable(true);
                    mBaiduMap
                            .addOverlay(options2);
                }

            }
            // The full track is a dotted polyline with the first arrow texture; getAngle(int)
            // reads from it.
            OverlayOptions ooPolyline = new PolylineOptions()
                    .points(points).width(26).customTexture(bitmapDescriptor1).dottedLine(true);
            polylineOverlay = (Polyline) mBaiduMap.addOverlay(ooPolyline);


            // The stop filter is restarted with the default "5", cancelling any earlier run.
            if (anys2 != null) {
                anys2.cancel(true);
                anys2 = null;
            }
            anys2 = new PPointAnsyTry();
            anys2.execute(mTingCheJiLu, "5");
            detailDeviceNOTV.setText(CarNumber);
            // Start and end addresses are looked up from the raw first and last coordinates and
            // written into the two address views.
            BDMapUtils.LatToAddress2(gjPointList.get(0).getLat(), gjPointList.get(0).getLng(), startAdsTV, "");
            BDMapUtils.LatToAddress2(gjPointList.get(gjPointList.size() - 1).getLat(), gjPointList.get(gjPointList.size() - 1).getLng(), endAdsTV, "");


        }


        @Override
        protected void onProgressUpdate(String... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Filters the stop records by the minimum set in the stop dialog and draws a P marker for each
     * stop kept. Earlier P markers are removed first. Kept stops are also registered in
     * mAllMarkerList for the overlapping-marker lookup, and their durations make up
     * tingcheAllTime.
     */
    class PPointAnsyTry extends AsyncTask<Object, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        /**
         * values[0] is the stop list and values[1] the threshold text; an empty entry never
         * arrives because the dialog callback turns it into "0".
         */
        @Override
        protected Void doInBackground(Object... values) {
            List<TingCheBean> tingcheList = (List<TingCheBean>) values[0];
            String minute = (String) values[1];
            mBaiduMap.removeOverLays(mPlist);
            mtingche.clear();
            tingcheAllTime = 0;
            for (TingCheBean tingCheBean : tingcheList) {
                // TimeUtil.isCompareToTime compares the stop's duration text with the threshold.
                // Stops of both ACC states that pass get the same red parking marker with the
                // record under "P_bean".
                boolean istinchehous = TimeUtil.isCompareToTime(tingCheBean.getTingCheTime(), minute);
                if (istinchehous && tingCheBean.isACCKai()) {
                    mtingche.add(tingCheBean);
                    tingcheAllTime += TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime());
                    Bundle bundle = new Bundle();


                    bundle.putSerializable("P_bean", tingCheBean);
                    bundle.putString("type", "P");
                    OverlayOptions options = new MarkerOptions().position(BDMapUtils.convert(tingCheBean.getLatlng())).extraInfo
                            (bundle).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red)).zIndex(9).draggable(true);
                    Overlay mOverlay = mBaiduMap.addOverlay(options);
                    mPlist.add(mOverlay);
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red, bundle, BDMapUtils.convert(tingCheBean.getLatlng())));

                } else if (istinchehous && !tingCheBean.isACCKai()) {

                    createWatermark(R.mipmap.icon_parking);
                    mtingche.add(tingCheBean);
                    tingcheAllTime += TimeUtil.differentDaysByMillisecond3(tingCheBean.getStopTime(), tingCheBean.getCurTime());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("P_bean", tingCheBean);
                    bundle.putString("type", "P");
                    OverlayOptions options = new MarkerOptions().position(BDMapUtils.convert(tingCheBean.getLatlng())).extraInfo
                            (bundle).icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_parking_red)).zIndex(9).draggable(true);
                    Overlay mOverlay = mBaiduMap.addOverlay(options);
                    mPlist.add(mOverlay);
                    mAllMarkerList.add(new MapMarkerBean(R.mipmap.icon_parking_red, bundle, BDMapUtils.convert(tingCheBean.getLatlng())));
                }
            }
            return null;
        }

        /**
         * Summary text chosen by the car's sensor flags: oil only, temperature only, both, or
         * neither, each with its own string resource. All include the query window, the rounded
         * mileage, trip time and stop time; the oil variants add quantity and percentage, the
         * temperature ones the temperature.
         */
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            tv_tcjl.setCompoundDrawables(null, null, null, null);
            tv_tcjl.setText(mtingche.size() + "个\n停车记录");

            if ((currentData.getIsOilSensor() != 0) && currentData.getIsTemperatureSensor() == 0) {
                String string = mContext.getResources().getString(R.string.cgj_str_yl);
                String string2 = mContext.getResources().getString(R.string.cgj_str_yl2);
                tv_times_licheng.setText(String.format(string, chaXunStartTime, chaXunEndTime, totalMileage + "", currentData.getOilQuantity()) + "剩余" + currentData.getOilPercent() + String.format(string2, TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));

            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() == 0) {
                String string2 = mContext.getResources().getString(R.string.cgj_str_wd);
                tv_times_licheng.setText(String.format(string2, chaXunStartTime, chaXunEndTime, totalMileage + "", currentData.getTemperatureFormat(), TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));

            } else if (currentData.getIsTemperatureSensor() != 0 && currentData.getIsOilSensor() != 0) {
                String string = mContext.getResources().getString(R.string.cgj_str_wd_yl);
                String string2 = mContext.getResources().getString(R.string.cgj_str_wd_yl2);
                tv_times_licheng.setText(String.format(string, chaXunStartTime, chaXunEndTime, totalMileage + "", currentData.getOilQuantity()) + "剩余" + currentData.getOilPercent() + String.format(string2, currentData.getTemperatureFormat(), TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));

            } else {
                String string = mContext.getResources().getString(R.string.cgj_str3);
                tv_times_licheng.setText(String.format(string, chaXunStartTime, chaXunEndTime, totalMileage + "", TimeUtil.secondsToTime((int) yunshichangchang), TimeUtil.secondsToTime2_Str((int) tingcheAllTime)));
            }
            // Clearing the field marks that no filter run is pending.
            anys2 = null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Draws the given icon into a new bitmap and lays the fixed text over it in blue with a yellow
     * shadow; the text's margins and wrap width scale with the icon's width over the screen width.
     */
    public Bitmap createWatermark(int mipmapId) {
        Bitmap bm = BitmapFactory.decodeResource(mContext.getResources(),
                mipmapId);
        int w = bm.getWidth();
        int h = bm.getHeight();
        Bitmap icon = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(icon);
        canvas.drawBitmap(bm, 0, 0, null);
        String mText = "p11111111111111111";
        if (!TextUtils.isEmpty(mText)) {
            float wDis = Utils.dp2px(mContext, 16) * w / DisplayUtil.getScreenWidth(this);
            float fontSize = 20;
            float mX = Utils.dp2px(mContext, 8) * w / DisplayUtil.getScreenWidth(this);
            float mY = Utils.dp2px(mContext, 8) * h / DisplayUtil.getScreenWidth(this);

            TextPaint textPaint = new TextPaint();
            Rect bounds = new Rect();
            textPaint.setTextSize(fontSize);
            textPaint.setShadowLayer(0.5f, 0, 1, Color.YELLOW);

            textPaint.setAntiAlias(true);
            textPaint.getTextBounds(mText, 0, mText.length(), bounds);

            textPaint.setColor(Color.BLUE);
            StaticLayout layout = new StaticLayout(mText, 0, mText.length(), textPaint, (int) (w - wDis),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.5F, true);
            canvas.translate(mX, mY);
            layout.draw(canvas);
        }
        canvas.save();
        canvas.restore();
        return icon;
    }

    List<LatLng> poilist;


    /**
     * Creates and shows a new loading dialog for each query; drawTravel dismisses the one held in
     * mLoadingDialog.
     */
    @Override
    public void showDialog() {
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = v.findViewById(R.id.id_tv_loading_dialog_text);
        tipTextView.setText("加载中...");
        mLoadingDialog = new Dialog(this, R.style.CustomProgressDialog);
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.setCanceledOnTouchOutside(false);
        mLoadingDialog.setContentView(v, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        mLoadingDialog.show();
    }

    MultiPoint mMultiPoint;

    /**
     * Toggles a multi-point layer with one item per raw record at its converted position. Each
     * item's title packs eleven newline-separated fields in the order the multi-point click
     * listener parses them, so both must change together. Does nothing before a track is loaded.
     */
    private void setGuiJi() {

        if (points == null || points.size() == 0) return;
        if (isShow) {
            isShow = false;
            tv_gjd.setTextColor(getResources().getColor(R.color.new_206));
            BitmapDescriptor bitmapDescriptor = setBitMap(R.drawable.icon_tjd);
            ArrayList<MultiPointItem> multiPointItemList = new ArrayList<>();
            for (int i = 0; i < gjPointList.size(); i++) {
                MultiPointItem item = new MultiPointItem(BDMapUtils.convert(new LatLng(gjPointList.get(i).getLat(), gjPointList.get(i).getLng())));
                final String num = "轨迹点\n" + gjPointList.get(i).getGpsTimeFormat() + "\n" + gjPointList.get(i).getServiceTimeFormat() + "\n" + gjPointList.get(i).getAngleFormat()
                        + "\n" + gjPointList.get(i).getAccFormat() + "\n" + gjPointList.get(i).getTotal() + "\n" + gjPointList.get(i).getSpeed() + "\n" + gjPointList.get(i).getLat() + "\n" + gjPointList.get(i).getLng()
                        + "\n" + gjPointList.get(i).getSatellite() + "\n" + gjPointList.get(i).getLocationType();
                item.setTitle(num);
                multiPointItemList.add(item);
            }

            MultiPointOption multiPointOption = new MultiPointOption();
            multiPointOption.setMultiPointItems(multiPointItemList);
            multiPointOption.setIcon(bitmapDescriptor);
            mMultiPoint = (MultiPoint) mBaiduMap.addOverlay(multiPointOption);
        } else {
            tv_gjd.setTextColor(getResources().getColor(R.color.new_232));
            isShow = true;
            if (mMultiPoint != null)
                mMultiPoint.remove();
        }
    }


    /**
     * Fence results: the label shows the result's item count and the number of alarm records. Each
     * alarm gets an entry and an exit marker carrying the alarm under "bean", both registered for
     * stacked lookup, and each fence shape is drawn once per name.
     */
    @Override
    public void carFenceInNoticeListView(AllWeiLanBean AllWeiLanBean) {
        stopProgressDialog();


        List<AllWeiLanBean.DataBean> dataList = AllWeiLanBean.getData();
        tv_dzwl.setCompoundDrawables(null, null, null, null);
        tv_dzwl.setText(AllWeiLanBean.getCountItems() + "个" + dataList.size() + "次\n电子围栏");
        mDianZiWeiLan = new ArrayList<>();
        weilanName = new ArrayList<>();
        for (AllWeiLanBean.DataBean dataBean : dataList) {
            int btid1 = 0;
            int btid2 = 0;
            // The icons are swapped only when the alarm name contains "驶出围栏" and not "驶入围栏"; every
            // other name keeps the first pair.
            if (dataBean.getAlarmTypeName().contains("驶入围栏") || !dataBean.getAlarmTypeName().contains("驶出围栏")) {
                btid1 = R.mipmap.dianziweilan_ditu_ru;
                btid2 = R.mipmap.dianziweilan_ditu;
            } else {
                btid1 = R.mipmap.dianziweilan_ditu;
                btid2 = R.mipmap.dianziweilan_ditu_ru;
            }
            Bundle bundle1 = new Bundle();
            bundle1.putString("type", "进围栏");
            bundle1.putSerializable("bean", dataBean);
            final BitmapDescriptor map_b1 = setBitMap(btid1);
            OverlayOptions options1 = new MarkerOptions().position(BDMapUtils.convert(new LatLng(dataBean.getLat(), dataBean.getLng()))).icon(map_b1).zIndex(9).extraInfo(bundle1).draggable(true);
            Bundle bundle2 = new Bundle();
            bundle2.putString("type", "出围栏");
            bundle2.putSerializable("bean", dataBean);
            BitmapDescriptor map_b2 = setBitMap(btid2);
            OverlayOptions options2 = new MarkerOptions().position(BDMapUtils.convert(new LatLng(dataBean.getEnd_Lat(), dataBean.getEnd_Lng()))).extraInfo(bundle2).icon(map_b2).zIndex(9).draggable(true);
            Overlay marker = mBaiduMap.addOverlay(options1);
            Overlay marker2 = mBaiduMap.addOverlay(options2);


            mAllMarkerList.add(new MapMarkerBean(btid1, bundle1, BDMapUtils.convert(new LatLng(dataBean.getLat(), dataBean.getLng()))));
            mAllMarkerList.add(new MapMarkerBean(btid2, bundle2, BDMapUtils.convert(new LatLng(dataBean.getEnd_Lat(), dataBean.getEnd_Lng()))));


            // weilanName starts empty for each result, so the first alarm always draws its fence
            // and later alarms with the same fence name are skipped.
            if (weilanName != null && weilanName.size() > 0) {
                if (!weilanName.contains(dataBean.getFenceName())) {
                    addWeiLan(dataBean);
                }
            } else {
                addWeiLan(dataBean);
            }


        }

    }

    List<String> weilanName;

    /**
     * Draws one fence, hidden until the fence checkbox is turned on. Type 10 is a circle around
     * the first point with the fence range as radius, and the map zooms to level 15 on it; every
     * other type is a polygon through all points. Both add to mDianZiWeiLan and collect points
     * into boundsBuilder.
     */
    public void addWeiLan(AllWeiLanBean.DataBean dataBean) {
        weilanName.add(dataBean.getFenceName());
        if (dataBean.getFenceType() == 10) {

            LatLng point = new LatLng(dataBean.getPoints().get(0).getLat(), dataBean.getPoints().get(0).getLng());
            point = BDMapUtils.convert(point);
            OverlayOptions circleOverlay = new CircleOptions().center(point).radius(dataBean.getFenceRange()).fillColor(Color.parseColor("#669ba8b4")).stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay circle = mBaiduMap.addOverlay(circleOverlay);
            circle.setVisible(false);
            mDianZiWeiLan.add(circle);
            boundsBuilder.include(point);
            MapStatusUpdate u7 = MapStatusUpdateFactory.newLatLngZoom(point, 15);
            if (mBaiduMap != null && u7 != null) {
                mBaiduMap.animateMapStatus(u7);
            }
        } else {
            List<LatLng> list2 = new ArrayList<>();

            for (AllWeiLanBean.DataBean.PointsBean object : dataBean.getPoints()) {
                LatLng point2 = new LatLng(object.getLat(), object.getLng());
                point2 = BDMapUtils.convert(point2);
                DPoint p3 = new DPoint(point2.latitude, point2.longitude);
                list2.add(point2);
                boundsBuilder.include(new LatLng(p3.getLatitude(), p3.getLongitude()));
            }
            PolygonOptions polygonOptions2 = new PolygonOptions().points(list2).fillColor(Color.parseColor("#669ba8b4")).stroke(new Stroke(1, Color.parseColor("#A1A3AB")));
            Overlay mPolygon = (Overlay) mBaiduMap.addOverlay(polygonOptions2);
            mPolygon.setVisible(false);
            mDianZiWeiLan.add(mPolygon);
        }

    }

}
