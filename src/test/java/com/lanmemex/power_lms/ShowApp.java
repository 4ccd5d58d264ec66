/*
 * Launches the app's first screen through the base class and waits until the view rl_pic_yzm is
 * gone. It then prints every visible text or hint in the window and saves the window as a PNG
 * under target/screens. When the show.user property is set, it fills the name and password fields
 * and taps lin_ysxy and then tv_sure. It then waits for another activity to be started and
 * captures that one the same way.
 */
package com.lanmemex.power_lms;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start command (not a test; surefire's default run skips it): mvn -B test -Dtest=ShowApp
 * Starts the backend stand-in, points the app at it, launches the launcher, prints the texts on the
 * screen and writes target/screens/start.png. With -Dshow.user=NAME -Dshow.password=PASSWORD it
 * then logs in and shows the next screen too (target/screens/next.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ShowApp extends AppTestBase {

    @Test
    public void show() throws Exception {
        Activity login = launch();
        // The capture is taken only once rl_pic_yzm has become GONE. Taking it earlier could
        // record a screen that is still changing.
        waitFor(() -> login.findViewById(R.id.rl_pic_yzm).getVisibility() == View.GONE);
        show(login, "start");
        String user = System.getProperty("show.user");
        if (user != null) {
            ((EditText) login.findViewById(R.id.et_name)).setText(user);
            ((EditText) login.findViewById(R.id.et_pwd)).setText(System.getProperty("show.password", ""));
            click(login.findViewById(R.id.lin_ysxy));
            click(login.findViewById(R.id.tv_sure));
            // startedClass becomes non-null once the login screen has started another activity,
            // and next then builds that activity for the second capture.
            waitFor(() -> startedClass(login) != null);
            show(next(login), "next");
        }
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("ShowApp: " + activity.getClass().getSimpleName() + " shows:");
        printTexts(root);
        // The config qualifier gives a 360x640 dp screen at xhdpi (2x), so a full-window decor
        // view measures 720x1280 pixels. A view not yet laid out would have zero width or height,
        // and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screens/" + name + ".png");
        // The path is relative to the working directory. mkdirs creates target/screens on the
        // first run and does nothing if it already exists.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("ShowApp: wrote " + out.getAbsolutePath());
    }

    private static void printTexts(View view) {
        // An INVISIBLE or GONE view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty field falls back to its hint, so input boxes print their prompt. A view
            // with neither text nor hint prints nothing.
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                System.out.println("  " + shown);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
