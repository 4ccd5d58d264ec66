/*
 * Carries the cost breakdown of one vehicle trip as Gson reads it from JSON. The base, overage and
 * total amounts sit beside the distance and time figures and their display strings. Nothing here
 * computes one value from another: AmountSum is kept as delivered and is not checked against
 * AmountBase plus the two overage amounts. A key missing from the JSON leaves its double at 0.0
 * and its format string null.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆行驶路单费用
 */
public class CarFlowOrderCostBean {

    /**
     * The field names start with capitals, but each JSON key comes from its annotation, so
     * renaming a field does not change the wire format.
     */
    @SerializedName("AmountBase")
    private double AmountBase;//基础费用
    @SerializedName("AmountSum")
    private double AmountSum; //总车费
    @SerializedName("Duration")
    private double Duration; //时长（秒）
    /**
     * The formatted text is stored as received and is never built from Duration here, so the two
     * can disagree if only one of them is set.
     */
    @SerializedName("DurationFormat")
    private String DurationFormat; //时长格式化
    @SerializedName("Mileage")
    private double Mileage; //里程（米）
    @SerializedName("MileageFormat")
    private String MileageFormat; //里程数格式化
    @SerializedName("OverMileage")
    private double OverMileage; //公里超标（米）
    @SerializedName("OverTime")
    private double OverTime; //行车超时（分钟）
    /**
     * Unit prices and overage amounts are separate fields. Multiplying OverMileage by
     * PriceOverMileage, or OverTime by PriceOverTime, is left to whoever fills or reads the bean.
     */
    @SerializedName("PriceOverMileage")
    private double PriceOverMileage; //公里超标价格
    @SerializedName("PriceOverTime")
    private double PriceOverTime; //行车超时价格
    @SerializedName("AmountOverMileage")
    private double AmountOverMileage; //公里超标费用
    @SerializedName("AmountOverTime")
    private double AmountOverTime; //行车超时费用

    public double getAmountOverMileage() {
        return AmountOverMileage;
    }

    public void setAmountOverMileage(double amountOverMileage) {
        AmountOverMileage = amountOverMileage;
    }

    public double getAmountOverTime() {
        return AmountOverTime;
    }

    public void setAmountOverTime(double amountOverTime) {
        AmountOverTime = amountOverTime;
    }

    public double getAmountBase() {
        return AmountBase;
    }

    public void setAmountBase(double amountBase) {
        AmountBase = amountBase;
    }

    public double getAmountSum() {
        return AmountSum;
    }

    public void setAmountSum(double amountSum) {
        AmountSum = amountSum;
    }

    public double getDuration() {
        return Duration;
    }

    public void setDuration(double duration) {
        Duration = duration;
    }

    public String getDurationFormat() {
        return DurationFormat;
    }

    public void setDurationFormat(String durationFormat) {
        DurationFormat = durationFormat;
    }

    public double getMileage() {
        return Mileage;
    }

    public void setMileage(double mileage) {
        Mileage = mileage;
    }

    public String getMileageFormat() {
        return MileageFormat;
    }

    public void setMileageFormat(String mileageFormat) {
        MileageFormat = mileageFormat;
    }

    public double getOverMileage() {
        return OverMileage;
    }

    public void setOverMileage(double overMileage) {
        OverMileage = overMileage;
    }

    public double getOverTime() {
        return OverTime;
    }

    public void setOverTime(double overTime) {
        OverTime = overTime;
    }

    public double getPriceOverMileage() {
        return PriceOverMileage;
    }

    public void setPriceOverMileage(double priceOverMileage) {
        PriceOverMileage = priceOverMileage;
    }

    public double getPriceOverTime() {
        return PriceOverTime;
    }

    public void setPriceOverTime(double priceOverTime) {
        PriceOverTime = priceOverTime;
    }
}
