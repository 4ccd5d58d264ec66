/*
 * A tree node for a company entry, identified by a string id and parentId that NewNodeHelper
 * matches to link parents and children, with the NewCompanyBean kept for display. get_id and
 * get_label return raw values that may be null, while getId and getName turn null into an empty
 * string. Equality ignores id and name and compares the beans' car ids.
 */
package com.lanmemex.power_lms.widget.tree2;

import com.lanmemex.power_lms.common_module.business.main.bean.NewCompanyBean;
import com.lanmemex.power_lms.widget.tree.Node;

public class NewDept extends Node<String> {
    private String id;
    private String parentId;
    private String name;
    private NewCompanyBean companyItemBean;

    public NewDept(String id, String parent, String name, NewCompanyBean companyItemBean) {
        this.id = id;
        this.parentId = parent;
        this.name = name;
        this.companyItemBean = companyItemBean;
    }

    public NewDept() {
    }
    @Override
    public String get_id() {
        return id;
    }
    @Override
    public String get_parentId() {
        return parentId;
    }
    public String getId() {
        return id==null?"":id;
    }
    public void setId(String id) {
        this.id = id;
    }
    public String getParentId() {
        return parentId;
    }
    public void setParentId(String parent) {
        this.parentId = parent;
    }
    public String getName() {
        return name==null?"":name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public NewCompanyBean getCompanyItemBean() {
        return companyItemBean;
    }
    public void setCompanyItemBean(NewCompanyBean companyItemBean) {
        this.companyItemBean = companyItemBean;
    }
    @Override
    public String get_label() {
        return name;
    }

    @Override
    public boolean child(Node node) {
        if (node == null) return false;
        // True when node is this one's parent. A null parentId never matches.
        return parentId != null && parentId.equals(node.get_id());
    }

    @Override
    public boolean parent(Node node) {
        // True when node names this one as its parent, and false when either id is null; for
        // example, id "7" and a node whose parentId is "7" gives true.
        return id != null && node != null && node.get_parentId() != null && id.equals(node.get_parentId());
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            NewDept that = (NewDept)o;
            // Both objects need a companyItemBean with car data, since the car id is read from
            // each; two depts with different ids but the same car id count as equal.
            return this.companyItemBean.getCarData().getCarId().equals(that.companyItemBean.getCarData().getCarId());
        } else {
            return false;
        }
    }
}
