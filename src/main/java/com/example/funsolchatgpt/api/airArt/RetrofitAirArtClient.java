package com.example.funsolchatgpt.api.airArt;

import androidx.annotation.Keep;
import kotlin.LazyKt;

import kotlin.Lazy;

import retrofit2.Retrofit;

import com.example.funsolchatgpt.api.retrofit.ApiHosts;
import com.example.funsolchatgpt.api.retrofit.RetrofitChatGptRetrofitFactory;

import w4.AiArtService;

@Keep
public final class RetrofitAirArtClient {
    public static final RetrofitAirArtClient INSTANCE = new RetrofitAirArtClient();
    /**
     * The chat client's Retrofit is rebuilt with this base URL, through the one host setting (ApiHosts).
     */
    public static final String BASE_URL = "https://imagegen.example/";
    public  static final String BASE_URL_S = "https://storage.imagegen.example/";

    /**
     * Both values are built on the first getValue. The service factory calls getRetrofit, so the
     * retrofit value is created first.
     */
    private static final Lazy retrofit$delegate = LazyKt.lazy(() -> ((Retrofit) RetrofitChatGptRetrofitFactory.instance.invoke()).newBuilder().baseUrl(ApiHosts.of(BASE_URL)).build());
    private static final Lazy service$delegate = LazyKt.lazy(RetrofitAirArtServiceFactory.instance);

    private RetrofitAirArtClient() {
    }

    final Retrofit getRetrofit() {
        Object value = retrofit$delegate.getValue();
        return (Retrofit) value;
    }

    public final AiArtService getService() {
        Object value = service$delegate.getValue();
        return (AiArtService) value;
    }
}
