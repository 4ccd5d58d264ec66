/*
 * Holds one entry for a vehicle pick list: a display string alongside the separate values it
 * stands for. Nothing here builds or checks the display text.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

/**
 * 输入车型获取车牌号下拉
 */

public class LinShiCarBean {

    private String xianshiCar;//显示出来的车型和车牌
    private String carNumber;
    private String chexing;
    private String chexingdengji;

    /**
     * Stores all four values as given, with no null check, so the display text and the separate
     * values can disagree if the caller builds them inconsistently.
     */
    public LinShiCarBean(String xianshiCar, String carNumber, String chexing, String chexingdengji) {
        this.xianshiCar = xianshiCar;
        this.carNumber = carNumber;
        this.chexing = chexing;
        this.chexingdengji = chexingdengji;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getChexing() {
        return chexing;
    }

    public String getChexingdengji() {
        return chexingdengji;
    }

    public String getXianshiCar() {
        return xianshiCar;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setChexing(String chexing) {
        this.chexing = chexing;
    }

    public void setChexingdengji(String chexingdengji) {
        this.chexingdengji = chexingdengji;
    }

    public void setXianshiCar(String xianshiCar) {
        this.xianshiCar = xianshiCar;
    }
}
