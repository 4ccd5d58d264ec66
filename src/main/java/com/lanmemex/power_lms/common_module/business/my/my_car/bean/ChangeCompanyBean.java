/*
 * Carries a company choice as Gson-mapped JSON fields. Because it implements Serializable, it can
 * be written with Java object streams or passed wherever a Serializable is accepted. Three getters
 * (company id, creator and staff id) return "" for null; getCompanyName and getTenantId return the
 * raw field.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ChangeCompanyBean implements Serializable {

    @SerializedName("CompanyId")
    private String companyId;

    @SerializedName("CompanyName")
    private String companyName;

    public ChangeCompanyBean(String companyId, String companyName) {
        this.companyId = companyId;
        this.companyName = companyName;
    }

    /**
     * Leaves companyId null, so getCompanyId() on such an instance returns "", not null.
     */
    public ChangeCompanyBean(String companyName) {
        this.companyName = companyName;
    }

    @SerializedName("CreateUser")
    private String createUser;

    public String getCompanyId() {
        if (companyId==null){
            return "";
        }
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreateUser() {
        if (createUser==null){
            return "";
        }
        return createUser;
    }

    public String getStaffId() {
        if (staffId==null){
            return "";
        }
        return staffId;
    }

    /**
     * Returns the raw field, which is null when "TenantId" was absent and never set.
     */
    public String getTenantId() {
        return tenantId;
    }

    /**
     * Backed by a primitive boolean, so a missing "IsCreateDepartment" key reads as false.
     */
    public boolean isIsCreateDepartment() {
        return isCreateDepartment;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setIsCreateDepartment(boolean isCreateDepartment) {
        this.isCreateDepartment = isCreateDepartment;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    /**
     * These fields are declared after the methods. Gson matches them by their annotation keys, not
     * by position, so their place in the class has no effect.
     */
    @SerializedName("IsCreateDepartment")
    private boolean isCreateDepartment;
    @SerializedName("StaffId")
    private String staffId;
    @SerializedName("TenantId")
    private String tenantId;
}
