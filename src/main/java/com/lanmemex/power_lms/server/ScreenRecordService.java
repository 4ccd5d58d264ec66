package com.lanmemex.power_lms.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanmemex.power_lms.utils.AppUtils;

/**
 * Screen-recording service of the live-video screen (LookVideoActivity). It is started in the
 * foreground with the capture consent the user gave: the result code under "code" and the consent
 * Intent under "data". This service keeps that request; it does not produce a recording itself.
 */
public class ScreenRecordService extends Service {

    /**
     * The consent of the last start: the result code and the Intent that
     * MediaProjectionManager needs to open a projection.
     */
    private int resultCode;
    private Intent resultData;

    @Override
    public IBinder onBind(Intent intent) {
        return new ScreenRecordBinder();
    }

    /**
     * A bound caller reaches the running service through getScreenRecordService.
     */
    public class ScreenRecordBinder extends android.os.Binder {
        public ScreenRecordService getScreenRecordService() {
            return ScreenRecordService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String pkgName = AppUtils.getPackageName(this);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        // From API 26 on, a notification must be posted to a channel; the package name is the id.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(pkgName, "录屏", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
            builder = new NotificationCompat.Builder(this).setChannelId(pkgName);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentTitle("录屏")
                .setContentText("正在录屏")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(AppUtils.getAppIcon());
        Notification notification = builder.build();
        // A service started with startForegroundService must call startForeground promptly.
        startForeground(2, notification);

        if (intent != null) {
            resultCode = intent.getIntExtra("code", -1);
            resultData = intent.getParcelableExtra("data");
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        super.onDestroy();
    }
}
