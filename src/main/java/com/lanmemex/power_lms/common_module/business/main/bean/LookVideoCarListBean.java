/*
 * Holds a nested result as plain mutable objects. The top level carries an int result, a list of
 * CompanysBean entries and a list of VehiclesBean entries, and every vehicle in turn carries its
 * own list of DlBean entries. Nothing here computes anything: each getter hands back its stored
 * field and each setter overwrites it, so values get in only through the setters or through
 * whatever fills the fields directly. The code enforces no relation between the lists or between
 * fields, and all three nested classes are static, so each can be built on its own without an
 * outer instance.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.util.List;

/**
 * A new instance comes only from Java's implicit no-argument constructor, so it starts with result
 * 0 and both lists null until set; a caller looping over companys or vehicles must handle null as
 * well as an empty list. Equality and hashing come from Object, so two instances holding the same
 * data are not equal. No field is volatile and no method is synchronized, so sharing an instance
 * across threads needs outside synchronization to make sure writes are seen.
 */
public class LookVideoCarListBean {

    /**
     * Kept by reference: the setter stores the caller's list and the getter returns that same
     * list. Adding to or clearing the returned list therefore changes this bean, and a list shared
     * between two beans changes for both.
     */
    private List<CompanysBean> companys;
    /**
     * A primitive int, so it can never be null; a value that was never set reads as 0, which can't
     * be told apart from an explicit 0.
     */
    private int result;
    /**
     * Follows the same sharing rule as companys, with no copy on set or get. Its elements are
     * VehiclesBean objects whose own dl lists sit below them, so one reference reaches the whole
     * vehicle subtree.
     */
    private List<VehiclesBean> vehicles;
    /**
     * Returns the stored reference unchanged, which is null if setCompanys was never called or was
     * passed null.
     */
    public List<CompanysBean> getCompanys() {
        return companys;
    }
    public int getResult() {
        return result;
    }
    /**
     * Returns the same list object on every call until setVehicles replaces it, so two callers
     * reading it see each other's edits.
     */
    public List<VehiclesBean> getVehicles() {
        return vehicles;
    }
    /**
     * Accepts any list, including null or an empty one, without checks. The old reference is just
     * dropped, so anyone still holding the old list keeps it as it was.
     */
    public void setCompanys(List<CompanysBean> companys) {
        this.companys = companys;
    }
    /**
     * Stores the value with no range check, so a negative or any other int is kept as given.
     */
    public void setResult(int result) {
        this.result = result;
    }
    public void setVehicles(List<VehiclesBean> vehicles) {
        this.vehicles = vehicles;
    }


    /**
     * A static nested type for one company entry with an int id, a String nm and an int pId, and
     * accessors only. Because it is static it holds no reference to a LookVideoCarListBean and can
     * be created and passed around on its own.
     */
    public static class CompanysBean {
        private int id;
        private String nm;
        /**
         * The field is pId but its accessors are getPId and setPId. Under the JavaBeans
         * introspection rules, a name whose first two letters are upper case is not decapitalized,
         * so a tool that reads properties through these accessors sees a property named PId rather
         * than pId. Keep the field and accessor names in mind together when renaming either one.
         */
        private int pId;
        /**
         * Returns 0 when never set, because id is a primitive int.
         */
        public int getId() {
            return id;
        }
        public String getNm() {
            return nm;
        }
        public int getPId() {
            return pId;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setNm(String nm) {
            this.nm = nm;
        }
        public void setPId(int pId) {
            this.pId = pId;
        }
    }

    /**
     * A static nested type for one vehicle entry, with a wide flat set of fields and nothing but
     * accessors. The fields come in three kinds that act differently: primitives (int and long)
     * read 0 when unset and can't be null, String fields read null when unset, and Object fields
     * read null when unset and otherwise hold whatever object was stored, so their runtime type is
     * known only by checking it. The dl list of DlBean is the only structured child.
     */
    public static class VehiclesBean {
        private String abbr;
        private String adasBrand;
        private String adasModel;
        private int allowLogin;
        /**
         * Typed Object rather than a number or a String, like many fields below. A caller must
         * check the runtime type with instanceof before casting, or a ClassCastException results;
         * the setter takes any object, so no type is guaranteed.
         */
        private Object approvedLoad;
        private Object approvedNumber;
        private String area;
        private Object axesNumber;
        private String blindBrand;
        private String blindModel;
        private Object carPlace;
        private Object carType;
        /**
         * Stored with no cross-check against chnName, the dl list or any other field; the code
         * keeps no relation between them.
         */
        private int chnCount;
        private String chnName;
        private String code;
        /**
         * The three date-named fields here are 32-bit ints, while payBegin and stlTm further down
         * are long. Moving a value from the long group into one of these needs an explicit
         * narrowing cast, which silently drops the high bits of anything beyond the int range.
         */
        private int dateAnnualSurvey;
        private int dateProduct;
        private int datePurchase;
        /**
         * The only list inside a vehicle. Its element type DlBean is nested in this class, so code
         * outside refers to it as VehiclesBean.DlBean; it is stored and returned by reference and
         * is null when never set.
         */
        private List<DlBean> dl;
        private Object drivingDate;
        private Object drivingNum;
        private String dsmBrand;
        private String dsmModel;
        private String engineModel;
        private String engineNum;
        private String frameNum;
        private Object highInsideDimensions;
        private Object highOutlineDimensions;
        private int ic;
        private int icon;
        /**
         * Typed int, unlike the String id in DlBean, so the two can't be compared without a
         * conversion. Integer.parseInt on a non-numeric String throws NumberFormatException.
         */
        private int id;
        private Object industry;
        /**
         * The install-prefixed fields are ints, not booleans. The code does not limit them to 0
         * and 1, so any int that is set is kept, and a caller testing them should not assume only
         * two values.
         */
        private int installAdas;
        private int installBlind;
        private int installDsm;
        private int installLca;
        private int installOM;
        private int installTire;
        private String introduction;
        private int ioInCount;
        private String ioInName;
        private int ioOutCount;
        private String ioOutName;
        private String lcaBrand;
        private String lcaModel;
        private String legal;
        private String legalAddress;
        private String legalPhone;
        private Object lineId;
        private String linesOperation;
        private String linkPeople;
        private String linkPhone;
        private Object loginPwd;
        private Object longInsideDimension;
        private Object longOutlineDimensions;
        /**
         * An Object field. If it holds a numeric wrapper, a caller can read it with
         * Number.doubleValue after an instanceof Number check; a String would need parsing
         * instead.
         */
        private Object mileCoefficient;
        private Object moreId;
        private String nm;
        private String nuclearAuthority;
        private String ombrand;
        private String ommodel;
        private Object operatingDate;
        private Object operatingId;
        private Object operatingNum;
        private Object ownerName;
        /**
         * The four paramN Strings are separate slots with no order or content rules in the code,
         * and each reads null until set.
         */
        private String param1;
        private String param2;
        private String param3;
        private String param4;
        /**
         * A long, while the nearby payEnd and payMonth are Object, so when unset the start reads 0
         * and the end reads null. Code comparing the two must first check payEnd for null and for
         * its runtime type.
         */
        private long payBegin;
        /**
         * No lower bound is enforced, so a negative value is stored as given.
         */
        private int payDelayDay;
        private Object payEnable;
        private Object payEnd;
        private Object payMonth;
        private int pid;
        private String pnm;
        private String pt;
        private Object quasiTractionMass;
        private String remark;
        private Object repairDate;
        private Object roleId;
        private Object safeDate;
        private Object serialNum;
        /**
         * Takes any int, including zero or a negative number, without validation.
         */
        private int speedLimit;
        private int status;
        /**
         * A long like payBegin. A value above Integer.MAX_VALUE, such as 2147483648, is kept
         * intact here but would wrap to a negative number if cast into an int field.
         */
        private long stlTm;
        private int tempCount;
        private String tempName;
        private String tireBrand;
        private String tireModel;
        private Object totalWeight;
        private String vehiBand;
        private Object vehiColor;
        private Object vehiType;
        private String vehiUse;
        private String vehicleGrade;
        private String vehicleModel;
        /**
         * An int, while vehiType above is an Object. They are separate fields, and setting one
         * never changes the other.
         */
        private int vehicleType;
        private Object wideInnerDimensions;
        private Object wideOutlineDimensions;
        /**
         * Each getter below returns its field directly with no default filled in, so primitive
         * getters give 0 and the rest give null for data that was never set; no list or String is
         * created on demand.
         */
        public String getAbbr() {
            return abbr;
        }
        public String getAdasBrand() {
            return adasBrand;
        }
        public String getAdasModel() {
            return adasModel;
        }
        public int getAllowLogin() {
            return allowLogin;
        }
        public Object getApprovedLoad() {
            return approvedLoad;
        }
        public Object getApprovedNumber() {
            return approvedNumber;
        }
        public String getArea() {
            return area;
        }
        public Object getAxesNumber() {
            return axesNumber;
        }
        public String getBlindBrand() {
            return blindBrand;
        }
        public String getBlindModel() {
            return blindModel;
        }
        public Object getCarPlace() {
            return carPlace;
        }
        public Object getCarType() {
            return carType;
        }
        public int getChnCount() {
            return chnCount;
        }
        public String getChnName() {
            return chnName;
        }
        public String getCode() {
            return code;
        }
        public int getDateAnnualSurvey() {
            return dateAnnualSurvey;
        }
        public int getDateProduct() {
            return dateProduct;
        }
        public int getDatePurchase() {
            return datePurchase;
        }
        /**
         * Returns the live list, so appending to it adds entries to this vehicle without a call to
         * setDl. It returns null when never set, so check before appending.
         */
        public List<DlBean> getDl() {
            return dl;
        }
        public Object getDrivingDate() {
            return drivingDate;
        }
        public Object getDrivingNum() {
            return drivingNum;
        }
        public String getDsmBrand() {
            return dsmBrand;
        }
        public String getDsmModel() {
            return dsmModel;
        }
        public String getEngineModel() {
            return engineModel;
        }
        public String getEngineNum() {
            return engineNum;
        }
        public String getFrameNum() {
            return frameNum;
        }
        public Object getHighInsideDimensions() {
            return highInsideDimensions;
        }
        public Object getHighOutlineDimensions() {
            return highOutlineDimensions;
        }
        public int getIc() {
            return ic;
        }
        public int getIcon() {
            return icon;
        }
        public int getId() {
            return id;
        }
        public Object getIndustry() {
            return industry;
        }
        public int getInstallAdas() {
            return installAdas;
        }
        public int getInstallBlind() {
            return installBlind;
        }
        public int getInstallDsm() {
            return installDsm;
        }
        public int getInstallLca() {
            return installLca;
        }
        public int getInstallOM() {
            return installOM;
        }
        public int getInstallTire() {
            return installTire;
        }
        public String getIntroduction() {
            return introduction;
        }
        public int getIoInCount() {
            return ioInCount;
        }
        public String getIoInName() {
            return ioInName;
        }
        public int getIoOutCount() {
            return ioOutCount;
        }
        public String getIoOutName() {
            return ioOutName;
        }
        public String getLcaBrand() {
            return lcaBrand;
        }
        public String getLcaModel() {
            return lcaModel;
        }
        public String getLegal() {
            return legal;
        }
        public String getLegalAddress() {
            return legalAddress;
        }
        public String getLegalPhone() {
            return legalPhone;
        }
        public Object getLineId() {
            return lineId;
        }
        public String getLinesOperation() {
            return linesOperation;
        }
        public String getLinkPeople() {
            return linkPeople;
        }
        public String getLinkPhone() {
            return linkPhone;
        }
        public Object getLoginPwd() {
            return loginPwd;
        }
        public Object getLongInsideDimension() {
            return longInsideDimension;
        }
        public Object getLongOutlineDimensions() {
            return longOutlineDimensions;
        }
        public Object getMileCoefficient() {
            return mileCoefficient;
        }
        public Object getMoreId() {
            return moreId;
        }
        public String getNm() {
            return nm;
        }
        public String getNuclearAuthority() {
            return nuclearAuthority;
        }
        public String getOmbrand() {
            return ombrand;
        }
        public String getOmmodel() {
            return ommodel;
        }
        public Object getOperatingDate() {
            return operatingDate;
        }
        public Object getOperatingId() {
            return operatingId;
        }
        public Object getOperatingNum() {
            return operatingNum;
        }
        public Object getOwnerName() {
            return ownerName;
        }
        public String getParam1() {
            return param1;
        }
        public String getParam2() {
            return param2;
        }
        public String getParam3() {
            return param3;
        }
        public String getParam4() {
            return param4;
        }
        /**
         * Returns a primitive long, so it can't signal absence: 0 comes back both when the value
         * is unset and when it was set to 0.
         */
        public long getPayBegin() {
            return payBegin;
        }
        public int getPayDelayDay() {
            return payDelayDay;
        }
        public Object getPayEnable() {
            return payEnable;
        }
        public Object getPayEnd() {
            return payEnd;
        }
        public Object getPayMonth() {
            return payMonth;
        }
        public int getPid() {
            return pid;
        }
        public String getPnm() {
            return pnm;
        }
        public String getPt() {
            return pt;
        }
        public Object getQuasiTractionMass() {
            return quasiTractionMass;
        }
        public String getRemark() {
            return remark;
        }
        public Object getRepairDate() {
            return repairDate;
        }
        public Object getRoleId() {
            return roleId;
        }
        public Object getSafeDate() {
            return safeDate;
        }
        public Object getSerialNum() {
            return serialNum;
        }
        public int getSpeedLimit() {
            return speedLimit;
        }
        public int getStatus() {
            return status;
        }
        public long getStlTm() {
            return stlTm;
        }
        public int getTempCount() {
            return tempCount;
        }
        public String getTempName() {
            return tempName;
        }
        public String getTireBrand() {
            return tireBrand;
        }
        public String getTireModel() {
            return tireModel;
        }
        public Object getTotalWeight() {
            return totalWeight;
        }
        public String getVehiBand() {
            return vehiBand;
        }
        public Object getVehiColor() {
            return vehiColor;
        }
        public Object getVehiType() {
            return vehiType;
        }
        public String getVehiUse() {
            return vehiUse;
        }
        public String getVehicleGrade() {
            return vehicleGrade;
        }
        public String getVehicleModel() {
            return vehicleModel;
        }
        public int getVehicleType() {
            return vehicleType;
        }
        public Object getWideInnerDimensions() {
            return wideInnerDimensions;
        }
        public Object getWideOutlineDimensions() {
            return wideOutlineDimensions;
        }
        /**
         * Each setter below stores its argument as is: no trimming of Strings, no null checks, no
         * defensive copies and no notice to other objects. The last call wins.
         */
        public void setAbbr(String abbr) {
            this.abbr = abbr;
        }
        public void setAdasBrand(String adasBrand) {
            this.adasBrand = adasBrand;
        }
        public void setAdasModel(String adasModel) {
            this.adasModel = adasModel;
        }
        public void setAllowLogin(int allowLogin) {
            this.allowLogin = allowLogin;
        }
        public void setApprovedLoad(Object approvedLoad) {
            this.approvedLoad = approvedLoad;
        }
        public void setApprovedNumber(Object approvedNumber) {
            this.approvedNumber = approvedNumber;
        }
        public void setArea(String area) {
            this.area = area;
        }
        public void setAxesNumber(Object axesNumber) {
            this.axesNumber = axesNumber;
        }
        public void setBlindBrand(String blindBrand) {
            this.blindBrand = blindBrand;
        }
        public void setBlindModel(String blindModel) {
            this.blindModel = blindModel;
        }
        public void setCarPlace(Object carPlace) {
            this.carPlace = carPlace;
        }
        public void setCarType(Object carType) {
            this.carType = carType;
        }
        public void setChnCount(int chnCount) {
            this.chnCount = chnCount;
        }
        public void setChnName(String chnName) {
            this.chnName = chnName;
        }
        public void setCode(String code) {
            this.code = code;
        }
        public void setDateAnnualSurvey(int dateAnnualSurvey) {
            this.dateAnnualSurvey = dateAnnualSurvey;
        }
        public void setDateProduct(int dateProduct) {
            this.dateProduct = dateProduct;
        }
        public void setDatePurchase(int datePurchase) {
            this.datePurchase = datePurchase;
        }
        /**
         * Replaces the list reference. Entries in the earlier list are not merged in, and the old
         * list object is left untouched for anyone still holding it.
         */
        public void setDl(List<DlBean> dl) {
            this.dl = dl;
        }
        public void setDrivingDate(Object drivingDate) {
            this.drivingDate = drivingDate;
        }
        public void setDrivingNum(Object drivingNum) {
            this.drivingNum = drivingNum;
        }
        public void setDsmBrand(String dsmBrand) {
            this.dsmBrand = dsmBrand;
        }
        public void setDsmModel(String dsmModel) {
            this.dsmModel = dsmModel;
        }
        public void setEngineModel(String engineModel) {
            this.engineModel = engineModel;
        }
        public void setEngineNum(String engineNum) {
            this.engineNum = engineNum;
        }
        public void setFrameNum(String frameNum) {
            this.frameNum = frameNum;
        }
        public void setHighInsideDimensions(Object highInsideDimensions) {
            this.highInsideDimensions = highInsideDimensions;
        }
        public void setHighOutlineDimensions(Object highOutlineDimensions) {
            this.highOutlineDimensions = highOutlineDimensions;
        }
        public void setIc(int ic) {
            this.ic = ic;
        }
        public void setIcon(int icon) {
            this.icon = icon;
        }
        public void setId(int id) {
            this.id = id;
        }
        public void setIndustry(Object industry) {
            this.industry = industry;
        }
        public void setInstallAdas(int installAdas) {
            this.installAdas = installAdas;
        }
        public void setInstallBlind(int installBlind) {
            this.installBlind = installBlind;
        }
        public void setInstallDsm(int installDsm) {
            this.installDsm = installDsm;
        }
        public void setInstallLca(int installLca) {
            this.installLca = installLca;
        }
        public void setInstallOM(int installOM) {
            this.installOM = installOM;
        }
        public void setInstallTire(int installTire) {
            this.installTire = installTire;
        }
        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }
        public void setIoInCount(int ioInCount) {
            this.ioInCount = ioInCount;
        }
        public void setIoInName(String ioInName) {
            this.ioInName = ioInName;
        }
        public void setIoOutCount(int ioOutCount) {
            this.ioOutCount = ioOutCount;
        }
        public void setIoOutName(String ioOutName) {
            this.ioOutName = ioOutName;
        }
        public void setLcaBrand(String lcaBrand) {
            this.lcaBrand = lcaBrand;
        }
        public void setLcaModel(String lcaModel) {
            this.lcaModel = lcaModel;
        }
        public void setLegal(String legal) {
            this.legal = legal;
        }
        public void setLegalAddress(String legalAddress) {
            this.legalAddress = legalAddress;
        }
        public void setLegalPhone(String legalPhone) {
            this.legalPhone = legalPhone;
        }
        public void setLineId(Object lineId) {
            this.lineId = lineId;
        }
        public void setLinesOperation(String linesOperation) {
            this.linesOperation = linesOperation;
        }
        public void setLinkPeople(String linkPeople) {
            this.linkPeople = linkPeople;
        }
        public void setLinkPhone(String linkPhone) {
            this.linkPhone = linkPhone;
        }
        public void setLoginPwd(Object loginPwd) {
            this.loginPwd = loginPwd;
        }
        public void setLongInsideDimension(Object longInsideDimension) {
            this.longInsideDimension = longInsideDimension;
        }
        public void setLongOutlineDimensions(Object longOutlineDimensions) {
            this.longOutlineDimensions = longOutlineDimensions;
        }
        public void setMileCoefficient(Object mileCoefficient) {
            this.mileCoefficient = mileCoefficient;
        }
        public void setMoreId(Object moreId) {
            this.moreId = moreId;
        }
        public void setNm(String nm) {
            this.nm = nm;
        }
        public void setNuclearAuthority(String nuclearAuthority) {
            this.nuclearAuthority = nuclearAuthority;
        }
        public void setOmbrand(String ombrand) {
            this.ombrand = ombrand;
        }
        public void setOmmodel(String ommodel) {
            this.ommodel = ommodel;
        }
        public void setOperatingDate(Object operatingDate) {
            this.operatingDate = operatingDate;
        }
        public void setOperatingId(Object operatingId) {
            this.operatingId = operatingId;
        }
        public void setOperatingNum(Object operatingNum) {
            this.operatingNum = operatingNum;
        }
        public void setOwnerName(Object ownerName) {
            this.ownerName = ownerName;
        }
        public void setParam1(String param1) {
            this.param1 = param1;
        }
        public void setParam2(String param2) {
            this.param2 = param2;
        }
        public void setParam3(String param3) {
            this.param3 = param3;
        }
        public void setParam4(String param4) {
            this.param4 = param4;
        }
        public void setPayBegin(long payBegin) {
            this.payBegin = payBegin;
        }
        public void setPayDelayDay(int payDelayDay) {
            this.payDelayDay = payDelayDay;
        }
        public void setPayEnable(Object payEnable) {
            this.payEnable = payEnable;
        }
        public void setPayEnd(Object payEnd) {
            this.payEnd = payEnd;
        }
        public void setPayMonth(Object payMonth) {
            this.payMonth = payMonth;
        }
        public void setPid(int pid) {
            this.pid = pid;
        }
        public void setPnm(String pnm) {
            this.pnm = pnm;
        }
        public void setPt(String pt) {
            this.pt = pt;
        }
        public void setQuasiTractionMass(Object quasiTractionMass) {
            this.quasiTractionMass = quasiTractionMass;
        }
        public void setRemark(String remark) {
            this.remark = remark;
        }
        public void setRepairDate(Object repairDate) {
            this.repairDate = repairDate;
        }
        public void setRoleId(Object roleId) {
            this.roleId = roleId;
        }
        public void setSafeDate(Object safeDate) {
            this.safeDate = safeDate;
        }
        public void setSerialNum(Object serialNum) {
            this.serialNum = serialNum;
        }
        public void setSpeedLimit(int speedLimit) {
            this.speedLimit = speedLimit;
        }
        public void setStatus(int status) {
            this.status = status;
        }
        public void setStlTm(long stlTm) {
            this.stlTm = stlTm;
        }
        public void setTempCount(int tempCount) {
            this.tempCount = tempCount;
        }
        public void setTempName(String tempName) {
            this.tempName = tempName;
        }
        public void setTireBrand(String tireBrand) {
            this.tireBrand = tireBrand;
        }
        public void setTireModel(String tireModel) {
            this.tireModel = tireModel;
        }
        public void setTotalWeight(Object totalWeight) {
            this.totalWeight = totalWeight;
        }
        public void setVehiBand(String vehiBand) {
            this.vehiBand = vehiBand;
        }
        public void setVehiColor(Object vehiColor) {
            this.vehiColor = vehiColor;
        }
        public void setVehiType(Object vehiType) {
            this.vehiType = vehiType;
        }
        public void setVehiUse(String vehiUse) {
            this.vehiUse = vehiUse;
        }
        public void setVehicleGrade(String vehicleGrade) {
            this.vehicleGrade = vehicleGrade;
        }
        public void setVehicleModel(String vehicleModel) {
            this.vehicleModel = vehicleModel;
        }
        public void setVehicleType(int vehicleType) {
            this.vehicleType = vehicleType;
        }
        public void setWideInnerDimensions(Object wideInnerDimensions) {
            this.wideInnerDimensions = wideInnerDimensions;
        }
        public void setWideOutlineDimensions(Object wideOutlineDimensions) {
            this.wideOutlineDimensions = wideOutlineDimensions;
        }

        /**
         * A static nested type for one element of a vehicle's dl list, with the same mix of
         * primitive, String and Object fields and accessors only. It keeps no reference back to
         * its VehiclesBean, so code given a single DlBean can't reach its vehicle; callers that
         * need both must pass the pair along.
         */
        public static class DlBean {
            private int cc;
            private String cn;
            private int did;
            private Object dt;
            private Object fp;
            private Object gps;
            private int ic;
            /**
             * A String in this class, so an unset value reads null rather than the 0 an unset int
             * id gives elsewhere in the file.
             */
            private String id;
            private String io;
            private Object isb;
            private String ist;
            private int md;
            private Object nflt;
            private Object outc;
            private Object outn;
            /**
             * Has the same name as the pid field in VehiclesBean, but the two are stored
             * separately and nothing in the code copies one into the other.
             */
            private int pid;
            private Object ptt;
            private Object sdc;
            private Object sim;
            private String srl;
            private Object st;
            private int tc;
            private Object tkc;
            private String tn;
            private int us;
            private String vt;
            /**
             * Each getter in this class reads its field directly, as in VehiclesBean, so unset int
             * fields give 0 and the rest give null.
             */
            public int getCc() {
                return cc;
            }
            public String getCn() {
                return cn;
            }
            public int getDid() {
                return did;
            }
            public Object getDt() {
                return dt;
            }
            public Object getFp() {
                return fp;
            }
            public Object getGps() {
                return gps;
            }
            public int getIc() {
                return ic;
            }
            public String getId() {
                return id;
            }
            public String getIo() {
                return io;
            }
            public Object getIsb() {
                return isb;
            }
            public String getIst() {
                return ist;
            }
            public int getMd() {
                return md;
            }
            public Object getNflt() {
                return nflt;
            }
            public Object getOutc() {
                return outc;
            }
            public Object getOutn() {
                return outn;
            }
            public int getPid() {
                return pid;
            }
            public Object getPtt() {
                return ptt;
            }
            public Object getSdc() {
                return sdc;
            }
            public Object getSim() {
                return sim;
            }
            public String getSrl() {
                return srl;
            }
            public Object getSt() {
                return st;
            }
            public int getTc() {
                return tc;
            }
            public Object getTkc() {
                return tkc;
            }
            public String getTn() {
                return tn;
            }
            public int getUs() {
                return us;
            }
            public String getVt() {
                return vt;
            }
            /**
             * Each setter here is a plain assignment; an Object-typed parameter takes any value,
             * and a primitive one can't be passed null.
             */
            public void setCc(int cc) {
                this.cc = cc;
            }
            public void setCn(String cn) {
                this.cn = cn;
            }
            public void setDid(int did) {
                this.did = did;
            }
            public void setDt(Object dt) {
                this.dt = dt;
            }
            public void setFp(Object fp) {
                this.fp = fp;
            }
            public void setGps(Object gps) {
                this.gps = gps;
            }
            public void setIc(int ic) {
                this.ic = ic;
            }
            public void setId(String id) {
                this.id = id;
            }
            public void setIo(String io) {
                this.io = io;
            }
            public void setIsb(Object isb) {
                this.isb = isb;
            }
            public void setIst(String ist) {
                this.ist = ist;
            }
            public void setMd(int md) {
                this.md = md;
            }
            public void setNflt(Object nflt) {
                this.nflt = nflt;
            }
            public void setOutc(Object outc) {
                this.outc = outc;
            }
            public void setOutn(Object outn) {
                this.outn = outn;
            }
            public void setPid(int pid) {
                this.pid = pid;
            }
            public void setPtt(Object ptt) {
                this.ptt = ptt;
            }
            public void setSdc(Object sdc) {
                this.sdc = sdc;
            }
            public void setSim(Object sim) {
                this.sim = sim;
            }
            public void setSrl(String srl) {
                this.srl = srl;
            }
            public void setSt(Object st) {
                this.st = st;
            }
            public void setTc(int tc) {
                this.tc = tc;
            }
            public void setTkc(Object tkc) {
                this.tkc = tkc;
            }
            public void setTn(String tn) {
                this.tn = tn;
            }
            public void setUs(int us) {
                this.us = us;
            }
            /**
             * Stores the value as given. Like every setter in this file it returns void, so calls
             * can't be chained.
             */
            public void setVt(String vt) {
                this.vt = vt;
            }
        }
    }
}
