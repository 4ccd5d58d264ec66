package com.lanmemex.power_lms.server;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Wake-up of LocationService: each start of the service schedules this receiver 20 seconds later,
 * and it starts the service again, which uploads the newest fix and schedules the next alarm.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent i = new Intent(context, LocationService.class);
        // LocationService runs in the foreground, so from API 26 on it must be started as one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(i);
        } else {
            context.startService(i);
        }
    }
}
