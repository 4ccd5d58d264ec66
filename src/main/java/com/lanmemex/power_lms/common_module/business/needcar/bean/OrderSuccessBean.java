/*
 * Holds an order id, a process id and a staff id behind getters and setters.
 */
package com.lanmemex.power_lms.common_module.business.needcar.bean;

public class OrderSuccessBean {
    /**
     * CarFlow_OrderId : 订单Id
     * ProcessId : 订单流程Id
     */


    private String CarFlow_OrderId;
    private String ProcessId;
    private String UseStaffId;

    public String getCarFlow_OrderId() {
        // Only this getter maps null to an empty string, so callers get "" for a missing order id
        // while the other two getters can return null.
        return CarFlow_OrderId == null ? "" : CarFlow_OrderId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public String getUseStaffId() {
        return UseStaffId;
    }

    public void setCarFlow_OrderId(String carFlow_OrderId) {
        CarFlow_OrderId = carFlow_OrderId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }

    public void setUseStaffId(String useStaffId) {
        UseStaffId = useStaffId;
    }
}
