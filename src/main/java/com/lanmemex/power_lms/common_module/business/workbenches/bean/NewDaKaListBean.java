/*
 * Parses a State int and a list of entries, each holding an int SignType and a Time string.
 * ListBean is also the element type of DaKaListBean's List. Changing its fields therefore changes
 * how both responses parse.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewDaKaListBean {

    @SerializedName("State")
    private int State;
    @SerializedName("List")
    private List<ListBean> List;

    public List<ListBean> getList() {
        return List;
    }

    public int getState() {
        return State;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public void setState(int State) {
        this.State = State;
    }

    public static class ListBean {

        /**
         * SignType is kept as the raw int from the JSON. An absent key leaves 0, and Time stays
         * null.
         */
        @SerializedName("SignType")
        private int SignType;
        @SerializedName("Time")
        private String Time;

        public int getSignType() {
            return SignType;
        }

        public String getTime() {
            return Time;
        }

        public void setSignType(int SignType) {
            this.SignType = SignType;
        }

        public void setTime(String Time) {
            this.Time = Time;
        }
    }
}
