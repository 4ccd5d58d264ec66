/*
 * Pairs a VerificationId with a VerificationImgUrl, both strings that Gson reads from the JSON
 * keys of the same names. Neither getter replaces null, so a missing key returns null to the
 * caller.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

public class imgCodeBean {
    @SerializedName("VerificationId")
    private String verificationId;
    @SerializedName("VerificationImgUrl")
    private String verificationImgUrl;

    public String getVerificationId() {
        return verificationId;
    }

    public String getVerificationImgUrl() {
        return verificationImgUrl;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setVerificationImgUrl(String verificationImgUrl) {
        this.verificationImgUrl = verificationImgUrl;
    }
}
