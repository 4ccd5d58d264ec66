/*
 * Single-flag reply saying whether to use the grey theme; if the flag is missing, it reads as
 * false.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HuiBaiData implements Serializable {

    @SerializedName("IsGrey")
    private boolean isGrey;

    public boolean isIsGrey() {
        return isGrey;
    }
}
