/*
 * Holds one entry of the DongLiLeiXing list mapped from JSON by Gson, keyed by
 * "Business_VehiclePowerTypeId". Every getter returns its field unchanged, so a String getter
 * yields null when its key was missing.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

public class DongLiLeiXingBean {

    @SerializedName("Business_VehiclePowerTypeId")
    private String business_VehiclePowerTypeId;
    @SerializedName("Name")
    private String name;
    @SerializedName("Remark")
    private String remark;
    /**
     * A missing "Sort" key leaves 0, which cannot be told apart from an explicit 0.
     */
    @SerializedName("Sort")
    private int sort;
    @SerializedName("Unit")
    private String unit;

    public String getBusiness_VehiclePowerTypeId() {
        return business_VehiclePowerTypeId;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public String getUnit() {
        return unit;
    }

    public void setBusiness_VehiclePowerTypeId(String business_VehiclePowerTypeId) {
        this.business_VehiclePowerTypeId = business_VehiclePowerTypeId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
