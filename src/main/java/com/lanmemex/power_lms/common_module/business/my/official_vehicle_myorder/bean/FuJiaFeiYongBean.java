/*
 * Holds one priced item read by Gson, with a name, a per-unit price and a unit label; the getters
 * return fields unchanged.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class FuJiaFeiYongBean {

    /**
     * CompanyName :
     * ID : 4
     * Name : 停车费
     * PerPrice : 10
     * PerUnit : 元/天
     */

    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ID")
    private String iD;
    @SerializedName("Name")
    private String name;
    /**
     * Because this is an int, Gson fails with JsonSyntaxException on a fractional JSON price such
     * as 10.5, and a missing price reads as 0.
     */
    @SerializedName("PerPrice")
    private int perPrice;
    /**
     * The unit is kept as free text and never parsed here.
     */
    @SerializedName("PerUnit")
    private String perUnit;

    public String getCompanyName() {
        return companyName;
    }

    public String getID() {
        return iD;
    }

    public String getName() {
        return name;
    }

    public int getPerPrice() {
        return perPrice;
    }

    public String getPerUnit() {
        return perUnit;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerPrice(int perPrice) {
        this.perPrice = perPrice;
    }

    public void setPerUnit(String perUnit) {
        this.perUnit = perUnit;
    }
}
