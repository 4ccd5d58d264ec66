/*
 * Holds a paged response made of a PaginationBean, an int result and a list of InfosBean file
 * records. Each nested class only stores values and exposes a getter and setter per field. No
 * count, page number or time is computed or checked against another field, so whatever fills the
 * object decides whether the values agree.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

public class CARVideoBean {

    /**
     * Null until set. Callers should check it before reading page data.
     */
    private PaginationBean pagination;
    private int result;
    /**
     * Stays null until setInfos is called. getInfos returns this same list, so changes made
     * through it affect this object.
     */
    private List<InfosBean> infos;

    public PaginationBean getPagination() {
        return pagination;
    }

    public int getResult() {
        return result;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    /**
     * Stores paging values as plain fields, with no arithmetic between them. For example, setting
     * totalRecords to 45 and pageRecords to 20 leaves totalPages at whatever was last set, or 0,
     * rather than computing 3.
     */
    public static class PaginationBean {
        private int currentPage;
        private boolean directQuery;
        private int endRecord;
        /**
         * The two boolean fields default to false when never set, so an unfilled object reports no
         * next or previous page.
         */
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        private int nextPage;
        private int pageRecords;
        private int previousPage;
        /**
         * Typed Object, so it can be null or any value, and a reader must check its type.
         */
        private Object sortParams;
        private int startRecord;
        private int totalPages;
        private int totalRecords;

        public int getCurrentPage() {
            return currentPage;
        }

        public boolean isDirectQuery() {
            return directQuery;
        }

        public int getEndRecord() {
            return endRecord;
        }

        /**
         * The "is" prefix follows the boolean getter convention, which gives isHasNextPage for a
         * field named hasNextPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

        /**
         * Returns the stored value only. It is not computed as currentPage + 1, and it is not
         * capped at totalPages.
         */
        public int getNextPage() {
            return nextPage;
        }

        public int getPageRecords() {
            return pageRecords;
        }

        public int getPreviousPage() {
            return previousPage;
        }

        public Object getSortParams() {
            return sortParams;
        }

        public int getStartRecord() {
            return startRecord;
        }

        /**
         * Returns whatever was set, or 0. It is not derived from totalRecords and pageRecords.
         */
        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

        /**
         * Accepts any int, including 0 or negative numbers, and leaves the other paging fields
         * unchanged.
         */
        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setDirectQuery(boolean directQuery) {
            this.directQuery = directQuery;
        }

        public void setEndRecord(int endRecord) {
            this.endRecord = endRecord;
        }

        public void setHasNextPage(boolean hasNextPage) {
            this.hasNextPage = hasNextPage;
        }

        public void setHasPreviousPage(boolean hasPreviousPage) {
            this.hasPreviousPage = hasPreviousPage;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageRecords(int pageRecords) {
            this.pageRecords = pageRecords;
        }

        public void setPreviousPage(int previousPage) {
            this.previousPage = previousPage;
        }

        public void setSortParams(Object sortParams) {
            this.sortParams = sortParams;
        }

        public void setStartRecord(int startRecord) {
            this.startRecord = startRecord;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalRecords(int totalRecords) {
            this.totalRecords = totalRecords;
        }
    }

    /**
     * Describes one stored file as plain fields. The start and end times are longs, the size and
     * type codes are ints, and updateTime is text.
     */
    public static class InfosBean {
        private int alarmParam;
        private int alarmType;
        private int channel;
        private String devIdno;
        /**
         * fileSTime and fileETime are separate longs. Nothing here enforces that the end time is
         * not earlier than the start time.
         */
        private long fileETime;
        private String filePath;
        private long fileSTime;
        /**
         * An int, so it can hold at most 2,147,483,647. A larger size cannot be represented in
         * this field.
         */
        private int fileSize;
        private int fileType;
        private int mediaType;
        private int status;
        private int svrId;
        /**
         * Kept as a String, unlike the long file times. A caller needing a time value must parse
         * it and handle null.
         */
        private String updateTime;

        public int getAlarmParam() {
            return alarmParam;
        }

        public int getAlarmType() {
            return alarmType;
        }

        public int getChannel() {
            return channel;
        }

        public String getDevIdno() {
            return devIdno;
        }

        /**
         * Returns the raw long. A caller computing a duration as getFileETime() - getFileSTime()
         * gets a negative result if the stored values are out of order.
         */
        public long getFileETime() {
            return fileETime;
        }

        public String getFilePath() {
            return filePath;
        }

        public long getFileSTime() {
            return fileSTime;
        }

        public int getFileSize() {
            return fileSize;
        }

        public int getFileType() {
            return fileType;
        }

        public int getMediaType() {
            return mediaType;
        }

        public int getStatus() {
            return status;
        }

        public int getSvrId() {
            return svrId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAlarmParam(int alarmParam) {
            this.alarmParam = alarmParam;
        }

        public void setAlarmType(int alarmType) {
            this.alarmType = alarmType;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setDevIdno(String devIdno) {
            this.devIdno = devIdno;
        }

        /**
         * Stores the value with no check against fileSTime. Callers must keep the pair consistent
         * themselves.
         */
        public void setFileETime(long fileETime) {
            this.fileETime = fileETime;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setFileSTime(long fileSTime) {
            this.fileSTime = fileSTime;
        }

        /**
         * Accepts any int, including negative values, since no range is checked.
         */
        public void setFileSize(int fileSize) {
            this.fileSize = fileSize;
        }

        public void setFileType(int fileType) {
            this.fileType = fileType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSvrId(int svrId) {
            this.svrId = svrId;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
