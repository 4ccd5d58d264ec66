/*
 * Holds one trip: start and end time strings, a mileage, a list of OfflinePointsBean spans, and
 * two lists of TravelItemBean under the Parking and Pois fields. Getters never return null: a null
 * string comes back as "" and a null list as a new empty ArrayList.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TravelListBean implements Serializable {

    private String StartTime;
    private String EndTime;
    private double Mileage;
    private List<OfflinePointsBean> OfflinePoints;
    private List<TravelItemBean> Parking;
    private List<TravelItemBean> Pois;

    public String getEndTime() {
        return EndTime == null ? "" : EndTime;
    }

    public double getMileage() {
        return Mileage;
    }

    /**
     * The empty list is created fresh on each call and not stored, so adding to it does not change
     * this bean; use setOfflinePoints to attach a list.
     */
    public List<OfflinePointsBean> getOfflinePoints() {
        return OfflinePoints == null ? new ArrayList<>() : OfflinePoints;
    }

    /**
     * Same rule as getOfflinePoints: items added to a returned empty list are lost.
     */
    public List<TravelItemBean> getParking() {
        return Parking == null ? new ArrayList<>() : Parking;
    }

    /**
     * Same rule as getOfflinePoints: items added to a returned empty list are lost.
     */
    public List<TravelItemBean> getPois() {
        return Pois == null ? new ArrayList<>() : Pois;
    }

    public String getStartTime() {
        return StartTime == null ? "" : StartTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public void setMileage(double Mileage) {
        this.Mileage = Mileage;
    }

    public void setOfflinePoints(List<OfflinePointsBean> OfflinePoints) {
        this.OfflinePoints = OfflinePoints;
    }

    public void setParking(List<TravelItemBean> Parking) {
        this.Parking = Parking;
    }

    public void setPois(List<TravelItemBean> Pois) {
        this.Pois = Pois;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }
}
