/*
 * Holds one car bound to a driver, decoded by Gson from the keys named in @SerializedName, with
 * staffId linking the car to that driver. getCarBrand, getCarStyleLevelName, getCheLiangXingHao
 * and getPlateNumber turn a missing value into "". getCarId, getCarStyleName and getStaffId return
 * null when their key is absent.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

import com.google.gson.annotations.SerializedName;

public class YiBangDingCarListBean {

    /**
     * Uses the key "StaffId", matching the detail bean's spelling rather than the list item's
     * "StaffID".
     */
    @SerializedName("StaffId")
    private String staffId;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CheLiangXingHao")
    private String cheLiangXingHao;
    @SerializedName("CarBrand")
    private String carBrand;
    @SerializedName("CarStyleLevelName")
    private String carStyleLevelName;
    @SerializedName("CarStyleName")
    private String carStyleName;
    @SerializedName("PlateNumber")
    private String plateNumber;

    public String getCarBrand() {
        return carBrand == null ? "" : carBrand;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarStyleLevelName() {
        return carStyleLevelName == null ? "" : carStyleLevelName;
    }

    /**
     * Unlike the level name beside it, this getter has no null guard, so callers must handle null.
     */
    public String getCarStyleName() {
        return carStyleName;
    }

    public String getCheLiangXingHao() {
        return cheLiangXingHao == null ? "" : cheLiangXingHao;
    }

    /**
     * A missing plate reads as "", so the result can go straight into a text view.
     */
    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public String getStaffId() {
        return staffId;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarStyleLevelName(String carStyleLevelName) {
        this.carStyleLevelName = carStyleLevelName;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public void setCheLiangXingHao(String cheLiangXingHao) {
        this.cheLiangXingHao = cheLiangXingHao;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }
}
