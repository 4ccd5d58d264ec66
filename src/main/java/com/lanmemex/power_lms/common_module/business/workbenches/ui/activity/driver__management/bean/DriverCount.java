/*
 * Carries three driver totals: all drivers, both verified and unverified, then real-name-verified
 * drivers, then released drivers, as the sample JSON in the class comment shows.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;

public class DriverCount {

    /**
     * {
     "all_Driver_Count": 28,//所有认证和未认证
     "yiRenzheng_Count": 18,//已实名
     "yiJiechu_Count": 6//已解除
     }
     * */

    public DriverCount(int all_Driver_Count, int yiRenzheng_Count, int yiJiechu_Count) {
        // Values are stored as given, with no range or consistency check, so for example (28, 18,
        // 6) from the sample is kept exactly, and so would counts larger than the total.
        this.all_Driver_Count = all_Driver_Count;
        this.yiRenzheng_Count = yiRenzheng_Count;
        this.yiJiechu_Count = yiJiechu_Count;
    }
    private int all_Driver_Count;

    private int yiRenzheng_Count;

    private int yiJiechu_Count;

    public int getAll_Driver_Count() {
        return all_Driver_Count;
    }

    public void setAll_Driver_Count(int all_Driver_Count) {
        this.all_Driver_Count = all_Driver_Count;
    }

    public int getYiJiechu_Count() {
        return yiJiechu_Count;
    }

    public void setYiJiechu_Count(int yiJiechu_Count) {
        this.yiJiechu_Count = yiJiechu_Count;
    }

    public int getYiRenzheng_Count() {
        return yiRenzheng_Count;
    }

    public void setYiRenzheng_Count(int yiRenzheng_Count) {
        this.yiRenzheng_Count = yiRenzheng_Count;
    }
}
