/*
 * Holds one price entry as three Strings. Every getter turns a null field into an empty string, so
 * callers never see null, though the setters still store null.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

public class SaveFuJiaFeiYongList {
    private String Price;
    private String type;
    private String TypeId;

    public String getPrice() {
        return Price == null ? "" : Price;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public String getTypeId() {
        return TypeId == null ? "" : TypeId;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeId(String typeId) {
        TypeId = typeId;
    }
}
