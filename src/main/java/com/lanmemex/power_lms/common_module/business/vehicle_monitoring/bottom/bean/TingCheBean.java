/*
 * Carries the display data for one vehicle point: plate, position, addresses, times, speed,
 * totals, an ACC flag, and a fence name and type. Instances come from one of four constructors
 * that fill different subsets of fields, or from gettingCheBean, which copies a shared blank
 * prototype. Most string getters turn null into "" so callers can display them directly, while
 * getAddress uses "--". Fields a constructor does not set stay null, 0 or false.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TingCheBean implements Cloneable, Serializable {
    /**
     * Shared prototype built with the no-argument constructor; gettingCheBean hands out clones of
     * it instead of this instance.
     */
    static TingCheBean tingCheBean = new TingCheBean();
    private LatLng latlng;
    private String CarNumber;
    private String address, address2;
    private String curTime;
    private String tingCheTime;
    private String stopTime;
    /**
     * Every constructor except the two coordinate ones leaves this at false.
     */
    private boolean isACCKai = false;
    private String weilanName;
    /**
     * Only this field has a JSON key annotation; the others, if read by Gson, match on their Java
     * names as written, such as CarNumber and Speed.
     */
    @SerializedName("TotalMileage")
    private double totalMileage;

    /**
     * A numeric companion to the tingCheTime string; the two have separate setters and nothing
     * here keeps them in step.
     */
    private long tingCheTime_miao;
    private int starnum, bitmap;
    private double total, Speed;
    private String AngleFormat;
    private String weilanType;

    /**
     * Returns a shallow copy of the static prototype, so the copy shares any object references the
     * prototype holds. Because the class implements Cloneable, Object.clone does not throw here,
     * and the catch branch that returns null is not reached.
     */
    public static TingCheBean gettingCheBean() {
        try {
            return (TingCheBean) tingCheBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getAddress() {
        // Unlike the other string getters, this one maps both null and "" to "--"; for example, an
        // address of "" is returned as "--".
        return (address == null || address.equals("")) ? "--" : address;
    }

    public String getAddress2() {
        return address2;
    }

    public String getAngleFormat() {
        return AngleFormat == null ? "" : AngleFormat;
    }

    public int getBitmap() {
        return bitmap;
    }

    public String getCarNumber() {
        return CarNumber == null ? "" : CarNumber;
    }

    public String getCurTime() {
        return curTime;
    }

    public LatLng getLatlng() {
        return latlng;
    }

    public double getSpeed() {
        // A stored -0.0 comes back as 0.0, since -0.0 == 0 holds; any other value, including NaN,
        // is returned as stored.
        return Speed == 0 || Speed == 0 ? 0 : Speed;
    }

    public int getStarnum() {
        return starnum;
    }

    public String getStopTime() {
        return stopTime == null ? "" : stopTime;
    }

    public String getTingCheTime() {
        return tingCheTime;
    }

    public long getTingCheTime_miao() {
        return tingCheTime_miao;
    }

    public double getTotal() {
        // Same rule as getSpeed: -0.0 is returned as 0.0 and every other value unchanged.
        return total == 0 || total == 0 ? 0 : total;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public String getWeilanName() {
        return weilanName == null ? "" : weilanName;
    }

    public String getWeilanType() {
        return weilanType == null ? "" : weilanType;
    }

    public boolean isACCKai() {
        return isACCKai;
    }

    public void setACCKai(boolean ACCKai) {
        isACCKai = ACCKai;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public void setAngleFormat(String angleFormat) {
        AngleFormat = angleFormat;
    }

    public void setBitmap(int bitmap) {
        this.bitmap = bitmap;
    }

    public void setCarNumber(String carNumber) {
        CarNumber = carNumber;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setLatlng(LatLng latlng) {
        this.latlng = latlng;
    }

    public void setSpeed(double speed) {
        Speed = speed;
    }

    public void setStarnum(int starnum) {
        this.starnum = starnum;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setTingCheTime(String tingCheTime) {
        this.tingCheTime = tingCheTime;
    }

    public void setTingCheTime_miao(long tingCheTime_miao) {
        this.tingCheTime_miao = tingCheTime_miao;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setTotalMileage(double totalMileage) {
        this.totalMileage = totalMileage;
    }

    public void setWeilanName(String weilanName) {
        this.weilanName = weilanName;
    }

    public void setWeilanType(String weilanType) {
        this.weilanType = weilanType;
    }

    /**
     * Fills position, speed, totals and the ACC flag; addresses, times other than stopTime,
     * weilanName and totalMileage stay unset.
     */
    public TingCheBean(int starnum, String stopTime, LatLng latlng, String angleFormat, String carNumber, double speed, double total, boolean isACCKai) {
        this.starnum = starnum;
        this.stopTime = stopTime;
        this.latlng = latlng;
        AngleFormat = angleFormat;
        CarNumber = carNumber;
        Speed = speed;
        this.total = total;
        this.isACCKai = isACCKai;
    }

    /**
     * Same as the constructor above, plus totalMileage and weilanName.
     */
    public TingCheBean(double totalMileage, int starnum, String weilanName, String stopTime, LatLng latlng, String angleFormat, String carNumber, double speed, double total, boolean isACCKai) {
        this.weilanName = weilanName;
        this.starnum = starnum;
        this.totalMileage = totalMileage;
        this.stopTime = stopTime;
        this.latlng = latlng;
        AngleFormat = angleFormat;
        CarNumber = carNumber;
        Speed = speed;
        this.total = total;
        this.isACCKai = isACCKai;
    }

    public TingCheBean() {
    }

    /**
     * Argument order is CarNumber, curTime, address, stopTime, address2; all are Strings, so a
     * swapped argument still compiles.
     */
    public TingCheBean(String CarNumber, String curTime, String address, String stopTime, String address2) {
        this.CarNumber = CarNumber;
        this.curTime = curTime;
        this.address = address;
        this.stopTime = stopTime;
        this.address2 = address2;
    }

    /**
     * Note the order differs from the five-argument constructor: curTime comes first and CarNumber
     * third; stopTime is left null.
     */
    public TingCheBean(String curTime, String address, String CarNumber, String address2) {
        this.CarNumber = CarNumber;
        this.curTime = curTime;
        this.address = address;
        this.address2 = address2;
    }
}
