/*
 * Holds a staff record and a driving-licence record, mapped from JSON by Gson through
 * @SerializedName, with the outer object only carrying the two nested beans. The nested classes
 * keep flat String, int and Object fields behind plain getters and setters. The only logic is in
 * five StaffInfoBean getters, which swap null for an empty string. Nothing is validated or
 * converted, so a missing key leaves its field at the Java default: null for String and Object, 0
 * for int. YSH_XinXIShenHeContract.Model returns this type from getCheckedStaffInfo_V2Model.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson fills the two fields from the keys DrivingLicenseInfo and StaffInfo. If either key is
 * absent or JSON null, the matching getter returns null, so callers have to check before reaching
 * into the nested bean.
 */
public class YSHDetailsBean {

    @SerializedName("DrivingLicenseInfo")
    private DrivingLicenseInfoBean drivingLicenseInfo;
    @SerializedName("StaffInfo")
    private StaffInfoBean staffInfo;

    /**
     * Returns the nested bean as stored; there is no fallback object, unlike the empty-string
     * fallbacks inside StaffInfoBean.
     */
    public DrivingLicenseInfoBean getDrivingLicenseInfo() {
        return drivingLicenseInfo;
    }

    public StaffInfoBean getStaffInfo() {
        return staffInfo;
    }

    public void setDrivingLicenseInfo(DrivingLicenseInfoBean drivingLicenseInfo) {
        this.drivingLicenseInfo = drivingLicenseInfo;
    }

    public void setStaffInfo(StaffInfoBean staffInfo) {
        this.staffInfo = staffInfo;
    }

    /**
     * Driving-licence fields, kept as strings exactly as the JSON carries them. No getter here
     * replaces null with an empty string, so getName may return null even though
     * StaffInfoBean.getName never does.
     */
    public static class DrivingLicenseInfoBean {
        @SerializedName("CarClass")
        private String carClass;
        /**
         * DateOfFirstIssue and DateOfFirstIssueFormat arrive as two independent keys. The bean
         * does not derive one from the other, so changing one through its setter leaves the other
         * unchanged.
         */
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        @SerializedName("DateOfFirstIssueFormat")
        private String dateOfFirstIssueFormat;
        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        /**
         * Each image key is stored as whatever string it carries; the bean does not check or
         * transform the content.
         */
        @SerializedName("LicenseImage1")
        private String licenseImage1;
        @SerializedName("LicenseImage2")
        private String licenseImage2;
        @SerializedName("Name")
        private String name;
        @SerializedName("Phone")
        private String phone;
        /**
         * StaffState is a String here, while StaffInfoBean keeps its State as an int, so
         * comparisons must use the type of the bean they read from.
         */
        @SerializedName("StaffState")
        private String staffState;

        public String getCarClass() {
            return carClass;
        }

        public String getDateOfFirstIssue() {
            return dateOfFirstIssue;
        }

        public String getDateOfFirstIssueFormat() {
            return dateOfFirstIssueFormat;
        }

        public String getDrivingLicenseID() {
            return drivingLicenseID;
        }

        public String getLicenseImage1() {
            return licenseImage1;
        }

        public String getLicenseImage2() {
            return licenseImage2;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getStaffState() {
            return staffState;
        }

        public void setCarClass(String carClass) {
            this.carClass = carClass;
        }

        public void setDateOfFirstIssue(String dateOfFirstIssue) {
            this.dateOfFirstIssue = dateOfFirstIssue;
        }

        public void setDateOfFirstIssueFormat(String dateOfFirstIssueFormat) {
            this.dateOfFirstIssueFormat = dateOfFirstIssueFormat;
        }

        public void setDrivingLicenseID(String drivingLicenseID) {
            this.drivingLicenseID = drivingLicenseID;
        }

        public void setLicenseImage1(String licenseImage1) {
            this.licenseImage1 = licenseImage1;
        }

        public void setLicenseImage2(String licenseImage2) {
            this.licenseImage2 = licenseImage2;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStaffState(String staffState) {
            this.staffState = staffState;
        }
    }

    public static class StaffInfoBean {
        /**
         * Each *Time key has a *Format companion that is sent separately. Both are plain strings,
         * and no code here recomputes one from the other.
         */
        @SerializedName("CheckTime")
        private String checkTime;
        @SerializedName("CheckTimeFormat")
        private String checkTimeFormat;
        /**
         * Read through getCode, which turns an absent or null Code into an empty string.
         */
        @SerializedName("Code")
        private String code;
        @SerializedName("CompanyId")
        private String CompanyId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("DepartmentId")
        private String DepartmentId;
        @SerializedName("DepartmentName")
        private String departmentName;
        @SerializedName("EmergencycontactName")
        private String emergencycontactName;
        @SerializedName("EmergencycontactPhone")
        private String emergencycontactPhone;
        @SerializedName("IdCard")
        private String idCard;
        /**
         * IsDriver, IsHasDriverLicense, RealCheck, State and UserType are ints. A missing key
         * leaves 0, so a 0 read back cannot be told apart from a value that was never sent.
         */
        @SerializedName("IsDriver")
        private int isDriver;
        @SerializedName("IsHasDriverLicense")
        private int isHasDriverLicense;
        @SerializedName("Name")
        private String name;
        /**
         * Declared as Object, so Gson fills it with the natural type of the JSON value: a string
         * gives a String, a number a Double, an object a map, and null stays null. Callers must
         * check the runtime type before casting.
         */
        @SerializedName("OfficeDate")
        private Object officeDate;
        @SerializedName("OfficeDateFormat")
        private String officeDateFormat;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("PositionId")
        private String PositionId;
        @SerializedName("PositionName")
        private String positionName;
        @SerializedName("RealCheck")
        private int realCheck;
        @SerializedName("RoleId")
        private String RoleId;
        @SerializedName("RoleName")
        private String RoleName;
        @SerializedName("StaffId")
        private String staffId;
        @SerializedName("State")
        private int state;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("UserId")
        private String userId;
        /**
         * UserType arrives as an int and UserTypeFormat as a separate string; the bean keeps both
         * and maps neither onto the other.
         */
        @SerializedName("UserType")
        private int userType;
        @SerializedName("UserTypeFormat")
        private String userTypeFormat;
        /**
         * Of this pair, only DataRoleName has a null-safe getter, so getDataRoleId can still
         * return null.
         */
        @SerializedName("DataRoleId")
        private String DataRoleId;
        @SerializedName("DataRoleName")
        private String DataRoleName;

        public String getCheckTime() {
            return checkTime;
        }

        public String getCheckTimeFormat() {
            return checkTimeFormat;
        }

        /**
         * Gives callers a non-null value. For JSON without a Code key, this returns an empty
         * string, while getCompanyId on the same object returns null.
         */
        public String getCode() {
            if (code == null) {
                return "";
            } else {
                return code;
            }
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getDataRoleId() {
            return DataRoleId;
        }

        /**
         * Same null-to-empty substitution as getCode; the paired getDataRoleId has no such guard.
         */
        public String getDataRoleName() {
            if (DataRoleName == null) {
                return "";
            } else {
                return DataRoleName;
            }
        }

        public String getDepartmentId() {
            return DepartmentId;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getEmergencycontactName() {
            return emergencycontactName;
        }

        public String getEmergencycontactPhone() {
            return emergencycontactPhone;
        }

        /**
         * Null-safe: an absent IdCard comes back as an empty string rather than null.
         */
        public String getIdCard() {
            if (idCard == null) {
                return "";
            } else {
                return idCard;
            }
        }

        /**
         * Returns the raw int, so the same 0 comes back for a sent 0 and for a missing key.
         */
        public int getIsDriver() {
            return isDriver;
        }

        public int getIsHasDriverLicense() {
            return isHasDriverLicense;
        }

        /**
         * Null-safe, unlike DrivingLicenseInfoBean.getName, which returns its raw field.
         */
        public String getName() {
            if (name == null) {
                return "";
            } else {
                return name;
            }
        }

        public Object getOfficeDate() {
            return officeDate;
        }

        public String getOfficeDateFormat() {
            return officeDateFormat;
        }

        public String getPhone() {
            return phone;
        }

        public String getPositionId() {
            return PositionId;
        }

        public String getPositionName() {
            return positionName;
        }

        public int getRealCheck() {
            return realCheck;
        }

        public String getRoleId() {
            return RoleId;
        }

        /**
         * Null-safe while getRoleId is not. A record that has RoleName but lacks RoleId yields a
         * name together with a null id.
         */
        public String getRoleName() {
            if (RoleName == null) {
                return "";
            } else {

                return RoleName;
            }
        }

        public String getStaffId() {
            return staffId;
        }

        public int getState() {
            return state;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getUserId() {
            return userId;
        }

        public int getUserType() {
            return userType;
        }

        public String getUserTypeFormat() {
            return userTypeFormat;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public void setCheckTimeFormat(String checkTimeFormat) {
            this.checkTimeFormat = checkTimeFormat;
        }

        /**
         * Setters store the value as given, including null, and the null check happens only on
         * read. For example, setCode(null) followed by getCode() yields an empty string.
         */
        public void setCode(String code) {
            this.code = code;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setDataRoleId(String dataRoleId) {
            DataRoleId = dataRoleId;
        }

        public void setDataRoleName(String dataRoleName) {
            DataRoleName = dataRoleName;
        }

        public void setDepartmentId(String departmentId) {
            DepartmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        public void setEmergencycontactName(String emergencycontactName) {
            this.emergencycontactName = emergencycontactName;
        }

        public void setEmergencycontactPhone(String emergencycontactPhone) {
            this.emergencycontactPhone = emergencycontactPhone;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public void setIsDriver(int isDriver) {
            this.isDriver = isDriver;
        }

        public void setIsHasDriverLicense(int isHasDriverLicense) {
            this.isHasDriverLicense = isHasDriverLicense;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Accepts any object, not just the types Gson would produce, so code reading the field
         * must handle whatever was set here.
         */
        public void setOfficeDate(Object officeDate) {
            this.officeDate = officeDate;
        }

        public void setOfficeDateFormat(String officeDateFormat) {
            this.officeDateFormat = officeDateFormat;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPositionId(String positionId) {
            PositionId = positionId;
        }

        public void setPositionName(String positionName) {
            this.positionName = positionName;
        }

        public void setRealCheck(int realCheck) {
            this.realCheck = realCheck;
        }

        public void setRoleId(String roleId) {
            RoleId = roleId;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public void setUserTypeFormat(String userTypeFormat) {
            this.userTypeFormat = userTypeFormat;
        }
    }
}
