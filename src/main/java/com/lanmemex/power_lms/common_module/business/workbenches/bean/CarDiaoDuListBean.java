/*
 * Gson target for a paged response: a top-level Count plus one nested wrapper holding a result
 * code, paging numbers, message texts and a Data list of per-car rows. Gson maps JSON keys onto
 * fields through @SerializedName and writes the fields by reflection, so the getters and setters
 * play no part in parsing. Some String getters turn a null field into an empty string, while
 * others hand back null as parsed, so callers must know which kind they call. Primitive fields
 * keep 0 or false when their key is absent.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CarDiaoDuListBean {

    /**
     * Top-level Count is stored independently of the nested CountItems; nothing here checks that
     * the two agree.
     */
    @SerializedName("Count")
    private int count;
    private ExCarFlowOrderDispatchCarBean ex_CarFlow_Order_DispatchCar;

    public int getCount() {
        return count;
    }

    public ExCarFlowOrderDispatchCarBean getEx_CarFlow_Order_DispatchCar() {
        return ex_CarFlow_Order_DispatchCar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEx_CarFlow_Order_DispatchCar(ExCarFlowOrderDispatchCarBean ex_CarFlow_Order_DispatchCar) {
        this.ex_CarFlow_Order_DispatchCar = ex_CarFlow_Order_DispatchCar;
    }

    /**
     * Static, so it needs no enclosing CarDiaoDuListBean instance to be created while parsing.
     */
    public static class ExCarFlowOrderDispatchCarBean {

        /**
         * Result code kept as a plain int; an absent key leaves 0, so 0 cannot be told apart from
         * a missing Code.
         */
        @SerializedName("Code")
        private int code;
        /**
         * Paging values are stored exactly as sent and not derived from each other: with
         * CountItems 45 and PageSize 20, CountPage reads 3 only if the JSON says 3.
         */
        @SerializedName("PageIndex")
        private int pageIndex;
        @SerializedName("PageSize")
        private int pageSize;
        @SerializedName("CountPage")
        private int countPage;
        @SerializedName("CountItems")
        private int countItems;
        /**
         * Description has no null guard, unlike Message below, so getDescription() can return
         * null.
         */
        @SerializedName("Description")
        private String description;
        @SerializedName("Message")
        private String message;
        @SerializedName("Data")
        private List<DataBean> data;

        public int getCode() {
            return code;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getCountPage() {
            return countPage;
        }

        public int getCountItems() {
            return countItems;
        }

        public String getDescription() {
            return description;
        }

        /**
         * A missing or null Message yields "" instead of null; an empty string from the JSON also
         * yields "", so callers cannot tell the two cases apart.
         */
        public String getMessage() {
            if (message == null) {
                return "";
            }
            return message;
        }

        /**
         * Returns the parsed list itself, or null when Data is absent or JSON null; an empty JSON
         * array gives an empty list. Callers should check for null before iterating.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setCountPage(int countPage) {
            this.countPage = countPage;
        }

        public void setCountItems(int countItems) {
            this.countItems = countItems;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One row of Data. getCarFlow_Order_Id, getCarFlow_Process_Id, getCarId, getCarTypeId,
         * getCarStyleLevelId and getFuelType return the field as parsed, possibly null; the other
         * String getters map null to "".
         */
        public static class DataBean {

            @SerializedName("CarFlow_Order_Id")
            private String carFlow_Order_Id;
            @SerializedName("CarFlow_Order_IdFormat")
            private String carFlow_Order_IdFormat;
            @SerializedName("CarFlow_Process_Id")
            private String carFlow_Process_Id;
            @SerializedName("CarId")
            private String carId;
            @SerializedName("CarTypeId")
            private String carTypeId;
            @SerializedName("CarTypeName")
            private String carTypeName;
            @SerializedName("PlateNumber")
            private String plateNumber;
            @SerializedName("CarStyleLevel")
            private String carStyleLevel;
            @SerializedName("CarStyleLevelId")
            private String carStyleLevelId;
            @SerializedName("CheLiangXingHao")
            private String cheLiangXingHao;
            @SerializedName("Message")
            private String message;
            @SerializedName("CarBrand")
            private String carBrand;
            /**
             * Status, LocationStatus and CarStatus are separate int codes, each 0 when absent. The
             * CarStatusFormat and LocationStatusFormat strings arrive alongside and are not
             * computed from the codes here, so changing a code through a setter leaves the
             * matching text unchanged.
             */
            @SerializedName("Status")
            private int status;
            @SerializedName("CarStatusFormat")
            private String carStatusFormat;
            /**
             * Boolean flags default to false when the key is missing, so false also stands for a
             * flag that was not sent.
             */
            @SerializedName("IsRunOrder")
            private boolean isRunOrder;
            @SerializedName("DispathStatus")
            private boolean dispathStatus;
            @SerializedName("LocationStatus")
            private int locationStatus;
            @SerializedName("LocationStatusFormat")
            private String locationStatusFormat;
            @SerializedName("IsPower")
            private boolean isPower;
            @SerializedName("MaintainStatus")
            private boolean maintainStatus;
            @SerializedName("CarStatus")
            private int carStatus;

            @SerializedName("FuelType")
            private String fuelType;

            /**
             * Returns the raw id, possibly null; only the formatted id below is null-guarded.
             */
            public String getCarFlow_Order_Id() {
                return carFlow_Order_Id;
            }

            /**
             * For example, JSON {"CarFlow_Order_IdFormat":null} leaves the field null and this
             * returns "".
             */
            public String getCarFlow_Order_IdFormat() {
                if (carFlow_Order_IdFormat == null) {
                    return "";
                }
                return carFlow_Order_IdFormat;
            }

            public String getCarFlow_Process_Id() {
                return carFlow_Process_Id;
            }

            public String getCarId() {
                return carId;
            }

            public String getCarTypeId() {
                return carTypeId;
            }

            public String getCarTypeName() {
                if (carTypeName == null) {
                    return "";
                }
                return carTypeName;
            }

            public String getPlateNumber() {
                if (plateNumber == null) {
                    return "";
                }
                return plateNumber;
            }

            public String getCarStyleLevel() {
                if (carStyleLevel == null) {
                    return "";
                }
                return carStyleLevel;
            }

            public String getCarStyleLevelId() {
                return carStyleLevelId;
            }

            public String getCheLiangXingHao() {
                if (cheLiangXingHao == null) {
                    return "";
                }
                return cheLiangXingHao;
            }

            public String getMessage() {
                if (message == null) {
                    return "";
                }
                return message;
            }

            public String getCarBrand() {
                if (carBrand == null) {
                    return "";
                }
                return carBrand;
            }

            public int getStatus() {
                return status;
            }

            public String getCarStatusFormat() {
                if (carStatusFormat == null) {
                    return "";
                }
                return carStatusFormat;
            }

            public boolean isIsRunOrder() {
                return isRunOrder;
            }

            public boolean isDispathStatus() {
                return dispathStatus;
            }

            public int getLocationStatus() {
                return locationStatus;
            }

            public String getLocationStatusFormat() {
                if (locationStatusFormat == null) {
                    return "";
                }
                return locationStatusFormat;
            }

            public boolean isIsPower() {
                return isPower;
            }

            public boolean isMaintainStatus() {
                return maintainStatus;
            }

            public int getCarStatus() {
                return carStatus;
            }

            public String getFuelType() {
                return fuelType;
            }

            /**
             * Setters write the field directly with no validation or null mapping; a null set here
             * is still turned into "" by the guarded getters.
             */
            public void setCarFlow_Order_Id(String carFlow_Order_Id) {
                this.carFlow_Order_Id = carFlow_Order_Id;
            }

            public void setCarFlow_Order_IdFormat(String carFlow_Order_IdFormat) {
                this.carFlow_Order_IdFormat = carFlow_Order_IdFormat;
            }

            public void setCarFlow_Process_Id(String carFlow_Process_Id) {
                this.carFlow_Process_Id = carFlow_Process_Id;
            }

            public void setCarId(String carId) {
                this.carId = carId;
            }

            public void setCarTypeId(String carTypeId) {
                this.carTypeId = carTypeId;
            }

            public void setCarTypeName(String carTypeName) {
                this.carTypeName = carTypeName;
            }

            public void setPlateNumber(String plateNumber) {
                this.plateNumber = plateNumber;
            }

            public void setCarStyleLevel(String carStyleLevel) {
                this.carStyleLevel = carStyleLevel;
            }

            public void setCarStyleLevelId(String carStyleLevelId) {
                this.carStyleLevelId = carStyleLevelId;
            }

            public void setCheLiangXingHao(String cheLiangXingHao) {
                this.cheLiangXingHao = cheLiangXingHao;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setCarBrand(String carBrand) {
                this.carBrand = carBrand;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCarStatusFormat(String carStatusFormat) {
                this.carStatusFormat = carStatusFormat;
            }

            public void setIsRunOrder(boolean isRunOrder) {
                this.isRunOrder = isRunOrder;
            }

            public void setDispathStatus(boolean dispathStatus) {
                this.dispathStatus = dispathStatus;
            }

            public void setLocationStatus(int locationStatus) {
                this.locationStatus = locationStatus;
            }

            public void setLocationStatusFormat(String locationStatusFormat) {
                this.locationStatusFormat = locationStatusFormat;
            }

            public void setIsPower(boolean isPower) {
                this.isPower = isPower;
            }

            public void setMaintainStatus(boolean maintainStatus) {
                this.maintainStatus = maintainStatus;
            }

            public void setCarStatus(int carStatus) {
                this.carStatus = carStatus;
            }

            public void setFuelType(String fuelType) {
                this.fuelType = fuelType;
            }
        }
    }
}
