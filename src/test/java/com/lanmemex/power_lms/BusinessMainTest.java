/*
 * Exercises the business edition's main screen end to end under Robolectric. Every test logs a
 * user in, taps views, reads their texts and, where the screen shows nothing, reads private
 * fragment fields by reflection. A second MQTT client stands in for the platform. It connects to
 * the test broker, records each message it hears on chosen topics in the shared heard list, and
 * publishes location, offline and push messages to the app. Asynchronous work such as server
 * replies, list layout and MQTT delivery is awaited with polling waits, so each assertion runs
 * only once its condition has shown up. stopPlatform runs after each test and releases whichever
 * platform client the test opened.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.flyco.tablayout.CommonTabLayout;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.fragment.VehicleMonitoringFragment;
import com.lanmemex.power_lms.utils.BDMapUtils;
import com.skateboard.zxinglib.CaptureActivity;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/** The business edition: main screen, home, workbench, monitoring map, vehicle panel, MQTT push. */
@RunWith(RobolectricTestRunner.class)
public class BusinessMainTest extends AppTestBase {
    /** Messages the platform heard on the broker (topic, then payload). */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /**
     * Set only by platformListens, so it stays null in tests that never listen; stopPlatform
     * relies on that null to skip cleanup.
     */
    private MqttClient platform;

    /**
     * Disconnects before closing, so the client leaves the broker before its resources are
     * released.
     */
    @After
    public void stopPlatform() throws Exception {
        if (platform != null) {
            platform.disconnect();
            platform.close();
        }
    }

    /** The video/positioning platform's side of the broker: it listens on the app's topics. */
    private void platformListens(String... topics) throws MqttException {
        // The URL is built from the broker's current port, so a broker restarted on another port
        // is still reached. The fixed client id "platform" and in-memory persistence leave nothing
        // on disk between tests.
        platform = new MqttClient("tcp://127.0.0.1:" + broker.getPort(), "platform", new MemoryPersistence());
        platform.connect();
        // The callback is registered before subscribe, so no message on a subscribed topic can
        // arrive while nothing is listening for it.
        platform.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // Stores topic and payload joined by one space, for example gtbd/online
                // {"mqttid":"u1"}, and tests compare these whole strings. heard is a
                // CopyOnWriteArrayList because this callback adds entries while the test thread
                // reads them.
                heard.add(topic + " " + new String(message.getPayload(), StandardCharsets.UTF_8));
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
        // Paho's varargs subscribe asks for QoS 1 on every topic given.
        platform.subscribe(topics);
    }

    private void publish(String topic, String json) throws MqttException {
        // QoS 1 and not retained: only clients already subscribed when this runs receive the
        // message, unlike the retained location publish in the car-moving test.
        platform.publish(topic, json.getBytes(StandardCharsets.UTF_8), 1, false);
    }

    /** All the texts of a view and its children, one after another. */
    private static String texts(View view) {
        // Walks the tree depth first and appends each TextView's text followed by a space. Edit
        // fields and buttons are TextViews too, so their text is included. A row holding labels A
        // and B gives "A B ".
        StringBuilder all = new StringBuilder();
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append(' ');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** The laid-out row of a list that shows the text. */
    private static View row(ViewGroup list, String text) {
        // A one-element array lets the lambda hand its result out, since captured locals must be
        // effectively final.
        View[] found = {null};
        waitFor(() -> {
            // Lets the frames pass in which the list lays its rows out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // Only children attached to the list are checked, that is rows already laid out. If
            // several rows match, the last one found is kept.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) {
                    found[0] = list.getChildAt(i);
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The texts of the rows of the monitoring tab's car tree. */
    private static String treeRows(View map) {
        // Asks the adapter for a fresh view of every item, passing null as the recycled view. This
        // covers items scrolled off screen too, and each row's text ends with a '|' separator.
        ListView tree = map.findViewById(R.id.id_tree);
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            rows.append(texts(tree.getAdapter().getView(i, null, tree))).append('|');
        }
        return rows.toString();
    }

    /**
     * The cast requires that the id names a TextView. An id that is absent from the tree makes
     * findViewById return null, and the call then fails.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * Opens the drawer from the home tab's left icon. It then waits until the company list has an
     * adapter and the user's name label is filled, the sign that the drawer's data has loaded.
     */
    private static View openDrawer(BusinessMainActivity main) {
        click(tab(main, "首页").getView().findViewById(R.id.img_left));
        ListView companies = main.findViewById(R.id.list_view);
        waitFor(() -> companies.getAdapter() != null && !text(main, R.id.tv_name_left).isEmpty());
        return main.getWindow().getDecorView();
    }

    /** Taps the drawer's company of that name and waits for the switch to finish. */
    private static void switchTo(BusinessMainActivity main, String company) {
        // Rows are built freshly from the adapter rather than taken from the laid-out list, so a
        // company is found even if its row is off screen.
        ListView companies = main.findViewById(R.id.list_view);
        View[] row = {null};
        waitFor(() -> {
            for (int i = 0; i < companies.getAdapter().getCount(); i++) {
                View item = companies.getAdapter().getView(i, null, companies);
                row[0] = texts(item).contains(company) ? item : row[0];
            }
            return row[0] != null;
        });
        click(row[0]);
        // Waits for both the new company name in the drawer header and the end of the main
        // screen's animation flag, so the next step does not act mid-switch.
        waitFor(() -> company.equals(text(main, R.id.tv_qymc_left)) && !BusinessMainActivity.isAnimating);
    }

    /**
     * Searches the fragment manager rather than the tab layout, so it also works when the
     * monitoring tab is not the current one. It throws an AssertionError so a missing tab fails
     * the test plainly.
     */
    private static Fragment monitoring(BusinessMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VehicleMonitoringFragment) {
                return fragment;
            }
        }
        throw new AssertionError("no monitoring tab");
    }

    @SuppressWarnings("unchecked")
    private static List<Overlay> markers(Fragment map) throws Exception {
        // Reads the private marker list by reflection and returns the fragment's own list object.
        Field markers = VehicleMonitoringFragment.class.getDeclaredField("mAllMarkerList");
        markers.setAccessible(true);
        return (List<Overlay>) markers.get(map);
    }

    private static Marker marker(Fragment map, String carId) throws Exception {
        // Iterates over a copy so that the fragment adding or clearing markers meanwhile cannot
        // disturb the loop. Every overlay is cast to Marker, whose title holds the car id, for
        // example car1.
        for (Overlay overlay : new ArrayList<>(markers(map))) {
            if (carId.equals(((Marker) overlay).getTitle())) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    @Test
    public void tabsFollowTheMenusAndTheDrawerSwitchesCompany() throws Exception {
        // Listens before login so the app's first online announcement is not missed.
        platformListens("gtbd/online");
        BusinessMainActivity main = business("boss", "Boss@2024");
        CommonTabLayout tabs = find(main.getWindow().getDecorView(), CommonTabLayout.class);
        // The boss account's menus yield all five bottom tabs.
        assertEquals(5, tabs.getTabCount());
        // The first announcement is awaited before switching, so the one at index 1 can only come
        // from the client of the new company.
        waitFor(() -> heard.size() == 1);

        View drawer = openDrawer(main);
        assertEquals("李**", text(drawer, R.id.tv_name_left));
        assertEquals("示例物流有限公司", text(drawer, R.id.tv_qymc_left));
        switchTo(main, "示例运输有限公司");
        // The switch to the transport company updates the stored company (c2), and its own car, a
        // Shenzhen plate, is then shown on the map.
        assertEquals("c2", UserManager.getTenComBean().getCompanyId());
        assertEquals("粤B20001", text(carPanel(main, "粤B20001"), R.id.tv_number));
        // The MQTT client came back for the new company and announced itself again.
        waitFor(() -> heard.size() == 2);
        assertEquals("gtbd/online {\"mqttid\":\"u3\"}", heard.get(1));
    }

    @Test
    public void aDispatcherSeesOnlyTheMonitoringTab() {
        BusinessMainActivity main = business("dispatcher", "Dispatch@2024");
        CommonTabLayout tabs = find(main.getWindow().getDecorView(), CommonTabLayout.class);
        // The dispatcher's menus grant only one tab, the vehicle monitoring one.
        assertEquals(1, tabs.getTabCount());
        assertEquals("车辆监控", tabs.getTitleView(0).getText().toString());
        assertEquals("粤A10002", text(carPanel(main, "粤A10002"), R.id.tv_number));
    }

    @Test
    public void joiningSearchesCompaniesByNameOrPhone() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The drawer's join link opens the company search screen.
        click(openDrawer(main).findViewById(R.id.tv_other_business));
        waitFor(() -> startedClass(main) != null);
        Activity join = next(main);
        ((EditText) join.findViewById(R.id.edt_search)).setText("020-80000001");
        // Searching by a landline number finds the logistics company, which is marked as already
        // joined.
        click(join.findViewById(R.id.tv_search));
        RecyclerView list = join.findViewById(R.id.irc1);
        assertTrue(texts(row(list, "示例物流有限公司")).contains("已加入"));

        ((EditText) join.findViewById(R.id.edt_search)).setText("运输");
        click(join.findViewById(R.id.tv_search));
        View company = row(list, "示例运输有限公司");
        // Tapping add on a company not yet joined opens the application screen, carrying that
        // company's id c2.
        click(company.findViewById(R.id.tv_add));
        Intent apply = shadowOf(join).getNextStartedActivity();
        assertEquals("c2", apply.getStringExtra("CompanyId"));
    }

    @Test
    public void aCreatedCompanyIsListedAndSwitchable() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // Creating a company from the drawer succeeds with name, contact and phone filled in.
        click(openDrawer(main).findViewById(R.id.tv_create));
        waitFor(() -> startedClass(main) != null);
        Activity create = next(main);
        ((EditText) create.findViewById(R.id.edt_name)).setText("示例新能源公司");
        ((EditText) create.findViewById(R.id.edt_xm)).setText("周先生");
        ((EditText) create.findViewById(R.id.edt_lxdh)).setText("13900000010");
        click(create.findViewById(R.id.tv_sure));
        waitFor(() -> "创建成功".equals(latestToast()));
        // After a successful create, the same screen switches to editing the company.
        assertEquals("编辑企业", text(create, R.id.title_bar_title));

        // The drawer is opened again so its list is reloaded and includes the new company.
        openDrawer(main);
        switchTo(main, "示例新能源公司");
        assertEquals("示例新能源公司", UserManager.getTenComBean().getCompanyName());
    }

    @Test
    public void aCompanyNameIsTakenOnlyOnce() {
        // Creating a company under a name that already exists is refused with a toast.
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(openDrawer(main).findViewById(R.id.tv_create));
        waitFor(() -> startedClass(main) != null);
        Activity create = next(main);
        ((EditText) create.findViewById(R.id.edt_name)).setText("示例运输有限公司");
        ((EditText) create.findViewById(R.id.edt_xm)).setText("周先生");
        ((EditText) create.findViewById(R.id.edt_lxdh)).setText("13900000010");
        click(create.findViewById(R.id.tv_sure));
        waitFor(() -> "企业名称已存在".equals(latestToast()));
    }

    @Test
    public void homeCountsTheCarsAndATapFiltersTheMap() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View home = tab(main, "首页").getView();
        // Each count is the number, a newline, then the label: 6 cars in all, 3 online, 1
        // alarming, 1 working.
        waitFor(() -> text(home, R.id.tv_all).equals("6\n全部"));
        assertEquals("3\n在线", text(home, R.id.tv_zaixian));
        assertEquals("1\n报警", text(home, R.id.tv_baojing));
        assertEquals("1\n作业中", text(home, R.id.tv_zuoyezhong));

        // Tapping the alarm count moves to the monitoring tab (index 1) and opens its right panel.
        click(home.findViewById(R.id.tv_baojing));
        idle();
        assertEquals(1, find(main.getWindow().getDecorView(), CommonTabLayout.class).getCurrentTab());
        View map = monitoring(main).getView();
        assertEquals(View.VISIBLE, map.findViewById(R.id.ll_right_panel).getVisibility());
        String rows = treeRows(map);
        // With the alarm filter, the tree lists the alarming car (A10004) and not the first car
        // (A10001).
        assertTrue(rows, rows.contains("粤A10004") && !rows.contains("粤A10001"));
    }

    @Test
    public void workbenchTilesOpenTheirScreens() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View workbench = tab(main, "工作台").getView();
        // admin has unread notices (Post_IsHaveNew): the message dot shows.
        waitFor(() -> workbench.findViewById(R.id.img_new_data).getVisibility() == View.VISIBLE);
        // The tile is found by its text inside the tile grid, and its frg child is the tapped
        // area.
        click(row(workbench.findViewById(R.id.rel_yc), "车辆调度").findViewById(R.id.frg));
        waitFor(() -> startedClass(main) != null);
        assertTrue(startedClass(main).endsWith("CarDiaoDuListActivity"));
    }

    @Test
    public void monitoringMapCountsFiltersAndSwitchesLayers() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Fragment monitoring = tab(main, "车辆监控");
        View map = monitoring.getView();
        // Six markers mean every car of the fixture has been drawn.
        waitFor(() -> markers(monitoring).size() == 6);
        assertEquals("3\n在线", text(map, R.id.tv_zaixian));
        // Opens the car list, then its status filter. The alarm header counts one car.
        click(map.findViewById(R.id.iv_car));
        click(map.findViewById(R.id.tv_car_status));
        assertEquals("报警车辆(1)", text(map, R.id.tv_baojing2));
        // The offline filter lists A10003 and drops the alarming car A10004.
        click(map.findViewById(R.id.tv_outline));
        String rows = treeRows(map);
        assertTrue(rows, rows.contains("粤A10003") && !rows.contains("粤A10004"));

        BaiduMap baiduMap = ((TextureMapView) map.findViewById(R.id.bmapView)).getMap();
        // Opens the layer menu, then picks the land layer. This must give satellite imagery with
        // traffic shown.
        click(map.findViewById(R.id.tv_replace));
        click(map.findViewById(R.id.tv_land));
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());
        assertTrue(baiduMap.isTrafficEnabled());
    }

    @Test
    public void theNextCarArrowVisitsEveryCarOnce() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        carPanel(main, "粤A10001");
        Fragment monitoring = monitoring(main);
        waitFor(() -> markers(monitoring).size() == 6);
        // animationMarker is the private field holding the marker the arrow has selected.
        Field selected = VehicleMonitoringFragment.class.getDeclaredField("animationMarker");
        selected.setAccessible(true);
        Set<String> cars = new HashSet<>();
        // Six taps on the next arrow for six cars. Six distinct titles in the set mean no car came
        // up twice, so every car was visited exactly once.
        for (int i = 0; i < 6; i++) {
            click(monitoring.getView().findViewById(R.id.rel_car_right));
            cars.add(((Marker) selected.get(monitoring)).getTitle());
        }
        assertEquals(6, cars.size());
    }

    @Test
    public void theCarListsArrowTappedFirstExpandsTheTree() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Fragment monitoring = tab(main, "车辆监控");
        View map = monitoring.getView();
        waitFor(() -> markers(monitoring).size() == 6);
        click(map.findViewById(R.id.iv_car));
        // The row count before expanding, to compare with the count after.
        int collapsed = ((ListView) map.findViewById(R.id.id_tree)).getAdapter().getCount();
        click(map.findViewById(R.id.iv_car_expand));
        // The arrow's tag "1" marks the tree as expanded.
        assertEquals("1", map.findViewById(R.id.iv_car_expand).getTag());
        assertTrue(((ListView) map.findViewById(R.id.id_tree)).getAdapter().getCount() > collapsed);
    }

    @Test
    public void searchFindsACarByTerminalAndShowsItOnTheMap() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View map = tab(main, "车辆监控").getView();
        click(map.findViewById(R.id.iv_left));
        Activity search = next(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("013800000103");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> search.findViewById(R.id.tv_right).isEnabled());
        click(search.findViewById(R.id.tv_right));
        // Robolectric does not pass results between activities by itself, so the search screen's
        // result is handed back to the main screen with request code 1.
        Intent chosen = shadowOf(search).getResultIntent();
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 1, chosen);
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        // The chosen terminal belongs to A10003, whose panel pops up.
        assertEquals("粤A10003", text(latestPopup().getContentView(), R.id.tv_number));
    }

    @Test
    public void aCarOutsideTheSystemIsLocatedByPlateAndColour() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(tab(main, "车辆监控").getView().findViewById(R.id.iv_left));
        Activity search = next(main);
        // The outside-the-system switch shows only after the search screen has loaded.
        waitFor(() -> search.findViewById(R.id.lin_isXiTongWai).getVisibility() == View.VISIBLE);
        click(search.findViewById(R.id.lin_isXiTongWai));
        ((EditText) search.findViewById(R.id.et_search)).setText("粤C30001");
        click(search.findViewById(R.id.tv_search));
        // Searching outside the system without a plate colour is refused with a toast.
        assertEquals("请选择车牌颜色。", latestToast());
        ((CheckBox) search.findViewById(R.id.rb_1)).setChecked(true);
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> search.findViewById(R.id.tv_right).isEnabled());
        click(search.findViewById(R.id.tv_right));
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, 1, shadowOf(search).getResultIntent());
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        View panel = latestPopup().getContentView();
        assertEquals("粤C30001", text(panel, R.id.tv_number));
        // The alarm action on a car outside the system answers that there is no permission.
        click(panel.findViewById(R.id.tv_gaojing));
        assertEquals("暂无权限", latestToast());
    }

    @Test
    public void searchWithoutAMatchSaysSo() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        click(tab(main, "车辆监控").getView().findViewById(R.id.iv_left));
        Activity search = next(main);
        ((EditText) search.findViewById(R.id.et_search)).setText("粤Z");
        click(search.findViewById(R.id.tv_search));
        waitFor(() -> "没有可监控车辆".equals(latestToast()));
    }

    @Test
    public void vehiclePanelShowsTheCarAndHandsNavigationToAMapApp() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
        // Speed is shown with one decimal and a km/h suffix.
        assertEquals("42.5km/h", text(panel, R.id.state_speed));
        assertTrue(text(panel, R.id.state_state).startsWith("行驶"));
        // The mileage line must carry a day and a month figure. The actual text is the failure
        // message.
        assertTrue(text(panel, R.id.tv1), text(panel, R.id.tv1).matches(".*日里程：[0-9.]+公里，月里程：[0-9.]+公里.*"));
        // The address arrives later, so it is awaited rather than asserted at once.
        waitFor(() -> text(panel, R.id.tv_2_dw).contains("天河体育中心附近"));
        // This button lists the car's drivers.
        click(panel.findViewById(R.id.tv_ddh));
        assertTrue(texts(panel.findViewById(R.id.recycler_view2)).contains("张师傅"));

        // Installing a package with Baidu Map's name lets the navigation dialog offer that app.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baiduMap);
        click(panel.findViewById(R.id.img_more_close));
        click(panel.findViewById(R.id.tv_gd));
        click(row(panel.findViewById(R.id.recycler_view), "导航"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_baidu));
        Intent navigation = shadowOf(main).getNextStartedActivity();
        // Navigation is handed over as a baidumap direction URI carrying the car's coordinates,
        // 23.135,113.33.
        assertTrue(navigation.getDataString(), navigation.getDataString().startsWith("baidumap://map/direction")
                && navigation.getDataString().contains("latlng:23.135,113.33"));

        // Closed, and the main screen opened again: the panel shows in the new screen's own views.
        click(panel.findViewById(R.id.iv_close));
        // The old screen is finished and a new one is built from the same intent.
        main.finish();
        BusinessMainActivity again = Robolectric.buildActivity(BusinessMainActivity.class, main.getIntent()).setup().get();
        // The panel's context must be the new screen, so it is not still tied to the finished one.
        assertSame(again, carPanel(again, "粤A10002").getContext());
    }

    @Test
    public void deviceDetailListsTheDriversAndUnbindsOne() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View panel = carPanel(main, "粤A10001");
        click(panel.findViewById(R.id.tv_gd));
        // The more menu's vehicle details item opens the device screen.
        click(row(panel.findViewById(R.id.recycler_view), "车辆详情"));
        Activity detail = next(main);
        // Fields fill in after the server replies, so the device number is awaited first.
        waitFor(() -> text(detail, R.id.tv_sbh).equals("013800000101"));
        // The loading dialog must have closed once the data arrived.
        assertFalse(((BaseActivity) detail).mLoadingDialog.isShowing());
        assertEquals("粤A10001", text(detail, R.id.tv_cph));
        assertEquals("2024-03-01至2027-02-28", text(detail, R.id.tv_fwqx));
        RecyclerView drivers = detail.findViewById(R.id.irc1);
        View driver = row(drivers, "张师傅");
        // Deleting the only driver needs confirmation in a dialog. Afterwards the empty view
        // replaces the driver list.
        click(driver.findViewById(R.id.tv_shanchu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
        waitFor(() -> "删除成功".equals(latestToast()));
        waitFor(() -> detail.findViewById(R.id.tv_nodata).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, drivers.getVisibility());
    }

    @Test
    public void platformMessagesMoveTheCarAndTakeItOffline() throws Exception {
        // Only the online topic is listened to, to learn when the app's client is connected.
        platformListens("gtbd/online");
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The app is online before the map asks for its cars' topics.
        waitFor(() -> heard.contains("gtbd/online {\"mqttid\":\"u1\"}"));
        View panel = carPanel(main, "粤A10001");
        Fragment monitoring = monitoring(main);
        // The car's marker must exist before a location update can move it.
        waitFor(() -> marker(monitoring, "car1") != null);

        // Retained: the map may still be subscribing to its cars' topics.
        platform.publish("gtbd/car/car1", ("{\"Kind\":\"device.location.result\",\"Data\":{\"CarId\":\"car1\",\"Lat\":23.2,\"Lng\":113.4,"
                + "\"Speed\":66,\"Angle\":90,\"Acc\":1,\"CarStatus\":60,\"CarStatusFormat\":\"行驶\",\"IconCode\":1,"
                + "\"IconVersion\":\"2024-01-01 00:00:00\",\"CarDisplayColorFormat\":\"blue\",\"Status_StartTime\":\"\"}}")
                .getBytes(StandardCharsets.UTF_8), 1, true);
        // The map shows converted coordinates, so the expected latitude goes through the same
        // BDMapUtils.convert as the app.
        LatLng moved = BDMapUtils.convert(new LatLng(23.2, 113.4));
        waitFor(() -> marker(monitoring, "car1").getPosition().latitude == moved.latitude);
        // Speed 66 in the message shows as 66.0km/h in the panel.
        waitFor(() -> text(panel, R.id.state_speed).equals("66.0km/h"));

        // An offline message marks the car offline in the open panel.
        publish("gtbd/car/car1", "{\"Kind\":\"device.device.offline\",\"Data\":{\"CarId\":\"car1\",\"Speed\":0,\"Angle\":90,"
                + "\"Acc\":0,\"CarStatus\":30,\"CarStatusFormat\":\"离线\",\"IconCode\":1,\"IconVersion\":\"2024-01-01 00:00:00\"}}");
        waitFor(() -> text(panel, R.id.state_state).startsWith("离线"));
    }

    @Test
    public void aPushIsNotifiedAcknowledgedAndOpensItsScreen() throws Exception {
        // Also listens on the ack topic to see the app confirm each push.
        platformListens("gtbd/online", "gtbd/ack");
        BusinessMainActivity main = business("admin", "Admin@2024");
        waitFor(() -> heard.contains("gtbd/online {\"mqttid\":\"u1\"}"));
        // Pushes go to the per-user topic named by the app's mqttid, u1 here.
        publish("gtbd/publish/u1", "{\"kind\":\"notice\",\"mqttid\":\"u1\",\"data\":{\"ID\":\"n1\",\"Title\":\"系统公告\","
                + "\"Content\":\"今晚系统维护\",\"BusinessType\":10,\"IsNotice\":true,\"JsonContent\":\"\"}}");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
        Notification notice = shadowOf(notifications).getAllNotifications().get(0);
        // The notification is posted on the channel named for order pushes.
        assertEquals("订单推送通知", notifications.getNotificationChannel(notice.getChannelId()).getName().toString());
        assertEquals("系统公告", shadowOf(notice).getContentTitle().toString());
        // The ack carries the push kind, its BusinessType as kind2 (10), the user's mqttid and the
        // push ID as msgid.
        waitFor(() -> heard.contains("gtbd/ack {\"kind\":\"notice\",\"kind2\":10,\"mqttid\":\"u1\",\"msgid\":\"n1\"}"));

        // Sending the notification's PendingIntent opens the notice detail screen with the notice
        // id.
        notice.contentIntent.send();
        waitFor(() -> startedClass(main) != null);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("GongGaoDetailsActivity"));
        assertEquals("n1", opened.getStringExtra("Sys_Notice_InfoId"));

        // An order push with BusinessType 110 has its RelationId and the ProcessId inside the
        // JsonContent string read.
        publish("gtbd/publish/u1", "{\"kind\":\"order\",\"mqttid\":\"u1\",\"data\":{\"ID\":\"n2\",\"Title\":\"新订单\","
                + "\"Content\":\"有一个待审核的订单\",\"BusinessType\":110,\"IsNotice\":true,\"RelationId\":\"o7\","
                + "\"JsonContent\":\"{\\\"ProcessId\\\":\\\"p7\\\"}\"}}");
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 2);
        // The order push is the second notification, at index 1.
        shadowOf(notifications).getAllNotifications().get(1).contentIntent.send();
        waitFor(() -> startedClass(main) != null);
        opened = shadowOf(main).getNextStartedActivity();
        assertTrue(opened.getComponent().getClassName().endsWith("MyOrderDetailsActivity"));
        // The order screen gets orderId o7, type 2000 and processId p7.
        assertEquals("o7 2000 p7", opened.getStringExtra("orderId") + " " + opened.getStringExtra("type") + " " + opened.getStringExtra("processId"));
    }

    @Test
    public void aClientThatFoundNoBrokerHearsPushesOnceTheNetworkReturns() throws Exception {
        // The broker named to the app is down while the main screen connects, and up when the
        // network returns.
        int port = freePort();
        backend.useMqttBroker("127.0.0.1", port);
        BusinessMainActivity main = business("admin", "Admin@2024");
        // Waits until the main screen has created its MQTT helper, that is until it has attempted
        // to connect.
        waitFor(() -> BusinessMainActivity.mqttHelper != null);
        // The default broker is stopped and a new one is started on the port the app was given.
        broker.stopServer();
        startBroker(port);
        // The broker names its port once it listens.
        waitFor(() -> broker.getPort() == port);
        // The platform connects through broker.getPort(), now the restarted broker.
        platformListens("gtbd/online");
        // A connectivity broadcast stands for the network coming back. The app reconnects and
        // announces itself again.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> heard.contains("gtbd/online {\"mqttid\":\"u1\"}"));
        publish("gtbd/publish/u1", "{\"kind\":\"notice\",\"mqttid\":\"u1\",\"data\":{\"ID\":\"n1\",\"Title\":\"系统公告\","
                + "\"Content\":\"今晚系统维护\",\"BusinessType\":10,\"IsNotice\":true,\"JsonContent\":\"\"}}");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // A push after the reconnect still produces a notification.
        waitFor(() -> shadowOf(notifications).getAllNotifications().size() == 1);
    }

    @Test
    public void theHeaderScanConfirmsAWebLogin() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The camera permission is granted before the tap, since scanning needs the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(tab(main, "工作台").getView().findViewById(R.id.img_scan_login));
        waitFor(() -> startedClass(main) != null);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is delivered by hand, carrying the scanned code under
        // CaptureActivity's data key.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra(CaptureActivity.KEY_DATA, "web-login-77"));
        waitFor(() -> startedClass(main) != null);
        // A scanned code leads to the login confirmation screen.
        assertEquals(ScanLoginActivity.class.getName(), startedClass(main));
        Activity confirm = next(main);
        click(confirm.findViewById(R.id.tv_login));
        waitFor(() -> "登录成功".equals(latestToast()));

        // The same code scanned again is refused.
        click(main.findViewById(R.id.img_scan_login));
        waitFor(() -> startedClass(main) != null);
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra(CaptureActivity.KEY_DATA, "web-login-77"));
        // A code already used is refused with a toast instead of opening the confirmation screen.
        waitFor(() -> "二维码无效或已使用".equals(latestToast()));
    }
}
