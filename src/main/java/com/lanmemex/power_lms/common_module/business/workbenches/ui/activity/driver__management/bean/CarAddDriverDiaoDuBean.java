/*
 * Maps a JSON payload that holds an order count and a list of orders, where each order carries the
 * names and phone numbers of the applicant, the driver and the car user, plus order and process
 * ids. Gson fills each field from the JSON key given in its @SerializedName, so renaming a Java
 * field keeps the mapping, while changing an annotation value breaks it. CarManageActivity
 * receives this type through returnOrder_NoFinishDetail.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarAddDriverDiaoDuBean {

    /**
     * The count arrives as its own key and is not computed from OrderList's size, so nothing here
     * keeps the two equal; a missing key leaves it at 0.
     */
    @SerializedName("OrderCount")
    private int OrderCount;
    /**
     * Stays null when the JSON has no OrderList key, because Gson leaves absent fields at their
     * Java default rather than supplying an empty list.
     */
    @SerializedName("OrderList")
    private List<OrderListBean> OrderList;

    public int getOrderCount() {
        return OrderCount;
    }

    public void setOrderCount(int OrderCount) {
        this.OrderCount = OrderCount;
    }

    public List<OrderListBean> getOrderList() {
        return OrderList;
    }

    public void setOrderList(List<OrderListBean> OrderList) {
        this.OrderList = OrderList;
    }

    /**
     * Static nested, so it can be created without an enclosing CarAddDriverDiaoDuBean; each
     * element of the OrderList array maps to one instance.
     */
    public static class OrderListBean{

        @SerializedName("ApplyStaffName")
        private String ApplyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String ApplyStaffPhone;
        @SerializedName("DriverStaffName")
        private String DriverStaffName;
        @SerializedName("DriverStaffPhone")
        private String DriverStaffPhone;
        @SerializedName("OrderId")
        private String OrderId;
        /**
         * OrderIdFormat is read from its own key; nothing in this class derives it from OrderId,
         * so the two can hold unrelated values.
         */
        @SerializedName("OrderIdFormat")
        private String OrderIdFormat;
        @SerializedName("ProcessId")
        private String ProcessId;
        @SerializedName("UseCarStaffName")
        private String UseCarStaffName;
        @SerializedName("UseCarStaffPhone")
        private String UseCarStaffPhone;

        public String getApplyStaffName() {
            return ApplyStaffName;
        }

        public void setApplyStaffName(String ApplyStaffName) {
            this.ApplyStaffName = ApplyStaffName;
        }

        public String getApplyStaffPhone() {
            return ApplyStaffPhone;
        }

        public void setApplyStaffPhone(String ApplyStaffPhone) {
            this.ApplyStaffPhone = ApplyStaffPhone;
        }

        public String getDriverStaffName() {
            return DriverStaffName;
        }

        public void setDriverStaffName(String DriverStaffName) {
            this.DriverStaffName = DriverStaffName;
        }

        public String getDriverStaffPhone() {
            return DriverStaffPhone;
        }

        public void setDriverStaffPhone(String DriverStaffPhone) {
            this.DriverStaffPhone = DriverStaffPhone;
        }

        public String getOrderId() {
            return OrderId;
        }

        public void setOrderId(String OrderId) {
            this.OrderId = OrderId;
        }

        public String getOrderIdFormat() {
            return OrderIdFormat;
        }

        public void setOrderIdFormat(String OrderIdFormat) {
            this.OrderIdFormat = OrderIdFormat;
        }

        public String getProcessId() {
            return ProcessId;
        }

        public void setProcessId(String ProcessId) {
            this.ProcessId = ProcessId;
        }

        public String getUseCarStaffName() {
            return UseCarStaffName;
        }

        public void setUseCarStaffName(String UseCarStaffName) {
            this.UseCarStaffName = UseCarStaffName;
        }

        public String getUseCarStaffPhone() {
            return UseCarStaffPhone;
        }

        public void setUseCarStaffPhone(String UseCarStaffPhone) {
            this.UseCarStaffPhone = UseCarStaffPhone;
        }
    }
}
