/*
 * Gson target for a paged notice response: Code and Message, paging counts, a Data list of
 * DataBean notices, an ExtendInfo block of totals, and a Description.
 * returnCNoticeInfoPageListView receives the whole object, while returnSysNoticeInfoModelView
 * receives a single DataBean whose title, content and CreateTime fill the detail screen. Only
 * getTitle, getContent and getCreateTime turn null into "". Every other getter returns the parsed
 * value as is, so an absent string is null, an absent int is 0 and an absent boolean is false.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoXiTongZhiChildListBean {

    /**
     * Code and Message are stored as given. Nothing in this class checks them, so any success test
     * is up to the caller.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    /**
     * The four paging ints are separate values read from the response. CountPage is not computed
     * from CountItems and PageSize, so it holds whatever number the response carried.
     */
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("CountPage")
    private int countPage;
    /**
     * Null when the Data key is missing, and an empty JSON array gives an empty list, so code that
     * iterates it needs a null check.
     */
    @SerializedName("Data")
    private List<DataBean> data;
    /**
     * Uses the same two JSON keys, Total and GongGaoTotal, as the totals in XiaoXiTongZhiBean.
     */
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    @SerializedName("Description")
    private String description;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public List<DataBean> getData() {
        return data;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public static class DataBean {

        /**
         * This JSON key is the same string that GongGaoDetailsActivity uses as its intent extra
         * key.
         */
        @SerializedName("Sys_Notice_InfoId")
        private String sys_Notice_InfoId;
        @SerializedName("Title")
        private String title;
        /**
         * Several values come in pairs of a code or raw value and a *Format string, such as
         * NoticeType and NoticeTypeFormat or CreateTime and CreateTimeFormat. Both halves are read
         * separately from JSON, and nothing here converts one into the other.
         */
        @SerializedName("NoticeType")
        private int noticeType;
        @SerializedName("NoticeTypeFormat")
        private String noticeTypeFormat;
        @SerializedName("ContentType")
        private int contentType;
        @SerializedName("Content")
        private String content;
        /**
         * These seven flags default to false when their keys are absent, so a missing flag reads
         * the same as an explicit false.
         */
        @SerializedName("IsEmail")
        private boolean isEmail;
        @SerializedName("IsWeChat")
        private boolean isWeChat;
        @SerializedName("IsSms")
        private boolean isSms;
        @SerializedName("IsPopup")
        private boolean isPopup;
        @SerializedName("IsQiChat")
        private boolean isQiChat;
        @SerializedName("IsNotice")
        private boolean isNotice;
        @SerializedName("IsRead")
        private boolean isRead;
        @SerializedName("ReadTime")
        private String readTime;
        @SerializedName("BusinessType")
        private int businessType;
        @SerializedName("BusinessTypeFormat")
        private String businessTypeFormat;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * ReceiveType has no Format partner, so only the numeric code is available.
         */
        @SerializedName("ReceiveType")
        private int receiveType;
        @SerializedName("RelationId")
        private String relationId;
        @SerializedName("CreateBy")
        private String createBy;
        @SerializedName("CreateByUserName")
        private String createByUserName;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("UpdateBy")
        private String updateBy;
        @SerializedName("UpdateByUserName")
        private String updateByUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateTimeFormat")
        private String updateTimeFormat;
        @SerializedName("IsUsable")
        private boolean isUsable;
        @SerializedName("IsReadMark")
        private boolean isReadMark;
        /**
         * JsonContent is held as a plain string, so the JSON value must be a string, and any
         * structure inside it has to be parsed by the caller.
         */
        @SerializedName("JsonContent")
        private String jsonContent;
        @SerializedName("StartTimeFormat")
        private String startTimeFormat;
        @SerializedName("EndTimeFormat")
        private String endTimeFormat;

        public String getSys_Notice_InfoId() {
            return sys_Notice_InfoId;
        }

        /**
         * Returns "" instead of null so the detail screen can pass it straight to setText.
         * getContent and getCreateTime follow the same rule.
         */
        public String getTitle() {
            if(title!=null)
            {
                return this.title;
            }else{
                return "";
            }
        }

        public int getNoticeType() {
            return noticeType;
        }

        public String getNoticeTypeFormat() {
            return noticeTypeFormat;
        }

        public int getContentType() {
            return contentType;
        }

        public String getContent() {
            if(content!=null)
            {
                return this.content;
            }else
            {
                return "";
            }
        }

        /**
         * Gson reads the fields, not these getters, so the doubled "isIs" prefix has no effect on
         * parsing.
         */
        public boolean isIsEmail() {
            return isEmail;
        }

        public boolean isIsWeChat() {
            return isWeChat;
        }

        public boolean isIsSms() {
            return isSms;
        }

        public boolean isIsPopup() {
            return isPopup;
        }

        public boolean isIsQiChat() {
            return isQiChat;
        }

        public boolean isIsNotice() {
            return isNotice;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public String getReadTime() {
            return readTime;
        }

        public int getBusinessType() {
            return businessType;
        }

        public String getBusinessTypeFormat() {
            return businessTypeFormat;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getReceiveType() {
            return receiveType;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateByUserName() {
            return createByUserName;
        }

        /**
         * The raw CreateTime is null-guarded here, but getCreateTimeFormat just below returns null
         * when the key is absent. The detail screen uses this raw form.
         */
        public String getCreateTime() {
            if(createTime!=null)
            {
                return this.createTime;
            }else
            {
                return "";
            }
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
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
         * IsUsable and IsReadMark also default to false when absent. Both are separate keys from
         * IsRead, and nothing in this class links them.
         */
        public boolean isIsUsable() {
            return isUsable;
        }

        public boolean isIsReadMark() {
            return isReadMark;
        }

        public String getJsonContent() {
            return jsonContent;
        }

        public String getStartTimeFormat() {
            return startTimeFormat;
        }

        public String getEndTimeFormat() {
            return endTimeFormat;
        }

        /**
         * The setters only assign and convert nothing. For example, after setTitle(null), getTitle
         * still returns "", but after setNoticeTypeFormat(null), getNoticeTypeFormat returns null.
         */
        public void setSys_Notice_InfoId(String sys_Notice_InfoId) {
            this.sys_Notice_InfoId = sys_Notice_InfoId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        public void setNoticeTypeFormat(String noticeTypeFormat) {
            this.noticeTypeFormat = noticeTypeFormat;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIsEmail(boolean isEmail) {
            this.isEmail = isEmail;
        }

        public void setIsWeChat(boolean isWeChat) {
            this.isWeChat = isWeChat;
        }

        public void setIsSms(boolean isSms) {
            this.isSms = isSms;
        }

        public void setIsPopup(boolean isPopup) {
            this.isPopup = isPopup;
        }

        public void setIsQiChat(boolean isQiChat) {
            this.isQiChat = isQiChat;
        }

        public void setIsNotice(boolean isNotice) {
            this.isNotice = isNotice;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public void setReadTime(String readTime) {
            this.readTime = readTime;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setBusinessTypeFormat(String businessTypeFormat) {
            this.businessTypeFormat = businessTypeFormat;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setReceiveType(int receiveType) {
            this.receiveType = receiveType;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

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

        public void setIsUsable(boolean isUsable) {
            this.isUsable = isUsable;
        }

        public void setIsReadMark(boolean isReadMark) {
            this.isReadMark = isReadMark;
        }

        public void setJsonContent(String jsonContent) {
            this.jsonContent = jsonContent;
        }

        public void setStartTimeFormat(String startTimeFormat) {
            this.startTimeFormat = startTimeFormat;
        }

        public void setEndTimeFormat(String endTimeFormat) {
            this.endTimeFormat = endTimeFormat;
        }
    }

    /**
     * Totals block nested in the page response. If the ExtendInfo key is absent, getExtendInfo
     * returns null rather than an object of zeros, and inside a present block an absent count is
     * 0.
     */
    public static class ExtendInfoBean {

        @SerializedName("Total")
        private int total;
        @SerializedName("GongGaoTotal")
        private int gongGaoTotal;

        public int getTotal() {
            return total;
        }

        public int getGongGaoTotal() {
            return gongGaoTotal;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setGongGaoTotal(int gongGaoTotal) {
            this.gongGaoTotal = gongGaoTotal;
        }
    }
}
