/*
 * Holds the detail of one work order as Gson maps it from JSON keys such as PlateNumber, TaskState
 * and NodeList, with a NodeListBean for each element of the NodeList array. Almost every String
 * getter in the outer class returns an empty string instead of null, so view code can bind them
 * directly. getApplyPhone and getNodeList are the exceptions and may return null. NodeListBean's
 * getters make no such substitution.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson uses when parsing. Fields missing from
 * the JSON therefore stay null for objects and 0 for ints.
 */
public class ZuoYeDetails {

    @SerializedName("WorkAddress")
    private String workAddress;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("ApplyName")
    private String applyName;
    @SerializedName("PlanStartTime")
    private String planStartTime;
    @SerializedName("DepartmentName")
    private String departmentName;
    /**
     * Numeric state, with TaskStateFormat as its display text. When the TaskState key is absent
     * this reads 0, and getTaskState cannot tell that apart from a real 0.
     */
    @SerializedName("TaskState")
    private int taskState;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("TaskStateFormat")
    private String taskStateFormat;
    @SerializedName("DriverPhone")
    private String driverPhone;
    @SerializedName("DriverIdCard")
    private String driverIdCard;
    @SerializedName("OrderNumber")
    private String orderNumber;
    @SerializedName("WorkDuration")
    private String workDuration;
    @SerializedName("ApplyPhone")
    private String applyPhone;
    @SerializedName("DriverName")
    private String driverName;
    @SerializedName("WorkContent")
    private String workContent;
    /**
     * Null, not empty, when the response carries no NodeList key, so check for null before
     * iterating.
     */
    @SerializedName("NodeList")
    private List<NodeListBean> nodeList;

    /**
     * An empty result can mean either that the key was absent or that the server sent an empty
     * value; the getter does not tell the two apart.
     */
    public String getApplyName() {
        return applyName == null ? "" : applyName;
    }

    public String getApplyPhone() {
        // Unlike its neighbours, returns the raw value, so a missing ApplyPhone yields null rather
        // than an empty string.
        return applyPhone;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getDepartmentName() {
        return departmentName == null ? "" : departmentName;
    }

    public String getDriverIdCard() {
        return driverIdCard == null ? "" : driverIdCard;
    }

    public String getDriverName() {
        return driverName == null ? "" : driverName;
    }

    public String getDriverPhone() {
        return driverPhone == null ? "" : driverPhone;
    }

    /**
     * Returns the stored list itself, so edits the caller makes to it also change this object's
     * nodes.
     */
    public List<NodeListBean> getNodeList() {
        return nodeList;
    }

    public String getOrderNumber() {
        return orderNumber == null ? "" : orderNumber;
    }

    public String getPlanStartTime() {
        return planStartTime == null ? "" : planStartTime;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskStateFormat() {
        return taskStateFormat == null ? "" : taskStateFormat;
    }

    public String getWorkAddress() {
        return workAddress == null ? "" : workAddress;
    }

    public String getWorkContent() {
        return workContent == null ? "" : workContent;
    }

    public String getWorkDuration() {
        return workDuration == null ? "" : workDuration;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public void setApplyPhone(String applyPhone) {
        this.applyPhone = applyPhone;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setDriverIdCard(String driverIdCard) {
        this.driverIdCard = driverIdCard;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setNodeList(List<NodeListBean> nodeList) {
        this.nodeList = nodeList;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPlanStartTime(String planStartTime) {
        this.planStartTime = planStartTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setTaskState(int taskState) {
        this.taskState = taskState;
    }

    public void setTaskStateFormat(String taskStateFormat) {
        this.taskStateFormat = taskStateFormat;
    }

    public void setWorkAddress(String workAddress) {
        this.workAddress = workAddress;
    }

    public void setWorkContent(String workContent) {
        this.workContent = workContent;
    }

    public void setWorkDuration(String workDuration) {
        this.workDuration = workDuration;
    }

    /**
     * One element of the NodeList array, pairing a numeric NodeState and a raw NodeTime with their
     * preformatted text versions.
     */
    public static class NodeListBean {

        @SerializedName("NodeState")
        private int nodeState;
        /**
         * The field name starts with a capital letter, but Gson binds it through the annotation,
         * so the name does not affect parsing. setNodeStateFormat relies on the case difference
         * from its parameter to assign without this.
         */
        @SerializedName("NodeStateFormat")
        private String NodeStateFormat;
        @SerializedName("NodeTime")
        private String nodeTime;
        @SerializedName("NodeTimeFormat")
        private String nodeTimeFormat;

        public int getNodeState() {
            return nodeState;
        }

        public String getNodeStateFormat() {
            // Returns null when the key was absent, unlike the outer class's format getters, which
            // substitute an empty string.
            return NodeStateFormat;
        }

        public String getNodeTime() {
            return nodeTime;
        }

        public String getNodeTimeFormat() {
            // Like the other getters in this nested class, it passes null through, so callers
            // format a missing time themselves.
            return nodeTimeFormat;
        }

        public void setNodeState(int nodeState) {
            this.nodeState = nodeState;
        }

        public void setNodeStateFormat(String nodeStateFormat) {
            NodeStateFormat = nodeStateFormat;
        }

        public void setNodeTime(String nodeTime) {
            this.nodeTime = nodeTime;
        }

        public void setNodeTimeFormat(String nodeTimeFormat) {
            this.nodeTimeFormat = nodeTimeFormat;
        }
    }
}
