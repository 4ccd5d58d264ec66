/*
 * Keeps a Baidu map BitmapDescriptor together with the icon code, icon version and car display
 * color that go with it. It has no Gson annotations and is not Serializable, so it is built only
 * in code through its constructor.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.baidu.mapapi.map.BitmapDescriptor;

public class SaveBitmapBean {
    private int iconcode;
    private String iconversion;
    /**
     * Capitalized, unlike the other fields, so the constructor and setter assign it without a this
     * prefix; the lowercase parameter name is what tells them apart.
     */
    private String CarDisplayColor;
    private BitmapDescriptor bitmapDescriptor;

    public SaveBitmapBean(int iconcode, String iconversion, String carDisplayColor, BitmapDescriptor bitmapDescriptor) {
        this.iconcode = iconcode;
        this.iconversion = iconversion;
        CarDisplayColor = carDisplayColor;
        this.bitmapDescriptor = bitmapDescriptor;
    }

    public int getIconcode() {
        return iconcode;
    }

    public void setIconcode(int iconcode) {
        this.iconcode = iconcode;
    }

    public String getIconversion() {
        return iconversion;
    }

    public void setIconversion(String iconversion) {
        this.iconversion = iconversion;
    }

    public String getCarDisplayColor() {
        return CarDisplayColor;
    }

    public void setCarDisplayColor(String carDisplayColor) {
        CarDisplayColor = carDisplayColor;
    }

    /**
     * Returns the descriptor object that was stored, with no copying.
     */
    public BitmapDescriptor getBitmapDescriptor() {
        return bitmapDescriptor;
    }

    public void setBitmapDescriptor(BitmapDescriptor bitmapDescriptor) {
        this.bitmapDescriptor = bitmapDescriptor;
    }
}
