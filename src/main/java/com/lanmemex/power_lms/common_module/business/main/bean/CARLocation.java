/*
 * Holds a location response as an Object pagination, an int result and a list of InfosBean
 * entries, each a plain record with getters and setters. Nothing here interprets or converts the
 * values: jd and wd are ints, tm is a long, and mlat, mlng and pos are kept as text.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

public class CARLocation {

    /**
     * Typed Object, so it may be null or any structure. Callers must check its type before
     * casting.
     */
    private Object pagination;
    private int result;
    /**
     * Stays null until set, and getInfos returns this same list rather than a copy.
     */
    private List<InfosBean> infos;

    public Object getPagination() {
        return pagination;
    }

    public int getResult() {
        return result;
    }

    public List<InfosBean> getInfos() {
        return infos;
    }

    public void setPagination(Object pagination) {
        this.pagination = pagination;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setInfos(List<InfosBean> infos) {
        this.infos = infos;
    }

    public static class InfosBean {
        private String abbr;
        private int jd;
        private String mlat;
        private String mlng;
        private String pos;
        /**
         * A long, so values beyond the int range are kept intact.
         */
        private long tm;
        private String vi;
        private int wd;

        public String getAbbr() {
            return abbr;
        }

        public int getJd() {
            return jd;
        }

        /**
         * Returns the raw string, or null when unset. Callers must parse and validate it before
         * any numeric use.
         */
        public String getMlat() {
            return mlat;
        }

        public String getMlng() {
            return mlng;
        }

        public String getPos() {
            return pos;
        }

        public long getTm() {
            return tm;
        }

        public String getVi() {
            return vi;
        }

        public int getWd() {
            return wd;
        }

        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setJd(int jd) {
            this.jd = jd;
        }

        public void setMlat(String mlat) {
            this.mlat = mlat;
        }

        public void setMlng(String mlng) {
            this.mlng = mlng;
        }

        public void setPos(String pos) {
            this.pos = pos;
        }

        public void setTm(long tm) {
            this.tm = tm;
        }

        public void setVi(String vi) {
            this.vi = vi;
        }

        public void setWd(int wd) {
            this.wd = wd;
        }
    }
}
