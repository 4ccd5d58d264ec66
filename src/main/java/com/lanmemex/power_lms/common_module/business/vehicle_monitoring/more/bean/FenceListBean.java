package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One electronic fence: its name and where it lies (the values addFence/updateFence send).
 */
public class FenceListBean {

    @SerializedName("Name")
    private String name;
    @SerializedName("Address")
    private String address;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }
}
