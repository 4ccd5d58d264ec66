/*
 * Holds the trip-track data for one driver order as parsed from JSON by Gson, where each field
 * receives the value of the key named in its @SerializedName annotation. The outer bean carries
 * paging counters, overall start and end coordinates and times, and three lists of nested records:
 * offline segments, parking points and POI points. ParkingBean and PoisBean declare the same set
 * of keys and types, while OfflinePointsBean describes a segment with start and end positions. No
 * method computes or checks anything; every accessor only reads or writes one field, so any
 * meaning is carried by the JSON producer and the screens that consume it.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 订单任务轨迹
 */
public class TransFlowOrderBean {

    /**
     * Gson binds this field by the key "CountItems", not by the Java name, so renaming the field
     * is safe while the annotation string is kept; if the key is absent the int stays at its
     * default 0.
     */
    @SerializedName("CountItems")
    private int countItems;
    /**
     * Like the other three paging counters, this is taken as sent; nothing here relates it to
     * countItems, pageSize or the length of any list.
     */
    @SerializedName("CountPage")
    private int countPage;
    /**
     * Boxed Double rather than double, so a missing or JSON-null "EndLat" leaves this null instead
     * of 0.0, letting callers tell "no coordinate" apart from a real zero.
     */
    @SerializedName("EndLat")
    private Double endLat;
    @SerializedName("EndLng")
    private Double endLng;
    /**
     * Kept as the raw string from the payload; no date parsing or format check happens in this
     * class.
     */
    @SerializedName("EndTime")
    private String endTime;
    /**
     * Plain int, so an absent "PageIndex" reads back as 0 and cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    /**
     * Boxed for the same reason as endLat: absence yields null, not 0.0.
     */
    @SerializedName("StartLat")
    private Double startLat;
    @SerializedName("StartLng")
    private Double startLng;
    @SerializedName("StartTime")
    private String startTime;
    /**
     * The three lists below stay null when their key is missing from the JSON, and become an empty
     * list only when the payload sends [], so callers must handle both cases before iterating.
     */
    @SerializedName("OfflinePoints")
    private List<OfflinePointsBean> offlinePoints;
    @SerializedName("Parking")
    private List<ParkingBean> parking;
    @SerializedName("Pois")
    private List<PoisBean> pois;

    /**
     * Accessors expose the stored values directly; none applies a default, copy or conversion.
     */
    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    /**
     * Returns a possibly null Double; assigning it straight to a primitive double auto-unboxes and
     * throws NullPointerException when the key was absent.
     */
    public Double getEndLat() {
        return endLat;
    }

    public Double getEndLng() {
        return endLng;
    }

    public String getEndTime() {
        return endTime;
    }

    /**
     * Returns the same list instance Gson built, so adding or removing items through the result
     * changes this bean's contents.
     */
    public List<OfflinePointsBean> getOfflinePoints() {
        return offlinePoints;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<ParkingBean> getParking() {
        return parking;
    }

    public List<PoisBean> getPois() {
        return pois;
    }

    /**
     * Null when "StartLat" was missing, as with the end coordinates.
     */
    public Double getStartLat() {
        return startLat;
    }

    public Double getStartLng() {
        return startLng;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Setters assign without validation, so a bean built by hand can hold any value, including
     * negative paging numbers.
     */
    public void setCountItems(int countItems) {
        this.countItems = countItems;
    }

    public void setCountPage(int countPage) {
        this.countPage = countPage;
    }

    /**
     * Accepts null, which restores the "no coordinate" state that a missing JSON key produces.
     */
    public void setEndLat(Double endLat) {
        this.endLat = endLat;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * Stores the caller's list reference itself; later changes to that list are visible through
     * getOfflinePoints.
     */
    public void setOfflinePoints(List<OfflinePointsBean> offlinePoints) {
        this.offlinePoints = offlinePoints;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Same reference-sharing rule as setOfflinePoints.
     */
    public void setParking(List<ParkingBean> parking) {
        this.parking = parking;
    }

    public void setPois(List<PoisBean> pois) {
        this.pois = pois;
    }

    /**
     * Passing a primitive double autoboxes it; passing null is allowed.
     */
    public void setStartLat(Double startLat) {
        this.startLat = startLat;
    }

    public void setStartLng(Double startLng) {
        this.startLng = startLng;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Static nested, so Gson can create it through the implicit no-arg constructor without an
     * enclosing TransFlowOrderBean; each instance describes one segment with a start and end
     * position, time and address plus a plate number.
     */
    public static class OfflinePointsBean {

        @SerializedName("EndAddress")
        private String endAddress;
        /**
         * Primitive double, unlike the outer bean's boxed coordinates, so a missing key gives 0.0
         * and cannot be told apart from a real zero.
         */
        @SerializedName("EndLat")
        private double endLat;
        @SerializedName("EndLng")
        private double endLng;
        @SerializedName("EndTime")
        private String endTime;
        /**
         * Both the raw time and this preformatted text come from the payload; neither is derived
         * from the other here, so they can disagree if the server sends them that way.
         */
        @SerializedName("EndTimeFormat")
        private String endTimeFormat;
        /**
         * Plate number text as received; no normalization or format check is applied.
         */
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("StartAddress")
        private String startAddress;
        @SerializedName("StartLat")
        private double startLat;
        @SerializedName("StartLng")
        private double startLng;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("StartTimeFormat")
        private String startTimeFormat;
        /**
         * Duration text exactly as the server sent it; nothing in this class computes it from the
         * start and end times.
         */
        @SerializedName("TimeSpanStr")
        private String timeSpanStr;

        /**
         * Each getter returns its field unchanged; a string field is null when the key was absent.
         */
        public String getEndAddress() {
            return endAddress;
        }

        public double getEndLat() {
            return endLat;
        }

        public double getEndLng() {
            return endLng;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndTimeFormat() {
            return endTimeFormat;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public double getStartLat() {
            return startLat;
        }

        public double getStartLng() {
            return startLng;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartTimeFormat() {
            return startTimeFormat;
        }

        public String getTimeSpanStr() {
            return timeSpanStr;
        }

        /**
         * Setters only assign, so setting startTime leaves startTimeFormat and timeSpanStr
         * unchanged; keeping them consistent is the caller's job.
         */
        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setEndLat(double endLat) {
            this.endLat = endLat;
        }

        public void setEndLng(double endLng) {
            this.endLng = endLng;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeFormat(String endTimeFormat) {
            this.endTimeFormat = endTimeFormat;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        /**
         * No range check; a value outside valid latitude bounds is stored as given.
         */
        public void setStartLat(double startLat) {
            this.startLat = startLat;
        }

        public void setStartLng(double startLng) {
            this.startLng = startLng;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeFormat(String startTimeFormat) {
            this.startTimeFormat = startTimeFormat;
        }

        public void setTimeSpanStr(String timeSpanStr) {
            this.timeSpanStr = timeSpanStr;
        }
    }

    /**
     * Static nested record for one entry of the "Parking" list; each numeric status-like value is
     * paired with a "...Format" string carrying its display text.
     */
    public static class ParkingBean {

        /**
         * Raw int paired with accFormat below; both are filled independently from the JSON, so
         * changing one through a setter does not update the other.
         */
        @SerializedName("Acc")
        private int acc;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("Angle")
        private int angle;
        @SerializedName("AngleFormat")
        private String angleFormat;
        @SerializedName("CarNumberColor")
        private int carNumberColor;
        @SerializedName("CarNumberColorFormat")
        private String carNumberColorFormat;
        /**
         * GPS time and service time are separate keys, each with a raw and a formatted string, all
         * kept as text without parsing.
         */
        @SerializedName("GpsTime")
        private String gpsTime;
        @SerializedName("GpsTimeFormat")
        private String gpsTimeFormat;
        /**
         * Primitive doubles, so a missing "Lat" or "Lng" yields 0.0 rather than null.
         */
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        /**
         * The field name keeps the underscore of the "Mileage_Interval" key; Gson binds by the
         * annotation, so the Java name could change freely as long as the annotation stays.
         */
        @SerializedName("Mileage_Interval")
        private double mileage_Interval;
        /**
         * Held as a String, unlike the numeric fields around it, so it is stored exactly as sent
         * and any arithmetic needs parsing by the caller.
         */
        @SerializedName("OilQuantity")
        private String oilQuantity;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("Satellite")
        private int satellite;
        @SerializedName("ServiceTime")
        private String serviceTime;
        @SerializedName("ServiceTimeFormat")
        private String serviceTimeFormat;
        /**
         * Plain int whose values this class neither lists nor checks; an absent key reads as 0.
         */
        @SerializedName("Source")
        private int source;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Status")
        private int status;
        @SerializedName("StatusFormat")
        private String statusFormat;
        /**
         * Int paired with temperatureFormat; as with the other pairs, nothing here converts
         * between them.
         */
        @SerializedName("Temperature")
        private int temperature;
        @SerializedName("TemperatureFormat")
        private String temperatureFormat;

        /**
         * Getters return fields as stored; with primitives an absent key and an explicit zero look
         * the same.
         */
        public int getAcc() {
            return acc;
        }

        public String getAccFormat() {
            return accFormat;
        }

        public int getAngle() {
            return angle;
        }

        public String getAngleFormat() {
            return angleFormat;
        }

        public int getCarNumberColor() {
            return carNumberColor;
        }

        public String getCarNumberColorFormat() {
            return carNumberColorFormat;
        }

        public String getGpsTime() {
            return gpsTime;
        }

        public String getGpsTimeFormat() {
            return gpsTimeFormat;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        /**
         * The getter and setter names mirror the underscored field; Gson reads fields directly, so
         * these method names have no effect on parsing.
         */
        public double getMileage_Interval() {
            return mileage_Interval;
        }

        public String getOilQuantity() {
            return oilQuantity;
        }

        public int getPositioningStatus() {
            return positioningStatus;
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

        public int getSource() {
            return source;
        }

        public double getSpeed() {
            return speed;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusFormat() {
            return statusFormat;
        }

        public int getTemperature() {
            return temperature;
        }

        public String getTemperatureFormat() {
            return temperatureFormat;
        }

        /**
         * Assigns only acc; accFormat keeps its old text until set separately.
         */
        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
        }

        public void setCarNumberColor(int carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCarNumberColorFormat(String carNumberColorFormat) {
            this.carNumberColorFormat = carNumberColorFormat;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public void setGpsTimeFormat(String gpsTimeFormat) {
            this.gpsTimeFormat = gpsTimeFormat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        /**
         * Stores the value without any unit conversion or range check.
         */
        public void setMileage_Interval(double mileage_Interval) {
            this.mileage_Interval = mileage_Interval;
        }

        public void setOilQuantity(String oilQuantity) {
            this.oilQuantity = oilQuantity;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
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

        public void setSource(int source) {
            this.source = source;
        }

        /**
         * Any double is accepted, including negative values.
         */
        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusFormat(String statusFormat) {
            this.statusFormat = statusFormat;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        public void setTemperatureFormat(String temperatureFormat) {
            this.temperatureFormat = temperatureFormat;
        }
    }

    /**
     * Static nested record for one entry of the "Pois" list, with the same keys and types as
     * ParkingBean but no shared supertype, so a change to one key set must be repeated in the
     * other class to keep both lists parsed alike.
     */
    public static class PoisBean {

        /**
         * Same raw-plus-format pairing as in ParkingBean; the two values are independent fields.
         */
        @SerializedName("Acc")
        private int acc;
        @SerializedName("AccFormat")
        private String accFormat;
        @SerializedName("Angle")
        private int angle;
        @SerializedName("AngleFormat")
        private String angleFormat;
        @SerializedName("CarNumberColor")
        private int carNumberColor;
        @SerializedName("CarNumberColorFormat")
        private String carNumberColorFormat;
        @SerializedName("GpsTime")
        private String gpsTime;
        @SerializedName("GpsTimeFormat")
        private String gpsTimeFormat;
        /**
         * Primitive doubles: a missing key gives 0.0, matching ParkingBean and OfflinePointsBean
         * but not the outer bean's boxed coordinates.
         */
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("Mileage_Interval")
        private double mileage_Interval;
        /**
         * String, as in ParkingBean, so it is not parsed as a number here.
         */
        @SerializedName("OilQuantity")
        private String oilQuantity;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("Satellite")
        private int satellite;
        @SerializedName("ServiceTime")
        private String serviceTime;
        @SerializedName("ServiceTimeFormat")
        private String serviceTimeFormat;
        @SerializedName("Source")
        private int source;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Status")
        private int status;
        @SerializedName("StatusFormat")
        private String statusFormat;
        @SerializedName("Temperature")
        private int temperature;
        @SerializedName("TemperatureFormat")
        private String temperatureFormat;

        /**
         * Accessors below behave exactly like ParkingBean's: direct field reads with no defaults
         * or conversion.
         */
        public int getAcc() {
            return acc;
        }

        public String getAccFormat() {
            return accFormat;
        }

        public int getAngle() {
            return angle;
        }

        public String getAngleFormat() {
            return angleFormat;
        }

        public int getCarNumberColor() {
            return carNumberColor;
        }

        public String getCarNumberColorFormat() {
            return carNumberColorFormat;
        }

        public String getGpsTime() {
            return gpsTime;
        }

        public String getGpsTimeFormat() {
            return gpsTimeFormat;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public double getMileage_Interval() {
            return mileage_Interval;
        }

        public String getOilQuantity() {
            return oilQuantity;
        }

        public int getPositioningStatus() {
            return positioningStatus;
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

        public int getSource() {
            return source;
        }

        public double getSpeed() {
            return speed;
        }

        public int getStatus() {
            return status;
        }

        public String getStatusFormat() {
            return statusFormat;
        }

        public int getTemperature() {
            return temperature;
        }

        public String getTemperatureFormat() {
            return temperatureFormat;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setAccFormat(String accFormat) {
            this.accFormat = accFormat;
        }

        public void setAngle(int angle) {
            this.angle = angle;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
        }

        public void setCarNumberColor(int carNumberColor) {
            this.carNumberColor = carNumberColor;
        }

        public void setCarNumberColorFormat(String carNumberColorFormat) {
            this.carNumberColorFormat = carNumberColorFormat;
        }

        public void setGpsTime(String gpsTime) {
            this.gpsTime = gpsTime;
        }

        public void setGpsTimeFormat(String gpsTimeFormat) {
            this.gpsTimeFormat = gpsTimeFormat;
        }

        /**
         * The parameter name differs from ParkingBean.setLat, but it writes the same lat field
         * bound to the "Lat" key.
         */
        public void setLat(double latitude) {
            this.lat = latitude;
        }

        /**
         * Writes lng, the field bound to "Lng".
         */
        public void setLng(double longitude) {
            this.lng = longitude;
        }

        public void setMileage_Interval(double mileage_Interval) {
            this.mileage_Interval = mileage_Interval;
        }

        public void setOilQuantity(String oilQuantity) {
            this.oilQuantity = oilQuantity;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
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

        public void setSource(int source) {
            this.source = source;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        /**
         * Plain assignment; statusFormat is left unchanged and must be set separately to stay
         * consistent.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatusFormat(String statusFormat) {
            this.statusFormat = statusFormat;
        }

        public void setTemperature(int temperature) {
            this.temperature = temperature;
        }

        /**
         * Last setter; like every other one it stores the argument as is, null included.
         */
        public void setTemperatureFormat(String temperatureFormat) {
            this.temperatureFormat = temperatureFormat;
        }
    }
}
