/*
 * Holds one menu entry read from JSON by Gson, where each @SerializedName maps a capitalized key
 * such as MenuId onto a lower-camel field. The getters return the stored values unchanged, except
 * getMenuUrl, which turns null into an empty string.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class AppModule {
    @SerializedName("MenuId")
    private String menuId;//模块ID
    @SerializedName("MenuName")
    private String menuName;//模块名称
    /**
     * The field is an int, so if the MenuSort key is missing it stays 0.
     */
    @SerializedName("MenuSort")
    private int menuSort;//排序
    @SerializedName("MenuUrl")
    private String menuUrl;//模块地址
    /**
     * This is a plain string with no link to any other object; nothing here checks that it matches
     * another entry's menuId.
     */
    @SerializedName("ParentMenuId")
    private String parentMenuId;//父菜单ID

    public String getMenuId() {
        return menuId;
    }

    public String getMenuName() {
        return menuName;
    }

    public int getMenuSort() {
        return menuSort;
    }

    /**
     * A missing or null MenuUrl comes back as "" rather than null, so callers can call String
     * methods on it directly. The other String getters can still return null.
     */
    public String getMenuUrl() {
        return menuUrl == null ? "" : menuUrl;
    }

    public String getParentMenuId() {
        return parentMenuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public void setMenuSort(int menuSort) {
        this.menuSort = menuSort;
    }

    public void setMenuUrl(String menuUrl) {
        this.menuUrl = menuUrl;
    }

    public void setParentMenuId(String parentMenuId) {
        this.parentMenuId = parentMenuId;
    }
}
