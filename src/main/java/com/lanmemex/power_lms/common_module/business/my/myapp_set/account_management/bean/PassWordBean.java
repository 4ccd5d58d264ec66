/*
 * Gson maps the password replies onto this class, reading the capitalised JSON keys Code, Message
 * and Description into its fields. Its string getters turn a missing value into "".
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean;

import com.google.gson.annotations.SerializedName;

public class PassWordBean {
    @SerializedName("Code")
    private int Code;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Description")
    private String Description;

    /**
     * Code stays 0 when the JSON has no Code key, because the int field keeps its default.
     */
    public int getCode() {
        return Code;
    }

    public String getDescription() {
        return Description == null ? "" : Description;
    }
    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public void setCode(int code) {
        Code = code;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
