/*
 * Fetches the region list, pages drivers within a region, and queries bound cars by plate number
 * and staff id. Each call posts a built StringBodyParamBuilder body through Api.getDefault(1) and
 * returns the Observable composed with RxHelper.handleResult. There are no fields, so the calls
 * are independent of each other.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.my.siji.bean.YiBangDingCarListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.SiJiDiaoDuContract;

import rx.Observable;

import java.util.List;

public class SiJiDiaoDuModel implements SiJiDiaoDuContract.Model {
    @Override
    public Observable<List<CheckPaiBanListBean>> getBusiness_PaiBan_Driver_RegionListModel() {
        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
        return Api.getDefault(1)
                .Post_Business_PaiBan_Driver_RegionList(builder.build())
                .compose(RxHelper.handleResult());
    }

    @Override
    public Observable<PaiBanListBean> getBusiness_PaiBan_Driver_PageListModel(String regionId, String keyword, String isPanBan, int pageIndex) {
        // IsPanBan is taken as a String, not a boolean, and PageSize is fixed at the string "10",
        // so only pageIndex moves through the results.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("RegionId", regionId)
                .add("Keyword",keyword )
                .add("IsPanBan", isPanBan)
                .add("PageSize", "10")
                .add("PageIndex", pageIndex);
        return Api.getDefault(1)
                .Post_Business_PaiBan_Driver_PageList(builder.build())
                .compose(RxHelper.handleResult());
    }

    public Observable<List<YiBangDingCarListBean>> get_QueryBinded_CarModel(String plateNumber, String staffId) {
        // Both filters go in one body, so a plate number and a staff id can narrow the same query
        // together.
        StringBodyParamBuilder builder = StringBodyParamBuilder.create()
                .add("PlateNumber", plateNumber)
                .add("StaffId", staffId);
        return Api.getDefault(1)
                .Post_QueryBinded_CarList(builder.build())
                .compose(RxHelper.handleResult());
    }

}
