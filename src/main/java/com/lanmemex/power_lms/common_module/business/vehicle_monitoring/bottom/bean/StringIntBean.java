/*
 * Pairs a string with an int; the one-argument constructor leaves the int at 0, and only the
 * string has accessors, so the int is read through its public field.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

public class StringIntBean {
    public String beishu;
    public int miaoshu;

    public StringIntBean(String beishu) {
        this.beishu = beishu;
    }

    public String getBeishu() {
        return beishu;
    }

    public void setBeishu(String beishu) {
        this.beishu = beishu;
    }

    public StringIntBean(String beishu, int miaoshu) {
        this.beishu = beishu;
        this.miaoshu = miaoshu;
    }


}
