package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * EventBus marker posted when the MQTT connection is lost or the network goes away; it carries no
 * data.
 */
public class mqttStateBean {
}
