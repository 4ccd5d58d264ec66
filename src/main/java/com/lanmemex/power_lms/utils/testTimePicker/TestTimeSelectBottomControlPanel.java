/*
 * Shows a bottom popup with three wheels (day, hour, ten-minute step) and reports the chosen time
 * to a listener as text. newInstance keeps one shared panel and stores the activity, title type
 * and preset time in static fields; show must follow. It reads the current year and month, parses
 * the preset, wires the previous/next month buttons and fills the wheels through setData. The
 * wheels form a chain: the chosen day (firsts) decides the hour list, and the day plus chosen hour
 * (two) decide the minute list (three), so they are always rebuilt in that order.
 */
package com.lanmemex.power_lms.utils.testTimePicker;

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

import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.utils.CalendarUtil;
import com.lanmemex.power_lms.utils.PickerTimeSelectUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 底部时间选择弹窗（日期、小时、分钟三列）
 */
public class TestTimeSelectBottomControlPanel {
    private TimeSelectBottomListener mControlPanelListener;
    /**
     * Shared across callers; the popup and its views are built only on the first newInstance call,
     * with that first context.
     */
    public static TestTimeSelectBottomControlPanel instance;
    private PopupWindow mPopupWindow;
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
    @Bind(R.id.newwheelview)
    WheelView newwheelview;
    @Bind(R.id.newwheelview2)
    WheelView2 newwheelview2;
    @Bind(R.id.newwheelview3)
    WheelView3 newwheelview3;

    public interface TimeSelectBottomListener {
        //筛选完成
        void ondialogwc(String type, String s);

        //关闭
        void onDialogClose(String s);

    }

    //      这个年月日用来确定 本月共有多少天  日期多少
    int year;
    int month;
    /**
     * Preset time passed to newInstance; an empty string means no preset, and text containing 现在
     * means the "now" entry.
     */
    static String mtime = "";
    static String mtype;
    static Activity mcontext;



    /**
     * Current text of the day, hour and minute wheels; refTwo and refThree read them back from the
     * wheels after each rebuild.
     */
    String firsts = "";
    String two = "";
    String three = "";

    private TestTimeSelectBottomControlPanel(Context context) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.time_select_dialog_test2, null);

        ButterKnife.bind(this, contentView);
        mPopupWindow = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Alpha 40 out of 255 makes the layout background mostly transparent.
        my_layout.getBackground().setAlpha(40);

    }

    /**
     * Later calls reuse the existing popup and only replace the activity, type, preset time and
     * listener, which show and the wheel builders read afterwards.
     */
    public static TestTimeSelectBottomControlPanel newInstance(Activity context, String time,String type, TimeSelectBottomListener onControlPanelListener) {
        if (instance == null) {
            instance = new TestTimeSelectBottomControlPanel(context);

        }
        mcontext = context;

        mtype = type;
        mtime = time;

        instance.setmControlPanelListener(onControlPanelListener);

        return instance;
    }

    /**
     * PopupWindow消失
     */
    public void dissmiss() {
        mPopupWindow.dismiss();
    }

    public boolean isShow() {
        return mPopupWindow.isShowing();
    }

    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //关闭
            case R.id.img_close:
                dissmiss();
                // The popup is dismissed before the listener is told, so the listener sees it
                // already closed.
                mControlPanelListener.onDialogClose("关闭");
                break;
            //完成
            case R.id.tv_sure:
                // Any "now" placeholder in one of the wheels sends 现在 instead of a time.
                if (firsts.contains("现在")||two.equals("--")||three.equals("--")){
                    mControlPanelListener.ondialogwc(mtype, "现在");
                }else {
                    // The day label is cut after 日, the hour's 点 becomes a colon and 分 is removed;
                    // for example, a day label ending in 日 今天, a two of 14点 and a three of 20分
                    // give year年 plus that day, then 14:20.
                    mControlPanelListener.ondialogwc(mtype, year + "年" + firsts.substring(0, firsts.indexOf("日") + 1) + " " + two.replaceAll("点", ":") + three.replaceAll("分", ""));
                }
                dissmiss();
                break;
        }
    }


    /**
     * Builds the day entries for one month and skips days that PickerTimeSelectUtils.isBefore
     * reports as past. Today is labelled 今天, preceded by a single 现在 entry when the type is 开始时间,
     * and the other days get weekStr of DAY_OF_WEEK minus 1, since Calendar numbers Sunday as 1.
     * mtype must already be set by newInstance.
     */
    public static List<String> oneData(int year,int month) {
        /***
         * 第一个的WheelView的数据
         */
        int daysOfMonth = PickerTimeSelectUtils.getDaysOfMonth(year + "-" + month + "-1");

        List<String> al = new ArrayList<String>();
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month - 1);

        for (int j = 1; j <= daysOfMonth; j++) {
            c.set(Calendar.DAY_OF_MONTH, j);
            int dayforWeek = c.get(Calendar.DAY_OF_WEEK);
            try {
                if (PickerTimeSelectUtils.IsToday(year + "-" + month + "-" + j)) {
                    if (!al.contains("现在")&&mtype.equals("开始时间")){
                        al.add("现在");
                    }
                    al.add(month + "月" + j + "日 " + "今天");
                } else if (PickerTimeSelectUtils.isBefore(year + "-" + month + "-" + j)) {

                } else {
                    al.add(month + "月" + j + "日 " + SiJi_DaKa_StateActivity.weekStr(dayforWeek -1));
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        return al;
    }

    public void setmControlPanelListener(TimeSelectBottomListener onControlPanelListener) {
        this.mControlPanelListener = onControlPanelListener;
    }


    public void show(View view) {

        mPopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        tvTitle.setText(mtype);
        Calendar a = Calendar.getInstance();
        //        将此年月日用来确定 本月共有多少天 和 日期多少
        year = a.get(Calendar.YEAR);
        //月
        month = a.get(Calendar.MONTH) + 1;

        // This first call uses the current year and month; the second call below uses those parsed
        // from the preset.
        shauxinShangXiaYUe();

        if (!mtime.equals("")) {
            if (mtime.contains("现在")) {
                tvMonth.setText(year + "年" + month + "月");
            } else {
                if (mtime.contains("年")) {
                    // The text before 年 is the year, and the text between 年 and 月 is the month.
                    year = Integer.valueOf(mtime.substring(0, mtime.indexOf("年")));
                }
                if (mtime.contains("月")) {
                    month = Integer.valueOf(mtime.substring(mtime.indexOf("年") + 1, mtime.indexOf("月")));
                }

                tvMonth.setText(year + "年" + month + "月");
            }
        } else {

            tvMonth.setText(year + "年" + month + "月");
        }

        shauxinShangXiaYUe();


        tvShangYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //                点击上一个按钮
                String str = CalendarUtil.getLastMonth(year, month);

                // CalendarUtil returns "year-month", which is split into the two parts here.
                year = Integer.valueOf(str.split("-")[0]);
                month = Integer.valueOf(str.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();

                // In month-switch mode the day wheel appends the new month and jumps to its first
                // day, while hours and minutes reset to their first entries.
                refOne(year, month, "上下个月");
                //点击上一个按钮
                refTwo("上下个月");
                refThree("上下个月");
            }
        });

        tvXiaYiGe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //                点击下一个按钮
                String str = CalendarUtil.getPreMonth(year, month);

                year = Integer.valueOf(str.split("-")[0]);
                month = Integer.valueOf(str.split("-")[1]);
                tvMonth.setText(year + "年" + month + "月");
                shauxinShangXiaYUe();


                refOne(year, month, "上下个月");

                refTwo("上下个月");
                refThree("上下个月");
            }
        });


        setData();
    }


    /**
     * When s is 上下个月, the month's days are appended only if they are not all present yet, so
     * scrolling back and forth does not duplicate them. Otherwise the list is replaced by this
     * month alone, and the selection goes to firsts for a real preset or to index 0 when s is 默认0.
     */
    public void refOne(int year, int month, String s) {
        if ("上下个月".equals(s)) {
//            点击上一个/下一个按钮 新增该月数据，不进行替换
            List<String> list = oneData(year, month);
            if (!newwheelview.getData().containsAll(list)) {
                newwheelview.getData().addAll(oneData(year, month));
                newwheelview.setItemData(newwheelview.getData());
            }
            newwheelview.setSelectedItemPosition(newwheelview.getData().indexOf(list.get(0)));

        } else {

            newwheelview.setItemData(oneData(year, month));

            if (!mtime.equals("")) {
                if (mtime.contains("现在")){
                    if ("默认0".equals(s)) {
                        newwheelview.setSelectedItemPosition(0);
                    }
                }else {
                    int i = newwheelview.getData().indexOf(firsts);
                    newwheelview.setSelectedItemPosition(i);
                }
            } else {
                if ("默认0".equals(s)) {
                    newwheelview.setSelectedItemPosition(0);
                }
            }
        }
    }

    public void refThree(String s) {
        // All entries are shown at once, since there are at most six minute steps.
        newwheelview3.setVisibleItems(threeData().size());
        newwheelview3.setItemData(threeData());
//        点击上一个/下一个按钮
        if ("上下个月".equals(s)) {
            newwheelview3.setSelectedItemPosition(0);

        } else {
            if (!mtime.equals("")) {
                if (mtime.contains("现在")){
                    if ("默认0".equals(s)) {
                        newwheelview3.setSelectedItemPosition(0);
                    }
                }else {
                    // Finds the preset minute that setData placed in three before this call.
                    int i = newwheelview3.getData().indexOf(three);
                    newwheelview3.setSelectedItemPosition(i);
                }
            } else {
                if ("默认0".equals(s)) {
                    newwheelview3.setSelectedItemPosition(0);
                }
            }
        }

        // Syncs three with whatever the wheel now shows, so the confirm button never uses a minute
        // that is no longer listed.
        three = newwheelview3.getSelectedItemData().toString();
    }

    public void refTwo(String s) {
        // Shows at most 7 hour rows; a shorter list, such as late today, shows exactly its size.
        if (twoData().size()<7){
            newwheelview2.setVisibleItems(twoData().size());
        }else {
            newwheelview2.setVisibleItems(7);
        }
        newwheelview2.setItemData(twoData());
//        点击上一个/下一个按钮
        if ("上下个月".equals(s)) {
            newwheelview2.setSelectedItemPosition(0);

        } else {
            if (!mtime.equals("")) {
                if (mtime.contains("现在")){
                    if ("默认0".equals(s)) {
                        newwheelview2.setSelectedItemPosition(0);
                    }
                }else {
                    int i = newwheelview2.getData().indexOf(two);
                    newwheelview2.setSelectedItemPosition(i);
                }
            } else {
                if ("默认0".equals(s)) {
                    newwheelview2.setSelectedItemPosition(0);
                }
            }
        }

        two = newwheelview2.getSelectedItemData().toString();
    }

    /**
     * Fills the wheels from the preset and attaches their listeners. A preset is read as day text
     * up to 日, then a space and HH:MM. For example, 09:30 gives two 09点 and three 30分, which match
     * the zero-padded labels of a day other than today. The day number between 月 and 日 goes to
     * CalendarUtil.dayIsWeek to rebuild the day label. The wheels are filled first, second, third
     * because each list depends on the selections before it.
     */
    public void setData() {
        if (!mtime.equals("")) {
            if (!mtime.contains("现在")){
                String substring = mtime.substring(mtime.indexOf(" ")+1, mtime.length());
                String[] split1 = substring.split(":");
                String shi = split1[0];
                String fen = split1[1];
                firsts = CalendarUtil.dayIsWeek(year,month,Integer.valueOf(mtime.substring(mtime.indexOf("月")+1, mtime.indexOf("日"))));
                two = shi + "点";
                three = fen + "分";
            }

        }
//        第一轮
        refOne(year, month, "默认0");
        if (mtime.equals("") || mtime.contains("现在")) {
            // With no real preset, firsts takes the first day entry, which is 现在 or today, so
            // twoData and threeData have a day to work from.
            firsts = newwheelview.getData().get(0).toString();
        }
        newwheelview.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView picker, Object data, int indexs) {
                firsts = data.toString();

                // Seven entries before the end of the list, the following month's days are
                // appended, so forward scrolling keeps loading. For example, with 31 entries,
                // selecting index 23 triggers it.
                if (indexs + 7 == newwheelview.getData().size() - 1) {
                    String s = CalendarUtil.getPreMonth(year, month);

                    int Year = Integer.valueOf(s.split("-")[0]);
                    int Month = Integer.valueOf(s.split("-")[1]);

                    newwheelview.getData().addAll(oneData(Year, Month));
                    newwheelview.setItemData(newwheelview.getData());
                }

                if (!firsts.equals("") && !firsts.equals("现在")){
                    String substring = firsts.substring(0, firsts.indexOf("月"));
                    int i = Integer.valueOf(substring);
                    if (i != month) {
                        // Crossing the year boundary: a shown month of 12 with a selected 1月 label
                        // moves the year up by one, and the reverse moves it down.
                        if (month == 12 && i == 1) {
                            year = year + 1;
                        } else if (month == 1 && i == 12) {
                            year = year - 1;
                        }
                        month = Integer.valueOf(substring);
                        tvMonth.setText(year + "年" + month + "月");
                        shauxinShangXiaYUe();
                    }
                }

                // Hours and minutes are rebuilt for the new day without forcing index 0. two and
                // three are then re-read from the wheels.
                refTwo("不默认0");
                refThree("不默认0");

            }
        });

//        第二轮
        refTwo("默认0");
        newwheelview2.setOnItemSelectedListener(new WheelView2.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView2 picker, Object data, int indexs) {
                two = data.toString();
                // Only the minutes depend on the hour, so only they are rebuilt.
                refThree("不默认0");
            }
        });

//        第三轮
        refThree("默认0");
        newwheelview3.setOnItemSelectedListener(new WheelView3.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelView3 picker, Object data, int indexs) {
                three = data.toString();
            }
        });
    }

    /**
     * When PickerTimeSelectUtils.isBefore reports the 1st of the shown month as past, the
     * previous-month button is disabled and greyed. It needs mcontext from newInstance for the
     * colours.
     */
    public void shauxinShangXiaYUe() {
        if (PickerTimeSelectUtils.isBefore(year + "-" + month + "-1")) {
            tvShangYiGe.setEnabled(false);
            tvShangYiGe.setClickable(false);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.hint_txt_color));
        } else {
            tvShangYiGe.setEnabled(true);
            tvShangYiGe.setClickable(true);
            tvShangYiGe.setTextColor(mcontext.getResources().getColor(R.color.needcar_txt_color2));
        }
    }

    public List<String> twoData() {
        List<String> data = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // For today, hours begin at the current hour, and that hour is listed only if its
            // minute is under 50, when a later ten-minute step is still left. For example, at
            // 14:55 the list starts at 15点. Today's hours are not zero-padded, unlike other days.
            if (firsts.contains("今天")) {
                Calendar c = Calendar.getInstance();
                int hh = c.get(Calendar.HOUR_OF_DAY);
                int mm = c.get(Calendar.MINUTE);
                if (i>=hh){
                    if (i==hh){
                        if (mm<50){
                            data.add(i +  "点" );
                        }else if (i + 1 < 24) {
                            data.add((i+1)  + "点" );
                        }
                    }else {
                        // Prevents a duplicate when the current hour's slot already added the next
                        // hour.
                        if (!data.contains(i+"点")){
                            data.add(i  + "点" );
                        }
                    }
                }
            } else if (firsts.contains("现在")&&mtype.equals("开始时间")){
                // For the 现在 entry of a start time, the hours collapse to a single -- placeholder.
                if (!data.contains("--")){
                    data.add("--");
                }
            } else {
                if (i < 10) {
                    data.add("0" + i  + "点" );
                } else {
                    data.add(i  + "点" );
                }
            }
        }

        return data;
    }

    public List<String> threeData() {
        List<String> data = new ArrayList<>();

        Calendar c = Calendar.getInstance();
        int hh = c.get(Calendar.HOUR_OF_DAY);
        for (int i = 0; i < 6; i++) {
            if (i*10>=60){
                break;
            }else {
                int mm = c.get(Calendar.MINUTE);
                if (firsts.contains("现在")){
                    if (!data.contains("--")&&mtype.equals("开始时间")){
                        data.add("--");
                    }
                }else {
                    // Only when today and the current hour are chosen (matching works because
                    // today's hours are unpadded) and the minute is under 50, the list keeps just
                    // the steps after it. For example, minute 23 gives 30分, 40分 and 50分.
                    if (firsts.contains("今天")&&two.equals(hh+"点")&&mm<50){
                        if (mm<(i*10)){
                            data.add((i*10)+ "分");
                        }
                    } else {
                        if ((i*10) < 10) {
                            // Only step 0 is padded, giving 00分.
                            data.add("0" + i + "分" );
                        } else {
                            data.add((i*10)+ "分");
                        }
                    }
                }
            }
        }

        return data;
    }

}
