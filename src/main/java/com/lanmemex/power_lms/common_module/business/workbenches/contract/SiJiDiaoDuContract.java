/*
 * Declares the SiJiDiaoDu contract: two Model calls returning rx Observables, one for a page of
 * PaiBan driver entries and one argument-free region list, with matching View callbacks and an
 * abstract Presenter typed on both.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CheckPaiBanListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.PaiBanListBean;

import rx.Observable;

import java.util.List;

public interface SiJiDiaoDuContract {

    interface Model extends BaseModel {
        /**
         * Only pageIndex is passed, with no pageSize, unlike the list call in CarDiaoDuContract,
         * so the page size is not set from this side.
         */
        Observable<PaiBanListBean> getBusiness_PaiBan_Driver_PageListModel(String startTime, String endTime, String departmentId, int pageIndex);

        Observable<List<CheckPaiBanListBean>> getBusiness_PaiBan_Driver_RegionListModel();
    }

    interface View extends BaseView {
        void returnPaiBan_Driver_PageListView(PaiBanListBean paiBanListBean);

        void returnPaiBan_Driver_RegionListView(List<CheckPaiBanListBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBusiness_PaiBan_Driver_PageListPresenter(String startTime, String endTime, String departmentId, int pageIndex);

        public abstract void getBusiness_PaiBan_Driver_RegionListPresenter();

    }

}
