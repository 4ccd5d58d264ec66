/*
 * Keeps the logged-in user's LoginBean and tenant/company bean in static fields. These are filled
 * lazily by deserializing strings stored in SPDefaultHelper under user_data and
 * tenantIdandCompanyId_data. The getters never return null and fall back to a fresh empty bean.
 * The save methods write only the stored strings, and logout clears both the cached fields and
 * storage.
 */
package com.lanmemex.power_lms.common_module.Login.manager;

import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.utils.SerializeUtil;

/**
 * 用于管理用户的信息的(登录后保存起来的)
 */
public class UserManager {

    public static LoginBean loginBean;
    public static TenantIdCompanyIdBean tenantIdCompanyIdBean;

    public static LoginBean getLoginBean(){
        if (loginBean == null){
            loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
        }
        // Falls back to a new empty bean without caching it, so the next call reads storage again.
        if (loginBean == null){
            return new LoginBean();
        }
       return loginBean;
    }

    public static TenantIdCompanyIdBean getTenComBean(){
        if (tenantIdCompanyIdBean == null){
            tenantIdCompanyIdBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("tenantIdandCompanyId_data"), TenantIdCompanyIdBean.class);
        }
        if (tenantIdCompanyIdBean == null){
            return new TenantIdCompanyIdBean();
        }
        return tenantIdCompanyIdBean;
    }


    //只要登陆过
    public static boolean isLogin(){
        // Reports login purely by whether a bean is cached or can be deserialized, and the isLogin
        // flag that logout writes is not consulted.
        if (loginBean == null){
            loginBean = SerializeUtil.deSerialize(SPDefaultHelper.getString("user_data"), LoginBean.class);
        }
        if (loginBean == null){
            return false;
        }else {
            return true;
        }

    }

    public static void logout() {
        SPDefaultHelper.saveBoolean("isLogin", false);
        loginBean = null;
        tenantIdCompanyIdBean =null;
        SPDefaultHelper.remove("user_data");
        SPDefaultHelper.remove("tenantIdandCompanyId_data");
    }

    /**
     * Writes storage only, so a bean already cached in the static field stays in place until
     * logout clears it.
     */
    public static void saveSerialize(LoginBean loginBean) {
        String objBase64 = SerializeUtil.serialize(loginBean);
        SPDefaultHelper.saveString("user_data", objBase64);
    }

    public static void saveTenComSerialize(TenantIdCompanyIdBean tenantIdCompanyIdBean) {
        String objBase64 = SerializeUtil.serialize(tenantIdCompanyIdBean);
        SPDefaultHelper.saveString("tenantIdandCompanyId_data", objBase64);
    }
}
