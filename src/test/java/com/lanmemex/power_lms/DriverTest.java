/*
 * Robolectric tests drive the driver screens against the backend and MQTT broker fields inherited
 * from AppTestBase, checking texts, toasts, dialogs and popups. The private helpers find views by
 * exact text or id, tap dialog and popup buttons, lay lists out so their rows exist, answer the
 * camera request with a written photo, and hand a ticket screen's result back to home. The first
 * test walks the node button through 出车, 出发, 进厂, the loading ticket, 出厂, 到达 and the unloading
 * ticket to the success screen. The accounts start at different nodes: driver at 出车, driver2 at
 * the loading ticket and driver3 at 到达.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.google.android.material.tabs.TabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.PutBusinessActivity;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.activity.PointPlayNewLocusActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver_clockin.SiJi_DaKa_StateActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverOutCarSuccessActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.VehicleMonitoringActivity;
import com.lanmemex.power_lms.utils.PermissionUtil;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The driver edition: out-car flow, tickets, units, records, own car, waybill orders. */
@RunWith(RobolectricTestRunner.class)
public class DriverTest extends AppTestBase {

    /**
     * Runs before each test so the camera, storage and phone features work without a permission
     * dialog; one test later denies the camera to reach that dialog.
     */
    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
    }

    /**
     * Casts without checking, so the id must name a TextView on the activity's screen.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the confirm button of the message dialog on top. */
    private static void confirm(String message) {
        // Checking the message first makes sure the expected dialog is the latest one, so a stale
        // dialog's button is never tapped by mistake.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(message, ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** Taps the row showing that text in a list. */
    private static void pick(ListView list, String text) {
        // Each row is built through the adapter with no recycled view, so rows need not be on
        // screen, and the click reaches the listener that getView set. A missing row fails the
        // test here with its text rather than at a later step.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (contains(row, text)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Walks the tree depth first and needs an exact, whole-text match: looking for a node name
     * does not match a dialog message that merely contains it.
     */
    private static boolean contains(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contains(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Taps the view and returns the content of the popup it opens. */
    private static View popupOf(View view) {
        // Remembering the previous popup matters because the wait accepts only a different popup
        // that is showing; without it, a popup still open from an earlier step would satisfy the
        // wait at once.
        PopupWindow before = latestPopup();
        click(view);
        waitFor(() -> latestPopup() != before && latestPopup().isShowing());
        return latestPopup().getContentView();
    }

    /** The waybill rows of a tab of the order screen, once its page has loaded. */
    private static List<View> orders(Activity screen, int tab) {
        // Finds the page fragment by the "android:switcher:<pager id>:<position>" tag that
        // FragmentPagerAdapter gives its pages, so the tab's page must already exist.
        ViewPager pager = screen.findViewById(R.id.view_pager);
        Fragment page = ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + tab);
        RecyclerView list = page.getView().findViewById(R.id.irc);
        List<View> rows = new ArrayList<>();
        // Each attempt lays the list out 20000 pixels tall so that many rows bind, clears the
        // earlier attempt's rows, and keeps only children holding tv_jizt. The wait ends once at
        // least one waybill row is there.
        waitFor(() -> {
            layOut(list, 20000);
            rows.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (list.getChildAt(i).findViewById(R.id.tv_jizt) != null) {
                    rows.add(list.getChildAt(i));
                }
            }
            return !rows.isEmpty();
        });
        return rows;
    }

    /** The user comes back to the screen: it pauses and resumes. */
    private static void backTo(Activity activity) {
        // Pausing then resuming runs the screen's resume work, which the unit test relies on to
        // refresh home after another screen closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
        idle();
    }

    /** The node button (the node strip's items carry the same id). */
    private static TextView button(Activity home) {
        // A plain findViewById could return a strip item, so this scans the direct children of the
        // column that holds the strip and takes the first one with that id. The loop has no bound,
        // so the column must hold such a child.
        ViewGroup column = (ViewGroup) home.findViewById(R.id.hor_irc1).getParent();
        for (int i = 0; ; i++) {
            if (column.getChildAt(i).getId() == R.id.tv_class_name) {
                return (TextView) column.getChildAt(i);
            }
        }
    }

    /** The main button after it shows that node. */
    private static void waitNode(Activity home, String node) {
        // The compare is exact, so nodes shown on two lines must be passed with their newline,
        // such as the loading ticket node.
        waitFor(() -> button(home).getText().toString().equals(node));
    }

    /** From the idle home: 出车 with the first car, then 出发 to the first factory. */
    private static void setOff(Activity home) {
        // Precondition: home shows 出车. The car popup is confirmed without picking a row, so the
        // car it offers first is taken; afterwards home shows 进厂.
        View cars = popupOf(button(home));
        assertTrue(contains(cars, "粤A10001"));
        click(cars.findViewById(R.id.tv_sure));
        confirm("是否确认出车？");
        waitNode(home, "出发");
        View factories = popupOf(button(home));
        pick(factories.findViewById(R.id.recycler_view), "一号厂区");
        click(factories.findViewById(R.id.tv_sure));
        waitNode(home, "进厂");
    }

    /** Lays the list out and returns its first row holding a visible view of that id. */
    private static View row(RecyclerView list, int id) {
        // Only a match that is VISIBLE counts, so a row whose view of that id is hidden or gone is
        // skipped. With no match the test fails.
        layOut(list, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = list.getChildAt(i).findViewById(id);
            if (found != null && found.getVisibility() == View.VISIBLE) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with the view");
    }

    /** Lays the list out and returns its first row showing that text, or null. */
    private static View row(RecyclerView list, String text) {
        // Returns null rather than failing, so it can serve as a wait condition that keeps polling
        // until the row appears.
        layOut(list, 2000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Measuring with EXACTLY specs and laying out at 1000 wide and the given height makes a
     * RecyclerView bind enough rows to fill that area; a taller height binds more rows.
     */
    private static void layOut(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1000, height);
    }

    /** Plays the camera: answers the capture request with a photo written where it was asked. */
    private static void takePhoto(Activity activity) throws IOException {
        // getNextStartedActivity takes the intent off the queue, so the capture request must be
        // the next activity the screen started. The photo is a 40 by 30 bitmap compressed as JPEG
        // at quality 90 and written to the EXTRA_OUTPUT uri's path, and the result carries an
        // empty intent because the image is already in that file.
        Intent capture = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
    }

    /** On the ticket screen: the photo tile, the camera, then confirm; returns the result to home. */
    private static void fillTicket(Activity home, Intent request, Activity ticket) throws IOException {
        // The add tile opens a popup whose photograph entry starts the camera request that
        // takePhoto answers.
        click(row(ticket.findViewById(R.id.recycler_view), R.id.rel_add));
        click(latestPopup().getContentView().findViewById(R.id.tv_avatar_photograph));
        takePhoto(ticket);
        ((EditText) ticket.findViewById(R.id.edt_mz)).setText("35.5");
        ((EditText) ticket.findViewById(R.id.edt_pz)).setText("15.0");
        ((EditText) ticket.findViewById(R.id.edt_jz)).setText("20.5");
        ((EditText) ticket.findViewById(R.id.edt_jsl)).setText("20.5");
        // The weights typed above are consistent: the first minus the second equals the third and
        // the fourth, 35.5 - 15.0 = 20.5.
        click(ticket.findViewById(R.id.tv_sure));
        waitFor(ticket::isFinishing);
        // Robolectric does not route the finished ticket's result to home, so its code and intent
        // are copied into home's receiveResult with the request intent that opened the ticket.
        shadowOf(home).receiveResult(request, shadowOf(ticket).getResultCode(), shadowOf(ticket).getResultIntent());
        idle();
    }

    @Test
    public void driverTakesAWaybillFromOutCarToReturn() throws IOException {
        Activity home = driverHome("driver", "Driver@2024");
        waitNode(home, "出车");
        setOff(home);
        // At 进厂 the popup shows its second list, and confirming it moves home on to the loading
        // ticket.
        View entered = popupOf(button(home));
        assertEquals(View.VISIBLE, entered.findViewById(R.id.recycler_view2).getVisibility());
        click(entered.findViewById(R.id.tv_sure));
        waitNode(home, "装货\n磅单");

        click(home.findViewById(R.id.tv_putcar));
        // peekNextStartedActivity leaves the intent queued for next(home), and the same intent is
        // later needed to deliver the ticket's result.
        Intent loadingRequest = shadowOf(home).peekNextStartedActivity();
        Activity ticket = next(home);
        idle();
        ((EditText) ticket.findViewById(R.id.edt_bdh2)).setText("000123");
        View units = popupOf(ticket.findViewById(R.id.tv_khmc));
        pick(units.findViewById(R.id.recycler_view), "天河建材公司");
        click(units.findViewById(R.id.tv_sure));
        // The material popup is confirmed without a pick, so its default material is used.
        click(popupOf(ticket.findViewById(R.id.rel_wlmc)).findViewById(R.id.tv_sure));
        fillTicket(home, loadingRequest, ticket);
        waitNode(home, "出厂");

        click(button(home));
        // Leaving the factory needs the confirmation dialog before the node moves to 到达.
        confirm("是否确定出厂？");
        waitNode(home, "到达");

        View unit = popupOf(button(home));
        assertEquals(View.VISIBLE, unit.findViewById(R.id.recycler_view2).getVisibility());
        click(unit.findViewById(R.id.tv_sure));
        waitNode(home, "卸货\n磅单");

        click(home.findViewById(R.id.tv_putcar));
        Intent unloadingRequest = shadowOf(home).peekNextStartedActivity();
        Activity unloading = next(home);
        // The unloading ticket fills the unit chosen on the loading ticket, which arrives after
        // the screen opens, hence the wait.
        waitFor(() -> "天河建材公司".equals(text(unloading, R.id.tv_khmc)));
        ((EditText) unloading.findViewById(R.id.edt_bdh)).setText("XH0001");
        fillTicket(home, unloadingRequest, unloading);
        // A finished unloading ticket ends the waybill, and home opens the success screen.
        waitFor(() -> DriverOutCarSuccessActivity.class.getName().equals(startedClass(home)));
        Activity done = next(home);
        click(done.findViewById(R.id.tv_return_load));
        // The load-again button starts home at once, but the return-car button starts it only
        // after more work, so the second check waits and the new home shows 出车 again.
        assertEquals(DriverMainActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        click(done.findViewById(R.id.return_car));
        waitFor(() -> DriverMainActivity.class.getName().equals(startedClass(done)));
        Activity again = next(done);
        waitNode(again, "出车");
    }

    @Test
    public void afterARestartTheButtonShowsTheNodeTheBackendHolds() {
        Activity home = driverHome("driver2", "Driver2@2024");
        waitNode(home, "装货\n磅单");
        // At the ticket node the node button is disabled and the ticket is reached through
        // tv_putcar, which is relabelled for it.
        assertEquals("上传磅单", text(home, R.id.tv_putcar));
        assertEquals("粤A10002", text(home, R.id.tv_carnumber));
        assertEquals(false, button(home).isEnabled());
        // Launching the app again opens the driver home straight away, and it shows the same node,
        // so the node comes from the backend rather than from the closed screen.
        Activity again = launch();
        assertTrue(again instanceof DriverMainActivity);
        waitNode(again, "装货\n磅单");
    }

    @Test
    public void aTicketNeedsItsUnitMaterialNumberAndPhoto() throws IOException {
        Activity home = driverHome("driver2", "Driver2@2024");
        waitNode(home, "装货\n磅单");
        click(home.findViewById(R.id.tv_putcar));
        Activity ticket = next(home);
        idle();
        assertEquals("装货磅单", text(ticket, R.id.title_bar_title));
        assertEquals("粤A10002", text(ticket, R.id.tv_cph));
        // Each tap on confirm names only the first missing field, in this order: unit, material,
        // ticket number, photo.
        click(ticket.findViewById(R.id.tv_sure));
        assertEquals("请选择收货单位。", latestToast());
        View units = popupOf(ticket.findViewById(R.id.tv_khmc));
        click(units.findViewById(R.id.tv_sure));
        // The unit sheet's own confirm with nothing picked has its own message, without the full
        // stop of the screen's message.
        assertEquals("请选择收货单位", latestToast());
        pick(units.findViewById(R.id.recycler_view), "琶洲会展工地");
        click(units.findViewById(R.id.tv_sure));
        assertEquals("琶洲会展工地", text(ticket, R.id.tv_khmc));
        click(ticket.findViewById(R.id.tv_sure));
        assertEquals("请选择物料名称。", latestToast());
        click(popupOf(ticket.findViewById(R.id.rel_wlmc)).findViewById(R.id.tv_sure));
        assertEquals("水泥", text(ticket, R.id.tv_wlmc));
        click(ticket.findViewById(R.id.tv_sure));
        // The empty number field counts as an incorrect ticket number.
        assertEquals("请输入正确的磅单号。", latestToast());
        ((EditText) ticket.findViewById(R.id.edt_bdh2)).setText("000456");
        click(ticket.findViewById(R.id.tv_sure));
        assertEquals("请选择磅单照片。", latestToast());
        // A ticket that can't reach the server closes its spinner.
        click(row(ticket.findViewById(R.id.recycler_view), R.id.rel_add));
        click(latestPopup().getContentView().findViewById(R.id.tv_avatar_photograph));
        takePhoto(ticket);
        // With the backend stopped, the upload fails with the connection message, and the loading
        // dialog must be dismissed on that failure.
        backend.stop();
        click(ticket.findViewById(R.id.tv_sure));
        waitFor(() -> "服务器地址无法连接，请检查服务器设置".equals(latestToast()));
        assertFalse(((BaseActivity) ticket).mLoadingDialog.isShowing());
        // Without the camera the photo tile asks for it, with the camera's reason.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // With the camera denied the tile opens a dialog that carries PermissionUtil.cameraMessage
        // instead of the photo popup.
        click(row(ticket.findViewById(R.id.recycler_view), R.id.rel_add));
        idle();
        assertTrue(contains(ShadowDialog.getLatestDialog().getWindow().getDecorView(), PermissionUtil.cameraMessage));
    }

    @Test
    public void aDriverAddsTheUnitHeArrivedAtAndItIsOffered() {
        Activity home = driverHome("driver3", "Driver3@2024");
        waitNode(home, "到达");
        View units = popupOf(button(home));
        assertEquals("选择单位", ((TextView) units.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(contains(units.findViewById(R.id.recycler_view2), "机场扩建项目部"));
        // The first tap on tv_gl switches the sheet to managing, and the same view is relabelled
        // to add a unit; the second tap opens the location screen.
        click(units.findViewById(R.id.tv_gl));
        assertEquals("新增单位", ((TextView) units.findViewById(R.id.tv_gl)).getText().toString());
        click(units.findViewById(R.id.tv_gl));
        Activity location = next(home);
        ((EditText) location.findViewById(R.id.edt_address)).setText("示例物流园 23.185,113.265");
        // Typing an address with coordinates fills the suggestion list after the posted work runs.
        idle();
        pick(location.findViewById(R.id.list_view), "示例物流园");
        assertEquals("示例物流园", text(location, R.id.txt_address1));
        click(location.findViewById(R.id.tv_sub));
        assertEquals("请输入单位名称。", latestToast());
        ((EditText) location.findViewById(R.id.edt_zhandian_mc)).setText("新客户");
        click(location.findViewById(R.id.tv_sub));
        // The confirmation names the new unit as the unit name, a hyphen, then the chosen place.
        confirm("是否确定新增\"新客户-示例物流园\"?");
        waitFor(location::isFinishing);
        // After the unit is added, home reloads on resume and has moved on to the unloading
        // ticket, which offers the new unit already filled in.
        backTo(home);
        waitNode(home, "卸货\n磅单");
        click(home.findViewById(R.id.tv_putcar));
        Activity ticket = next(home);
        waitFor(() -> "新客户-示例物流园".equals(text(ticket, R.id.tv_khmc)));
    }

    @Test
    public void aReportCancelsTheWaybillAndOnlyThenTheCarMayReturn() {
        Activity home = driverHome("driver", "Driver@2024");
        waitNode(home, "出车");
        click(home.findViewById(R.id.tv_escalation));
        // With no waybill the report button only shows a toast and opens no popup.
        assertEquals("暂无订单。", latestToast());
        setOff(home);
        click(home.findViewById(R.id.tv_putcar));
        // At this node tv_putcar returns the car, but the backend refuses while the waybill is
        // unfinished.
        confirm("是否确认收车？");
        waitFor(() -> "当前运单未完成，请先完成或上报".equals(latestToast()));
        View report = popupOf(home.findViewById(R.id.tv_escalation));
        click(report.findViewById(R.id.tv_sure));
        assertEquals("请输入备注", latestToast());
        ((EditText) report.findViewById(R.id.edt_addcar)).setText("车辆故障");
        click(report.findViewById(R.id.tv_sure));
        // A report with a remark cancels the waybill and puts the node back to 出发, since the car
        // is still out; only then does returning the car succeed and restore 出车.
        waitNode(home, "出发");
        assertEquals("取消成功。", latestToast());
        click(home.findViewById(R.id.tv_putcar));
        confirm("是否确认收车？");
        waitNode(home, "出车");
        assertEquals("收车成功", latestToast());
    }

    @Test
    public void myCarsAddBindingRefuseACarInUseDeleteAndLocate() {
        Activity home = driverHome("driver", "Driver@2024");
        waitNode(home, "出车");
        View cars = popupOf(home.findViewById(R.id.tv_clgl));
        // Opened from tv_clgl the car list is for browsing, so its confirm button is gone.
        assertEquals(View.GONE, cars.findViewById(R.id.tv_sure).getVisibility());
        click(cars.findViewById(R.id.tv_gl));
        View add = popupOf(cars.findViewById(R.id.lin_add_car));
        add.findViewById(R.id.tv_sheng).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ((EditText) add.findViewById(R.id.tv_sheng)).setText("粤");
        ((EditText) add.findViewById(R.id.edt_cphm)).setText("A10002");
        click(add.findViewById(R.id.tv_sure));
        // Taken before confirming so that the wait sees the refreshed car list replace the add
        // popup.
        PopupWindow before = latestPopup();
        confirm("确认要新增车辆吗？");
        waitFor(() -> latestPopup() != before);
        assertEquals("添加成功", latestToast());
        assertTrue(contains(latestPopup().getContentView(), "粤A10002"));

        View choice = popupOf(button(home));
        pick(choice.findViewById(R.id.recycler_view), "粤A10002");
        click(choice.findViewById(R.id.tv_sure));
        // Choosing a car another driver has out is refused by a dialog, and the node stays at 出车.
        confirm("该车辆正由赵师傅出车中");
        idle();
        assertEquals("出车", button(home).getText().toString());

        View manage = popupOf(home.findViewById(R.id.tv_clgl));
        click(manage.findViewById(R.id.tv_gl));
        ListView list = manage.findViewById(R.id.recycler_view);
        // Row index 1 is the car just added; after its delete the list holds one car.
        click(list.getAdapter().getView(1, null, list).findViewById(R.id.tv_delect));
        confirm("是否确认删除车辆“粤A10002”");
        waitFor(() -> "删除成功".equals(latestToast()));
        View located = popupOf(home.findViewById(R.id.tv_clgl));
        ListView rows = located.findViewById(R.id.recycler_view);
        assertEquals(1, rows.getAdapter().getCount());
        // The location button opens vehicle monitoring with the car's id in the carid extra.
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.lin_car_location));
        Intent monitor = shadowOf(home).getNextStartedActivity();
        assertEquals(VehicleMonitoringActivity.class.getName(), monitor.getComponent().getClassName());
        assertEquals("car1", monitor.getStringExtra("carid"));
    }

    @Test
    public void theDrawerSwitchesTheCompanyAndOffersToJoinOne() {
        Activity home = driverHome("driver3", "Driver3@2024");
        idle();
        click(home.findViewById(R.id.img_left));
        ListView companies = home.findViewById(R.id.list_view);
        // The drawer's company list loads asynchronously, and this account belongs to two
        // companies.
        waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 2);
        assertEquals("孙**", text(home, R.id.tv_name_left));
        assertEquals("示例物流有限公司", text(home, R.id.tv_qymc_left));
        pick(companies, "示例运输有限公司");
        waitFor(() -> text(home, R.id.tv_qymc_left).equals("示例运输有限公司"));
        // Picking a company changes the drawer's title and the company id held by UserManager.
        assertEquals("c2", UserManager.getTenComBean().getCompanyId());
        assertEquals(View.VISIBLE, home.findViewById(R.id.lin_bottom).getVisibility());
        click(home.findViewById(R.id.tv_other_business));
        waitFor(() -> PutBusinessActivity.class.getName().equals(startedClass(home)));
    }

    @Test
    public void clockInOpensTheDriversClockScreen() {
        Activity home = driverHome("driver", "Driver@2024");
        // The home shows his state: his last clock-in was going off duty.
        waitFor(() -> text(home, R.id.tv_state).equals("离线"));
        click(home.findViewById(R.id.tv_clock));
        waitFor(() -> SiJi_DaKa_StateActivity.class.getName().equals(startedClass(home)));
    }

    @Test
    public void recordsOfTheCurrentWaybillOpenItsTicket() {
        Activity home = driverHome("driver3", "Driver3@2024");
        waitNode(home, "到达");
        click(home.findViewById(R.id.tv_outcar_record));
        Activity records = next(home);
        RecyclerView nodes = records.findViewById(R.id.recycler_outcar_record);
        waitFor(() -> nodes.getAdapter() != null);
        assertEquals("粤A10003", text(records, R.id.tv_cph));
        // The record row with the state icon shows the driver line, and the row with a visible
        // txtry view is the loading ticket's node.
        assertTrue(contains(row(nodes, R.id.iv_state), "驾驶人：孙师傅  13800000007"));
        View loading = row(nodes, R.id.txtry);
        assertTrue(contains(loading, "装货磅单已上传"));
        // Tapping that row's link opens the ticket's detail screen, which loads its fields
        // asynchronously.
        click(loading.findViewById(R.id.txtry));
        Activity ticket = next(records);
        waitFor(() -> text(ticket, R.id.tv_bdh).equals("CF20261215000003"));
        assertEquals("装货磅单", text(ticket, R.id.tv_bdlx));
        assertEquals("机场扩建项目部", text(ticket, R.id.tv_khmc));
        assertEquals("钢材", text(ticket, R.id.tv_wlmc));
    }

    @Test
    public void theOwnCarMovesWithItsLocationMessages() throws Exception {
        Activity home = driverHome("driver", "Driver@2024");
        waitNode(home, "出车");
        ListView rows = popupOf(home.findViewById(R.id.tv_clgl)).findViewById(R.id.recycler_view);
        click(rows.getAdapter().getView(0, null, rows).findViewById(R.id.lin_car_location));
        ActivityController<VehicleMonitoringActivity> controller =
                Robolectric.buildActivity(VehicleMonitoringActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        Activity live = controller.get();
        // The car panel is a popup that shows once the car's data has loaded, with its plate and
        // last speed.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing()
                && ((TextView) latestPopup().getContentView().findViewById(R.id.tv_number)).getText().toString().equals("粤A10001"));
        View panel = latestPopup().getContentView();
        assertEquals("42.5km/h", ((TextView) panel.findViewById(R.id.state_speed)).getText().toString());
        BaiduMap map = ((TextureMapView) live.findViewById(R.id.bmapView)).getMap();
        double before = map.getMapStatus().target.latitude;
        String location = "{\"Kind\":\"device.location.result\",\"Data\":{\"CarId\":\"car1\",\"Lat\":23.2,\"Lng\":113.4,"
                + "\"Speed\":61.0,\"Angle\":180,\"Acc\":1,\"CarStatus\":60,\"CarStatusFormat\":\"行驶\",\"CarDisplayColorFormat\":\"blue\","
                + "\"IconCode\":1,\"IconVersion\":\"2024-01-01 00:00:00\",\"AccFormat\":\"开启\",\"AngleFormat\":\"正南\","
                + "\"Status_StartTime\":\"\",\"GpsTimeFormat\":\"2026-12-15 09:00:00\"}}";
        // The message is published again on each poll because an at-most-once, non-retained
        // message sent before the screen subscribes to the car's topic is lost. Speed 61.0 in the
        // payload shows as "61.0km/h" once it arrives.
        waitFor(() -> {
            broker.internalPublish(MqttMessageBuilders.publish().topicName("gtbd/car/car1").qos(MqttQoS.AT_MOST_ONCE)
                    .retained(false).payload(Unpooled.copiedBuffer(location.getBytes(StandardCharsets.UTF_8))).build(), "platform");
            idle();
            return ((TextView) panel.findViewById(R.id.state_speed)).getText().toString().equals("61.0km/h");
        });
        // The payload latitude 23.2 is north of the first position, so a map that followed the car
        // has a larger target latitude.
        assertTrue(map.getMapStatus().target.latitude > before);
        controller.destroy();
        // Closing the screen destroyed its map view: the map takes no more moves.
        float zoom = map.getMapStatus().zoom;
        map.setMapStatus(MapStatusUpdateFactory.zoomIn());
        assertEquals(zoom, map.getMapStatus().zoom, 0f);
    }

    @Test
    public void theDriverSeesHisWaybillsWithoutTheAuditButton() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.tv_order));
        Activity screen = next(home);
        List<View> rows = orders(screen, 0);
        // This driver has five waybills on the first tab, each shows his own name, and the audit
        // button stays gone for a driver.
        assertEquals(5, rows.size());
        for (View row : rows) {
            assertTrue(contains(row, "司机姓名: 张师傅 | 13800000002"));
            assertEquals(View.GONE, row.findViewById(R.id.tv_state).getVisibility());
        }
        assertTrue(contains(rows.get(2), "已卸货"));
        assertTrue(contains(rows.get(3), "已取消"));
    }

    @Test
    public void theWorkbenchWaybillsPageFilterByProgressAndAudit() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The admin reaches the waybill screen from a workbench tile, which appears only after the
        // tiles load.
        View bench = tab(main, "工作台").getView();
        RecyclerView tiles = bench.findViewById(R.id.rel_sp);
        waitFor(() -> row(tiles, "运单管理") != null);
        click(row(tiles, "运单管理").findViewById(R.id.frg));
        waitFor(() -> startedClass(main) != null);
        Activity screen = next(main);

        int row = 0;
        // Finds the first waiting row by index; the loop has no bound, so such a row must exist.
        while (!contains(orders(screen, 0).get(row), "待审核")) {
            row++;
        }
        int waiting = row;
        // For the admin the state view is the audit button, and it opens a dialog that needs a
        // reason.
        click(orders(screen, 0).get(waiting).findViewById(R.id.tv_state));
        Dialog audit = ShadowDialog.getLatestDialog();
        click(audit.findViewById(R.id.tv_sure));
        assertEquals("请输入处理意见", latestToast());
        ((EditText) audit.findViewById(R.id.et_reason)).setText("磅单齐全");
        click(audit.findViewById(R.id.tv_sure));
        waitFor(() -> "审核成功".equals(latestToast()));
        waitFor(() -> contains(orders(screen, 0).get(waiting), "已审核"));
        RecyclerView first = (RecyclerView) orders(screen, 0).get(0).getParent();
        // The first page holds ten rows; scrolling far down a list laid out 800 tall loads the
        // next page, giving twelve.
        assertEquals(10, orders(screen, 0).size());
        layOut(first, 800);
        first.scrollBy(0, 100000);
        waitFor(() -> orders(screen, 0).size() == 12);

        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> orders(screen, 1).size() == 6);
        // The second tab shows six waybills, and ticking one progress filter in the chip list
        // leaves the single matching row.
        click(row(screen.findViewById(R.id.max_RecyclerViewCC), "已装货").findViewById(R.id.rb));
        waitFor(() -> orders(screen, 1).size() == 1);
        assertTrue(contains(orders(screen, 1).get(0), "已装货"));
    }

    @Test
    public void theOrderFilterKeepsOnlyTheMatchingWaybills() {
        Activity home = driverHome("driver", "Driver@2024");
        waitNode(home, "出车");
        setOff(home);
        click(home.findViewById(R.id.tv_order));
        Activity screen = next(home);
        // Setting off added one waybill, so this driver now has six, against five in the test that
        // does not set off.
        assertEquals(6, orders(screen, 0).size());
        click(screen.findViewById(R.id.iv_right));
        Activity filter = next(screen);
        idle();
        // The loading dialog goes once the car tree is there.
        waitFor(() -> !((BaseActivity) filter).mLoadingDialog.isShowing());
        click(filter.findViewById(R.id.tv_sure));
        assertEquals("请选择时间。", latestToast());
        View time = popupOf(filter.findViewById(R.id.rel_sel_time));
        click(time.findViewById(R.id.tv_today));
        click(time.findViewById(R.id.tv_confirm));
        click(filter.findViewById(R.id.tv_sure));
        // Limiting the time to today leaves only the waybill created by setOff, which shows 已出发.
        waitFor(() -> orders(screen, 0).size() == 1);
        assertTrue(contains(orders(screen, 0).get(0), "已出发"));
    }

    @Test
    public void aWaybillOpensOnTheMapThenItsDetailsAndAddress() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.tv_order));
        Activity screen = next(home);
        // Row index 4 is the waybill with a loading ticket, and tapping it opens its map screen.
        View signed = orders(screen, 0).get(4);
        assertTrue(contains(signed, "装货磅单: CF20261210000005"));
        click(signed);
        Activity map = next(screen);
        waitFor(() -> text(map, R.id.tv_zhbd).equals("装货磅单：CF20261210000005"));
        assertEquals("粤A10001", text(map, R.id.tv_cph));
        assertEquals("已完成", text(map, R.id.tv_dqjd));
        assertEquals("已审核", text(map, R.id.tv_sh));
        click(map.findViewById(R.id.tv_cph));
        // Tapping the plate copies it, confirmed by the toast.
        assertEquals("复制成功！", latestToast());
        // The order's track arrives after its details; the track button waits for it.
        waitFor(() -> {
            // The button is tapped again on each poll until the track activity starts, since a tap
            // before the track arrives starts nothing.
            click(map.findViewById(R.id.lin_ckgj));
            idle();
            return PointPlayNewLocusActivity.class.getName().equals(startedClass(map));
        });
        // Removes the track screen's intent from the queue so that next(map) takes the details
        // screen.
        shadowOf(map).getNextStartedActivity();

        click(map.findViewById(R.id.tv_godetails));
        Activity details = next(map);
        // The details screen has three tabs once loaded; the second lists addresses, and its first
        // entry opens the address screen.
        waitFor(() -> ((TabLayout) details.findViewById(R.id.tabs)).getTabCount() == 3);
        assertEquals("YD202612100005", text(details, R.id.tv_ddbh));
        assertEquals("天河建材公司", text(details, R.id.tv_ksmc));
        ((TabLayout) details.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> "一号厂区".equals(text(details, R.id.tv_3)));
        click(details.findViewById(R.id.rel_1));
        Activity address = next(details);
        assertEquals("地址详情", text(address, R.id.title_bar_title));
        assertEquals("广州市白云区示例路2号", text(address, R.id.tv_2));
        assertEquals("一号厂区", text(address, R.id.tv_3));
    }

    @Test
    public void theUnitOfARunningWaybillIsChangedFromItsMessage() {
        Activity home = driverHome("driver2", "Driver2@2024");
        // A running waybill's message names its unit and can be tapped to change it; after tv_gl
        // switches the sheet, picking another unit and confirming rewrites the message.
        waitFor(() -> text(home, R.id.tv_message).equals("收货单位：天河建材公司，点击可更换"));
        View units = popupOf(home.findViewById(R.id.tv_message));
        assertTrue(contains(units.findViewById(R.id.recycler_view2), "天河建材公司"));
        click(units.findViewById(R.id.tv_gl));
        pick(units.findViewById(R.id.recycler_view), "琶洲会展工地");
        click(units.findViewById(R.id.tv_sure));
        waitFor(() -> text(home, R.id.tv_message).equals("收货单位：琶洲会展工地，点击可更换"));
    }
}
