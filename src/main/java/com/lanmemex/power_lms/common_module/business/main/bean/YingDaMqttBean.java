package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * Holds four values built in code through the constructor: a kind string, a kind2 int, an mqttid
 * and a msgid. Only getMqttid replaces a null with "".
 */
public class YingDaMqttBean {

    private String kind;
    private int kind2;
    private String mqttid;
    private String msgid;

    public YingDaMqttBean(String kind, int kind2, String mqttid, String msgid) {
        this.kind = kind;
        this.kind2 = kind2;
        this.mqttid = mqttid;
        this.msgid = msgid;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public int getKind2() {
        return kind2;
    }

    public void setKind2(int kind2) {
        this.kind2 = kind2;
    }

    public String getMqttid() {
        // A null mqttid reads as "", while getKind and getMsgid return null as is.
        return mqttid == null ? "" : mqttid;
    }

    public void setMqttid(String mqttid) {
        this.mqttid = mqttid;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }
}
