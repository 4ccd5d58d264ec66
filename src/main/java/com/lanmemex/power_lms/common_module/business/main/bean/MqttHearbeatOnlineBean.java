/*
 * Maps one JSON message onto two objects: an outer wrapper with a Kind string and a Data payload,
 * and DataBean, which carries the payload's flat set of status fields. Gson fills the fields
 * directly through the @SerializedName keys, so the getters and setters play no part in parsing.
 * Many readings come as an int or raw string paired with a matching Format string. Nine getters
 * turn a null string into "", while every other getter returns its field unchanged. Both classes
 * implement Serializable, so a whole message, payload included, can go through Java serialization.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class layout. Adding, removing
 * or retyping a field changes it, and copies serialized before the change then fail to
 * deserialize.
 */
public class MqttHearbeatOnlineBean implements Serializable {

    /**
     * Gson matches these keys exactly and case-sensitively. The Java field can be renamed freely,
     * but the string in the annotation must stay exactly as the sender writes it.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Returned as stored, so it is null when the message has no Kind key; compare with the
     * constant on the left or check for null first.
     */
    @SerializedName("Kind")
    private String kind;

    public DataBean getData() {
        return data;
    }

    public String getKind() {
        return kind;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * Must stay Serializable: serializing the outer object also writes this payload, and a
     * non-serializable field value here would make that throw NotSerializableException. Static, so
     * Gson can build it without an enclosing instance.
     */
    public static class DataBean implements Serializable {

        @SerializedName("ID")
        private String iD;
        /**
         * As with every int field below, a missing or null key leaves the default 0, so an absent
         * OnLine cannot be told apart from an explicit 0.
         */
        @SerializedName("OnLine")
        private int onLine;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("CarStatus")
        private int carStatus;
        @SerializedName("CarStatusFormat")
        private String carStatusFormat;
        @SerializedName("CarStatusMoreInfo")
        private String carStatusMoreInfo;
        /**
         * Gson reads Speed and the other int fields with JsonReader.nextInt, which rejects a
         * fractional number such as 12.5 and fails the whole parse.
         */
        @SerializedName("Speed")
        private int speed;
        @SerializedName("SpeedFormat")
        private String speedFormat;
        @SerializedName("Angle")
        private int angle;
        @SerializedName("AngleFormat")
        private String angleFormat;
        @SerializedName("Temperature")
        private int temperature;
        @SerializedName("TemperatureFormat")
        private String temperatureFormat;
        @SerializedName("ServiceTime")
        private String serviceTime;
        @SerializedName("ServiceTimeFormat")
        private String serviceTimeFormat;
        @SerializedName("IconVersion")
        private String iconVersion;
        @SerializedName("GSMFormat")
        private String gSMFormat;
        @SerializedName("Mileage_DayFormat")
        private String mileage_DayFormat;
        @SerializedName("PlateDisplayColorFormat")
        private String plateDisplayColorFormat;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("HeartbeatTime")
        private String heartbeatTime;
        @SerializedName("HeartbeatTimeFormat")
        private String heartbeatTimeFormat;
        @SerializedName("GpsTime")
        private String gpsTime;
        @SerializedName("GpsTimeFormat")
        private String gpsTimeFormat;
        @SerializedName("CarDisplayColor")
        private int carDisplayColor;
        @SerializedName("CarDisplayColorFormat")
        private String carDisplayColorFormat;
        @SerializedName("CarDisplayColorFormat1")
        private String carDisplayColorFormat1;
        @SerializedName("CarId")
        private String carId;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("PositioningStatusFormat")
        private String positioningStatusFormat;
        /**
         * Typed Object, so any JSON value is accepted. Gson stores null as null, an object as a
         * map, an array as a list, a number as a Double and text as a String, so callers must
         * check the runtime type before casting.
         */
        @SerializedName("Status_StartTime")
        private Object status_StartTime;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("DeviceNumber")
        private String deviceNumber;
        @SerializedName("HeartbeatOnlyTime")
        private String heartbeatOnlyTime;
        @SerializedName("HeartbeatOnlyTimeFormat")
        private String heartbeatOnlyTimeFormat;
        /**
         * Filled the same generic way as Status_StartTime, so a JSON object here arrives as a map,
         * not as a task class.
         */
        @SerializedName("CarTask")
        private Object carTask;
        @SerializedName("IsHasCarTask")
        private int isHasCarTask;

        public String getID() {
            return iD;
        }

        public int getOnLine() {
            return onLine;
        }

        public int getIconCode() {
            return iconCode;
        }

        public int getCarStatus() {
            return carStatus;
        }

        /**
         * Returns "" for a missing or null CarStatusFormat, so the result can go straight into
         * concatenation or display. getCarStatusMoreInfo just below has no such guard and can
         * return null.
         */
        public String getCarStatusFormat() {
            return carStatusFormat == null ? "" : carStatusFormat;
        }

        public String getCarStatusMoreInfo() {
            return carStatusMoreInfo;
        }

        public int getSpeed() {
            return speed;
        }

        /**
         * No null guard here, unlike getAngleFormat: a message without SpeedFormat yields null.
         */
        public String getSpeedFormat() {
            return speedFormat;
        }

        public int getAngle() {
            return angle;
        }

        public String getAngleFormat() {
            return angleFormat == null ? "" : angleFormat;
        }

        public int getTemperature() {
            return temperature;
        }

        public String getTemperatureFormat() {
            return temperatureFormat == null ? "" : temperatureFormat;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getServiceTimeFormat() {
            return serviceTimeFormat;
        }

        public String getIconVersion() {
            return iconVersion == null ? "" : iconVersion;
        }

        /**
         * Returns the field as it is, including null when GSMFormat is absent.
         */
        public String getGSMFormat() {
            return gSMFormat;
        }

        /**
         * A missing Mileage_DayFormat reads as "", so this text is never null even when the sender
         * omits it.
         */
        public String getMileage_DayFormat() {
            return mileage_DayFormat == null ? "" : mileage_DayFormat;
        }

        public String getPlateDisplayColorFormat() {
            return plateDisplayColorFormat;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getHeartbeatTime() {
            return heartbeatTime;
        }

        public String getHeartbeatTimeFormat() {
            return heartbeatTimeFormat;
        }

        public String getGpsTime() {
            return gpsTime;
        }

        public String getGpsTimeFormat() {
            return gpsTimeFormat == null ? "" : gpsTimeFormat;
        }

        public int getCarDisplayColor() {
            return carDisplayColor;
        }

        public String getCarDisplayColorFormat() {
            return carDisplayColorFormat == null ? "" : carDisplayColorFormat;
        }

        public String getCarDisplayColorFormat1() {
            return carDisplayColorFormat1;
        }

        /**
         * Null becomes "", so an absent CarId and an explicit empty CarId look the same. A check
         * for a missing id must test isEmpty(), not null.
         */
        public String getCarId() {
            return carId == null ? "" : carId;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public String getPositioningStatusFormat() {
            return positioningStatusFormat;
        }

        /**
         * Hands back the stored object itself, so if it is a map or list, changes made to the
         * returned value are seen by this bean too.
         */
        public Object getStatus_StartTime() {
            return status_StartTime;
        }

        public int getAcc() {
            return acc;
        }

        public String getAccFormat() {
            return accFormat == null ? "" : accFormat;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public String getHeartbeatOnlyTime() {
            return heartbeatOnlyTime;
        }

        public String getHeartbeatOnlyTimeFormat() {
            return heartbeatOnlyTimeFormat;
        }

        public Object getCarTask() {
            return carTask;
        }

        public int getIsHasCarTask() {
            return isHasCarTask;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        /**
         * Null is allowed: after setCarStatusFormat(null), getCarStatusFormat() still returns "".
         */
        public void setCarStatusFormat(String carStatusFormat) {
            this.carStatusFormat = carStatusFormat;
        }

        public void setCarStatusMoreInfo(String carStatusMoreInfo) {
            this.carStatusMoreInfo = carStatusMoreInfo;
        }

        public void setSpeed(int speed) {
            this.speed = speed;
        }

        public void setSpeedFormat(String speedFormat) {
            this.speedFormat = speedFormat;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public void setTemperatureFormat(String temperatureFormat) {
            this.temperatureFormat = temperatureFormat;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceTimeFormat(String serviceTimeFormat) {
            this.serviceTimeFormat = serviceTimeFormat;
        }

        public void setIconVersion(String iconVersion) {
            this.iconVersion = iconVersion;
        }

        public void setGSMFormat(String gSMFormat) {
            this.gSMFormat = gSMFormat;
        }

        public void setMileage_DayFormat(String mileage_DayFormat) {
            this.mileage_DayFormat = mileage_DayFormat;
        }

        public void setPlateDisplayColorFormat(String plateDisplayColorFormat) {
            this.plateDisplayColorFormat = plateDisplayColorFormat;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setHeartbeatTime(String heartbeatTime) {
            this.heartbeatTime = heartbeatTime;
        }

        public void setHeartbeatTimeFormat(String heartbeatTimeFormat) {
            this.heartbeatTimeFormat = heartbeatTimeFormat;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public void setGpsTimeFormat(String gpsTimeFormat) {
            this.gpsTimeFormat = gpsTimeFormat;
        }

        public void setCarDisplayColor(int carDisplayColor) {
            this.carDisplayColor = carDisplayColor;
        }

        public void setCarDisplayColorFormat(String carDisplayColorFormat) {
            this.carDisplayColorFormat = carDisplayColorFormat;
        }

        public void setCarDisplayColorFormat1(String carDisplayColorFormat1) {
            this.carDisplayColorFormat1 = carDisplayColorFormat1;
        }

        /**
         * Storing null is accepted; getCarId() then returns "" rather than null.
         */
        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        public void setPositioningStatusFormat(String positioningStatusFormat) {
            this.positioningStatusFormat = positioningStatusFormat;
        }

        /**
         * Accepts any value, but Java serialization of the bean only succeeds if the value stored
         * here is itself Serializable.
         */
        public void setStatus_StartTime(Object status_StartTime) {
            this.status_StartTime = status_StartTime;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public void setHeartbeatOnlyTime(String heartbeatOnlyTime) {
            this.heartbeatOnlyTime = heartbeatOnlyTime;
        }

        public void setHeartbeatOnlyTimeFormat(String heartbeatOnlyTimeFormat) {
            this.heartbeatOnlyTimeFormat = heartbeatOnlyTimeFormat;
        }

        /**
         * Same rule as setStatus_StartTime: the value must be Serializable for the bean to
         * serialize.
         */
        public void setCarTask(Object carTask) {
            this.carTask = carTask;
        }

        public void setIsHasCarTask(int isHasCarTask) {
            this.isHasCarTask = isHasCarTask;
        }
    }
}
