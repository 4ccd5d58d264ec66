/*
 * Declares the view, model and presenter roles for searching companies by keyword and then
 * submitting one chosen companyId. The model returns a list of SearchCompanyBean for a keyword and
 * a PutBusinessBean for a company id, each wrapped in an rx Observable. The View receives these
 * results through returnsearchBusinessList and returnputBusiness.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;

import rx.Observable;

import java.util.List;

public interface PutBusinessContract {
    interface View extends BaseView {
        void returnsearchBusinessList(List<SearchCompanyBean> companyBeanList);

        /**
         * The bean it receives carries only the ID that comes back from putBusinessModel.
         */
        void returnputBusiness(PutBusinessBean objectBean);
    }

    interface Model extends BaseModel {
        Observable<List<SearchCompanyBean>> searchBusinessListModel(String keyWord);

        Observable<PutBusinessBean> putBusinessModel(String companyId);
    }

    /**
     * It has no modifiers, but as a member of an interface it is implicitly public and static,
     * just like the explicitly marked Presenters in the other contracts.
     */
    abstract class Presenter extends BasePresenter<PutBusinessContract.View, PutBusinessContract.Model> {

        public abstract void getsearchBusinessListPresenter(String keyWord);

        public abstract void getputBusinessPresenter(String companyId);
    }

}
