/*
 * Holds one location fix for a phone: coordinates, altitude, heading, speed, satellite count, time
 * and status codes, each behind a plain getter and setter.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

public class PhoneLocationBean {

    private int Alt;
    private int Angle;
    /**
     * The time is kept as the raw string and is never parsed here.
     */
    private String GpsTime;
    private double Lat;
    private double Lng;
    private int LocationType;//0 GPS定位，(基站纠偏) 1 基站定位，2 GPS定位
    private String Phone;
    /**
     * The status and location type are bare ints; this class defines no constants for them and
     * checks no ranges.
     */
    private int PositioningStatus;
    private int Satellite;
    private float Speed;

    public int getAlt() {
        return Alt;
    }

    public int getAngle() {
        return Angle;
    }

    public String getGpsTime() {
        return GpsTime;
    }

    public double getLat() {
        return Lat;
    }

    public double getLng() {
        return Lng;
    }

    public int getLocationType() {
        return LocationType;
    }

    public String getPhone() {
        return Phone;
    }

    public int getPositioningStatus() {
        return PositioningStatus;
    }

    public int getSatellite() {
        return Satellite;
    }

    public float getSpeed() {
        return Speed;
    }

    public void setAlt(int alt) {
        Alt = alt;
    }

    public void setAngle(int angle) {
        Angle = angle;
    }

    public void setGpsTime(String gpsTime) {
        GpsTime = gpsTime;
    }

    public void setLat(double lat) {
        Lat = lat;
    }

    public void setLng(double lng) {
        Lng = lng;
    }

    public void setLocationType(int locationType) {
        LocationType = locationType;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPositioningStatus(int positioningStatus) {
        PositioningStatus = positioningStatus;
    }

    public void setSatellite(int satellite) {
        Satellite = satellite;
    }

    public void setSpeed(float speed) {
        Speed = speed;
    }
}
