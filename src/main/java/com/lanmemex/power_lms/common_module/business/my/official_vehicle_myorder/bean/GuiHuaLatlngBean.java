/*
 * Describes a planned route: a start point, an end point, a list of points between them and a list
 * of halfway points, each with its own list of inner way points. The outer fields map through
 * @SerializedName keys, while the nested classes use their plain field names as JSON keys. Each
 * point class copies latitude and longitude out of a Baidu LatLng into doubles when constructed
 * and builds a fresh LatLng from them on demand, so the bean holds only primitives and lists.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GuiHuaLatlngBean {

    /**
     * Any of these four may be null if the JSON omits the key or the setter is never called; no
     * getter here substitutes a default.
     */
    @SerializedName("CentrePoint")
    private List<CentrePointBean> centrePoint;
    @SerializedName("EndPoint")
    private EndPointBean endPoint;
    @SerializedName("HalfwayPoint")
    private List<HalfwayPointBean> halfwayPoint;
    @SerializedName("StartPoint")
    private StartPointBean startPoint;

    public List<CentrePointBean> getCentrePoint() {
        return centrePoint;
    }

    public EndPointBean getEndPoint() {
        return endPoint;
    }

    public List<HalfwayPointBean> getHalfwayPoint() {
        return halfwayPoint;
    }

    public StartPointBean getStartPoint() {
        return startPoint;
    }

    public void setCentrePoint(List<CentrePointBean> centrePoint) {
        this.centrePoint = centrePoint;
    }

    public void setEndPoint(EndPointBean endPoint) {
        this.endPoint = endPoint;
    }

    public void setHalfwayPoint(List<HalfwayPointBean> halfwayPoint) {
        this.halfwayPoint = halfwayPoint;
    }

    public void setStartPoint(StartPointBean startPoint) {
        this.startPoint = startPoint;
    }

    public static class CentrePointBean {

        //纬度
        private double lat;
        //经度
        private double lng;
        //方向
        private int rotate;

        /**
         * Copies the two coordinates out of the given LatLng; a null argument throws
         * NullPointerException before any field is set.
         */
        public CentrePointBean(LatLng lng, int rotate) {
            this.lat = lng.latitude;
            this.lng = lng.longitude;
            this.rotate = rotate;
        }

        /**
         * Builds a new LatLng from the stored doubles on every call.
         */
        public LatLng getCentrePointlatLng() {
            return new LatLng(lat, lng);
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRotate() {
            return rotate;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }
    }

    /**
     * Unlike the start, end and centre point classes, this one also owns a list of inner way
     * points, mapped by Gson under the key WayPoints.
     */
    public static class HalfwayPointBean {

        private double lat;
        private double lng;
        private int rotate;

        //途经点中途经点
        private List<HalfCenterwayPointBean> WayPoints = new ArrayList<HalfCenterwayPointBean>();

        /**
         * Stores the passed list itself in place of the initial empty list, so the caller's later
         * edits show up here, and a null argument leaves the field null.
         */
        public HalfwayPointBean(LatLng lng, int rotate, List<HalfCenterwayPointBean> m_WayPoints) {
            this.lat = lng.latitude;
            this.lng = lng.longitude;
            this.rotate = rotate;
            WayPoints = m_WayPoints;
        }

        public LatLng getHalfwaylatLng() {
            return new LatLng(lat, lng);
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRotate() {
            return rotate;
        }

        /**
         * When the field is null, each call returns a fresh empty list that is not stored back, so
         * items added to it are lost. Gson creates this class without running its constructor or
         * field initializers, so the field stays null when the key is absent.
         */
        public List<HalfCenterwayPointBean> getWayPoints() {
            return WayPoints == null ? new ArrayList<HalfCenterwayPointBean>() : WayPoints;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        /**
         * Replaces the list reference, null included; getWayPoints() covers the null case.
         */
        public void setWayPoints(List<HalfCenterwayPointBean> m_WayPoints) {
            this.WayPoints = m_WayPoints;
        }
    }

    /**
     * Has the same shape as the start point; both take their coordinates from a LatLng in the
     * constructor.
     */
    public static class EndPointBean {

        private double lat;
        private double lng;
        private int rotate;

        public EndPointBean(LatLng latlng, int rotate) {
            this.lat = latlng.latitude;
            this.lng = latlng.longitude;
            this.rotate = rotate;
        }

        public LatLng getEndPointlatLng() {
            return new LatLng(lat, lng);
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRotate() {
            return rotate;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }
    }

    public static class StartPointBean {

        //纬度
        private double lat;
        //经度
        private double lng;
        //方向
        private int rotate;

        public StartPointBean(LatLng latlng, int rotate) {
            this.lat = latlng.latitude;
            this.lng = latlng.longitude;
            this.rotate = rotate;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public int getRotate() {
            return rotate;
        }

        public LatLng getStartPointlatLng() {
            return new LatLng(lat, lng);
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }
    }

    //途经点中途经点
    public static class HalfCenterwayPointBean {

        private double lat;
        private double lng;

        /**
         * Keeps coordinates only, with no rotate, and lives inside a HalfwayPointBean's list
         * rather than directly on the route.
         */
        public HalfCenterwayPointBean(LatLng lng) {
            this.lat = lng.latitude;
            this.lng = lng.longitude;
        }

        public LatLng getHalfCenterwaylatLng() {
            return new LatLng(lat, lng);
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
