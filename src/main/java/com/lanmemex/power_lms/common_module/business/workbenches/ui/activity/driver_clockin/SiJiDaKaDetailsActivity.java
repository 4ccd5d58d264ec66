/*
 * Shows clock-in records for a chosen day on a month calendar. At start it asks the presenter for
 * the current month's list. returnDaKaStateListView stores that list, marks each parsed date on
 * the calendar and shows the entries for the current day. A tapped date is looked up in the stored
 * list without a new request, while an untapped selection or a year arrow fetches the list again.
 * The fields thisyear, thismonth and thisday carry the selected date between these handlers and
 * are the arguments of every request.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.OnClick;

import com.aspsine.irecyclerview.IRecyclerView;
import com.haibin.calendarview.CalendarView;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.R;
import com.lanmemex.power_lms.common_module.business.workbenches.adapter.DaKaAdapter;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DaKaStateContract;
import com.lanmemex.power_lms.common_module.business.workbenches.model.DaKaStateModel;
import com.lanmemex.power_lms.common_module.business.workbenches.presenter.DaKaStatePresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter answers through the DaKaStateContract.View callbacks, and the calendar view
 * reports selections and year changes through the two listeners.
 */
public class SiJiDaKaDetailsActivity
        extends BaseActivity<DaKaStatePresenter, DaKaStateModel>
        implements DaKaStateContract.View, CalendarView.OnCalendarSelectListener, CalendarView.OnYearChangeListener {

    @Bind(R.id.recycler_view)
    IRecyclerView recycler_view;
    @Bind(R.id.this_day)
    TextView tvthisDay;
    @Bind(R.id.tv_sel_data)
    TextView tv_sel_data;
    @Bind(R.id.calendarView)
    com.haibin.calendarview.CalendarView calendarView;
    @Bind(R.id.title_bar_title)
    TextView titleBarTitle;
    com.haibin.calendarview.Calendar mcalendar;
    /**
     * thisyear, thismonth and thisday hold the selected date with a 1-based month. They start at
     * today and follow calendar selections and the year arrows.
     */
    int thisyear;
    int thismonth;
    int thisday;
    DaKaAdapter daKaAdapter;

    /**
     * This is the last list the presenter returned, and tapped dates are searched here. It starts
     * empty, so a tap before the first answer shows an empty list.
     */
    List<DaKaListBean> mdaKaListBeanList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.daka_details;
    }

    @Override
    public void initPresenter() {


        // Links the presenter to this activity as its view and to the model, so the requests sent
        // from initView onward have somewhere to return.
        mPresenter.setVM(this, mModel);


    }

    @Override
    public void initView() {
        Calendar calendar = Calendar.getInstance();
        thisyear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so March gives 2 + 1 = 3, the 1-based month used in the
        // text and the request.
        thismonth = calendar.get(Calendar.MONTH) + 1;
        thisday = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, and subtracting one gives 0 to 6 with Sunday as 0
        // before weekStr formats it.
        tv_sel_data.setText(thismonth + "月" + thisday + "日 " + SiJi_DaKa_StateActivity.weekStr(week-1));
        tvthisDay.setText(thisyear + "年" + thismonth + "月");
        titleBarTitle.setText("打卡记录");
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnYearChangeListener(this);
        // The answer arrives in returnDaKaStateListView, which fills both the calendar marks and
        // the list.
        mPresenter.getDaKaStateListPresenter(thisyear, thismonth);

    }

    /**
     * Opens this screen from any activity, and no extras are passed.
     */
    public static void goToPage(Activity activity) {
        Intent intent = new Intent(activity, SiJiDaKaDetailsActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void showLoading(String msg) {
    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnDaKaSuccessView(NewDaKaListBean bean) {

    }


    @Override
    public void returnCurStateView(CurStateBean bean) {

    }


    /**
     * Each call builds a new adapter and layout manager, so the shown entries are replaced
     * outright. An empty list clears the view.
     */
    public void getDetails(List<NewDaKaListBean.ListBean> list) {
        daKaAdapter = new DaKaAdapter(this, R.layout.daka_item, list);
        daKaAdapter.openLoadAnimation(new com.aspsine.irecyclerview.animation.ScaleInAnimation());
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setAdapter(daKaAdapter);
    }

    /**
     * 选择日期
     * @param calendar
     * @param isClick
     */
    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {
        // The selected date replaces the shared fields before anything else, so later year arrows
        // and requests step from this date.
        mcalendar = calendar;
        thisyear = calendar.getYear();
        thismonth = calendar.getMonth();
        thisday = calendar.getDay();
        calendarView.scrollToCalendar(calendar.getYear(), calendar.getMonth(), calendar.getDay(), false, false);
        tvthisDay.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
        tv_sel_data.setText(calendar.getMonth() + "月" + calendar.getDay() + "日 " + SiJi_DaKa_StateActivity.weekStr(calendar.getWeek()));
        if (isClick) {
            boolean hasData = false;
            for (DaKaListBean bean : mdaKaListBeanList) {
                String date = bean.getDate();
                // Only dates containing a dash and a space are parsed. For text of the form
                // year-month-day followed by a space and a time, the day is the part between the
                // last dash and the first space.
                if (date.contains("-") && date.contains(" ")) {
                    String day2 = date.substring(date.lastIndexOf("-") + 1, date.indexOf(" "));
                    // The year, month and day are all compared. If several entries match, each one
                    // rebuilds the list and the last one stays shown.
                    if (thisday == Integer.valueOf(day2)
                            && thisyear == Integer.valueOf(date.substring(0, date.indexOf("-")))
                            && thismonth == Integer.valueOf(date.substring(date.indexOf("-") + 1, date.lastIndexOf("-")))) {
                        getDetails(bean.getList());
                        hasData = true;
                    }
                }
            }
            // If no stored entry falls on the tapped date, the list is cleared rather than left
            // showing the previous day.
            if (!hasData) {
                getDetails(new ArrayList<>());
            }

        } else {
            if (!isClick) {
                // A selection the listener reports as not clicked fetches the list for the newly
                // selected year and month.
                mPresenter.getDaKaStateListPresenter(thisyear, thismonth);
            }

        }
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @OnClick({R.id.img_after_month, R.id.img_after_year, R.id.img_before_month, R.id.img_before_year, R.id.title_bar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_bar_back:

                finish();

                break;
            case R.id.img_after_month:

                // The month arrows only scroll the calendar, and any new list comes from the
                // resulting selection callback.
                calendarView.scrollToNext();

                break;
            case R.id.img_before_month:

                calendarView.scrollToPre();


                break;
            case R.id.img_after_year:
                // The year arrows keep the month and day and change only the year. For example, if
                // thisyear is N and the month is 6, the header shows N+1年6月 and the request is for
                // (N+1, 6).
                thisyear = thisyear + 1;
                tvthisDay.setText(thisyear + "年" + thismonth + "月");
                calendarView.scrollToCalendar(thisyear, thismonth, thisday, false, false);
                mPresenter.getDaKaStateListPresenter(thisyear, thismonth);
                break;
            case R.id.img_before_year:
                thisyear = thisyear - 1;
                tvthisDay.setText(thisyear + "年" + thismonth + "月");
                calendarView.scrollToCalendar(thisyear, thismonth, thisday, false, false);
                mPresenter.getDaKaStateListPresenter(thisyear, thismonth);

                break;
        }
    }

    @Override
    public void onYearChange(int year) {
        // Only the year and the header change here, and no request is sent.
        thisyear = year;
        tvthisDay.setText(thisyear + "年" + thismonth + "月");
    }


    /**
     * Builds a calendar-view day that holds only year, month and day, which is enough to mark it.
     */
    private com.haibin.calendarview.Calendar getSchemeCalendar(int year, int month, int day, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    @Override
    public void returnDaKaStateListView(List<DaKaListBean> list) {


        // This list replaces the stored one, so later taps search only the latest answer.
        mdaKaListBeanList = list;
        //以下是打点的代码
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        boolean hasData = false;
        for (DaKaListBean bean : list) {
            String date = bean.getDate();
            if (date.contains("-") && date.contains(" ")) {

                int year = Integer.valueOf(date.substring(0, date.indexOf("-")));
                int month = Integer.valueOf(date.substring(date.indexOf("-") + 1, date.lastIndexOf("-")));
                int day = Integer.valueOf(date.substring(date.lastIndexOf("-") + 1, date.indexOf(" ")));
                // The key is the text form of an equal day, so several entries on the same date
                // collapse into one mark.
                map.put(getSchemeCalendar(year, month, day, "").toString(),
                        getSchemeCalendar(year, month, day, ""));
                // Only the day of the month is compared here. If several entries share that day
                // number, each one rebuilds the list and the last one stays shown.
                if (thisday == Integer.valueOf(day)) {
                    getDetails(bean.getList());
                    hasData = true;
                }
            }
        }
        if (!hasData) {
            getDetails(new ArrayList<>());
        }
        // setSchemeDate receives the whole map, so it carries every date marked in this answer.
        calendarView.setSchemeDate(map);
        //以上是打点的代码
    }


}
