/*
 * A Gson-mapped response holding an order count and a list of orders. Each order carries an order
 * id, a formatted id, the applicant, car user and driver names with phones, and a process id. Gson
 * matches JSON keys only through the @SerializedName values, so Java field names such as OrderList
 * or OrderIdFormat can differ in case without changing the wire format. The getters and setters
 * only read and write the stored fields and do no conversion.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarAddDriverDiaoDuBean {

    /**
     * Being an int, this stays 0 when "OrderCount" is absent. Nothing here keeps it equal to the
     * size of the list below.
     */
    @SerializedName("OrderCount")
    private int orderCount;
    /**
     * This stays null when the "OrderList" key is missing, so callers must null-check it before
     * iterating.
     */
    @SerializedName("OrderList")
    private List<OrderListBean> OrderList;

    public int getOrderCount() {
        return orderCount;
    }

    public List<OrderListBean> getOrderList() {
        return OrderList;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderList(List<OrderListBean> OrderList) {
        this.OrderList = OrderList;
    }

    /**
     * The class is static so Gson can build each element on its own, without an enclosing
     * CarAddDriverDiaoDuBean instance.
     */
    public static class OrderListBean {

        /**
         * Ids are kept as Strings, so they are passed through as received with no numeric parsing.
         */
        @SerializedName("OrderId")
        private String orderId;
        @SerializedName("OrderIdFormat")
        private String OrderIdFormat;
        @SerializedName("ApplyStaffName")
        private String applyStaffName;
        @SerializedName("ApplyStaffPhone")
        private String applyStaffPhone;
        @SerializedName("UseCarStaffName")
        private String useCarStaffName;
        @SerializedName("UseCarStaffPhone")
        private String useCarStaffPhone;
        @SerializedName("DriverStaffName")
        private String driverStaffName;
        @SerializedName("DriverStaffPhone")
        private String driverStaffPhone;
        @SerializedName("ProcessId")
        private String processId;

        public String getApplyStaffName() {
            return applyStaffName;
        }

        public String getApplyStaffPhone() {
            return applyStaffPhone;
        }

        public String getDriverStaffName() {
            return driverStaffName;
        }

        public String getDriverStaffPhone() {
            return driverStaffPhone;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderIdFormat() {
            return OrderIdFormat;
        }

        public String getProcessId() {
            return processId;
        }

        public String getUseCarStaffName() {
            return useCarStaffName;
        }

        public String getUseCarStaffPhone() {
            return useCarStaffPhone;
        }

        public void setApplyStaffName(String applyStaffName) {
            this.applyStaffName = applyStaffName;
        }

        public void setApplyStaffPhone(String applyStaffPhone) {
            this.applyStaffPhone = applyStaffPhone;
        }

        public void setDriverStaffName(String driverStaffName) {
            this.driverStaffName = driverStaffName;
        }

        public void setDriverStaffPhone(String driverStaffPhone) {
            this.driverStaffPhone = driverStaffPhone;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * No "this." is needed here, because the parameter orderIdFormat differs in case from the
         * field OrderIdFormat.
         */
        public void setOrderIdFormat(String orderIdFormat) {
            OrderIdFormat = orderIdFormat;
        }

        public void setProcessId(String processId) {
            this.processId = processId;
        }

        public void setUseCarStaffName(String useCarStaffName) {
            this.useCarStaffName = useCarStaffName;
        }

        public void setUseCarStaffPhone(String useCarStaffPhone) {
            this.useCarStaffPhone = useCarStaffPhone;
        }
    }
}
