/*
 * Reply to an SMS-code request carrying the verification id that register or reset later sends
 * back; a missing id reads as "".
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExVerificationBean implements Serializable {

    @SerializedName("VerificationId")
    private String verificationId;

    public String getVerificationId() {
        return verificationId == null ? "" : verificationId;
    }
}
