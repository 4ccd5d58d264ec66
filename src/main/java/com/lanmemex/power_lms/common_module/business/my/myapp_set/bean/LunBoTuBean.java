/*
 * Models a response envelope that Gson parses from JSON: Code, Message and Description at the top
 * level, an ExtendInfo object, and a Data array whose entries become DataBean instances. The two
 * nested classes are static, so Gson can build them without an outer instance. Every getter
 * returns the stored value unchanged, so absent keys come back as null strings, a null list or 0.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LunBoTuBean {

    /**
     * Primitive int, so a missing Code in the JSON reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    @SerializedName("Description")
    private String description;
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    /**
     * Null when the Data key is absent or null in the JSON, and empty when it is []. getData and
     * setData pass the same list reference in and out, so changes made through it alter this bean.
     */
    @SerializedName("Data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Metadata block carried beside the Data list. Its CompanyId and UpdateTime keys repeat names
     * found on each DataBean, but nothing here checks that they match.
     */
    public static class ExtendInfoBean {

        @SerializedName("CompanyId")
        private String companyId;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }

    /**
     * One element of the Data array; Gson creates one instance per array entry, in array order.
     */
    public static class DataBean {

        @SerializedName("ID")
        private String iD;
        @SerializedName("ImageUrl")
        private String imageUrl;
        @SerializedName("LinkUrl")
        private String linkUrl;
        @SerializedName("Title")
        private String title;
        @SerializedName("CompanyId")
        private String companyId;
        @SerializedName("CompanyName")
        private String companyName;
        /**
         * Sort is stored as parsed and the list is not reordered by it here, so any ordering by
         * this value is left to the caller.
         */
        @SerializedName("Sort")
        private int sort;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;

        public String getID() {
            return iD;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getUpdateTimeFormat() {
            return updateTimeFormat;
        }

        public void setUpdateTimeFormat(String updateTimeFormat) {
            this.updateTimeFormat = updateTimeFormat;
        }
    }
}
