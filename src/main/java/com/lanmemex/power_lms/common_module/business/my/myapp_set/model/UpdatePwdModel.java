/*
 * Backs the password screen with two calls: one reads the password rule as a PassWordBean, the
 * other submits the old, new and confirmed passwords and yields a String result. Both build a
 * string body and go through Api.getDefault(1).
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.account_management.bean.PassWordBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.UpdatePwdConstract;

import rx.Observable;

public class UpdatePwdModel implements UpdatePwdConstract.Model {
    @Override
    public Observable<PassWordBean> getPwdModel() {
        // No fields are added, so the rule request goes out with an empty body; unlike the other
        // calls, its result passes through handleResultList rather than handleResult.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .PostPasswordRule(builder.build())
                .compose(RxHelper.handleResultList());
    }

    @Override
    public Observable<String> updatePwd(String OldPassword, String NewPassword, String ConfirmNewPassword) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // All three values are forwarded as given, with no local check that the new and confirmed
        // passwords match.
        builder.add("OldPassword",OldPassword);
        builder.add("NewPassword",NewPassword);
        builder.add("ConfirmNewPassword",ConfirmNewPassword);
        return Api.getDefault(1)
                .updatePwd(builder.build())
                .compose(RxHelper.handleResult());
    }
}
