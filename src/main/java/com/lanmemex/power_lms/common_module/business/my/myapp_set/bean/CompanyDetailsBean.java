/*
 * Holds one record of company details that Gson parses from JSON, matching each JSON key to the
 * name given in its @SerializedName. Gson fills the private fields directly, so a key missing from
 * the JSON leaves its String field null and State at 0. The eight contact getters (the person and
 * phone pairs) turn null into an empty string. The time, id, name and state-format getters return
 * null unchanged, so callers must check those themselves.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

public class CompanyDetailsBean {
    @SerializedName("CheckTime")
    private String checkTime;
    @SerializedName("CheckUserId")
    private String checkUserId;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ContactPerson")
    private String contactPerson;
    @SerializedName("ContactPhone")
    private String contactPhone;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("DepartmentPerson")
    private String departmentPerson;
    @SerializedName("DepartmentPhone")
    private String departmentPhone;
    @SerializedName("HardwarePerson")
    private String hardwarePerson;
    @SerializedName("HardwarePhone")
    private String hardwarePhone;
    @SerializedName("PlatformPerson")
    private String platformPerson;
    @SerializedName("PlatformPhone")
    private String platformPhone;
    /**
     * State is a primitive int, so a missing or null State value in the JSON reads as 0 and looks
     * the same as an explicit 0. StateFormat is a separate string, and nothing here keeps the two
     * in step.
     */
    @SerializedName("State")
    private int state;
    @SerializedName("StateFormat")
    private String stateFormat;

    /**
     * Returns the raw value, which is null when CheckTime was absent; unlike the contact getters
     * below, there is no empty-string fallback.
     */
    public String getCheckTime(){
        return this.checkTime;
    }

    public String getCheckUserId(){
        return this.checkUserId;
    }

    public String getCompanyId(){
        return this.companyId;
    }

    public String getCompanyName(){
        return this.companyName;
    }

    /**
     * Maps null to "" so the result can be shown or concatenated without a null check. The same
     * guard repeats in the seven getters that follow for the contact phone and the department,
     * hardware and platform person and phone.
     */
    public String getContactPerson(){
        if(this.contactPerson==null){
            return "";
        }
        return this.contactPerson;
    }

    public String getContactPhone(){
        if(this.contactPhone==null){
            return "";
        }
        return this.contactPhone;
    }

    public String getCreateTime(){
        return this.createTime;
    }

    public String getDepartmentPerson(){
        if(this.departmentPerson==null){
            return "";
        }
        return this.departmentPerson;
    }

    public String getDepartmentPhone(){
        if(this.departmentPhone==null){
            return "";
        }
        return this.departmentPhone;
    }

    public String getHardwarePerson(){
        if(this.hardwarePerson==null){
            return "";
        }
        return this.hardwarePerson;
    }

    public String getHardwarePhone(){
        if(this.hardwarePhone==null){
            return "";
        }
        return this.hardwarePhone;
    }

    public String getPlatformPerson(){
        if(this.platformPerson==null){
            return "";
        }
        return this.platformPerson;
    }

    public String getPlatformPhone(){
        if(this.platformPhone==null){
            return "";
        }
        return this.platformPhone;
    }

    public int getState(){
        return this.state;
    }

    public String getStateFormat(){
        return this.stateFormat;
    }

    /**
     * Setters store the argument as given, including null. The null-to-empty mapping happens only
     * on read, so a default Gson instance writing this bean out leaves any null field out.
     */
    public void setCheckTime(String checkTime){
        this.checkTime=checkTime;
    }

    public void setCheckUserId(String checkUserId){
        this.checkUserId=checkUserId;
    }

    public void setCompanyId(String companyId){
        this.companyId=companyId;
    }

    public void setCompanyName(String companyName){
        this.companyName=companyName;
    }

    public void setContactPerson(String contactPerson){
        this.contactPerson=contactPerson;
    }

    public void setContactPhone(String contactPhone){
        this.contactPhone=contactPhone;
    }

    public void setCreateTime(String createTime){
        this.createTime=createTime;
    }

    public void setDepartmentPerson(String departmentPerson){
        this.departmentPerson=departmentPerson;
    }

    public void setDepartmentPhone(String departmentPhone){
        this.departmentPhone=departmentPhone;
    }

    public void setHardwarePerson(String hardwarePerson){
        this.hardwarePerson=hardwarePerson;
    }

    public void setHardwarePhone(String hardwarePhone){
        this.hardwarePhone=hardwarePhone;
    }

    public void setPlatformPerson(String platformPerson){
        this.platformPerson=platformPerson;
    }

    public void setPlatformPhone(String platformPhone){
        this.platformPhone=platformPhone;
    }

    /**
     * Any int is accepted; no range check is made here.
     */
    public void setState(int state){
        this.state=state;
    }

    public void setStateFormat(String stateFormat){
        this.stateFormat=stateFormat;
    }
}
