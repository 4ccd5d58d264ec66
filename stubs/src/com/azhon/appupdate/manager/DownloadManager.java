// Stand-in for azhon AppUpdate 4.x (com.azhon.appupdate), not served by Maven Central: only what the app calls.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.util.Log;

/**
 * App update download. The Builder records the options; download() only logs what would be
 * fetched, since there is no update server or installer here.
 */
public class DownloadManager {
    private static final String TAG = "AppUpdate";

    private final Builder options;

    private DownloadManager(Builder options) {
        this.options = options;
    }

    /**
     * In this stub download() only writes one log line with the version and URL and fetches
     * nothing, unlike the library, which downloads the APK from apkUrl and can offer it for
     * install.
     */
    public void download() {
        Log.i(TAG, "update " + options.apkVersionName + " (" + options.apkVersionCode + ") from "
                + options.apkUrl + " not downloaded: no update service here");
    }

    /**
     * This stub reads only apkUrl, apkVersionCode and apkVersionName, so its icon, toast,
     * notification, forced-upgrade, install-page and dialog options have no effect, unlike the
     * library, which uses them.
     */
    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int apkVersionCode;
        private String apkVersionName;
        private String apkDescription;
        private int smallIcon;
        private boolean showBgdToast;
        private boolean forcedUpgrade;
        private boolean showNewerToast;
        private boolean showNotification;
        private boolean enableLog;
        private boolean jumpInstallPage;
        private int dialogImage;
        private int dialogButtonColor;
        private int dialogButtonTextColor;
        private int dialogProgressBarColor;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder apkVersionCode(int apkVersionCode) {
            this.apkVersionCode = apkVersionCode;
            return this;
        }

        public Builder apkVersionName(String apkVersionName) {
            this.apkVersionName = apkVersionName;
            return this;
        }

        public Builder apkDescription(String apkDescription) {
            this.apkDescription = apkDescription;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showBgdToast(boolean showBgdToast) {
            this.showBgdToast = showBgdToast;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder showNewerToast(boolean showNewerToast) {
            this.showNewerToast = showNewerToast;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder dialogImage(int dialogImage) {
            this.dialogImage = dialogImage;
            return this;
        }

        public Builder dialogButtonColor(int dialogButtonColor) {
            this.dialogButtonColor = dialogButtonColor;
            return this;
        }

        public Builder dialogButtonTextColor(int dialogButtonTextColor) {
            this.dialogButtonTextColor = dialogButtonTextColor;
            return this;
        }

        public Builder dialogProgressBarColor(int dialogProgressBarColor) {
            this.dialogProgressBarColor = dialogProgressBarColor;
            return this;
        }

        public DownloadManager build() {
            return new DownloadManager(this);
        }
    }
}
