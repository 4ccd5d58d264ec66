/*
 * Holds a Gson-decoded record of one vehicle for an order: car style and type names, an order id,
 * an over-state code and text, a plate number, and a NodeList of NodeListBean steps. Each
 * @SerializedName binds a field to its capitalised JSON key, so the Java field names, some of
 * which start with a capital, do not affect decoding. Only getCarTypeName, getOrderId,
 * getPlateNumber and NodeListBean.getAddress swap null for "". Every other getter returns what
 * Gson stored, null included.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutCarRecordBean {

    @SerializedName("CarStyleLevelName")
    private String carStyleLevelName;
    @SerializedName("CarTypeName")
    private String carTypeName;
    /**
     * Named OrderId with a capital, unlike the other fields. The annotation reads the "OrderId"
     * key, and getOrderId turns a null into "".
     */
    @SerializedName("OrderId")
    private String OrderId;
    /**
     * Left at 0 when the key is missing, so 0 also stands for an absent value.
     */
    @SerializedName("OrderOverState")
    private int orderOverState;
    @SerializedName("OrderOverStateFormat")
    private String orderOverStateFormat;
    @SerializedName("PlateNumber")
    private String plateNumber;
    /**
     * Null when the reply omits "NodeList". getNodeList returns this stored list itself, so
     * callers must check for null, and their edits change this bean.
     */
    @SerializedName("NodeList")
    private List<NodeListBean> nodeList;

    /**
     * No fallback here, unlike getCarTypeName below: a missing style name comes back as null.
     */
    public String getCarStyleLevelName() {
        return carStyleLevelName;
    }

    public String getCarTypeName() {
        return (carTypeName == null) ? "" : carTypeName;
    }

    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public String getOrderId() {
        return (OrderId == null) ? "" : OrderId;
    }

    public int getOrderOverState() {
        return orderOverState;
    }

    /**
     * Returned raw and may be null, although the OrderManagemenBean row getter of the same name
     * gives "".
     */
    public String getOrderOverStateFormat() {
        return orderOverStateFormat;
    }

    public String getPlateNumber() {
        return (plateNumber == null) ? "" : plateNumber;
    }

    public void setCarStyleLevelName(String carStyleLevelName) {
        this.carStyleLevelName = carStyleLevelName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    public void setNodeList(List<NodeListBean> nodeList) {
        this.nodeList = nodeList;
    }

    public void setOrderId(String OrderId) {
        this.OrderId = OrderId;
    }

    public void setOrderOverState(int orderOverState) {
        this.orderOverState = orderOverState;
    }

    public void setOrderOverStateFormat(String orderOverStateFormat) {
        this.orderOverStateFormat = orderOverStateFormat;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * One entry of NodeList, decoded through the same kind of capitalised key annotations as the
     * outer class.
     */
    public static class NodeListBean {

        @SerializedName("Address")
        private String address;
        /**
         * Typed as a String, unlike the int OrderState, so callers compare it as text rather than
         * as a number.
         */
        @SerializedName("CarOnLineState")
        private String carOnLineState;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        /**
         * The field name starts with a capital letter. It holds 0 when the "OrderState" key is
         * missing.
         */
        @SerializedName("OrderState")
        private int OrderState;
        @SerializedName("OrderStateFormat")
        private String orderStateFormat;
        @SerializedName("Phone")
        private String phone;
        @SerializedName("RealName")
        private String realName;
        @SerializedName("Remark")
        private String Remark;

        /**
         * The only getter in this class with a fallback: a null address becomes "".
         */
        public String getAddress() {
            return (address == null) ? "" : address;
        }

        public String getCarOnLineState() {
            return carOnLineState;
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

        public int getOrderState() {
            return OrderState;
        }

        public String getOrderStateFormat() {
            return orderStateFormat;
        }

        public String getPhone() {
            return phone;
        }

        public String getRealName() {
            return realName;
        }

        /**
         * Remark is returned raw and may be null, as are the phone, real name, company name and
         * both create-time fields.
         */
        public String getRemark() {
            return Remark;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCarOnLineState(String carOnLineState) {
            this.carOnLineState = carOnLineState;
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

        public void setOrderState(int OrderState) {
            this.OrderState = OrderState;
        }

        public void setOrderStateFormat(String orderStateFormat) {
            this.orderStateFormat = orderStateFormat;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }
    }
}
