/*
 * Gson maps the JSON keys Value and Text onto ID and name, so serializing it back yields the same
 * Value/Text keys the panel reads.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 企业的部门（车辆分组），一个选择项：Value 是部门 Id，Text 是名称。审核页面把这个列表转成 json
 * 交给选择面板，面板按 Text/Value 读。
 */
public class DepartmentByCompanyIdBean {

    @SerializedName("Value")
    private String ID;
    @SerializedName("Text")
    private String name;

    public String getID() {
        return ID;
    }

    public String getName() {
        return name;
    }
}
