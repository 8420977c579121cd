package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdError (not served here). The stand-in's loads and shows never fail,
 * so nothing creates one but a test.
 */
public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + code + ", " + message + ")";
    }
}
