/*
 * Requests the app download QR code by posting an empty string body through Api.getDefault(1), and
 * returns the reply, after RxHelper.handleResult(), as an Observable of String.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.ShareAppConstract;

import rx.Observable;

/**
 * des:分享APP界面Model实现
 */
public class ShareAppModel implements ShareAppConstract.Model {
    @Override
    public Observable<String> getShareAppImgModel() {
        // No fields are added, so the post carries no parameters.
        StringBodyParamBuilder stringBodyParamBuilder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostAppDownloadQrcode(stringBodyParamBuilder.build())
                .compose(RxHelper.handleResult());
    }
}
