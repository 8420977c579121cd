/*
 * Holds the image-generation Retrofit and its AiArtService behind two Kotlin lazy delegates, each
 * built by its factory object on the first getValue. The first getService call runs
 * RetrofitAirArtServiceFactory, which calls getRetrofit and so builds the Retrofit first; later
 * calls return the cached objects.
 */
package com.example.funsolchatgpt.api.airArt;

import androidx.annotation.Keep;
import kotlin.LazyKt;

import kotlin.Lazy;

import retrofit2.Retrofit;

import w4.AiArtService;

@Keep
public final class RetrofitAirArtClient {
    public static final RetrofitAirArtClient INSTANCE = new RetrofitAirArtClient();
    public static final String BASE_URL = "https://imagegen.example/";
    public  static final String BASE_URL_S = "https://storage.imagegen.example/";

    private static final Lazy retrofit$delegate = LazyKt.lazy(RetrofitAirArtRetrofitFactory.instance);
    /**
     * Default Kotlin lazy is synchronized, so concurrent first calls still build one instance.
     */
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
