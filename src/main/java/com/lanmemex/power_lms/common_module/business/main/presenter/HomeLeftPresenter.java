/*
 * Each method subscribes to one HomeLeftModel Observable and keeps the subscription in mRxManage.
 * On success it passes the result to the matching View callback, and on failure it calls
 * showErrorTip with the message. The calls cover listing my companies, adding and updating a
 * company, adding a department, and loading the company types.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.CompanyTypeListBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MyCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.HomeLeftContract;
import com.lanmemex.power_lms.common_module.business.my.my_car.bean.ChangeCompanyBean;

import java.util.List;

/**
 * Presenter of 创建企业 / 编辑企业. Arguments go to HomeLeftModel in the order it sends them, which
 * is what the parameter names here say. A department add reports through the String overload of
 * returnbusinessComPanyAdd.
 */
public class HomeLeftPresenter extends HomeLeftContract.Presenter {

    @Override
    public void PostMyCompanyListPresenter() {
        // The subscription is added to mRxManage, the presenter's store of subscriptions, rather
        // than being left unmanaged.
        mRxManage.add(mModel.MyCompanyListModel().subscribe(new RxSubscriber<List<MyCompanyBean>>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<MyCompanyBean> list) {
                mView.returnMyCompanyListView(list);
            }
        }));
    }

    @Override
    public void getbusinessComPanyAddModelPresenter(String companyName, String contactPerson, String contactPhone) {
        // The three values go on in the same order to businessComPanyAddModel, and the created
        // company comes back as a ChangeCompanyBean.
        mRxManage.add(mModel.businessComPanyAddModel(companyName, contactPerson, contactPhone).subscribe(new RxSubscriber<ChangeCompanyBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(ChangeCompanyBean bean) {
                mView.returnbusinessComPanyAdd(bean);
            }
        }));
    }

    @Override
    public void Business_ComPany_UpdatePresenter(String companyId, String companyName, String contactPerson, String contactPhone) {
        // companyId names the company to change. The update's result is a plain String passed to
        // returnBusiness_ComPany_UpdateView.
        mRxManage.add(mModel.Business_ComPany_UpdateModel(companyId, companyName, contactPerson, contactPhone).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnBusiness_ComPany_UpdateView(s);
            }
        }));
    }

    @Override
    public void PostDepartmentAddPresenter(String companyId, String name) {
        // companyId picks the company that receives the new department.
        mRxManage.add(mModel.PostDepartmentAddModel(companyId, name).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String s) {
                mView.returnbusinessComPanyAdd(s);
            }
        }));
    }

    @Override
    public void getcompanyTypeListPresenter() {
        // This RxSubscriber is built with an extra false argument. None of the other calls in this
        // presenter pass it.
        mRxManage.add(mModel.companyTypeListModel().subscribe(new RxSubscriber<List<CompanyTypeListBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<CompanyTypeListBean> list) {
                // Hands over the options list, each entry holding the Text and Value of one
                // company type.
                mView.returnCompanyTypeList(list);
            }
        }));
    }
}
