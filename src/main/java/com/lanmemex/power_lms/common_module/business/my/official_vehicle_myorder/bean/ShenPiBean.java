/*
 * Holds one boolean that stays false until set, which the comment below reads as needing approval.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

public class ShenPiBean {
    /*IsSame 是否自审:
    false:需要审批；
    true：不需要审批；*/
    private boolean IsSame;

    public boolean isSame() {
        return IsSame;
    }

    public void setSame(boolean same) {
        IsSame = same;
    }
}
