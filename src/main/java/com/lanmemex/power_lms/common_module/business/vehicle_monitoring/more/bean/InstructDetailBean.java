/*
 * Gson-mapped, read-only record. Each getter returns its field as parsed, which is null for any
 * key missing from the reply.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One instruction sent to a device (getInstructDetail, getInstructList): the car, who sent it,
 * the command text, when and its state.
 */
public class InstructDetailBean {

    /**
     * Only text fields: the time and status arrive already formatted as strings, so nothing here
     * parses or converts them.
     */
    @SerializedName("InstructId")
    private String instructId;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("OrginName")
    private String orginName;
    @SerializedName("Name")
    private String name;
    @SerializedName("SendTimeFormat")
    private String sendTimeFormat;
    @SerializedName("StatusFormat")
    private String statusFormat;

    public String getInstructId() {
        return instructId;
    }

    public String getName() {
        return name;
    }

    public String getOrginName() {
        return orginName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getSendTimeFormat() {
        return sendTimeFormat;
    }

    public String getStatusFormat() {
        return statusFormat;
    }
}
