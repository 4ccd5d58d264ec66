/*
 * Holds one rating choice read by Gson: a numeric level with its description, a sort key, a
 * percentage and a list of content phrases. The getters return fields unchanged, so content is the
 * same list Gson created, or null when the key is absent.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluateListBean {

    /**
     * CompanyId : 0
     * CompanyName : null
     * Content : ["准时到达乘车点","中途没有偏离路线","按时赶往下个站点"]
     * ID : 56
     * Level : 5
     * LevelDesc : 非常满意
     * Percentage : 1
     * Sort : 1
     * TenantId : 0
     */

    @SerializedName("CompanyId")
    private String companyId;
    /**
     * Typed Object, so whatever JSON value arrives (null in the sample above) is kept in Gson's
     * generic form.
     */
    @SerializedName("CompanyName")
    private Object companyName;
    /**
     * ID and CompanyId are Strings; Gson stores a numeric JSON value such as 56 as the text "56".
     */
    @SerializedName("ID")
    private String iD;
    @SerializedName("Level")
    private int level;
    @SerializedName("LevelDesc")
    private String levelDesc;
    @SerializedName("Percentage")
    private double percentage;
    @SerializedName("Sort")
    private int sort;
    @SerializedName("TenantId")
    private String tenantId;
    /**
     * A missing key leaves this null rather than an empty list, so code that iterates it must
     * check for null first.
     */
    @SerializedName("Content")
    private List<String> content;

    public String getCompanyId() {
        return companyId;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public List<String> getContent() {
        return content;
    }

    public String getID() {
        return iD;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelDesc() {
        return levelDesc;
    }

    public double getPercentage() {
        return percentage;
    }

    public int getSort() {
        return sort;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelDesc(String levelDesc) {
        this.levelDesc = levelDesc;
    }

    public void setPercentage(double percentage) {
        this.percentage = percentage;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
