/*
 * Pairs a number with a second string exposed as getPages/setPages, built either from the number
 * alone or from both.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;

public class SetBean {

    private String number;

    private String type;

    public SetBean(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number == null ? "" : number;
    }

    /**
     * Returns the type field unguarded, so it is null after the one-argument constructor.
     */
    public String getPages() {
        return type;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPages(String type) {
        this.type = type;
    }

    public SetBean(String number, String type) {
        this.number = number;
        this.type = type;
    }
}
