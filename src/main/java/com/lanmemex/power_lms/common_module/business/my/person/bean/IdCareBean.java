/*
 * Single-field Gson holder. getIdCard returns null when the reply lacks the IdCard key.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证结果（PostConsult）：认证通过的身份证号。
 */
public class IdCareBean {

    @SerializedName("IdCard")
    private String idCard;

    public String getIdCard() {
        return idCard;
    }
}
