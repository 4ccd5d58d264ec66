/*
 * An Android Service that keeps an asynchronous MqttAndroidClient in a static field, so the static
 * topicconnet and other classes can reach it. startService must be used to start it, since it
 * creates the static Gson that the connect listener needs to build the online message. Each start
 * command runs init, which builds a new client with a last-will message and calls
 * doClientConnection. A successful connect subscribes to the user's publish topic and publishes
 * the online message; a failed connect and a lost connection both retry through
 * doClientConnection, which waits for an available network and checks again every three seconds.
 * The message callback ignores what arrives.
 */
package com.lanmemex.power_lms.server;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.main.bean.FaBuMqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.receiver.NotificationClickReceiver;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.SerializeUtil;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.paho.android.service.MqttAndroidClient;

public class MyMqttService extends Service {
    /**
     * Static so that topicconnet and other classes can use the client without a reference to the
     * service.
     */
    public static MqttAndroidClient mqttAndroidClient;
    private MqttConnectOptions mMqttConnectOptions;
    public final String TAG = "MyMqttService";
    //服务器地址

    public String HOST = "tcp://203.0.113.10:1883";
    //用户名
    public String USERNAME = "mqtt_user";
    //密码
    public String PASSWORD = "YOUR_MQTT_PASSWORD";
    //    post订阅的主题
    public String PUBLISH_TOPIC = "gtbd/publish/";
    /**
     * Target of response().
     */
    public String RESPONSE_TOPIC = "gtbd/ack";
    //    Post发布的topic
    public String FABU_TOPIC = "gtbd/online";
    //    client id
    public String CLIENTID = "android_mqtt_client";
    
    /**
     * Null until startService runs.
     */
    static Gson gson;
    static String jieShouMessage;
    private IMqttActionListener iMqttActionListener = new IMqttActionListener() {//连接后回调
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            try {
                LoginBean loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
                if (loginBean != null && loginBean.getMqttId()!=null&&!loginBean.getMqttId().equals("")) {
                    // The id is appended to a local string here, so PUBLISH_TOPIC itself stays the
                    // base topic that is also used as the will topic.
                    mqttAndroidClient.subscribe(PUBLISH_TOPIC + loginBean.getMqttId(), 2);
                }
            } catch (MqttException e) {
                e.printStackTrace();
            }

            // The online message is published even if the subscribe above threw.
            LoginBean loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
            if (loginBean != null && loginBean.getMqttId()!=null&&!loginBean.getMqttId().equals("")) {
                publish(gson.toJson(new MqttBean(loginBean.getMqttId())));  // 上线后发布
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
            exception.printStackTrace();
            Log.i(TAG, "连接失败 ");
            // Retrying here repeats until a connect succeeds or doClientConnection's guard stops
            // it.
            doClientConnection();//连接失败，重连
        }
    };
    private MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void messageArrived(String topic, MqttMessage message) throws Exception {
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
            try {
                Log.i(TAG, "publish后会执行到这里： " + token.getMessage());
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void connectionLost(Throwable cause) {
            Log.i(TAG, "连接断开 ");
            // The client field is unchanged, so the same options and listener are used again.
            doClientConnection();//连接断开，重连
        }
    };
    
    public static String getreturnstr(){
        return jieShouMessage;
    }

    public static void startService(Context context) {
        gson = new Gson();
        context.startService(new Intent(context, MyMqttService.class));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command, so each startService call builds a new client and
        // connection.
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    private void init() {
		MqttPeiZhiBean mqttdata = SerializeUtil.deSerialize(SPDefaultHelper.getString("mqtt_data"), MqttPeiZhiBean.class);


		// Only the presence of saved settings is checked here; their fields are not read.
		if (mqttdata != null) {
            HOST = "tcp://203.0.113.11:1883";
            USERNAME = "mqtt_user";
            PASSWORD = "YOUR_MQTT_PASSWORD";


		}

        LoginBean loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
        String nowstr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        if (loginBean != null) {
            // Gives "Android_<mqttId>_<timestamp>", the same form MqttHelper uses.
            CLIENTID = "Android_" + loginBean.getMqttId() + "_"+nowstr;
        }

        boolean doConnect = true;

        mqttAndroidClient = new MqttAndroidClient(this, HOST, CLIENTID);
        mqttAndroidClient.setCallback(mqttCallback); //设置监听订阅消息的回调

        mMqttConnectOptions = new MqttConnectOptions();
        //清理缓存
        mMqttConnectOptions.setCleanSession(true);
        //设置连接超时时间
        mMqttConnectOptions.setConnectionTimeout(10);
        //设置长连接
        mMqttConnectOptions.setKeepAliveInterval(60);
        //设置用户名
        mMqttConnectOptions.setUserName(USERNAME);
        //设置密码
        mMqttConnectOptions.setPassword(PASSWORD.toCharArray());

        // Last Will 设置
        Integer deviceWillQos = 0;
        // If the connection drops without a clean disconnect, the broker publishes this will on
        // the base publish topic with the client id, e.g.
        // {"terminal_uid":"Android_42_<timestamp>"}.
        String deviceWillTopic = PUBLISH_TOPIC;
        String deviceWillData = "{\"terminal_uid\":\"" + CLIENTID + "\"}";


        /*
        * 处理设备的遗嘱消息
        * */
        if (!deviceWillData.equals("") || !deviceWillTopic.equals("")) {
            try {
                mMqttConnectOptions.setWill(deviceWillTopic, deviceWillData.getBytes(), deviceWillQos, false);
                Log.i(TAG, "setWill");
            } catch (Exception e) {
                Log.i(TAG, "Exception Occured", e);
                // When setWill fails, init skips its own connect and hands the error to onFailure,
                // which retries through doClientConnection.
                doConnect = false;
                iMqttActionListener.onFailure(null, e);
            }
        }

        if (doConnect) {
            doClientConnection();
        }

    }

    /*
    * 连接
    * */
    private void doClientConnection() {
        // Skips clients that are missing or already connected; with no network it skips the
        // connect and isConnectIsNomarl schedules a retry.
        if (mqttAndroidClient != null && !mqttAndroidClient.isConnected() && isConnectIsNomarl()) {
            try {
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 判断网络是否连接
     */
    private boolean isConnectIsNomarl() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i(TAG, "当前网络名称：" + name);
            return true;
        } else {
            Log.i(TAG, "没有可用网络");
            /*没有可用网络的时候，延迟3秒再尝试重连*/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
            return false;
        }
    }

    /**
     * Publishes the online announcement to FABU_TOPIC at QoS 0, not retained.
     */
    public void publish(String msg) {
        Integer qos = 0;
        Boolean retained = false;
        try {
            if (mqttAndroidClient != null) {
                mqttAndroidClient.publish(FABU_TOPIC, msg.getBytes(), qos, retained);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * Publishes to the ack topic at QoS 0, not retained.
     */
    public void response(String msg) {
        Integer qos = 0;
        Boolean retained = false;
        try {
            if (mqttAndroidClient != null) {
                mqttAndroidClient.publish(RESPONSE_TOPIC, msg.getBytes(), qos, retained);
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (mqttAndroidClient != null) {
                // Resources are released after the disconnect call so the service binding of the
                // Paho Android client is freed.
                mqttAndroidClient.disconnect();
                mqttAndroidClient.unregisterResources();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Topics subscribed here are not recorded, so onSuccess does not subscribe to them again after
     * a reconnect.
     */
    public static void topicconnet(String[] topic, int[] qos) {
        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.subscribe(topic, qos);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }
    }

    /*
    * 消息通知
    * */
    @SuppressLint("NewApi")
    public void XiaoXiTongZhi(FaBuMqttBean recoder_bean,String jieShouMessage){


        // Works like MqttHelper's notification method but uses the service as its context.
        String packageName = AppUtils.getPackageName(this);
        Intent intent = new Intent(this, NotificationClickReceiver.class);
        intent.putExtra("message",jieShouMessage);
        // The counter is shared with MqttHelper through the same preference key, so ids from both
        // classes don't collide.
        int tuisong_id = SPDefaultHelper.getInt("tuisong_id");
        tuisong_id ++;
        SPDefaultHelper.saveInt("tuisong_id",tuisong_id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, tuisong_id, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) getSystemService(this.NOTIFICATION_SERVICE);
        androidx.core.app.NotificationCompat.Builder notification;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, "订单推送通知", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            notification = new androidx.core.app.NotificationCompat.Builder(this, packageName);
        } else {
            notification = new androidx.core.app.NotificationCompat.Builder(this);
        }
        notification.setContentTitle(recoder_bean.getData().getTitle())
                .setContentText(recoder_bean.getData().getContent())
                .setWhen(System. currentTimeMillis())//设置时间
                .setSmallIcon(AppUtils.getAppIcon())
                .setDefaults(1)
                .setLargeIcon(AppUtils.getBitmap(this))
                // 设置PendingIntent
                .setContentIntent(pendingIntent)
                .setPriority(1 )
                .setAutoCancel(true)
                .setVisibility( 1 )
                .build();
        notificationManager.notify( tuisong_id , notification.build()) ;
    }
}
