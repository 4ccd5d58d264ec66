/*
 * Holds a Gson-mapped reply with two ints, cmsserver and result, and four Strings bound by
 * annotation to the keys DownUrl, FLENGTH, FOFFSET and FPATH; absent keys leave 0 or null.
 */
package com.lanmemex.power_lms.common_module.business.main.bean;

import com.google.gson.annotations.SerializedName;

public class CARZhuaPai {

    private int cmsserver;
    @SerializedName("DownUrl")
    private String downUrl;
    /**
     * FLENGTH and FOFFSET are kept as Strings, so callers that need numbers must parse them and
     * handle null or non-numeric text.
     */
    @SerializedName("FLENGTH")
    private String fLENGTH;
    @SerializedName("FOFFSET")
    private String fOFFSET;
    /**
     * The annotation is what binds the upper-case FPATH key to this field.
     */
    @SerializedName("FPATH")
    private String fPATH;
    private int result;

    public int getCmsserver() {
        return cmsserver;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public String getFLENGTH() {
        return fLENGTH;
    }

    public String getFOFFSET() {
        return fOFFSET;
    }

    public String getFPATH() {
        return fPATH;
    }

    public int getResult() {
        return result;
    }

    public void setCmsserver(int cmsserver) {
        this.cmsserver = cmsserver;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setFLENGTH(String fLENGTH) {
        this.fLENGTH = fLENGTH;
    }

    public void setFOFFSET(String fOFFSET) {
        this.fOFFSET = fOFFSET;
    }

    public void setFPATH(String fPATH) {
        this.fPATH = fPATH;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
