/*
 * Gson-mapped row for one driver, read from the JSON keys CarClass, Phone, StaffId and StaffName.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

public class SiJiGuanLiListBean {
    @SerializedName("CarClass")
    private String carClass;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("StaffId")
    private String staffId;
    @SerializedName("StaffName")
    private String staffName;

    public String getCarClass() {
        return carClass == null ? "" : carClass;
    }

    public String getPhone() {
        return Phone == null ? "" : Phone;
    }

    /**
     * Unlike the other three getters, which turn a null field into an empty string, this returns
     * the stored value as is, so it can be null.
     */
    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName == null ? "" : staffName;
    }

    public void setCarClass(String carClass) {
        this.carClass = carClass;
    }

    public void setPhone(String phone) {
        this.Phone = phone;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }
}
