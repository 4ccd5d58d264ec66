/*
 * A bottom popup for picking a date and time from three wheels: day, hour and ten-minute slot,
 * with buttons to step to the previous or next month. newInstance keeps one shared panel and
 * stores the title type and the preset time in static fields. show then registers on EventBus,
 * parses the preset into year and month, and calls setData to fill the wheels. Choosing a day
 * rebuilds the hour and minute wheels, and choosing an hour rebuilds the minutes. The current
 * picks are held in firsts, two and three. Confirm joins them into one string for the listener,
 * and dismissal unregisters from EventBus.
 */
package com.lanmemex.power_lms.common_module.business.needcar.popwindow;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean.SetBean;
import com.lanmemex.power_lms.utils.CalendarUtil;
import com.lanmemex.power_lms.utils.PickerTimeSelectUtils;
import com.lanmemex.power_lms.widget.test2.WheelItem;
import com.lanmemex.power_lms.widget.test2.WheelView2;
import com.lanmemex.power_lms.widget.test2.WheelView21;
import com.lanmemex.power_lms.widget.test2.WheelView22;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimeSelectBottomControlPanel {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_shang_yi_ge)
    TextView tvShangYiGe;
    @Bind(R.id.tv_month)
    TextView tvMonth;
    @Bind(R.id.tv_xia_yi_ge)
    TextView tvXiaYiGe;
    @Bind(R.id.my_layout)
    RelativeLayout my_layout;
    @Bind(R.id.wheelview)
    WheelView2 wheelView2;
    @Bind(R.id.wheelview2)
    WheelView21 wheelView21;
    @Bind(R.id.wheelview3)
    WheelView22 wheelView22;

    /**
     * Static and replaced on every newInstance call. shauxinShangXiaYUe reads colours through it.
     */
    static Activity mcontext;
    private PopupWindow mPopupWindow;
    private TimeSelectBottomListener mControlPanelListener;
    /**
     * The month shown in tvMonth, counted from 1. The month buttons change it, and so does picking
     * a day from another month.
     */
    int year;
    int month;
    int nextyear;
    /**
     * Set back to true on each dismissal. RefreshOne clears it the first time it takes the "刷新"
     * path with the days already listed.
     */
    boolean isFirstShow = true;

    static String mtype;//类型
    static String mtime = "";//已选时间

    public static TimeSelectBottomControlPanel instance;

    /**
     * Only one panel exists. Each call overwrites the static context, type, preselected time and
     * listener, and the view is inflated again when the activity changes.
     */
    public static TimeSelectBottomControlPanel newInstance(Activity mcontext, String mtime, String type,TimeSelectBottomListener listener) {
        // The view was inflated with the old activity's context, so a different activity gets a
        // newly built panel.
        if (instance == null || TimeSelectBottomControlPanel.mcontext != mcontext) {
            instance = new TimeSelectBottomControlPanel(mcontext);
        }
        TimeSelectBottomControlPanel.mcontext = mcontext;
        TimeSelectBottomControlPanel.mtype = type;
        TimeSelectBottomControlPanel.mtime = mtime;
        instance.setmControlPanelListener(listener);
        return instance;
    }
    private TimeSelectBottomControlPanel(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.time_select_dialog_test, null);
        ButterKnife.bind(this, contentView);

        // Focusable, so the popup takes key and touch focus while it is shown.
        mPopupWindow = new PopupWindow(contentView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Alpha runs from 0 to 255, so 40 leaves the layout background mostly transparent.
        my_layout.getBackground().setAlpha(40);
    }

    //显示
    public void show(View parent) {
        // EventBus throws if the same subscriber registers twice, and show can be called again
        // before a dismissal.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);//订阅
        }
        mPopupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        tvTitle.setText(mtype);

        //得到本月的年月
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;

        // The preset looks like "Y年M月D日 H:MM". The year is the text before 年, and the month is the
        // text between 年 and 月.
        if (!mtime.equals("")) {
            if (mtime.contains("年")) {
                year = Integer.valueOf(mtime.substring(0, mtime.indexOf("年")));
            }
            if (mtime.contains("月")) {
                month = Integer.valueOf(mtime.substring(mtime.indexOf("年") + 1, mtime.indexOf("月")));
            }
            tvMonth.setText(year + "" + "年" + month + "" + "月");
        }else {
            tvMonth.setText(year + "" + "年" + month + "" + "月");
        }
        shauxinShangXiaYUe();

        //绑定向上一个月监听
        tvShangYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getLastMonth returns "year-month". In "上下个月" mode the day wheel moves to the
                // first listed day of the new month, and the hour and minute wheels reset to their
                // first entries.
                String[] lastStr = CalendarUtil.getLastMonth(year, month).split("-");
                year = Integer.valueOf(lastStr[0]);
                month = Integer.valueOf(lastStr[1]);

                tvMonth.setText(year + "" + "年" + month + "" + "月");
                RefreshOne(year, month, "上下个月");
                RefreshHour("上下个月");
                RefreshMinute("上下个月");
                shauxinShangXiaYUe();
            }
        });
        //绑定向下一个月监听
        tvXiaYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "year-month" result is split the same way as in the previous-month handler.
                String[] nextStr = CalendarUtil.getPreMonth(year, month).split("-");
                year = Integer.valueOf(nextStr[0]);
                month = Integer.valueOf(nextStr[1]);

                tvMonth.setText(year + "" + "年" + month + "" + "月");
                RefreshOne(year, month, "上下个月");
                RefreshHour("上下个月");
                RefreshMinute("上下个月");
                shauxinShangXiaYUe();
            }
        });

        setData();
    }
    //隐藏
    public void dissmiss() {
        mPopupWindow.dismiss();
        isFirstShow = true;
        EventBus.getDefault().unregister(this);//解订阅
    }
    //是否正在显示
    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    //订阅当监听到更改wheelview1时 刷新数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SetBean setBean) {
        // Only the "wheelview1" message is handled. Any other number is ignored.
        String number = setBean.getNumber();
        switch (number) {
            case "wheelview1":
                Type type = new TypeToken<List<WheelItem>>() {}.getType();
                // pages holds the day wheel's items as JSON. The last item's text before the
                // space, such as "M月D日", is prefixed with the displayed year to test for a month
                // end.
                List<WheelItem> models = new Gson().fromJson(setBean.getPages(), type);
                String cun = models.get(models.size() - 1).getText();
                //滚动到月底 追加下一个月
                if (CalendarUtil.isLastDayOfMonth(year + "年" + cun.substring(0, cun.indexOf(" ")))) {
                    // The next month is computed from the displayed year and month and kept apart,
                    // so the header and the year and month fields do not change.
                    String[] nextStr = CalendarUtil.getPreMonth(year, month).split("-");
                    nextyear = Integer.valueOf(nextStr[0]);
                    int nextmonth = Integer.valueOf(nextStr[1]);

                    RefreshOne(nextyear, nextmonth,"刷新");
                }
                break;
        }
    }

    /**
     * The chosen day text, such as "M月D日 周x" or "M月D日 今天". twoData and threeData check it for 今天.
     */
    String firsts = "";

    //绑定wheelview1 天数数据
    public void RefreshOne(int year, int month, String str) {
        List<String> oneData = oneData(year, month);

        //不包含 添加并刷新
        if (!wheelView2.getLists().containsAll(oneData)) {
            wheelView2.getLists().addAll(oneData);

            if (str.equals("上下个月")) {
                firsts = oneData.get(0);
            }
            // indexOf finds the first match. If firsts is not listed, the wheel falls back to item
            // 0.
            int s = wheelView2.getLists().indexOf(firsts);
            if(s == -1){//没找到
                wheelView2.setShuaXin(true);
                wheelView2.select(0);
            }else {//找到了
                wheelView2.setShuaXin(true);
                wheelView2.select(s);
            }
            firsts = wheelView2.getLists().get(wheelView2.getSelectItem());
        } else if (isFirstShow && str.equals("刷新")) {
            //第一次显示刷新
            isFirstShow = false;
            int s = wheelView2.getLists().indexOf(oneData.get(0));
            //包含但未选中刷新
            if(s == -1){//没找到
                wheelView2.setShuaXin(true);
                wheelView2.select(0);
            }else {//找到了
                wheelView2.select(s);
            }
            firsts = wheelView2.getLists().get(wheelView2.getSelectItem());
        } else {
            // The days are already listed, so this only re-selects the first day of the requested
            // month. A forced refresh happens only when the month changed.
            int s = wheelView2.getLists().indexOf(oneData.get(0));
            //包含但未选中刷新
            if(s == -1){//没找到
                wheelView2.setShuaXin(true);
                wheelView2.select(0);
            }else {//找到了
                if (str.equals("上下个月")) {
                    wheelView2.setShuaXin(true);
                }
                wheelView2.select(s);
            }
            firsts = wheelView2.getLists().get(wheelView2.getSelectItem());
        }
    }

    String two = "";//小时
    //绑定wheelview2 特定天数数据
    public void RefreshHour(String str) {
        // The hour list depends on firsts. For example, moving from today to another day turns
        // "9点" into "09点", so the old hour is not found and item 0 is selected.
        wheelView21.lists(twoData());

        if(str.equals("上下个月")){
            wheelView21.setShuaXin(true);
            wheelView21.select(0);
            two = wheelView21.getLists().get(0);
        }else {
            // Otherwise the previous hour is kept if it still appears in the rebuilt list.
            int exists = wheelView21.getLists().indexOf(two);

            if (exists == -1) {//没找到
                wheelView21.setShuaXin(true);
                wheelView21.select(0);
            } else {
                wheelView21.setShuaXin(true);
                wheelView21.select(exists);
            }
            two = wheelView21.getLists().get(wheelView21.getSelectItem());

        }
    }

    String three = "";//分钟
    //绑定wheelview3 特定天数数据
    public void RefreshMinute(String str) {
        // Like RefreshHour. For example, "--" exists only in the list built for the "现在" hour, so
        // it falls back to the first slot elsewhere.
        wheelView22.lists(threeData());

        if(str.equals("上下个月")){
            wheelView22.setShuaXin(true);
            wheelView22.select(0);
            three = wheelView22.getLists().get(0);
        }else {
            int exists = wheelView22.getLists().indexOf(three);
            if (exists == -1) {//没找到
                wheelView22.setShuaXin(true);
                wheelView22.select(0);
            } else {
                wheelView22.setShuaXin(true);
                wheelView22.select(exists);
            }
            three = wheelView22.getLists().get(wheelView22.getSelectItem());
        }
    }

    //控制是否有上个月
    public void shauxinShangXiaYUe(){
        // The previous-month button is disabled and greyed whenever isBefore reports that the
        // first of the displayed month is earlier.
        String s = year + "-" + month + "-1";
        if (PickerTimeSelectUtils.isBefore(s)) {
            tvShangYiGe.setEnabled(false);
            tvShangYiGe.setClickable(false);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.hint_txt_color));
        } else {
            tvShangYiGe.setEnabled(true);
            tvShangYiGe.setClickable(true);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color2));
        }
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                dissmiss();
                break;
            case R.id.tv_sure:
                // Drops the trailing 分, so "20分" gives "20", while "--" stays as it is.
                String oo = "";
                if(three.contains("分")){
                    oo = three.substring(0,three.lastIndexOf("分"));
                }else {
                    oo = three;
                }

                // The day text is cut after 日 to drop the weekday. For example, "M月D日 周x", "14点"
                // and "20分" give "Y年M月D日 14:20". With "现在" the result is "Y年M月D日 现在:--".
                if(two.contains("现在")){
                    mControlPanelListener.ondialogwc(mtype,year + "年" + firsts.substring(0, firsts.indexOf("日") + 1) + " " + two+ ":" + oo);
                }else {
                    mControlPanelListener.ondialogwc(mtype,year + "年" + firsts.substring(0, firsts.indexOf("日") + 1) + " " +
                            two.replaceAll("点",":") + oo);
                }

                dissmiss();
                break;
        }
    }

    /**
     * ondialogwc receives mtype as the key, followed by the composed date and time.
     */
    public interface TimeSelectBottomListener {
        void ondialogwc(String key, String nian);//key是指标识 nian自己的值
    }
    public void setmControlPanelListener(TimeSelectBottomListener mControlPanelListener) {
        this.mControlPanelListener = mControlPanelListener;
    }

    //根据年和月，赋初始值
    public void setData() {
        // A preset that contains ":" is split after its first space. For example, "14:20" gives
        // "14点" and "20分", and "现在:--" keeps both parts unchanged, so the confirm output reads
        // back in.
        if(!mtime.equals("")){
            if(mtime.contains(":")){
                String hourmmm = mtime.substring(mtime.indexOf(" ")+1,mtime.length());

                String [] hourmmmarr = hourmmm.split(":");
                String hour = hourmmmarr[0];
                String mmm = hourmmmarr[1];

                firsts = CalendarUtil.dayIsWeek(year,month,
                        Integer.valueOf(mtime.substring(mtime.indexOf("月")+1,mtime.indexOf("日"))));
                if(hour.contains("现在")){
                    two = hour;
                }else {
                    two = hour + "点";
                }

                if(mmm.contains("--")){
                    three = mmm;
                }else {
                    three = mmm + "分";
                }
            }else {
                // Order matters here: twoData reads firsts, and threeData reads firsts and two, so
                // each default is taken after the one it depends on.
                firsts = oneData(year, month).get(0);
                two = twoData().get(0);
                three = threeData().get(0);
            }
        }else {
            // The values are emptied first because twoData and threeData read the old firsts, two
            // and three while building their lists.
            firsts = "";
            two = "";
            three = "";
            firsts = oneData(year, month).get(0);
            two = twoData().get(0);
            three = threeData().get(0);
        }

        wheelView2.lists(oneData(year, month))
                .fontSize(35)
                .showCount(7)
                .select(wheelView2.getLists().indexOf(firsts))
                .listener(new WheelView2.OnWheelView2ItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectItem) {
                        // The month comes from the day text. The year rolls over because the list
                        // can hold the next month's days appended on a month-end event. For
                        // example, with month 12, picking "1月2日 周x" gives year+1 and month 1.
                        firsts = wheelView2.getLists().get(selectItem);
                        String string = firsts.substring(0, firsts.indexOf("月"));

                        if (Integer.valueOf(string) != month) {
                            if (month == 12 && Integer.valueOf(string) == 1) {
                                year += 1;
                            } else if (month == 1 && Integer.valueOf(string) == 12) {
                                year -= 1;
                            }
                            month = Integer.valueOf(string);
                            tvMonth.setText(year + "" + "年" + month + "" + "月");
                            shauxinShangXiaYUe();
                        }
                        // Hours are rebuilt before minutes because threeData reads two.
                        RefreshHour("刷新");
                        RefreshMinute("刷新");
                    }
                })
                .build();
        wheelView21.lists(twoData())
                .fontSize(35)
                .showCount(7)
                .select(twoData().indexOf(two))
                .listener(new WheelView21.OnWheelView2ItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectItem) {
                        // A new hour changes only the minute slots. The day list and the hour list
                        // stay as they are.
                        two = wheelView21.getLists().get(selectItem);
                        RefreshMinute("刷新");
                    }
                })
                .build();

        wheelView22.lists(threeData())
                .fontSize(35)
                .showCount(7)
                .select(threeData().indexOf(three))
                .listener(new WheelView22.OnWheelView2ItemSelectListener() {
                    @Override
                    public void onItemSelect(int selectItem) {
                        // Hours are rebuilt too, because twoData shows "现在" for the current hour
                        // depending on whether three is "--" or empty.
                        three = wheelView22.getLists().get(wheelView22.getSelectItem());
                        RefreshHour("刷新");
                        RefreshMinute("刷新");
                    }
                })
                .build();
    }

    /**
     * 根据年、月算出该月从今天起的每一天
     * @param year
     * @param month
     */
    public static  List<String> oneData(int year,int month){
        String fullDay = year + "-" + month + "-1";
        int daysOfMonth = PickerTimeSelectUtils.getDaysOfMonth(fullDay);
        List<String> mMonths = new ArrayList<>();

        Calendar instance = Calendar.getInstance();
        instance.set(Calendar.YEAR, year);
        instance.set(Calendar.MONTH, month-1);
        for (int i = 1; i <= daysOfMonth; i++) {
            instance.set(Calendar.DAY_OF_MONTH,i);
            int i1 = instance.get(Calendar.DAY_OF_WEEK);
            try {
                //如果是今天
                if(PickerTimeSelectUtils.IsToday(year+"-"+ month + "-"+i)){
                    mMonths.add(month + "月" + i +"日 今天");
                }else if(!PickerTimeSelectUtils.isBefore(year + "-"+ month + "-"+i)){//不是今天 且比今天大
                    mMonths.add(month + "月" + i +"日 " + PickerTimeSelectUtils.weekStr(i1 -1));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return mMonths;
    }

    /**
     * 算出0--23时
     */
    public  List<String> twoData(){
        List<String> integers = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            if(firsts.contains("今天")){
                Calendar c = Calendar.getInstance();
                int hour = c.get(Calendar.HOUR_OF_DAY);

                if(i == hour){
                    if (three.equals("--") || three.equals("") || c.get(Calendar.MINUTE) >= 50) {
                        integers.add("现在");
                    }else {
                        integers.add(i + "" + "点");
                    }
                }else if(i > hour){//当天今天
                    integers.add(i + "" + "点");
                }
            }else {
                if(i<10){
                    integers.add("0"+i + "点");
                }else {
                    integers.add(i + "" + "点");
                }
            }
        }
        return integers;
    }

    //算出分钟
    public List<String> threeData() {
        List<String> integer = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int hour = c.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < 60; i = i + 10) {
            if(firsts.contains("今天")){
                int minute = c.get(Calendar.MINUTE);
                if (two.equals("现在")) {
                    // "--" is added only once, on the first pass, so it always leads the list.
                    if (!integer.contains("--")) {
                        integer.add("--");
                    }
                    if (minute < i) {
                        integer.add(i + "" + "分");
                    }
                } else if (two.equals(hour + "" + "点")) {//当点23：xx
                    if (minute < i) {
                        integer.add(i + "" + "分");
                    }
                } else if(i < 10){
                    integer.add("0"+ i/10 +"" + "分");
                }else {
                    integer.add(i + "" + "分");
                }
            }else {
                if(i < 10){
                    integer.add("0"+ i/10 +"" + "分");
                }else {
                    integer.add(i + "" + "分");
                }
            }
        }
        return integer;
    }
}
