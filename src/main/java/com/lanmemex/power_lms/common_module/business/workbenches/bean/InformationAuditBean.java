/*
 * Holds one list row as parsed by Gson from the JSON key on each field. Six String getters
 * (CheckTime, CheckTimeFormat, UpdateTime, UpdateTimeFormat, Phone and IdCard) turn a null field
 * into "". CreateTime, CreateTimeFormat, Name and StaffId can still return null, so callers need a
 * null check for those four. The int and boolean fields read 0 and false when their keys are
 * absent.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 信息审核列表Bean
 */
public class InformationAuditBean {

    /**
     * State is a primitive int, so a missing State reads as 0, the same as an explicit 0.
     */
    @SerializedName("State")
    private int State;
    @SerializedName("CheckTime")
    private String CheckTime;
    @SerializedName("CheckTimeFormat")
    private String CheckTimeFormat;
    @SerializedName("CreateTime")
    private String CreateTime;
    @SerializedName("CreateTimeFormat")
    private String CreateTimeFormat;
    @SerializedName("UpdateTime")
    private String UpdateTime;
    @SerializedName("UpdateTimeFormat")
    private String UpdateTimeFormat;
    @SerializedName("IsDriver")
    private int IsDriver;
    /**
     * Gson writes this boolean field directly. isTenant() and setTenant() are bean-style accessors
     * for other code, and Gson does not call them.
     */
    @SerializedName("IsTenant")
    private boolean IsTenant;

    @SerializedName("Name")
    private String Name;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("StaffId")
    private String StaffId;

    @SerializedName("IdCard")
    private String IdCard;
    @SerializedName("Step")
    private int Step;

    public int getState() {
        return State;
    }

    /**
     * Applies the null-to-empty fallback: a row without CheckTime yields "" so it can be shown or
     * compared directly. The stored field stays null.
     */
    public String getCheckTime() {
        if (null == CheckTime)
            return "";
        return CheckTime;
    }

    public String getCheckTimeFormat() {
        if (null == CheckTimeFormat)
            return "";
        return CheckTimeFormat;
    }

    /**
     * Has no fallback, unlike getCheckTime(), so it returns null when CreateTime was absent.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public String getCreateTimeFormat() {
        return CreateTimeFormat;
    }

    public String getUpdateTime() {
        if (null == UpdateTime)
            return "";
        return UpdateTime;
    }

    public String getUpdateTimeFormat() {
        if (null == UpdateTimeFormat)
            return "";
        return UpdateTimeFormat;
    }

    public int getIsDriver() {
        return IsDriver;
    }

    public boolean isTenant() {
        return IsTenant;
    }

    public String getName() {
        return Name;
    }

    /**
     * Applies the same fallback as getCheckTime(). A missing Phone and an empty one both read as
     * "".
     */
    public String getPhone() {
        if (null == Phone)
            return "";
        return Phone;
    }

    public String getStaffId() {
        return StaffId;
    }

    public String getIdCard() {
        if (null == IdCard)
            return "";
        return IdCard;
    }

    public int getStep() {
        return Step;
    }

    public void setState(int State) {
        this.State = State;
    }

    /**
     * Passing null is allowed, and getCheckTime() will then return "". The other fallback fields
     * behave the same way through their setters.
     */
    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public void setCheckTimeFormat(String CheckTimeFormat) {
        this.CheckTimeFormat = CheckTimeFormat;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setCreateTimeFormat(String CreateTimeFormat) {
        this.CreateTimeFormat = CreateTimeFormat;
    }

    public void setUpdateTime(String UpdateTime) {
        this.UpdateTime = UpdateTime;
    }

    public void setUpdateTimeFormat(String UpdateTimeFormat) {
        this.UpdateTimeFormat = UpdateTimeFormat;
    }

    public void setIsDriver(int IsDriver) {
        this.IsDriver = IsDriver;
    }

    public void setTenant(boolean tenant) {
        IsTenant = tenant;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public void setStaffId(String StaffId) {
        this.StaffId = StaffId;
    }

    public void setIdCard(String IdCard) {
        this.IdCard = IdCard;
    }

    public void setStep(int Step) {
        this.Step = Step;
    }
}
