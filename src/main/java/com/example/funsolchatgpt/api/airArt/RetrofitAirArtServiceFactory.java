package com.example.funsolchatgpt.api.airArt;

import rc.a_2;

import sc.k_2;

import w4.AiArtService;

/**
 * Creates AiArtService from the lazily built client instance on the first getService call.
 */
public final class RetrofitAirArtServiceFactory extends k_2 implements a_2 {
    public static final RetrofitAirArtServiceFactory instance = new RetrofitAirArtServiceFactory();

    public RetrofitAirArtServiceFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (AiArtService) RetrofitAirArtClient.INSTANCE.getRetrofit().b(AiArtService.class);
    }
}
