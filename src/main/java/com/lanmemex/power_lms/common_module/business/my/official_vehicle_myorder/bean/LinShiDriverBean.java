/*
 * Holds one entry for a driver pick list, keeping a display string alongside the name and phone.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * 输入姓名电话获取名称电话下拉
 */

public class LinShiDriverBean {

    private String showDriver;
    private String driverName;
    private String driverTel;

    /**
     * Stores all three values as given. showDriver is not derived from the other two, so callers
     * must keep them in step.
     */
    public LinShiDriverBean(String showDriver, String driverName, String driverTel) {
        this.showDriver = showDriver;
        this.driverName = driverName;
        this.driverTel = driverTel;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverTel() {
        return driverTel;
    }

    public String getShowDriver() {
        return showDriver;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    public void setShowDriver(String showDriver) {
        this.showDriver = showDriver;
    }
}
