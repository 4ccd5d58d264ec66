/*
 * Carries one set of search and filter choices: search type and text, a car kind, a sharing type,
 * a state, a select-all flag and a button type. The two constructors differ only in the ziYouCar
 * argument. The id can be set only through its setter, and its getter turns null into an empty
 * string.
 */
package com.lanmemex.power_lms.common_module.business.my.my_driver.bean;

/**
 * 搜索和筛选实体类
 */
public class SetMyCarSouSuoBean {
    //搜索类型
    private int souSuoLeiXing;
    //搜索内容
    private String souSuoMessage;
    //自油车
    private int ziYouCar;
    //共享类型
    private int gongXiangType;
    private int state;
    /**
     * No constructor sets this field, so it stays null until setId is called.
     */
    private String id;
    //是否全选
    private boolean isSelectAll;
    private String btnType;

    /**
     * Leaves the ints at 0, isSelectAll false, and every String null.
     */
    public SetMyCarSouSuoBean() {
    }

    public SetMyCarSouSuoBean(int souSuoLeiXing, String souSuoMessage, int ziYouCar, int gongXiangType, int state,boolean isSelectAll,String btnType) {
        this.souSuoLeiXing = souSuoLeiXing;
        this.souSuoMessage = souSuoMessage;
        this.ziYouCar = ziYouCar;
        this.gongXiangType = gongXiangType;
        this.state = state;
        this.isSelectAll=isSelectAll;
        this.btnType=btnType;
    }
    /**
     * This constructor omits ziYouCar, so it stays 0 and can't be told apart from an explicit 0.
     */
    public SetMyCarSouSuoBean(int souSuoLeiXing, String souSuoMessage, int gongXiangType, int state,boolean isSelectAll,String btnType) {
        this.souSuoLeiXing = souSuoLeiXing;
        this.souSuoMessage = souSuoMessage;
        this.gongXiangType = gongXiangType;
        this.state = state;
        this.isSelectAll=isSelectAll;
        this.btnType=btnType;
    }

    public String getBtnType() {
        return btnType;
    }

    public void setBtnType(String btnType) {
        this.btnType = btnType;
    }

    /**
     * The boolean field isSelectAll gets the JavaBean accessor pair isSelectAll() and
     * setSelectAll().
     */
    public boolean isSelectAll() {
        return isSelectAll;
    }

    public void setSelectAll(boolean selectAll) {
        isSelectAll = selectAll;
    }

    public int getGongXiangType() {
        return gongXiangType;
    }

    public void setGongXiangType(int gongXiangType) {
        this.gongXiangType = gongXiangType;
    }

    public String getId() {
        // Returning "" for null lets callers compare or concatenate without a null check. The
        // other String getters, such as getSouSuoMessage and getBtnType, return null as stored.
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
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
}
