/*
 * Holds a parsed Gson response for a user's documents: ordering status and process id, the driving
 * license, the lists of own and shared cars, and the user's name and phone. Each @SerializedName
 * ties a JSON key to a field, so a field can be renamed without changing parsing. Getters differ
 * in how they handle null: some turn a missing string into "", others return null as parsed. The
 * car lists are null when their key is absent, so code that loops over them needs a null check.
 * SharedCarsBean also has a constructor for building entries in code.
 */
package com.lanmemex.power_lms.common_module.business.my.my_documents.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyZhengJianDetailsBean {
    /**
     * A primitive, so an absent key leaves it false rather than null.
     */
    @SerializedName("IsOrdering")
    private boolean IsOrdering;//是否正在预约
    @SerializedName("ProcessId")
    private String  ProcessId ;//当前预约流程ID
    @SerializedName("DrivingLicense")
    private DrivingLicenseBean drivingLicense;
    @SerializedName("SelfCars")
    private List<SelfCarsBean> selfCars;
    @SerializedName("SharedCars")
    private List<SharedCarsBean> sharedCars;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Name")
    private String name;
    /**
     * Returned raw, so a missing key gives null, unlike getName and getPhone.
     */
    @SerializedName("CarFlow_OrderId")
    private String CarFlow_OrderId;

    public String getCarFlow_OrderId() {
        return CarFlow_OrderId;
    }

    public void setCarFlow_OrderId(String carFlow_OrderId) {
        CarFlow_OrderId = carFlow_OrderId;
    }

    public DrivingLicenseBean getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(DrivingLicenseBean drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    /**
     * Turns null into "" so callers can show or concatenate the name without checking.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Returns the parsed list itself, or null when SharedCars is absent from the JSON.
     */
    public List<SharedCarsBean> getSharedCars() {
        return sharedCars;
    }

    public void setSharedCars(List<SharedCarsBean> sharedCars) {
        this.sharedCars = sharedCars;
    }

    public List<SelfCarsBean> getSelfCars() {
        return selfCars;
    }

    public void setSelfCars(List<SelfCarsBean> selfCars) {
        this.selfCars = selfCars;
    }

    public boolean isOrdering() {
        return IsOrdering;
    }

    public void setOrdering(boolean ordering) {
        IsOrdering = ordering;
    }

    public String getProcessId() {
        return ProcessId;
    }

    public void setProcessId(String processId) {
        ProcessId = processId;
    }

    /**
     * An own-car entry. Unlike SharedCarsBean, every getter returns the raw field, so any missing
     * key comes back as null. It declares no constructor, so Gson builds it through the implicit
     * no-args one.
     */
    public static class SelfCarsBean {
        @SerializedName("CarBrand")
        private String carBrand;
        @SerializedName("CarStyleLevelName")
        private String carStyleLevelName;
        @SerializedName("CarStyleName")
        private String carStyleName;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("CarId")
        private String carId;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CheLiangXingHao")//车辆型号
        private String cheLiangXingHao;

        public String getCheLiangXingHao() {
            return cheLiangXingHao;
        }

        public void setCheLiangXingHao(String cheLiangXingHao) {
            this.cheLiangXingHao = cheLiangXingHao;
        }

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarStyleLevelName() {
            return carStyleLevelName;
        }

        public void setCarStyleLevelName(String carStyleLevelName) {
            this.carStyleLevelName = carStyleLevelName;
        }

        public String getCarStyleName() {
            return carStyleName;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

    }

    /**
     * A shared-car entry, and the type the car adapter binds for both row layouts. It has the same
     * keys as SelfCarsBean. Only carId, carStyleName and carStyleLevelName are returned raw; the
     * other getters turn null into "".
     */
    public static class SharedCarsBean {
        @SerializedName("CarId")
        private String carId;
        @SerializedName("CarStyleName")
        private String carStyleName;
        @SerializedName("PlateNumber")
        private String plateNumber;
        @SerializedName("CarBrand")
        private String carBrand;
        @SerializedName("CarStyleLevelName")
        private String carStyleLevelName;
        @SerializedName("CompanyName")
        private String companyName;
        @SerializedName("CheLiangXingHao")
        private String cheLiangXingHao;

        /**
         * The arguments run in a different order from the fields: id, plate, style, level, brand,
         * model, company. Swapping two of these strings still compiles. With no no-args
         * constructor, Gson creates parsed instances without calling this one, so it runs only for
         * objects built in code.
         */
        public SharedCarsBean(String carId, String plateNumber,
                              String carStyleName, String carStyleLevelName,
                              String carBrand, String cheLiangXingHao,
                              String companyName) {
            this.carId = carId;
            this.plateNumber = plateNumber;
            this.carStyleName = carStyleName;
            this.carStyleLevelName = carStyleLevelName;
            this.carBrand = carBrand;
            this.cheLiangXingHao = cheLiangXingHao;
            this.companyName = companyName;
        }

        /**
         * Null becomes "" so the adapter's detail line shows nothing, not the word null, for a
         * missing model.
         */
        public String getCheLiangXingHao() {
            return cheLiangXingHao == null ? "" : cheLiangXingHao;
        }

        public void setCheLiangXingHao(String cheLiangXingHao) {
            this.cheLiangXingHao = cheLiangXingHao;
        }

        public String getCarBrand() {
            return carBrand == null ? "" : carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        /**
         * Returned raw. The adapter passes it unchanged to its delete callback, so a missing id
         * reaches the caller as null.
         */
        public String getCarId() {
            return carId;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public String getCarStyleLevelName() {
            return carStyleLevelName;
        }

        public void setCarStyleLevelName(String carStyleLevelName) {
            this.carStyleLevelName = carStyleLevelName;
        }

        /**
         * Not null-safe, unlike brand and model. The adapter concatenates it directly, so a
         * missing style shows as the text null.
         */
        public String getCarStyleName() {
            return carStyleName;
        }

        public void setCarStyleName(String carStyleName) {
            this.carStyleName = carStyleName;
        }

        public String getPlateNumber() {
            return plateNumber == null ? "" : plateNumber;
        }

        public void setPlateNumber(String plateNumber) {
            this.plateNumber = plateNumber;
        }

        public String getCompanyName() {
            return companyName == null ? "" : companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

    }

    /**
     * The driving license block. Every getter turns null into "", so callers never get null for a
     * missing field.
     */
    public static class DrivingLicenseBean {
        @SerializedName("CarClass")
        private String carClass;
        @SerializedName("DateOfFirstIssueFormat")
        private String DateOfFirstIssueFormat;
        @SerializedName("DateOfFirstIssue")
        private String dateOfFirstIssue;
        @SerializedName("LicenseImage1")
        private String licenseImage1;
        @SerializedName("LicenseImage2")
        private String licenseImage2;
        @SerializedName("DrivingLicenseID")
        private String drivingLicenseID;

        public String getCarClass() {
            return carClass == null ? "" : carClass;
        }

        public void setCarClass(String carClass) {
            this.carClass = carClass;
        }

        public String getDateOfFirstIssue() {
            return dateOfFirstIssue == null ? "" : dateOfFirstIssue;
        }

        public void setDateOfFirstIssue(String dateOfFirstIssue) {
            this.dateOfFirstIssue = dateOfFirstIssue;
        }

        public String getDateOfFirstIssueFormat() {
            return DateOfFirstIssueFormat == null ? "" : DateOfFirstIssueFormat;
        }

        public void setDateOfFirstIssueFormat(String dateOfFirstIssueFormat) {
            DateOfFirstIssueFormat = dateOfFirstIssueFormat;
        }

        public String getDrivingLicenseID() {
            return drivingLicenseID == null ? "" : drivingLicenseID;
        }

        public void setDrivingLicenseID(String drivingLicenseID) {
            this.drivingLicenseID = drivingLicenseID;
        }

        /**
         * An absent image gives "" rather than null, so a caller looking for a missing image must
         * test for an empty string.
         */
        public String getLicenseImage1() {
            return licenseImage1 == null ? "" : licenseImage1;
        }

        public void setLicenseImage1(String licenseImage1) {
            this.licenseImage1 = licenseImage1;
        }

        public String getLicenseImage2() {
            return licenseImage2 == null ? "" : licenseImage2;
        }

        public void setLicenseImage2(String licenseImage2) {
            this.licenseImage2 = licenseImage2;
        }
    }
}
