/*
 * Carries the state of the current order as Gson parses it: a numeric state with its display text,
 * the plate and online status of the car, flags for the temporary, out-of-car and pound-upload
 * cases, and node and fence lists. Node entries use the nested NodeListBean. Both fence lists
 * reuse OrderNodeToDoBean.FenceListBean, so fence data here has the same shape as in a
 * node-operation response. String getters map null to an empty string, but every List getter
 * returns the field as is, so a list is null when its key was absent from the JSON.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 当前订单节点
 */
public class CurOrderBean {

    /**
     * Numeric state code; curOrderStateFormat holds its text form, read from the
     * CurOrderStateFormat key.
     */
    @SerializedName("CurOrderState")
    private int curOrderState;
    @SerializedName("CurOrderStateFormat")
    private String curOrderStateFormat;
    @SerializedName("OnLineStatus")
    private String onLineStatus;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("IsTemp")
    private boolean IsTemp;
    /**
     * Read by isIsOutCar. Together with outCarID, it uses the same two keys that IsOutCarBean
     * parses on its own.
     */
    @SerializedName("IsOutCar")
    private boolean isOutCar;
    @SerializedName("OutCarID")
    private String outCarID;
    @SerializedName("NodeList")
    private List<NodeListBean> nodeList;
    /**
     * FenceList and FenceListFirst are separate keys that fill two independent lists of the same
     * fence type; nothing here keeps them in step.
     */
    @SerializedName("FenceList")
    private List<OrderNodeToDoBean.FenceListBean> fenceList;
    @SerializedName("OrderId")
    private String OrderId;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("IsUploadPound")
    private boolean IsUploadPound;
    @SerializedName("FenceListFirst")
    private List<OrderNodeToDoBean.FenceListBean> FenceListFirst;
    @SerializedName("Remark")
    private String remark;


    public String getCarId() {
        return carId == null ? "" : carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    /**
     * Returns null rather than an empty list when FenceListFirst was absent, so check for null
     * before iterating.
     */
    public List<OrderNodeToDoBean.FenceListBean> getFenceListFirst() {
        return FenceListFirst;
    }

    public void setFenceListFirst(List<OrderNodeToDoBean.FenceListBean> fenceListFirst) {
        FenceListFirst = fenceListFirst;
    }

    public boolean isIsOutCar() {
        return isOutCar;
    }

    public void setIsOutCar(boolean isOutCar) {
        this.isOutCar = isOutCar;
    }

    public boolean isTemp() {
        return IsTemp;
    }

    public void setTemp(boolean temp) {
        IsTemp = temp;
    }

    public boolean isUploadPound() {
        return IsUploadPound;
    }

    public void setUploadPound(boolean uploadPound) {
        IsUploadPound = uploadPound;
    }

    public String getOrderId() {
        return OrderId == null ? "" : OrderId;
    }

    public void setOrderId(String orderId) {
        this.OrderId = orderId;
    }

    public int getCurOrderState() {
        return curOrderState;
    }

    public void setCurOrderState(int curOrderState) {
        this.curOrderState = curOrderState;
    }

    public String getCurOrderStateFormat() {
        return curOrderStateFormat == null ? "" : curOrderStateFormat;
    }

    public void setCurOrderStateFormat(String curOrderStateFormat) {
        this.curOrderStateFormat = curOrderStateFormat;
    }

    public String getOnLineStatus() {
        return onLineStatus == null ? "" : onLineStatus;
    }

    public void setOnLineStatus(String onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getOutCarID() {
        return outCarID == null ? "" : outCarID;
    }

    public void setOutCarID(String outCarID) {
        this.outCarID = outCarID;
    }

    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<NodeListBean> nodeList) {
        this.nodeList = nodeList;
    }

    public List<OrderNodeToDoBean.FenceListBean> getFenceList() {
        return fenceList;
    }

    public void setFenceList(List<OrderNodeToDoBean.FenceListBean> fenceList) {
        this.fenceList = fenceList;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public static class NodeListBean {
        /**
         * img1 to img3 carry no SerializedName, so Gson fills them only from keys spelled exactly
         * img1, img2 and img3. Otherwise they stay 0 until a setter assigns them.
         */
        private int img1;
        private int img2;
        private int img3;
        @SerializedName("OrderState")
        private int orderState;
        @SerializedName("OrderStateFormat")
        private String orderStateFormat;
        @SerializedName("IsHistory")
        private boolean isHistory;

        public int getOrderState() {
            return orderState;
        }

        public void setOrderState(int orderState) {
            this.orderState = orderState;
        }

        /**
         * Unlike the outer getters, this returns the raw value, which is null when
         * OrderStateFormat was absent.
         */
        public String getOrderStateFormat() {
            return orderStateFormat;
        }

        public void setOrderStateFormat(String orderStateFormat) {
            this.orderStateFormat = orderStateFormat;
        }

        /**
         * Returns true only when the IsHistory key was true; it is also false when the key was
         * absent.
         */
        public boolean isIsHistory() {
            return isHistory;
        }

        public void setIsHistory(boolean isHistory) {
            this.isHistory = isHistory;
        }

        public int getImg1() {
            return img1;
        }

        public void setImg1(int img1) {
            this.img1 = img1;
        }

        public int getImg2() {
            return img2;
        }

        public void setImg2(int img2) {
            this.img2 = img2;
        }

        public int getImg3() {
            return img3;
        }

        public void setImg3(int img3) {
            this.img3 = img3;
        }
    }


}
