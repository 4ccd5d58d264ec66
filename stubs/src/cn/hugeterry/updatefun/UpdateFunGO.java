// Stand-in for UpdateFun (cn.hugeterry.updatefun), not served by Maven Central: only what the app calls.
package cn.hugeterry.updatefun;

import android.app.Activity;

/**
 * The library's self-update check. There is no update server here, so the calls do nothing.
 */
public class UpdateFunGO {

    public static void init(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }
}
