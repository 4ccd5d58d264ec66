/*
 * Holds a single flag that Gson fills from the JSON key IsHaveNew; the flag stays false when that
 * key is absent.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class HaveNewNoticeBean {

    @SerializedName("IsHaveNew")
    private boolean isHaveNew;

    public boolean isIsHaveNew() {
        return isHaveNew;
    }

    public void setIsHaveNew(boolean isHaveNew) {
        this.isHaveNew = isHaveNew;
    }
}
