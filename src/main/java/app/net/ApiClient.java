/*
 * Builds Retrofit clients for the app's HTTP APIs. getInstance lazily creates one shared
 * ApiClient, while buildRetrofit and defaultRetrofit each build a fresh OkHttpClient through
 * buildOkHttpClient and a Retrofit that parses JSON with Gson. With isShowHeader true, each
 * request gets an Authorization header from DensityUtil.getToken(), and its method, URL and status
 * code are printed.
 */
package app.net;

import app.care.DensityUtil;
import app.care.ToastHelper;

import com.elrinex.zainaer.ToDoingApplication;
import com.elrinex.zainaer.util.NetworkUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static ApiClient instance;
    /**
     * Read from the zainaer.baseUrl system property when the class loads, or else the default.
     * Retrofit rejects a base path without a trailing "/". Endpoint paths resolve against it, so
     * api/member/login becomes .../server/api/member/login.
     */
    public static String BASE_URL = System.getProperty("zainaer.baseUrl", "https://www.travel-api.example/server/");
    public static final String IMAGE_URL = "https://images.travel-api.example/public-image/";

    /**
     * The second null check, made under the lock, stops a thread that waited there from creating
     * another ApiClient.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public Retrofit buildRetrofit(String baseUrl,boolean isShowHeader) {
        OkHttpClient client = buildOkHttpClient(isShowHeader);
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * Reads BASE_URL on each call, so a reassigned value affects every Retrofit built after the
     * change.
     */
    public Retrofit defaultRetrofit(boolean isShowHeader) {
        final OkHttpClient client = buildOkHttpClient(isShowHeader);
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(BASE_URL)
                .build();
    }

    public <T> ApiService.MemberApi createMemberApi() {
        return defaultRetrofit(true).create(ApiService.MemberApi.class);
    }

    public final OkHttpClient buildOkHttpClient(boolean isShowHeader) {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
        if (isShowHeader) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request originRequest = chain.request();
                    // header() replaces any Authorization value the caller set instead of adding a
                    // second one.
                    Request request = originRequest.newBuilder()
                            .header("Authorization", DensityUtil.getToken())
                            .build();
                    String method = originRequest.method();
                    // This only shows a warning toast; the request is still sent through
                    // chain.proceed.
                    if (!NetworkUtil.isNetworkAvailable()) {
                        ToastHelper.showShortText(ToDoingApplication.getInstance().getApplicationContext(), "网络不可用！");
                    }
                    Response response = chain.proceed(request);
                    System.out.println("-=-=-=-Request>>>:" + method + " url:" + originRequest.url() + "-=-=-=-Respons<<<:" + response.code());
                    return response;
                }
            });
        }
        return builder.build();
    }
}
