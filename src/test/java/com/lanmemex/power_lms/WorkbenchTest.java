/*
 * Drives the business and driver editions from the launcher through to the screens under test,
 * asserting on the texts they show once the server's replies arrive. Each test logs in with
 * business or driverHome, or reaches a screen through workbenchTile. It follows each tap that
 * starts an activity with next or opened, which builds the started screen. It polls with waitFor
 * until the asynchronous lists and labels settle. The list helpers lay a view out at a fixed phone
 * size so that a RecyclerView creates its row views. They then read each row as its visible texts
 * joined by spaces, and the assertions compare those strings with the server's data. Before every
 * test, location is granted and MQTT is pointed at an unused port.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.tabs.TabLayout;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_dispatch.SiJiDiaoDuDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetails2Activity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.DSH_YuanGongXInXiDetailsActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.personnel_management.ExamineSuccessActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The workbench's vehicle and driver dispatch, driver clock-in, staff review and the message
 * centre, from the launcher, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest extends AppTestBase {

    /**
     * The user has allowed location, so the monitoring map asks for nothing in between. These jobs
     * use no MQTT: the editions' client is pointed at a port where nothing listens, so it fails at
     * once instead of holding a session across the tests.
     */
    @Before
    public void allowLocationAndNoMqtt() throws Exception {
        // Granting both permissions on the shadow application means the app's permission checks
        // succeed, and no request dialog appears.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Port 0 makes the socket bind any free port. The try block closes it again before the
        // test starts, so connections to that port are refused instead of hanging.
        try (ServerSocket socket = new ServerSocket(0)) {
            backend.useMqttBroker("127.0.0.1", socket.getLocalPort());
        }
    }

    /** Lays a view out on a phone-sized area so its rows exist. */
    private static void layOut(View view) {
        // The width is exactly 720 pixels and the height is at most 4000, so a RecyclerView
        // creates only the rows that fit in 4000 pixels. A row below that never exists as a child,
        // and rows, row and firsts cannot see it.
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }

    /** The texts shown under the view, depth first. */
    private static List<String> texts(View view) {
        List<String> all = new ArrayList<>();
        // A hidden view contributes nothing, and neither do its children, so rows that are GONE
        // are left out of the joined text.
        if (view.getVisibility() != View.VISIBLE) {
            return all;
        }
        // length() counts the TextView's own text, so empty views are dropped and hints are never
        // collected.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            all.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all;
    }

    /** The first view under root showing that text. */
    private static View text(View root, String text) {
        // The match is on a single TextView's whole text, not on a substring. Unlike texts, this
        // search does not skip hidden views. The result is null if nothing matches.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String shown(Activity activity, int id) {
        // The id must name a TextView. If the view is missing, findViewById returns null and
        // getText throws a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The rows a list shows, each as its texts joined by spaces. */
    private static List<String> rows(RecyclerView list) {
        // The list is laid out first, because a list that has not been measured has no child rows
        // to read.
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row's texts are joined in depth-first order, giving strings such as "粤A10001 小型轿车
            // 经济型 | 丰田 凯美瑞 在线 出行中". Rows whose texts are all empty or hidden give an empty string
            // and are dropped.
            String row = String.join(" ", texts(list.getChildAt(i)));
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The first word of each row. */
    private static List<String> firsts(RecyclerView list) {
        List<String> firsts = new ArrayList<>();
        for (String row : rows(list)) {
            // This splits on single spaces and keeps the first token, so "粤A10003 中型货车 6.8米 | 解放
            // J6F 离线 维保中" yields "粤A10003". Empty rows never reach this point, because rows has
            // already dropped them.
            firsts.add(row.split(" ")[0]);
        }
        return firsts;
    }

    /** The row of a list that shows that text. */
    private static View row(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // The whole row view is returned rather than the matching TextView, so callers can tap
            // a specific part of the row, such as rel_all or lin_all.
            if (text(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the row of the open popup's list that shows that text. */
    private static void pick(String text) {
        // latestPopup is read twice, so the condition holds only when a popup exists and is
        // currently showing.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        ListView list = find(latestPopup().getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each entry is built by the adapter with no recycled view. That way every entry is
            // reachable, even ones the popup list has not laid out.
            View row = list.getAdapter().getView(i, null, list);
            if (text(row, text) != null) {
                click(row);
                return;
            }
        }
        // The test fails here when no entry of the popup shows exactly that text.
        throw new AssertionError("no " + text);
    }

    /** Waits for the screen that one started, and builds it. */
    private static Activity opened(Activity from) {
        // The caller must already have tapped something that starts an activity. Otherwise the
        // wait never ends.
        waitFor(() -> startedClass(from) != null);
        return next(from);
    }

    /** On the workbench tab of the business edition, taps the tile of that title and builds what it opens. */
    private Activity workbenchTile(String user, String password, String title) {
        BusinessMainActivity main = business(user, password);
        // tab returns the main screen's fragment whose tab carries that label. Its view holds the
        // tile groups.
        View workbench = tab(main, "工作台").getView();
        // The three tile containers are laid out so their tiles exist before the title is searched
        // for.
        for (int id : new int[]{R.id.rel, R.id.rel_sp, R.id.rel_yc}) {
            layOut(workbench.findViewById(id));
        }
        // If no view shows the title, text returns null and the getId call below throws a
        // NullPointerException.
        View tile = text(workbench, title);
        // The loop climbs from the title text to the ancestor with id frg. The click goes to that
        // ancestor because the tile is tapped as a whole.
        while (tile.getId() != R.id.frg) {
            tile = (View) tile.getParent();
        }
        click(tile);
        return opened(main);
    }

    @Test
    public void vehicleDispatchFiltersByStatusTypeAndLevel() {
        Activity dispatch = workbenchTile("admin", "Admin@2024", "车辆调度");
        RecyclerView list = dispatch.findViewById(R.id.irc);
        // The header count and the status label are waited for together, so the list is read only
        // after both have been filled in.
        waitFor(() -> "全部6辆车".equals(shown(dispatch, R.id.tv_allcar)) && "全部状态".equals(shown(dispatch, R.id.tv_1)));
        assertEquals("粤A10001 小型轿车 经济型 | 丰田 凯美瑞 在线 出行中", rows(list).get(0));

        click(dispatch.findViewById(R.id.tv_2));
        // Choosing a type on tv_2 narrows the six cars to the two of that type. The filter is
        // applied by the app once the entry is picked, and the assertion polls until it has
        // happened.
        pick("中型货车");
        waitFor(() -> firsts(list).equals(Arrays.asList("粤A10002", "粤A10003")));
        click(dispatch.findViewById(R.id.tv_3));
        // Only the levels of the chosen type, after "全部等级".
        assertEquals(3, find(latestPopup().getContentView(), ListView.class).getAdapter().getCount());
        // Picking a level keeps the type filter, so only the car matching both remains.
        pick("6.8米");
        waitFor(() -> firsts(list).equals(Arrays.asList("粤A10003")));
        assertEquals("粤A10003 中型货车 6.8米 | 解放 J6F 离线 维保中", rows(list).get(0));
        click(dispatch.findViewById(R.id.tv_1));
        // The status filter combines with the type and level still chosen. No car matches all
        // three, so the header drops to 0 and the list empties.
        pick("空闲中");
        waitFor(() -> "全部0辆车".equals(shown(dispatch, R.id.tv_allcar)) && rows(list).isEmpty());
    }

    @Test
    public void severalCarsAreSetToMaintenanceAndBack() {
        Activity dispatch = workbenchTile("admin", "Admin@2024", "车辆调度");
        RecyclerView list = dispatch.findViewById(R.id.irc);
        waitFor(() -> rows(list).size() == 6);
        // iv_right opens a popup whose tv_weibao entry switches the list into choosing cars for
        // maintenance.
        click(dispatch.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_weibao));
        // Only the cars not in maintenance can be chosen.
        waitFor(() -> firsts(list).equals(Arrays.asList("粤A10001", "粤A10002", "粤A10004", "粤A10005", "粤A10006")));
        // Submitting with nothing chosen only shows a toast.
        click(dispatch.findViewById(R.id.tv_sure));
        assertEquals("请选择后提交。", latestToast());
        // Tapping a row's rel_all marks that car. The submit label then carries the number chosen,
        // so two taps show "· 2".
        click(row(list, "粤A10002").findViewById(R.id.rel_all));
        click(row(list, "粤A10004").findViewById(R.id.rel_all));
        assertEquals("进行维保 · 2", shown(dispatch, R.id.tv_sure));
        click(dispatch.findViewById(R.id.tv_sure));
        waitFor(() -> "设置成功".equals(latestToast()));
        // Once the change is saved, all six cars show again in their first order. Indexes 1 and 3
        // are the two cars just set, and each now ends with the maintenance state.
        waitFor(() -> rows(list).size() == 6 && rows(list).get(1).endsWith("维保中") && rows(list).get(3).endsWith("维保中"));

        click(dispatch.findViewById(R.id.iv_right));
        click(latestPopup().getContentView().findViewById(R.id.tv_quxiaoweibao));
        // The cancel mode lists only cars under maintenance: the one that was already there plus
        // the two set above.
        waitFor(() -> firsts(list).equals(Arrays.asList("粤A10002", "粤A10003", "粤A10004")));
        // lin_select_all marks every listed car at once, so the label counts all three.
        click(dispatch.findViewById(R.id.lin_select_all));
        assertEquals("取消维保 · 3", shown(dispatch, R.id.tv_sure));
        click(dispatch.findViewById(R.id.tv_sure));
        waitFor(() -> rows(list).size() == 6 && rows(list).stream().noneMatch(row -> row.endsWith("维保中")));
    }

    /** The car's unfinished trips are its official-car orders under way; one opens its order. */
    @Test
    public void dispatchedCarShowsItsDetailAndBoundDrivers() {
        Activity dispatch = workbenchTile("admin", "Admin@2024", "车辆调度");
        RecyclerView list = dispatch.findViewById(R.id.irc);
        waitFor(() -> rows(list).size() == 6);
        // The whole row is tapped, and the detail activity opens from the dispatch screen.
        click(row(list, "粤A10001"));
        Activity detail = next(dispatch);
        assertEquals("车辆详情", shown(detail, R.id.title_bar_title));
        assertEquals("粤A10001", shown(detail, R.id.tv_cph));
        assertEquals("小型轿车 经济型", shown(detail, R.id.tv_cllx));
        assertEquals("丰田 凯美瑞", shown(detail, R.id.tv_clpp));
        assertEquals("汽油", shown(detail, R.id.tv_nylx));
        RecyclerView drivers = detail.findViewById(R.id.irc1);
        // The bound-drivers list shows one row, made of that driver's name, phone and licence
        // class.
        waitFor(() -> rows(drivers).equals(Arrays.asList("张师傅 13800000002 准驾车型C1")));
        RecyclerView trips = detail.findViewById(R.id.irc_xc);
        waitFor(() -> rows(trips).size() == 1);
        // row matches one TextView's whole text, so this label is a single view showing both the
        // state and the order number.
        click(row(trips, "订单编号：前往目的地 GWC202506040004"));
        Activity order = opened(detail);
        waitFor(() -> "前往目的地".equals(shown(order, R.id.stateTV)));
        assertEquals("GWC202506040004", shown(order, R.id.ddbhTV));
    }

    @Test
    public void driverDispatchCountsSearchesAndFiltersByRegion() {
        Activity dispatch = workbenchTile("admin", "Admin@2024", "司机调度");
        TabLayout tabs = dispatch.findViewById(R.id.tablayout);
        ViewPager pager = dispatch.findViewById(R.id.pager);
        // The company's drivers whose identity stands (吴师傅's was released).
        waitFor(() -> "全部(4)".equals(tabs.getTabAt(0).getText().toString()));
        assertEquals("已排班(2)", tabs.getTabAt(1).getText().toString());
        assertEquals("未排班(2)", tabs.getTabAt(2).getText().toString());
        // The list is read from the fragment's own view, so the pager's first page must already be
        // built when this line runs.
        RecyclerView all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.irc1);
        waitFor(() -> firsts(all).equals(Arrays.asList("张师傅", "赵师傅", "王五", "孙师傅")));
        assertEquals("张师傅 手机号码：13800000002 准驾车型：C1 离线 任务中 已排班", rows(all).get(0));

        ((EditText) dispatch.findViewById(R.id.edt_search)).setText("王");
        // Setting the text alone runs the search, with no button pressed. The total on the first
        // tab follows the filter.
        waitFor(() -> firsts(all).equals(Arrays.asList("王五")) && "全部(1)".equals(tabs.getTabAt(0).getText().toString()));
        ((EditText) dispatch.findViewById(R.id.edt_search)).setText("");

        // The search box has just been emptied, so the scheduled tab is not narrowed by name.
        click(tabs.getTabAt(1).view);
        RecyclerView regions = dispatch.findViewById(R.id.recyle_hor);
        RecyclerView scheduled = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView().findViewById(R.id.irc1);
        waitFor(() -> rows(regions).equals(Arrays.asList("天河片区·顺序", "白云片区·优先级")));
        // The first region is searched when the tab opens.
        waitFor(() -> rows(scheduled).size() == 1 && rows(scheduled).get(0).startsWith("1 张师傅"));
        // Tapping a region's lin_all searches that region. The first text of a scheduled row
        // differs between the two regions ("1" against "高").
        click(row(regions, "白云片区·优先级").findViewById(R.id.lin_all));
        waitFor(() -> rows(scheduled).size() == 1 && rows(scheduled).get(0).startsWith("高 赵师傅"));
        click(row(regions, "天河片区·顺序").findViewById(R.id.lin_all));
        waitFor(() -> rows(scheduled).size() == 1 && rows(scheduled).get(0).startsWith("1 张师傅"));

        // The driver's detail: his licence, the cars bound to him and his trip, which opens its order.
        click(row(scheduled, "张师傅").findViewById(R.id.rel_all));
        Activity detail = opened(dispatch);
        assertTrue(detail instanceof SiJiDiaoDuDetailsActivity);
        waitFor(() -> "C1".equals(shown(detail, R.id.tv_zjcx)) && "13800000002".equals(shown(detail, R.id.tv_sjh)));
        RecyclerView cars = detail.findViewById(R.id.irc1);
        waitFor(() -> rows(cars).size() == 1 && rows(cars).get(0).contains("粤A10001"));
        RecyclerView trips = detail.findViewById(R.id.irc_xc);
        waitFor(() -> rows(trips).size() == 1);
        click(row(trips, "订单编号：待出发 GWC202506140014"));
        Activity order = opened(detail);
        waitFor(() -> "待出发".equals(shown(order, R.id.stateTV)));
        assertEquals("GWC202506140014", shown(order, R.id.ddbhTV));
    }

    /** The driver home's 打卡: online with a confirm; reopened, the screen still says online. */
    @Test
    public void driverGoesOnlineAndTheStateSurvivesAReopen() {
        Activity home = driverHome("driver", "Driver@2024");
        // tv_clock on the driver home starts the clock-in screen, and opened builds it.
        click(home.findViewById(R.id.tv_clock));
        Activity daka = opened(home);
        waitFor(() -> "当前状态：离线".equals(shown(daka, R.id.tv_state)));
        assertEquals("点击\n上线", shown(daka, R.id.tv_shangxian));
        click(daka.findViewById(R.id.tv_shangxian));
        // Going online needs a confirm: tv_next in the dialog that appears.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        waitFor(() -> "已上线，可正常接单".equals(shown(daka, R.id.tv_biaoshi)));
        RecyclerView records = daka.findViewById(R.id.recycler_view);
        // The newest record starts with the state and today's date in yyyy-MM-dd, taken from the
        // device's default time zone.
        assertTrue(rows(records).get(0).startsWith("在线 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        click(home.findViewById(R.id.tv_clock));
        // A fresh activity is built for the reopened screen, so the online state it shows must
        // come from the server, not from the first screen.
        Activity again = opened(home);
        waitFor(() -> "当前状态：在线".equals(shown(again, R.id.tv_state)));
        assertEquals("点击\n离线", shown(again, R.id.tv_shangxian));
    }

    /** Taps a day of the month the calendar shows (the current month). */
    private static void tapDay(View calendar, int day) {
        // The calendar is laid out at 700x700 so each of the seven columns and each row is 100
        // pixels.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY));
        calendar.layout(0, 0, 700, 700);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar numbers Sunday as 1, so the 1st's weekday minus one is its column. Adding day
        // minus one gives the cell index. If the 1st falls on a Wednesday (4), day 10 gives cell 3
        // + 9 = 12.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + day - 1;
        long now = SystemClock.uptimeMillis();
        // Cell 12 gives column 12 % 7 = 5 and row 12 / 7 + 1 = 2, so the tap lands at (550, 250),
        // the middle of that cell. The +1 starts the grid one 100-pixel row down. Only an
        // ACTION_UP event is dispatched.
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, cell % 7 * 100 + 50, (cell / 7 + 1) * 100 + 50, 0));
        idle();
    }

    /** The workbench's 司机打卡, then its history: the month calendar and the chosen day's records. */
    @Test
    public void clockInHistoryShowsTheMonthsDays() {
        Activity daka = workbenchTile("admin", "Admin@2024", "司机打卡");
        waitFor(() -> "当前状态：离线".equals(shown(daka, R.id.tv_state)));
        // The admin clocks in first, so the history has exactly one record for today.
        click(daka.findViewById(R.id.tv_shangxian));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        waitFor(() -> "已上线，可正常接单".equals(shown(daka, R.id.tv_biaoshi)));

        click(daka.findViewById(R.id.iv_right));
        Activity history = next(daka);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. The label has no zero padding, for example
        // "年3月".
        String month = today.get(Calendar.YEAR) + "年" + (today.get(Calendar.MONTH) + 1) + "月";
        RecyclerView records = history.findViewById(R.id.recycler_view);
        assertEquals(month, shown(history, R.id.this_day));
        waitFor(() -> rows(records).size() == 1 && rows(records).get(0).startsWith("在线"));

        // The month before shows no records, because the only clock-in is today's. Calendar.add
        // also moves back into the previous year when the current month is January.
        click(history.findViewById(R.id.img_before_month));
        Calendar before = Calendar.getInstance();
        before.add(Calendar.MONTH, -1);
        assertEquals(before.get(Calendar.YEAR) + "年" + (before.get(Calendar.MONTH) + 1) + "月", shown(history, R.id.this_day));
        waitFor(() -> rows(records).isEmpty());
        click(history.findViewById(R.id.img_after_month));
        assertEquals(month, shown(history, R.id.this_day));
        waitFor(() -> rows(records).size() == 1);

        int day = today.get(Calendar.DAY_OF_MONTH);
        // The day tapped is any other day: the 2nd when today is the 1st, and the 1st otherwise.
        // That day has no records.
        tapDay(history.findViewById(R.id.calendarView), day == 1 ? 2 : 1);
        assertTrue(rows(records).isEmpty());
        tapDay(history.findViewById(R.id.calendarView), day);
        assertEquals(1, rows(records).size());
    }

    @Test
    public void approvalAsksForTheUserTypeFirst() {
        Activity audit = workbenchTile("admin", "Admin@2024", "人员管理");
        RecyclerView list = audit.findViewById(R.id.irc);
        // The pending list is awaited before a row is picked, so row finds it laid out.
        waitFor(() -> rows(list).size() == 3);
        click(row(list, "孙八"));
        Activity review = next(audit);
        waitFor(() -> "孙八".equals(shown(review, R.id.tv_xm)));
        assertEquals("同意加入", shown(review, R.id.tv_sub));
        // Submitting before a user type is chosen shows a toast, and the review screen stays open.
        click(review.findViewById(R.id.tv_sub));
        assertEquals("请选择用户类型。", latestToast());
        assertFalse(review.isFinishing());
    }

    /** A pending driver is reviewed in two steps; then he logs in to the company with the chosen role. */
    @Test
    public void applicantIsApprovedInTwoStepsAndCanLogIn() {
        Activity audit = workbenchTile("admin", "Admin@2024", "人员管理");
        RecyclerView list = audit.findViewById(R.id.irc);
        waitFor(() -> firsts(list).equals(Arrays.asList("陈七", "孙八", "赵师傅")));
        click(row(list, "陈七"));
        Activity review = next(audit);
        waitFor(() -> "陈七".equals(shown(review, R.id.tv_xm)));
        // The label ends in "下一步" for this applicant, which means a second screen follows
        // approval.
        assertEquals("同意加入，下一步", shown(review, R.id.tv_sub));
        // Row ids and choices are paired by index. Each row opens a popup, and pick taps the
        // matching entry in it.
        int[] rows = {R.id.rel_yhlx, R.id.rel_yhjs, R.id.rel_cljs, R.id.rel_bm2, R.id.rel_gw2};
        String[] choices = {"内部员工", "司机", "本人车辆", "运输部", "驾驶员"};
        for (int i = 0; i < rows.length; i++) {
            click(review.findViewById(rows[i]));
            pick(choices[i]);
        }
        assertEquals("司机", shown(review, R.id.txt_sel_yhjs));
        click(review.findViewById(R.id.txt_rzrq2));
        // Confirming the date dialog without changing it fills in today's date.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), shown(review, R.id.txt_rzrq2));
        click(review.findViewById(R.id.tv_sub));
        Activity licence = opened(review);
        assertTrue(licence instanceof DSH_YuanGongXInXiDetails2Activity);
        waitFor(() -> "C1".equals(shown(licence, R.id.tv_sel_zjcx)));
        assertEquals("运输部", shown(licence, R.id.txt_bm2));
        click(licence.findViewById(R.id.tv_sub));
        Activity done = opened(licence);
        assertTrue(done instanceof ExamineSuccessActivity);
        // The original audit list reloads after the approval, and the approved applicant is gone
        // from it.
        waitFor(() -> firsts(list).equals(Arrays.asList("孙八", "赵师傅")));

        UserManager.logout();
        // The applicant's new credentials now reach the driver main screen, which follows from the
        // role chosen above.
        assertTrue(logIn("applicant", "Apply@2024") instanceof DriverMainActivity);
    }

    /**
     * Joining a company the whole way: a registered user of no company finds 示例物流 and applies
     * with his personal info; the manager approves him in 人员管理; he then logs in to the company
     * with the chosen role's menus, and his personal info shows the reviewed record.
     */
    @Test
    public void aRegisteredUserAppliesIsApprovedAndLogsInToTheCompany() {
        Activity home = driverHome("newcomer", "Join@2024");
        // img_left opens the side panel, where tv_other_business leads to the company search.
        click(home.findViewById(R.id.img_left));
        click(home.findViewById(R.id.tv_other_business));
        Activity join = opened(home);
        ((EditText) join.findViewById(R.id.edt_search)).setText("示例物流");
        click(join.findViewById(R.id.tv_search));
        RecyclerView companies = join.findViewById(R.id.irc1);
        // A company's row text ends with its apply button's label.
        waitFor(() -> rows(companies).contains("示例物流有限公司 申请加入"));
        click(row(companies, "示例物流有限公司").findViewById(R.id.tv_add));
        Activity apply = opened(join);
        waitFor(() -> "提交审核".equals(shown(apply, R.id.tv_sure)));
        click(apply.findViewById(R.id.tv_sure));
        // Once the application is sent, a toast appears and the apply screen closes itself.
        waitFor(() -> "提交成功".equals(latestToast()) && apply.isFinishing());

        // Logging out first lets the manager log in on the same app.
        UserManager.logout();
        Activity audit = workbenchTile("admin", "Admin@2024", "人员管理");
        RecyclerView list = audit.findViewById(R.id.irc);
        // The new applicant now heads the pending list, ahead of the three from the seed data.
        waitFor(() -> firsts(list).equals(Arrays.asList("周九", "陈七", "孙八", "赵师傅")));
        click(row(list, "周九"));
        Activity review = next(audit);
        waitFor(() -> "周九".equals(shown(review, R.id.tv_xm)));
        int[] rows = {R.id.rel_yhlx, R.id.rel_yhjs, R.id.rel_cljs, R.id.rel_bm2, R.id.rel_gw2};
        String[] choices = {"内部员工", "经理", "全部车辆", "调度部", "调度员"};
        for (int i = 0; i < rows.length; i++) {
            click(review.findViewById(rows[i]));
            pick(choices[i]);
        }
        click(review.findViewById(R.id.tv_sub));
        assertTrue(opened(review) instanceof ExamineSuccessActivity);

        UserManager.logout();
        BusinessMainActivity main = business("newcomer", "Join@2024");
        // The chosen role's menus give the business main screen five tabs.
        assertEquals(5, find(main.getWindow().getDecorView(), CommonTabLayout.class).getTabCount());
        Fragment my = tab(main, "我的");
        // waitForReply is called on the "我的" fragment's mMessageBean before lin_right_person is
        // tapped.
        waitForReply(my, "mMessageBean");
        click(my.getView().findViewById(R.id.lin_right_person));
        Activity person = opened(main);
        // The personal info screen shows the reviewed status and the department picked during the
        // review.
        waitFor(() -> "已通过".equals(shown(person, R.id.txt_yg_shzt)) && "调度部".equals(shown(person, R.id.txt_bm)));
    }

    @Test
    public void licenceIsRejectedWithAReasonAndApplicationsWithAConfirm() {
        Activity audit = workbenchTile("admin", "Admin@2024", "人员管理");
        RecyclerView list = audit.findViewById(R.id.irc);
        waitFor(() -> rows(list).size() == 3);
        click(row(list, "赵师傅"));
        Activity licence = next(audit);
        assertTrue(licence instanceof DSH_YuanGongXInXiDetails2Activity);
        waitFor(() -> "赵师傅".equals(shown(licence, R.id.tv_xm_nr)));
        click(licence.findViewById(R.id.tv_cancle));
        // The rejection dialog is ready only once it holds its reasons list (irc).
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.irc) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Submitting the dialog with no reason chosen shows a toast and keeps it open.
        click(dialog.findViewById(R.id.txt_right));
        assertEquals("请选择后再提交", latestToast());
        RecyclerView reasons = dialog.findViewById(R.id.irc);
        waitFor(() -> rows(reasons).size() == 3);
        // A reason is chosen through its row's lin_all before submitting again.
        click(row(reasons, "驾驶证已过期").findViewById(R.id.lin_all));
        click(dialog.findViewById(R.id.txt_right));
        assertTrue(opened(licence) instanceof ExamineSuccessActivity);

        waitFor(() -> firsts(list).equals(Arrays.asList("陈七", "孙八")));
        click(row(list, "孙八"));
        Activity review = next(audit);
        waitFor(() -> "孙八".equals(shown(review, R.id.tv_xm)));
        click(review.findViewById(R.id.tv_cancle));
        // Rejecting an application goes through a confirm dialog, tv_next, rather than a reasons
        // list.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        assertTrue(opened(review) instanceof ExamineSuccessActivity);
        waitFor(() -> firsts(list).equals(Arrays.asList("陈七")));
        // txt_right switches the list to the other set of staff, which now starts with the two
        // just rejected.
        click(audit.findViewById(R.id.txt_right));
        waitFor(() -> firsts(list).equals(Arrays.asList("孙八", "赵师傅", "王五", "张师傅", "管理员")));
    }

    @Test
    public void reviewedStaffIsEditedAndResubmitted() {
        Activity audit = workbenchTile("admin", "Admin@2024", "人员管理");
        RecyclerView list = audit.findViewById(R.id.irc);
        // The pending list comes first; a tab tapped before it arrives would be overwritten by it.
        waitFor(() -> !firsts(list).isEmpty());
        click(audit.findViewById(R.id.txt_right));
        waitFor(() -> firsts(list).equals(Arrays.asList("王五", "张师傅", "管理员")));
        click(row(list, "张师傅"));
        Activity reviewed = next(audit);
        waitFor(() -> "运输部".equals(shown(reviewed, R.id.txt_bm2)));
        assertEquals("司机", shown(reviewed, R.id.txt_sel_yhjs));
        assertEquals("A001", shown(reviewed, R.id.txt_ygbh2));
        // The department row stays disabled until iv_right puts the screen into editing.
        assertFalse(reviewed.findViewById(R.id.rel_bm2).isEnabled());

        click(reviewed.findViewById(R.id.iv_right));
        click(reviewed.findViewById(R.id.rel_bm2));
        pick("调度部");
        click(reviewed.findViewById(R.id.tv_sure));
        // A method reference serves as the condition, so the wait ends once the edited screen is
        // finishing.
        waitFor(reviewed::isFinishing);
        // The list loads again.
        waitFor(() -> firsts(list).contains("张师傅"));
        click(row(list, "张师傅"));
        Activity again = next(audit);
        // Reopening the same person shows the department saved by the resubmission.
        waitFor(() -> "调度部".equals(shown(again, R.id.txt_bm2)));
    }

    /** The business edition's bell: unread counts per type, and an announcement that is read once opened. */
    @Test
    public void messageCentreCountsUnreadNoticesAndOpensAnAnnouncement() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View workbench = tab(main, "工作台").getView();
        click(workbench.findViewById(R.id.img_xx));
        Activity centre = next(main);
        RecyclerView types = centre.findViewById(R.id.recycler_view);
        RecyclerView announcements = centre.findViewById(R.id.irc1);
        waitFor(() -> rows(types).size() == 4 && rows(announcements).size() == 2);
        // Each type row shows its name, then the latest time if there is one, then an unread count
        // if it is not zero. "接单消息" therefore shows only its name, and "派车消息" shows no count.
        assertEquals(Arrays.asList("订单消息 2026-12-15 08:00 1", "派车消息 2026-12-11 08:00", "接单消息", "人员审核 2026-12-14 09:30 2"), rows(types));
        // view_circle on an announcement row is visible while that announcement is unread.
        assertEquals(View.VISIBLE, row(announcements, "系统升级通知").findViewById(R.id.view_circle).getVisibility());
        click(row(announcements, "系统升级通知"));
        Activity announcement = next(centre);
        waitFor(() -> "平台将于本周六凌晨2点至4点升级，期间暂停服务。".equals(shown(announcement, R.id.contentTV)));
        assertEquals("系统升级通知", shown(announcement, R.id.title));

        click(workbench.findViewById(R.id.img_xx));
        Activity reopened = next(main);
        RecyclerView read = reopened.findViewById(R.id.irc1);
        // A fresh message centre is opened so that the read state comes from the server. The
        // circle is now GONE.
        waitFor(() -> rows(read).size() == 2 && row(read, "系统升级通知").findViewById(R.id.view_circle).getVisibility() == View.GONE);
    }

    /** A staff notice is marked read and opens the review its application is at. */
    @Test
    public void staffNoticeOpensItsReviewAndIsRead() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View workbench = tab(main, "工作台").getView();
        click(workbench.findViewById(R.id.img_xx));
        Activity centre = next(main);
        RecyclerView types = centre.findViewById(R.id.recycler_view);
        waitFor(() -> rows(types).size() == 4);
        // Tapping a type row opens that type's notices, and the title bar is set to the type's
        // name.
        click(row(types, "人员审核"));
        Activity notices = next(centre);
        assertEquals("人员审核", shown(notices, R.id.title_bar_title));
        RecyclerView list = notices.findViewById(R.id.irc1);
        waitFor(() -> rows(list).size() == 3);
        click(row(list, "陈七申请加入示例物流有限公司"));
        Activity review = opened(notices);
        // A notice is matched by its whole text. It opens the first-step review screen, because
        // that is where the application stands.
        assertTrue(review instanceof DSH_YuanGongXInXiDetailsActivity);
        waitFor(() -> "陈七".equals(shown(review, R.id.tv_xm)));

        click(workbench.findViewById(R.id.img_xx));
        RecyclerView counts = next(main).findViewById(R.id.recycler_view);
        // Opening one notice lowers the unread count for that type from 2 to 1, while its latest
        // time stays the same.
        waitFor(() -> rows(counts).contains("人员审核 2026-12-14 09:30 1"));
    }

    /**
     * The driver edition's bell; an order notice opens the order detail (whose data comes from the
     * official-car orders' myOrderDetails).
     */
    @Test
    public void driverBellOpensTheMessageCentreAndAnOrderNotice() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.img_xx));
        Activity centre = next(home);
        RecyclerView types = centre.findViewById(R.id.recycler_view);
        waitFor(() -> rows(types).size() == 4);
        // The driver edition's type row carries one unread order notice, which is opened below.
        assertTrue(rows(types).contains("接单消息 2026-12-15 07:30 1"));
        click(row(types, "接单消息"));
        Activity notices = next(centre);
        RecyclerView list = notices.findViewById(R.id.irc1);
        waitFor(() -> rows(list).size() == 1);
        click(row(list, "您有一条新的订单待接单"));
        Activity order = opened(notices);
        // The notice opens the official-car order detail screen, and its state and number are
        // checked.
        assertTrue(order instanceof MyOrderDetailsActivity);
        waitFor(() -> "待出发".equals(shown(order, R.id.stateTV)));
        assertEquals("GWC202506140014", shown(order, R.id.ddbhTV));
    }
}
