/*
 * Holds the Gson-parsed reply of an identity pre-consult. The reply has a nested response with the
 * result code, sub-message and verify id, plus the authorization URL. Only getters are exposed, so
 * the object stays as parsed.
 */
package com.lanmemex.power_lms.common_module.business.my.person.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 支付宝身份认证预咨询的结果（PostPreconsult）。Code 为 "10000" 时用 Verify_id 和 Auth_url 去授权。
 */
public class AlipayBean {

    @SerializedName("Alipay_User_Certdoc_Certverify_Preconsult_Response")
    private PreconsultResponse alipay_User_Certdoc_Certverify_Preconsult_Response;
    /**
     * Sits at the top level of the reply, beside the nested response rather than inside it.
     */
    @SerializedName("Auth_url")
    private String auth_url;

    public PreconsultResponse getAlipay_User_Certdoc_Certverify_Preconsult_Response() {
        return alipay_User_Certdoc_Certverify_Preconsult_Response;
    }

    public String getAuth_url() {
        return auth_url;
    }

    public static class PreconsultResponse {
        @SerializedName("Code")
        private String code;
        @SerializedName("Sub_msg")
        private String sub_msg;
        @SerializedName("Verify_id")
        private String verify_id;

        public String getCode() {
            return code;
        }

        public String getSub_msg() {
            return sub_msg;
        }

        public String getVerify_id() {
            return verify_id;
        }
    }
}
