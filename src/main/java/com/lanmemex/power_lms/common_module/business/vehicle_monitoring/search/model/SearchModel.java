/*
 * Supplies the search screen's data as Rx Observables: a permission check and a vehicle search
 * through the HTTP API, and the saved search history read from default preferences. Network
 * responses pass through RxHelper.handleResult before subscribers see them.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.bottom.bean.CompanyItemBean;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.search.constract.SearchConstract;

import rx.Observable;
import rx.Subscriber;

import java.util.List;

public class SearchModel implements SearchConstract.Model {

    @Override
    public Observable<Boolean> PostSearchPrivilege() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        // The request body is built with no parameters; the call itself carries the whole query.
        return Api.getDefault(1).PostSearchPrivilege(builder.build()).compose(RxHelper.handleResult());
    }

    @Override
    public Observable<String[]> getSearchHistory() {
        return Observable.create(new Observable.OnSubscribe<String[]>() {
            @Override
            public void call(Subscriber<? super String[]> subscriber) {
                // History is kept as one preference string separated by ";", so the split array
                // holds each saved keyword, and empty pieces between separators become empty
                // entries that HistoryAdapter shows as blank rows.
                String search_record = SPDefaultHelper.getString("search_record");
                String[] split = search_record.split(";");
                subscriber.onNext(split);
            }
        });
    }

    @Override
    public Observable<List<CompanyItemBean>> searchVehicles(String searchKey, int CarNumberPlateColor, int isExterior) {
        // The request keys "SearchKey", "CarNubColor" and "IsExterior" are sent exactly as written
        // and must match the names the server expects.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        builder.add("SearchKey", searchKey);
        builder.add("CarNubColor", CarNumberPlateColor);
        builder.add("IsExterior", isExterior);
        return Api.getDefault(1).searchVehicles(builder.build()).compose(RxHelper.handleResult());
    }
}
