// Stand-in for AndroidPicker WheelPicker 4.x (com.github.gzuliyujiang), not served by Maven Central: only what the app calls.
package com.github.gzuliyujiang.wheelpicker.contract;

/**
 * Text of the year, month and day wheel items.
 */
public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
