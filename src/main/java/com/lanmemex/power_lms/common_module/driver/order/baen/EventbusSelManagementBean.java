/*
 * Mutable holder for the criteria of an order-management search: the tab type, selected car ids as
 * a Gson JsonArray, and driver, order, check-state, customer, user, plan, pound and time-range
 * values. The constructor sets all thirteen fields at once, and each getter and setter reads or
 * writes one field without validation or null handling, so values come back exactly as stored,
 * nulls included.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.JsonArray;

/**
 * Has no Gson name annotations, so its field names matter only to code that reads it through the
 * accessors.
 */
public class EventbusSelManagementBean {

    private int TabType;
    /**
     * Returned and replaced by reference, so a caller that edits the array obtained from getCarids
     * changes this bean's contents.
     */
    private JsonArray carids;
    private String DriverInfo;
    private String OrderCode;
    private int CheckState;
    private String CustomerCompanyName;
    private String CustomerInfo;
    private String UserCompanyName;
    private String UserInfo;
    private String PlanCode;
    private String PoundCode;
    private String StartTime;
    private String EndTime;

    /**
     * Parameters are positional and mostly strings, so callers must keep this order; the two ints
     * sit first and fifth, and the time range comes last as start then end.
     */
    public EventbusSelManagementBean(int tabType, JsonArray carids, String driverInfo, String orderCode,
                                     int checkState, String customerCompanyName, String customerInfo,
                                     String userCompanyName, String userInfo, String planCode,
                                     String poundCode, String startTime, String endTime) {
        TabType = tabType;
        this.carids = carids;
        DriverInfo = driverInfo;
        OrderCode = orderCode;
        CheckState = checkState;
        CustomerCompanyName = customerCompanyName;
        CustomerInfo = customerInfo;
        UserCompanyName = userCompanyName;
        UserInfo = userInfo;
        PlanCode = planCode;
        PoundCode = poundCode;
        StartTime = startTime;
        EndTime = endTime;
    }

    public JsonArray getCarids() {
        return carids;
    }

    /**
     * Plain int, so an unset check state reads as 0.
     */
    public int getCheckState() {
        return CheckState;
    }

    public String getCustomerCompanyName() {
        return CustomerCompanyName;
    }

    public String getCustomerInfo() {
        return CustomerInfo;
    }

    public String getDriverInfo() {
        return DriverInfo;
    }

    public String getEndTime() {
        return EndTime;
    }

    public String getOrderCode() {
        return OrderCode;
    }

    public String getPlanCode() {
        return PlanCode;
    }

    public String getPoundCode() {
        return PoundCode;
    }

    public String getStartTime() {
        return StartTime;
    }

    public int getTabType() {
        return TabType;
    }

    public String getUserCompanyName() {
        return UserCompanyName;
    }

    public String getUserInfo() {
        return UserInfo;
    }

    /**
     * The setters let one instance be adjusted and reused instead of building a new one for every
     * filter change.
     */
    public void setCarids(JsonArray carids) {
        this.carids = carids;
    }

    public void setCheckState(int checkState) {
        CheckState = checkState;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        CustomerCompanyName = customerCompanyName;
    }

    public void setCustomerInfo(String customerInfo) {
        CustomerInfo = customerInfo;
    }

    public void setDriverInfo(String driverInfo) {
        DriverInfo = driverInfo;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setOrderCode(String orderCode) {
        OrderCode = orderCode;
    }

    public void setPlanCode(String planCode) {
        PlanCode = planCode;
    }

    public void setPoundCode(String poundCode) {
        PoundCode = poundCode;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTabType(int tabType) {
        TabType = tabType;
    }

    public void setUserCompanyName(String userCompanyName) {
        UserCompanyName = userCompanyName;
    }

    public void setUserInfo(String userInfo) {
        UserInfo = userInfo;
    }
}
