/*
 * Bundles the criteria for a vehicle search or filter: a search type code, the search text, filter
 * codes for own vehicles, sharing and vehicle status, a select-all flag, an id and a button type
 * label. The two argument constructors cover the vehicle filter and the route-planning filter. The
 * route-planning one leaves ziYouCar at 0, which the field comment lists as "all". getId turns a
 * null id into an empty string.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.ui.activity.driver__management.bean;

public class SetMyCarSouSuoBean {


    /**
     * 搜索类型
     */
    private int souSuoLeiXing;//搜索类型 1 资源查询页面
    //搜索内容
    private String souSuoMessage;

    private int ziYouCar; //自有车 0 全部，2 自有（租赁），3
    // 共享类型 0 全部，2 共享车待审核 3 共享车通过 gongxiang_type
    private int gongXiangType;
    //车辆状态type 1 全部 2 可用 3不可用temp_type
    private int state;

    /**
     * Defaults to false, like every other field the constructors do not set.
     */
    private boolean isSelectAll;
    private String id;
    /**
     * 删除  ；路线规划 筛选
     */
    private String btnType;

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    public int getGongXiangType() {
        return gongXiangType;
    }

    public void setGongXiangType(int gongXiangType) {
        this.gongXiangType = gongXiangType;
    }

    public String getId() {
        // An unset or null id comes back as "", while the other String getters, such as
        // getSouSuoMessage, can still return null.
        if (this.id==null) {
            return "";
        }else {
            return id;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public int getSouSuoLeiXing() {
        return souSuoLeiXing;
    }

    public void setSouSuoLeiXing(int souSuoLeiXing) {
        this.souSuoLeiXing = souSuoLeiXing;
    }

    public String getSouSuoMessage() {
        return souSuoMessage;
    }

    public void setSouSuoMessage(String souSuoMessage) {
        this.souSuoMessage = souSuoMessage;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
    public int getZiYouCar() {
        return ziYouCar;
    }

    public void setZiYouCar(int ziYouCar) {
        this.ziYouCar = ziYouCar;
    }

    /**
     * Leaves every field at its Java default, so the ints are 0 and the Strings null until the
     * setters fill them in.
     */
    public SetMyCarSouSuoBean() {

    }

    //筛选车辆
    public SetMyCarSouSuoBean(int souSuoLeiXing, String souSuoMessage,
                              int ziYouCar, int gongXiangType, int state, boolean isSelectAll, String btnType) {
        this.souSuoLeiXing = souSuoLeiXing;
        this.souSuoMessage = souSuoMessage;
        this.ziYouCar = ziYouCar;
        this.gongXiangType = gongXiangType;
        this.state = state;
        this.isSelectAll = isSelectAll;
        this.btnType = btnType;
    }
    //路线规划筛选
    public SetMyCarSouSuoBean(int souSuoLeiXing, String souSuoMessage, int gongXiangType, int state, boolean isSelectAll,
                              String btnType) {
        // Differs from the seven-argument constructor only in that it omits ziYouCar, which keeps
        // its default of 0.
        this.souSuoLeiXing = souSuoLeiXing;
        this.souSuoMessage = souSuoMessage;
        this.gongXiangType = gongXiangType;
        this.state = state;
        this.isSelectAll = isSelectAll;
        this.btnType = btnType;
    }
}
