/*
 * Builds the three Retrofit services the app calls once, at class load, and holds them in static
 * fields. The API and configuration services share the authenticate base URL and a Gson converter
 * with custom deserializers, and they deliver callbacks on the main thread. Only the API service's
 * HTTP client pins the host's certificates. The maps service uses a plain Gson converter and the
 * default client settings. Each service gets its own OkHttpClient, so they share no connection
 * pool.
 */
package gr.dorvovik.whatsup.Services;

import android.os.Handler;
import android.os.Looper;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;

import gr.dorvovik.whatsup.services.apimodels.ApiMultipleDorvovikOneAttributeResponse;
import gr.dorvovik.whatsup.services.deserializers.ApiMultipleDataResponseDeserializer;
import gr.dorvovik.whatsup.services.deserializers.MultipleDataResponseDeserializer;
import gr.dorvovik.whatsup.services.deserializers.SendContactsResponseDeserializer;
import gr.dorvovik.whatsup.services.deserializers.StudentFormBaseResponseDeserializer;
import gr.dorvovik.whatsup.services.domainmodels.StudentFormBaseResponse;
import gr.dorvovik.whatsup.services.response.ApiMultipleAttributeResponse;
import gr.dorvovik.whatsup.services.response.ApiSendContactsResponse;

import java.util.concurrent.TimeUnit;

import app.util3.ConfigEventLogger;

import retrofit2.Retrofit;
import server.LocalHosts;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Class holding the Retrofit service singletons
 */

public class ApiServiceProvider {
    /**
     * Set once by the static initializer before any getter can run; an exception there fails class
     * loading instead of leaving a field null.
     */
    private static ApiService apiService;
    private static ApiService mapsService;
    private static ApiConfigurationService configurationService;

    static {
        // The three builds do not depend on each other; the order only decides which logging event
        // fires first.
        initApiService();
        initConfigurationService();
        initMapsService();
    }

    /**
     * Pins the API host to its primary and backup certificate hashes.
     */
    private static CertificatePinner createCertificatePinner() {
        // Pins apply only to connections to this host name, which the authenticate URL uses. A
        // connection passes if any one of the three hashes matches a certificate in the served
        // chain.
        String url = "api.backend.example";

        return new CertificatePinner.Builder()
                .add(url, "sha256/h6801m+z8v3zbgkRHpq6L29Esgfzhj89C1SyUCOQmqU=")
                .add(url, "sha256/r/mIkG3eEpVdm+u/ko/cwxzOMo1bk4TyHIlByibiA5E=")
                .add(url, "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                .build();
    }

    public static ApiConfigurationService getConfigurationService() {
        return configurationService;
    }

    /**
     * This method creates the gson converter factory for retrofit
     *
     * @return - gson converter factory
     */
    private static GsonConverterFactory createGsonConverterFactory() {
        // Only these four response types use custom deserializers; Gson maps every other type by
        // its default reflection.
        return GsonConverterFactory.create(
                new com.google.gson.GsonBuilder()
                        .registerTypeAdapter(ApiMultipleAttributeResponse.class,
                                new MultipleDataResponseDeserializer())
                        .registerTypeAdapter(ApiMultipleDorvovikOneAttributeResponse.class,
                                new ApiMultipleDataResponseDeserializer())
                        .registerTypeAdapter(ApiSendContactsResponse.class,
                                new SendContactsResponseDeserializer())
                        .registerTypeAdapter(StudentFormBaseResponse.class,
                                new StudentFormBaseResponseDeserializer()).create());
    }

    /**
     * Method creating the OkHttpClient used by Retrofit
     */
    private static OkHttpClient createApiHttpClient() {
        // Logged each time a client is built, which happens once, from initApiService.
        ConfigEventLogger.logEvent("OKHttpClientInitialize");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        // This is the only pinned client, so only the API service rejects a server whose chain
        // matches none of the pins.
        builder.certificatePinner(createCertificatePinner());
        // With retries off, a failed connection attempt goes to the caller's failure path instead
        // of being tried again on another route.
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(LocalHosts.INSTANCE);
        return builder.build();
    }

    /**
     * Method creating the OkHttpClient used by Retrofit
     */
    private static OkHttpClient createConfigurationHttpClient() {
        // Same as the API client but without certificate pinning, and with its own logging event.
        ConfigEventLogger.logEvent("OKHttpConfigurationClientInitialize");
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(LocalHosts.INSTANCE);
        return builder.build();
    }

    /**
     * Same settings as the configuration client but with no logging event; only the maps service
     * uses it.
     */
    private static OkHttpClient createDefaultHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
        builder.readTimeout(30, TimeUnit.SECONDS);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(false);
        builder.addInterceptor(LocalHosts.INSTANCE);
        return builder.build();
    }

    /**
     * Returns the ApiService singleton
     *
     * @return - ApiService singleton instance
     */
    public static ApiService getApiService() {
        return apiService;
    }

    private static void initMapsService() {
        // No callbackExecutor is set here, so Retrofit uses its platform default, and this
        // converter has none of the custom adapters.
        mapsService = new Retrofit.Builder().baseUrl("https://maps.googleapis.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(createDefaultHttpClient())
                .build()
                .create(ApiService.class);
    }

    private static void initConfigurationService() {
        // Same base URL and converter as the API service; only the unpinned client differs.
        configurationService = new Retrofit.Builder().baseUrl(ServiceUrls.getAuthenticateUrl())
                .addConverterFactory(createGsonConverterFactory())
                .client(createConfigurationHttpClient())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiConfigurationService.class);
    }

    /**
     * INITIALIZATION
     */
    private static void initApiService() {
        apiService = new Retrofit.Builder().baseUrl(ServiceUrls.getAuthenticateUrl())
                .addConverterFactory(createGsonConverterFactory())
                .client(createApiHttpClient())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiService.class);
    }
}
