/*
 * Holds one entry of the bound-car list as Gson maps it from JSON whose keys are capitalised, such
 * as CarId and PlateNumber. The SerializedName annotations, not the field names, decide which key
 * fills which field. Every String getter turns a null field into an empty string, so callers can
 * print or compare the value without a null check. The booleans stay false when their key is
 * absent.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import com.google.gson.annotations.SerializedName;

/**
 * 车辆绑定列表
 */
public class CarListBean {

    @SerializedName("CarId")
    private String carId;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("CarStyleName")
    private String carStyleName;
    @SerializedName("OnLineStatus")
    private String onLineStatus;
    /**
     * Read through isOK and written through setOK; the accessor names drop the leading Is that the
     * field and the JSON key carry.
     */
    @SerializedName("IsOK")
    private boolean IsOK;
    @SerializedName("TipMessage")
    private String TipMessage;
    @SerializedName("IsCanNext")
    private boolean IsCanNext;

    public String getCarId() {
        return carId == null ? "" : carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getCarStyleName() {
        return carStyleName == null ? "" : carStyleName;
    }

    public void setCarStyleName(String carStyleName) {
        this.carStyleName = carStyleName;
    }

    public String getOnLineStatus() {
        return onLineStatus == null ? "" : onLineStatus;
    }

    public void setOnLineStatus(String onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public boolean isOK() {
        return IsOK;
    }

    public void setOK(boolean OK) {
        IsOK = OK;
    }

    public String getTipMessage() {
        return TipMessage == null ? "" : TipMessage;
    }

    public void setTipMessage(String TipMessage) {
        this.TipMessage = TipMessage;
    }

    public boolean isCanNext() {
        return IsCanNext;
    }

    public void setCanNext(boolean CanNext) {
        IsCanNext = CanNext;
    }
}
