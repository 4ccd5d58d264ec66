/*
 * Holds a response made of an int result and a list of StatusBean records, with one getter and one
 * setter per field and no other logic. Fields typed Object take any value the populating code
 * supplies, so a reader must check the runtime type before casting. Primitive fields that are
 * never assigned read as 0, or 0.0 for the double fields, so an explicit zero cannot be told apart
 * from an absent value.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

public class CARGpsLocation {

    /**
     * An unassigned result reads as 0, the same as an explicit 0.
     */
    private int result;
    /**
     * Stays null until setStatus is called, so callers iterating it must handle null as well as an
     * empty list.
     */
    private List<StatusBean> status;

    public int getResult() {
        return result;
    }

    public List<StatusBean> getStatus() {
        // Returns the stored list itself, not a copy. Adding or removing elements through the
        // returned reference changes this object's contents.
        return status;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setStatus(List<StatusBean> status) {
        this.status = status;
    }

    /**
     * A flat record whose fields are stored and returned exactly as set, with no conversion,
     * validation or link between fields. Field names are used as they stand and must match the
     * producing keys for any name-based mapping to fill them.
     */
    public static class StatusBean {
        private String abbr;
        private int ac;
        private int adas1;
        private int adas2;
        private int aq;
        private int bsd1;
        private int bsd2;
        /**
         * Declared as Object, like the other Object fields in this class, so it can hold null, a
         * string, a number or a nested structure. Code reading it needs an instanceof check before
         * casting.
         */
        private Object capture;
        private int cet;
        private Object clockd;
        private int ct;
        private int dct;
        private String dinfo;
        private Object dn;
        private String driJn;
        /**
         * Held as a long, so values beyond the int range fit here. A caller that narrows it to int
         * loses the high bits.
         */
        private long driSw;
        /**
         * A separate String field beside the long driSw. Setting either one leaves the other
         * unchanged, so the two can disagree.
         */
        private String driSwStr;
        private int drid;
        private Object driftGps;
        private int dsm1;
        private int dsm2;
        private int dst;
        private int dt;
        private int dvt;
        private int ef;
        private int es;
        private int fdt;
        private int fl;
        private int ft;
        private int fvs;
        private int gd;
        /**
         * glat and glng are typed Object, while lat and lng below are ints and mlat and mlng are
         * Strings. These are six independent fields, and nothing in this class converts between
         * them.
         */
        private Object glat;
        private Object glng;
        private String gt;
        private Object gte;
        private String gw;
        private Object hv;
        private int hx;
        private String id;
        private Object imei;
        private Object imsi;
        private int ios;
        private Object jn;
        /**
         * An int, so it holds only whole numbers. Any fractional value must be converted before it
         * is set.
         */
        private int lat;
        /**
         * One of the two double fields, next to sp. Fractional values are kept here, unlike in the
         * int fields.
         */
        private double lc;
        /**
         * An Object stored independently of the double lc above. Updating one does not touch the
         * other.
         */
        private Object lcVal;
        private int lg;
        private int lid;
        private int lng;
        private int ls;
        private int lt;
        /**
         * mlat and mlng are kept as text. A caller needing numbers must parse them and handle null
         * or non-numeric content.
         */
        private String mlat;
        private String mlng;
        private int net;
        private Object netn;
        private int ojm;
        private int ojt;
        private int ol;
        private int or;
        private int os;
        private int ost;
        private int ov;
        /**
         * p1 through p10 are ten independent ints, declared in alphabetical rather than numeric
         * order, so p10 sits directly after p1.
         */
        private int p1;
        private int p10;
        private int p2;
        private int p3;
        private int p4;
        private int p5;
        private int p6;
        private int p7;
        private int p8;
        private int p9;
        private int pc;
        private int pd;
        private int pk;
        private Object po;
        /**
         * ps and pss are separate String fields, and each may be null when unset.
         */
        private String ps;
        private String pss;
        private int pt;
        private int pu;
        private int rfd;
        private int rft;
        private Object rt;
        /**
         * s1 to s4 and t1 to t4 are eight independent ints. Each defaults to 0 when never set.
         */
        private int s1;
        private int s2;
        private int s3;
        private int s4;
        private int sfg;
        private Object simulationYL;
        private int sn;
        private int snm;
        /**
         * A double, unlike the int tsp further down, so the two fields do not share a type or a
         * range.
         */
        private double sp;
        private int sst;
        private Object sv;
        private int t1;
        private int t2;
        private int t3;
        private int t4;
        private Object tm;
        private String tp;
        private int tsp;
        private Object tyreData;
        private Object upt;
        private Object ust;
        private Object vi;
        private Object viceYl;
        /**
         * vid and id are both Strings and are stored separately. Nothing here checks that either
         * is non-null or unique.
         */
        private String vid;
        private Object water;
        private Object wayBill;
        private int wc;
        private int yl;
        private int yn;

        public String getAbbr() {
            return abbr;
        }

        public int getAc() {
            return ac;
        }

        public int getAdas1() {
            return adas1;
        }

        public int getAdas2() {
            return adas2;
        }

        public int getAq() {
            return aq;
        }

        public int getBsd1() {
            return bsd1;
        }

        public int getBsd2() {
            return bsd2;
        }

        public Object getCapture() {
            return capture;
        }

        public int getCet() {
            return cet;
        }

        public Object getClockd() {
            return clockd;
        }

        public int getCt() {
            return ct;
        }

        public int getDct() {
            return dct;
        }

        public String getDinfo() {
            return dinfo;
        }

        public Object getDn() {
            return dn;
        }

        public String getDriJn() {
            return driJn;
        }

        /**
         * Returns a long. Storing the result in an int would silently truncate values above
         * 2,147,483,647.
         */
        public long getDriSw() {
            return driSw;
        }

        public String getDriSwStr() {
            return driSwStr;
        }

        public int getDrid() {
            return drid;
        }

        public Object getDriftGps() {
            return driftGps;
        }

        public int getDsm1() {
            return dsm1;
        }

        public int getDsm2() {
            return dsm2;
        }

        public int getDst() {
            return dst;
        }

        public int getDt() {
            return dt;
        }

        public int getDvt() {
            return dvt;
        }

        public int getEf() {
            return ef;
        }

        public int getEs() {
            return es;
        }

        public int getFdt() {
            return fdt;
        }

        public int getFl() {
            return fl;
        }

        public int getFt() {
            return ft;
        }

        public int getFvs() {
            return fvs;
        }

        public int getGd() {
            return gd;
        }

        public Object getGlat() {
            return glat;
        }

        public Object getGlng() {
            return glng;
        }

        public String getGt() {
            return gt;
        }

        public Object getGte() {
            return gte;
        }

        public String getGw() {
            return gw;
        }

        public Object getHv() {
            return hv;
        }

        public int getHx() {
            return hx;
        }

        public String getId() {
            return id;
        }

        public Object getImei() {
            return imei;
        }

        public Object getImsi() {
            return imsi;
        }

        public int getIos() {
            return ios;
        }

        public Object getJn() {
            return jn;
        }

        public int getLat() {
            return lat;
        }

        /**
         * Returns the raw double with no rounding. Comparing it with == can fail on values that
         * differ only by floating-point error.
         */
        public double getLc() {
            return lc;
        }

        /**
         * The caller receives whatever object was stored, possibly null, and must test its type
         * before use.
         */
        public Object getLcVal() {
            return lcVal;
        }

        public int getLg() {
            return lg;
        }

        public int getLid() {
            return lid;
        }

        public int getLng() {
            return lng;
        }

        public int getLs() {
            return ls;
        }

        public int getLt() {
            return lt;
        }

        /**
         * Returns the raw string, or null if never set. Parsing it, for example with
         * Double.parseDouble, throws on null or on non-numeric text, so callers should guard both.
         */
        public String getMlat() {
            return mlat;
        }

        public String getMlng() {
            return mlng;
        }

        public int getNet() {
            return net;
        }

        public Object getNetn() {
            return netn;
        }

        public int getOjm() {
            return ojm;
        }

        public int getOjt() {
            return ojt;
        }

        public int getOl() {
            return ol;
        }

        public int getOr() {
            return or;
        }

        public int getOs() {
            return os;
        }

        public int getOst() {
            return ost;
        }

        public int getOv() {
            return ov;
        }

        public int getP1() {
            return p1;
        }

        public int getP10() {
            return p10;
        }

        public int getP2() {
            return p2;
        }

        public int getP3() {
            return p3;
        }

        public int getP4() {
            return p4;
        }

        public int getP5() {
            return p5;
        }

        public int getP6() {
            return p6;
        }

        public int getP7() {
            return p7;
        }

        public int getP8() {
            return p8;
        }

        public int getP9() {
            return p9;
        }

        public int getPc() {
            return pc;
        }

        public int getPd() {
            return pd;
        }

        public int getPk() {
            return pk;
        }

        public Object getPo() {
            return po;
        }

        public String getPs() {
            return ps;
        }

        public String getPss() {
            return pss;
        }

        public int getPt() {
            return pt;
        }

        public int getPu() {
            return pu;
        }

        public int getRfd() {
            return rfd;
        }

        public int getRft() {
            return rft;
        }

        public Object getRt() {
            return rt;
        }

        public int getS1() {
            return s1;
        }

        public int getS2() {
            return s2;
        }

        public int getS3() {
            return s3;
        }

        public int getS4() {
            return s4;
        }

        public int getSfg() {
            return sfg;
        }

        public Object getSimulationYL() {
            return simulationYL;
        }

        public int getSn() {
            return sn;
        }

        public int getSnm() {
            return snm;
        }

        /**
         * The double counterpart to getLc, with the same caveat about exact equality on
         * floating-point values.
         */
        public double getSp() {
            return sp;
        }

        public int getSst() {
            return sst;
        }

        public Object getSv() {
            return sv;
        }

        public int getT1() {
            return t1;
        }

        public int getT2() {
            return t2;
        }

        public int getT3() {
            return t3;
        }

        public int getT4() {
            return t4;
        }

        public Object getTm() {
            return tm;
        }

        public String getTp() {
            return tp;
        }

        public int getTsp() {
            return tsp;
        }

        public Object getTyreData() {
            return tyreData;
        }

        public Object getUpt() {
            return upt;
        }

        public Object getUst() {
            return ust;
        }

        public Object getVi() {
            return vi;
        }

        public Object getViceYl() {
            return viceYl;
        }

        public String getVid() {
            return vid;
        }

        public Object getWater() {
            return water;
        }

        public Object getWayBill() {
            return wayBill;
        }

        public int getWc() {
            return wc;
        }

        public int getYl() {
            return yl;
        }

        public int getYn() {
            return yn;
        }

        /**
         * Every setter stores its argument as given: reference setters accept null, and int
         * setters accept negative values, because no range is checked.
         */
        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }

        public void setAc(int ac) {
            this.ac = ac;
        }

        public void setAdas1(int adas1) {
            this.adas1 = adas1;
        }

        public void setAdas2(int adas2) {
            this.adas2 = adas2;
        }

        public void setAq(int aq) {
            this.aq = aq;
        }

        public void setBsd1(int bsd1) {
            this.bsd1 = bsd1;
        }

        public void setBsd2(int bsd2) {
            this.bsd2 = bsd2;
        }

        public void setCapture(Object capture) {
            this.capture = capture;
        }

        public void setCet(int cet) {
            this.cet = cet;
        }

        public void setClockd(Object clockd) {
            this.clockd = clockd;
        }

        public void setCt(int ct) {
            this.ct = ct;
        }

        public void setDct(int dct) {
            this.dct = dct;
        }

        public void setDinfo(String dinfo) {
            this.dinfo = dinfo;
        }

        public void setDn(Object dn) {
            this.dn = dn;
        }

        public void setDriJn(String driJn) {
            this.driJn = driJn;
        }

        /**
         * Changes only the long field. driSwStr keeps its old value until setDriSwStr is called as
         * well.
         */
        public void setDriSw(long driSw) {
            this.driSw = driSw;
        }

        public void setDriSwStr(String driSwStr) {
            this.driSwStr = driSwStr;
        }

        public void setDrid(int drid) {
            this.drid = drid;
        }

        public void setDriftGps(Object driftGps) {
            this.driftGps = driftGps;
        }

        public void setDsm1(int dsm1) {
            this.dsm1 = dsm1;
        }

        public void setDsm2(int dsm2) {
            this.dsm2 = dsm2;
        }

        public void setDst(int dst) {
            this.dst = dst;
        }

        public void setDt(int dt) {
            this.dt = dt;
        }

        public void setDvt(int dvt) {
            this.dvt = dvt;
        }

        public void setEf(int ef) {
            this.ef = ef;
        }

        public void setEs(int es) {
            this.es = es;
        }

        public void setFdt(int fdt) {
            this.fdt = fdt;
        }

        public void setFl(int fl) {
            this.fl = fl;
        }

        public void setFt(int ft) {
            this.ft = ft;
        }

        public void setFvs(int fvs) {
            this.fvs = fvs;
        }

        public void setGd(int gd) {
            this.gd = gd;
        }

        public void setGlat(Object glat) {
            this.glat = glat;
        }

        public void setGlng(Object glng) {
            this.glng = glng;
        }

        public void setGt(String gt) {
            this.gt = gt;
        }

        public void setGte(Object gte) {
            this.gte = gte;
        }

        public void setGw(String gw) {
            this.gw = gw;
        }

        public void setHv(Object hv) {
            this.hv = hv;
        }

        public void setHx(int hx) {
            this.hx = hx;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImei(Object imei) {
            this.imei = imei;
        }

        public void setImsi(Object imsi) {
            this.imsi = imsi;
        }

        public void setIos(int ios) {
            this.ios = ios;
        }

        public void setJn(Object jn) {
            this.jn = jn;
        }

        public void setLat(int lat) {
            this.lat = lat;
        }

        /**
         * Stores the double as is. NaN and infinities are accepted, since no check is made.
         */
        public void setLc(double lc) {
            this.lc = lc;
        }

        public void setLcVal(Object lcVal) {
            this.lcVal = lcVal;
        }

        public void setLg(int lg) {
            this.lg = lg;
        }

        public void setLid(int lid) {
            this.lid = lid;
        }

        public void setLng(int lng) {
            this.lng = lng;
        }

        public void setLs(int ls) {
            this.ls = ls;
        }

        public void setLt(int lt) {
            this.lt = lt;
        }

        public void setMlat(String mlat) {
            this.mlat = mlat;
        }

        public void setMlng(String mlng) {
            this.mlng = mlng;
        }

        public void setNet(int net) {
            this.net = net;
        }

        public void setNetn(Object netn) {
            this.netn = netn;
        }

        public void setOjm(int ojm) {
            this.ojm = ojm;
        }

        public void setOjt(int ojt) {
            this.ojt = ojt;
        }

        public void setOl(int ol) {
            this.ol = ol;
        }

        public void setOr(int or) {
            this.or = or;
        }

        public void setOs(int os) {
            this.os = os;
        }

        public void setOst(int ost) {
            this.ost = ost;
        }

        public void setOv(int ov) {
            this.ov = ov;
        }

        public void setP1(int p1) {
            this.p1 = p1;
        }

        public void setP10(int p10) {
            this.p10 = p10;
        }

        public void setP2(int p2) {
            this.p2 = p2;
        }

        public void setP3(int p3) {
            this.p3 = p3;
        }

        public void setP4(int p4) {
            this.p4 = p4;
        }

        public void setP5(int p5) {
            this.p5 = p5;
        }

        public void setP6(int p6) {
            this.p6 = p6;
        }

        public void setP7(int p7) {
            this.p7 = p7;
        }

        public void setP8(int p8) {
            this.p8 = p8;
        }

        public void setP9(int p9) {
            this.p9 = p9;
        }

        public void setPc(int pc) {
            this.pc = pc;
        }

        public void setPd(int pd) {
            this.pd = pd;
        }

        public void setPk(int pk) {
            this.pk = pk;
        }

        public void setPo(Object po) {
            this.po = po;
        }

        public void setPs(String ps) {
            this.ps = ps;
        }

        public void setPss(String pss) {
            this.pss = pss;
        }

        public void setPt(int pt) {
            this.pt = pt;
        }

        public void setPu(int pu) {
            this.pu = pu;
        }

        public void setRfd(int rfd) {
            this.rfd = rfd;
        }

        public void setRft(int rft) {
            this.rft = rft;
        }

        public void setRt(Object rt) {
            this.rt = rt;
        }

        public void setS1(int s1) {
            this.s1 = s1;
        }

        public void setS2(int s2) {
            this.s2 = s2;
        }

        public void setS3(int s3) {
            this.s3 = s3;
        }

        public void setS4(int s4) {
            this.s4 = s4;
        }

        public void setSfg(int sfg) {
            this.sfg = sfg;
        }

        public void setSimulationYL(Object simulationYL) {
            this.simulationYL = simulationYL;
        }

        public void setSn(int sn) {
            this.sn = sn;
        }

        public void setSnm(int snm) {
            this.snm = snm;
        }

        public void setSp(double sp) {
            this.sp = sp;
        }

        public void setSst(int sst) {
            this.sst = sst;
        }

        public void setSv(Object sv) {
            this.sv = sv;
        }

        public void setT1(int t1) {
            this.t1 = t1;
        }

        public void setT2(int t2) {
            this.t2 = t2;
        }

        public void setT3(int t3) {
            this.t3 = t3;
        }

        public void setT4(int t4) {
            this.t4 = t4;
        }

        public void setTm(Object tm) {
            this.tm = tm;
        }

        public void setTp(String tp) {
            this.tp = tp;
        }

        public void setTsp(int tsp) {
            this.tsp = tsp;
        }

        public void setTyreData(Object tyreData) {
            this.tyreData = tyreData;
        }

        public void setUpt(Object upt) {
            this.upt = upt;
        }

        public void setUst(Object ust) {
            this.ust = ust;
        }

        public void setVi(Object vi) {
            this.vi = vi;
        }

        public void setViceYl(Object viceYl) {
            this.viceYl = viceYl;
        }

        public void setVid(String vid) {
            this.vid = vid;
        }

        public void setWater(Object water) {
            this.water = water;
        }

        public void setWayBill(Object wayBill) {
            this.wayBill = wayBill;
        }

        public void setWc(int wc) {
            this.wc = wc;
        }

        public void setYl(int yl) {
            this.yl = yl;
        }

        public void setYn(int yn) {
            this.yn = yn;
        }
    }
}
