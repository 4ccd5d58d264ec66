/*
 * Models the reply to a node operation on an order: an integer Code, a Message, a Description and
 * a Data object that Gson builds as a DataBean. DataBean holds two flags and two fence lists. Each
 * list entry is a FenceListBean with an id, a name and a selection flag, and CurOrderBean reuses
 * FenceListBean for its own fence lists. getMessage maps null to an empty string, while
 * getDescription and getData return whatever was parsed, including null.
 */
package com.lanmemex.power_lms.common_module.driver.main.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 运单信息节点操作
 */
public class OrderNodeToDoBean {

    /**
     * Code is an int here, while the error callbacks in the contracts take the code as a String.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Data")
    private DataBean data;
    @SerializedName("Description")
    private String description;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return Message == null ? "" : Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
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

    public static class DataBean {

        @SerializedName("IsNeedTip")
        private boolean isNeedTip;
        @SerializedName("IsNeedFenceId")
        private boolean isNeedFenceId;
        /**
         * Null when the FenceList key is absent. The IsNeedFenceId flag comes from a separate key
         * and is not checked against the list contents.
         */
        @SerializedName("FenceList")
        private List<FenceListBean> fenceList;
        @SerializedName("FenceListFirst")
        private List<FenceListBean> FenceListFirst;

        public List<FenceListBean> getFenceListFirst() {
            return FenceListFirst;
        }

        public void setFenceListFirst(List<FenceListBean> fenceListFirst) {
            FenceListFirst = fenceListFirst;
        }

        public boolean isIsNeedTip() {
            return isNeedTip;
        }

        public void setIsNeedTip(boolean isNeedTip) {
            this.isNeedTip = isNeedTip;
        }

        public boolean isIsNeedFenceId() {
            return isNeedFenceId;
        }

        public void setIsNeedFenceId(boolean isNeedFenceId) {
            this.isNeedFenceId = isNeedFenceId;
        }

        public List<FenceListBean> getFenceList() {
            return fenceList;
        }

        public void setFenceList(List<FenceListBean> fenceList) {
            this.fenceList = fenceList;
        }
    }

    public static class FenceListBean {
        @SerializedName("FenceId")
        private String fenceId;
        @SerializedName("FenceName")
        private String fenceName;
        /**
         * Exposed as isChecked and setChecked, so setChecked changes the same field that Gson
         * fills from IsSelected.
         */
        @SerializedName("IsSelected")
        private boolean IsSelected;


        public boolean isChecked() {
            return IsSelected;
        }

        public void setChecked(boolean checked) {
            IsSelected = checked;
        }

        /**
         * Null becomes an empty string, so an entry without FenceId still yields a non-null id to
         * pass as a FenceId argument.
         */
        public String getFenceId() {
            return fenceId == null ? "" : fenceId;
        }

        public void setFenceId(String fenceId) {
            this.fenceId = fenceId;
        }

        public String getFenceName() {
            return fenceName == null ? "" : fenceName;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }


    }
}
