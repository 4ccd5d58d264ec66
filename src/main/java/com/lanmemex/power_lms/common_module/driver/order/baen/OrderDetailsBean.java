/*
 * Holds the details of one order, filled by Gson from a JSON object whose keys are given by each
 * field's @SerializedName annotation; the three public fields without that annotation are matched
 * by their own names under Gson's default naming. The fields cover each stage's raw and formatted
 * times, coordinates and addresses, the people and vehicle, numeric state codes with their text
 * labels, and two fences described by the nested FenceBean and its PointsBean vertices. Keys
 * missing from the JSON leave String, Double and FenceBean fields null and primitive fields at 0
 * or false. Many String getters hide null as "" and four return "--", while the other String
 * getters and every Double and FenceBean getter return null as is; setters store whatever they are
 * given, null included.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Order details.
public class OrderDetailsBean {
    /**
     * CarClass
     */
    @SerializedName("CarClass")
    private String CarClass;
    /**
     * DriverAge
     */
    @SerializedName("DriverAge")
    private String DriverAge;
    /**
     * InFactoryTime
     */
    @SerializedName("InFactoryTime")
    private String InFactoryTime;
    /**
     * InFactoryTimeFormat
     */
    @SerializedName("InFactoryTimeFormat")
    private String InFactoryTimeFormat;
    /**
     * InFactoryLng
     */
    @SerializedName("InFactoryLng")
    private Double InFactoryLng;
    /**
     * InFactoryLat
     */
    @SerializedName("InFactoryLat")
    private Double InFactoryLat;

    /**
     * LoadTime
     */
    @SerializedName("LoadTime")
    private String LoadTime;
    /**
     * LoadTimeFormat
     */
    @SerializedName("LoadTimeFormat")
    private String LoadTimeFormat;
    /**
     * LoadCity
     */
    @SerializedName("LoadCity")
    private String LoadCity;

    /**
     * UnLoadLng
     */
    @SerializedName("UnLoadLng")
    private Double UnLoadLng;
    /**
     * UnLoadLat
     */
    @SerializedName("UnLoadLat")
    private Double UnLoadLat;
    /**
     * UnLoadCity
     */
    @SerializedName("UnLoadCity")
    private String UnLoadCity;

    /**
     * ForwardingTime
     */
    @SerializedName("ForwardingTime")
    private String ForwardingTime;
    /**
     * ForwardingTimeFormat
     */
    @SerializedName("ForwardingTimeFormat")
    private String ForwardingTimeFormat;
    /**
     * ForwardingLat
     */
    @SerializedName("ForwardingLat")
    private Double ForwardingLat;
    /**
     * ForwardingLng
     */
    @SerializedName("ForwardingLng")
    private Double ForwardingLng;

    /**
     * OutFactoryLng
     */
    @SerializedName("OutFactoryLng")
    private Double OutFactoryLng;
    /**
     * OutFactoryLat
     */
    @SerializedName("OutFactoryLat")
    private Double OutFactoryLat;
    /**
     * OutFactoryTimeFormat
     */
    @SerializedName("OutFactoryTimeFormat")
    private String OutFactoryTimeFormat;
    /**
     * OutFactoryTime
     */
    @SerializedName("OutFactoryTime")
    private String OutFactoryTime;

    /**
     * OutCarAddress
     */
    @SerializedName("OutCarAddress")
    private String OutCarAddress;
    /**
     * OutCarTimeFormat
     */
    @SerializedName("OutCarTimeFormat")
    private String OutCarTimeFormat;
    /**
     * OutCarLat
     */
    @SerializedName("OutCarLat")
    private Double OutCarLat;
    /**
     * OutCarLng
     */
    @SerializedName("OutCarLng")
    private Double OutCarLng;
    /**
     * OutCarTime
     */
    @SerializedName("OutCarTime")
    private String OutCarTime;

    /**
     * ReceiveTimeFormat
     */
    @SerializedName("ReceiveTimeFormat")
    private String ReceiveTimeFormat;
    /**
     * ReceiveAddress
     */
    @SerializedName("ReceiveAddress")
    private String ReceiveAddress;
    /**
     * ReceiveLat
     */
    @SerializedName("ReceiveLat")
    private Double ReceiveLat;
    /**
     * ReceiveLng
     */
    @SerializedName("ReceiveLng")
    private Double ReceiveLng;
    /**
     * Angle
     */
    @SerializedName("Angle")
    private int Angle;
    /**
     * IconCode
     */
    public int IconCode;
    /**
     * CarDisplayColorFormat
     */
    public String CarDisplayColorFormat;
    /**
     * IconVersion
     */
    public String IconVersion;
    /**
     * CurStateTime
     */
    @SerializedName("CurStateTime")
    private String CurStateTime;
    /**
     * CurStateTimeFormat
     */
    @SerializedName("CurStateTimeFormat")
    private String CurStateTimeFormat;
    /**
     * IsHaveUnLoad
     */
    @SerializedName("IsHaveUnLoad")
    private boolean IsHaveUnLoad;
    /**
     * IsHaveLoad
     */
    @SerializedName("IsHaveLoad")
    private boolean IsHaveLoad;
    /**
     * IsEnd
     */
    @SerializedName("IsEnd")
    private boolean IsEnd;
    /**
     * TimeSpanStr
     */
    @SerializedName("TimeSpanStr")
    private String TimeSpanStr;
    /**
     * CheckState
     */
    @SerializedName("CheckState")
    private int CheckState;
    /**
     * CheckContent
     */
    @SerializedName("CheckContent")

    private String CheckContent;
    /**
     * OrderState
     */
    @SerializedName("OrderState")
    private int OrderState;
    /**
     * OutFactoryAddress
     */
    @SerializedName("OutFactoryAddress")
    private String OutFactoryAddress;
    /**
     * UnLoadAddress
     */
    @SerializedName("UnLoadAddress")
    private String UnLoadAddress;
    /**
     * InFactoryAddress
     */
    @SerializedName("InFactoryAddress")
    private String InFactoryAddress;
    /**
     * LoadAddress
     */
    @SerializedName("LoadAddress")
    private String LoadAddress;
    /**
     * MaterialName
     */
    @SerializedName("MaterialName")
    private String MaterialName;
    /**
     * DeviceId
     */
    @SerializedName("DeviceId")
    private String DeviceId;
    /**
     * CreateTime
     */
    @SerializedName("CreateTime")
    private String CreateTime;
    /**
     * CreateTimeFormat
     */
    @SerializedName("CreateTimeFormat")
    private String CreateTimeFormat;
    /**
     * StartTime
     */
    @SerializedName("StartTime")
    private String StartTime;
    /**
     * EndTime
     */
    @SerializedName("EndTime")
    private String EndTime;
    /**
     * Mileage
     */
    @SerializedName("Mileage")
    private double mileage;
    /**
     * WorkTimeFormat
     */
    @SerializedName("WorkTimeFormat")
    private String WorkTimeFormat;
    /**
     * WorkTime
     */
    @SerializedName("WorkTime")
    private String WorkTime;
    /**
     * Weight
     */
    @SerializedName("Weight")
    private String Weight;
    /**
     * CheckStateFormat
     */
    @SerializedName("CheckStateFormat")
    private String CheckStateFormat;
    /**
     * CarStyleLevelName
     */
    @SerializedName("CarStyleLevelName")
    private String CarStyleLevelName;
    /**
     * Bound to the JSON key "WeightStr" and kept apart from the Weight field; each has its own
     * getter, and both getters turn a missing value into "".
     */
    @SerializedName("WeightStr")
    private String weightStr;
    /**
     * PlanCode
     */
    @SerializedName("PlanCode")
    private String planCode;
    /**
     * OrderCode
     */
    @SerializedName("OrderCode")
    private String orderCode;
    /**
     * UserPhone
     */
    @SerializedName("UserPhone")
    private String userPhone;
    /**
     * UserName
     */
    @SerializedName("UserName")
    private String userName;
    /**
     * PlateNumber
     */
    @SerializedName("PlateNumber")
    private String plateNumber;
    /**
     * CustomerPhone
     */
    @SerializedName("CustomerPhone")
    private String customerPhone;
    /**
     * CustomerName
     */
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * PoundCode
     */
    @SerializedName("PoundCode")
    private String poundCode;
    /**
     * CarId
     */
    @SerializedName("CarId")
    private String carId;
    /**
     * OrderId
     */
    @SerializedName("OrderId")
    private String orderId;
    /**
     * LoadFenceName
     */
    @SerializedName("LoadFenceName")
    private String LoadFenceName;
    /**
     * UnLoadFenceName
     */
    @SerializedName("UnLoadFenceName")
    private String UnLoadFenceName;
    /**
     * LoadFence
     */
    @SerializedName("LoadFence")
    private FenceBean LoadFence;
    /**
     * UnLoadFence
     */
    @SerializedName("UnLoadFence")
    private FenceBean UnLoadFence;
    /**
     * Text label that goes with the numeric OrderState; getOrderStateFormat returns "" in its
     * place when the key was absent or null.
     */
    @SerializedName("OrderStateFormat")
    private String OrderStateFormat;
    /**
     * Read through getCarBrand, which replaces null with "" so callers can use the result directly
     * without a null check.
     */
    @SerializedName("CarBrand")
    private String CarBrand;
    /**
     * Read through getDriverName, which returns "" when this is null.
     */
    @SerializedName("DriverName")
    private String DriverName;
    /**
     * Read through getUserCompanyName, which returns "--" rather than "" for null, unlike the
     * customer company name just below.
     */
    @SerializedName("UserCompanyName")
    private String userCompanyName;
    /**
     * 客户公司名称
     */
    @SerializedName("CustomerCompanyName")
    private String customerCompanyName;
    /**
     * Read through getDriverPhone, which returns "" when the key was missing.
     */
    @SerializedName("DriverPhone")
    private String DriverPhone;
    /**
     * Kept as a String, not a code; getTransportMode returns "" for null.
     */
    @SerializedName("TransportMode")
    private String TransportMode;
    /**
     * 车辆类型
     */
    @SerializedName("CarTypeName")
    private String CarTypeName;

    /**
     * OrderOverState
     */
    @SerializedName("OrderOverState")
    private int OrderOverState;
    /**
     * OrderOverStateFormat
     */
    @SerializedName("OrderOverStateFormat")
    private String OrderOverStateFormat;

    /**
     * Angle is a primitive int, so a response without "Angle" leaves it at 0 instead of null, and
     * callers cannot tell a missing angle from a real zero.
     */
    public int getAngle() {
        return Angle;
    }

    /**
     * The null check makes "" the result both when the key is missing and when the JSON holds null
     * for it.
     */
    public String getCarBrand() {
        return CarBrand==null? "":CarBrand;
    }

    public String getCarClass() {
        return CarClass== null?"":CarClass;
    }

    /**
     * Returns the public field unchanged, so the result can be null; the field can also be read or
     * written directly, bypassing this getter and its setter.
     */
    public String getCarDisplayColorFormat() {
        return CarDisplayColorFormat;
    }

    /**
     * No null substitution here: a missing "CarId" comes back as null.
     */
    public String getCarId() {
        return carId;
    }

    public String getCarStyleLevelName() {
        return CarStyleLevelName==null? "":CarStyleLevelName;
    }

    /**
     * Unlike the other vehicle text getters, this one passes null through, so callers building
     * display text must check it themselves.
     */
    public String getCarTypeName() {
        return CarTypeName;
    }

    public String getCheckContent() {
        return CheckContent==null?"":CheckContent;
    }

    /**
     * Primitive int, so 0 stands for an absent "CheckState" as well as a real code of 0; the
     * matching text is in CheckStateFormat.
     */
    public int getCheckState() {
        return CheckState;
    }

    public String getCheckStateFormat() {
        return CheckStateFormat==null?"":CheckStateFormat;
    }

    public String getCreateTime() {
        return CreateTime==null?"":CreateTime;
    }

    public String getCreateTimeFormat() {
        return CreateTimeFormat==null?"":CreateTimeFormat;
    }

    /**
     * Both the raw and formatted current-state times are returned as stored and may be null.
     */
    public String getCurStateTime() {
        return CurStateTime;
    }

    public String getCurStateTimeFormat() {
        return CurStateTimeFormat;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName ==null?"":customerCompanyName;
    }

    public String getCustomerName() {
        return customerName==null?"":customerName;
    }

    public String getCustomerPhone() {
        return customerPhone==null?"":customerPhone;
    }

    /**
     * Returns the stored device id, or null when the JSON had none.
     */
    public String getDeviceId() {
        return DeviceId;
    }

    public String getDriverAge() {
        return DriverAge== null?"":DriverAge;
    }

    public String getDriverName() {
        return DriverName==null?"":DriverName;
    }

    public String getDriverPhone() {
        return DriverPhone==null?"":DriverPhone;
    }

    public String getEndTime() {
        return EndTime==null?"":EndTime;
    }

    /**
     * Reads a field declared further down, after the Forwarding getters; field order in the class
     * has no effect on Java or on Gson binding.
     */
    public String getForwardingAddress() {
        return ForwardingAddress;
    }

    /**
     * Returns a boxed Double that is null when the coordinate was missing; assigning it to a
     * double unboxes it and then throws NullPointerException on null.
     */
    public Double getForwardingLat() {
        return ForwardingLat;
    }

    public Double getForwardingLng() {
        return ForwardingLng;
    }

    public String getForwardingTime() {
        return ForwardingTime;
    }

    public String getForwardingTimeFormat() {
        return ForwardingTimeFormat;
    }

    /**
     * ForwardingAddress
     */
    @SerializedName("ForwardingAddress")
    private String ForwardingAddress;

    public int getIconCode() {
        return IconCode;
    }

    /**
     * Returns the public field as it stands, which may be null.
     */
    public String getIconVersion() {
        return IconVersion;
    }

    public String getInFactoryAddress() {
        return InFactoryAddress;
    }

    public Double getInFactoryLat() {
        return InFactoryLat;
    }

    public Double getInFactoryLng() {
        return InFactoryLng;
    }

    public String getInFactoryTime() {
        return InFactoryTime;
    }

    /**
     * The raw InFactoryTime getter above returns null as is, while this formatted one substitutes
     * "".
     */
    public String getInFactoryTimeFormat() {
        return InFactoryTimeFormat ==null?"":InFactoryTimeFormat;
    }

    public String getLoadAddress() {
        return LoadAddress ==null?"":LoadAddress;
    }

    public String getLoadCity() {
        return LoadCity== null?"":LoadCity;
    }

    /**
     * Returns the nested fence object itself, or null when the response had no "LoadFence";
     * callers must check before reading its points.
     */
    public FenceBean getLoadFence() {
        return LoadFence;
    }

    /**
     * Returns the placeholder "--" for a missing name, so a display shows a dash instead of an
     * empty label.
     */
    public String getLoadFenceName() {
        return LoadFenceName ==null?"--":LoadFenceName;
    }

    /**
     * LoadLat and LoadLng are declared after the getter block; like the other coordinates they are
     * boxed and may be null.
     */
    public Double getLoadLat() {
        return LoadLat;
    }

    public Double getLoadLng() {
        return LoadLng;
    }

    public String getLoadTime() {
        return LoadTime== null?"":LoadTime;
    }

    public String getLoadTimeFormat() {
        return LoadTimeFormat ==null?"":LoadTimeFormat;
    }

    public String getMaterialName() {
        return MaterialName;
    }

    /**
     * The JSON key "Mileage" maps to the lowercase field mileage through its annotation; as a
     * primitive double it reads 0.0 when the key is missing.
     */
    public double getMileage() {
        return mileage;
    }

    public String getOrderCode() {
        return orderCode==null?"":orderCode;
    }

    /**
     * Returns the order id as stored; null is not replaced.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * Numeric end state with its label in OrderOverStateFormat; unlike most label getters,
     * getOrderOverStateFormat returns null as is.
     */
    public int getOrderOverState() {
        return OrderOverState;
    }

    public String getOrderOverStateFormat() {
        return OrderOverStateFormat;
    }

    /**
     * Primitive int; 0 covers both a real code of 0 and a missing "OrderState", and the readable
     * text comes from getOrderStateFormat.
     */
    public int getOrderState() {
        return OrderState;
    }

    public String getOrderStateFormat() {
        return OrderStateFormat==null?"": OrderStateFormat;
    }

    /**
     * The OutCar address, time and coordinates are all returned unchanged and may be null; only
     * getOutCarTimeFormat substitutes "".
     */
    public String getOutCarAddress() {
        return OutCarAddress;
    }

    public Double getOutCarLat() {
        return OutCarLat;
    }

    public Double getOutCarLng() {
        return OutCarLng;
    }

    public String getOutCarTime() {
        return OutCarTime;
    }

    public String getOutCarTimeFormat() {
        return OutCarTimeFormat ==null?"":OutCarTimeFormat;
    }

    /**
     * The OutFactory address, raw time and coordinates are returned unchanged; only the formatted
     * time has a "" fallback.
     */
    public String getOutFactoryAddress() {
        return OutFactoryAddress;
    }

    public Double getOutFactoryLat() {
        return OutFactoryLat;
    }

    public Double getOutFactoryLng() {
        return OutFactoryLng;
    }

    public String getOutFactoryTime() {
        return OutFactoryTime;
    }

    public String getOutFactoryTimeFormat() {
        return OutFactoryTimeFormat ==null?"":OutFactoryTimeFormat;
    }

    public String getPlanCode() {
        return planCode==null?"":planCode;
    }

    public String getPlateNumber() {
        return plateNumber==null?"":plateNumber;
    }

    public String getPoundCode() {

        return poundCode==null?"--":poundCode;
    }

    /**
     * ReceiveAddress, its coordinates and ReceiveTimeFormat are all returned without null
     * substitution.
     */
    public String getReceiveAddress() {
        return ReceiveAddress;
    }

    public Double getReceiveLat() {
        return ReceiveLat;
    }

    public Double getReceiveLng() {
        return ReceiveLng;
    }

    public String getReceiveTimeFormat() {
        return ReceiveTimeFormat;
    }

    public String getStartTime() {
        return StartTime==null?"":StartTime;
    }

    public String getTimeSpanStr() {
        return TimeSpanStr==null?"":TimeSpanStr;
    }

    public String getTransportMode() {
        return TransportMode==null?"":TransportMode;
    }

    /**
     * UnLoadAddress and UnLoadCity both fall back to "", while the UnLoad coordinates below are
     * returned as possibly null Doubles.
     */
    public String getUnLoadAddress() {
        return UnLoadAddress ==null?"":UnLoadAddress;
    }

    public String getUnLoadCity() {
        return UnLoadCity ==null?"":UnLoadCity;
    }

    /**
     * Same contract as getLoadFence: the nested object or null.
     */
    public FenceBean getUnLoadFence() {
        return UnLoadFence;
    }

    /**
     * Returns "--" when no unload fence name was sent, the same placeholder getLoadFenceName uses.
     */
    public String getUnLoadFenceName() {
        return UnLoadFenceName ==null?"--":UnLoadFenceName;
    }

    public Double getUnLoadLat() {
        return UnLoadLat;
    }

    public Double getUnLoadLng() {
        return UnLoadLng;
    }

    /**
     * Reads a field declared after the getters; a missing "UnLoadTime" gives "".
     */
    public String getUnLoadTime() {
        return UnLoadTime ==null?"":UnLoadTime;
    }

    public String getUnLoadTimeFormat() {
        return UnLoadTimeFormat ==null?"":UnLoadTimeFormat;
    }

    /**
     * Returns "--" for null, whereas getCustomerCompanyName returns ""; callers testing for an
     * empty value must account for both placeholders.
     */
    public String getUserCompanyName() {
        return userCompanyName==null?"--":userCompanyName;
    }

    public String getUserName() {
        return userName==null?"":userName;
    }

    public String getUserPhone() {
        return userPhone==null?"":userPhone;
    }

    /**
     * Returns the raw Weight text or ""; the display string is kept separately in weightStr.
     */
    public String getWeight() {
        return Weight==null?"":Weight;
    }

    public String getWeightStr() {
        return weightStr==null?"":weightStr;
    }

    /**
     * Returns WorkTime unchanged, possibly null, while getWorkTimeFormat falls back to "".
     */
    public String getWorkTime() {
        return WorkTime;
    }

    public String getWorkTimeFormat() {
        return WorkTimeFormat ==null?"":WorkTimeFormat;
    }

    /**
     * The flag's JSON key is "IsEnd", yet the accessor pair is isEnd and setEnd; Gson binds
     * through the annotated field and does not use these methods.
     */
    public boolean isEnd() {
        return IsEnd;
    }

    /**
     * A missing "IsHaveLoad" key leaves the primitive false, the same as an explicit false.
     */
    public boolean isHaveLoad() {
        return IsHaveLoad;
    }

    /**
     * A missing "IsHaveUnLoad" key reads as false.
     */
    public boolean isHaveUnLoad() {
        return IsHaveUnLoad;
    }

    /**
     * LoadLat
     */
    @SerializedName("LoadLat")
    private Double LoadLat;
    /**
     * LoadLng
     */
    @SerializedName("LoadLng")
    private Double LoadLng;
    /**
     * UnLoadTime
     */
    @SerializedName("UnLoadTime")
    private String UnLoadTime;
    /**
     * UnLoadTimeFormat
     */
    @SerializedName("UnLoadTimeFormat")
    private String UnLoadTimeFormat;

    /**
     * Every setter in this class stores its argument directly with no checks; a null passed to a
     * String setter is then covered only by those getters that substitute "" or "--".
     */
    public void setAngle(int angle) {
        Angle = angle;
    }

    /**
     * Storing null here still lets getCarBrand return "".
     */
    public void setCarBrand(String carBrand) {
        CarBrand = carBrand;
    }

    public void setCarClass(String carClass) {
        CarClass = carClass;
    }

    public void setCarDisplayColorFormat(String carDisplayColorFormat) {
        CarDisplayColorFormat = carDisplayColorFormat;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarStyleLevelName(String carStyleLevelName) {
        CarStyleLevelName = carStyleLevelName;
    }

    public void setCarTypeName(String carTypeName) {
        CarTypeName = carTypeName;
    }

    public void setCheckContent(String checkContent) {
        CheckContent = checkContent;
    }

    /**
     * Sets only the numeric state; the paired CheckStateFormat text is not updated with it.
     */
    public void setCheckState(int checkState) {
        CheckState = checkState;
    }

    public void setCheckStateFormat(String checkStateFormat) {
        CheckStateFormat = checkStateFormat;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setCreateTimeFormat(String createTimeFormat) {
        CreateTimeFormat = createTimeFormat;
    }

    public void setCurStateTime(String curStateTime) {
        CurStateTime = curStateTime;
    }

    public void setCurStateTimeFormat(String curStateTimeFormat) {
        CurStateTimeFormat = curStateTimeFormat;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setDriverAge(String driverAge) {
        DriverAge = driverAge;
    }

    public void setDriverName(String driverName) {
        DriverName = driverName;
    }

    public void setDriverPhone(String driverPhone) {
        DriverPhone = driverPhone;
    }

    /**
     * Writes the IsEnd field; the name drops the "Is" prefix to pair with isEnd.
     */
    public void setEnd(boolean end) {
        IsEnd = end;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public void setForwardingAddress(String forwardingAddress) {
        ForwardingAddress = forwardingAddress;
    }

    public void setForwardingLat(Double forwardingLat) {
        ForwardingLat = forwardingLat;
    }

    public void setForwardingLng(Double forwardingLng) {
        ForwardingLng = forwardingLng;
    }

    public void setForwardingTime(String forwardingTime) {
        ForwardingTime = forwardingTime;
    }

    public void setForwardingTimeFormat(String forwardingTimeFormat) {
        ForwardingTimeFormat = forwardingTimeFormat;
    }

    /**
     * Writes IsHaveLoad, read back through isHaveLoad.
     */
    public void setHaveLoad(boolean haveLoad) {
        IsHaveLoad = haveLoad;
    }

    public void setHaveUnLoad(boolean haveUnLoad) {
        IsHaveUnLoad = haveUnLoad;
    }

    /**
     * Writes the same public field that callers may also set directly.
     */
    public void setIconCode(int iconCode) {
        IconCode = iconCode;
    }

    public void setIconVersion(String iconVersion) {
        IconVersion = iconVersion;
    }

    public void setInFactoryAddress(String inFactoryAddress) {
        InFactoryAddress = inFactoryAddress;
    }

    public void setInFactoryLat(Double inFactoryLat) {
        InFactoryLat = inFactoryLat;
    }

    public void setInFactoryLng(Double inFactoryLng) {
        InFactoryLng = inFactoryLng;
    }

    public void setInFactoryTime(String inFactoryTime) {
        InFactoryTime = inFactoryTime;
    }

    public void setInFactoryTimeFormat(String inFactoryTimeFormat) {
        InFactoryTimeFormat = inFactoryTimeFormat;
    }

    public void setLoadAddress(String loadAddress) {
        LoadAddress = loadAddress;
    }

    public void setLoadCity(String loadCity) {
        LoadCity = loadCity;
    }

    /**
     * Stores the given FenceBean reference itself, so later changes to that object show through
     * getLoadFence.
     */
    public void setLoadFence(FenceBean loadFence) {
        LoadFence = loadFence;
    }

    public void setLoadFenceName(String loadFenceName) {
        LoadFenceName = loadFenceName;
    }

    public void setLoadLat(Double loadLat) {
        LoadLat = loadLat;
    }

    public void setLoadLng(Double loadLng) {
        LoadLng = loadLng;
    }

    public void setLoadTime(String loadTime) {
        LoadTime = loadTime;
    }

    public void setLoadTimeFormat(String loadTimeFormat) {
        LoadTimeFormat = loadTimeFormat;
    }

    public void setMaterialName(String materialName) {
        MaterialName = materialName;
    }

    /**
     * Sets the primitive mileage; there is no null state for this value.
     */
    public void setMileage(double mileage) {
        this.mileage = mileage;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderOverState(int orderOverState) {
        OrderOverState = orderOverState;
    }

    public void setOrderOverStateFormat(String orderOverStateFormat) {
        OrderOverStateFormat = orderOverStateFormat;
    }

    /**
     * Changing the numeric state here does not touch OrderStateFormat, so the two can disagree
     * until that label is set too.
     */
    public void setOrderState(int orderState) {
        OrderState = orderState;
    }

    public void setOrderStateFormat(String orderStateFormat) {
        OrderStateFormat = orderStateFormat;
    }

    public void setOutCarAddress(String outCarAddress) {
        OutCarAddress = outCarAddress;
    }

    public void setOutCarLat(Double outCarLat) {
        OutCarLat = outCarLat;
    }

    public void setOutCarLng(Double outCarLng) {
        OutCarLng = outCarLng;
    }

    public void setOutCarTime(String outCarTime) {
        OutCarTime = outCarTime;
    }

    public void setOutCarTimeFormat(String outCarTimeFormat) {
        OutCarTimeFormat = outCarTimeFormat;
    }

    public void setOutFactoryAddress(String outFactoryAddress) {
        OutFactoryAddress = outFactoryAddress;
    }

    public void setOutFactoryLat(Double outFactoryLat) {
        OutFactoryLat = outFactoryLat;
    }

    public void setOutFactoryLng(Double outFactoryLng) {
        OutFactoryLng = outFactoryLng;
    }

    public void setOutFactoryTime(String outFactoryTime) {
        OutFactoryTime = outFactoryTime;
    }

    public void setOutFactoryTimeFormat(String outFactoryTimeFormat) {
        OutFactoryTimeFormat = outFactoryTimeFormat;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    /**
     * Storing null makes getPoundCode return "--".
     */
    public void setPoundCode(String poundCode) {
        this.poundCode = poundCode;
    }

    public void setReceiveAddress(String receiveAddress) {
        ReceiveAddress = receiveAddress;
    }

    public void setReceiveLat(Double receiveLat) {
        ReceiveLat = receiveLat;
    }

    public void setReceiveLng(Double receiveLng) {
        ReceiveLng = receiveLng;
    }

    public void setReceiveTimeFormat(String receiveTimeFormat) {
        ReceiveTimeFormat = receiveTimeFormat;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public void setTimeSpanStr(String timeSpanStr) {
        TimeSpanStr = timeSpanStr;
    }

    public void setTransportMode(String transportMode) {
        TransportMode = transportMode;
    }

    public void setUnLoadAddress(String unLoadAddress) {
        UnLoadAddress = unLoadAddress;
    }

    public void setUnLoadCity(String unLoadCity) {
        UnLoadCity = unLoadCity;
    }

    /**
     * Keeps the caller's FenceBean reference; nothing is copied.
     */
    public void setUnLoadFence(FenceBean unLoadFence) {
        UnLoadFence = unLoadFence;
    }

    public void setUnLoadFenceName(String unLoadFenceName) {
        UnLoadFenceName = unLoadFenceName;
    }

    public void setUnLoadLat(Double unLoadLat) {
        UnLoadLat = unLoadLat;
    }

    public void setUnLoadLng(Double unLoadLng) {
        UnLoadLng = unLoadLng;
    }

    public void setUnLoadTime(String unLoadTime) {
        UnLoadTime = unLoadTime;
    }

    public void setUnLoadTimeFormat(String unLoadTimeFormat) {
        UnLoadTimeFormat = unLoadTimeFormat;
    }

    /**
     * Storing null makes getUserCompanyName return "--".
     */
    public void setUserCompanyName(String userCompanyName) {
        this.userCompanyName = userCompanyName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setWeightStr(String weightStr) {
        this.weightStr = weightStr;
    }

    public void setWorkTime(String workTime) {
        WorkTime = workTime;
    }

    public void setWorkTimeFormat(String workTimeFormat) {
        WorkTimeFormat = workTimeFormat;
    }

    /**
     * Describes one fence as returned inside the order JSON: its owner and id, a name, a numeric
     * type and range, and a list of vertices; it is Serializable and holds only Strings, ints and
     * a List of Serializable points.
     */
    public static class FenceBean implements Serializable {
        /**
         * Primitive int, so a fence without "FenceRange" reads as 0.
         */
        @SerializedName("FenceRange")
        private int fenceRange;
        /**
         * Null when the JSON omits "Points"; otherwise Gson builds the list in the order the array
         * lists the points.
         */
        @SerializedName("Points")
        private List<PointsBean> points;
        /**
         * Keys "CompanyId" and "FenceId" map to capitalised fields and come back unchanged,
         * possibly null.
         */
        @SerializedName("CompanyId")
        private String CompanyId;
        @SerializedName("FenceId")
        private String FenceId;
        /**
         * No null fallback on this getter, unlike the order's getLoadFenceName and
         * getUnLoadFenceName, which return "--".
         */
        @SerializedName("FenceName")
        private String fenceName;
        /**
         * Numeric type code; 0 when the key is missing.
         */
        @SerializedName("FenceType")
        private int fenceType;

        public String getCompanyId() {
            return CompanyId;
        }

        public void setCompanyId(String companyId) {
            CompanyId = companyId;
        }

        public String getFenceId() {
            return FenceId;
        }

        public void setFenceId(String fenceId) {
            FenceId = fenceId;
        }

        public int getFenceRange() {
            return fenceRange;
        }

        public void setFenceRange(int fenceRange) {
            this.fenceRange = fenceRange;
        }

        public String getFenceName() {
            return fenceName;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        /**
         * Returns the stored int code without interpretation.
         */
        public int getFenceType() {
            return fenceType;
        }

        public void setFenceType(int fenceType) {
            this.fenceType = fenceType;
        }

        /**
         * Returns the list held by this object, so adding or removing items through the result
         * changes the fence itself.
         */
        public List<PointsBean> getPoints() {
            return points;
        }

        /**
         * Keeps the caller's list reference instead of copying it.
         */
        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        /**
         * One fence vertex with its longitude, latitude and a Sort value; all three are
         * primitives, so a missing key reads as 0.0 or 0 rather than null.
         */
        public static class PointsBean implements Serializable {
            /**
             * Bound to "Lng"; note that the field order here puts longitude before latitude.
             */
            @SerializedName("Lng")
            private double lng;
            @SerializedName("Lat")
            private double lat;
            /**
             * Each point carries its own sort value; nothing in this class reorders the points
             * list by it, so callers needing that order must sort themselves.
             */
            @SerializedName("Sort")
            private int sort;

            public double getLat() {
                return lat;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            /**
             * Returns the stored sort value as parsed.
             */
            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
