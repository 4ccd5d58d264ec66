/*
 * Holds one company entry. Gson maps it from JSON through the @SerializedName keys, or code can
 * build it by hand from just an id and a name, in which case the other fields stay null until set.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

public class BusinessCompany_Tree {

    /**
     * CompanyPid :
     * TenantId :
     * BusinessCompanyList : null
     * CompanyId : 1000
     */

    @SerializedName("CompanyPid")
    private String companyPid;
    @SerializedName("TenantId")
    private String tenantId;
    /**
     * Typed Object, so Gson fills it with its generic forms (a list, map, string, number or null),
     * and callers must check or cast what they get.
     */
    @SerializedName("BusinessCompanyList")
    private Object businessCompanyList;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;

    /**
     * Sets only the id and the name, for entries made in code rather than parsed.
     */
    public BusinessCompany_Tree(String companyId, String companyName) {
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public Object getBusinessCompanyList() {
        return businessCompanyList;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyPid() {
        return companyPid;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setBusinessCompanyList(Object businessCompanyList) {
        this.businessCompanyList = businessCompanyList;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyPid(String companyPid) {
        this.companyPid = companyPid;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
