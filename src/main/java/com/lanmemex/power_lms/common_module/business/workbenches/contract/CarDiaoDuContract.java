/*
 * Declares the CarDiaoDu three-part contract. The Model exposes rx Observable calls for a paged
 * list, a state change on a batch of ids, and an argument-free getCarEmptyModel. The View has one
 * callback per result, and the abstract Presenter is bound to this View and Model through
 * BasePresenter's type parameters.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;

import rx.Observable;

/**
 * The type inside each Model call's Observable matches the argument of the View callback with the
 * corresponding name. Changing one side means changing the other.
 */
public interface CarDiaoDuContract {

    interface Model extends BaseModel {
        /**
         * Takes a time range, a department, the pageIndex/pageSize pair and a state value; the
         * Presenter method declares the identical parameter list.
         */
        Observable<CarDiaoDuListBean> getCarDispatchListModel(String startTime, String endTime, String departmentId, int pageIndex, int pageSize, int state);

        /**
         * The ids travel as one Gson JsonArray with a single int state for the whole batch, and
         * the result is a bare String.
         */
        Observable<String> getCarSetMaintainModel(JsonArray ids, int state);

        Observable<CarDiaoDu_EmptyBean> getCarEmptyModel();
    }

    interface View extends BaseView {
        void returnCarDispatchListView(CarDiaoDuListBean carDiaoDuListBean);

        void returnCarSetMaintainView(String carSetMaintain);

        void returnCarEmptyView(CarDiaoDu_EmptyBean carDiaoDu_emptyBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getCarDispatchListPresenter(String startTime, String endTime, String departmentId, int pageIndex, int pageSize, int state);

        public abstract void getCarSetMaintainPresenter(JsonArray ids, int state);

        public abstract void getCarEmptyPresenter();
    }
}
