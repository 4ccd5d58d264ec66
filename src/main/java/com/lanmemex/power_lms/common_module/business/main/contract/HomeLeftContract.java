/*
 * Declares the view, model and presenter roles for a screen that lists the user's companies, adds
 * and updates companies, adds departments and loads company types. Each Model method returns an rx
 * Observable, and the Presenter is an abstract BasePresenter typed on this View and Model. Because
 * its methods return void, the results reach the screen only through the View callbacks.
 */
package com.lanmemex.power_lms.common_module.business.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import rx.Observable;

import java.util.List;

public interface HomeLeftContract {
    interface View extends BaseView {
        void returnMyCompanyListView(List<MyCompanyBean> myCompanyList);

        /**
         * Two overloads share this name, one taking a String and one a ChangeCompanyBean. Because
         * businessComPanyAddModel emits a ChangeCompanyBean, passing its result straight through
         * resolves to the second overload.
         */
        void returnbusinessComPanyAdd(String needPutCompanyBean);

        void returnbusinessComPanyAdd(ChangeCompanyBean companyBean);

        /**
         * Receives a String, which matches the type emitted by Business_ComPany_UpdateModel.
         */
        void returnBusiness_ComPany_UpdateView(String objectBean);

        void returnCompanyTypeList(List<CompanyTypeListBean> companyTypeList);
    }

    interface Model extends BaseModel {
        Observable<List<MyCompanyBean>> MyCompanyListModel();

        /**
         * Its parameters are companyName, companyType and parentId, in that order, which differs
         * from the order of the presenter method that uses it.
         */
        Observable<ChangeCompanyBean> businessComPanyAddModel(String companyName, String companyType, String parentId);

        Observable<String> Business_ComPany_UpdateModel(String companyName, String companyId, String companyType, String parentId);

        Observable<String> PostDepartmentAddModel(String Name, String ParentId);

        Observable<List<CompanyTypeListBean>> companyTypeListModel();
    }

    public abstract static class Presenter extends BasePresenter<HomeLeftContract.View, HomeLeftContract.Model> {

        public abstract void PostMyCompanyListPresenter();

        /**
         * Implementations must map these three arguments onto the model's companyName, companyType
         * and parentId parameters by meaning, not by position.
         */
        public abstract void getbusinessComPanyAddModelPresenter(String companyName, String companyId, String companyType);

        public abstract void Business_ComPany_UpdatePresenter(String companyName, String companyId, String companyType, String parentId);

        public abstract void PostDepartmentAddPresenter(String Name, String ParentId);

        public abstract void getcompanyTypeListPresenter();
    }

}
