/*
 * Holds the parsed form of a details response. Gson fills the three top-level fields from the JSON
 * keys named in each @SerializedName. It builds a DrivingLicenseInfoBean and a StaffInfoBean for
 * the two nested objects and reads Step as an int. Nothing is computed or checked here: every
 * getter returns what Gson or a setter stored, except two StaffInfoBean getters that turn null
 * into an empty string. A key that is missing from the JSON leaves its field at the Java default,
 * so either nested bean can be null and Step can be 0.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * description: 待审核详情
 */

public class DSHDetailsBean {

    /**
     * Gson sets this from the JSON object under DrivingLicenseInfo. If that key is absent or null,
     * the field stays null, so getDrivingLicenseInfo() can return null and callers must check it
     * before reading nested values.
     */
    @SerializedName("DrivingLicenseInfo")
    private DrivingLicenseInfoBean DrivingLicenseInfo;
    /**
     * Follows the same rule as DrivingLicenseInfo: it is null when the response has no StaffInfo
     * object.
     */
    @SerializedName("StaffInfo")
    private StaffInfoBean StaffInfo;
    /**
     * Step is a primitive int, so an absent key leaves 0. A Step of 0 from the server can't be
     * told apart from a missing Step.
     */
    @SerializedName("Step")
    private int Step;

    public DrivingLicenseInfoBean getDrivingLicenseInfo() {
        return DrivingLicenseInfo;
    }

    public StaffInfoBean getStaffInfo() {
        return StaffInfo;
    }

    public int getStep() {
        return Step;
    }

    /**
     * Stores the caller's reference, not a copy. Later changes to that object show through
     * getDrivingLicenseInfo(), and setStaffInfo() behaves the same way.
     */
    public void setDrivingLicenseInfo(DrivingLicenseInfoBean DrivingLicenseInfo) {
        this.DrivingLicenseInfo = DrivingLicenseInfo;
    }

    public void setStaffInfo(StaffInfoBean StaffInfo) {
        this.StaffInfo = StaffInfo;
    }

    public void setStep(int Step) {
        this.Step = Step;
    }

    /**
     * Every field is a String and every getter returns it unchanged. DateOfFirstIssue and
     * DateOfFirstIssueFormat come from two separate keys, and this class neither parses either one
     * nor derives one from the other. LicenseImage1 and LicenseImage2 are stored exactly as sent,
     * and nothing here checks their contents.
     */
    public static class DrivingLicenseInfoBean {

        @SerializedName("CarClass")
        private String CarClass;
        @SerializedName("DateOfFirstIssue")
        private String DateOfFirstIssue;
        @SerializedName("DateOfFirstIssueFormat")
        private String DateOfFirstIssueFormat;
        @SerializedName("DrivingLicenseID")
        private String DrivingLicenseID;
        @SerializedName("LicenseImage1")
        private String LicenseImage1;
        @SerializedName("LicenseImage2")
        private String LicenseImage2;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Phone")
        private String Phone;
        @SerializedName("StaffState")
        private String StaffState;

        public String getCarClass() {
            return CarClass;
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

        public String getLicenseImage1() {
            return LicenseImage1;
        }

        public String getLicenseImage2() {
            return LicenseImage2;
        }

        public String getName() {
            return Name;
        }

        public String getPhone() {
            return Phone;
        }

        public String getStaffState() {
            return StaffState;
        }

        /**
         * Setters overwrite a single field and accept null. Because no getter in this class falls
         * back, a null set here reads back as null.
         */
        public void setCarClass(String CarClass) {
            this.CarClass = CarClass;
        }

        public void setDateOfFirstIssue(String DateOfFirstIssue) {
            this.DateOfFirstIssue = DateOfFirstIssue;
        }

        public void setDateOfFirstIssueFormat(String DateOfFirstIssueFormat) {
            this.DateOfFirstIssueFormat = DateOfFirstIssueFormat;
        }

        public void setDrivingLicenseID(String DrivingLicenseID) {
            this.DrivingLicenseID = DrivingLicenseID;
        }

        public void setLicenseImage1(String LicenseImage1) {
            this.LicenseImage1 = LicenseImage1;
        }

        public void setLicenseImage2(String LicenseImage2) {
            this.LicenseImage2 = LicenseImage2;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setStaffState(String StaffState) {
            this.StaffState = StaffState;
        }
    }

    /**
     * Mixes String, int and Object fields to match the declared JSON keys. Several values come as
     * a raw field paired with a ...Format field (CheckTime, CreateTime, UpdateTime, OfficeDate,
     * UserType). Gson fills each member of a pair separately, so changing one through a setter
     * leaves its partner as it was.
     */
    public static class StaffInfoBean {

        @SerializedName("CheckTime")
        private String CheckTime;
        @SerializedName("CheckTimeFormat")
        private String CheckTimeFormat;
        @SerializedName("Code")
        private String Code;
        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("CreateTime")
        private String CreateTime;
        @SerializedName("CreateTimeFormat")
        private String CreateTimeFormat;
        @SerializedName("DepartmentName")
        private String DepartmentName;
        @SerializedName("EmergencycontactName")
        private String EmergencycontactName;
        @SerializedName("EmergencycontactPhone")
        private String EmergencycontactPhone;
        @SerializedName("IdCard")
        private String IdCard;
        /**
         * IsDriver and IsHasDriverLicense are ints, not booleans, so the JSON must hold numbers
         * here. Both read 0 when their key is absent.
         */
        @SerializedName("IsDriver")
        private int IsDriver;
        @SerializedName("IsHasDriverLicense")
        private int IsHasDriverLicense;
        @SerializedName("Name")
        private String Name;
        /**
         * Declared as Object, so Gson chooses the Java type from the JSON value. A string arrives
         * as String, a number such as 20 arrives as Double 20.0, an object arrives as a map, and
         * null stays null. Check the type before casting; OfficeDateFormat beside it is always a
         * String field.
         */
        @SerializedName("OfficeDate")
        private Object OfficeDate;
        @SerializedName("OfficeDateFormat")
        private String OfficeDateFormat;
        @SerializedName("Phone")
        private String Phone;
        @SerializedName("PositionName")
        private String PositionName;
        /**
         * RealCheck, State and UserType are raw ints stored as sent. This class does not map them
         * to meanings, and a missing key reads as 0.
         */
        @SerializedName("RealCheck")
        private int RealCheck;
        @SerializedName("RoleName")
        private String RoleName;
        @SerializedName("StaffId")
        private String StaffId;
        @SerializedName("State")
        private int State;
        @SerializedName("UpdateTime")
        private String UpdateTime;
        @SerializedName("UpdateTimeFormat")
        private String UpdateTimeFormat;
        @SerializedName("UserId")
        private String UserId;
        @SerializedName("UserType")
        private int UserType;
        @SerializedName("UserTypeFormat")
        private String UserTypeFormat;

        public String getCheckTime() {
            return CheckTime;
        }

        public String getCheckTimeFormat() {
            return CheckTimeFormat;
        }

        /**
         * Returns "" when the JSON had no Code or a null Code, so callers can display or
         * concatenate the value without a null check. An empty Code from the server looks the same
         * as a missing one.
         */
        public String getCode() {
            if (null == Code)
                return "";
            return Code;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public String getEmergencycontactName() {
            return EmergencycontactName;
        }

        public String getEmergencycontactPhone() {
            return EmergencycontactPhone;
        }

        public String getIdCard() {
            return IdCard;
        }

        public int getIsDriver() {
            return IsDriver;
        }

        public int getIsHasDriverLicense() {
            return IsHasDriverLicense;
        }

        public String getName() {
            return Name;
        }

        public Object getOfficeDate() {
            return OfficeDate;
        }

        public String getOfficeDateFormat() {
            return OfficeDateFormat;
        }

        public String getPhone() {
            return Phone;
        }

        public String getPositionName() {
            return PositionName;
        }

        public int getRealCheck() {
            return RealCheck;
        }

        /**
         * Uses the same null-to-empty fallback as getCode(). These are the only two getters in
         * StaffInfoBean that never return null.
         */
        public String getRoleName() {
            if (null == RoleName)
                return "";
            return RoleName;
        }

        public String getStaffId() {
            return StaffId;
        }

        public int getState() {
            return State;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        public String getUserId() {
            return UserId;
        }

        public int getUserType() {
            return UserType;
        }

        public String getUserTypeFormat() {
            return UserTypeFormat;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setCheckTimeFormat(String CheckTimeFormat) {
            this.CheckTimeFormat = CheckTimeFormat;
        }

        /**
         * Stores null as given. The fallback to "" happens when getCode() reads the field, not
         * here, so the field itself can still be null.
         */
        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        public void setDepartmentName(String DepartmentName) {
            this.DepartmentName = DepartmentName;
        }

        public void setEmergencycontactName(String EmergencycontactName) {
            this.EmergencycontactName = EmergencycontactName;
        }

        public void setEmergencycontactPhone(String EmergencycontactPhone) {
            this.EmergencycontactPhone = EmergencycontactPhone;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public void setIsDriver(int IsDriver) {
            this.IsDriver = IsDriver;
        }

        public void setIsHasDriverLicense(int IsHasDriverLicense) {
            this.IsHasDriverLicense = IsHasDriverLicense;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public void setOfficeDate(Object OfficeDate) {
            this.OfficeDate = OfficeDate;
        }

        public void setOfficeDateFormat(String OfficeDateFormat) {
            this.OfficeDateFormat = OfficeDateFormat;
        }

        public void setPhone(String Phone) {
            this.Phone = Phone;
        }

        public void setPositionName(String PositionName) {
            this.PositionName = PositionName;
        }

        public void setRealCheck(int RealCheck) {
            this.RealCheck = RealCheck;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
        }

        public void setStaffId(String StaffId) {
            this.StaffId = StaffId;
        }

        public void setState(int State) {
            this.State = State;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }

        public void setUserId(String UserId) {
            this.UserId = UserId;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        public void setUserTypeFormat(String UserTypeFormat) {
            this.UserTypeFormat = UserTypeFormat;
        }
    }
}
