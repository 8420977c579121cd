/*
 * Holds the chat API Retrofit and RetrofitServiceChatGpt behind synchronized Kotlin lazy
 * delegates. The first getService builds the service, which in turn builds the Retrofit through
 * getRetrofit, and later calls return the cached objects.
 */
package com.example.funsolchatgpt.api.retrofit;

import androidx.annotation.Keep;
import kotlin.LazyKt;

import kotlin.Lazy;

import retrofit2.Retrofit;

@Keep
public final class RetrofitClientChatGpt {
    public static final RetrofitClientChatGpt INSTANCE = new RetrofitClientChatGpt();
    private static final String BASE_URL = "https://api.openai.com/v1/";
    private static final Lazy retrofit$delegate = LazyKt.lazy(RetrofitChatGptRetrofitFactory.instance);

    private static final Lazy service$delegate = LazyKt.lazy(RetrofitChatGptServiceFactory.instance);

    private RetrofitClientChatGpt() {
    }

    /**
     * Package-private, so only code in this package, such as RetrofitChatGptServiceFactory,
     * reaches the raw Retrofit.
     */
    final Retrofit getRetrofit() {
        Object value = retrofit$delegate.getValue();
        return (Retrofit) value;
    }

    public final RetrofitServiceChatGpt getService() {
        Object value = service$delegate.getValue();
        return (RetrofitServiceChatGpt) value;
    }
}
