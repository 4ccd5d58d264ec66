/*
 * Maps a paged Gson response: a Code and Message, four paging counters and a Data list of DataBean
 * records. Each DataBean holds fence fields, raw and formatted start and end times, mileage and
 * duration totals, a position with speed, Acc and angle, a matching End_ position, and an ordered
 * list of PointsBean entries. Every class is Serializable and the nested ones are static, so a
 * DataBean or PointsBean serializes without pulling in the outer response. The getters return
 * fields unchanged, except getAlarmTypeName, which supplies a fixed label for null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AllWeiLanBean implements Serializable {


    @SerializedName("Code")
    private int code;
    @SerializedName("Message")
    private String message;
    @SerializedName("CountItems")
    private int countItems;
    @SerializedName("CountPage")
    private int countPage;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("Data")
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public int getCountItems() {
        return countItems;
    }

    public int getCountPage() {
        return countPage;
    }

    public List<DataBean> getData() {
        // Returns the field itself, so changes made to the returned list change this bean.
        return data;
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

    public void setData(List<DataBean> data) {
        this.data = data;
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
     * Each field is a primitive, a String or a list of PointsBean, all of which can be serialized,
     * so the record can be stored or passed whole.
     */
    public static class DataBean implements Serializable {
        /**
         * fenceTypeFormat and fenceType are parsed separately, and neither is derived from the
         * other here.
         */
        @SerializedName("FenceTypeFormat")
        private String fenceTypeFormat;
        @SerializedName("SumMileage")
        private double SumMileage;
        @SerializedName("StartTimeFormat")
        private String startTimeFormat;
        @SerializedName("EndTimeFormat")
        private String endTimeFormat;
        @SerializedName("Fence_RegionId")
        private String fence_RegionId;
        @SerializedName("FenceType")
        private int fenceType;
        @SerializedName("FenceRange")
        private int fenceRange;
        @SerializedName("TotalMileage")
        private double totalMileage;
        @SerializedName("Points")
        private List<PointsBean> points;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("FenceName")
        private String fenceName;
        @SerializedName("Lat")
        private double lat;
        @SerializedName("Lng")
        private double lng;
        @SerializedName("TotalDuration")
        private double totalDuration;
        @SerializedName("Speed")
        private double speed;
        @SerializedName("Acc")
        private int acc;
        @SerializedName("AngleFormat")
        private String angleFormat;
        @SerializedName("StartTime")
        private String startTime;
        @SerializedName("TotalParkingDuration")
        private double totalParkingDuration;
        @SerializedName("CountParking")
        private int countParking;
        @SerializedName("AlarmTypeName")
        private String AlarmTypeName;
        @SerializedName("Satellite")
        private int Satellite;
        @SerializedName("End_Lng")
        private double end_Lng;
        @SerializedName("End_Lat")
        private double end_Lat;
        @SerializedName("End_Acc")
        private int end_Acc;
        @SerializedName("End_Speed")
        private double end_Speed;
        @SerializedName("End_AngleFormat")
        private String end_AngleFormat;

        public int getAcc() {
            return acc;
        }

        public String getAlarmTypeName() {
            // Only null is replaced; an empty string is returned as is. A missing name cannot be
            // told apart from one that equals the fallback label.
            if (AlarmTypeName == null) {
                return "驶入围栏";
            }
            return AlarmTypeName;
        }

        public String getAngleFormat() {
            return angleFormat;
        }

        public int getCountParking() {
            return countParking;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getEndTimeFormat() {
            return endTimeFormat;
        }

        public int getEnd_Acc() {
            return end_Acc;
        }

        public String getEnd_AngleFormat() {
            return end_AngleFormat;
        }

        public double getEnd_Lat() {
            return end_Lat;
        }

        public double getEnd_Lng() {
            return end_Lng;
        }

        public double getEnd_Speed() {
            return end_Speed;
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

        public String getFence_RegionId() {
            return fence_RegionId;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        /**
         * May be null when Points is absent; the list is returned unchanged and in JSON order.
         */
        public List<PointsBean> getPoints() {
            return points;
        }

        public int getSatellite() {
            return Satellite;
        }

        public double getSpeed() {
            return speed;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartTimeFormat() {
            return startTimeFormat;
        }

        public double getSumMileage() {
            return SumMileage;
        }

        public double getTotalDuration() {
            return totalDuration;
        }

        public double getTotalMileage() {
            return totalMileage;
        }

        public double getTotalParkingDuration() {
            return totalParkingDuration;
        }

        public void setAcc(int acc) {
            this.acc = acc;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            // Passing null here makes getAlarmTypeName return the fallback label again.
            AlarmTypeName = alarmTypeName;
        }

        public void setAngleFormat(String angleFormat) {
            this.angleFormat = angleFormat;
        }

        public void setCountParking(int countParking) {
            this.countParking = countParking;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setEndTimeFormat(String endTimeFormat) {
            this.endTimeFormat = endTimeFormat;
        }

        public void setEnd_Acc(int end_Acc) {
            this.end_Acc = end_Acc;
        }

        public void setEnd_AngleFormat(String end_AngleFormat) {
            this.end_AngleFormat = end_AngleFormat;
        }

        public void setEnd_Lat(double end_Lat) {
            this.end_Lat = end_Lat;
        }

        public void setEnd_Lng(double end_Lng) {
            this.end_Lng = end_Lng;
        }

        public void setEnd_Speed(double end_Speed) {
            this.end_Speed = end_Speed;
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

        public void setFence_RegionId(String fence_RegionId) {
            this.fence_RegionId = fence_RegionId;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setPoints(List<PointsBean> points) {
            this.points = points;
        }

        public void setSatellite(int satellite) {
            // Writes the capitalised field Satellite, which is parsed from the Satellite key.
            Satellite = satellite;
        }

        public void setSpeed(double speed) {
            this.speed = speed;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTimeFormat(String startTimeFormat) {
            this.startTimeFormat = startTimeFormat;
        }

        public void setSumMileage(double sumMileage) {
            // Writes the capitalised field SumMileage.
            SumMileage = sumMileage;
        }

        public void setTotalDuration(double totalDuration) {
            this.totalDuration = totalDuration;
        }

        public void setTotalMileage(double totalMileage) {
            this.totalMileage = totalMileage;
        }

        public void setTotalParkingDuration(double totalParkingDuration) {
            this.totalParkingDuration = totalParkingDuration;
        }

        /**
         * One entry of the Points list. Sort is stored but nothing here orders the list by it, so
         * list order is JSON order.
         */
        public static class PointsBean implements Serializable {
            @SerializedName("Sort")
            private int sort;
            @SerializedName("Address")
            private String address;
            @SerializedName("Lng")
            private double lng;
            @SerializedName("Lat")
            private double lat;

            public String getAddress() {
                // May be null when the JSON has no Address key.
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
