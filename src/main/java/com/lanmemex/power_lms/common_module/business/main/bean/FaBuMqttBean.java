/*
 * Models a Gson-mapped message: a kind string, an mqttid string and a nested DataBean payload
 * whose fields are bound to capitalized JSON keys such as Title and Content. Three getters,
 * getMqttid, DataBean.getID and DataBean.getJsonContent, turn a null field into an empty string,
 * so callers can use them without a null check; the other String getters may still return null.
 * Gson sets fields directly, so these fallbacks apply only when reading through the getters, not
 * to the stored field that Gson reads when serializing.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class FaBuMqttBean {

    /**
     * Null when the message has no data key; check before calling any DataBean getter.
     */
    private DataBean data;
    private String kind;
    private String mqttid;

    public DataBean getData() {
        return data;
    }

    public String getKind() {
        return kind;
    }

    public String getMqttid() {
        // A missing or null mqttid comes back as "", so string methods on the result never throw,
        // and two beans without an id both yield "".
        if(mqttid == null)
            return "";
        return mqttid;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setMqttid(String mqttid) {
        this.mqttid = mqttid;
    }

    /**
     * Every field carries an explicit key, so renaming a field leaves parsing unchanged, but
     * removing an annotation makes Gson look for the lower-camel name and leave the value at its
     * default.
     */
    public static class DataBean {

        @SerializedName("BusinessType")
        private int businessType;
        @SerializedName("Content")
        private String content;
        @SerializedName("ContentType")
        private int contentType;
        /**
         * CreateTime and CreateTimeFormat both arrive as Strings and are never parsed into a date
         * here, so the text is kept as the sender wrote it.
         */
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateTimeFormat")
        private String createTimeFormat;
        @SerializedName("ID")
        private String iD;
        /**
         * IsNeedRead, IsNotice and IsPopup are primitive booleans; an absent key or a JSON null
         * leaves each at false.
         */
        @SerializedName("IsNeedRead")
        private boolean isNeedRead;
        @SerializedName("IsNotice")
        private boolean isNotice;
        @SerializedName("IsPopup")
        private boolean isPopup;
        /**
         * Gson expects a JSON string under JsonContent; an object or array there fails the parse,
         * and any structure inside the text is left for the reader to parse.
         */
        @SerializedName("JsonContent")
        private String jsonContent;
        @SerializedName("PushTime")
        private String pushTime;
        @SerializedName("PushTimeFormat")
        private String pushTimeFormat;
        @SerializedName("RelationId")
        private String relationId;
        @SerializedName("Title")
        private String title;

        public int getBusinessType() {
            return businessType;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeFormat() {
            return createTimeFormat;
        }

        public String getID() {
            // Null falls back to "", so callers can test isEmpty() to detect a missing ID.
            if(iD == null)
                return "";
            return iD;
        }

        /**
         * The doubled Is prefix comes from the field name isNeedRead; Gson binds by field and
         * annotation, so getter names play no part in parsing.
         */
        public boolean isIsNeedRead() {
            return isNeedRead;
        }

        public boolean isIsNotice() {
            return isNotice;
        }

        public boolean isIsPopup() {
            return isPopup;
        }

        public String getJsonContent() {
            // Same fallback as getID: a null jsonContent is returned as "".
            if(jsonContent == null)
                return "";
            return jsonContent;
        }

        public String getPushTime() {
            return pushTime;
        }

        public String getPushTimeFormat() {
            return pushTimeFormat;
        }

        public String getRelationId() {
            return relationId;
        }

        public String getTitle() {
            return title;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreateTimeFormat(String createTimeFormat) {
            this.createTimeFormat = createTimeFormat;
        }

        /**
         * Stores null as given; the fallback to "" happens only when getID reads it.
         */
        public void setID(String iD) {
            this.iD = iD;
        }

        public void setIsNeedRead(boolean isNeedRead) {
            this.isNeedRead = isNeedRead;
        }

        public void setIsNotice(boolean isNotice) {
            this.isNotice = isNotice;
        }

        public void setIsPopup(boolean isPopup) {
            this.isPopup = isPopup;
        }

        public void setJsonContent(String jsonContent) {
            this.jsonContent = jsonContent;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public void setPushTimeFormat(String pushTimeFormat) {
            this.pushTimeFormat = pushTimeFormat;
        }

        public void setRelationId(String relationId) {
            this.relationId = relationId;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
