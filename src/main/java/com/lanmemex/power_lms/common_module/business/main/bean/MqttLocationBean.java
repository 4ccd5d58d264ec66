/*
 * Holds one vehicle position and status record that Gson builds from JSON. The outer object
 * carries a "Kind" string and a "Data" object. The nested DataBean maps each PascalCase payload
 * key onto a field through @SerializedName. Gson fills these fields directly by reflection, so the
 * getters and setters serve app code rather than parsing. Fields marked transient are skipped by
 * Gson and by Java serialization, so they start at 0 or null and only hold what app code sets on
 * the live object. Some String getters turn null into an empty string and others pass null
 * through, so callers must check which kind they use.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * This class and DataBean both implement Serializable, so Java serialization of a message also
 * writes its nested data, leaving out every transient field.
 */
public class MqttLocationBean implements Serializable {

    /**
     * Stays null when the payload has no "Data" key or sends it as null, so getData can return
     * null and callers must check it before reading coordinates.
     */
    @SerializedName("Data")
    private DataBean data;
    /**
     * Kept as the raw string from the payload; nothing in this class interprets or checks it.
     */
    @SerializedName("Kind")
    private String kind;

    /**
     * Returns the held reference itself, so changes made through it, such as setRotate, show on
     * this message.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    /**
     * A key missing from the payload leaves numeric fields at 0 and String or Object fields at
     * null. A Lat or Lng of 0.0 therefore looks the same as an absent coordinate. For int and
     * double fields Gson needs a JSON number or a numeric string; a boolean or non-numeric text
     * makes fromJson throw a JsonSyntaxException.
     */
    public static class DataBean implements Serializable {

        /**
         * CarStatus, DeviceNumber, Lat, Lng, Acc and CarId keep capitalised field names, so their
         * setters assign them without "this"; the lowercase parameters do not shadow them.
         */
        @SerializedName("CarStatus")
        private int CarStatus;
        @SerializedName("DeviceNumber")
        private String DeviceNumber;
        @SerializedName("Lat")
        private double Lat;
        @SerializedName("Lng")
        private double Lng;
        /**
         * This capitalised Acc is the value mapped to "Acc" and used by getAcc and setAcc. The
         * transient lowercase acc further down is a separate field.
         */
        @SerializedName("Acc")
        private int Acc;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("CarId")
        private String CarId;
        @SerializedName("LocationType")
        private int locationType;
        @SerializedName("Status_StartTime")
        private String status_StartTime;
        @SerializedName("OilQuantity")
        private double oilQuantity;
        /**
         * Has no JSON key. It is changed only through setM, and Java serialization drops it, so a
         * deserialized copy reads 0.
         */
        private transient double m;
        @SerializedName("PlateNumber")
        private String plateNumber;//车牌号
        @SerializedName("CarNumber")
        private String carNumber;//车号

        /**
         * Declared as Object, so Gson picks the Java type from the JSON value. An object becomes a
         * map, an array a list, a number a Double and a string a String. Callers must test the
         * instance type before casting.
         */
        @SerializedName("CarType")
        private Object carType;
        @SerializedName("ServiceTime")
        private String serviceTime;
        @SerializedName("ServiceTimeFormat")
        private String serviceTimeFormat;
        @SerializedName("PlateDisplayColorFormat")
        private String plateDisplayColorFormat;
        @SerializedName("CarTask")
        private Object carTask;
        @SerializedName("HeartbeatOnlyTime")
        private String heartbeatOnlyTime;
        @SerializedName("HeartbeatOnlyTimeFormat")
        private String heartbeatOnlyTimeFormat;
        /**
         * Held as an int, so the payload must send a number here; a JSON true or false makes
         * parsing fail.
         */
        @SerializedName("IsHasCarTask")
        private int isHasCarTask;
        @SerializedName("CarDisplayColorFormat")
        private String carDisplayColorFormat;
        @SerializedName("GpsTime")
        private String gpsTime;
        @SerializedName("Satellite")
        private int satellite;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("SpeedFormat")
        private String speedFormat;
        @SerializedName("Mileage_Gps")
        private double mileage_Gps;
        /**
         * OilPercent stays as raw text, while OilQuantity and OiltankMax are parsed as doubles; a
         * null OilPercent comes back as null from its getter.
         */
        @SerializedName("OilPercent")
        private String oilPercent;
        @SerializedName("OiltankMax")
        private double oiltankMax;
        @SerializedName("Temperature")
        private double temperature;
        /**
         * Like m, these two fields have no JSON key and are lost through Java serialization; they
         * read 0 until a setter is called.
         */
        private transient double sp;
        private transient double mm;
        @SerializedName("HeartbeatTimeFormat")
        private String heartbeatTimeFormat;
        @SerializedName("GpsTimeFormat")
        private String gpsTimeFormat;
        @SerializedName("Mileage_Day")
        private double mileage_Day;
        @SerializedName("Mileage_DayFormat")
        private String mileage_DayFormat;
        @SerializedName("HeartbeatTime")
        private String heartbeatTime;
        @SerializedName("Mileage_Month")
        private double mileage_Month;
        @SerializedName("Mileage_MonthFormat")
        private String mileage_MonthFormat;
        @SerializedName("Sta")
        private int sta;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("CarDisplayColor")
        private int carDisplayColor;
        @SerializedName("Voltage")
        private double voltage;
        @SerializedName("CarStatusMoreInfo")
        private String carStatusMoreInfo;
        @SerializedName("CarDisplayColorFormat1")
        private String carDisplayColorFormat1;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("Oil_1")
        private double oil_1;
        @SerializedName("Alt")
        private int alt;
        /**
         * Gson narrows the JSON number to a float, so digits past about seven significant places
         * are dropped.
         */
        @SerializedName("Angle")
        private float angle;
        @SerializedName("VoltageFormat")
        private String voltageFormat;

        @SerializedName("Mileage_GpsFormat")
        private String mileage_GpsFormat;
        private String id;
        @SerializedName("OnLine")
        private int onLine;
        @SerializedName("GSMFormat")
        private String gSMFormat;
        @SerializedName("CarStatusFormat")
        private String carStatusFormat;
        @SerializedName("IconVersion")
        private String iconVersion;
        @SerializedName("PositioningStatusFormat")
        private String positioningStatusFormat;

        /**
         * s, iconClose, st and acc are transient and are never filled from JSON. The lowercase acc
         * has no accessor here; getAcc and setAcc work on the capitalised Acc instead.
         */
        private transient int s;
        private transient Object iconClose;
        private transient Object st;
        private transient int acc;

        /**
         * 方向角度
         */
        @SerializedName("AngleFormat")
        private String angleFormat;

        /**
         * Also transient, so these read null after parsing and after Java deserialization until
         * setIconOpen, setIcon or setGt stores a value.
         */
        private transient Object iconOpen;
        private transient Object icon;
        private transient Object gt;

        @SerializedName("TemperatureFormat")
        private String temperatureFormat;

        //拓展属性
        private int rotate;


        /**
         * Reads the capitalised Acc mapped from "Acc", not the transient lowercase acc.
         */
        public int getAcc() {
            return Acc;
        }

        /**
         * Maps null to "", so a missing "AccFormat" key and an empty string in the payload look
         * the same to callers.
         */
        public String getAccFormat() {
            return accFormat == null ? "" : accFormat;
        }

        public int getAlt() {
            return alt;
        }

        public float getAngle() {
            return angle;
        }

        public String getAngleFormat() {
            return angleFormat == null ? "" : angleFormat;
        }

        public int getCarDisplayColor() {
            return carDisplayColor;
        }

        public String getCarDisplayColorFormat() {
            return carDisplayColorFormat == null ? "" : carDisplayColorFormat;
        }

        /**
         * Unlike getCarDisplayColorFormat, this returns the field as is and can give null.
         */
        public String getCarDisplayColorFormat1() {
            return carDisplayColorFormat1;
        }

        /**
         * Gives "" when "CarId" was missing or null, so callers should test isEmpty rather than
         * null.
         */
        public String getCarId() {
            return CarId == null ? "" : CarId;
        }

        public String getCarNumber() {
            return carNumber == null ? "" : carNumber;
        }

        public int getCarStatus() {
            return CarStatus;
        }

        public String getCarStatusFormat() {
            return carStatusFormat == null ? "" : carStatusFormat;
        }

        public String getCarStatusMoreInfo() {
            return carStatusMoreInfo;
        }

        /**
         * Holds whatever Gson built for "CarTask": a map, a list, a boxed number, a string or
         * null.
         */
        public Object getCarTask() {
            return carTask;
        }

        public Object getCarType() {
            return carType;
        }

        /**
         * Has no null guard and returns null when "DeviceNumber" is absent.
         */
        public String getDeviceNumber() {
            return DeviceNumber;
        }

        /**
         * Reads the field gSMFormat, which is mapped from "GSMFormat"; it can return null.
         */
        public String getGSMFormat() {
            return gSMFormat;
        }

        public String getGpsTime() {
            return gpsTime;
        }

        public String getGpsTimeFormat() {
            return gpsTimeFormat == null ? "" : gpsTimeFormat;
        }

        /**
         * gt is transient, so this stays null after parsing unless setGt was called on this
         * instance.
         */
        public Object getGt() {
            return gt;
        }

        public String getHeartbeatOnlyTime() {
            return heartbeatOnlyTime;
        }

        public String getHeartbeatOnlyTimeFormat() {
            return heartbeatOnlyTimeFormat;
        }

        public String getHeartbeatTime() {
            return heartbeatTime;
        }

        public String getHeartbeatTimeFormat() {
            return heartbeatTimeFormat;
        }

        public Object getIcon() {
            return icon;
        }

        public Object getIconClose() {
            return iconClose;
        }

        public int getIconCode() {
            return iconCode;
        }

        public Object getIconOpen() {
            return iconOpen;
        }

        public String getIconVersion() {
            return iconVersion == null ? "" : iconVersion;
        }

        /**
         * Gives "" when no lowercase "id" key arrived.
         */
        public String getId() {
            return id == null ? "" : id;
        }

        public int getIsHasCarTask() {
            return isHasCarTask;
        }

        /**
         * Returns 0.0 when "Lat" was absent, the same as a real zero latitude.
         */
        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public int getLocationType() {
            return locationType;
        }

        /**
         * Reports only what setM stored on this object; a freshly parsed record gives 0.
         */
        public double getM() {
            return m;
        }

        public double getMileage_Day() {
            return mileage_Day;
        }

        public String getMileage_DayFormat() {
            return mileage_DayFormat == null ? "" : mileage_DayFormat;
        }

        public double getMileage_Gps() {
            return mileage_Gps;
        }

        public String getMileage_GpsFormat() {
            return mileage_GpsFormat;
        }

        public double getMileage_Month() {
            return mileage_Month;
        }

        public String getMileage_MonthFormat() {
            return mileage_MonthFormat == null ? "" : mileage_MonthFormat;
        }

        public double getMm() {
            return mm;
        }

        /**
         * Returns the raw text, or null when "OilPercent" is missing; it does not map null to "".
         */
        public String getOilPercent() {
            return oilPercent;
        }

        public double getOilQuantity() {
            return oilQuantity;
        }

        public double getOil_1() {
            return oil_1;
        }

        public double getOiltankMax() {
            return oiltankMax;
        }

        public int getOnLine() {
            return onLine;
        }

        public String getPlateDisplayColorFormat() {
            return plateDisplayColorFormat;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public String getPositioningStatusFormat() {
            return positioningStatusFormat;
        }

        public int getRotate() {
            return rotate;
        }

        /**
         * s is transient and reads 0 until setS is called on this instance.
         */
        public int getS() {
            return s;
        }

        public int getSatellite() {
            return satellite;
        }

        public String getServiceTime() {
            return serviceTime;
        }

        public String getServiceTimeFormat() {
            return serviceTimeFormat;
        }

        public double getSp() {
            return sp;
        }

        public double getSpeed() {
            return speed;
        }

        public String getSpeedFormat() {
            return speedFormat;
        }

        public Object getSt() {
            return st;
        }

        public int getSta() {
            return sta;
        }

        /**
         * Maps null to "", so a missing "Status_StartTime" cannot be told from an empty one.
         */
        public String getStatus_StartTime() {
            return status_StartTime == null ? "" : status_StartTime;
        }

        public double getTemperature() {
            return temperature;
        }

        public String getTemperatureFormat() {
            return temperatureFormat == null ? "" : temperatureFormat;
        }

        public double getVoltage() {
            return voltage;
        }

        public String getVoltageFormat() {
            return voltageFormat;
        }

        /**
         * Writes the capitalised Acc, which Gson emits as "Acc"; the transient lowercase acc is
         * left unchanged.
         */
        public void setAcc(int acc) {
            Acc = acc;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setAlt(int alt) {
            this.alt = alt;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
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
         * Accepts null; getCarId then reports "".
         */
        public void setCarId(String carId) {
            CarId = carId;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCarStatus(int carStatus) {
            CarStatus = carStatus;
        }

        public void setCarStatusFormat(String carStatusFormat) {
            this.carStatusFormat = carStatusFormat;
        }

        public void setCarStatusMoreInfo(String carStatusMoreInfo) {
            this.carStatusMoreInfo = carStatusMoreInfo;
        }

        public void setCarTask(Object carTask) {
            this.carTask = carTask;
        }

        public void setCarType(Object carType) {
            this.carType = carType;
        }

        public void setDeviceNumber(String deviceNumber) {
            DeviceNumber = deviceNumber;
        }

        /**
         * The parameter is spelled GSMFormat while the field is gSMFormat, so the bare assignment
         * needs no "this".
         */
        public void setGSMFormat(String GSMFormat) {
            gSMFormat = GSMFormat;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public void setGpsTimeFormat(String gpsTimeFormat) {
            this.gpsTimeFormat = gpsTimeFormat;
        }

        public void setGt(Object gt) {
            this.gt = gt;
        }

        public void setHeartbeatOnlyTime(String heartbeatOnlyTime) {
            this.heartbeatOnlyTime = heartbeatOnlyTime;
        }

        public void setHeartbeatOnlyTimeFormat(String heartbeatOnlyTimeFormat) {
            this.heartbeatOnlyTimeFormat = heartbeatOnlyTimeFormat;
        }

        public void setHeartbeatTime(String heartbeatTime) {
            this.heartbeatTime = heartbeatTime;
        }

        public void setHeartbeatTimeFormat(String heartbeatTimeFormat) {
            this.heartbeatTimeFormat = heartbeatTimeFormat;
        }

        public void setIcon(Object icon) {
            this.icon = icon;
        }

        public void setIconClose(Object iconClose) {
            this.iconClose = iconClose;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public void setIconOpen(Object iconOpen) {
            this.iconOpen = iconOpen;
        }

        public void setIconVersion(String iconVersion) {
            this.iconVersion = iconVersion;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsHasCarTask(int isHasCarTask) {
            this.isHasCarTask = isHasCarTask;
        }

        /**
         * Assigns the capitalised Lat with no range check, so any double, including NaN, is stored
         * as given.
         */
        public void setLat(double lat) {
            Lat = lat;
        }

        public void setLng(double lng) {
            this.Lng = lng;
        }

        public void setLocationType(int locationType) {
            this.locationType = locationType;
        }

        /**
         * The stored value lives only in memory; Gson never writes it, and Java serialization
         * drops it.
         */
        public void setM(double m) {
            this.m = m;
        }

        public void setMileage_Day(double mileage_Day) {
            this.mileage_Day = mileage_Day;
        }

        public void setMileage_DayFormat(String mileage_DayFormat) {
            this.mileage_DayFormat = mileage_DayFormat;
        }

        public void setMileage_Gps(double mileage_Gps) {
            this.mileage_Gps = mileage_Gps;
        }

        public void setMileage_GpsFormat(String mileage_GpsFormat) {
            this.mileage_GpsFormat = mileage_GpsFormat;
        }

        public void setMileage_Month(double mileage_Month) {
            this.mileage_Month = mileage_Month;
        }

        public void setMileage_MonthFormat(String mileage_MonthFormat) {
            this.mileage_MonthFormat = mileage_MonthFormat;
        }

        public void setMm(double mm) {
            this.mm = mm;
        }

        public void setOilPercent(String oilPercent) {
            this.oilPercent = oilPercent;
        }

        public void setOilQuantity(double oilQuantity) {
            this.oilQuantity = oilQuantity;
        }

        public void setOil_1(double oil_1) {
            this.oil_1 = oil_1;
        }

        public void setOiltankMax(double oiltankMax) {
            this.oiltankMax = oiltankMax;
        }

        public void setOnLine(int onLine) {
            this.onLine = onLine;
        }

        public void setPlateDisplayColorFormat(String plateDisplayColorFormat) {
            this.plateDisplayColorFormat = plateDisplayColorFormat;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        public void setPositioningStatusFormat(String positioningStatusFormat) {
            this.positioningStatusFormat = positioningStatusFormat;
        }

        /**
         * The stored value goes out under the key "rotate" whenever Gson serializes this record
         * again.
         */
        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setS(int s) {
            this.s = s;
        }

        public void setSatellite(int satellite) {
            this.satellite = satellite;
        }

        public void setServiceTime(String serviceTime) {
            this.serviceTime = serviceTime;
        }

        public void setServiceTimeFormat(String serviceTimeFormat) {
            this.serviceTimeFormat = serviceTimeFormat;
        }

        public void setSp(double sp) {
            this.sp = sp;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setSpeedFormat(String speedFormat) {
            this.speedFormat = speedFormat;
        }

        /**
         * st is transient, so the object stored here is not kept through Java serialization.
         */
        public void setSt(Object st) {
            this.st = st;
        }

        public void setSta(int sta) {
            this.sta = sta;
        }

        public void setStatus_StartTime(String status_StartTime) {
            this.status_StartTime = status_StartTime;
        }

        public void setTemperature(double temperature) {
            this.temperature = temperature;
        }

        public void setTemperatureFormat(String temperatureFormat) {
            this.temperatureFormat = temperatureFormat;
        }

        public void setVoltage(double voltage) {
            this.voltage = voltage;
        }

        /**
         * No null guard here or in getVoltageFormat, so a null stored here is returned as null.
         */
        public void setVoltageFormat(String voltageFormat) {
            this.voltageFormat = voltageFormat;
        }
    }
}
