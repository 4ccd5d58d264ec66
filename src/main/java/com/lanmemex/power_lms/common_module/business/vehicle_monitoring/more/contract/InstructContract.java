/*
 * Contract for six device commands across three layers. Each Presenter request method has exactly
 * the parameters of its Model method, and each Model method yields one Boolean that pairs with the
 * View callback of the same command name, for example sendAcc with returnAcc. Argument order and
 * the receiver parameter differ between commands, so callers must follow each signature rather
 * than a shared pattern.
 */
package com.lanmemex.power_lms.common_module.business.vehicle_monitoring.more.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BasePresenter;
import com.jaydenxiao.common.base.BaseView;

import rx.Observable;

/**
 * Contract for sending commands to a device. Each of the six commands has its own request and
 * its own callback; every reply is a Boolean.
 */
public interface InstructContract {
    interface Model extends BaseModel {
        /**
         * Receiver parameters come in four forms: receiveUserIdList for sendAcc and sendDdbj,
         * receiveUserId for sendCsbj, receiveVehicle for sendDdtx, and receiveVehicleList for
         * sendPljs and sendWybj.
         */
        Observable<Boolean> sendAcc(int messageType, String sendUserId, String receiveUserIdList, String messageContent);

        /**
         * The only method with three int arguments; the third is commandType.
         */
        Observable<Boolean> sendCsbj(int messageCnt, int messageCycle, int commandType, String receiveUserId, String sendUserId, String messageContent);

        Observable<Boolean> sendDdbj(int messageType, String messageContent, String sendUserId, String receiveUserIdList);

        Observable<Boolean> sendDdtx(int messageCnt, int messageCycle, String receiveVehicle, String sendUserId, String messageContent);

        /**
         * Puts sendUserId before the receiver, the reverse of sendDdtx and sendWybj.
         */
        Observable<Boolean> sendPljs(int messageType, int messageCycle, String sendUserId, String receiveVehicleList, String messageContent);

        Observable<Boolean> sendWybj(int messageCnt, int messageCycle, String receiveVehicleList, String sendUserId, String messageContent);
    }

    interface View extends BaseView {
        void returnAcc(Boolean flag);

        void returnCsbj(Boolean flag);

        void returnDdbj(Boolean flag);

        void returnDdtx(Boolean flag);

        void returnPljs(Boolean flag);

        void returnWybj(Boolean flag);
    }

    abstract static class Presenter extends BasePresenter<View, Model> {
        public abstract void sendAccRequest(int messageType, String sendUserId, String receiveUserIdList, String messageContent);

        public abstract void sendCsbjRequest(int messageCnt, int messageCycle, int commandType, String receiveUserId, String sendUserId, String messageContent);

        public abstract void sendDdbjRequest(int messageType, String messageContent, String sendUserId, String receiveUserIdList);

        public abstract void sendDdtxRequest(int messageCnt, int messageCycle, String receiveVehicle, String sendUserId, String messageContent);

        public abstract void sendPljsRequest(int messageType, int messageCycle, String sendUserId, String receiveVehicleList, String messageContent);

        public abstract void sendWybjRequest(int messageCnt, int messageCycle, String receiveVehicleList, String sendUserId, String messageContent);
    }
}
