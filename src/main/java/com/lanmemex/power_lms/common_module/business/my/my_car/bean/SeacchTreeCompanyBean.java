/*
 * Describes a node of a company tree. Each node holds a company id, a name, a Pid string and a
 * list of child nodes of the same type, so a whole tree nests under one root object.
 */
package com.lanmemex.power_lms.common_module.business.my.my_car.bean;

import java.util.ArrayList;
import java.util.List;

public class SeacchTreeCompanyBean {

    private List<SeacchTreeCompanyBean> Children;
    private String CompanyId;
    private String CompanyName;
    private String Pid;

    public List<SeacchTreeCompanyBean> getChildren() {
        // When Children is null, this returns a new empty list that is not stored in the node, so
        // anything added to that result is lost. Use setChildren to attach children.
        return Children == null ? new ArrayList<>() : Children;
    }

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public String getPid() {
        // Returns "" instead of null, so comparisons against this value need no null check.
        return Pid == null ? "" : Pid;
    }

    public void setChildren(List<SeacchTreeCompanyBean> Children) {
        this.Children = Children;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    public void setPid(String Pid) {
        this.Pid = Pid;
    }
}
