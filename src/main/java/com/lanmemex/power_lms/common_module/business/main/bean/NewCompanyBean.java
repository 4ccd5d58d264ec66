/*
 * Models one node of a tree that Gson builds from JSON, with each field bound to the capitalized
 * key in its @SerializedName. A node carries its own ID and ParentId, a Type number, Path and
 * CarNumber strings, an optional CarData block, and a Children list of further nodes of the same
 * class, so parsing one root yields the whole nested structure. Both the outer class and the
 * nested CarDataBean implement Serializable, so a parsed tree can be passed on through Java
 * serialization as a single object.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewCompanyBean implements Serializable {

    @SerializedName("Path")
    private String path;
    @SerializedName("CarNumber")
    private String carNumber;
    @SerializedName("Type")
    private int type;
    @SerializedName("ID")
    private String iD;
    @SerializedName("CarData")
    private CarDataBean carData;
    @SerializedName("ParentId")
    private String parentId;
    @SerializedName("Children")
    private List<NewCompanyBean> children;

    /**
     * Unlike getCarNumber and getParentId, this returns a missing Path as null, not as an empty
     * string.
     */
    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCarNumber() {
        // Maps a null carNumber to "" so callers can display or compare it without a null check;
        // the field itself still holds null.
        return carNumber == null ? "" : carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns a missing ID as null, with no fallback to "".
     */
    public String getID() {
        return iD;
    }

    public void setID(String iD) {
        this.iD = iD;
    }

    public CarDataBean getCarData() {
        return carData;
    }

    public void setCarData(CarDataBean carData) {
        this.carData = carData;
    }

    public String getParentId() {
        // A missing ParentId reads as "", so a node with no ParentId key and one whose ParentId is
        // an empty string look the same to callers.
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public List<NewCompanyBean> getChildren() {
        return children;
    }

    public void setChildren(List<NewCompanyBean> children) {
        this.children = children;
    }

    /**
     * Vehicle data attached to a node. It declares only the full-argument constructor, which
     * leaves isShare out, so an instance built in code starts with isShare false until setIsShare
     * is called.
     */
    public static class CarDataBean implements Serializable {
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Mileage_Day")
        private double mileage_Day;
        /**
         * Boxed Double, unlike speed and mileage_Day, so a missing Lat stays null. Unboxing it
         * into a double without a check throws NullPointerException; lng behaves the same way.
         */
        @SerializedName("Lat")
        private Double lat;
        @SerializedName("Lng")
        private Double lng;
        @SerializedName("Angle")
        private float angle;
        @SerializedName("CarId")
        private String carId;
        @SerializedName("VideoChannelNumber")
        private int videoChannelNumber;
        @SerializedName("CarStatus")
        private int carStatus;
        @SerializedName("Color")
        private int color;
        @SerializedName("ColorFormat")
        private String colorFormat;
        @SerializedName("TaskState")
        private int taskState;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("PositioningStatus")
        private int positioningStatus;
        @SerializedName("Source")
        private int source;
        @SerializedName("DeviceNumber")
        private String deviceNumber;
        @SerializedName("IconCode")
        private int iconCode;
        @SerializedName("IconVersion")
        private String iconVersion;
        @SerializedName("IconAngle")
        private float iconAngle;
        /**
         * The only field the constructor does not set. Gson fills it from IsShare, and code-built
         * instances rely on setIsShare.
         */
        @SerializedName("IsShare")
        private boolean isShare;

        /**
         * Takes 18 values in field declaration order, from speed through iconAngle. The 19th
         * field, isShare, keeps its default false.
         */
        public CarDataBean(double speed, double mileage_Day, Double lat, Double lng, float angle, String carId, int videoChannelNumber, int carStatus, int color, String colorFormat, int taskState, int acc, int positioningStatus, int source, String deviceNumber, int iconCode, String iconVersion, float iconAngle) {
            this.speed = speed;
            this.mileage_Day = mileage_Day;
            this.lat = lat;
            this.lng = lng;
            this.angle = angle;
            this.carId = carId;
            this.videoChannelNumber = videoChannelNumber;
            this.carStatus = carStatus;
            this.color = color;
            this.colorFormat = colorFormat;
            this.taskState = taskState;
            this.acc = acc;
            this.positioningStatus = positioningStatus;
            this.source = source;
            this.deviceNumber = deviceNumber;
            this.iconCode = iconCode;
            this.iconVersion = iconVersion;
            this.iconAngle = iconAngle;
        }

        public double getSpeed() {
            return speed;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public double getMileage_Day() {
            return mileage_Day;
        }

        public void setMileage_Day(double mileage_Day) {
            this.mileage_Day = mileage_Day;
        }

        /**
         * May return null when Lat was absent; check it before any arithmetic.
         */
        public Double getLat() {
            return lat;
        }

        public void setLat(Double lat) {
            this.lat = lat;
        }

        /**
         * May return null when Lng was absent, in the same way as getLat.
         */
        public Double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public float getAngle() {
            return angle;
        }

        public void setAngle(float angle) {
            this.angle = angle;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public int getVideoChannelNumber() {
            return videoChannelNumber;
        }

        public void setVideoChannelNumber(int videoChannelNumber) {
            this.videoChannelNumber = videoChannelNumber;
        }

        public int getCarStatus() {
            return carStatus;
        }

        public void setCarStatus(int carStatus) {
            this.carStatus = carStatus;
        }

        public int getColor() {
            return color;
        }

        public void setColor(int color) {
            this.color = color;
        }

        public String getColorFormat() {
            return colorFormat;
        }

        public void setColorFormat(String colorFormat) {
            this.colorFormat = colorFormat;
        }

        public int getTaskState() {
            return taskState;
        }

        public void setTaskState(int taskState) {
            this.taskState = taskState;
        }

        public int getAcc() {
            return acc;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public int getPositioningStatus() {
            return positioningStatus;
        }

        public void setPositioningStatus(int positioningStatus) {
            this.positioningStatus = positioningStatus;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        public String getDeviceNumber() {
            return deviceNumber;
        }

        public void setDeviceNumber(String deviceNumber) {
            this.deviceNumber = deviceNumber;
        }

        public int getIconCode() {
            return iconCode;
        }

        public void setIconCode(int iconCode) {
            this.iconCode = iconCode;
        }

        public String getIconVersion() {
            return iconVersion;
        }

        public void setIconVersion(String iconVersion) {
            this.iconVersion = iconVersion;
        }

        public float getIconAngle() {
            return iconAngle;
        }

        public void setIconAngle(float iconAngle) {
            this.iconAngle = iconAngle;
        }

        /**
         * Named isIsShare because the boolean field itself is called isShare; setIsShare is its
         * matching setter.
         */
        public boolean isIsShare() {
            return isShare;
        }

        public void setIsShare(boolean share) {
            isShare = share;
        }
    }
}
