/*
 * Singleton entry point for the image-generation service: getService returns the instance held
 * lazily by RetrofitAirArtClient, the same one on every call.
 */
package com.example.funsolchatgpt.api.airArt;

import androidx.annotation.Keep;

import w4.AiArtService;

@Keep
public final class CommonAiArt {
     public static final CommonAiArt INSTANCE = new CommonAiArt();


    private CommonAiArt() {
    }

    public final AiArtService getService() {
        RetrofitAirArtClient retrofitAirArtClient = RetrofitAirArtClient.INSTANCE;
        return retrofitAirArtClient.getService();
    }


}
