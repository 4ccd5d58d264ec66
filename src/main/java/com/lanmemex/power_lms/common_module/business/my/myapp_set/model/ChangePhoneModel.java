/*
 * Wraps the server calls used to change a phone number: fetching an image captcha, sending an SMS
 * code, checking verification codes, requesting a token and submitting the final update. Each
 * method packs its arguments into a string request body under the server's field names, posts it
 * through Api.getDefault(1), and composes RxHelper.handleResult() onto the reply. The class keeps
 * no state between calls, so any token or verification ids a later call needs must be passed in by
 * the caller.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.bean.ExVerificationBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.RequestTokenBean2;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.imgCodeBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ChangePhoneConstract;

import rx.Observable;

/**
 * 手机号修改相关接口实现
 */
public class ChangePhoneModel implements ChangePhoneConstract.Model {
    /**
     * Sends the new phone number together with both the SMS verification pair and the image
     * captcha pair, so both ids and both codes must be at hand before this call.
     */
    @Override
    public Observable<ExVerificationBean> CheckVerificationModel(String newPhone, String VerificationId,
                                                                 String VerificationCode, String Img_VerificationId,
                                                                 String Img_VerificationCode) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        stringBodyParamBuilder.add("New_Phone", newPhone);
        stringBodyParamBuilder.add("VerificationId", VerificationId);
        stringBodyParamBuilder.add("VerificationCode", VerificationCode);
        stringBodyParamBuilder.add("Img_VerificationId", Img_VerificationId);
        stringBodyParamBuilder.add("Img_VerificationCode", Img_VerificationCode);
        return Api.getDefault(1)
                .CheckVerification(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }



    /**
     * Sends only Status and the old phone number, with no verification codes;
     * TokenAndVerificationModel and Update_PhoneModel send a status value under the same Status
     * key.
     */
    @Override
    public Observable<RequestTokenBean> RequestTokenIdModel(int status, String Old_Phone) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        stringBodyParamBuilder.add("Status", status);
        stringBodyParamBuilder.add("Old_Phone", Old_Phone);
        return Api.getDefault(1)
                .PostRequestTokenId(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * Sends the tokenId back together with the old phone number, an SMS verification pair and a
     * separate Phone field. Old_Phone and Phone go under separate keys and are not compared with
     * each other here.
     */
    @Override
    public Observable<RequestTokenBean> TokenAndVerificationModel(String tokenId, int status, String Old_Phone,
                                                                  String VerificationId, String VerificationCode,
                                                                  String Phone) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        stringBodyParamBuilder.add("TokenId", tokenId);
        stringBodyParamBuilder.add("Status", status);
        stringBodyParamBuilder.add("Old_Phone", Old_Phone);
        stringBodyParamBuilder.add("VerificationId", VerificationId);
        stringBodyParamBuilder.add("VerificationCode", VerificationCode);
        stringBodyParamBuilder.add("Phone", Phone);
        return Api.getDefault(1)
                .TokenAndVerification(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    /**
     * The final update builds the largest body of the class, eight fields: status, token, new
     * phone, the SMS pair, Phone and the image captcha pair. It combines the token flow of the
     * methods above with the captcha fields of CheckVerificationModel.
     */
    @Override
    public Observable<RequestTokenBean2> Update_PhoneModel(int status, String tokenId, String New_Phone,
                                                           String VerificationId, String VerificationCode,
                                                           String Phone, String Img_VerificationId, String Img_VerificationCode) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        stringBodyParamBuilder.add("Status", status);
        stringBodyParamBuilder.add("TokenId", tokenId);
        stringBodyParamBuilder.add("New_Phone", New_Phone);
        stringBodyParamBuilder.add("VerificationId", VerificationId);
        stringBodyParamBuilder.add("VerificationCode", VerificationCode);
        stringBodyParamBuilder.add("Phone", Phone);
        stringBodyParamBuilder.add("Img_VerificationId", Img_VerificationId);
        stringBodyParamBuilder.add("Img_VerificationCode", Img_VerificationCode);
        return Api.getDefault(1)
                .Update_Phone(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<imgCodeBean> getImgVaild() {
        // No fields are added to the builder, so the post carries no parameters.
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostVerificationCodeReturnImgUrl(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<ExVerificationBean> sendOtherPhone(String phone) {
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        // Sends only the target number, under the key Phone, and returns the same
        // ExVerificationBean type as CheckVerificationModel.
        stringBodyParamBuilder.add("Phone", phone);
        return Api.getDefault(1)
                .PostSendSmsVerificationCode(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }

}
