/*
 * Wraps one flag that Gson reads from the IsInherit key; a response without the key leaves it
 * false.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class Order_StartCar_Data {

    /**
     * IsInherit : true
     */

    @SerializedName("IsInherit")
    private boolean isInherit;

    public boolean isIsInherit() {
        return isInherit;
    }

    public void setIsInherit(boolean IsInherit) {
        this.isInherit = IsInherit;
    }
}
