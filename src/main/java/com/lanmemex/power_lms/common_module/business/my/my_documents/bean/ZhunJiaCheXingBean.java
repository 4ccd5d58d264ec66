/*
 * Holds one permitted vehicle class's name and sort number, filled only by Gson parsing, since
 * there are no setters or constructors.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 准驾车型（PostCarClassList），如 A1、B2、C1。
 */
public class ZhunJiaCheXingBean {

    @SerializedName("Name")
    private String name;
    @SerializedName("Sort")
    private int sort;

    public String getName() {
        return name;
    }

    public int getSort() {
        return sort;
    }
}
