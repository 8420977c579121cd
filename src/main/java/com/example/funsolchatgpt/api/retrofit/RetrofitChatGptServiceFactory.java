/*
 * Lazy initializer that has Retrofit generate the RetrofitServiceChatGpt implementation from the
 * client's Retrofit, which builds that Retrofit on first use.
 */
package com.example.funsolchatgpt.api.retrofit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RetrofitChatGptServiceFactory extends Lambda implements Function0 {
    public static final RetrofitChatGptServiceFactory instance = new RetrofitChatGptServiceFactory();

    public RetrofitChatGptServiceFactory() {

        super(0);
    }

    @Override
    public final Object invoke() {
        return (RetrofitServiceChatGpt) RetrofitClientChatGpt.INSTANCE.getRetrofit().create(RetrofitServiceChatGpt.class);
    }
}
