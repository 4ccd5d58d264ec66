/*
 * Holds one vehicle's position report, filled by Gson from the JSON keys named in each
 * @SerializedName. It exposes the values through plain getters and setters with no checks. Only
 * the display colour getter changes what it returns, turning null into an empty string.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import com.google.gson.annotations.SerializedName;

public class CarLatLngBean {

    @SerializedName("Angle")
    private int Angle;
    private String CarDisplayColorFormat;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    /**
     * The GPS time stays the raw string from the payload and is never parsed here.
     */
    @SerializedName("GpsTime")
    private String GpsTime;
    @SerializedName("IsValid")
    private boolean IsValid;
    /**
     * Latitude and longitude are primitive doubles, so a report missing either key leaves that
     * value at 0.0 rather than null.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    @SerializedName("PlateNumber")
    private String plateNumber;

    public int getAngle() {
        return Angle;
    }

    public String getCarDisplayColorFormat() {
        // Null and "" both come back as "", so callers never receive null; for example, a report
        // without this key yields "".
        if (CarDisplayColorFormat == null || CarDisplayColorFormat.equals("")) {
            return "";
        }
        return CarDisplayColorFormat;
    }

    public String getCarId() {
        return carId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public String getGpsTime() {
        return GpsTime;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public boolean isValid() {
        return IsValid;
    }

    public void setAngle(int Angle) {
        this.Angle = Angle;
    }

    public void setCarDisplayColorFormat(String CarDisplayColorFormat) {
        this.CarDisplayColorFormat = CarDisplayColorFormat;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setGpsTime(String GpsTime) {
        this.GpsTime = GpsTime;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setValid(boolean valid) {
        IsValid = valid;
    }
}
