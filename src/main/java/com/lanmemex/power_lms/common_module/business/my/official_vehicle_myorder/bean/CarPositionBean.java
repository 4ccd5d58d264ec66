/*
 * Describes one vehicle as Gson reads it from JSON, or as code builds it from an id, plate,
 * company and department. Two getters shape text for display: the seat count gets a suffix, and
 * the state string is never returned as null. The other getters hand back fields as stored.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class CarPositionBean {

    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarTypeName")
    private String CarTypeName;
    @SerializedName("CompanyId")
    private String CompanyId;
    @SerializedName("DataOrigin")
    private int DataOrigin;
    @SerializedName("DepartmentId")
    private String DepartmentId;
    /**
     * The field isUsable is read by isUsable() and written by setUsable(), following boolean bean
     * naming, while the JSON key stays IsUsable.
     */
    @SerializedName("IsUsable")
    private boolean isUsable;
    @SerializedName("LevelName")
    private String LevelName;
    /**
     * Seat numbers are Strings, so Gson keeps a numeric JSON value as its text, and no numeric
     * range is checked here.
     */
    @SerializedName("MaxSeatNum")
    private String MaxSeatNum;
    @SerializedName("MinSeatNum")
    private String MinSeatNum;
    @SerializedName("OrderCount")
    private int OrderCount;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("SeatCount")
    private String SeatCount;
    @SerializedName("StateFormat")
    private String StateFormat;

    /**
     * Fills four fields only. Type, level, seats, counts and state keep their defaults (null, 0 or
     * false) until set.
     */
    public CarPositionBean(String carId, String plateNumber, String companyId, String departmentId) {
        this.carId = carId;
        this.plateNumber = plateNumber;
        CompanyId = companyId;
        DepartmentId = departmentId;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarTypeName() {
        return CarTypeName;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public int getDataOrigin() {
        return DataOrigin;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public String getLevelName() {
        return LevelName;
    }

    public String getMaxSeatNum() {
        return MaxSeatNum;
    }

    public String getMinSeatNum() {
        return MinSeatNum;
    }

    public int getOrderCount() {
        return OrderCount;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    /**
     * A null value gives an empty string; otherwise the suffix 座 is appended, so "5" becomes "5座".
     * An empty stored value still yields "座".
     */
    public String getSeatCount() {
        return SeatCount==null?"": SeatCount+"座";
    }

    /**
     * Returns an empty string instead of null, so callers can use the value without a null check.
     */
    public String getStateFormat() {
        return StateFormat==null?"":StateFormat;
    }

    public boolean isUsable() {
        return isUsable;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setDataOrigin(int dataOrigin) {
        DataOrigin = dataOrigin;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public void setMaxSeatNum(String maxSeatNum) {
        MaxSeatNum = maxSeatNum;
    }

    public void setMinSeatNum(String minSeatNum) {
        MinSeatNum = minSeatNum;
    }

    public void setOrderCount(int orderCount) {
        OrderCount = orderCount;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setSeatCount(String seatCount) {
        SeatCount = seatCount;
    }

    public void setStateFormat(String stateFormat) {
        StateFormat = stateFormat;
    }

    public void setUsable(boolean usable) {
        isUsable = usable;
    }
}
