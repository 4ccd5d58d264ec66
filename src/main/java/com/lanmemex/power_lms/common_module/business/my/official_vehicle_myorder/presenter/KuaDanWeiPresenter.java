/*
 * Submits an audit decision and loads a business company tree through the inherited mModel, adding
 * each subscription to mRxManage. Each result goes to one mView callback, and every failure goes
 * to showErrorTip.
 */
package com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.BusinessCompany_Tree;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.contract.KuaDanWeiContract;

import java.util.List;

public class KuaDanWeiPresenter extends KuaDanWeiContract.Presenter{
    /**
     * Extends the audit request of GWC_MyOrderPresenter with taskId, note, move and noteId.
     * identityType is not sent and is only echoed with the reply to returnFailBean.
     */
    @Override
    public void getOrderDispatchAuditBeans(String orderId, int status, String sugesstion, JsonArray processType, String identityType, String remark, String taskId, String note, String move, String noteId) {
        mRxManage.add(mModel.getOrderDispatchAuditModel(orderId,status,sugesstion,processType,remark,taskId,note,move,noteId).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onNext(String bean) {
                mView.returnFailBean(bean,identityType);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }
        }));
    }

    /**
     * Requests the tree for modelId and passes the returned list to returnBusinessCompanyTreeList
     * unchanged.
     */
    @Override
    public void getBusinessCompanyTreeRequest(String modelId) {
        mRxManage.add(mModel.getBusinessCompanyTreeList(modelId).subscribe(new RxSubscriber<List<BusinessCompany_Tree>>(mContext) {
            @Override
            protected void _onNext(List<BusinessCompany_Tree> businessCompanies) {
                mView.returnBusinessCompanyTreeList(businessCompanies);
            }

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);

            }
        }));
    }
}
