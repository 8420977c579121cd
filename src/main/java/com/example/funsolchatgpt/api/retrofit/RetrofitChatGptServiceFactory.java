package com.example.funsolchatgpt.api.retrofit;

import rc.a_2;

import sc.k_2;

/**
 * Creates RetrofitServiceChatGpt from the lazily built client instance on the first getService
 * call.
 */
public final class RetrofitChatGptServiceFactory extends k_2 implements a_2 {
    public static final RetrofitChatGptServiceFactory instance = new RetrofitChatGptServiceFactory();

    public RetrofitChatGptServiceFactory() {

        super(0);
    }

    @Override
    public final Object invoke() {
        return (RetrofitServiceChatGpt) RetrofitClientChatGpt.INSTANCE.getRetrofit().b(RetrofitServiceChatGpt.class);
    }
}
