/*
 * Holds a start point and an end point, each with an address, a latitude/longitude pair, a raw
 * time string and a formatted time string. Gson fills the fields from capitalized JSON keys
 * through the @SerializedName annotations, so those annotation values must match the incoming keys
 * exactly, while the Java field names can change freely. TravelListBean carries a list of these
 * records. Implementing Serializable lets the record travel whole wherever Java serialization is
 * used.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OfflinePointsBean implements Serializable {

    /**
     * Gson reads the key EndAddress into this field; without the annotation, default field naming
     * would look for endAddress instead.
     */
    @SerializedName("EndAddress")
    private String endAddress;
    /**
     * Coordinates are primitive doubles, so a key absent from the JSON leaves 0.0 here rather than
     * null.
     */
    @SerializedName("EndLat")
    private double endLat;
    @SerializedName("EndLng")
    private double endLng;
    @SerializedName("EndTime")
    private String endTime;
    /**
     * The raw time and its formatted form are both kept as received; nothing here parses or
     * derives one from the other.
     */
    @SerializedName("EndTimeFormat")
    private String endTimeFormat;
    @SerializedName("StartAddress")
    private String startAddress;
    @SerializedName("StartLat")
    private double startLat;
    @SerializedName("StartLng")
    private double startLng;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("StartTimeFormat")
    private String startTimeFormat;

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLat() {
        return endLat;
    }

    public double getEndLng() {
        return endLng;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTimeFormat() {
        return endTimeFormat;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public double getStartLat() {
        return startLat;
    }

    public double getStartLng() {
        return startLng;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat;
    }

    public void setEndAddress(String EndAddress) {
        this.endAddress = EndAddress;
    }

    public void setEndLat(double EndLat) {
        this.endLat = EndLat;
    }

    public void setEndLng(double EndLng) {
        this.endLng = EndLng;
    }

    public void setEndTime(String EndTime) {
        this.endTime = EndTime;
    }

    public void setEndTimeFormat(String EndTimeFormat) {
        this.endTimeFormat = EndTimeFormat;
    }

    public void setStartAddress(String StartAddress) {
        this.startAddress = StartAddress;
    }

    public void setStartLat(double StartLat) {
        this.startLat = StartLat;
    }

    public void setStartLng(double StartLng) {
        this.startLng = StartLng;
    }

    public void setStartTime(String StartTime) {
        this.startTime = StartTime;
    }

    public void setStartTimeFormat(String StartTimeFormat) {
        this.startTimeFormat = StartTimeFormat;
    }
}
