package com.lanmemex.power_lms.widget.tree;

import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.AlarmTypeBean;

/**
 * Alarm-type tree node keyed by string ids, holding the alarm type it shows. The links come from
 * matching parentId against id.
 */
public class Dept2 extends Node<String> {
    private String id;
    private String parentId;
    private String name;
    private AlarmTypeBean companyItemBean;

    public Dept2(String id, String parentId, String name, AlarmTypeBean companyItemBean) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.companyItemBean = companyItemBean;
    }

    public AlarmTypeBean getCompanyItemBean() {
        return companyItemBean;
    }

    @Override
    public String get_label() {
        return name;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_parentId() {
        return parentId;
    }

    @Override
    public boolean parent(Node node) {
        // This node is node's parent when node's parent id equals this id.
        return id.equals(node.get_parentId());
    }

    @Override
    public boolean child(Node node) {
        // This node is node's child when its parent id equals node's id.
        return node != null && parentId.equals(node.get_id());
    }
}
