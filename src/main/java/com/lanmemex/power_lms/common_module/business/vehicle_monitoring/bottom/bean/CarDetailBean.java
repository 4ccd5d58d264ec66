/*
 * Serializable holder for two strings, CarNub and DeviceId; each stays null until its setter is
 * called.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import java.io.Serializable;

public class CarDetailBean implements Serializable {
    private String CarNub; //车牌号
    private String DeviceId;


    public String getCarNub() {
        return CarNub;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public void setCarNub(String carNub) {
        CarNub = carNub;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }
}
