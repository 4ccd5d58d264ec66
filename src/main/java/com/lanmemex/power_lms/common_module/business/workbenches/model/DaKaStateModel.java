/*
 * Posts request bodies for sign records through the shared Api client and returns each Observable
 * composed with RxHelper.handleResult. It reads the current state, fetches one month's records,
 * and submits a sign of a given type, keeping no state between these calls.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.DaKaStateContract;

import rx.Observable;

import java.util.List;

public class DaKaStateModel implements DaKaStateContract.Model {


    @Override
    public Observable<CurStateBean> getCurStateModel() {
        // No parameters are sent, but the empty body still has to be built because getCurState
        // takes one.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();

        return Api.getDefault(1)
                .getCurState(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<List<DaKaListBean>> getDaKaStateListModel(int yearBean, int monthBean) {
        // Year and Month go as plain ints with no range check here, so whatever month numbering
        // the caller uses reaches the server unchanged.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("Year", yearBean)
                .add("Month", monthBean);
        return Api.getDefault(1)
                .getMonthDaKaList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<NewDaKaListBean> setDaKaModel(int signType) {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("SignType", signType);

        return Api.getDefault(1)
                .setDaKaSuccess(builder.build())
                .compose(RxHelper.handleResult());
    }

}
