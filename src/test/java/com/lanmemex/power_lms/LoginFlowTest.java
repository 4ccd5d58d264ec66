/*
 * Drives the login page and the screens it leads to: choosing a server in the server dialog,
 * remembered credentials, wrong and weak passwords, users with several companies, the protocol
 * links, password reset, registration, scanned web login, and how the launcher routes a stored
 * session. Every test starts from loginPage(), types into views by id and uses waitFor for results
 * that arrive over the network. It then checks toasts, started activities and saved preferences.
 * Several checks read state held in statics (ApiConstants.NETEAST_HOST, UserManager,
 * SPDefaultHelper), so they depend on what the login just wrote there.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lanmemex.power_lms.api.ApiConstants;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.activity.NewForgetPwdActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.New_SelectRolesActivity;
import com.lanmemex.power_lms.common_module.Login.activity.ScanLoginActivity;
import com.lanmemex.power_lms.common_module.Login.activity.SelectCompanyActivity;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.SaveLoginIPBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.about_us.ProtocolActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.UpdatePwdActivity;
import com.lanmemex.power_lms.common_module.driver.main.ui.activity.DriverMainActivity;
import com.lanmemex.power_lms.utils.AppPreferenceSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start and login jobs, from the launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends AppTestBase {

    /**
     * Replaces the text of the EditText with that id under root. A view of another type throws
     * ClassCastException, and a missing id throws NullPointerException on setText.
     */
    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void serverDialogRefusesBadPortsAndKeepsTheServerThatAnswers() {
        Activity login = loginPage();
        click(login.findViewById(R.id.fuwuqi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup ip = dialog.findViewById(R.id.ipET);
        String[] parts = {"127", "0", "0", "1"};
        int part = 0;
        // Fills the IP octets in child order of ipET and skips any child that is not an EditText.
        // The port field is still empty at this point.
        for (int i = 0; i < ip.getChildCount(); i++) {
            if (ip.getChildAt(i) instanceof EditText) {
                ((EditText) ip.getChildAt(i)).setText(parts[part++]);
            }
        }
        // No port has been typed yet, so the dialog refuses with the toast asking for both IP and
        // port.
        click(dialog.findViewById(R.id.positiveBtn));
        assertEquals("请输入IP和端口", latestToast());
        // 70000 is above 65535, the largest TCP port, and is refused.
        type(dialog.getWindow().getDecorView(), R.id.vn_portET, "70000");
        click(dialog.findViewById(R.id.positiveBtn));
        assertEquals("端口输入不正确", latestToast());
        // An 11-digit value is too large for an int. Because the test expects the same toast, the
        // dialog must refuse it rather than fail while parsing.
        type(dialog.getWindow().getDecorView(), R.id.vn_portET, "99999999999");
        click(dialog.findViewById(R.id.positiveBtn));
        assertEquals("端口输入不正确", latestToast());

        // The port the backend listens on. With it the dialog accepts the server, and the test
        // waits until saveloginip is written before reading it back.
        String port = String.valueOf(backend.getPort());
        type(dialog.getWindow().getDecorView(), R.id.vn_portET, port);
        click(dialog.findViewById(R.id.positiveBtn));
        waitFor(() -> !SPDefaultHelper.getString("saveloginip").isEmpty());
        // The saved server is stored as JSON and parsed here with Gson. Its type v4IP marks the IP
        // form, as opposed to the domain form used in the next test.
        SaveLoginIPBean saved = new Gson().fromJson(SPDefaultHelper.getString("saveloginip"), SaveLoginIPBean.class);
        assertEquals("v4IP", saved.getType());
        assertEquals("127.0.0.1", saved.getV4Ip());
        assertEquals(port, saved.getV4Port());
        assertEquals("http://127.0.0.1:" + port + "/", ApiConstants.NETEAST_HOST);
        assertEquals(port, AppPreferenceSetting.getLastServerPort());
    }

    @Test
    public void serverDialogTakesADomain() {
        Activity login = loginPage();
        click(login.findViewById(R.id.fuwuqi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Switches the dialog from IP entry to domain entry through the first option of the popup.
        click(dialog.findViewById(R.id.vn_txt_ip));
        click(latestPopup().getContentView().findViewById(R.id.tv_1));
        type(dialog.getWindow().getDecorView(), R.id.vn_ymET, "lms.example.com");
        click(dialog.findViewById(R.id.positiveBtn));
        assertEquals("http://lms.example.com", ApiConstants.NETEAST_HOST);
    }

    @Test
    public void loginRemembersTheUserAndOffersBothEditions() {
        Activity login = loginPage();
        // Ticks remember-me before logging in, so the password is kept for the next login page.
        click(login.findViewById(R.id.rel_rember));
        logIn(login, "admin", "Admin@2024");
        waitFor(() -> startedClass(login) != null);
        // admin is taken to role selection, and the current company is set to c1.
        assertEquals(New_SelectRolesActivity.class.getName(), startedClass(login));
        assertTrue(SPDefaultHelper.getBoolean("user_rember"));
        assertEquals("admin", SPDefaultHelper.getString("user_id"));
        assertEquals("c1", UserManager.getTenComBean().getCompanyId());

        // A second login page is built directly rather than through the launcher. It must show the
        // remembered password already filled in.
        Activity again = Robolectric.buildActivity(New_LoginActivity.class).setup().get();
        waitFor(() -> again.findViewById(R.id.rl_pic_yzm).getVisibility() == View.GONE);
        assertEquals("Admin@2024", ((TextView) again.findViewById(R.id.et_pwd)).getText().toString());
        // Unticking remember-me and logging in again clears the flag and stores an empty password.
        click(again.findViewById(R.id.rel_rember));
        logIn(again, "admin", "Admin@2024");
        waitFor(() -> !SPDefaultHelper.getBoolean("user_rember"));
        assertEquals("", SPDefaultHelper.getString("user_pwd"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        Activity login = loginPage();
        logIn(login, "admin", "Wrong@2024");
        // The toast must carry the server's wrong-credentials message, and no next screen may be
        // started.
        waitFor(() -> "用户名或密码错误".equals(latestToast()));
        assertNull(startedClass(login));
    }

    @Test
    public void weakPasswordOffersThePasswordChange() {
        Activity login = loginPage();
        logIn(login, "weak", "123456");
        // The dialog is recognised by its tv_sure view, so some other dialog that is showing does
        // not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.tv_sure));
        // Confirming the weak-password dialog opens the password change screen.
        assertEquals(UpdatePwdActivity.class.getName(), startedClass(login));
    }

    @Test
    public void userOfSeveralCompaniesChoosesOneFirst() {
        Activity login = loginPage();
        logIn(login, "boss", "Boss@2024");
        waitFor(() -> startedClass(login) != null);
        assertEquals(SelectCompanyActivity.class.getName(), startedClass(login));
        // boss belongs to two companies, so the login page first opens company selection.
        Activity select = next(login);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.rel) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rel);
        // Nothing lays out the list in the dialog, so it is measured and laid out by hand at
        // 600x800. Only then do its rows exist as children, and getChildAt(1) is the second
        // company.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        click(list.getChildAt(1));
        click(dialog.findViewById(R.id.tv_sure));
        waitFor(() -> startedClass(select) != null);
        assertEquals(BusinessMainActivity.class.getName(), startedClass(select));
        // Choosing the second row makes c2 the current company and opens the business main screen.
        assertEquals("c2", UserManager.getTenComBean().getCompanyId());
    }

    @Test
    public void privacyAndAgreementLinksOpenTheProtocol() {
        Activity login = loginPage();
        TextView links = login.findViewById(R.id.tv_yszc);
        // The privacy and agreement links are ClickableSpans in one TextView. They are invoked in
        // text order: privacy first (type 1), then agreement (type 0).
        ClickableSpan[] spans = ((Spanned) links.getText()).getSpans(0, links.length(), ClickableSpan.class);
        spans[0].onClick(links);
        // getNextStartedActivity removes the intent it returns, so the second call yields the
        // agreement intent.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        spans[1].onClick(links);
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(ProtocolActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(1, privacy.getIntExtra("type", -1));
        assertEquals(0, agreement.getIntExtra("type", -1));
    }

    @Test
    public void forgottenPasswordIsResetWithAnSmsCode() {
        Activity login = loginPage();
        click(login.findViewById(R.id.tv_forget_pwd));
        Activity forget = next(login);
        assertTrue(forget instanceof NewForgetPwdActivity);
        type(forget.getWindow().getDecorView(), R.id.edt_phone, "13800000002");
        click(forget.findViewById(R.id.tv_send));
        waitFor(() -> "验证码已发送".equals(latestToast()));
        // The code typed is the one the backend records as sent to that phone, so the form passes
        // its SMS check.
        type(forget.getWindow().getDecorView(), R.id.et_yzm, backend.sentSmsCode("13800000002"));
        type(forget.getWindow().getDecorView(), R.id.et_new_pwd, "Driver@2025");
        type(forget.getWindow().getDecorView(), R.id.et_sure_pwd, "Driver@2025");
        click(forget.findViewById(R.id.tv_sure));
        // The reset screen finishes on success. The original login page then logs in with the new
        // password and reaches the driver main screen.
        waitFor(forget::isFinishing);

        logIn(login, "driver", "Driver@2025");
        waitFor(() -> startedClass(login) != null);
        assertEquals(DriverMainActivity.class.getName(), startedClass(login));
    }

    @Test
    public void registeredPhoneCanLogIn() {
        Activity login = loginPage();
        click(login.findViewById(R.id.tv_register));
        Activity register = next(login);
        // The title is what shows that registration opened, because its fields use the same ids as
        // the reset form.
        assertEquals("注册", ((TextView) register.findViewById(R.id.title_bar_title)).getText().toString());
        type(register.getWindow().getDecorView(), R.id.edt_phone, "13900000009");
        click(register.findViewById(R.id.tv_send));
        waitFor(() -> "验证码已发送".equals(latestToast()));
        type(register.getWindow().getDecorView(), R.id.et_yzm, backend.sentSmsCode("13900000009"));
        type(register.getWindow().getDecorView(), R.id.et_new_pwd, "New@20250");
        type(register.getWindow().getDecorView(), R.id.et_sure_pwd, "New@20250");
        click(register.findViewById(R.id.tv_sure));
        waitFor(register::isFinishing);

        logIn(login, "13900000009", "New@20250");
        // Success is detected through the isLogin preference, not through a started screen.
        waitFor(() -> SPDefaultHelper.getBoolean("isLogin"));
    }

    @Test
    public void scannedWebLoginIsConfirmed() {
        Activity login = loginPage();
        logIn(login, "driver", "Driver@2024");
        waitFor(() -> startedClass(login) != null);
        // The driver logs in first. The scan screen is then built directly, with the scanned text
        // in the content extra.
        Activity scan = org.robolectric.Robolectric.buildActivity(ScanLoginActivity.class,
                new Intent().putExtra("content", "web-login-42")).setup().get();
        click(scan.findViewById(R.id.tv_login));
        waitFor(() -> "登录成功".equals(latestToast()));
    }

    @Test
    public void loggedInUserStartingAgainIsRoutedPastTheLogin() {
        Activity login = loginPage();
        logIn(login, "driver", "Driver@2024");
        waitFor(() -> startedClass(login) != null);

        // With the driver's session stored, the launcher opens the driver main screen instead of
        // the login page.
        Activity again = launch();
        assertTrue(again instanceof DriverMainActivity);
    }

    @Test
    public void expiredLoginSendsTheUserBackToTheLoginPage() {
        Activity login = loginPage();
        logIn(login, "driver", "Driver@2024");
        waitFor(() -> startedClass(login) != null);
        // Saves the login with a token the backend does not accept. Clearing UserManager.loginBean
        // drops the copy held in memory, so the next launch has to read the saved one.
        LoginBean user = UserManager.getLoginBean();
        user.setToken("expired");
        UserManager.saveSerialize(user);
        UserManager.loginBean = null;

        assertTrue(launch() instanceof New_LoginActivity);
    }
}
