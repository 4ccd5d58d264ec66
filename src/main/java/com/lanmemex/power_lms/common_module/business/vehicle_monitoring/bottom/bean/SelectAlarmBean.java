/*
 * Groups the criteria of an alarm query: an int type, JSON arrays of car ids and alarm types, and
 * start and end time strings. All five are set by the single constructor and can be replaced
 * through setters.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.JsonArray;

public class SelectAlarmBean {

    private int type;

    /**
     * The arrays are stored by reference, so later changes the caller makes to them show up here
     * too.
     */
    public SelectAlarmBean(int type, JsonArray carIds, JsonArray alarmTypes, String startTime, String endTime) {
        this.type = type;
        CarIds = carIds;
        AlarmTypes = alarmTypes;
        StartTime = startTime;
        EndTime = endTime;
    }

    private JsonArray CarIds;
    private JsonArray AlarmTypes;
    private String StartTime;
    private String EndTime;

    public JsonArray getAlarmTypes() {
        return AlarmTypes;
    }

    public JsonArray getCarIds() {
        return CarIds;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getType() {
        return type;
    }

    public void setAlarmTypes(JsonArray AlarmTypes) {
        this.AlarmTypes = AlarmTypes;
    }

    public void setCarIds(JsonArray CarIds) {
        this.CarIds = CarIds;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
