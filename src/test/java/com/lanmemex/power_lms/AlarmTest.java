package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
}
