/*
 * Handles a tap on a notification whose intent carries JSON in the "message" extra. Gson parses
 * that JSON into FaBuMqttBean, and the data's business type picks a screen. Types 10 and 100 open
 * GongGaoDetailsActivity with the item ID, and type 210 only shows a toast. Every other type opens
 * MyOrderDetailsActivity with the relation ID, a code derived from the type and a ProcessId read
 * from the nested JSON content. Each screen starts from AppManager's current activity, not from
 * the receiver's context.
 */
package com.lanmemex.power_lms.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.lanmemex.power_lms.common_module.business.main.bean.FaBuMqttBean;
import com.lanmemex.power_lms.common_module.business.my.official_vehicle_myorder.ui.activity.MyOrderDetailsActivity;
import com.lanmemex.power_lms.common_module.business.my.xiaoxi.activity.GongGaoDetailsActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String message = intent.getStringExtra("message");
        Gson gson = new Gson();
        FaBuMqttBean faBuMqttBean = gson.fromJson(message, FaBuMqttBean.class);

        if (faBuMqttBean.getData().getBusinessType() == 10) {
            GongGaoDetailsActivity.goToPage(AppManager.getAppManager().currentActivity(), faBuMqttBean.getData().getID());
        } else if (faBuMqttBean.getData().getBusinessType() == 210) {
            ToastUitl.showShort("人员信息暂未做跳转");
        } else {
            // The code stays empty for type 100 and for any type not listed; type 100 opens the
            // notice details and stops there, without the order lookup.
            String code = "";
            if (faBuMqttBean.getData().getBusinessType() == 100) {
                GongGaoDetailsActivity.goToPage(AppManager.getAppManager().currentActivity(), faBuMqttBean.getData().getID());
                return;
            } else if (faBuMqttBean.getData().getBusinessType() == 110) {
                code = "2000";
            } else if (faBuMqttBean.getData().getBusinessType() == 120) {
                code = "3000";
            } else if (faBuMqttBean.getData().getBusinessType() == 130) {
                code = "4000";
            }
            try {
                String jsonContent = faBuMqttBean.getData().getJsonContent();
                // An empty content string ends the tap without opening a screen, because the order
                // screen needs the ProcessId held inside it.
                if (jsonContent.equals("")){
                    return;
                }
                JSONObject jsonObject = new JSONObject(jsonContent);
                String processId = jsonObject.getString("ProcessId");
                // For example, type 120 sends code "3000", while an unlisted type such as 140
                // reaches here with an empty code.
                MyOrderDetailsActivity.goToPage(AppManager.getAppManager().currentActivity(), faBuMqttBean.getData().getRelationId(), code, processId, faBuMqttBean.getData().getID());
            } catch (JSONException e) {
                // Content that is not valid JSON, or that has no ProcessId, lands here, so the tap
                // is only logged and no screen opens.
                e.printStackTrace();
            }
        }
    }
}
