/*
 * Gson target for one entry pairing a RegionId and RegionName with an int SortType code and a
 * SortTypeFormat string; the getters return fields as parsed, with no null guard.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.bean;

import com.google.gson.annotations.SerializedName;

public class CheckPaiBanListBean {
    @SerializedName("RegionId")
    private String regionId;
    @SerializedName("RegionName")
    private String regionName;
    /**
     * SortType is 0 when absent. SortTypeFormat comes separately and is not derived from SortType,
     * so setSortType leaves it unchanged.
     */
    @SerializedName("SortType")
    private int sortType;
    @SerializedName("SortTypeFormat")
    private String sortTypeFormat;

    public String getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getSortType() {
        return sortType;
    }

    public String getSortTypeFormat() {
        return sortTypeFormat;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    public void setSortTypeFormat(String sortTypeFormat) {
        this.sortTypeFormat = sortTypeFormat;
    }
}
