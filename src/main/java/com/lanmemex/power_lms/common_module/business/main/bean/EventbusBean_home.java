/*
 * Carries fourteen String values, all set together through one constructor and then read or
 * replaced one at a time. There is no no-argument constructor, so each instance is built with all
 * fourteen values in the declared order. Values are stored as passed, so any can be null or empty,
 * and no getter substitutes a default.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class EventbusBean_home {

    /**
     * The values are Strings, not ints, so a reader that compares them as numbers must parse them
     * first.
     */
    private String quanbu;
    private String zaixian;
    private String xingshi;
    private String lixian;
    private String baojing;
    private String weidingwei;
    private String yichang;
    private String weijihuo;
    private String daisuzhong;
    private String guoqi;
    private String zuoyezhong;
    private String daizuoye;
    private String zantingzhong;
    private String kongxianzhong;

    /**
     * All fourteen parameters are Strings, so the compiler cannot catch two arguments in swapped
     * positions. The parameter order matches the field order, not the alphabetical order of the
     * getters and setters below.
     */
    public EventbusBean_home(String quanbu, String zaixian, String xingshi, String lixian, String baojing, String weidingwei, String yichang, String weijihuo, String daisuzhong, String guoqi, String zuoyezhong, String daizuoye, String zantingzhong, String kongxianzhong) {
        this.quanbu = quanbu;
        this.zaixian = zaixian;
        this.xingshi = xingshi;
        this.lixian = lixian;
        this.baojing = baojing;
        this.weidingwei = weidingwei;
        this.yichang = yichang;
        this.weijihuo = weijihuo;
        this.daisuzhong = daisuzhong;
        this.guoqi = guoqi;
        this.zuoyezhong = zuoyezhong;
        this.daizuoye = daizuoye;
        this.zantingzhong = zantingzhong;
        this.kongxianzhong = kongxianzhong;
    }

    /**
     * Returns the stored reference unchanged, which may be null if the constructor was given null.
     */
    public String getBaojing() {
        return baojing;
    }

    public String getDaisuzhong() {
        return daisuzhong;
    }

    public String getDaizuoye() {
        return daizuoye;
    }

    public String getGuoqi() {
        return guoqi;
    }

    public String getKongxianzhong() {
        return kongxianzhong;
    }

    public String getLixian() {
        return lixian;
    }

    public String getQuanbu() {
        return quanbu;
    }

    public String getWeidingwei() {
        return weidingwei;
    }

    public String getWeijihuo() {
        return weijihuo;
    }

    public String getXingshi() {
        return xingshi;
    }

    public String getYichang() {
        return yichang;
    }

    public String getZaixian() {
        return zaixian;
    }

    public String getZantingzhong() {
        return zantingzhong;
    }

    public String getZuoyezhong() {
        return zuoyezhong;
    }

    /**
     * Each setter replaces one value and leaves the other thirteen untouched; every holder of the
     * same instance sees the change.
     */
    public void setBaojing(String baojing) {
        this.baojing = baojing;
    }

    public void setDaisuzhong(String daisuzhong) {
        this.daisuzhong = daisuzhong;
    }

    public void setDaizuoye(String daizuoye) {
        this.daizuoye = daizuoye;
    }

    public void setGuoqi(String guoqi) {
        this.guoqi = guoqi;
    }

    public void setKongxianzhong(String kongxianzhong) {
        this.kongxianzhong = kongxianzhong;
    }

    public void setLixian(String lixian) {
        this.lixian = lixian;
    }

    public void setQuanbu(String quanbu) {
        this.quanbu = quanbu;
    }

    public void setWeidingwei(String weidingwei) {
        this.weidingwei = weidingwei;
    }

    public void setWeijihuo(String weijihuo) {
        this.weijihuo = weijihuo;
    }

    public void setXingshi(String xingshi) {
        this.xingshi = xingshi;
    }

    public void setYichang(String yichang) {
        this.yichang = yichang;
    }

    public void setZaixian(String zaixian) {
        this.zaixian = zaixian;
    }

    public void setZantingzhong(String zantingzhong) {
        this.zantingzhong = zantingzhong;
    }

    public void setZuoyezhong(String zuoyezhong) {
        this.zuoyezhong = zuoyezhong;
    }
}
