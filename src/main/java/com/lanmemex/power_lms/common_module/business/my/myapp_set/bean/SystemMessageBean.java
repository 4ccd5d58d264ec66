/*
 * Gson fills content from the JSON key Content; it stays null if the key is absent.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 一条系统消息（getSystemMessageList）。
 */
public class SystemMessageBean {

    @SerializedName("Content")
    private String content;

    public String getContent() {
        return content;
    }
}
