package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ResponseInfo (not served here): the app only logs it.
 */
public class ResponseInfo {
    private final String adUnitId;

    ResponseInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    @Override
    public String toString() {
        return "ResponseInfo(stand-in, " + adUnitId + ")";
    }
}
