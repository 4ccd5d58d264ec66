/*
 * Decides whether the current user may see or use app features. A Chinese module label is first
 * turned into a menu path by moduleUrl. purviewIsExist then looks that path up in the list of
 * AppModule entries that saveAllPurview stored as JSON under the "appmodule" preference key. The
 * two moduleIsExist overloads chain these steps: one returns the answer and the other applies it
 * to a view's visibility. Checks can only deny anything once a non-empty list has been saved,
 * because an absent or empty stored list lets every check pass.
 */
package com.lanmemex.power_lms.utils;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.business.main.bean.AppModule;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Holds no state of its own, and every method is static. Each check reads the stored list afresh,
 * so a newly saved list is seen by the next check.
 */
public class PurviewUtil {

    /**
     * Shows the view when the module's path is granted and sets it to GONE otherwise, so a denied
     * entry takes up no layout space; the view must be non-null.
     */
    public static void moduleIsExist(String module, View view) {
        boolean isExist = purviewIsExist(moduleUrl(module));
        if (isExist) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Does the same lookup as the view overload without touching any UI. For example, "司机管理-查看"
     * resolves to "staging/driver_management/look" and is true only if that exact path is stored
     * or the stored list is empty.
     */
    public static boolean moduleIsExist(String module) {
        return purviewIsExist(moduleUrl(module));
    }

    // Maps a module name to its menu URL; unknown names map to ""
    public static String moduleUrl(String module) {
        String url = "";
        // Switching on a String throws NullPointerException for a null module, so callers must
        // pass a non-null label; labels must match exactly, including the hyphen separators.
        switch (module) {
            case "首页-作业状态":
                url = "home/workstate";
                break;
            case "首页-订单状态":
                url = "home/orderstate";
                break;
            case "首页-车辆状态":
                url = "home/carstate";
                break;
            // A parent label such as 运单管理 and its 审核 and 查看 children map to separate paths, and
            // each path must be granted on its own.
            case "运单管理":
                url = "staging/order_management";
                break;
            case "运单管理-审核":
                url = "staging/order_management/to_examine";
                break;
            case "运单管理-查看":
                url = "staging/order_management/look";
                break;
            case "司机管理":
                url = "staging/driver_management";
                break;
            case "车辆管理":
                url = "staging/car_management";
                break;
            case "人员管理":
                url = "staging/personnel_management";
                break;
            case "人员管理-审核":
                url = "staging/personnel_management/to_examine";
                break;
            case "人员管理-查看":
                url = "staging/personnel_management/look";
                break;
            case "人员管理-编辑":
                url = "staging/personnel_management/edit";
                break;
            case "工作台-车辆管理-司机管理":
                url = "staging/car_management/driver_management";
                break;
            case "工作台-车辆管理-司机管理-查看":
                url = "staging/car_management/driver_management/look";
                break;
            case "工作台-车辆管理-司机管理-新增":
                url = "staging/car_management/driver_management/add";
                break;
            case "工作台-车辆管理-司机管理-删除":
                url = "staging/car_management/driver_management/delete";
                break;
            case "司机管理-查看":
                url = "staging/driver_management/look";
                break;
            case "司机管理-编辑":
                url = "staging/driver_management/edit";
                break;
            case "司机管理-新增":
                url = "staging/driver_management/add";
                break;
            case "司机管理-车辆管理":
                url = "staging/driver_management/car_management";
                break;
            case "司机管理-车辆管理-查看":
                url = "staging/driver_management/car_management/look";
                break;
            case "司机管理-车辆管理-新增":
                url = "staging/driver_management/car_management/add";
                break;
            case "司机管理-车辆管理-删除":
                url = "staging/driver_management/car_management/delete";
                break;
            case "司机管理-解除身份":
                url = "staging/driver_management/edit/release_identity";
                break;
            case "工作台-车辆管理-查看":
                url = "staging/car_management/look";
                break;
            case "工作台-车辆管理-编辑":
                url = "staging/car_management/edit";
                break;
            case "接单管理":
                url = "staging/receiving_orders_management";
                break;
            case "接单管理-查看":
                url = "staging/receiving_orders_management/look";
                break;
            case "车辆调度":
                url = "staging/car_dispatch";
                break;
            case "车辆调度-查看":
                url = "staging/car_dispatch/look";
                break;
            case "车辆调度-进行维保":
                url = "staging/car_dispatch/maintenance";
                break;
            case "车辆调度-取消维保":
                url = "staging/car_dispatch/cancle_maintenance";
                break;
            case "告警管理":
                url = "staging/alarm_management";
                break;
            case "告警管理-常规告警":
                url = "staging/alarm_management/convention_alarm";
                break;
            case "告警管理-温度告警":
                url = "staging/alarm_management/temperature_alarm";
                break;
            case "告警管理-围栏告警":
                url = "staging/alarm_management/fence_alarm";
                break;
            case "告警管理-主动安全":
                url = "staging/alarm_management/active_safety";
                break;
            case "司机调度":
                url = "staging/driver_dispatch";
                break;
            case "司机调度-查看":
                url = "staging/driver_dispatch/look";
                break;
            case "司机打卡":
                url = "staging/driver_clock";
                break;
            case "派车管理":
                url = "staging/dispatch_vehicles_management";
                break;
            case "派车管理-查看":
                url = "staging/dispatch_vehicles_management/look";
                break;
            case "订单管理":
                url = "staging/myorder_management";
                break;
            case "订单管理-查看":
                url = "staging/myorder_management/look";
                break;
            case "我的车辆":
                url = "my/my_car";
                break;
            case "我的车辆-查看":
                url = "my/my_car/look";
                break;
            case "我的车辆-新增":
                url = "my/my_car/add";
                break;
            case "我的车辆-编辑":
                url = "my/my_car/edit";
                break;
            case "我的车辆-司机管理":
                url = "my/my_car/driver_management";
                break;
            case "我的车辆-司机管理-查看":
                url = "my/my_car/driver_management/look";
                break;
            case "我的车辆-司机管理-新增":
                url = "my/my_car/driver_management/add";
                break;
            case "我的车辆-司机管理-删除":
                url = "my/my_car/driver_management/delete";
                break;

            case "我的证件":
                url = "my/my_document";
                break;
            case "我的证件-查看":
                url = "my/my_document/look";
                break;
            case "我的证件-新增":
                url = "my/my_document/add";
                break;
            case "我的证件-编辑":
                url = "my/my_document/edit";
                break;
            case "我的证件-自有车辆":
                url = "my/my_document/owning_vehicle";
                break;
            case "我的证件-自有车辆-删除":
                url = "my/my_document/owning_vehicle/delete";
                break;

            case "我的应用":
                url = "my/my_app";
                break;
            case "我的应用-指令日志":
                url = "my/my_app/instruction_log";
                break;
            case "我的应用-消息通知":
                url = "my/my_app/notify";
                break;
            case "我的应用-SOS报警":
                url = "my/my_app/sos_alarm";
                break;
            case "我的应用-围栏管理":
                url = "my/my_app/fence_management";
                break;
            case "我的订单":
                url = "my/myorder";
                break;
            case "我的订单-查看":
                url = "my/myorder/look";
                break;
            case "设置":
                url = "my/set";
                break;
            case "切换身份":
                url = "my/switch_identities";
                break;
            case "设置-账号管理":
                url = "my/set/account_management";
                break;
            case "设置-账号管理-实名认证":
                url = "my/set/account_management/real_name_authentication";
                break;
            case "设置-账号管理-修改密码":
                url = "my/set/account_management/change_password";
                break;
            case "设置-账号管理-更换手机号":
                url = "my/set/account_management/change_phone_number";
                break;
            case "设置-账号管理-注销账号":
                url = "my/set/account_management/cancel_account";
                break;
            case "设置-清空缓存":
                url = "my/set/clear_cache";
                break;
            case "设置-消息设置":
                url = "my/set/message_settings";
                break;
            case "设置-关于我们":
                url = "my/set/about_us";
                break;
            case "设置-关于我们-使用协议":
                url = "my/set/about_us/agreement";
                break;
            case "设置-关于我们-隐私政策":
                url = "my/set/about_us/privacy_policy";
                break;
            case "设置-关于我们-当前版本号":
                url = "my/set/about_us/current_version_number";
                break;
            case "帮助中心":
                url = "my/helpcenter";
                break;
            // These labels carry a 设置 prefix, but their paths sit under my/helpcenter beside the
            // 帮助中心 entry rather than under my/set.
            case "设置-帮助中心-安装说明":
                url = "my/helpcenter/installation_notes";
                break;
            case "设置-帮助中心-常见问题":
                url = "my/helpcenter/frequently_asked_question";
                break;
            case "设置-帮助中心-联系方式":
                url = "my/helpcenter/platform";
                break;
            case "设置-帮助中心-意见反馈":
                url = "my/helpcenter/feedback";
                break;
            case "企业版-我要用车":
                url = "myneedcar";
                break;
            case "司机版":
                url = "driver";
                break;
            case "司机版-订单":
                url = "driver/order";
                break;
            case "司机版-订单-订单轨迹":
                url = "driver/order/travel";
                break;
            case "司机版-打卡":
                url = "driver/clock_in";
                break;
            case "司机版-上报":
                url = "driver/escalation";
                break;
            case "企业版":
                url = "business";
                break;
            // Maps to the bare "home" path, the parent of the three 首页 status paths above; because
            // matching is exact, granting "home" does not grant "home/workstate".
            case "企业版-首页":
                url = "home";
                break;
            case "企业版-车辆监控":
                url = "vehicle_monitoring";
                break;
            case "车辆监控-系统外车辆":
                url = "vehicle_monitoring/outside_system_car";
                break;
            case "企业版-工作台":
                url = "staging";
                break;
            case "企业版-我的":
                url = "my";
                break;
        }

        return url;
    }

    public static boolean purviewIsExist(String url) {
        // The list is not cached: each call reads the preference and parses it again, so the
        // answer always reflects the latest saveAllPurview.
        String string = SPDefaultHelper.getString("appmodule");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<AppModule> type at runtime, so
        // Gson builds AppModule objects rather than generic maps.
        Type type = new TypeToken<List<AppModule>>() {
        }.getType();
        // Gson returns null when the stored string is null, which is how a never-saved list
        // reaches the allow-all branch below.
        List<AppModule> appModules = gson.fromJson(string, type);
        // No stored permissions: everything is allowed
        if (appModules == null || appModules.size() == 0) {
            return true;
        }
        // Linear scan using exact, case-sensitive equals, where the first matching menuUrl grants
        // access and entry order does not matter. Prefixes do not count, so a stored
        // "staging/driver_management" does not grant "staging/driver_management/look".
        for (int i = 0; i < appModules.size(); i++) {
            String menuUrl = appModules.get(i).getMenuUrl();
            if (menuUrl.equals(url)) {
                return true;
            }
        }
        // Reached only when a non-empty list is stored and no entry's menuUrl equals the path.
        return false;
    }

    /**
     * Replaces the whole stored permission list with the JSON of list. An empty list is written as
     * "[]", which later parses as an empty list and so grants every module rather than none.
     */
    public static void saveAllPurview(List<AppModule> list) {
        Gson gson = new Gson();
        String allApps = gson.toJson(list);
        // commit() writes the removal synchronously, so the old key is gone before the new value
        // is saved.
        SPDefaultHelper.getPreferences().edit().remove("appmodule").commit();
        SPDefaultHelper.saveString("appmodule", allApps);
    }

}
