/*
 * Holds a TokenId and an IsVerification flag parsed by Gson. getTokenId turns a missing token into
 * an empty string, and the flag defaults to false when absent.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

public class RequestTokenBean {

    @SerializedName("TokenId")
    private String tokenId;
    @SerializedName("IsVerification")
    private boolean isVerification;

    public String getTokenId() {
        if (tokenId == null) {
            return "";
        }
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public boolean isIsVerification() {
        return isVerification;
    }

    public void setIsVerification(boolean isVerification) {
        this.isVerification = isVerification;
    }
}
