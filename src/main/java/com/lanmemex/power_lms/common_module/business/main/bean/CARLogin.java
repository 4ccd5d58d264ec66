/*
 * Holds a login response in four independent fields. Only jSESSIONID carries a Gson
 * @SerializedName, mapping the JSON key JSESSIONID onto it. account_name, jsession and result are
 * matched by their own field names. jSESSIONID and jsession are stored separately, and neither is
 * derived from the other.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class CARLogin {

    private String account_name;
    /**
     * Without this annotation the JSON key JSESSIONID would not match the field name jSESSIONID,
     * because the letter case differs.
     */
    @SerializedName("JSESSIONID")
    private String jSESSIONID;
    private String jsession;
    /**
     * An unassigned result reads as 0.
     */
    private int result;

    public String getAccount_name() {
        return account_name;
    }

    public String getJSESSIONID() {
        return jSESSIONID;
    }

    public String getJsession() {
        return jsession;
    }

    public int getResult() {
        return result;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public void setJSESSIONID(String jSESSIONID) {
        this.jSESSIONID = jSESSIONID;
    }

    public void setJsession(String jsession) {
        this.jsession = jsession;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
