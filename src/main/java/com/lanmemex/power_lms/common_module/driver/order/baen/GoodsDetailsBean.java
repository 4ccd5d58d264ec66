/*
 * Gson-mapped details of a single pound ticket: its code, plan, customer, material, plate, pound
 * type, upload and confirm times, a list of image strings, and four weights. Each SerializedName
 * ties a field to its JSON key, so the scattered declaration order has no effect on parsing. Every
 * String getter turns null into "", so callers can concatenate or call equals without checking;
 * the image list and the doubles are returned raw.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GoodsDetailsBean {

    /**
     * A response without "Code" leaves this null, and getCode then returns "".
     */
    @SerializedName("Code")
    private String code;
    @SerializedName("ConfirmTime")
    private String confirmTime;
    @SerializedName("CustomerName")
    private String customerName;
    @SerializedName("MaterialName")
    private String materialName;
    @SerializedName("PlanCode")
    private String planCode;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("PoundType")
    private String poundType;
    @SerializedName("UpLoadTime")
    private String upLoadTime;
    @SerializedName("Weight")
    private double weight;

    public String getCode() {
        return code==null?"":code;
    }

    public String getConfirmTime() {
        return confirmTime==null?"":confirmTime;
    }

    public String getCustomerName() {
        return customerName==null?"":customerName;
    }

    /**
     * Has no null guard; if the response omits "ImageList" the getter returns null.
     */
    @SerializedName("ImageList")
    private List<String> imageList;


    public List<String> getImageList() {
        return imageList;
    }

    public String getMaterialName() {
        return materialName==null?"":materialName;
    }

    public String getPlanCode() {
        return planCode==null?"":planCode;
    }

    public String getPlateNumber() {
        return plateNumber==null?"":plateNumber;
    }

    public String getPoundType() {
        return poundType==null?"":poundType;
    }

    public String getUpLoadTime() {
        return upLoadTime==null?"":upLoadTime;
    }

    /**
     * Primitive doubles read 0.0 when their key is missing, which cannot be told apart from a real
     * weight of zero.
     */
    public double getWeight() {
        return weight;
    }

    public double getWeight1() {
        return weight1;
    }

    public double getWeight2() {
        return weight2;
    }

    public double getWeight3() {
        return weight3;
    }

    /**
     * Mapped from "Weight1" to "Weight3", separately from the plain "Weight" key.
     */
    @SerializedName("Weight1")
    private double weight1;
    @SerializedName("Weight2")
    private double weight2;
    @SerializedName("Weight3")
    private double weight3;

    /**
     * Setters store null as given; the matching getter still reports it as "".
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setMaterialName(String materialName) {
        this.materialName = materialName;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPoundType(String poundType) {
        this.poundType = poundType;
    }

    public void setUpLoadTime(String upLoadTime) {
        this.upLoadTime = upLoadTime;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setWeight1(double weight1) {
        this.weight1 = weight1;
    }

    public void setWeight2(double weight2) {
        this.weight2 = weight2;
    }

    public void setWeight3(double weight3) {
        this.weight3 = weight3;
    }
}
