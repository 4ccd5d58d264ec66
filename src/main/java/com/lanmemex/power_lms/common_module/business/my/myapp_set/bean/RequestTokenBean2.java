/*
 * Carries the same TokenId and IsVerification keys as RequestTokenBean plus Msg and State, all
 * filled by Gson from JSON keys; a missing State reads as 0.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

public class RequestTokenBean2{

    @SerializedName("TokenId")
    private String tokenId;
    @SerializedName("IsVerification")
    private boolean isVerification;
    @SerializedName("Msg")
    private String msg;
    @SerializedName("State")
    private int state;

    public String getMsg() {
        return msg;
    }

    public int getState() {
        return state;
    }

    /**
     * Unlike RequestTokenBean.getTokenId, this returns null when TokenId is absent, so callers
     * must check for null rather than an empty string.
     */
    public String getTokenId() {
        return tokenId;
    }

    public boolean isIsVerification() {
        return isVerification;
    }

    public void setIsVerification(boolean isVerification) {
        this.isVerification = isVerification;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }
}
