package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user and staff ids of another person, looked up by phone (OtherUserId) when a car is
 * ordered for someone else.
 */
public class OtherUserId {

    @SerializedName("UserId")
    private String userId;
    @SerializedName("StaffId")
    private String staffId;

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getStaffId() {
        return staffId == null ? "" : staffId;
    }
}
