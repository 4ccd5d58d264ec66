/*
 * Drives the official-car order screens under Robolectric the way a user would. Each test logs in,
 * opens a workbench tile or a business tab, moves an order through request, approval, dispatch,
 * driving, rating or cancellation, and then checks the detail screen, its state log and the lists.
 * Private helpers find tiles, tabs, rows and bottom buttons by the text they show. They also
 * answer the dialogs, the address picker and the camera that the screens start, and feed GPS fixes
 * to LocationService. The list helpers assume two header rows before the data and a footer after
 * it, so data index i sits at adapter position i + 2. Tests reach an order by state tab and row
 * index and then often assert its order number, so a change in list order fails on that number.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderActivity;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.server.LocationService;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.lanmemex.power_lms.widget.TabLayout.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;
import java.util.Scanner;

/**
 * Official-car orders, from the workbench tiles 订单管理 (2000), 派车管理 (3000), 接单管理 (4000) and
 * the business tab 我要用车. The seeded orders (seed.json CarFlowOrders) stand in each state; admin
 * approves, dispatches and drives in 示例物流, boss (李经理) applies and rides.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialCarOrderTest extends AppTestBase {

    @Test
    public void requestACar() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View form = tab(main, "我要用车").getView();
        // The order-number field is filled only once the form has loaded, so waiting on it keeps
        // the taps below from reaching a half-built form.
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_ddbh)).getText().length() > 0);
        // An order of admin is still running: the form flags it on top.
        assertEquals(View.VISIBLE, form.findViewById(R.id.lin_jinxingzhong).getVisibility());
        // Submitting the empty form fails on the first rule it checks, the car type, and reports
        // that as a toast.
        click(form.findViewById(R.id.tv_bottom));
        assertEquals("请选择用车类型", latestToast());

        click(form.findViewById(R.id.rel_yclx));
        // pick() answers the list dialog that the row tap just opened, so each pick must follow
        // its own tap.
        pick("接待用车");
        click(form.findViewById(R.id.rel_zclx));
        pick("小型轿车 商务型");
        click(form.findViewById(R.id.needcar2_txt));
        // The address picker is started for a result from the main activity, which hosts the form,
        // so its answer is played back to main.
        address(main, "示例物流-示例物流园");
        click(form.findViewById(R.id.needcar2_txt2));
        address(main, "客户-白云国际机场");
        click(form.findViewById(R.id.rel_ycsj));
        // Confirms the time popup without changing it, so the order takes whatever time the popup
        // starts on.
        click(latestPopup().getContentView().findViewById(R.id.tv_sure));
        // The car is for someone else, known by his phone, and a companion rides along.
        ((CheckBox) form.findViewById(R.id.id_select)).setChecked(true);
        click(form.findViewById(R.id.rel_ycr));
        person("李经理", "13800000003");
        // The chosen person shows as name, one space and phone in the form; the detail screen
        // later shows the same pair with two spaces.
        waitFor(() -> ((TextView) form.findViewById(R.id.tv_ycr)).getText().toString().equals("李经理 13800000003"));
        click(form.findViewById(R.id.tv_gdxx));
        RecyclerView companions = form.findViewById(R.id.recycler_view_scry);
        // Tapping the first companion row opens the same name-and-phone dialog that person()
        // fills.
        click(row(companions, 0));
        person("周经理", "13900000001");
        ((EditText) form.findViewById(R.id.edt_bt)).setText("接待客户");
        click(form.findViewById(R.id.tv_bottom));

        // The submit starts the detail screen from main, so detail() takes it from main's started
        // activities.
        Activity detail = detail(main);
        assertEquals("待审批", text(detail, R.id.stateTV));
        assertEquals("接待用车", text(detail, R.id.tv_yclx_vaule));
        assertEquals("李经理  13800000003", text(detail, R.id.tv_ycr_vaule));
        assertEquals("随车人员（1人）", text(detail, R.id.tv_scry_num));
        // The start line shows the place name, two spaces and then the full address, although the
        // picker only answered the place.
        assertEquals("示例物流园  广州市白云区示例路2号", text(detail, R.id.txt_start));
        // admin approves the orders of his company, his own too.
        assertEquals("同意", text(detail, R.id.tv_sure));

        // The new order heads the company's order list.
        RecyclerView list = orders(main, "订单管理").findViewById(R.id.irc);
        // Row 0 of the unfiltered list is the newest order, with the passenger's name and not the
        // applicant's.
        assertEquals("待审批", rowText(list, 0, R.id.stateTV));
        assertEquals("示例物流园 → 白云国际机场", rowText(list, 0, R.id.txt_address));
        assertEquals("李经理", rowText(list, 0, R.id.tv_name));
    }

    @Test
    public void orderListsByStateAndPage() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View bench = tab(main, "工作台").getView();
        // The tiles carry the number of orders waiting for admin: two to approve, two to dispatch
        // (one handed over from 示例运输), three to drive (one to grab).
        waitFor(() -> badge(bench, "订单管理").equals("2"));
        // The badges load together, so once the first one reads 2 the other two are checked
        // directly.
        assertEquals("2", badge(bench, "派车管理"));
        assertEquals("3", badge(bench, "接单管理"));

        MyOrderActivity orders = orders(main, "订单管理");
        RecyclerView list = orders.findViewById(R.id.irc);
        // The first page holds 10 orders.
        assertEquals(10, rows(list));
        // Scrolling far past the end reaches the footer, which loads the next page; the full list
        // holds 12 orders.
        list.scrollBy(0, 100000);
        waitFor(() -> rows(list) == 12);

        // tab() selects the filter; the wait below covers the reload that the selection starts.
        tab(orders, "待审批");
        waitFor(() -> rows(list) == 2);
        assertEquals("待审批", rowText(list, 1, R.id.stateTV));
        tab(orders, "已取消");
        // The 已取消 tab gathers both kinds of rejection and plain cancellations, three orders in the
        // order asserted below.
        waitFor(() -> rows(list) == 3);
        assertEquals("派车驳回", rowText(list, 0, R.id.stateTV));
        assertEquals("审批驳回", rowText(list, 1, R.id.stateTV));
        assertEquals("已取消", rowText(list, 2, R.id.stateTV));
    }

    @Test
    public void orderDetail() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        MyOrderActivity orders = orders(main, "订单管理");
        Activity detail = open(orders, "已完成", 0);
        // The 已完成 tab also holds rated orders, and row 0 is one of them.
        assertEquals("已评价", text(detail, R.id.stateTV));
        assertEquals("示例物流园  广州市白云区示例路2号", text(detail, R.id.txt_start));
        assertEquals("琶洲会展中心  广州市海珠区阅江中路380号", text(detail, R.id.txt_end));
        assertEquals("粤A10002", text(detail, R.id.tv_yx_cph_vaule));
        assertEquals("赵师傅", text(detail, R.id.tv_yx_jsr_vaule));
        assertEquals("5星  非常满意", text(detail, R.id.tv_start_dengji));
        assertEquals("准时,驾驶平稳", text(detail, R.id.tv_description));
        // The detail shows the fee with two decimals; the fee panel opened below shows the same
        // sum with one.
        assertEquals("费用总计：240.00元", text(detail, R.id.tv_fyzj));
        assertEquals("用车里程：60.0公里", text(detail, R.id.tv_yclc));
        // A rated order offers no actions, so the whole bottom button bar is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.fra_bottom_sure_cancel).getVisibility());
        // The car's track from the start of the trip to its end: 18 fixes of 粤A10002 that morning.
        MapView map = detail.findViewById(R.id.map);
        // The track loads after the detail, so the test waits for a Polyline overlay with exactly
        // 18 points rather than for the first overlay.
        waitFor(() -> overlays(map).stream().anyMatch(line -> line instanceof Polyline && ((Polyline) line).getPoints().size() == 18));
        click(detail.findViewById(R.id.lin_fy));
        waitFor(() -> text(detail, R.id.mx_tv_all_jin_e).equals("合计：240.0元"));

        // Another order: the state log, newest first, with the cancel reason.
        detail.finish();
        // Row 2 of 已取消 is the plainly cancelled order, whose log ends with the cancel reason.
        Activity cancelled = open(orders, "已取消", 2);
        RecyclerView log = cancelled.findViewById(R.id.recycler_view_ycjl);
        waitFor(() -> rows(log) == 2);
        assertEquals("已取消", rowText(log, 0, R.id.tv_zt));
        assertEquals("取消原因：行程取消", rowText(log, 0, R.id.bhly));
        assertEquals("陈先生  13900000002", text(cancelled, R.id.tv_ycr_vaule));
    }

    @Test
    public void approveAndDispatchATemporaryCar() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Activity detail = open(orders(main, "订单管理"), "待审批", 1);
        // Row 1 of 待审批 is the order that the dispatch step below looks up again by number.
        assertEquals("GWC202506010001", text(detail, R.id.ddbhTV));
        press(detail, "同意");
        // A plain confirm dialog: null leaves its text field alone.
        confirm(null);
        waitFor(() -> text(detail, R.id.stateTV).equals("待派车"));
        // Once the order leaves 待审批 the approver has nothing to press, so the button bar hides.
        assertEquals(View.GONE, detail.findViewById(R.id.fra_bottom_sure_cancel).getVisibility());
        detail.finish();

        // After approval the same order sits at row 2 of the dispatch list's 待派车 tab, which the
        // number check confirms.
        Activity dispatching = open(orders(main, "派车管理"), "待派车", 2);
        assertEquals("GWC202506010001", text(dispatching, R.id.ddbhTV));
        press(dispatching, "派车");
        Activity dispatch = next(dispatching);
        click(dispatch.findViewById(R.id.tv_sure));
        // Dispatch is refused without a car, and nothing else on the screen is checked first.
        assertEquals("请选择车辆", latestToast());
        click(dispatch.findViewById(R.id.tv_car));
        Activity cars = next(dispatch);
        // The car picker has loaded once its four tabs exist; tapping earlier would reach an empty
        // screen.
        waitFor(() -> ((TabLayout) cars.findViewById(R.id.tablayout)).getTabCount() == 4);
        // The title bar's right text opens the temporary-car entry, where the plate is typed as a
        // province part and a number part.
        click(cars.findViewById(R.id.title_bar_right_text));
        ((EditText) cars.findViewById(R.id.tv_sheng)).setText("粤");
        ((EditText) cars.findViewById(R.id.edt_cphm)).setText("A66666");
        click(cars.findViewById(R.id.tv_sure));
        assertTrue(cars.isFinishing());
        // A typed plate carries only defaults: the type shown, 0 seats and no location.
        assertEquals("粤A66666(小型轿车 经济型  0座 无定位)", text(dispatch, R.id.tv_car));
        // No driver chosen: the drivers of the unit may grab the trip.
        click(dispatch.findViewById(R.id.tv_sure));
        waitFor(dispatch::isFinishing);
        waitFor(() -> text(dispatching, R.id.stateTV).equals("待抢单"));
        assertEquals("粤A66666", text(dispatching, R.id.tv_yx_cph_vaule));
        dispatching.finish();

        // Another order gets a car of the vehicle dispatch list and a driver of the driver dispatch.
        Activity other = open(orders(main, "派车管理"), "待派车", 0);
        assertEquals("GWC202506130013", text(other, R.id.ddbhTV));
        press(other, "派车");
        Activity listed = next(other);
        click(listed.findViewById(R.id.tv_car));
        Activity picker = next(listed);
        waitFor(() -> ((TabLayout) picker.findViewById(R.id.tablayout)).getTabCount() == 4);
        RecyclerView listedCars = picker.findViewById(R.id.irc);
        // Six cars are offered, and the row is found by its plate rather than by its position.
        waitFor(() -> rows(listedCars) == 6);
        click(rowWith(listedCars, "粤A10005"));
        assertEquals("粤A10005(小型轿车 经济型)", text(listed, R.id.tv_car));
        click(listed.findViewById(R.id.tv_jsr));
        Activity drivers = next(listed);
        RecyclerView staff = drivers.findViewById(R.id.irc);
        // 吴师傅, whose driver identity was released, is offered no more.
        waitFor(() -> rows(staff) == 4);
        // The row's rel_all child carries the click, not the row itself.
        click(rowWith(staff, "赵师傅").findViewById(R.id.rel_all));
        assertEquals("赵师傅  13800000005", text(listed, R.id.tv_jsr));
        click(listed.findViewById(R.id.tv_sure));
        waitFor(listed::isFinishing);
        // With both a car and a driver chosen, the order skips 待抢单 and waits for departure.
        waitFor(() -> text(other, R.id.stateTV).equals("待出发"));
        assertEquals("粤A10005", text(other, R.id.tv_yx_cph_vaule));
        assertEquals("赵师傅", text(other, R.id.tv_yx_jsr_vaule));
    }

    @Test
    public void dispatchToAnotherUnit() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        MyOrderActivity orders = orders(main, "派车管理");
        Activity detail = open(orders, "待派车", 0);
        assertEquals("GWC202506130013", text(detail, R.id.ddbhTV));
        press(detail, "派车");
        Activity dispatch = next(detail);
        click(dispatch.findViewById(R.id.tv_car));
        Activity cars = next(dispatch);
        // The cross-unit entry exists or shows only once the car picker has loaded, so both null
        // and visibility are checked.
        waitFor(() -> cars.findViewById(R.id.tv_kuadanwei) != null && cars.findViewById(R.id.tv_kuadanwei).isShown());
        click(cars.findViewById(R.id.tv_kuadanwei));
        Activity units = next(cars);
        ListView companies = units.findViewById(R.id.listview);
        // Two companies are offered; the confirm below picks none of them itself.
        waitFor(() -> companies.getAdapter() != null && companies.getAdapter().getCount() == 2);
        click(units.findViewById(R.id.tv_sure));
        waitFor(units::isFinishing);
        assertEquals("成功调派车辆。", latestToast());
        // A successful transfer closes the dispatch screen as well as the unit list.
        assertTrue(dispatch.isFinishing());

        // The order is 示例运输's to dispatch now: admin may no longer, and the log names who handed it on.
        waitFor(() -> rows(detail.findViewById(R.id.recycler_view_ycjl)) > 0
                && rowText(detail.findViewById(R.id.recycler_view_ycjl), 0, R.id.tv_zt).equals("跨单位调派"));
        assertEquals("委托单位：示例物流有限公司", rowText(detail.findViewById(R.id.recycler_view_ycjl), 0, R.id.wtdw));
        waitFor(() -> detail.findViewById(R.id.fra_bottom_sure_cancel).getVisibility() == View.GONE);
        RecyclerView list = orders.findViewById(R.id.irc);
        // The open tab is still 待派车, and it shrinks to one order once the transfer takes this one
        // away.
        waitFor(() -> rows(list) == 1);
        assertEquals("待派车", rowText(list, 0, R.id.stateTV));
    }

    @Test
    public void driverGrabsSetsOffAndThePhoneReportsTheCar() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // Row 0 of the 全部 tab is an order up for grabs, shown on the detail's bottom bar as 抢单.
        Activity detail = open(orders(main, "接单管理"), "全部", 0);
        assertEquals("待抢单", text(detail, R.id.stateTV));
        press(detail, "抢单");
        confirm(null);
        waitFor(() -> text(detail, R.id.stateTV).equals("待出发"));
        // The grabbing user becomes the driver, shown by his display name.
        assertEquals("管理员", text(detail, R.id.sj_tv_jsr_vaule));

        // The permissions are granted before departure, so the camera and location steps run
        // without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        // The temporary car has no earlier reading: the departure asks for one, with a photo.
        press(detail, "开始出发");
        // The departure starts the mileage screen from the detail; next() takes it only once it is
        // there.
        waitFor(() -> startedClass(detail) != null);
        Activity mileage = next(detail);
        click(mileage.findViewById(R.id.tv_submit));
        // Submitting without a reading fails on the reading first.
        assertEquals("请输入当前里程。", latestToast());
        ((EditText) mileage.findViewById(R.id.edt_licheng)).setText("100");
        click(mileage.findViewById(R.id.rel_creama));
        takePhoto(mileage);
        // The photo preview shows only after the camera result comes back.
        assertEquals(View.VISIBLE, mileage.findViewById(R.id.rel_pic).getVisibility());
        click(mileage.findViewById(R.id.tv_submit));
        waitFor(mileage::isFinishing);
        waitFor(() -> text(detail, R.id.stateTV).equals("已出发"));
        RecyclerView log = detail.findViewById(R.id.recycler_view_ycjl);
        waitFor(() -> rows(log) > 0 && rowText(log, 0, R.id.tv_zt).equals("已出发"));
        // The new log entry carries the reading entered above.
        assertEquals("里程：100公里", rowText(log, 0, R.id.tv_licheng));

        // The trip runs: the phone reports where it is, which is where the car is.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Runs the service's start with flags 0 and start id 1, the way the system would deliver
        // that intent.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        // The first fix, heading 0, taken at the current time.
        shadowOf(locations).simulateLocation(fix(23.140, 113.320, 0, 0));
        // The car turned: the service uploads the new fix.
        shadowOf(locations).simulateLocation(fix(23.150, 113.330, 90, 5000));
        // The map centres on converted coordinates, so the expected point goes through the same
        // BDMapUtils.convert.
        LatLng expected = BDMapUtils.convert(new LatLng(23.150, 113.330));
        MapView map = detail.findViewById(R.id.map);
        // The position button is tapped again on each check until the upload has reached the
        // detail; only the latitude is compared, within 1e-6.
        waitFor(() -> {
            // myPositionIV is the button that moves the map to the car's last reported position.
            click(detail.findViewById(R.id.myPositionIV));
            return Math.abs(map.getMap().getMapStatus().target.latitude - expected.latitude) < 1e-6;
        });
    }

    @Test
    public void aTemporaryCarsTrackIsTheWayItsDriversPhoneWent() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        MyOrderActivity driving = orders(main, "接单管理");
        // Same grab and departure as the test above; the checks of each step are left out here.
        Activity detail = open(driving, "全部", 0);
        press(detail, "抢单");
        confirm(null);
        waitFor(() -> text(detail, R.id.stateTV).equals("待出发"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        press(detail, "开始出发");
        waitFor(() -> startedClass(detail) != null);
        Activity mileage = next(detail);
        ((EditText) mileage.findViewById(R.id.edt_licheng)).setText("100");
        click(mileage.findViewById(R.id.rel_creama));
        takePhoto(mileage);
        click(mileage.findViewById(R.id.tv_submit));
        waitFor(() -> text(detail, R.id.stateTV).equals("已出发"));

        // On the way the car turns at two places: each time the phone reports where it is.
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // Builds and creates the service from the intent that the departure started; the fixes
        // below reach it through the location manager.
        Robolectric.buildService(LocationService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()).create();
        // Heading 0, the first fix.
        report(locations, 23.140, 113.320, 0);
        // Heading 90 is a turn.
        report(locations, 23.150, 113.330, 90);
        phoneShown(detail, 23.150, 113.330);
        // Heading 180 is a second turn at a new place.
        report(locations, 23.160, 113.340, 180);
        // Same place as the previous fix, heading 270, one more turn without moving.
        report(locations, 23.160, 113.340, 270);
        // The map centres on that place, 23.160 / 113.340, after the last fix.
        phoneShown(detail, 23.160, 113.340);

        // Opened again, the order draws the car's way from the first place the phone reported.
        detail.finish();
        MapView map = open(driving, "全部", 0).findViewById(R.id.map);
        // The track is expected to start at the first turn, 23.150 / 113.330, not at the 23.140
        // starting fix.
        LatLng first = BDMapUtils.convert(new LatLng(23.150, 113.330));
        waitFor(() -> overlays(map).stream().anyMatch(line -> line instanceof Polyline && ((Polyline) line).getPoints().get(0).equals(first)));
    }

    /** A second later (the service takes one fix a second), the phone is there, heading that way. */
    private static void report(LocationManager locations, double lat, double lng, float bearing) {
        // Advancing the main looper by a second before each fix spaces the fixes one service
        // interval apart; fix() itself adds no offset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The fix is stamped with the clock as it stands after the idle.
        shadowOf(locations).simulateLocation(fix(lat, lng, bearing, 0));
    }

    /** Taps the detail's car position until the map centres on where the phone last reported. */
    private static void phoneShown(Activity detail, double lat, double lng) {
        // Coordinates are converted the same way as in the test above before they are compared
        // with the map centre.
        LatLng expected = BDMapUtils.convert(new LatLng(lat, lng));
        MapView map = detail.findViewById(R.id.map);
        // Keeps tapping because the upload and the map move finish after the fix; the loop ends on
        // a latitude match within 1e-6.
        waitFor(() -> {
            click(detail.findViewById(R.id.myPositionIV));
            return Math.abs(map.getMap().getMapStatus().target.latitude - expected.latitude) < 1e-6;
        });
    }

    @Test
    public void inheritedDepartureAndBoarding() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        MyOrderActivity driving = orders(main, "接单管理");
        // Row 2 of 进行中 in the driver's list is an order whose car already has a last reading.
        Activity detail = open(driving, "进行中", 2);
        assertEquals("GWC202506030003", text(detail, R.id.ddbhTV));
        // 粤A10002 ended its last order at 12580 km: the departure takes that reading over.
        press(detail, "开始出发");
        waitFor(() -> text(detail, R.id.stateTV).equals("已出发"));
        RecyclerView log = detail.findViewById(R.id.recycler_view_ycjl);
        waitFor(() -> rows(log) > 0 && rowText(log, 0, R.id.tv_zt).equals("已出发"));
        press(detail, "司机到达上车地确认");
        confirm(null);
        waitFor(() -> text(detail, R.id.stateTV).equals("已到达上车地"));
        // After arriving the driver has nothing to press until the passenger confirms boarding.
        assertEquals(View.GONE, detail.findViewById(R.id.fra_bottom_sure_cancel).getVisibility());
        // Both the detail and its list are closed so that the next orders() click starts a fresh
        // list.
        detail.finish();
        driving.finish();

        // admin rides too: he confirms boarding from his orders, and the driver may head off.
        Activity riding = open(orders(main, "订单管理"), "进行中", 3);
        assertEquals("GWC202506030003", text(riding, R.id.ddbhTV));
        press(riding, "乘客上车确认");
        confirm(null);
        waitFor(() -> text(riding, R.id.stateTV).equals("乘客已上车"));
        riding.finish();
        // The driver's list is opened again so the detail shows the state after boarding.
        Activity again = open(orders(main, "接单管理"), "进行中", 2);
        // Boarding unlocks the driver's next step on the sure button.
        assertEquals("前往目的地", text(again, R.id.tv_sure));
        // The car is on a trip now (the monitoring map reads the same record).
        assertTrue(call("RefreshCar", "{\"CarId\":\"car2\"}").contains("\"TaskStateFormat\":\"作业中\""));
    }

    @Test
    public void driverNodesCheckTheReadings() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // Row 1 of 进行中 is an order with one stop and a driver's mileage history.
        Activity detail = open(orders(main, "接单管理"), "进行中", 1);
        assertEquals("GWC202506040004", text(detail, R.id.ddbhTV));
        // On the way the driver adds a stop.
        assertEquals("途经点（1个）", text(detail, R.id.txt_tjd_num));
        click(detail.findViewById(R.id.tv_add_tjd));
        // The stop dialog takes the place name as its text.
        confirm("琶洲会展中心");
        waitFor(() -> text(detail, R.id.txt_tjd_num).equals("途经点（2个）"));
        // Adding a stop leaves the destination as it was.
        assertEquals("天河体育中心  广州市天河区天河路299号", text(detail, R.id.txt_end));

        press(detail, "已送达");
        Activity mileage = next(detail);
        ((EditText) mileage.findViewById(R.id.edt_licheng)).setText("10150");
        click(mileage.findViewById(R.id.tv_submit));
        // The refusal is a dialog, not a toast, so the test waits for a showing dialog that holds
        // the exact message.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "里程数不能小于上一节点的里程（10206公里）") != null);
        // The dialog is dismissed so the retry's submit reaches the mileage screen.
        ShadowDialog.getLatestDialog().dismiss();
        ((EditText) mileage.findViewById(R.id.edt_licheng)).setText("10230");
        click(mileage.findViewById(R.id.tv_submit));
        waitFor(() -> text(detail, R.id.stateTV).equals("已送达"));

        press(detail, "结束用车");
        // Ending the trip starts another mileage screen.
        Activity last = next(detail);
        ((EditText) last.findViewById(R.id.edt_licheng)).setText("10240");
        click(last.findViewById(R.id.tv_submit));
        waitFor(() -> text(detail, R.id.stateTV).equals("待评价"));
        // The trip distance is filled once the order reaches 待评价.
        assertEquals("用车里程：40.0公里", text(detail, R.id.tv_yclc));
        // Ending the order frees the car in the backend's record.
        assertTrue(call("RefreshCar", "{\"CarId\":\"car1\"}").contains("\"TaskStateFormat\":\"空闲中\""));
        assertEquals(View.GONE, detail.findViewById(R.id.fra_bottom_sure_cancel).getVisibility());
        // Each submit showed its progress from the main thread: no thread of the mileage screen is left.
        assertTrue("a mileage thread is left", Thread.getAllStackTraces().values().stream().noneMatch(stack -> Arrays.stream(stack)
                .anyMatch(frame -> frame.getClassName().contains("OrderMileageEditActivity"))));
    }

    @Test
    public void passengerRatesTheFinishedOrder() {
        // boss() picks the company in the login dialog itself, which business() does not.
        BusinessMainActivity main = boss();
        Activity detail = open(orders(main, "订单管理"), "已完成", 1);
        assertEquals("待评价", text(detail, R.id.stateTV));
        press(detail, "评价");
        // The rating panel is a popup, not an activity, so the test waits for it to show.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        View panel = latestPopup().getContentView();
        // The panel opens with a rating already chosen, which the detail later shows as 5星.
        assertEquals("非常满意", ((TextView) panel.findViewById(R.id.tv_start)).getText().toString());
        click(panel.findViewById(R.id.tv_sm_sub));
        // Stars alone do not count: at least one tag or text is needed before submitting.
        assertEquals("请选择评价后提交。", latestToast());
        RecyclerView tags = panel.findViewById(R.id.max_RecyclerView);
        click(findText(tags, "准时"));
        click(findText(tags, "服务热情"));
        ((EditText) panel.findViewById(R.id.edt_yjfk)).setText("很好");
        click(panel.findViewById(R.id.tv_sm_sub));
        waitFor(() -> text(detail, R.id.stateTV).equals("已评价"));
        assertEquals("5星  非常满意", text(detail, R.id.tv_start_dengji));
        // The tags are joined with a comma in the order they were tapped.
        assertEquals("准时,服务热情", text(detail, R.id.tv_description));
        assertEquals("很好", text(detail, R.id.tv_yjfk));
    }

    @Test
    public void passengerAndDriverCancel() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // Row 0 of 待派车 in admin's own orders is an order he may still cancel.
        Activity own = open(orders(main, "订单管理"), "待派车", 0);
        assertEquals("GWC202506130013", text(own, R.id.ddbhTV));
        press(own, "取消订单");
        // An empty reason is refused with a toast, and the reason dialog stays open for the next
        // confirm().
        confirm("");
        assertEquals("请输入内容", latestToast());
        confirm("计划有变");
        waitFor(() -> text(own, R.id.stateTV).equals("已取消"));
        own.finish();

        // The driver hands his order back to the dispatcher.
        Activity driving = open(orders(main, "接单管理"), "进行中", 2);
        assertEquals("GWC202506030003", text(driving, R.id.ddbhTV));
        press(driving, "司机取消订单");
        confirm("车辆故障");
        // A driver's cancel does not end the order; it goes back to 待派车 for a new dispatch.
        waitFor(() -> text(driving, R.id.stateTV).equals("待派车"));
        RecyclerView log = driving.findViewById(R.id.recycler_view_ycjl);
        waitFor(() -> rows(log) > 0 && rowText(log, 0, R.id.tv_zt).equals("司机取消"));
        assertEquals("取消原因：车辆故障", rowText(log, 0, R.id.bhly));
    }

    @Test
    public void approverRejects() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The same order as in approveAndDispatchATemporaryCar, rejected here instead.
        Activity detail = open(orders(main, "订单管理"), "待审批", 1);
        press(detail, "驳回");
        // The rejection asks for a reason in the same dialog that confirm() fills.
        confirm("非公务用车");
        waitFor(() -> text(detail, R.id.stateTV).equals("审批驳回"));
        RecyclerView log = detail.findViewById(R.id.recycler_view_ycjl);
        waitFor(() -> rows(log) > 0 && rowText(log, 0, R.id.tv_zt).equals("审批驳回"));
        assertEquals("驳回原因：非公务用车", rowText(log, 0, R.id.bhly));
    }

    /**
     * boss works in two companies and picks 示例物流 first. (AppTestBase.business taps the
     * company dialog's confirm without a company picked, which the dialog refuses.)
     */
    private BusinessMainActivity boss() {
        // logIn returns the screen that shows the company dialog and later starts the main
        // activity.
        Activity select = logIn("boss", "Boss@2024");
        // The dialog may show before its list is inflated, so the wait also needs the rel list to
        // exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rel) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView companies = dialog.findViewById(R.id.rel);
        // The list is measured and laid out at 600 x 800 so it creates its rows; without a layout
        // it has no child to tap.
        companies.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        companies.layout(0, 0, 600, 800);
        // Child 0 is the first company row, the one named in the comment above.
        click(companies.getChildAt(0));
        click(dialog.findViewById(R.id.tv_sure));
        // The main activity is started from the login screen once the company is confirmed.
        waitFor(() -> startedClass(select) != null);
        BusinessMainActivity main = (BusinessMainActivity) next(select);
        // Lets main finish its start-up work before the test uses it.
        idle();
        return main;
    }

    /** From the workbench, opens the order list of that tile and waits for its first page. */
    private MyOrderActivity orders(BusinessMainActivity main, String tile) {
        View bench = tab(main, "工作台").getView();
        // The tiles appear only after the workbench loads its menus.
        waitFor(() -> tileView(bench, tile) != null);
        // Forget what the main screen started before (a settings prompt, earlier lists).
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        click(tileView(bench, tile));
        // Checks the class by name, so a settings prompt or another screen started by the tap does
        // not pass.
        waitFor(() -> MyOrderActivity.class.getName().equals(startedClass(main)));
        MyOrderActivity list = (MyOrderActivity) next(main);
        // Returns only once the first page has data rows; a state tab that is empty on load would
        // make this wait fail.
        waitFor(() -> rows(list.findViewById(R.id.irc)) > 0);
        return list;
    }

    /** Shows a state tab of the list and opens the order of that row. */
    private Activity open(MyOrderActivity orders, String state, int row) {
        RecyclerView list = orders.findViewById(R.id.irc);
        tab(orders, state);
        // The tab reload is asynchronous, so the row must exist before row() scrolls to it.
        waitFor(() -> rows(list) > row);
        click(row(list, row));
        return detail(orders);
    }

    private static void tab(MyOrderActivity orders, String title) {
        TabLayout tabs = orders.findViewById(R.id.tablayout);
        // Tabs are matched by exact title, the first match wins, and an unknown title fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getText().toString().equals(title)) {
                // An already selected tab is left alone, so asking for the current tab does not
                // trigger a reload.
                if (!tabs.getTabAt(i).isSelected()) {
                    tabs.getTabAt(i).select();
                    idle();
                }
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static Activity detail(Activity from) {
        // The detail must have been started from `from`; the list or the main screen that opened
        // it.
        waitFor(() -> MyOrderDetailsActivity.class.getName().equals(startedClass(from)));
        Activity detail = next(from);
        // An empty state field means the order has not loaded yet; every assertion on the detail
        // reads fields filled with it.
        waitFor(() -> text(detail, R.id.stateTV).length() > 0);
        return detail;
    }

    /** Taps the bottom button of the detail that carries that label. */
    private static void press(Activity detail, String label) {
        // The bar has three buttons whose labels change with the order's state, so the button is
        // found by its label, only among those shown.
        for (int id : new int[]{R.id.tv_cancle, R.id.tv_center, R.id.tv_sure}) {
            TextView button = detail.findViewById(id);
            if (button.isShown() && button.getText().toString().equals(label)) {
                click(button);
                return;
            }
        }
        throw new AssertionError("no button " + label);
    }

    /** Answers the confirm or reason dialog (a reason when text is not null). */
    private static void confirm(String text) {
        // Takes the newest dialog, so it must be called right after the tap that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string is still typed, which is how the empty-reason case is tested; null skips
        // the field for plain confirms.
        if (text != null) {
            ((EditText) dialog.findViewById(R.id.edt)).setText(text);
        }
        click(dialog.findViewById(R.id.tv_next));
        idle();
    }

    /** Picks an item of the list dialog that is showing. */
    private static void pick(String item) {
        // Compares each item's toString with the text, so the items must print as their labels.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < dialog.getListView().getCount(); i++) {
            if (dialog.getListView().getItemAtPosition(i).toString().equals(item)) {
                // Clicks through the shadow, which calls the dialog's item listener the way a tap
                // would.
                shadowOf(dialog).clickOnItem(i);
                idle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** Fills the name-and-phone dialog that is showing. */
    private static void person(String name, String phone) {
        // The newest dialog must be the person dialog, so this follows the tap that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_tryc_xm)).setText(name);
        ((EditText) dialog.findViewById(R.id.edt_tryc_sjh)).setText(phone);
        click(dialog.findViewById(R.id.tv_next));
        idle();
    }

    /** Plays the address picker the form started: it answers "unit-place". */
    private static void address(Activity main, String address) {
        // Takes main's next start for a result and answers it RESULT_OK with the text in the
        // cq_name extra.
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("cq_name", address));
        idle();
    }

    /** Plays the camera the screen started: a picture lands where it asked. */
    private static void takePhoto(Activity activity) throws Exception {
        // The camera intent must be the screen's next start for a result, and the action check
        // fails on anything else.
        Intent capture = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 40 x 30 JPEG at quality 80 to the path of the EXTRA_OUTPUT uri, so the screen
        // finds a picture where it asked for one.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        // The result carries an empty intent; the screen reads the picture from its own output
        // path.
        shadowOf(activity).receiveResult(capture, Activity.RESULT_OK, new Intent());
        idle();
    }

    private static Location fix(double lat, double lng, float bearing, long later) {
        // Every fix comes from the GPS provider, the one the tests enable on the location manager.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setBearing(bearing);
        // `later` is in milliseconds: the wall time gets it as is, and elapsed realtime gets it
        // times 1,000,000, so 5000 adds 5 s to both.
        location.setTime(System.currentTimeMillis() + later);
        location.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + later * 1000000);
        return location;
    }

    /** The clickable tile whose label is that text. */
    private static View tileView(View bench, String label) {
        // The tiles of the grids, not the row above them that may name the same job.
        View tile = findText(bench.findViewById(R.id.lin_kacheriji), label);
        if (tile == null) {
            tile = findText(bench.findViewById(R.id.lin_ycgl), label);
        }
        // Climbs from the label to the first ancestor with a click listener; null when neither
        // grid has the label.
        while (tile != null && !tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        return tile;
    }

    /** The number on a tile's badge, "" when it has none. */
    private static String badge(View bench, String label) {
        // "" stands for no tile, no circle, or a hidden circle, so a zero count that hides the
        // circle also reads as "".
        View tile = tileView(bench, label);
        TextView circle = tile == null ? null : tile.findViewById(R.id.view_circle);
        return circle == null || !circle.isShown() ? "" : circle.getText().toString();
    }

    private static TextView findText(View view, String text) {
        // Matches the whole text exactly and only on shown views, so hidden copies of a label are
        // skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order: the first shown match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Data rows of an IRecyclerView (its adapter adds two header rows and a footer). */
    private static int rows(RecyclerView list) {
        // No adapter yet counts as 0; otherwise 3 is taken off, so an item count of 13 gives 10
        // data rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 3;
    }

    /** The list row at that data index, scrolled into view. */
    private static View row(RecyclerView list, int index) {
        // Data index 0 is adapter position 2, after the two headers; the scroll makes the recycler
        // bind that holder before it is looked up.
        list.scrollToPosition(index + 2);
        // The holder exists only after the scroll has been laid out, hence the wait.
        waitFor(() -> list.findViewHolderForAdapterPosition(index + 2) != null);
        return list.findViewHolderForAdapterPosition(index + 2).itemView;
    }

    /** The list row that shows that text. */
    private static View rowWith(RecyclerView list, String shown) {
        // Checks each data row in order and returns the first whose subtree shows the text; the
        // match is scrolled to again before it is returned.
        for (int i = 0; i < rows(list); i++) {
            if (findText(row(list, i), shown) != null) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row " + shown);
    }

    private static String rowText(RecyclerView list, int index, int id) {
        // The id must name a TextView inside the row's item view.
        return ((TextView) row(list, index).findViewById(id)).getText().toString();
    }

    /** What the backend answers the logged-in user to that call. */
    private String call(String method, String body) throws Exception {
        // Posts to the local backend under the method name, with the backend's port filled in at
        // run time.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + backend.getPort() + "/" + method).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        // The user's token and company go as headers, so the answer is the one the logged-in
        // user's own screens receive.
        http.setRequestProperty("Token", UserManager.getLoginBean().getToken());
        http.setRequestProperty("CompanyId", UserManager.getTenComBean().getCompanyId());
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = http.getInputStream()) {
            // The \A delimiter reads the whole body as one token; an empty body makes next() throw
            // NoSuchElementException.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static String text(Activity activity, int id) {
        // The id must name a TextView in the activity's current layout.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
