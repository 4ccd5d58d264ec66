/*
 * End-to-end Robolectric tests for alarms, device commands, fences, My apps and SOS, each starting
 * at the launcher through AppTestBase's business(), driverApps() or myApps() and moving screen to
 * screen with next(). The static helpers read the UI as text: text() finds a view by its exact
 * text, texts() flattens the visible views under a view into one "a|b|" string, and rows() builds
 * each data row of a list from its adapter. Assertions then compare those strings with what the
 * backend's replies should show. Every wait goes through waitFor(), which idles the main looper
 * until the condition holds.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.model.LatLng;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Alarms (lists, filter, details, handling), device commands, fences and My apps, from the
 * launcher against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmTest extends AppTestBase {

    /** The view showing exactly that text, depth first, or null. */
    static View text(View view, String text) {
        // Only a whole-text match counts, so "告警" does not match "告警管理"; any TextView subclass,
        // such as a Button or EditText, matches too.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        // Children are searched in order and the first hit wins; a leaf that does not match gives
        // null.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = text(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the visible views under the view, each followed by "|". */
    static String texts(View view) {
        // A hidden view (INVISIBLE or GONE) drops its whole subtree, so assertions on screen()
        // never see hidden labels.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView ends the descent. Labels "粤A10001" and "小型轿车" in one row give
        // "粤A10001|小型轿车|", which is why assertions end their fragments with "|".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Waits for a view showing that text under the root, then clicks it (or the row holding it). */
    static void clickText(View root, String text) {
        // The text may only come with a later reply; once waitFor returns, the second lookup
        // cannot be null.
        waitFor(() -> text(root, text) != null);
        View view = text(root, text);
        // Labels often have no listener of their own, so this climbs to the nearest ancestor that
        // has one; if none has, it stops at the top view of the hierarchy and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The texts of each data row of an IRecyclerView's list, as the rows show them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // Two header rows before the data, the load-more footer after it.
        for (int i = 2; i < adapter.getItemCount() - 1; i++) {
            // A fresh holder is built and bound for each position, so rows scrolled out of view
            // are read too and the list on screen is left as it is.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** The row of that data index as laid out on the screen (scrolled to). */
    static View row(RecyclerView list, int index) {
        // Adds the same offset of 2 as rows() to turn a data index into an adapter position.
        list.scrollToPosition(index + 2);
        // The scroll only takes effect after a layout pass, which comes while waitFor idles the
        // looper.
        waitFor(() -> list.findViewHolderForAdapterPosition(index + 2) != null);
        return list.findViewHolderForAdapterPosition(index + 2).itemView;
    }

    /**
     * Covers only the activity's own window; dialogs and popups have windows of their own.
     */
    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** From the workbench's 告警管理 to the alarm list of that tile. */
    private Activity alarmList(String tile) {
        // Logs in fresh, because each test gets a new backend.
        BusinessMainActivity main = business("admin", "Admin@2024");
        View work = tab(main, "工作台").getView();
        clickText(work, "告警管理");
        clickText(work, tile);
        // The tile is in a fragment of the main screen, so the started activity is recorded
        // against main.
        Activity list = next(main);
        // The header shows "报警条数" only once the list's reply has been applied.
        waitFor(() -> screen(list).contains("报警条数"));
        return list;
    }

    @Test
    public void workbenchTileListsItsAlarmsNewestFirstPageByPage() {
        Activity list = alarmList("常规告警");
        assertTrue(screen(list), screen(list).contains("常规告警|报警类型 4|车辆数量 6|报警条数 12|"));
        RecyclerView irc = list.findViewById(R.id.irc);
        List<String> rows = rows(irc);
        // The first page holds 10 of the 12 alarms; the other two come on load-more.
        assertEquals(10, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("粤A10001|小型轿车|类型: 超速报警|立即处理|待处理|"));
        assertTrue(rows.get(3), rows.get(3).startsWith("粤A10002|中型货车|类型: 超速报警|处理详情|已处理|"));

        // Scrolls far past the end so that the footer shows and triggers the next page; waitFor
        // covers its reply.
        irc.scrollBy(0, 100000);
        waitFor(() -> rows(irc).size() == 12);
        assertTrue(rows(irc).get(11), rows(irc).get(11).startsWith("粤A10003|中型货车|类型: 主电源断电|"));
    }

    @Test
    public void vehiclePanelOpensTheAlarmsOfThatCar() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
        // Opens the alarm section of the panel; idle() lets its entries appear before the tile is
        // looked up.
        click(panel.findViewById(R.id.tv_gaojing));
        idle();
        clickText(panel, "围栏告警");
        Activity list = next(main);
        waitFor(() -> screen(list).contains("报警条数"));
        assertTrue(screen(list), screen(list).contains("围栏告警|报警类型 2|车辆数量 1|报警条数 1|"));
        List<String> rows = rows(list.findViewById(R.id.irc));
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("粤A10001|小型轿车|类型: 驶入围栏|立即处理|待处理|"));
    }

    @Test
    public void handlingAnAlarmWithARemarkShowsItHandled() {
        Activity list = alarmList("温度告警");
        RecyclerView irc = list.findViewById(R.id.irc);
        assertTrue(rows(irc).get(0), rows(irc).get(0).startsWith("粤A10004|小型轿车|类型: 高温报警|立即处理|待处理|"));
        // row() returns the row laid out on screen, so its tv_state is the real button that opens
        // the handling dialog.
        click(row(irc, 0).findViewById(R.id.tv_state));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Confirming with an empty remark must only toast, leaving the alarm pending.
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入处理意见", latestToast());

        EditText remark = dialog.findViewById(R.id.et_reason);
        remark.setText("已通知司机检查制冷机组");
        click(dialog.findViewById(R.id.tv_sure));
        // rows() rebinds from the adapter, so it sees the refreshed data without any scrolling.
        waitFor(() -> rows(irc).get(0).contains("处理详情|已处理|"));
        click(row(irc, 0).findViewById(R.id.tv_state));
        // Reopening a handled alarm shows the remark that was saved with it.
        assertEquals("已通知司机检查制冷机组", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).getText().toString());
    }

    @Test
    public void aHandlingRemarkStopsAtOneHundredCharacters() {
        Activity list = alarmList("温度告警");
        click(row(list.findViewById(R.id.irc), 0).findViewById(R.id.tv_state));
        EditText remark = ShadowDialog.getLatestDialog().findViewById(R.id.et_reason);
        StringBuilder text = new StringBuilder();
        // 120 characters, 20 over the limit, so the test can check that only 100 are kept and a
        // toast tells why.
        for (int i = 0; i < 120; i++) {
            text.append('字');
        }
        remark.setText(text);
        assertEquals(100, remark.getText().length());
        assertEquals("输入内容不能超过100字哦", latestToast());
    }

    /** Clicks the row of a ListView (as its adapter builds it) whose label reads that text. */
    static void clickListRow(ListView list, String label) {
        // Each row is built through getView(i, null, list), so rows outside the visible part of
        // the list are found as well.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // The "|" after the label keeps a longer label that starts the same way from matching.
            if (texts(row).startsWith(label + "|")) {
                click(row);
                return;
            }
        }
        // Fails the test by name rather than clicking nothing.
        throw new AssertionError("no row " + label);
    }

    @Test
    public void theTypePopupLeavesOutAnUncheckedType() {
        Activity list = alarmList("常规告警");
        // popupWithRows retaps until the type tree has rows; clicking the row unchecks that type.
        clickListRow(popupWithRows(list.findViewById(R.id.lin_sel_1), R.id.id_tree).findViewById(R.id.id_tree), "超速报警");
        // With the type left out, the count falls from 12 to 8.
        waitFor(() -> screen(list).contains("报警条数 8|"));
        for (String row : rows(list.findViewById(R.id.irc))) {
            assertFalse(row, row.contains("超速报警"));
        }
    }

    @Test
    public void aTypeUncheckedAfterPagingShowsTheNewFirstPageAlone() {
        Activity list = alarmList("常规告警");
        RecyclerView irc = list.findViewById(R.id.irc);
        // Loads the second page first, so the check below tells a replaced list (8 rows) from an
        // appended one (12 + 8).
        irc.scrollBy(0, 100000);
        waitFor(() -> rows(irc).size() == 12);
        clickListRow(popupWithRows(list.findViewById(R.id.lin_sel_1), R.id.id_tree).findViewById(R.id.id_tree), "超速报警");
        waitFor(() -> screen(list).contains("报警条数 8|"));
        assertEquals(8, rows(irc).size());
    }

    @Test
    public void theFilterShowsOnlyTheAlarmsOfTheChosenStateCarsTypesAndTime() {
        Activity list = alarmList("常规告警");
        click(list.findViewById(R.id.iv_right));
        Activity filter = next(list);
        // The loading dialog goes once the company/car tree is there.
        waitFor(() -> !((BaseActivity) filter).mLoadingDialog.isShowing());

        // Opens the state popup; choosing tv_alarm3 and confirming with tv_wc writes "未处理" into
        // tv_bjzt.
        click(filter.findViewById(R.id.rel_type_sel2));
        View states = latestPopup().getContentView();
        ((RadioButton) states.findViewById(R.id.tv_alarm3)).setChecked(true);
        click(states.findViewById(R.id.tv_wc));
        assertEquals("未处理", ((TextView) filter.findViewById(R.id.tv_bjzt)).getText().toString());

        // The car tree fills from a reply of its own, hence popupWithRows.
        View cars = popupWithRows(filter.findViewById(R.id.rel_car_sel), R.id.id_tree);
        clickListRow(cars.findViewById(R.id.id_tree), "粤A10001(小型轿车)");
        click(cars.findViewById(R.id.tv_wc));
        assertEquals("已选1个", ((TextView) filter.findViewById(R.id.tv_clxz)).getText().toString());

        View types = popupWithRows(filter.findViewById(R.id.rel_type_sel), R.id.id_tree);
        clickListRow(types.findViewById(R.id.id_tree), "超速报警");
        click(types.findViewById(R.id.tv_wc));
        // The label counts the types still checked after the one is unchecked.
        assertEquals("已选3个", ((TextView) filter.findViewById(R.id.tv_bjlx)).getText().toString());

        click(filter.findViewById(R.id.rel_sel_time));
        View time = latestPopup().getContentView();
        click(time.findViewById(R.id.tv_Last_3_days));
        click(time.findViewById(R.id.tv_confirm));

        // Confirming closes the filter, and the list reloads with all the chosen criteria.
        click(filter.findViewById(R.id.tv_sure));
        assertTrue(filter.isFinishing());
        waitFor(() -> screen(list).contains("报警条数 2|"));
        for (String row : rows(list.findViewById(R.id.irc))) {
            // Every row has to meet the car, state and type criteria together.
            assertTrue(row, row.startsWith("粤A10001|") && row.contains("|待处理|") && !row.contains("超速报警"));
        }
    }

    @Test
    public void resetPutsTheFilterBackToAll() {
        Activity list = alarmList("常规告警");
        click(list.findViewById(R.id.iv_right));
        Activity filter = next(list);
        click(filter.findViewById(R.id.rel_type_sel2));
        View states = latestPopup().getContentView();
        ((RadioButton) states.findViewById(R.id.tv_alarm2)).setChecked(true);
        click(states.findViewById(R.id.tv_wc));
        assertEquals("已处理", ((TextView) filter.findViewById(R.id.tv_bjzt)).getText().toString());
        // Reset has to set both the state and the type labels back to "全部".
        click(filter.findViewById(R.id.reset));
        assertEquals("全部", ((TextView) filter.findViewById(R.id.tv_bjzt)).getText().toString());
        assertEquals("全部", ((TextView) filter.findViewById(R.id.tv_bjlx)).getText().toString());
    }

    @Test
    public void fenceAlarmDetailDrawsTheFenceAndHandlingItRefreshesTheList() throws Exception {
        Activity list = alarmList("围栏告警");
        RecyclerView irc = list.findViewById(R.id.irc);
        // Tapping the row itself, not its button, opens the fence alarm's detail.
        click(row(irc, 0));
        Activity detail = next(list);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("粤A10001|驶入围栏：停留20分钟|小型轿车|立即处理|"));
        // The address comes with a later reply than the rest of the detail.
        waitFor(() -> screen(detail).contains("广州市天河区天河路299号（天河体育中心附近）"));
        Polygon fence = null;
        // Keeps the last Polygon among the map's overlays; with none, fence stays null and the
        // size check below fails on it.
        for (Overlay overlay : overlays(detail.findViewById(R.id.bmapView))) {
            fence = overlay instanceof Polygon ? (Polygon) overlay : fence;
        }
        // The fence is drawn with its four corner points.
        assertEquals(4, fence.getPoints().size());

        click(detail.findViewById(R.id.tv_yichuli));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("司机按计划进场");
        click(dialog.findViewById(R.id.tv_sure));
        // Handling from the detail closes it, and the list behind it shows the alarm as handled.
        waitFor(detail::isFinishing);
        waitFor(() -> rows(irc).get(0).contains("处理详情|已处理|"));
    }

    @Test
    public void anAlarmStillGoingOnIsMeasuredAgainInItsDetail() {
        Activity list = alarmList("常规告警");
        // Row 1 is the second alarm of the first page.
        click(row(list.findViewById(R.id.irc), 1));
        Activity detail = next(list);
        waitFor(() -> !((BaseActivity) detail).mLoadingDialog.isShowing());
        assertTrue(screen(detail), screen(detail).contains("粤A10002|疲劳驾驶：停留2小时0分钟|中型货车|立即处理|"));
        // An alarm that is still going on shows no end section.
        assertEquals(View.GONE, detail.findViewById(R.id.lin_end).getVisibility());
    }

    @Test
    public void activeSafetyDetailShowsItsImagesAndVideoAndCanBeHandled() {
        Activity list = alarmList("主动安全");
        RecyclerView irc = list.findViewById(R.id.irc);
        click(row(irc, 0));
        Activity detail = next(list);
        TextView images = detail.findViewById(R.id.txt_alarm_img);
        // The image count in the title arrives with the detail's reply, so the other checks wait
        // for it.
        waitFor(() -> images.getText().toString().equals("报警图片（2）"));
        assertTrue(screen(detail), screen(detail).contains("粤A10001(小型轿车)|前向碰撞预警|62.0km/h|"));
        assertTrue(screen(detail), screen(detail).contains("张师傅|13800000002|440101198502020022|"));
        VideoView video = detail.findViewById(R.id.video_view);
        // The shadow records the path given to the VideoView, so only its end is compared.
        assertTrue(shadowOf(video).getVideoPath(), shadowOf(video).getVideoPath().endsWith("/media/a41.mp4"));

        // The two tabs switch between the video pane and the image banner.
        click(detail.findViewById(R.id.lin_alarm_video));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rel_video).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.banner).getVisibility());
        click(detail.findViewById(R.id.lin_alarm_img));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner).getVisibility());

        click(detail.findViewById(R.id.tv_sure));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("已提醒保持车距");
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(detail::isFinishing);
        waitFor(() -> rows(irc).get(0).contains("处理详情|已处理|"));
    }

    /** From the vehicle panel's 更多 to that entry of the car. */
    private Activity more(BusinessMainActivity main, String plate, String entry) {
        // The panel's 更多 reveals its entries; the entry starts its activity from the main screen.
        View panel = carPanel(main, plate);
        click(panel.findViewById(R.id.tv_gd));
        clickText(panel, entry);
        return next(main);
    }

    /**
     * setText goes through the field's text listeners just as typing would.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Sends with that button and waits for the result the device gave. */
    private static String send(Activity activity, int button) {
        // Clears earlier toasts so that only this send's result can satisfy the wait.
        ShadowToast.reset();
        click(activity.findViewById(button));
        // The result toast only shows once the reply comes back, so the wait covers that round
        // trip.
        waitFor(() -> latestToast() != null);
        return latestToast();
    }

    @Test
    public void eachCommandReachesTheDeviceWithItsValuesAndTheLogShowsThem() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity instruct = more(main, "粤A10001", "下发指令");
        type(instruct, R.id.et_content, "注意安全");
        type(instruct, R.id.et_acc_type, "1");
        // Each of the six sends must be answered with "下发成功" before the next one is typed.
        assertEquals("下发成功", send(instruct, R.id.tv_send_acc));
        type(instruct, R.id.et_csbj_cnt, "3");
        type(instruct, R.id.et_csbj_cycle, "60");
        type(instruct, R.id.et_csbj_type, "2");
        assertEquals("下发成功", send(instruct, R.id.tv_send_csbj));
        type(instruct, R.id.et_ddbj_type, "1");
        assertEquals("下发成功", send(instruct, R.id.tv_send_ddbj));
        type(instruct, R.id.et_ddtx_cnt, "2");
        type(instruct, R.id.et_ddtx_cycle, "30");
        assertEquals("下发成功", send(instruct, R.id.tv_send_ddtx));
        type(instruct, R.id.et_pljs_type, "1");
        type(instruct, R.id.et_pljs_cycle, "240");
        assertEquals("下发成功", send(instruct, R.id.tv_send_pljs));
        type(instruct, R.id.et_wybj_cnt, "5");
        assertEquals("下发成功", send(instruct, R.id.tv_send_wybj));

        // The instruction log is in My apps, opened from the 我的 tab.
        click(tab(main, "我的").getView().findViewById(R.id.tv_wdyy));
        Activity apps = next(main);
        RecyclerView irc = apps.findViewById(R.id.irc1);
        // At least 6, because the log may also hold entries from the seed data.
        waitFor(() -> rows(irc).size() >= 6);
        List<String> rows = rows(irc);
        // Newest first: row 0 is the last send (位移报警) and row 5 is the first (ACC), all with the
        // shared text content.
        assertTrue(rows.get(0), rows.get(0).startsWith("粤A10001|设备已应答|管理员|"));
        assertTrue(rows.get(0), rows.get(0).endsWith("|位移报警 MessageCnt=5 MessageCycle=0：注意安全|"));
        assertTrue(rows.get(1), rows.get(1).contains("|疲劳驾驶 MessageType=1 MessageCycle=240：注意安全|"));
        assertTrue(rows.get(2), rows.get(2).contains("|文本信息 MessageCnt=2 MessageCycle=30：注意安全|"));
        assertTrue(rows.get(3), rows.get(3).contains("|断电报警 MessageType=1：注意安全|"));
        assertTrue(rows.get(4), rows.get(4).contains("|超速报警 MessageCnt=3 MessageCycle=60 CommandType=2：注意安全|"));
        assertTrue(rows.get(5), rows.get(5).contains("|ACC MessageType=1：注意安全|"));
    }

    @Test
    public void anOfflineDeviceDoesNotAnswerAndATextNeedsItsContent() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity instruct = more(main, "粤A10003", "下发指令");
        // 粤A10003's device does not answer, so the send reports "下发失败".
        type(instruct, R.id.et_acc_type, "0");
        assertEquals("下发失败", send(instruct, R.id.tv_send_acc));
        // et_content was never filled for this car, so the text command stops at the toast without
        // sending.
        assertEquals("请输入下发的文本内容", send(instruct, R.id.tv_send_ddtx));
    }

    /** The row whose texts start with that name. */
    static int rowOf(RecyclerView list, String name) {
        // Returns the data index or -1; callers test >= 0 or < 0.
        List<String> rows = rows(list);
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i).startsWith(name + "|")) {
                return i;
            }
        }
        return -1;
    }

    /** Moves the map as a user's drag would, so that its middle is at the point. */
    static void dragMapTo(Activity activity, double lat, double lng) {
        MapView map = activity.findViewById(R.id.bmapView);
        // Moving the map status stands in for the drag, and idle() lets the map listeners update
        // the address.
        map.getMap().setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(lat, lng)));
        idle();
    }

    @Test
    public void aCarsFencesAreListedAddedOnTheMapEditedAndDeleted() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity fences = more(main, "粤A10002", "电子围栏");
        RecyclerView irc = fences.findViewById(R.id.irc);
        // The car starts with two fences.
        waitFor(() -> rows(irc).size() == 2);
        assertEquals("天河体育中心|多边形|广州市天河区天河路299号|绑定车辆：粤A10001、粤A10002|编辑|删除|", rows(irc).get(0));

        // The title bar's right text opens the editor (lin_edit).
        click(fences.findViewById(R.id.title_bar_right_text));
        assertEquals(View.VISIBLE, fences.findViewById(R.id.lin_edit).getVisibility());
        // Saving without a name must only toast.
        click(fences.findViewById(R.id.tv_save));
        waitFor(() -> "请输入围栏名称".equals(latestToast()));
        TextView address = fences.findViewById(R.id.tv_fence_address);
        // The editor opens at the car; its address comes before the map is dragged.
        waitFor(() -> address.length() > 0);
        // Dragging moves the fence centre, and its address follows once the reply comes.
        dragMapTo(fences, 23.106, 113.366);
        waitFor(() -> address.getText().toString().equals("广州市海珠区阅江中路380号（琶洲会展中心附近）"));
        type(fences, R.id.et_fence_name, "琶洲停车场");
        ((RadioButton) fences.findViewById(R.id.rb_polygon)).setChecked(true);
        ((RadioButton) fences.findViewById(R.id.rb_blue)).setChecked(true);
        click(fences.findViewById(R.id.tv_save));
        // The saved fence joins the list as a third row bound to this car.
        waitFor(() -> rows(irc).size() == 3);
        int added = rowOf(irc, "琶洲停车场");
        assertEquals("琶洲停车场|多边形|广州市海珠区阅江中路380号（琶洲会展中心附近）|绑定车辆：粤A10002|编辑|删除|", rows(irc).get(added));

        // Edit fills the editor with the fence's saved name and colour.
        click(row(irc, added).findViewById(R.id.tv_edit));
        assertEquals("琶洲停车场", ((EditText) fences.findViewById(R.id.et_fence_name)).getText().toString());
        assertTrue(((RadioButton) fences.findViewById(R.id.rb_blue)).isChecked());
        type(fences, R.id.et_fence_name, "琶洲二号停车场");
        click(fences.findViewById(R.id.tv_save));
        waitFor(() -> rowOf(irc, "琶洲二号停车场") >= 0);

        click(row(irc, rowOf(irc, "琶洲二号停车场")).findViewById(R.id.tv_delete));
        // The positive button of the confirmation dialog carries out the delete.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // Both the count and the name check, so the row that was deleted is the new one.
        waitFor(() -> rows(irc).size() == 2 && rowOf(irc, "琶洲二号停车场") < 0);
    }

    /** A fence added to a car in its fence list is one the car's track passes through (its fence events). */
    @Test
    public void aFenceAddedToACarNamesItsPassesInTheTrack() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity fences = more(main, "粤A10001", "电子围栏");
        RecyclerView irc = fences.findViewById(R.id.irc);
        waitFor(() -> rows(irc).size() == 2);
        click(fences.findViewById(R.id.title_bar_right_text));
        TextView address = fences.findViewById(R.id.tv_fence_address);
        waitFor(() -> address.length() > 0);
        dragMapTo(fences, 23.106, 113.366);
        waitFor(() -> address.getText().toString().startsWith("广州市海珠区"));
        type(fences, R.id.et_fence_name, "琶洲停车场");
        click(fences.findViewById(R.id.tv_save));
        waitFor(() -> rowOf(irc, "琶洲停车场") >= 0);

        // Yesterday 粤A10001 parked at 琶洲 from 09:50 to 12:15.
        click(carPanel(main, "粤A10001").findViewById(R.id.tv_gj));
        // tv_gj opens track playback for the car.
        Activity play = next(main);
        // Picks yesterday's period, the day of the parking stop noted above.
        click(play.findViewById(R.id.tv_last_day));
        click(play.findViewById(R.id.tv_confirm));
        // tv_dzwl gets its text once the track and its fence events have loaded.
        waitFor(() -> ((TextView) play.findViewById(R.id.tv_dzwl)).length() > 0);
        click(play.findViewById(R.id.tv_dzwl));
        Activity passes = next(play);
        RecyclerView list = passes.findViewById(R.id.recycler_view);
        // The adapter is only set after the reply, so the null check guards the rows() call.
        waitFor(() -> list.getAdapter() != null && rows(list).stream().anyMatch(row -> row.contains("驶入围栏:琶洲停车场")));
    }

    /** From the business 我的 tab to My apps. */
    private Activity myApps(BusinessMainActivity main) {
        // tv_wdyy is My apps on the 我的 tab, reached through the same route as in the command test.
        click(tab(main, "我的").getView().findViewById(R.id.tv_wdyy));
        return next(main);
    }

    @Test
    public void fenceManagementBindsCarsToACompanyFenceAndDeletesIt() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity apps = myApps(main);
        click(apps.findViewById(R.id.tv_fence));
        Activity fences = next(apps);
        assertEquals("围栏管理", ((TextView) fences.findViewById(R.id.title_bar_title)).getText().toString());
        RecyclerView irc = fences.findViewById(R.id.irc);
        // The company has three fences, and the first one is not yet bound to any car.
        waitFor(() -> rows(irc).size() == 3);
        assertEquals("琶洲会展中心|圆形|广州市海珠区阅江中路380号|绑定车辆：无|绑定设备|编辑|删除|", rows(irc).get(0));

        // tv_bind opens an AlertDialog listing the company's 6 cars.
        click(row(irc, 0).findViewById(R.id.tv_bind));
        AlertDialog pick = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView cars = pick.getListView();
        assertEquals(6, cars.getAdapter().getCount());
        int car4 = 0;
        // Finds the index by the adapter's item; if the plate is missing the loop runs off the end
        // and the test fails.
        while (!"粤A10004".equals(cars.getAdapter().getItem(car4))) {
            car4++;
        }
        // performItemClick toggles the choice as a tap on that row would.
        cars.performItemClick(cars.getAdapter().getView(car4, null, cars), car4, car4);
        click(pick.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> rows(irc).get(0).contains("|绑定车辆：粤A10004|"));

        click(row(irc, 0).findViewById(R.id.tv_delete));
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        // After the delete, the next fence moves to the top.
        waitFor(() -> rows(irc).size() == 2);
        assertTrue(rows(irc).get(0), rows(irc).get(0).startsWith("示例物流园|"));
    }

    /** From the driver edition's head to My apps, through the driver's My page. */
    private Activity driverApps(String user, String password) {
        // The driver edition has no 我的 tab; My apps is reached from the head icon through the My
        // page.
        Activity home = driverHome(user, password);
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        click(my.findViewById(R.id.tv_wdyy));
        return next(my);
    }

    private static void selectTab(Activity apps, String title) {
        TabLayout tabs = apps.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // String.valueOf turns a tab without text into "null", so such a tab never matches.
            if (title.equals(String.valueOf(tabs.getTabAt(i).getText()))) {
                tabs.getTabAt(i).select();
                // Lets the list of the tab just selected load.
                idle();
                return;
            }
        }
        // Fails the test when no tab has that title.
        throw new AssertionError("no tab " + title);
    }

    @Test
    public void aDriverSeesTheInstructionLogOfHisCarAndAnInstructionsDetail() {
        Activity apps = driverApps("driver", "Driver@2024");
        RecyclerView irc = apps.findViewById(R.id.irc1);
        // The driver only sees the single instruction sent to his own car.
        waitFor(() -> rows(irc).size() == 1);
        assertTrue(rows(irc).get(0), rows(irc).get(0).startsWith("粤A10001|设备已应答|管理员|"));
        click(row(irc, 0));
        // The detail dialog opens once its reply has arrived.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        String detail = String.valueOf(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage());
        // The message lists the command, the sender, the send time and the state on separate
        // lines.
        assertTrue(detail, detail.startsWith("ACC MessageType=1\n发送人：管理员\n发送时间："));
        assertTrue(detail, detail.endsWith("\n状态：设备已应答"));
    }

    @Test
    public void aDriverSeesTheAlarmsOfHisCarAndTheCompanysSystemMessages() {
        Activity apps = driverApps("driver", "Driver@2024");
        RecyclerView irc = apps.findViewById(R.id.irc1);
        selectTab(apps, "告警消息");
        // Seven alarms, all of the driver's own car.
        waitFor(() -> rows(irc).size() == 7);
        assertTrue(rows(irc).get(0), rows(irc).get(0).endsWith("|前向碰撞预警(dev1)|"));
        for (String row : rows(irc)) {
            assertTrue(row, row.startsWith("粤A10001|"));
        }
        selectTab(apps, "系统消息");
        waitFor(() -> rows(irc).size() == 2);
        // System messages are the company's, with the newest first.
        assertEquals("系统将于今晚23:00至次日01:00升级维护，届时暂停服务。|", rows(irc).get(0));
    }

    @Test
    public void anSosGoesOutFromWhereThePhoneIsAndJoinsTheList() {
        Activity apps = myApps(business("admin", "Admin@2024"));
        RecyclerView irc = apps.findViewById(R.id.irc1);
        selectTab(apps, "SOS报警");
        waitFor(() -> rows(irc).size() == 2);
        assertTrue(rows(irc).get(0), rows(irc).get(0).startsWith("张师傅13800000002|示例物流有限公司|"));

        // Location access must be granted before the SOS dialog starts locating.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(apps.findViewById(R.id.title_bar_right_text));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.149);
        fix.setLongitude(113.257);
        fix.setTime(System.currentTimeMillis());
        // The simulated GPS fix reaches the location listeners that the dialog registered, and the
        // address is filled from it.
        shadowOf((LocationManager) apps.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        TextView address = dialog.findViewById(R.id.tv_sos_address);
        waitFor(() -> address.getText().toString().equals("广州市越秀区环市西路159号（广州火车站附近）"));
        ((EditText) dialog.findViewById(R.id.et_card_no)).setText("粤A10003");
        click(dialog.findViewById(R.id.tv_sure));
        // Sending with only a plate and no content must only toast.
        waitFor(() -> "请输入报警内容".equals(latestToast()));
        ((EditText) dialog.findViewById(R.id.et_place)).setText("车辆抛锚，请求拖车");
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(() -> rows(irc).size() == 3);
        // The new SOS is added to the list and confirmed with a toast.
        assertEquals("报警已发送", latestToast());
        assertTrue(rows(irc).get(0), rows(irc).get(0).startsWith("管理员13800000001|示例物流有限公司|"));
        // The row carries the address of the simulated fix, then the plate and the content joined
        // by a space.
        assertTrue(rows(irc).get(0), rows(irc).get(0).endsWith("|广州市越秀区环市西路159号（广州火车站附近）|粤A10003 车辆抛锚，请求拖车|"));
    }
}
