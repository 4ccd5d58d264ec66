/*
 * Holds one car's detail record as Gson maps it from JSON through @SerializedName keys. Gson
 * writes the fields directly, so the getters decide what callers see. Most String getters turn
 * null into "", but getFuWuQiXian, getFuWuQiXianFormat, getServerStateFormat and
 * getServiceStartFormat return the raw field. Numeric and boolean fields fall back to 0, 0.0 or
 * false when their keys are absent. Several values come in pairs with a *Format string. Each
 * string is stored as received, and nothing here computes it from its partner.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

public class MyCarDetailsBean {

    @SerializedName("CarBrand")
    private String carBrand;
    /**
     * Java field names mix upper and lower case, but only the annotation string sets the JSON key.
     * Renaming a field is harmless; changing an annotation breaks parsing of that value.
     */
    @SerializedName("CarFlow_CarStyleId")
    private String CarFlow_CarStyleId;
    @SerializedName("CarId")
    private String carId;
    @SerializedName("CarImg1")
    private String carImg1;
    @SerializedName("CarImg2")
    private String carImg2;
    @SerializedName("CarImg3")
    private String carImg3;
    /**
     * carNumberColor and carNumberColorFormat are parsed independently. Setting one through its
     * setter does not update the other.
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
     * A primitive double, so a missing "CarriageLong" reads as 0.0, which looks the same as a real
     * zero to getCarriageLong.
     */
    @SerializedName("CarriageLong")
    private double CarriageLong;
    @SerializedName("CheLiangXingHao")
    private String cheLiangXingHao;
    @SerializedName("ConsumePower")
    private double consumePower;
    @SerializedName("ConsumePowerFormat")
    private String ConsumePowerFormat;
    @SerializedName("ContactTel")
    private String contactTel;
    @SerializedName("DepartmentId")
    private String departmentId;
    @SerializedName("DepartmentName")
    private String departmentName;
    /**
     * The key must match the JSON spelling exactly. If it differs, Gson skips the value and the
     * field stays false.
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
    /**
     * Uses the same "IconCode" and "IconGreen" keys as CarIconsBean, but holds only these two of
     * its fields.
     */
    @SerializedName("IconCode")
    private int IconCode;
    @SerializedName("IconGreen")
    private String IconGreen;
    /**
     * Read through isCanUpdate and written through setCanUpdate, whose names drop the "Is" prefix
     * of the field.
     */
    @SerializedName("IsCanUpdate")
    private boolean IsCanUpdate;
    @SerializedName("NetworkAccessTime")
    private String networkAccessTime;
    @SerializedName("NetworkAccessTimeFormat")
    private String networkAccessTimeFormat;
    @SerializedName("PlateNumber")
    private String plateNumber;
    /**
     * relationShip and relationShipFormat are separate inputs. An absent integer reads as 0, while
     * an absent format reads as "" through its getter.
     */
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
    @SerializedName("ServiceStartFormat")
    private String serviceStartFormat;
    @SerializedName("VehiclePowerTypeFormat")
    private String VehiclePowerTypeFormat;
    @SerializedName("VehiclePowerTypeId")
    private String VehiclePowerTypeId;
    @SerializedName("VehicularWeight")
    private double VehicularWeight;

    /**
     * The null guard means a record without "CarBrand" returns "" here. Callers can use the result
     * in string operations without a null check.
     */
    public String getCarBrand() {
        if (carBrand==null){
            return "";
        }
        return carBrand;
    }

    public String getCarFlow_CarStyleId() {
        if (CarFlow_CarStyleId==null){
            return "";
        }
        return CarFlow_CarStyleId;
    }

    public String getCarId() {
        if (carId==null){
            return "";
        }
        return carId;
    }

    public String getCarImg1() {
        if (carImg1==null){
            return "";
        }
        return carImg1;
    }

    public String getCarImg2() {
        if (carImg2==null){
            return "";
        }
        return carImg2;
    }

    public String getCarImg3() {
        if (carImg3==null){
            return "";
        }
        return carImg3;
    }

    public int getCarNumberColor() {
        return carNumberColor;
    }

    public String getCarNumberColorFormat() {
        if (carNumberColorFormat==null){
            return "";
        }
        return carNumberColorFormat;
    }

    public String getCarStyleLevelId() {
        if (carStyleLevelId==null){
            return "";
        }
        return carStyleLevelId;
    }

    public String getCarStyleLevelName() {
        if (carStyleLevelName==null){
            return "";
        }
        return carStyleLevelName;
    }

    public String getCarTypeId() {
        if (carTypeId==null){
            return "";
        }
        return carTypeId;
    }

    public String getCarTypeName() {
        if (carTypeName==null){
            return "";
        }
        return carTypeName;
    }

    public String getCarUser() {
        if (carUser==null){
            return "";
        }
        return carUser;
    }

    /**
     * Returns the primitive directly. There is no way to tell "absent" from 0.0, unlike the String
     * getters, where "" marks absence.
     */
    public double getCarriageLong() {
        return CarriageLong;
    }

    public String getCheLiangXingHao() {
        if (cheLiangXingHao==null){
            return "";
        }
        return cheLiangXingHao;
    }

    public double getConsumePower() {
        return consumePower;
    }

    public String getConsumePowerFormat() {
        if (ConsumePowerFormat==null){
            return "";
        }
        return ConsumePowerFormat;
    }

    public String getContactTel() {
        if (contactTel==null){
            return "";
        }
        return contactTel;
    }

    public String getDepartmentId() {
        if (departmentId==null){
            return "";
        }
        return departmentId;
    }

    public String getDepartmentName() {
        if (departmentName==null){
            return "";
        }
        return departmentName;
    }

    public boolean isDispathStatus() {
        return dispathStatus;
    }

    /**
     * Not null-guarded, unlike most String getters here, so a missing "FuWuQiXian" returns null.
     */
    public String getFuWuQiXian() {
        return fuWuQiXian;
    }

    /**
     * Also unguarded. It can be null even when getFuWuQiXian is not, since the two keys are parsed
     * separately.
     */
    public String getFuWuQiXianFormat() {
        return fuWuQiXianFormat;
    }

    public String getHuanBaoDengJi() {
        if (huanBaoDengJi==null){
            return "";
        }
        return huanBaoDengJi;
    }

    public String getHuanBaoDengJiFormat() {
        if (huanBaoDengJiFormat==null){
            return "";
        }
        return huanBaoDengJiFormat;
    }

    public int getIconCode() {
        return IconCode;
    }

    public String getIconGreen() {
        if (IconGreen==null){
            return "";
        }
        return IconGreen;
    }

    public boolean isCanUpdate() {
        return IsCanUpdate;
    }

    public String getNetworkAccessTime() {
        if (networkAccessTime==null){
            return "";
        }
        return networkAccessTime;
    }

    public String getNetworkAccessTimeFormat() {
        if (networkAccessTimeFormat==null){
            return "";
        }
        return networkAccessTimeFormat;
    }

    public String getPlateNumber() {
        if (plateNumber==null){
            return "";
        }
        return plateNumber;
    }

    public int getRelationShip() {
        return relationShip;
    }

    public String getRelationShipFormat() {
        if (relationShipFormat==null){
            return "";
        }
        return relationShipFormat;
    }

    /**
     * Returns 0 when "SeatCount" was absent.
     */
    public int getSeatCount() {
        return seatCount;
    }

    public int getServerState() {
        return serverState;
    }

    /**
     * Returns null when "ServerStateFormat" is missing, whereas getServerState falls back to 0.
     */
    public String getServerStateFormat() {
        return serverStateFormat;
    }

    public String getServiceStart() {
        if (serviceStart==null){
            return "";
        }
        return serviceStart;
    }

    /**
     * Unlike getServiceStart just above, this getter has no null guard, so a missing
     * "ServiceStartFormat" comes back as null.
     */
    public String getServiceStartFormat() {
        return serviceStartFormat;
    }

    public String getVehiclePowerTypeFormat() {
        if (VehiclePowerTypeFormat==null){
            return "";
        }
        return VehiclePowerTypeFormat;
    }

    public String getVehiclePowerTypeId() {
        if (VehiclePowerTypeId==null){
            return "";
        }
        return VehiclePowerTypeId;
    }

    public double getVehicularWeight() {
        return VehicularWeight;
    }

    /**
     * Writes IsCanUpdate, the same field isCanUpdate reads.
     */
    public void setCanUpdate(boolean canUpdate) {
        IsCanUpdate = canUpdate;
    }

    /**
     * The setters store values as given. A null passed here becomes "" only when read through a
     * guarded getter such as getCarBrand.
     */
    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarFlow_CarStyleId(String carFlow_CarStyleId) {
        CarFlow_CarStyleId = carFlow_CarStyleId;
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

    /**
     * Sets the capitalised field CarriageLong, which the annotation maps to "CarriageLong".
     */
    public void setCarriageLong(double carriageLong) {
        CarriageLong = carriageLong;
    }

    public void setCheLiangXingHao(String cheLiangXingHao) {
        this.cheLiangXingHao = cheLiangXingHao;
    }

    public void setConsumePower(double consumePower) {
        this.consumePower = consumePower;
    }

    public void setConsumePowerFormat(String consumePowerFormat) {
        ConsumePowerFormat = consumePowerFormat;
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

    /**
     * Any int is accepted. No check ties it to the icon codes held by CarIconsBean.
     */
    public void setIconCode(int iconCode) {
        IconCode = iconCode;
    }

    public void setIconGreen(String iconGreen) {
        IconGreen = iconGreen;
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

    public void setServiceStartFormat(String serviceStartFormat) {
        this.serviceStartFormat = serviceStartFormat;
    }

    public void setVehiclePowerTypeFormat(String vehiclePowerTypeFormat) {
        VehiclePowerTypeFormat = vehiclePowerTypeFormat;
    }

    public void setVehiclePowerTypeId(String vehiclePowerTypeId) {
        VehiclePowerTypeId = vehiclePowerTypeId;
    }

    /**
     * Stores the double unchanged, with no range check, so negative weights are kept as given.
     */
    public void setVehicularWeight(double vehicularWeight) {
        VehicularWeight = vehicularWeight;
    }
}
