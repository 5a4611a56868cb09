package com.sytarex.shoppingguide.network;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Function:接口客户端
 * <p>
 * {@code ApiClient.create(BASE_URL).someRoute(ApiParams.build(params, activity))} gives the rx Observable of the
 * route's response bean. When the system property {@value #BASE_URL_PROPERTY} is set, every base URL the code names
 * is replaced by it (the stand-in server); without it the code's own hosts stay.
 */
public class ApiClient {

    /** 设置：替换所有接口地址的系统属性 */
    public static final String BASE_URL_PROPERTY = "shoppingguide.api.base";

    private static final Map<String, ApiService> services = new HashMap<String, ApiService>();
    private static OkHttpClient httpClient;

    /**
     * 取接口服务
     *
     * @param baseUrl 代码中的接口地址
     * @return 接口服务
     */
    public static ApiService create(String baseUrl) {
        String url = resolveBaseUrl(baseUrl);
        synchronized (services) {
            ApiService service = services.get(url);
            if (service == null) {
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl(url)
                        .client(getHttpClient())
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                        .build();
                service = retrofit.create(ApiService.class);
                services.put(url, service);
            }
            return service;
        }
    }

    /**
     * 实际使用的接口地址：设置了 {@value #BASE_URL_PROPERTY} 时用它，否则用代码中的地址
     */
    public static String resolveBaseUrl(String baseUrl) {
        String override = System.getProperty(BASE_URL_PROPERTY);
        String url = (override != null && override.trim().length() > 0) ? override.trim() : baseUrl;
        if (!url.endsWith("/")) {
            url = url + "/";
        }
        return url;
    }

    private static synchronized OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }
}
