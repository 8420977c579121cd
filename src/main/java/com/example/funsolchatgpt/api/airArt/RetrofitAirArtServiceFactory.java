/*
 * Lazy initializer that makes Retrofit generate the AiArtService implementation, pulling the
 * Retrofit from RetrofitAirArtClient and so triggering its build on first use.
 */
package com.example.funsolchatgpt.api.airArt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import w4.AiArtService;

public final class RetrofitAirArtServiceFactory extends Lambda implements Function0 {
    public static final RetrofitAirArtServiceFactory instance = new RetrofitAirArtServiceFactory();

    public RetrofitAirArtServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (AiArtService) RetrofitAirArtClient.INSTANCE.getRetrofit().create(AiArtService.class);
    }
}
