/*
 * Parses one page of a paged list response. Gson fills the paging numbers (CountItems, CountPage,
 * PageIndex, PageSize), a CountBean of three totals, and a List of ListBean rows from the JSON key
 * on each field. Nothing here computes the paging values or checks them against each other or
 * against the list size; they are stored exactly as sent. Absent int keys leave 0, and absent
 * object or list keys leave null, so getCount() and getList() may return null.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaiBanListBean {

    /**
     * Count is a nested object, and it is null when the JSON has no Count key.
     */
    @SerializedName("Count")
    private CountBean Count;
    /**
     * Stored as sent, not derived. For example, CountItems 45 with PageSize 20 comes with whatever
     * CountPage the server provides, since this class never computes ceil(45 / 20) = 3.
     */
    @SerializedName("CountItems")
    private int CountItems;
    @SerializedName("CountPage")
    private int CountPage;
    @SerializedName("PageIndex")
    private int PageIndex;
    @SerializedName("PageSize")
    private int PageSize;
    /**
     * Gson builds this list from the JSON array. An empty array gives an empty list, and a missing
     * key gives null.
     */
    @SerializedName("List")
    private List<ListBean> List;

    public CountBean getCount() {
        return Count;
    }

    public int getCountItems() {
        return CountItems;
    }

    public int getCountPage() {
        return CountPage;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public List<ListBean> getList() {
        return List;
    }

    public void setCount(CountBean Count) {
        this.Count = Count;
    }

    public void setCountItems(int CountItems) {
        this.CountItems = CountItems;
    }

    public void setCountPage(int CountPage) {
        this.CountPage = CountPage;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    /**
     * Holds three separate int totals. The class doesn't add CountPaiBan and CountNoPaiBan or
     * compare them with CountAll, so any relation between them depends on the server alone.
     */
    public static class CountBean {

        @SerializedName("CountAll")
        private int CountAll;
        @SerializedName("CountNoPaiBan")
        private int CountNoPaiBan;
        @SerializedName("CountPaiBan")
        private int CountPaiBan;

        public int getCountAll() {
            return CountAll;
        }

        public int getCountNoPaiBan() {
            return CountNoPaiBan;
        }

        public int getCountPaiBan() {
            return CountPaiBan;
        }

        public void setCountAll(int CountAll) {
            this.CountAll = CountAll;
        }

        public void setCountNoPaiBan(int CountNoPaiBan) {
            this.CountNoPaiBan = CountNoPaiBan;
        }

        public void setCountPaiBan(int CountPaiBan) {
            this.CountPaiBan = CountPaiBan;
        }
    }

    /**
     * Describes one row of the list. Several values arrive as an int code plus a separate display
     * string: IsTask/IsTaskName, OnlineState/OnlineStateName, PaiBanState/PaiBanStateName and
     * Priority/PriorityName. Gson fills each one separately, and the bean has no mapping between
     * them, so setting one through a setter leaves its partner unchanged.
     */
    public static class ListBean {

        /**
         * Business_PaiBan_DriverId and DriverId come from two different JSON keys and are stored
         * independently. Neither is filled from the other.
         */
        @SerializedName("Business_PaiBan_DriverId")
        private String Business_PaiBan_DriverId;
        @SerializedName("CarClass")
        private String CarClass;
        @SerializedName("CompanyId")
        private String CompanyId;
        @SerializedName("CompanyName")
        private String CompanyName;
        @SerializedName("CreateBy")
        private String CreateBy;
        @SerializedName("CreateByUserName")
        private String CreateByUserName;
        @SerializedName("CreateTime")
        private String CreateTime;
        @SerializedName("CreateTimeFormat")
        private String CreateTimeFormat;
        @SerializedName("DriverId")
        private String DriverId;
        @SerializedName("IsTask")
        private int IsTask;
        @SerializedName("IsTaskName")
        private String IsTaskName;
        @SerializedName("OnlineState")
        private int OnlineState;
        @SerializedName("OnlineStateName")
        private String OnlineStateName;
        @SerializedName("PaiBanState")
        private int PaiBanState;
        @SerializedName("PaiBanStateName")
        private String PaiBanStateName;
        @SerializedName("Priority")
        private int Priority;
        @SerializedName("PriorityName")
        private String PriorityName;
        @SerializedName("RegionId")
        private String RegionId;
        @SerializedName("RegionName")
        private String RegionName;
        /**
         * Declared as Object, so its Java type follows the JSON value. A number such as 2 arrives
         * as Double 2.0, a string arrives as String, and null stays null. Cast only after an
         * instanceof check.
         */
        @SerializedName("RegionSort")
        private Object RegionSort;
        /**
         * Sort and SortType are plain ints copied from the JSON. This bean does not order rows by
         * them.
         */
        @SerializedName("Sort")
        private int Sort;
        @SerializedName("SortType")
        private int SortType;
        @SerializedName("TenantId")
        private String TenantId;
        /**
         * TenantUserName is Object-typed and follows the same JSON-driven typing as RegionSort.
         * UpdateBy and UpdateTime below follow it too.
         */
        @SerializedName("TenantUserName")
        private Object TenantUserName;
        @SerializedName("UpdateBy")
        private Object UpdateBy;
        @SerializedName("UpdateByUserName")
        private String UpdateByUserName;
        /**
         * UpdateTime is Object while UpdateTimeFormat beside it is a String, so only the formatted
         * value has a fixed type.
         */
        @SerializedName("UpdateTime")
        private Object UpdateTime;
        @SerializedName("UpdateTimeFormat")
        private String UpdateTimeFormat;
        @SerializedName("UserName")
        private String UserName;
        @SerializedName("UserPhone")
        private String UserPhone;
        /**
         * WheelCount is an int count that reads 0 when the key is missing.
         */
        @SerializedName("WheelCount")
        private int WheelCount;

        public String getBusiness_PaiBan_DriverId() {
            return Business_PaiBan_DriverId;
        }

        public String getCarClass() {
            return CarClass;
        }

        public String getCompanyId() {
            return CompanyId;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public String getCreateByUserName() {
            return CreateByUserName;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getCreateTimeFormat() {
            return CreateTimeFormat;
        }

        public String getDriverId() {
            return DriverId;
        }

        public int getIsTask() {
            return IsTask;
        }

        public String getIsTaskName() {
            return IsTaskName;
        }

        public int getOnlineState() {
            return OnlineState;
        }

        public String getOnlineStateName() {
            return OnlineStateName;
        }

        public int getPaiBanState() {
            return PaiBanState;
        }

        public String getPaiBanStateName() {
            return PaiBanStateName;
        }

        public int getPriority() {
            return Priority;
        }

        /**
         * This is the only getter in ListBean with a fallback. A missing or null PriorityName
         * yields "", while every other String getter here can return null.
         */
        public String getPriorityName() {
            if (null == PriorityName)
                return "";
            return PriorityName;
        }

        public String getRegionId() {
            return RegionId;
        }

        public String getRegionName() {
            return RegionName;
        }

        /**
         * Returns the raw Object Gson produced, so its runtime type depends on the JSON value, as
         * described at the field.
         */
        public Object getRegionSort() {
            return RegionSort;
        }

        public int getSort() {
            return Sort;
        }

        public int getSortType() {
            return SortType;
        }

        public String getTenantId() {
            return TenantId;
        }

        public Object getTenantUserName() {
            return TenantUserName;
        }

        public Object getUpdateBy() {
            return UpdateBy;
        }

        public String getUpdateByUserName() {
            return UpdateByUserName;
        }

        public Object getUpdateTime() {
            return UpdateTime;
        }

        public String getUpdateTimeFormat() {
            return UpdateTimeFormat;
        }

        public String getUserName() {
            return UserName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public int getWheelCount() {
            return WheelCount;
        }

        public void setBusiness_PaiBan_DriverId(String Business_PaiBan_DriverId) {
            this.Business_PaiBan_DriverId = Business_PaiBan_DriverId;
        }

        public void setCarClass(String CarClass) {
            this.CarClass = CarClass;
        }

        public void setCompanyId(String CompanyId) {
            this.CompanyId = CompanyId;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
        }

        public void setCreateByUserName(String CreateByUserName) {
            this.CreateByUserName = CreateByUserName;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public void setCreateTimeFormat(String CreateTimeFormat) {
            this.CreateTimeFormat = CreateTimeFormat;
        }

        public void setDriverId(String DriverId) {
            this.DriverId = DriverId;
        }

        public void setIsTask(int IsTask) {
            this.IsTask = IsTask;
        }

        public void setIsTaskName(String IsTaskName) {
            this.IsTaskName = IsTaskName;
        }

        public void setOnlineState(int OnlineState) {
            this.OnlineState = OnlineState;
        }

        public void setOnlineStateName(String OnlineStateName) {
            this.OnlineStateName = OnlineStateName;
        }

        public void setPaiBanState(int PaiBanState) {
            this.PaiBanState = PaiBanState;
        }

        public void setPaiBanStateName(String PaiBanStateName) {
            this.PaiBanStateName = PaiBanStateName;
        }

        public void setPriority(int Priority) {
            this.Priority = Priority;
        }

        /**
         * Stores null as given. getPriorityName() applies the "" fallback when the field is read.
         */
        public void setPriorityName(String PriorityName) {
            this.PriorityName = PriorityName;
        }

        public void setRegionId(String RegionId) {
            this.RegionId = RegionId;
        }

        public void setRegionName(String RegionName) {
            this.RegionName = RegionName;
        }

        /**
         * Accepts any Object, matching the loose typing Gson uses for this field. Code that reads
         * it back must handle whatever type was set.
         */
        public void setRegionSort(Object RegionSort) {
            this.RegionSort = RegionSort;
        }

        public void setSort(int Sort) {
            this.Sort = Sort;
        }

        public void setSortType(int SortType) {
            this.SortType = SortType;
        }

        public void setTenantId(String TenantId) {
            this.TenantId = TenantId;
        }

        public void setTenantUserName(Object TenantUserName) {
            this.TenantUserName = TenantUserName;
        }

        public void setUpdateBy(Object UpdateBy) {
            this.UpdateBy = UpdateBy;
        }

        public void setUpdateByUserName(String UpdateByUserName) {
            this.UpdateByUserName = UpdateByUserName;
        }

        public void setUpdateTime(Object UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public void setUpdateTimeFormat(String UpdateTimeFormat) {
            this.UpdateTimeFormat = UpdateTimeFormat;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public void setUserPhone(String UserPhone) {
            this.UserPhone = UserPhone;
        }

        public void setWheelCount(int WheelCount) {
            this.WheelCount = WheelCount;
        }
    }
}
