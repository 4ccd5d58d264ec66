/*
 * Holds one page of results: a list of InfosBean records, a PaginationBean describing that page,
 * and an int result code. The outer class and both nested classes are plain holders with a getter
 * and setter per field and no checks or derived values, so every value reads back exactly as it
 * was last set. Unset fields keep Java defaults: null for the list, the nested page object and
 * every String, and 0 or false for primitives. Nothing ties the list to the pagination counts, so
 * callers must read both to know what they have.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

public class FenDuanDownloadBean {

    /**
     * Stored and handed back by reference with no copy, so changes made through the returned list
     * show up in this bean. Stays null until setInfos runs, so code that iterates it must check
     * for null first.
     */
    private List<InfosBean> infos;
    /**
     * Null until set, and it is the only place the paging state lives: infos alone cannot show
     * whether more pages exist.
     */
    private PaginationBean pagination;
    /**
     * Primitive int, so a missing value cannot be told apart from an explicit 0.
     */
    private int result;

    public List<InfosBean> getInfos() {
        return infos;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public int getResult() {
        return result;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * One element of infos with no logic of its own. It mixes long and int fields: a value wider
     * than 32 bits fits only the eight long fields (ctm, dbtm, detm, did, fbtm, fetm, sbtm, setm),
     * while int fields such as len, nfbtm and nfetm would overflow.
     */
    public static class InfosBean {

        private int chn;
        private long ctm;
        private long dbtm;
        private long detm;
        private long did;
        private String dph;
        private int dtp;
        private int err;
        private long fbtm;
        private long fetm;
        private String fph;
        private int ftp;
        /**
         * Unlike the long did, id is a String, so it defaults to null rather than 0 and needs a
         * null check before use.
         */
        private String id;
        private String lab;
        private int len;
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

        public long getDid() {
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

        public void setCtm(long ctm) {
            this.ctm = ctm;
        }

        public void setDbtm(long dbtm) {
            this.dbtm = dbtm;
        }

        public void setDetm(long detm) {
            this.detm = detm;
        }

        public void setDid(long did) {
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

    /**
     * Stores paging state as given. Nothing derives nextPage, previousPage or the two has-flags
     * from currentPage and totalPages, so these values can disagree if the source disagrees. For
     * example, currentPage 3 with totalPages 3 would usually arrive with hasNextPage false, but
     * the class accepts true just as readily.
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
         * Typed Object, so any value set here comes back unchanged, and callers must check its
         * runtime type before casting it.
         */
        private Object sortParams;
        private int startRecord;
        private int totalPages;
        /**
         * Kept apart from the outer list's size. On a page holding 20 items out of 45, this stays
         * 45 while infos has 20 entries.
         */
        private int totalRecords;

        public int getCurrentPage() {
            return currentPage;
        }

        public int getEndRecord() {
            return endRecord;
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

        public boolean isDirectQuery() {
            return directQuery;
        }

        /**
         * Boolean getters use the is prefix on the full field name, which gives isHasNextPage for
         * the field hasNextPage.
         */
        public boolean isHasNextPage() {
            return hasNextPage;
        }

        public boolean isHasPreviousPage() {
            return hasPreviousPage;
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
}
