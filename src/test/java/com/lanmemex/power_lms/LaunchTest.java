/*
 * Starts the app through its launcher with no user logged in and checks that the login page opens,
 * with the picture captcha row hidden and the name field, password field and confirm button in
 * place.
 */
package com.lanmemex.power_lms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lanmemex.power_lms.common_module.Login.activity.New_LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends AppTestBase {

    @Test
    public void launcherWithNobodyLoggedInShowsTheLoginPage() {
        Activity login = launch();
        assertTrue(login instanceof New_LoginActivity);
        // The captcha question is answered by the server: no image code is needed.
        waitFor(() -> login.findViewById(R.id.rl_pic_yzm).getVisibility() == View.GONE);
        assertTrue(login.findViewById(R.id.et_name) instanceof EditText);
        assertTrue(login.findViewById(R.id.et_pwd) instanceof EditText);
        // The confirm button is checked by its shown label, so changing that string resource makes
        // this test fail.
        assertEquals("登录", ((TextView) login.findViewById(R.id.tv_sure)).getText().toString());
    }
}
