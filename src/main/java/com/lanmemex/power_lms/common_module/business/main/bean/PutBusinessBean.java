/*
 * Holds the single ID value that Gson reads from the JSON key ID, and getID returns null when that
 * key is absent.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class PutBusinessBean {

    @SerializedName("ID")
    private String iD;

    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }
}
