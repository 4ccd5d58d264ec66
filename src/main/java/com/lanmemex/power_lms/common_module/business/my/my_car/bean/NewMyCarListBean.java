/*
 * Models one page of car records as Gson reads it. The top object holds a Count and an
 * ex_Business_Car_PageLists wrapper, and the wrapper holds paging numbers, a Code/Message pair and
 * the Data list. Each Data entry nests two more lists, one of share records and one of share-state
 * tallies. Every class in the chain implements Serializable so the whole graph can go through Java
 * object serialization. This works while each field's runtime value is serializable too, which
 * holds for Strings, ints and the ArrayList Gson builds for List fields by default.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class structure. Adding,
 * removing or retyping a member changes that value and makes streams written before the change
 * fail to read back with InvalidClassException.
 */
public class NewMyCarListBean implements Serializable {
    /**
     * Read from the "Count" key. Nothing in this class ties it to CountItems in the wrapper, so
     * the two values are independent.
     */
    @SerializedName("Count")
    private int count;
    private ExBusinessCarPageListsBean ex_Business_Car_PageLists;

    public int getCount() {
        return count;
    }

    /**
     * Returns null when the reply lacked the wrapper key, so chained calls such as
     * getEx_Business_Car_PageLists().getData() need a null check first.
     */
    public ExBusinessCarPageListsBean getEx_Business_Car_PageLists() {
        return ex_Business_Car_PageLists;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEx_Business_Car_PageLists(ExBusinessCarPageListsBean ex_Business_Car_PageLists) {
        this.ex_Business_Car_PageLists = ex_Business_Car_PageLists;
    }

    /**
     * Paging wrapper. PageIndex, PageSize, CountPage and CountItems are stored exactly as sent and
     * none is computed or checked here, so a missing key reads as 0 and page logic must allow for
     * that.
     */
    public static class ExBusinessCarPageListsBean implements Serializable {
        @SerializedName("PageIndex")
        private int pageIndex;
        @SerializedName("PageSize")
        private int pageSize;
        @SerializedName("Description")
        private String description;
        /**
         * Code, Message and Description come straight from the reply. This class attaches no
         * meaning to any Code value, so success checks belong to the caller.
         */
        @SerializedName("Code")
        private int code;
        @SerializedName("Message")
        private String message;
        @SerializedName("CountPage")
        private int countPage;
        @SerializedName("CountItems")
        private int countItems;
        /**
         * Stays null, not empty, when the key is absent. When present, Gson fills it with DataBean
         * objects in JSON order.
         */
        @SerializedName("Data")
        private List<DataBean> data;

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getDescription() {
            return description;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public int getCountPage() {
            return countPage;
        }

        public int getCountItems() {
            return countItems;
        }

        /**
         * Hands out the live list, so removing rows from the result also removes them from this
         * page object.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setCountPage(int countPage) {
            this.countPage = countPage;
        }

        public void setCountItems(int countItems) {
            this.countItems = countItems;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One car row. Five String getters below turn null into "" so display code can use them
         * directly, while the remaining String getters return null as stored.
         */
        public static class DataBean implements Serializable {
            @SerializedName("CarBrand")
            private String carBrand;
            @SerializedName("CarId")
            private String carId;
            @SerializedName("Business_Car_ShareID")
            private String business_Car_ShareID;
            @SerializedName("CarTypeName")
            private String carTypeName;
            @SerializedName("CarStyleLevelName")
            private String carStyleLevelName;
            @SerializedName("PlateNumber")
            private String plateNumber;
            @SerializedName("CheLiangXingHao")
            private String cheLiangXingHao;
            /**
             * ServiceStartDate and FuWuQiXian stay raw strings in whatever format the reply used.
             * Nothing here parses or compares them as dates.
             */
            @SerializedName("ServiceStartDate")
            private String serviceStartDate;
            /**
             * ServerState and ServerStateFormat arrive as separate keys, and no mapping between
             * the int and its text is done here. A missing ServerState reads as 0.
             */
            @SerializedName("ServerState")
            private int serverState;
            @SerializedName("ServerStateFormat")
            private String serverStateFormat;
            @SerializedName("State")
            private int state;
            @SerializedName("FuWuQiXian")
            private String fuWuQiXian;
            /**
             * Typed int, so the reply must send a number here, and Gson rejects a JSON boolean
             * with a JsonSyntaxException. BindDriverCount is a separate key, and nothing keeps the
             * two values consistent.
             */
            @SerializedName("IsBindDriver")
            private int isBindDriver;
            private List<CarSharesBean> car_Shares;
            private List<CarShareStatesBean> carShareStates;
            @SerializedName("BindDriverCount")
            private int bindDriverCount;

            /**
             * For example, a reply without "CarBrand" leaves the field null and this returns "".
             * Calling the setter with null also stores null, yet the getter still returns "".
             */
            public String getCarBrand() {
                return carBrand == null ? "" : carBrand;
            }

            /**
             * Unlike the null-safe getters, this returns null when the key was absent, so string
             * operations on the result need a check.
             */
            public String getCarId() {
                return carId;
            }

            public String getBusiness_Car_ShareID() {
                return business_Car_ShareID;
            }

            public String getCarTypeName() {
                return carTypeName == null ? "" : carTypeName;
            }

            public String getCarStyleLevelName() {
                return carStyleLevelName == null ? "" : carStyleLevelName;
            }

            public String getPlateNumber() {
                return plateNumber == null ? "" : plateNumber;
            }

            public String getCheLiangXingHao() {
                return cheLiangXingHao == null ? "" : cheLiangXingHao;
            }

            /**
             * Returns null when absent, with no "" substitution.
             */
            public String getServiceStartDate() {
                return serviceStartDate;
            }

            public int getServerState() {
                return serverState;
            }

            public String getServerStateFormat() {
                return serverStateFormat;
            }

            public int getState() {
                return state;
            }

            public String getFuWuQiXian() {
                return fuWuQiXian;
            }

            public int getIsBindDriver() {
                return isBindDriver;
            }

            public List<CarSharesBean> getCar_Shares() {
                return car_Shares;
            }

            public List<CarShareStatesBean> getCarShareStates() {
                return carShareStates;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public void setBusiness_Car_ShareID(String business_Car_ShareID) {
                this.business_Car_ShareID = business_Car_ShareID;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public void setCarStyleLevelName(String carStyleLevelName) {
                this.carStyleLevelName = carStyleLevelName;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setCheLiangXingHao(String cheLiangXingHao) {
                this.cheLiangXingHao = cheLiangXingHao;
            }

            public void setServiceStartDate(String serviceStartDate) {
                this.serviceStartDate = serviceStartDate;
            }

            public void setServerState(int serverState) {
                this.serverState = serverState;
            }

            public void setServerStateFormat(String serverStateFormat) {
                this.serverStateFormat = serverStateFormat;
            }

            public void setState(int state) {
                this.state = state;
            }

            public void setFuWuQiXian(String fuWuQiXian) {
                this.fuWuQiXian = fuWuQiXian;
            }

            public void setIsBindDriver(int isBindDriver) {
                this.isBindDriver = isBindDriver;
            }

            public void setCar_Shares(List<CarSharesBean> car_Shares) {
                this.car_Shares = car_Shares;
            }

            public void setCarShareStates(List<CarShareStatesBean> carShareStates) {
                this.carShareStates = carShareStates;
            }

            public int getBindDriverCount() {
                return bindDriverCount;
            }

            public void setBindDriverCount(int bindDriverCount) {
                this.bindDriverCount = bindDriverCount;
            }

            /**
             * One share record holding paired Send* and Receive* id strings, plus check and audit
             * fields. Every id and time is kept as the raw JSON string, and nothing here validates
             * or links them.
             */
            public static class CarSharesBean implements Serializable {
                /**
                 * The field is named iD but the accessors are getID/setID. Gson binds it through
                 * the annotation, so the accessor names play no part in parsing.
                 */
                @SerializedName("ID")
                private String iD;
                @SerializedName("CheckReason")
                private String checkReason;
                @SerializedName("ReceiveTenantId")
                private String receiveTenantId;
                @SerializedName("UpdateTime")
                private String updateTime;
                @SerializedName("CheckTime")
                private String checkTime;
                @SerializedName("ReceiveCompanyId")
                private String receiveCompanyId;
                @SerializedName("CreateBy")
                private String createBy;
                @SerializedName("SendTenantId")
                private String sendTenantId;
                @SerializedName("SendCompanyId")
                private String sendCompanyId;
                /**
                 * State and RejectType are plain ints that read as 0 when absent. This class
                 * decodes neither one.
                 */
                @SerializedName("State")
                private int state;
                /**
                 * The annotation strings for SendStaffd and ReceiveStaffd must match the reply
                 * keys character for character, or these fields stay null.
                 */
                @SerializedName("SendStaffd")
                private String sendStaffd;
                @SerializedName("UpdateBy")
                private String updateBy;
                @SerializedName("ReceiveStaffd")
                private String receiveStaffd;
                @SerializedName("SendUserId")
                private String sendUserId;
                @SerializedName("SendCarId")
                private String sendCarId;
                @SerializedName("RejectType")
                private int rejectType;
                @SerializedName("ReceiveUserId")
                private String receiveUserId;
                @SerializedName("CreateTime")
                private String createTime;

                public String getID() {
                    return iD;
                }

                public String getCheckReason() {
                    return checkReason;
                }

                public String getReceiveTenantId() {
                    return receiveTenantId;
                }

                public String getUpdateTime() {
                    return updateTime;
                }

                public String getCheckTime() {
                    return checkTime;
                }

                public String getReceiveCompanyId() {
                    return receiveCompanyId;
                }

                public String getCreateBy() {
                    return createBy;
                }

                public String getSendTenantId() {
                    return sendTenantId;
                }

                public String getSendCompanyId() {
                    return sendCompanyId;
                }

                public int getState() {
                    return state;
                }

                public String getSendStaffd() {
                    return sendStaffd;
                }

                public String getUpdateBy() {
                    return updateBy;
                }

                public String getReceiveStaffd() {
                    return receiveStaffd;
                }

                public String getSendUserId() {
                    return sendUserId;
                }

                public String getSendCarId() {
                    return sendCarId;
                }

                public int getRejectType() {
                    return rejectType;
                }

                public String getReceiveUserId() {
                    return receiveUserId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setID(String iD) {
                    this.iD = iD;
                }

                public void setCheckReason(String checkReason) {
                    this.checkReason = checkReason;
                }

                public void setReceiveTenantId(String receiveTenantId) {
                    this.receiveTenantId = receiveTenantId;
                }

                public void setUpdateTime(String updateTime) {
                    this.updateTime = updateTime;
                }

                public void setCheckTime(String checkTime) {
                    this.checkTime = checkTime;
                }

                public void setReceiveCompanyId(String receiveCompanyId) {
                    this.receiveCompanyId = receiveCompanyId;
                }

                public void setCreateBy(String createBy) {
                    this.createBy = createBy;
                }

                public void setSendTenantId(String sendTenantId) {
                    this.sendTenantId = sendTenantId;
                }

                public void setSendCompanyId(String sendCompanyId) {
                    this.sendCompanyId = sendCompanyId;
                }

                public void setState(int state) {
                    this.state = state;
                }

                public void setSendStaffd(String sendStaffd) {
                    this.sendStaffd = sendStaffd;
                }

                public void setUpdateBy(String updateBy) {
                    this.updateBy = updateBy;
                }

                public void setReceiveStaffd(String receiveStaffd) {
                    this.receiveStaffd = receiveStaffd;
                }

                public void setSendUserId(String sendUserId) {
                    this.sendUserId = sendUserId;
                }

                public void setSendCarId(String sendCarId) {
                    this.sendCarId = sendCarId;
                }

                public void setRejectType(int rejectType) {
                    this.rejectType = rejectType;
                }

                public void setReceiveUserId(String receiveUserId) {
                    this.receiveUserId = receiveUserId;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }
            }

            /**
             * One tally row: a ShareState code, its display text in ShareStateFormat, and
             * ShareStateCount. The bean holds no rule linking the three, and any total across rows
             * is left to the reader. For example, rows with counts 2 and 3 give 5 only once the
             * caller adds them.
             */
            public static class CarShareStatesBean implements Serializable {
                @SerializedName("ShareState")
                private int shareState;
                @SerializedName("ShareStateFormat")
                private String shareStateFormat;
                @SerializedName("ShareStateCount")
                private int shareStateCount;

                public int getShareState() {
                    return shareState;
                }

                public String getShareStateFormat() {
                    return shareStateFormat;
                }

                public int getShareStateCount() {
                    return shareStateCount;
                }

                public void setShareState(int shareState) {
                    this.shareState = shareState;
                }

                public void setShareStateFormat(String shareStateFormat) {
                    this.shareStateFormat = shareStateFormat;
                }

                public void setShareStateCount(int shareStateCount) {
                    this.shareStateCount = shareStateCount;
                }
            }
        }
    }
}
