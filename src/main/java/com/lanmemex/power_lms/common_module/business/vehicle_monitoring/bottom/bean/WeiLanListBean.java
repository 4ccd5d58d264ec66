/*
 * Holds one fence record of a vehicle-monitoring response, which Gson fills from the
 * @SerializedName keys, along with a nested PointsBean list. Position, speed, acc and heading come
 * in two parallel sets: the plain Lat/Lng/Speed/Acc/AngleFormat fields and their Out_
 * counterparts. address and out_address are matching text slots. The *Format getters turn null
 * into an empty string, while every other getter returns the stored value as is, so callers must
 * null-check fenceName, the raw times, points and both addresses. Both classes are Serializable,
 * so a record and its points can travel as one object graph.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * There is no no-argument constructor, so Gson allocates instances without running the constructor
 * below. During parsing, each field therefore takes its value only from the JSON, or keeps the
 * Java default when its key is missing.
 */
public class WeiLanListBean implements Serializable {

    @SerializedName("Fence_RegionId")
    private String fence_RegionId;
    @SerializedName("FenceName")
    private String fenceName;
    @SerializedName("FenceType")
    private int fenceType;
    @SerializedName("FenceTypeFormat")
    private String fenceTypeFormat;
    @SerializedName("FenceRange")
    private int fenceRange;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("Lat")
    private double lat;
    /**
     * Out_Lat, Out_Lng, Out_Speed, Out_Acc and Out_AngleFormat mirror Lat, Lng, Speed, Acc and
     * AngleFormat under keys prefixed with Out_. The numeric ones read 0 when their key is absent.
     */
    @SerializedName("Out_Lat")
    private double Out_Lat;
    @SerializedName("Out_Lng")
    private double Out_Lng;
    @SerializedName("Out_Speed")
    private double Out_Speed;
    @SerializedName("Out_Acc")
    private int Out_Acc;
    @SerializedName("Out_AngleFormat")
    private String Out_AngleFormat;
    @SerializedName("Speed")
    private double Speed;
    @SerializedName("Acc")
    private int Acc;
    @SerializedName("AngleFormat")
    private String AngleFormat;
    @SerializedName("StartTime")
    private String startTime;
    @SerializedName("StartTimeFormat")
    private String startTimeFormat;
    @SerializedName("EndTime")
    private String endTime;
    @SerializedName("EndTimeFormat")
    private String endTimeFormat;
    /**
     * Stays null when the response has no Points key, and getPoints passes that null through
     * rather than an empty list.
     */
    @SerializedName("Points")
    private List<PointsBean> points;
    @SerializedName("TotalMileage")
    private double TotalMileage;
    @SerializedName("TotalDuration")
    private double TotalDuration;
    @SerializedName("CountParking")
    private int CountParking;
    @SerializedName("TotalParkingDuration")
    private double TotalParkingDuration;


    private String address;

    private String out_address;



    /**
     * Copies the arguments straight into the fields. Speed, Acc, AngleFormat, their Out_
     * counterparts and both addresses are not parameters, so they keep 0 or null until their
     * setters run. For example, a bean built here reads 0.0 from getOut_Speed() and an empty
     * string from getOut_AngleFormat().
     */
    public WeiLanListBean(String fence_RegionId, String fenceName, int fenceType, String fenceTypeFormat, int fenceRange, double lng, double lat, double out_Lat, double out_Lng, String startTime, String startTimeFormat, String endTime, String endTimeFormat, List<PointsBean> points, double totalMileage, double totalDuration, int countParking, double totalParkingDuration) {
        this.fence_RegionId = fence_RegionId;
        this.fenceName = fenceName;
        this.fenceType = fenceType;
        this.fenceTypeFormat = fenceTypeFormat;
        this.fenceRange = fenceRange;
        this.lng = lng;
        this.lat = lat;
        // No this. prefix is needed because the parameter out_Lat differs in case from the field
        // Out_Lat. Renaming either one to match the other would turn this line into a
        // self-assignment and leave the field at 0. The same holds for the assignments below.
        Out_Lat = out_Lat;
        Out_Lng = out_Lng;
        this.startTime = startTime;
        this.startTimeFormat = startTimeFormat;
        this.endTime = endTime;
        this.endTimeFormat = endTimeFormat;
        this.points = points;
        TotalMileage = totalMileage;
        TotalDuration = totalDuration;
        CountParking = countParking;
        TotalParkingDuration = totalParkingDuration;
    }

    public int getAcc() {
        return Acc;
    }

    public String getAddress() {
        return address;
    }

    public String getAngleFormat() {
        // Returns an empty string instead of null, so callers can show or concatenate it directly.
        // Every *Format getter here follows this rule, but getFenceName, getStartTime and
        // getEndTime do not.
        return AngleFormat == null ? "" : AngleFormat;
    }

    public int getCountParking() {
        return CountParking;
    }

    public String getEndTime() {
        // Unlike getEndTimeFormat, returns null when the EndTime key was absent.
        return endTime;
    }

    public String getEndTimeFormat() {
        return endTimeFormat == null ? "" : endTimeFormat;
    }

    public String getFenceName() {
        return fenceName;
    }

    public int getFenceRange() {
        return fenceRange;
    }

    public int getFenceType() {
        return fenceType;
    }

    public String getFenceTypeFormat() {
        return fenceTypeFormat == null ? "" : fenceTypeFormat;
    }

    public String getFence_RegionId() {
        return fence_RegionId;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public int getOut_Acc() {
        return Out_Acc;
    }

    public String getOut_AngleFormat() {
        return Out_AngleFormat == null ? "" : Out_AngleFormat;
    }

    public double getOut_Lat() {
        return Out_Lat;
    }

    public double getOut_Lng() {
        return Out_Lng;
    }

    public double getOut_Speed() {
        return Out_Speed;
    }

    public String getOut_address() {
        return out_address;
    }

    public List<PointsBean> getPoints() {
        // Returns the stored list itself, so any change the caller makes to it also changes this
        // record's points.
        return points;
    }

    public double getSpeed() {
        return Speed;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStartTimeFormat() {
        return startTimeFormat == null ? "" : startTimeFormat;
    }

    public double getTotalDuration() {
        return TotalDuration;
    }

    public double getTotalMileage() {
        return TotalMileage;
    }

    public double getTotalParkingDuration() {
        return TotalParkingDuration;
    }

    public void setAcc(int acc) {
        Acc = acc;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAngleFormat(String angleFormat) {
        AngleFormat = angleFormat;
    }

    public void setCountParking(int countParking) {
        CountParking = countParking;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeFormat(String endTimeFormat) {
        this.endTimeFormat = endTimeFormat;
    }

    public void setFenceName(String fenceName) {
        this.fenceName = fenceName;
    }

    public void setFenceRange(int fenceRange) {
        this.fenceRange = fenceRange;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public void setFenceTypeFormat(String fenceTypeFormat) {
        this.fenceTypeFormat = fenceTypeFormat;
    }

    public void setFence_RegionId(String fence_RegionId) {
        this.fence_RegionId = fence_RegionId;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOut_Acc(int out_Acc) {
        Out_Acc = out_Acc;
    }

    public void setOut_AngleFormat(String out_AngleFormat) {
        Out_AngleFormat = out_AngleFormat;
    }

    public void setOut_Lat(double out_Lat) {
        Out_Lat = out_Lat;
    }

    public void setOut_Lng(double out_Lng) {
        Out_Lng = out_Lng;
    }

    public void setOut_Speed(double out_Speed) {
        Out_Speed = out_Speed;
    }

    public void setOut_address(String out_address) {
        this.out_address = out_address;
    }

    public void setPoints(List<PointsBean> points) {
        this.points = points;
    }

    public void setSpeed(double speed) {
        Speed = speed;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStartTimeFormat(String startTimeFormat) {
        this.startTimeFormat = startTimeFormat;
    }

    public void setTotalDuration(double totalDuration) {
        TotalDuration = totalDuration;
    }

    public void setTotalMileage(double totalMileage) {
        TotalMileage = totalMileage;
    }

    public void setTotalParkingDuration(double totalParkingDuration) {
        TotalParkingDuration = totalParkingDuration;
    }

    /**
     * Element type of Points. It implements Serializable because Java serialization of the outer
     * record also writes every list element, and a non-serializable element would throw
     * NotSerializableException.
     */
    public static class PointsBean implements Serializable{

        @SerializedName("Lng")
        private double lng;
        @SerializedName("Lat")
        private double lat;
        /**
         * Taken from the Sort key as given. Nothing here orders the list by it, so any sorting is
         * up to the caller.
         */
        @SerializedName("Sort")
        private int sort;
        /**
         * Unlike the outer class's address fields, this one is bound to the Address key, so each
         * point can arrive with its text already filled in.
         */
        @SerializedName("Address")
        private String address;

        public String getAddress() {
            return address;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getSort() {
            return sort;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
