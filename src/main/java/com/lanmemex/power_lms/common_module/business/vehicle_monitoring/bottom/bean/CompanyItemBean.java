/*
 * One type serves every level of the tree: Type tells a car from a company or department, and
 * Children nests the levels. Gson fills the annotated fields, while the startlocation fields are
 * set by code. bitmap is transient, so neither Java serialization nor Gson carries it. Setters
 * cover position, speed, status, icon and formatted texts; ids, device fields, type, source and
 * children have getters only.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One node of the company/department/car tree (getCompanyList, searchVehicles, PostCarList, ...)
 * with the car's last known state. Cars are handed between screens as Gson JSON or as a
 * Serializable extra, and MQTT updates are written into them through the setters.
 */
public class CompanyItemBean implements Serializable {

    @SerializedName("Acc")
    private int acc;
    /**
     * Display text for acc. The raw int and its text are separate keys, and an update sets each
     * through its own setter.
     */
    @SerializedName("AccFormat")
    private String accFormat;
    @SerializedName("Angle")
    private float angle;
    @SerializedName("AngleFormat")
    private String angleFormat;
    /**
     * The int code and its formatted text arrive as separate keys. The track marker is drawn from
     * the Format text.
     */
    @SerializedName("CarDisplayColor")
    private int carDisplayColor;
    @SerializedName("CarDisplayColorFormat")
    private String carDisplayColorFormat;
    @SerializedName("CarId")
    private String carId;
    /**
     * Shown as the node label in the car tree and as the plate on the track screen.
     */
    @SerializedName("CarNumber")
    private String carNumber;
    @SerializedName("CarNumberColor")
    private int carNumberColor;
    @SerializedName("CarNumberColorFormat")
    private String carNumberColorFormat;
    /**
     * The raw status and its display text arrive separately and have separate setters.
     */
    @SerializedName("CarStatus")
    private int carStatus;
    @SerializedName("CarStatusFormat")
    private String carStatusFormat;
    @SerializedName("CarType")
    private String carType;
    /**
     * Child companies, departments and cars of this node; null on a car.
     */
    @SerializedName("Children")
    private List<CompanyItemBean> children;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("DeviceNumber")
    private String deviceNumber;
    @SerializedName("DeviceType")
    private int deviceType;
    /**
     * Drivers of the car, each held as a name and a phone.
     */
    @SerializedName("DriverList")
    private List<DriverListBean> driverList;
    /**
     * Already formatted by the server, and kept and updated as text.
     */
    @SerializedName("GpsTimeFormat")
    private String gpsTimeFormat;
    /**
     * Separate from angle. Both floats are 0 when absent.
     */
    @SerializedName("IconAngle")
    private float iconAngle;
    /**
     * Together with IconVersion and CarDisplayColorFormat, picks the car icon drawn on the map.
     */
    @SerializedName("IconCode")
    private int iconCode;
    @SerializedName("IconVersion")
    private String iconVersion;
    /**
     * Tree ids: pid is null on a root company. type 0 marks a car, other values a company or a
     * department, whose name is then carried in CarNumber.
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("IsOilSensor")
    private int isOilSensor;
    @SerializedName("IsTemperatureSensor")
    private int isTemperatureSensor;
    /**
     * Boxed, so a missing position stays null. Unboxing a null lat or lng into a double throws.
     */
    @SerializedName("Lat")
    private Double lat;
    @SerializedName("Lng")
    private Double lng;
    /**
     * Has a setter, so an update can change it along with the position.
     */
    @SerializedName("LocationType")
    private int locationType;
    /**
     * Raw daily mileage as a double. Only the formatted day and month texts have setters.
     */
    @SerializedName("Mileage_Day")
    private double mileage_Day;
    @SerializedName("Mileage_DayFormat")
    private String mileage_DayFormat;
    @SerializedName("Mileage_MonthFormat")
    private String mileage_MonthFormat;
    /**
     * Text, not a number. Only OilQuantity has a setter; this field does not.
     */
    @SerializedName("OilPercent")
    private String oilPercent;
    @SerializedName("OilQuantity")
    private String oilQuantity;
    @SerializedName("Pid")
    private String pid;
    @SerializedName("PositioningStatus")
    private int positioningStatus;
    /**
     * Count read from the JSON int; 0 when absent.
     */
    @SerializedName("Satellite")
    private int satellite;
    /**
     * 0 for a car of this system; other values are cars looked up outside it.
     */
    @SerializedName("Source")
    private int source;
    @SerializedName("Speed")
    private double speed;
    @SerializedName("Status")
    private int status;
    /**
     * Kept as text, with a setter so an update can replace it.
     */
    @SerializedName("Status_StartTime")
    private String status_StartTime;
    /**
     * The raw state and its formatted text have no setters, so they keep their loaded values.
     */
    @SerializedName("TaskState")
    private int taskState;
    @SerializedName("TaskStateFormat")
    private String taskStateFormat;
    @SerializedName("TemperatureFormat")
    private String temperatureFormat;
    @SerializedName("Type")
    private int type;
    @SerializedName("VideoChannelNumber")
    private int videoChannelNumber;
    /**
     * Null when the device reports no voltage.
     */
    @SerializedName("Voltage")
    private Double voltage;
    /**
     * Start point of a navigation, set by the bottom panel; not part of the server's reply.
     */
    private String startlocationDescribe;
    /**
     * Set together with startlocationDescribe. Boxed, so an unset start stays null.
     */
    private Double startlocationLat;
    private Double startlocationLng;
    /**
     * A car icon already drawn for this car. Never serialized.
     */
    private transient Bitmap bitmap;

    public int getAcc() {
        return acc;
    }

    public String getAccFormat() {
        return accFormat;
    }

    public float getAngle() {
        return angle;
    }

    public String getAngleFormat() {
        return angleFormat;
    }

    /**
     * Null after Gson parsing or deserialization, because the field is transient. A caller must
     * then draw the icon again.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getCarDisplayColor() {
        return carDisplayColor;
    }

    public String getCarDisplayColorFormat() {
        return carDisplayColorFormat;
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

    public String getCarStatusFormat() {
        return carStatusFormat;
    }

    public String getCarType() {
        return carType;
    }

    /**
     * A null result ends the tree walk in DeptActivity.
     */
    public List<CompanyItemBean> getChildren() {
        return children;
    }

    /**
     * Passed as is to the presenter's track request. It is null if the car has no DeviceId key.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public List<DriverListBean> getDriverList() {
        return driverList;
    }

    public String getGpsTimeFormat() {
        return gpsTimeFormat;
    }

    public float getIconAngle() {
        return iconAngle;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getIconVersion() {
        return iconVersion;
    }

    /**
     * Used as the node id in the DeptActivity tree, with pid as its parent.
     */
    public String getId() {
        return id;
    }

    public int getIsOilSensor() {
        return isOilSensor;
    }

    public int getIsTemperatureSensor() {
        return isTemperatureSensor;
    }

    /**
     * Boxed value; null when the Lat key is absent.
     */
    public Double getLat() {
        return lat;
    }

    public Double getLng() {
        return lng;
    }

    public int getLocationType() {
        return locationType;
    }

    public double getMileage_Day() {
        return mileage_Day;
    }

    public String getMileage_DayFormat() {
        return mileage_DayFormat;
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

    /**
     * Null on a root. DeptActivity substitutes "" before building the node.
     */
    public String getPid() {
        return pid;
    }

    public int getPositioningStatus() {
        return positioningStatus;
    }

    public int getSatellite() {
        return satellite;
    }

    public int getSource() {
        return source;
    }

    /**
     * Primitive, so 0 when the key is absent.
     */
    public double getSpeed() {
        return speed;
    }

    public String getStartlocationDescribe() {
        return startlocationDescribe;
    }

    public Double getStartlocationLat() {
        return startlocationLat;
    }

    public Double getStartlocationLng() {
        return startlocationLng;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_StartTime() {
        return status_StartTime;
    }

    public int getTaskState() {
        return taskState;
    }

    public String getTaskStateFormat() {
        return taskStateFormat;
    }

    public String getTemperatureFormat() {
        return temperatureFormat;
    }

    /**
     * 0 for a car, and DeptActivity returns only such nodes.
     */
    public int getType() {
        return type;
    }

    public int getVideoChannelNumber() {
        return videoChannelNumber;
    }

    public Double getVoltage() {
        return voltage;
    }

    public void setAcc(int acc) {
        this.acc = acc;
    }

    public void setAccFormat(String accFormat) {
        this.accFormat = accFormat;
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

    /**
     * Also renames a company or department node, since both keep their name here.
     */
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarStatus(int carStatus) {
        this.carStatus = carStatus;
    }

    public void setCarStatusFormat(String carStatusFormat) {
        this.carStatusFormat = carStatusFormat;
    }

    public void setGpsTimeFormat(String gpsTimeFormat) {
        this.gpsTimeFormat = gpsTimeFormat;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setIconVersion(String iconVersion) {
        this.iconVersion = iconVersion;
    }

    /**
     * Accepts null, which clears the position.
     */
    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public void setMileage_DayFormat(String mileage_DayFormat) {
        this.mileage_DayFormat = mileage_DayFormat;
    }

    public void setMileage_MonthFormat(String mileage_MonthFormat) {
        this.mileage_MonthFormat = mileage_MonthFormat;
    }

    /**
     * Updates only the quantity text; oilPercent keeps its loaded value.
     */
    public void setOilQuantity(String oilQuantity) {
        this.oilQuantity = oilQuantity;
    }

    public void setSatellite(int satellite) {
        this.satellite = satellite;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }

    public void setStartlocationDescribe(String startlocationDescribe) {
        this.startlocationDescribe = startlocationDescribe;
    }

    public void setStartlocationLat(Double startlocationLat) {
        this.startlocationLat = startlocationLat;
    }

    public void setStartlocationLng(Double startlocationLng) {
        this.startlocationLng = startlocationLng;
    }

    public void setStatus_StartTime(String status_StartTime) {
        this.status_StartTime = status_StartTime;
    }

    public void setTemperatureFormat(String temperatureFormat) {
        this.temperatureFormat = temperatureFormat;
    }

    /**
     * Null is allowed and means no voltage, as it does for the parsed field.
     */
    public void setVoltage(Double voltage) {
        this.voltage = voltage;
    }

    /**
     * Also Serializable, because it sits in driverList, and a car passed as a Serializable extra
     * serializes its list with it.
     */
    public static class DriverListBean implements Serializable {

        @SerializedName("UserName")
        private String userName;
        @SerializedName("UserPhone")
        private String userPhone;

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }
    }
}
