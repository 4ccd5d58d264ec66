/*
 * Parses the two-key reply that tells whether the car is out, through IsOutCar, and under which
 * OutCarID; getOutCarID returns null, not an empty string, when that key is absent.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import com.google.gson.annotations.SerializedName;

public class IsOutCarBean {

    @SerializedName("IsOutCar")
    private boolean isOutCar;
    @SerializedName("OutCarID")
    private String outCarID;

    public boolean isIsOutCar() {
        return isOutCar;
    }

    public void setIsOutCar(boolean isOutCar) {
        this.isOutCar = isOutCar;
    }

    public String getOutCarID() {
        return outCarID;
    }

    public void setOutCarID(String outCarID) {
        this.outCarID = outCarID;
    }
}
