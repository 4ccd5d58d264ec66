/*
 * Wraps a single mqttid string that must be given at construction, since there is no no-argument
 * constructor, and can be replaced later through the setter.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class MqttBean {
    private String mqttid;

    public MqttBean(final String mqttid) {
        this.mqttid = mqttid;
    }

    public String getMqttid() {
        return mqttid;
    }

    public void setMqttid(final String mqttid) {
        this.mqttid = mqttid;
    }
}
