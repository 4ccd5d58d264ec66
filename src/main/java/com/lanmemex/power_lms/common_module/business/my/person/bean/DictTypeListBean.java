/*
 * Has no getters. Gson alone reads and writes its two fields, under the Value and Text keys.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 岗位字典的一项。审核页面只把列表转成 json 交给选择面板，面板按 Text/Value 读。
 */
public class DictTypeListBean {

    @SerializedName("Value")
    private String value;
    @SerializedName("Text")
    private String text;
}
