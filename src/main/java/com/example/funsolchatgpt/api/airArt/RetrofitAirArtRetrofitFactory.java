package com.example.funsolchatgpt.api.airArt;

import fa.h_2;

import ge.b_2;

import java.util.concurrent.TimeUnit;

import ke.b0;

import rc.a_2;

import sc.k_2;

import td.x_2;

import ud.i_2;

/**
 * Builds the value behind RetrofitAirArtClient.getRetrofit, and runs only on its first use.
 */
public final class RetrofitAirArtRetrofitFactory extends k_2 implements a_2 {
    public static final RetrofitAirArtRetrofitFactory instance = new RetrofitAirArtRetrofitFactory();

    public RetrofitAirArtRetrofitFactory() {

        super(0);
    }

    @Override
    public final Object invoke() {
        b_2 loggingInterceptor = new b_2( 0);
        loggingInterceptor.c = 4;
        x_2.a_2 httpClientBuilder = new x_2.a_2();
        httpClientBuilder.c.add(loggingInterceptor);
        new x_2(httpClientBuilder);
        x_2 okHttpClient = new x_2();
        // The client handed to the builder below comes from this second builder, with the three
        // 100-second values set on it.
        x_2.a_2 httpClient = new x_2.a_2(okHttpClient);
        httpClient.z = i_2.b(100L, TimeUnit.SECONDS);
        httpClient.A = i_2.b(100L, TimeUnit.SECONDS);
        httpClient.B = i_2.b(100L, TimeUnit.SECONDS);
        x_2 okHttpClientNew = new x_2(httpClient);
        b0.b_2 builder = new b0.b_2();
        builder.b = okHttpClientNew;
        // This literal repeats RetrofitAirArtClient.BASE_URL, so change both together.
        builder.a("https://imagegen.example/");
        h_2 gson = new h_2();
        le.a_2 gsonConverterFactory = new le.a_2(gson);
        builder.d.add(gsonConverterFactory);
        return builder.b();
    }


}
