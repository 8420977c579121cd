package com.example.funsolchatgpt.api.retrofit;

import androidx.annotation.Keep;
import androidx.fragment.app.s0_2;

import fc.f_2;

import ke.b0;

@Keep
public final class RetrofitClientChatGpt {
    public static final RetrofitClientChatGpt INSTANCE = new RetrofitClientChatGpt();
    /**
     * The factory passes this same URL as a literal, so change both together.
     */
    private static final String BASE_URL = "https://api.openai.com/v1/";
    /**
     * Both values are built on the first getValue, and building the service first triggers the
     * retrofit value.
     */
    private static final f_2 retrofit$delegate = s0_2.q(RetrofitChatGptRetrofitFactory.instance);

    private static final f_2 service$delegate = s0_2.q(RetrofitChatGptServiceFactory.instance);

    private RetrofitClientChatGpt() {
    }

    final b0 getRetrofit() {
        Object value = retrofit$delegate.getValue();
        return (b0) value;
    }

    public final RetrofitServiceChatGpt getService() {
        Object value = service$delegate.getValue();
        return (RetrofitServiceChatGpt) value;
    }
}
