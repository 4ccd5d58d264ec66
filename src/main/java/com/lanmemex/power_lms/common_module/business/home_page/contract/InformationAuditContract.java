/*
 * Defines the MVP contract for the staff-application list. The Presenter extends BasePresenter
 * typed on this View and Model. It asks the Model for an Observable of one page and hands the
 * resulting list to the View.
 */
package com.lanmemex.power_lms.common_module.business.home_page.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.InformationAuditBean;

import rx.Observable;

import java.util.List;

/**
 * 人员管理: the paged list of staff applications.
 */
public interface InformationAuditContract {

    interface Model extends BaseModel {
        /**
         * The six filter arguments pass through unchanged into the request body. The page size is
         * fixed by the model, not chosen by the caller.
         */
        Observable<List<InformationAuditBean>> getBusinessStaffCheckListModel(String state, int pageIndex, String startTime, String endTime, String keyWord, String IDNumber);
    }

    interface View extends BaseView {
        /**
         * Receives the list of one page only. Building up earlier pages is left to the View.
         */
        void returnBusinessStaffCheckList(List<InformationAuditBean> list);
    }

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getBusinessStaffCheckList(String state, int pageIndex, String startTime, String endTime, String keyWord, String IDNumber);
    }
}
