/*
 * Carries an order id, a process id and a boolean flag as public fields that the getters and
 * setters also read and write.
 */
package com.lanmemex.power_lms.common_module.business.needcar.bean;

public class IsOrderingBean {

    public String ProcessId;
    public String CarFlow_OrderId;
    public boolean IsOrdering;

    public String getCarFlow_OrderId() {
        return CarFlow_OrderId;
    }

    public String getProcessId() {
        return ProcessId;
    }

    /**
     * JavaBeans naming makes this property "ordering", not "IsOrdering".
     */
    public boolean isOrdering() {
        return IsOrdering;
    }

    public void setCarFlow_OrderId(String carFlow_OrderId) {
        CarFlow_OrderId = carFlow_OrderId;
    }

    public void setOrdering(boolean ordering) {
        IsOrdering = ordering;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }
}
