/*
 * Gson target for a notice count summary: two totals plus a TypeList of per-type entries, each
 * holding a type code, a name, a count and two time strings. The detail activity receives it
 * through returnNoticeTypeNumberView and does nothing with it.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class XiaoXiTongZhiBean {

    @SerializedName("Total")
    private int total;
    @SerializedName("GongGaoTotal")
    private int GongGaoTotal;
    /**
     * Stays null when the response has no TypeList key, and getTypeList then returns null.
     */
    @SerializedName("TypeList")
    private List<TypeListBean> typeList;

    public int getTotal() {
        return total;
    }

    public int getGongGaoTotal() {
        return GongGaoTotal;
    }

    public List<TypeListBean> getTypeList() {
        return typeList;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setGongGaoTotal(int gongGaoTotal) {
        GongGaoTotal = gongGaoTotal;
    }

    public void setTypeList(List<TypeListBean> typeList) {
        this.typeList = typeList;
    }

    public static class TypeListBean {

        @SerializedName("Type")
        private int type;
        @SerializedName("TypeName")
        private String typeName;
        @SerializedName("Number")
        private int number;
        @SerializedName("LastTime")
        private String lastTime;
        @SerializedName("LastTimeFormat")
        private String lastTimeFormat;

        public int getType() {
            return type;
        }

        /**
         * A missing name comes back as "" and can go straight into a text view. getLastTime has no
         * such guard and may return null.
         */
        public String getTypeName() {
            if(typeName!=null)
            {
                return this.typeName;
            }else{
                return "";
            }
        }

        public int getNumber() {
            return number;
        }

        public String getLastTime() {
            return lastTime;
        }

        /**
         * Uses the same null-to-"" rule as getTypeName, but only for the formatted time.
         */
        public String getLastTimeFormat() {
            if(lastTimeFormat!=null)
            {
                return lastTimeFormat;
            }else
            {
                return "";
            }
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setLastTimeFormat(String lastTimeFormat) {
            this.lastTimeFormat = lastTimeFormat;
        }
    }
}
