/*
 * Holds four ints that Gson reads from the JSON keys Step, State, DriverState and IsDriver, and a
 * missing key leaves its field at 0. The detail activity receives this bean through
 * returnStaffCheckStateView and ignores it.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

import com.google.gson.annotations.SerializedName;

public class StaffCheckStateBean {

    @SerializedName("Step")
    private int step;
    @SerializedName("State")
    private int state;
    @SerializedName("DriverState")
    private int driverState;
    /**
     * IsDriver is an int, not a boolean, so the JSON value must be numeric for Gson to parse it.
     */
    @SerializedName("IsDriver")
    private int isDriver;

    public int getStep() {
        return step;
    }

    public int getState() {
        return state;
    }

    public int getDriverState() {
        return driverState;
    }

    public int getIsDriver() {
        return isDriver;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setDriverState(int driverState) {
        this.driverState = driverState;
    }

    public void setIsDriver(int isDriver) {
        this.isDriver = isDriver;
    }
}
