/*
 * Gson-filled, read-only staff profile: names, ids, contact, position and role, driver flags and
 * the rejection reason. Six getters turn null into "": department name, position name, code, user
 * type format, role name and license state name. The others return the raw field, which is null
 * when its key is absent. The two int flags read 0 when missing.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 员工在企业里的档案（getBusinessStaff）。个人信息页把很多字段和 "" 比较，那些 getter 把 null 当 ""。
 */
public class NewUserInfoBean {

    @SerializedName("UserRealName")
    private String userRealName;
    @SerializedName("IdCard")
    private String idCard;
    @SerializedName("UserPhone")
    private String userPhone;
    @SerializedName("CompanyName")
    private String companyName;
    /**
     * The JSON keys are spelled DeaprtmentId and DeaprtmentName, and the SerializedName values
     * must match them exactly, or Gson leaves the fields null.
     */
    @SerializedName("DeaprtmentId")
    private String deaprtmentId;
    @SerializedName("DeaprtmentName")
    private String deaprtmentName;
    @SerializedName("PositionId")
    private String positionId;
    @SerializedName("PositionName")
    private String positionName;
    /**
     * 员工编号
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("UserType")
    private String userType;
    @SerializedName("UserTypeFormat")
    private String userTypeFormat;
    @SerializedName("RoleName")
    private String roleName;
    @SerializedName("OfficeDateFormat")
    private String officeDateFormat;
    @SerializedName("EmergencycontactName")
    private String emergencycontactName;
    @SerializedName("EmergencycontactPhone")
    private String emergencycontactPhone;
    @SerializedName("XianZhu")
    private String xianZhu;
    /**
     * 是否职业司机 0否 1是
     */
    @SerializedName("IsDriver")
    private int isDriver;
    /**
     * 能否驾驶车辆 0否 1能
     */
    @SerializedName("IsHasDriverLicense")
    private int isHasDriverLicense;
    @SerializedName("LicenseStateName")
    private String licenseStateName;
    /**
     * 驳回原因
     */
    @SerializedName("RejectContent")
    private String rejectContent;

    public String getUserRealName() {
        return userRealName;
    }

    public String getIdCard() {
        // Returns the raw value, which is null rather than "" when IdCard is absent.
        return idCard;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeaprtmentId() {
        return deaprtmentId;
    }

    public String getDeaprtmentName() {
        return deaprtmentName == null ? "" : deaprtmentName;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPositionName() {
        return positionName == null ? "" : positionName;
    }

    public String getCode() {
        return code == null ? "" : code;
    }

    public String getUserType() {
        return userType;
    }

    public String getUserTypeFormat() {
        return userTypeFormat == null ? "" : userTypeFormat;
    }

    public String getRoleName() {
        return roleName == null ? "" : roleName;
    }

    public String getOfficeDateFormat() {
        // Returned exactly as the server formatted it; no date parsing happens here.
        return officeDateFormat;
    }

    public String getEmergencycontactName() {
        return emergencycontactName;
    }

    public String getEmergencycontactPhone() {
        return emergencycontactPhone;
    }

    public String getXianZhu() {
        return xianZhu;
    }

    /**
     * Returns 0 both for a non-professional driver and when IsDriver is missing from the reply.
     */
    public int getIsDriver() {
        return isDriver;
    }

    public int getIsHasDriverLicense() {
        return isHasDriverLicense;
    }

    public String getLicenseStateName() {
        return licenseStateName == null ? "" : licenseStateName;
    }

    public String getRejectContent() {
        // Raw value, possibly null. Unlike the name getters, it is not mapped to "".
        return rejectContent;
    }
}
