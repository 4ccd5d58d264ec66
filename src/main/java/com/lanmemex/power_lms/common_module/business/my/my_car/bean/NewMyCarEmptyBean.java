/*
 * Holds the six option lists of one server reply, each read by Gson from the JSON key named in its
 * @SerializedName annotation into a list of small static nested beans. CarStyleListBean and
 * CarStyleLevelListBean carry many fields each, while the other four nested types share a single
 * Text/Value pair shape. The getters and setters only read or replace references, with no copying,
 * checking or defaulting. A key missing from the JSON therefore leaves its list null, and callers
 * must test for that before iterating.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so Java supplies the no-argument one that reflective creation can
 * use, and all six lists start out null until Gson or a setter fills them.
 */
public class NewMyCarEmptyBean {


    /**
     * The field name differs from the JSON key, and only the annotation string binds the two.
     * Renaming the field is harmless to parsing, but editing the annotation text makes this list
     * stay null.
     */
    @SerializedName("CarStyle_List")
    private List<CarStyleListBean> carStyle_List;
    /**
     * Gson fills this list with CarStyleLevelListBean objects in the order they appear in the
     * reply. Nothing here groups or sorts them.
     */
    @SerializedName("CarStyleLevel_List")
    private List<CarStyleLevelListBean> carStyleLevel_List;
    @SerializedName("CarNumberColor_List")
    private List<CarNumberColorListBean> carNumberColor_List;
    @SerializedName("FuelType_List")
    private List<FuelTypeListBean> fuelType_List;
    @SerializedName("HuanBaoDengJi_List")
    private List<HuanBaoDengJiListBean> huanBaoDengJi_List;
    @SerializedName("RelationShip_List")
    private List<RelationShipListBean> relationShip_List;

    /**
     * Returns the live list held by this bean, so adding to or clearing the result changes what
     * every other holder of this bean sees.
     */
    public List<CarStyleListBean> getCarStyle_List() {
        return carStyle_List;
    }

    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return carStyleLevel_List;
    }

    public List<CarNumberColorListBean> getCarNumberColor_List() {
        return carNumberColor_List;
    }

    public List<FuelTypeListBean> getFuelType_List() {
        return fuelType_List;
    }

    public List<HuanBaoDengJiListBean> getHuanBaoDengJi_List() {
        return huanBaoDengJi_List;
    }

    public List<RelationShipListBean> getRelationShip_List() {
        return relationShip_List;
    }

    /**
     * Stores the given reference as is, null included. Because nothing is copied, later changes
     * the caller makes to that list show through this bean.
     */
    public void setCarStyle_List(List<CarStyleListBean> carStyle_List) {
        this.carStyle_List = carStyle_List;
    }

    public void setCarStyleLevel_List(List<CarStyleLevelListBean> carStyleLevel_List) {
        this.carStyleLevel_List = carStyleLevel_List;
    }

    public void setCarNumberColor_List(List<CarNumberColorListBean> carNumberColor_List) {
        this.carNumberColor_List = carNumberColor_List;
    }

    public void setFuelType_List(List<FuelTypeListBean> fuelType_List) {
        this.fuelType_List = fuelType_List;
    }

    public void setHuanBaoDengJi_List(List<HuanBaoDengJiListBean> huanBaoDengJi_List) {
        this.huanBaoDengJi_List = huanBaoDengJi_List;
    }

    public void setRelationShip_List(List<RelationShipListBean> relationShip_List) {
        this.relationShip_List = relationShip_List;
    }

    /**
     * One car style entry. String, int and boolean fields receive typed JSON values, while every
     * Object field keeps whatever Gson builds for the raw value. With default Gson settings that
     * is a String, a Double for any number, a LinkedTreeMap for an object, a list for an array, or
     * null, so callers must check the runtime type before casting.
     */
    public static class CarStyleListBean {
        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        @SerializedName("CarTypeId")
        private String carTypeId;
        @SerializedName("Name")
        private String name;
        /**
         * Typed as Object, so under default Gson settings a JSON number here arrives as a Double.
         * For example, 5 reads back as 5.0, and casting it to Integer throws ClassCastException.
         */
        @SerializedName("SeatNums")
        private Object seatNums;
        /**
         * A missing or null IsSelected key leaves the primitive default false, so this flag cannot
         * tell an absent key from an explicit false.
         */
        @SerializedName("IsSelected")
        private boolean isSelected;
        /**
         * Only stored here. The bean never sorts its list by this value, so ordering is up to the
         * reader, and a missing key reads as 0.
         */
        @SerializedName("Sort")
        private int sort;
        /**
         * The eight Create/Update fields are all Object typed, so their values come back in
         * whatever form Gson chose and need a type check before use.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;
        /**
         * MinSeatNum and MaxSeatNum are plain ints, and nothing checks that the first is at most
         * the second. Both read as 0 when the reply omits them.
         */
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        /**
         * Object typed like SeatNums, so a JSON array or string here is kept in the raw form Gson
         * produced rather than as a typed list.
         */
        @SerializedName("LevelNames")
        private Object levelNames;
        /**
         * Same primitive rule as IsSelected: an absent key and false look identical.
         */
        @SerializedName("IsBind")
        private boolean isBind;
        /**
         * Stored exactly as sent. No URL parsing or checking happens in this class.
         */
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("CarTypeName")
        private String carTypeName;

        public String getCarFlow_CarStyleId() {
            return carFlow_CarStyleId;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getName() {
            return name;
        }

        public Object getSeatNums() {
            return seatNums;
        }

        /**
         * The getter repeats the Is prefix of the field. Gson reads and writes the field directly,
         * not through accessors, so renaming these methods does not affect parsing.
         */
        public boolean isIsSelected() {
            return isSelected;
        }

        public int getSort() {
            return sort;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public Object getLevelNames() {
            return levelNames;
        }

        public boolean isIsBind() {
            return isBind;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getCarTypeName() {
            return carTypeName;
        }

        public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
            this.carFlow_CarStyleId = carFlow_CarStyleId;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSeatNums(Object seatNums) {
            this.seatNums = seatNums;
        }

        /**
         * Changes only this object. No other entry in the list is touched, so keeping a single
         * entry selected is the caller's job.
         */
        public void setIsSelected(boolean isSelected) {
            this.isSelected = isSelected;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }

        public void setMinSeatNum(int minSeatNum) {
            this.minSeatNum = minSeatNum;
        }

        public void setMaxSeatNum(int maxSeatNum) {
            this.maxSeatNum = maxSeatNum;
        }

        public void setLevelNames(Object levelNames) {
            this.levelNames = levelNames;
        }

        public void setIsBind(boolean isBind) {
            this.isBind = isBind;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }
    }

    /**
     * One level entry with its own seat range. CarStyleId is a plain string, and this class does
     * no lookup or check against the car style list.
     */
    public static class CarStyleLevelListBean {
        @SerializedName("CarFlow_CarStyleLevelId")
        private String carFlow_CarStyleLevelId;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("LevelName")
        private String levelName;
        @SerializedName("MinSeatNum")
        private int minSeatNum;
        @SerializedName("MaxSeatNum")
        private int maxSeatNum;
        /**
         * Missing key reads as 0, and no sorting by this value happens here.
         */
        @SerializedName("Sort")
        private int sort;
        /**
         * As in CarStyleListBean, these eight audit fields are typed Object and hold Gson's raw
         * representation, so casts need a runtime type check.
         */
        @SerializedName("CreateBy")
        private Object createBy;
        @SerializedName("CreateByUserName")
        private Object createByUserName;
        @SerializedName("CreateTimeFormat")
        private Object createTimeFormat;
        @SerializedName("CreateTime")
        private Object createTime;
        @SerializedName("UpdateBy")
        private Object updateBy;
        @SerializedName("UpdateByUserName")
        private Object updateByUserName;
        @SerializedName("UpdateTime")
        private Object updateTime;
        @SerializedName("UpdateTimeFormat")
        private Object updateTimeFormat;

        public String getCarFlow_CarStyleLevelId() {
            return carFlow_CarStyleLevelId;
        }

        public String getCarStyleId() {
            return carStyleId;
        }

        public String getLevelName() {
            return levelName;
        }

        public int getMinSeatNum() {
            return minSeatNum;
        }

        public int getMaxSeatNum() {
            return maxSeatNum;
        }

        public int getSort() {
            return sort;
        }

        public Object getCreateBy() {
            return createBy;
        }

        public Object getCreateByUserName() {
            return createByUserName;
        }

        public Object getCreateTimeFormat() {
            return createTimeFormat;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public Object getUpdateBy() {
            return updateBy;
        }

        public Object getUpdateByUserName() {
            return updateByUserName;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public Object getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setCarFlow_CarStyleLevelId(String carFlow_CarStyleLevelId) {
            this.carFlow_CarStyleLevelId = carFlow_CarStyleLevelId;
        }

        public void setCarStyleId(String carStyleId) {
            this.carStyleId = carStyleId;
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

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setCreateBy(Object createBy) {
            this.createBy = createBy;
        }

        public void setCreateByUserName(Object createByUserName) {
            this.createByUserName = createByUserName;
        }

        public void setCreateTimeFormat(Object createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public void setUpdateBy(Object updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateByUserName(Object updateByUserName) {
            this.updateByUserName = updateByUserName;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public void setUpdateTimeFormat(Object updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * Text/Value pair with both members as Strings, so Gson reads a numeric JSON Value as its
     * text; for example, 2 becomes "2".
     */
    public static class CarNumberColorListBean {
        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Same Text/Value shape as CarNumberColorListBean but a separate type, so a list of one cannot
     * be passed to the other's setter even though the members match.
     */
    public static class FuelTypeListBean {
        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Another distinct Text/Value type. Its values are strings exactly as the reply sends them,
     * with no mapping or decoding here.
     */
    public static class HuanBaoDengJiListBean {
        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Last of the four Text/Value option types. Like the others, it leaves both fields null when
     * the reply omits the keys.
     */
    public static class RelationShipListBean {
        @SerializedName("Text")
        private String text;
        @SerializedName("Value")
        private String value;

        public String getText() {
            return text;
        }

        public String getValue() {
            return value;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
