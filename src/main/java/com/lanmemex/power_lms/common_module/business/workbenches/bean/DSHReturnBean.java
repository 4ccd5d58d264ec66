/*
 * Wraps a single JSON boolean, IsNext, parsed by Gson. If the key is missing, the field stays
 * false.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description: IsNext返回
 */

public class DSHReturnBean {

    @SerializedName("IsNext")
    private boolean IsNext;

    public boolean isNext() {
        return IsNext;
    }

    public void setNext(boolean next) {
        IsNext = next;
    }
}
