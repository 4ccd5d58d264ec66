/*
 * Gson target for a response envelope whose Code, Data, Description and Message JSON keys map onto
 * fields through SerializedName, with Data holding an out-car id and a tip flag.
 */
package com.lanmemex.power_lms.common_module.driver.order.contract;

import com.google.gson.annotations.SerializedName;

public class OutCarBean {

    /**
     * Gson fills these fields by reflection using the annotated keys, so renaming a Java field is
     * harmless but changing an annotation string breaks the mapping.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Data")
    private DataBean data;
    @SerializedName("Description")
    private String description;
    @SerializedName("Message")
    private String Message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public static class DataBean {

        @SerializedName("OutCarID")
        private String outCarID;
        @SerializedName("IsNeedTip")
        private boolean IsNeedTip;

        public String getOutCarID() {
            return outCarID;
        }

        public void setOutCarID(String outCarID) {
            this.outCarID = outCarID;
        }

        /**
         * Reflects the IsNeedTip key and stays false when the response leaves it out, the same way
         * a missing Code leaves 0 and missing strings stay null.
         */
        public boolean isNeedTip() {
            return IsNeedTip;
        }

        public void setNeedTip(boolean needTip) {
            IsNeedTip = needTip;
        }
    }
}
