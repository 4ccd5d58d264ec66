/*
 * Gson fills the three private ints from the keys given in @SerializedName, and the class exposes
 * only getters. A key missing from the response leaves its int at 0, which the settings page shows
 * as off.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 用户的消息设置（getMessageSet）：每个开关 1 开 0 关。开关的字段名就是 updateMessageSet 发送的 Field。
 */
public class ExSysNoticeSetBean {

    /**
     * 消息推送
     */
    @SerializedName("IsNotice")
    private int isNotice;
    /**
     * 弹窗提醒
     */
    @SerializedName("IsPopup")
    private int isPopup;
    /**
     * 短信通知
     */
    @SerializedName("IsSms")
    private int isSms;

    public int getIsNotice() {
        return isNotice;
    }

    public int getIsPopup() {
        return isPopup;
    }

    public int getIsSms() {
        return isSms;
    }
}
