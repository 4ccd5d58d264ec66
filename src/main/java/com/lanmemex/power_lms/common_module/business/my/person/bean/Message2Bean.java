/*
 * A single int that Gson reads from the Value key. It is 0, the not-joined tag, when the key is
 * absent.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 员工在当前企业的状态（StaffMagState）。Value 就是个人信息页的 tag：0 未加入，1 审核中，
 * -1、-2 待审核，其他为已通过。
 */
public class Message2Bean {

    @SerializedName("Value")
    private int value;

    public int getValue() {
        return value;
    }
}
