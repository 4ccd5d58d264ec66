package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One row of MyPersonSelectBottomControlPanel: the shown text and the id sent back. The panel reads
 * the JSON of the role, user type, department and post lists, which all carry Text and Value.
 */
public class MessageBean {

    @SerializedName("Text")
    private String text;
    @SerializedName("Value")
    private String value;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
