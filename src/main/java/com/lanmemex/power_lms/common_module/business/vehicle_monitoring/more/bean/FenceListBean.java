/*
 * Gson-mapped record of one fence as the server returns it, with every key given by
 * @SerializedName. The two list getters never return null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One electronic fence: its name and where it lies (the values addFence/updateFence send), and the
 * devices bound to it with their cars' plates.
 */
public class FenceListBean {

    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    /**
     * Type is the number that addFence and updateFence send. TypeFormat is read separately as text
     * and is not derived from type here.
     */
    @SerializedName("Type")
    private int type;
    @SerializedName("TypeFormat")
    private String typeFormat;
    @SerializedName("Longitude")
    private double longitude;
    @SerializedName("Latitude")
    private double latitude;
    @SerializedName("Address")
    private String address;
    @SerializedName("City")
    private String city;
    @SerializedName("RangeColor")
    private String rangeColor;
    @SerializedName("Devices")
    private List<String> devices;
    @SerializedName("CarNumbers")
    private List<String> carNumbers;

    public String getId() {
        return id;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public String getTypeFormat() {
        return typeFormat;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getCity() {
        return city;
    }

    public String getRangeColor() {
        return rangeColor;
    }

    /**
     * When the key was absent, a fresh empty list is returned on each call, so adding to it
     * changes nothing in the bean. When the key was present, the bean's own list is returned.
     */
    public List<String> getDevices() {
        return devices == null ? new ArrayList<String>() : devices;
    }

    public List<String> getCarNumbers() {
        return carNumbers == null ? new ArrayList<String>() : carNumbers;
    }
}
