// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.baserx;

/** A reply whose Code is neither success nor "token invalid"; the message is the server's Message. */
public class ServerException extends RuntimeException {

    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ServerException(String message) {
        this(0, message);
    }

    public int getCode() {
        return code;
    }
}
