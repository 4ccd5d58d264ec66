package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The whole reply of the password-strength check: Message explains a weak password, Data.Level
 * rates it (below 30 is weak).
 */
public class CheckPwdBean implements Serializable {

    @SerializedName("Message")
    private String message;

    @SerializedName("Data")
    private DataBean data;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("Level")
        private int level;

        public int getLevel() {
            return level;
        }
    }
}
