package com.lanmemex.power_lms.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Environment;
import android.os.IBinder;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationCompat;

import com.lanmemex.power_lms.utils.AppUtils;

import java.io.File;
import java.io.IOException;

/**
 * Screen-recording service of the live-video screen (LookVideoActivity). It is started in the
 * foreground with the capture consent the user gave: the result code under "code" and the consent
 * Intent under "data". It records the screen into an MP4 under the app's Movies folder until it
 * is stopped; a consent that grants no projection records nothing.
 */
public class ScreenRecordService extends Service {

    /**
     * The consent of the last start: the result code and the Intent that
     * MediaProjectionManager needs to open a projection.
     */
    private int resultCode;
    private Intent resultData;
    private MediaProjection mediaProjection;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;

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
            startRecord();
        }
        return START_NOT_STICKY;
    }

    /** Mirrors the screen into a MediaRecorder; a second start while recording changes nothing. */
    private void startRecord() {
        if (mediaRecorder != null || resultData == null) {
            return;
        }
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
        mediaProjection = manager.getMediaProjection(resultCode, resultData);
        if (mediaProjection == null) {
            return;
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), System.currentTimeMillis() + ".mp4");
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        mediaRecorder.setOutputFile(file.getAbsolutePath());
        mediaRecorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        mediaRecorder.setVideoEncodingBitRate(5 * 1024 * 1024);
        mediaRecorder.setVideoFrameRate(30);
        try {
            mediaRecorder.prepare();
        } catch (IOException e) {
            stopRecord();
            return;
        }
        // A projection must have a callback before it captures anything.
        mediaProjection.registerCallback(new MediaProjection.Callback() {
        }, null);
        virtualDisplay = mediaProjection.createVirtualDisplay("录屏", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
        mediaRecorder.start();
    }

    private void stopRecord() {
        if (virtualDisplay != null) {
            mediaRecorder.stop();
            virtualDisplay.release();
            virtualDisplay = null;
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    @Override
    public void onDestroy() {
        stopRecord();
        stopForeground(true);
        super.onDestroy();
    }
}
