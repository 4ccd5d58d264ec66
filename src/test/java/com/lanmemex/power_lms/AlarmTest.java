package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Circle;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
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
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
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
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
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
        waitFor(() -> text(root, text) != null);
        View view = text(root, text);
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
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(texts(holder.itemView));
        }
        return rows;
    }

    /** The row of that data index as laid out on the screen (scrolled to). */
    static View row(RecyclerView list, int index) {
        list.scrollToPosition(index + 2);
        waitFor(() -> list.findViewHolderForAdapterPosition(index + 2) != null);
        return list.findViewHolderForAdapterPosition(index + 2).itemView;
    }

    static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** From the workbench's 告警管理 to the alarm list of that tile. */
    private Activity alarmList(String tile) {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View work = tab(main, "工作台").getView();
        clickText(work, "告警管理");
        clickText(work, tile);
        Activity list = next(main);
        waitFor(() -> screen(list).contains("报警条数"));
        return list;
    }

    @Test
    public void workbenchTileListsItsAlarmsNewestFirstPageByPage() {
        Activity list = alarmList("常规告警");
        assertTrue(screen(list), screen(list).contains("常规告警|报警类型 4|车辆数量 6|报警条数 12|"));
        RecyclerView irc = list.findViewById(R.id.irc);
        List<String> rows = rows(irc);
        assertEquals(10, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("粤A10001|小型轿车|类型: 超速报警|立即处理|待处理|"));
        assertTrue(rows.get(3), rows.get(3).startsWith("粤A10002|中型货车|类型: 超速报警|处理详情|已处理|"));

        irc.scrollBy(0, 100000);
        waitFor(() -> rows(irc).size() == 12);
        assertTrue(rows(irc).get(11), rows(irc).get(11).startsWith("粤A10003|中型货车|类型: 主电源断电|"));
    }

    @Test
    public void vehiclePanelOpensTheAlarmsOfThatCar() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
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
        click(row(irc, 0).findViewById(R.id.tv_state));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog.findViewById(R.id.tv_sure));
        assertEquals("请输入处理意见", latestToast());

        EditText remark = dialog.findViewById(R.id.et_reason);
        remark.setText("已通知司机检查制冷机组");
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(() -> rows(irc).get(0).contains("处理详情|已处理|"));
        click(row(irc, 0).findViewById(R.id.tv_state));
        assertEquals("已通知司机检查制冷机组", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_reason)).getText().toString());
    }

    @Test
    public void aHandlingRemarkStopsAtOneHundredCharacters() {
        Activity list = alarmList("温度告警");
        click(row(list.findViewById(R.id.irc), 0).findViewById(R.id.tv_state));
        EditText remark = ShadowDialog.getLatestDialog().findViewById(R.id.et_reason);
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 120; i++) {
            text.append('字');
        }
        remark.setText(text);
        assertEquals(100, remark.getText().length());
        assertEquals("输入内容不能超过100字哦", latestToast());
    }

    /** Clicks the row of a ListView (as its adapter builds it) whose label reads that text. */
    static void clickListRow(ListView list, String label) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (texts(row).startsWith(label + "|")) {
                click(row);
                return;
            }
        }
        throw new AssertionError("no row " + label);
    }

    @Test
    public void theTypePopupLeavesOutAnUncheckedType() {
        Activity list = alarmList("常规告警");
        click(list.findViewById(R.id.lin_sel_1));
        clickListRow(latestPopup().getContentView().findViewById(R.id.id_tree), "超速报警");
        waitFor(() -> screen(list).contains("报警条数 8|"));
        for (String row : rows(list.findViewById(R.id.irc))) {
            assertFalse(row, row.contains("超速报警"));
        }
    }

    @Test
    public void theFilterShowsOnlyTheAlarmsOfTheChosenStateCarsAndTime() {
        Activity list = alarmList("常规告警");
        click(list.findViewById(R.id.iv_right));
        Activity filter = next(list);
        // The loading dialog goes once the company/car tree is there.
        waitFor(() -> !((BaseActivity) filter).mLoadingDialog.isShowing());

        click(filter.findViewById(R.id.rel_type_sel2));
        View states = latestPopup().getContentView();
        ((RadioButton) states.findViewById(R.id.tv_alarm3)).setChecked(true);
        click(states.findViewById(R.id.tv_wc));
        assertEquals("未处理", ((TextView) filter.findViewById(R.id.tv_bjzt)).getText().toString());

        click(filter.findViewById(R.id.rel_car_sel));
        View cars = latestPopup().getContentView();
        clickListRow(cars.findViewById(R.id.id_tree), "粤A10001(小型轿车)");
        click(cars.findViewById(R.id.tv_wc));
        assertEquals("已选1个", ((TextView) filter.findViewById(R.id.tv_clxz)).getText().toString());

        click(filter.findViewById(R.id.rel_sel_time));
        View time = latestPopup().getContentView();
        click(time.findViewById(R.id.tv_Last_3_days));
        click(time.findViewById(R.id.tv_confirm));

        click(filter.findViewById(R.id.tv_sure));
        assertTrue(filter.isFinishing());
        waitFor(() -> screen(list).contains("报警条数 4|"));
        for (String row : rows(list.findViewById(R.id.irc))) {
            assertTrue(row, row.startsWith("粤A10001|") && row.contains("|待处理|"));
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
        click(filter.findViewById(R.id.reset));
        assertEquals("全部", ((TextView) filter.findViewById(R.id.tv_bjzt)).getText().toString());
        assertEquals("全部", ((TextView) filter.findViewById(R.id.tv_bjlx)).getText().toString());
    }

    /** The overlays drawn on a map view's map. */
    @SuppressWarnings("unchecked")
    static List<Overlay> overlays(MapView map) throws Exception {
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        return (List<Overlay>) field.get(map.getMap());
    }

    @Test
    public void fenceAlarmDetailDrawsTheFenceAndHandlingItRefreshesTheList() throws Exception {
        Activity list = alarmList("围栏告警");
        RecyclerView irc = list.findViewById(R.id.irc);
        click(row(irc, 0));
        Activity detail = next(list);
        String shown = screen(detail);
        assertTrue(shown, shown.contains("粤A10001|驶入围栏：停留20分钟|小型轿车|立即处理|"));
        waitFor(() -> screen(detail).contains("广州市天河区天河路299号（天河体育中心附近）"));
        Circle fence = null;
        for (Overlay overlay : overlays(detail.findViewById(R.id.bmapView))) {
            fence = overlay instanceof Circle ? (Circle) overlay : fence;
        }
        assertEquals(500, fence.getRadius());

        click(detail.findViewById(R.id.tv_yichuli));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_reason)).setText("司机按计划进场");
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(detail::isFinishing);
        waitFor(() -> rows(irc).get(0).contains("处理详情|已处理|"));
    }

    @Test
    public void anAlarmStillGoingOnIsMeasuredAgainInItsDetail() {
        Activity list = alarmList("常规告警");
        click(row(list.findViewById(R.id.irc), 1));
        Activity detail = next(list);
        waitFor(() -> !((BaseActivity) detail).mLoadingDialog.isShowing());
        assertTrue(screen(detail), screen(detail).contains("粤A10002|疲劳驾驶：停留2小时0分钟|中型货车|立即处理|"));
        assertEquals(View.GONE, detail.findViewById(R.id.lin_end).getVisibility());
    }

    @Test
    public void activeSafetyDetailShowsItsImagesAndVideoAndCanBeHandled() {
        Activity list = alarmList("主动安全");
        RecyclerView irc = list.findViewById(R.id.irc);
        click(row(irc, 0));
        Activity detail = next(list);
        TextView images = detail.findViewById(R.id.txt_alarm_img);
        waitFor(() -> images.getText().toString().equals("报警图片（2）"));
        assertTrue(screen(detail), screen(detail).contains("粤A10001(小型轿车)|前向碰撞预警|62.0km/h|"));
        assertTrue(screen(detail), screen(detail).contains("张师傅|13800000002|440101198502020022|"));
        VideoView video = detail.findViewById(R.id.video_view);
        assertTrue(shadowOf(video).getVideoPath(), shadowOf(video).getVideoPath().endsWith("/media/a41.mp4"));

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
}
