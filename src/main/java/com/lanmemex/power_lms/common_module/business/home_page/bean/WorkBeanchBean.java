package com.lanmemex.power_lms.common_module.business.home_page.bean;

/**
 * One tile or row of the workbench-style lists (WorkBeanchAdapter, MoreAdapter): an icon, a title,
 * a second text (titleid) and a third one (title2), a badge count and the order module it counts
 * for.
 */
public class WorkBeanchBean {

    private int img;
    private String title = "";
    private String titleid = "";
    private String title2 = "";
    private int num;
    private int orderModule;

    public WorkBeanchBean() {
    }

    public WorkBeanchBean(String title) {
        this.title = title;
    }

    /**
     * titleid comes first: (name, phone) shows "name  phone" and dials the phone; (compressed path,
     * original path) uploads the compressed file and shows the original.
     */
    public WorkBeanchBean(String titleid, String title) {
        this.titleid = titleid;
        this.title = title;
    }

    public WorkBeanchBean(int img, String title) {
        this.img = img;
        this.title = title;
    }

    public WorkBeanchBean(int img, String title, int num, int orderModule) {
        this.img = img;
        this.title = title;
        this.num = num;
        this.orderModule = orderModule;
    }

    public int getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleid() {
        return titleid;
    }

    public String getTitle2() {
        return title2;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getOrderModule() {
        return orderModule;
    }
}
