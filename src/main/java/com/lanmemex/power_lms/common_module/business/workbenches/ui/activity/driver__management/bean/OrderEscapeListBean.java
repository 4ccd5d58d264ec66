package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;

/**
 * One tab of the driver lists: the list type passed to the tab's fragment ("1_0", "1_1", "1_2")
 * and the schedule state it filters by.
 */
public class OrderEscapeListBean {

    private String type;
    private int mEscapeList;

    public OrderEscapeListBean(String type, int mEscapeList) {
        this.type = type;
        this.mEscapeList = mEscapeList;
    }

    public String getType() {
        return type;
    }

    public int getmEscapeList() {
        return mEscapeList;
    }
}
