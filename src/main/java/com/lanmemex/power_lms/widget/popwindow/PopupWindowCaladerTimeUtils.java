/*
 * Shows a full-screen popup for picking a start and an end time. Preset shortcuts, a month
 * calendar and year/month arrows fill two text views, and a second wheel popup edits either text
 * by hand. popuwindow inflates the layout, registers this object as listener on every control and
 * seeds the texts. initTimePicker is the shared step: it clears highlights, writes a preset range
 * and parses both texts into millisecond tags. The fields thisyear, thismonth and thisday carry
 * the calendar's focused day between callbacks, and confirm hands the two texts to the PopCallBack
 * installed by setPopCallBack.
 */
package com.lanmemex.power_lms.widget.popwindow;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelpicker.impl.UnitDateFormatter;
import com.github.gzuliyujiang.wheelpicker.impl.UnitTimeFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.haibin.calendarview.CalendarView;
import com.rk.datetimepicker.b_2;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * One instance acts as click, day-select and year-change listener for the popup it builds; calling
 * popuwindow again reassigns every view field to the new layout.
 */
public class PopupWindowCaladerTimeUtils implements View.OnClickListener, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    ImageView img_before_year, img_before_month,img_after_month,img_after_year;
    CalendarView calendarView;
    TextView time_reset, tv_confirm,tv_title, thisDay,todayTV,tv_2_day,tvLast3Days,lastDayTV,thisWeekTV,lastWeekTV,startTimeTV,endTimeTV
    ,tv_qian_2,tvqian3days;
    ImageView tv_cancel;
    /**
     * Last chosen preset, relative to today: 3 today until now, 2 yesterday, 4 yesterday 00:00
     * until now, 5 the two days ending yesterday, 6 two days ago 00:00 until now, -3 the three
     * days ending yesterday, 1 this week, 0 last week. -1 marks a custom range set by the
     * calendar, the arrows or the wheels.
     */
    public int mselectindex=0;
    /**
     * Every call first clears the calendar's selection and un-highlights all eight shortcut texts,
     * so afterwards at most one shortcut is highlighted. -1 matches no branch, so it stops after
     * clearing and leaves both texts as they are.
     */
    private void initTimePicker(int index) {
        mselectindex=index;

        calendarView.clearSingleSelect();

        todayTV.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        todayTV.setBackgroundResource(0);

        lastDayTV.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastDayTV.setBackgroundResource(0);

        thisWeekTV.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        thisWeekTV.setBackgroundResource(0);

        lastWeekTV.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        lastWeekTV.setBackgroundResource(0);

        tv_qian_2.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        tv_qian_2.setBackgroundResource(0);

        tvLast3Days.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvLast3Days.setBackgroundResource(0);

        tv_2_day.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        tv_2_day.setBackgroundResource(0);

        tvqian3days.setTextColor(mcontext.getResources().getColor(R.color.wheel_item_text_color_no_select));
        tvqian3days.setBackgroundResource(0);

        //获取日历中的一些日期数据
        Calendar calendar= Calendar.getInstance();
        // Field 7 is Calendar.DAY_OF_WEEK, with Sunday as 1 through Saturday as 7. The week cases
        // below use it to step back to a Monday.
        int dayOfWeek = calendar.get(7);//  一周的第多少天

        // Used only to parse the texts back into millis for the tags at the end, so every text
        // written here must fit this pattern.
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm");


        // Steps back one day for the end and two more for the start. From day 10, the range runs
        // from day 7 00:00 to day 9 23:59.
        if(index==-3){
            calendar.add(Calendar.DATE, -1);
            endTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 23:59"));
            calendar.add(Calendar.DATE, -2);
            startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));
            tvqian3days.setTextColor(mcontext.getResources().getColor(R.color.white));
            tvqian3days.setBackgroundResource(R.drawable.blue_22_bg);

        }else {

            switch (index) {
                // A custom range writes nothing here; only the clearing above and the tag refresh
                // below take effect.
                case -1: {
                }
                break;

                //今天
                case 3: {
                    startTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd 00:00"));
                    endTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                    todayTV.setTextColor(mcontext.getResources().getColor(R.color.white));
                    todayTV.setBackgroundResource(R.drawable.blue_22_bg);

                }
                break;
                //昨天
                case 2: {
                    calendar.add(Calendar.DATE, -1);
                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                    endTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                    lastDayTV.setTextColor(mcontext.getResources().getColor(R.color.white));
                    lastDayTV.setBackgroundResource(R.drawable.blue_22_bg);

                }
                break;
                //昨天0点到现在
                case 4: {
                    // Starts at yesterday 00:00 but ends at the current minute, so the range
                    // covers parts of two days.
                    calendar.add(Calendar.DATE, -1);
                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                    endTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                    tv_2_day.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_2_day.setBackgroundResource(R.drawable.blue_22_bg);

                }
                break;
                // Two whole days ending yesterday: from day 10, the range runs from day 8 00:00 to
                // day 9 23:59.
                case 5: {
                    calendar.add(Calendar.DATE, -1);
                    endTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 23:59"));
                    calendar.add(Calendar.DATE, -1);
                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));

                    tv_qian_2.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tv_qian_2.setBackgroundResource(R.drawable.blue_22_bg);

                }
                break;
                // Covers today and the two days before it, up to the current minute.
                case 6: {
                    calendar.add(Calendar.DATE, -2);
                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));
                    endTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
                    tvLast3Days.setTextColor(mcontext.getResources().getColor(R.color.white));
                    tvLast3Days.setBackgroundResource(R.drawable.blue_22_bg);

                }
                break;

                case 0:
                    // Weeks start on Monday. On a Wednesday (4) the step is 4-1+6 = 9 days, back
                    // to the previous week's Monday. On a Sunday (1) it is 1-1+7+6 = 13 days,
                    // because that Sunday closes the current week.
                    if (dayOfWeek == Calendar.SUNDAY) {
                        calendar.add(Calendar.DATE, -(dayOfWeek - 1 + 7 + 6));//上个星期一
                    }else{
                        calendar.add(Calendar.DATE, -(dayOfWeek - 1 + 6));//上个星期一
                    }


                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));//上个星期一
                    // Six days after that Monday is the Sunday that ends last week.
                    calendar.add(Calendar.DATE, 6);//上个星期天
                    endTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 23:59"));//上个星期天

                    lastWeekTV.setTextColor(mcontext.getResources().getColor(R.color.white));
                    lastWeekTV.setBackgroundResource(R.drawable.blue_22_bg);

                    break;
                //本周
                case 1:

                    // On Sunday the week's Monday is six days back; on any other day it is
                    // dayOfWeek-2 days back, so a Wednesday (4) steps back 2.
                    if (dayOfWeek == Calendar.SUNDAY) {
                        calendar.add(Calendar.DATE, -6);//本周一
                    }else{
                        calendar.add(Calendar.DATE, -(dayOfWeek-2));//本周一
                    }

                    startTimeTV.setText(b_2.a(calendar.getTimeInMillis(), "yyyy-MM-dd 00:00"));//本周一
                    // The calendar moves to Sunday, but the end text is taken from the current
                    // time, so this week runs from Monday 00:00 to now.
                    calendar.add(Calendar.DATE, 6);//本周日
                    endTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));//现在

                    thisWeekTV.setTextColor(mcontext.getResources().getColor(R.color.white));
                    thisWeekTV.setBackgroundResource(R.drawable.blue_22_bg);

                    break;


            }

        }
        // Stores both texts as epoch millis in the view tags. A text that fails to parse is only
        // logged, and its tag keeps its earlier value.
        try{
            startTimeTV.setTag(format.parse(startTimeTV.getText().toString()).getTime());
            endTimeTV.setTag(format.parse(endTimeTV.getText().toString()).getTime());
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    Context mcontext;
    PopupWindow allpopupWindow;
    PopupWindow selPopupWindow;
    RelativeLayout mrelativeLayout;
    /**
     * The focused calendar day as strings; the year arrows read them back with Integer.valueOf.
     * starttime and endtime hold the texts passed on by the last confirm.
     */
    String thisyear="", thismonth="", thisday="",starttime="",endtime="";
    /**
     * Builds and shows the main popup. With index -1 it restores a custom range from starttime and
     * endtime, using today 00:00 and now for whichever is empty; those two strings are then
     * compared with equals and must not be null. Any other index is applied through
     * initTimePicker.
     */
    public void popuwindow(Context mcontext, RelativeLayout mrelativeLayout,
                           String starttime,String endtime,
                           int index){
        this.mcontext=mcontext;
        this.mrelativeLayout=mrelativeLayout;

        this.mselectindex=index;
        LayoutInflater inflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载弹出窗口的布局
        View popView = inflater.inflate(R.layout.popwindow_sel_time_calader, null, false);
        //弹出window,全屏的
        allpopupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);


        img_before_year= popView.findViewById(R.id. img_before_year);
        img_before_month= popView.findViewById(R.id. img_before_month);

        thisDay= popView.findViewById(R.id. this_day);

        img_after_month= popView.findViewById(R.id. img_after_month);
        img_after_year= popView.findViewById(R.id. img_after_year);

        todayTV= popView.findViewById(R.id. tv_today);
        tv_2_day= popView.findViewById(R.id. tv_2_day);

        tvLast3Days= popView.findViewById(R.id. tv_Last_3_days);

        thisWeekTV= popView.findViewById(R.id. tv_this_weeek);

        lastDayTV= popView.findViewById(R.id. tv_last_day);
        tv_qian_2= popView.findViewById(R.id. tv_qian_2);

        tvqian3days= popView.findViewById(R.id. tv_qian_3_days);
        lastWeekTV= popView.findViewById(R.id. tv_last_weeek);


        startTimeTV= popView.findViewById(R.id. tv_start_time);

        endTimeTV= popView.findViewById(R.id. tv_end_time);


        time_reset= popView.findViewById(R.id. time_reset);
        tv_confirm= popView.findViewById(R.id. tv_confirm);

        tv_title= popView.findViewById(R.id. tv_title);
        tv_cancel= popView.findViewById(R.id. tv_cancel);

        calendarView =  popView.findViewById(R.id. calendarView);

        RelativeLayout lin_alarm_time_sel_bottom= popView.findViewById(R.id. lin_alarm_time_sel_bottom);
        // An alpha of 40 out of 255 leaves this backdrop mostly see-through.
        lin_alarm_time_sel_bottom.getBackground().setAlpha(40);


        calendarView.setOnCalendarSelectListener(this);//设置日期点击事件
        calendarView.setOnYearChangeListener(this); //设置年份变化事件



        // This path skips initTimePicker, so no shortcut is highlighted and no tags are set here.
        if(mselectindex==-1){//主要用于自定义时间
            if(!starttime.equals("")) {
                startTimeTV.setText(starttime);
            }else{
                startTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd 00:00"));
            }

            if(!endtime.equals("")) {
                endTimeTV.setText(endtime);
            }else{
                endTimeTV.setText(b_2.a(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"));
            }

            // Takes the date before the first space and splits it on '-'. The pieces keep any zero
            // padding, such as month "03", which Integer.valueOf accepts. A text without a space
            // makes substring throw.
            thisyear=startTimeTV.getText().toString().trim().substring(0,startTimeTV.getText().toString().trim().indexOf(" ")).split("-")[0];
            thismonth=startTimeTV.getText().toString().trim().substring(0,startTimeTV.getText().toString().trim().indexOf(" ")).split("-")[1];
            thisday=startTimeTV.getText().toString().trim().substring(0,startTimeTV.getText().toString().trim().indexOf(" ")).split("-")[2];
            thisDay.setText(thisyear + "年" + thismonth + "月");
            calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false, false);

        }else{
            // Presets focus the calendar on its current day.
            thisyear = calendarView.getCurYear()+"";
            thismonth = calendarView.getCurMonth()+"";
            thisday = calendarView.getCurDay()+"";

            thisDay.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

            initTimePicker(mselectindex);
        }

        time_reset.setOnClickListener(this);
        endTimeTV.setOnClickListener(this);
        startTimeTV.setOnClickListener(this);
        todayTV.setOnClickListener(this);
        lastDayTV.setOnClickListener(this);
        thisWeekTV.setOnClickListener(this);
        lastWeekTV.setOnClickListener(this);
        tvqian3days.setOnClickListener(this);
        tvLast3Days.setOnClickListener(this);
        tv_qian_2.setOnClickListener(this);
        tv_2_day.setOnClickListener(this);

        img_after_month.setOnClickListener(this);
        img_after_year.setOnClickListener(this);
        img_before_month.setOnClickListener(this);
        img_before_year.setOnClickListener(this);

        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);


        // Anchored at the bottom of the anchor layout's window with no offset.
        allpopupWindow.setOutsideTouchable(true);
        allpopupWindow.setFocusable(true);
        allpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        allpopupWindow.showAtLocation(this.mrelativeLayout, Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendarDate) {

    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendarDate, boolean isClick) {
        // Clears the shortcut highlight and marks the range as custom before the texts are
        // rewritten.
        initTimePicker(-1);

        calendarView.scrollToCalendar(calendarDate.getYear(), calendarDate.getMonth(),calendarDate.getDay(), false,
                false);

        thisyear = calendarDate.getYear()+"";
        thismonth = calendarDate.getMonth()+"";
        thisday = calendarDate.getDay()+"";


        thisDay.setText(calendarDate.getYear() + "年" + calendarDate.getMonth() + "月");

        String thismonth1="";
        // Zero-pads month and day so the text fits the yyyy-MM-dd form that initTimePicker and
        // popwindowTime parse; month 3 becomes "03".
        if(calendarDate.getMonth()<10){
            thismonth1="0"+calendarDate.getMonth();
        }else{
            thismonth1=calendarDate.getMonth()+"";
        }

        String thisday1="";
        if(calendarDate.getDay()<10){
            thisday1="0"+calendarDate.getDay();
        }else{
            thisday1=calendarDate.getDay()+"";
        }

        startTimeTV.setText(calendarDate.getYear() + "-" + thismonth1 + "-" + thisday1 + " " + "00:00");
        // If the picked day is the calendar's current day, the range ends now instead of at 23:59.
        if (thisyear.equals(String.valueOf(calendarView.getCurYear()))
                && thismonth.equals(String.valueOf(calendarView.getCurMonth()))
                && thisday.equals(String.valueOf(calendarView.getCurDay()))) {
            endTimeTV.setText(b_2.a(System.currentTimeMillis(),"yyyy-MM-dd HH:mm"));
        } else {
            //选定的时间不是今天
            endTimeTV.setText(calendarDate.getYear() + "-" + thismonth1 + "-" + thisday1 + " " + "23:59");
        }


    }

    /**
     * 年份改变事件
     */
    @Override
    public void onYearChange(int year) {
        // Keeps thismonth, so the header shows the new year together with the month already in
        // focus.
        initTimePicker(-1);
        thisyear = year+"";
        thisDay.setText(thisyear + "年" + thismonth + "月");
    }

    @Override
    public void onClick(View v) {
        // Each shortcut maps to its preset index, and reset does the same as the today shortcut.
        switch (v.getId()) {
            case R.id.time_reset:
                //重置为今天
                initTimePicker(3);

                break;
            case R.id.tv_today:
                initTimePicker(3);
                break;
            case R.id.tv_this_weeek:
                //本周
                initTimePicker(1);
                break;
            case R.id.tv_last_day:
                initTimePicker(2);
                break;

            case R.id.tv_last_weeek:
                initTimePicker(0);
                break;
            case R.id.tv_2_day:
                initTimePicker(4);
                break;
            case R.id.tv_Last_3_days:
                initTimePicker(6);
                break;
            case R.id.tv_qian_2:
                initTimePicker(5);
                break;
            case R.id.tv_qian_3_days:
                initTimePicker(-3);
                break;

            case R.id.img_after_month:
                // Only scrolls the calendar. This branch itself changes neither the texts nor
                // thisyear and thismonth.
                initTimePicker(-1);

                calendarView.scrollToNext();
                break;
            case R.id.img_after_year:
                initTimePicker(-1);
                // Only the year shifts. Month and day are reused as stored, padded or not, and
                // both texts pad them to two digits.
                thisyear = (Integer.valueOf(thisyear)+1)+"";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false, false);
                startTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " " + "00:00");

                endTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " " + "23:59");

                break;
            case R.id.img_before_month:
                initTimePicker(-1);

                calendarView.scrollToPre();
                break;
            case R.id.img_before_year:
                initTimePicker(-1);
                // Does the same as the next-year branch, with the year decreased by one.
                thisyear = (Integer.valueOf(thisyear)-1)+"";
                thisDay.setText(Integer.valueOf(thisyear) + "年" + Integer.valueOf(thismonth) + "月");
                calendarView.scrollToCalendar(Integer.valueOf(thisyear), Integer.valueOf(thismonth), Integer.valueOf(thisday), false, false);
                startTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " " + "00:00");

                endTimeTV.setText(thisyear + "-" + (Integer.valueOf(thismonth) < 10 ? "0" : "") + Integer.valueOf(thismonth) + "-" + (Integer.valueOf(thisday) < 10 ? "0" : "") + Integer.valueOf(thisday) + " " + "23:59");


                break;


            case R.id.tv_start_time: {

                // Opens the wheel popup seeded from the current text, which must hold a date and a
                // time.
                popwindowTime(startTimeTV, "开始时间", startTimeTV.getText().toString().trim());

            }
            break;
            case R.id.tv_end_time: {

                popwindowTime(endTimeTV, "结束时间", endTimeTV.getText().toString().trim());

            }
            break;


            case R.id.tv_cancel:
                // Closes without calling back, so the caller keeps its previous range.
                allpopupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                // Dismisses only when both texts are filled; otherwise it shows a toast and keeps
                // the popup open.
                if (!startTimeTV.getText().toString().equals("") && !endTimeTV.getText().toString().equals("")) {
                    allpopupWindow.dismiss();

                } else {
                    ToastUtil.showToast("请选择开始时间和结束时间");
                    return;
                }

                if(startTimeTV.getText().toString().trim().equals("")){
                    starttime="";
                }else{
                    starttime=startTimeTV.getText().toString().trim();
                }
                if(endTimeTV.getText().toString().trim().equals("")){
                    endtime="";
                }else{
                    endtime=endTimeTV.getText().toString().trim();
                }

                // Passes the two raw texts joined by a comma, a short label and the preset index.
                // The label cuts at the first '-' to drop the year, then turns '-' into 月 and the
                // space into 日, so "yyyy-03-07 00:00" yields "03月07日00:00". The start and end
                // labels are joined by '-'. popCallBack must be set before this runs, or the call
                // throws.
                popCallBack.onClick(starttime+","+endtime,starttime.substring(starttime.indexOf("-")+1,starttime.length()).replaceAll("-","月").replaceAll(" ","日")+"-"+endtime.substring(endtime.indexOf("-")+1,endtime.length()).replaceAll("-","月").replaceAll(" ","日"),mselectindex);


                break;

        }
    }

    /**
     * Shows a second full-screen popup with a date-time wheel for one text. nowTime must read
     * date, space, time in yyyy-MM-dd HH:mm form; seconds, if present, are ignored. An empty text
     * makes Integer.valueOf throw. The wheel's value is written into txt only when tv_wc is
     * tapped.
     */
    public void popwindowTime(TextView txt, String timeTitle, String nowTime) {
        View layout = LinearLayout.inflate(mcontext, R.layout.popwindow_record_data_time, null);

        selPopupWindow = new PopupWindow(layout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        //获取相应控件
        DatimeWheelLayout timewheellayout = (DatimeWheelLayout) layout.findViewById(R.id.timewheellayout);

        RelativeLayout my_layout = (RelativeLayout) layout.findViewById(R.id.my_layout);
        TextView tv_wc = (TextView) layout.findViewById(R.id.tv_wc);
        TextView tv_qx = (TextView) layout.findViewById(R.id.tv_qx);
        TextView tv_title = (TextView) layout.findViewById(R.id.tv_title);
        my_layout.getBackground().setAlpha(40);
        timewheellayout.setDateFormatter(new UnitDateFormatter());
        timewheellayout.setTimeFormatter(new UnitTimeFormatter());


        //设置标题
        tv_title.setText(timeTitle);

        String date = nowTime.split(" ")[0];

        int year = Integer.valueOf(date.split("-")[0]);
        int month = Integer.valueOf(date.split("-")[1]);
        int day = Integer.valueOf(date.split("-")[2]);


        String time = nowTime.split(" ")[1];

        int hour = Integer.valueOf(time.split(":")[0]);
        int minute = Integer.valueOf(time.split(":")[1]);

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity startValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        startValue.setDate(DateEntity.target(year, month, day));//现在滚动到的时间，
        startValue.setTime(TimeEntity.target(hour, minute, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity minValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        // Earliest moment the wheels allow.
        minValue.setDate(DateEntity.target(2020, 1, 1));//可选的最早时间
        minValue.setTime(TimeEntity.target(00, 00, 0));

        com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity maxValue = new com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity();
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH counts from 0, hence the +1. The latest moment the wheels allow is today
        // at 23:59.
        maxValue.setDate(DateEntity.target(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));//可选的最晚时间为今天
        maxValue.setTime(TimeEntity.target(23, 59, 0));


        //实际时间在这个时间范围内才能选中
        timewheellayout.setRange(minValue, maxValue, startValue);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cancel leaves txt unchanged.
                selPopupWindow.dismiss();
            }
        });
        tv_wc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String month = String.valueOf(timewheellayout.getSelectedMonth());
                String day = String.valueOf(timewheellayout.getSelectedDay());
                String hour = String.valueOf(timewheellayout.getSelectedHour());
                String min = String.valueOf(timewheellayout.getSelectedMinute());

                // Pads each part to two digits so the written text fits the pattern parsed
                // elsewhere.
                if (timewheellayout.getSelectedMonth() < 10) {
                    month = "0" + timewheellayout.getSelectedMonth();
                }
                if (timewheellayout.getSelectedDay() < 10) {
                    day = "0" + timewheellayout.getSelectedDay();
                }
                if (timewheellayout.getSelectedHour() < 10) {
                    hour = "0" + timewheellayout.getSelectedHour();
                }
                if (timewheellayout.getSelectedMinute() < 10) {
                    min = "0" + timewheellayout.getSelectedMinute();
                }


                //弹出结束时间
                if (timeTitle.equals("结束时间")) {
                    // An end pick is checked against the start text after both are brought to a
                    // 19-character form with seconds. A start text of any other length leaves res1
                    // false, and so does a ParseException.
                    boolean res1 = false;

                    try {
                        String time1 = startTimeTV.getText().toString();
                        String time2 = timewheellayout.getSelectedYear() + "-" + month + "-" + day + " " + hour + ":" + min+":00";

                        if(time1.length()==19){
                            res1 = com.rk.datetimepicker.a.a(time2, time1);
                        }else if(time1.length()==16){
                            time1 = time1 + ":00";
                            res1 = com.rk.datetimepicker.a.a(time2, time1);
                        }

                        Log.d("OrderSelectBottom",time2+"---"+time1+"--"+res1);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // When the check is true, the end text is cleared and the method returns
                    // before dismiss, so the wheel stays open for another pick. The cleared text
                    // then fails the confirm check.
                    if (res1) {
                        ToastUtil.showToast("结束时间需大于开始时间");
                        txt.setText("");
                        return;
                    }
                    txt.setText(timewheellayout.getSelectedYear() + "-" + month + "-" + day + " " + hour + ":" + min);



                } else {
                    //弹出开始时间
                    txt.setText(timewheellayout.getSelectedYear() + "-" + month + "-" + day + " " + hour + ":" + min);
                }

                // Reached only after a text has been written.
                selPopupWindow.dismiss();

            }
        });
        selPopupWindow.setOutsideTouchable(false);//false用户仅可以通过back按键使popWindow消失；
        selPopupWindow.setFocusable(true);
        selPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Drops down from the main popup's anchor layout, raised by 10 pixels.
        selPopupWindow.showAsDropDown(mrelativeLayout, 0, -10);
    }

    /**
     * Receives the confirmed range; it stays null until setPopCallBack is called.
     */
    public PopCallBack popCallBack;

    public void setPopCallBack(PopCallBack popCallBack){
        this.popCallBack=popCallBack;
    }

    /**
     * times is the start and end joined by a comma, starttime is the short month-day label, and
     * index is mselectindex at the moment of confirm.
     */
    public interface PopCallBack{
        void onClick(String times,String starttime,int index);
    }


}
