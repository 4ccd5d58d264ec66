/*
 * Gson model of an app-update reply: version code and name, download address, description and a
 * force flag.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AppUpdateBean implements Serializable {

    @SerializedName("AppVersionCode")
    private int appVersionCode;

    @SerializedName("AppVersionName")
    private String appVersionName;

    @SerializedName("AppVersionUrl")
    private String appVersionUrl;

    @SerializedName("AppVersionDescription")
    private String appVersionDescription;

    /**
     * The force flag is an int, not a boolean, so the server sends it as a number.
     */
    @SerializedName("IsForceUpdating")
    private int isForceUpdating;

    public int getAppVersionCode() {
        return appVersionCode;
    }

    /**
     * Text getters turn a missing value into "", so callers need no null check; both ints default
     * to 0.
     */
    public String getAppVersionName() {
        return appVersionName == null ? "" : appVersionName;
    }

    public String getAppVersionUrl() {
        return appVersionUrl == null ? "" : appVersionUrl;
    }

    public String getAppVersionDescription() {
        return appVersionDescription == null ? "" : appVersionDescription;
    }

    public int isIsForceUpdating() {
        return isForceUpdating;
    }
}
