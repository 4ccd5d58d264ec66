/*
 * Gson model of a login reply: session token, user identity fields, tenant, MQTT id, a real-check
 * number and two device flags, each readable and writable. String getters give "" in place of
 * null. The int and booleans default to 0 and false when the reply leaves them out.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginBean implements Serializable {

    @SerializedName("Token")
    private String token;

    @SerializedName("UserId")
    private String userId;

    @SerializedName("UserPhone")
    private String userPhone;

    @SerializedName("UserRealName")
    private String userRealName;

    @SerializedName("IdCard")
    private String idCard;

    @SerializedName("MqttId")
    private String mqttId;

    @SerializedName("TenantId")
    private String tenantId;

    @SerializedName("RealCheck")
    private int realCheck;

    /**
     * IsNewDevice and CommonDevice are separate server flags; a missing one reads as false.
     */
    @SerializedName("IsNewDevice")
    private boolean isNewDevice;

    @SerializedName("CommonDevice")
    private boolean commonDevice;

    /**
     * Returns "" when absent, so to callers an empty token and a missing token look the same.
     */
    public String getToken() {
        return token == null ? "" : token;
    }

    /**
     * Setters store null as given; the getters still read it back as "".
     */
    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone == null ? "" : userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUserRealName() {
        return userRealName == null ? "" : userRealName;
    }

    public void setUserRealName(String userRealName) {
        this.userRealName = userRealName;
    }

    public String getIdCard() {
        return idCard == null ? "" : idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getMqttId() {
        return mqttId == null ? "" : mqttId;
    }

    public void setMqttId(String mqttId) {
        this.mqttId = mqttId;
    }

    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getRealCheck() {
        return realCheck;
    }

    public void setRealCheck(int realCheck) {
        this.realCheck = realCheck;
    }

    public boolean getIsNewDevice() {
        return isNewDevice;
    }

    public void setIsNewDevice(boolean isNewDevice) {
        this.isNewDevice = isNewDevice;
    }

    public boolean getCommonDevice() {
        return commonDevice;
    }

    public void setCommonDevice(boolean commonDevice) {
        this.commonDevice = commonDevice;
    }
}
