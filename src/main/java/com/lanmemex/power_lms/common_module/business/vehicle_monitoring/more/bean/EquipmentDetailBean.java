/*
 * Holds one vehicle-monitoring detail record read from JSON by Gson, with a nested CarBean
 * carrying the vehicle's profile. Each field is bound to a JSON key through @SerializedName, so
 * Java field names can be renamed freely, but the annotation values must match the incoming keys
 * exactly. Fields whose key is missing or JSON null keep Java defaults: null for strings and
 * CarBean, 0 for numbers, false for booleans. Many String getters turn null into an empty string,
 * while the rest, mostly ids and raw times, return null unchanged. Both classes implement
 * Serializable because Java serialization throws NotSerializableException when any non-transient
 * field's type is not serializable, and the nested car is such a field.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has no constructor of its own, so Gson creates it through the implicit no-argument constructor
 * and writes the fields directly by reflection, without calling the setters; logic added to a
 * setter will not run during parsing.
 */
public class EquipmentDetailBean implements Serializable {


    /**
     * Stays null when the response has no "Car" object or sends JSON null for it, so callers must
     * null-check getCar() before reading any car detail.
     */
    @SerializedName("Car")
    private CarBean car;

    /**
     * The nested CarBean carries its own CarId under the same key; the two are filled
     * independently from their own JSON objects and nothing here keeps them equal.
     */
    @SerializedName("CarId")
    private String carId;
    /**
     * Many fields come in pairs, such as CarStatus and CarStatusFormat: the first holds the raw
     * value and the second a text version sent alongside it in the same JSON. No code here derives
     * one from the other, so setting only one leaves its partner unchanged and possibly out of
     * step.
     */
    @SerializedName("CarStatus")
    private int carStatus;
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    @SerializedName("CompanyId")
    private String companyId;
    @SerializedName("CompanyName")
    private String companyName;
    @SerializedName("DepartMentId")
    private String departMentId;
    @SerializedName("DepartMentName")
    private String departMentName;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    /**
     * Raw string whose getter has no empty-string fallback, unlike the display strings next to it.
     */
    @SerializedName("FuWuQiXian")
    private String fuWuQiXian;
    /**
     * Kept as the server's string and never parsed here; any date handling is left to the caller,
     * and GpsTimeFormat is a separately supplied text.
     */
    @SerializedName("GpsTime")
    private String gpsTime;
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    /**
     * Declared double while IsTemperatureSensor is an int. Gson reads 1 or 1.0 into either, but a
     * value such as 1.5 parses here and fails with a JsonSyntaxException in the int field.
     */
    @SerializedName("IsOilSensor")
    private double isOilSensor;
    @SerializedName("IsOilSensorFormat")
    private String isOilSensorFormat;
    @SerializedName("IsTemperatureSensor")
    private int isTemperatureSensor;
    @SerializedName("IsTemperatureSensorFormat")
    private String isTemperatureSensorFormat;
    /**
     * Lat and Lng default to 0.0 when absent, which the caller cannot tell apart from a position
     * actually reported at 0,0.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    /**
     * Oil values are kept as text, so arithmetic needs a parse by the caller; the getters return
     * "" for a missing value, and Double.parseDouble("") throws NumberFormatException, so check
     * for empty first.
     */
    @SerializedName("OilPercent")
    private String oilPercent;
    @SerializedName("OilQuantity")
    private String oilQuantity;
    @SerializedName("PlateNumber")
    private String plateNumber;
    @SerializedName("ServiceTime")
    private String serviceTime;
    @SerializedName("ServiceTimeFormat")
    private String serviceTimeFormat;
    /**
     * Defaults to 0.0 when the key is absent, which reads the same as a stationary vehicle.
     */
    @SerializedName("Speed")
    private double speed;
    @SerializedName("Temperature")
    private int temperature;
    @SerializedName("TemperatureFormat")
    private String temperatureFormat;
    /**
     * Defaults to 0 when absent; the class does no range check on it.
     */
    @SerializedName("VideoChannelNumber")
    private int videoChannelNumber;

    /**
     * Returns the stored object itself, so changes made through the returned CarBean show up in
     * this record.
     */
    public CarBean getCar() {
        return car;
    }

    /**
     * Returns null when the key was absent; the id getters in this class have no empty-string
     * fallback.
     */
    public String getCarId() {
        return carId;
    }

    public int getCarStatus() {
        return carStatus;
    }

    /**
     * Returns "" instead of null so the text can go straight into a view; through this getter a
     * missing value cannot be told apart from an empty one.
     */
    public String getCarStatusFormat() {
        return carStatusFormat == null ? "" : carStatusFormat;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public String getDepartMentId() {
        return departMentId;
    }

    public String getDepartMentName() {
        return departMentName == null ? "" : departMentName;
    }

    /**
     * Same null-to-empty fallback; for example, a response without DeviceNumber gives "" here,
     * while getCarId() on the same response gives null.
     */
    public String getDeviceNumber() {
        return deviceNumber == null ? "" : deviceNumber;
    }

    /**
     * Unguarded, so it returns null when the key was missing.
     */
    public String getFuWuQiXian() {
        return fuWuQiXian;
    }

    /**
     * Unguarded raw time, null when absent; use getGpsTimeFormat() for text that is never null.
     */
    public String getGpsTime() {
        return gpsTime;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat == null ? "" : gpsTimeFormat;
    }

    /**
     * Returns a double; 0.0 both when the server sent 0 and when the key was missing.
     */
    public double getIsOilSensor() {
        return isOilSensor;
    }

    public String getIsOilSensorFormat() {
        return isOilSensorFormat == null ? "" : isOilSensorFormat;
    }

    public int getIsTemperatureSensor() {
        return isTemperatureSensor;
    }

    public String getIsTemperatureSensorFormat() {
        return isTemperatureSensorFormat == null ? "" : isTemperatureSensorFormat;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getOilPercent() {
        return oilPercent == null ? "" : oilPercent;
    }

    public String getOilQuantity() {
        return oilQuantity == null ? "" : oilQuantity;
    }

    public String getPlateNumber() {
        return plateNumber == null ? "" : plateNumber;
    }

    /**
     * Raw value with no fallback; getServiceTimeFormat() is the null-safe text partner.
     */
    public String getServiceTime() {
        return serviceTime;
    }

    public String getServiceTimeFormat() {
        return serviceTimeFormat == null ? "" : serviceTimeFormat;
    }

    public double getSpeed() {
        return speed;
    }

    public int getTemperature() {
        return temperature;
    }

    public String getTemperatureFormat() {
        return temperatureFormat == null ? "" : temperatureFormat;
    }

    public int getVideoChannelNumber() {
        return videoChannelNumber;
    }

    /**
     * Setters store values as given, including null; the null-to-empty mapping happens only on
     * read, in the matching getters.
     */
    public void setCar(CarBean car) {
        this.car = car;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setCarStatusFormat(String carStatusFormat) {
        this.carStatusFormat = carStatusFormat;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDepartMentId(String departMentId) {
        this.departMentId = departMentId;
    }

    public void setDepartMentName(String departMentName) {
        this.departMentName = departMentName;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setFuWuQiXian(String fuWuQiXian) {
        this.fuWuQiXian = fuWuQiXian;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setGpsTimeFormat(String gpsTimeFormat) {
        this.gpsTimeFormat = gpsTimeFormat;
    }

    /**
     * Takes a double to match the field type, unlike setIsTemperatureSensor, which takes an int.
     */
    public void setIsOilSensor(double isOilSensor) {
        this.isOilSensor = isOilSensor;
    }

    public void setIsOilSensorFormat(String isOilSensorFormat) {
        this.isOilSensorFormat = isOilSensorFormat;
    }

    public void setIsTemperatureSensor(int isTemperatureSensor) {
        this.isTemperatureSensor = isTemperatureSensor;
    }

    public void setIsTemperatureSensorFormat(String isTemperatureSensorFormat) {
        this.isTemperatureSensorFormat = isTemperatureSensorFormat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOilPercent(String oilPercent) {
        this.oilPercent = oilPercent;
    }

    public void setOilQuantity(String oilQuantity) {
        this.oilQuantity = oilQuantity;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public void setServiceTimeFormat(String serviceTimeFormat) {
        this.serviceTimeFormat = serviceTimeFormat;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureFormat(String temperatureFormat) {
        this.temperatureFormat = temperatureFormat;
    }

    public void setVideoChannelNumber(int videoChannelNumber) {
        this.videoChannelNumber = videoChannelNumber;
    }


    /**
     * Vehicle profile nested under "Car". It is static, so Gson can create it without an enclosing
     * EquipmentDetailBean, and Serializable, so the outer record can still be serialized with a
     * car attached.
     */
    public static class CarBean implements Serializable {
        @SerializedName("CarBrand")
        private String carBrand;
        @SerializedName("CarFlow_CarStyleId")
        private String carFlow_CarStyleId;
        /**
         * Filled from the "Car" object, separately from the outer record's CarId.
         */
        @SerializedName("CarId")
        private String carId;
        /**
         * The three image strings are read through getters that return "" when the key is absent,
         * so a caller can test isEmpty() before loading an image.
         */
        @SerializedName("CarImg1")
        private String carImg1;
        @SerializedName("CarImg2")
        private String carImg2;
        @SerializedName("CarImg3")
        private String carImg3;
        /**
         * Raw integer code; CarNumberColorFormat holds the text the server sends with it.
         */
        @SerializedName("CarNumberColor")
        private int carNumberColor;
        @SerializedName("CarNumberColorFormat")
        private String carNumberColorFormat;
        @SerializedName("CarStyleLevelId")
        private String carStyleLevelId;
        @SerializedName("CarStyleLevelName")
        private String carStyleLevelName;
        @SerializedName("CarTypeId")
        private String carTypeId;
        @SerializedName("CarTypeName")
        private String carTypeName;
        @SerializedName("CarUser")
        private String carUser;
        /**
         * Defaults to 0.0 when absent, as do ConsumePower and VehicularWeight.
         */
        @SerializedName("CarriageLong")
        private double carriageLong;
        @SerializedName("CheLiangXingHao")
        private String cheLiangXingHao;
        @SerializedName("ConsumePower")
        private double consumePower;
        @SerializedName("ConsumePowerFormat")
        private String consumePowerFormat;
        @SerializedName("ContactTel")
        private String contactTel;
        @SerializedName("DepartmentId")
        private String departmentId;
        @SerializedName("DepartmentName")
        private String departmentName;
        /**
         * Defaults to false when the key is absent or JSON null, the same as an explicit false.
         * The getter is isDispathStatus().
         */
        @SerializedName("DispathStatus")
        private boolean dispathStatus;
        @SerializedName("FuWuQiXian")
        private String fuWuQiXian;
        @SerializedName("FuWuQiXianFormat")
        private String fuWuQiXianFormat;
        @SerializedName("HuanBaoDengJi")
        private String huanBaoDengJi;
        @SerializedName("HuanBaoDengJiFormat")
        private String huanBaoDengJiFormat;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("IconGreen")
        private String iconGreen;
        /**
         * Because the field itself starts with "is", the getter is named isIsCanUpdate() and the
         * setter setIsCanUpdate(); the JSON key comes from the annotation, not from these names.
         */
        @SerializedName("IsCanUpdate")
        private boolean isCanUpdate;
        @SerializedName("NetworkAccessTime")
        private String networkAccessTime;
        @SerializedName("NetworkAccessTimeFormat")
        private String networkAccessTimeFormat;
        /**
         * The outer class's getPlateNumber() returns "" for a missing value, but this class's
         * getter returns null, so the two need different checks.
         */
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("RelationShip")
        private int relationShip;
        @SerializedName("RelationShipFormat")
        private String relationShipFormat;
        @SerializedName("SeatCount")
        private int seatCount;
        @SerializedName("ServerState")
        private int serverState;
        @SerializedName("ServerStateFormat")
        private String serverStateFormat;
        @SerializedName("ServiceStart")
        private String serviceStart;
        @SerializedName("ServiceStartDate")
        private String serviceStartDate;
        @SerializedName("ServiceStartFormat")
        private String serviceStartFormat;
        /**
         * These two fields start with a capital letter, so their setters assign them without
         * "this.", since the lower-case parameters do not shadow them. Renaming either field means
         * updating those setters too.
         */
        @SerializedName("VehiclePowerTypeFormat")
        private String VehiclePowerTypeFormat;
        @SerializedName("VehiclePowerTypeId")
        private String VehiclePowerTypeId;
        @SerializedName("VehicularWeight")
        private double vehicularWeight;

        public String getCarBrand() {
            // Null-safe; most display-text getters in this class follow this pattern.
            return carBrand == null ? "" : carBrand;
        }

        public String getCarFlow_CarStyleId() {
            // Unguarded, null when absent, like the other id getters here.
            return carFlow_CarStyleId;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarImg1() {
            return carImg1 == null ? "" : carImg1;
        }

        public String getCarImg2() {
            return carImg2 == null ? "" : carImg2;
        }

        public String getCarImg3() {
            return carImg3 == null ? "" : carImg3;
        }

        public int getCarNumberColor() {
            return carNumberColor;
        }

        public String getCarNumberColorFormat() {
            return carNumberColorFormat == null ? "" : carNumberColorFormat;
        }

        public String getCarStyleLevelId() {
            return carStyleLevelId;
        }

        public String getCarStyleLevelName() {
            return carStyleLevelName == null ? "" : carStyleLevelName;
        }

        public String getCarTypeId() {
            return carTypeId;
        }

        public String getCarTypeName() {
            return carTypeName == null ? "" : carTypeName;
        }

        public String getCarUser() {
            return carUser == null ? "" : carUser;
        }

        public double getCarriageLong() {
            return carriageLong;
        }

        /**
         * Returns "" when absent.
         */
        public String getCheLiangXingHao() {
            return cheLiangXingHao == null ? "" : cheLiangXingHao;
        }

        public double getConsumePower() {
            return consumePower;
        }

        /**
         * Unlike most Format getters in this class, it returns null when the key is absent, so
         * guard it before display.
         */
        public String getConsumePowerFormat() {
            return consumePowerFormat;
        }

        public String getContactTel() {
            return contactTel == null ? "" : contactTel;
        }

        public String getDepartmentId() {
            return departmentId;
        }

        public String getDepartmentName() {
            return departmentName == null ? "" : departmentName;
        }


        public String getFuWuQiXian() {
            // Raw value without a fallback; getFuWuQiXianFormat() returns "" instead of null.
            return fuWuQiXian;
        }

        public String getFuWuQiXianFormat() {
            return fuWuQiXianFormat == null ? "" : fuWuQiXianFormat;
        }

        public String getHuanBaoDengJi() {
            // Raw value, null when absent; its Format partner is the null-safe one.
            return huanBaoDengJi;
        }

        public String getHuanBaoDengJiFormat() {
            return huanBaoDengJiFormat == null ? "" : huanBaoDengJiFormat;
        }

        public int getIconCode() {
            return iconCode;
        }

        public String getIconGreen() {
            return iconGreen == null ? "" : iconGreen;
        }

        public String getNetworkAccessTime() {
            return networkAccessTime;
        }

        public String getNetworkAccessTimeFormat() {
            return networkAccessTimeFormat == null ? "" : networkAccessTimeFormat;
        }

        public String getPlateNumber() {
            // Returns null when the key is absent, unlike the outer record's plate getter.
            return plateNumber;
        }

        public int getRelationShip() {
            return relationShip;
        }

        public String getRelationShipFormat() {
            return relationShipFormat == null ? "" : relationShipFormat;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public int getServerState() {
            return serverState;
        }

        public String getServerStateFormat() {
            return serverStateFormat == null ? "" : serverStateFormat;
        }

        public String getServiceStart() {
            // ServiceStart and ServiceStartDate are two separate raw strings, each null when
            // absent; nothing here relates them.
            return serviceStart;
        }

        public String getServiceStartDate() {
            return serviceStartDate;
        }

        public String getServiceStartFormat() {
            return serviceStartFormat == null ? "" : serviceStartFormat;
        }


        /**
         * Both VehiclePowerType getters fall back to "", including the Id one, whereas the other
         * id getters in this class return null.
         */
        public String getVehiclePowerTypeFormat() {
            return VehiclePowerTypeFormat == null ? "" : VehiclePowerTypeFormat;
        }

        public String getVehiclePowerTypeId() {
            return VehiclePowerTypeId == null ? "" : VehiclePowerTypeId;
        }

        public double getVehicularWeight() {
            return vehicularWeight;
        }

        /**
         * Returns false both when the server sent false and when the key was missing.
         */
        public boolean isDispathStatus() {
            return dispathStatus;
        }

        /**
         * Same default-false rule as isDispathStatus().
         */
        public boolean isIsCanUpdate() {
            return isCanUpdate;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
            this.carFlow_CarStyleId = carFlow_CarStyleId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarImg1(String carImg1) {
            this.carImg1 = carImg1;
        }

        public void setCarImg2(String carImg2) {
            this.carImg2 = carImg2;
        }

        public void setCarImg3(String carImg3) {
            this.carImg3 = carImg3;
        }

        public void setCarNumberColor(int carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCarNumberColorFormat(String carNumberColorFormat) {
            this.carNumberColorFormat = carNumberColorFormat;
        }

        public void setCarStyleLevelId(String carStyleLevelId) {
            this.carStyleLevelId = carStyleLevelId;
        }

        public void setCarStyleLevelName(String carStyleLevelName) {
            this.carStyleLevelName = carStyleLevelName;
        }

        public void setCarTypeId(String carTypeId) {
            this.carTypeId = carTypeId;
        }

        public void setCarTypeName(String carTypeName) {
            this.carTypeName = carTypeName;
        }

        public void setCarUser(String carUser) {
            this.carUser = carUser;
        }

        public void setCarriageLong(double carriageLong) {
            this.carriageLong = carriageLong;
        }

        public void setCheLiangXingHao(String cheLiangXingHao) {
            this.cheLiangXingHao = cheLiangXingHao;
        }

        public void setConsumePower(double consumePower) {
            this.consumePower = consumePower;
        }

        public void setConsumePowerFormat(String consumePowerFormat) {
            this.consumePowerFormat = consumePowerFormat;
        }

        public void setContactTel(String contactTel) {
            this.contactTel = contactTel;
        }

        public void setDepartmentId(String departmentId) {
            this.departmentId = departmentId;
        }

        public void setDepartmentName(String departmentName) {
            this.departmentName = departmentName;
        }

        /**
         * Sets the flag directly; nothing else in the record depends on it.
         */
        public void setDispathStatus(boolean dispathStatus) {
            this.dispathStatus = dispathStatus;
        }

        public void setFuWuQiXian(String fuWuQiXian) {
            this.fuWuQiXian = fuWuQiXian;
        }

        public void setFuWuQiXianFormat(String fuWuQiXianFormat) {
            this.fuWuQiXianFormat = fuWuQiXianFormat;
        }

        public void setHuanBaoDengJi(String huanBaoDengJi) {
            this.huanBaoDengJi = huanBaoDengJi;
        }

        public void setHuanBaoDengJiFormat(String huanBaoDengJiFormat) {
            this.huanBaoDengJiFormat = huanBaoDengJiFormat;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public void setIconGreen(String iconGreen) {
            this.iconGreen = iconGreen;
        }

        public void setIsCanUpdate(boolean isCanUpdate) {
            this.isCanUpdate = isCanUpdate;
        }

        public void setNetworkAccessTime(String networkAccessTime) {
            this.networkAccessTime = networkAccessTime;
        }

        public void setNetworkAccessTimeFormat(String networkAccessTimeFormat) {
            this.networkAccessTimeFormat = networkAccessTimeFormat;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setRelationShip(int relationShip) {
            this.relationShip = relationShip;
        }

        public void setRelationShipFormat(String relationShipFormat) {
            this.relationShipFormat = relationShipFormat;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }

        public void setServerState(int serverState) {
            this.serverState = serverState;
        }

        public void setServerStateFormat(String serverStateFormat) {
            this.serverStateFormat = serverStateFormat;
        }

        public void setServiceStart(String serviceStart) {
            this.serviceStart = serviceStart;
        }

        public void setServiceStartDate(String serviceStartDate) {
            this.serviceStartDate = serviceStartDate;
        }

        public void setServiceStartFormat(String serviceStartFormat) {
            this.serviceStartFormat = serviceStartFormat;
        }

        /**
         * Writes the capitalised field without "this."; the parameter differs only in case, so the
         * names do not clash.
         */
        public void setVehiclePowerTypeFormat(String vehiclePowerTypeFormat) {
            VehiclePowerTypeFormat = vehiclePowerTypeFormat;
        }

        /**
         * Same case-based naming as the setter above, so no "this." is needed.
         */
        public void setVehiclePowerTypeId(String vehiclePowerTypeId) {
            VehiclePowerTypeId = vehiclePowerTypeId;
        }

        /**
         * Stores the value as given; the class does no check for negatives.
         */
        public void setVehicularWeight(double vehicularWeight) {
            this.vehicularWeight = vehicularWeight;
        }
    }
}
