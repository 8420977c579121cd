/*
 * Singleton entry point returning the chat API service that RetrofitClientChatGpt builds lazily,
 * the same instance on every call.
 */
package com.example.funsolchatgpt.api.retrofit;

import androidx.annotation.Keep;

@Keep
public final class CommonChatGpt {
    public static final CommonChatGpt INSTANCE = new CommonChatGpt();

    private CommonChatGpt() {
    }

    public final RetrofitServiceChatGpt getService() {
        RetrofitClientChatGpt retrofitClientChatGpt = RetrofitClientChatGpt.INSTANCE;
        return retrofitClientChatGpt.getService();
    }
}
