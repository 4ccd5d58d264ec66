package com.lanmemex.power_lms;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Overlay;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonObject;

import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.common_module.Login.activity.SplashActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.EventbusBean;
import com.lanmemex.power_lms.common_module.business.main.popwindow.BottomControlPanel;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.PopupWindow.EvaluateOrderBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.needcar.popwindow.TimeSelectBottomControlPanel;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.driver.main.popwindow.DriverCarLocationBottom;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverAddGoodsActivity;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import backend.BackendServer;

/**
 * Starts the backend stand-in and an MQTT broker on free ports for each test and points the app at
 * the backend through the server setting that ServerDialog and the login page save, as a user would
 * leave it; the backend's PostMQTTConfig names the broker. A new broker for each test keeps the
 * clients that earlier tests left behind away from this one's.
 */
public abstract class AppTestBase {
    protected Server broker;
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // The user lets the app locate the phone, as the map screens ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        backend = BackendServer.start(0, "stubs/backend/seed.json");
        int mqttPort = freePort();
        startBroker(mqttPort);
        backend.useMqttBroker("127.0.0.1", mqttPort);
        // The app keeps its MQTT client, its car, time and rating panels, the company switch and the
        // ticket form in static fields: a new test starts as a new process would.
        BusinessMainActivity.mqttHelper = null;
        BusinessMainActivity.isAnimating = false;
        DriverAddGoodsActivity.jsonObject = new JsonObject();
        for (Class<?> type : new Class<?>[]{BottomControlPanel.class, DriverCarLocationBottom.class,
                TimeSelectBottomControlPanel.class, EvaluateOrderBottomControlPanel.class}) {
            Field panel = type.getDeclaredField("instance");
            panel.setAccessible(true);
            panel.set(null, null);
        }
        UserManager.loginBean = null;
        UserManager.tenantIdCompanyIdBean = null;
        AppPreferenceSetting.setSelectIP("v4");
        AppPreferenceSetting.setLastServerIP("127.0.0.1");
        AppPreferenceSetting.setLastServerPort(String.valueOf(backend.getPort()));
        ApiConstants.HOST_CHANGE = true;
    }

    @After
    public void stopBackend() throws Exception {
        if (BusinessMainActivity.mqttHelper != null) {
            BusinessMainActivity.mqttHelper.disconnectMqtt();
        }
        // The screens of a test stay subscribed to the app-wide bus: as on leaving the main screen,
        // the map stops polling, and the next test starts a new bus.
        EventBus.getDefault().post(new EventbusBean("不刷新", ""));
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        backend.stop();
        // A broker takes seconds to stop: the next test need not wait for it.
        Server stopping = broker;
        new Thread(stopping::stopServer).start();
    }

    /** Starts a broker on that port as the test's broker. */
    protected void startBroker(int port) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker = new Server();
        broker.startServer(new MemoryConfig(config));
    }

    protected static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The launcher's login page, once the captcha question is answered. */
    protected Activity loginPage() {
        Activity login = launch();
        waitFor(() -> login.findViewById(R.id.rl_pic_yzm).getVisibility() == View.GONE);
        return login;
    }

    protected static void logIn(Activity login, String user, String password) {
        ((EditText) login.findViewById(R.id.et_name)).setText(user);
        ((EditText) login.findViewById(R.id.et_pwd)).setText(password);
        click(login.findViewById(R.id.lin_ysxy));
        click(login.findViewById(R.id.tv_sure));
    }

    /** From the launcher, logs in and builds the screen the login leads to. */
    protected Activity logIn(String user, String password) {
        Activity login = loginPage();
        logIn(login, user, password);
        waitFor(() -> startedClass(login) != null);
        return next(login);
    }

    /** From the launcher to the business edition: chooses it, and the first company, where offered. */
    protected BusinessMainActivity business(String user, String password) {
        return (BusinessMainActivity) edition(logIn(user, password), R.id.RB_qy);
    }

    /** From the launcher to the driver edition, as business() does. */
    protected Activity driverHome(String user, String password) {
        return edition(logIn(user, password), R.id.RB_cyf);
    }

    private static Activity edition(Activity shown, int role) {
        if (shown instanceof SelectCompanyActivity) {
            Activity select = shown;
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rel) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView companies = dialog.findViewById(R.id.rel);
            waitFor(() -> {
                // Lets the frames pass in which the list lays its rows out.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return companies.getChildCount() > 0;
            });
            click(companies.getChildAt(0));
            click(dialog.findViewById(R.id.tv_sure));
            waitFor(() -> startedClass(select) != null);
            shown = next(select);
        }
        if (shown instanceof New_SelectRolesActivity) {
            ((RadioButton) shown.findViewById(role)).setChecked(true);
            click(shown.findViewById(R.id.img_gomain));
            shown = next(shown);
        }
        idle();
        return shown;
    }

    /** Taps the bottom tab of that title and returns its fragment. */
    protected static Fragment tab(BusinessMainActivity main, String title) {
        CommonTabLayout tabs = find(main.getWindow().getDecorView(), CommonTabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTitleView(i).getText().toString().equals(title)) {
                View tab = tabs.getTitleView(i);
                while (!tab.hasOnClickListeners()) {
                    tab = (View) tab.getParent();
                }
                click(tab);
                idle();
                return main.getSupportFragmentManager().findFragmentById(R.id.fl_body) == null ? null
                        : visibleFragment(main);
            }
        }
        throw new AssertionError("no tab " + title);
    }

    private static Fragment visibleFragment(FragmentActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * On the monitoring tab, opens the car list, shows all cars and taps the car with that plate;
     * returns the vehicle panel (BottomControlPanel) that then shows.
     */
    protected static View carPanel(BusinessMainActivity main, String plate) {
        View map = tab(main, "车辆监控").getView();
        click(map.findViewById(R.id.iv_car));
        click(map.findViewById(R.id.tv_car_status));
        click(map.findViewById(R.id.tv_all));
        ListView tree = map.findViewById(R.id.id_tree);
        waitFor(() -> tree.getAdapter() != null && tree.getAdapter().getCount() > 1);
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            View row = tree.getAdapter().getView(i, null, tree);
            if (plate.equals(((TextView) find(row, TextView.class)).getText().toString())) {
                click(row);
                waitFor(() -> latestPopup() != null && latestPopup().isShowing());
                return latestPopup().getContentView();
            }
        }
        throw new AssertionError("no car " + plate);
    }

    /**
     * Taps the opener until the popup it opens lists rows in that ListView: the screen loads the
     * list with a reply of its own, and a popup opened before it arrives stays empty.
     */
    protected static View popupWithRows(View opener, int list) {
        waitFor(() -> {
            click(opener);
            ListView rows = latestPopup().getContentView().findViewById(list);
            return rows != null && rows.getAdapter() != null && rows.getAdapter().getCount() > 0;
        });
        return latestPopup().getContentView();
    }

    /**
     * Waits until the screen has kept the reply that field holds: some replies change nothing on
     * screen until a later tap reads them (the staff state, a token).
     */
    protected static void waitForReply(Object screen, String field) {
        waitFor(() -> {
            Field kept = screen.getClass().getDeclaredField(field);
            kept.setAccessible(true);
            return kept.get(screen) != null;
        });
    }

    /** The overlays drawn on a map view's map. */
    @SuppressWarnings("unchecked")
    protected static List<Overlay> overlays(MapView map) throws Exception {
        Field field = BaiduMap.class.getDeclaredField("overlays");
        field.setAccessible(true);
        return (List<Overlay>) field.get(map.getMap());
    }

    protected static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The first view of that type, depth first. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the replies that are on their way arrive, then runs what they posted. */
    protected static void idle() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the launcher and builds the activity it opens. */
    protected Activity launch() {
        // Started activities are recorded app-wide: forget those of earlier screens first.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return next(splash);
    }

    /** Builds the activity that the given one started last. */
    protected static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing was started", intent);
        try {
            Class<?> type = Class.forName(intent.getComponent().getClassName());
            return (Activity) Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (replies arrive from the backend thread). A
     * condition that throws is not met yet: what it reads may not be there before its reply.
     */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            Exception failed = null;
            try {
                if (condition.call()) {
                    return;
                }
            } catch (Exception e) {
                failed = e;
            }
            if (System.currentTimeMillis() > end) {
                throw failed == null ? new AssertionError("timed out") : new AssertionError("timed out", failed);
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks, then lets ButterKnife's click debouncing settle before the next click. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String startedClass(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Text of the latest toast, plain or with a custom view. */
    protected static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }
}
