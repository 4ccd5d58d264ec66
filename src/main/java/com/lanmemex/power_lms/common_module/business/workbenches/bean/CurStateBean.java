/*
 * Gson target for the State and SignType int codes, each 0 when absent, plus the List entries;
 * getList() returns the parsed list, or null when the key is missing.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 列表项与 NewDaKaListBean 共用 ListBean
 */
public class CurStateBean {

    @SerializedName("State")
    private int state;

    @SerializedName("SignType")
    private int signType;

    @SerializedName("List")
    private List<NewDaKaListBean.ListBean> list;

    public List<NewDaKaListBean.ListBean> getList() {
        return list;
    }

    public int getSignType() {
        return signType;
    }


    public void setList(List<NewDaKaListBean.ListBean> list) {
        this.list = list;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }


}
