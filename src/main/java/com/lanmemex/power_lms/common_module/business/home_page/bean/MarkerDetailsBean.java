/*
 * Gson fills the six string fields from their JSON keys, and the class has no setters. Every
 * getter returns "" for a missing value. A screen can therefore put the requested address next to
 * the actually marked one without null checks, even when the mark has not been made yet.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 订单标记点详情 (OrderMarkModel): one mark of an official-car order, with the place asked for and
 * the place actually marked.
 */
public class MarkerDetailsBean {

    @SerializedName("CarFlow_Order_MarkId")
    private String carFlow_Order_MarkId;
    @SerializedName("NeedMarkTitle")
    private String needMarkTitle;
    @SerializedName("NeedMarkFullAddress")
    private String needMarkFullAddress;
    @SerializedName("RealMarkFullAddress")
    private String realMarkFullAddress;
    /**
     * A remark is stored as a title and content pair, each of which may be "" on its own.
     */
    @SerializedName("RemarkTitle")
    private String remarkTitle;
    @SerializedName("RemarkContent")
    private String remarkContent;

    public String getCarFlow_Order_MarkId() {
        return carFlow_Order_MarkId == null ? "" : carFlow_Order_MarkId;
    }

    public String getNeedMarkTitle() {
        return needMarkTitle == null ? "" : needMarkTitle;
    }

    public String getNeedMarkFullAddress() {
        return needMarkFullAddress == null ? "" : needMarkFullAddress;
    }

    public String getRealMarkFullAddress() {
        return realMarkFullAddress == null ? "" : realMarkFullAddress;
    }

    public String getRemarkTitle() {
        return remarkTitle == null ? "" : remarkTitle;
    }

    public String getRemarkContent() {
        return remarkContent == null ? "" : remarkContent;
    }
}
