/*
 * Holds three driver counts, a total and two sub-counts named by their fields. All three are
 * supplied together in the constructor and can be changed one by one with the setters.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.bean;

public class DriverCount {
    private int all_Driver_Count;
    private int yiRenzheng_Count;
    private int yiJiechu_Count;

    /**
     * There is no no-argument constructor, so every caller must give all three values. Nothing
     * checks that the sub-counts stay within the total or are non-negative.
     */
    public DriverCount(int all_Driver_Count, int yiRenzheng_Count, int yiJiechu_Count) {
        this.all_Driver_Count = all_Driver_Count;
        this.yiRenzheng_Count = yiRenzheng_Count;
        this.yiJiechu_Count = yiJiechu_Count;
    }

    public int getAll_Driver_Count() {
        return all_Driver_Count;
    }

    public int getYiJiechu_Count() {
        return yiJiechu_Count;
    }

    public int getYiRenzheng_Count() {
        return yiRenzheng_Count;
    }

    public void setAll_Driver_Count(int all_Driver_Count) {
        this.all_Driver_Count = all_Driver_Count;
    }

    public void setYiJiechu_Count(int yiJiechu_Count) {
        this.yiJiechu_Count = yiJiechu_Count;
    }

    public void setYiRenzheng_Count(int yiRenzheng_Count) {
        this.yiRenzheng_Count = yiRenzheng_Count;
    }
}
