/*
 * Gson fills the private fields through their @SerializedName keys. The class has no setters or
 * constructor, so only deserialization gives the fields values. Every String getter turns a
 * missing or null value into "", and the two int getters give 0 when their key is absent.
 * getJsonContent is different: it returns the list as stored, so it can be null. Each of the four
 * mileage readings is kept as the string sent and is paired with its own image field, so a reading
 * and its photo are read together from one step.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单状态日志 (OrderStateLogList): one step of an official-car order, who did it, and the mileage
 * and mileage photo recorded at that step. OrderMileageEditActivity gets it back from its own JSON.
 */
public class CarRecordsBean {

    @SerializedName("OrderId")
    private String orderId;
    /**
     * A primitive int, so an absent OrderState reads as 0 rather than failing.
     */
    @SerializedName("OrderState")
    private int orderState;
    @SerializedName("EscapeOrderStateFormat")
    private String escapeOrderStateFormat;
    @SerializedName("CreateTimeFormat")
    private String createTimeFormat;
    /**
     * 10 grey, 20 blue, 30 red.
     */
    @SerializedName("Icon")
    private int icon;
    @SerializedName("LabelTitle")
    private String labelTitle;
    @SerializedName("RealName")
    private String realName;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("CheckReason")
    private String checkReason;
    @SerializedName("DelegateCompanyName")
    private String delegateCompanyName;
    /**
     * Further people of the step; the adapter shows the second one.
     */
    @SerializedName("JsonContent")
    private List<JsonContentBean> jsonContent;
    /**
     * The readings stay strings and are never parsed here. A missing reading therefore shows as ""
     * and never causes a number-format error in this class.
     */
    @SerializedName("BeginUseCarMileage")
    private String beginUseCarMileage;
    /**
     * Each *_Image field pairs with the reading just above it. For example,
     * BeginUseCarMileage_Image holds the photo for BeginUseCarMileage.
     */
    @SerializedName("BeginUseCarMileage_Image")
    private String beginUseCarMileage_Image;
    @SerializedName("BeginDestinationMileage")
    private String beginDestinationMileage;
    @SerializedName("BeginDestinationMileage_Image")
    private String beginDestinationMileage_Image;
    @SerializedName("ForwardingMileage")
    private String forwardingMileage;
    @SerializedName("ForwardingMileage_Image")
    private String forwardingMileage_Image;
    @SerializedName("FinishUseCarMileage")
    private String finishUseCarMileage;
    @SerializedName("FinishUseCarMileage_Image")
    private String finishUseCarMileage_Image;

    public String getOrderId() {
        return orderId == null ? "" : orderId;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getEscapeOrderStateFormat() {
        return escapeOrderStateFormat == null ? "" : escapeOrderStateFormat;
    }

    public String getCreateTimeFormat() {
        return createTimeFormat == null ? "" : createTimeFormat;
    }

    public int getIcon() {
        return icon;
    }

    public String getLabelTitle() {
        return labelTitle == null ? "" : labelTitle;
    }

    public String getRealName() {
        return realName == null ? "" : realName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public String getCheckReason() {
        return checkReason == null ? "" : checkReason;
    }

    public String getDelegateCompanyName() {
        return delegateCompanyName == null ? "" : delegateCompanyName;
    }

    /**
     * Unlike the String getters, this can return null when JsonContent is absent. Reading the
     * second person needs a list of at least two entries, because get(1) on a shorter list throws
     * IndexOutOfBoundsException.
     */
    public List<JsonContentBean> getJsonContent() {
        return jsonContent;
    }

    public String getBeginUseCarMileage() {
        return beginUseCarMileage == null ? "" : beginUseCarMileage;
    }

    public String getBeginUseCarMileage_Image() {
        return beginUseCarMileage_Image == null ? "" : beginUseCarMileage_Image;
    }

    public String getBeginDestinationMileage() {
        return beginDestinationMileage == null ? "" : beginDestinationMileage;
    }

    public String getBeginDestinationMileage_Image() {
        return beginDestinationMileage_Image == null ? "" : beginDestinationMileage_Image;
    }

    public String getForwardingMileage() {
        return forwardingMileage == null ? "" : forwardingMileage;
    }

    public String getForwardingMileage_Image() {
        return forwardingMileage_Image == null ? "" : forwardingMileage_Image;
    }

    public String getFinishUseCarMileage() {
        return finishUseCarMileage == null ? "" : finishUseCarMileage;
    }

    public String getFinishUseCarMileage_Image() {
        return finishUseCarMileage_Image == null ? "" : finishUseCarMileage_Image;
    }

    /**
     * Static, so Gson can create each element without an enclosing CarRecordsBean instance.
     */
    public static class JsonContentBean {

        @SerializedName("LabelTitle")
        private String labelTitle;
        @SerializedName("RealName")
        private String realName;
        @SerializedName("Phone")
        private String phone;

        /**
         * All three getters turn null into "", so a person with only some keys still yields
         * strings.
         */
        public String getLabelTitle() {
            return labelTitle == null ? "" : labelTitle;
        }

        public String getRealName() {
            return realName == null ? "" : realName;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }
    }
}
