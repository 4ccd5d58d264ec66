// Stand-in for the Baidu location SDK LocationClientOption (com.baidu.location), not served by Maven
// Central: only what the app calls. How a LocationClient locates.
package com.baidu.location;

public final class LocationClientOption {
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;
    boolean autoNotify;
    int autoNotifyMinTimeInterval = 3000;
    int autoNotifyMinDistance;
    int autoNotifySensitivity = 1;

    public LocationClientOption() {
    }

    /** Wanted coordinate system: "gcj02" (default), "bd09ll", "bd09" or "wgs84". */
    public void setCoorType(String coorType) {
        if (coorType != null) {
            this.coorType = coorType.toLowerCase();
        }
    }

    public String getCoorType() {
        return coorType;
    }

    /** Interval between fixes in ms; below 1000 means a single fix per start. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /** Whether satellites may be used. */
    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public boolean isOpenGps() {
        return openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }

    /** Report fixes when the position changes instead of every scan span (3 s, any distance). */
    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    /** As setOpenAutoNotifyMode(), at most every minTimeInterval ms and after minDistance metres. */
    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTimeInterval = minTimeInterval;
        autoNotifyMinDistance = minDistance;
        autoNotifySensitivity = sensitivity;
    }
}
