/*
 * Holds one parsed file-list response: two int codes, cmsserver and result, and a list of
 * FilesBean entries with one entry per file. Each FilesBean holds int fields such as chn, beg, end
 * and year, plus strings for devIdno, file, label and four URLs. Gson fills the fields straight
 * from the JSON keys, and the only fields that need annotated keys are the four URL fields, whose
 * keys are capitalized. Every accessor reads or writes its field unchanged except getYear, which
 * adds 2000 to the stored value.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LuXiangListBean {

    private int cmsserver;
    private int result;
    /**
     * Stays null when the JSON has no files key. getFiles hands back this same list, so callers
     * must null-check it, and any change they make to it is seen here too.
     */
    private List<FilesBean> files;

    public int getCmsserver() {
        return cmsserver;
    }

    public int getResult() {
        return result;
    }

    public List<FilesBean> getFiles() {
        return files;
    }

    public void setCmsserver(int cmsserver) {
        this.cmsserver = cmsserver;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setFiles(List<FilesBean> files) {
        this.files = files;
    }

    /**
     * Static, so Gson can create the entries of the files list without an enclosing
     * LuXiangListBean instance.
     */
    public static class FilesBean {

        private int arm;
        private int beg;
        private int chn;
        private int chnMask;
        /**
         * day and mon are returned exactly as stored, with no offset applied, unlike year.
         */
        private int day;
        private String devIdno;
        @SerializedName("DownTaskUrl")
        private String downTaskUrl;
        @SerializedName("DownUrl")
        private String downUrl;
        private int end;
        private String file;
        private String label;
        private int len;
        private int loc;
        private int mediaType;
        private int mon;
        private int mulChn;
        private int mulPlay;
        @SerializedName("PlaybackUrl")
        private String playbackUrl;
        @SerializedName("PlaybackUrlWs")
        private String playbackUrlWs;
        private int recing;
        private int sourceId;
        private int svr;
        private int type;
        /**
         * Holds the raw offset as received. A missing key leaves 0, which getYear reports as 2000,
         * and a stored 15 reports as 2015.
         */
        private int year;

        public int getArm() {
            return arm;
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

        public String getLabel() {
            return label;
        }

        public int getLen() {
            return len;
        }

        public int getLoc() {
            return loc;
        }

        public int getMediaType() {
            return mediaType;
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

        public String getPlaybackUrl() {
            return playbackUrl;
        }

        public String getPlaybackUrlWs() {
            return playbackUrlWs;
        }

        public int getRecing() {
            return recing;
        }

        public int getSourceId() {
            return sourceId;
        }

        public int getSvr() {
            return svr;
        }

        public int getType() {
            return type;
        }

        // The stored year is an offset from 2000.
        public int getYear() {
            return year + 2000;
        }

        public void setArm(int arm) {
            this.arm = arm;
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

        public void setLabel(String label) {
            this.label = label;
        }

        public void setLen(int len) {
            this.len = len;
        }

        public void setLoc(int loc) {
            this.loc = loc;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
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

        public void setSourceId(int sourceId) {
            this.sourceId = sourceId;
        }

        public void setSvr(int svr) {
            this.svr = svr;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Takes the raw offset, not the full year that getYear returns. On a stored 15,
         * setYear(getYear()) stores 2015, which then reads back as 4015.
         */
        public void setYear(int year) {
            this.year = year;
        }
    }
}
