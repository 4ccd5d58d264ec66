// Stand-in for the AndroidFire "common" library (com.jaydenxiao.common), not served by Maven: only what the app calls.
package com.jaydenxiao.common.security;

/** Holds the server-connection flag the server dialog sets (0 after a change, 1 once the fixed server is chosen). */
public class LoginUtil {

    public static int isConnet = 0;
}
