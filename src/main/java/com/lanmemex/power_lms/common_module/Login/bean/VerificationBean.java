/*
 * Holds a Gson-mapped server reply that says whether a verification step is needed, with its id
 * and image address. The string getters give "" in place of null, so callers need no null check.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VerificationBean implements Serializable {

    @SerializedName("IsVerification")
    private boolean isVerification;

    @SerializedName("VerificationId")
    private String verificationId;

    @SerializedName("VerificationImgUrl")
    private String verificationImgUrl;

    /**
     * Returns false when the reply has no IsVerification key, because a primitive boolean field
     * defaults to false.
     */
    public boolean isIsVerification() {
        return isVerification;
    }

    public String getVerificationId() {
        return verificationId == null ? "" : verificationId;
    }

    public String getVerificationImgUrl() {
        return verificationImgUrl == null ? "" : verificationImgUrl;
    }
}
