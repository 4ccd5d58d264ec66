/*
 * Bridges the model's Observables to the view. Each method subscribes to one model call, passes a
 * successful result to the matching View callback, and sends any error message to showErrorTip.
 * Every subscription is handed to mRxManage rather than kept in a local variable. Nothing here
 * orders or cancels overlapping calls, so each callback arrives whenever its own request finishes.
 */
package com.lanmemex.power_lms.common_module.business.my.xiaoxi.presenters;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.StaffCheckStateBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.bean.XiaoXiTongZhiChildListBean;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.constract.xiaoXiTongZhiContract;

public class xiaoXiTongZhiPresenter extends xiaoXiTongZhiContract.Presenter {

    @Override
    public void getNoticeInfoPageListPresenter(String businessType, int PageIndex ) {
        mRxManage.add(mModel.PostNoticeInfoPageListModel(businessType, PageIndex)
                .subscribe(new RxSubscriber<XiaoXiTongZhiChildListBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(XiaoXiTongZhiChildListBean rankingListBean) {
                        mView.returnCNoticeInfoPageListView(rankingListBean);
                    }
                })
        );
    }

    @Override
    public void getNoticeTypeNumberPresenter(JsonArray typeList ) {
        mRxManage.add(mModel.PostNoticeTypeNumberModel(typeList)
                .subscribe(new RxSubscriber<XiaoXiTongZhiBean>(mContext) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(XiaoXiTongZhiBean rankingListBean) {
                        mView.returnNoticeTypeNumberView(rankingListBean);
                    }
                })
        );
    }

    @Override
    public void getStaffCheckStatePresenter(String StaffId, String Sys_Notice_InfoId) {
        mRxManage.add(mModel.PostStaffCheckStateModel(StaffId)
                .subscribe(new RxSubscriber<StaffCheckStateBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(StaffCheckStateBean rankingListBean) {
                        mView.returnStaffCheckStateView(rankingListBean, StaffId, Sys_Notice_InfoId);
                    }
                })
        );
    }

    @Override
    public void getSysNoticeInfoModelPresenter(String Sys_Notice_InfoId) {
        // The single notice bean is forwarded unchanged to returnSysNoticeInfoModelView, and a
        // failure goes to showErrorTip like the other calls.
        mRxManage.add(mModel.PostSysNoticeInfoModel(Sys_Notice_InfoId)
                .subscribe(new RxSubscriber<XiaoXiTongZhiChildListBean.DataBean>(mContext, false) {
                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(XiaoXiTongZhiChildListBean.DataBean rankingListBean) {
                        mView.returnSysNoticeInfoModelView(rankingListBean);
                    }
                })
        );
    }

}
