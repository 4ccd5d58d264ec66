/*
 * Models a paged reply for Gson: a result int, a PaginationBean of page counters and flags, and a
 * list of InfosBean records. No field is annotated, so each matches the JSON key of the same name;
 * missing keys leave ints and longs at 0, booleans at false and references at null. Nothing here
 * checks that the page counters agree with each other or with the size of infos, so callers that
 * step through pages must read those values as sent.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

public class DownVideoBean {

    /**
     * Null when the reply has no pagination key; check before reading any page counter.
     */
    private PaginationBean pagination;
    private int result;
    /**
     * Stored and returned by reference; an empty JSON array gives an empty list, an absent key
     * gives null.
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
     * Counters are plain ints and flags plain booleans, and none is derived from another:
     * hasNextPage is whatever the reply said, not computed from currentPage and totalPages.
     */
    public static class PaginationBean {

        private int currentPage;
        private boolean directQuery;
        private int endRecord;
        private boolean hasNextPage;
        private boolean hasPreviousPage;
        private int nextPage;
        private int pageRecords;
        private int previousPage;
        /**
         * Declared as Object, so Gson fills it with its generic form of whatever JSON appears: a
         * String, a Boolean, a List, a Map, a number (a Double under default settings) or null.
         * Callers must check the runtime type before casting.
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

        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
        }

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

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalRecords() {
            return totalRecords;
        }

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
     * One record per element of infos. A JSON number beyond the int range in any int field makes
     * Gson fail the whole parse rather than wrap the value.
     */
    public static class InfosBean {

        private int chn;
        /**
         * ctm, dbtm, detm, fbtm, fetm, sbtm and setm are longs, so they hold values past the int
         * range without loss.
         */
        private long ctm;
        private long dbtm;
        private long detm;
        private int did;
        private String dph;
        private int dtp;
        private int err;
        private long fbtm;
        private long fetm;
        private String fph;
        private int ftp;
        private String id;
        private String lab;
        private int len;
        /**
         * nfbtm and nfetm are ints, while fbtm and fetm are longs; casting the long pair down to
         * int drops the high bits.
         */
        private int nfbtm;
        private int nfetm;
        private long sbtm;
        private long setm;
        private int stu;
        private int svr;
        private int uid;
        private int vtp;

        public int getChn() {
            return chn;
        }

        public long getCtm() {
            return ctm;
        }

        public long getDbtm() {
            return dbtm;
        }

        public long getDetm() {
            return detm;
        }

        public int getDid() {
            return did;
        }

        public String getDph() {
            return dph;
        }

        public int getDtp() {
            return dtp;
        }

        public int getErr() {
            return err;
        }

        public long getFbtm() {
            return fbtm;
        }

        public long getFetm() {
            return fetm;
        }

        public String getFph() {
            return fph;
        }

        public int getFtp() {
            return ftp;
        }

        public String getId() {
            return id;
        }

        public String getLab() {
            return lab;
        }

        public int getLen() {
            return len;
        }

        public int getNfbtm() {
            return nfbtm;
        }

        public int getNfetm() {
            return nfetm;
        }

        public long getSbtm() {
            return sbtm;
        }

        public long getSetm() {
            return setm;
        }

        public int getStu() {
            return stu;
        }

        public int getSvr() {
            return svr;
        }

        public int getUid() {
            return uid;
        }

        public int getVtp() {
            return vtp;
        }

        public void setChn(int chn) {
            this.chn = chn;
        }

        /**
         * Takes a long, so passing an int widens without loss.
         */
        public void setCtm(long ctm) {
            this.ctm = ctm;
        }

        public void setDbtm(long dbtm) {
            this.dbtm = dbtm;
        }

        public void setDetm(long detm) {
            this.detm = detm;
        }

        public void setDid(int did) {
            this.did = did;
        }

        public void setDph(String dph) {
            this.dph = dph;
        }

        public void setDtp(int dtp) {
            this.dtp = dtp;
        }

        public void setErr(int err) {
            this.err = err;
        }

        public void setFbtm(long fbtm) {
            this.fbtm = fbtm;
        }

        public void setFetm(long fetm) {
            this.fetm = fetm;
        }

        public void setFph(String fph) {
            this.fph = fph;
        }

        public void setFtp(int ftp) {
            this.ftp = ftp;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLab(String lab) {
            this.lab = lab;
        }

        public void setLen(int len) {
            this.len = len;
        }

        /**
         * Takes an int; a long must be cast explicitly, and that cast truncates anything past the
         * int range.
         */
        public void setNfbtm(int nfbtm) {
            this.nfbtm = nfbtm;
        }

        public void setNfetm(int nfetm) {
            this.nfetm = nfetm;
        }

        public void setSbtm(long sbtm) {
            this.sbtm = sbtm;
        }

        public void setSetm(long setm) {
            this.setm = setm;
        }

        public void setStu(int stu) {
            this.stu = stu;
        }

        public void setSvr(int svr) {
            this.svr = svr;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setVtp(int vtp) {
            this.vtp = vtp;
        }
    }
}
