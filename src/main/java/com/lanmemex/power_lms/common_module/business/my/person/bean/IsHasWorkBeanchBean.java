/*
 * isHasPrivilege defaults to false and message to null when their keys are absent, so a missing
 * field reads as no privilege.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 是否有模块权限（IsHasPrivilege）；没有权限时 Message 说明原因。
 */
public class IsHasWorkBeanchBean {

    @SerializedName("IsHasPrivilege")
    private boolean isHasPrivilege;
    @SerializedName("Message")
    private String message;

    public boolean isIsHasPrivilege() {
        return isHasPrivilege;
    }

    public String getMessage() {
        return message;
    }
}
