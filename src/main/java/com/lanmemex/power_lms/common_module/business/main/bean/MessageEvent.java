package com.lanmemex.power_lms.common_module.business.main.bean;

/**
 * EventBus message identified by a number (1010 = company switched, 1002 = new track drawn, 101 =
 * seek bar position), with an optional payload.
 */
public class MessageEvent<T> {

    private int msgWhat;
    private T msgObj;

    public MessageEvent(int msgWhat) {
        this.msgWhat = msgWhat;
    }

    public MessageEvent(int msgWhat, T msgObj) {
        this.msgWhat = msgWhat;
        this.msgObj = msgObj;
    }

    public int getMsgWhat() {
        return msgWhat;
    }

    public T getMsgObj() {
        return msgObj;
    }
}
