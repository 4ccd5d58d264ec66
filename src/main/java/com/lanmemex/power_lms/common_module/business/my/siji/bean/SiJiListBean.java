/*
 * Holds one page of the driver list response. Gson fills the paging and count fields and the Data
 * array named by @SerializedName. Each Data entry becomes a DataBeans, the item type that
 * SiJiGuanLiAdapter binds to rows and passes back through its listener. Fields whose keys are
 * missing keep Java defaults: 0 for the ints and null for description, message and data.
 */
package com.lanmemex.power_lms.common_module.business.my.siji.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiJiListBean {

    @SerializedName("CountItems")
    private int countItems;
    /**
     * Status code as sent. The bean keeps it without checking it.
     */
    @SerializedName("Code")
    private int code;
    /**
     * Typed Object, so Gson gives it String, Double, a map or null depending on the JSON value.
     */
    @SerializedName("Description")
    private Object description;
    @SerializedName("Message")
    private String message;
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    /**
     * Count_Check, Count_UnCheck and Count_All are copied as sent, and no code here checks that
     * they add up.
     */
    @SerializedName("Count_Check")
    private int count_Check;
    @SerializedName("Count_UnCheck")
    private int count_UnCheck;
    @SerializedName("Count_All")
    private int count_All;
    @SerializedName("Data")
    private List<DataBeans> data;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public int getCount_All() {
        return count_All;
    }

    public int getCount_Check() {
        return count_Check;
    }

    public int getCount_UnCheck() {
        return count_UnCheck;
    }

    /**
     * Returns null, not an empty list, when the response has no "Data" key. Callers must check
     * before iterating or handing the result to the adapter.
     */
    public List<DataBeans> getData() {
        return data;
    }

    public Object getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setCount_All(int count_All) {
        this.count_All = count_All;
    }

    public void setCount_Check(int count_Check) {
        this.count_Check = count_Check;
    }

    public void setCount_UnCheck(int count_UnCheck) {
        this.count_UnCheck = count_UnCheck;
    }

    public void setData(List<DataBeans> data) {
        this.data = data;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One driver row. The adapter reads its name, car class, phone, car count and state text, and
     * shows the state text in the badge.
     */
    public static class DataBeans {

        @SerializedName("StaffID")
        private String staffID;
        @SerializedName("CarClass")
        private String carClass;
        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;
        @SerializedName("StaffName")
        private String staffName;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("CheckStateName")
        private String checkStateName;
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        /**
         * Decoded as a boolean here, while SiJiDetailsBean maps the same key to an int. A numeric
         * value in the JSON would therefore not fit this field.
         */
        @SerializedName("CheckState")
        private boolean checkState;
        @SerializedName("CarCount")
        private int carCount;

        /**
         * Returns "" for a missing value, so the adapter's label gets the prefix followed by
         * nothing rather than the word "null".
         */
        public String getCarClass() {
            return carClass == null ? "" : carClass;
        }

        public int getCarCount() {
            return carCount;
        }

        /**
         * No null guard here, unlike the name and phone getters. The adapter copes because it
         * calls equals on its string literals, and a null state hides the badge.
         */
        public String getCheckStateName() {
            return checkStateName;
        }

        public String getDateOfFirstIssue() {
            return dateOfFirstIssue;
        }

        public String getDrivingLicenseID() {
            return drivingLicenseID == null ? "" : drivingLicenseID;
        }

        /**
         * Null becomes "", so the phone label in the row never shows "null".
         */
        public String getPhone() {
            return phone == null ? "" : phone;
        }

        /**
         * Returned as is and may be null when "StaffID" is absent. Note the capital "ID", while
         * the detail bean's key is "StaffId".
         */
        public String getStaffID() {
            return staffID;
        }

        /**
         * Null becomes "", and the adapter sets this value straight as the row's name text.
         */
        public String getStaffName() {
            return staffName == null ? "" : staffName;
        }

        public boolean isCheckState() {
            return checkState;
        }

        public void setCarClass(String carClass) {
            this.carClass = carClass;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public void setCheckState(boolean checkState) {
            this.checkState = checkState;
        }

        public void setCheckStateName(String checkStateName) {
            this.checkStateName = checkStateName;
        }

        public void setDateOfFirstIssue(String dateOfFirstIssue) {
            this.dateOfFirstIssue = dateOfFirstIssue;
        }

        public void setDrivingLicenseID(String drivingLicenseID) {
            this.drivingLicenseID = drivingLicenseID;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setStaffID(String staffID) {
            this.staffID = staffID;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }
}
