/*
 * Gson fills the six private String fields from the capitalised JSON keys in @SerializedName, and
 * the class exposes only getters. A key absent from the response leaves its field null. The
 * creation time arrives as a ready string and is not parsed here.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 一条 SOS 报警（getSosList）。
 */
public class SosBean {

    @SerializedName("Title")
    private String title;
    @SerializedName("Content")
    private String content;
    @SerializedName("Address")
    private String address;
    @SerializedName("LinkMan")
    private String linkMan;
    @SerializedName("LinkPhone")
    private String linkPhone;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }
}
