/*
 * Holds the shape of a JSON reply for Gson: two integers, cmsserver and result, plus a list of
 * file entries, each described by the nested FilesBean. Gson fills the fields by reflection:
 * unannotated fields match JSON keys of the same name, and the four annotated URL fields match
 * capitalized keys. Keys missing from the reply leave ints at 0 and references at null, so callers
 * must check for null before walking the list or reading any String. No accessor checks or
 * converts anything; each reads or writes exactly one field.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field at its default
 * until Gson or a setter writes it.
 */
public class CARVideoBean2 {

    private int cmsserver;
    private int result;
    /**
     * Stays null, not empty, when the reply has no files key or sends null; an empty JSON array
     * gives an empty list instead.
     */
    private List<FilesBean> files;

    public int getCmsserver() {
        return cmsserver;
    }

    public int getResult() {
        return result;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen by
     * every other holder of this bean.
     */
    public List<FilesBean> getFiles() {
        return files;
    }

    public void setCmsserver(int cmsserver) {
        this.cmsserver = cmsserver;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getFiles.
     */
    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Gson builds one instance per element of the files array, keeping array order.
     */
    public static class FilesBean {

        private int arm;
        private int arm1;
        private int arm2;
        /**
         * Nothing ties beg to end; the bean accepts any pair of ints, including end below beg.
         */
        private int beg;
        private int chn;
        private int chnMask;
        /**
         * clientIp, clientIp2 and clientIp3 are separate slots, each set on its own, so any one
         * can be null while the others are filled.
         */
        private String clientIp;
        private String clientIp2;
        private String clientIp3;
        private int clientPort;
        /**
         * year, mon and day are three separate ints with no check that they form a real date; each
         * stays 0 when its key is absent.
         */
        private int day;
        private String devIdno;
        /**
         * The JSON key is DownTaskUrl with a capital D; without this annotation Gson would look
         * for downTaskUrl and leave the field null.
         */
        @SerializedName("DownTaskUrl")
        private String downTaskUrl;
        /**
         * Maps the capitalized DownUrl key; renaming the field does not change the key that is
         * read.
         */
        @SerializedName("DownUrl")
        private String downUrl;
        private int end;
        private String file;
        private String lanip;
        private int len;
        private int loc;
        private int mon;
        private int mulChn;
        private int mulPlay;
        /**
         * Maps the PlaybackUrl key; PlaybackUrlWs below is a separate key and a separate field.
         */
        @SerializedName("PlaybackUrl")
        private String playbackUrl;
        /**
         * Filled independently of playbackUrl, so either one can be null while the other is set.
         */
        @SerializedName("PlaybackUrlWs")
        private String playbackUrlWs;
        private int recing;
        private int res;
        private int store;
        private int stream;
        private int streamType;
        private int svr;
        private int type;
        private int year;

        public int getArm() {
            return arm;
        }

        public int getArm1() {
            return arm1;
        }

        public int getArm2() {
            return arm2;
        }

        public int getBeg() {
            return beg;
        }

        public int getChn() {
            return chn;
        }

        public int getChnMask() {
            return chnMask;
        }

        public String getClientIp() {
            return clientIp;
        }

        public String getClientIp2() {
            return clientIp2;
        }

        public String getClientIp3() {
            return clientIp3;
        }

        public int getClientPort() {
            return clientPort;
        }

        public int getDay() {
            return day;
        }

        public String getDevIdno() {
            return devIdno;
        }

        public String getDownTaskUrl() {
            return downTaskUrl;
        }

        public String getDownUrl() {
            return downUrl;
        }

        public int getEnd() {
            return end;
        }

        public String getFile() {
            return file;
        }

        public String getLanip() {
            return lanip;
        }

        public int getLen() {
            return len;
        }

        public int getLoc() {
            return loc;
        }

        public int getMon() {
            return mon;
        }

        public int getMulChn() {
            return mulChn;
        }

        public int getMulPlay() {
            return mulPlay;
        }

        /**
         * May return null when the reply lacked PlaybackUrl; no empty-string fallback is applied
         * here.
         */
        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public String getPlaybackUrlWs() {
            return playbackUrlWs;
        }

        public int getRecing() {
            return recing;
        }

        public int getRes() {
            return res;
        }

        public int getStore() {
            return store;
        }

        public int getStream() {
            return stream;
        }

        public int getStreamType() {
            return streamType;
        }

        public int getSvr() {
            return svr;
        }

        public int getType() {
            return type;
        }

        public int getYear() {
            return year;
        }

        /**
         * Setters in this class store values as given with no range check, so zero or negative
         * numbers are kept unchanged.
         */
        public void setArm(int arm) {
            this.arm = arm;
        }

        public void setArm1(int arm1) {
            this.arm1 = arm1;
        }

        public void setArm2(int arm2) {
            this.arm2 = arm2;
        }

        public void setBeg(int beg) {
            this.beg = beg;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        public void setChnMask(int chnMask) {
            this.chnMask = chnMask;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public void setClientIp2(String clientIp2) {
            this.clientIp2 = clientIp2;
        }

        public void setClientIp3(String clientIp3) {
            this.clientIp3 = clientIp3;
        }

        public void setClientPort(int clientPort) {
            this.clientPort = clientPort;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setDevIdno(String devIdno) {
            this.devIdno = devIdno;
        }

        public void setDownTaskUrl(String downTaskUrl) {
            this.downTaskUrl = downTaskUrl;
        }

        public void setDownUrl(String downUrl) {
            this.downUrl = downUrl;
        }

        public void setEnd(int end) {
            this.end = end;
        }

        public void setFile(String file) {
            this.file = file;
        }

        public void setLanip(String lanip) {
            this.lanip = lanip;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public void setLoc(int loc) {
            this.loc = loc;
        }

        public void setMon(int mon) {
            this.mon = mon;
        }

        public void setMulChn(int mulChn) {
            this.mulChn = mulChn;
        }

        public void setMulPlay(int mulPlay) {
            this.mulPlay = mulPlay;
        }

        public void setPlaybackUrl(String playbackUrl) {
            this.playbackUrl = playbackUrl;
        }

        public void setPlaybackUrlWs(String playbackUrlWs) {
            this.playbackUrlWs = playbackUrlWs;
        }

        public void setRecing(int recing) {
            this.recing = recing;
        }

        public void setRes(int res) {
            this.res = res;
        }

        public void setStore(int store) {
            this.store = store;
        }

        public void setStream(int stream) {
            this.stream = stream;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }

        public void setSvr(int svr) {
            this.svr = svr;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
