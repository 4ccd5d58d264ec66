/*
 * Holds one option of a picker list, filled by Gson from the keys named in SerializedName, or
 * built in code through one of three constructors. Options built in code keep VoucherState at 0
 * and both flags false, and no field can change after construction.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 选择列表的一项（车牌类型、车型、等级、分组、企业……）：显示名称和它的 Id。Id 放在
 * CarFlow_CarPlateTypeId 里，第二个 Id（如车型的 CarTypeId）放在 Id 里。
 */
public class CarPlateTypeListBean {

    @SerializedName("Name")
    private String name;
    @SerializedName("CarFlow_CarPlateTypeId")
    private String carFlow_CarPlateTypeId;
    @SerializedName("Id")
    private String id;
    /**
     * 未完成的订单数，选择车辆、驾驶人时显示“N笔订单”
     */
    @SerializedName("VoucherState")
    private int voucherState;
    @SerializedName("IsDefault")
    private boolean isDefault;
    /**
     * 选择车辆时能否选中
     */
    @SerializedName("IsSelected")
    private boolean isSelected;

    /**
     * Name-only option; both ids stay null.
     */
    public CarPlateTypeListBean(String name) {
        this.name = name;
    }

    /**
     * Option whose id goes in carFlow_CarPlateTypeId; the second id stays null.
     */
    public CarPlateTypeListBean(String name, String carFlow_CarPlateTypeId) {
        this.name = name;
        this.carFlow_CarPlateTypeId = carFlow_CarPlateTypeId;
    }

    public CarPlateTypeListBean(String name, String carFlow_CarPlateTypeId, String id) {
        this.name = name;
        this.carFlow_CarPlateTypeId = carFlow_CarPlateTypeId;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getCarFlow_CarPlateTypeId() {
        return carFlow_CarPlateTypeId;
    }

    public String getId() {
        return id;
    }

    public int getVoucherState() {
        return voucherState;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public boolean isSelected() {
        return isSelected;
    }
}
