/*
 * Holds one vehicle's record from a JSON payload, mapped by Gson. Each @SerializedName field takes
 * the value of the capitalized key it names, and the few unannotated fields take keys spelled like
 * the field itself under Gson's default naming. Many values arrive twice, as a raw number or time
 * and as a separate "Format" string, and the two are stored independently. A nested CarTaskBean
 * carries the "CarTask" object, and DriverListBean entries come from the "DriverList" array. The
 * accessors only read and write fields; only getCarStatusFormat and getGpsTimeFormat substitute an
 * empty string for null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The class declares no constructor, so Gson builds instances through the implicit no-arg
 * constructor. Any key missing from the JSON leaves its field at the Java default of 0, 0.0, false
 * or null, and a JSON null aimed at a primitive field also leaves that default in place.
 */
public class CarDetailsBean {

    /**
     * The raw value and its "Format" twin are separate JSON keys, and setting acc never changes
     * accFormat, so code that edits one must set the other itself if both are shown. The same
     * holds for every Value/ValueFormat pair in this class.
     */
    @SerializedName("Acc")
    private int acc;
    @SerializedName("AccFormat")
    private String accFormat;
    @SerializedName("Address")
    private String address;
    /**
     * AlarmType is a number and IsAlarm a boolean, read from different keys, and neither is
     * derived from the other, so a record can hold a nonzero alarmType while isAlarm is false.
     */
    @SerializedName("AlarmType")
    private int alarmType;
    @SerializedName("AlarmTypeFormat")
    private String alarmTypeFormat;
    /**
     * Angle is an int, so the JSON value must be a whole number; Gson rejects a fractional value
     * such as 12.5 for an int field with a JsonSyntaxException rather than rounding it.
     */
    @SerializedName("Angle")
    private int angle;
    @SerializedName("AngleFormat")
    private String angleFormat;
    @SerializedName("CarCondition")
    private String carCondition;
    /**
     * CarDisplayColor comes with two display strings, "CarDisplayColorFormat" and
     * "CarDisplayColorFormat1"; each is filled only from its own key, and nothing here relates
     * them to the raw color number.
     */
    @SerializedName("CarDisplayColor")
    private int carDisplayColor;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    @SerializedName("CarDisplayColorFormat1")
    private String carDisplayColorFormat1;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarNumber")
    private String carNumber;
    @SerializedName("CarNumberColor")
    private int carNumberColor;
    @SerializedName("CarNumberColorFormat")
    private String carNumberColorFormat;
    /**
     * getCarStatusFormat never returns null, but carStatusFormat itself can still hold null when
     * the key is absent or setCarStatusFormat(null) was called.
     */
    @SerializedName("CarStatus")
    private int carStatus;
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    @SerializedName("CarTask")
    private CarTaskBean carTask;
    @SerializedName("CarType")
    private String carType;
    /**
     * A JSON array of strings; when "Children" is missing, the field stays null rather than an
     * empty list, so callers iterating it must check for null.
     */
    @SerializedName("Children")
    private List<String> children;
    @SerializedName("ConsumePower")
    private double consumePower;
    @SerializedName("CreateBy")
    private String createBy;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    /**
     * Each array element is parsed into a DriverListBean; an absent "DriverList" leaves null,
     * while an empty JSON array gives an empty list.
     */
    @SerializedName("DriverList")
    private List<DriverListBean> driverList;
    @SerializedName("Duration")
    private int duration;
    /**
     * The start and end coordinates are ints, while Lat and Lng are doubles; a fractional value in
     * these keys makes parsing fail just as described for Angle.
     */
    @SerializedName("EndLat")
    private int endLat;
    @SerializedName("EndLng")
    private int endLng;
    @SerializedName("EndMileage")
    private int endMileage;
    @SerializedName("EndMileageFormat")
    private String endMileageFormat;
    @SerializedName("FuWuQiXian")
    private String fuWuQiXian;
    @SerializedName("FuWuQiXianFormat")
    private String fuWuQiXianFormat;
    /**
     * The field is spelled gSM while the key is "GSM". The annotation, not the field name, decides
     * the JSON key, so renaming the field keeps parsing intact but changing the annotation does
     * not.
     */
    @SerializedName("GSM")
    private int gSM;
    @SerializedName("GSMFormat")
    private String gSMFormat;
    /**
     * Times are kept as the strings received and nothing in this class parses them, so GpsTime and
     * GpsTimeFormat agree only as far as the payload makes them agree.
     */
    @SerializedName("GpsTime")
    private String gpsTime;
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    @SerializedName("HeartbeatOnlyTime")
    private String heartbeatOnlyTime;
    @SerializedName("HeartbeatOnlyTimeFormat")
    private String heartbeatOnlyTimeFormat;
    @SerializedName("HeartbeatTime")
    private String heartbeatTime;
    @SerializedName("HeartbeatTimeFormat")
    private String heartbeatTimeFormat;
    @SerializedName("Info")
    private String info;
    /**
     * These three are JSON booleans; their getters are named isIsActivate, isIsAlarm and
     * isIsHasCarTask after the field names.
     */
    @SerializedName("IsActivate")
    private boolean isActivate;
    @SerializedName("IsAlarm")
    private boolean isAlarm;
    @SerializedName("IsHasCarTask")
    private boolean isHasCarTask;
    /**
     * IsHasOil, IsOilSensor, IsPass, IsTemperatureSensor and IsTransfer are ints, not booleans, so
     * the payload must send numbers for them; a JSON true or false for one of these keys throws a
     * JsonSyntaxException.
     */
    @SerializedName("IsHasOil")
    private int isHasOil;
    @SerializedName("IsOilSensor")
    private int isOilSensor;
    @SerializedName("IsOilSensorFormat")
    private String isOilSensorFormat;
    @SerializedName("IsPass")
    private int isPass;
    @SerializedName("IsTemperatureSensor")
    private int isTemperatureSensor;
    @SerializedName("IsTemperatureSensorFormat")
    private String isTemperatureSensorFormat;
    @SerializedName("IsTransfer")
    private int isTransfer;
    /**
     * The current position is stored as doubles, so fractional values are kept in full; both read
     * 0.0 when their keys are absent.
     */
    @SerializedName("Lat")
    private double lat;
    @SerializedName("Lng")
    private double lng;
    /**
     * The mileage values are doubles with matching Format strings, except Mileage_Interval, which
     * is an int and has no Format twin.
     */
    @SerializedName("Mileage_Day")
    private double mileage_Day;
    @SerializedName("Mileage_DayFormat")
    private String mileage_DayFormat;
    @SerializedName("Mileage_Gps")
    private double mileage_Gps;
    @SerializedName("Mileage_GpsFormat")
    private String mileage_GpsFormat;
    @SerializedName("Mileage_Instrument")
    private double mileage_Instrument;
    @SerializedName("Mileage_InstrumentFormat")
    private String mileage_InstrumentFormat;
    @SerializedName("Mileage_Interval")
    private int mileage_Interval;
    @SerializedName("Mileage_Month")
    private double mileage_Month;
    @SerializedName("Mileage_MonthFormat")
    private String mileage_MonthFormat;
    /**
     * OilPercent and OilQuantity are strings, not numbers, so any arithmetic on them needs the
     * caller to parse them first.
     */
    @SerializedName("OilPercent")
    private String oilPercent;
    @SerializedName("OilQuantity")
    private String oilQuantity;
    /**
     * Oil_1 and OiltankMax must be whole numbers in the payload, as with every int field here.
     */
    @SerializedName("Oil_1")
    private int oil_1;
    @SerializedName("OiltankMax")
    private int oiltankMax;
    /**
     * OnLine is a plain int with an OnLineFormat display string, and this class holds no mapping
     * between the two.
     */
    @SerializedName("OnLine")
    private int onLine;
    @SerializedName("OnLineFormat")
    private String onLineFormat;
    @SerializedName("OrderByCarNumber")
    private String orderByCarNumber;
    /**
     * PlateDisplayColorFormat is a display string with no raw number beside it, unlike
     * CarDisplayColor.
     */
    @SerializedName("PlateDisplayColorFormat")
    private String plateDisplayColorFormat;
    /**
     * PositioningStatus is an int with a text twin in PositioningStatusFormat; the class does not
     * interpret either value.
     */
    @SerializedName("PositioningStatus")
    private int positioningStatus;
    @SerializedName("PositioningStatusFormat")
    private String positioningStatusFormat;
    @SerializedName("ProtocolId")
    private String protocolId;
    /**
     * Satellite is an int read directly from its key; an absent key leaves 0.
     */
    @SerializedName("Satellite")
    private int satellite;
    @SerializedName("ServiceTime")
    private String serviceTime;
    @SerializedName("ServiceTimeFormat")
    private String serviceTimeFormat;
    /**
     * Sort and Source are ints stored as received; nothing in this class orders beans by Sort.
     */
    @SerializedName("Sort")
    private int sort;
    @SerializedName("Source")
    private int source;
    /**
     * Speed is a double and, unlike most numeric values here, has no Format twin.
     */
    @SerializedName("Speed")
    private double speed;
    @SerializedName("StaffName")
    private String staffName;
    @SerializedName("StartLat")
    private int startLat;
    @SerializedName("StartLng")
    private int startLng;
    @SerializedName("StartMileage")
    private int startMileage;
    @SerializedName("StartMileageFormat")
    private String startMileageFormat;
    /**
     * Status, CarStatus and TaskStatus are three separate int keys, each with its own getter;
     * changing one through its setter leaves the others as they were.
     */
    @SerializedName("Status")
    private int status;
    @SerializedName("Status_StartTime")
    private String status_StartTime;
    /**
     * These task fields repeat the keys of CarTaskBean at the top level. Gson fills them from the
     * outer object's own keys, so they can differ from the values returned through getCarTask()
     * when the payload differs.
     */
    @SerializedName("TaskEndTime")
    private String taskEndTime;
    @SerializedName("TaskEndTimeFormat")
    private String taskEndTimeFormat;
    @SerializedName("TaskRemark")
    private String taskRemark;
    @SerializedName("TaskStaffName")
    private String taskStaffName;
    @SerializedName("TaskStartTime")
    private String taskStartTime;
    @SerializedName("TaskStartTimeFormat")
    private String taskStartTimeFormat;
    @SerializedName("TaskStatus")
    private int taskStatus;
    @SerializedName("TaskStatusFormat")
    private String taskStatusFormat;
    @SerializedName("Temperature")
    private double temperature;
    @SerializedName("TemperatureFormat")
    private String temperatureFormat;
    @SerializedName("Way")
    private String way;
    private String id;
    private String phone;
    private String pid;
    private String shop;
    private String inum;
    /**
     * type is an int, so an absent "type" key reads back as 0 from getType().
     */
    private              int    type;
    private              String terminalNumber;
    /**
     * IconCode and IconVersion are public and capitalized, so Gson reads the keys "IconCode" and
     * "IconVersion". Other code can also assign these fields directly without going through the
     * setters.
     */
    public int IconCode;
    public String IconVersion;

    /**
     * The plain getters return the stored field unchanged. Apart from getCarStatusFormat and
     * getGpsTimeFormat, every String or List getter can return null.
     */
    public int getAcc() {
        return acc;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public String getAddress() {
        return address;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeFormat() {
        return alarmTypeFormat;
    }

    public int getAngle() {
        return angle;
    }

    public String getAngleFormat() {
        return angleFormat;
    }

    public String getCarCondition() {
        return carCondition;
    }

    public int getCarDisplayColor() {
        return carDisplayColor;
    }

    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
    }

    public String getCarDisplayColorFormat1() {
        return carDisplayColorFormat1;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public int getCarNumberColor() {
        return carNumberColor;
    }

    public String getCarNumberColorFormat() {
        return carNumberColorFormat;
    }

    public int getCarStatus() {
        return carStatus;
    }

    /**
     * Maps null to an empty string so callers can display or concatenate the result directly; a
     * non-null value, including an empty one, passes through unchanged.
     */
    public String getCarStatusFormat() {
        return carStatusFormat == null ? "" : carStatusFormat;
    }

    public CarTaskBean getCarTask() {
        return carTask;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this bean's
     * children.
     */
    public List<String> getChildren() {
        return children;
    }

    public double getConsumePower() {
        return consumePower;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    /**
     * The returned list is the bean's own, and it is null when no driver list was parsed or set.
     */
    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public int getDuration() {
        return duration;
    }

    public int getEndLat() {
        return endLat;
    }

    public int getEndLng() {
        return endLng;
    }

    public int getEndMileage() {
        return endMileage;
    }

    public String getEndMileageFormat() {
        return endMileageFormat;
    }

    public String getFuWuQiXian() {
        return fuWuQiXian;
    }

    public String getFuWuQiXianFormat() {
        return fuWuQiXianFormat;
    }

    public int getGSM() {
        return gSM;
    }

    public String getGSMFormat() {
        return gSMFormat;
    }

    public String getGpsTime() {
        return gpsTime;
    }

    public String getGpsTimeFormat() {
        // Uses the same null-to-empty rule as getCarStatusFormat; getGpsTime() itself still
        // returns null when the raw time is missing.
        return gpsTimeFormat == null ? "" : gpsTimeFormat;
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

    /**
     * Reads the public IconCode field, which may have been written directly rather than through
     * setIconCode.
     */
    public int getIconCode() {
        return IconCode;
    }

    public String getIconVersion() {
        return IconVersion;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getInum() {
        return inum;
    }

    public int getIsHasOil() {
        return isHasOil;
    }

    public int getIsOilSensor() {
        return isOilSensor;
    }

    public String getIsOilSensorFormat() {
        return isOilSensorFormat;
    }

    public int getIsPass() {
        return isPass;
    }

    public int getIsTemperatureSensor() {
        return isTemperatureSensor;
    }

    public String getIsTemperatureSensorFormat() {
        return isTemperatureSensorFormat;
    }

    public int getIsTransfer() {
        return isTransfer;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getMileage_Day() {
        return mileage_Day;
    }

    public String getMileage_DayFormat() {
        return mileage_DayFormat;
    }

    public double getMileage_Gps() {
        return mileage_Gps;
    }

    public String getMileage_GpsFormat() {
        return mileage_GpsFormat;
    }

    public double getMileage_Instrument() {
        return mileage_Instrument;
    }

    public String getMileage_InstrumentFormat() {
        return mileage_InstrumentFormat;
    }

    public int getMileage_Interval() {
        return mileage_Interval;
    }

    public double getMileage_Month() {
        return mileage_Month;
    }

    public String getMileage_MonthFormat() {
        return mileage_MonthFormat;
    }

    public String getOilPercent() {
        return oilPercent;
    }

    public String getOilQuantity() {
        return oilQuantity;
    }

    public int getOil_1() {
        return oil_1;
    }

    public int getOiltankMax() {
        return oiltankMax;
    }

    public int getOnLine() {
        return onLine;
    }

    public String getOnLineFormat() {
        return onLineFormat;
    }

    public String getOrderByCarNumber() {
        return orderByCarNumber;
    }

    public String getPhone() {
        return phone;
    }

    public String getPid() {
        return pid;
    }

    public String getPlateDisplayColorFormat() {
        return plateDisplayColorFormat;
    }

    public int getPositioningStatus() {
        return positioningStatus;
    }

    public String getPositioningStatusFormat() {
        return positioningStatusFormat;
    }

    public String getProtocolId() {
        return protocolId;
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

    public String getShop() {
        return shop;
    }

    public int getSort() {
        return sort;
    }

    public int getSource() {
        return source;
    }

    public double getSpeed() {
        return speed;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStartLat() {
        return startLat;
    }

    public int getStartLng() {
        return startLng;
    }

    public int getStartMileage() {
        return startMileage;
    }

    public String getStartMileageFormat() {
        return startMileageFormat;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_StartTime() {
        return status_StartTime;
    }

    public String getTaskEndTime() {
        return taskEndTime;
    }

    public String getTaskEndTimeFormat() {
        return taskEndTimeFormat;
    }

    public String getTaskRemark() {
        return taskRemark;
    }

    public String getTaskStaffName() {
        return taskStaffName;
    }

    public String getTaskStartTime() {
        return taskStartTime;
    }

    public String getTaskStartTimeFormat() {
        return taskStartTimeFormat;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public String getTaskStatusFormat() {
        return taskStatusFormat;
    }

    public double getTemperature() {
        return temperature;
    }

    public String getTemperatureFormat() {
        return temperatureFormat;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public int getType() {
        return type;
    }

    public String getWay() {
        return way;
    }

    /**
     * The method name adds an is-prefix to the field's own is-prefix, so callers use
     * isIsActivate(), not isActivate().
     */
    public boolean isIsActivate() {
        return isActivate;
    }

    public boolean isIsAlarm() {
        return isAlarm;
    }

    public boolean isIsHasCarTask() {
        return isHasCarTask;
    }

    /**
     * Setters store the argument without checking it and touch only their own field; for example,
     * setAcc(1) leaves accFormat holding whatever text it had before.
     */
    public void setAcc(int acc) {
        this.acc = acc;
    }

    public void setAccFormat(String accFormat) {
        this.accFormat = accFormat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public void setAlarmTypeFormat(String alarmTypeFormat) {
        this.alarmTypeFormat = alarmTypeFormat;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setAngleFormat(String angleFormat) {
        this.angleFormat = angleFormat;
    }

    public void setCarCondition(String carCondition) {
        this.carCondition = carCondition;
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

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarNumberColor(int carNumberColor) {
        this.carNumberColor = carNumberColor;
    }

    public void setCarNumberColorFormat(String carNumberColorFormat) {
        this.carNumberColorFormat = carNumberColorFormat;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    /**
     * Accepts null; a stored null becomes "" only when read back through getCarStatusFormat.
     */
    public void setCarStatusFormat(String carStatusFormat) {
        this.carStatusFormat = carStatusFormat;
    }

    public void setCarTask(CarTaskBean carTask) {
        this.carTask = carTask;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    /**
     * Stores the given list reference, so later changes the caller makes to that list show through
     * getChildren.
     */
    public void setChildren(List<String> children) {
        this.children = children;
    }

    public void setConsumePower(double consumePower) {
        this.consumePower = consumePower;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    /**
     * Keeps the caller's list as well; passing null makes getDriverList return null.
     */
    public void setDriverList(List<DriverListBean> driverList) {
        this.driverList = driverList;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndLat(int endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(int endLng) {
        this.endLng = endLng;
    }

    public void setEndMileage(int endMileage) {
        this.endMileage = endMileage;
    }

    public void setEndMileageFormat(String endMileageFormat) {
        this.endMileageFormat = endMileageFormat;
    }

    public void setFuWuQiXian(String fuWuQiXian) {
        this.fuWuQiXian = fuWuQiXian;
    }

    public void setFuWuQiXianFormat(String fuWuQiXianFormat) {
        this.fuWuQiXianFormat = fuWuQiXianFormat;
    }

    public void setGSM(int gSM) {
        this.gSM = gSM;
    }

    public void setGSMFormat(String gSMFormat) {
        this.gSMFormat = gSMFormat;
    }

    public void setGpsTime(String gpsTime) {
        this.gpsTime = gpsTime;
    }

    public void setGpsTimeFormat(String gpsTimeFormat) {
        this.gpsTimeFormat = gpsTimeFormat;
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

    /**
     * The parameter is lower-case iconCode and the field is upper-case IconCode, so the plain
     * assignment needs no this prefix.
     */
    public void setIconCode(int iconCode) {
        IconCode = iconCode;
    }

    public void setIconVersion(String iconVersion) {
        IconVersion = iconVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInum(String inum) {
        this.inum = inum;
    }

    public void setIsActivate(boolean isActivate) {
        this.isActivate = isActivate;
    }

    public void setIsAlarm(boolean isAlarm) {
        this.isAlarm = isAlarm;
    }

    public void setIsHasCarTask(boolean isHasCarTask) {
        this.isHasCarTask = isHasCarTask;
    }

    public void setIsHasOil(int isHasOil) {
        this.isHasOil = isHasOil;
    }

    public void setIsOilSensor(int isOilSensor) {
        this.isOilSensor = isOilSensor;
    }

    public void setIsOilSensorFormat(String isOilSensorFormat) {
        this.isOilSensorFormat = isOilSensorFormat;
    }

    public void setIsPass(int isPass) {
        this.isPass = isPass;
    }

    public void setIsTemperatureSensor(int isTemperatureSensor) {
        this.isTemperatureSensor = isTemperatureSensor;
    }

    public void setIsTemperatureSensorFormat(String isTemperatureSensorFormat) {
        this.isTemperatureSensorFormat = isTemperatureSensorFormat;
    }

    public void setIsTransfer(int isTransfer) {
        this.isTransfer = isTransfer;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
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

    public void setMileage_Instrument(double mileage_Instrument) {
        this.mileage_Instrument = mileage_Instrument;
    }

    public void setMileage_InstrumentFormat(String mileage_InstrumentFormat) {
        this.mileage_InstrumentFormat = mileage_InstrumentFormat;
    }

    public void setMileage_Interval(int mileage_Interval) {
        this.mileage_Interval = mileage_Interval;
    }

    public void setMileage_Month(double mileage_Month) {
        this.mileage_Month = mileage_Month;
    }

    public void setMileage_MonthFormat(String mileage_MonthFormat) {
        this.mileage_MonthFormat = mileage_MonthFormat;
    }

    public void setOilPercent(String oilPercent) {
        this.oilPercent = oilPercent;
    }

    public void setOilQuantity(String oilQuantity) {
        this.oilQuantity = oilQuantity;
    }

    public void setOil_1(int oil_1) {
        this.oil_1 = oil_1;
    }

    public void setOiltankMax(int oiltankMax) {
        this.oiltankMax = oiltankMax;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public void setOnLineFormat(String onLineFormat) {
        this.onLineFormat = onLineFormat;
    }

    public void setOrderByCarNumber(String orderByCarNumber) {
        this.orderByCarNumber = orderByCarNumber;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setPlateDisplayColorFormat(String plateDisplayColorFormat) {
        this.plateDisplayColorFormat = plateDisplayColorFormat;
    }

    public void setPositioningStatus(int positioningStatus) {
        this.positioningStatus = positioningStatus;
    }

    public void setPositioningStatusFormat(String positioningStatusFormat) {
        this.positioningStatusFormat = positioningStatusFormat;
    }

    public void setProtocolId(String protocolId) {
        this.protocolId = protocolId;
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

    public void setShop(String shop) {
        this.shop = shop;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStartLat(int startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(int startLng) {
        this.startLng = startLng;
    }

    public void setStartMileage(int startMileage) {
        this.startMileage = startMileage;
    }

    public void setStartMileageFormat(String startMileageFormat) {
        this.startMileageFormat = startMileageFormat;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_StartTime(String status_StartTime) {
        this.status_StartTime = status_StartTime;
    }

    public void setTaskEndTime(String taskEndTime) {
        this.taskEndTime = taskEndTime;
    }

    public void setTaskEndTimeFormat(String taskEndTimeFormat) {
        this.taskEndTimeFormat = taskEndTimeFormat;
    }

    public void setTaskRemark(String taskRemark) {
        this.taskRemark = taskRemark;
    }

    public void setTaskStaffName(String taskStaffName) {
        this.taskStaffName = taskStaffName;
    }

    public void setTaskStartTime(String taskStartTime) {
        this.taskStartTime = taskStartTime;
    }

    public void setTaskStartTimeFormat(String taskStartTimeFormat) {
        this.taskStartTimeFormat = taskStartTimeFormat;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskStatusFormat(String taskStatusFormat) {
        this.taskStatusFormat = taskStatusFormat;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureFormat(String temperatureFormat) {
        this.temperatureFormat = temperatureFormat;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    /**
     * There is no range check, so any int, negative included, is stored as given.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setWay(String way) {
        this.way = way;
    }

    /**
     * Static nested class, so Gson can construct it without an enclosing CarDetailsBean. It holds
     * the "CarTask" object and, like the outer class, relies on the implicit no-arg constructor,
     * leaving absent keys at their defaults.
     */
    public static class CarTaskBean {

        @SerializedName("Address")
        private String address;
        @SerializedName("CreateBy")
        private String createBy;
        /**
         * As at the top level, coordinates and mileages here are ints, and their Format strings
         * are separate keys.
         */
        @SerializedName("EndLat")
        private int endLat;
        @SerializedName("EndLng")
        private int endLng;
        @SerializedName("EndMileage")
        private int endMileage;
        @SerializedName("EndMileageFormat")
        private String endMileageFormat;
        @SerializedName("Info")
        private String info;
        /**
         * IsOpen appears only in this nested object; the outer class has no such field.
         */
        @SerializedName("IsOpen")
        private boolean isOpen;
        @SerializedName("StartLat")
        private int startLat;
        @SerializedName("StartLng")
        private int startLng;
        @SerializedName("StartMileage")
        private int startMileage;
        @SerializedName("StartMileageFormat")
        private String startMileageFormat;
        @SerializedName("TaskEndTime")
        private String taskEndTime;
        @SerializedName("TaskEndTimeFormat")
        private String taskEndTimeFormat;
        @SerializedName("TaskRemark")
        private String taskRemark;
        @SerializedName("TaskStaffName")
        private String taskStaffName;
        @SerializedName("TaskStartTime")
        private String taskStartTime;
        @SerializedName("TaskStartTimeFormat")
        private String taskStartTimeFormat;
        /**
         * TaskStatus here is read from the nested object and is independent of the outer bean's
         * TaskStatus.
         */
        @SerializedName("TaskStatus")
        private int taskStatus;
        @SerializedName("TaskStatusFormat")
        private String taskStatusFormat;
        @SerializedName("Way")
        private String way;

        public String getAddress() {
            return address;
        }

        public String getCreateBy() {
            return createBy;
        }

        public int getEndLat() {
            return endLat;
        }

        public int getEndLng() {
            return endLng;
        }

        public int getEndMileage() {
            return endMileage;
        }

        public String getEndMileageFormat() {
            return endMileageFormat;
        }

        public String getInfo() {
            return info;
        }

        public int getStartLat() {
            return startLat;
        }

        public int getStartLng() {
            return startLng;
        }

        public int getStartMileage() {
            return startMileage;
        }

        public String getStartMileageFormat() {
            return startMileageFormat;
        }

        public String getTaskEndTime() {
            return taskEndTime;
        }

        public String getTaskEndTimeFormat() {
            return taskEndTimeFormat;
        }

        public String getTaskRemark() {
            return taskRemark;
        }

        public String getTaskStaffName() {
            return taskStaffName;
        }

        public String getTaskStartTime() {
            return taskStartTime;
        }

        public String getTaskStartTimeFormat() {
            return taskStartTimeFormat;
        }

        /**
         * Returns 0 when the nested object had no "TaskStatus" key.
         */
        public int getTaskStatus() {
            return taskStatus;
        }

        public String getTaskStatusFormat() {
            return taskStatusFormat;
        }

        public String getWay() {
            return way;
        }

        /**
         * Returns false when "IsOpen" was absent, since the boolean field keeps its default.
         */
        public boolean isIsOpen() {
            return isOpen;
        }

        /**
         * These setters assign only their own field; nothing carries over into the outer bean's
         * matching task fields.
         */
        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setEndLat(int endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(int endLng) {
            this.endLng = endLng;
        }

        public void setEndMileage(int endMileage) {
            this.endMileage = endMileage;
        }

        public void setEndMileageFormat(String endMileageFormat) {
            this.endMileageFormat = endMileageFormat;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIsOpen(boolean isOpen) {
            this.isOpen = isOpen;
        }

        public void setStartLat(int startLat) {
            this.startLat = startLat;
        }

        public void setStartLng(int startLng) {
            this.startLng = startLng;
        }

        public void setStartMileage(int startMileage) {
            this.startMileage = startMileage;
        }

        public void setStartMileageFormat(String startMileageFormat) {
            this.startMileageFormat = startMileageFormat;
        }

        public void setTaskEndTime(String taskEndTime) {
            this.taskEndTime = taskEndTime;
        }

        public void setTaskEndTimeFormat(String taskEndTimeFormat) {
            this.taskEndTimeFormat = taskEndTimeFormat;
        }

        public void setTaskRemark(String taskRemark) {
            this.taskRemark = taskRemark;
        }

        public void setTaskStaffName(String taskStaffName) {
            this.taskStaffName = taskStaffName;
        }

        public void setTaskStartTime(String taskStartTime) {
            this.taskStartTime = taskStartTime;
        }

        public void setTaskStartTimeFormat(String taskStartTimeFormat) {
            this.taskStartTimeFormat = taskStartTimeFormat;
        }

        public void setTaskStatus(int taskStatus) {
            this.taskStatus = taskStatus;
        }

        public void setTaskStatusFormat(String taskStatusFormat) {
            this.taskStatusFormat = taskStatusFormat;
        }

        public void setWay(String way) {
            this.way = way;
        }
    }

    /**
     * Holds one entry of the "DriverList" array; it is also static, so Gson can create each
     * element on its own.
     */
    public static class DriverListBean {

        /**
         * CarId here is read from each driver entry, and nothing compares it with the outer bean's
         * carId.
         */
        @SerializedName("CarId")
        private String carId;
        @SerializedName("StaffId")
        private String staffId;
        @SerializedName("UserName")
        private String userName;
        @SerializedName("UserPhone")
        private String userPhone;

        /**
         * The driver getters return the stored strings, or null for any key the entry lacked.
         */
        public String getCarId() {
            return carId;
        }

        public String getStaffId() {
            return staffId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        /**
         * Values are stored as given, so any of the four fields may be null when its key is
         * missing or null is passed.
         */
        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setStaffId(String staffId) {
            this.staffId = staffId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }
    }
}
