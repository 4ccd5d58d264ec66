/*
 * Implements the scan-login Model: the scanned content is posted as the single body field Content
 * to ScanCodeConfirm on Api.getDefault(1), and the response passes through RxHelper.handleResult
 * to emit a String.
 */
package com.lanmemex.power_lms.common_module.Login.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.contract.ScanLoginContract;

import rx.Observable;

/**
 * 扫码登陆page
 */

public class ScanLoginModel implements ScanLoginContract.Model {

    @Override
    public Observable<String> getScanCodeConfirmModel(String Content) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("Content", Content);
        return Api.getDefault(1).ScanCodeConfirm(builder.build())
                .compose(RxHelper.handleResult());
    }

}
