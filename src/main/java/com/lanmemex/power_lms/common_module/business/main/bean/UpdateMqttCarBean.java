/*
 * Pairs a JSON string with a typeclass string so both travel together through Java serialization.
 * Neither value is parsed or checked here.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import java.io.Serializable;

public class UpdateMqttCarBean implements Serializable {
    private String json;
    private String typeclass;

    public UpdateMqttCarBean(String json, String typeclass) {
        this.json = json;
        this.typeclass = typeclass;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getTypeclass() {
        return typeclass;
    }

    public void setTypeclass(String typeclass) {
        this.typeclass = typeclass;
    }
}
