package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证状态 (Post_RealCheckInfo). RealCheck 1 means verified; any other value is not verified.
 */
public class RealCheckBean {

    @SerializedName("RealCheck")
    private int realCheck;

    public int getRealCheck() {
        return realCheck;
    }
}
