/*
 * Pairs one Date string with a list of entries. The list reuses NewDaKaListBean.ListBean, so both
 * beans parse the same SignType/Time entry shape. A missing List key leaves the list null, not
 * empty.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考勤列表
 */

public class DaKaListBean {

    @SerializedName("Date")
    private String Date;
    @SerializedName("List")
    private List<NewDaKaListBean.ListBean> List;

    public String getDate() {
        return Date;
    }

    public List<NewDaKaListBean.ListBean> getList() {
        return List;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setList(List<NewDaKaListBean.ListBean> List) {
        this.List = List;
    }
}
