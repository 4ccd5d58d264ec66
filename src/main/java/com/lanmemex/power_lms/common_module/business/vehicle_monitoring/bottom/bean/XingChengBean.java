/*
 * Holds one trip summary: start and stop times, addresses and Baidu map LatLng coordinates,
 * running time as text and as a long, mileage, and stop count and duration. getxingChengBean hands
 * out shallow clones of a shared static prototype. The three string time getters turn null into an
 * empty string, while the address and coordinate getters may return null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.baidu.mapapi.model.LatLng;

public class XingChengBean implements Cloneable {
    /*
    * 起点地址
    * */
    private String startAddress;

    /*
    * 起点时间
    * */
    private String startTime;

    /*
    * 运行时长
    * */
    private String yunxingshichang;

    //运行时常秒
    private long yunxingshichang_miao;

    /*
    * 运行里程
    * */
    private double yunxinglicheng;

    /*
    * 终点时间
    * */
    private String stopTime;

    /*
    * 终点地址
    * */
    private String endAddress;

    /*
    * 停车次数
    * */
    private int tingchecishu;

    /*
    * 停车时长
    * */
    private long tingcheshichang;

    /*起点坐标
    * */
    private LatLng startLatlng;

    /*终点坐标
    * */
    private LatLng stopLatlng;


    /**
     * Prototype that every getxingChengBean call copies. It is package-visible, so any setter
     * called on it changes the starting values of all later copies.
     */
    static XingChengBean xingChengBean = new XingChengBean();


    /**
     * Object.clone makes a shallow copy, so a clone shares the prototype's LatLng objects, though
     * setting a new LatLng on one copy does not affect the others. Since the class implements
     * Cloneable, the exception branch is not taken and the result is non-null.
     */
    public static XingChengBean getxingChengBean() {
        try {
            return (XingChengBean) xingChengBean.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Raw long value with no formatting, unlike getYunxingshichang, which returns text.
     */
    public long getTingcheshichang() {
        return tingcheshichang;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public LatLng getStartLatlng() {
        return startLatlng;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public LatLng getStopLatlng() {
        return stopLatlng;
    }

    public String getStopTime() {
        return stopTime == null ? "" : stopTime;
    }

    public int getTingchecishu() {
        return tingchecishu;
    }

    public double getYunxinglicheng() {
        return yunxinglicheng;
    }

    public String getYunxingshichang() {
        return yunxingshichang == null ? "" : yunxingshichang;
    }

    public long getYunxingshichang_miao() {
        return yunxingshichang_miao;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartLatlng(LatLng startLatlng) {
        this.startLatlng = startLatlng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStopLatlng(LatLng stopLatlng) {
        this.stopLatlng = stopLatlng;
    }

    public void setStopTime(String stopTime) {
        this.stopTime = stopTime;
    }

    public void setTingchecishu(int tingchecishu) {
        this.tingchecishu = tingchecishu;
    }


    public void setTingcheshichang(long tingcheshichang) {
        this.tingcheshichang = tingcheshichang;
    }

    public void setYunxinglicheng(double yunxinglicheng) {
        this.yunxinglicheng = yunxinglicheng;
    }

    public void setYunxingshichang(String yunxingshichang) {
        this.yunxingshichang = yunxingshichang;
    }

    public void setYunxingshichang_miao(long yunxingshichang_miao) {
        this.yunxingshichang_miao = yunxingshichang_miao;
    }
}
