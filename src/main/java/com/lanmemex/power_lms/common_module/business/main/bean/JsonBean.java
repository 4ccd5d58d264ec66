/*
 * Models a named entry that owns a list of CityBean, and each CityBean owns a list of plain
 * strings, which gives a three-level name tree. As an IPickerViewData, it supplies its name as the
 * text shown in the picker.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class JsonBean implements IPickerViewData {

    private String name;
    private List<CityBean> city;

    /**
     * Returns the city field itself, not a copy, and returns null if the field was never set.
     */
    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        private List<String> area;

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
