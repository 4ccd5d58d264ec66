/*
 * Holds a settings block parsed by Gson: one group for MQTT host, port, user name, password and
 * web URL, a parallel "Vedio" group with the same shape, and a group of four link strings. Each
 * nested group comes from its own JSON object through @SerializedName. Most String getters turn
 * null into "", so callers can pass their values on without null checks.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Any of the three groups is null when its key is missing from the payload, so getMqtt, getVedio
 * and getUrl can each return null.
 */
public class MqttPeiZhiBean {

    @SerializedName("Mqtt")
    private MqttBean mqtt;
    @SerializedName("Vedio")
    private VedioBean vedio;
    /**
     * The field shares its name with the nested class Url; in setUrl, the bare name Url refers to
     * this field.
     */
    @SerializedName("Url")
    private Url Url;

    public MqttBean getMqtt() {
        return mqtt;
    }

    public com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean.Url getUrl() {
        return Url;
    }

    public VedioBean getVedio() {
        return vedio;
    }

    public void setMqtt(MqttBean mqtt) {
        this.mqtt = mqtt;
    }

    public void setUrl(com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean.Url url) {
        Url = url;
    }

    public void setVedio(VedioBean vedio) {
        this.vedio = vedio;
    }

    public static class MqttBean {

        @SerializedName("MqttPassword")
        private String mqttPassword;
        @SerializedName("MqttTcpHost")
        private String mqttTcpHost;
        /**
         * Reads 0 when "MqttTcpPort" is absent; there is no range check, so any int is kept.
         */
        @SerializedName("MqttTcpPort")
        private int mqttTcpPort;
        @SerializedName("MqttUserName")
        private String mqttUserName;
        @SerializedName("MqttWebUrl")
        private String mqttWebUrl;

        /**
         * Gives "" for a missing password, so a client receives an empty string rather than null.
         */
        public String getMqttPassword() {
            return mqttPassword == null ? "" : mqttPassword;
        }

        public String getMqttTcpHost() {
            return mqttTcpHost == null ? "" : mqttTcpHost;
        }

        public int getMqttTcpPort() {
            return mqttTcpPort;
        }

        public String getMqttUserName() {
            return mqttUserName == null ? "" : mqttUserName;
        }

        /**
         * Unlike the other strings in this group, this getter has no null guard and can return
         * null.
         */
        public String getMqttWebUrl() {
            return mqttWebUrl;
        }

        public void setMqttPassword(String mqttPassword) {
            this.mqttPassword = mqttPassword;
        }

        public void setMqttTcpHost(String mqttTcpHost) {
            this.mqttTcpHost = mqttTcpHost;
        }

        public void setMqttTcpPort(int mqttTcpPort) {
            this.mqttTcpPort = mqttTcpPort;
        }

        public void setMqttUserName(String mqttUserName) {
            this.mqttUserName = mqttUserName;
        }

        public void setMqttWebUrl(String mqttWebUrl) {
            this.mqttWebUrl = mqttWebUrl;
        }
    }

    public static class VedioBean {

        @SerializedName("VedioPassword")
        private String vedioPassword;
        @SerializedName("VedioTcpHost")
        private String vedioTcpHost;
        /**
         * Like the MQTT port, this is 0 when the key is missing and is not range-checked.
         */
        @SerializedName("VedioTcpPort")
        private int vedioTcpPort;
        @SerializedName("VedioUserName")
        private String vedioUserName;
        @SerializedName("VedioWebUrl")
        private String vedioWebUrl;

        public String getVedioPassword() {
            return vedioPassword == null ? "" : vedioPassword;
        }

        public String getVedioTcpHost() {
            return vedioTcpHost == null ? "" : vedioTcpHost;
        }

        public int getVedioTcpPort() {
            return vedioTcpPort;
        }

        public String getVedioUserName() {
            return vedioUserName == null ? "" : vedioUserName;
        }

        /**
         * Unlike getMqttWebUrl, this maps a missing value to "".
         */
        public String getVedioWebUrl() {
            return vedioWebUrl == null ? "" : vedioWebUrl;
        }

        public void setVedioPassword(String vedioPassword) {
            this.vedioPassword = vedioPassword;
        }

        public void setVedioTcpHost(String vedioTcpHost) {
            this.vedioTcpHost = vedioTcpHost;
        }

        public void setVedioTcpPort(int vedioTcpPort) {
            this.vedioTcpPort = vedioTcpPort;
        }

        public void setVedioUserName(String vedioUserName) {
            this.vedioUserName = vedioUserName;
        }

        public void setVedioWebUrl(String vedioWebUrl) {
            this.vedioWebUrl = vedioWebUrl;
        }
    }

    /**
     * Each of the four links maps null to "" in its getter, so a missing link reads as an empty
     * string.
     */
    public static class Url {
        @SerializedName("ContactUrl")
        private String ContactUrl;
        @SerializedName("AgreementUrl")
        private String AgreementUrl;
        @SerializedName("InstallUrl")
        private String InstallUrl;
        @SerializedName("PrivacyUrl")
        private String PrivacyUrl;

        public String getAgreementUrl() {
            return AgreementUrl == null ? "" : AgreementUrl;
        }

        public String getContactUrl() {
            return ContactUrl == null ? "" : ContactUrl;
        }

        public String getInstallUrl() {
            return InstallUrl == null ? "" : InstallUrl;
        }

        public String getPrivacyUrl() {
            return PrivacyUrl == null ? "" : PrivacyUrl;
        }

        public void setAgreementUrl(String agreementUrl) {
            AgreementUrl = agreementUrl;
        }

        public void setContactUrl(String contactUrl) {
            ContactUrl = contactUrl;
        }

        public void setInstallUrl(String installUrl) {
            InstallUrl = installUrl;
        }

        public void setPrivacyUrl(String privacyUrl) {
            PrivacyUrl = privacyUrl;
        }
    }
}
