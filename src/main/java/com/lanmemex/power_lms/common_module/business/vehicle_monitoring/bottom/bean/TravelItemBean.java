/*
 * Holds one vehicle track point. Gson fills the annotated fields from the server's capitalised
 * JSON keys, and the constructor rebuilds a point from marker text, setting only ten fields. total
 * is the one field that parsing leaves alone; the players set it through setTotal. The class is
 * Serializable, so a point can be put into an Intent or a Bundle whole.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One track point (getTravelList Pois/Parking, getTrackInfo). total is not sent by the server:
 * the players fill it with the running mileage in km.
 */
public class TravelItemBean implements Serializable {

    @SerializedName("Acc")
    private int acc;
    @SerializedName("AccFormat")
    private String accFormat;
    @SerializedName("AngleFormat")
    private String angleFormat;
    @SerializedName("GpsTime")
    private String gpsTime;
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    /**
     * Lat and Lng are boxed, so a point parsed from JSON without them keeps null rather than 0,
     * and getLat and getLng return that null as it is.
     */
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("Lng")
    private Double lng;
    @SerializedName("LocationType")
    private int locationType;
    /**
     * Metres driven since the previous point.
     */
    @SerializedName("Mileage_Interval")
    private double mileage_Interval;
    @SerializedName("Satellite")
    private int satellite;
    @SerializedName("ServiceTimeFormat")
    private String serviceTimeFormat;
    @SerializedName("Speed")
    private double speed;
    /**
     * total has no SerializedName, and it stays 0 after parsing until a player calls setTotal.
     */
    private double total;

    /**
     * Rebuilds a point from the text of a track-point marker, in the order that text is written.
     */
    public TravelItemBean(String gpsTimeFormat, String serviceTimeFormat, String angleFormat, String accFormat,
                          double total, double speed, double lat, double lng, int satellite, int locationType) {
        // Acc, GpsTime and Mileage_Interval are not among the arguments, so a rebuilt point
        // reports 0, null and 0 for them.
        this.gpsTimeFormat = gpsTimeFormat;
        this.serviceTimeFormat = serviceTimeFormat;
        this.angleFormat = angleFormat;
        this.accFormat = accFormat;
        this.total = total;
        this.speed = speed;
        this.lat = lat;
        this.lng = lng;
        this.satellite = satellite;
        this.locationType = locationType;
    }

    public int getAcc() {
        return acc;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public String getAngleFormat() {
        return angleFormat;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat;
    }

    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getMileage_Interval() {
        return mileage_Interval;
    }

    public int getSatellite() {
        return satellite;
    }

    public String getServiceTimeFormat() {
        return serviceTimeFormat;
    }

    public double getSpeed() {
        return speed;
    }

    public double getTotal() {
        return total;
    }

    /**
     * Replaces the value rather than adding to it, so callers pass the running total they have
     * already summed.
     */
    public void setTotal(double total) {
        this.total = total;
    }
}
