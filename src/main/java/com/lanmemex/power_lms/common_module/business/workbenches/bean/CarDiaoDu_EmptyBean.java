/*
 * Gson target for three lists, CarStyleLevel_List, OrderCarStatus_List and CarStyle_List, each
 * mapped through @SerializedName onto its own static nested bean. Gson fills the fields by
 * reflection, so the accessors take no part in parsing. No getter here guards against null: a
 * missing list or string comes back null, and a missing int or boolean stays 0 or false. Lists are
 * returned as the same objects Gson built.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDiaoDu_EmptyBean {

    /**
     * Each list is null when its key is absent or JSON null, and empty when the array is empty;
     * the three are independent and may differ in length.
     */
    @SerializedName("CarStyleLevel_List")
    private List<CarStyleLevelListBean> carStyleLevel_List;
    @SerializedName("OrderCarStatus_List")
    private List<OrderCarStatusListBean> orderCarStatus_List;
    @SerializedName("CarStyle_List")
    private List<CarStyleListBean> carStyle_List;

    /**
     * Returns the parsed list itself, so changes a caller makes to it are seen by every later call
     * on this bean.
     */
    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return carStyleLevel_List;
    }

    public List<OrderCarStatusListBean> getOrderCarStatus_List() {
        return orderCarStatus_List;
    }

    public List<CarStyleListBean> getCarStyle_List() {
        return carStyle_List;
    }

    public void setCarStyleLevel_List(List<CarStyleLevelListBean> carStyleLevel_List) {
        this.carStyleLevel_List = carStyleLevel_List;
    }

    public void setOrderCarStatus_List(List<OrderCarStatusListBean> orderCarStatus_List) {
        this.orderCarStatus_List = orderCarStatus_List;
    }

    public void setCarStyle_List(List<CarStyleListBean> carStyle_List) {
        this.carStyle_List = carStyle_List;
    }

    /**
     * One entry of CarStyleLevel_List. MinSeatNum and MaxSeatNum are stored as sent; nothing
     * checks that min is at most max, and both read 0 when missing, so an entry without a range
     * reads as 0 to 0.
     */
    public static class CarStyleLevelListBean {

        @SerializedName("LevelName")
        private String levelName;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        @SerializedName("CarFlow_CarStyleLevelId")
        private String carFlow_CarStyleLevelId;
        /**
         * carStyleId is a plain string; this class makes no lookup against CarStyle_List or its
         * CarFlow_CarStyleId.
         */
        @SerializedName("CarStyleId")
        private String carStyleId;
        /**
         * Sort is only stored; the lists keep JSON order and are never sorted by this value here.
         */
        @SerializedName("Sort")
        private int sort;
        /**
         * Both the Format strings and the raw CreateTime and UpdateTime are kept as strings, so
         * Gson needs no date adapter and nothing here parses or checks them; the class does not
         * keep the two forms in step.
         */
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        /**
         * CreateBy and UpdateBy are kept as strings next to the ByUserName fields; no mapping
         * between them happens here.
         */
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("UpdateTime")
        private String updateTime;


        public String getLevelName() {
            return levelName;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public String getCarFlow_CarStyleLevelId() {
            return carFlow_CarStyleLevelId;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public int getSort() {
            return sort;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }


        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setCarFlow_CarStyleLevelId(String carFlow_CarStyleLevelId) {
            this.carFlow_CarStyleLevelId = carFlow_CarStyleLevelId;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

    /**
     * A Value/Text pair. Value is a String even if the JSON holds a number, since Gson's string
     * adapter reads a JSON number as its text: for example, 2 becomes "2".
     */
    public static class OrderCarStatusListBean {

        @SerializedName("Value")
        private String value;
        @SerializedName("Text")
        private String text;

        /**
         * Returns null when Value was missing, so calling equals on the result needs a null check
         * first.
         */
        public String getValue() {
            return value;
        }

        public String getText() {
            return text;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setText(String text) {
            this.text = text;
        }

    }

    /**
     * One entry of CarStyle_List. SeatNums is a free string held beside the int MinSeatNum and
     * MaxSeatNum; the class never parses one into the others, so they can disagree.
     */
    public static class CarStyleListBean {

        @SerializedName("Name")
        private String name;
        @SerializedName("SeatNums")
        private String seatNums;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        /**
         * LevelNames is a single string, not a list; any splitting is left to callers.
         */
        @SerializedName("LevelNames")
        private String levelNames;
        /**
         * IsBind and IsSelected default to false when absent. Their accessors are
         * isIsBind/setIsBind and isIsSelected/setIsSelected; Gson binds by field, so renaming the
         * accessors does not change parsing.
         */
        @SerializedName("IsBind")
        private boolean isBind;
        @SerializedName("IsSelected")
        private boolean isSelected;
        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        /**
         * ImageUrl is stored as sent and may be null; nothing here resolves or checks it.
         */
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("Sort")
        private int sort;

        /**
         * Same audit fields as in CarStyleLevelListBean, each a raw string with no parsing or null
         * guard.
         */
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("UpdateTime")
        private String updateTime;


        public String getName() {
            return name;
        }

        public String getSeatNums() {
            return seatNums;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public String getLevelNames() {
            return levelNames;
        }

        public boolean isIsBind() {
            return isBind;
        }

        public boolean isIsSelected() {
            return isSelected;
        }

        public String getCarFlow_CarStyleId() {
            return carFlow_CarStyleId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public int getSort() {
            return sort;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public String getUpdateByUserName() {
            return updateByUserName;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeatNums(String seatNums) {
            this.seatNums = seatNums;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setLevelNames(String levelNames) {
            this.levelNames = levelNames;
        }

        public void setIsBind(boolean isBind) {
            this.isBind = isBind;
        }

        /**
         * setIsSelected changes only this object; the bean never sends it back anywhere, and the
         * change is lost when the list is parsed again into new objects.
         */
        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
            this.carFlow_CarStyleId = carFlow_CarStyleId;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setCreateByUserName(String createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setUpdateByUserName(String updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }
}
