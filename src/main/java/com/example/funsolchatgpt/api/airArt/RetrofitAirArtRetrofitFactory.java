/*
 * Builds the Retrofit instance for the image-generation host when RetrofitAirArtClient's lazy
 * delegate first asks for it. It creates an OkHttp client that logs full request and response
 * bodies and derives a second client with 100-second timeouts. That client is paired with a
 * default Gson converter, and the base URL goes through ApiHosts.of.
 */
package com.example.funsolchatgpt.api.airArt;

import com.google.gson.Gson;

import okhttp3.logging.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

import com.example.funsolchatgpt.api.retrofit.ApiHosts;

public final class RetrofitAirArtRetrofitFactory extends Lambda implements Function0 {
    /**
     * Shared stateless instance passed to LazyKt.lazy; the delegate runs invoke once.
     */
    public static final RetrofitAirArtRetrofitFactory instance = new RetrofitAirArtRetrofitFactory();

    public RetrofitAirArtRetrofitFactory() {

        super(0);
    }

    @Override
    public final Object invoke() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs the headers and full bodies of every call in both directions.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // The Authorization header carries the API key, so the log shows it redacted.
        loggingInterceptor.redactHeader("Authorization");
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        httpClientBuilder.interceptors().add(loggingInterceptor);
        OkHttpClient okHttpClient = httpClientBuilder.build();
        // newBuilder copies the first client's settings, including the logging interceptor, so the
        // final client logs too.
        OkHttpClient.Builder httpClient = okHttpClient.newBuilder();
        httpClient.connectTimeout(100L, TimeUnit.SECONDS);
        httpClient.readTimeout(100L, TimeUnit.SECONDS);
        httpClient.writeTimeout(100L, TimeUnit.SECONDS);
        OkHttpClient okHttpClientNew = httpClient.build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClientNew);
        builder.baseUrl(ApiHosts.of("https://imagegen.example/"));
        Gson gson = new Gson();
        GsonConverterFactory gsonConverterFactory = GsonConverterFactory.create(gson);
        builder.addConverterFactory(gsonConverterFactory);
        return builder.build();
    }


}
