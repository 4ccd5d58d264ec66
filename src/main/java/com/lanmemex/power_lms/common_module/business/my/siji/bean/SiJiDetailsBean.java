/*
 * Holds one driver's detail record as decoded by Gson, which maps each JSON key named in
 * @SerializedName onto the field beside it. Gson fills the fields directly by reflection, so a key
 * absent from the JSON leaves its field at the Java default: null, false or 0. Most getters hand
 * back the raw value. getLicenseImage1, getLicenseImage2 and getStaffId replace null with "", so
 * callers can use those three without a null check. Two fields are typed Object, so their runtime
 * type depends on the JSON value received.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

import com.google.gson.annotations.SerializedName;

public class SiJiDetailsBean {

    /**
     * Message and IsPower sit beside the driver's own fields in the same JSON object, so one
     * decode fills both the record and these two values.
     */
    @SerializedName("Message")
    private String Message;
    @SerializedName("IsPower")
    private boolean IsPower;

    @SerializedName("CheckUserId")
    private String CheckUserId;
    @SerializedName("ID")
    private String ID;
    @SerializedName("CompanyID")
    private String CompanyID;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("StaffId")
    private String StaffId;
    @SerializedName("CarClass")
    private String CarClass;
    @SerializedName("StaffName")
    private String StaffName;
    @SerializedName("Phone")
    private String Phone;
    @SerializedName("DateOfFirstIssue")
    private String DateOfFirstIssue;
    @SerializedName("DateOfFirstIssueFormat")
    private String DateOfFirstIssueFormat;
    @SerializedName("CheckTime")
    private String CheckTime;
    /**
     * An int here, while the list item SiJiListBean.DataBeans maps its "CheckState" key to a
     * boolean, so the two beans read that key differently.
     */
    @SerializedName("CheckState")
    private int CheckState;
    /**
     * Typed Object, so Gson decides the runtime type from the JSON: a string value becomes String,
     * a number becomes Double and null stays null. Callers must check the type before casting.
     */
    @SerializedName("CheckStateName")
    private Object CheckStateName;
    @SerializedName("SubmitTime")
    private String SubmitTime;
    @SerializedName("CarFlow_Order_Id")
    private String CarFlow_Order_Id;
    @SerializedName("CarFlow_Process_Id")
    private String CarFlow_Process_Id;
    @SerializedName("LicenseImage1")
    private String LicenseImage1;
    @SerializedName("LicenseImage2")
    private String LicenseImage2;
    /**
     * Also Object, with the same rule as CheckStateName. A caller that needs text has to test or
     * convert the value first.
     */
    @SerializedName("CheckUserName")
    private Object CheckUserName;
    @SerializedName("IsRunOrder")
    private boolean IsRunOrder;
    @SerializedName("DrivingLicenseID")
    private String DrivingLicenseID;
    @SerializedName("CheckComment")
    private String CheckComment;


    public String getCarClass() {
        return CarClass;
    }

    public String getCarFlow_Order_Id() {
        return CarFlow_Order_Id;
    }

    public String getCarFlow_Process_Id() {
        return CarFlow_Process_Id;
    }

    public String getCheckComment() {
        return CheckComment;
    }

    public int getCheckState() {
        return CheckState;
    }

    public Object getCheckStateName() {
        return CheckStateName;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public String getCheckUserId() {
        return CheckUserId;
    }

    public Object getCheckUserName() {
        return CheckUserName;
    }

    public String getCompanyID() {
        return CompanyID;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getDateOfFirstIssue() {
        return DateOfFirstIssue;
    }

    public String getDateOfFirstIssueFormat() {
        return DateOfFirstIssueFormat;
    }

    public String getDrivingLicenseID() {
        return DrivingLicenseID;
    }

    public String getID() {
        return ID;
    }

    /**
     * Returns "" rather than null when the key was absent, so string work on the result, such as
     * length or isEmpty, does not throw.
     */
    public String getLicenseImage1() {
       return LicenseImage1==null?"":LicenseImage1;
    }

    public String getLicenseImage2() {
        return LicenseImage2==null?"":LicenseImage2;
    }

    public String getMessage() {
        return Message;
    }

    public String getPhone() {
        return Phone;
    }

    /**
     * Same null-to-"" rule as the license images. A missing StaffId reads as an empty id rather
     * than null.
     */
    public String getStaffId() {
        return StaffId==null?"":StaffId;
    }

    public String getStaffName() {
        return StaffName;
    }

    public String getSubmitTime() {
        return SubmitTime;
    }

    /**
     * The doubled "Is" comes from the field name. The getter returns the decoded flag, which is
     * false when the key is missing.
     */
    public boolean isIsRunOrder() {
        return IsRunOrder;
    }

    /**
     * Reads IsPower and pairs with setPower. Both names drop the "Is" that the field and its JSON
     * key carry.
     */
    public boolean isPower() {
        return IsPower;
    }

    public void setCarClass(String carClass) {
        CarClass = carClass;
    }

    public void setCarFlow_Order_Id(String carFlow_Order_Id) {
        CarFlow_Order_Id = carFlow_Order_Id;
    }

    public void setCarFlow_Process_Id(String carFlow_Process_Id) {
        CarFlow_Process_Id = carFlow_Process_Id;
    }

    public void setCheckComment(String checkComment) {
        CheckComment = checkComment;
    }

    public void setCheckState(int checkState) {
        CheckState = checkState;
    }

    public void setCheckStateName(Object checkStateName) {
        CheckStateName = checkStateName;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public void setCheckUserId(String checkUserId) {
        CheckUserId = checkUserId;
    }

    public void setCheckUserName(Object checkUserName) {
        CheckUserName = checkUserName;
    }

    public void setCompanyID(String companyID) {
        CompanyID = companyID;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setDateOfFirstIssue(String dateOfFirstIssue) {
        DateOfFirstIssue = dateOfFirstIssue;
    }

    public void setDateOfFirstIssueFormat(String dateOfFirstIssueFormat) {
        DateOfFirstIssueFormat = dateOfFirstIssueFormat;
    }

    public void setDrivingLicenseID(String drivingLicenseID) {
        DrivingLicenseID = drivingLicenseID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setIsRunOrder(boolean isRunOrder) {
        IsRunOrder = isRunOrder;
    }

    public void setLicenseImage1(String licenseImage1) {
        LicenseImage1 = licenseImage1;
    }

    public void setLicenseImage2(String licenseImage2) {
        LicenseImage2 = licenseImage2;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public void setPower(boolean power) {
        IsPower = power;
    }

    public void setStaffId(String staffId) {
        StaffId = staffId;
    }

    public void setStaffName(String staffName) {
        StaffName = staffName;
    }

    public void setSubmitTime(String submitTime) {
        SubmitTime = submitTime;
    }
}
