package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

/**
 * The time range last queried on the track screen, saved as JSON under "guijiselect". typeclass
 * is the quick-range index as text, "-1" for a day picked on the calendar.
 */
public class OrderSelectBean {

    private String startTime;
    private String endTime;
    private String carNumber;
    private String typeclass;

    public OrderSelectBean(String startTime, String endTime, String carNumber, String typeclass) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.carNumber = carNumber;
        this.typeclass = typeclass;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeclass() {
        return typeclass;
    }
}
