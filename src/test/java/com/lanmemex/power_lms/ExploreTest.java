package com.lanmemex.power_lms;

import android.app.Activity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest extends AppTestBase {
    @Test
    public void explore() {
        Activity s = logIn("driver3", "Driver3@2024");
        for (int i = 0; i < 20; i++) idle();
        System.out.println("DUMP " + s + " dialog=" + ShadowDialog.getLatestDialog() + " rel=" + ShadowDialog.getLatestDialog().findViewById(R.id.rel) + " showing=" + ShadowDialog.getLatestDialog().isShowing());
    }
}
