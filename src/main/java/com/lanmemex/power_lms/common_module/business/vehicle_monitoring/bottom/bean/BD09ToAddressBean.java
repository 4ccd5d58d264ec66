package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Address the server resolves for a BD09 point (PostBD09ToAddress).
 */
public class BD09ToAddressBean {

    @SerializedName("Address")
    private String address;

    public String getAddress() {
        return address;
    }
}
