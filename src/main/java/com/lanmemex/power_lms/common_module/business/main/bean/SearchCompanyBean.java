/*
 * Maps one company search result from JSON: an id, a name, a numeric state and a display string
 * for that state. Only getStateFormat guards against null.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class SearchCompanyBean {

    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("State")
    private int state;
    @SerializedName("StateFormat")
    private String stateFormat;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateFormat() {
        // A missing StateFormat reads as "" instead of null, while getCompanyId and getCompanyName
        // return null as is.
        return stateFormat == null ? "" : stateFormat;
    }

    public void setStateFormat(String stateFormat) {
        this.stateFormat = stateFormat;
    }
}
