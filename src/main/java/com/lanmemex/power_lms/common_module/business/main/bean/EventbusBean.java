package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * EventBus message between the main tabs: type names the action ("刷新", "不刷新", "饼状图",
 * "进行中订单刷新"), message carries its argument (for "饼状图" the vehicle category to filter by).
 */
public class EventbusBean {

    private String type;
    private String message;

    public EventbusBean() {
    }

    public EventbusBean(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
