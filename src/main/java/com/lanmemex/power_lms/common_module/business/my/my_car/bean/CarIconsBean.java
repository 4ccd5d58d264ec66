/*
 * Holds one car icon record. Gson reads it from JSON, and because it extends LitePal's
 * LitePalSupport, LitePal can also store it as a row in its SQLite database. Gson fills the
 * private fields directly by reflection using the @SerializedName keys, so parsing does not go
 * through the setters, and the getters return whatever Gson left. Only getIconBlue and
 * getIconVersion turn a null field into an empty string. Every other String getter can return null
 * when its key was absent or null in the JSON.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

public class CarIconsBean extends LitePalSupport  {

    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("CreateByUserName")
    private String createByUserName;
    @SerializedName("CreateTime")
    private String createTime;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    @SerializedName("IconBlue")
    private String iconBlue;
    /**
     * The explicit 0 matches the int default. Because a no-arg constructor exists, Gson runs this
     * initializer before parsing, so JSON without "IconCode" leaves 0.
     */
    @SerializedName("IconCode")
    private int iconCode = 0;
    @SerializedName("IconGray")
    private String iconGray;
    @SerializedName("IconGreen")
    private String iconGreen;
    @SerializedName("IconName")
    private String iconName;
    @SerializedName("IconOrange")
    private String iconOrange;
    @SerializedName("IconPurple")
    private String iconPurple;
    @SerializedName("IconRed")
    private String iconRed;
    @SerializedName("IconVersion")
    private String iconVersion;
    /**
     * isHide is a plain int, and isHideFormat is a separate string from the JSON. Nothing in this
     * class derives one from the other, so they can disagree if the source sends mismatched
     * values.
     */
    @SerializedName("IsHide")
    private int isHide;
    @SerializedName("IsHideFormat")
    private String isHideFormat;
    /**
     * A missing "Sort" key leaves 0. Nothing here orders icons; any sorting by this value happens
     * in the caller.
     */
    @SerializedName("Sort")
    private int sort;
    @SerializedName("UpdateBy")
    private String updateBy;
    @SerializedName("UpdateByUserName")
    private String updateByUserName;
    @SerializedName("UpdateTime")
    private String updateTime;
    @SerializedName("UpdateTimeFormat")
    private String updateTimeFormat;


    /**
     * Sets only iconCode and leaves every String null. For example, new
     * CarIconsBean(5).getIconBlue() returns "", while getIconName() on the same object returns
     * null.
     */
    public CarIconsBean(int iconCode) {
        this.iconCode = iconCode;
    }

    /**
     * Gson uses this constructor when present, which is what lets the iconCode initializer run
     * during parsing.
     */
    public CarIconsBean() {
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateByUserName() {
        return createByUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat;
    }

    /**
     * Null-guarded, so callers can pass the result straight on without a check. With no "IconBlue"
     * key, the result is "" rather than null.
     */
    public String getIconBlue() {
        if (iconBlue==null){
            return "";
        }
        return iconBlue;
    }

    public int getIconCode() {
        return iconCode;
    }

    /**
     * Unlike getIconBlue, this returns the field as stored. The same holds for the green, name,
     * orange, purple and red getters, so callers must handle null.
     */
    public String getIconGray() {
        return iconGray;
    }

    public String getIconGreen() {
        return iconGreen;
    }

    public String getIconName() {
        return iconName;
    }

    public String getIconOrange() {
        return iconOrange;
    }

    public String getIconPurple() {
        return iconPurple;
    }

    public String getIconRed() {
        return iconRed;
    }

    /**
     * Null-guarded like getIconBlue. A record without "IconVersion" reads as "", so comparing the
     * result with another string never throws.
     */
    public String getIconVersion() {
        if (iconVersion==null){
            return "";
        }
        return iconVersion;
    }

    public int getIsHide() {
        return isHide;
    }

    public String getIsHideFormat() {
        return isHideFormat;
    }

    public int getSort() {
        return sort;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateByUserName() {
        return updateByUserName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeFormat() {
        return updateTimeFormat;
    }

    /**
     * The setters store values as given, including null. The empty-string substitution happens
     * only when reading through the guarded getters.
     */
    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateByUserName(String createByUserName) {
        this.createByUserName = createByUserName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        this.createTimeFormat = createTimeFormat;
    }

    public void setIconBlue(String iconBlue) {
        this.iconBlue = iconBlue;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setIconGray(String iconGray) {
        this.iconGray = iconGray;
    }

    public void setIconGreen(String iconGreen) {
        this.iconGreen = iconGreen;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setIconOrange(String iconOrange) {
        this.iconOrange = iconOrange;
    }

    public void setIconPurple(String iconPurple) {
        this.iconPurple = iconPurple;
    }

    public void setIconRed(String iconRed) {
        this.iconRed = iconRed;
    }

    public void setIconVersion(String iconVersion) {
        this.iconVersion = iconVersion;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setIsHideFormat(String isHideFormat) {
        this.isHideFormat = isHideFormat;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateByUserName(String updateByUserName) {
        this.updateByUserName = updateByUserName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeFormat(String updateTimeFormat) {
        this.updateTimeFormat = updateTimeFormat;
    }
}
