/*
 * Holds one company record that Gson fills by matching the field names themselves, with no
 * @SerializedName. Under default naming, the payload keys must match the capitalised names
 * exactly, such as "CompanyId". Every String getter except getCompanyId maps null to "".
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

public class MyCompanyBean {

    private String CompanyId;
    private String CompanyName;
    private String CreateTime;
    private String CheckTime;
    private String ContactPerson;
    private String ContactPhone;
    /**
     * Reads 0 when the "State" key is absent; StateFormat holds its text form separately.
     */
    private int State;
    private String StateFormat;

    public String getCheckTime() {
        return CheckTime==null? "":CheckTime;
    }

    /**
     * The only String getter without a null guard, so it returns null when "CompanyId" is missing.
     */
    public String getCompanyId() {
        return CompanyId;
    }

    public String getCompanyName() {
        return CompanyName==null? "":CompanyName;
    }

    public String getContactPerson() {
        return ContactPerson==null? "":ContactPerson;
    }

    public String getContactPhone() {
        return ContactPhone==null? "":ContactPhone;
    }

    public String getCreateTime() {
        return CreateTime==null? "":CreateTime;
    }

    public int getState() {
        return State;
    }

    public String getStateFormat() {
        return StateFormat ==null?"":StateFormat;
    }

    public void setCheckTime(String checkTime) {
        CheckTime = checkTime;
    }

    public void setCompanyId(String companyId) {
        CompanyId = companyId;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public void setContactPhone(String contactPhone) {
        ContactPhone = contactPhone;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setState(int state) {
        State = state;
    }

    public void setStateFormat(String stateFormat) {
        StateFormat = stateFormat;
    }
}
