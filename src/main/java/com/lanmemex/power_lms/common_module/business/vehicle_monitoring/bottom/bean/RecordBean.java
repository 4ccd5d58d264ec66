package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

/**
 * One choice of the recording search form: its label and the value sent to the video SDK.
 */
public class RecordBean {

    private String title;
    private int position;

    public RecordBean(String title, int position) {
        this.title = title;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
