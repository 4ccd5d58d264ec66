/*
 * Turns each of the six command calls into a request body and sends it through its own
 * Api.getDefault(1) method, passing the reply through RxHelper.handleResult typed as Boolean. No
 * method checks or changes its arguments; only the set of keys differs between commands. A new
 * field therefore has to be added here and to the matching contract signatures.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.model;

import com.jaydenxiao.common.baserx.RxHelper;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract.InstructContract;

import rx.Observable;

/**
 * Each command posts its arguments under keys named after them; the reply is whether the
 * server accepted the command.
 */
public class InstructModel implements InstructContract.Model {
    @Override
    public Observable<Boolean> sendAcc(int messageType, String sendUserId, String receiveUserIdList, String messageContent) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("MessageType", messageType);
        param.add("SendUserId", sendUserId);
        // The receiver goes under ReceiveUserIdList, and InstructActivity passes the device id in
        // it.
        param.add("ReceiveUserIdList", receiveUserIdList);
        param.add("MessageContent", messageContent);
        return Api.getDefault(1).sendAcc(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> sendCsbj(int messageCnt, int messageCycle, int commandType, String receiveUserId, String sendUserId, String messageContent) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        // For sendCsbj(3, 60, 1, d, u, text) the body carries MessageCnt 3, MessageCycle 60 and
        // CommandType 1, then ReceiveUserId d, SendUserId u and MessageContent text.
        param.add("MessageCnt", messageCnt);
        param.add("MessageCycle", messageCycle);
        param.add("CommandType", commandType);
        param.add("ReceiveUserId", receiveUserId);
        param.add("SendUserId", sendUserId);
        param.add("MessageContent", messageContent);
        return Api.getDefault(1).sendCsbj(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> sendDdbj(int messageType, String messageContent, String sendUserId, String receiveUserIdList) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        // The same four keys as sendAcc, added in a different order.
        param.add("MessageType", messageType);
        param.add("MessageContent", messageContent);
        param.add("SendUserId", sendUserId);
        param.add("ReceiveUserIdList", receiveUserIdList);
        return Api.getDefault(1).sendDdbj(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> sendDdtx(int messageCnt, int messageCycle, String receiveVehicle, String sendUserId, String messageContent) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("MessageCnt", messageCnt);
        param.add("MessageCycle", messageCycle);
        // Only sendDdtx uses the singular ReceiveVehicle key; sendPljs and sendWybj use
        // ReceiveVehicleList.
        param.add("ReceiveVehicle", receiveVehicle);
        param.add("SendUserId", sendUserId);
        param.add("MessageContent", messageContent);
        return Api.getDefault(1).sendDdtx(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> sendPljs(int messageType, int messageCycle, String sendUserId, String receiveVehicleList, String messageContent) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        // MessageType stands where sendDdtx and sendWybj put MessageCnt, so this body has no count
        // key.
        param.add("MessageType", messageType);
        param.add("MessageCycle", messageCycle);
        param.add("SendUserId", sendUserId);
        param.add("ReceiveVehicleList", receiveVehicleList);
        param.add("MessageContent", messageContent);
        return Api.getDefault(1).sendPljs(param.build()).compose(RxHelper.<Boolean>handleResult());
    }

    @Override
    public Observable<Boolean> sendWybj(int messageCnt, int messageCycle, String receiveVehicleList, String sendUserId, String messageContent) {
        StringBodyParamBuilder param = StringBodyParamBuilder.create();
        param.add("MessageCnt", messageCnt);
        param.add("MessageCycle", messageCycle);
        // The same keys as sendDdtx, except that the receiver key is ReceiveVehicleList.
        param.add("ReceiveVehicleList", receiveVehicleList);
        param.add("SendUserId", sendUserId);
        param.add("MessageContent", messageContent);
        return Api.getDefault(1).sendWybj(param.build()).compose(RxHelper.<Boolean>handleResult());
    }
}
