// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

/**
 * Time items with their Chinese units, e.g. 08时, 05分, 00秒.
 */
public class UnitTimeFormatter implements TimeFormatter {

    @Override
    public String formatHour(int hour) {
        return (hour < 10 ? "0" + hour : "" + hour) + "时";
    }

    @Override
    public String formatMinute(int minute) {
        return (minute < 10 ? "0" + minute : "" + minute) + "分";
    }

    @Override
    public String formatSecond(int second) {
        return (second < 10 ? "0" + second : "" + second) + "秒";
    }
}
