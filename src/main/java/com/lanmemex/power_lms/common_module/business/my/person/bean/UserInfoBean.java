package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 登录用户信息（getUserInfo）
 */
public class UserInfoBean {

    @SerializedName("UserRealName")
    private String userRealName;
    @SerializedName("UserNikeName")
    private String userNikeName;
    @SerializedName("HeadPic")
    private String headPic;

    /**
     * "" when the user has no real name yet; callers compare it with "".
     */
    public String getUserRealName() {
        return userRealName == null ? "" : userRealName;
    }

    public String getUserNikeName() {
        return userNikeName;
    }

    public String getHeadPic() {
        return headPic;
    }
}
