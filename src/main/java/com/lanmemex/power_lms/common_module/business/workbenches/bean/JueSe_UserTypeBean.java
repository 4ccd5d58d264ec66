package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 角色 / 车辆角色 / 用户类型 option (Post_RoleList, PostDataRoleList, PostUserTypeList). The review
 * screens hand the list as JSON to MyPersonSelectBottomControlPanel, which reads it back as
 * MessageBean, so the keys are the same.
 */
public class JueSe_UserTypeBean {

    @SerializedName("Text")
    private String text;
    @SerializedName("Value")
    private String value;

    public String getText() {
        return text == null ? "" : text;
    }

    public String getValue() {
        return value == null ? "" : value;
    }
}
