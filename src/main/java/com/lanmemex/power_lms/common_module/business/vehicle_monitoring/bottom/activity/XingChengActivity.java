/*
 * Shows one vehicle's trips as a list built from JSON strings passed in the intent, and lets the
 * user switch between the given split and a per-day regrouping. goToPage packs three strings into
 * extras, and initView parses them with Gson. When the list has entries, initView builds the
 * adapter through xszData and fills it. The iv_right popup either restores that parsed list or
 * starts AnsyTry. AnsyTry walks a static point list from PointPlayNewLocusActivity or
 * XingChengDetailsActivity, chosen by type, and groups the points by date on a background thread;
 * onPostExecute then puts the groups in the adapter. xingChengBeans, day_xingChengBeans,
 * currentData and xszAdapter are shared between these paths.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.animation.ScaleInAnimation;
import com.aspsine.irecyclerview.universaladapter.recyclerview.OnItemClickListener;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.adapter.XingChengAdapter;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.TravelItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.XingChengBean;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class XingChengActivity extends BaseActivity {
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    @Bind(R.id.title_bar_layout)
    RelativeLayout title_bar_layout;
    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.lin_no_data)
    LinearLayout lin_no_data;
    @Bind(R.id.lin_bg)
    LinearLayout lin_bg;
    @Bind(R.id.tv_num)
    TextView tv_num;
    @Bind(R.id.iv_right)
    ImageView iv_right;
    /**
     * Trips exactly as parsed from the "xingcheng" extra; the "ACC分段" option puts this list back
     * without recomputing it.
     */
    List<XingChengBean> xingChengBeans;
    XingChengAdapter xszAdapter;
    /**
     * Per-day segments, rebuilt from scratch on each per-day run; written in doInBackground and
     * read in onPostExecute.
     */
    List<XingChengBean> day_xingChengBeans;
    /**
     * Raw JSON of currentData, kept so an item click can pass it unchanged to
     * XingChengDetailsActivity.
     */
    String JsonData;
    CompanyItemBean currentData;
    /**
     * Compared with "轨迹详情" to pick the point source, so it must be non-null when the per-day
     * option is chosen.
     */
    String type;

    /**
     * currentData must be JSON for a CompanyItemBean and data a JSON array of XingChengBean,
     * because initView parses them into those types.
     */
    public static void goToPage(Activity context, String currentData, String data, String type) {
        Intent i = new Intent(context, XingChengActivity.class);
        i.putExtra("currentData", currentData);
        i.putExtra("xingcheng", data);
        i.putExtra("type", type);
        context.startActivity(i);

    }

    @Override
    public int getLayoutId() {
        return R.layout.new_activity_recyclerview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        titleBarTitle.setText("行程");
        JsonData = getIntent().getStringExtra("currentData");
        currentData = new Gson().fromJson(JsonData, CompanyItemBean.class);
        String data = getIntent().getStringExtra("xingcheng");
        type = getIntent().getStringExtra("type");
        List<XingChengBean> xingChengBeanList = new Gson().fromJson(data, new TypeToken<List<XingChengBean>>() {
        }.getType());
        xingChengBeans = xingChengBeanList;
        // xszData only runs in this branch, so xszAdapter stays null for an empty or missing list.
        // iv_right is hidden and disabled in that case, so the popup that uses the adapter cannot
        // be opened.
        if (xingChengBeanList != null && xingChengBeanList.size() > 0) {
            lin_no_data.setVisibility(View.GONE);
            // For a list of 3 beans the text is the car number followed by " 共3段行程".
            tv_num.setText(currentData.getCarNumber() + " 共" + xingChengBeans.size() + "段行程");
            // Must run before replaceAll below, because it is what creates xszAdapter.
            xszData();
            iv_right.setVisibility(View.VISIBLE);
            iv_right.setImageResource(R.mipmap.icon_select);
            iv_right.setClickable(true);
            iv_right.setEnabled(true);
            xszAdapter.replaceAll(xingChengBeans);
        } else {
            lin_no_data.setVisibility(View.VISIBLE);
            iv_right.setVisibility(View.GONE);
            iv_right.setClickable(false);
            iv_right.setEnabled(false);
        }
    }

    @OnClick({R.id.title_bar_back, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_bar_back:
                finish();
                break;
            case R.id.iv_right:
                topSelPopwindow();
                break;

        }
    }

    /**
     * Builds a popup one third of the screen wide with two visible options. It dims lin_bg while
     * the popup is open, and the dismiss listener restores the background. For example, a
     * 1080-pixel-wide screen gives a 360-pixel popup.
     */
    public void topSelPopwindow() {
        // 获取屏幕的宽度
        View view = View.inflate(this, R.layout.popwindow_mycar_top, null);
        int screenWidth = DisplayUtil.getScreenWidth(this) / 3;
        final PopupWindow selPopupWindow = new PopupWindow(view, screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        TextView tv_1 = (TextView) view.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) view.findViewById(R.id.tv_2);
        TextView tv_3 = (TextView) view.findViewById(R.id.tv_3);
        // Only two options are offered; the third text view in the shared layout is hidden.
        tv_3.setVisibility(View.GONE);
        tv_1.setText("ACC分段");
        tv_2.setText("按天分段");

        lin_bg.setBackgroundResource(R.color.black);
        lin_bg.getBackground().setAlpha(40);
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
                // Restores the list as it was first parsed; no background work is needed.
                tv_num.setText(currentData.getCarNumber() + " 共" + xingChengBeans.size() + "段行程");
                xszAdapter.replaceAll(xingChengBeans);
                xszAdapter.notifyDataSetChanged();
            }
        });

        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selPopupWindow.dismiss();
                // The progress dialog started here is stopped in onPostExecute once the grouping
                // finishes.
                startProgressDialog();
                // A fresh task is created on each tap, since an AsyncTask instance can only be
                // executed once.
                anys = new AnsyTry();
                if (type.equals("轨迹详情")) {
                    anys.execute(PointPlayNewLocusActivity.gjPointList);
                } else {
                    anys.execute(XingChengDetailsActivity.gjPointList);
                }
            }
        });
        selPopupWindow.setOutsideTouchable(false);
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        selPopupWindow.showAsDropDown(iv_right, -20, 0);
        // Set after the popup is shown, but it still fires on the later dismiss, whether from an
        // option tap or an outside touch.
        selPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                lin_bg.setBackgroundResource(R.color.transparent);
                lin_bg.getBackground().setAlpha(100);
            }
        });
    }

    /**
     * Creates the adapter with an empty list and a single-column grid, so items stack like a list;
     * callers fill it with replaceAll afterwards.
     */
    public void xszData() {
        xszAdapter = new XingChengAdapter(this, R.layout.new_xingcheng_item, new ArrayList<XingChengBean>());
        xszAdapter.openLoadAnimation(new ScaleInAnimation());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        recycler_view.setLayoutManager(gridLayoutManager); //这个只来显示布局，类似listview,gridview
        recycler_view.setAdapter(xszAdapter);
        xszAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                XingChengBean bean = (XingChengBean) o;
                // Opens the detail page for just this trip's time window, passing the bean's start
                // and stop times along with the vehicle JSON.
                XingChengDetailsActivity.goToPage(XingChengActivity.this, "", bean.getStartTime(), bean.getStopTime(), "行程详情", JsonData);

            }

            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                return false;
            }
        });
    }

    /**
     * Holds the most recently started grouping task.
     */
    AnsyTry anys = null;

    /**
     * Groups GPS points into one trip per calendar day. Only the first list passed to execute is
     * read; the result comes back through day_xingChengBeans, not the returned string.
     */
    class AnsyTry extends AsyncTask<List<TravelItemBean>, String, String> {
        public AnsyTry() {
        }

        @Override
        protected void onPreExecute() {

            //这里是开启任务之前的方法啊
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(List<TravelItemBean>... params) {
            day_xingChengBeans = new ArrayList<>();
            int i = 0;
            String stopTimeTemp = "";
            boolean jiSuoaccState = false;
            // Points are taken in list order. The date key of a time is the text before its last
            // space. Only the newest segment is compared, so a date that reappears after a
            // different date starts a new segment.
            for (final TravelItemBean point : params[0]) {
                i++;
                // Coordinates pass through BDMapUtils.convert before being stored as segment start
                // or stop positions.
                LatLng latLng = BDMapUtils.convert(new LatLng(point.getLat(), point.getLng()));

                // The first point opens a segment that starts and stops at the same point, so its
                // distance and duration start at zero.
                if (i == 1) {
                    XingChengBean xbean = XingChengBean.getxingChengBean();
                    xbean.setStartTime(point.getGpsTime());
                    xbean.setStartLatlng(latLng);
                    xbean.setStopLatlng(latLng);
                    xbean.setStopTime(point.getGpsTime());
                    xbean.setYunxinglicheng(0.0d);
                    xbean.setTingcheshichang(0L);
                    // Only the very first point opens an initial stop when its speed is 0; it is
                    // counted when it closes. A segment opened by a day change always starts at
                    // zero stops.
                    if (point.getSpeed() == 0) {
                        xbean.setTingchecishu(0);
                        jiSuoaccState = true;
                        stopTimeTemp = point.getGpsTime();
                    }
                    xbean.setYunxingshichang_miao(TimeUtil.differentDaysByMillisecond3(xbean.getStopTime(), xbean.getStartTime()));
                    xbean.setYunxingshichang(TimeUtil.differentDaysByMillisecond2(xbean.getStopTime(), xbean.getStartTime()));
                    day_xingChengBeans.add(xbean);
                } else {
                    // The point belongs to the current segment when its date key equals the date
                    // key of that segment's start time.
                    if (day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStartTime().substring(0, day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStartTime().lastIndexOf(" ")).equals(point.getGpsTime().substring(0, point.getGpsTime().lastIndexOf(" ")))) {
                        day_xingChengBeans.get(day_xingChengBeans.size() - 1).setStopLatlng(latLng);
                        day_xingChengBeans.get(day_xingChengBeans.size() - 1).setStopTime(point.getGpsTime());
                        // Distance adds each later point's Mileage_Interval; the point that opens
                        // a segment adds none. For example, two later points with 0.5 and 1.2 give
                        // 1.7.
                        day_xingChengBeans.get(day_xingChengBeans.size() - 1).setYunxinglicheng(day_xingChengBeans.get(day_xingChengBeans.size() - 1).getYunxinglicheng() + point.getMileage_Interval());
                        day_xingChengBeans.get(day_xingChengBeans.size() - 1).setYunxingshichang_miao(TimeUtil.differentDaysByMillisecond3(day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStopTime(), day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStartTime()));
                        day_xingChengBeans.get(day_xingChengBeans.size() - 1).setYunxingshichang(TimeUtil.differentDaysByMillisecond2(day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStopTime(), day_xingChengBeans.get(day_xingChengBeans.size() - 1).getStartTime()));

                        // A stop opens when the speed first drops to 0 and closes at the next
                        // non-zero speed. Closing it adds one stop, plus the difftime between the
                        // two timestamps as returned by differentDaysByMillisecond3. A stop still
                        // open at the last point is never counted.
                        if (point.getSpeed() == 0d && !jiSuoaccState) {//是否进入计算行程 当前为0 且行程没开始
                            //最后一个如果停止多次 会累加
                            //当前停车就算一辆车只进入一次
                            jiSuoaccState = !jiSuoaccState;
                            stopTimeTemp = point.getGpsTime();//重新给第一次停车赋值
                        } else if (point.getSpeed() != 0d && jiSuoaccState) {//是否进入计算行程 当前不为0 且行程已开始
                            day_xingChengBeans.get(day_xingChengBeans.size() - 1).setTingchecishu(day_xingChengBeans.get(day_xingChengBeans.size() - 1).getTingchecishu() + 1);
                            String startstopTime = point.getGpsTime();
                            long tingcheshichang = day_xingChengBeans.get(day_xingChengBeans.size() - 1).getTingcheshichang() +
                                    TimeUtil.differentDaysByMillisecond3(startstopTime, stopTimeTemp);
                            day_xingChengBeans.get(day_xingChengBeans.size() - 1).setTingcheshichang(tingcheshichang);
                            jiSuoaccState = !jiSuoaccState;
                        }
                    } else {//新的行程

                        // A date change starts a fresh segment but leaves jiSuoaccState and
                        // stopTimeTemp as they are. A stop open across midnight is therefore
                        // counted in the new day's segment, with its duration measured from the
                        // previous day's stop time.
                        XingChengBean xbean = XingChengBean.getxingChengBean();
                        xbean.setStartTime(point.getGpsTime());
                        xbean.setStartLatlng(latLng);
                        xbean.setStopLatlng(latLng);
                        xbean.setStopTime(point.getGpsTime());
                        xbean.setYunxinglicheng(0.0d);
                        xbean.setYunxingshichang_miao(TimeUtil.differentDaysByMillisecond3(xbean.getStopTime(), xbean.getStartTime()));
                        xbean.setYunxingshichang(TimeUtil.differentDaysByMillisecond2(xbean.getStopTime(), xbean.getStartTime()));
                        xbean.setTingcheshichang(0L);
                        xbean.setTingchecishu(0);
                        day_xingChengBeans.add(xbean);

                    }
                }
            }

            // The returned string is unused; onPostExecute reads day_xingChengBeans directly.
            return "";

        }


        @Override
        protected void onPostExecute(String s) {
            //在doInBackground 执行完成后，onPostExecute 方法将被UI 线程调用
            super.onPostExecute(s);

            stopProgressDialog();
            // Shows the per-day count and replaces the adapter's contents with the grouped
            // segments.
            tv_num.setText(currentData.getCarNumber() + " 共" + day_xingChengBeans.size() + "段行程");
            xszAdapter.replaceAll(day_xingChengBeans);
            xszAdapter.notifyDataSetChanged();
        }

        /**
         * doInBackground never calls publishProgress, so this does not run.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            //后台任务的完成百分比
            super.onProgressUpdate(values);
        }
    }


}
