/*
 * Drives the "my" screens of the business and driver editions under Robolectric. Each test logs
 * in, taps views, and checks the text, started activities, toasts, dialogs and popups that follow.
 * The private helpers at the top read and type text, take the next started activity or the shown
 * dialog holding a given button, pick popup rows by title, lay out recycler views so their rows
 * exist, and answer camera intents with a generated JPEG. Many tests change something, wait for
 * the success toast, then open the screen again from an activity still alive behind it, so the
 * check sees a newly built screen. State carried between steps lives in each shadow activity's
 * queue of started intents, in shared preferences and in the backend object.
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.AuthTask;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.help_center.ui.HelpCenterActivity;
import com.lanmemex.power_lms.common_module.business.my.my_application.MyUseActivity;
import com.lanmemex.power_lms.common_module.business.my.my_car.ui.My_CarActivity_oneTab;
import com.lanmemex.power_lms.common_module.business.my.my_documents.activity.MyZhengJianActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.common_module.business.my.person.GeRenXinXiActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import backend.MyEndpoints;

/** The "my" pages of both editions, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyPagesTest extends AppTestBase {

    /**
     * Casts the found view to TextView, so the id must name a TextView or a subclass such as
     * EditText, Button or Switch. An id absent from the tree gives a NullPointerException, and a
     * view of another kind gives a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches from the window's decor view, so ids inside the activity's fragments are found as
     * well as those in its own layout.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Sets the text directly rather than through key events; TextWatchers on the field still run,
     * because setText notifies them.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The class of the next activity started (permission requests passed over), then forgotten. */
    private static String started(Activity from) {
        // getNextStartedActivity removes each intent it returns, so every call drains the queue up
        // to and including the answer. Intents with no component, such as implicit permission
        // requests, are dropped on the way. An empty queue gives null, so checking right after a
        // click only sees activities started during that click.
        Intent intent;
        do {
            intent = shadowOf(from).getNextStartedActivity();
        } while (intent != null && intent.getComponent() == null);
        return intent == null ? null : intent.getComponent().getClassName();
    }

    private static String awaitStarted(Activity from) {
        // A one-element array lets the lambda store its result, since a local captured by a lambda
        // must be effectively final. Each try goes through started, so intents without a component
        // seen while waiting are consumed.
        String[] started = new String[1];
        waitFor(() -> (started[0] = started(from)) != null);
        return started[0];
    }

    /** The dialog on screen once it shows the button. */
    private static Dialog dialogWith(int button) {
        // Each round scans every dialog shown so far and keeps the last one that is showing and
        // contains the button. A non-matching dialog leaves the earlier match in place, so a later
        // dialog cannot clear it.
        Dialog[] found = {null};
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                found[0] = dialog.isShowing() && dialog.findViewById(button) != null ? dialog : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of that name in a popup's list. */
    private static void pick(PopupWindow popup, String name) {
        // Each row is built fresh with getView(i, null, list), so rows exist even if the ListView
        // was never laid out. The click goes to that detached row view itself, not through the
        // ListView's item-click path.
        ListView list = popup.getContentView().findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // Rows are matched on the exact text of tv_title, so the name must be spelled as the
            // adapter shows it.
            if (name.equals(text(row, R.id.tv_title))) {
                click(row);
                return;
            }
        }
        // Failing here names the missing row, rather than letting the test go on with nothing
        // chosen.
        throw new AssertionError("no row " + name);
    }

    /** The rows a list shows, laid out on a tall screen. */
    private static RecyclerView laidOut(RecyclerView list) {
        // A RecyclerView creates child views only during layout. Measuring at exactly 720 by 2400
        // pixels and laying out at that size makes enough rows exist for findViewById and
        // getChildAt. Without this the list has no children and those lookups find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 2400);
        return list;
    }

    /** Plays the camera: writes a 64x48 picture where the camera Intent asks for it and answers OK. */
    private static void takePicture(Activity activity) throws Exception {
        // Takes the most recent startActivityForResult request, which must be the image-capture
        // intent, or the assertion below fails.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes a black 64 by 48 JPEG to the path of the EXTRA_OUTPUT Uri, so that Uri must have
        // a file path the host can write. The width of 64 is what the licence test later checks on
        // the shown photo.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", new File(output.getPath()));
        // Returns RESULT_OK with no data Intent, so the activity has to read the picture from the
        // output Uri it supplied.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
    }

    /** Whether the image view shows a picture Glide loaded (faded in or not). */
    private static boolean loaded(ImageView view) {
        // Glide may wrap the image in a TransitionDrawable for the fade, in which layer 1 is the
        // new image. Either form counts as loaded, while a placeholder or a null drawable does
        // not.
        Drawable shown = view.getDrawable();
        return shown instanceof GlideBitmapDrawable
                || shown instanceof TransitionDrawable && ((TransitionDrawable) shown).getDrawable(1) instanceof GlideBitmapDrawable;
    }

    private static void grantCamera() {
        // Grants the permissions on the application's shadow, so checks for them succeed before
        // the camera flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The driver edition's My page. */
    private Activity driverMy(String user, String password) {
        // Tapping the home screen's iv_head opens the driver My page, which next takes from home's
        // started activities.
        Activity home = driverHome(user, password);
        click(home.findViewById(R.id.iv_head));
        return next(home);
    }

    /** A screen the driver's My page opens, by the entry's id. */
    private Activity fromDriverMy(String user, String password, int entry) {
        // Goes through a fresh login and My page every time, so callers get the entry's screen
        // with the My page still behind it.
        Activity my = driverMy(user, password);
        click(my.findViewById(entry));
        return next(my);
    }

    /**
     * The user's name and company arrive later, hence the wait on tv_name. The first three entries
     * start their screens during the click, so started sees them at once, while the car entry
     * starts its screen only later and needs awaitStarted. The personal-info entry must pass the
     * logged-in staff id as the extra "staffid".
     */
    @Test
    public void businessMyTabShowsTheUserAndOpensItsEntries() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        View my = tab(main, "我的").getView();
        waitFor(() -> text(my, R.id.tv_name).equals("管**"));
        assertEquals("示例物流有限公司", text(my, R.id.tv_qymc));
        click(my.findViewById(R.id.tv_wdzj));
        assertEquals(MyZhengJianActivity.class.getName(), started(main));
        click(my.findViewById(R.id.tv_sz));
        assertEquals(SetActivity.class.getName(), started(main));
        click(my.findViewById(R.id.tv_bzzx));
        assertEquals(HelpCenterActivity.class.getName(), started(main));
        click(my.findViewById(R.id.tv_wdcl));
        assertEquals(My_CarActivity_oneTab.class.getName(), awaitStarted(main));
        click(my.findViewById(R.id.lin_right_person));
        // Reads the intent itself rather than through started, because its extra is checked as
        // well as its class.
        Intent person = shadowOf(main).getNextStartedActivity();
        assertEquals(GeRenXinXiActivity.class.getName(), person.getComponent().getClassName());
        assertEquals("s1", person.getStringExtra("staffid"));
    }

    @Test
    public void driverMyPageShowsTheUserAndOpensItsEntries() {
        Activity my = driverMy("driver", "Driver@2024");
        // The masked name shows once the user's data has arrived; the company is then checked at
        // once.
        waitFor(() -> text(my, R.id.tv_name).equals("张**"));
        assertEquals("示例物流有限公司", text(my, R.id.tv_qymc));
        // His state is his last clock-in's (off duty since yesterday evening).
        waitFor(() -> text(my, R.id.tv_state).equals("离线"));
        click(my.findViewById(R.id.tv_wdyy));
        assertEquals(MyUseActivity.class.getName(), started(my));
        click(my.findViewById(R.id.tv_wdcl));
        assertEquals(My_CarActivity_oneTab.class.getName(), started(my));
        click(my.findViewById(R.id.tv_wdzj));
        assertEquals(MyZhengJianActivity.class.getName(), started(my));
        // For this user rel_qyrz ends in a toast rather than a started activity.
        click(my.findViewById(R.id.rel_qyrz));
        assertEquals("暂无权限", latestToast());
    }

    @Test
    public void personalInfoShowsTheStaffRecordAndAChangedAnswerGoesToReviewAgain() {
        // Opens the My page by hand instead of with driverMy, because home is needed again later
        // to reopen it.
        Activity home = driverHome("driver", "Driver@2024");
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        // The personal-info entry is tapped only after waitForReply reports the My page's
        // mMessageBean reply.
        waitForReply(my, "mMessageBean");
        click(my.findViewById(R.id.lin_right_person));
        Activity person = next(my);
        waitFor(() -> text(person, R.id.txt_bm).equals("运输部"));
        assertEquals("已通过", text(person, R.id.txt_yg_shzt));
        assertEquals("张**", text(person, R.id.edt_xm));
        assertEquals("司机", text(person, R.id.txt_ygxx_yhjs));
        assertEquals("能", text(person, R.id.txt_nfjscl));

        // iv_right is tapped before any answer is changed; the edited answer must show at once
        // after the popup closes.
        click(person.findViewById(R.id.iv_right));
        answer(person, R.id.txt_nfjscl, "否");
        assertEquals("否", text(person, R.id.txt_nfjscl));
        click(person.findViewById(R.id.tv_sure));
        // Submitting asks for confirmation in a dialog, and its tv_next button sends the change.
        click(dialogWith(R.id.tv_next).findViewById(R.id.tv_next));
        waitFor(() -> "提交成功".equals(latestToast()));

        // The My page and personal info are opened again from home, so the new screens show the
        // saved record. Both the changed answer and a review state that differs from the earlier
        // one are expected.
        click(home.findViewById(R.id.iv_head));
        Activity myAgain = next(home);
        waitForReply(myAgain, "mMessageBean");
        click(myAgain.findViewById(R.id.lin_right_person));
        Activity again = next(myAgain);
        waitFor(() -> text(again, R.id.txt_yg_shzt).equals("审核中") && text(again, R.id.txt_nfjscl).equals("否"));
    }

    /**
     * Personal info is reached from the business My tab. Setting txt_sfzysj to "是" changes
     * tv_sure's label, and tv_sure then leads to the documents screen. A licence added there with
     * class C1 and the picker's default date closes that screen, and the documents entry then
     * shows C1.
     */
    @Test
    public void becomingAProfessionalDriverAsksForTheLicenceBeforeTheReview() {
        BusinessMainActivity main = business("admin", "Admin@2024");
        Fragment myTab = tab(main, "我的");
        View my = myTab.getView();
        waitForReply(myTab, "mMessageBean");
        click(my.findViewById(R.id.lin_right_person));
        Activity person = next(main);
        waitFor(() -> text(person, R.id.txt_sfzysj).equals("否"));
        click(person.findViewById(R.id.iv_right));
        answer(person, R.id.txt_sfzysj, "是");
        // The label after choosing "是" is waited for, while the label after going back is checked
        // at once. So the switch back must update tv_sure during the popup's click.
        waitFor(() -> text(person, R.id.tv_sure).startsWith("下一步"));
        answer(person, R.id.txt_sfzysj, "否");
        assertEquals("提交审核", text(person, R.id.tv_sure));
        answer(person, R.id.txt_sfzysj, "是");
        waitFor(() -> text(person, R.id.tv_sure).startsWith("下一步"));

        click(person.findViewById(R.id.tv_sure));
        Activity documents = next(person);
        waitFor(() -> documents.findViewById(R.id.lin_no_data).getVisibility() == View.VISIBLE);
        click(documents.findViewById(R.id.lin_addzhengjian));
        assertEquals("提交", text(documents, R.id.tv_sure));
        // Opens the class chooser from tv_sel_zjcx; the chosen row is then confirmed with tv_wc.
        popupWithRows(documents.findViewById(R.id.tv_sel_zjcx), R.id.recycler_view);
        PopupWindow classes = latestPopup();
        pick(classes, "C1");
        click(classes.getContentView().findViewById(R.id.tv_wc));
        click(documents.findViewById(R.id.tv_sel_cclzrq));
        // Accepts the date dialog with whatever date the picker starts on, since only the class is
        // checked afterwards.
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        click(documents.findViewById(R.id.tv_sure));
        // Both parts are needed: the toast alone would pass even if the documents screen stayed
        // open.
        waitFor(() -> "提交成功".equals(latestToast()) && documents.isFinishing());

        // my is the business tab's view, still attached after the documents screen closes, so the
        // entry can be tapped again.
        click(my.findViewById(R.id.tv_wdzj));
        Activity again = next(main);
        waitFor(() -> text(again, R.id.tv_sel_zjcx).equals("C1"));
    }

    /** Answers one of personal info's questions through its popup. */
    private static void answer(Activity person, int question, String answer) {
        // Tapping the question opens its popup. After the row is picked, tv_cancle closes the
        // popup, and the picked answer remains on the question.
        click(person.findViewById(question));
        PopupWindow answers = latestPopup();
        pick(answers, answer);
        click(answers.getContentView().findViewById(R.id.tv_cancle));
    }

    @Test
    public void avatarTakenWithTheCameraShowsOnTheMyPageAfterAReopen() throws Exception {
        Activity home = driverHome("driver", "Driver@2024");
        // Permissions are granted before the first click, so the photograph entry can go straight
        // to the camera intent.
        grantCamera();
        click(home.findViewById(R.id.img_left));
        click(home.findViewById(R.id.iv_head_left));
        click(latestPopup().getContentView().findViewById(R.id.tv_avatar_photograph));
        takePicture(home);
        waitFor(() -> loaded(home.findViewById(R.id.iv_head_left)));

        // The head image on a newly opened My page must also load through Glide, so the taken
        // picture is kept beyond the home screen's own view.
        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        waitFor(() -> loaded(my.findViewById(R.id.iv_head)));
    }

    @Test
    public void realNameCheckFromTheDriverHomePassesOnceAlipayAuthorisesIt() {
        // Logs in as "weak", dismisses the first dialog with tv_cancel, and waits until login
        // starts its next activity. The home screen then shows a dialog whose tv_next opens the
        // real-name check. startedClass is only tested for a value, while next then takes the
        // activity itself.
        Activity login = loginPage();
        logIn(login, "weak", "123456");
        click(dialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel));
        waitFor(() -> startedClass(login) != null);
        Activity home = next(login);
        click(dialogWith(R.id.tv_next).findViewById(R.id.tv_next));
        Activity check = next(home);
        type(check, R.id.edt_xm, "王五");
        // 4401011992040400 has 16 characters and is rejected with a toast during the click, before
        // any request. The 18-character 44010119920404004X, ending in X, passes and leads on to
        // the authorisation.
        type(check, R.id.edt_zjhm, "4401011992040400");
        click(check.findViewById(R.id.tv_sm_sub));
        assertEquals("请输入正确的身份证号。", latestToast());

        type(check, R.id.edt_zjhm, "44010119920404004X");
        click(check.findViewById(R.id.tv_sm_sub));
        // Waits until an AuthTask request has been shown, then answers it with resultStatus 9000.
        // The result string carries success=true, result_code=200 and an auth_code, which the
        // check screen must accept as authorised.
        waitFor(() -> AuthTask.shown() != null);
        Map<String, String> authorised = new HashMap<>();
        authorised.put("resultStatus", "9000");
        authorised.put("result", "success=true&result_code=200&auth_code=\"A1B2\"");
        AuthTask.answer(authorised);
        waitFor(() -> "实名认证成功".equals(latestToast()));

        click(home.findViewById(R.id.iv_head));
        Activity my = next(home);
        click(my.findViewById(R.id.lin_right_person));
        Activity person = next(my);
        // After the check, personal info shows the new masked name, shows txt_yrz and hides the
        // tv_sm_sub button.
        waitFor(() -> text(person, R.id.edt_xm).equals("王*"));
        assertEquals(View.VISIBLE, person.findViewById(R.id.txt_yrz).getVisibility());
        assertEquals(View.GONE, person.findViewById(R.id.tv_sm_sub).getVisibility());
    }

    @Test
    public void drivingLicenceIsAddedWithItsClassDateAndPhoto() throws Exception {
        BusinessMainActivity main = business("admin", "Admin@2024");
        // The check order is shown by the toasts: with no class chosen, the class is asked for
        // first; once B2 is picked, the first-licence date is asked for next.
        click(tab(main, "我的").getView().findViewById(R.id.tv_wdzj));
        Activity documents = next(main);
        waitFor(() -> documents.findViewById(R.id.lin_no_data).getVisibility() == View.VISIBLE);
        click(documents.findViewById(R.id.lin_addzhengjian));
        click(documents.findViewById(R.id.tv_sure));
        assertEquals("请选择准驾车型", latestToast());

        popupWithRows(documents.findViewById(R.id.tv_sel_zjcx), R.id.recycler_view);
        PopupWindow classes = latestPopup();
        pick(classes, "B2");
        click(classes.getContentView().findViewById(R.id.tv_wc));
        click(documents.findViewById(R.id.tv_sure));
        assertEquals("请选择初次领证日期", latestToast());

        click(documents.findViewById(R.id.tv_sel_cclzrq));
        Dialog picker = dialogWith(R.id.tv_sure);
        // DatePicker months count from zero, so updateDate(2015, 2, 20) is 20 March 2015 and
        // should show as 2015-03-20.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(2015, 2, 20);
        click(picker.findViewById(R.id.tv_sure));
        type(documents, R.id.edt_jszh, "440101198001010011");
        // Permissions are granted only before the photo step, after the class and date checks,
        // which need neither.
        grantCamera();
        click(documents.findViewById(R.id.tv_pz1));
        click(latestPopup().getContentView().findViewById(R.id.tv_avatar_photograph));
        takePicture(documents);
        click(documents.findViewById(R.id.tv_sure));
        waitFor(() -> "提交成功".equals(latestToast()));

        // lin_no_data disappearing means the list shows the saved licence.
        waitFor(() -> documents.findViewById(R.id.lin_no_data).getVisibility() == View.GONE);
        assertEquals("B2", text(documents, R.id.tv_sel_zjcx));
        assertEquals("2015-03-20", text(documents, R.id.tv_sel_cclzrq));
        View front = documents.findViewById(R.id.fra);
        // A width of 64 ties the front image to the 64 by 48 picture takePicture wrote, so the
        // photo went through the submission.
        waitFor(() -> front.getBackground() instanceof BitmapDrawable
                && ((BitmapDrawable) front.getBackground()).getBitmap().getWidth() == 64);
    }

    @Test
    public void drivingLicenceIsEditedAndAnOwnCarDeleted() {
        Activity my = driverMy("driver", "Driver@2024");
        click(my.findViewById(R.id.tv_wdzj));
        Activity documents = next(my);
        // The driver's licence shows class C1, and the own-car list holds at least two cars,
        // 粤A8C001 then 粤A8C002.
        waitFor(() -> text(documents, R.id.tv_sel_zjcx).equals("C1"));
        // The list is laid out first, so that findViewById on it reaches the first row's views.
        RecyclerView own = laidOut(documents.findViewById(R.id.irc_zycl));
        assertEquals("粤A8C001", text(own, R.id.tv_number));
        assertEquals("小型轿车 经济型 | 大众 朗逸", text(own, R.id.tv_cardetails));
        // Deleting the first car asks for confirmation in a dialog before the request is sent.
        click(own.findViewById(R.id.tv_shanchu));
        click(dialogWith(R.id.tv_next).findViewById(R.id.tv_next));
        waitFor(() -> "删除成功".equals(latestToast()));
        // The list is laid out again on every try, because rows built before the delete still show
        // the old plate. The first row showing the second plate proves the deleted car is gone.
        waitFor(() -> text(laidOut(documents.findViewById(R.id.irc_zycl)), R.id.tv_number).equals("粤A8C002"));

        // iv_right makes the licence editable; only the number is changed before submitting.
        click(documents.findViewById(R.id.iv_right));
        type(documents, R.id.edt_jszh, "440101198502029999");
        click(documents.findViewById(R.id.tv_sure));
        waitFor(() -> "提交成功".equals(latestToast()));
        // my is still alive behind documents, so reopening from it builds a new documents screen
        // that shows the saved number.
        click(my.findViewById(R.id.tv_wdzj));
        Activity again = next(my);
        waitFor(() -> text(again, R.id.edt_jszh).equals("440101198502029999"));
    }

    @Test
    public void settingsClearTheCacheAndLogOut() {
        Activity settings = fromDriverMy("driver", "Driver@2024", R.id.tv_sz);
        // Clearing the cache shows its toast during the click, without waiting.
        click(settings.findViewById(R.id.rl_qkhc));
        assertEquals("清理成功", latestToast());
        click(settings.findViewById(R.id.lin_sure));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        // Logging out after the confirm dialog starts the login screen, sets the stored isLogin
        // flag to false, and makes a new launch open the login screen.
        waitFor(() -> New_LoginActivity.class.getName().equals(startedClass(settings)));
        assertFalse(SPDefaultHelper.getBoolean("isLogin"));
        assertTrue(launch() instanceof New_LoginActivity);
    }

    @Test
    public void aboutUsShowsTheVersionThePrivacyPolicyAndTheDownloadQrCode() {
        Activity settings = fromDriverMy("driver", "Driver@2024", R.id.tv_sz);
        click(settings.findViewById(R.id.rl_gywm));
        Activity about = next(settings);
        // Only the leading V of the version label is checked, so the number itself may change.
        assertTrue(text(about, R.id.tv_version).startsWith("V"));
        click(about.findViewById(R.id.rl_yszc));
        Activity privacy = next(about);
        waitFor(() -> text(privacy, R.id.title_bar_title).equals("隐私政策"));
        // The web view's URL is checked by its ending only, so the host part may differ.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webview)).getLastLoadedUrl().endsWith("/privacy.html"));

        click(about.findViewById(R.id.rl_share));
        Activity share = next(about);
        ImageView qr = share.findViewById(R.id.img);
        waitFor(() -> qr.getDrawable() instanceof BitmapDrawable);
        // The QR code must be drawn as a bitmap 240 pixels wide.
        assertEquals(240, ((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth());
    }

    /** Account management, from the driver's settings. */
    private Activity account(String user, String password) {
        // Builds a new driver login each time, so every account test starts from settings and then
        // opens rl_zhgl.
        Activity settings = fromDriverMy(user, password, R.id.tv_sz);
        click(settings.findViewById(R.id.rl_zhgl));
        return next(settings);
    }

    @Test
    public void passwordIsChangedUnderTheRuleAndTheNewOneLogsIn() {
        Activity account = account("driver", "Driver@2024");
        click(account.findViewById(R.id.rl_xgmm));
        Activity change = next(account);
        // The password rule in tv_msg arrives later, hence the wait, and must mention the 8-20
        // length.
        waitFor(() -> text(change, R.id.tv_msg).contains("密码长度8-20位"));
        type(change, R.id.et_old_pwd, "Driver@2024");
        type(change, R.id.et_new_pwd, "Driver@2026");
        // A confirmation that differs from the new password is refused with a toast during the
        // click, before any request.
        type(change, R.id.et_sure_pwd, "Driver@2027");
        click(change.findViewById(R.id.tv_sure));
        assertEquals("两次输入的密码不一致", latestToast());
        type(change, R.id.et_sure_pwd, "Driver@2026");
        click(change.findViewById(R.id.tv_sure));
        waitFor(() -> "修改成功".equals(latestToast()));

        // A new login page with the new password must reach DriverMainActivity, which shows the
        // change was saved.
        Activity login = loginPage();
        logIn(login, "driver", "Driver@2026");
        waitFor(() -> DriverMainActivity.class.getName().equals(startedClass(login)));
    }

    @Test
    public void phoneIsChangedWithBothSmsCodesAndTheImageCodeAndTheNewPhoneLogsIn() {
        Activity account = account("driver", "Driver@2024");
        // The account screen masks the phone, as 138****0002, while the first change step shows it
        // in full.
        assertEquals("138****0002", text(account, R.id.tv_phone));
        click(account.findViewById(R.id.rl_ghsjh));
        Activity one = next(account);
        assertEquals("13800000002", text(one, R.id.tv_phone));
        click(one.findViewById(R.id.tv_send));
        waitFor(() -> text(one, R.id.tv_send).startsWith("验证码"));
        // After the send button's label changes, the test also waits for the mrequestTokenBean
        // reply before reading the code that was sent.
        waitForReply(one, "mrequestTokenBean");
        // Picks a code sure to differ from the sent one: 111111 if the sent code is 000000,
        // otherwise 000000. The wrong code must be refused with a toast.
        type(one, R.id.et_yzm, "000000".equals(backend.sentSmsCode("13800000002")) ? "111111" : "000000");
        click(one.findViewById(R.id.tv_sure));
        waitFor(() -> "验证码不正确".equals(latestToast()));
        type(one, R.id.et_yzm, backend.sentSmsCode("13800000002"));
        click(one.findViewById(R.id.tv_sure));
        waitFor(() -> startedClass(one) != null);
        Activity two = next(one);
        // The second step shows the image-code row, and its image must load through Glide before
        // the code is typed.
        assertEquals(View.VISIBLE, two.findViewById(R.id.rl_pic_yzm).getVisibility());
        waitFor(() -> loaded(two.findViewById(R.id.iv_imagecode)));
        type(two, R.id.edt_phone, "13900000088");
        // The image code is read from the backend through MyEndpoints, and the SMS code for the
        // new number from the backend afterwards.
        type(two, R.id.et_pic_yzm, MyEndpoints.shownImageCode(backend));
        click(two.findViewById(R.id.tv_send));
        waitFor(() -> text(two, R.id.tv_send).startsWith("验证码"));
        type(two, R.id.et_yzm, backend.sentSmsCode("13900000088"));
        click(two.findViewById(R.id.tv_sure));
        waitFor(() -> "更换成功".equals(latestToast()));
        // Success sends the user to the login screen, where the new number works with the old
        // password.
        assertEquals(New_LoginActivity.class.getName(), awaitStarted(two));

        Activity login = loginPage();
        logIn(login, "13900000088", "Driver@2024");
        waitFor(() -> DriverMainActivity.class.getName().equals(startedClass(login)));
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        // Uses the separate driver2 account for the cancellation.
        Activity account = account("driver2", "Driver2@2024");
        click(account.findViewById(R.id.rl_zxzh));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        waitFor(() -> "注销申请已提交".equals(latestToast()));
        // The stored isLogin flag turning false is waited for, because it is cleared after the
        // request succeeds.
        waitFor(() -> !SPDefaultHelper.getBoolean("isLogin"));

        Activity login = loginPage();
        logIn(login, "driver2", "Driver2@2024");
        // Logging in again with the same password must be refused with a toast, not let through.
        waitFor(() -> "该账号已注销".equals(latestToast()));
    }

    @Test
    public void messageSettingsAreSavedAndShownAgainOnReopening() {
        Activity settings = fromDriverMy("driver", "Driver@2024", R.id.tv_sz);
        click(settings.findViewById(R.id.rl_xxsz));
        Activity messages = next(settings);
        Switch sms = messages.findViewById(R.id.sw_sms);
        // sw_popup turning on shows the saved settings have arrived; sms must then be off.
        waitFor(() -> ((Switch) messages.findViewById(R.id.sw_popup)).isChecked());
        assertFalse(sms.isChecked());
        // Tapping the switch toggles it and saves the setting, confirmed by the toast.
        click(sms);
        waitFor(() -> "设置成功".equals(latestToast()));

        // settings is still alive, so a newly built messages screen must show sms on and sw_notice
        // on, both as saved.
        click(settings.findViewById(R.id.rl_xxsz));
        Activity again = next(settings);
        waitFor(() -> ((Switch) again.findViewById(R.id.sw_sms)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.sw_notice)).isChecked());
    }

    @Test
    public void helpCentreShowsTheContactsAndTakesFeedback() {
        Activity help = fromDriverMy("driver", "Driver@2024", R.id.tv_bzzx);
        // An empty description is refused with a toast during the click.
        click(help.findViewById(R.id.tv_sub));
        assertEquals("请填写问题描述", latestToast());
        RecyclerView types = laidOut(help.findViewById(R.id.recycler_view));
        // getChildAt(1) is the second row of the feedback types, which exists only because the
        // list was laid out.
        click(types.getChildAt(1));
        type(help, R.id.edt_yjfk, "希望增加夜间模式");
        click(help.findViewById(R.id.tv_sub));
        waitFor(() -> "提交成功".equals(latestToast()));
        // The description field is emptied after a successful submit.
        assertEquals("", text(help, R.id.edt_yjfk));

        click(help.findViewById(R.id.rel_lxfs));
        Activity contacts = next(help);
        // The contacts arrive later, each line with a name, two spaces and a phone number.
        waitFor(() -> text(contacts, R.id.content_1).equals("陈经理  020-80000001"));
        assertEquals("平台客服  400-800-0002", text(contacts, R.id.content_7));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // CALL_PHONE is granted first, yet tapping a contact must start ACTION_DIAL. The tel: URI
        // is made from the number part of the line.
        click(contacts.findViewById(R.id.content_1));
        Intent dial = shadowOf(contacts).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:020-80000001", dial.getDataString());
    }

    @Test
    public void identityIsSwitchedBetweenTheEditions() {
        // admin holds both roles, so the driver My page can switch to the business edition through
        // the roles screen.
        Activity my = driverMy("admin", "Admin@2024");
        click(my.findViewById(R.id.lin_change_login));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        Activity roles = next(my);
        click(roles.findViewById(R.id.img_gomain));
        BusinessMainActivity main = (BusinessMainActivity) next(roles);

        // From the business My tab, tv_qhsf with its confirm dialog opens the roles screen again,
        // and img_gomain there starts DriverMainActivity.
        click(tab(main, "我的").getView().findViewById(R.id.tv_qhsf));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        Activity back = next(main);
        click(back.findViewById(R.id.img_gomain));
        // startedClass is used here since only the class of the started activity is checked.
        assertEquals(DriverMainActivity.class.getName(), startedClass(back));
    }

    @Test
    public void aDriverOnlyUserIsOfferedOnlyTheDriverEdition() {
        // For a user with only the driver role, the roles screen hides RB_qy and keeps RB_cyf
        // visible.
        Activity my = driverMy("driver", "Driver@2024");
        click(my.findViewById(R.id.lin_change_login));
        click(dialogWith(R.id.tv_sure).findViewById(R.id.tv_sure));
        Activity roles = next(my);
        assertEquals(New_SelectRolesActivity.class, roles.getClass());
        assertEquals(View.GONE, roles.findViewById(R.id.RB_qy).getVisibility());
        assertEquals(View.VISIBLE, roles.findViewById(R.id.RB_cyf).getVisibility());
    }
}
