package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A slider puzzle: the picture with the gap, and the id the slid position is checked against.
 */
public class LoginImageVerificationBean implements Serializable {

    @SerializedName("VerificationId")
    private String verificationId;

    @SerializedName("ImgUrl")
    private String imgUrl;

    public String getVerificationId() {
        return verificationId == null ? "" : verificationId;
    }

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }
}
