/*
 * Keeps a blocking Paho MQTT connection whose broker address, credentials and client id come from
 * data saved in shared preferences, and turns incoming messages into notifications,
 * acknowledgements and EventBus events. The constructor connects with automatic reconnect enabled,
 * then subscribes to the user's publish topic and announces the user online. Messages on that
 * topic may raise a system notification and are answered on the ack topic; messages on car topics
 * are posted to EventBus when their first field names one of three event types. Extra topics given
 * to topicconnet are kept in mtopics and qos1 so the reconnect handlers can subscribe to them
 * again. disconnectMqtt ends the client and clears the static reference held by
 * BusinessMainActivity.
 */
package com.lanmemex.power_lms.server;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.BaseApplication;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.business.main.bean.FaBuMqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.common_module.business.main.bean.UpdateMqttCarBean;
import com.lanmemex.power_lms.common_module.business.main.bean.YingDaMqttBean;
import com.lanmemex.power_lms.common_module.business.main.bean.mqttStateBean;
import com.lanmemex.power_lms.common_module.business.main.ui.activity.BusinessMainActivity;
import com.lanmemex.power_lms.common_module.business.my.myapp_set.SetActivity;
import com.lanmemex.power_lms.receiver.NotificationClickReceiver;
import com.lanmemex.power_lms.utils.AppUtils;
import com.lanmemex.power_lms.utils.SerializeUtil;

import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class MqttHelper implements MqttCallbackExtended {
    /**
     * Replaced in the constructor when broker settings are saved.
     */
    private String MQTT_SERVER_URI = "tcp://your_broker:1883"; // Replace with your MQTT broker URI
    /**
     * Fallback id, used only when no login data is saved.
     */
    private String CLIENT_ID = "AndroidClient";
    public String USERNAME = "mqtt_user";
    public String PASSWORD = "YOUR_MQTT_PASSWORD";
    public String TAG = "MqttHelper";
    private MqttClient mqttClient;
    static Gson gson = new Gson();
    MqttConnectOptions connOpts;
    int qos = 2;//接單發佈策略   0：最多一次    1：至少一次  2：只有一次

    /**
     * subscribeToTopic appends the user's MQTT id once; its endsWith check stops a second append
     * on each reconnect.
     */
    public String PUBLISH_TOPIC = "gtbd/publish/";//訂閱接單獲派單的topic
    public String FABU_TOPIC = "gtbd/online";//發佈topic

    public  String RESPONSE_TOPIC = "gtbd/ack";//响应topic
    /**
     * Set only by topicconnet on a connected client; reused by both reconnect paths and
     * unsubscribed in disconnectMqtt.
     */
    String[] mtopics;


    /**
     * QoS per topic, index-matched to mtopics.
     */
    int[] qos1;

    public MqttHelper() {
        try {

            MqttPeiZhiBean mqttdata = SerializeUtil.deSerialize(SPDefaultHelper.getString("mqtt_data"), MqttPeiZhiBean.class);

            if (mqttdata != null) {
                MQTT_SERVER_URI = "tcp://" + mqttdata.getMqtt().getMqttTcpHost() + ":" + mqttdata.getMqtt().getMqttTcpPort();
                USERNAME = mqttdata.getMqtt().getMqttUserName();
                PASSWORD = mqttdata.getMqtt().getMqttPassword();
            }
            LoginBean loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
            // A timestamp to the second, so two helpers built in the same second for the same user
            // get the same client id.
            String nowstr = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            if (loginBean != null) {
                // Gives "Android_<mqttId>_<timestamp>".
                CLIENT_ID = "Android_" + loginBean.getMqttId() + "_"+nowstr;
            }
            // In-flight QoS 1 and 2 state is kept only in memory and is lost if the process dies.
            mqttClient = new MqttClient(MQTT_SERVER_URI, CLIENT_ID, new MemoryPersistence());

            // Set MQTT connection options
            connOpts = new MqttConnectOptions();
            // With a clean session the broker forgets subscriptions, so each reconnect must
            // subscribe again, which connectComplete and connectionLost do.
            connOpts.setCleanSession(true);
            connOpts.setConnectionTimeout(MqttConnectOptions.CONNECTION_TIMEOUT_DEFAULT);
            connOpts.setKeepAliveInterval(60);
            connOpts.setUserName(USERNAME);
            connOpts.setPassword(PASSWORD.toCharArray());

            // A successful automatic reconnect calls connectComplete with reconnect set to true.
            connOpts.setAutomaticReconnect(true);

            // Set a callback to handle MQTT messages, also after a later reconnect when this
            // first connect fails
            mqttClient.setCallback(this);

            // Connect to the broker
            mqttClient.connect(connOpts);

            // Subscribe to a topic
            subscribeToTopic();


        } catch (MqttException e) {

            // A failed first connect is only printed; the client object may still exist and
            // automatic reconnect is not started by Paho in that case.
            System.out.println(e);
        }

    }





    /*
     * 消息通知
     * */
    @SuppressLint("NewApi")
    public void XiaoXiTongZhi(FaBuMqttBean recoder_bean, String jieShouMessage) {


        String packageName = AppUtils.getPackageName(BaseApplication.getAppContext());
        Intent intent = new Intent(BaseApplication.getAppContext(), NotificationClickReceiver.class);
        intent.putExtra("message", jieShouMessage);
        // A persisted counter gives each notification a new id, used both as request code and
        // notification id, so earlier notifications are not replaced and each keeps its own
        // message extra; a stored 5 becomes 6, which is saved and used.
        int tuisong_id = SPDefaultHelper.getInt("tuisong_id");
        tuisong_id++;
        SPDefaultHelper.saveInt("tuisong_id", tuisong_id);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(BaseApplication.getAppContext(), tuisong_id, intent, PendingIntent.FLAG_IMMUTABLE);
        NotificationManager notificationManager = (NotificationManager) BaseApplication.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE);
        androidx.core.app.NotificationCompat.Builder notification;

        // Notification channels exist from Android O on; the package name serves as the channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(packageName, "订单推送通知", NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.setShowBadge(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            notification = new androidx.core.app.NotificationCompat.Builder(BaseApplication.getAppContext(), packageName);
        } else {
            notification = new androidx.core.app.NotificationCompat.Builder(BaseApplication.getAppContext());
        }
        // setDefaults(1) is DEFAULT_SOUND, setPriority(1) is PRIORITY_HIGH and setVisibility(1) is
        // VISIBILITY_PUBLIC.
        notification.setContentTitle(recoder_bean.getData().getTitle())
                .setContentText(recoder_bean.getData().getContent())
                .setWhen(System.currentTimeMillis())//设置时间
                .setSmallIcon(AppUtils.getAppIcon())
                .setDefaults(1)
                .setLargeIcon(AppUtils.getBitmap(BaseApplication.getAppContext()))
                // 设置PendingIntent
                .setContentIntent(pendingIntent)
                .setPriority(1)
                .setAutoCancel(true)
                .setVisibility(1)
                .build();
        notificationManager.notify(tuisong_id, notification.build());
    }


    /**
     * The nested finally blocks make disconnect run even if unsubscribing throws, and close plus
     * the nulling run even if disconnect throws, so the helper can't be used again afterwards.
     */
    public void disconnectMqtt() throws MqttException {
        if (mqttClient != null) {
            try {
                if (mqttClient.isConnected()) {
                    try {
                        if (!PUBLISH_TOPIC.equals("")) {
                            mqttClient.unsubscribe(PUBLISH_TOPIC);
                        }

                        if (mtopics != null && mtopics.length > 0) {
                            mqttClient.unsubscribe(mtopics);
                        }
                    } finally {
                        mqttClient.disconnect();
                    }
                }
            } finally {
                mqttClient.close();
                mqttClient = null;
                // Lets the activity build a new helper on its next connect.
                BusinessMainActivity.mqttHelper = null;
            }
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Tells listeners the connection state changed.
        EventBus.getDefault().post(new mqttStateBean());
        // Connecting blocks, so it runs on its own thread rather than the Paho callback thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // No reconnect while the SetActivity.isOut flag is set.
                if (!SetActivity.isOut) {
                    try {
                        Log.e("11111111111111", "2222222222222222");
                        // Automatic reconnect may already have succeeded by the time this thread
                        // runs.
                        if (!mqttClient.isConnected()) {
                            Log.e("11111111111111", "11111111111111");
                            // Connect to the broker
                            mqttClient.connect(connOpts);
                            subscribeToTopic();
                            topicconnet(mtopics,qos1);
                        }
                    } catch (MqttException e) {
                        Log.e("11111111111111", "3333333333333333333");

                        e.printStackTrace();
                    }
                }

            }
        }).start();


    }

    @Override
    public void messageArrived(String topic, MqttMessage message) throws Exception {
        try {
            // Decoded with the platform default charset.
            String jieShouMessage = new String(message.getPayload());
            // contains rather than equals, because PUBLISH_TOPIC carries the user's id only after
            // subscribeToTopic has run.
            if (topic.contains(PUBLISH_TOPIC)) {
                FaBuMqttBean fa_bu_json_bean = JSON.parseObject(jieShouMessage, FaBuMqttBean.class);
                if (fa_bu_json_bean.getData().isIsNotice()) {
                    XiaoXiTongZhi(fa_bu_json_bean, jieShouMessage);
                }
                // 10 for a notice, 20 for a popup, 0 for neither; a message flagged as both counts
                // as a notice.
                int kindtype = 0;
                if(fa_bu_json_bean.getData().isIsNotice()){
                    kindtype  = 10;
                }else if (fa_bu_json_bean.getData().isIsPopup()){
                    kindtype = 20;
                }
                // An acknowledgement is sent only when the sender gave an mqttid.
                if (fa_bu_json_bean.getMqttid() != null && !fa_bu_json_bean.getMqttid().equals("") && mqttClient!=null) {
                    YingDaMqttBean responseBean = new YingDaMqttBean(fa_bu_json_bean.getKind(), kindtype, fa_bu_json_bean.getMqttid(), fa_bu_json_bean.getData().getID());
                    mqttClient.publish(RESPONSE_TOPIC, gson.toJson(responseBean).getBytes(), qos, false);
                }
            } else if (topic.contains("gtbd/car/")) {
                // 取出消息中第一个字段的值
                String returnstr = jieShouMessage.substring(jieShouMessage.indexOf(":") + 2, jieShouMessage.indexOf(",") - 1);
                if(returnstr.contains("device.location.result")||returnstr.contains("device.device.offline")||returnstr.contains("device.hearbeat.result")){
                    EventBus.getDefault().post(new UpdateMqttCarBean(jieShouMessage,returnstr));
                }
            }

        } catch (Exception e) {
            // Swallowing errors here keeps a bad payload from escaping messageArrived, which in
            // Paho would close the connection.
            e.printStackTrace();
        }

    }

    @Override
    public void deliveryComplete(org.eclipse.paho.client.mqttv3.IMqttDeliveryToken token) {
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // Only reconnects are handled, since the constructor subscribes after the first connect
        // itself.
        if (reconnect) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    subscribeToTopic();
                    topicconnet(mtopics, qos1);
                }
            }).start();
        }
    }


    /*
     * 订阅主题
     * */
    public void subscribeToTopic() {
        try {
            // Login data is read again on each call, so a new user id takes effect on the next
            // reconnect.
            LoginBean loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
            if (loginBean != null && loginBean.getMqttId()!=null&&!loginBean.getMqttId().equals("")) {
                if (!PUBLISH_TOPIC.endsWith(loginBean.getMqttId())) {
                    PUBLISH_TOPIC = PUBLISH_TOPIC + loginBean.getMqttId();
                }
                mqttClient.subscribe(PUBLISH_TOPIC, qos);


                if (mqttClient != null) {
                    // Each successful subscribe also publishes the online message, so every
                    // reconnect announces the user again.
                    mqttClient.publish(FABU_TOPIC, gson.toJson(new MqttBean(loginBean.getMqttId())).getBytes(), qos, false);
                }

            }

        } catch (MqttException e) {
            Log.e(TAG, "subscribeToTopic failed", e);
        }
    }



    /**
     * Topics are stored only when the array is non-empty and the client is connected; otherwise
     * the call does nothing and the topics are not resubscribed later.
     */
    public void topicconnet(String[] topic, int[] qos1) {
        if (topic != null && topic.length != 0) {
            if (mqttClient != null) {
                try {
                    if (mqttClient.isConnected()) {
                        // Stored before subscribing, so they are kept even if subscribe throws.
                        this.mtopics = topic;
                        this.qos1 = qos1;
                        mqttClient.subscribe(topic, qos1);
                    }
                } catch (MqttException e) {
                    e.printStackTrace();
                }
            }
        }
    }






}
