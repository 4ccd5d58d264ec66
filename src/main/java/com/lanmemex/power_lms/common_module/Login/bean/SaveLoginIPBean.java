/*
 * Serializable record of a chosen server: a Type plus V4Ip and V4Port, or a V4YuMing value, each
 * with getter and setter. Getters give "" for unset fields. A record holding only V4YuMing still
 * returns an empty IP and port, and a missing Type reads as "".
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SaveLoginIPBean implements Serializable {

    @SerializedName("Type")
    private String type;

    @SerializedName("V4Ip")
    private String v4Ip;

    @SerializedName("V4Port")
    private String v4Port;

    @SerializedName("V4YuMing")
    private String v4YuMing;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getV4Ip() {
        return v4Ip == null ? "" : v4Ip;
    }

    public void setV4Ip(String v4Ip) {
        this.v4Ip = v4Ip;
    }

    public String getV4Port() {
        return v4Port == null ? "" : v4Port;
    }

    public void setV4Port(String v4Port) {
        this.v4Port = v4Port;
    }

    public String getV4YuMing() {
        return v4YuMing == null ? "" : v4YuMing;
    }

    public void setV4YuMing(String v4YuMing) {
        this.v4YuMing = v4YuMing;
    }
}
