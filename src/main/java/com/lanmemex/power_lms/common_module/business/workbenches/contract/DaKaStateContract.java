/*
 * Declares the DaKa contract: a Model with three rx Observable calls, a View with one callback for
 * each, and an abstract Presenter typed on this View and Model. The calls fetch a list paged by
 * pageIndex and pageSize, fetch the current state, and submit an int state through setDaKaModel.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CurStateBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.DaKaListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.NewDaKaListBean;

import rx.Observable;

import java.util.List;

public interface DaKaStateContract {

    interface Model extends BaseModel {
        Observable<List<DaKaListBean>> getDaKaStateListModel(int pageIndex, int pageSize);

        Observable<CurStateBean> getCurStateModel();

        /**
         * Its NewDaKaListBean result reaches the View through returnDaKaSuccessView, whose name
         * does not mirror this call's name.
         */
        Observable<NewDaKaListBean> setDaKaModel(int state);
    }

    interface View extends BaseView {
        void returnDaKaStateListView(List<DaKaListBean> list);

        void returnCurStateView(CurStateBean curStateBean);

        void returnDaKaSuccessView(NewDaKaListBean newDaKaListBean);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getDaKaStateListPresenter(int pageIndex, int pageSize);

        public abstract void getCurStatePresenter();

        public abstract void setDaKaPresenter(int state);
    }

}
