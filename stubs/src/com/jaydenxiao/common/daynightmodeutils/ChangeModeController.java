// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.daynightmodeutils;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Day/night theme switcher. The app never switches to night mode, so init only records the
 * activity and the attribute class, and onDestory forgets them.
 */
public class ChangeModeController {

    private static ChangeModeController instance;
    private WeakReference<Activity> activityRef;
    private Class<?> attrClass;

    private ChangeModeController() {
    }

    public static synchronized ChangeModeController getInstance() {
        if (instance == null) {
            instance = new ChangeModeController();
        }
        return instance;
    }

    public ChangeModeController init(Activity activity, Class<?> attrClass) {
        this.activityRef = new WeakReference<>(activity);
        this.attrClass = attrClass;
        return this;
    }

    public static synchronized void onDestory() {
        if (instance != null) {
            instance.activityRef = null;
            instance.attrClass = null;
        }
    }
}
