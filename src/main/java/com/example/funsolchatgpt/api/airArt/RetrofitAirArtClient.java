package com.example.funsolchatgpt.api.airArt;

import androidx.annotation.Keep;
import androidx.fragment.app.s0_2;

import fc.f_2;

import ke.b0;

import w4.AiArtService;

@Keep
public final class RetrofitAirArtClient {
    public static final RetrofitAirArtClient INSTANCE = new RetrofitAirArtClient();
    /**
     * The factory passes this same URL as a literal, so keep the two in step.
     */
    public static final String BASE_URL = "https://imagegen.example/";
    public  static final String BASE_URL_S = "https://storage.imagegen.example/";

    /**
     * Both values are built on the first getValue. The service factory calls getRetrofit, so the
     * retrofit value is created first.
     */
    private static final f_2 retrofit$delegate = s0_2.q(RetrofitAirArtRetrofitFactory.instance);
    private static final f_2 service$delegate = s0_2.q(RetrofitAirArtServiceFactory.instance);

    private RetrofitAirArtClient() {
    }

    final b0 getRetrofit() {
        Object value = retrofit$delegate.getValue();
        return (b0) value;
    }

    public final AiArtService getService() {
        Object value = service$delegate.getValue();
        return (AiArtService) value;
    }
}
