/*
 * Gson-mapped pair of option lists, customers and materials, where each entry carries an ID, a
 * Name and an IsSelected flag. The two nested types have identical shape and accessors. The list
 * getters return whatever Gson stored, so a missing key gives null, and the entries' selection
 * flags can be flipped in place through setIsChecked.
 */
package com.lanmemex.power_lms.common_module.driver.order.baen;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoadBeForeBean {

    @SerializedName("CustomerList")
    private List<CustomerListBean> customerList;
    @SerializedName("MaterialList")
    private List<MaterialListBean> materialList;

    public List<CustomerListBean> getCustomerList() {
        return customerList;
    }

    public List<MaterialListBean> getMaterialList() {
        return materialList;
    }

    public void setCustomerList(List<CustomerListBean> customerList) {
        this.customerList = customerList;
    }

    public void setMaterialList(List<MaterialListBean> materialList) {
        this.materialList = materialList;
    }

    /**
     * Name is read null-safe as ""; ID is returned raw and can be null.
     */
    public static class MaterialListBean {

        @SerializedName("ID")
        private String iD;
        @SerializedName("Name")
        private String name;
        /**
         * Read and written as isIsChecked and setIsChecked, which still target the field Gson
         * fills from "IsSelected".
         */
        @SerializedName("IsSelected")
        private boolean IsSelected;

        public String getID() {
            return iD;
        }

        public String getName() {
            return name==null?"":name;
        }

        public boolean isIsChecked() {
            return IsSelected;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setIsChecked(boolean IsSelected) {
            this.IsSelected = IsSelected;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Same layout and null handling as MaterialListBean, mapped from the "CustomerList" array.
     */
    public static class CustomerListBean {

        @SerializedName("ID")
        private String iD;
        @SerializedName("Name")
        private String name;
        @SerializedName("IsSelected")
        private boolean IsSelected;

        public String getID() {
            return iD;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public boolean isIsChecked() {
            return IsSelected;
        }

        public void setID(String iD) {
            this.iD = iD;
        }

        public void setIsChecked(boolean IsSelected) {
            this.IsSelected = IsSelected;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
