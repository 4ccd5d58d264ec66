/*
 * Wraps PermissionX runtime permission requests for a FragmentActivity, showing a PermissionDialog
 * with an explanation and reporting the outcome. On the instance path the constructor stores the
 * activity, message and permission array, then calls getPermission at once, and its result
 * callback passes the granted flag to onSelectListener. getTelPermission is a separate static path
 * that asks for CALL_PHONE and opens the dialer when it is granted. The static arrays and messages
 * are ready-made constructor arguments, and the messages are built from getCurrentAppName.
 */
package com.lanmemex.power_lms.utils;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.jaydenxiao.common.baseapp.BaseApplication;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.lanmemex.power_lms.utils.dialog_photo.PermissionDialog;

import java.util.List;

public class PermissionUtil {
    FragmentActivity activity;
    String message;
    String[] strings;
    public static String[] cameraPermission = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static String[] locationPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /**
     * Built once when the class is initialised, so the app name is resolved through the
     * application context at that moment, not on each request.
     */
    public static String locationMessage = "\"" + getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取位置信息，用于该功能操作使用。是否同意?";
    public static String cameraMessage = "\"" + getCurrentAppName(BaseApplication.getAppContext()) + "\"需要获取摄像头及相册权限，用于上传图片。是否同意?";

    /**
     * Starts the request right away; the listener is stored before getPermission so the result
     * callback can reach it.
     */
    public PermissionUtil(FragmentActivity activity, String message, String[] strings, onSelectListener mSelectListener) {
        this.activity = activity;
        this.message = message;
        this.strings = strings;
        this.mSelectListener = mSelectListener;
        getPermission();
    }

    /**
     * Takes the base activity of the most recent running task and returns its package's label, or
     * "Unknown" when no task is reported or the package is not found.
     */
    public static String getCurrentAppName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> taskList = am.getRunningTasks(1);
        if (!taskList.isEmpty()) {
            ComponentName cn = taskList.get(0).baseActivity;
            try {
                PackageManager packageManager = context.getPackageManager();
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(cn.getPackageName(), PackageManager.GET_META_DATA);
                CharSequence applicationLabel = packageManager.getApplicationLabel(applicationInfo);
                return applicationLabel.toString();
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("getCurrentAppName", "Unable to find the current app name", e);
            }
        }
        return "Unknown";
    }


    /**
     * 获取打电话权限
     */
    public static void getTelPermission(FragmentActivity fragment, String num) {
        com.permissionx.guolindev.PermissionX.init(fragment)
                .permissions(Manifest.permission.CALL_PHONE)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        // deniedList holds the permissions not yet granted, and it is passed to
                        // the dialog together with the reason text built from the current app
                        // name.
                        scope.showRequestReasonDialog(new PermissionDialog(fragment,
                                "\"" + getCurrentAppName(fragment) + "\"需要获取电话权限，用于拨打电话功能，是否同意？"
                                , deniedList));
                    }
                })
                .request(new RequestCallback() {
                    @Override
                    public void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
                        if (granted) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_DIAL);
                            // ACTION_DIAL only puts the number into the dialer; the user still has
                            // to place the call.
                            intent.setData(Uri.parse("tel:" + num));
                            fragment.startActivity(intent);
                        } else {
                            ToastUtil.showToast("权限获取失败，暂时无法使用此功能。");
                        }
                    }
                });
    }

    public void getPermission() {
        com.permissionx.guolindev.PermissionX.init(activity)
                .permissions(strings)
                .explainReasonBeforeRequest()
                .onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
                    @Override
                    public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
                        scope.showRequestReasonDialog(new PermissionDialog(activity,
                                message
                                , deniedList));
                    }
                }).request(new RequestCallback() {
            @Override
            public void onResult(boolean granted, List<String> grantedList, List<String> deniedList) {
                // A null listener is allowed, and the result is then dropped; only the overall
                // granted flag is forwarded, not which permissions were denied.
                if (null != mSelectListener) {
                    mSelectListener.onSelect(granted);
                }
            }
        });
    }


    public interface onSelectListener {
        void onSelect(boolean isOk);
    }

    public onSelectListener mSelectListener;

}
