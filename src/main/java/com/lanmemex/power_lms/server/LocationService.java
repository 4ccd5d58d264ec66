/*
 * Runs a foreground service that listens for GPS and network location fixes and reports the
 * phone's position through Api PostPhoneLocation. Every fix passes through updateShow, which
 * appends a PhoneLocationBean to mlistPhoneLocationBean. It uploads the newest point from a new
 * thread when that point's bearing exceeds the first buffered point's bearing by more than 15
 * degrees. A failed or offline upload copies the newest point into bc_mlist, and each
 * onStartCommand sends the backed-up points plus the newest current one; a successful upload
 * clears both lists. onStartCommand also sets a one-shot alarm 20 seconds ahead aimed at
 * AlarmReceiver, and onDestroy removes the listeners and cancels that alarm.
 */
package com.lanmemex.power_lms.server;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.basebean.BaseRespose;
import com.jaydenxiao.common.baserx.RxSubscriber;
import com.lanmemex.power_lms.api.Api;
import com.lanmemex.power_lms.api.StringBodyParamBuilder;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.bean.PhoneLocationBean;
import com.lanmemex.power_lms.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class LocationService extends Service {

    private Context context;
    /**
     * Holds the points recorded since the last successful upload. Only its first and last entries
     * are read: the first is the bearing reference and the last is the point to send.
     */
    List<PhoneLocationBean> mlistPhoneLocationBean = new ArrayList<>();//上报位置
    /**
     * Holds points whose upload failed or found no network. onStartCommand resends all of them,
     * and any successful response empties this list.
     */
    List<PhoneLocationBean> bc_mlist = new ArrayList<>();//备份上报失败时数据


    public LocationService() {
    }

    public LocationService(Context context) {
        this.context = context;
    }

    public interface Callback {
        public void onDataChange(Location data);
    }

    LocationManager locationManager;

    private Callback callback;

    /**
     * Asks for a fine, cost-free provider that reports speed, bearing and altitude at low power.
     * onCreate passes these criteria to getBestProvider to choose where the first cached fix comes
     * from.
     */
    private Criteria getCriteria() {
        //构建位置查询条件
        Criteria criteria = new Criteria();
        //查询精度：高
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setSpeedRequired(true);
        criteria.setCostAllowed(false);
        criteria.setBearingRequired(true);
        criteria.setAltitudeRequired(true);
        //对电量的要求
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        return criteria;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new Binder whose getService hands back this same service instance,
        // so a client in the same process can call setCallback on it.
        return new Binder();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public class Binder extends android.os.Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * Both are set in onStartCommand and read in onDestroy to cancel the pending alarm; they stay
     * null until the service has been started at least once.
     */
    AlarmManager manager;
    PendingIntent pi;

    @Override
    public void onCreate() {
        String pkgName = AppUtils.getPackageName(this);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        int requestCode = 0;
        // Tapping the foreground notification relaunches the app's launch activity. FLAG_IMMUTABLE
        // is required for PendingIntents on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);

        //兼容8.0适配通知栏
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder = null;
        // From Android 8.0 a notification must name a channel, so one is created with the package
        // name as its ID and the builder is pointed at it. Earlier versions use the builder
        // without a channel.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel1 = new NotificationChannel(pkgName,
                    "LEFTBAR", NotificationManager.IMPORTANCE_HIGH);
            channel1.enableLights(true);
            channel1.setShowBadge(true);
            channel1.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel1);
            builder = new NotificationCompat.Builder(this).setChannelId(pkgName);
        } else {
            builder = new NotificationCompat.Builder(this);
        }
        builder.setContentTitle("标题")
                .setContentText("您有进行中的订单")
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(AppUtils.getAppIcon())
                .setLargeIcon(AppUtils.getBitmap(LocationService.this)).setContentIntent(pendingIntent).build();
        Notification build = builder.build();
        // Moves the service to the foreground with notification ID 1 before any location work, so
        // it keeps running in the background and the notification stays while it runs.
        startForeground(1, build);


        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // If neither fine nor coarse location permission is granted, the method stops here: the
        // notification stays, but no listener is registered and nothing is reported.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //获取到最好定位提供者
        String provider = locationManager.getBestProvider(getCriteria(), true);
        // getBestProvider returns only enabled providers and may return null; in that case
        // updateShow gets null and only logs.
        Location location = provider != null ? locationManager.getLastKnownLocation(provider) : null;
        //把当前的位置加入经纬度成员变量上
        updateShow(location);
        //给locationManager添加一个状态的监听事件
        // From Android 12 on the GpsStatus API throws for this target SDK; the listener only counts
        // satellites.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
            locationManager.addGpsStatusListener(listener);
        }
        //绑定定位事件，监听器在locationListener中
        //1秒更新一次
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, mLocationListener);
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, mLocationListener);
    }

    /**
     * 创建locationListener监听器，监听位置改变时触发更新位置
     */
    private LocationListener mLocationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            updateShow(location);
        }

        @Override
        public void onStatusChanged(String str, int status, Bundle extras) {
        }

        // A disabled provider passes null, so updateShow logs instead of recording a point.
        @Override
        public void onProviderDisabled(String provider) {
            //当gps关闭
            updateShow(null);
        }

        // Reads the provider's cached fix as soon as the provider is switched on, rather than
        // waiting for the next update.
        @Override
        public void onProviderEnabled(String provider) {
            //当gps打开
            Location location = locationManager.getLastKnownLocation(provider);
            updateShow(location);
        }
    };


    GpsStatus.Listener listener = new GpsStatus.Listener() {
        @Override
        public void onGpsStatusChanged(int event) {
            switch (event) {
                case GpsStatus.GPS_EVENT_SATELLITE_STATUS://周期的报告卫星状态
                    //得到当前的状态
                    GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                    //获取卫星颗数的默认最大值
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    //创建一个迭代器保存所有卫星
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    int count = 0;
                    // Counts the satellites in the latest status and stops once the count passes
                    // getMaxSatellites; with a maximum of 12, the loop stops after 13 satellites.
                    while (iters.hasNext() && count <= maxSatellites) {
                        GpsSatellite gpsSatellite = iters.next();
                        count++;
                    }
                    break;
            }
        }
    };



    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // removeUpdates drops both the GPS and the network registration, since they share
        // mLocationListener. The status listener is removed only on the versions where onCreate
        // added it.
        if (locationManager != null && mLocationListener != null) {
            //取消监听
            locationManager.removeUpdates(mLocationListener);
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {
                locationManager.removeGpsStatusListener(listener);
            }
        }
        // manager is null if onStartCommand never ran, and then there is no alarm to cancel.
        if (manager != null) {
            manager.cancel(pi);
        }
    }


    /**
     * Turns a fix into a PhoneLocationBean, with the fix time formatted as yyyy-MM-dd HH:mm:ss in
     * the device's time zone, appends it to the buffer and may upload the newest point. A null fix
     * is only logged.
     */
    private void updateShow(Location location) {
        String time = null;
        if (location != null) {
            Date date = new Date();
            date.setTime(location.getTime());
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            time = format.format(date);
            PhoneLocationBean phoneLocationBean = new PhoneLocationBean();
            phoneLocationBean.setPhone(UserManager.getLoginBean().getUserPhone());
            phoneLocationBean.setLng(location.getLongitude());
            phoneLocationBean.setLat(location.getLatitude());
            phoneLocationBean.setSpeed(location.getSpeed());
            phoneLocationBean.setGpsTime(time);
            if (location.getExtras() != null && location.getExtras().size() > 0) {
                // The satellite value is the number of keys in the fix's extras bundle, or 0 when
                // there are none.
                phoneLocationBean.setSatellite(location.getExtras().size());
            } else {
                phoneLocationBean.setSatellite(0);
            }
            // Bearing is rounded to whole degrees; altitude is rounded to the nearest metre and
            // narrowed to int.
            phoneLocationBean.setAngle(Math.round(location.getBearing()));
            phoneLocationBean.setAlt((int) Math.round(location.getAltitude()));
            // Live points carry LocationType 0, while onStartCommand sends resent backup points as
            // "1".
            phoneLocationBean.setLocationType(0);
            phoneLocationBean.setPositioningStatus(1);

            mlistPhoneLocationBean.add(phoneLocationBean);
            if (mlistPhoneLocationBean != null && mlistPhoneLocationBean.size() > 0) {
                // Uploads only when the new bearing is more than 15 degrees above the oldest
                // buffered point's bearing. With a first bearing of 10, a new 30 gives 20 and
                // sends, while a new 0 gives -20 and does not. The list is cleared only by a
                // successful upload, so the reference stays the same point until then.
                if (phoneLocationBean.getAngle() - mlistPhoneLocationBean.get(0).getAngle() > 15) {
                    JsonArray MarkImgUrlList = new JsonArray();
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Phone", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getPhone());
                    jsonObject.addProperty("Lat", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getLat());
                    jsonObject.addProperty("Lng", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getLng());
                    jsonObject.addProperty("Speed", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getSpeed());
                    jsonObject.addProperty("GpsTime", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getGpsTime());
                    jsonObject.addProperty("Satellite", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getSatellite());
                    jsonObject.addProperty("Angle", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getAngle());
                    jsonObject.addProperty("Alt", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getAlt());
                    jsonObject.addProperty("LocationType", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getLocationType());
                    jsonObject.addProperty("PositioningStatus", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getPositioningStatus());
                    MarkImgUrlList.add(jsonObject);
                    // The network check and the request run on a new thread started for each
                    // qualifying fix.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            if (isNetworkConnected()) {
                                StringBodyParamBuilder builder = StringBodyParamBuilder.create();
                                builder.add("LocationList", MarkImgUrlList);
                                Api.getDefault(1).PostPhoneLocation(builder.build())
                                        .subscribe(new RxSubscriber<BaseRespose<String>>(AppManager.getAppManager().currentActivity()) {
                                            @Override
                                            protected void _onError(String message) {
                                                // On failure, the newest buffered point is copied
                                                // into the backup list for the next onStartCommand.
                                                if (mlistPhoneLocationBean != null && mlistPhoneLocationBean.size() > 0) {
                                                    bc_mlist.add(mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1));
                                                }
                                            }

                                            @Override
                                            protected void _onNext(BaseRespose<String> stringBaseRespose) {
                                                // Success empties both lists, so the next fix
                                                // becomes the new bearing reference.
                                                mlistPhoneLocationBean.clear();
                                                bc_mlist.clear();
                                            }
                                        });
                            } else {
                                // When offline, the newest point is copied straight into the
                                // backup list and no request is made.
                                bc_mlist.add(mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1));
                            }
                        }
                    }).start();
                }
            }
        } else {
            Log.e("222222222222222", "22222====定位为空");
        }
    }


    /**
     * Returns true only when an active network exists and reports itself available; with no active
     * network it returns false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }


    /**
     * Each start sends one batch on a new thread and then sets the next alarm; the return value is
     * the default from Service.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The batch holds every backed-up point first, in the order they failed, followed
                // by the newest current point.
                JsonArray MarkImgUrlList = new JsonArray();
                if (bc_mlist != null && bc_mlist.size() > 0) {
                    for (int i = 0; i < bc_mlist.size(); i++) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("Phone", bc_mlist.get(i).getPhone());
                        jsonObject.addProperty("Lat", bc_mlist.get(i).getLat());
                        jsonObject.addProperty("Lng", bc_mlist.get(i).getLng());
                        jsonObject.addProperty("Speed", bc_mlist.get(i).getSpeed());
                        jsonObject.addProperty("GpsTime", bc_mlist.get(i).getGpsTime());
                        jsonObject.addProperty("Satellite", bc_mlist.get(i).getSatellite());
                        jsonObject.addProperty("Angle", bc_mlist.get(i).getAngle());
                        jsonObject.addProperty("Alt", bc_mlist.get(i).getAlt());
                        // Resent points are sent with LocationType "1" as a string, in place of
                        // the stored value.
                        jsonObject.addProperty("LocationType", "1");
                        jsonObject.addProperty("PositioningStatus", bc_mlist.get(i).getPositioningStatus());
                        MarkImgUrlList.add(jsonObject);
                    }
                }

                if (mlistPhoneLocationBean != null && mlistPhoneLocationBean.size() > 0) {
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("Phone", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getPhone());
                    jsonObject.addProperty("Lat", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getLat());
                    jsonObject.addProperty("Lng", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getLng());
                    jsonObject.addProperty("Speed", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getSpeed());
                    jsonObject.addProperty("GpsTime", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getGpsTime());
                    jsonObject.addProperty("Satellite", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getSatellite());
                    jsonObject.addProperty("Angle", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getAngle());
                    jsonObject.addProperty("Alt", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getAlt());
                    jsonObject.addProperty("LocationType", "0");
                    jsonObject.addProperty("PositioningStatus", mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1).getPositioningStatus());
                    MarkImgUrlList.add(jsonObject);
                }
                // Nothing is sent when both lists are empty, but the alarm below is still set.
                if (MarkImgUrlList.size() > 0) {
                    if (isNetworkConnected()) {
                        StringBodyParamBuilder builder = StringBodyParamBuilder.create();
                        builder.add("LocationList", MarkImgUrlList);
                        Api.getDefault(1).PostPhoneLocation(builder.build())
                                .subscribe(new RxSubscriber<BaseRespose<String>>(AppManager.getAppManager().currentActivity(), false) {
                                    @Override
                                    protected void _onError(String message) {
                                        // As in updateShow, a failure backs up only the newest
                                        // current point; the points already in bc_mlist stay there
                                        // for the next attempt.
                                        if (mlistPhoneLocationBean != null && mlistPhoneLocationBean.size() > 0) {
                                            bc_mlist.add(mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1));
                                        }
                                    }

                                    @Override
                                    protected void _onNext(BaseRespose<String> stringBaseRespose) {
                                        mlistPhoneLocationBean.clear();
                                        bc_mlist.clear();
                                    }
                                });
                    } else {
                        // When offline, the newest current point is added to the backup list so
                        // that a later start resends it.
                        bc_mlist.add(mlistPhoneLocationBean.get(mlistPhoneLocationBean.size() - 1));
                    }
                }


            }
        }).start();
        manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // 20 * 1000 ms is 20 seconds. It is added to the time elapsed since boot, so wall-clock
        // changes do not move the alarm.
        int anHour = 20 * 1000; // 20秒执行一次
        long triggerAtTime = SystemClock.elapsedRealtime() + anHour;
        Intent i = new Intent(this, AlarmReceiver.class);
        // Request code 0 and the same intent give the same PendingIntent each time, so set
        // replaces any earlier pending alarm instead of adding a second one.
        pi = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME_WAKEUP wakes the device to deliver the broadcast to AlarmReceiver. set
        // fires once, so another alarm exists only if onStartCommand runs again.
        manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pi);
        return super.onStartCommand(intent, flags, startId);
    }


}
