/*
 * Two requests go to Api.getDefault(1), each unwrapped with RxHelper.handleResult. getMessageSet
 * sends no fields and yields the ExSysNoticeSetBean; updateMeassage sends one switch's change and
 * yields the server's message string.
 */
package com.lanmemex.power_lms.common_module.business.my.myapp_set.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.bean.ExSysNoticeSetBean;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.constract.MessageSetConstract;

import rx.Observable;

/**
 * 消息设置：读取当前用户的通知开关，改一个开关。
 */
public class MessageSetModel implements MessageSetConstract.Model {

    @Override
    public Observable<ExSysNoticeSetBean> getMessageSet() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1).getMessageSet(builder.build())
                .compose(RxHelper.<ExSysNoticeSetBean>handleResult());
    }

    /**
     * field is the switch's key in ExSysNoticeSetBean (e.g. "IsSms"), flag 1 on / 0 off.
     */
    @Override
    public Observable<String> updateMeassage(String field, int flag) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // One switch per call: turning popups on sends Field IsPopup and Flag 1, and the other
        // switches are not included.
        builder.add("Field", field);
        builder.add("Flag", flag);
        return Api.getDefault(1).updateMessageSet(builder.build())
                .compose(RxHelper.<String>handleResult());
    }
}
