/*
 * Holds two strings, a time and a company id, which can be set together through the two-argument
 * constructor or one at a time after the no-argument one; neither value is converted or checked.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class LunBoTuSaveBean {
    private String time;
    private String companyId;

    public LunBoTuSaveBean() {
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getTime() {
        return time;
    }

    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setTime(final String time) {
        this.time = time;
    }

    public LunBoTuSaveBean(final String time, final String companyId) {
        this.time = time;

        this.companyId = companyId;
    }
}
