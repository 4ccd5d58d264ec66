/*
 * Robolectric tests that drive the app's vehicle and driver screens through real taps, logged in
 * as the admin or the driver through helpers of AppTestBase, and check both what the screens show
 * and what the running BackendServer holds. Each test opens a screen from the launcher, waits with
 * waitFor for the asynchronous load to show, acts on rows found by their visible text, answers the
 * app's prompts and popups, and then checks toasts, list counts and backend tables. Rows are
 * collected by laying a RecyclerView out on a very tall viewport and flattening each row's visible
 * TextViews into one string. Backend tables are read live by reflection, and uploaded photos are
 * checked by fetching their stored URL over HTTP. The asserted counts follow the seeded data: six
 * company vehicles and five drivers, one of them released.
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
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.base.BaseActivity;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.DriverManageActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_Add_CarActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.SelectDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.car_manage.My_CarActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.AddDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.CarManageActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.MyDriverActivity;
import com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.ui.activity.SelectCarActivity;
import com.lanmemex.power_lms.widget.tree.Dept3;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import backend.BackendServer;

/** Vehicle management and driver management, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CarDriverTest extends AppTestBase {

    /** The user has allowed location: the business edition asks for it on its own, in between. */
    @Before
    public void allowLocation() {
        // Granted on the application's shadow, so it holds for every activity the test starts
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps a tile of the workbench tab and builds the screen it opens. */
    private static Activity tile(BusinessMainActivity main, String title) {
        // The workbench tab's fragment must already have a view, so main has to be fully built
        // before a tile is tapped.
        View workbench = tab(main, "工作台").getView();
        RecyclerView tiles = workbench.findViewById(R.id.rel_yc);
        click(row(tiles, title).findViewById(R.id.frg));
        // next is only called once startedClass reports that main has started something.
        waitFor(() -> startedClass(main) != null);
        return next(main);
    }

    /** The rows a list shows, laid out on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        // Measured exactly at 1080 by 20000 pixels, so the RecyclerView binds a child for every
        // item rather than only the ones that fit a phone screen; the collected rows are the whole
        // list as long as it fits in 20000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children whose view type is negative are left out, so every count the tests assert
            // covers only the rows with non-negative types.
            if (list.getChildViewHolder(list.getChildAt(i)).getItemViewType() >= 0) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    /** The row whose texts hold that text. */
    private static View row(RecyclerView list, String text) {
        for (View row : rows(list)) {
            // Matches on a substring of the flattened text, and the first row in layout order
            // wins.
            if (text(row).contains(text)) {
                return row;
            }
        }
        // The failure message lists every row's text, so a missing row shows what was there
        // instead.
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** The texts of the row that holds that text, or "" while there is none. */
    private static String rowText(RecyclerView list, String text) {
        for (View row : rows(list)) {
            if (text(row).contains(text)) {
                return text(row);
            }
        }
        // Returning "" rather than throwing lets waitFor lambdas poll rowText(...).contains(...)
        // while the row has not appeared or not yet changed.
        return "";
    }

    /**
     * One entry per row in layout order, used for failure messages and for contains checks over
     * the whole list.
     */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            texts.add(text(row));
        }
        return texts;
    }

    private static String text(View view) {
        // A view that is not VISIBLE contributes nothing, together with its whole subtree, so
        // hidden labels and hidden action bars never match.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Each TextView, EditTexts included, adds its text and one space. For example, a row
            // holding the visible TextViews "粤A10002" and "柴油" flattens to "粤A10002 柴油 ", which is
            // how phrases spanning several views are matched.
            return ((TextView) view).getText().toString() + " ";
        }
        // A ViewGroup joins its children depth-first in child order; any other kind of view yields
        // "".
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return all.toString();
    }

    /** Confirms the app's prompt (AlertDialogUtils). */
    private static void confirm() {
        // The latest dialog must be the app's prompt at this moment; tapping its tv_next button is
        // what confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_next));
    }

    /** Opens a picker popup and confirms the row it offers first. */
    private static void pickFirst(View opener) {
        click(opener);
        // Works on whichever popup is the latest one, so it must be called right after the opener
        // shows its popup.
        click(latestPopup().getContentView().findViewById(R.id.tv_wc));
    }

    /**
     * Taps a photo slot, chooses the camera in the photo panel and plays the camera: it writes a
     * picture where the app asked and answers OK.
     */
    private static void takePhoto(Activity screen, View slot) throws IOException {
        // Camera and storage are granted before the tap, so no permission request comes between
        // the tap and the photo panel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(slot);
        // The photo panel is a popup window, not a dialog, so the wait is on latestPopup.
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.tv_avatar_photograph));
        // The camera is never run; the test takes the capture intent from the screen's shadow and
        // answers it itself.
        ShadowActivity.IntentForResult shot = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        Uri out = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a 40 by 30 RGB JPEG at the path of the output Uri, so that Uri must carry a file
        // path for getPath to name a writable file.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", new File(out.getPath()));
        // The result carries no data, so the app has to pick the picture up from the file it named
        // in EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    /** Fills the add-vehicle form, the group being the first of the company's groups. */
    private static void fillCarForm(Activity add, String plate) {
        // Waits until no dialog is showing before the first tap on the form.
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // rel_cltb opens the vehicle icon popup, and its tv_wc accepts the icon it offers.
        click(add.findViewById(R.id.rel_cltb));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.tv_wc));
        // The plate is split after its first character: "粤B88888" puts "粤" into the province field
        // tv_sheng and "B88888" into the number field.
        type(add, R.id.tv_sheng, plate.substring(0, 1));
        type(add, R.id.edt_cphm, plate.substring(1));
        pickFirst(add.findViewById(R.id.tv_sel_cpys));
        click(add.findViewById(R.id.rel_clfz));
        // The group list screen is confirmed with tv_sure as soon as its adapter is set, without
        // tapping any row.
        Activity groups = next(add);
        waitFor(() -> ((ListView) groups.findViewById(R.id.listview)).getAdapter() != null);
        click(groups.findViewById(R.id.tv_sure));
        pickFirst(add.findViewById(R.id.tv_sel_cllx));
        // setText bypasses key events but still fires any text watchers the screen has attached.
        type(add, R.id.edt_pp, "五菱");
        type(add, R.id.edt_xh, "宏光");
        pickFirst(add.findViewById(R.id.tv_sel_dllx));
        type(add, R.id.tv_zhnh_dw, "6.5");
        pickFirst(add.findViewById(R.id.tv_sel_hbdj));
        type(add, R.id.edt_hdzrs, "7");
        pickFirst(add.findViewById(R.id.tv_sel_yclgx));
        type(add, R.id.edt_czxm, "管理员");
        type(add, R.id.edt_lxdh, "13800000001");
        type(add, R.id.edt_cxcd, "2.1");
        type(add, R.id.edt_hdzzl, "0.8");
    }

    /**
     * Casts to EditText, so an id that is not an EditText fails with ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String shown(Activity screen, int id) {
        // Searching from the decor view finds views anywhere in the window, not only in the
        // content layout.
        return shown(screen.getWindow().getDecorView(), id);
    }

    /**
     * Takes any root, which lets it read rows built straight from an adapter that are not attached
     * to a window.
     */
    private static String shown(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private JsonObject car(String plate) {
        // Reads the live Cars table on each call and matches CarNumber exactly; returns null when
        // no plate matches.
        for (JsonElement car : backendTable("Cars")) {
            if (car.getAsJsonObject().get("CarNumber").getAsString().equals(plate)) {
                return car.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the backend serves a picture at that URL. */
    private static boolean served(String url) throws IOException {
        // Passes only for status 200 with at least one byte of body. For an error status,
        // HttpURLConnection's getInputStream throws IOException, so the test fails with that
        // exception instead of getting false.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = http.getInputStream()) {
            return http.getResponseCode() == 200 && in.read() >= 0;
        }
    }

    /** A table of the running backend, as it stands now. */
    private JsonArray backendTable(String name) {
        try {
            // Reaches through the private field store of BackendServer and then its seed field by
            // reflection, so renaming either field breaks every test that reads tables.
            Field store = BackendServer.class.getDeclaredField("store");
            store.setAccessible(true);
            Object tables = store.get(backend);
            Field seed = tables.getClass().getDeclaredField("seed");
            seed.setAccessible(true);
            // Returns the live JsonArray of that table, or null when the table name is absent from
            // the JsonObject.
            return ((JsonObject) seed.get(tables)).getAsJsonArray(name);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure becomes an AssertionError, so it surfaces as a test failure.
            throw new AssertionError(e);
        }
    }

    @Test
    public void allCompanyVehiclesAreListedAndSearchedByPlate() {
        Activity cars = tile(business("admin", "Admin@2024"), "车辆管理");
        assertTrue(cars instanceof My_CarActivity);
        // The list loads after the screen opens, so the header count is waited for before any rows
        // are counted; the row count must then agree with it.
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部6辆车"));
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        assertEquals(6, rows(list).size());
        // The flattened row joins the vehicle type, length, brand and model, then the driver
        // management label and its driver count, separated by the spaces that text() adds.
        assertTrue(text(row(list, "粤A10002")).contains("中型货车 4.2米 | 江铃 顺达 司机管理 1"));

        // Only the plate's digits are typed, so the search matches part of a plate.
        type(cars, R.id.edt_search, "10003");
        click(cars.findViewById(R.id.tv_search));
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部1辆车"));
        assertEquals(1, rows(list).size());
        assertTrue(text(rows(list).get(0)).startsWith("粤A10003"));
    }

    @Test
    public void allCompanyVehiclesAreSearchedByCompanyAndTerminalNumber() {
        Activity cars = tile(business("admin", "Admin@2024"), "车辆管理");
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部6辆车"));
        // tv_sel opens the popup that chooses the search mode. Searching in company mode before
        // any company is chosen gives the toast instead of a search.
        click(cars.findViewById(R.id.tv_sel));
        click(latestPopup().getContentView().findViewById(R.id.tv_qiyemingcheng));
        click(cars.findViewById(R.id.tv_search));
        assertEquals("请选择企业", latestToast());
        // The company tree is a ListView inside the popup that popupWithRows opens from the search
        // field; its items are Dept3 nodes.
        ListView tree = popupWithRows(cars.findViewById(R.id.edt_search), R.id.recycler_view).findViewById(R.id.recycler_view);
        for (int i = 0; i < tree.getAdapter().getCount(); i++) {
            if (((Dept3) tree.getAdapter().getItem(i)).getName().equals("示例物流一车队")) {
                // getView builds a fresh row view, so the click only takes effect if the adapter
                // attaches its click handling to the view it returns.
                click(tree.getAdapter().getView(i, null, tree));
            }
        }
        // Choosing a node writes its name into the search field, which the next search uses.
        assertEquals("示例物流一车队", shown(cars, R.id.edt_search));
        click(cars.findViewById(R.id.tv_search));
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部2辆车"));
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        // Plates are compared in list order, not as a set.
        assertEquals(Arrays.asList("粤A10005", "粤A10006"), plates(list));

        click(cars.findViewById(R.id.tv_sel));
        // Terminal number mode searches on the number typed into the same search field.
        click(latestPopup().getContentView().findViewById(R.id.tv_zhongduanhao));
        type(cars, R.id.edt_search, "013800000104");
        click(cars.findViewById(R.id.tv_search));
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部1辆车"));
        assertEquals(Arrays.asList("粤A10004"), plates(list));
    }

    private static List<String> plates(RecyclerView list) {
        List<String> plates = new ArrayList<>();
        for (View row : rows(list)) {
            // Reads tv_txt1 of each row, which holds the plate.
            plates.add(((TextView) row.findViewById(R.id.tv_txt1)).getText().toString());
        }
        return plates;
    }

    @Test
    public void aDriverSeesTheVehicleHeDrivesUnderMyVehicles() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        click(my.findViewById(R.id.tv_wdcl));
        Activity cars = next(my);
        assertTrue(cars instanceof My_CarActivity_oneTab);
        // The single-tab list shows only the vehicle this driver drives.
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部1辆车"));
        assertEquals(Arrays.asList("粤A10001"), plates(cars.findViewById(R.id.recycler_view)));
    }

    /**
     * Set by addCarScreen to the vehicle list screen, so tests can check that list after the add
     * screen has finished; it stays null until addCarScreen runs.
     */
    private Activity mine;

    /** From the business edition's 我的 tab: 我的车辆, then its add button. */
    private Activity addCarScreen() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The 我的 tab's 我的车辆 entry opens the same six-vehicle list that the workbench tile shows.
        click(tab(main, "我的").getView().findViewById(R.id.tv_wdcl));
        waitFor(() -> startedClass(main) != null);
        mine = next(main);
        waitFor(() -> shown(mine, R.id.tv_allcar).equals("全部6辆车"));
        // imgbtn is the list's add button; the next screen built is the add form.
        click(mine.findViewById(R.id.imgbtn));
        return next(mine);
    }

    @Test
    public void aVehicleIsAddedWithANewGroupAndAPhotoAndThenListed() throws IOException {
        Activity add = addCarScreen();
        assertTrue(add instanceof My_Add_CarActivity);
        fillCarForm(add, "粤B88888");
        // A new group: CheckFenZuListActivity adds it, then it is picked.
        click(add.findViewById(R.id.rel_clfz));
        Activity groups = next(add);
        // The title bar's right text opens a dialog with an edt field; confirming it creates the
        // group.
        click(groups.findViewById(R.id.title_bar_right_text));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt)).setText("新能源车组");
        confirm();
        ListView names = groups.findViewById(R.id.listview);
        // The list must reach three names, and index 2, the last entry, is the group just added;
        // picking it replaces the first group chosen in fillCarForm.
        waitFor(() -> names.getAdapter() != null && names.getAdapter().getCount() == 3);
        click(names.getAdapter().getView(2, null, names));
        click(groups.findViewById(R.id.tv_sure));
        assertEquals("新能源车组", shown(add, R.id.tv_sel_clfz));
        takePhoto(add, add.findViewById(R.id.tv_pz1));
        // The close icon of the first slot only becomes visible once a photo has been accepted.
        assertEquals(View.VISIBLE, add.findViewById(R.id.img_close1).getVisibility());

        click(add.findViewById(R.id.tv_sub));
        confirm();
        waitFor(() -> "添加成功。".equals(latestToast()));
        assertTrue(add.isFinishing());
        // After the add screen finishes, the list behind it refreshes, and its header count goes
        // from 6 to 7.
        waitFor(() -> shown(mine, R.id.tv_allcar).equals("全部7辆车"));
        assertTrue(plates(mine.findViewById(R.id.recycler_view)).contains("粤B88888"));
        JsonObject car = car("粤B88888");
        // The stored type is whichever entry the type picker offered first in fillCarForm.
        assertEquals("小型轿车", car.get("CarType").getAsString());
        // The photo's stored URL must actually serve the uploaded picture.
        assertTrue(served(car.get("CarImg1").getAsString()));
    }

    @Test
    public void theAddVehicleFormNamesWhatIsMissing() {
        Activity add = addCarScreen();
        waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // Submitting an empty form reports the icon first.
        click(add.findViewById(R.id.tv_sub));
        assertEquals("请选择车辆图标。", latestToast());
        click(add.findViewById(R.id.rel_cltb));
        waitFor(() -> latestPopup() != null && latestPopup().isShowing());
        click(latestPopup().getContentView().findViewById(R.id.tv_wc));
        click(add.findViewById(R.id.tv_sub));
        assertEquals("请输入车牌号码", latestToast());
        type(add, R.id.edt_cphm, "B12345");
        click(add.findViewById(R.id.tv_sub));
        // A number typed without a province gives the province message, so the province is checked
        // after the number.
        assertEquals("请选择省份", latestToast());
    }

    @Test
    public void aVehicleWithAPlateAlreadyInUseIsRefused() {
        Activity add = addCarScreen();
        fillCarForm(add, "粤A10001");
        click(add.findViewById(R.id.tv_sub));
        confirm();
        waitFor(() -> "车牌号码已存在".equals(latestToast()));
        // A refused plate keeps the form open with what was entered.
        assertFalse(add.isFinishing());
    }

    @Test
    public void aVehicleDetailShowsTheCarAndSavesAnEdit() {
        Activity cars = tile(business("admin", "Admin@2024"), "车辆管理");
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部6辆车"));
        RecyclerView list = cars.findViewById(R.id.recycler_view);
        // The row's lin_top_cardetails area opens the vehicle's detail screen.
        click(row(list, "粤A10002").findViewById(R.id.lin_top_cardetails));
        Activity detail = next(cars);
        assertTrue(detail instanceof My_CarDetailsActivity);
        waitFor(() -> shown(detail, R.id.txt_cp).equals("粤A10002"));
        assertEquals("中型货车 4.2米 | 江铃 顺达", shown(detail, R.id.tv_cldj));
        assertEquals("运输部", shown(detail, R.id.tv_sel_clfz));
        assertEquals("柴油", shown(detail, R.id.tv_sel_dllx));
        assertEquals("租赁", shown(detail, R.id.tv_sel_yclgx));
        // The service period shows its start and end dates joined by 至.
        assertEquals("2024-03-01至2027-02-28", shown(detail, R.id.tv_fwqx));

        // iv_right switches the detail into edit mode.
        click(detail.findViewById(R.id.iv_right));
        type(detail, R.id.edt_pp, "江淮");
        // Cancelling reverts the typed brand and hides the bottom save bar again.
        click(detail.findViewById(R.id.tv_cancle));
        assertEquals("江铃", shown(detail, R.id.edt_pp));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom).getVisibility());

        click(detail.findViewById(R.id.iv_right));
        type(detail, R.id.edt_pp, "江淮");
        type(detail, R.id.edt_hdzrs, "2");
        click(detail.findViewById(R.id.tv_sure));
        confirm();
        waitFor(() -> "修改成功。".equals(latestToast()));
        // The list screen behind the detail refreshes after the save, so its row is polled until
        // the new brand shows.
        waitFor(() -> rowText(list, "粤A10002").contains("中型货车 4.2米 | 江淮 顺达"));
    }

    /** Workbench 车辆管理, then the 司机管理 button of that car's row. */
    private Activity driversOf(String plate) {
        Activity cars = tile(business("admin", "Admin@2024"), "车辆管理");
        waitFor(() -> shown(cars, R.id.tv_allcar).equals("全部6辆车"));
        // lin_sijiguanli is the driver management button of the chosen vehicle's row.
        click(row(cars.findViewById(R.id.recycler_view), plate).findViewById(R.id.lin_sijiguanli));
        return next(cars);
    }

    @Test
    public void theDriversOfAVehicleAreCalledAndUnbound() {
        Activity drivers = driversOf("粤A10001");
        assertTrue(drivers instanceof DriverManageActivity);
        RecyclerView list = drivers.findViewById(R.id.irc1);
        waitFor(() -> rows(list).size() == 1);
        assertTrue(text(rows(list).get(0)).contains("张师傅 13800000002"));

        // CALL_PHONE is granted before the tap, yet the intent the test expects is ACTION_DIAL
        // with a tel: Uri.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(rows(list).get(0).findViewById(R.id.tv_number));
        Intent dial = shadowOf(drivers).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000002", dial.getDataString());

        // tv_shanchu unbinds the driver after the prompt is confirmed; the list empties and the
        // car's Drivers array in the backend becomes empty too.
        click(rows(list).get(0).findViewById(R.id.tv_shanchu));
        confirm();
        waitFor(() -> "删除成功".equals(latestToast()));
        waitFor(() -> rows(list).isEmpty());
        assertEquals(0, car("粤A10001").getAsJsonArray("Drivers").size());
    }

    @Test
    public void severalDriversAreBoundToAVehicleAtOnce() {
        Activity drivers = driversOf("粤A10003");
        RecyclerView bound = drivers.findViewById(R.id.irc1);
        click(drivers.findViewById(R.id.lin_add_driver));
        Activity select = next(drivers);
        assertTrue(select instanceof SelectDriverActivity);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Four drivers are offered here, which leaves out the released one.
        waitFor(() -> rows(list).size() == 4);
        // A released driver (吴师傅) can't be bound.
        assertFalse(texts(list).toString().contains("吴师傅"));
        // Select all marks every offered driver, and the label counts them as 全选4辆.
        click(select.findViewById(R.id.lin_select_all));
        assertEquals("全选4辆", shown(select, R.id.tv_quanxuan));
        click(select.findViewById(R.id.tv_sub));
        waitFor(() -> "添加绑定成功".equals(latestToast()));
        // The bound list of the screen below shows all four drivers once the binding succeeds.
        waitFor(() -> rows(bound).size() == 4);
        assertTrue(texts(bound).toString().contains("赵师傅 13800000005"));
        assertEquals(4, car("粤A10003").getAsJsonArray("Drivers").size());
    }

    /** Workbench 司机管理: the driver list of the tab shown. */
    private RecyclerView driverTab(Activity drivers, int tab) {
        ViewPager pager = drivers.findViewById(R.id.pager);
        // The tab is switched, then idle lets the pager attach the page before its fragment's view
        // is read.
        pager.setCurrentItem(tab);
        idle();
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab);
        RecyclerView list = page.getView().findViewById(R.id.irc1);
        // Returns only once the list has rows, so a tab whose list stays empty never satisfies the
        // wait.
        waitFor(() -> !rows(list).isEmpty());
        return list;
    }

    private static String tabTitle(Activity drivers, int tab) {
        // Tab titles carry their counts, as in 全部(5).
        return ((TabLayout) drivers.findViewById(R.id.tablayout)).getTabAt(tab).getText().toString();
    }

    @Test
    public void driverManagementCountsSearchesAndReleasesAnIdentity() {
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        assertTrue(drivers instanceof MyDriverActivity);
        RecyclerView all = driverTab(drivers, 0);
        // The counts agree with each other: 5 in all, made of 4 certified and 1 released.
        waitFor(() -> tabTitle(drivers, 0).equals("全部(5)"));
        assertEquals("已认证(4)", tabTitle(drivers, 1));
        assertEquals("已解除(1)", tabTitle(drivers, 2));
        assertEquals(5, rows(all).size());
        assertTrue(text(row(all, "吴师傅")).contains("已解除"));
        // A released driver's row hides its bottom action bar.
        assertEquals(View.GONE, row(all, "吴师傅").findViewById(R.id.lin_bottom).getVisibility());

        // Typing alone filters the list; no search button is tapped.
        type(drivers, R.id.edt_search, "王");
        waitFor(() -> rows(all).size() == 1);
        // lin_right releases the driver after the prompt is confirmed.
        click(row(all, "王五").findViewById(R.id.lin_right));
        confirm();
        waitFor(() -> "解绑成功".equals(latestToast()));
        waitFor(() -> rowText(all, "王五").contains("已解除"));
        // Clearing the search shows every driver again, and the released count goes from 1 to 2.
        type(drivers, R.id.edt_search, "");
        waitFor(() -> tabTitle(drivers, 2).equals("已解除(2)"));
        RecyclerView released = driverTab(drivers, 2);
        waitFor(() -> rows(released).size() == 2);
    }

    @Test
    public void aDriverIsAddedWithHisLicenceAndPhotosAndThenListed() throws IOException {
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        RecyclerView all = driverTab(drivers, 0);
        click(drivers.findViewById(R.id.imgbtn));
        Activity add = next(drivers);
        assertTrue(add instanceof AddDriverActivity);
        // idle lets the new screen finish setting itself up before the fields are filled.
        idle();
        type(add, R.id.edt_xm, "周师傅");
        type(add, R.id.edt_sjh, "13900000007");
        pickFirst(add.findViewById(R.id.tv_sel_zjcx));
        assertEquals("A1", shown(add, R.id.tv_sel_zjcx));
        type(add, R.id.edt_jszh, "440101199907070077");
        click(add.findViewById(R.id.tv_sel_cclzrq));
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so updateDate(2019, 6, 1) means July 1, shown as
        // "2019-07-01".
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2019, 6, 1);
        click(picker.findViewById(R.id.tv_sure));
        assertEquals("2019-07-01", shown(add, R.id.tv_sel_cclzrq));
        takePhoto(add, add.findViewById(R.id.tv_pz1));
        takePhoto(add, add.findViewById(R.id.tv_pz2));

        click(add.findViewById(R.id.tv_sure));
        confirm();
        waitFor(() -> "保存成功".equals(latestToast()));
        assertTrue(add.isFinishing());
        // The first tab's count goes from 5 to 6 once the add screen finishes.
        waitFor(() -> tabTitle(drivers, 0).equals("全部(6)"));
        waitFor(() -> rowText(all, "周师傅").contains("准驾车型：A1"));
        // His licence is the one of his user, its photos kept with the uploads and served.
        String userId = null;
        for (JsonElement user : backendTable("Users")) {
            // The ternary keeps the last user with that phone, and userId stays null when none
            // matches.
            userId = user.getAsJsonObject().get("UserPhone").getAsString().equals("13900000007") ? user.getAsJsonObject().get("UserId").getAsString() : userId;
        }
        JsonObject licence = null;
        for (JsonElement row : backendTable("DrivingLicenses")) {
            // Likewise keeps the last licence row whose UserId matches, or null when there is
            // none.
            licence = row.getAsJsonObject().get("UserId").getAsString().equals(userId) ? row.getAsJsonObject() : licence;
        }
        assertEquals("440101199907070077", licence.get("DrivingLicenseID").getAsString());
        assertTrue(served(licence.get("LicenseImage1").getAsString()));
        assertTrue(served(licence.get("LicenseImage2").getAsString()));
    }

    /** A person has one licence: the one a driver enters under My documents is the one driver management shows. */
    @Test
    public void theLicenceADriverEntersIsTheOneDriverManagementShows() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        click(my.findViewById(R.id.tv_wdzj));
        Activity documents = next(my);
        // The driver's current class, C1, showing is the sign that the screen has loaded.
        waitFor(() -> shown(documents, R.id.tv_sel_zjcx).equals("C1"));
        click(documents.findViewById(R.id.iv_right));
        // The class popup opens from tv_sel_zjcx, and its list is a ListView.
        ListView classes = popupWithRows(documents.findViewById(R.id.tv_sel_zjcx), R.id.recycler_view).findViewById(R.id.recycler_view);
        for (int i = 0; i < classes.getAdapter().getCount(); i++) {
            View row = classes.getAdapter().getView(i, null, classes);
            // Each row is built with getView and matched on its tv_title; clicking the one reading
            // B2 marks it.
            if (shown(row, R.id.tv_title).equals("B2")) {
                click(row);
            }
        }
        // tv_wc confirms the marked class.
        click(latestPopup().getContentView().findViewById(R.id.tv_wc));
        type(documents, R.id.edt_jszh, "440101198502029999");
        click(documents.findViewById(R.id.tv_sure));
        waitFor(() -> "提交成功".equals(latestToast()));

        // The driver's session is ended before the admin logs in.
        UserManager.logout();
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        RecyclerView all = driverTab(drivers, 0);
        // The admin's list shows B2, the class the driver entered, which makes it the same licence
        // record.
        waitFor(() -> rowText(all, "张师傅").contains("准驾车型：B2"));
        click(row(all, "张师傅").findViewById(R.id.lin_top));
        Activity detail = next(drivers);
        waitFor(() -> shown(detail, R.id.edt_jszh).equals("440101198502029999"));
    }

    @Test
    public void theAddDriverFormNamesWhatIsMissing() {
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        click(drivers.findViewById(R.id.imgbtn));
        Activity add = next(drivers);
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请输入姓名", latestToast());
        type(add, R.id.edt_xm, "周师傅");
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请输入手机号", latestToast());
        type(add, R.id.edt_sjh, "13900000007");
        click(add.findViewById(R.id.tv_sure));
        assertEquals("请选择准驾车型", latestToast());
    }

    @Test
    public void aDriverIsViewedAndEdited() {
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        RecyclerView all = driverTab(drivers, 0);
        click(row(all, "赵师傅").findViewById(R.id.lin_top));
        Activity detail = next(drivers);
        // The licence number showing is the sign that the detail has loaded.
        waitFor(() -> shown(detail, R.id.edt_jszh).equals("440101199005050055"));
        assertEquals("赵师傅", shown(detail, R.id.edt_xm));
        assertEquals("13800000005", shown(detail, R.id.edt_sjh));
        assertEquals("2012-07-15", shown(detail, R.id.tv_sel_cclzrq));
        // The detail also lists the vehicles this driver is bound to.
        RecyclerView cars = detail.findViewById(R.id.irc1);
        waitFor(() -> rows(cars).size() == 1);
        assertTrue(text(rows(cars).get(0)).contains("粤A10002"));

        click(detail.findViewById(R.id.iv_right));
        type(detail, R.id.edt_xm, "赵师傅二");
        click(detail.findViewById(R.id.tv_sure));
        confirm();
        waitFor(() -> "保存成功".equals(latestToast()));
        // The name field becoming disabled shows that the save has ended edit mode.
        waitFor(() -> !detail.findViewById(R.id.edt_xm).isEnabled());
        assertEquals("赵师傅二", shown(detail, R.id.edt_xm));
    }

    @Test
    public void theCarsOfADriverAreUnboundAndBound() {
        Activity drivers = tile(business("admin", "Admin@2024"), "司机管理");
        RecyclerView all = driverTab(drivers, 0);
        // The row shows the number of vehicles bound to this driver.
        assertTrue(text(row(all, "张师傅")).contains("车辆管理(1)"));
        click(row(all, "张师傅").findViewById(R.id.lin_left));
        Activity cars = next(drivers);
        assertTrue(cars instanceof CarManageActivity);
        RecyclerView bound = cars.findViewById(R.id.irc1);
        waitFor(() -> rows(bound).size() == 1);
        // mLoadingDialog is BaseActivity's loading dialog, and it must be closed once the list is
        // shown.
        assertFalse(((BaseActivity) cars).mLoadingDialog.isShowing());
        click(rows(bound).get(0).findViewById(R.id.tv_shanchu));
        confirm();
        waitFor(() -> "删除成功".equals(latestToast()));
        waitFor(() -> rows(bound).isEmpty());

        click(cars.findViewById(R.id.lin_add_car));
        Activity select = next(cars);
        assertTrue(select instanceof SelectCarActivity);
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Six vehicles are offered for binding.
        waitFor(() -> rows(list).size() == 6);
        // Typing filters the offered vehicles without tapping a search button.
        type(select, R.id.edt_search, "10004");
        waitFor(() -> rows(list).size() == 1);
        click(rows(list).get(0).findViewById(R.id.lin_select));
        // Selecting a single row updates the count label to 1.
        assertEquals("全选1辆", shown(select, R.id.tv_quanxuan));
        click(select.findViewById(R.id.tv_sub));
        waitFor(() -> "添加绑定成功".equals(latestToast()));
        waitFor(() -> rows(bound).size() == 1);
        assertTrue(text(rows(bound).get(0)).contains("粤A10004"));
        // The driver list behind this screen refreshes, and its count is back to 1 with the new
        // car bound.
        waitFor(() -> rowText(all, "张师傅").contains("车辆管理(1)"));

        // iv_right on the select screen starts the add-vehicle form.
        click(select.findViewById(R.id.iv_right));
        assertEquals(My_Add_CarActivity.class.getName(), startedClass(select));
    }

    @Test
    public void aDriverWithoutTheDriverManagementMenusGetsNoAddButtonNorRowActions() {
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        click(my.findViewById(R.id.tv_wdsj));
        Activity drivers = next(my);
        assertTrue(drivers instanceof MyDriverActivity);
        // A driver lacking these menus gets no add button.
        assertEquals(View.GONE, drivers.findViewById(R.id.imgbtn).getVisibility());
        ViewPager pager = drivers.findViewById(R.id.pager);
        // Reads the first page's list straight from the pager adapter.
        RecyclerView all = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.irc1);
        waitFor(() -> rows(all).size() == 5);
        View first = rows(all).get(0);
        // Both the detail area and the release action are hidden on the rows.
        assertEquals(View.GONE, first.findViewById(R.id.lin_top).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.lin_right).getVisibility());
    }
}
