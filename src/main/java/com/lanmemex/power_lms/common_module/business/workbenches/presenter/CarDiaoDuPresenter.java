/*
 * Presenter that forwards three car dispatch requests to the inherited model and routes each
 * outcome back to the inherited view. Each method subscribes to the observable the model returns,
 * registers that subscription with mRxManage, and sends either the single result to its matching
 * return...View callback or the error text to showErrorTip. The class keeps no state of its own
 * beyond the inherited mModel, mView, mContext and mRxManage, and its methods need no particular
 * call order.
 */
package com.lanmemex.power_lms.common_module.business.workbenches.presenter;

import com.google.gson.JsonArray;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDuListBean;
import com.lanmemex.power_lms.common_module.business.workbenches.bean.CarDiaoDu_EmptyBean;
import com.lanmemex.power_lms.common_module.business.workbenches.contract.CarDiaoDuContract;

public class CarDiaoDuPresenter extends CarDiaoDuContract.Presenter {

    @Override
    public void getCarDispatchListPresenter(String startTime,String endTime,String carNoOrDriver,int pageIndex,int pageSize,int diaoDuType) {
        // All six arguments, including the paging pair and diaoDuType, pass to the model
        // unchanged; nothing here validates them or supplies defaults.
        mRxManage.add(mModel.getCarDispatchListModel(startTime,endTime,carNoOrDriver,pageIndex,pageSize,diaoDuType).subscribe(new RxSubscriber<CarDiaoDuListBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarDiaoDuListBean t) {
                mView.returnCarDispatchListView(t);
            }
        }));
    }

    @Override
    public void getCarEmptyPresenter() {
        mRxManage.add(mModel.getCarEmptyModel().subscribe(new RxSubscriber<CarDiaoDu_EmptyBean>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(CarDiaoDu_EmptyBean t) {
                mView.returnCarEmptyView(t);
            }
        }));
    }

    @Override
    public void getCarSetMaintainPresenter(JsonArray doccarId, int status) {
        // The JsonArray of car ids and the status go to the model as received, and the plain
        // string reply is handed to the view without parsing.
        mRxManage.add(mModel.getCarSetMaintainModel(doccarId,status).subscribe(new RxSubscriber<String>(mContext) {
            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(String t) {
                mView.returnCarSetMaintainView(t);
            }
        }));
    }
}
