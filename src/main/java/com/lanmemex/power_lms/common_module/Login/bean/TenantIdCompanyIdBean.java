/*
 * Holds the company the user works in: tenant, company and staff ids, the company name and a saved
 * flag. SplashActivity takes this bean from UserManager, overwrites all four ids from the single
 * returned company, sets the flag and saves the bean again.
 */
package com.lanmemex.power_lms.common_module.Login.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TenantIdCompanyIdBean implements Serializable {

    @SerializedName("TenantId")
    private String tenantId;

    @SerializedName("CompanyId")
    private String companyId;

    @SerializedName("CompanyName")
    private String companyName;

    @SerializedName("StaffId")
    private String staffId;

    /**
     * Defaults to false; SplashActivity sets it to true when it keeps the only company itself.
     */
    @SerializedName("SaveCompany")
    private boolean saveCompany;

    /**
     * Null ids read as "", so a bean that was never filled still gives non-null strings for all
     * four.
     */
    public String getTenantId() {
        return tenantId == null ? "" : tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCompanyId() {
        return companyId == null ? "" : companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStaffId() {
        return staffId == null ? "" : staffId;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public boolean isSaveCompany() {
        return saveCompany;
    }

    public void setSaveCompany(boolean saveCompany) {
        this.saveCompany = saveCompany;
    }
}
