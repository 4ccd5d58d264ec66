/*
 * Holds one node of an alarm-type tree mapped by Gson from JSON keys such as AlarmTypeId and
 * Child. Child holds nodes of the same type, so nesting of any depth is read recursively. The name
 * and child getters return an empty string and an empty list in place of null.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AlarmTypeBean {


    @SerializedName("AlarmTypeId")
    private int alarmTypeId;
    @SerializedName("AlarmTypePid")
    private int alarmTypePid;
    @SerializedName("Level")
    private int level;
    @SerializedName("AlarmTypeName")
    private String alarmTypeName;
    @SerializedName("Child")
    private List<AlarmTypeBean> child;

    public AlarmTypeBean(int alarmTypeId, int alarmTypePid, int level, String alarmTypeName, List<AlarmTypeBean> child) {
        this.alarmTypeId = alarmTypeId;
        this.alarmTypePid = alarmTypePid;
        this.level = level;
        this.alarmTypeName = alarmTypeName;
        this.child = child;
    }

    public int getAlarmTypeId() {
        return alarmTypeId;
    }

    public String getAlarmTypeName() {
        if (alarmTypeName == null) {
            return "";
        }
        return alarmTypeName;
    }

    public int getAlarmTypePid() {
        return alarmTypePid;
    }

    /**
     * When child is null, each call returns a new empty list, so items added to it are not kept;
     * setChild is the way to store children.
     */
    public List<AlarmTypeBean> getChild() {
        if (child == null) {
            return new ArrayList<>();
        }
        return child;
    }

    public int getLevel() {
        return level;
    }

    public void setAlarmTypeId(int alarmTypeId) {
        this.alarmTypeId = alarmTypeId;
    }

    public void setAlarmTypeName(String alarmTypeName) {
        this.alarmTypeName = alarmTypeName;
    }

    public void setAlarmTypePid(int alarmTypePid) {
        this.alarmTypePid = alarmTypePid;
    }

    public void setChild(List<AlarmTypeBean> child) {
        this.child = child;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
