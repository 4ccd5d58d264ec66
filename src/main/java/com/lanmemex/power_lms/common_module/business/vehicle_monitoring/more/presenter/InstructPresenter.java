/*
 * Sends six kinds of instruction message through the model, with one request method per kind, and
 * each model call emits a Boolean. Every method takes the same path: it passes the arguments to
 * the matching model call, registers the subscription with mRxManage, routes any failure to
 * mView.showErrorTip, and sends the Boolean to the view callback named after the same kind. No
 * state is kept between calls, and nothing here stops several requests from running at once; each
 * result arrives only through its own callback.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.presenter;

import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructContract;

public class InstructPresenter extends InstructContract.Presenter {
    @Override
    public void sendAccRequest(int messageType, String sendUserId, String receiveUserIdList, String messageContent) {
        // The receiver list is a single String passed as is; nothing here splits it or checks it.
        mRxManage.add(mModel.sendAcc(messageType, sendUserId, receiveUserIdList, messageContent)
        .subscribe(new RxSubscriber<Boolean>(mContext) {

            @Override
            protected void _onError(String message) {
                mView.showErrorTip(message);
            }

            @Override
            protected void _onNext(Boolean b) {
                mView.returnAcc(b);
            }
        }));
    }

    @Override
    public void sendCsbjRequest(int messageCnt, int messageCycle, int commandType, String receiveUserId, String sendUserId, String messageContent) {
        // Unlike sendAccRequest, this takes a count, a cycle, a command type and a single receiver
        // id, and passes all of them to sendCsbj in the same order.
        mRxManage.add(mModel.sendCsbj(messageCnt, messageCycle, commandType, receiveUserId, sendUserId, messageContent)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean b) {
                        mView.returnCsbj(b);
                    }
                }));
    }

    @Override
    public void sendDdbjRequest(int messageType, String messageContent, String sendUserId, String receiveUserIdList) {
        // Watch the argument order: here messageContent comes before the user ids, matching
        // sendDdbj, while in sendAccRequest it comes last. Swapping them would still compile,
        // since both are Strings, but would send the wrong values.
        mRxManage.add(mModel.sendDdbj(messageType, messageContent, sendUserId, receiveUserIdList)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean b) {
                        mView.returnDdbj(b);
                    }
                }));
    }

    @Override
    public void sendDdtxRequest(int messageCnt, int messageCycle, String receiveVehicle, String sendUserId, String messageContent) {
        // Targets a vehicle (receiveVehicle) rather than user ids; count and cycle are forwarded
        // as given, with no range check here.
        mRxManage.add(mModel.sendDdtx(messageCnt, messageCycle, receiveVehicle, sendUserId, messageContent)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean b) {
                        mView.returnDdtx(b);
                    }
                }));
    }

    @Override
    public void sendPljsRequest(int messageType, int messageCycle, String sendUserId, String receiveVehicleList, String messageContent) {
        // Takes messageType and messageCycle together, unlike the other senders, and passes
        // sendUserId before the vehicle list.
        mRxManage.add(mModel.sendPljs(messageType, messageCycle, sendUserId, receiveVehicleList, messageContent)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean b) {
                        mView.returnPljs(b);
                    }
                }));
    }

    @Override
    public void sendWybjRequest(int messageCnt, int messageCycle, String receiveVehicleList, String sendUserId, String messageContent) {
        // Uses the same parameter order as sendDdtxRequest but with a vehicle list, and its result
        // goes only to returnWybj.
        mRxManage.add(mModel.sendWybj(messageCnt, messageCycle, receiveVehicleList, sendUserId, messageContent)
                .subscribe(new RxSubscriber<Boolean>(mContext) {

                    @Override
                    protected void _onError(String message) {
                        mView.showErrorTip(message);
                    }

                    @Override
                    protected void _onNext(Boolean b) {
                        mView.returnWybj(b);
                    }
                }));
    }
}
