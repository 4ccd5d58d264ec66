package com.lanmemex.power_lms.app;

/**
 * Build switches. isKaiFangV2 offers the fixed public server in ServerDialog; this build leaves
 * it closed, so the server is always entered by the user.
 */
public class AppConstant {
    public static boolean isKaiFangV2 = false;
}
