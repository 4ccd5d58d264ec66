/*
 * Holds one paged alarm-list response as Gson reads it, with SerializedName mapping the
 * capitalised JSON keys onto fields. The top level carries a status code, a message, a loosely
 * typed description, an ExtendInfoBean summary, the list of AlarmListItemBean rows and the paging
 * counters. Each row describes one alarm: device, vehicle, driver, start and end position, media
 * links, fence details and optional PointsBean track points. Gson writes fields directly, so the
 * null fallbacks in some string getters apply to parsed data too, while the remaining getters
 * return raw values. Every class implements Serializable, so Java serialization succeeds only
 * while each field value is serializable.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.bean;

import com.google.gson.annotations.SerializedName;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;

import java.io.Serializable;
import java.util.List;

public class AlarmListBean implements Serializable {

    /**
     * A primitive int, so it reads 0 when the JSON has no Code key; no meaning of particular
     * values is defined in this class.
     */
    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    /**
     * Typed as Object, so Gson stores whatever JSON shape arrives: a string, a Double for any
     * number, a map, a list or null. Callers must check the runtime type before casting.
     */
    @SerializedName("Description")
    private Object description;
    @SerializedName("ExtendInfo")
    private ExtendInfoBean extendInfo;
    /**
     * The JSON key comes from the annotation and not the field name, so renaming this field leaves
     * parsing unchanged. The field stays null when the key is missing.
     */
    @SerializedName("Data")
    private List<AlarmListItemBean> Data;

    /**
     * The paging counters are stored as sent. Nothing here checks them against each other or
     * against the size of Data; for example, pageSize 20 with 5 rows in Data is accepted as is.
     */
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    /**
     * Returns the held list itself and not a copy, so changes made through it affect this bean. It
     * may be null when the response had no Data key.
     */
    public List<AlarmListItemBean> getData() {
        return Data;
    }

    public Object getDescription() {
        return description;
    }

    public ExtendInfoBean getExtendInfo() {
        return extendInfo;
    }

    public String getMessage() {
        return message;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    public void setData(List<AlarmListItemBean> data) {
        Data = data;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setExtendInfo(ExtendInfoBean extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Summary sent alongside the rows. Nothing here keeps alarmTypeCount equal to the size of
     * alarmTypeList, and the counts read 0 when their keys are absent.
     */
    public static class ExtendInfoBean implements Serializable {

        @SerializedName("CarCount")
        private int carCount;
        @SerializedName("AlarmTypeCount")
        private int alarmTypeCount;
        /**
         * Each element is parsed as AlarmTypeBean; the list is null when the key is absent and is
         * returned uncopied by its getter.
         */
        @SerializedName("AlarmTypeList")
        private List<AlarmTypeBean> alarmTypeList;

        public int getAlarmTypeCount() {
            return alarmTypeCount;
        }

        public List<AlarmTypeBean> getAlarmTypeList() {
            return alarmTypeList;
        }

        public int getCarCount() {
            return carCount;
        }

        public void setAlarmTypeCount(int alarmTypeCount) {
            this.alarmTypeCount = alarmTypeCount;
        }

        public void setAlarmTypeList(List<AlarmTypeBean> alarmTypeList) {
            this.alarmTypeList = alarmTypeList;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }


    }

    /**
     * One alarm row. Primitive fields read 0, 0.0 or false when their key is missing, so a zero
     * coordinate, speed or count cannot be told apart from an absent one through this class.
     */
    public static class AlarmListItemBean implements Serializable {

        @SerializedName("AlarmId")
        private String alarmId;
        @SerializedName("DeviceId")
        private String deviceId;
        /**
         * A numeric type code, with its display text sent separately in AlarmTypeName; this class
         * does no mapping between the two.
         */
        @SerializedName("AlarmType")
        private int alarmType;
        @SerializedName("AlarmTypeName")
        private String AlarmTypeName;
        /**
         * Start position as doubles, 0.0 when absent; the end position is held separately in
         * endLat and endLng.
         */
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("AlarmTimeStr")
        private String alarmTimeStr;
        @SerializedName("Name")
        private String name;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("Remark")
        private String remark;
        /**
         * Loosely typed like description, so a numeric id or colour arrives as a Double and needs
         * a type check before use.
         */
        @SerializedName("CarId")
        private Object carId;
        @SerializedName("CarColorStr")
        private Object carColorStr;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("DriverName")
        private String driverName;
        @SerializedName("DriverPhone")
        private String driverPhone;
        @SerializedName("DriverCardId")
        private String driverCardId;
        /**
         * Handling state as a number plus display text, both as sent; neither is derived from the
         * other here.
         */
        @SerializedName("IsHandled")
        private int isHandled;
        @SerializedName("IsHandledStr")
        private String isHandledStr;
        @SerializedName("UserRemark")
        private String userRemark;
        @SerializedName("UserTime")
        private String userTime;
        @SerializedName("UserTimeFormat")
        private String userTimeFormat;
        @SerializedName("CarTypeStr")
        private String carTypeStr;
        @SerializedName("CarTypeLevelStr")
        private String carTypeLevelStr;
        @SerializedName("EndAlarmTimeStr")
        private String endAlarmTimeStr;
        @SerializedName("EndLat")
        private double endLat;
        @SerializedName("EndLng")
        private double endLng;
        @SerializedName("AccFormat")
        private String accFormat;
        /**
         * Read by both isIsHaveEnd and isHaveEnd and written by both setHaveEnd and setIsHaveEnd,
         * so each pair is interchangeable.
         */
        @SerializedName("IsHaveEnd")
        private boolean isHaveEnd;
        @SerializedName("EndAcc")
        private int endAcc;
        @SerializedName("EndSpeed")
        private double endSpeed;
        @SerializedName("EndAccFormat")
        private String endAccFormat;
        @SerializedName("StartSatellite")
        private int startSatellite;
        @SerializedName("EndSatellite")
        private int endSatellite;
        @SerializedName("StartAddress")
        private String startAddress;
        @SerializedName("EndAddress")
        private String endAddress;
        @SerializedName("EndGpsTime")
        private String endGpsTime;
        @SerializedName("StartGpsTime")
        private String startGpsTime;
        @SerializedName("TimeSpanStr")
        private String timeSpanStr;
        /**
         * May be null when absent, and getImageUrl returns it unchanged; getVedioUrl instead turns
         * a null into an empty string.
         */
        @SerializedName("ImageUrl")
        private List<String> imageUrl;
        @SerializedName("VedioUrl")
        private String vedioUrl;
        /**
         * Each PointsBean carries its own sort value. The list keeps the order in which Gson read
         * it, and this class never sorts it.
         */
        @SerializedName("Points")
        private List<PointsBean> points;

        /**
         * Fence details as sent: fenceType is a raw code and fenceTypeFormat its display text,
         * with no link between them kept here.
         */
        @SerializedName("FenceType")
        private int fenceType;
        @SerializedName("FenceRange")
        private int fenceRange;
        @SerializedName("FenceName")
        private String fenceName;
        @SerializedName("FenceTypeFormat")
        private String fenceTypeFormat;

        /**
         * Read by isNeedUpdateDetail and written by setNeedUpdateDetail; false when the key is
         * absent.
         */
        @SerializedName("IsNeedUpdateDetail")
        private boolean IsNeedUpdateDetail;


        public boolean isIsHaveEnd() {
            return isHaveEnd;
        }

        public int getAcc() {
            return acc;
        }

        public String getAccFormat() {
            return accFormat;
        }

        public String getAlarmId() {
            return alarmId;
        }

        /**
         * A null becomes "--", so the alarm list's time column never gets a null; an empty string
         * is returned unchanged.
         */
        public String getAlarmTimeStr() {
            if (alarmTimeStr == null) {
                return "--";
            }
            return alarmTimeStr;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public String getAlarmTypeName() {
            return AlarmTypeName;
        }

        public Object getCarColorStr() {
            return carColorStr;
        }

        public Object getCarId() {
            return carId;
        }

        /**
         * A null becomes an empty string here, while the driver fields fall back to "--". For
         * example, getCarTypeStr() + getCarTypeLevelStr() with both fields null gives "".
         */
        public String getCarTypeLevelStr() {
            if(carTypeLevelStr==null){
                return "";
            }
            return carTypeLevelStr;
        }

        public String getCarTypeStr() {
            if (carTypeStr==null){
                return "";
            }
            return carTypeStr;
        }

        /**
         * No null fallback, unlike getName; the alarm row label concatenates this value directly.
         */
        public String getDeviceId() {
            return deviceId;
        }

        /**
         * The driver card id, driver name and driver phone each fall back to "--" when null.
         */
        public String getDriverCardId() {
            if (driverCardId==null){
                return "--";
            }
            return driverCardId;
        }

        public String getDriverName() {
            if (driverName==null){
                return "--";
            }
            return driverName;
        }

        public String getDriverPhone() {
            if (driverPhone==null){
                return "--";
            }
            return driverPhone;
        }

        public int getEndAcc() {
            return endAcc;
        }

        public String getEndAccFormat() {
            return endAccFormat;
        }

        /**
         * Empty-string fallback, the same as getStartAddress.
         */
        public String getEndAddress() {
            if (endAddress==null){
                return "";
            }
            return endAddress;
        }

        /**
         * Unlike getAlarmTimeStr, this returns a null unchanged.
         */
        public String getEndAlarmTimeStr() {
            return endAlarmTimeStr;
        }

        public String getEndGpsTime() {
            return endGpsTime;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLng() {
            return endLng;
        }

        public int getEndSatellite() {
            return endSatellite;
        }

        public double getEndSpeed() {
            return endSpeed;
        }

        public String getFenceName() {
            return fenceName;
        }

        public int getFenceRange() {
            return fenceRange;
        }

        public int getFenceType() {
            return fenceType;
        }

        public String getFenceTypeFormat() {
            return fenceTypeFormat;
        }

        public List<String> getImageUrl() {
            return imageUrl;
        }

        public int getIsHandled() {
            return isHandled;
        }

        public String getIsHandledStr() {
            return isHandledStr;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        /**
         * A null becomes "--"; this gives the alarm row label its "--(...)" form for an unnamed
         * item.
         */
        public String getName() {
            if (name==null){
                return "--";
            }
            return name;
        }

        /**
         * No fallback, so a null plate number reaches the caller as null.
         */
        public String getPlateNumber() {
            return plateNumber;
        }

        public List<PointsBean> getPoints() {
            return points;
        }

        public String getRemark() {
            return remark;
        }

        public double getSpeed() {
            return speed;
        }

        public String getStartAddress() {
            if (startAddress==null){
                return "";
            }
            return startAddress;
        }

        public String getStartGpsTime() {
            return startGpsTime;
        }

        public int getStartSatellite() {
            return startSatellite;
        }

        /**
         * A null becomes an empty string, so callers test isEmpty() rather than null.
         */
        public String getTimeSpanStr() {
            if (timeSpanStr==null){
                return "";
            }
            return timeSpanStr;
        }

        public String getUserRemark() {
            return userRemark;
        }

        public String getUserTime() {
            return userTime;
        }

        public String getUserTimeFormat() {
            return userTimeFormat;
        }

        /**
         * A null becomes "", so code that looks for a video link has to check for an empty string,
         * because the getter never returns null.
         */
        public String getVedioUrl() {
            if (vedioUrl==null){
                return "";
            }
            return vedioUrl;
        }

        public boolean isHaveEnd() {
            return isHaveEnd;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setAlarmId(String alarmId) {
            this.alarmId = alarmId;
        }

        /**
         * The setters store values without substitution; a null set here is replaced only when it
         * is read through the fallback getters.
         */
        public void setAlarmTimeStr(String alarmTimeStr) {
            this.alarmTimeStr = alarmTimeStr;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        /**
         * Assigns the capitalised field AlarmTypeName; the parameter name differs from it only in
         * case.
         */
        public void setAlarmTypeName(String alarmTypeName) {
            AlarmTypeName = alarmTypeName;
        }

        public void setCarColorStr(Object carColorStr) {
            this.carColorStr = carColorStr;
        }

        public void setCarId(Object carId) {
            this.carId = carId;
        }

        public void setCarTypeLevelStr(String carTypeLevelStr) {
            this.carTypeLevelStr = carTypeLevelStr;
        }

        public void setCarTypeStr(String carTypeStr) {
            this.carTypeStr = carTypeStr;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDriverCardId(String driverCardId) {
            this.driverCardId = driverCardId;
        }

        public void setDriverName(String driverName) {
            this.driverName = driverName;
        }

        public void setDriverPhone(String driverPhone) {
            this.driverPhone = driverPhone;
        }

        public void setEndAcc(int endAcc) {
            this.endAcc = endAcc;
        }

        public void setEndAccFormat(String endAccFormat) {
            this.endAccFormat = endAccFormat;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndAlarmTimeStr(String endAlarmTimeStr) {
            this.endAlarmTimeStr = endAlarmTimeStr;
        }

        public void setEndGpsTime(String endGpsTime) {
            this.endGpsTime = endGpsTime;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public void setEndSatellite(int endSatellite) {
            this.endSatellite = endSatellite;
        }

        public void setEndSpeed(double endSpeed) {
            this.endSpeed = endSpeed;
        }

        public void setFenceName(String fenceName) {
            this.fenceName = fenceName;
        }

        public void setFenceRange(int fenceRange) {
            this.fenceRange = fenceRange;
        }

        public void setFenceType(int fenceType) {
            this.fenceType = fenceType;
        }

        public void setFenceTypeFormat(String fenceTypeFormat) {
            this.fenceTypeFormat = fenceTypeFormat;
        }

        /**
         * Writes the same isHaveEnd field as setIsHaveEnd.
         */
        public void setHaveEnd(boolean haveEnd) {
            isHaveEnd = haveEnd;
        }

        public void setImageUrl(List<String> imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setIsHandled(int isHandled) {
            this.isHandled = isHandled;
        }

        public void setIsHandledStr(String isHandledStr) {
            this.isHandledStr = isHandledStr;
        }

        public void setIsHaveEnd(boolean isHaveEnd) {
            this.isHaveEnd = isHaveEnd;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isNeedUpdateDetail() {
            return IsNeedUpdateDetail;
        }

        public void setNeedUpdateDetail(boolean needUpdateDetail) {
            IsNeedUpdateDetail = needUpdateDetail;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStartGpsTime(String startGpsTime) {
            this.startGpsTime = startGpsTime;
        }

        public void setStartSatellite(int startSatellite) {
            this.startSatellite = startSatellite;
        }

        public void setTimeSpanStr(String timeSpanStr) {
            this.timeSpanStr = timeSpanStr;
        }

        public void setUserRemark(String userRemark) {
            this.userRemark = userRemark;
        }

        public void setUserTime(String userTime) {
            this.userTime = userTime;
        }

        public void setUserTimeFormat(String userTimeFormat) {
            this.userTimeFormat = userTimeFormat;
        }

        public void setVedioUrl(String vedioUrl) {
            this.vedioUrl = vedioUrl;
        }

        /**
         * One track point with coordinates, an address and a sort key. Gson fills it without
         * calling the setters, and the setters change the point in place.
         */
        public static class PointsBean implements Serializable {

            @SerializedName("Lng")
            private double lng;
            @SerializedName("Lat")
            private double lat;
            @SerializedName("Address")
            private String address;
            /**
             * Ordering key carried as sent; it is 0 when absent, so several points without it
             * share the same value.
             */
            @SerializedName("Sort")
            private int sort;

            public String getAddress() {
                return address;
            }

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public int getSort() {
                return sort;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
