/*
 * There are two independent requests: the search results go to returnsearchBusinessList and the
 * join reply goes to returnputBusiness, and every failure is shown through showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.main.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.main.bean.PutBusinessBean;
import com.lanmemex.power_lms.common_module.business.main.bean.SearchCompanyBean;
import com.lanmemex.power_lms.common_module.business.main.contract.PutBusinessContract;

import java.util.List;

/**
 * Presenter of 加入企业: search companies by name or phone, and ask to join one.
 */
public class PutBusinessPresenter extends PutBusinessContract.Presenter {

    @Override
    public void getsearchBusinessListPresenter(String keyWord) {
        // keyWord is passed on as given; this presenter neither trims it nor skips empty input, so
        // any rule about empty searches lives in the caller or the model.
        mRxManage.add(mModel.searchBusinessListModel(keyWord).subscribe(new RxSubscriber<List<SearchCompanyBean>>(mContext, false) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(List<SearchCompanyBean> list) {
                mView.returnsearchBusinessList(list);
            }
        }));
    }

    @Override
    public void getputBusinessPresenter(String companyId) {
        // This uses the one-argument RxSubscriber constructor, unlike the search, which passes
        // false.
        mRxManage.add(mModel.putBusinessModel(companyId).subscribe(new RxSubscriber<PutBusinessBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(PutBusinessBean bean) {
                mView.returnputBusiness(bean);
            }
        }));
    }
}
