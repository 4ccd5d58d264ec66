// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.baserx;

/**
 * Posted on EventBus when the session is no longer valid (token missing/invalid), or with one of the
 * three network error texts when a request could not reach the server.
 */
public class LoginException extends RuntimeException {

    public LoginException(String message) {
        super(message);
    }
}
