/*
 * Caches one Retrofit ApiService per host type in a SparseArray, building each lazily on its first
 * getDefault call and reusing it after that. Each service gets its own OkHttpClient with a 15 s
 * connect timeout, a 20 s read timeout and a header interceptor. The interceptor reads the login
 * and company from UserManager on every request, so new values take effect without a rebuild. The
 * base URL, by contrast, is fixed when the service is built. getDefault is synchronized, so the
 * flag check, cache clear and creation run on one thread at a time.
 */
package com.lanmemex.power_lms.api;

import android.text.TextUtils;
import android.util.SparseArray;

import com.lanmemex.power_lms.app.SPDefaultHelper;
import com.lanmemex.power_lms.common_module.Login.bean.LoginBean;
import com.lanmemex.power_lms.common_module.Login.bean.TenantIdCompanyIdBean;
import com.lanmemex.power_lms.common_module.Login.manager.UserManager;
import com.lanmemex.power_lms.common_module.business.main.bean.MqttPeiZhiBean;
import com.lanmemex.power_lms.utils.SerializeUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one ApiService per host type: 1 = the business backend (ApiConstants.NETEAST_HOST),
 * 2 = the video platform (the VedioWebUrl of the saved "mqtt_data"). A set HOST_CHANGE rebuilds
 * them from the current addresses.
 */
public class Api {
    /**
     * Keyed by host type. Any type other than 2 is built on the business host, so 1 and 3 would
     * become two separate services pointing at the same address.
     */
    private static final SparseArray<ApiService> services = new SparseArray<>();

    public static synchronized ApiService getDefault(int hostType) {
        // This clears every cached service, not only the one for hostType, and resets the flag at
        // once. One call therefore does the clearing, and the other host type is rebuilt later on
        // its own cache miss.
        if (ApiConstants.HOST_CHANGE) {
            services.clear();
            ApiConstants.HOST_CHANGE = false;
        }
        ApiService service = services.get(hostType);
        if (service == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(new HeaderInterceptor())
                    .build();
            // The host is read only here. A later change to NETEAST_HOST or to the saved video
            // address has no effect on this instance until HOST_CHANGE is set again.
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl(hostType == 2 ? videoHost() : ApiConstants.NETEAST_HOST))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            services.put(hostType, service);
        }
        return service;
    }

    private static String videoHost() {
        MqttPeiZhiBean bean = SerializeUtil.deSerialize(SPDefaultHelper.getString("mqtt_data"), MqttPeiZhiBean.class);
        // The checks short-circuit left to right, so getVedio() is never dereferenced on a null
        // bean. A missing config, a config without video, or an empty URL all fall back to the
        // business host.
        if (bean == null || bean.getVedio() == null || TextUtils.isEmpty(bean.getVedio().getVedioWebUrl())) {
            return ApiConstants.NETEAST_HOST;
        }
        return bean.getVedio().getVedioWebUrl();
    }

    /** Retrofit wants a base URL that ends in "/"; a typed domain may lack it. */
    private static String baseUrl(String host) {
        return host.endsWith("/") ? host : host + "/";
    }

    /** Sends the login token and the chosen company, staff and tenant with every request. */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            // Read again for each request, so headers follow the current login and company choice
            // rather than the state when the client was built.
            LoginBean user = UserManager.getLoginBean();
            TenantIdCompanyIdBean company = UserManager.getTenComBean();
            // newBuilder starts from the outgoing request, so its URL, method and body pass
            // through unchanged and only headers are set.
            Request.Builder request = chain.request().newBuilder();
            header(request, "Token", user.getToken());
            header(request, "TenantId", company.getTenantId());
            header(request, "CompanyId", company.getCompanyId());
            header(request, "StaffId", company.getStaffId());
            return chain.proceed(request.build());
        }

        private void header(Request.Builder request, String name, String value) {
            // A null or empty value skips the header entirely rather than sending it blank.
            // Request.Builder.header replaces any earlier header with the same name.
            if (!TextUtils.isEmpty(value)) {
                request.header(name, value);
            }
        }
    }
}
