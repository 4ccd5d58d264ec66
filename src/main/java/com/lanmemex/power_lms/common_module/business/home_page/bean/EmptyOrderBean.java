/*
 * One Gson-mapped class holds two shapes of data: the four option lists of a new order and the
 * plain fields of one order row. Gson fills only the keys present in the JSON and leaves the rest
 * null. For the shape that is not sent, the list getters then return null and the string getters
 * return "". Each option list has its own static nested type, so Gson can build list elements
 * without an outer instance.
 */
package com.lanmemex.power_lms.common_module.business.home_page.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 新建用车订单的选项 (CarFlowOrderEmpty): the use-car types, car styles and style levels an order can
 * ask for, and the marks of the order. AllOrderPageList declares its rows with this type too: a row
 * fills the order fields below (id, process, type, state, user, start time, route).
 */
public class EmptyOrderBean {

    /**
     * These four lists are read only by the option-list shape. When a response lacks one of the
     * keys, its field stays null.
     */
    @SerializedName("CompanyUseCarType_List")
    private List<CompanyUseCarTypeListBean> companyUseCarType_List;
    @SerializedName("CarStyle_List")
    private List<CarStyleListBean> carStyle_List;
    @SerializedName("CarStyleLevel_List")
    private List<CarStyleLevelListBean> carStyleLevel_List;
    @SerializedName("OrderMark_List")
    private List<OrderMarkListBean> orderMark_List;

    /**
     * The four list getters return the stored list or null and never substitute an empty list.
     * Callers must check for null before they iterate.
     */
    public List<CompanyUseCarTypeListBean> getCompanyUseCarType_List() {
        return companyUseCarType_List;
    }

    public List<CarStyleListBean> getCarStyle_List() {
        return carStyle_List;
    }

    public List<CarStyleLevelListBean> getCarStyleLevel_List() {
        return carStyleLevel_List;
    }

    public List<OrderMarkListBean> getOrderMark_List() {
        return orderMark_List;
    }

    /**
     * These fields are filled only when the JSON is an order row. On an options response their
     * getters each return "".
     */
    @SerializedName("CarFlow_OrderId")
    private String carFlow_OrderId;
    @SerializedName("ProcessId")
    private String processId;
    @SerializedName("UseCarTypeName")
    private String useCarTypeName;
    @SerializedName("EscapeOrderStateFormat")
    private String escapeOrderStateFormat;
    @SerializedName("UseStaffName")
    private String useStaffName;
    @SerializedName("WillUseStartDateTimeFormat")
    private String willUseStartDateTimeFormat;
    /**
     * Holds the marks already joined into one string by the server, separate from the structured
     * OrderMark_List above.
     */
    @SerializedName("Order_Mark_List_Format")
    private String order_Mark_List_Format;

    public String getCarFlow_OrderId() {
        return carFlow_OrderId == null ? "" : carFlow_OrderId;
    }

    public String getProcessId() {
        return processId == null ? "" : processId;
    }

    public String getUseCarTypeName() {
        return useCarTypeName == null ? "" : useCarTypeName;
    }

    public String getEscapeOrderStateFormat() {
        return escapeOrderStateFormat == null ? "" : escapeOrderStateFormat;
    }

    public String getUseStaffName() {
        return useStaffName == null ? "" : useStaffName;
    }

    public String getWillUseStartDateTimeFormat() {
        return willUseStartDateTimeFormat == null ? "" : willUseStartDateTimeFormat;
    }

    public String getOrder_Mark_List_Format() {
        return order_Mark_List_Format == null ? "" : order_Mark_List_Format;
    }

    /**
     * 用车类型
     */
    public static class CompanyUseCarTypeListBean {

        @SerializedName("UseCarTypeId")
        private String useCarTypeId;
        @SerializedName("UseCarTypeName")
        private String useCarTypeName;

        /**
         * An id and a display name. The id is what an order request sends, and the name is what a
         * picker shows.
         */
        public String getUseCarTypeId() {
            return useCarTypeId == null ? "" : useCarTypeId;
        }

        public String getUseCarTypeName() {
            return useCarTypeName == null ? "" : useCarTypeName;
        }
    }

    /**
     * 车型
     */
    public static class CarStyleListBean {

        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        @SerializedName("Name")
        private String name;

        /**
         * The id returned here is the value that CarStyleLevelListBean.getCarStyleId carries for
         * the levels of this style.
         */
        public String getCarFlow_CarStyleId() {
            return carFlow_CarStyleId == null ? "" : carFlow_CarStyleId;
        }

        public String getName() {
            return name == null ? "" : name;
        }
    }

    /**
     * 车型等级; CarStyleId names the style it belongs to.
     */
    public static class CarStyleLevelListBean {

        @SerializedName("CarFlow_CarStyleLevelId")
        private String carFlow_CarStyleLevelId;
        @SerializedName("CarStyleId")
        private String carStyleId;
        @SerializedName("LevelName")
        private String levelName;

        /**
         * To list the levels of one style, keep the entries whose getCarStyleId equals the chosen
         * style's getCarFlow_CarStyleId.
         */
        public String getCarFlow_CarStyleLevelId() {
            return carFlow_CarStyleLevelId == null ? "" : carFlow_CarStyleLevelId;
        }

        public String getCarStyleId() {
            return carStyleId == null ? "" : carStyleId;
        }

        public String getLevelName() {
            return levelName == null ? "" : levelName;
        }
    }

    /**
     * A mark of the order. Also posted on EventBus as new OrderMarkListBean("刷新详情") to make the
     * order detail reload.
     */
    public static class OrderMarkListBean {

        @SerializedName("NeedMarkTitle")
        private String needMarkTitle;

        /**
         * This is the only nested type with a constructor that takes an argument, so it can be
         * built by hand as well as by Gson.
         */
        public OrderMarkListBean(String needMarkTitle) {
            this.needMarkTitle = needMarkTitle;
        }

        /**
         * An instance built with a null title reads back as "". Receivers of the EventBus message
         * can tell it apart only by comparing this text.
         */
        public String getNeedMarkTitle() {
            return needMarkTitle == null ? "" : needMarkTitle;
        }
    }
}
