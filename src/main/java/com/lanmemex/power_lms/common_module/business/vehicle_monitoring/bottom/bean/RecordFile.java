package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean;

import java.util.Locale;

/**
 * One recording found on the video device. The fields come from the ';'-separated record the SDK
 * search returns; the raw record bytes are kept for StartPlayback.
 */
public class RecordFile {

    private String devIdno;
    private String name;
    private String fileInfo;
    private int year;
    private int month;
    private int day;
    /**
     * Begin and end are seconds since midnight of the file's day.
     */
    private int beginTime;
    private int endTime;
    private int chn;
    private int fileLength;
    private int fileType;
    private int location;
    private int svrId;
    private int chnMask;
    private int alarmInfo;
    private int fileOffset;
    private boolean recording;
    private boolean stream;
    private boolean isPlaying;
    private byte[] orginalFile;
    private int orginalLen;

    /**
     * Label of a file type: 1 is an alarm recording, anything else a normal one.
     */
    public static String sGetFileTypeRsID(int fileType) {
        return fileType == 1 ? "报警" : "常规";
    }

    public int getBeginTime() {
        return beginTime;
    }

    public int getChn() {
        return chn;
    }

    /**
     * "yyyy-MM-dd    HH:mm:ss - HH:mm:ss": the day, four spaces, then begin and end. RecordActivity
     * cuts the text at the four spaces and at " - ".
     */
    public String getFileTime() {
        return String.format(Locale.US, "%d-%02d-%02d    %s - %s", year, month, day,
                secondsToTime(beginTime), secondsToTime(endTime));
    }

    public int getFileType() {
        return fileType;
    }

    public byte[] getOrginalFile() {
        return orginalFile;
    }

    public int getOrginalLen() {
        return orginalLen;
    }

    public void setAlarmInfo(int alarmInfo) {
        this.alarmInfo = alarmInfo;
    }

    public void setBeginTime(int beginTime) {
        this.beginTime = beginTime;
    }

    public void setChn(int chn) {
        this.chn = chn;
    }

    public void setChnMask(int chnMask) {
        this.chnMask = chnMask;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setDevIdno(String devIdno) {
        this.devIdno = devIdno;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public void setFileInfo(String fileInfo) {
        this.fileInfo = fileInfo;
    }

    public void setFileLength(int fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileOffset(int fileOffset) {
        this.fileOffset = fileOffset;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setIsPlaying(boolean isPlaying) {
        this.isPlaying = isPlaying;
    }

    public void setLocation(int location) {
        this.location = location;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps a copy of the raw record: the whole buffer and the length of its text.
     */
    public void setOrginalFileInfo(byte[] orginalFile, int orginalLen) {
        this.orginalFile = orginalFile.clone();
        this.orginalLen = orginalLen;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public void setStream(boolean stream) {
        this.stream = stream;
    }

    public void setSvrId(int svrId) {
        this.svrId = svrId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    private static String secondsToTime(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
