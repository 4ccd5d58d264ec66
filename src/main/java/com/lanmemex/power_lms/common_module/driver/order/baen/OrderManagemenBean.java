/*
 * Holds a Gson-decoded page of order results. The outer class carries a result code, a message and
 * a description, item and page counts, the page index and size, and a Data list of DataBean rows.
 * Each @SerializedName ties a field to a capitalised JSON key, so changing an annotation changes
 * which key fills the field, while renaming the Java field does not. Outer getters return what was
 * stored. Many DataBean getters swap a null text field for "" or "--", so callers can show the
 * value without a null check.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderManagemenBean {

    /**
     * Decoded from the JSON key "Code". If that key is absent, Gson leaves the field at its Java
     * default of 0, which a caller cannot tell apart from a 0 that was sent. The same holds for
     * every int field in this file.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("Description")
    private String description;
    @SerializedName("Message")
    private String message;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    /**
     * Stays null when the reply has no "Data" key or sends null for it, so getData can return null
     * as well as an empty list.
     */
    @SerializedName("Data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public String getDescription() {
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

    /**
     * Hands back the stored list itself, so adding to or clearing the returned list changes this
     * bean's rows.
     */
    public List<DataBean> getData() {
        return data;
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

    public void setDescription(String description) {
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
     * Stores the given reference as is, null included.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row of the Data list. Its text getters differ in how they treat null, as noted at
     * each one.
     */
    public static class DataBean {

        @SerializedName("CarId")
        private String carId;
        @SerializedName("CarStyleLevelName")
        private String carStyleLevelName;
        @SerializedName("CarTypeName")
        private String carTypeName;
        /**
         * This field name starts with a capital letter, unlike its siblings. The annotation, not
         * the name, decides that it reads the "CheckContent" key.
         */
        @SerializedName("CheckContent")
        private String CheckContent;
        @SerializedName("CheckState")
        private int checkState;
        @SerializedName("CheckStateFormat")
        private String checkStateFormat;
        @SerializedName("CustomerName")
        private String customerName;
        @SerializedName("DriverName")
        private String driverName;
        @SerializedName("DriverPhone")
        private String driverPhone;
        @SerializedName("MaterialName")
        private String materialName;
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("OrderOverState")
        private int orderOverState;
        @SerializedName("OrderOverStateFormat")
        private String orderOverStateFormat;
        @SerializedName("OrderState")
        private int orderState;
        @SerializedName("OrderStateFormat")
        private String orderStateFormat;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("PoundCode")
        private String poundCode;
        @SerializedName("WorkTime")
        private String workTime;
        @SerializedName("WorkTimeFormat")
        private String workTimeFormat;

        /**
         * Returns null when the row lacks a car id. Unlike most text getters here, it has no
         * fallback.
         */
        public String getCarId() {
            return carId;
        }

        public String getCarStyleLevelName() {
            // A missing or null CarStyleLevelName comes back as "". For example, JSON
            // {"CarStyleLevelName":null} yields an empty string, never null.
            return (carStyleLevelName == null) ? "" : carStyleLevelName;
        }

        public String getCarTypeName() {
            return (carTypeName == null) ? "" : carTypeName;
        }

        public String getCheckContent() {
            return (CheckContent == null) ? "" : CheckContent;
        }

        public int getCheckState() {
            return checkState;
        }

        public String getCheckStateFormat() {
            return (checkStateFormat == null) ? "" : checkStateFormat;
        }

        public String getCustomerName() {
            // Uses "--" rather than "" as the placeholder, as do getMaterialName and getPoundCode,
            // so a blank customer shows as a dash.
            return (customerName == null) ? "--" : customerName;
        }

        /**
         * The driver name and phone are returned raw and may be null.
         */
        public String getDriverName() {
            return driverName;
        }

        public String getDriverPhone() {
            return driverPhone;
        }

        public String getMaterialName() {
            return (materialName == null) ? "--" : materialName;
        }

        /**
         * Returns null if the row had no OrderId, with no placeholder.
         */
        public String getOrderId() {
            return orderId;
        }

        public int getOrderOverState() {
            return orderOverState;
        }

        public String getOrderOverStateFormat() {
            return (orderOverStateFormat == null) ? "" : orderOverStateFormat;
        }

        public int getOrderState() {
            return orderState;
        }

        public String getOrderStateFormat() {
            return (orderStateFormat == null) ? "" : orderStateFormat;
        }

        public String getPlateNumber() {
            return (plateNumber == null) ? "" : plateNumber;
        }

        public String getPoundCode() {
            return(poundCode == null) ? "--" : poundCode;
        }

        /**
         * The raw WorkTime text is returned as stored, possibly null, while getWorkTimeFormat
         * below falls back to "".
         */
        public String getWorkTime() {
            return workTime;
        }

        public String getWorkTimeFormat() {
            return (workTimeFormat == null) ? "" : workTimeFormat;
        }

        /**
         * Setters store the value as given, null included. The fallback is applied only when a
         * getter reads the field, so a field set to null here still reads back as that getter's
         * placeholder.
         */
        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarStyleLevelName(String carStyleLevelName) {
            this.carStyleLevelName = carStyleLevelName;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setCheckContent(String CheckContent) {
            this.CheckContent = CheckContent;
        }

        public void setCheckState(int checkState) {
            this.checkState = checkState;
        }

        public void setCheckStateFormat(String checkStateFormat) {
            this.checkStateFormat = checkStateFormat;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderOverState(int orderOverState) {
            this.orderOverState = orderOverState;
        }

        public void setOrderOverStateFormat(String orderOverStateFormat) {
            this.orderOverStateFormat = orderOverStateFormat;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        public void setOrderStateFormat(String orderStateFormat) {
            this.orderStateFormat = orderStateFormat;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPoundCode(String poundCode) {
            this.poundCode = poundCode;
        }

        public void setWorkTime(String workTime) {
            this.workTime = workTime;
        }

        public void setWorkTimeFormat(String workTimeFormat) {
            this.workTimeFormat = workTimeFormat;
        }
    }
}
