// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.basebean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The server envelope: {"Code", "Message", "Description", "ExtendInfo", "Data"}.
 * Code 200 is success; 401 means the token is missing or invalid.
 */
public class BaseRespose<T> implements Serializable {

    public static final int SUCCESS_CODE = 200;
    public static final int TOKEN_INVALID_CODE = 401;

    @SerializedName("Code")
    private int Code;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Description")
    private Object Description;
    @SerializedName("ExtendInfo")
    private Object ExtendInfo;
    @SerializedName("Data")
    private T Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public Object getDescription() {
        return Description;
    }

    public void setDescription(Object description) {
        Description = description;
    }

    public Object getExtendInfo() {
        return ExtendInfo;
    }

    public void setExtendInfo(Object extendInfo) {
        ExtendInfo = extendInfo;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }

    public boolean success() {
        return Code == SUCCESS_CODE;
    }

    @Override
    public String toString() {
        return "BaseRespose{Code=" + Code + ", Message='" + Message + "', Data=" + Data + "}";
    }
}
