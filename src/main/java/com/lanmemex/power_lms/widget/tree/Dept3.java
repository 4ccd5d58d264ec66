/*
 * A tree node keyed by String ids that carries a SeacchTreeCompanyBean payload and uses its name
 * as the label. parent reports whether the other node names this node's id as its parent id. child
 * reports whether this node's parent id equals the other node's id. Together they relate nodes by
 * ids alone.
 */
package com.lanmemex.power_lms.widget.tree;

import com.lanmemex.power_lms.common_module.business.my.my_car.bean.SeacchTreeCompanyBean;

public class Dept3 extends Node<String> {
    /**
     * id
     */
    private String id;

    /**
     * 父id
     */
    private String parentId;
    /**
     * 名称
     */
    private String name;

    private SeacchTreeCompanyBean seacchTreeCompanyBean;

    /**
     * Leaves id, parentId, name and the bean null.
     */
    public Dept3() {
        super();
    }

    public Dept3(String id, String parentId, String name, SeacchTreeCompanyBean seacchTreeCompanyBean) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.seacchTreeCompanyBean = seacchTreeCompanyBean;
    }

    public SeacchTreeCompanyBean getSeacchTreeCompanyBean() {
        return seacchTreeCompanyBean;
    }

    public void setSeacchTreeCompanyBean(SeacchTreeCompanyBean seacchTreeCompanyBean) {
        this.seacchTreeCompanyBean = seacchTreeCompanyBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
        // True when node names this node as its parent. Unlike child, node is not null-checked
        // here, and id must be set.
        if (id .equals(node.get_parentId())) {
            return true;
        }
        return false;
    }

    @Override
    public boolean child(Node node) {
        // A null node gives false, but parentId must be set.
        if (node != null && parentId .equals(node.get_id())) {
            return true;
        }
        return false;
    }


}
